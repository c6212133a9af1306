/*
 * Shows one guide post in detail: a header with a picture banner, linked goods and the users who
 * liked it, above a paged list of comments with nested replies, plus an input bar with an emoji
 * panel for writing comments and replies. initView reads the post id and info from the Intent and
 * builds the header, initData requests the post detail, and loadData requests comment pages,
 * clearing the shared comments list first on a full reload, while showComments hands a copy of
 * that list to the adapter. A tap on send calls commentDynamic or replyDynamicComment depending on
 * commentModeValue and replyModeValue, which startReply, startReplyToReply and the reply
 * broadcasts set beforehand. The REPLY_DYNAMIC and DETELE_DYNAMIC_REPLY broadcasts record the
 * chosen reply and open the copy/reply popup.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.common.ShareHelper;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.share.ShareManager;
import app.valrelin.a15912.model.network.url.ShortUrlHelper;
import app.valrelin.a15912.model.javabean.guiderTalking.CommentBean;
import app.valrelin.a15912.model.javabean.guiderTalking.CommentReplyBean;
import app.valrelin.a15912.model.javabean.guiderTalking.DynamicDetailBean;
import app.valrelin.a15912.model.javabean.guiderTalking.DynamicDetailPraiseBean;
import app.valrelin.a15912.model.javabean.guiderTalking.GuiderTalkingDynamicBean;
import app.valrelin.a15912.model.javabean.store.GoodsBean;
import app.valrelin.a15912.view.guiderTalking.TalkingShareHelper;

import com.u1city.androidframe.Component.emojimaster.EmojiFragment;
import com.u1city.androidframe.Component.emojimaster.EmojiGridFragment;
import com.u1city.androidframe.Component.emojimaster.EmojiconEditText;
import com.u1city.androidframe.Component.emojimaster.EmojiconTextView;
import com.u1city.androidframe.Component.emojimaster.emoji.Emojicon;
import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.ViewHolderUtil;
import com.u1city.androidframe.common.collection.CollectionUtils;
import com.u1city.androidframe.common.display.DisplayUtils;
import com.u1city.androidframe.common.javabean.BaseModel;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.customView.BannerViewPager;
import com.u1city.androidframe.customView.ExactlyListView;
import com.u1city.module.base.BaseListActivity;
import com.u1city.module.base.BaseListAdapter;
import com.u1city.module.dialog.BaseDialog;
import com.u1city.module.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import moncity.umengcenter.share.ShareContent;

/**
 * Listens to banner page changes to update the page indicator, to clicks on back, send, emoji,
 * share and the more-likes arrow, and to emoji picks that type into commentEt.
 */
public class DynamicDetailActivity extends BaseListActivity<PullToRefreshListView> implements ViewPager.OnPageChangeListener,
                                                                               View.OnClickListener, EmojiGridFragment.OnEmojiClickedListener,
                                                                               EmojiFragment.OnEmojiBackspaceClickedListener {
    /**
     * TYPE_COPY gives the copy label in showReplyMenu and, like TYPE_DELETE_COMMENT, the comment
     * wording in showDeleteDialog; any other type gives the reply label and the reply wording.
     */
    private static final int TYPE_COPY = 0;//复制
    private static final int TYPE_REPLY = 1;//回复
    private static final int TYPE_DELETE_COMMENT = 3;//删除评论
    private static final int TYPE_DELETE_REPLY = 2;//删除回复
    /**
     * commentModeValue holds one of these; onClick posts a new comment in MODE_COMMENT and a reply
     * in MODE_REPLY.
     */
    private static final int MODE_COMMENT = 0;//评论模式
    private static final int MODE_REPLY = 1;//回复模式

    private GuiderTalkingDynamicBean.DynamicInfoBean dynamicInfo;
    private String dynamicId;
    private DynamicBannerAdapter bannerAdapter;
    private BannerViewPager bannerPager;
    private View headerView;
    private TextView pageIndexTv;
    TextView titleTv;
    private ExactlyListView prosListView;
    private RelativeLayout likeUsersLayout;
    private GridView likeUsersGrid;
    private ImageView praiseMoreIv;
    TextView totalCommentTv;
    View commentLayout;

    private LinearLayout publishCommentLayout;
    EmojiconEditText commentEt;
    TextView sendCommentTv;
    private FrameLayout emojiLayout;
    private boolean emojiVisible = false;
    TextView copyTv;// 复制
    TextView replyTv;// 回复
    TextView deleteMessageTv;
    int commentModeValue = 0;// 评论内容的时候为0
    /**
     * Chooses which id a reply is sent against: 0 sends commentBean's comment id, any other value
     * sends replyBean's reply id.
     */
    int replyModeValue = 0;
    DynamicDetailBean dynamicDetail;
    CommentBean commentBean;
    CommentReplyBean replyBean;
    /**
     * Indexes taken from the reply broadcast; parentPosition picks the parent comment from the
     * adapter data, and a missing extra defaults to 0.
     */
    int parentPosition;
    int replyPosition;
    CharSequence placeholder = "";
    /**
     * Comment pages collect here; loadData empties it on a full reload and showComments gives the
     * adapter a fresh copy of it.
     */
    CopyOnWriteArrayList<CommentBean> comments = new CopyOnWriteArrayList<>();
    /**
     * One listener is shared by every row's avatar, nickname, text and image, which find their
     * comment through the tag_position tag set in getItemView.
     */
    private View.OnClickListener itemClickListener = new CommentActionListener(this);
    BaseDialog commentMode;
    BaseDialog deleteDialog;
    /**
     * While true, sendComment and sendReply refuse to send and show the 140-character toast.
     */
    boolean overLimit;
    Context context;
    TalkingShareHelper shareHelper;
    final DataRefresher dataRefresher = new DataRefresher();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.initContentView(savedInstanceState, R.layout.activity_dynamic_detail,
                        R.layout.title_default);

        shareHelper = new TalkingShareHelper(this);
        shareHelper.setDynamicInfo(dynamicInfo);

        // onReceive turns these two actions into the copy/reply popup for a reply picked inside a
        // comment row.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction ( "DETELE_DYNAMIC_REPLY" );
        intentFilter.addAction ( "REPLY_DYNAMIC" );
        registerBroadcast ( intentFilter );
    }

    @Override
    public void initView() {
        super.initView();
        // dynamicId goes into every detail, comment and share request, and is parsed as an integer
        // for the praise list, so it must be numeric text.
        dynamicId = getIntent().getStringExtra("dynamicId");
        dynamicInfo = (GuiderTalkingDynamicBean.DynamicInfoBean) getIntent().getSerializableExtra("info");
        ((TextView) findViewById(R.id.tv_title)).setText("动态详情");
        ImageView shareIv = (ImageView) findViewById(R.id.iv_share) ;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shareIv.getLayoutParams();
        // The share icon is resized to 26dp square before being shown.
        params.width = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px ( 26.0F);
        params.height = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(26.0F);
        shareIv.setImageResource ( R.drawable.ic_top_share );
        shareIv.setLayoutParams ( params );
        shareIv.setVisibility(View.VISIBLE) ;
        shareIv.setOnClickListener ( this );
        // The header is inflated with no parent and added as a list header, so banner, goods and
        // likes scroll together with the comments.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_dynamic_comment,
                        null);
        refreshView.getRefreshableView().addHeaderView(headerView);
        refreshView.getRefreshableView().setHeaderDividersEnabled(false);
        refreshView.getRefreshableView().setFooterDividersEnabled(false);
        refreshView.getRefreshableView().setOverscrollFooter(getResources().getDrawable
                        ( R.color.white ));
        // 头布局
        bannerPager = (BannerViewPager) headerView.findViewById(R.id.dynamic_detail_banner_vp);
        pageIndexTv = (TextView) headerView.findViewById(R.id.dynamic_detail_banner_page_tv);
        titleTv = (TextView) headerView.findViewById(R.id.dynamic_detail_title_tv);
        prosListView = (ExactlyListView) headerView.findViewById(R.id.dynamic_detail_pros_lv);
        likeUsersLayout = (RelativeLayout) headerView.findViewById(R.id.dynamic_like_users_rl);
        likeUsersGrid = (GridView) headerView.findViewById(R.id.like_users_headers_gv);
        praiseMoreIv = (ImageView) headerView.findViewById(R.id.praise_more_iv);
        totalCommentTv = (TextView) headerView.findViewById(R.id.total_comment_tv);
        commentLayout = headerView.findViewById(R.id.dynamic_comment_ll);

        publishCommentLayout = (LinearLayout) findViewById(R.id.dynamic_publish_comment_ll);
        commentEt = (EmojiconEditText) findViewById(R.id.dynamic_comment_content_et);
        sendCommentTv = (TextView) findViewById(R.id.send_comment_tv);
        emojiLayout = (FrameLayout) findViewById(R.id.emoji_fl);

        // emojiVisible starts false, so the first tap on emoji_iv shows this fragment's container.
        getSupportFragmentManager().beginTransaction ().replace ( R.id.emoji_fl,
                        EmojiFragment.newInstance ( false ) ).commit();
        bannerPager.setOnPageChangeListener(this);
        initList();
        bindListeners();
        initDialogs();
    }

    public void scrollToComments(){
        // Selects list position 2, counting the header added in initView, and places it 130 pixels
        // below the top of the list.
        refreshView.getRefreshableView ().setSelectionFromTop ( 2,130);
    }

    private void bindListeners() {
        findViewById(R.id.ibt_back).setOnClickListener(this);
        sendCommentTv.setOnClickListener(this);
        findViewById(R.id.emoji_iv).setOnClickListener(this);
        likeUsersGrid.setOnItemClickListener(new PraiseItemClickListener(this));
        praiseMoreIv.setOnClickListener(this);
        commentEt.addTextChangedListener(new CommentTextWatcher(this));
    }

    private void initDialogs() {
        // Each popup is given this activity and its layout, and is set up once here so that later
        // calls only need show().
        commentMode = new CopyDeletePopup(this, this, R.layout.dialog_im_message_item, R.style.dialog_common);
        commentMode.init();
        deleteDialog = new ConfirmDeletePopup(this, this, R.layout.dialog_delete_group, R.style.dialog_common);
        deleteDialog.init();
    }

    // 显示复制弹出菜单
    void showReplyMenu(int commentType, int valueAndPosition) {
        // Both buttons carry the same tag value, so whichever is tapped reads the same number.
        if (commentType == TYPE_COPY) {
            copyTv.setText("复制");
        } else {
            copyTv.setText("回复");
        }
        copyTv.setTag(R.id.tag_position, valueAndPosition);
        replyTv.setTag(R.id.tag_position, valueAndPosition);
        commentMode.show();
    }

    // 显示删除提示弹出框
    void showDeleteDialog(int commentType) {
        // TYPE_COPY counts as a comment deletion, so only the reply types get the reply wording.
        // The tag tells what is deleted, so the other selection is dropped.
        if (commentType == TYPE_COPY || commentType == TYPE_DELETE_COMMENT) {
            replyBean = null;
            deleteMessageTv.setText("确定要删除该条评论吗,\n删除后将无法找回。");
        } else {
            commentBean = null;
            deleteMessageTv.setText("确定要删除该条回复吗，\n删除后将无法找回。");
        }
        deleteDialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        // The detail request runs separately from the comment pages that loadData fetches.
        ApiClient.getInstance().getDynamicDetail(AppConfig.GuiderInfo.getGuiderId(), dynamicId,
                        new DetailLoadCallback(this, this));
    }

    @Override
    protected void loadData(boolean showLoading) {
        // A loading refresh restarts from the first page, so earlier pages are dropped before the
        // new page arrives.
        if (showLoading) {
            comments.clear();
        }
        ApiClient.getInstance().getDynamicCommentList(AppConfig.GuiderInfo.getGuiderId(),
                        getPageIndex(), getPageSize(), dynamicId,
                        new CommentListCallback(this, this,
                                        showLoading));
    }

    void setBannerPics(List<String> bannerPics) {
        ArrayList<BaseModel> list = new ArrayList<BaseModel>();
        BaseModel model = new BaseModel();

        // A null or empty list leaves the banner with no pages.
        if (bannerPics != null && bannerPics.size() > 0) {
            for (int i = 0; i < bannerPics.size(); i++) {
                model = new BaseModel();
                model.setPicUrl(bannerPics.get(i));
                list.add(model);
            }
        }

        int height = DisplayUtils.dpToPx(this, 250f);
        bannerAdapter = new DynamicBannerAdapter(this, list,
                        height, ImageView.ScaleType.FIT_XY, 1);
        bannerPager.setAdapter(bannerAdapter);

        // The indicator appears only for two or more pictures; with three it starts as "1/3".
        if (bannerAdapter.getCount() > 1) {
            pageIndexTv.setText("1/" + bannerAdapter.getCount());
            pageIndexTv.setVisibility(View.VISIBLE);
        }
    }

    // 设置点赞用户列表
    void setPraiseUsers(List<DynamicDetailPraiseBean> praiseUserList, int likeCount) {
        //判断是否有点赞用户
        if (likeCount <= 0) {
            likeUsersLayout.setVisibility(View.GONE);
        } else {
            likeUsersLayout.setVisibility(View.VISIBLE);
            // The more arrow depends on likeCount, not on the list size; a count of 8 or more
            // shows it, 7 hides it.
            if (likeCount >= 8) {
                praiseMoreIv.setVisibility(View.VISIBLE);
            } else {
                praiseMoreIv.setVisibility(View.GONE);
            }
            // The grid shows whatever users the list holds, even when likeCount is larger.
            PraiseUsersAdapter adapter = new PraiseUsersAdapter(this, praiseUserList);
            likeUsersGrid.setAdapter(adapter);
        }
    }

    // 设置商品列表
    void setGoodsList(List<GoodsBean> goods) {
        // An empty or null goods list leaves the goods view and its adapter untouched.
        if (goods != null && goods.size() > 0) {
            BaseListAdapter<GoodsBean> mGoodsAdapter = new BaseListAdapter<GoodsBean>();
            mGoodsAdapter.setData(goods);
            mGoodsAdapter.setViewCreator(new GoodsItemViewFactory(this, mGoodsAdapter));
            prosListView.setAdapter(mGoodsAdapter);
            prosListView.setOnItemClickListener(new GoodsItemClickListener(this, mGoodsAdapter));
        }
    }

    @Override
    public View getItemView(int position, View view, ViewGroup parent) {
        // Rows are recycled; ViewHolderUtil looks up child views on the reused row, and every
        // field below is set again so no old comment's data remains.
        if (view == null) {
            view = LayoutInflater.from(this).inflate(R.layout.item_dynamic_comment, null);
        }
        ImageView userHeaderImg = (ImageView) ViewHolderUtil.get(view, R.id.comment_user_header_iv);
        TextView userNickTv = (TextView) ViewHolderUtil.get(view, R.id.comment_user_nick_tv);
        TextView commentTimeTv = (TextView) ViewHolderUtil.get(view, R.id.comment_time_tv);
        TextView userLevel = (TextView) ViewHolderUtil.get(view, R.id.comment_user_level);
        //自定义的Emoji TextView
        EmojiconTextView commentContentTv = (EmojiconTextView) ViewHolderUtil.get(view, R.id.dynamic_comment_content_tv);
        ImageView commentContentIv = (ImageView) ViewHolderUtil.get(view, R.id.dynamic_comment_iv);
        //内部的reply listview
        CollapsibleListView replyListView = (CollapsibleListView) ViewHolderUtil.get(view, R.id.dynamic_comment_reply_clv);

        // Tagging with the row position lets the shared itemClickListener find which comment was
        // tapped.
        commentContentTv.setTag(R.id.tag_position, position);
        commentContentTv.setOnClickListener(itemClickListener);
        commentContentIv.setTag(R.id.tag_position, position);
        commentContentIv.setOnClickListener(itemClickListener);
        commentContentTv.setUseSystemDefault(false);
        // The model is read from the adapter's copy of the comments, the same list onReceive
        // indexes with parentPosition.
        CommentBean model = (CommentBean) adapter.getData()
                        .get(position);
        if (model != null) {
            //获取该条目的回复
            List<CommentReplyBean> replylist = model.getReplyList();
            // Replies are shown only when the comment has some; the row position is passed so a
            // reply can report its parent.
            if (replylist.size() == 0) {
                replyListView.setVisibility(View.GONE);
            } else {
                replyListView.setVisibility(View.VISIBLE);
                replyListView.bindReplies(replylist.size(), replylist, context,
                                position);
            }
            //控制头像显示
            ImageLoaderHelper.getInstance().displayImage(model.getCommentLogo(), R.drawable.img_default_customer,
                            userHeaderImg);
            //控制用户名字显示
            if (StringUtils.isEmpty(model.getCommentName())) {
                userNickTv.setText("匿名");
            } else {
                userNickTv.setText(model.getCommentName());
            }
            //控制会员等级显示
            if (model.getCommentType() == 0) {
                // Type 0 shows the VIP level, for example "Lv.3", and hides the badge when no
                // level is set; any other type shows the guide title instead.
                if (StringUtils.isEmpty(model.getVipLevel())) {
                    userLevel.setVisibility(View.GONE);
                } else {
                    userLevel.setVisibility(View.VISIBLE);
                    userLevel.setText("Lv." + model.getVipLevel());
                }
            } else {
                userLevel.setVisibility(View.VISIBLE);
                userLevel.setText(AppConfig.getGuiderTitle(this));
            }
            //控制显示时间
            commentTimeTv.setText(model.getCommentTimeInfo());
            //控制发布内容显示
            commentContentTv.setText(model.getCommentContent());
            commentContentTv.setVisibility(View.VISIBLE);
            //控制图片显示
            if (model.getCommentType() == 1) {
                commentContentIv.setVisibility(View.GONE);
            } else {
                commentContentIv.setVisibility(View.VISIBLE);
            }
            // Avatar and nickname get the same position tag so they go to the same listener.
            userHeaderImg.setTag(R.id.tag_position, position);
            userHeaderImg.setOnClickListener(itemClickListener);
            userNickTv.setTag(R.id.tag_position, position);
            userNickTv.setOnClickListener(itemClickListener);
        }

        return view;
    }

    /** Shows a page of comments below those already held; refresh starts the list over. */
    void showComments(List<CommentBean> page, int total, boolean refresh) {
        // The total comes from the server response and can exceed the rows loaded so far.
        totalCommentTv.setText(String.valueOf(total));
        // The adapter gets a snapshot of comments taken before refreshList adds the page.
        adapter.setData(new ArrayList<CommentBean>(comments));
        refreshList(page, total, refresh);
    }

    /** Reloads the comments from the first page. */
    class DataRefresher {
        /**
         * Passing true reloads from the first page, which makes loadData clear the held comments.
         */
        void refresh() {
            reload(true);
        }
    }

    static class ViewHolder {
        TextView time;
        TextView name;
        ImageView image;
    }

    /**
     * 针对评论的回复开的方法
     */
    void startReply(CommentBean comment) {
        // For commentType 1 the mode still switches to reply but no hint or keyboard appears.
        commentModeValue = MODE_REPLY;
        // Mode 0 makes the send button reply against this comment's id.
        replyModeValue = 0;
        commentBean = comment;
        commentEt.setText ( "" );
        if (comment.getCommentType() != 1) {
            commentEt.setHint("回复：" + comment.getCommentName());
            showKeyboard();
        }
    }

    /**
     * 针对评论回复的回复显示键盘
     */
    void startReplyToReply(CommentReplyBean commentReplyBean) {
        // replyModeValue and replyBean stay as earlier calls left them, so onClick sends the reply
        // against whatever target those hold.
        commentModeValue = MODE_REPLY;
        commentEt.setText ( "" );
        if (commentReplyBean.getFromType() != 1) {
            commentEt.setHint("回复：" + commentReplyBean.getFromName());
            showKeyboard();
        }
    }

    /**
     * 回复
     */
    private void sendReply(int commentMode, int
                    pos) {
        // Leading and trailing spaces are trimmed, so text of only spaces counts as empty.
        String content = commentEt.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtil.show(context, "回复内容不能为空");
        } else if (overLimit) {
            ToastUtil.show(context, "回复内容不能超过140个文字");
        } else {
            // The mode and target id are sent as given; ReplyCallback handles the result.
            ApiClient.getInstance().replyDynamicComment("" + AppConfig.GuiderInfo.getGuiderId(),
                            commentMode, content, "" + pos,
                            new ReplyCallback(this, this));
        }
    }

    /**
     * 评论
     */
    private void sendComment() {
        String content = commentEt.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtil.show(context, "评论内容不能为空");
        } else if (overLimit) {
            ToastUtil.show(context, "评论内容不能超过140个文字");
        } else {
            ApiClient.getInstance().commentDynamic("" + AppConfig.GuiderInfo.getGuiderId(),
                            "" + dynamicId, content,
                            new CommentCallback(this, this));
        }
    }

    /**
     * 删除评论
     */
    void deleteComment(long commentID) {
        // The id is sent as text together with the guide id; DeleteCommentCallback handles the
        // result.
        ApiClient.getInstance().deleteDynamicComment("" + AppConfig.GuiderInfo.getGuiderId(), "" + commentID,
                        new DeleteCommentCallback(this, this));
    }

    void praiseComment(long commentID) {
        // The comment id is passed as a long, and DeleteReplyCallback receives the result.
        ApiClient.getInstance().praiseComment("" + AppConfig.GuiderInfo.getGuiderId(), commentID,
                        new DeleteReplyCallback(this,
                                        this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                closePage();
                break;
            case R.id.emoji_iv:
                // A tap on emoji_iv hides a shown panel and shows a hidden one.
                boolean wasVisible = emojiVisible;
                hideEmojiPanel();
                if (!wasVisible) {
                    emojiVisible = true;
                    emojiLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.send_comment_tv:
                // Keyboard and emoji panel close before sending; hideKeyboard also resets the
                // input hint to its default.
                hideKeyboard();
                hideEmojiPanel();
                if (commentModeValue == MODE_REPLY) {// 回复模式
                    // 为0时按评论id回复，否则按回复id回复
                    if (replyModeValue == 0) {
                        // The long comment id is narrowed to int to match sendReply's parameter.
                        sendReply(replyModeValue,
                                        (int) commentBean.getCommentId());
                    } else {
                        sendReply(replyModeValue, replyBean.getReplyId());
                    }
                } else {// 评论模式
                    sendComment();
                }
                break;

            case R.id.iv_share:
                // The link is built from the base URL, post id and guide id before the detail
                // check, then shortened below.
                String shareUrl = AppConfig.getBaseUrl() + "/dynamicDetail?id=" + dynamicId +
                                "&guideId=" + AppConfig.GuiderInfo.getGuiderId() ;
                String firstPicUrl = "";
                // Sharing waits for the detail request to have finished.
                if (dynamicDetail == null) {
                    break;
                }
                // The first picture is used as the share image, with the default logo when there
                // is none, for example an empty picture list.
                if (CollectionUtils.isEmpty(dynamicDetail.getPicUrlList())) {
                    firstPicUrl = "";
                } else {
                    firstPicUrl = (String) dynamicDetail.getPicUrlList().get(0);
                }

                String shareImgUrl = StringUtils.isEmpty(firstPicUrl) ?
                                AppConfig.getDefaultLogo() :
                                firstPicUrl;
                ShareContent share = new ShareContent();
                // ShareContent's type is set to 2560 as given.
                share.setShareType ( 2560 );
                String guiderName = AppConfig.getGuiderTitle(this);
                String nickName = StringUtils.isEmpty(guiderName) ? "导购" : guiderName;
                share.setTitle(dynamicDetail.getDynamicTitle());
                share.setContent("快来看看" + nickName + "的推荐吧~");
                share.setImageUrl(shareImgUrl);
                // The second argument is false as passed to ShortUrlHelper.
                shareUrl = ShortUrlHelper.getShortUrl(shareUrl, false );
                share.setLinkUrl(shareUrl);
                share.setCopyLinkEnabled ( true );
                shareHelper.setShareInfo(share);
                // The shared content also goes to shareHelper first; platforms come from
                // ShareHelper.getPlatforms(3).
                ShareManager.share(this, share, ShareHelper.getPlatforms(3), null, null);
                break;

            case R.id.praise_more_iv:
                Intent intent = new Intent(context, DynamicPraiseListActivity.class);
                // Integer.valueOf throws NumberFormatException if dynamicId is not a whole number.
                intent.putExtra("DynamicId", Integer.valueOf(dynamicId));
                startActivity(intent, false);
                break;
        }
    }

    final void hideEmojiPanel() {
        // Hiding only when shown keeps this call harmless when the panel is already closed, as
        // onClick relies on.
        if (emojiVisible) {
            emojiLayout.setVisibility(View.GONE);
            emojiVisible = false;
        }
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        // Both emoji callbacks edit commentEt through EmojiFragment's static helpers.
        EmojiFragment.backspace(commentEt);
    }

    @Override
    public void onEmojiClicked(Emojicon emojicon) {
        EmojiFragment.input(commentEt, emojicon);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (bannerAdapter.getCount() > 1) {
            // position is zero-based, so the second of three pages reads "2/3".
            pageIndexTv.setText(1 + position + "/"
                            + bannerAdapter.getCount());
            pageIndexTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * 隐藏键盘
     */
    void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) commentEt.getContext().getSystemService(
                        INPUT_METHOD_SERVICE);
        // 如果输入法处于活动状态，则隐藏
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(commentEt
                            .getApplicationWindowToken(), 0);
        }
        // The hint goes back to the default even when the keyboard was not shown, replacing any
        // "回复：" hint from a reply.
        commentEt.setHint("我可以说点什么...");
    }

    /**
     * 显示键盘
     */
    final void showKeyboard() {
        // Focus must be on commentEt before showSoftInput so the keyboard attaches to it.
        commentEt.requestFocus();
        ((InputMethodManager) commentEt.getContext().getSystemService(INPUT_METHOD_SERVICE))
                        .showSoftInput(commentEt, 0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass sees every broadcast first; only the two registered actions get extra
        // handling.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action.equalsIgnoreCase("REPLY_DYNAMIC")) {
            replyBean = (CommentReplyBean) intent.getSerializableExtra("model");
            parentPosition = intent.getIntExtra("parentPosition", 0);
            replyPosition = intent.getIntExtra("replyPosition", 0);
            // parentPosition indexes the adapter data, so the broadcast must use the same row
            // positions passed to the reply list in getItemView.
            commentBean = (CommentBean) adapter.getData().get(parentPosition);
            // A reply tap shows the reply label with tag value 1.
            showReplyMenu(TYPE_REPLY, 1);
        } else if (action.equals("DETELE_DYNAMIC_REPLY")) {
            replyBean = (CommentReplyBean) intent.getSerializableExtra("model");
            parentPosition = intent.getIntExtra("parentPosition", 0);
            replyPosition = intent.getIntExtra("replyPosition", 0);
            // A delete broadcast shows the copy label with tag value 2 and leaves commentBean as
            // it was.
            showReplyMenu(TYPE_COPY, 2);
        }
    }

    /**
     * Drops both targets so a later send or delete cannot act on an earlier selection.
     */
    final void clearReplyTarget() {
        commentBean = null;
        replyBean = null;
    }
}
