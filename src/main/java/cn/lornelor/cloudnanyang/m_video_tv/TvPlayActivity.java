/*
 * Plays one TV programme episode in an embedded video player and surrounds it with the episode's
 * source header, three horizontal lists (this episode's highlights, earlier episodes and
 * recommendations) and a slide-up comment panel. onCreate builds the views through initview, which
 * configures the player and shows the incoming newsItem, and then getdata sends three requests
 * whose callbacks fill the lists. When the highlights response arrives, newsItem is replaced by
 * its first entry and playback restarts. Highlight taps, the highlight dialog and auto-advance on
 * completion all switch episodes in place through setPlayView, sharing newsItem, mLastPosition and
 * adapter_highlight's index. Picking an earlier or recommended item instead launches a new
 * activity and finishes this one.
 */
package cn.lornelor.cloudnanyang.m_video_tv;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.RvCommentAdapter;
import cn.lornelor.cloudnanyang.adapter.TvQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.VideoViewChange;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.GzBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseNetworkService;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.RetrofitFactory;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyFrameLayout;
import cn.lornelor.cloudnanyang.widgets.MyRelativeLayout1;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView1;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//电视节目播放
public class TvPlayActivity extends FloatingPlayerControlActivity implements GlobalConfigChangeInterface, View.OnClickListener {

    /*---------------------------------------------- 变量定义--------------------------------------------------------------*/
    protected SAASNetworkService mBaseNetworkService;
    protected SAASNetworkService mBaseNetworkServiceCom;
    //评论
    private CommentGetList mCommentGetList;
    /**
     * Next comment page to request. It is reset to 1 for a fresh load and advanced by getComments
     * only after a page comes back with records, so an empty page leaves it unchanged and the next
     * pull-up asks for that same page again.
     */
    private int mCurPage = 1;
    /**
     * Holds the top-level comment records. The CommentActiveEvent handler changes like state
     * inside these records in place and then refreshes only the affected row.
     */
    private RvCommentAdapter mAdapter;
    /**
     * Horizontal lists for highlights, earlier episodes and recommendations; initview hides each
     * of them until its request returns data.
     */
    RecyclerView rcyHighlight, rcyOld, rcyLikes;

    //播发器view
    RelativeLayout relVideo;
    //up主部分
    TextView tvTitleTitle, tvTitleTime, tvTitlePs, hotComment;
    GzLayout gzOriGz;
    ImageView imgTitleExpand;
    LinearLayout linTitle;
    LinearLayout mLlComment2;
    RelativeLayout rlCommentInput;
    TextView mTvPublish;
    ImageView ivDelete;
    RelativeLayout mRlDelete;
    //评论
    RelativeLayout rlTitle;
    TextView mTvCommentCounts;
    RelativeLayout rlHotComment;
    RefreshRecylerView1 mRlvComment;
    EditText mEtInput;
    View divide;
    //本期看点
    TextView tvHighlight;
    /**
     * Created on the first tap of the highlights title and reused afterwards. Before each show it
     * is handed the current newsItem, whereas the earlier-episode and recommendation dialogs keep
     * the item they were built with.
     */
    private TvPlayListDialog highlightDialog;
    //往期节目
    TextView tvOld;
    private TvPlayListDialog oldDialog;
    //猜你喜欢
    TextView tvLikes;
    private TvPlayListDialog likesDialog;
    RoundImageView rmgOriImg;
    //上部分视频等
    TextView tvOriName;

    //底部评论输入框
    EditText mEtShowInput;
    LinearLayout linBottom;
    ImageView mIvComment;
    /**
     * Page number of the next earlier-episodes request. It starts at 1 and increases after every
     * response that has content.
     */
    private int old_page = 1;///那一页
    /**
     * Page number of the next recommendations request. getLikes is also the load-more callback for
     * that list, so every scroll to the end asks for this page and bumps it on success.
     */
    private int likes_page = 1;///那一页
    //分享
    private ShareSDKUtils shareSDKUtils;

    /**
     * Holds the highlight episodes from getHighlight. Its index and update(position) mark the
     * entry that is playing, and the completion listener reads that index to choose the next
     * episode.
     */
    private TvQuickAdapter.PlayAdapter adapter_highlight;//本期看点的适配器
    private TvQuickAdapter.PlayAdapter adapter_old;
    private TvQuickAdapter.PlayAdapter adapter_likes;
    FrameLayout mFlShadow1;
    EditText mEtInputText;
    TextView mTvTextLength;
    MyFrameLayout mFlShadow2;

    RelativeLayout mRlComment1;
    MyRelativeLayout1 mRlCommentAll;
    private LoadingDialog mLoadingDialog;
    /**
     * Highlight position last passed to setPlayView. A tap on the same position in the list or in
     * the highlight dialog is ignored, so the playing episode is not restarted.
     */
    private int mLastPosition;
    /**
     * Set when the player's projection dialog opens. It is cleared only when the dialog closes
     * while local playback can resume, when the TV disconnects, or on a breakTv or stopTv event.
     * While it is set, onResume and onPause return early and leave the player alone.
     */
    private boolean mIsProjectionDialogShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_play);
        ScreenUtils.setStatusBarBlack(this);
        // Registers only if not already registered. onDestroy unregisters, and the two @Subscribe
        // handlers below depend on this registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        //防止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mCommentGetList = new CommentGetList();
        // Serves the three list requests in getHighlight, getOld and getLikes.
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();//新闻服务接口
        mBaseNetworkServiceCom = SAASRetrofitFactory.createBehaviorApi();//评论点赞等服务接口

        mLoadingDialog = new LoadingDialog(this);

        // initview must run before getdata, because the getdata callbacks write into adapters and
        // views created there. initview also reads newsItem.getId() for the comment adapter, so
        // newsItem must already be non-null at this point.
        initview();
        getdata();
    }

    private void initview() {
        // The player must be bound here, before setPlayerConfig and setPlayView both use it.
        mMyYSNYVideo = findViewById(R.id.myvideo_view);
        relVideo = findViewById(R.id.rel_video);
        //up主
        rmgOriImg = findViewById(R.id.rmg_ori_img);
        rmgOriImg.setOnClickListener(this);
        tvOriName = findViewById(R.id.tv_ori_name);
        tvOriName.setOnClickListener(this);
        gzOriGz = findViewById(R.id.gz_ori_gz);
        gzOriGz.setOnClickListener(this);

        tvTitleTitle = findViewById(R.id.tv_title_title);//视频标题
        imgTitleExpand = findViewById(R.id.img_title_expand);//点击上下
        linTitle = findViewById(R.id.lin_title);
        linTitle.setOnClickListener(this);
        tvTitleTime = findViewById(R.id.tv_title_time);//发布时间
        tvTitlePs = findViewById(R.id.tv_title_ps);//简介

        tvHighlight = findViewById(R.id.tv_highlight);//本期看点
        tvHighlight.setOnClickListener(this);
        rcyHighlight = findViewById(R.id.rcy_highlight);

        tvOld = findViewById(R.id.tv_old);//往期节目
        tvOld.setOnClickListener(this);
        rcyOld = findViewById(R.id.rcy_old);

        tvLikes = findViewById(R.id.tv_likes);//猜你喜欢
        tvLikes.setOnClickListener(this);
        rcyLikes = findViewById(R.id.rcy_likes);

        //底部输入框等
        mEtShowInput = (EditText) findViewById(R.id.edit_bottom_input);
        mEtShowInput.setOnClickListener(this);
        mIvComment = (ImageView) findViewById(R.id.img_bottom_comment);
        mIvComment.setOnClickListener(this);

        linBottom = findViewById(R.id.lin_bottom);
        mFlShadow1 = findViewById(R.id.fl_shadow1);

        //评论d的东西
        ivDelete = (ImageView) findViewById(R.id.iv_delete);
        mRlDelete = (RelativeLayout) findViewById(R.id.rl_delete);

        rlTitle = findViewById(R.id.rl_title);//评论部分
        //评论开始
        hotComment = findViewById(R.id.hot_comment);
        mTvCommentCounts = findViewById(R.id.tv_comment_counts);
        rlHotComment = findViewById(R.id.rl_hot_comment);
        mRlvComment = (RefreshRecylerView1) findViewById(R.id.rlv_comment);
        mEtInput = findViewById(R.id.et_input);
        divide = findViewById(R.id.divide);
        mRlComment1 = (RelativeLayout) findViewById(R.id.rl_comment1);
        mFlShadow2 = findViewById(R.id.fl_shadow2);
        mEtInputText = (EditText) findViewById(R.id.et_input_text);
        mTvTextLength = findViewById(R.id.tv_text_length);
        //评论结束
        rlCommentInput = (RelativeLayout) findViewById(R.id.rl_comment_input);
        mTvPublish = (TextView) findViewById(R.id.tv_publish);
        mLlComment2 = (LinearLayout) findViewById(R.id.ll_comment2);
        mRlCommentAll = (MyRelativeLayout1) findViewById(R.id.rl_comment_all);

        //配置组件
        setPlayerConfig();

        // Shows the item the activity was opened with, treated as highlight position 0, before any
        // list has loaded. getHighlight later calls clickHighlight(true, 0) directly, skipping the
        // same-position check, so the first highlight entry then replaces it.
        setPlayView(true, 0);

        //本期看点
        LinearLayoutManager llm12 = new LinearLayoutManager(this);
        llm12.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyHighlight.setLayoutManager(llm12);
        // Each of the three lists gets the same decoration: zero horizontal span, a small vertical
        // span, a translucent colour and a drawn last line.
        rcyHighlight.addItemDecoration(new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_2)
                .setColorResource(R.color.translucent)
                .setShowLastLine(true)
                .build());
        // The list starts empty; setNewData in the getHighlight callback fills it.
        adapter_highlight = new TvQuickAdapter.PlayAdapter(new ArrayList());
        rcyHighlight.setAdapter(adapter_highlight);
        adapter_highlight.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap on the entry that is already playing; otherwise it switches
                // playback in place without leaving the activity.
                if (position == mLastPosition) {
                    return;
                }
                clickHighlight(false, position);
            }
        });
        //往期节目
        LinearLayoutManager llm123 = new LinearLayoutManager(this);
        llm123.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyOld.setLayoutManager(llm123);
        rcyOld.addItemDecoration(new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_2)
                .setColorResource(R.color.translucent)
                .setShowLastLine(true)
                .build());
        adapter_old = new TvQuickAdapter.PlayAdapter(new ArrayList());
        rcyOld.setAdapter(adapter_old);
        adapter_old.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to NewsItem and passed to clickOld, which reopens this activity
                // for that episode.
                clickOld((NewsItem) adapter_old.getData().get(position));
            }
        });
        //猜你喜欢
        LinearLayoutManager llm1234 = new LinearLayoutManager(this);
        llm1234.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyLikes.setLayoutManager(llm1234);
        rcyLikes.addItemDecoration(new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_2)
                .setColorResource(R.color.translucent)
                .setShowLastLine(true)
                .build());
        adapter_likes = new TvQuickAdapter.PlayAdapter(new ArrayList());
        rcyLikes.setAdapter(adapter_likes);
        adapter_likes.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickLikes((NewsItem) adapter_likes.getData().get(position));
            }
        });
        // Only the recommendations list has a load-more listener. getOld is called only from
        // getdata, so the earlier-episodes list holds one page of up to 20 items.
        adapter_likes.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getLikes();
            }
        }, rcyLikes);


        //列表在数据返回前先隐藏
        rcyHighlight.setVisibility(View.GONE);
        // Titles and lists stay hidden until data arrives. getHighlight and showLikes make a pair
        // visible only when its adapter ends up non-empty.
        tvHighlight.setVisibility(View.GONE);
        rcyOld.setVisibility(View.GONE);
        tvOld.setVisibility(View.GONE);
        tvLikes.setVisibility(View.GONE);
        rcyLikes.setVisibility(View.GONE);

        // The comment adapter receives the id and the object of the item that is current at
        // creation time.
        mAdapter = new RvCommentAdapter(this, newsItem.getId(), new ArrayList<CommentsNew.ResultBean.RecordsBean>(), newsItem);
        mAdapter.setOnMyItemClickListener(new RvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean) {
                // Tapping a comment opens PopCommentActivity with type 0, the tapped record and
                // the news item, and plays the slide-from-bottom animation.
                startActivity(new Intent(TvPlayActivity.this, PopCommentActivity.class).putExtra("EXTRA_TYPE", 0).putExtra("EXTRA", recordsBean).putExtra("EXTRA_1", newsItem));
                overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View view) {
                CommentsNew.ResultBean.RecordsBean bean = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);
                // The clicked record is stored as the input's tag and the hint names its author.
                // keyBoardHide clears the tag, so this reply target lasts only while the keyboard
                // stays up.
                mEtInputText.setTag(bean);
                mEtInputText.setText(null);
                mEtInputText.setHint("回复  " + bean.getNickName());

                mLlComment2.setVisibility(View.VISIBLE);

                mEtInputText.requestFocus();
                KeyBoardUtils.showKeyBoard(mEtInputText);
                // A translucent black dim (alpha 0x70) is shown behind the raised input; the
                // shadow tap, back press and successful submit set it back to fully transparent.
                mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean, CommentsNew.ResultBean.RecordsBean recordsBean) {
                // Same flow as a reply to a top-level comment, but the tag holds the sub-comment
                // bean and the hint uses its getNickname.
                mEtInputText.setTag(subCommentBean);
                mEtInputText.setText(null);
                mEtInputText.setHint("回复  " + subCommentBean.getNickname());

                mLlComment2.setVisibility(View.VISIBLE);

                mEtInputText.requestFocus();
                KeyBoardUtils.showKeyBoard(mEtInputText);
                mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
            }
        });
        mRlvComment.setAdapter(mAdapter);
        //键盘状态监听
        new KeyBoardUtils(this, new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The input is cleared each time the keyboard appears, but its tag is kept, so a
                // reply target set just before showKeyBoard survives.
                if (!mEtInputText.hasFocus()) {
                    mEtInputText.requestFocus();
                }
                mEtInputText.setCursorVisible(true);
                mEtInputText.setText(null);
            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard hides, the tag, text and hint are reset, so the next comment
                // starts as a top-level comment.
                mEtInputText.setCursorVisible(false);
                mEtInputText.setTag(null);
                mEtInputText.setText(null);
                mEtInputText.setHint("评论…");
            }
        });
        //点击
        mEtShowInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click debounce shared with the fullscreen button. This tap blocks fullscreen for
                // 500 ms, and it only opens the comment input if a fullscreen tap has not blocked
                // it in the last 500 ms. Example: tap fullscreen at 0 ms and the bottom input at
                // 200 ms, and the input tap is ignored.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsFullScreenBtnCanClick = false;

                if (mIsEditTextBtnCanClick) showComment();

                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });
        //关闭评论区
        mRlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button hides the whole comment panel and its shadow in one step,
                // whatever the input's state.
                mFlShadow1.setVisibility(View.GONE);
                mRlCommentAll.setVisibility(View.GONE);
            }
        });
        mFlShadow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the shadow works in two stages: a first tap closes only the input row
                // and keyboard, and a later tap closes the whole panel.
                if (mLlComment2.getVisibility() == View.VISIBLE) {
                    mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                    mLlComment2.setVisibility(View.GONE);

                    KeyBoardUtils.hideKeyBoard(mEtInputText);
                    mEtInputText.setText("");
                } else {
                    mFlShadow1.setVisibility(View.GONE);
                    mRlCommentAll.setVisibility(View.GONE);
                }
            }
        });
        mFlShadow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This shadow closes only the input row and keyboard and leaves the comment list
                // open.
                mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                mLlComment2.setVisibility(View.GONE);

                KeyBoardUtils.hideKeyBoard(mEtInputText);
                mEtInputText.setText("");
            }
        });
        mEtInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mEtInput only opens the real input row, mEtInputText, and raises the keyboard on
                // it.
                mLlComment2.setVisibility(View.VISIBLE);
                mEtInputText.requestFocus();
                KeyBoardUtils.showKeyBoard(mEtInputText);
                mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
            }
        });
        mIvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 500 ms debounce as the bottom input, but it opens the comment list without
                // raising the keyboard.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsFullScreenBtnCanClick = false;

                if (mIsEditTextBtnCanClick) showCommentList();

                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });
        mRlvComment.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView1.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                // Pull-down restarts from page 1. Pull-up continues from mCurPage, which
                // getComments has already moved past the last page received.
                mCurPage = 1;
                getComments();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                getComments();
            }
        });
        //输入框动态监听
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left out of 100; typing 30 characters shows 70. The publish
                // listener is set or cleared on every change, so Publish is active only while the
                // input is non-empty.
                int length = mEtInputText.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - length));
                if (length > 0) {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                    mTvPublish.setTextColor(Color.WHITE);
                    mTvPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Login is checked when Publish is tapped, not when typing, so a
                            // logged-out user keeps the typed text while being sent to login.
                            if (AppHelper.isLogined()) {
                                submitComment();
                            } else {
                                AppHelper.jumpLogin(TvPlayActivity.this);
                            }

                        }
                    });
                } else {
                    mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                    mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                    mTvPublish.setOnClickListener(null);
                }
            }
        };
        mEtInputText.addTextChangedListener(watcher);

    }

    /**
     * 猜你喜欢跳转
     */
    private void clickLikes(NewsItem newsItem) {//完整版跳转本页播放，否则跳转单集播放
        //先释放player
        mMyYSNYVideo.setUp("", false, "");
        // Before leaving, the player is set up with an empty URL and the item's playing URL is
        // cleared.
        newsItem.setPlayingUrl("");

        // If the item's first tag is named "完整版" (full version), the item is reopened in this
        // activity; otherwise it goes to SingleTvPlayActivity. This activity finishes in both
        // cases.
        if (newsItem.getTagIdsList() != null && newsItem.getTagIdsList().size() > 0
                && "完整版".equals(newsItem.getTagIdsList().get(0).getTagName())) {
            Intent intent = new Intent(this, TvPlayActivity.class);
            intent.putExtra("EXTRA", newsItem);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, SingleTvPlayActivity.class);
            intent.putExtra("EXTRA", newsItem);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 点击往期
     */
    private void clickOld(NewsItem newsItem) {
        //先释放player
        mMyYSNYVideo.setUp("", false, "");
        // The previous source is released the same way as in clickLikes. An earlier episode is
        // always reopened in a fresh TvPlayActivity, and this one finishes.
        newsItem.setPlayingUrl("");

        Intent intent = new Intent(this, TvPlayActivity.class);
        intent.putExtra("EXTRA", newsItem);
        startActivity(intent);
        finish();
    }

    /**
     * Switches playback in place. It empties the player and the old item's playing URL, makes the
     * chosen highlight the new newsItem and plays it, then marks that row in the adapter. isWifi
     * is true only on the initial call from getHighlight; user taps pass false.
     */
    private void clickHighlight(boolean isWifi, int position) {
        mMyYSNYVideo.setUp("", false, "");
        this.newsItem.setPlayingUrl("");

        this.newsItem = (NewsItem) adapter_highlight.getData().get(position);
        setPlayView(isWifi, position);

        adapter_highlight.update(position);
        ShenCeUtils.viewArticle(newsItem);
    }


    //点赞评论转发的时候更新列表
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        // The first three cases reload comments from page 1. Case 2 updates one sub-comment's like
        // state and case 21 updates one top-level comment's like state, both in place.
        switch (event.active) {
            case 1:
            case 3:
            case 11:
                mCurPage = 1;
                getComments();
                break;
            case 2:
                CommentsNew.ResultBean.RecordsBean bean2 = event.getRecordsBean();
                if (bean2 == null) {
                    break;
                }
                // The parent is found by the event's base comment id and the sub-comment by its
                // own id. Only the matching parent row is notified, and the method returns at the
                // first hit. Parents without sub-comments are skipped.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (bean2.getBaseCommentId().equals(mAdapter.getData().get(i).getCommentId())) {
                        List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> subComment = mAdapter.getData().get(i).getSubComment();
                        if (subComment == null || subComment.size() <= 0) {
                            continue;
                        }
                        for (int j = 0; j < mAdapter.getData().get(i).getSubComment().size(); j++) {
                            if (bean2.getCommentId().equals(mAdapter.getData().get(i).getSubComment().get(j).getCommentId())) {
                                CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = mAdapter.getData().get(i).getSubComment().get(j);
                                subCommentBean.setLikesFlag(bean2.isLikesFlag());
                                subCommentBean.setLikeNum(bean2.getLikesNum());

                                mAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                }
                break;
            case 21:
                CommentsNew.ResultBean.RecordsBean bean = event.getRecordsBean();
                if (bean == null) {
                    break;
                }
                // Matches a top-level comment by id, copies the like flag and count into it,
                // notifies only that row, and stops at the first match.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (bean.getCommentId().equals(mAdapter.getData().get(i).getCommentId())) {
                        CommentsNew.ResultBean.RecordsBean recordsBean = mAdapter.getData().get(i);
                        recordsBean.setLikesFlag(bean.isLikesFlag());
                        recordsBean.setLikesNum(bean.getLikesNum());

                        mAdapter.notifyItemChanged(i);
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    private void getGzState() {
        // Asks for the follow state of the item's source. The local mBaseNetworkService hides the
        // field of the same name and comes from a different factory. userId is sent only when
        // logged in. Only a reply with code 0 and a result updates newsItem and the button;
        // failures change nothing.
        boolean login = AppHelper.isLogined();
        BaseNetworkService mBaseNetworkService = RetrofitFactory.create_BASE_HUDONG_WITHOUT_TOKEN();
        Map<String, String> params = new HashMap<>();
        params.put("objectId", newsItem.getOrigin());
        params.put("objectType", "LY");
        params.put("commentVersion", "v2");
        params.put("businessId", "YSNYAPP_LY");
        if (login) {
            params.put("userId", SharePreferenceU.getUserId());
        }
        mBaseNetworkService.getGuanZhuState(params).enqueue(new Callback<GzBean>() {
            @Override
            public void onResponse(Call<GzBean> call, Response<GzBean> response) {
                if (response != null) {
                    GzBean bean = response.body();
                    if (bean != null) {
                        if (0 == bean.getCode()) {
                            GzBean.ResultBean result = bean.getResult();
                            if (result != null) {
                                boolean isGz = result.isGz();
                                newsItem.setFollowFlag(isGz);
                                gzOriGz.setSelected(newsItem.isFollowFlag(), false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GzBean> call, Throwable t) {
            }
        });

    }

    private void setPlayView(boolean isWifi, int position) {
        //调整大小
        if (mMyYSNYVideo != null) {
            // Width is set to the screen width and height to 16:9 using integer division. Example:
            // width 1080 gives 1080/16 = 67, and 67*9 = 603 px.
            RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            lps.width = ScreenUtils.widthPixels;
            lps.height = lps.width / 16 * 9;
            mMyYSNYVideo.setLayoutParams(lps);

            // The player is reset before a new URL is set, so no state from the previous episode
            // carries over.
            mMyYSNYVideo.onVideoReset();
        }

        boolean b = false;
        // Every attachment with category VIDEO is set up and started, so when there are several
        // the last one is the one left loaded. b records whether any video was found.
        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
        if (articleAttachmentsList != null) {
            for (NewsItem.ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                if ("VIDEO".equals(articleAttachmentsListBean.getCategory())) {//视频内容
                    b = true;
                    originPath = articleAttachmentsListBean.getUrl();
                    // The player is given the P2P form from VideoUtils.getP2pUrl, while originPath
                    // and the item's playing URL keep the raw attachment URL.
                    mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(originPath), false, "");
                    // If the player is currently sending to a TV, sendTv is called after setUp, so
                    // the projection switches to the new episode as well.
                    if (mMyYSNYVideo.isSendTv()) {
                        mMyYSNYVideo.sendTv();
                    }
                    newsItem.setPlayingUrl(originPath);

                    // A saved ongoing position takes priority: playback seeks there and starts.
                    // Otherwise the isWifi flag picks startPlayLogicWifi, or a plain start with
                    // the network prompt hidden.
                    if (onGoingVideoInfo != null) {
                        //从上次播放的位置继续
                        mMyYSNYVideo.seekTo(onGoingVideoInfo.getCurPosition());
                        mMyYSNYVideo.startPlayLogic();
                    } else {
                        if (isWifi) {
                            mMyYSNYVideo.startPlayLogicWifi();
                        } else {
                            mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                            mMyYSNYVideo.startPlayLogic();
                        }
                    }
                }
            }
        }
        if (!b) {//没有一个视频内容
            // With no video attachment, the player is given the literal string "null" as its URL
            // and started, with the network prompt hidden.
            mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
            mMyYSNYVideo.setUp("null", false, "");
            mMyYSNYVideo.startPlayLogic();
        }

        // The position is recorded so that list and dialog taps on this entry are ignored.
        mLastPosition = position;

        //重新赋值
        try {
            // Any exception while loading the source avatar with Glide is swallowed, so the rest
            // of the header still updates.
            Glide.with(this).load(newsItem.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(rmgOriImg);
        } catch (Exception e) {
        }
        tvOriName.setText(newsItem.getOrigin());
        gzOriGz.setSelected(newsItem.isFollowFlag(), false);

        tvTitleTitle.setText(newsItem.getTitle());
        // Shows the formatted click count, the text "次观看" (views), two spaces, then the formatted
        // publish date.
        tvTitleTime.setText(MyStringUtils.formatNum(newsItem.getClickNum()) + "次观看" + "  " + MyStringUtils.getDate(newsItem.getPublishDate()));
        // The summary always starts collapsed. The expand arrow appears only when there is a
        // summary, and the lin_title click toggles it.
        boolean hasSummary = MyStringUtils.isString(newsItem.getSummary());
        if (hasSummary) {
            tvTitlePs.setText("简介：" + newsItem.getSummary());
            tvTitlePs.setVisibility(View.GONE);
            imgTitleExpand.setVisibility(View.VISIBLE);
            imgTitleExpand.setImageResource(R.drawable.ic_expand_more_black_24dp);
        } else {
            tvTitlePs.setVisibility(View.GONE);
            imgTitleExpand.setVisibility(View.GONE);
        }

        //关注状态
        getGzState();
    }

    private void getdata() {
        getHighlight();//先获取本期看点
        getOld();//网络请求往期
        getLikes();//网络请求猜你喜欢
    }

    private void getHighlight() {
        // An empty relatedIds is replaced with "1" on newsItem itself before the request, so the
        // item keeps that value afterwards.
        boolean b = MyStringUtils.isString(newsItem.getRelatedIds());
        if (!b) {
            newsItem.setRelatedIds("1");
        }
        mBaseNetworkService.getComplateArticles(newsItem).enqueue(
                new MyBaseCallback<BaseEntity<List<NewsItem>>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<List<NewsItem>> response) {
                        super.onSuccess(response);
                        // A non-empty result shows the section and immediately plays entry 0. An
                        // empty or null result keeps the section hidden and leaves the current
                        // item playing.
                        if (response.getResult() != null && response.getResult().size() > 0) {
                            rcyHighlight.setVisibility(View.VISIBLE);
                            tvHighlight.setVisibility(View.VISIBLE);
                            adapter_highlight.setNewData(response.getResult());
                            clickHighlight(true, 0);
                        } else {
                            rcyHighlight.setVisibility(View.GONE);
                            tvHighlight.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String str) {
                        super.onFail(str);
                    }
                }
        );
    }

    private void getOld() {
        // Requests page old_page with 20 items, using the current item's id and source id.
        mBaseNetworkService.getOldArticles("151", newsItem.getId(), newsItem.getArticleOriginId(), old_page, 20).enqueue(
                new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);
                        // The same null checks repeat at both levels, and each failure ends in
                        // loadMoreFail. The visibility update below runs after every success
                        // callback.
                        if (response != null && response.getResult() != null && response.getResult().getContent() != null) {
                            ArticleBean data = response.getResult();
                            if (data != null && data.getContent() != null) {
                                //数据全部加载完毕
                                if (data.getPageNo() >= data.getTotalPage()) {
                                    adapter_old.loadMoreEnd();
                                } else {
                                    adapter_old.loadMoreComplete();
                                }
                                //成功获取更多数据
                                if (data.getPageNo() == 1) {
                                    adapter_old.setNewData(data.getContent());
                                } else {
                                    adapter_old.addData(data.getContent());
                                }
                                old_page++;
                            } else {
                                adapter_old.loadMoreFail();
                            }
                        } else {
                            adapter_old.loadMoreFail();
                        }
                        // showLikes is shared by both paged lists and shows or hides a list and
                        // its title based on the adapter's size.
                        showLikes(rcyOld, tvOld, adapter_old);
                    }

                    @Override
                    public void onFail(String str) {
                        super.onFail(str);
                    }
                }
        );
    }

    private void getLikes() {
        // Recommendations are requested with the analytics distinct id, the item's source id, the
        // stored user id and a fixed business id, 20 per page.
        mBaseNetworkService.getOriginRecommand("151", SensorsDataAPI.sharedInstance().getDistinctId(), newsItem.getArticleOriginId(),
                SharePreferenceU.getUserId(), "YSNYAPP_LY", likes_page, 20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                if (response != null && response.getResult() != null && response.getResult().getContent() != null) {
                    ArticleBean data = response.getResult();
                    if (data != null && data.getContent() != null) {
                        //数据全部加载完毕
                        if (data.getPageNo() >= data.getTotalPage()) {
                            adapter_likes.loadMoreEnd();
                        } else {
                            adapter_likes.loadMoreComplete();
                        }
                        //成功获取更多数据
                        if (data.getPageNo() == 1) {
                            adapter_likes.setNewData(data.getContent());
                        } else {
                            adapter_likes.addData(data.getContent());
                        }
                        likes_page++;
                    } else {
                        adapter_likes.loadMoreFail();
                    }
                } else {
                    adapter_likes.loadMoreFail();
                }
                showLikes(rcyLikes, tvLikes, adapter_likes);
            }

            @Override
            public void onFail(String str) {
                super.onFail(str);
                // Unlike getOld, a network failure here also ends the load-more spinner by marking
                // it failed, so a later scroll can retry.
                adapter_likes.loadMoreFail();
            }
        });
    }

    /**
     * Generic visibility helper; the parameter named adapter_likes can be any of the list
     * adapters.
     */
    private void showLikes(RecyclerView rcy, TextView tv, TvQuickAdapter.PlayAdapter adapter_likes) {
        if (adapter_likes.getData().size() > 0) {
            rcy.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
        } else {
            rcy.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }
    }

    /*----------------------------------------- 分享组件--------------------------------------------------------- */
    private void showShare() {//分享
        // Sharing is refused with a toast when there is no item, when the ext field "禁用分享"
        // (disable sharing) equals "true", or when the disable-share flag is 1.
        if (newsItem == null) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if ("true".equals(newsItem.getExtField("禁用分享")) || newsItem.getDisableShareFlag() == 1) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }

        // Created once and reused; onEnterFullscreen checks this same instance to hide its popup.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("share_url", newsItem.getVisitUrl());
        mHashMap.put("share_title", newsItem.getContentTitle());
        // The share text falls back from the summary to the source name, then to the fixed text
        // "南阳新闻".
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            mHashMap.put("share_context", newsItem.getSummary());
        } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
            mHashMap.put("share_context", newsItem.getOrigin());
        } else {
            mHashMap.put("share_context", "南阳新闻");
        }
        mHashMap.put("share_imageurl", newsItem.getDefaultCoverImg());
        shareSDKUtils.setHashMap(mHashMap);
        shareSDKUtils.showPop();
    }

    /*----------------------------------------评论----------------------------------------------------------- */
    private void showComment() {
        // Opens the comment panel with the input row raised and the keyboard shown, and reloads
        // comments from page 1.
        mRlCommentAll.setVisibility(View.VISIBLE);
        mCurPage = 1;
        getComments();
        mLlComment2.setVisibility(View.VISIBLE);
        mEtInputText.requestFocus();
        KeyBoardUtils.showKeyBoard(mEtInputText);
        mFlShadow1.setVisibility(View.VISIBLE);
        mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
    }

    private void showCommentList() {
        // Same reload as showComment, but the input row is made INVISIBLE rather than GONE, so it
        // keeps its space while the keyboard stays down.
        mRlCommentAll.setVisibility(View.VISIBLE);
        mCurPage = 1;
        getComments();
        mFlShadow1.setVisibility(View.VISIBLE);
        mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
        mLlComment2.setVisibility(View.INVISIBLE);
    }

    /**
     * 当前是否可以进行全屏按钮点击
     */
    private boolean mIsFullScreenBtnCanClick = true;
    /**
     * 当前是否可以进行评论按钮的点击
     */
    private boolean mIsEditTextBtnCanClick = true;
    /**
     * Runs the delayed reset of both click-block flags. onDestroy removes any pending reset.
     */
    private Handler mClickHandler = new Handler();
    /**
     * Reopens both buttons 500 ms after the last guarded tap. Each guarded tap first removes the
     * pending reset, so repeated taps within 500 ms keep pushing the reset back.
     */
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick = true;
        }
    };

    @Override
    public void onTextSizeChanged() {
    }

    /*----------------------------------------------- 简单控制--------------------------------------------------------- */
    @Override
    protected void onResume() {
        super.onResume();

        // While the projection dialog is open, returning to the foreground does not resume local
        // playback.
        if (mIsProjectionDialogShow) {
            return;
        }

        Log.e("play", "onResume");
        // Resumes only when a player exists, it has a URL, and it is not sending to a TV. Any
        // exception from onPlayerResume is swallowed.
        if (mMyYSNYVideo == null || mMyYSNYVideo.getCurrentPlayer() == null) {
            return;
        }
        if (TextUtils.isEmpty(mMyYSNYVideo.getOriginUrl())) {
            return;
        }

        if (!mMyYSNYVideo.isSendTv()) {
            try {
                onPlayerResume("", 0);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the viewing timer for the current item id. onPause stops it, but only when the
        // projection dialog is not showing.
        if (newsItem != null) {
            IntegrationTimer.getInstance().startViewVideoTimer(newsItem.getId());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mIsProjectionDialogShow) {
            return;
        }

        // Pauses the player and stops the viewing timer; both are skipped while the projection
        // dialog is open.
        onPlayerPause();
        IntegrationTimer.getInstance().stopViewVideoTimer();
    }


    @Override
    public void onBackPressed() {
        // Back closes one layer at a time: first the input row and keyboard, then the comment
        // panel, and only then is the back press passed to the player handling.
        if (mLlComment2.getVisibility() == View.VISIBLE) {
            mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
            mLlComment2.setVisibility(View.GONE);

            KeyBoardUtils.hideKeyBoard(mEtInputText);
            mEtInputText.setText("");
        } else {
            if (mRlCommentAll.getVisibility() == View.VISIBLE) {
                mFlShadow1.setVisibility(View.GONE);
                mRlCommentAll.setVisibility(View.GONE);
            } else {
                onPlayerBackPressed();
            }
        }
    }

    /*
        TTTTTTTTTTTTTTTTTTTTTTTTT 网络访问TTTTTTTTTTTTTTT
     */

    private void getComments() {//获取评论列表
        Map map = new HashMap();
        map.put("businessId", "YSNYAPP");
        if (TextUtils.isEmpty(newsItem.getQFID())) {
            map.put("articleId", newsItem.getId());
        } else {
            map.put("articleId", newsItem.getQFID());
        }
        map.put("userId", SharePreferenceU.getUserId());
        map.put("pageNo", String.valueOf(mCurPage));
        map.put("pageSize", Integer.toString(10));
        map.put("tenantId", "151");

        // Page 1 clears the count and list before the request, so old comments are not shown while
        // the new ones load.
        if (mCurPage == 1) {
            mTvCommentCounts.setText("");
            mAdapter.replaceData(new ArrayList<>());
        }

        // The request goes through CommentGetList with the current item and the page as a string;
        // the listener handles the reply.
        mCommentGetList.getComment(this, newsItem, String.valueOf(mCurPage))
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean com) {
                        if (mRlvComment != null) {
                            // The refresh indicator is stopped on both success and network
                            // failure.
                            mRlvComment.onRefreshComplete();
                        }
                        if (com != null) {
                            mTvCommentCounts.setText(String.format("%s", "(" + com.getTotal() + ")"));

                            List<CommentsNew.ResultBean.RecordsBean> result = com.getRecords();
                            // Whether more pages exist is decided before mCurPage advances.
                            // Example: page 1 of 3 gives true, page 3 of 3 gives false.
                            mRlvComment.setHasMoreData(mCurPage < com.getPages());
                            if (result != null && result.size() > 0) {
                                if (mCurPage == 1) {
                                    mAdapter.replaceData(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
                                }
                                mAdapter.addData(result);
                                // Moves to the next page only after records arrive, so a pull-up
                                // after an empty page asks for the same page again.
                                mCurPage += 1;
                            } else {
                                //第一页没有评论时清空列表
                                if (mCurPage == 1) {
                                    mAdapter.replaceData(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(Call call, Throwable throwable) {
                        if (mRlvComment != null) {
                            mRlvComment.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onFailInResponse(Call call, String s) {
                    }
                });
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        // Text that is empty after trimming is rejected with the toast "请评论" (please comment) and
        // never sent.
        if (TextUtils.isEmpty(mEtInputText.getText().toString().trim())) {
            AlertUtils.getsingleton().toast("请评论");
            return;
        }
        mLoadingDialog.show();
        CommentAction commentAction = new CommentAction();
        // CommentAction receives the EditText itself along with the item, and the loading dialog
        // stays up until one of the two callbacks dismisses it.
        commentAction.commentDetail(this, newsItem, mEtInputText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String str) {
                mLoadingDialog.dismiss();
                AlertUtils.getsingleton().toast(getResources().getString(R.string.commitok));

                mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                mLlComment2.setVisibility(View.GONE);

                KeyBoardUtils.hideKeyBoard(mEtInputText);
                mEtInputText.setText("");

                // After a successful post the input closes and the list is put into the refreshing
                // state.
                mRlvComment.setRefreshing(true);
            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int i) {
                // On failure the exception message is shown and the input stays open with its
                // text.
                AlertUtils.getsingleton().toast(e.getMessage());
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rmg_ori_img:
                // The avatar and the source name both open the source page through
                // DxhUtils.jumpToDxhNoGz.
                DxhUtils.jumpToDxhNoGz(this, newsItem);
                break;
            case R.id.tv_ori_name:
                DxhUtils.jumpToDxhNoGz(this, newsItem);
                break;
            case R.id.gz_ori_gz:
                // Following is toggled through UserActionUtils with the button. When the callback
                // reports true, a GzInfoBean is posted whose isGz is the opposite of the button's
                // selection state at that moment, along with the source name.
                UserActionUtils.solveDxhGz(this, newsItem, new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean isSelect) {
                        super.onResult(isSelect);
                        if (isSelect) {
                            GzInfoBean msg = new GzInfoBean();
                            msg.isGz = !gzOriGz.isSelected();
                            msg.origin = newsItem.getOrigin();
                            EventBus.getDefault().post(msg);
                        }
                    }
                }, gzOriGz);
                break;
            case R.id.lin_title:
                // Toggles the summary and its arrow icon; nothing happens when the item has no
                // summary.
                boolean hasSummary = MyStringUtils.isString(newsItem.getSummary());
                if (hasSummary) {
                    if (tvTitlePs.getVisibility() == View.VISIBLE) {
                        tvTitlePs.setVisibility(View.GONE);
                        imgTitleExpand.setImageResource(R.drawable.ic_expand_more_black_24dp);
                    } else {
                        tvTitlePs.setVisibility(View.VISIBLE);
                        imgTitleExpand.setImageResource(R.drawable.ic_expand_less_black_24dp);
                    }
                }
                break;
            case R.id.tv_highlight:
                // Each dialog is created on its first tap and reused. Choosing in the highlight
                // dialog switches in place, skipping the playing position; the other two dialogs
                // relaunch through clickOld or clickLikes.
                if (highlightDialog == null) {
                    highlightDialog = new TvPlayListDialog(this, "本期看点", newsItem);
                    highlightDialog.setOnSelectPlayer(new TvPlayListDialog.OnSelectPlayer() {
                        @Override
                        public void clickItem(NewsItem item, int position) {
                            if (mLastPosition == position) {
                                return;
                            }
                            clickHighlight(false, position);
                        }
                    });
                }
                // Only the highlight dialog is given the current newsItem before every show.
                highlightDialog.setNewsItem(newsItem);
                highlightDialog.show();
                break;
            case R.id.tv_old:
                if (oldDialog == null) {
                    oldDialog = new TvPlayListDialog(this, "往期节目", newsItem);
                    oldDialog.setOnSelectPlayer(new TvPlayListDialog.OnSelectPlayer() {
                        @Override
                        public void clickItem(NewsItem item, int position) {
                            clickOld(item);
                        }
                    });
                }
                oldDialog.show();
                break;
            case R.id.tv_likes:
                if (likesDialog == null) {
                    likesDialog = new TvPlayListDialog(this, "相关推荐", newsItem);
                    likesDialog.setOnSelectPlayer(new TvPlayListDialog.OnSelectPlayer() {
                        @Override
                        public void clickItem(NewsItem item, int position) {
                            clickLikes(item);
                        }
                    });
                }
                likesDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetReconnect() {

    }

    /*
        FFFFFFFFFFFFFFFFFFFFFFFFFF 播放器部分FFFFFFFFFFFFFFFF
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a GzInfoBean with default field values before destroying the player, then
        // unregisters from EventBus and drops any pending click-reset runnable.
        GzInfoBean msg = new GzInfoBean();
        EventBus.getDefault().post(msg);
        onPlayerDestroy();
        EventBus.getDefault().unregister(this);
        mClickHandler.removeCallbacks(mClickRunnable);
    }

    @Subscribe
    public void onVideoViewChange(VideoViewChange change) {
    }

    private void setPlayerConfig() {
        // Starts the player's network-change listening before any options are built.
        mMyYSNYVideo.registerNetChangeReceiver();//打开网络监听

        //默认显示比例
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        /*------------------注意不可以置空--------------------------- */
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        //初始化不打开外部的旋转
        mOrientationUtils.setEnable(false);

        // These options are applied to mMyYSNYVideo by build(...) at the end of the chain.
        // Orientation handling stays disabled here and is turned on only after onPrepared, once
        // the portrait height has settled.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setNeedShowWifiTip(false) // 不显示 自己写对话框
                .setIsTouchWiget(true) // 手势
                .setRotateViewAuto(false)// 自动旋转
                .setLockLand(false)//锁定横屏
                .setAutoFullWithSize(true)//确定宽高自动全屏
                .setShowFullAnimation(false)//动画
                .setNeedLockFull(true)
                .setCacheWithPlay(false)// 边播边缓存
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);

                        // The second callback argument is the fullscreen player view; the code
                        // casts it to MyYSNYVideo to show its title and controls.
                        MyYSNYVideo mVideoView = (MyYSNYVideo) objects[1];//得到全屏view
                        //显示view
                        mVideoView.mTvTvTitle.setVisibility(View.VISIBLE);
                        mVideoView.setIsBackButtonVisible(true);
                        mVideoView.mTvVideoSpeed.setVisibility(View.VISIBLE);
                        mVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                        mVideoView.mImgTv.setVisibility(View.VISIBLE);

                        //关闭列表
                        if (highlightDialog != null) {
                            // Entering fullscreen dismisses all three list dialogs, hides the
                            // keyboard, the comment panel and the input row, and clears the typed
                            // text.
                            highlightDialog.dismiss();
                        }
                        if (oldDialog != null) {
                            oldDialog.dismiss();
                        }
                        if (likesDialog != null) {
                            likesDialog.dismiss();
                        }

                        //关闭键盘
                        if (mEtInputText != null) {
                            KeyBoardUtils.hideKeyBoard(mEtInputText);
                        }
                        mRlCommentAll.setVisibility(View.GONE);
                        mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        mLlComment2.setVisibility(View.GONE);

                        mEtInputText.setText("");

                        // The share popup is hidden after 100 ms rather than at once, so it is not
                        // closed right after it was opened.
                        if (shareSDKUtils != null && shareSDKUtils.isShowing()) {//关闭分享，延迟关闭防打开再关闭
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shareSDKUtils.hidePop();
                                }
                            }, 100);
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is switched back on at every prepare.
                        GSYVideoManager.instance().setNeedMute(false);//！     ！     ！准备后是否有声音

                        //显示view
                        MyYSNYVideo videoView = (MyYSNYVideo) objects[1];
                        // The two branches differ only in the title, which is visible in
                        // fullscreen and hidden in portrait; the back button, speed, share and TV
                        // controls are shown in both.
                        if (videoView.isIfCurrentIsFullscreen()) {
                            videoView.mTvTvTitle.setVisibility(View.VISIBLE);
                            videoView.setIsBackButtonVisible(true);
                            videoView.mTvVideoSpeed.setVisibility(View.VISIBLE);
                            videoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                            videoView.mImgTv.setVisibility(View.VISIBLE);
                        } else {
                            videoView.mTvTvTitle.setVisibility(View.GONE);
                            videoView.setIsBackButtonVisible(true);
                            videoView.mTvVideoSpeed.setVisibility(View.VISIBLE);
                            videoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                            videoView.mImgTv.setVisibility(View.VISIBLE);
                        }

                        // Marks playback as started for the shared player-control code.
                        mIsPlay = true;
                        //更新竖屏状态下的高度
                        if (!videoView.isIfCurrentIsFullscreen()) {
                            // In portrait the height is recalculated first. During the resize the
                            // fullscreen button and rotation are off; afterwards the button comes
                            // back, and rotation returns 500 ms later unless the player is locked.
                            videoView.updatePlayerHeight(new MyYSNYVideo.onUpdatePlayerHeightCallback() {
                                @Override
                                public void onStartUpdateHeight() {
                                    videoView.getFullscreenButton().setEnabled(false);
                                    mOrientationUtils.setEnable(false);
                                }

                                @Override
                                public void onEndUpdateHeight() {
                                    //开启横竖屏逻辑
                                    videoView.getFullscreenButton().setEnabled(true);
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!videoView.getIsLocked()) {
                                                mOrientationUtils.setEnable(true);
                                            }
                                        }
                                    }, 500);

                                }
                            });
                        } else {
                            // Already in fullscreen, so the button is re-enabled at once and
                            // rotation follows after 500 ms, again unless locked.
                            videoView.getFullscreenButton().setEnabled(true);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!videoView.getIsLocked()) {
                                        mOrientationUtils.setEnable(true);
                                    }
                                }
                            }, 500);
                        }

                        // If the projection dialog opened while the video was loading, the
                        // now-prepared video is paused right away.
                        if (mIsProjectionDialogShow) {//投屏弹窗显示时暂停
                            onForcePlayerPause();
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //直接退出全屏
                        if (mOrientationUtils != null) {
                            // Leaving fullscreen also returns the orientation handling to
                            // portrait.
                            mOrientationUtils.backToProtVideo();
                        }
                        //显示按钮
                        MyYSNYVideo mVideoView = (MyYSNYVideo) objects[1];
                        mVideoView.mTvTvTitle.setVisibility(View.GONE);
                        mVideoView.setIsBackButtonVisible(true);
                        mVideoView.mTvVideoSpeed.setVisibility(View.VISIBLE);
                        mVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                        mVideoView.mImgTv.setVisibility(View.VISIBLE);
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the player is locked, automatic rotation stays off; unlocking turns it
                // back on.
                if (mOrientationUtils != null) {
                    //锁定时关闭屏幕旋转
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(mMyYSNYVideo);

        // The ShenCeUtils hook receives the newsItem that is current when the player is
        // configured.
        ShenCeUtils.beiSuClick(mMyYSNYVideo, newsItem);

        /*-------------------------播放器定制------------------------ */
        //增加全屏事件
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the comment-button debounce: this tap blocks the comment buttons for 500
                // ms and acts only if no comment tap happened in the last 500 ms.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;

                if (mIsFullScreenBtnCanClick) {
                    //关闭键盘
                    if (mEtInputText != null) {
                        KeyBoardUtils.hideKeyBoard(mEtInputText);
                    }
                    // Orientation is resolved before the player switches to window fullscreen,
                    // with the keyboard closed first.
                    mOrientationUtils.resolveByClick();
                    mMyYSNYVideo.startWindowFullscreen(TvPlayActivity.this, true, true);
                }

                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });
        //播放器分享监听
        mMyYSNYVideo.setOnShareClickListener(new MyYSNYVideo.OnShareClickListener() {
            @Override
            public void onShare() {
                // Fullscreen is left before the share popup opens.
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) mMyYSNYVideo.setUnFullScreen();
                showShare();
            }
        });
        //投屏监听
        mMyYSNYVideo.setOnProjectionDialogVisibleListener(new MyYSNYVideo.OnProjectionDialogVisibleListener() {
            @Override
            public void onDialogShow() {
                // Opening the projection dialog sets the flag that freezes onResume and onPause,
                // leaves fullscreen and forces a pause.
                mIsProjectionDialogShow = true;
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) mMyYSNYVideo.setUnFullScreen();
                onForcePlayerPause();
            }

            @Override
            public void onDialogDismiss() {
                // Local playback resumes only if a player with a URL exists, it is not sending to
                // a TV, and the TV cover is hidden. Otherwise the flag stays set and the player
                // stays paused.
                if (mMyYSNYVideo == null || mMyYSNYVideo.getCurrentPlayer() == null) {
                    return;
                }
                if (TextUtils.isEmpty(mMyYSNYVideo.getOriginUrl())) {
                    return;
                }
                if (mMyYSNYVideo.isSendTv()) {
                    return;
                }
                if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) {
                    return;
                }
                mIsProjectionDialogShow = false;
                onPlayerResume("", 0);
            }

            @Override
            public void onTvConnect() {
                // Once connected to a TV, touch gestures and double tap are disabled and the cover
                // is shown. The projection flag is not cleared here, so the lifecycle methods stay
                // frozen.
                mMyYSNYVideo.setIsTouchWiget(false);
                mMyYSNYVideo.enableDoubleTap(false);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTvUnconnect() {
                // On disconnect, the flag is cleared, the gestures and double tap come back, the
                // cover hides and local playback resumes.
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                onPlayerResume("", 0);
            }
        });
        //播放完成后自动播放下一个看点
        mMyYSNYVideo.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayPrepareing() {

            }

            @Override
            public void onVideoPlayNormal() {

            }

            @Override
            public void onVideoPlayPause() {

            }

            @Override
            public void onVideoPlayError() {

            }

            @Override
            public void onVideoPlayBufferStart() {

            }

            @Override
            public void onVideoPlayPlaying() {

            }

            @Override
            public void onVideoPlayComplete() {
                // Auto-advance to the next highlight. Example: 5 entries with index 2 plays entry
                // 3; index 4 (the last) or -1 stops. Unlike clickHighlight, it does not empty the
                // player first or call ShenCeUtils.viewArticle.
                if (adapter_highlight == null) {
                    return;
                }
                if (adapter_highlight.index == -1) {
                    return;
                }
                if (adapter_highlight.index >= adapter_highlight.getData().size() - 1) {
                    return;
                }
                int position = adapter_highlight.index + 1;

                newsItem = (NewsItem) adapter_highlight.getData().get(position);
                setPlayView(false, position);

                adapter_highlight.update(position);
            }
        });
        //view属性
        mMyYSNYVideo.setIsBackButtonVisible(true);
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
    }

    //接受推送广播，回退tv
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(Object str) {
        // Both strings restore touch control and hide the TV cover, and only while that cover is
        // visible. "breakTv" also resumes local playback, while "stopTv" leaves the player paused.
        if ("breakTv".equals(str)) {
            if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                onPlayerResume("", 0);
            }
        } else if ("stopTv".equals(str)) {
            if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onLocation(String s) {

    }

}
