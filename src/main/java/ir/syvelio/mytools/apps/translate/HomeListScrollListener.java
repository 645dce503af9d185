/*
 * Links swipe-to-dismiss on the home list to HomeListView: a dismissed row is removed by its
 * position, and before row 0 is dismissed, the top view's offset is reported to the top listener.
 */
package ir.syvelio.mytools.apps.translate;

import android.widget.ListView;

import ir.syvelio.mytools.apps.translate.ui.SwipeDismissBaseListener;

/**
 * Swipe-to-dismiss listener for the home list.
 */
final class HomeListScrollListener extends SwipeDismissBaseListener {

  final HomeListView homeList;

  HomeListScrollListener(HomeListView homeList, ListView listView) {
    super(listView);
    this.homeList = homeList;
  }

  @Override
  protected void onItemDismissed(int position) {
    homeList.removeItems(new int[] {position});
  }

  @Override
  protected void onPreDismiss(int position) {
    if (position == 0) {
      homeList.topListener.onTopChanged(homeList.topOffset + homeList.topView.getTop());
    }
  }
}
