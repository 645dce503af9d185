/*
 * When the popup's expand animation ends, this shows the mic button and lets the animated view
 * take the remaining space. It then calls onExpanded, hides the listening indicator, reveals the
 * language bar and result panel, and fades in both labels. The action bar enters from the top in
 * portrait and from the side otherwise.
 */
package ir.syvelio.mytools.apps.translate.inputs;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import ir.syvelio.mytools.apps.translate.anim.AnimationListenerAdapter;
import ir.syvelio.mytools.apps.translate.anim.AnimationScheme;
import ir.syvelio.mytools.libraries.translate.util.DeviceUtils;

final class PopupAnimationEndListener extends AnimationListenerAdapter {
    final VoiceInputPopup popup;
    final LinearLayout.LayoutParams params;
    final View view;

    PopupAnimationEndListener(VoiceInputPopup popup, LinearLayout.LayoutParams params, View view) {
        this.popup = popup;
        this.params = params;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.popup.micButton.setVisibility(View.VISIBLE);
        // A height of 0 with weight 1 makes the LinearLayout give this view all space left by its
        // siblings instead of a fixed height.
        this.params.height = 0;
        this.params.weight = 1.0f;
        // -1 is 0xFFFFFFFF, opaque white.
        this.view.setBackgroundColor(-1);
        this.popup.onExpanded();
        this.popup.listeningIndicator.setVisibility(View.INVISIBLE);
        this.popup.languageBar.setVisibility(View.VISIBLE);
        this.popup.resultPanel.setVisibility(View.VISIBLE);
        AnimationScheme.FADE.showView(this.popup.sourceLabel);
        AnimationScheme.FADE.showView(this.popup.targetLabel);
        if (this.popup.isPortrait()) {
            AnimationScheme.TOP.showView(this.popup.actionBar);
        } else {
            AnimationScheme.SIDE.showView(this.popup.actionBar);
            // Only the non-portrait branch sets showHint, and it is true there except on tablets.
            this.popup.showHint = !DeviceUtils.isTablet();
        }
    }
}
