/*
 * Walks the onboarding tour from start to finish. The tour is opened from the main screen's menu.
 * The test checks the page indicator and the content of each slide as the button advances, then
 * moves the pager back to page 0 through its setCurrentItem. It finishes by clicking through to
 * the end, where the activity finishes. currentPage() and settle() together read what the pager
 * has come to rest on.
 */
package ir.syvelio.mytools.apps.translate;

import static ir.syvelio.mytools.apps.translate.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TourTest
{

    /** The page the pager shows now. */
    private static View currentPage(ViewGroup pager)
    {
        // A page is in view when its left edge equals the pager's scroll offset. While a scroll is
        // still under way, no child matches.
        for (int i = 0; i < pager.getChildCount(); i++)
        {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX())
            {
                return pager.getChildAt(i);
            }
        }
        // Reached when the pager stopped between pages, usually because the scroll was not settled
        // first.
        throw new AssertionError("no page in sight");
    }

    /** Lets the pager's scroll run its course, drawing a frame as the screen would. */
    private static void settle(View screen)
    {
        // The first idle lets queued scroll steps run. The drawn frame gives the views a pass that
        // only drawing triggers, and the last idle runs whatever that pass posted.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTourOpensFromTheMenuAndPagesThroughEverySlideAndBack() throws Exception
    {
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        Shadows.shadowOf(main).clickMenuItem(ViewIds.menu_tour);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TourActivity.class.getName(), intent.getComponent().getClassName());

        TourActivity tour = Robolectric.buildActivity(TourActivity.class, intent).setup().get();
        ViewGroup pager = (ViewGroup) tour.findViewById(ViewIds.pager);
        TextView indicator = (TextView) tour.findViewById(ViewIds.page_indicator);
        View button = tour.findViewById(ViewIds.tour_button);
        View screen = tour.getWindow().getDecorView();
        settle(screen);
        ImageView welcome = (ImageView) currentPage(pager).findViewById(ViewIds.img_welcome);
        // The welcome image may load asynchronously, so the test waits for it instead of asserting
        // at once.
        waitUntil(() -> welcome.getDrawable() != null);

        // The welcome page comes before the slides, so three slides make four pages and the
        // indicator reads "2 / 4" on the first slide.
        int pages = tour.slides.length + 1;
        for (int page = 1; page < pages; page++)
        {
            button.performClick();
            settle(screen);
            assertEquals((page + 1) + " / " + pages, indicator.getText().toString());
            View slide = currentPage(pager);
            assertNotNull(((ImageView) slide.findViewById(ViewIds.image)).getDrawable());
            // Page index page shows slides[page - 1], because index 0 is the welcome page.
            assertEquals(tour.getString(TourActivity.captions[tour.slides[page - 1]]),
                    ((TextView) slide.findViewById(android.R.id.text1)).getText().toString());
        }

        // back to the start: the pages left behind come back
        for (int page = pages - 2; page >= 0; page--)
        {
            // The pager is only typed as a ViewGroup here, so the call is made by reflection.
            pager.getClass().getMethod("setCurrentItem", int.class).invoke(pager, page);
            settle(screen);
            assertEquals((page + 1) + " / " + pages, indicator.getText().toString());
            // Page 0 is the welcome layout, which has img_welcome instead of the slide image.
            assertTrue(currentPage(pager).findViewById(page == 0 ? ViewIds.img_welcome : ViewIds.image) != null);
        }

        // Starting back on page 0, this click reaches page 1. The loop then clicks pages - 1 more
        // times: pages - 2 of them reach the last page, and the final one, made on the last page,
        // finishes the tour.
        button.performClick();
        settle(screen);
        for (int page = 1; page < pages; page++)
        {
            button.performClick();
            settle(screen);
        }
        assertTrue(tour.isFinishing());
    }
}
