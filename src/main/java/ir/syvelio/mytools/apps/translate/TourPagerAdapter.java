/*
 * Supplies the pages of a ViewPager tour. Page 0 is the welcome layout, and its image is loaded by
 * WelcomeImageTask. Each further page shows one entry of the activity's slides array as a vector
 * image from assets, with an optional caption. Inflated pages are cached in views by position and
 * reused on later instantiateItem calls, while destroyItem only detaches them from the container.
 * WelcomeImageTask reads views[0] back through this adapter, so page 0 must be inflated before
 * that task starts.
 */
package ir.syvelio.mytools.apps.translate;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.syvelio.mytools.apps.translate.ui.VectorLoader;

final class TourPagerAdapter extends PagerAdapter
{
    final TourActivity activity;
    final View[] views;
    
    private TourPagerAdapter(TourActivity tourActivity)
    {
        super();
        activity = tourActivity;
        // the page count depends on the activity, so it has to be set first
        views = new View[getCount()];
    }

    TourPagerAdapter(TourActivity tourActivity, byte unused)
    {
        this(tourActivity);
    }
    
    public final boolean isViewFromObject(View view, Object obj)
    {
        return obj == view;
    }

    public final int getCount()
    {
        // One page more than there are slides, for the welcome page; three slides give four pages.
        return 1 + activity.slides.length;
    }
    
    
    public final void destroyItem(ViewGroup viewgroup, int position, Object obj)
    {
        if (obj != null)
        {
            viewgroup.removeView((View)obj);
        }
    }
    
    public final Object instantiateItem(ViewGroup viewgroup, int i)
    {
        int img_res_id;
        String s;
        Drawable drawable;
        // The else below belongs to the inner if, so a position with a cached view skips straight
        // to addView.
        if (views[i] == null)
        if (i== 0)
        {
        	views[i] = activity.getLayoutInflater().inflate(LayoutRes.tour_start, viewgroup, false);
        	WelcomeImageTask loadingTask = new WelcomeImageTask(this);
            // Started only after views[0] is set, because the task writes into that view when it
            // finishes.
            loadingTask.start(new Void[0]);
        }
        else
            {

           // Page i shows slide i-1 because page 0 is the welcome page.
           img_res_id = activity.slides[i-1];
           String text = null;
           int text_color = 0;
           
       // Only slide ids 0, 16, 10 and 21 get a label drawn onto the image; any other id leaves
       // text null and loads the vector plainly.
       if (img_res_id == 0)
       {
           text = activity.getString(StringResources.label_speech);
            text_color = 0xFFF93238;
       }
       else if (img_res_id == 16)
       {
           text = activity.getString(StringResources.label_handwriting);
           text_color =  activity.getResources().getColor(ColorRes.camera_info_text);
       }
       else if (img_res_id == 10)
       {
           text = activity.getString(StringResources.label_camera);
           text_color =  activity.getResources().getColor(ColorRes.camera_info_text);
       }
       else if (img_res_id==21)
       {
           	text = activity.getString(StringResources.label_offline);
           	text_color = activity.getResources().getColor(ColorRes.offline_pin_progress_front);
       }
       
        
           // For slide id 16 the asset path is tour/16.vi.
           s = (new StringBuilder()).append("tour/").append(img_res_id).append(".vi").toString();
           
           if (text==null)
           {
        	   drawable = VectorLoader.loadDrawable(activity.getAssets(), s);
           }else
           {
        	   Picture picture = new Picture();
        	   Canvas canvas = VectorLoader.beginRecording(picture, activity.getAssets(), s);
        	   // If recording could not begin, no label is drawn, but the picture is still ended
        	   // and wrapped in a drawable.
        	   if (canvas!=null)
        	   {
        		   Paint paint = new Paint();
        		   paint.setColor(text_color);
        		   paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        		   paint.setAntiAlias(true);
        		   // Sizes follow the recording canvas: a canvas 720 pixels wide gives text size
        		   // 72, centred at x 360 and three quarters of the way down.
        		   paint.setTextSize(canvas.getWidth() / 10);
        		   canvas.drawText(text,canvas.getWidth() / 2, canvas.getHeight() * 0.75F, paint);
        	   }
        	   picture.endRecording();
        	   Object obj = new PictureDrawable(picture);
               drawable = ((Drawable) (obj));
           }
           

           
            views[i] = activity.getLayoutInflater().inflate(LayoutRes.tour_slide, viewgroup, false);
            ((ImageView)views[i].findViewById(ViewIds.image)).setImageDrawable(drawable);
            // captions is indexed by the slide id itself, not by page position; a zero entry hides
            // the caption view.
            if (TourActivity.captions[img_res_id] != 0)
            {
                ((TextView)views[i].findViewById(0x1020014)).setText(TourActivity.captions[img_res_id]);
            } else
            {
                views[i].findViewById(0x1020014).setVisibility(View.GONE);
            }
        }
        // Index 0 inserts the page at the front of the container's children.
        viewgroup.addView(views[i], 0);
        return views[i];
    }
}
