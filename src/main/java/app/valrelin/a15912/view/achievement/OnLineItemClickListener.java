/*
 * Opens the commission detail screen for a tapped online order. The order at that position is put
 * into the intent as a serializable extra named orderBean, together with orderDetailType 1.
 */
package app.valrelin.a15912.view.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.valrelin.a15912.view.commission.ArchieveCommissionDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class OnLineItemClickListener implements BaseQuickAdapter.OnItemClickListener {
final OnLineAchievementFragment fragment;

  OnLineItemClickListener(OnLineAchievementFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view,
      int position) {
    Intent intent = new Intent();
        intent.setClass(fragment.context,  ArchieveCommissionDetailActivity.class);
       Bundle bundle =  new Bundle();
           // Items must be Serializable, or this cast throws ClassCastException.
           bundle.putSerializable("orderBean", (Serializable) fragment.adapter.getItem(position));
        intent.putExtra("orderDetailType", 1);
        intent.putExtras(bundle);
     fragment.context.startActivity(intent);
  }

}
