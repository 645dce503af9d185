/*
 * Loads the tour's welcome vector drawable from assets in doInBackground, then puts it into the
 * img_welcome image of the adapter's first page. TourPagerAdapter starts this task right after
 * inflating views[0], which onPostExecute reads back.
 */
package ir.syvelio.mytools.apps.translate;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import ir.syvelio.mytools.apps.translate.ui.VectorLoader;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;

final class WelcomeImageTask extends BaseTask
{

    final TourPagerAdapter pager;
    
    WelcomeImageTask(TourPagerAdapter touradapter)
    {
        super();
        pager = touradapter;
    }

    protected final Object doInBackground(Object aobj[])
    {
        return VectorLoader.loadDrawable(pager.activity.getAssets(), "tour/welcome.vi");
    }

    protected final void onPostExecute(Object obj)
    {
        Drawable drawable = (Drawable)obj;
        ((ImageView)pager.views[0].findViewById(ViewIds.img_welcome)).setImageDrawable(drawable);
    }
}
