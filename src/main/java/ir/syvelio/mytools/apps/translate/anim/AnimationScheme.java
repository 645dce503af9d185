package ir.syvelio.mytools.apps.translate.anim;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Ways a view comes into sight: fading in, sliding down from the top or in from the side.
 */
public enum AnimationScheme
{
    FADE,
    TOP,
    SIDE;

    /** Makes the view visible with this scheme's animation. */
    public void showView(View view)
    {
        Animation animation;
        switch (this)
        {
        case TOP:
            // Starts one full height of its own above its place, at -1, and ends in place.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
            break;
        case SIDE:
            // Starts one of its own widths to the right and slides left into place.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            break;
        default:
            animation = new AlphaAnimation(0, 1);
            break;
        }
        animation.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        // The view is made visible before the animation starts, so a gone view is drawn while it
        // moves.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }
}
