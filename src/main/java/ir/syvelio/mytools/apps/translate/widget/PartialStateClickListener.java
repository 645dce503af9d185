/*
 * Handles clicks on a PartialStateView. While the view is partial, a click only shows the view's
 * message as a toast. Otherwise the click is passed to the view's own click listener, if it has
 * one.
 */
package ir.syvelio.mytools.apps.translate.widget;

import android.view.View;

import ir.syvelio.mytools.libraries.translate.util.Toaster;

final class PartialStateClickListener
    implements android.view.View.OnClickListener
{

    final PartialStateView partialView;

    PartialStateClickListener(PartialStateView partialstateview)
    {
        partialView = partialstateview;
    }

    @Override
    public final void onClick(View view)
    {
        if(partialView.isPartial)
        {
            Toaster.show(partialView.message, 1);
            return;
        }
        if(partialView.clickListener != null)
            partialView.clickListener.onClick(view);
    }
}
