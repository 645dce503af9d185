package ir.syvelio.mytools.apps.unveil.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs a given Runnable after the animation stops normally or abruptly. */
final class EndActionAnimatorListener extends AnimatorListenerAdapter {

  /**
   * Runs on both cancel and normal end, since Animator calls onAnimationEnd after
   * onAnimationCancel.
   */
  final Runnable endAction;

  EndActionAnimatorListener(Runnable endAction) {
    this.endAction = endAction;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Runs again each time the same animator ends, if the listener stays attached.
    endAction.run();
  }
}
