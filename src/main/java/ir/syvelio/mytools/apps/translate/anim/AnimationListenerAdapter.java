package ir.syvelio.mytools.apps.translate.anim;

import android.view.animation.Animation;

/**
 * An animation listener that does nothing; subclasses override what they need.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener
{

    /**
     * The empty bodies let a subclass override one callback without writing the other two.
     */
    public void onAnimationStart(Animation animation)
    {
    }

    public void onAnimationEnd(Animation animation)
    {
    }

    public void onAnimationRepeat(Animation animation)
    {
    }
}
