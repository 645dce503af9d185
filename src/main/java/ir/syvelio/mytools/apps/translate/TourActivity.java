/*
 * Shows the tour in a ViewPager and listens to its page changes and to the button. The indicator
 * counts slides.length + 1 pages, the welcome page first, so the last position is slides.length.
 * Each page change updates the "n / total" indicator and the button label. A click pages on, or
 * finishes the activity on the last page.
 */
package ir.syvelio.mytools.apps.translate;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The product tour: a welcome page, then a slide for each step of speech, camera, handwriting
 * and offline translation. The button pages on, and ends the tour on the last slide.
 */
public class TourActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener
{

    /** The caption of each slide, by its value; 0 for none. */
    static final int[] captions = new int[24];

    /**
     * Copies each step's captions to the index of its first slide value: speech at 0–5, camera at
     * 10–14, handwriting at 16–18, offline at 21–23; the unused indexes between them stay 0.
     */
    static
    {
        int[] speech = {StringResources.caption_tour_speech_1, StringResources.caption_tour_speech_2, StringResources.caption_tour_speech_3,
            StringResources.caption_tour_speech_4, StringResources.caption_tour_speech_5, StringResources.caption_tour_speech_6};
        int[] camera = {StringResources.caption_tour_camera_1, StringResources.caption_tour_camera_2, StringResources.caption_tour_camera_3,
            StringResources.caption_tour_camera_4, StringResources.caption_tour_camera_5};
        int[] handwriting = {StringResources.caption_tour_handwriting_1, StringResources.caption_tour_handwriting_2,
            StringResources.caption_tour_handwriting_3};
        int[] offline = {StringResources.caption_tour_offline_1, StringResources.caption_tour_offline_2, StringResources.caption_tour_offline_3};
        System.arraycopy(speech, 0, captions, 0, speech.length);
        System.arraycopy(camera, 0, captions, 10, camera.length);
        System.arraycopy(handwriting, 0, captions, 16, handwriting.length);
        System.arraycopy(offline, 0, captions, 21, offline.length);
    }

    /** The slides in their order: each value names its asset, tour/<value>.vi. */
    int[] slides = {0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 16, 17, 18, 21, 22, 23};
    private ViewPager pager;
    private TextView pageIndicator;
    private Button tourButton;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.tour_activity);
        pager = (ViewPager) findViewById(ViewIds.pager);
        pageIndicator = (TextView) findViewById(ViewIds.page_indicator);
        tourButton = (Button) findViewById(ViewIds.tour_button);
        pager.setAdapter(new TourPagerAdapter(this, (byte) 0));
        pager.addOnPageChangeListener(this);
        tourButton.setOnClickListener(this);
        // The page-change listener is not called for the page shown at start, so the indicator and
        // button are set for position 0 here.
        onPageSelected(0);
    }

    public void onClick(View view)
    {
        // The last page's position is slides.length, one past the last slide index because of the
        // welcome page; there the button ends the tour instead of paging on.
        if (pager.getCurrentItem() == slides.length)
        {
            finish();
        }
        else
        {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    public void onPageSelected(int position)
    {
        // With 17 slides, position 0 shows "1 / 18" and the last position, 17, shows "18 / 18".
        pageIndicator.setText((position + 1) + " / " + (slides.length + 1));
        tourButton.setText(position == slides.length ? StringResources.label_end_tour : StringResources.label_next);
    }

    public void onPageScrolled(int position, float offset, int offsetPixels)
    {
    }

    public void onPageScrollStateChanged(int state)
    {
    }
}
