/*
 * Butter Knife click listener that drops rapid repeat taps and passes each accepted click to the
 * fragment's onViewClicked.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareFragmentClickListener extends DebouncingOnClickListener {
  final ShareFragment$$ViewBinder binder;

  final ShareFragment fragment;

  ShareFragmentClickListener(ShareFragment$$ViewBinder binder, ShareFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
