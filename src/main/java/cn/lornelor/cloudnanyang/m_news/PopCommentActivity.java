/*
 * Shows one comment (recordsBean, from the "EXTRA" extra) as a header above a paged,
 * pull-to-refresh list of its replies, with a bottom input bar for replying, liking and sharing
 * the owning article. onCreate reads the comment, the article (newsItem) and a CommentParam from
 * the Intent, wires every view and listener, and then calls getComments, getPraiseData and
 * getBanDays. getComments fills CommentsAdapter page by page through the shared curPage counter
 * and writes the new reply total and the first few replies back into recordsBean, which is handed
 * back to the caller through setResult. Likes go through DzAction and are then announced over
 * EventBus, a notifyCommentActiveEvent broadcast and setResult. New replies go through
 * CommentAction, with the target comment carried in editText's tag, and are inserted locally right
 * after that target.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeFinishActivity;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.CommentParam;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.dcloud.feature.sdk.Interface.IUniMP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Acts as click listener for the close image, the send text and the header row's praisecontainer,
 * which onCreate binds to this activity rather than to CommentsAdapter.
 */
public class PopCommentActivity extends SwipeFinishActivity implements View.OnClickListener {

    /**
     * Article the comment belongs to, from the "EXTRA_1" extra. Its id, article type, visit URL
     * and audit flag drive liking, posting, sharing and the share button. onCreate calls
     * getArticleType and getVisitUrl on it directly, so the caller is expected to supply it.
     */
    NewsItem newsItem;

    /**
     * Like icon in the activity layout's bottom bar; setPraise flips it together with the header's
     * praiseimg so both show the same state.
     */
    ImageView myPraiseimg;
    /**
     * Built in onCreate with a listener that switches the bottom bar between its collapsed and
     * expanded forms; onBackPressed and finish ask it whether the keyboard is showing.
     */
    KeyBoardUtils keyBoardUtils;
    /**
     * Created lazily on the first showShare call and reused afterwards.
     */
    ShareSDKUtils shareSDKUtils;
    FormatUtils formatUtils;
    /**
     * Extra key for a video height in pixels, read only when EXTRA_TYPE is 0 and EXTRA_2 is
     * absent.
     */
    public static final String VIDEOHEIGHT = "height";
    /**
     * Extra key deciding whether the status bar height is added to VIDEOHEIGHT; it defaults to
     * true when missing.
     */
    public static final String SHOWSTATUSBARHEIGHT = "SHOWStatusBarHeight";
    /**
     * Extra key; the value 1 lets pull-down reload the replies and the likers, any other value
     * makes pull-down just end the refresh animation. This screen sends 1 when it opens
     * PopCommentTargetActivity.
     */
    public static final String FINISHTYPE = "PopCommentActivity_finishType";

    private RelativeLayout rl_shareimg;
    private RelativeLayout rl_dz;

    //编辑框
    EditText editText;
    /**
     * Extra key; when true, tapping the input box or a reply opens CommentSubmitActivity instead
     * of the inline editor, and the flag is forwarded to PopCommentTargetActivity.
     */
    public static final String CANADDPIC = "can_add_pic";

    //一条回复
    private CommentsNew.ResultBean.RecordsBean recordsBean;

    /**
     * Image attached to the header comment, shown only when getPicUrl passes
     * MyStringUtils.isString.
     */
    private ImageView header_pic;

    /**
     * Header avatar of the comment's author; clicking it opens that author's personal page through
     * DxhUtils.
     */
    AvatarImageView logoimg;
    /**
     * Header like animation. It is loaded with the cancel animation when the comment is already
     * liked and the already animation when not, at progress 0; setPraise swaps in the other file
     * before playing it.
     */
    LottieAnimationView praiseimg;
    TextView nametext, praisenumtext, contenttext, timetext;
    /**
     * Hidden in both keyboard states by the keyboard listener.
     */
    private View sendtextlayout;

    /**
     * Clicking it posts the reply through comment when logged in, or opens login otherwise.
     */
    private TextView sendtext;
    /**
     * Comment count area; tapping it scrolls the list back to position 0, which is the header
     * view. It is hidden while the keyboard is up and shown again when it hides.
     */
    private RelativeLayout lin_num;
    /**
     * Hidden by every successful getComments response.
     */
    private TextView tv_num;

    /**
     * Value of the CANADDPIC extra, false when missing; chooses between the separate submit screen
     * and the inline editor.
     */
    private boolean showAddPic;

    /**
     * From EXTRA_TYPE, 2 when missing. Only 0 positions the panel below a video through topMargin;
     * any other value tints the status bar and the container instead.
     */
    private int mType;
    /**
     * Set by finish before super.finish; onPause reads it to tell a closing screen apart from one
     * that is only being paused.
     */
    private boolean isFinish;
    /**
     * APPID extra; selects which cached mini-program instance setPraise notifies, with a fixed id
     * used when it is empty.
     */
    private String mAppId;
    /**
     * Posting parameters from comment_param_bean, or built from newsItem when absent; its article
     * type selects the CommentAction call in comment.
     */
    CommentParam commentParam;

    /**
     * Title row above the reply list, hidden by refreshTitle when the count is 0.
     */
    private LinearLayout llReplayTitle;
    /**
     * Row of liker avatars, shown only when getPraiseData returns at least one non-null user;
     * tapping it opens CommentPraiseActivity with mPraiseList.
     */
    private RelativeLayout rlPraise;
    /**
     * imgPraise1 to imgPraise4 show the avatars of the first four likers in list order; slots
     * beyond the list size are hidden.
     */
    private AvatarImageView imgPraise1;
    private AvatarImageView imgPraise2;
    private AvatarImageView imgPraise3;
    private AvatarImageView imgPraise4;
    private TextView tvPraiseNum;
    /**
     * Text set by refreshTitle from a reply count.
     */
    private TextView tv_title;
    /**
     * Badge shown on the header only when the comment's user id equals the logged-in user id from
     * SharePreferenceU.
     */
    private TextView tvMe;
    /**
     * Badge shown on the header when the comment's isAuthorLiked flag is set.
     */
    private TextView tvAuthorPraise;

    /**
     * Users who liked the header comment, as last returned by getPraiseData with null entries
     * removed; it stays null until the first successful response.
     */
    private ArrayList<DxhUserInfoBean> mPraiseList;

    /**
     * Unregisters from EventBus, pairing the guarded register in onCreate so the destroyed
     * activity receives no more CommentActiveEvent or EventLogin deliveries.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts a plain string event on EventBus, then sends one of two broadcasts. A closing screen
     * reports isStartMoreComments=false; a screen that is only paused reports
     * isElephantFilmPlay=false.
     */
    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().post("PopCommentActivity_onPause");

        // isFinish is true only after finish has run, so pressing home lands in the else branch
        // while closing lands here.
        if (isFinish) {
            Intent intent = new Intent();
            intent.setAction("isStartMoreComments");
            intent.putExtra("isStart", false);
            sendBroadcast(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction("isElephantFilmPlay");
            intent.putExtra("isPlay", false);
            sendBroadcast(intent);
        }
    }

    /**
     * Posts the matching resume string event and broadcasts isElephantFilmPlay=true, the
     * counterpart of the paused broadcast sent by onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post("PopCommentActivity_onResume");

        Intent intent = new Intent();
        intent.setAction("isElephantFilmPlay");
        intent.putExtra("isPlay", true);
        sendBroadcast(intent);
    }

    /**
     * Handles CommentActiveEvent on the main thread: active 1 or 3 reloads the replies from page
     * 1, active 11 closes the screen, and any other value is ignored by the switch.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent commentActiveEvent) {
        int active = commentActiveEvent.active;
        switch (active) {
            case 1:
                // Resetting curPage to 1 makes getComments replace the list instead of appending a
                // page.
                curPage = 1;
                getComments();
                break;
            case 3:
                curPage = 1;
                getComments();
                break;
            case 11:
                finish();
                break;
        }
    }

    /**
     * Declared sticky, so an EventLogin posted before this activity registered is still delivered.
     * A "yes" login state reloads the replies from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncLoginState(EventLogin eventLogin) {
        if ("yes".equals(eventLogin.getIsLogind())) {
            curPage = 1;
            getComments();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_usercomments);
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAppId = getIntent().getStringExtra("APPID");
        mCommentGetList = new CommentGetList();
        formatUtils = new FormatUtils();
        Intent intent = getIntent();
        showAddPic = intent.getBooleanExtra(CANADDPIC, false);
        // The comment whose replies are shown. The next line dereferences it, so the launching
        // Intent must carry it.
        recordsBean = (CommentsNew.ResultBean.RecordsBean) intent.getSerializableExtra("EXTRA");
        // The header's parent id becomes its own id, matching the parent id that reply assigns to
        // list items. The object carries that id when it sits in editText's tag or is forwarded as
        // reply_content.
        recordsBean.setParentCommentId(recordsBean.getCommentId());
        newsItem = (NewsItem) intent.getSerializableExtra("EXTRA_1");
        commentParam = (CommentParam) getIntent().getSerializableExtra("comment_param_bean");

        // Without a passed CommentParam, one is built through
        // CommentSubmitActivity.initCommentParam from newsItem's id, title and channel id, with
        // empty strings when newsItem is null.
        if (commentParam == null) {
            String articleid = newsItem == null ? "" : newsItem.getId();
            String title = newsItem == null ? "" : newsItem.getTitle();
            String channelid = newsItem == null ? "" : newsItem.getChannelId();
            commentParam = CommentSubmitActivity.initCommentParam(articleid, title, channelid, "1");

        }
        // Article type "14" on the article overrides the param's type, so comment posts through
        // commentDetailShortPlay.
        if ("14".equals(newsItem.getArticleType())) {
            commentParam.setArticleType("14");
        }

        // Logs the whole article as JSON at error level.
        Log.e("心的","88"+GSON.toJson(newsItem));

        // Read once here; the layout branch below depends on it.
        mType = intent.getIntExtra("EXTRA_TYPE", 2);

        myPraiseimg = findViewById(R.id.praiseimg);
        LinearLayout bottomcontainner = findViewById(R.id.bottomcontainner);
        tv_title = findViewById(R.id.tv_title);

        editText = findViewById(R.id.edittext);
        // With showAddPic the input box becomes a non-focusable button that opens
        // CommentSubmitActivity with the header comment, or the login screen when logged out. The
        // inline keyboard editor is then not used for it.
        if (showAddPic) {
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppHelper.isLogined()) {
                        startActivity(new Intent(PopCommentActivity.this, CommentSubmitActivity.class)
                                .putExtra(CANADDPIC, true)
                                .putExtra("reply_content", recordsBean)
                                .putExtra("comment_param_bean", commentParam)
                        );
                    } else {
                        AppHelper.jumpLogin(PopCommentActivity.this);
                    }
                }
            });
            editText.setFocusable(false);
        }
        RelativeLayout rlContianer = findViewById(R.id.swipefinishlayout);
        ViewGroup.MarginLayoutParams containerParams = (ViewGroup.MarginLayoutParams) rlContianer.getLayoutParams();
        // Only mType 0 offsets the panel. EXTRA_2 wins when present; otherwise VIDEOHEIGHT is
        // used, plus the status bar unless SHOWSTATUSBARHEIGHT is false; otherwise the videoheight
        // dimension plus the status bar. For example, with EXTRA_2 absent, a height of 600 and a
        // 60px status bar, the top margin is 660.
        if (mType == 0) {
            //根据详情页视频窗口大小布局来设置topMargin（详情页就是每个详情页自己动态设置视频高度之后传过来的）
            int margintop = intent.getIntExtra("EXTRA_2", -1);
            // -1 is the "not passed" default for EXTRA_2, so a caller can pass 0 to pin the panel
            // to the top.
            if (margintop != -1) {
                containerParams.topMargin = margintop;
            } else {
                //一级相关新闻视频状态进入评论页面是默认位置进行设置
                int videoheight = intent.getIntExtra(VIDEOHEIGHT, 0);
                if (videoheight > 0) {
                    if (intent.getBooleanExtra(SHOWSTATUSBARHEIGHT, true)) {
                        containerParams.topMargin = videoheight + ScreenUtils.getStatusBarHeight(this);
                    } else {
                        containerParams.topMargin = videoheight;
                    }
                } else {
                    // getDimension returns a float in pixels, and the cast truncates it before the
                    // status bar height is added.
                    containerParams.topMargin = (int) getResources().getDimension(R.dimen.videoheight) + ScreenUtils.getStatusBarHeight(this);
                }
            }
        } else {
            // Non-video types get a translucent black status bar and container background instead
            // of a top margin.
            ScreenUtils.setStatusBarColor(this, Color.parseColor("#50000000"));
            rlContianer.setBackgroundColor(Color.parseColor("#50000000"));
        }

        // Captured by the pull-down listener below, so it must stay unchanged after this line.
        int finishtype = intent.getIntExtra(FINISHTYPE, 0);


        rl_shareimg = findViewById(R.id.rl_shareimg);
        // The share button is hidden when the article has no visit URL; keyBoardHide checks the
        // same condition before showing it again.
        if (TextUtils.isEmpty(newsItem.getVisitUrl())) {
            rl_shareimg.setVisibility(View.GONE);
        }

        rl_dz = findViewById(R.id.rl_dz);

        lin_num = findViewById(R.id.rel_comment_num);
        lin_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Position 0 is the header view, so this returns the user to the original comment.
                internalRecyclerView.scrollToPosition(0);
            }
        });
        tv_num = findViewById(R.id.tv_comment_num);

        // editText's tag holds the comment that a new reply targets. The header comment is the
        // default; reply swaps in a list item, keyBoardHide restores this default, and comment
        // reads the tag.
        editText.setTag(recordsBean);
        lin_publish = findViewById(R.id.lin_publish);
        tv_over = findViewById(R.id.tv_over);
        mTvTextLength = findViewById(R.id.tv_text_length);
        mTvPublish = findViewById(R.id.tv_publish);

        // 编辑框监听 ----------------------------------------------------------------
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining count is 100 minus the current length, so 37 characters show 63.
                int length = editText.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - length));
                // The publish button is armed only while there is text. On empty text its listener
                // is removed, so that button cannot call comment on a blank box.
                if (length > 0) {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue_6c);
                    mTvPublish.setTextColor(Color.WHITE);
                    mTvPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppHelper.isLogined()) {
                                comment();
                            } else {
                                AppHelper.jumpLogin(PopCommentActivity.this);
                            }
                        }
                    });
                } else {
                    mTvPublish.setBackgroundResource(R.drawable.shape_gray_6c);
                    mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                    mTvPublish.setOnClickListener(null);
                }

            }
        });

        sendtextlayout = findViewById(R.id.sendtextlayout);
        sendtext = (TextView) findViewById(R.id.sendtext);
        sendtext.setOnClickListener(this);

        // keyBoardShow expands the bar into a three-line, full-width editor and lifts
        // bottomcontainner by the keyboard height. keyBoardHide shrinks it back, clears the text
        // and restores the header comment as the reply target.
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                // Focus and cursor are set here because keyBoardHide turns the cursor off.
                editText.requestFocus();
                editText.setCursorVisible(true);
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                sendtextlayout.setVisibility(View.GONE);

                mTvTextLength.setVisibility(View.VISIBLE);
                mTvPublish.setVisibility(View.VISIBLE);
                editText.setBackground(getResources().getDrawable(R.drawable.shape_gray2));
                editText.setMinLines(3);
                editText.setLines(3);

                ViewGroup.LayoutParams para = editText.getLayoutParams();
                para.width = ViewGroup.LayoutParams.MATCH_PARENT;
                editText.setLayoutParams(para);

                editText.setGravity(Gravity.TOP);

                // Count, like and share controls are hidden while typing, leaving only the editor
                // and publish button in the bar.
                lin_num.setVisibility(View.GONE);
                mTvPublish.setVisibility(View.VISIBLE);
                rl_dz.setVisibility(View.GONE);

                rl_shareimg.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) bottomcontainner.getLayoutParams();
                // A bottom margin equal to the reported keyboard height keeps the input bar just
                // above the keyboard.
                layoutParams.bottomMargin = height;

                bottomcontainner.setLayoutParams(layoutParams);


            }

            @Override
            public void keyBoardHide(int height) {
                editText.setCursorVisible(false);

                // The pen icon is chosen from the text before it is cleared a few lines below.
                if (TextUtils.isEmpty(editText.getText())) {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                } else {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }

                sendtextlayout.setVisibility(View.GONE);

                mTvTextLength.setVisibility(View.GONE);
                editText.setLines(1);
                editText.setBackground(getResources().getDrawable(R.drawable.edit_radiuscircle_comment));
                editText.setGravity(Gravity.CENTER_VERTICAL);
                mTvPublish.setVisibility(View.GONE);

                lin_num.setVisibility(View.VISIBLE);
                mTvPublish.setVisibility(View.GONE);
                tv_over.setVisibility(View.INVISIBLE);
                rl_dz.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(newsItem.getVisitUrl())) {
                    rl_shareimg.setVisibility(View.VISIBLE);
                }

                editText.setTag(recordsBean);

                // Together with the tag reset, this discards any half-written reply to a list
                // item, so the next post targets the header comment again.
                editText.setText(null);
                //是否禁言
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    // When the app-wide ban flag is on, the icon is removed and the banned hint
                    // replaces the normal comment hint.
                    editText.setCompoundDrawables(null, null, null, null);
                    editText.setHint("禁言中");
                } else {
                    editText.setHint("评论…");
                }

                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) bottomcontainner.getLayoutParams();
                // Drops the bar back to the bottom edge once the keyboard is gone.
                layoutParams.bottomMargin = 0;

                bottomcontainner.setLayoutParams(layoutParams);


            }
        }, PopCommentActivity.this);


        // The close image goes through onClick to onBackPressed, so an open keyboard is hidden
        // first instead of closing the screen.
        findViewById(R.id.closeimg).setOnClickListener(this);
        listView = findViewById(R.id.listview);
        // The RecyclerView inside the pull-to-refresh wrapper; the header view and scrolling work
        // on it directly.
        internalRecyclerView = listView.getRefreshableView();
        // Inflated with the RecyclerView as parent only for layout params (attach is false); it is
        // added as a header further down.
        View headerView = getLayoutInflater().inflate(R.layout.header_pop_comment, internalRecyclerView, false);


        llReplayTitle = headerView.findViewById(R.id.ll_replay_title);
        rlPraise = headerView.findViewById(R.id.rl_praise);
        imgPraise1 = headerView.findViewById(R.id.img_praise1);
        imgPraise2 = headerView.findViewById(R.id.img_praise2);
        imgPraise3 = headerView.findViewById(R.id.img_praise3);
        imgPraise4 = headerView.findViewById(R.id.img_praise4);
        tvPraiseNum = headerView.findViewById(R.id.tv_praise_num);
        tvMe = headerView.findViewById(R.id.tv_me);
        TextView tvMaster = headerView.findViewById(R.id.tv_master);
        tvAuthorPraise = headerView.findViewById(R.id.tv_author_praise);

        header_pic = headerView.findViewById(R.id.pic);
        logoimg = headerView.findViewById(R.id.user_logo);
        praiseimg = headerView.findViewById(R.id.praiseimg);
        nametext = headerView.findViewById(R.id.nametext);
        praisenumtext = headerView.findViewById(R.id.praisetext);
        contenttext = headerView.findViewById(R.id.contenttext);
        timetext = headerView.findViewById(R.id.statustext);

        nametext.setText(recordsBean.getNickName());
        contenttext.setText(recordsBean.getComment());
        // The text size is reapplied only when it differs from the app-wide normal 16 style, which
        // keeps the header in step with the user's text size setting.
        if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(contenttext.getTextSize())) {
            contenttext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
        }

        // FormatUtils turns the server time string into a relative display text.
        timetext.setText(formatUtils.timeStrToHumanity(recordsBean.getCreateTime()));

        if (!TextUtils.isEmpty(recordsBean.getIcon())) {
            Glide.with(this).load(recordsBean.getIcon()).into(logoimg);
        } else {
            logoimg.setImageResource(R.drawable.avatar_default);
        }

        tvMe.setVisibility(SharePreferenceU.getUserId().equals(recordsBean.getCommentUserId()) ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nametext.getLayoutParams();
        // The name's right margin leaves room for the badges: 58dp when the "me" badge shows, 34dp
        // otherwise. tvMaster's negative left margin of 52dp or 28dp pulls it back into that gap,
        // so in both cases tvMaster ends up 6dp inside the name's margin.
        params.rightMargin = UIUtils.dp2px(SharePreferenceU.getUserId().equals(recordsBean.getCommentUserId()) ? 58 : 34);
        nametext.setLayoutParams(params);

        LinearLayout.LayoutParams paramsMaster = (LinearLayout.LayoutParams) tvMaster.getLayoutParams();
        paramsMaster.leftMargin = -UIUtils.dp2px(SharePreferenceU.getUserId().equals(recordsBean.getCommentUserId()) ? 52 : 28);
        tvMaster.setLayoutParams(paramsMaster);

        tvAuthorPraise.setVisibility(recordsBean.isAuthorLiked() ? View.VISIBLE : View.GONE);

        // Passes the author's identify flag to the avatar view.
        logoimg.setIdentifyFlag(recordsBean.getIdentifyFlag());

        logoimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DxhUtils.jumpPersonalDxh(PopCommentActivity.this, recordsBean.getDxnumId());
            }
        });

        // Bottom bar icon, header animation and count text all start from the comment's
        // isLikesFlag.
        myPraiseimg.setSelected(recordsBean.isLikesFlag());
        praiseimg.setSelected(recordsBean.isLikesFlag());
        praiseimg.setAnimation(recordsBean.isLikesFlag() ? "praise_cancel.json" : "praise_already.json");
        praiseimg.setProgress(0);

        praisenumtext.setSelected(recordsBean.isLikesFlag());
        // numToHumaniy formats the count for display before the zero check decides visibility.
        praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
        if (MyStringUtils.isString(recordsBean.getPicUrl())) {
            header_pic.setVisibility(View.VISIBLE);
            GlideUtil.loadImageGen(this, recordsBean.getPicUrl(), header_pic, R.drawable.cover_default_16x9);
        } else {
            header_pic.setVisibility(View.GONE);
        }

        // A zero count is made INVISIBLE rather than GONE, so the row layout does not shift when
        // the first like arrives.
        if (recordsBean.getLikesNum() > 0) {
            praisenumtext.setVisibility(View.VISIBLE);
        } else {
            praisenumtext.setVisibility(View.INVISIBLE);
        }

        //长按删除或者复制评论内容
        contenttext.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes object id, nickname, author id, comment id, the DELETE action and the
                // text to CommentComList, which handles the delete or copy choice.
                CommentComList.deleteAndCopyComment(PopCommentActivity.this, recordsBean.getObjectId(),
                        recordsBean.getNickName(), recordsBean.getCommentUserId(), recordsBean.getCommentId(), CommentActiveEvent.DELETE, contenttext, recordsBean.getComment());
                return true;
            }
        });

        //点赞事件---------------------------------------------------------------------------------
        headerView.findViewById(R.id.praisecontainer).setOnClickListener(this);
        footerLoadView = new FooterLoadViewPull(this);

        // The header becomes the first row, so list positions are one ahead of data indices;
        // CommentsAdapter.onClick subtracts 1 for this.
        internalRecyclerView.addHeaderView(headerView);
        commentsAdap = new CommentsAdapter(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
        // BOTH enables pull-down refresh and pull-up paging.
        listView.setMode(RefreshBase.Mode.BOTH);

        listView.setAdapter(commentsAdap);

        //下拉刷新事件。加载更多 --------------------------------------------------------------------
        listView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-down reloads page 1 and the likers only when FINISHTYPE was 1; otherwise
                // the gesture is ended at once.
                if (finishtype == 1) {
                    curPage = 1;
                    getComments();
                    getPraiseData();
                } else {
                    listView.onRefreshComplete();
                }

            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {


                // Pull-up requests the page held in curPage, which getComments advances after each
                // successful load.
                getComments();
            }
        });
        curPage = 1;

        rlPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentPraiseActivity.jump(PopCommentActivity.this, mPraiseList);
            }
        });
        rl_shareimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                showShare();
            }
        });
        rl_dz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  点赞
                setPraise();
            }
        });
        // The title starts from the reply count carried by the passed comment; getComments
        // replaces it with the server total when page 1 arrives.
        refreshTitle(recordsBean.getReplyNum());
        // The reply list, liker list and ban state are loaded independently, and their callbacks
        // may return in any order.
        getComments();
        getPraiseData();
        getBanDays();
    }


    /**
     * BaseQuickAdapter over reply records, each bound to item_comment_user. It keeps its own
     * reference to the backing list, so clear and addAll change the data without notifying, and it
     * handles like taps on each row's praisecontainer.
     */
    public class CommentsAdapter extends
            BaseQuickAdapter<CommentsNew.ResultBean.RecordsBean, CommentsAdapter.ViewHolder> implements View.OnClickListener {
        List<CommentsNew.ResultBean.RecordsBean> list;
        LayoutInflater inflater;
        List<CommentsNew.ResultBean.RecordsBean> list1 = new ArrayList<>();

        public CommentsAdapter(List<CommentsNew.ResultBean.RecordsBean> list) {
            super(R.layout.item_comment_user, list);
            this.list = list;

        }


        /**
         * Empties the backing list without a notify; getComments follows it with setNewData and
         * notifyDataSetChanged.
         */
        public void clear() {
            list.clear();
        }

        /**
         * Appends to the backing list without notifying; the caller must refresh the list itself.
         */
        public void addAll(List<CommentsNew.ResultBean.RecordsBean> list) {
            this.list.addAll(list);
        }

        /**
         * Handles row like taps. The adapter position comes from the R.id.praisecontainer tag set
         * in convert, and the holder from the plain tag set in the ViewHolder constructor.
         * Position - 1 skips the header row, so adapter position 3 is data index 2; clicks with
         * other ids, such as the row itself, do nothing.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.praisecontainer:
                    int position = (int) v.getTag(R.id.praisecontainer);
                    ViewHolder holder = (ViewHolder) v.getTag();
                    // Captured before the request so the success callback flips from the state
                    // shown when the user tapped.
                    final boolean lastisselected = holder.praiseimg.isSelected();
                    final CommentsNew.ResultBean.RecordsBean item =
                            getData().get(position - 1);
                    // Sends the reply's id, the article id and the current like state to DzAction.
                    new DzAction().dzWithParentId(PopCommentActivity.this, item.getCommentId(), newsItem.getId(),
                            holder.praiseimg.isSelected(), "PL", newsItem)
                            .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                        @Override
                        public void onSuccess(int code) {

                            // Flag, icon and count change only after the server reports success;
                            // the empty onFail leaves the row as it was.
                            item.setLikesFlag(!lastisselected);
                            holder.praiseimg.setSelected(!lastisselected);
                            holder.praisenumtext.setSelected(!lastisselected);

                            // An unlike decrements and a like increments, so 5 likes becomes 4 or
                            // 6, and the count is hidden once it reaches 0.
                            if (lastisselected) {
                                holder.praiseimg.setAnimation("praise_cancel.json");
                                holder.praiseimg.playAnimation();
                                item.setLikesNum(item.getLikesNum() - 1);
                                holder.praisenumtext.setText(FormatUtils.numToHumaniy(item.getLikesNum()));
                            } else {
                                holder.praiseimg.setAnimation("praise_already.json");
                                holder.praiseimg.playAnimation();
                                item.setLikesNum(item.getLikesNum() + 1);
                                holder.praisenumtext.setText(FormatUtils.numToHumaniy(item.getLikesNum()));
                            }

                            if (item.getLikesNum() > 0) {
                                holder.praisenumtext.setVisibility(View.VISIBLE);
                            } else {
                                holder.praisenumtext.setVisibility(View.INVISIBLE);
                            }

                            CommentActiveEvent commentActiveEvent = new CommentActiveEvent(CommentActiveEvent.DZ);
                            // The base comment id tells listeners which header comment the liked
                            // reply belongs to. The same event then goes out on EventBus and
                            // inside a notifyCommentActiveEvent broadcast.
                            item.setBaseCommentId(recordsBean.getCommentId());
                            commentActiveEvent.setRecordsBean(item);

                            EventBus.getDefault().post(commentActiveEvent);


                            //广播通知所有fragment更新界面
                            Intent intent = new Intent();
                            intent.setAction("notifyCommentActiveEvent");
                            intent.putExtra("CommentActiveEvent", commentActiveEvent);
                            sendBroadcast(intent);


                        }

                        @Override
                        public void onFail(okhttp3.Call call, Exception e, int code) {
                        }
                    });
                    break;
            }
        }

        /**
         * Binds one reply. Stores its adapter position as tags for onClick and sets the like
         * state, image, count, names, reply target and click actions.
         */
        @Override
        protected void convert(ViewHolder holder, CommentsNew.ResultBean.RecordsBean item) {

            final CommentsNew.ResultBean.RecordsBean liscommon =
                    item;

            holder.itemView.setTag(R.id.root, holder.getAdapterPosition());
            // The position is read from this tag in onClick and must be refreshed on every bind
            // because holders are recycled.
            holder.praisecontainer.setTag(R.id.praisecontainer, holder.getAdapterPosition());
            holder.praiseimg.setSelected(liscommon.isLikesFlag());
            // As in the header, the animation loaded is the transition away from the current
            // state, paused at its first frame.
            holder.praiseimg.setAnimation(liscommon.isLikesFlag() ? "praise_cancel.json" : "praise_already.json");
            holder.praiseimg.setProgress(0);
            holder.praisenumtext.setSelected(liscommon.isLikesFlag());
            //图片
            if (MyStringUtils.isString(liscommon.getPicUrl())) {
                holder.pic.setVisibility(View.VISIBLE);
                GlideUtil.loadImageGen(PopCommentActivity.this, liscommon.getPicUrl(), holder.pic, R.drawable.cover_default_16x9);
            } else {
                holder.pic.setVisibility(View.GONE);
            }
            if (liscommon.getLikesNum() > 0) {
                holder.praisenumtext.setVisibility(View.VISIBLE);
            } else {
                holder.praisenumtext.setVisibility(View.INVISIBLE);
            }
            holder.praisenumtext.setText(FormatUtils.numToHumaniy(liscommon.getLikesNum()));
            holder.nametext.setText(liscommon.getNickName());
            //被回复人
            if (TextUtils.isEmpty(recordsBean.getCommentId())
                    || recordsBean.getCommentId().equals(liscommon.getReplyToComment())
                    || !MyStringUtils.isString(liscommon.getReplyToNickname())
                    || !MyStringUtils.isString(liscommon.getReplyToCommentContent())) {
                // The "@nick:text" quote is hidden when the header id is empty, when the reply
                // answers the header comment itself, or when the target's nickname or content is
                // missing; only a reply to another reply shows it.
                holder.tv_reply_target.setVisibility(View.GONE);
            } else {
                String actName_content = "@" + liscommon.getReplyToNickname() + ":" + liscommon.getReplyToCommentContent();
                holder.tv_reply_target.setText(actName_content);
                holder.tv_reply_target.setVisibility(View.VISIBLE);
            }
            // Opens PopCommentTargetActivity for the same header and article, with the quoted
            // target id as EXTRA_3 and FINISHTYPE 1, so pull-down refresh is enabled there.
            holder.tv_reply_target.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(PopCommentActivity.this, PopCommentTargetActivity.class)
                            .putExtra("EXTRA_TYPE", 2)
                            .putExtra("EXTRA", recordsBean)
                            .putExtra("EXTRA_1", newsItem)
                            .putExtra("EXTRA_3", liscommon.getReplyToComment())
                            .putExtra(CANADDPIC, showAddPic)
                            .putExtra("comment_param_bean", commentParam)
                            .putExtra(FINISHTYPE, 1));
                    // Zero enter and exit animations make the switch instant.
                    overridePendingTransition(0,0);
                    KeyBoardUtils.hideKeyBoard(editText);
                }
            });
            holder.contenttext.setText(liscommon.getComment());
            //评论长按删除和复制
            holder.contenttext.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CommentComList.deleteAndCopyComment(PopCommentActivity.this, liscommon.getObjectId(),
                            liscommon.getNickName(), liscommon.getCommentUserId(), liscommon.getCommentId(), CommentActiveEvent.DELETE, holder.contenttext, liscommon.getComment());
                    return true;
                }
            });
            holder.timetext.setText(formatUtils.timeStrToHumanity(liscommon.getCreateTime()));
            // Both the reply label and a tap on the content start a reply to this item.
            holder.tv_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reply(liscommon);
                }
            });
            holder.contenttext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reply(liscommon);
                }
            });

            if (!TextUtils.isEmpty(liscommon.getIcon())) {
                Glide.with(PopCommentActivity.this).load(liscommon.getIcon()).into(holder.logoimg);
            } else {
                holder.logoimg.setImageResource(R.drawable.avatar_default);
            }
            // Same ownership test as the header's "me" badge, against the reply's author id.
            holder.tvMe.setVisibility(SharePreferenceU.getUserId().equals(liscommon.getCommentUserId()) ? View.VISIBLE : View.GONE);
            holder.tvAuthorPraise.setVisibility(liscommon.isAuthorLiked() ? View.VISIBLE : View.GONE);
            holder.logoimg.setIdentifyFlag(liscommon.getIdentifyFlag());
            holder.logoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpPersonalDxh(PopCommentActivity.this, liscommon.getDxnumId());
                }
            });

            // Reapplies the normal 16 text size only when it differs, as for the header.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(holder.contenttext.getTextSize())) {
                holder.contenttext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            }


        }

        /**
         * Caches the row views and registers the adapter as click listener on the row and on
         * praisecontainer. It stores itself as praisecontainer's plain tag so onClick can find the
         * holder.
         */
        class ViewHolder extends BaseViewHolder {

            View itemView;
            AvatarImageView logoimg;
            TextView tvMe;
            TextView tvAuthorPraise;

            LottieAnimationView praiseimg;
            TextView nametext, praisenumtext, contenttext, timetext;

            TextView tv_reply_target;

            ImageView pic;

            public ViewHolder(View itemView) {
                super(itemView);

                this.itemView = itemView;
                itemView.setOnClickListener(CommentsAdapter.this);

                praisecontainer = itemView.findViewById(R.id.praisecontainer);

                praisecontainer.setOnClickListener(CommentsAdapter.this);
                praisecontainer.setTag(this);
                logoimg = (AvatarImageView) itemView.findViewById(R.id.user_logo);
                tvMe = (TextView) itemView.findViewById(R.id.tv_me);
                tvAuthorPraise = (TextView) itemView.findViewById(R.id.tv_author_praise);
                praiseimg = (LottieAnimationView) itemView.findViewById(R.id.praiseimg);
                nametext = (TextView) itemView.findViewById(R.id.nametext);
                praisenumtext = (TextView) itemView.findViewById(R.id.praisetext);
                contenttext = (TextView) itemView.findViewById(R.id.contenttext);
                timetext = (TextView) itemView.findViewById(R.id.statustext);
                tv_reply = (TextView) itemView.findViewById(R.id.reply);
                tv_reply_target = (TextView) itemView.findViewById(R.id.tv_reply_target);
                pic = (ImageView) itemView.findViewById(R.id.pic);


            }

            /**
             * Declared after the constructor but assigned inside it, like the fields above.
             */
            TextView tv_reply;
            View praisecontainer;
        }

    }


    private RefreshRecylerView listView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The RecyclerView inside listView; it carries the header view and is used for scrolling.
     */
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.closeimg:
                // Delegates to onBackPressed so an open keyboard is hidden before the screen
                // closes.
                onBackPressed();
                break;
            case R.id.sendtext:

                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(PopCommentActivity.this);
                }
                break;
            // The header row's like container, bound to this listener in onCreate.
            case R.id.praisecontainer:
                setPraise();
                break;
        }

    }

    //发表回复
    private void comment() {

        // Chooses the CommentAction request from commentParam's article type, and each call
        // receives editText.
        CommentAction action = null;
        // Types "2", "5", "6", "3", "14" and "-1" each have their own call; any other type falls
        // to commentDetail with newsItem.
        switch (commentParam.getArticleType()) {
            case "2":
                action = new CommentAction().commentHotLine(PopCommentActivity.this, commentParam, editText);
                break;
            case "5":
                action = new CommentAction().commentLycForum(PopCommentActivity.this, commentParam.getArticleId(), commentParam.getArticleTitle(), commentParam.getMoudleId(), editText);
                break;
            case "6":
                action = new CommentAction().commentZbhnForum(PopCommentActivity.this, commentParam.getArticleId(), commentParam.getArticleTitle(), commentParam.getMoudleId(), editText);
                break;
            case "3":
                action = new CommentAction().commentPk(PopCommentActivity.this, commentParam.getArticleId(), commentParam.getArticleTitle(), commentParam.getMoudleId(), editText);
                break;
            case "14":
                action = new CommentAction().commentDetailShortPlay(PopCommentActivity.this, newsItem, editText);
                break;
            case "-1":
                action = new CommentAction().commentOther(PopCommentActivity.this, commentParam.getArticleType(), commentParam.getTypeId(), commentParam.getArticleId(), commentParam.getArticleTitle(), commentParam.getMoudleId(), editText);
                break;
            default:
                action = new CommentAction().commentDetail(PopCommentActivity.this, newsItem, editText);
                break;

        }

        // The reply target taken from the tag: the header comment by default, or the list item
        // chosen in reply.
        CommentsNew.ResultBean.RecordsBean curBean = (CommentsNew.ResultBean.RecordsBean) editText.getTag();

        // Local copy of the new reply, built from the typed text and the nickname, icon and id
        // stored in SharePreferenceU, so it can be shown without reloading.
        final CommentsNew.ResultBean.RecordsBean newCom = new CommentsNew.ResultBean.RecordsBean();
        newCom.setComment(editText.getText().toString());
        newCom.setNickName(SharePreferenceU.read("USER_NICKNAME", ""));
        newCom.setIcon(SharePreferenceU.read("USER_ICON", ""));
        newCom.setDxnumId(SharePreferenceU.getDxhId());
        newCom.setReplyToComment(curBean.getCommentId());
        newCom.setReplyToNickname(curBean.getNickName());
        newCom.setReplyToCommentContent(curBean.getComment());
        // The reply is marked pending review when the article's commentAuditFlag is nonzero, and
        // false when newsItem is null; reply ignores taps on such comments.
        newCom.setDsh(newsItem == null ? false : newsItem.getCommentAuditFlag() == 0 ? false : true);

        // The creation time is formatted from the device clock, not taken from the server.
        newCom.setCreateTime(formatUtils.timeToHumanity(System.currentTimeMillis()));
        newCom.setParentCommentId(recordsBean.getCommentId());

        action.setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String commentId) {

                // When the target is not found in the list, indexOf gives -1 and the reply goes to
                // index 0; a target at index 2 puts it at index 3.
                final int position = commentsAdap.getData().indexOf(curBean);
                newCom.setCommentId(commentId);
                newCom.setCommentUserId(SharePreferenceU.getUserId());
                commentsAdap.addData(position + 1, newCom);

                commentsAdap.notifyDataSetChanged();
                // The title then shows the local list size rather than the server total.
                refreshTitle(commentsAdap.getData().size());

            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int code) {
            }
        });
    }

    /**
     * Next page to request: 1 restarts the list, and each successful load increments it.
     */
    int curPage = 1;
    private CommentGetList mCommentGetList;
    private HashMap<Integer, Integer> itemHeight = new HashMap<>();

    /**
     * Loads one page of replies to the header comment for curPage, replacing the list on page 1
     * and appending otherwise. It then writes a summary back into recordsBean and sets it as the
     * activity result.
     */
    private void getComments() {


        mCommentGetList.getPopComment(this, recordsBean.getCommentId(), String.valueOf(curPage), newsItem)
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean resultBean) {

                        // The refresh animation ends before the data is applied, on success and on
                        // both failure paths.
                        if (listView != null) {
                            listView.onRefreshComplete();
                        }
                        // Any exception while applying the page is swallowed, so curPage advances
                        // only if every step before the increment succeeds.
                        try {
                            // More pages exist while curPage is below the server's page count, so
                            // page 2 of 3 leaves pull-up paging on.
                            listView.setHasMoreData(curPage < resultBean.getPages());
                            tv_num.setVisibility(View.GONE);

                            int itemSize;
                            // Page 1 replaces the data; later pages append to it.
                            if (curPage == 1) {
                                commentsAdap.clear();
                                commentsAdap.setNewData(resultBean.getRecords());
                            } else {
                                commentsAdap.addData(resultBean.getRecords());
                            }
                            itemSize = commentsAdap.getData().size();

                            ArrayList<CommentsNew.ResultBean.RecordsBean.SubCommentBean> subCommentBeans = new ArrayList<>();
                            // Summarises the first four replies: the break comes after adding
                            // index 3, so only indices 0 to 3 are kept.
                            for (int i = 0; i < itemSize; i++) {
                                CommentsNew.ResultBean.RecordsBean recordsBean = commentsAdap.getItem(i);
                                CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = new CommentsNew.ResultBean.RecordsBean.SubCommentBean(recordsBean);
                                subCommentBeans.add(subCommentBean);

                                if (i >= 3) {
                                    break;
                                }
                            }
                            // The server total is applied to the title only for page 1.
                            if (curPage == 1) {
                                refreshTitle(resultBean.getTotal());
                            }
                            curPage++;
                            commentsAdap.notifyDataSetChanged();
                            // The summary and the total go back into recordsBean, and setResult
                            // returns it to the caller as "EXTRA".
                            recordsBean.setSubComment(subCommentBeans);
                            recordsBean.setReplyNum(resultBean.getTotal());
                            setResult(RESULT_OK, new Intent().putExtra("EXTRA", recordsBean));
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFail(Call call, Throwable t) {
                        // On failure curPage is unchanged, so the next pull requests the same page
                        // again.
                        if (listView != null) {
                            listView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onFailInResponse(Call call, String message) {
                        if (listView != null) {
                            listView.onRefreshComplete();
                        }
                    }
                });
    }


    /**
     * Set INVISIBLE whenever the keyboard hides.
     */
    private TextView tv_over;

    private LinearLayout lin_publish;
    /**
     * Shows the remaining character count while typing; hidden with the keyboard.
     */
    private TextView mTvTextLength;
    /**
     * Publish button, visible only in the expanded bar and armed by the text watcher.
     */
    private TextView mTvPublish;

    /**
     * A first back press only hides an open keyboard; the next one leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (keyBoardUtils.isKeyboradShowing()) {
            KeyBoardUtils.hideKeyBoard(editText);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * isFinish is set before super.finish so the onPause that follows sends the closing broadcast.
     */
    @Override
    public void finish() {
        isFinish = true;
        if (keyBoardUtils.isKeyboradShowing()) {
            KeyBoardUtils.hideKeyBoard(editText);
        }
        super.finish();
    }

    /**
     * Builds the share map from newsItem: URL, title, cover image, id and a text taken from the
     * summary, then the origin, then a fixed default. It then opens the share pop-up, and does
     * nothing when newsItem is null.
     */
    private void showShare() {
        if (newsItem == null) {
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }
        HashMap hashMap = new HashMap<>();
        hashMap.put("share_url", newsItem.getVisitUrl());
        hashMap.put("share_title", newsItem.getTitle());
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            hashMap.put("share_context", newsItem.getSummary());
        } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
            hashMap.put("share_context", newsItem.getOrigin());
        } else {
            hashMap.put("share_context", "南阳新闻");
        }
        hashMap.put("share_imageurl", newsItem.getDefaultCoverImg());
        hashMap.put("share_id", newsItem.getId());

        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.showPop();
    }

    /**
     * Toggles the like on the header comment. It refuses when the article id is empty, and on
     * success updates the views, the counts, the listeners and the activity result.
     */
    private void setPraise() {
        if (TextUtils.isEmpty(newsItem.getId())) {
            AlertUtils.getsingleton().toast("数据出错");
            return;
        }
        // Sends the header's current selected state, so the request acts on the state the user
        // saw.
        new DzAction().dzWithParentId(PopCommentActivity.this, recordsBean.getCommentId(),
                newsItem.getId(), praiseimg.isSelected(), "PL", newsItem)
                .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int code) {
                        // The liker list is fetched again so the avatar row reflects the change.
                        getPraiseData();
                        myPraiseimg.setSelected(!myPraiseimg.isSelected());
                        praiseimg.setSelected(!praiseimg.isSelected());
                        praisenumtext.setSelected(praiseimg.isSelected());
                        recordsBean.setLikesFlag(praiseimg.isSelected());
                        // After the toggle, selected means the comment was just liked: the already
                        // animation plays and the count goes up by one.
                        if (praiseimg.isSelected()) {
                            praiseimg.setAnimation("praise_already.json");
                            praiseimg.playAnimation();
                            recordsBean.setLikesNum(recordsBean.getLikesNum() + 1);
                            praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));

                        } else {
                            praiseimg.setAnimation("praise_cancel.json");
                            praiseimg.playAnimation();
                            recordsBean.setLikesNum(recordsBean.getLikesNum() - 1);
                            praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));

                        }

                        if (recordsBean.getLikesNum() > 0) {
                            praisenumtext.setVisibility(View.VISIBLE);
                        } else {
                            praisenumtext.setVisibility(View.INVISIBLE);
                        }

                        // DZ_HEADER marks a like on the header comment itself, unlike the DZ event
                        // sent for list items.
                        CommentActiveEvent commentActiveEvent = new CommentActiveEvent(CommentActiveEvent.DZ_HEADER);
                        commentActiveEvent.setRecordsBean(recordsBean);
                        EventBus.getDefault().post(commentActiveEvent);

                        //通知小程序
                        IUniMP uniMPCaches;
                        // Uses the passed app id, or a fixed id when none was given; nothing is
                        // sent when no cached instance exists.
                        if (!TextUtils.isEmpty(mAppId)) {
                            uniMPCaches = UniJumpUtil.getUniMPCaches(mAppId);
                        } else {
                            uniMPCaches = UniJumpUtil.getUniMPCaches("__UNI__FAE12B7");
                        }
                        if (uniMPCaches != null) {
                            uniMPCaches.sendUniMPEvent("PraiseSuccess", "");
                        }

                        //广播通知所有fragment更新界面
                        Intent intent = new Intent();
                        intent.setAction("notifyCommentActiveEvent");
                        intent.putExtra("CommentActiveEvent", commentActiveEvent);
                        sendBroadcast(intent);
                        // The caller receives the updated like state and count through the
                        // activity result.
                        setResult(RESULT_OK, new Intent().putExtra("EXTRA", recordsBean));
                    }

                    @Override
                    public void onFail(okhttp3.Call call, Exception e, int code) {
                    }
                });
    }

    private CommentsAdapter commentsAdap;
    private FooterLoadViewPull footerLoadView;

    //回复评论
    private void reply(CommentsNew.ResultBean.RecordsBean data) {
        // A banned user gets a toast with the ban days and cannot reply.
        if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
            ShowToast.showToast(MyApp.myApp.msgBanBean.getBanDays());
            return;
        }
        //是否待审核
        if (data.isDsh()) {
            // Comments still pending review cannot be replied to.
            return;
        }
        // With showAddPic the reply goes to CommentSubmitActivity, with the header as
        // reply_content and the target wrapped as reply_content2; otherwise the inline editor is
        // used.
        if (showAddPic) {
            if (AppHelper.isLogined()) {
                startActivity(new Intent(PopCommentActivity.this, CommentSubmitActivity.class)
                        .putExtra(CANADDPIC, true)
                        .putExtra("reply_content", recordsBean)
                        .putExtra("reply_content2", new CommentsNew.ResultBean.RecordsBean.SubCommentBean(data))
                        .putExtra("comment_param_bean", commentParam)
                );
            } else {
                AppHelper.jumpLogin(PopCommentActivity.this);
            }
        } else {
            // The inline path marks the target as a child of the header, makes it the tag for
            // comment, and shows its nickname in the hint. Showing the keyboard then expands the
            // bar through keyBoardShow.
            data.setChild(true);
            data.setParentCommentId(recordsBean.getCommentId());

            editText.setTag(data);

            editText.setText(null);
            editText.setHint("回复  " + data.getNickName());

            KeyBoardUtils.showKeyBoard(editText);

        }
    }

    //加载禁言状态
    private void getBanDays() {
        // Only logged-in users are checked; for them the ban state comes from the app-wide
        // msgBanBean.
        if (!AppHelper.isLogined()) return;
        if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
            editText.setCompoundDrawables(null, null, null, null);
            editText.setHint("禁言中");
            // Removing the key listener blocks typing, and the touch listener consumes every touch
            // to show the ban days instead.
            editText.setKeyListener(null);
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    ShowToast.showToast(MyApp.myApp.msgBanBean.getBanDays());
                    return true;
                }
            });
        }

    }

    /**
     * A count of 0 shows the no-replies text and hides the title row; otherwise the title reads
     * the count plus the reply label, so 12 gives "12条回复".
     */
    private void refreshTitle(int num) {
        if (num == 0) {
            tv_title.setText("暂无回复");
            llReplayTitle.setVisibility(View.GONE);
        } else {
            tv_title.setText(String.format("%s", num + "条回复"));
            llReplayTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches every user who liked the header comment and fills the avatar row and the "liked by"
     * count.
     */
    private void getPraiseData() {
        SAASRetrofitFactory.createCmsApi().getAllLikedUsers(recordsBean.getCommentId())
                .enqueue(new MyBaseCallback<BaseEntity<ArrayList<DxhUserInfoBean>>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArrayList<DxhUserInfoBean>> response) {
                        super.onSuccess(response);
                        // Only a response code of 0 updates the row; other codes leave it
                        // unchanged.
                        if (response != null && response.getCode() == 0) {
                            mPraiseList = response.getResult();
                            if (mPraiseList != null) {
                                // Iterates over a copy so null entries can be removed from
                                // mPraiseList without a concurrent modification error.
                                for (DxhUserInfoBean bean : new ArrayList<>(mPraiseList)) {
                                    if (bean == null) {
                                        mPraiseList.remove(bean);
                                    }
                                }
                            }
                            // Shows up to four avatars from the front of the list and the full
                            // count, so 6 likers give four avatars and "6人赞过 >".
                            if (mPraiseList != null && mPraiseList.size() > 0) {
                                rlPraise.setVisibility(View.VISIBLE);
                                if (mPraiseList.size() == 1) {
                                    Glide.with(PopCommentActivity.this).load(mPraiseList.get(0).getIconUrl()).into(imgPraise1);
                                    imgPraise1.setVisibility(View.VISIBLE);
                                    imgPraise2.setVisibility(View.GONE);
                                    imgPraise3.setVisibility(View.GONE);
                                    imgPraise4.setVisibility(View.GONE);
                                } else if (mPraiseList.size() == 2) {
                                    Glide.with(PopCommentActivity.this).load(mPraiseList.get(0).getIconUrl()).into(imgPraise1);
                                    Glide.with(PopCommentActivity.this).load(mPraiseList.get(1).getIconUrl()).into(imgPraise2);
                                    imgPraise1.setVisibility(View.VISIBLE);
                                    imgPraise2.setVisibility(View.VISIBLE);
                                    imgPraise3.setVisibility(View.GONE);
                                    imgPraise4.setVisibility(View.GONE);
                                } else if (mPraiseList.size() == 3) {
                                    Glide.with(PopCommentActivity.this).load(mPraiseList.get(0).getIconUrl()).into(imgPraise1);
                                    Glide.with(PopCommentActivity.this).load(mPraiseList.get(1).getIconUrl()).into(imgPraise2);
                                    Glide.with(PopCommentActivity.this).load(mPraiseList.get(2).getIconUrl()).into(imgPraise3);
                                    imgPraise1.setVisibility(View.VISIBLE);
                                    imgPraise2.setVisibility(View.VISIBLE);
                                    imgPraise3.setVisibility(View.VISIBLE);
                                    imgPraise4.setVisibility(View.GONE);
                                } else if (mPraiseList.size() > 4 || mPraiseList.size() == 4) {
                                    Glide.with(PopCommentActivity.this).load(mPraiseList.get(0).getIconUrl()).into(imgPraise1);
                                    Glide.with(PopCommentActivity.this).load(mPraiseList.get(1).getIconUrl()).into(imgPraise2);
                                    Glide.with(PopCommentActivity.this).load(mPraiseList.get(2).getIconUrl()).into(imgPraise3);
                                    Glide.with(PopCommentActivity.this).load(mPraiseList.get(3).getIconUrl()).into(imgPraise4);
                                    imgPraise1.setVisibility(View.VISIBLE);
                                    imgPraise2.setVisibility(View.VISIBLE);
                                    imgPraise3.setVisibility(View.VISIBLE);
                                    imgPraise4.setVisibility(View.VISIBLE);
                                }
                                tvPraiseNum.setText(String.format("%s", mPraiseList.size() + "人赞过 >"));
                            } else {
                                rlPraise.setVisibility(View.GONE);
                            }
                        }
                    }

                    // A failed request leaves the avatar row as it was.
                    @Override
                    public void onFail(String message) {

                    }
                });
    }

}
