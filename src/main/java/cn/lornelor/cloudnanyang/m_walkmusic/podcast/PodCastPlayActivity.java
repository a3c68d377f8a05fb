package cn.lornelor.cloudnanyang.m_walkmusic.podcast;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.PodcastLikeAdapter;
import cn.lornelor.cloudnanyang.adapter.RvCommentAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.bean.request.PodcastSubscribChannelRequest;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.event.MyAppIjkplayerEvent;
import cn.lornelor.cloudnanyang.event.PodCastPlayEvent;
import cn.lornelor.cloudnanyang.event.PodCastPlayStateEvent;
import cn.lornelor.cloudnanyang.event.PodCastPlayerTimerEvent;
import cn.lornelor.cloudnanyang.event.PodCastSubscribeEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment.PodCastListActivity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.BottomDialog;
import cn.lornelor.cloudnanyang.util.BottomDialogBean;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.SeekBarAndText;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;
import cn.lornelor.cloudnanyang.widgets.player.VideoInfo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

public class PodCastPlayActivity extends FloatingPlayerControlActivity implements View.OnClickListener {

    /**
     * Resolution of the seek bar. Positions are expressed as parts in 10000 of the track duration,
     * not as milliseconds.
     */
    private final int SEEKBAR_MAX = 10000;
    LinearLayout playBottom;
    RelativeLayout rlPlq;
    LinearLayout llSubscribe;
    ScrollView scroll_play;
    TextView tv_hot_comment;
    RelativeLayout rel_comment;

    RecyclerView recyclerView;//评论列表
    private RvCommentAdapter commentsAdapter;//评论适配器
    private PodcastLikeAdapter adapter_like;
    private boolean seekTonchFlog;
    private boolean lastAble;
    private boolean nextAble;
    private Timer timerForPlayer;
    private List<BottomDialogBean> speedList = new ArrayList<>();
    private List<BottomDialogBean> timeList = new ArrayList<>();

    private ChannelsBean channelsBean;
    private ChannelsBean parentChannelBean;
    private boolean isXds;
    private int curPage = 1;

    LinearLayout root_view;
    CardView cardView;
    FrameLayout flAdvert;
    ImageView ivNoData;
    ImageView ivDelete, ivAdvert;
    RelativeLayout rlAdvert;
    private CommentGetList mCommentGetList;
    private SAASNetworkService mBaseNetworkService;
    private ShareSDKUtils shareSDKUtils;
    private LoadingDialog mLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_podcast_play);
        mCommentGetList = new CommentGetList();
        // Automatic advance moves forward (playNext) unless another screen clears this flag.
        Constant.isOrderPlay = true;
        ScreenUtils.setStatusBarColor(PodCastPlayActivity.this, Color.parseColor("#fff7f7f7"));
        playBottom = findViewById(R.id.lin_podcast_play_message);
        rlPlq = findViewById(R.id.rl_plq);
        llSubscribe = findViewById(R.id.ll_subscribe);
        scroll_play = findViewById(R.id.scroll_play);
        tv_hot_comment = findViewById(R.id.tv_hot_comment);
        rel_comment = findViewById(R.id.rel_comment);
        rel_comment.setOnClickListener(this);
        cardView = findViewById(R.id.cardview);
        flAdvert = findViewById(R.id.fl_advert);
        ivNoData = findViewById(R.id.iv_no_data);
        ivDelete = findViewById(R.id.iv_delete);
        ivAdvert = findViewById(R.id.iv_advert);
        rlAdvert = findViewById(R.id.rl_advert);
        root_view = findViewById(R.id.root_view);
        tv_message_num = findViewById(R.id.tv_podcast_play_message_num);
        editPodcastPlayMessage = findViewById(R.id.edit_podcast_play_message);
        recyclerView = findViewById(R.id.listview);
        tvPodcastPlayChannelMore = findViewById(R.id.tv_podcast_play_channel_more);
        tvPodcastPlayChannelMore.setOnClickListener(this);
        rcyPodcastPlayChannelLike = findViewById(R.id.rcy_podcast_play_channel_like);
        tvPodcastPlayChannelSubscribe = findViewById(R.id.tv_podcast_play_channel_subscribe);
        tvPodcastPlayChannelSubscribe.setOnClickListener(this);
        tvPodcastPlayChannelNum = findViewById(R.id.tv_podcast_play_channel_num);
        tvPodcastPlayChannelName = findViewById(R.id.tv_podcast_play_channel_name);
        imgPodcastPlayChannelName = findViewById(R.id.img_podcast_play_channel_name);
        imgPodcastPlayChannelName.setOnClickListener(this);
        tvPodcastPlayTiming = findViewById(R.id.tv_podcast_play_timing);
        tvPodcastPlayTiming.setOnClickListener(this);
        imgPodcastPlayNext = findViewById(R.id.img_podcast_play_next);
        imgPodcastPlayNext.setOnClickListener(this);
        imgPodcastPlayPlay = findViewById(R.id.img_podcast_play_play);
        imgPodcastPlayPlay.setOnClickListener(this);
        imgPodcastPlayLast = findViewById(R.id.img_podcast_play_last);
        imgPodcastPlayLast.setOnClickListener(this);
        ivPodcastPlayList = findViewById(R.id.iv_podcast_play_list);
        ivPodcastPlayList.setOnClickListener(this);
        seekPodcastPlayTitleProgress = findViewById(R.id.seek_podcast_play_title_progress);
        tvPodcastPlaySpeed = findViewById(R.id.tv_podcast_play_speed);
        tvPodcastPlaySpeed.setOnClickListener(this);
        imgPodcastPlayImg = findViewById(R.id.img_podcast_play_img);
        tvPodcastPlayTitle = findViewById(R.id.tv_podcast_play_title);
        tvPodcastPlayTitle1 = findViewById(R.id.tv_podcast_play_title1);
        imgPodcastPlayMore = findViewById(R.id.img_podcast_play_more);
        imgPodcastPlayMore.setOnClickListener(this);
        scImg = findViewById(R.id.collectimg);
        scImg.setOnClickListener(this);
        imgPodcastPlayBack = findViewById(R.id.img_podcast_play_back);
        imgPodcastPlayBack.setOnClickListener(this);
        findViewById(R.id.lin_podcast_play_channel).setOnClickListener(this);
        findViewById(R.id.img_podcast_play_last_15).setOnClickListener(this);
        findViewById(R.id.img_podcast_play_next_15).setOnClickListener(this);
        // Each time this screen opens, the floating-window offer is re-enabled, even if it was
        // declined earlier.
        SharePreferenceU.write("ALLOW_FLOATING_WINDOW", true);
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        mLoadingDialog = new LoadingDialog(this);
        // originPath is resolved before the service starts. If the URL does not already start with
        // https, the http prefix is rewritten.
        originPath = MyStringUtils.getAutoUrl(windowModel.getArticleAttachmentsList());
        // Marks the global player as being in this playback mode while the screen is active.
        MyApp.IsBookPlay = 1;

        if (!originPath.startsWith("https")) {
            originPath = originPath.replace("http", "https");
        }
        // Resumes from the position carried over from the floating player, when one was handed in.
        if (onGoingVideoInfo != null) {
            AudioPlayService.startMusicService(new AudioInfo(originPath, windowModel, 2,
                    onGoingVideoInfo.curPosition));
        } else {
            AudioPlayService.startMusicService(new AudioInfo(originPath, windowModel, 2));
        }

        tv_zhengyi = findViewById(R.id.tv_zhengyi);
        sendHistory();
        timerForPlayer = new Timer();
        if (GSYVideoManager.instance().isPlaying()) {
            imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_stop1);
        } else {
            imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play1);
        }
        calcSeekBarPosition();
        initView();
        setData(true);
        showAdvert();
        getBanDays();
        scroll_play.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The small title appears after 180 px of scroll, once the large title has moved
                // out of view.
                if (scrollY > 180) {
                    tvPodcastPlayTitle1.setVisibility(View.VISIBLE);
                } else {
                    tvPodcastPlayTitle1.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A VideoInfo means the user came back from the floating window for the same item, so only
        // the position is restored. Otherwise a new article replaces the current one and the
        // screen is reloaded with isFirst false.
        VideoInfo videoInfo = intent.getParcelableExtra("EXTRA_1");
        if (videoInfo != null) {
            AudioPlayService.startMusicService(new AudioInfo(originPath, windowModel, 2,
                    videoInfo.curPosition));
        } else {
            windowModel = (NewsItem) intent.getSerializableExtra("EXTRA");
            if (windowModel != null) {
                setSubscribeState();
                originPath = MyStringUtils.getAutoUrl(windowModel.getArticleAttachmentsList());
                if (!originPath.startsWith("https")) {
                    originPath = originPath.replace("http", "https");
                }
                AudioPlayService.startMusicService(new AudioInfo(originPath, windowModel, 2));
                setData(false);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (windowModel != null) {
            // The view timer tracks the article being shown. It is stopped in onPause, so each
            // visible period is timed separately.
            IntegrationTimer.getInstance().startViewVideoTimer(windowModel.getId());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        IntegrationTimer.getInstance().stopViewVideoTimer();
    }

    @Override
    public void finish() {
        // When the activity is not in the resumed state, playback is released and the screen
        // closes with no floating-window prompt.
        if (activityState != RESUME) {
            if (GSYVideoManager.instance().getPlayer() != null
                    && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                GSYVideoManager.instance().getPlayer().getMediaPlayer().release();
            }
            super.finish();
            return;
        }
        // Offers to continue in a floating window only if a player exists, there is a source, and
        // the user has not turned the option off.
        if (GSYVideoManager.instance().getPlayer() != null
                && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null
                && !TextUtils.isEmpty(originPath)
                && SharePreferenceU.isAllowFloatingWindow()) {
            // Without overlay permission a dialog either opens the system permission screen or,
            // through the button labelled not-to-ask-again, stores the opt-out, releases the
            // player and closes. The activity stays open until the user chooses.
            if (!Settings.canDrawOverlays(this)) {
                AlerDialog dialog = new AlerDialog(this, getString(R.string.floatingwindowtint), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //申请悬浮窗权限
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                        // Request code 104 is the overlay-permission request. onActivityResult
                        // here only reacts to code 1.
                        startActivityForResult(intent, 104);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (GSYVideoManager.instance().getPlayer() != null
                                && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                            dialog.dismiss();
                            SharePreferenceU.write("ALLOW_FLOATING_WINDOW", false);
                            GSYVideoManager.instance().getPlayer().getMediaPlayer().release();
                            // Tells other components that audio playback has ended.
                            EventBus.getDefault().post(Constant.FINISH_AUDIO);
                            // Calls the superclass finish() directly so the prompt in this
                            // override is not shown a second time.
                            PodCastPlayActivity.super.finish();
                        }
                    }
                });
                dialog.button1.setText("不再提示");
                dialog.show();
            } else {
                startFloatingWindowService();
                super.finish();
            }
        } else {
            if (GSYVideoManager.instance().getPlayer() != null
                    && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                GSYVideoManager.instance().getPlayer().getMediaPlayer().release();
            }
            super.finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timerForPlayer != null) {
            timerForPlayer.cancel();
        }
    }

    private void initView() {
        setSubscribeState();
        speedList.add(new BottomDialogBean("x0.5", 1, 0.5f));
        speedList.add(new BottomDialogBean("x0.75", 2, 0.75f));
        speedList.add(new BottomDialogBean("倍速", 3, 1.0f));
        speedList.add(new BottomDialogBean("x1.5", 4, 1.5f));
        speedList.add(new BottomDialogBean("x2", 5, 2f));
        // The speed is reset to 1.0 on every entry, so a rate chosen in an earlier session does
        // not carry over.
        Constant.bokeSpeed = 1.0f;
        GSYVideoManager.instance().setSpeed(Constant.bokeSpeed, false);
        tvPodcastPlaySpeed.setText(BottomDialogBean.getShowContent(speedList, Constant.bokeSpeed));
        // Keys at or below 0 are modes, not durations: -1 turns the timer off and -2 stops after
        // the current track. Positive keys are milliseconds, for example 15 * 60 * 1000 = 900000.
        timeList.add(new BottomDialogBean("不开启", -1));
        timeList.add(new BottomDialogBean("播完当前", -2));
        timeList.add(new BottomDialogBean("15分钟", 15 * 60 * 1000));
        timeList.add(new BottomDialogBean("30分钟", 30 * 60 * 1000));
        timeList.add(new BottomDialogBean("60分钟", 60 * 60 * 1000));
        if (MyApp.myApp.isStopNext) {
            tvPodcastPlayTiming.setText("定时关闭");
        }
        rcyPodcastPlayChannelLike.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        seekPodcastPlayTitleProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Only user drags (b == true) rewrite the label. Timer-driven setProgress calls
                // leave it to the handler.
                if (b) {
                    seekPodcastPlayTitleProgress.setProgressValue(EncryptData.shichang(getprogressPosition(progress)));
                }

            }

            private long getprogressPosition(int progress) {
                // Maps a thumb position back to milliseconds for the live label only. For example,
                // progress 2500 of 10000 on a 360000 ms track gives 90000 ms. Nothing is seeked
                // until the finger lifts.
                long pos = (long) (GSYVideoManager.instance().getDuration() * ((progress * 1.0f / SEEKBAR_MAX) * 1.0f));
                return pos;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A duration of 0 means no media is loaded yet. Seeking is skipped then, because
                // the product would always be 0.
                if (GSYVideoManager.instance().getDuration() != 0) {
                    seekBar.setProgress(seekBar.getProgress());
                    // Same scale as the label: progress * duration / SEEKBAR_MAX, computed in
                    // long, so 5000 of a 600000 ms track seeks to 300000 ms.
                    GSYVideoManager.instance().seekTo(
                            seekBar.getProgress() * GSYVideoManager.instance().getDuration() / SEEKBAR_MAX);
                }
            }
        });
        seekPodcastPlayTitleProgress.setMax(SEEKBAR_MAX);
        // Returning false lets the SeekBar still process the gesture. This listener only records
        // whether a finger is down, and the progress timer and handler read that flag.
        seekPodcastPlayTitleProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        seekTonchFlog = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        seekTonchFlog = false;
                        break;
                }
                return false;
            }
        });
        adapter_like = new PodcastLikeAdapter(R.layout.item_podcast_like, new ArrayList<>(), true);
        rcyPodcastPlayChannelLike.setAdapter(adapter_like);
        adapter_like.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PodCastPlayActivity.this, PodCastListActivity.class);
                intent.putExtra("PODCASTLISTACTIVITYCHANNELSBEAN", (Serializable) adapter_like.getData().get(position));
                startActivityForResult(intent, 1);
            }
        });


        //评论
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        commentsAdapter = new RvCommentAdapter(this, windowModel.getId(), new ArrayList<>(), windowModel);
        recyclerView.setAdapter(commentsAdapter);
        commentsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getComments();
            }
        }, recyclerView);
        editPodcastPlayMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sending a comment needs a login, and a guest is routed to the login screen
                // instead.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (AppHelper.isLogined()) {
                        comment();
                    } else {
                        AppHelper.jumpLogin(PodCastPlayActivity.this);
                    }

                }
                return false;
            }
        });
        commentsAdapter.setOnMyItemClickListener(new RvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean item) {
                startActivity(new Intent(PodCastPlayActivity.this, PopCommentActivity.class)
                        .putExtra("EXTRA_TYPE", 2).putExtra("EXTRA", item).putExtra("EXTRA_1", windowModel));
                overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View view) {
                // The reply target travels in the edit text's tag. comment() reads it, and hiding
                // the keyboard clears it.
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);
                editPodcastPlayMessage.setTag(recordsBean);
                editPodcastPlayMessage.setText(null);
                editPodcastPlayMessage.setHint("回复  " + recordsBean.getNickName());
                KeyBoardUtils.showKeyBoard(editPodcastPlayMessage);
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean view, CommentsNew.ResultBean.RecordsBean commentsBean) {
                editPodcastPlayMessage.setTag(view);
                editPodcastPlayMessage.setText(null);
                editPodcastPlayMessage.setHint("回复  " + view.getNickname());
                KeyBoardUtils.showKeyBoard(editPodcastPlayMessage);
            }
        });
        //监听键盘的弹出与收起
        new KeyBoardUtils(this, new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyHeight) {
                if (!editPodcastPlayMessage.hasFocus()) {
                    editPodcastPlayMessage.requestFocus();
                }
                editPodcastPlayMessage.setCursorVisible(true);
                editPodcastPlayMessage.setText(null);
            }

            @Override
            public void keyBoardHide(int keyHeight) {
                editPodcastPlayMessage.setCursorVisible(false);
                editPodcastPlayMessage.setTag(null);
                editPodcastPlayMessage.setText(null);
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    editPodcastPlayMessage.setCompoundDrawables(null, null,
                            null, null);
                    editPodcastPlayMessage.setHint("禁言中");
                } else {
                    editPodcastPlayMessage.setHint(getResources().getString(R.string.commentdefaulthint));
                }
            }
        });
    }

    /**
     * isFirst only selects how the current item is matched in the playlist. Clearing the global
     * list disables both arrows until the location request returns.
     */
    private void setData(boolean isFirst) {
        //随机栏目
        getRandomList();
        GlideUtil.loadImageRound(this, MyStringUtils.getCoverImageUrl(windowModel.getCoverImagesList(), false), imgPodcastPlayImg, 5);
        GlideUtil.loadImageRound(this, R.drawable.ic_channel_def, imgPodcastPlayChannelName, 5);
        setLastAbleState(false);
        setNextAbleState(false);
        MyApp.myApp.isComplete = false;
        MyApp.myApp.articleList.clear();
        MyApp.myApp.articleListIndex = 0;
        getArticleIndexState(isFirst);
        tvPodcastPlayTitle.setText(windowModel.getTitle());
        tvPodcastPlayTitle1.setText(windowModel.getTitle());
        String isZhengyi = windowModel.getExtField("是否争议");
        if (MyStringUtils.isString(isZhengyi)) {
            if (isZhengyi.contains("争议")) {
                tv_zhengyi.setText("该稿件存在争议，请谨慎阅读");
                tv_zhengyi.setVisibility(View.VISIBLE);
            } else if (isZhengyi.contains("谣言")) {
                tv_zhengyi.setText("该稿件内容系谣言");
                tv_zhengyi.setVisibility(View.VISIBLE);
            } else {
                tv_zhengyi.setVisibility(View.GONE);
            }
        } else {
            tv_zhengyi.setVisibility(View.GONE);
        }
        getChannelBean();
        curPage = 1;
        getComments();
        getDumpInfo();
    }

    private void getRandomList() {
        mBaseNetworkService.getRandomlChannels("1", windowModel.getChannelId())
                .enqueue(new MyBaseCallback<BaseEntity<List<ChannelsBean>>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<List<ChannelsBean>> listBaseEntity) {
                        super.onSuccess(listBaseEntity);
                        adapter_like.setNewData(listBaseEntity.getResult());
                    }
                });
    }

    private void getArticleIndexState(boolean isFirst) {
        String channelId;
        // A refer channel id of "0" is treated the same as an empty one, and the article's own
        // channel is used instead.
        if (!TextUtils.isEmpty(windowModel.getReferChannelId())
                && !"0".equals(windowModel.getReferChannelId())) {
            channelId = windowModel.getReferChannelId();
        } else {
            channelId = windowModel.getChannelId();
        }
        mBaseNetworkService.getArticleLocation("1", channelId, windowModel.getId(), 20)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> result) {
                        super.onSuccess(result);
                        ArticleBean bean = result.getResult();
                        if (bean != null) {
                            List<NewsItem> articleModels = bean.getContent();
                            if (articleModels != null) {
                                for (int i = 0; i < articleModels.size(); i++) {
                                    if (articleModels.get(i) != null) {
                                        // Turns the page-local position into a global index with
                                        // 20 items per page. For example, page 3, item 4 gives
                                        // 3*20-20+4 = 44. The 20 must match the page size passed
                                        // in the request above.
                                        articleModels.get(i).setIndex(result.getResult().getPageNo() * 20 - 20 + i);
                                    }
                                    if (windowModel != null && windowModel.getId() != null &&
                                            articleModels.get(i) != null && windowModel.getId().equals(articleModels.get(i).getId())) {
                                        // On first entry the current item is matched by its refer
                                        // channel. After a new intent it is matched by its own
                                        // channel, because the same article id can appear under
                                        // both.
                                        if (isFirst) {
                                            if (!TextUtils.isEmpty(windowModel.getReferChannelId())
                                                    && windowModel.getReferChannelId().equals(articleModels.get(i).getChannelId())) {
                                                MyApp.myApp.articleListIndex = i;
                                            }
                                        } else {
                                            if (!TextUtils.isEmpty(windowModel.getChannelId())
                                                    && windowModel.getChannelId().equals(articleModels.get(i).getChannelId())) {
                                                MyApp.myApp.articleListIndex = i;
                                            }
                                        }
                                    }
                                }
                                // articleList was cleared in setData, so after this the global
                                // playlist holds exactly this page. articleListIndex stays 0 when
                                // no item matched.
                                MyApp.myApp.pageList = new ArrayList<>();
                                MyApp.myApp.articleList.addAll(articleModels);
                                // The list counts as complete only when this single page holds
                                // every item in the channel.
                                MyApp.myApp.isComplete = articleModels.size() == bean.getTotal();
                                MyApp.myApp.getLast();
                                MyApp.myApp.getNext();
                                // Previous is enabled only when an item exists before the index,
                                // and next only when one exists after it. A one-item list disables
                                // both.
                                setLastAbleState(MyApp.myApp.articleListIndex > 0);
                                setNextAbleState(MyApp.myApp.articleListIndex < MyApp.myApp.articleList.size() - 1);
                            }
                        }
                    }
                });
    }

    private void setNextAbleState(boolean nextAble) {
        this.nextAble = nextAble;
        if (nextAble) {
            GlideUtil.loadImage(this, R.drawable.ic_play_next3, imgPodcastPlayNext);
        } else {
            GlideUtil.loadImage(this, R.drawable.ic_play_next1, imgPodcastPlayNext);
        }
    }

    private void setLastAbleState(boolean lastAble) {
        this.lastAble = lastAble;
        if (lastAble) {
            GlideUtil.loadImage(this, R.drawable.ic_play_last3, imgPodcastPlayLast);
        } else {
            GlideUtil.loadImage(this, R.drawable.ic_play_last1, imgPodcastPlayLast);
        }
    }

    private boolean isReturnAr = false;
    private ArticleDetail.ResultBean articleDetail;

    private void getChannelBean() {
        // Both flags are reset before the new requests so that hideNoti waits for the article
        // detail and the channel of the current item, not the previous one.
        isReturnAr = false;
        isreturnCh = false;
        String channelId = null;
        // Same channel choice as in getArticleIndexState: a non-empty refer id other than "0"
        // wins. Without a usable id nothing is requested, and the flags stay false, so hideNoti
        // does nothing.
        if (MyStringUtils.isString(windowModel.getReferChannelId())) {
            if ("0".equals(windowModel.getReferChannelId())) {
                channelId = windowModel.getChannelId();
            } else {
                channelId = windowModel.getReferChannelId();
            }
        } else {
            channelId = windowModel.getChannelId();
        }
        if (!MyStringUtils.isString(channelId)) {
            return;
        }
        // For this parent channel the subscribe button, name, icon and count show the parent
        // channel. The child channel is still fetched, because its ban flags feed hideNoti.
        if ("1643157575941292034".equals(windowModel.getParentChannelId())) {
            isXds = true;
            mBaseNetworkService.getChannelBeanById(windowModel.getParentChannelId())
                    .enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(this, true) {
                        @Override
                        public void onSuccess(BaseEntity<ChannelsBean> channelsBeanBaseEntity) {
                            super.onSuccess(channelsBeanBaseEntity);
                            parentChannelBean = channelsBeanBaseEntity.getResult();
                            if (parentChannelBean != null) {
                                if (parentChannelBean.getFollowFlag() == 1) {
                                    tvPodcastPlayChannelSubscribe.setText("已订阅");
                                } else {
                                    tvPodcastPlayChannelSubscribe.setText("+ 订阅");
                                }
                                tvPodcastPlayChannelName.setText(parentChannelBean.getChannelName());
                                GlideUtil.loadImageRound(PodCastPlayActivity.this,
                                        parentChannelBean.getChannelIcon(), imgPodcastPlayChannelName, 5);
                            }
                            getChannelNum(windowModel.getParentChannelId());
                        }
                    });
            mBaseNetworkService.getChannelBeanById(channelId)
                    .enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(this, true) {
                        @Override
                        public void onSuccess(BaseEntity<ChannelsBean> channelsBeanBaseEntity) {
                            super.onSuccess(channelsBeanBaseEntity);
                            channelsBean = channelsBeanBaseEntity.getResult();
                            if (channelsBean != null) {
                                isreturnCh = true;
                                hideNoti();
                            }
                        }
                    });
        } else {
            isXds = false;
            // Copied into an effectively final local so the anonymous callback can capture it.
            String finalChannelId = channelId;
            mBaseNetworkService.getChannelBeanById(channelId)
                    .enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(this, true) {
                        @Override
                        public void onSuccess(BaseEntity<ChannelsBean> channelsBeanBaseEntity) {
                            super.onSuccess(channelsBeanBaseEntity);
                            channelsBean = channelsBeanBaseEntity.getResult();
                            if (channelsBean != null) {
                                if (channelsBean.getFollowFlag() == 1) {
                                    tvPodcastPlayChannelSubscribe.setText("已订阅");
                                } else {
                                    tvPodcastPlayChannelSubscribe.setText("+ 订阅");
                                }
                                tvPodcastPlayChannelName.setText(channelsBean.getChannelName());
                                GlideUtil.loadImageRound(PodCastPlayActivity.this,
                                        channelsBean.getChannelIcon(), imgPodcastPlayChannelName, 5);
                                isreturnCh = true;
                                hideNoti();
                            }
                            getChannelNum(finalChannelId);
                        }
                    });
        }

        mBaseNetworkService.getArticleDetail(windowModel.getId(), "v3")
                .enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleDetail.ResultBean> result) {
                        super.onSuccess(result);
                        try {
                            articleDetail = result.getResult();
                            isReturnAr = true;
                            hideNoti();
                        } catch (Exception e) {
                            AlertUtils.getsingleton().toast("数据错误加载异常");
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }

                });
    }

    private boolean isreturnCh = false;

    /**
     * Runs after each of the two responses and acts only once both have arrived, because each ban
     * check needs articleDetail and channelsBean together. It can only hide controls, never show
     * them again. A ban on either the article or the channel is enough to hide the control.
     */
    private void hideNoti() {
        if (isreturnCh && isReturnAr && articleDetail != null) {
            articleDetail.setHuDongFlag(articleDetail.getHuDongFlag());
            channelsBean.setHuDongFlag(channelsBean.getHuDongFlag());
            if (articleDetail.isBanShare()) {
                imgPodcastPlayMore.setVisibility(View.GONE);
            } else if (channelsBean.isBanShare()) {
                imgPodcastPlayMore.setVisibility(View.GONE);
            }
            if (articleDetail.isBanPlq()) {
                rlPlq.setVisibility(View.GONE);
                playBottom.setVisibility(View.GONE);
            } else if (channelsBean.isBanPlq()) {
                rlPlq.setVisibility(View.GONE);
                playBottom.setVisibility(View.GONE);
            }
            if (articleDetail.isBanSc()) {
                scImg.setVisibility(View.GONE);
            } else if (channelsBean.isBanSc()) {
                scImg.setVisibility(View.GONE);
            }
        }
    }

    private void setSubscribeState() {
        String channelId;
        if (!TextUtils.isEmpty(windowModel.getReferChannelId())
                && !"0".equals(windowModel.getReferChannelId())) {
            channelId = windowModel.getReferChannelId();
        } else {
            channelId = windowModel.getChannelId();
        }
        // This channel hides the subscribe block and shows a non-clickable list icon. Every other
        // channel gets the clickable list.
        if ("1166628027191398400".equals(channelId)) {
            llSubscribe.setVisibility(View.GONE);
            ivPodcastPlayList.setImageResource(R.drawable.ic_radio_jiemudan);
            ivPodcastPlayList.setClickable(false);
        } else {
            llSubscribe.setVisibility(View.VISIBLE);
            ivPodcastPlayList.setImageResource(R.drawable.ic_radio_jiemudan1);
            ivPodcastPlayList.setClickable(true);
        }
    }

    private void getChannelNum(String channelId) {
        mBaseNetworkService.getChannelNum(channelId)
                .enqueue(new MyBaseCallback<BaseEntity<String>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<String> entity) {
                        super.onSuccess(entity);
                        // A count that is missing or not numeric is shown as 0 rather than
                        // failing.
                        int i = 0;
                        try {
                            i = Integer.parseInt(entity.getResult());
                        } catch (NumberFormatException ignored) {

                        }
                        // The count is stored on whichever bean drives the subscribe button, so
                        // later increments and decrements start from it.
                        if (isXds) {
                            if (parentChannelBean != null) {
                                parentChannelBean.setSubNum(i);
                            }
                        } else {
                            if (channelsBean != null) {
                                channelsBean.setSubNum(i);
                            }
                        }

                        tvPodcastPlayChannelNum.setText(i + "人已订阅");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_podcast_play_back:
                finish();
                break;
            case R.id.img_podcast_play_channel_name:
            case R.id.iv_podcast_play_list:
            case R.id.lin_podcast_play_channel:
                // With no channel loaded yet, a bean holding only the article's own channel id is
                // built, so the list screen can still open.
                if (channelsBean != null) {
                    Intent intent = new Intent(this, PodCastListActivity.class);
                    intent.putExtra("PODCASTLISTACTIVITYARTICLEBEAN", windowModel);
                    intent.putExtra("PODCASTLISTACTIVITYCHANNELSBEAN", channelsBean);
                    startActivityForResult(intent, 1);
                } else {
                    channelsBean = new ChannelsBean();
                    channelsBean.setChannelId(windowModel.getChannelId());
                    Intent intent = new Intent(this, PodCastListActivity.class);
                    intent.putExtra("PODCASTLISTACTIVITYARTICLEBEAN", windowModel);
                    intent.putExtra("PODCASTLISTACTIVITYCHANNELSBEAN", channelsBean);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.tv_podcast_play_channel_subscribe:
                // For the special parent channel, the subscription targets parentChannelBean, so
                // that bean is checked instead of channelsBean.
                if (isXds) {
                    if (parentChannelBean != null) {
                        if (AppHelper.isLogined()) {
                            subscribeChannel();
                        } else {
                            AppHelper.jumpLogin(this);
                        }
                    } else {
                        AlertUtils.getsingleton().toast("未获取到栏目信息");
                    }
                } else {
                    if (channelsBean != null) {
                        if (AppHelper.isLogined()) {
                            subscribeChannel();
                        } else {
                            AppHelper.jumpLogin(this);
                        }
                    } else {
                        AlertUtils.getsingleton().toast("未获取到栏目信息");
                    }
                }

                break;
            case R.id.img_podcast_play_last:
                playLast();
                break;
            case R.id.tv_podcast_play_timing:
                setTimer();
                break;
            case R.id.tv_podcast_play_speed:
                setDisclosureType();
                break;
            case R.id.img_podcast_play_next:
                playNext();
                break;
            case R.id.img_podcast_play_play:
                // The icon is flipped before the service toggles, based on the state just before
                // the click.
                if (GSYVideoManager.instance().isPlaying()) {
                    imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play1);
                } else {
                    imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_stop1);
                }
                AudioPlayService.switchPlayerState();
                break;
            case R.id.tv_podcast_play_channel_more:
                if (channelsBean != null) {
                    PodCastLikesActivity.jumpPage(PodCastPlayActivity.this, 0, channelsBean.getChannelId());
                } else {
                    AlertUtils.getsingleton().toast("未获取到栏目信息");
                }
                break;
            case R.id.img_podcast_play_last_15:
                // Rewinds 15 s, clamped to the start. For example, at 10000 ms it seeks to 0 and
                // not to -5000.
                long duration15 = GSYVideoManager.instance().getCurrentPosition() - 15 * 1000;
                if (duration15 > 0) {
                    GSYVideoManager.instance().seekTo(duration15);
                } else {
                    GSYVideoManager.instance().seekTo(0);
                }
                break;
            case R.id.img_podcast_play_next_15:
                //先查询当前视屏播放长度
                long duration = GSYVideoManager.instance().getDuration();
                duration15 = GSYVideoManager.instance().getCurrentPosition() + 15 * 1000;
                // Skipping past the end, for example at 350000 of a 360000 ms track, moves to the
                // next item instead of seeking beyond the duration.
                if (duration15 < duration) {
                    GSYVideoManager.instance().seekTo(duration15);
                } else {
                    playNext();
                }
                break;
            case R.id.rel_comment:
                int top = tv_hot_comment.getTop();
                scroll_play.smoothScrollTo(0, top);
                break;
            case R.id.img_podcast_play_more:
                // Sharing is refused when the item is missing or when either the extension field
                // or the disable flag forbids it.
                if (newsItem == null) {
                    AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                    return;
                }
                if ("true".equals(newsItem.getExtField("禁用分享"))) {
                    AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                    return;
                }
                if (newsItem.getDisableShareFlag() == 1) {
                    AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                    return;
                }
                // Created once per screen. Later clicks only swap the parameter map.
                if (shareSDKUtils == null) {
                    shareSDKUtils = new ShareSDKUtils(this, false, newsItem);
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("share_url", windowModel.getVisitUrl());
                hashMap.put("share_id", newsItem.getId());
                hashMap.put("share_title", windowModel.getTitle());
                // The share text falls back from the summary to the origin, and then to a fixed
                // label.
                if (!TextUtils.isEmpty(windowModel.getSummary())) {
                    hashMap.put("share_context", windowModel.getSummary());
                } else if (!TextUtils.isEmpty(windowModel.getOrigin())) {
                    hashMap.put("share_context", windowModel.getOrigin());
                } else {
                    hashMap.put("share_context", "掌上资讯");
                }
                hashMap.put("SHARE_APPID", newsItem.getAppId());
                hashMap.put("share_imageurl", windowModel.getDefaultCoverImg());
                hashMap.put("SHARE_SPM", newsItem.getSpm());
                shareSDKUtils.setHashMap(hashMap);
                shareSDKUtils.showPop();
                break;
            case R.id.collectimg:
                new SCAction().SCWz(this, windowModel, scImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                    @Override
                    public void onSuccess(String message) {
                        // The selected state before the call decides whether this was a remove or
                        // an add.
                        if (scImg.isSelected()) {
                            PodCastPlayActivity.this.toast("取消收藏");
                            scImg.setSelected(false);
                        } else {
                            PodCastPlayActivity.this.toast("收藏成功");
                            scImg.setSelected(true);
                        }
                    }

                    @Override
                    public void onFail(okhttp3.Call call, Exception e, int code) {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The move only happens when the button state allows it. The channel and state are refreshed
     * even if the next item could not be loaded.
     */
    private void playNext() {
        if (nextAble) {
            MyApp.myApp.getNext();
            // MyApp is asked for the item at offset +1 from its index. A null result keeps the
            // current item and shows a toast.
            NewsItem articleModel = MyApp.myApp.getArticleModel(1);
            if (articleModel == null) {
                AlertUtils.getsingleton().toast("获取音频失败");
            } else {
                windowModel = articleModel;
                setSubscribeState();
                reLoad();
            }
            getChannelBean();
            getDumpInfo();
        }
    }

    private void playLast() {
        if (lastAble) {
            MyApp.myApp.getLast();
            // Offset -1 is the previous item.
            NewsItem articleModel = MyApp.myApp.getArticleModel(-1);
            if (articleModel == null) {
                AlertUtils.getsingleton().toast("获取音频失败");
            } else {
                windowModel = articleModel;
                setSubscribeState();
                reLoad();
            }
            getChannelBean();
            getDumpInfo();
        }
    }

    private void subscribeChannel() {
        if (isXds) {
            // The current follow flag decides the direction. Unsubscribe goes through
            // MyBaseCallback. Subscribe uses a raw callback, and it counts up on any HTTP
            // response, not only on success.
            if (parentChannelBean.getFollowFlag() == 1) {
                //已经订阅 取消订阅
                mBaseNetworkService.disSubscribeChannel(SharePreferenceU.getUserId(), parentChannelBean.getChannelId())
                        .enqueue(new MyBaseCallback<BaseEntity<Object>>(PodCastPlayActivity.this) {
                            @Override
                            public void onSuccess(BaseEntity<Object> objectBaseEntity) {
                                super.onSuccess(objectBaseEntity);
                                // Unsubscribing clamps the count at 0, so a stale count of 0 never
                                // shows a negative number.
                                int num = parentChannelBean.getSubNum() - 1;
                                if (num < 0) {
                                    num = 0;
                                }
                                parentChannelBean.setSubNum(num);
                                parentChannelBean.setFollowFlag(0);
                                // The new state is broadcast instead of updating the button
                                // directly. The sticky subscriber in this and other screens
                                // refreshes the label and the count.
                                EventBus.getDefault().post(new PodCastSubscribeEvent(false, num));
                            }

                            @Override
                            public void onFail(String error) {
                                super.onFail(error);
                            }
                        });
            } else {
                //未订阅 订阅
                mBaseNetworkService.subscribeChannel(new PodcastSubscribChannelRequest(parentChannelBean.getChannelId(),
                        "1", "151", SharePreferenceU.getUserId()))
                        .enqueue(new retrofit2.Callback<Object>() {
                            @Override
                            public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
                                int num = parentChannelBean.getSubNum() + 1;
                                parentChannelBean.setSubNum(num);
                                parentChannelBean.setFollowFlag(1);
                                EventBus.getDefault().post(new PodCastSubscribeEvent(true, num));
                            }

                            @Override
                            public void onFailure(retrofit2.Call<Object> call, Throwable t) {
                                AlertUtils.getsingleton().toast("订阅失败");
                            }
                        });
            }
        } else {
            if (channelsBean.getFollowFlag() == 1) {
                //已经订阅 取消订阅
                mBaseNetworkService.disSubscribeChannel(SharePreferenceU.getUserId(), channelsBean.getChannelId())
                        .enqueue(new MyBaseCallback<BaseEntity<Object>>(PodCastPlayActivity.this) {
                            @Override
                            public void onSuccess(BaseEntity<Object> objectBaseEntity) {
                                super.onSuccess(objectBaseEntity);
                                int num = channelsBean.getSubNum() - 1;
                                if (num < 0) {
                                    num = 0;
                                }
                                channelsBean.setSubNum(num);
                                channelsBean.setFollowFlag(0);
                                EventBus.getDefault().post(new PodCastSubscribeEvent(false, num));
                            }

                            @Override
                            public void onFail(String error) {
                                super.onFail(error);
                            }
                        });
            } else {
                //未订阅 订阅
                mBaseNetworkService.subscribeChannel(new PodcastSubscribChannelRequest(channelsBean.getChannelId(),
                        "1", "151", SharePreferenceU.getUserId()))
                        .enqueue(new retrofit2.Callback<Object>() {
                            @Override
                            public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
                                int num = channelsBean.getSubNum() + 1;
                                channelsBean.setSubNum(num);
                                channelsBean.setFollowFlag(1);
                                EventBus.getDefault().post(new PodCastSubscribeEvent(true, num));
                            }

                            @Override
                            public void onFailure(retrofit2.Call<Object> call, Throwable t) {
                                AlertUtils.getsingleton().toast("订阅失败");
                            }
                        });
            }
        }

    }


    ImageView imgPodcastPlayMore;
    RecyclerView rcyPodcastPlayChannelLike;
    TextView tvPodcastPlayChannelSubscribe;
    TextView tvPodcastPlayChannelNum;
    ImageView imgPodcastPlayChannelName;
    TextView tvPodcastPlayChannelName;
    TextView tvPodcastPlayTiming;
    TextView tvPodcastPlaySpeed;
    ImageView imgPodcastPlayNext;
    ImageView imgPodcastPlayPlay;
    ImageView imgPodcastPlayLast;
    SeekBarAndText seekPodcastPlayTitleProgress;
    ImageView imgPodcastPlayImg;
    ImageView imgPodcastPlayBack, scImg;
    TextView tvPodcastPlayTitle;
    TextView tvPodcastPlayTitle1;
    ImageView ivPodcastPlayList;
    TextView tvPodcastPlayChannelMore, tv_message_num;
    EditText editPodcastPlayMessage;
    private TextView tv_zhengyi;

    /**
     * Switches to the item now in windowModel. The progress UI is reset to the ready text before
     * the service loads the new source.
     */
    private void reLoad() {
        originPath = MyStringUtils.getAutoUrl(windowModel.getArticleAttachmentsList());
        tvPodcastPlayTitle.setText(windowModel.getTitle());
        tvPodcastPlayTitle1.setText(windowModel.getTitle());
        String isZhengyi = windowModel.getExtField("是否争议");
        if (MyStringUtils.isString(isZhengyi)) {
            if (isZhengyi.contains("争议")) {
                tv_zhengyi.setText("该稿件存在争议，请谨慎阅读");
                tv_zhengyi.setVisibility(View.VISIBLE);
            } else if (isZhengyi.contains("谣言")) {
                tv_zhengyi.setText("该稿件内容系谣言");
                tv_zhengyi.setVisibility(View.VISIBLE);
            } else {
                tv_zhengyi.setVisibility(View.GONE);
            }
        } else {
            tv_zhengyi.setVisibility(View.GONE);
        }
        seekPodcastPlayTitleProgress.setProgressValue(getResources().getString(R.string.time_reday));
        seekPodcastPlayTitleProgress.setDurationValue(getResources().getString(R.string.time_reday));
        seekPodcastPlayTitleProgress.setProgress(0);
        imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play1);
        if (!originPath.startsWith("https")) {
            originPath = originPath.replace("http", "https");
        }
        AudioPlayService.startMusicService(new AudioInfo(originPath, windowModel, 2));
        sendHistory();
        MyApp.myApp.getLast();
        MyApp.myApp.getNext();
        setLastAbleState(MyApp.myApp.articleListIndex > 0);
        setNextAbleState(MyApp.myApp.articleListIndex < MyApp.myApp.articleList.size() - 1);
        GlideUtil.loadImage(this, MyStringUtils.getCoverImageUrl(windowModel.getCoverImagesList(), false), imgPodcastPlayImg);
        // Comment paging restarts at page 1 for the new article.
        curPage = 1;
        getComments();
    }

    /**
     * 计算seekbar的进度条
     */
    private void calcSeekBarPosition() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The inner check and the message are skipped while the duration is 0, so
                        // nothing updates before the media has loaded.
                        if (GSYVideoManager.instance().getDuration() != 0) {
                            if (GSYVideoManager.instance().getDuration() != 0) {
                                // Scales position/duration onto 0..SEEKBAR_MAX. For example, 90000
                                // ms into a 360000 ms track gives 10000 * 90000 / 360000 = 2500.
                                // The multiply runs in long arithmetic before the divide, so the
                                // result is exact to the unit and cannot overflow an int before
                                // the cast.
                                int progress = (int) (SEEKBAR_MAX * GSYVideoManager.instance().getCurrentPosition() / GSYVideoManager.instance().getDuration());
                                // While the finger is on the bar the timer must not move the
                                // thumb, or it would jump back under the user's drag.
                                if (!seekTonchFlog) {
                                    seekPodcastPlayTitleProgress.setProgress(progress);
                                }
                            }
                            mHandler.sendEmptyMessageAtTime(ACTION_UPDATE_VIDEO_PROGRESS, 1000);
                        }
                    }
                });
            }
        };
        // Fires immediately and then every second. The task hops to the UI thread because views
        // may only be touched there. The timer is cancelled by the handler once the activity is
        // finishing, and in onDestroy.
        timerForPlayer.schedule(timerTask, 0, 1000);
    }

    private final MyHandler mHandler = new MyHandler(this);

    private final static int ACTION_UPDATE_VIDEO_PROGRESS = 1;

    private class MyHandler extends android.os.Handler {
        /**
         * Held weakly so a queued message cannot keep a finished activity alive.
         */
        private final WeakReference<PodCastPlayActivity> mActivity;

        MyHandler(PodCastPlayActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            PodCastPlayActivity activity = mActivity.get();
            if (activity != null) {
                // The timer is owned by this activity and is stopped from here, on the first
                // message seen after finish() has begun.
                if (activity.isFinishing() && activity.timerForPlayer != null) {
                    activity.timerForPlayer.cancel();
                }
                switch (message.what) {
                    case ACTION_UPDATE_VIDEO_PROGRESS:
                        // The label keeps the dragged time while the user is seeking, and only the
                        // duration text keeps refreshing.
                        if (!seekTonchFlog) {
                            seekPodcastPlayTitleProgress.setProgressValue(EncryptData.shichang(GSYVideoManager.instance().getCurrentPosition()));
                        }
                        seekPodcastPlayTitleProgress.setDurationValue(EncryptData.shichang(GSYVideoManager.instance().getDuration()));
                        if (GSYVideoManager.instance().isPlaying()) {
                            imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_stop1);
                        } else {
                            imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play1);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * The string codes are "1" for prepared, "2" for completed and "3" for error. The subscriber
     * is sticky, so the last player event is replayed when this screen registers.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(MyAppIjkplayerEvent event) {
        switch (event.getState()) {
            case "1":
                LogUtils.i("jfdksajlfkda", GSYVideoManager.instance().getVideoHeight() + "===" +
                        GSYVideoManager.instance().getVideoWidth() + "------" +
                        GSYVideoManager.instance().getVideoSarNum() + "===" +
                        GSYVideoManager.instance().getVideoSarDen());
                try {
                    GSYVideoManager.instance().start();
                } catch (Exception ignored) {

                }
                if (GSYVideoManager.instance().isPlaying()) {
                    imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_stop1);
                }
                seekPodcastPlayTitleProgress.setDurationValue(EncryptData.shichang(GSYVideoManager.instance().getDuration()));
                // The speed is applied again 200 ms after the prepared event, because a newly
                // prepared source may start at the default rate.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GSYVideoManager.instance().setSpeed(Constant.bokeSpeed, false);
                        tvPodcastPlaySpeed.setText(BottomDialogBean.getShowContent(speedList, Constant.bokeSpeed));
                    }
                }, 200);
                break;
            case "2":
                LogUtils.i("Jfdklsajlkdja", "OnCompletionListener");
                imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play1);
                // In stop-after-current mode completion only resets the label and does not
                // advance.
                if (MyApp.myApp.isStopNext) {
                    tvPodcastPlayTiming.setText("定时关闭");
                    return;
                }
                // Advances only when no floating window exists or when it is hidden, so that two
                // players never both move to the next item.
                if (FloatingVideoService.floatingVideoService != null && FloatingVideoService.floatingVideoService.isHide) {
                    if (Constant.isOrderPlay) {
                        playNext();
                    } else {
                        playLast();
                    }
                }
                if (FloatingVideoService.floatingVideoService == null) {
                    if (Constant.isOrderPlay) {
                        playNext();
                    } else {
                        playLast();
                    }
                }
                break;
            case "3":
                imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play1);
                AlertUtils.getsingleton().makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(PodCastPlayerTimerEvent podCastPlayerTimerEvent) {
        if (podCastPlayerTimerEvent.isFinish()) {
            imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play1);
            tvPodcastPlayTiming.setText("定时关闭");
        } else {
            tvPodcastPlayTiming.setText(EncryptData.shichang(podCastPlayerTimerEvent.getMillisUntilFinished()));
        }
    }

    /**
     * Sticky, so an event posted while this screen was not registered is delivered on
     * registration. It writes into channelsBean when that is already set.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(PodCastSubscribeEvent event) {
        if (event.isSubscribe) {
            if (channelsBean != null) {
                channelsBean.setFollowFlag(1);
            }
            tvPodcastPlayChannelSubscribe.setText("已订阅");
        } else {
            if (channelsBean != null) {
                channelsBean.setFollowFlag(0);
            }
            tvPodcastPlayChannelSubscribe.setText("+ 订阅");
        }
        if (channelsBean != null) {
            channelsBean.setSubNum(event.num);
        }
        tvPodcastPlayChannelNum.setText(event.num + "人已订阅");
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(PodCastPlayStateEvent event) {
        if (event.getState() == 0) {
            imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        switch (event.active) {
            // These events reload the comments from page 1.
            case 1:
            case 3:
            case 11:
                //刷新评论列表
                curPage = 1;
                getComments();
                break;
            case 2:
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null) {
                    return;
                }
                // Event 2 updates a reply's like state inside its parent comment. The search stops
                // after the first match, and only that row is refreshed.
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    if (recordsBean.getBaseCommentId().equals(commentsAdapter.getData().get(i).getCommentId())) {
                        if (commentsAdapter.getData().get(i).getSubComment() != null
                                && commentsAdapter.getData().get(i).getSubComment().size() > 0) {
                            for (int j = 0; j < commentsAdapter.getData().get(i).getSubComment().size(); j++) {
                                if (recordsBean.getCommentId().equals(commentsAdapter.getData().get(i).getSubComment().get(j).getCommentId())) {
                                    commentsAdapter.getData().get(i).getSubComment().get(j).setLikesFlag(recordsBean.isLikesFlag());
                                    commentsAdapter.getData().get(i).getSubComment().get(j).setLikeNum(recordsBean.getLikesNum());
                                    commentsAdapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            case 21:
                recordsBean = event.getRecordsBean();
                if (recordsBean == null) {
                    return;
                }
                // Event 21 updates a top-level comment's like state by comment id.
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    if (recordsBean.getCommentId().equals(commentsAdapter.getData().get(i).getCommentId())) {
                        commentsAdapter.getData().get(i).setLikesFlag(recordsBean.isLikesFlag());
                        commentsAdapter.getData().get(i).setLikesNum(recordsBean.getLikesNum());
                        commentsAdapter.notifyItemChanged(i);
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Plays whatever MyApp currently points at (offset 0). It updates the screen without
     * restarting the service, unlike reLoad.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(PodCastPlayEvent event) {
        imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play1);
        NewsItem articleModel = MyApp.myApp.getArticleModel(0);
        if (articleModel == null) {
            AlertUtils.getsingleton().toast("获取音频失败");
        } else {
            windowModel = articleModel;
            setSubscribeState();
            originPath = MyStringUtils.getAutoUrl(windowModel.getArticleAttachmentsList());
            MyApp.IsBookPlay = 1;
            tvPodcastPlayTitle.setText(windowModel.getTitle());
            tvPodcastPlayTitle1.setText(windowModel.getTitle());
            String isZhengyi = windowModel.getExtField("是否争议");
            if (MyStringUtils.isString(isZhengyi)) {
                if (isZhengyi.contains("争议")) {
                    tv_zhengyi.setText("该稿件存在争议，请谨慎阅读");
                    tv_zhengyi.setVisibility(View.VISIBLE);
                } else if (isZhengyi.contains("谣言")) {
                    tv_zhengyi.setText("该稿件内容系谣言");
                    tv_zhengyi.setVisibility(View.VISIBLE);
                } else {
                    tv_zhengyi.setVisibility(View.GONE);
                }
            } else {
                tv_zhengyi.setVisibility(View.GONE);
            }
            GlideUtil.loadImage(this, MyStringUtils.getCoverImageUrl(windowModel.getCoverImagesList(), false), imgPodcastPlayImg);
            MyApp.myApp.getLast();
            MyApp.myApp.getNext();
            setLastAbleState(MyApp.myApp.articleListIndex > 0);
            setNextAbleState(MyApp.myApp.articleListIndex < MyApp.myApp.articleList.size() - 1);
            getChannelBean();
            curPage = 1;
            getComments();
        }

    }

    /**
     * Catches every posted object. Only the index-update token matters here, and it only refreshes
     * the previous and next buttons.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(Object event) {
        if (Constant.UPDATE_INDEX_DATA.equals(event)) {
            setLastAbleState(MyApp.myApp.articleListIndex > 0);
            setNextAbleState(MyApp.myApp.articleListIndex < MyApp.myApp.articleList.size() - 1);
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent event) {
        // Ignores counts for other articles, because a sticky event may belong to an item played
        // earlier.
        if (MyStringUtils.isString(event.articleId) && event.articleId.equals(windowModel.getId())) {
            // Counts above 99 are capped in the label as "99+", and a count of 0 hides the badge.
            if (event.num > 99) {
                tv_message_num.setVisibility(View.VISIBLE);
                tv_message_num.setText("99+");
                tv_hot_comment.setText("评论（99+）");
            } else if (event.num > 0) {
                tv_message_num.setVisibility(View.VISIBLE);
                tv_message_num.setText(String.valueOf(event.num));
                tv_hot_comment.setText("评论（" + event.num + "）");
            } else {
                tv_message_num.setVisibility(View.GONE);
                tv_hot_comment.setText("最近评论");
            }

        }

    }

    private BottomDialog speedDialog;
    private BottomDialog timeDialog;

    private void setDisclosureType() {
        if (speedDialog == null) {
            speedDialog = new BottomDialog(this, true, true, speedList, "播放速度", new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    BottomDialogBean bean = speedList.get(position);
                    switch (bean.getKey()) {
                        case 1:
                            GSYVideoManager.instance().setSpeed(0.5f, false);
                            Constant.bokeSpeed = 0.5f;
                            break;
                        case 2:
                            GSYVideoManager.instance().setSpeed(0.75f, false);
                            Constant.bokeSpeed = 0.75f;
                            break;
                        case 3:
                            GSYVideoManager.instance().setSpeed(1.0f, false);
                            Constant.bokeSpeed = 1.0f;
                            break;
                        case 4:
                            GSYVideoManager.instance().setSpeed(1.5f, false);
                            Constant.bokeSpeed = 1.5f;
                            break;
                        case 5:
                            GSYVideoManager.instance().setSpeed(2.0f, false);
                            Constant.bokeSpeed = 2.0f;
                            break;
                        default:
                            break;
                    }
                    tvPodcastPlaySpeed.setText(bean.getContent());
                    speedDialog.cancel();
                }
            });
        }
        speedDialog.show();
    }

    private void setTimer() {
        if (timeDialog == null) {
            timeDialog = new BottomDialog(this, true, true, timeList, "倒计时", new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    BottomDialogBean bean = timeList.get(position);
                    // A positive key starts a countdown of that many milliseconds. -2 stops the
                    // countdown and pauses at the end of the track. Any other key cancels both.
                    if (bean.getKey() > 0) {
                        MyApp.myApp.isStopNext = false;
                        MyApp.myApp.setIjkTimerStart(bean.getKey());
                        // Replaces the player listener. With true, auto-completion pauses. With
                        // false, it advances in the order set by Constant.isOrderPlay.
                        setOnCompletion(false);
                    } else if (-2 == bean.getKey()) {
                        tvPodcastPlayTiming.setText("播完当前");
                        MyApp.myApp.setIjkTimerStop();
                        MyApp.myApp.isStopNext = true;
                        setOnCompletion(true);
                    } else {
                        MyApp.myApp.isStopNext = false;
                        tvPodcastPlayTiming.setText("定时关闭");
                        MyApp.myApp.setIjkTimerStop();
                        setOnCompletion(false);
                    }
                    timeDialog.cancel();
                }
            });
        }
        timeDialog.show();

    }


    private void sendHistory() {
        mBaseNetworkService.sendHistory(SharePreferenceU.getUserId(),
                windowModel.getId()).enqueue(new retrofit2.Callback<BaseEntity>() {
            @Override
            public void onResponse(retrofit2.Call<BaseEntity> call,
                                   retrofit2.Response<BaseEntity> response) {

            }

            @Override
            public void onFailure(retrofit2.Call<BaseEntity> call, Throwable t) {

            }
        });
    }


    /**
     * 获取评论
     */
    private void getComments() {
        CommentComList.getComNum(this, windowModel.getId());
        mCommentGetList.getComment(this, windowModel, curPage + "").setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean comments) {
                try {
                    if (comments != null) {
                        // When the current page reaches the page count, no more pages are loaded.
                        // Otherwise the adapter may request the next one.
                        if (comments.getCurrent() >= comments.getPages()) {
                            commentsAdapter.loadMoreEnd();
                        } else {
                            commentsAdapter.loadMoreComplete();
                        }
                        List<CommentsNew.ResultBean.RecordsBean> records = comments.getRecords();
                        if (records != null && records.size() > 0) {
                            // Page 1 replaces the list and later pages append. curPage only
                            // advances when a page returned rows.
                            if (comments.getCurrent() == 1) {
                                ivNoData.setVisibility(View.GONE);
                                commentsAdapter.setNewData(records);
                            } else {
                                commentsAdapter.addData(records);
                            }
                            curPage++;
                        } else {
                            // An empty first page clears the old comments and shows the empty
                            // image. An empty later page leaves the list as it is.
                            if (comments.getCurrent() == 1) {
                                ivNoData.setVisibility(View.VISIBLE);
                                commentsAdapter.setNewData(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
                            }
                        }
                    } else {
                        commentsAdapter.loadMoreFail();
                    }
                } catch (Exception e) {
                    commentsAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(retrofit2.Call call, Throwable error) {
                commentsAdapter.loadMoreFail();
            }

            @Override
            public void onFailInResponse(retrofit2.Call call, String errMsg) {
                commentsAdapter.loadMoreFail();
            }
        });
    }

    /**
     * 获取状态
     */
    private void getDumpInfo() {
        new BusinessState().getWzState(this, windowModel)
                .setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean zanSuccess, boolean collect, boolean followSuccess) {
                        scImg.setSelected(collect);
                    }

                    @Override
                    public void onFail(okhttp3.Call call, Exception error, int code) {

                    }
                });
    }

    /**
     * 评论
     */
    private void comment() {
        new CommentAction().commentDetail(this, windowModel, editPodcastPlayMessage)
                .setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String message) {
                        curPage = 1;
                        getComments();
                    }

                    @Override
                    public void onFail(okhttp3.Call call, Exception e, int code) {

                    }
                });
    }


    /**
     * Open "0" hides the slot. "1" shows the first self-served ad only when it has an image and
     * has not been closed. "3" loads a third-party banner in its place.
     */
    private void showAdvert() {
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }
        if (Constant.adsenseBean166 != null) {
            if ("0".equals(Constant.adsenseBean166.getOpen())) {
                rlAdvert.setVisibility(View.GONE);
                return;
            } else if ("1".equals(Constant.adsenseBean166.getOpen())) {
                if (Constant.adsenseBean166.getAds() == null || Constant.adsenseBean166.getAds().size() <= 0
                        || Constant.adsenseBean166.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean166.getAds().get(0).getImage_src())
                        || Constant.adsenseBean166.isClose()) {
                    rlAdvert.setVisibility(View.GONE);
                    return;
                }
                //上报sense信息
                ShenCeUtils.ADShow(Constant.adsenseBean166.getAds().get(0).getAid(), "self", Constant.adsenseBean166.getPid());
                rlAdvert.setVisibility(View.VISIBLE);
                flAdvert.setVisibility(View.GONE);
                Glide.with(this).load(Constant.adsenseBean166.getAds().get(0).getImage_src())
                        .into(ivAdvert);
                ivAdvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean166, PodCastPlayActivity.this);
                    }
                });
                AdvertCloseDialogFragment advertCloseDialogFragment = new AdvertCloseDialogFragment();
                advertCloseDialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        rlAdvert.setVisibility(View.GONE);
                        // The closed flag is stored on the shared ad bean, so the slot stays
                        // hidden on later visits in this session.
                        Constant.adsenseBean166.setClose(true);
                    }
                });
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        advertCloseDialogFragment.show(getFragmentManager(), "");
                    }
                });
            } else if ("3".equals(Constant.adsenseBean166.getOpen())) {
                rlAdvert.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.GONE);
                new ThirdInfoAdvertBean(this, "YOUR_AD_CODE_ID", flAdvert, 600, 30, Constant.adsenseBean166.getPid(),
                        new ThirdInfoAdvertBean.OnHideAdvertListener() {
                            @Override
                            public void onHide() {
                                rlAdvert.setVisibility(View.GONE);
                            }
                        }).loadBannerExpressAd();
            }
        }
    }

    /**
     * 视频播放完成时
     *
     * @param ispause 是否暂停
     */
    private void setOnCompletion(boolean ispause) {
        // Exceptions from installing the listener are swallowed, so the timer choice still updates
        // its label.
        try {
            GSYVideoManager.instance().setListener(new GSYMediaPlayerListener() {
                @Override
                public void onPrepared() {

                }

                @Override
                public void onAutoCompletion() {
                    if (ispause) {
                        if (GSYVideoManager.instance() != null) {
                            GSYVideoManager.instance().pause();
                        }
                    } else {
                        if (Constant.isOrderPlay) {
                            playNext();
                        } else {
                            playLast();
                        }
                    }
                }

                @Override
                public void onCompletion() {

                }

                @Override
                public void onBufferingUpdate(int percent) {

                }

                @Override
                public void onSeekComplete() {

                }

                @Override
                public void onError(int what, int extra) {

                }

                @Override
                public void onInfo(int what, int extra) {

                }

                @Override
                public void onVideoSizeChanged() {

                }

                @Override
                public void onBackFullscreen() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoResume(boolean seek) {

                }
            });
        } catch (Exception ignored) {

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the list screen with result code 0 reloads comments, because the current
        // item may have changed there.
        if (requestCode == 1 && resultCode == 0) {
            curPage = 1;
            getComments();
        }
    }

    private void getBanDays() {
        if (!AppHelper.isLogined()) {
            return;
        }
        SAASRetrofitFactory.createCmsApi().getBanDays().enqueue(new MyBaseCallback<BaseEntity<MsgBanBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<MsgBanBean> msgBanBeanBaseEntity) {
                super.onSuccess(msgBanBeanBaseEntity);
                MyApp.myApp.msgBanBean = msgBanBeanBaseEntity.getResult();
                // A banned user gets no key input, and every touch shows the remaining ban days
                // instead.
                if (MyApp.myApp.msgBanBean.isBanStatus()) {
                    editPodcastPlayMessage.setCompoundDrawables(null, null,
                            null, null);
                    editPodcastPlayMessage.setHint("禁言中");
                    editPodcastPlayMessage.setKeyListener(null);
                    editPodcastPlayMessage.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            showToast(MyApp.myApp.msgBanBean.getBanDays());
                            return true;//禁止输入
                        }
                    });
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

}
