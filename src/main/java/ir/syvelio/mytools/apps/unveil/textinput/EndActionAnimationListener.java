package ir.syvelio.mytools.apps.unveil.textinput;

import android.view.animation.Animation;

/** Runs a given Runnable after the animation stops normally or abruptly. */
final class EndActionAnimationListener implements Animation.AnimationListener {

  /**
   * The start and repeat callbacks are ignored; only the end triggers the action.
   */
  final Runnable endAction;

  EndActionAnimationListener(Runnable endAction) {
    this.endAction = endAction;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Runs on the animation's end callback, for a normal finish or a cut-short one alike.
    endAction.run();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
