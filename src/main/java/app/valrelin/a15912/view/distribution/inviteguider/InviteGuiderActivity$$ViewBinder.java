/*
 * Connects an InviteGuiderActivity's twelve view fields to the views in its layout and clears them
 * again. bind looks up each view by resource id in the given source and casts it to the field's
 * type, so bind must run before the activity touches any of these fields. unbind sets all twelve
 * back to null, and the same fields must not be used after that. The fields and ids here match the
 * activity's @Bind annotations one for one.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.view.customView.RollingCarouselView;

import butterknife.ButterKnife;

@SuppressWarnings("all")
public class InviteGuiderActivity$$ViewBinder<T extends InviteGuiderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each view is fetched and cast before the next
        // id is looked up.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the source, so a layout missing any of these ids cannot be bound.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTvPageTitle'");
        target.mTvPageTitle = finder.castView(view, R.id.toolbar_title, "field 'mTvPageTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'mIvTip'");
        target.mIvTip = finder.castView(view, R.id.toolbar_right_iv, "field 'mIvTip'");
        view = finder.findRequiredView(source, R.id.toolbar_right_2_iv, "field 'mIvDetail'");
        target.mIvDetail = finder.castView(view, R.id.toolbar_right_2_iv, "field 'mIvDetail'");
        view = finder.findRequiredView(source, R.id.invite_guider_rolling_view, "field 'mRollingCarouselView'");
        // The cast target is the declared field type, so this id must refer to a
        // RollingCarouselView in the layout or the cast fails.
        target.mRollingCarouselView = finder.castView(view, R.id.invite_guider_rolling_view, "field 'mRollingCarouselView'");
        view = finder.findRequiredView(source, R.id.invite_guider_to_be_tv, "field 'mTvTobe'");
        target.mTvTobe = finder.castView(view, R.id.invite_guider_to_be_tv, "field 'mTvTobe'");
        view = finder.findRequiredView(source, R.id.invite_guider_invite_intro_tv, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.invite_guider_invite_intro_tv, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.invite_guider_invite_tip_tv, "field 'mTvSubTitle'");
        target.mTvSubTitle = finder.castView(view, R.id.invite_guider_invite_tip_tv, "field 'mTvSubTitle'");
        view = finder.findRequiredView(source, R.id.invite_guider_card_cl, "field 'mClLifeProfit'");
        target.mClLifeProfit = finder.castView(view, R.id.invite_guider_card_cl, "field 'mClLifeProfit'");
        view = finder.findRequiredView(source, R.id.invite_guider_invite_title_tv, "field 'mTvInviteTitle'");
        target.mTvInviteTitle = finder.castView(view, R.id.invite_guider_invite_title_tv, "field 'mTvInviteTitle'");
        view = finder.findRequiredView(source, R.id.invite_guider_invite_subtitle_tv, "field 'mTvInviteSubTitle'");
        target.mTvInviteSubTitle = finder.castView(view, R.id.invite_guider_invite_subtitle_tv, "field 'mTvInviteSubTitle'");
        view = finder.findRequiredView(source, R.id.invite_guider_invite_tv, "field 'mTvInviteGuider'");
        target.mTvInviteGuider = finder.castView(view, R.id.invite_guider_invite_tv, "field 'mTvInviteGuider'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the references drops the hold on the old view hierarchy. showGuiderInfo writes
        // through these fields, so it must only run while they are bound.
        target.mToolbar = null;
        target.mTvPageTitle = null;
        target.mIvTip = null;
        target.mIvDetail = null;
        target.mRollingCarouselView = null;
        target.mTvTobe = null;
        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mClLifeProfit = null;
        target.mTvInviteTitle = null;
        target.mTvInviteSubTitle = null;
        target.mTvInviteGuider = null;
    }
}
