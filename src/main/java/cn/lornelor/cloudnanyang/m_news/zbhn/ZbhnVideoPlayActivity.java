/*
 * Shows a scenic-spot video article: a 16:9 player at the top, a comment list whose header carries
 * place, weather, location, related items and up to three tag-routed groups of special-topic
 * articles, and a bottom bar for commenting, praise, collecting and sharing. onCreate builds the
 * views in initView, which also configures the player through setPlayerConfig, and then fills them
 * in setView. setView either reads the topic groups straight from the newsItem field (article type
 * "8") or fetches them into specialArticle and sets hasSpecialDetail. That flag then decides, in
 * the bottom-bar actions and comment requests, whether specialArticle or newsItem is the target.
 * Comment pages are counted in curPage, which the load-more listener, the comment callbacks and
 * the EventBus handlers share, resetting it to 1 before a reload, while mIsProjectionDialogShow
 * and the TV cover keep onResume, onPause and the casting callbacks from fighting over playback.
 */
package cn.lornelor.cloudnanyang.m_news.zbhn;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HomeFragAdapter;
import cn.lornelor.cloudnanyang.adapter.RvCommentAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.m_news.WebActivity1;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;
import cn.lornelor.cloudnanyang.model.mybeans.Weather;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.SelectMapDialog;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.CenterLayoutManager;
import cn.lornelor.cloudnanyang.widgets.LinearTopSmoothScroller;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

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

import okhttp3.Call;

/**
 *  视频播放页
 */
public class ZbhnVideoPlayActivity extends FloatingPlayerControlActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Layout manager of the main comment list; mainSmoothTop starts its smooth scroll, so it must
     * stay the manager attached to recyclerView_main.
     */
    private LinearLayoutManager man_layout;
    private TextView weathertext, marqueetext, tv_dingwei, tv_jianjie,tv_pl;
    private ImageView praiseimg;
    private RecyclerView hotrecycler, wholescenerecycler, shortvideorecycler, strategyrecycler, rcy_likes;
    private View marqueetextlayout, hotlayout, wholescenelayout, shortvideolayout, strategylayout, lin_likes;
    private View lin_jianjie;
    private View lin_dingwei;
    private View line;
    private TextView regiontext, scenictext, sendtext, scenicpointtext, covertitletext, coverstamptext, commentnumtext;
    View expressionImg;
    ImageView scImg, shareImg;
    View bottomActionLayout;
    View bottominputlayout;
    EditText editText;
    /**
     * tv_over is the over-limit notice, shown only when the input holds exactly 100 characters;
     * mTvTextLength shows how many of the 100 are left.
     */
    TextView tv_over, mTvTextLength;
    TextView mTvPublish;
    LinearLayout lin_publish;
    /**
     * Holds the comment records; relatednewsHeader is added as its header view, so adapter
     * position 0 is the header and comments start at position 1.
     */
    private RvCommentAdapter main_adapter;
    RecyclerView recyclerView_main;
    /**
     * Header inflated once in initView; the place, disputed-notice, related-item and topic-group
     * views are all looked up inside it rather than in the activity layout.
     */
    View relatednewsHeader;
    /**
     * Article whose comment count the screen is waiting for; getComments sets it and the sticky
     * CommentAllNumEvent handler reads it, dropping every event while it is still null.
     */
    private NewsItem comNumNews;
    private HomeFragAdapter.HomeTVAdapter adapter_likes;
    /**
     * Result of the special-article request, kept so its special-topic groups can be walked after
     * specialArticle has been built from it.
     */
    private ArticleDetail.ResultBean articleDetail;
    private TextView tv_zhengyi;
    SelectMapDialog selectMapDialog;
    /**
     * These three header adapters subclass HotRecyclerAdapter and reuse its list; they differ only
     * in item layout, binding and what a tap opens.
     */
    private StrategyAdapter strategyAdapter;
    private WholesceneRecyclerAdapter wholesceneRecyclerAdapter;
    private ShortRecyclerAdapter shortRecyclerAdapter;
    private HotRecyclerAdapter hotRecyclerAdapter;
    /**
     * Raw "位置" ext field of the item shown in the header, a comma-separated pair; the location row
     * parses it on click, and setView and resetVideo overwrite it.
     */
    private String dingwei;
    /**
     * Layout manager of the horizontal hot list; every programmatic scroll to curSelectPos goes
     * through it.
     */
    private CenterLayoutManager manager;
    private View announcecover;
    /**
     * True once the special-article request in setView returned code 0; it picks specialArticle
     * over newsItem as the target of comments, collect, praise and bottom-bar share. It is set
     * back to false when that request fails.
     */
    private boolean hasSpecialDetail;
    /**
     * CMS API instance used by setLikes; getBanDays creates its own instance instead of using this
     * one.
     */
    SAASNetworkService service;
    private CommentGetList mCommentGetList;
    /**
     * First entry of the related list returned to setLikes; the brief row opens it, and the row
     * stays hidden while this is null.
     */
    private NewsItem jianjie;
    /**
     * True while the casting dialog is up or while a TV connection keeps the cover shown;
     * onResume, onPause, onPrepared and the dialog callbacks test it so playback stays paused for
     * the duration.
     */
    private boolean mIsProjectionDialogShow;
    /**
     * NewsItem built from articleDetail but carrying the spm of newsItem; it is null until that
     * request succeeds, and onDestroy copies it into newsItem when present.
     */
    private NewsItem specialArticle;
    /**
     * Index of the playing entry in the hot list, or -1 when the playing article is not in it;
     * HotRecyclerAdapter highlights this row and the quit-fullscreen callback scrolls back to it.
     */
    private int curSelectPos;
    FormatUtils formatUtils;
    /**
     * Holds the keyboard show/hide listener built in initView, which reshapes the input bar on
     * each change.
     */
    KeyBoardUtils keyBoardUtils;

    /**
     * Order matters here: EventBus registration is guarded by isRegistered so a second call cannot
     * register twice, the layout must be set before initView looks up views, and initView must
     * finish before setView writes into them. getBanDays runs last because its callback edits
     * editText.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        MyApp.IsBookPlay = 3;
        mCommentGetList = new CommentGetList();
        formatUtils = new FormatUtils();
        // The service must exist before setView runs, since setLikes sends its request through it.
        service = SAASRetrofitFactory.createCmsApi();
        //设置状态栏黑色字体
        ScreenUtils.setStatusBarBlack(this);
        setContentView(R.layout.activity_videoplay_zbhn);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView();
        setView(newsItem);
        // The literal includes the double-quote characters, so the ext field must hold the value
        // wrapped in quotes for the whole decor view to be grayed.
        if ("\"是\"".equals(newsItem.getExtField("是否置灰"))) {
            UIUtils.setViewColorGray(getWindow().getDecorView());
        }
        getBanDays();
    }

    /**
     * While the casting dialog is showing, playback is left as the casting callbacks set it;
     * otherwise startPlayer with a null item and isPlay true only calls onPlayerResume with an
     * empty path, so no new stream is set up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(mIsProjectionDialogShow) return;
        startPlayer(null, true, false);
    }

    /**
     * Wires every view and listener, so it must complete before setView, which writes into the
     * header views found here. It also calls setPlayerConfig, which reads newsItem, so that field
     * must already be set when onCreate runs.
     */
    private void initView() {
        announcecover = findViewById(R.id.announcecover);
        covertitletext = announcecover.findViewById(R.id.titletext);
        coverstamptext = announcecover.findViewById(R.id.stamptext);

        mMyYSNYVideo = findViewById(R.id.customvideoview);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Width fills the screen and height follows 16:9 with the integer division done first: a
        // 1080-pixel width gives 1080 / 16 = 67, then 67 * 9 = 603 pixels, a little under the
        // exact 607.
        layoutParams.width = ScreenUtils.widthPixels;
        layoutParams.height = layoutParams.width / 16 * 9;
        mMyYSNYVideo.setLayoutParams(layoutParams);
        setPlayerConfig();

        scenicpointtext = findViewById(R.id.scenicpointtext);
        regiontext = findViewById(R.id.regiontext);
        scenictext = findViewById(R.id.scenictext);
        weathertext = findViewById(R.id.weathertext);
        marqueetextlayout = findViewById(R.id.marqueetextlayout);
        marqueetext = findViewById(R.id.marqueetext);

        recyclerView_main = findViewById(R.id.rcy_main);
        man_layout = new LinearLayoutManager(this);
        recyclerView_main.setLayoutManager(man_layout);

        //数据适配器
        main_adapter = new RvCommentAdapter(this, newsItem.getId(), new ArrayList<>(), newsItem);
        recyclerView_main.setAdapter(main_adapter);

        // Inflated with recyclerView_main as parent only for layout params, without attaching;
        // main_adapter adds it as the list header further down.
        relatednewsHeader = getLayoutInflater().inflate(R.layout.header_videoplay_zbhn, recyclerView_main, false);

        hotlayout = relatednewsHeader.findViewById(R.id.hotlayout);
        tv_zhengyi=relatednewsHeader.findViewById(R.id.tv_zhengyi);
        hotrecycler = relatednewsHeader.findViewById(R.id.hotrecycler);
        tv_pl =  relatednewsHeader.findViewById(R.id.tv_pl);
        hotrecycler.setFocusableInTouchMode(false);
        hotrecycler.requestFocus();

        manager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        hotrecycler.setLayoutManager(manager);
        hotrecycler.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(10)));
        hotRecyclerAdapter = new HotRecyclerAdapter();
        hotrecycler.setAdapter(hotRecyclerAdapter);
        tv_jianjie = relatednewsHeader.findViewById(R.id.tv_jianjie);
        lin_jianjie = relatednewsHeader.findViewById(R.id.lin_jianjie);
        // Hidden until setLikes finds at least one related item.
        lin_jianjie.setVisibility(View.GONE);
        lin_jianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jianjie stays null until setLikes succeeds with a non-empty list, so a tap
                // before that does nothing.
                if (jianjie != null) {
                    jianjie.jumpIntoDetail(ZbhnVideoPlayActivity.this);
                }
            }
        });
        //定位
        lin_dingwei = relatednewsHeader.findViewById(R.id.lin_dingwei);
        lin_dingwei.setVisibility(View.GONE);
        lin_dingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dingwei must split on a comma into at least two parts; the second part is passed
                // first and the first part second, e.g. "112.5,33.0" calls show(33.0, 112.5,
                // title). A value with no comma yields one part and shows the format toast, as
                // does a value that fails isString.
                if (MyStringUtils.isString(dingwei)) {
                    String[] split = dingwei.split(",");
                    if (split == null || split.length == 0 || split.length == 1) {
                        AlertUtils.getsingleton().toast("坐标格式不正确");
                    } else {
                        // The map dialog is created on the first valid tap and reused for later
                        // ones.
                        if (selectMapDialog == null) {
                            selectMapDialog = new SelectMapDialog(ZbhnVideoPlayActivity.this);
                        }
                        // The title comes from tv_dingwei, which setView and resetVideo fill with
                        // the city and scenic-area fields.
                        String titleactivity = tv_dingwei.getText().toString();
                        selectMapDialog.show(Double.parseDouble(split[1]), Double.parseDouble(split[0]), titleactivity);
                    }
                } else {
                    AlertUtils.getsingleton().toast("坐标格式不正确");
                }
            }
        });
        // tv_dingwei is looked up after the click listener is attached; the listener only reads it
        // on click, by which point it is assigned.
        tv_dingwei = relatednewsHeader.findViewById(R.id.tv_dingwei);
        line = relatednewsHeader.findViewById(R.id.line);

        wholescenelayout = relatednewsHeader.findViewById(R.id.wholescenelayout);
        wholescenerecycler = wholescenelayout.findViewById(R.id.wholescenerecycler);
        wholescenerecycler.setLayoutManager(new LinearLayoutManager(this));
        wholescenerecycler.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(14)));
        wholesceneRecyclerAdapter = new WholesceneRecyclerAdapter();
        wholescenerecycler.setAdapter(wholesceneRecyclerAdapter);

        shortvideolayout = relatednewsHeader.findViewById(R.id.shortvideolayout);
        shortvideorecycler = shortvideolayout.findViewById(R.id.shortvideorecycler);
        // The short-video and strategy groups each lay out in two columns.
        shortvideorecycler.setLayoutManager(new GridLayoutManager(this, 2));
        shortvideorecycler.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(14)));
        shortRecyclerAdapter = new ShortRecyclerAdapter();
        shortvideorecycler.setAdapter(shortRecyclerAdapter);

        strategylayout = relatednewsHeader.findViewById(R.id.strategylayout);
        strategyrecycler = strategylayout.findViewById(R.id.strategyrecycler);
        strategyrecycler.setLayoutManager(new GridLayoutManager(this, 2));
        strategyrecycler.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(9)));
        strategyAdapter = new StrategyAdapter();
        strategyrecycler.setAdapter(strategyAdapter);

        //相关推荐
        lin_likes = relatednewsHeader.findViewById(R.id.lin_likes);
        rcy_likes = relatednewsHeader.findViewById(R.id.likes);
        rcy_likes.setFocusableInTouchMode(false);
        rcy_likes.requestFocus();
        rcy_likes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Receives the related items after the first; setLikes replaces its data with setNewData
        // on every response.
        adapter_likes = new HomeFragAdapter.HomeTVAdapter(new ArrayList<>(), this);
        rcy_likes.setAdapter(adapter_likes);

        //添加
        main_adapter.addHeaderView(relatednewsHeader);
        // Load more moves to the next page before requesting it; commentListGetListener then
        // appends that page because curPage is no longer 1. The target follows hasSpecialDetail,
        // the same choice the comment actions make.
        main_adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                curPage++;
                if (hasSpecialDetail) {
                    getComments(specialArticle);
                } else {
                    getComments(newsItem);
                }
            }
        }, recyclerView_main);

        //添加监听
        main_adapter.setOnMyItemClickListener(new RvCommentAdapter.onMyItemClickListener() {
            // Opens the comment pop-up with type 0, the tapped record and the article that owns
            // the comments, then slides it in from the bottom.
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean bean) {
                NewsItem intentWz = hasSpecialDetail ? specialArticle : newsItem;
                startActivity(new Intent(ZbhnVideoPlayActivity.this, PopCommentActivity.class).putExtra("EXTRA_TYPE", 0).putExtra("EXTRA", bean).putExtra("EXTRA_1", intentWz));
                overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View view) {
                // The adapter stores the comment record under the R.id.statustext tag of the
                // tapped view; it becomes the reply target held in editText's tag.
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);
                if (AppHelper.isLogined()) {
                    // A non-null tag marks the next post as a reply; keyBoardHide clears it, so
                    // the target only lives while the keyboard stays open.
                    editText.setTag(recordsBean);
                    editText.setText(null);
                    editText.setHint("回复  " + recordsBean.getNickName());
                    KeyBoardUtils.showKeyBoard(editText);
                } else {
                    showToast("未登录");
                }
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean, CommentsNew.ResultBean.RecordsBean recordsBean) {
                if (AppHelper.isLogined()) {
                    // Here the target is the sub-comment itself, so a reply to a reply carries
                    // that bean in the tag.
                    editText.setTag(subCommentBean);
                    editText.setText(null);
                    editText.setHint("回复  " + subCommentBean.getNickname());
                    KeyBoardUtils.showKeyBoard(editText);
                } else {
                    showToast("未登录");
                }
            }
        });

        bottominputlayout = findViewById(R.id.bottominputlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        expressionImg = findViewById(R.id.expressionimg);
        commentnumtext = findViewById(R.id.commentnumtext);
        scImg = findViewById(R.id.collectimg);
        shareImg = findViewById(R.id.shareimg);
        sendtext = findViewById(R.id.sendtext);
        // The comment icon scrolls the list to its first comment rather than opening the input.
        findViewById(R.id.commentimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainSmoothTop();
            }
        });
        scImg.setOnClickListener(this);
        sendtext.setOnClickListener(this);
        shareImg.setOnClickListener(this);

        editText = findViewById(R.id.edittext);
        tv_over = findViewById(R.id.tv_over);
        mTvTextLength = findViewById(R.id.tv_text_length);
        mTvPublish = findViewById(R.id.tv_publish);
        lin_publish = findViewById(R.id.lin_publish);
        praiseimg = findViewById(R.id.praiseimg);
        praiseimg.setOnClickListener(this);

        // On show, the bar grows into a three-line box aligned to the top: the pen icon and the
        // action row disappear, any text is cleared, and the length counter and publish row
        // appear.
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (!editText.isFocused()) {
                    editText.requestFocus();
                }
                editText.setCursorVisible(true);
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                bottomActionLayout.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged, which resets the counter to 100 and
                // unbinds the publish button.
                editText.setText(null);
                editText.setBackground(getResources().getDrawable(R.drawable.shape_gray2));
                editText.setLines(3);
                editText.setGravity(Gravity.TOP);
                mTvTextLength.setVisibility(View.VISIBLE);
                lin_publish.setVisibility(View.VISIBLE);
            }

            // Collapses back to one centred line and drops both the reply tag and the text, so an
            // unsent reply is discarded when the keyboard closes. The pen icon is chosen by
            // whether text was still present at the moment hiding started.
            @Override
            public void keyBoardHide(int height) {
                editText.setCursorVisible(false);
                if (TextUtils.isEmpty(editText.getText()))
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                else
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                bottomActionLayout.setVisibility(View.VISIBLE);
                editText.setLines(1);
                editText.setBackground(getResources().getDrawable(R.drawable.edit_radiuscircle_comment));
                editText.setGravity(Gravity.CENTER_VERTICAL);
                editText.setTag(null);
                editText.setText(null);
                mTvTextLength.setVisibility(View.GONE);
                // When the shared ban bean reports a ban, the hint switches to the ban text and
                // the icon is removed; otherwise the default hint returns, replacing any reply
                // hint left from before.
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    editText.setCompoundDrawables(null, null, null, null);
                    editText.setHint("禁言中");
                } else {
                    editText.setHint(getResources().getString(R.string.commentdefaulthint));
                }
                lin_publish.setVisibility(View.GONE);
                tv_over.setVisibility(View.INVISIBLE);
            }
        }, this);
        // Debounce shared with the fullscreen button: this tap blocks the fullscreen button and
        // opens the keyboard only if no fullscreen tap came in the last 500 ms. Each tap restarts
        // the timer, e.g. fullscreen at 0 ms and this tap at 200 ms opens no keyboard, and both
        // controls unlock at 700 ms.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsFullScreenBtnCanClick = false;
                if(mIsEditTextBtnCanClick)
                    KeyBoardUtils.showKeyBoard(editText);
                mClickHandler.postDelayed(mClickRunnable,500);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows characters left out of 100, e.g. 37 typed shows 63; the
                // over-limit notice appears only at exactly 100 and hides at any other length.
                int length = editText.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - length));
                if (length == 100)
                    tv_over.setVisibility(View.VISIBLE);
                else
                    tv_over.setVisibility(View.INVISIBLE);
                // The publish button is live only with at least one character; its listener is
                // rebuilt on every change and posts to specialArticle or newsItem according to
                // hasSpecialDetail.
                if (length > 0) {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                    mTvPublish.setTextColor(Color.WHITE);
                    mTvPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hasSpecialDetail) {
                                comment(specialArticle);
                            } else {
                                comment(newsItem);
                            }
                        }
                    });
                } else {
                    mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                    mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                    mTvPublish.setOnClickListener(null);
                }
            }
        });
    }

    /**
     * Targets adapter position 1, the first comment, because position 0 is the header view.
     */
    private void mainSmoothTop() {
        LinearSmoothScroller linearSmoothScroller = new LinearTopSmoothScroller(this);
        linearSmoothScroller.setTargetPosition(1);
        //最后需要调用入该方法
        man_layout.startSmoothScroll(linearSmoothScroller);
    }

    /**
     * Fills the header from the item's ext fields, starts the weather, related and special-topic
     * requests, and settles which article later actions target. For article type "8" the topic
     * groups come from the item itself; otherwise a special-article request decides, where code 0
     * builds specialArticle and loads its comments and state, and any other outcome falls back to
     * newsItem and starts the player directly.
     */
    private void setView(final NewsItem newsItem) {

        String scenicpoint = newsItem.getExtField("景点");
        scenicpointtext.setText(scenicpoint);
        String region = newsItem.getExtField("城市");
        regiontext.setText(region);
        String scenic = newsItem.getExtField("景区");
        scenictext.setText(scenic);

        // Joins city and scenic area with one space, e.g. city X and scenic area Y give "X Y".
        tv_dingwei.setText(region + " " + scenic);

        // Weather arrives asynchronously for the city; any exception while reading the result is
        // swallowed and the previous text stays.
        NetUtils.getWeather(region, new Weather.WeatherCallBack() {
            @Override
            public void onResponse(Weather responseInfo, int code) {
                if (responseInfo != null) {
                    try {
                        Weather.ResultBean result = responseInfo.getResult();
                        String tem = result.getTemperature();
                        String quality = result.getWeather();
                        weathertext.setText(tem + "  " + quality);
                    } catch (Exception e) {
                    }
                }
            }
        });
        //坐标
        this.dingwei = newsItem.getExtField("位置");
        // The location row appears only when "位置" passes MyStringUtils.isString; it is set before
        // setLikes is called because that callback reads this visibility to decide the divider.
        if (MyStringUtils.isString(dingwei)) {
            lin_dingwei.setVisibility(View.VISIBLE);
        } else {
            lin_dingwei.setVisibility(View.GONE);
        }
        //是否争议
        String content = newsItem.getExtField("是否争议");
        // "争议" is checked before "谣言", so a value containing both shows the first message; any
        // other value, or one failing isString, hides the notice.
        if (MyStringUtils.isString(content)) {
            if(content.contains("争议")){
                tv_zhengyi.setText("该稿件存在争议，请谨慎阅读");
                tv_zhengyi.setVisibility(View.VISIBLE);
            }else if(content.contains("谣言")){
                tv_zhengyi.setText("该稿件内容系谣言");
                tv_zhengyi.setVisibility(View.VISIBLE);
            }else{
                tv_zhengyi.setVisibility(View.GONE);
            }
        }else{
            tv_zhengyi.setVisibility(View.GONE);
        }
        //设置大家都在看
        setLikes(newsItem);
        //取专题
        if ("8".equals(newsItem.getArticleType())) {
            // Type "8" items carry their topic groups directly, so comments from page 1 and the
            // like/collect state load for newsItem at once.
            curPage = 1;
            getComments(newsItem);
            getDumpInfo(newsItem);
            // The toast reports an empty topic, but the player still starts below because the hot
            // list stays empty.
            if (newsItem.getSpecialDTO() == null || newsItem.getSpecialDTO().getList() == null || newsItem.getSpecialDTO().getList().size() <= 0) {
                showToast("专题内容为空");
            } else {
                // Each group that has articles is routed by tag: "慢直播" fills the hot list, which
                // also starts playback, "全景" fills the panorama list and "攻略" the strategy grid.
                // Groups with other tags or no articles are skipped, and a later group with the
                // same tag replaces the earlier group's items.
                for (int i = 0; i < newsItem.getSpecialDTO().getList().size(); i++) {
                    SpecialDTOBean.ListBean listBean = newsItem.getSpecialDTO().getList().get(i);
                    if (listBean != null && listBean.getArticleDTOList() != null && listBean.getArticleDTOList().size() > 0) {
                        if ("慢直播".equals(listBean.getTag())) {
                            hotlayout.setVisibility(View.VISIBLE);
                            hotRecyclerAdapter.refreshVideo(listBean.getArticleDTOList());
                        } else if ("全景".equals(listBean.getTag())) {
                            wholescenelayout.setVisibility(View.VISIBLE);
                            wholesceneRecyclerAdapter.refresh(listBean.getArticleDTOList());
                        } else if ("攻略".equals(listBean.getTag())) {
                            strategylayout.setVisibility(View.VISIBLE);
                            strategyAdapter.refresh(listBean.getArticleDTOList());
                        }
                    }
                }
            }
            // refreshVideo starts the player only when it received items, so an empty hot list
            // means nothing is playing yet and newsItem itself is started through
            // startPlayLogicWifi.
            if (hotRecyclerAdapter.getItemCount() == 0) {
                startPlayer(newsItem, false, true);
            }
        } else {
            // Items of any other type ask for special-article details by id; the response decides
            // hasSpecialDetail and which article is loaded.
            NetUtils.getSpecialArticleDetails(newsItem.getId(), new ArticleDetail.ArticleDetailCallBack() {
                @Override
                public void onResponse(ArticleDetail responseInfo, int code) {
                    if (responseInfo != null) {
                        LogUtils.str("更成功", GSON.toJson(responseInfo));
                    }
                    if (responseInfo != null && responseInfo.getCode() == 0) {
                        try {
                            // hasSpecialDetail is set before any step that can throw, so it stays
                            // true even if building specialArticle fails later in this block and
                            // only the log records it.
                            hasSpecialDetail = true;
                            articleDetail = responseInfo.getResult();
                            LogUtils.str("看看", GSON.toJson(articleDetail));
                            String spm = newsItem.getSpm();
                            // specialArticle takes its fields from the detail but keeps the spm of
                            // newsItem.
                            specialArticle = new NewsItem();
                            specialArticle.set(articleDetail);
                            specialArticle.setSpm(spm);

                            // The marquee shows the "公告" field of specialArticle and is hidden
                            // when that field is empty.
                            String marquee = specialArticle.getExtField("公告");
                            if (!TextUtils.isEmpty(marquee)) {
                                marqueetextlayout.setVisibility(View.VISIBLE);
                                marqueetext.setText(marquee);
                            } else {
                                marqueetextlayout.setVisibility(View.GONE);
                            }
                            curPage = 1;
                            LogUtils.str("翻译", GSON.toJson(specialArticle));
                            getComments(specialArticle);
                            getDumpInfo(specialArticle);

                            // Same tag routing as the type-8 branch, applied to the detail's
                            // groups; on this path the player is started only through refreshVideo
                            // when a "慢直播" group has entries.
                            if (articleDetail.getSpecialDTO() != null && articleDetail.getSpecialDTO().getList() != null && articleDetail.getSpecialDTO().getList().size() > 0) {
                                for (int i = 0; i < articleDetail.getSpecialDTO().getList().size(); i++) {
                                    SpecialDTOBean.ListBean listBean = articleDetail.getSpecialDTO().getList().get(i);
                                    if (listBean != null && listBean.getArticleDTOList() != null && listBean.getArticleDTOList().size() > 0) {
                                        if ("慢直播".equals(listBean.getTag())) {
                                            hotlayout.setVisibility(View.VISIBLE);
                                            hotRecyclerAdapter.refreshVideo(listBean.getArticleDTOList());
                                        } else if ("全景".equals(listBean.getTag())) {
                                            wholescenelayout.setVisibility(View.VISIBLE);
                                            wholesceneRecyclerAdapter.refresh(listBean.getArticleDTOList());
                                        } else if ("攻略".equals(listBean.getTag())) {
                                            strategylayout.setVisibility(View.VISIBLE);
                                            strategyAdapter.refresh(listBean.getArticleDTOList());
                                        }
                                    }
                                }
                            }
                            // The article-view statistic starts only on this success path.
                            statisticUtils.onViewArticleStart();
                        } catch (Exception e) {
                            LogUtils.e("获取信息3", e.toString());
                        }
                    } else {
                        // A null response or a non-zero code falls back to newsItem: the hot list
                        // is hidden, comments restart at page 1 and the player starts at once.
                        hotrecycler.setVisibility(View.GONE);
                        hasSpecialDetail = false;
                        curPage = 1;
                        getComments(newsItem);
                        getDumpInfo(newsItem);
                        startPlayer(newsItem, false, true);
                    }
                }
            });
        }
    }

    /**
     * Fetches the article again with the "v3" argument to read its related list. The first related
     * item becomes the brief row and the rest feed the horizontal likes list, e.g. four related
     * items give one brief row and subList(1, 4), three likes. An empty or missing list, or a
     * failed request, hides both rows and the divider.
     */
    private void setLikes(NewsItem simple) {
        service.getArticle(simple.getId(), "v3").enqueue(new MyBaseCallback<BaseEntity<NewsItem>>(this) {
            @Override
            public void onSuccess(BaseEntity<NewsItem> response) {
                super.onSuccess(response);
                if (response.getResult().getRelatedList() != null && response.getResult().getRelatedList().size() > 0) {
                    jianjie = response.getResult().getRelatedList().get(0);
                    lin_jianjie.setVisibility(View.VISIBLE);
                    tv_jianjie.setText(jianjie.getTitle());
                    if (response.getResult().getRelatedList().size() > 1) {
                        lin_likes.setVisibility(View.VISIBLE);
                        // The divider shows only when both the location row and the likes row are
                        // visible; lin_dingwei's visibility was set before this request was sent.
                        if (lin_dingwei.getVisibility() == View.VISIBLE) {
                            line.setVisibility(View.VISIBLE);
                        } else {
                            line.setVisibility(View.GONE);
                        }
                        adapter_likes.setNewData(response.getResult().getRelatedList().subList(1, response.getResult().getRelatedList().size()));
                    } else {
                        lin_likes.setVisibility(View.GONE);
                        adapter_likes.setNewData(new ArrayList<NewsItem>());
                    }

                } else {
                    lin_jianjie.setVisibility(View.GONE);
                    lin_likes.setVisibility(View.GONE);
                    adapter_likes.setNewData(new ArrayList<NewsItem>());
                    line.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String error) {
                lin_jianjie.setVisibility(View.GONE);
                lin_likes.setVisibility(View.GONE);
                adapter_likes.setNewData(new ArrayList<NewsItem>());
                line.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs when another hot-list entry is chosen: it rewrites place, weather, location and related
     * rows for that entry and starts its stream through startPlayLogic. newsItem, hasSpecialDetail
     * and the comment list are left untouched, so comments and bottom-bar actions still target the
     * article the screen opened with. Any exception is swallowed.
     */
    private void resetVideo(NewsItem newsItem) {
        try {
            String scenicpoint = newsItem.getExtField("景点");
            scenicpointtext.setText(scenicpoint);
            String region = newsItem.getExtField("城市");
            regiontext.setText(region);
            String scenic = newsItem.getExtField("景区");
            scenictext.setText(scenic);
            NetUtils.getWeather(region, new Weather.WeatherCallBack() {
                @Override
                public void onResponse(Weather responseInfo, int code) {
                    if (responseInfo != null) {
                        try {
                            Weather.ResultBean result = responseInfo.getResult();
                            String tem = result.getTemperature();
                            String quality = result.getWeather();
                            weathertext.setText(tem + "  " + quality);
                        } catch (Exception e) {
                        }
                    }
                }
            });

            //坐标
            dingwei = newsItem.getExtField("位置");
            tv_dingwei.setText(region + " " + scenic);
            if (MyStringUtils.isString(dingwei)) {
                lin_dingwei.setVisibility(View.VISIBLE);
            } else {
                lin_dingwei.setVisibility(View.GONE);
            }
            setLikes(newsItem);
            startPlayer(newsItem, false, false);
        } catch (Exception e) {
        }
    }

    /**
     * Three call modes: isPlay true resumes via onPlayerResume, at position 0 with the stream path
     * or with an empty path when the item is null; isStart true sets up the 720 stream through
     * VideoUtils.getP2pUrl and calls startPlayLogicWifi; both false hides mLlNet, then sets up and
     * calls startPlayLogic. A null item with isPlay false does nothing.
     */
    private void startPlayer(NewsItem newsItem, boolean isPlay, boolean isStart) {
        if(newsItem != null){
            ArrayList<NewsItem.StreamsBean> streams = newsItem.getStreams();
            if (streams != null && streams.size() > 0) {
                // Only the first stream's 720 address is used; it is written to originPath on each
                // call that gets this far.
                originPath = streams.get(0).getAdr_720();
                if (!TextUtils.isEmpty(originPath)) {
                    if (isPlay) {
                        onPlayerResume(originPath, 0);
                    } else {
                        if(isStart){
                            mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(originPath), false, newsItem.getTitle());
                            mMyYSNYVideo.startPlayLogicWifi();
                        }else {
                            mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                            mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(originPath), false, newsItem.getTitle());
                            mMyYSNYVideo.startPlayLogic();
                        }
                    }
                } else {
                    // Without a 720 address the player is set up with the literal string "null"
                    // and an empty title and started with the network hint hidden; the branch
                    // below does the same when there are no streams at all.
                    mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                    mMyYSNYVideo.setUp("null", false, "");
                    mMyYSNYVideo.startPlayLogic();
                }
            } else {
                mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                mMyYSNYVideo.setUp("null", false, "");
                mMyYSNYVideo.startPlayLogic();
            }
        } else {
            if(isPlay){
                onPlayerResume("",0);
            }

        }
    }

    /**
     * Each call returns RESULT_OK with the newsItem field as EXTRA, reading the field at that
     * moment.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra("EXTRA", newsItem));
        super.finish();
    }

    /**
     * Hands the back action to onPlayerBackPressed instead of super, then records the same result
     * that finish records.
     */
    @Override
    public void onBackPressed() {
        onPlayerBackPressed();
        setResult(RESULT_OK, new Intent().putExtra("EXTRA", newsItem));
    }

    /**
     * Handles the four bottom-bar views registered with this listener in initView: collect,
     * praise, send and share. Each picks specialArticle when hasSpecialDetail is true and newsItem
     * otherwise.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collectimg:
                if(hasSpecialDetail){
                    solveSc(specialArticle);
                }else {
                    solveSc(newsItem);
                }
                break;
            case R.id.praiseimg:
                // Praise sends the target's id and the icon's current state, but fixOn and the
                // item come from newsItem either way; on success the icon flips, and on failure it
                // stays as it was.
                String id = hasSpecialDetail?specialArticle.getId():newsItem.getId();
                new DzAction().dzWz(this, id, praiseimg.isSelected(), newsItem.getFixOn(), newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int dzState) {
                        if (praiseimg.isSelected()) {
                            praiseimg.setSelected(false);
                        } else {
                            praiseimg.setSelected(true);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                    }
                });
                break;
            case R.id.sendtext:
                // Sending needs a login; without one the login screen opens instead of posting.
                if(AppHelper.isLogined()){
                    if(hasSpecialDetail){
                        comment(specialArticle);
                    }else {
                        comment(newsItem);
                    }
                } else {
                    AppHelper.jumpLogin(this);
                }
                break;
            case R.id.shareimg:
                if(hasSpecialDetail){
                    showShare(specialArticle);
                } else {
                    showShare(newsItem);
                }
                break;
        }
    }




    /**
     * While the casting flag is set, the player is left as the casting callbacks put it; otherwise
     * pausing goes through onPlayerPause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(mIsProjectionDialogShow) return;
        onPlayerPause();
    }

    /**
     * Loads like and collect state for the article and mirrors it into the selected state of the
     * praise and collect icons; a failure leaves both icons unchanged. That selected state is what
     * DzAction and SCAction receive on the next tap.
     */
    private void getDumpInfo(NewsItem wz) {
        BusinessState businessState = new BusinessState();
        businessState.getWzState(ZbhnVideoPlayActivity.this, wz).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isLike, boolean isCollect, boolean isComment) {
                scImg.setSelected(isCollect);
                praiseimg.setSelected(isLike);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Shared by every getComments call. With curPage at 1 the records replace the list, and on
     * later pages they are appended; when getCurrent() is at or above getTotal() load more is
     * ended, otherwise it is completed so another page can be requested. A null result and both
     * failure callbacks change nothing.
     */
    CommentGetList.OnCommentListGetListener commentListGetListener = new CommentGetList.OnCommentListGetListener() {

        @Override
        public void onSuccess(CommentsNew.ResultBean result) {
            if(result != null){
                try{
                    List<CommentsNew.ResultBean.RecordsBean> records = result.getRecords();
                    if (curPage == 1) {
                        main_adapter.setNewData(records);
                    } else {
                        main_adapter.addData(records);
                    }
                    if (result.getCurrent() >= result.getTotal())
                        main_adapter.loadMoreEnd();
                    else
                        main_adapter.loadMoreComplete();
                }catch (Exception e){}
            }
        }

        @Override
        public void onFail(retrofit2.Call call, Throwable t) {

        }

        @Override
        public void onFailInResponse(retrofit2.Call call, String response) {

        }
    };

    /**
     * 当前页
     */
    int curPage = 1;

    /**
     * Callers set curPage first; this reads it as the page number. It also records comNumNews and
     * asks for the article's comment count, keyed by QFID when present and by id otherwise. A null
     * item returns before any request.
     */
    public void getComments(NewsItem newsItem) {
        if(newsItem == null) return;
        this.comNumNews = newsItem;
        if(TextUtils.isEmpty(newsItem.getQFID()))
            CommentComList.getComNum(this, newsItem.getId());
        else
            CommentComList.getComNum(this, newsItem.getQFID());
        mCommentGetList.getComment(this, newsItem, String.valueOf(curPage)).setOnCommentListGetListener(commentListGetListener);
    }

    /**
     * finalIsReply is captured before the request because keyBoardHide clears editText's tag,
     * which can happen before the callback runs. On success comments reload from page 1 and, for a
     * top-level comment only, the list scrolls to its first comment; inside the callback newsItem
     * is this method's parameter, not the field.
     */
    private void comment(final NewsItem newsItem) {
        final boolean finalIsReply = editText.getTag() != null;
        new CommentAction().commentDetail(this, newsItem, editText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String response) {
                curPage = 1;
                if(hasSpecialDetail){
                    getComments(specialArticle);
                }else {
                    getComments(newsItem);
                }
                if(!finalIsReply)
                    mainSmoothTop();
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * When a special article was loaded it replaces the newsItem field before player teardown.
     * EventBus is unregistered and the pending click-unlock runnable removed so neither reaches
     * the destroyed screen.
     */
    @Override
    public void onDestroy() {
        //若有专题数据，则回写到 newsItem
        if(specialArticle != null){
            newsItem = specialArticle;
        }

        onPlayerDestroy();
        EventBus.getDefault().unregister(this);
        mClickHandler.removeCallbacks(mClickRunnable);
        super.onDestroy();
    }

    /**
     * Sends the collect icon's current state with the request; on success the icon flips and a
     * toast tells whether collecting was added or removed, e.g. a selected icon becomes unselected
     * with the cancel message.
     */
    public void solveSc(NewsItem wz) {
        SCAction scAction = new SCAction();
        scAction.SCWz(this, wz, scImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String response) {
                if (scImg.isSelected()) {
                    toast("取消收藏");
                    scImg.setSelected(false);
                } else {
                    toast("收藏成功");
                    scImg.setSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Comment events from other screens: codes 1, 3 and 11 reload from page 1; 2 updates one
     * sub-comment's like flag and count in place; 21 does the same for a top-level comment; any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent commentActiveEvent) {
        switch (commentActiveEvent.active) {
            case 1:
                //刷新评论列表
                curPage = 1;
                if(hasSpecialDetail){
                    getComments(specialArticle);
                }else {
                    getComments(newsItem);
                }
                break;
            case 2:
                //同步子评论点赞状态
                CommentsNew.ResultBean.RecordsBean turnSubBean = commentActiveEvent.getRecordsBean();
                // A sub-comment is found by matching its base comment id against the top-level
                // comment ids, then its own comment id inside that comment's sub list; only the
                // first match is changed before returning, and a null bean returns at once.
                if(turnSubBean == null) return;
                for (int i = 0; i < main_adapter.getData().size(); i++) {
                    if (turnSubBean.getBaseCommentId().equals(main_adapter.getData().get(i).getCommentId())
                            && main_adapter.getData().get(i).getSubComment() != null && main_adapter.getData().get(i).getSubComment().size() > 0) {
                        for (int j = 0; j < main_adapter.getData().get(i).getSubComment().size(); j++) {
                            if (turnSubBean.getCommentId().equals(main_adapter.getData().get(i).getSubComment().get(j).getCommentId())) {
                                main_adapter.getData().get(i).getSubComment().get(j).setLikesFlag(turnSubBean.isLikesFlag());
                                main_adapter.getData().get(i).getSubComment().get(j).setLikeNum(turnSubBean.getLikesNum());
                                main_adapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
                break;
            case 3:
            case 11:
                //刷新评论列表
                curPage = 1;
                if(hasSpecialDetail){
                    getComments(specialArticle);
                }else {
                    getComments(newsItem);
                }
                break;
            case 21:
                //同步评论点赞状态
                CommentsNew.ResultBean.RecordsBean turnBean = commentActiveEvent.getRecordsBean();
                // Top-level matching is by comment id; the loop stops at the first hit, and an id
                // not on the current pages leaves the list unchanged.
                if(turnBean == null) return;
                for (int i = 0; i < main_adapter.getData().size(); i++) {
                    if (turnBean.getCommentId().equals(main_adapter.getData().get(i).getCommentId())) {
                        main_adapter.getData().get(i).setLikesFlag(turnBean.isLikesFlag());
                        main_adapter.getData().get(i).setLikesNum(turnBean.getLikesNum());
                        main_adapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
        }

    }

    /**
     * Builds the share map for one article and opens the share pop-up; items without a visit URL
     * only get a toast. The title falls back from share title to title; the description from share
     * description to summary, then origin, then the fixed text "南阳新闻"; the image from the first
     * cover image to the first attachment, unless a custom share image is set, which also adds the
     * custom-image flag.
     */
    private void showShare(NewsItem newsItem) {
        if(newsItem == null) return;
        if (newsItem.getVisitUrl() == null) {
            AlertUtils.getsingleton().makeText(this, "此视频不可分享", Toast.LENGTH_SHORT).show();
            return;
        }
        // The ShareSDKUtils instance is built once, with the article of the first share, and
        // reused afterwards; later shares only replace its map.
        if (shareSDKUtils == null){
            shareSDKUtils = new ShareSDKUtils(this, false, newsItem);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("share_id", newsItem.getId());
        hashMap.put("share_url", newsItem.getVisitUrl());
        //标题
        if (TextUtils.isEmpty(newsItem.getShareTitle())) {
            hashMap.put("share_title", newsItem.getTitle());
        } else {
            hashMap.put("share_title", newsItem.getShareTitle());
        }
        //分享描述
        if (TextUtils.isEmpty(newsItem.getShareDesc())) {
            if (!TextUtils.isEmpty(newsItem.getSummary())) {
                hashMap.put("share_context", newsItem.getSummary());
            } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                hashMap.put("share_context", newsItem.getOrigin());
            } else {
                hashMap.put("share_context", "南阳新闻");
            }
        } else {
            hashMap.put("share_context", newsItem.getShareDesc());
        }
        //分享图片
        ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem.getCoverImagesList();
        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
        String shareImage = null;
        if (coverImagesList != null && !coverImagesList.isEmpty()) {
            shareImage = coverImagesList.get(0).getUrl();
        } else if (articleAttachmentsList != null && !articleAttachmentsList.isEmpty()) {
            shareImage = articleAttachmentsList.get(0).getUrl();
        }
        if (TextUtils.isEmpty(newsItem.getShareImg()))
            hashMap.put("share_imageurl", shareImage);
        else {
            hashMap.put("share_is_show_cus_image", "share_value_true");
            hashMap.put("share_imageurl", newsItem.getShareImg());
        }
        hashMap.put("SHARE_SPM", newsItem.getSpm());
        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.showPop();
    }
    private ShareSDKUtils shareSDKUtils;

    /**
     * Hides the soft keyboard for the touched view's window and returns false, so the touch still
     * reaches the view's own handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return false;
    }

    /**
     * Forwards rotation changes to the player together with mOrientationUtils, which
     * setPlayerConfig creates during initView.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mMyYSNYVideo.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
    }

    /**
     * Configures the player once from initView: network receiver, default scale type, share icon,
     * orientation helper and the GSY option builder with its callbacks, then the share, casting
     * and fullscreen-button listeners. Rotation stays off until onPrepared enables it, so the
     * screen cannot turn before a video has started.
     */
    private void setPlayerConfig() {
        mMyYSNYVideo.registerNetChangeReceiver();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        mMyYSNYVideo.getTopContainer().setTag("show");
        mMyYSNYVideo.mShareimgVideoview.setImageResource(R.drawable.icon_player_img_share);

        /**
         * 横竖屏设置
         */
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        //初始化不打开外部的旋转
        mOrientationUtils.setEnable(false);
        // The options turn off the Wi-Fi tip, auto rotation and landscape lock, keep touch
        // gestures and the fullscreen lock, skip the fullscreen animation and play without
        // caching; build applies them to mMyYSNYVideo.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption
                .setNeedShowWifiTip(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Each callback takes objects[1] as the player view. Entering fullscreen shows
                    // title, count and share overlays and trims them to back and share 2500 ms
                    // later; it also closes the keyboard and, 100 ms later, any open share pop-up.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        final MyYSNYVideo videoView = (MyYSNYVideo) objects[1];
                        videoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        videoView.setIsBackButtonVisible(true);
                        videoView.mImgTv.setVisibility(View.VISIBLE);

                        videoView.getTopContainer().setTag("show");
                        videoView.getBackButton().setVisibility(View.VISIBLE);
                        videoView.mLlTitle.setVisibility(View.VISIBLE);
                        videoView.mShareimgVideoview.setImageResource(R.drawable.icon_player_img_share);
                        videoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoView.getBackButton().setVisibility(View.VISIBLE);
                                videoView.mLlTitle.setVisibility(View.INVISIBLE);
                                videoView.mImgTv.setVisibility(View.INVISIBLE);
                                videoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                                videoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                            }
                        }, 2500);

                        if (editText != null){
                            KeyBoardUtils.hideKeyBoard(editText);
                        }
                        if(shareSDKUtils != null && shareSDKUtils.isShowing()){
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shareSDKUtils.hidePop();
                                }
                            },100);
                        }
                    }

                    // Playback is unmuted and mIsPlay set. In either screen mode the overlays,
                    // including the state text, are shown and trimmed to back and share after 2500
                    // ms; rotation is enabled 500 ms later unless the player is locked at that
                    // moment.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        GSYVideoManager.instance().setNeedMute(false);
                        final MyYSNYVideo videoView = (MyYSNYVideo) objects[1];
                        if (videoView.isIfCurrentIsFullscreen()) {
                            videoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                            videoView.setIsBackButtonVisible(true);
                            videoView.getBackButton().setVisibility(View.VISIBLE);
                            videoView.mLlTitle.setVisibility(View.VISIBLE);
                            videoView.mStatetext.setVisibility(View.VISIBLE);
                            videoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                            videoView.mImgTv.setVisibility(View.VISIBLE);
                            videoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                        } else {
                            videoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                            videoView.setIsBackButtonVisible(true);
                            videoView.getBackButton().setVisibility(View.VISIBLE);
                            videoView.mLlTitle.setVisibility(View.VISIBLE);
                            videoView.mStatetext.setVisibility(View.VISIBLE);
                            videoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                            videoView.mImgTv.setVisibility(View.VISIBLE);
                            videoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoView.getBackButton().setVisibility(View.VISIBLE);
                                videoView.mLlTitle.setVisibility(View.INVISIBLE);
                                videoView.mImgTv.setVisibility(View.INVISIBLE);
                                videoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                                videoView.mStatetext.setVisibility(View.INVISIBLE);
                                videoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                            }
                        }, 2500);
                        mIsPlay = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!videoView.getIsLocked()) {
                                    mOrientationUtils.setEnable(true);
                                }
                            }
                        }, 500);
                        //投屏弹窗展示时需通知播放器停止播放 , 直至连接上或未连接即消失
                        if(mIsProjectionDialogShow){
                            // If the casting dialog opened while the video was still preparing,
                            // playback is paused again right after it starts.
                            onForcePlayerPause();
                        }
                    }

                    // A tap on the video shows the count overlays and hides them with title and
                    // state 2500 ms later; each tap posts its own delayed hide, so quick repeated
                    // taps hide on the schedule of the first.
                    @Override
                    public void onClickBlank(String url, Object... objects) {
                        super.onClickBlank(url, objects);
                        MyYSNYVideo videoView = (MyYSNYVideo) objects[1];
                        videoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        videoView.mImgTv.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoView.getBackButton().setVisibility(View.VISIBLE);
                                videoView.mLlTitle.setVisibility(View.INVISIBLE);
                                videoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                                videoView.mImgTv.setVisibility(View.INVISIBLE);
                                videoView.mLlState.setVisibility(View.INVISIBLE);
                                videoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                            }
                        }, 2500);
                    }

                    // Same show-then-hide cycle for taps while the player is fullscreen.
                    @Override
                    public void onClickBlankFullscreen(String url, Object... objects) {
                        super.onClickBlankFullscreen(url, objects);
                        MyYSNYVideo videoView = (MyYSNYVideo) objects[1];
                        videoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        videoView.mImgTv.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoView.getBackButton().setVisibility(View.VISIBLE);
                                videoView.mLlTitle.setVisibility(View.INVISIBLE);
                                videoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                                videoView.mImgTv.setVisibility(View.INVISIBLE);
                                videoView.mLlState.setVisibility(View.INVISIBLE);
                                videoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                            }
                        }, 2500);
                    }

                    // Back in portrait, the orientation helper returns to portrait, overlays are
                    // shown then trimmed after 2500 ms, and the hot list scrolls back to
                    // curSelectPos when it is not -1.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo videoView = (MyYSNYVideo) objects[1];
                        videoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        videoView.setIsBackButtonVisible(true);
                        videoView.mImgTv.setVisibility(View.VISIBLE);
                        videoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                        videoView.mViewtextWithImg.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoView.getBackButton().setVisibility(View.VISIBLE);
                                videoView.mLlTitle.setVisibility(View.INVISIBLE);
                                videoView.mViewtextWithImg.setVisibility(View.INVISIBLE);
                                videoView.mImgTv.setVisibility(View.INVISIBLE);
                                videoView.mLlState.setVisibility(View.INVISIBLE);
                                videoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                            }
                        }, 2500);

                        if (curSelectPos >= 0) {
                            manager.smoothScrollToPosition(hotrecycler, new RecyclerView.State(), curSelectPos);
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    // Locking the player disables auto rotation and unlocking enables it again.
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(mMyYSNYVideo);
        // The player's share button leaves fullscreen first, then shares the newsItem field
        // regardless of hasSpecialDetail.
        mMyYSNYVideo.setOnShareClickListener(new MyYSNYVideo.OnShareClickListener() {
            @Override
            public void onShare() {
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) {
                    mMyYSNYVideo.setUnFullScreen();
                }
                showShare(newsItem);
            }
        });
        // Casting flow: showing the dialog sets mIsProjectionDialogShow, leaves fullscreen and
        // forces a pause. A dismissal while the TV cover is visible keeps the flag and the pause;
        // otherwise it clears the flag and resumes.
        mMyYSNYVideo.setOnProjectionDialogVisibleListener(new MyYSNYVideo.OnProjectionDialogVisibleListener() {
            @Override
            public void onDialogShow() {
                mIsProjectionDialogShow = true;
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) {
                    mMyYSNYVideo.setUnFullScreen();
                }
                onForcePlayerPause();
            }

            @Override
            public void onDialogDismiss() {
                //dialog消失之后如果正在投屏界面则直接返回，否则开启播放
                if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) return;
                mIsProjectionDialogShow = false;
                startPlayer(newsItem, true, false);
            }

            // A TV connection shows the cover and turns off touch gestures and double tap;
            // disconnecting restores both, hides the cover, clears the flag and resumes playback.
            @Override
            public void onTvConnect() {
                mMyYSNYVideo.mLinTvCover.setVisibility(View.VISIBLE);
                mMyYSNYVideo.setIsTouchWiget(false);
                mMyYSNYVideo.enableDoubleTap(false);
            }

            @Override
            public void onTvUnconnect() {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                startPlayer(newsItem, true, false);
            }
        });
        // Mirror of the edit-text debounce: this tap blocks edit-text clicks for 500 ms and enters
        // fullscreen only if no edit-text tap came in the last 500 ms. The keyboard is closed
        // before rotating by click and starting window fullscreen.
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                if(mIsFullScreenBtnCanClick){
                    if (editText != null) {
                        KeyBoardUtils.hideKeyBoard(editText);
                    }
                    //直接横屏
                    mOrientationUtils.resolveByClick();
                    mMyYSNYVideo.startWindowFullscreen(ZbhnVideoPlayActivity.this, true, true);
                }
                mClickHandler.postDelayed(mClickRunnable,500);
            }
        });

        // Shows the click count of newsItem; this class writes that text only here, so switching
        // hot-list entries keeps the original count.
        mMyYSNYVideo.mViewtextWithImg.setText(String.format("%s", newsItem.getClickNum()));
        mMyYSNYVideo.setIsBackButtonVisible(true);
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());
    }

    /**
     * Receives plain objects and acts only on the strings "breakTv" and "stopTv", and only while
     * the TV cover is visible. "breakTv" restores touch, hides the cover, clears the flag and
     * resumes playback; "stopTv" does the same without resuming.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(Object o){
        if("breakTv".equals(o)){
            //取消连接投屏,重新开启播放
            if(mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE){
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                startPlayer(newsItem, true, false);
            }
        }else if("stopTv".equals(o)){
            //中止连接投屏
            if(mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
            }
        }
    }

    /** 短时间内连续点击全屏按钮与输入框时，500ms 后才重新允许点击*/
    private Handler mClickHandler = new Handler();
    /**
     * Both click flags are set back together; each tap on either control removes the pending
     * runnable and posts it again, so the unlock happens 500 ms after the last tap.
     */
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick   = true;
        }
    };
    /**
     * Cleared by an edit-text tap and restored by mClickRunnable.
     */
    private boolean mIsFullScreenBtnCanClick = true;
    /**
     * Cleared by a fullscreen-button tap and restored by mClickRunnable.
     */
    private boolean mIsEditTextBtnCanClick   = true;


    /**
     * Sticky, so the last posted count is delivered on registration as well as live. An event with
     * an empty article id is ignored; otherwise it is applied when its id matches comNumNews, and
     * also for any id when comNumNews has a QFID, so both tests can apply the same count twice.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent commentAllNumEvent) {
        if (MyStringUtils.isString(commentAllNumEvent.articleId)) {
            // comNumNews stays null until getComments first runs. A count that arrives earlier
            // is ignored here.
            if (comNumNews == null) return;
            if (commentAllNumEvent.articleId.equals(comNumNews.getId())) {
                setCommentnumtext(commentAllNumEvent);
            }
            if(!TextUtils.isEmpty(comNumNews.getQFID())){
                setCommentnumtext(commentAllNumEvent);
            }
        }
    }

    /**
     * A positive count shows the badge and puts the formatted number into the header as "评论（n）";
     * zero or less hides the badge and shows the plain label.
     */
    private void setCommentnumtext(CommentAllNumEvent commentAllNumEvent) {
        if (commentAllNumEvent.num > 0) {
            commentnumtext.setVisibility(View.VISIBLE);
            commentnumtext.setText(MyStringUtils.formatNum(commentAllNumEvent.num,1));
            tv_pl.setText("评论（" + MyStringUtils.formatNum(commentAllNumEvent.num,1) + "）");
        } else {
            tv_pl.setText("评论");
            commentnumtext.setVisibility(View.GONE);
        }
    }



    //相关
    class HotRecyclerAdapter extends RecyclerView.Adapter<HotRecyclerAdapter.ViewHolder> implements View.OnClickListener {
        /**
         * Backing list of this adapter and of its three subclasses; refresh and refreshVideo
         * replace its contents wholesale.
         */
        ArrayList<NewsItem> list = new ArrayList<>(4);
        LayoutInflater layoutInflater;
        /**
         * Title colors for the selected row and the other rows, read once in the constructor.
         */
        int textblue, textnormal;

        /**
         * Replaces the list and picks what to play: the entry whose id equals the newsItem field,
         * which becomes curSelectPos, or newsItem itself with curSelectPos -1 when no id matches.
         * E.g. ids [a, b, c] with newsItem id b select position 1 and play b. An empty list plays
         * nothing; 500 ms after the redraw the list scrolls to the selection if there is one.
         */
        public void refreshVideo(List<NewsItem> all) {
            list.clear();
            list.addAll(all);
            try {
                if (list != null && list.size() > 0) {
                    boolean isEquelsId = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals(newsItem.getId())){
                            isEquelsId = true;
                            curSelectPos = i;
                            NewsItem curSelectItem = list.get(curSelectPos);
                            startPlayer(curSelectItem, false, true);
                            break;
                        }

                    }
                    if(!isEquelsId){
                        curSelectPos = -1;
                        startPlayer(newsItem, false, true);
                    }
                }
            } catch (Exception e) {
            }
            Log.e("厉害", String.valueOf(curSelectPos));
            notifyDataSetChanged();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Zero counts as a selection; only -1 means none.
                    if(curSelectPos > 0 || curSelectPos == 0){
                        manager.smoothScrollToPosition(hotrecycler, new RecyclerView.State(), curSelectPos);
                    }
                }
            },500);
        }

        /**
         * Plain replacement used by the subclass adapters; it leaves curSelectPos and the player
         * alone.
         */
        public void refresh(List<NewsItem> all) {
            list.clear();
            list.addAll(all);
            notifyDataSetChanged();
        }

        /**
         * Nothing happens when the position is already selected; otherwise both the old and new
         * rows are rebound so only one is highlighted, and the list scrolls to the new one.
         */
        public void setCurSelectPos(int curSelectPos) {
            if (ZbhnVideoPlayActivity.this.curSelectPos != curSelectPos) {
                int tmp = ZbhnVideoPlayActivity.this.curSelectPos;
                ZbhnVideoPlayActivity.this.curSelectPos = curSelectPos;
                notifyItemChanged(tmp);
                notifyItemChanged(ZbhnVideoPlayActivity.this.curSelectPos);
                manager.smoothScrollToPosition(hotrecycler, new RecyclerView.State(), ZbhnVideoPlayActivity.this.curSelectPos);
            }
        }

        public HotRecyclerAdapter() {
            layoutInflater = getLayoutInflater();
            textblue = getResources().getColor(R.color.text_blue);
            textnormal = getResources().getColor(R.color.text_normal);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_zbhn_videoplayheader_hots, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bindData(list.get(position), position);
        }

        public NewsItem getItem(int pos) {
            return list.get(pos);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Rows report taps here through the ViewHolder; only views with id root count. A tap on
         * the selected row or one with no position (-1) is ignored; otherwise the row is selected,
         * header and player switch to it via resetVideo, and sendTv is called when isSendTv
         * reports true.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                try {
                    int pos = hotrecycler.getChildAdapterPosition(v);
                    if (curSelectPos != pos && pos != -1) {
                        NewsItem newsItem = list.get(pos);
                        if (newsItem != null) {
                            setCurSelectPos(pos);
                            resetVideo(newsItem);
                            if (mMyYSNYVideo.isSendTv()) {
                                mMyYSNYVideo.sendTv();
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("翻译", e.toString());
                }
            }
        }

        /**
         * Empties the list without notifying the RecyclerView; callers have to notify it
         * themselves.
         */
        public void clear() {
            list.clear();
        }

        /**
         * Appends only items not already present by equals and returns how many were added, e.g.
         * adding [x, y] to [x] returns 1; the view is not notified.
         */
        public int addAll(List<NewsItem> all) {
            int add = 0;
            if (all != null && !all.isEmpty()) {
                for (int i = 0, size = all.size(); i < size; i++) {
                    NewsItem item = all.get(i);
                    if (list.contains(item)) continue;
                    add++;
                    list.add(item);
                }
            }
            return add;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * The click listener is the enclosing adapter instance, so a holder built by a subclass
         * routes taps to that subclass's onClick.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView titletext, statetext_top;

            public ViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                titletext = itemView.findViewById(R.id.titletext);
                statetext_top = itemView.findViewById(R.id.statetext_top);
                itemView.setOnClickListener(HotRecyclerAdapter.this);
            }

            /**
             * The title joins the "景点", "城市" and "景区" fields as "A  B | C"; the selected row gets
             * the blue color and the top state label, while other rows get the normal color with
             * the label invisible but still taking space.
             */
            void bindData(NewsItem newsItem, int position) {
                Glide.with(ZbhnVideoPlayActivity.this).load(newsItem.getCoverImg()).apply(GlideConfigs.item_pic16x9).into(img);
                titletext.setText(newsItem.getExtField("景点") + "  " + newsItem.getExtField("城市") + " | " + newsItem.getExtField("景区"));
                if (position == curSelectPos) {
                    titletext.setTextColor(textblue);
                    statetext_top.setVisibility(View.VISIBLE);
                } else {
                    titletext.setTextColor(textnormal);
                    statetext_top.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    //短视频
    class ShortRecyclerAdapter extends HotRecyclerAdapter {

        /**
         * Uses the short-video item layout; the base holder looks up img, titletext and
         * statetext_top in it, and bindData below needs the first two.
         */
        @Override
        public ShortRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_zbhn_videoplayheader_shortvideo, parent, false);
            return new ShortRecyclerAdapter.ViewHolder(view);
        }

        class ViewHolder extends HotRecyclerAdapter.ViewHolder {

            public ViewHolder(View itemView) {
                super(itemView);
            }

            /**
             * Short videos show only cover and title; the base selection highlight is not applied.
             */
            @Override
            void bindData(NewsItem newsItem, int position) {
                Glide.with(ZbhnVideoPlayActivity.this).load(newsItem.getCoverImg()).apply(GlideConfigs.item_pic16x9).into(img);
                titletext.setText(newsItem.getTitle());
            }
        }

        /**
         * Opens the tapped short video after setting its article type to "1", passing the whole
         * list along; the type change stays on the list item itself.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                try {
                    int pos = shortvideorecycler.getChildAdapterPosition(v);
                    if (pos != -1) {
                        NewsItem newsItem = list.get(pos);
                        if (newsItem != null) {
                            newsItem.setArticleType("1");
                            newsItem.jumpIntoDetail(ZbhnVideoPlayActivity.this, list);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    //攻略
    class StrategyAdapter extends HotRecyclerAdapter {

        @Override
        public StrategyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_zbhn_videoplayheader_strategy, parent, false);
            return new StrategyAdapter.ViewHolder(view);
        }

        /**
         * Opens the tapped strategy article with the whole list; the position is read from
         * strategyrecycler, since the base handler reads hotrecycler.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                try {
                    int pos = strategyrecycler.getChildAdapterPosition(v);
                    if (pos != -1) {
                        NewsItem newsItem = list.get(pos);
                        if (newsItem != null) {
                            newsItem.jumpIntoDetail(ZbhnVideoPlayActivity.this, list);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }

        class ViewHolder extends HotRecyclerAdapter.ViewHolder {

            public ViewHolder(View itemView) {
                super(itemView);
            }

            /**
             * The top label shows the "首图标签" field and stays invisible, still taking space, when
             * that field is empty.
             */
            @Override
            void bindData(NewsItem newsItem, int position) {
                Glide.with(ZbhnVideoPlayActivity.this).load(newsItem.getCoverImg()).apply(GlideConfigs.item_pic16x9).into(img);
                titletext.setText(newsItem.getTitle());
                String extField = newsItem.getExtField("首图标签");
                statetext_top.setText(extField);
                if (TextUtils.isEmpty(extField))
                    statetext_top.setVisibility(View.INVISIBLE);
                else
                    statetext_top.setVisibility(View.VISIBLE);
            }
        }
    }

    //全景
    class WholesceneRecyclerAdapter extends HotRecyclerAdapter {

        @Override
        public WholesceneRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_wholescene, parent, false);
            return new WholesceneRecyclerAdapter.ViewHolder(view);
        }

        /**
         * Adds the view-count and comment-count texts of the panorama item layout.
         */
        class ViewHolder extends HotRecyclerAdapter.ViewHolder {
            TextView wholesceneviewtext, wholescenecommenttext;

            public ViewHolder(View itemView) {
                super(itemView);
                wholesceneviewtext = itemView.findViewById(R.id.wholesceneviewtext);
                wholescenecommenttext = itemView.findViewById(R.id.wholescenecommenttext);
            }

            /**
             * Counts are turned into text by concatenation; the "首图标签" field, when it passes
             * isString, fills the title view, and otherwise the title view is removed from layout
             * with GONE.
             */
            @Override
            void bindData(NewsItem newsItem, int position) {
                Glide.with(ZbhnVideoPlayActivity.this).load(newsItem.getCoverImg()).apply(GlideConfigs.item_pic16x9).into(img);
                wholesceneviewtext.setText(String.format("%s", "" + newsItem.getClickNum()));
                wholescenecommenttext.setText(String.format("%s", "" + newsItem.getCommentNumber()));
                String extField = newsItem.getExtField("首图标签");
                titletext.setText(extField);
                if (MyStringUtils.isString(extField)) {
                    titletext.setVisibility(View.VISIBLE);
                } else {
                    titletext.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Panorama entries open in WebActivity1 with the title logo only when linkTo passes
         * isString; other taps do nothing.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                try {
                    int pos = wholescenerecycler.getChildAdapterPosition(v);
                    if (pos != -1) {
                        NewsItem newsItem = list.get(pos);
                        if (newsItem != null && MyStringUtils.isString(newsItem.getLinkTo())) {
                            WebActivity1.WebInfo webInfo = new WebActivity1.WebInfo(newsItem.getLinkTo());
                            webInfo.setShowTitleLogo(true);
                            startActivity(new Intent(ZbhnVideoPlayActivity.this, WebActivity1.class).putExtra("EXTRA", webInfo));
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Only for logged-in users: stores the ban status in MyApp.myApp.msgBanBean, which
     * keyBoardHide also reads. When banned, the input loses its key listener and gains a touch
     * listener that consumes every touch, so its click handler and keyboard never run and each
     * touch shows the ban days as a toast.
     */
    private void getBanDays() {
        if(!AppHelper.isLogined()){
            return;
        }
        SAASRetrofitFactory.createCmsApi().getBanDays().enqueue(new MyBaseCallback<BaseEntity<MsgBanBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<MsgBanBean> response) {
                super.onSuccess(response);
                MyApp.myApp.msgBanBean = response.getResult();
                if (MyApp.myApp.msgBanBean.isBanStatus()) {
                    editText.setCompoundDrawables(null, null, null, null);
                    editText.setHint("禁言中");
                    editText.setKeyListener(null);
                    editText.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            showToast(MyApp.myApp.msgBanBean.getBanDays());
                            return true;
                        }
                    });
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

}
