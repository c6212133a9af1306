/*
 * Rx action that ignores its event and opens the guide page with the fragment's context, passing
 * false as the second argument.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import app.valrelin.a15912.util.CustomerDetailNavigator;

import rx.functions.Action1;

class ShareGuideAction implements Action1 {
  final ShareFragment fragment;

  ShareGuideAction(ShareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object event) {
    // The cast only accepts null, because Void has no instances.
    onGuide((Void)event);
  }

  public void onGuide(Void event) {
    CustomerDetailNavigator.openGuidePage(fragment.mContext,false);
  }
}
