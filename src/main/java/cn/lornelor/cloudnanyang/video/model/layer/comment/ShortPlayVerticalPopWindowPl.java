/*
 * Shows a bottom-sheet popup over a short-video page for browsing, writing and replying to
 * comments, and for liking, collecting and sharing the item. Construction inflates the layout,
 * binds the views, loads the first comment page and applies any posting ban. The list pages
 * through CommentGetList, and a separate EditText panel posts comments and replies through
 * CommentAction. Count refreshes are written into the shared Constant.plCounts map and reported to
 * submitListener. EventBus CommentActiveEvents from other screens reload the list or patch like
 * states until dismiss unregisters the window.
 */
package cn.lornelor.cloudnanyang.video.model.layer.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.RvCommentAdapter;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.CommentGetNum;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.video.model.layer.vod.TUIVideoInfoLayer;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView1;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShortPlayVerticalPopWindowPl extends PopupWindow implements View.OnClickListener {
    private View popView;
    private Animation alphaIn;
    private Animation alphaOut;
    Activity activity;
    private boolean isshow;
    private View alphaView;
    private View translateView;
    private Animation translate_show;
    private Animation translate_hide;
    private boolean isShowNavBar;
    private int navigationbarHeight;
    private Typeface typeFace;
    private LoadingDialog mLoadingDialog;
    private FrameLayout mFlShadow1;
    private RelativeLayout mRlComment1;
    private RelativeLayout mRlDelete;
    private TextView mTvCommentCounts;
    private RefreshRecylerView1 mRlvComment;
    private RvCommentAdapter mAdapter;
    private EditText mEtInput;
    private LinearLayout mLlComment2;
    private FrameLayout mFlShadow2;
    private EditText mEtInputText;
    private TextView mTvTextLength;
    private TextView mTvPublish;
    /**
     * Next page number to request, starting at 1 and advanced after each non-empty page. It is
     * static, so every instance of this window shares one counter.
     */
    private static int mCurPage = 1;
    private RelativeLayout mRlCommentAll;
    private CommentGetList mCommentGetList;
    private ImageView iv_voice;
    private TextView commentnumtext;
    private ImageView scImg;
    private ImageView dzImg;
    private ImageView shareImg;
    private View viewHide;
    /**
     * Host layer that receives like, collect and share actions. It is set only by the first
     * constructor, and the praise, collect and share branches of onClick do nothing while it is
     * null.
     */
    TUIVideoInfoLayer fragment;
    /**
     * Receives the refreshed comment count after getComNum succeeds, and is told on every dismiss.
     */
    private submitListener listener;
    /**
     * News item whose comments are shown. It is read inside init, so it must be assigned before
     * init runs.
     */
    private NewsItem item;

    /**
     * The fields are assigned before init because initView, initData and getComments all read
     * item, listener and activity during construction.
     */
    public ShortPlayVerticalPopWindowPl(TUIVideoInfoLayer fragment, Activity activity, submitListener listener, NewsItem item) {
        super(activity);
        this.fragment = fragment;
        this.activity = activity;
        this.listener = listener;
        this.item = item;
        init(activity);
    }

    public ShortPlayVerticalPopWindowPl(Activity activity, AttributeSet attrs) {
        super(activity, attrs);
        this.activity = activity;
        init(activity);
    }

    public ShortPlayVerticalPopWindowPl(View contentView, int width, int height) {
        super(contentView, width, height);
        activity = (Activity) contentView.getContext();
        init(activity);
    }

    /**
     * Registers for EventBus first and then builds the window. initView must run before initData
     * and getBanDays, because both use the bound views, adapter and the item-based count lookup.
     */
    void init(Activity activity) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mCommentGetList = new CommentGetList();
        popView = View.inflate(activity, R.layout.vertical_xsp_pl_popwindow, null);
        mLoadingDialog = new LoadingDialog(activity);
        // Navigation bar height is cached here, but showPop measures it again at show time.
        isShowNavBar = ScreenUtils.isShowNavBar(activity);
        typeFace = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");
        if (isShowNavBar) {
            navigationbarHeight = ScreenUtils.getNavigationBarHeight(activity);
        }
        translate_show = AnimationUtils.loadAnimation(activity, R.anim.translate_show_anim);
        translate_hide = AnimationUtils.loadAnimation(activity, R.anim.translate_hidden_anim);
        alphaView = popView.findViewById(R.id.alphaview);
        alphaView.setOnClickListener(this);
        translateView = popView.findViewById(R.id.translationlayout);

        this.setClippingEnabled(false);
        // Showing the keyboard does not resize or pan the window; the keyboard listener in
        // initView pads the layout with viewHide instead.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable());
        setTouchable(true);
        // Focusable lets the EditTexts inside the popup receive keyboard input. Outside touches
        // are delivered to the window so they can close it.
        setFocusable(true);
        setOutsideTouchable(true);
        alphaIn = AnimationUtils.loadAnimation(activity, R.anim.alpha_in);
        alphaIn.setFillAfter(true);
        alphaOut = AnimationUtils.loadAnimation(activity, R.anim.alpha_out);
        alphaOut.setFillAfter(true);
        // When the fade-out finishes, the window is dismissed and isshow is cleared.
        alphaOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                dismiss();
                isshow = false;
            }
        });
        this.setContentView(popView);
        initView(popView);
        initData();
        getBanDays();
    }

    /**
     * Resets paging to page 1 and requests the first page. It also shows the shadow area above the
     * panel with a fully transparent colour, so it can catch taps without darkening the video.
     */
    private void initData() {
        mCurPage = 1;
        getComments(item);
        mFlShadow1.setVisibility(View.VISIBLE);
        mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * These two methods only set the selected state of the icons. onClick reads that state back as
     * the current collect or like state when it sends the next toggle.
     */
    public void setSc(boolean sc) {
        scImg.setSelected(sc);
    }
    public void setDz(boolean sc) {
        dzImg.setSelected(sc);
    }
    /**
     * Binds every view and wires listeners, the text counter, the adapter, pull-to-refresh and the
     * keyboard show/hide callbacks. It relies on item being non-null.
     */
    private void initView(View mview) {
        mRlCommentAll = (RelativeLayout) mview.findViewById(R.id.rl_comment_all);
        mFlShadow1 = (FrameLayout) mview.findViewById(R.id.fl_shadow1);
        mRlComment1 = (RelativeLayout) mview.findViewById(R.id.rl_comment1);
        mRlDelete = (RelativeLayout) mview.findViewById(R.id.rl_delete);
        mTvCommentCounts = (TextView) mview.findViewById(R.id.tv_comment_counts);
        ((TextView)mview.findViewById(R.id.tv_all_pl)).setTypeface(typeFace);
        mTvCommentCounts.setTypeface(typeFace);
        mRlvComment = (RefreshRecylerView1) mview.findViewById(R.id.rlv_comment);
        mEtInput = (EditText) mview.findViewById(R.id.et_input);
        mLlComment2 = (LinearLayout) mview.findViewById(R.id.ll_comment2);
        mFlShadow2 = (FrameLayout) mview.findViewById(R.id.fl_shadow2);
        mEtInputText = (EditText) mview.findViewById(R.id.et_input_text);
        mEtInputText.setTypeface(typeFace);
        mEtInput.setTypeface(typeFace);
        mTvTextLength = (TextView) mview.findViewById(R.id.tv_text_length);
        mTvPublish = (TextView) mview.findViewById(R.id.tv_publish);
        mTvPublish.setTypeface(typeFace);
        viewHide = mview.findViewById(R.id.view_hide);
        commentnumtext = (TextView) mview.findViewById(R.id.commentnumtext);
        scImg = mview.findViewById(R.id.collectimg);
        dzImg = mview.findViewById(R.id.praiseimg);
        shareImg = mview.findViewById(R.id.shareimg);
        // A count cached earlier for this item id, for example by getComNum, is shown at once,
        // before any network call completes.
        if (Constant.plCounts != null && Constant.plCounts.get(item.getId()) != null) {
            mTvCommentCounts.setText("(" + MyStringUtils.formatNum(Constant.plCounts.get(item.getId())) + ")");
            setCommentnumtext( Constant.plCounts.get(item.getId()));
        }
        shareImg.setOnClickListener(this);
        scImg.setOnClickListener(this);
        dzImg.setOnClickListener(this);
        mRlDelete.setOnClickListener(this);
        mEtInput.setOnClickListener(this);
        mFlShadow1.setOnClickListener(this);
        // Sizes the transparent shadow to a 16:9 video area minus the status bar. For example, a
        // width of 1080 gives round(607.5) = 608, and with a 72-pixel status bar the height
        // becomes 536.
        ViewGroup.LayoutParams layoutParams = mFlShadow1.getLayoutParams();
        int widthVideo = ScreenUtils.widthPixels;
        layoutParams.width = widthVideo;
        layoutParams.height = Math.round(widthVideo * 9 / 16f) - ScreenUtils.getStatusBarHeight(activity);
        Log.d("endy", layoutParams.height + "*****---*******");
        mFlShadow1.setLayoutParams(layoutParams);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the characters left out of 100, so 30 typed characters display 70. Publish is
            // styled active and gets a click listener only when the text is non-empty. With empty
            // text the listener is removed, so tv_publish cannot fire onClick.
            @Override
            public void afterTextChanged(Editable s) {
                int length = mEtInputText.getText().toString().length();
                mTvTextLength.setText(String.format("%s", (100 - length)));
                if (length > 0) {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue_6c);
                    mTvPublish.setTextColor(Color.WHITE);
                    mTvPublish.setOnClickListener(ShortPlayVerticalPopWindowPl.this);
                } else {
                    mTvPublish.setBackgroundResource(R.drawable.shape_gray_6c);
                    mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                    mTvPublish.setOnClickListener(null);
                }
            }
        };
        mEtInputText.addTextChangedListener(watcher);
        // The adapter starts empty and keyed to the item id. getComments fills it later.
        if (mAdapter == null) {
            mAdapter = new RvCommentAdapter(activity, item.getId(), new ArrayList(), item);
            mRlvComment.setAdapter(mAdapter);
        }
        mAdapter.setOnMyItemClickListener(new RvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean) {
                // Opens the comment detail screen with the tapped record and the news item. It
                // passes the same 16:9-minus-status-bar height used for the shadow above, plus
                // fixed type and finish-type flags, and then slides it in from the bottom.
                activity.startActivity(new Intent(activity, PopCommentActivity.class).putExtra("EXTRA_TYPE", 0).putExtra("EXTRA", recordsBean).putExtra("EXTRA_1", item).putExtra("EXTRA_2", Math.round(widthVideo * 9 / 16f) - ScreenUtils.getStatusBarHeight(activity)).putExtra("PopCommentActivity_finishType", 1));
                activity.overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View view) {
                // The record is read from the tapped view's tag under R.id.statustext. It is
                // stored as the EditText's tag to mark the reply target, and the input panel opens
                // with a reply hint naming that author.
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);
                mEtInputText.setTag(recordsBean);
                mLlComment2.setVisibility(View.VISIBLE);
                mEtInputText.requestFocus();
                mEtInputText.setText(null);
                mEtInputText.setHint("回复  "+recordsBean.getNickName());
                KeyBoardUtils.showKeyBoard(mEtInputText);
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean, CommentsNew.ResultBean.RecordsBean recordsBean) {
                // A reply to a sub-comment stores the sub-comment bean as the tag instead of a
                // top-level record. The text is cleared so earlier input is not posted as this
                // reply.
                mEtInputText.setTag(subCommentBean);
                mEtInputText.setText(null);
                mEtInputText.setHint("回复  "+subCommentBean.getNickname());
                mLlComment2.setVisibility(View.VISIBLE);
                mEtInputText.requestFocus();
                KeyBoardUtils.showKeyBoard(mEtInputText);
            }
        });

        // Pull-down restarts at page 1 and replaces the list. Pull-up requests the current
        // mCurPage, which already points past the last loaded page.
        mRlvComment.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView1.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                mCurPage = 1;
                getComments(item);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                getComments(item);
            }
        });

        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Because soft input does not resize the window, viewHide is given the keyboard's
                // height and shown, which lifts the input panel above the keyboard. The GONE check
                // means this adjustment happens only once per keyboard appearance.
                if (viewHide != null && viewHide.getVisibility() == View.GONE) {
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) viewHide.getLayoutParams();
                    layoutParams1.height = height;
                    viewHide.setLayoutParams(layoutParams1);
                    viewHide.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard also closes the input panel and clears the text and the
                // reply-target tag, so the next post is a top-level comment. Hints are reset to
                // the ban text or the normal prompt, depending on the current ban status.
                if (viewHide != null) {
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) viewHide.getLayoutParams();
                    layoutParams1.bottomMargin = 0;
                    viewHide.setLayoutParams(layoutParams1);
                    viewHide.setVisibility(View.GONE);
                    mLlComment2.setVisibility(View.GONE);
                    mEtInputText.setTag(null);
                    mEtInputText.setText(null);
                    if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus() ){
                        mEtInput.setCompoundDrawables(null,null,null,null);
                        mEtInput.setHint("禁言中");
                        mEtInputText.setCompoundDrawables(null,null,null,null);
                        mEtInputText.setHint("禁言中");
                    }else{
                        mEtInput.setHint("评论…");
                        mEtInputText.setHint("评论…");
                    }
                }
            }
        },activity);
    }


    /**
     * Anchors the window to the bottom of the decor view. The y offset equals the navigation bar
     * height, or 0 when no bar is shown, so the panel sits above the bar. It then slides in and
     * refreshes the comment count.
     */
    public void showPop() {
        int i = 0;
        int navBarHeight = ScreenUtils.isShowNavBar(activity)?ScreenUtils.getNavigationBarHeight(activity):0;
        View parent = activity.getWindow().getDecorView().getRootView();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.showAtLocation(parent, Gravity.BOTTOM, i, navBarHeight);
        translateView.startAnimation(translate_show);
        getComNum(item);
        isshow = true;
    }

    /**
     * Only starts the slide-out animation on the panel.
     */
    public void hide() {
        translateView.startAnimation(translate_hide);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The current selected state is sent as the existing like state. On success the icon
            // flips and the item's praise count moves by one in the same direction, so 10 liked
            // becomes 9 unliked. The new state is then passed to the host layer.
            case R.id.praiseimg:
                if (fragment != null) {
                    new DzAction().dzWz(activity, item.getId(), dzImg.isSelected(), item.getFixOn(), item).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                        @Override
                        public void onSuccess(int type) {
                            if (dzImg.isSelected()) {
                                dzImg.setSelected(false);
                                item.setPraiseNumber(item.getPraiseNumber() - 1);
                            } else {
                                dzImg.setSelected(true);
                                item.setPraiseNumber(item.getPraiseNumber() + 1);
                            }
                            fragment.solveDz(dzImg.isSelected());
                        }

                        @Override
                        public void onFail(Call call, Exception e, int id) {

                        }
                    });
                }
                break;
            case R.id.collectimg:
                if (fragment != null) {
                    // Toggles the collected state the same way as the like, with a toast naming
                    // the new state, and reports the item id and the new state to the host layer.
                    new SCAction().SCWz(activity, item, scImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                        @Override
                        public void onSuccess(String s) {
                            if (scImg.isSelected()) {
                                AlertUtils.getsingleton().toast("取消收藏");
                                scImg.setSelected(false);
                            } else {
                                AlertUtils.getsingleton().toast("收藏成功");
                                scImg.setSelected(true);
                            }
                            fragment.solveSc(item.getId(),scImg.isSelected());
                        }

                        @Override
                        public void onFail(Call call, Exception e, int id) {

                        }
                    });
                }
                break;
            case R.id.shareimg:
                if (fragment != null) {
                    fragment.share();
                }
                break;
            // The close button hides the shadow and the whole comment panel before dismissing.
            // Tapping the transparent shadow only dismisses.
            case R.id.rl_delete:
                mFlShadow1.setVisibility(View.GONE);
                mRlCommentAll.setVisibility(View.GONE);
                dismiss();
                break;
            case R.id.fl_shadow1:
                dismiss();
                break;
            // The single-line input only opens the multi-line editor panel and shows the keyboard.
            // When posting is banned, getBanDays consumes its touches, so this branch is not
            // reached.
            case R.id.et_input:
                mLlComment2.setVisibility(View.VISIBLE);
                mEtInputText.requestFocus();
                KeyBoardUtils.showKeyBoard(mEtInputText);
                break;
            // Reached only when the text is non-empty, since the text watcher attaches this
            // listener only then. A user who is not logged in is sent to login instead of posting.
            case R.id.tv_publish:
                if (AppHelper.isLogined()) {
                    submitComment(item);
                } else {
                    AppHelper.jumpLogin(activity);
                }
                break;
        }
    }

    /**
     * Loads page mCurPage for the given item. The list is cleared only when page 1 returns, so a
     * refresh replaces the content while later pages append.
     */
    private void getComments(NewsItem newsItem) {
        mCommentGetList.getComment(activity, newsItem, String.valueOf(mCurPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean resultBean) {
                if (mRlvComment != null) {
                    mRlvComment.onRefreshComplete();
                }
                if (resultBean != null) {
                    // The item's comment number is taken from the page's total rather than from
                    // the length of the loaded list.
                    newsItem.setCommentNumber(resultBean.getTotal());
                    List<CommentsNew.ResultBean.RecordsBean> records = resultBean.getRecords();
                    // More data exists while the page just loaded is below the page total. For
                    // example, with 3 pages, loading page 1 sets this true and advances to 2, and
                    // loading page 3 sets it false.
                    mRlvComment.setHasMoreData(mCurPage < resultBean.getPages());
                    if (records != null && records.size() > 0) {
                        if (mCurPage == 1) {
                            mAdapter.replaceData(new ArrayList<>());
                        }
                        mAdapter.addData(records);
                        ++mCurPage;
                    } else {
                        // An empty first page still clears old rows. An empty later page leaves
                        // the list and mCurPage unchanged.
                        if (mCurPage == 1) {
                            mAdapter.replaceData(new ArrayList<>());
                        }
                    }
                }
            }

            @Override
            public void onFail(retrofit2.Call call, Throwable e) {
                // A failed request only ends the refresh spinner. mCurPage is not advanced, so the
                // next pull retries the same page.
                if (mRlvComment != null) {
                    mRlvComment.onRefreshComplete();
                }
            }

            @Override
            public void onFailInResponse(retrofit2.Call call, String response) {

            }

        });
    }


    /**
     * Shows the loading dialog until the post finishes either way. CommentAction is given the
     * EditText itself, whose tag carries any reply target.
     */
    private void submitComment(NewsItem newsItem) {
        mLoadingDialog.show();
        // 发表评论
        CommentAction action = new CommentAction();
        action.commentDetailShortPlay(activity, newsItem, mEtInputText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String msg) {
                mLoadingDialog.dismiss();
                AlertUtils.getsingleton().toast(activity.getResources().getString(R.string.commitok));
                mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                mLlComment2.setVisibility(View.GONE);
                KeyBoardUtils.hideKeyBoard(mEtInputText);
                mEtInputText.setText("");
                // After a successful post the editor is closed and cleared and the list is put
                // into its refreshing state.
                mRlvComment.setRefreshing(true);
                Log.d("Constant.plCounts",newsItem.getCommentAuditFlag()+"");
                // The count is refetched only when the item's commentAuditFlag is not 1.
                if (newsItem.getCommentAuditFlag() != 1) {
                    getComNum(newsItem);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Notifies the listener first, then unregisters from EventBus. Registration happens only in
     * init, so after this the instance stops receiving CommentActiveEvents even if shown again.
     */
    @Override
    public void dismiss() {
        listener.dimiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.dismiss();

    }

    /**
     * Fetches the item's comment count and stores it in the shared Constant.plCounts map under the
     * item id, so later windows for the same item start from it in initView. It then notifies the
     * listener and updates both count labels.
     */
    private void getComNum(NewsItem newsItem) {
        CommentGetNum commentGetNum = new CommentGetNum();
        commentGetNum.getSpComment(activity , newsItem.getId()).setOnCommentGetNumListener(new CommentGetNum.OnCommentGetNumListener() {
            @Override
            public void onSuccess(int num) {
                if (Constant.plCounts != null ) {
                    Constant.plCounts.put(newsItem.getId(), num);
                }
                listener.Success(newsItem);
                mTvCommentCounts.setText("(" + MyStringUtils.formatNum(num) + ")");
                setCommentnumtext(num);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * The badge shows "99+" above 99, the exact number from 1 to 99, and is hidden at 0 or below.
     * For example, 150 shows "99+" and 5 shows "5".
     */
    private void setCommentnumtext(int num) {
        if (num > 99) {
            commentnumtext.setVisibility(View.VISIBLE);
            commentnumtext.setText("99+");
        } else if (num > 0) {
            commentnumtext.setVisibility(View.VISIBLE);
            commentnumtext.setText(String.valueOf(num));
        } else {
            commentnumtext.setVisibility(View.GONE);
        }
    }

    /**
     * Success receives the item after its comment count is refreshed. dimiss is called at the
     * start of every dismiss.
     */
    public interface submitListener {
        public void Success(NewsItem newsItem);
        public void dimiss();
    }

    /**
     * Delivered on the main thread while the window is registered. Codes 1, 3 and 11 reload from
     * page 1; code 2 updates a reply's like state and code 21 a top-level comment's.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent commentActiveEvent){
        switch (commentActiveEvent.active){
            case 1:
            case 3:
            case 11:
                mCurPage = 1;
                getComments(item);
                break;
            case 2:
                // like state of a reply: find the parent comment, then the reply inside it
                CommentsNew.ResultBean.RecordsBean recordsBean = commentActiveEvent.getRecordsBean();
                if (recordsBean == null ) return;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // A reply is matched by its base comment id against the loaded top-level
                    // comments, and then by its own id within that comment's sub-comments. The
                    // method returns after the first match, so only one row is updated per event.
                    if (recordsBean.getBaseCommentId().equals(mAdapter.getData().get(i).getCommentId())) {
                        if (mAdapter.getData().get(i).getSubComment() != null && mAdapter.getData().get(i).getSubComment().size() > 0) {
                            for (int j = 0; j < mAdapter.getData().get(i).getSubComment().size(); j++) {
                                if (recordsBean.getCommentId().equals(mAdapter.getData().get(i).getSubComment().get(j).getCommentId())) {
                                    mAdapter.getData().get(i).getSubComment().get(j).setLikesFlag(recordsBean.isLikesFlag());
                                    mAdapter.getData().get(i).getSubComment().get(j).setLikeNum(recordsBean.getLikesNum());
                                    mAdapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            case 21:
                // like state of a top-level comment
                CommentsNew.ResultBean.RecordsBean recordsBean1 = commentActiveEvent.getRecordsBean();
                if (recordsBean1 == null ) return;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // Only the first top-level comment with a matching id is updated before the
                    // loop stops.
                    if (recordsBean1.getCommentId().equals(mAdapter.getData().get(i).getCommentId())) {
                        mAdapter.getData().get(i).setLikesFlag(recordsBean1.isLikesFlag());
                        mAdapter.getData().get(i).setLikesNum(recordsBean1.getLikesNum());
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Applies a posting ban only for a logged-in user whose ban status is set. In that case the
     * icon is removed, the ban hint is shown and typing is disabled on the single-line input.
     */
    private void getBanDays() {
        if (!AppHelper.isLogined()) {   return; }
        if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
        mEtInput.setCompoundDrawables(null,null,null,null);
            mEtInput.setHint("禁言中");
            mEtInput.setKeyListener(null);
            // Returning true consumes every touch, so the click listener that opens the editor
            // never fires. Each touch shows the remaining ban days instead.
            mEtInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ShowToast.showToast(MyApp.myApp.msgBanBean.getBanDays());
                    return true;
                }
            });
        }
    }
}
