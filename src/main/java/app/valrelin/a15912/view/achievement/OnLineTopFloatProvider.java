/*
 * Supplies the floating group title for each row of the online list, taken from the item's
 * topFloatStr after the fragment formats it.
 */
package app.valrelin.a15912.view.achievement;

import android.text.TextUtils;

import com.gavin.com.library.listener.GroupListener;
import com.u1city.androidframe.common.collection.CollectionUtils;

/**
 * 功能描述: 提供列表悬浮标题
 */
class OnLineTopFloatProvider implements GroupListener {
  final OnLineAchievementFragment fragment;

  OnLineTopFloatProvider(OnLineAchievementFragment fragment) {
    this.fragment = fragment;
  }

  @Override public String getGroupName(int position) {
    String s = "";
    // An empty list, an out-of-range position or a null item gives an empty title, and a null or
    // empty formatted result also becomes "".
    if(CollectionUtils.isNotEmpty(fragment.adapter.getData()) && position < fragment.adapter.getData().size() && fragment.adapter
        .getData().get(position) != null){
      s = fragment.formatDate(fragment.adapter.getData().get(position).getTopFloatStr());
    }
    return TextUtils.isEmpty(s)?"":s;
  }


}
