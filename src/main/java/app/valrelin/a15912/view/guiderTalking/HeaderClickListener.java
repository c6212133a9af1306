/*
 * Routes header clicks by view id back to the header. Settings opens the guider-info editor with
 * request code 0, and share records an analytics event before sharing. The two tab areas switch
 * tabs, and the new-message text opens the comment messages screen through the activity's
 * launchForResult with request code 1. Any other id is ignored.
 */
package app.valrelin.a15912.view.guiderTalking;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.comment.view.CommentMessageActivity;

import com.umeng.analytics.MobclickAgent;

class HeaderClickListener	implements View.OnClickListener{
	final GuiderTalkingHeaderView guiderView;
	HeaderClickListener(GuiderTalkingHeaderView guiderView){
		this.guiderView = guiderView;
	}
	@Override
	public void onClick(View v){
		final int id = v.getId();
		switch (id) {
			case R.id.head_shop_guide_settings_iv:{
				Intent intent = new Intent(guiderView.activity, EditingGuiderTalkingInfoActivity.class);
				guiderView.activity.startActivityForResult(intent, 0);
				break;
			}
			case R.id.head_shop_guide_share_iv:// 分享
				MobclickAgent.onEvent(guiderView.activity,"GuideStationShareEvent");
				guiderView.shareGuiderStation();
				break;
			case R.id.head_shop_guide_dynamic_rl:// 动态
				guiderView.showDynamicTab();
				break;
			case R.id.head_shop_guide_photos_rl:// 相册
				guiderView.showPhotosTab();
				break;
			case R.id.header_shoppers_new_Toast_tv:// 新消息提醒
				guiderView.activity.launchForResult(new Intent(guiderView.activity,CommentMessageActivity.class),1,false);
				break;
		}
	}
}
