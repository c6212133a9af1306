/*
 * Rx action that ignores its event and tells the fragment to run shareChoiceShop.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import rx.functions.Action1;

class RefreshAction implements Action1 {
  final ShareFragment fragment;

  RefreshAction(ShareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object event) {
    // The cast only accepts null, because Void has no instances.
    onRefresh((Void)event);
  }

  public void onRefresh(Void event) {
    fragment.shareChoiceShop();
  }
}
