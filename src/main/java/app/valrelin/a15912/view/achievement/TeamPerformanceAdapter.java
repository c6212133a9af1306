/*
 * Binds each team member row: a medal image for adapter positions 1 to 3 or a rank number
 * otherwise, the member's avatar with a default image, their name, and their sales amount prefixed
 * with ¥.
 */
package app.valrelin.a15912.view.achievement;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.achievement.TeamAchieveBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.text.StringUtils;

public class TeamPerformanceAdapter extends BaseQuickAdapter<TeamAchieveBean, BaseViewHolder> {

  public TeamPerformanceAdapter() {
    super(R.layout.item_team_performance);
  }

  @Override protected void convert(BaseViewHolder helper, TeamAchieveBean items) {
    fillTeamItem(helper, items);
  }

  /**
   * 团队成员列表
   */
  @SuppressLint("SetTextI18n")
  protected void fillTeamItem(BaseViewHolder helper, TeamAchieveBean teamMemberBean) {
    TextView tv_item_rank = helper.getView(R.id.tv_item_rank);
    // 团队排名图标
    ImageView iv_item_team_ranking = helper.getView(R.id.iv_item_team_ranking);
    // 直属导购头像
    ImageView iv_item_team_avatar = helper.getView(R.id.iv_item_team_avatar);
    // 直属导购名称
    TextView tv_item_team_name = helper.getView(R.id.tv_item_team_name);
    // 直属导购业绩
    TextView tv_item_team_income = helper.getView(R.id.tv_item_team_income);
    // 设置团队排名图标
    if (helper.getAdapterPosition() == 1) {
      // Each branch sets both views' visibility because a recycled row may carry the other state.
      iv_item_team_ranking.setVisibility(View.VISIBLE);
      tv_item_rank.setVisibility(View.GONE);
      iv_item_team_ranking.setImageResource(R.drawable.ic_jinpai);
    } else if (helper.getAdapterPosition() == 2) {
      iv_item_team_ranking.setVisibility(View.VISIBLE);
      tv_item_rank.setVisibility(View.GONE);
      iv_item_team_ranking.setImageResource(R.drawable.ic_yinpai);
    } else if (helper.getAdapterPosition() == 3) {
      iv_item_team_ranking.setVisibility(View.VISIBLE);
      tv_item_rank.setVisibility(View.GONE);
      iv_item_team_ranking.setImageResource(R.drawable.ic_tongpai);
    } else {
      // INVISIBLE keeps the medal's space in the row. The rank shown comes from rangeId, not from
      // the position.
      iv_item_team_ranking.setVisibility(View.INVISIBLE);
      tv_item_rank.setVisibility(View.VISIBLE);
      StringUtils.setText(tv_item_rank,teamMemberBean.getRangeId());
    }

    // 设置直属下级导购头像
    ImageLoaderHelper.getInstance().displayImage(teamMemberBean.getGuiderLogo(),
        R.drawable.img_default_guider, iv_item_team_avatar);
    // 设置直属下级导购名称
    StringUtils.setText(tv_item_team_name, teamMemberBean.getGuiderName());
    // 设置直属下级导购业绩
    StringUtils.setText(tv_item_team_income, String.format("¥%s", teamMemberBean.getGuiderSaleMoney()));
  }
}
