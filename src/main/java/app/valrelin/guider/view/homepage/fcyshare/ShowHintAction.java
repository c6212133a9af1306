/*
 * Rx action that ignores its event and shows a ShareDataHintDialog on the fragment's current
 * activity.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import rx.functions.Action1;

class ShowHintAction implements Action1 {
  final ShareFragment fragment;

  ShowHintAction(ShareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object event) {
    // The cast only accepts null, because Void has no instances.
    onShowHint((Void)event);
  }

  public void onShowHint(Void event) {
    new ShareDataHintDialog(fragment.getActivity()).show();
  }
}
