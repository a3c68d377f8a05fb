package cn.lornelor.cloudnanyang.m_mine.examine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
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
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.PodcastLikeAdapter;
import cn.lornelor.cloudnanyang.adapter.RvCommentAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.bean.request.PodcastSubscribChannelRequest;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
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
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaMineBus;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.PodCastLikesActivity;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment.PodCastListActivity;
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
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MarqueeTextView;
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
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExaMinePodCastPlayActivity extends FloatingPlayerControlActivity implements View.OnClickListener {
    ImageView imgPodcastPlayChannelName;
    TextView tvPodcastPlayChannelName;
    RecyclerView rcyPodcastPlayChannelLike;
    ImageView imgPodcastPlayImg;
    MarqueeTextView tvPodcastPlayTitle;
    ImageView imgPodcastPlayMore;
    ImageView imgPodcastPlayBack;
    private ChannelsBean channelsBean;
    TextView tvPodcastPlayTimeLeft;
    TextView tvPodcastPlayTimeEnd;
    SeekBar seekPodcastPlayTitleProgress;
    ImageView imgPodcastPlayLast;
    ImageView imgPodcastPlayPlay;
    ImageView imgPodcastPlayNext;
    private boolean lastAble;
    private boolean nextAble;
    TextView tvPodcastPlayChannelSubscribe;
    TextView tvPodcastPlayChannelNum;
    TextView tv_hot_comment;
    RelativeLayout rel_comment;
    TextView tvPodcastPlayChannelMore;
    RecyclerView recyclerView;
    private PodcastLikeAdapter adapter_like;
    CardView cardView;
    FrameLayout flAdvert;
    ImageView ivDelete;
    ImageView ivAdvert;
    RelativeLayout rlAdvert;
    LinearLayout root_view;
    TextView tvPodcastPlayTiming;
    TextView tv_message_num;
    EditText editPodcastPlayMessage;
    ImageView imgPodcastPlaySpeed;
    TextView tvPodcastPlaySpeed;
    TextView tvPodcastPlayList;
    private SAASNetworkService mBaseNetworkService;
    ScrollView scroll_play;
    private ShareSDKUtils shareSDKUtils;

    private CommentGetList mCommentGetList;
    private RvCommentAdapter commentsAdapter;
    private int curPage = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_podcast_play);
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#546783"));
        scroll_play = (ScrollView) findViewById(R.id.scroll_play);
        tv_hot_comment = (TextView) findViewById(R.id.tv_hot_comment);
        rel_comment = (RelativeLayout) findViewById(R.id.rel_comment);
        rel_comment.setOnClickListener(this);
        cardView = (CardView) findViewById(R.id.cardview);
        flAdvert = (FrameLayout) findViewById(R.id.fl_advert);
        ivDelete = (ImageView) findViewById(R.id.iv_delete);
        ivAdvert = (ImageView) findViewById(R.id.iv_advert);
        rlAdvert = (RelativeLayout) findViewById(R.id.rl_advert);
        root_view = (LinearLayout) findViewById(R.id.root_view);
        tv_message_num = (TextView) findViewById(R.id.tv_podcast_play_message_num);
        editPodcastPlayMessage = (EditText) findViewById(R.id.edit_podcast_play_message);
        recyclerView = (RecyclerView) findViewById(R.id.listview);
        tvPodcastPlayChannelMore = (TextView) findViewById(R.id.tv_podcast_play_channel_more);
        tvPodcastPlayChannelMore.setOnClickListener(this);
        rcyPodcastPlayChannelLike = (RecyclerView) findViewById(R.id.rcy_podcast_play_channel_like);
        tvPodcastPlayChannelSubscribe = (TextView) findViewById(R.id.tv_podcast_play_channel_subscribe);
        tvPodcastPlayChannelSubscribe.setOnClickListener(this);
        tvPodcastPlayChannelNum = (TextView) findViewById(R.id.tv_podcast_play_channel_num);
        tvPodcastPlayChannelName = (TextView) findViewById(R.id.tv_podcast_play_channel_name);
        imgPodcastPlayChannelName = (ImageView) findViewById(R.id.img_podcast_play_channel_name);
        imgPodcastPlayChannelName.setOnClickListener(this);
        tvPodcastPlayTiming = (TextView) findViewById(R.id.tv_podcast_play_timing);
        tvPodcastPlayTiming.setOnClickListener(this);
        imgPodcastPlayNext = (ImageView) findViewById(R.id.img_podcast_play_next);
        imgPodcastPlayNext.setOnClickListener(this);
        imgPodcastPlayPlay = (ImageView) findViewById(R.id.img_podcast_play_play);
        imgPodcastPlayPlay.setOnClickListener(this);
        imgPodcastPlayLast = (ImageView) findViewById(R.id.img_podcast_play_last);
        imgPodcastPlayLast.setOnClickListener(this);
        tvPodcastPlayList = (TextView) findViewById(R.id.tv_podcast_play_list);
        tvPodcastPlayList.setOnClickListener(this);
        tvPodcastPlayTimeEnd = (TextView) findViewById(R.id.tv_podcast_play_time_end);
        seekPodcastPlayTitleProgress = (SeekBar) findViewById(R.id.seek_podcast_play_title_progress);
        tvPodcastPlayTimeLeft = (TextView) findViewById(R.id.tv_podcast_play_time_left);
        tvPodcastPlaySpeed = (TextView) findViewById(R.id.tv_podcast_play_speed);
        tvPodcastPlaySpeed.setOnClickListener(this);
        imgPodcastPlaySpeed = (ImageView) findViewById(R.id.img_podcast_play_speed);
        imgPodcastPlaySpeed.setOnClickListener(this);
        imgPodcastPlayImg = (ImageView) findViewById(R.id.img_podcast_play_img);
        tvPodcastPlayTitle = (MarqueeTextView) findViewById(R.id.tv_podcast_play_title);
        imgPodcastPlayMore = (ImageView) findViewById(R.id.img_podcast_play_more);
        imgPodcastPlayMore.setOnClickListener(this);
        imgPodcastPlayBack = (ImageView) findViewById(R.id.img_podcast_play_back);
        imgPodcastPlayBack.setOnClickListener(this);
        findViewById(R.id.rl_sh_icon).setOnClickListener(this);

        findViewById(R.id.lin_podcast_play_channel).setOnClickListener(this);
        // Opening this screen turns floating-window mode back on, even if it was switched off on
        // an earlier exit.
        SharePreferenceU.write("ALLOW_FLOATING_WINDOW", true);

        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        mCommentGetList = new CommentGetList();
        mLoadingDialog = new LoadingDialog(this);
        // The audio URL comes from the article's attachments and is read before playback starts.
        originPath = MyStringUtils.getAutoUrl(windowModel.getArticleAttachmentsList());
        MyApp.IsBookPlay = 1;

        // This upgrades the scheme to https. The startsWith check keeps an address that already
        // uses https from becoming "httpss".
        if (!originPath.startsWith("https")) {
            originPath = originPath.replace("http", "https");
        }
        // When a playback is already in progress, the service resumes from its saved position
        // instead of starting from 0.
        if (onGoingVideoInfo != null) {
            AudioPlayService.startMusicService(new AudioInfo(originPath, windowModel, 2, onGoingVideoInfo.curPosition));
        } else {
            AudioPlayService.startMusicService(new AudioInfo(originPath, windowModel, 2));
        }
        sendHistory();
        // The timer must exist before calcSeekBarPosition runs, because that method schedules on
        // it.
        timerForPlayer = new Timer();

        if (GSYVideoManager.instance().isPlaying()) {
            imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_stop);
        } else {
            imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play);
        }
        calcSeekBarPosition();
        initView();
        setData();
        showAdvert();
        // This guard keeps the activity from registering twice, which would make EventBus refuse
        // the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent that carries VideoInfo only resumes the current path at the given position.
        // Without it, the intent must carry a NewsItem under "EXTRA" that replaces the article.
        VideoInfo onGoingAudioInfo = intent.getParcelableExtra("EXTRA_1");
        if (onGoingAudioInfo != null) {
            AudioPlayService.startMusicService(new AudioInfo(originPath, windowModel, 2, onGoingAudioInfo.curPosition));
        } else {
            windowModel = (NewsItem) intent.getSerializableExtra("EXTRA");
            reLoad();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void finish() {
        // When the activity is not in the foreground, the player is released and the screen
        // closes. No floating window is offered in that case.
        if (activityState != RESUME) {
            if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                GSYVideoManager.instance().getPlayer().getMediaPlayer().release();
            }
            super.finish();
        } else {
            // The floating window is offered only when a player exists, a source path is set, and
            // the user has not turned the window off.
            if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && !TextUtils.isEmpty(originPath) && SharePreferenceU.isAllowFloatingWindow()) {
                // Drawing a floating window needs the overlay permission. Without it, the user is
                // sent to the system settings page for this package, using request code 104.
                if (!Settings.canDrawOverlays(this)) {
                    AlerDialog alerDialog = new AlerDialog(this, getString(R.string.floatingwindowtint), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 104, null);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                                dialog.dismiss();
                                // Choosing this button stores the choice, so later exits skip the
                                // prompt and release the player directly.
                                SharePreferenceU.write("ALLOW_FLOATING_WINDOW", false);
                                GSYVideoManager.instance().getPlayer().getMediaPlayer().release();
                                // The broadcast tells other screens that the audio has ended, once
                                // the player has been released.
                                EventBus.getDefault().post(Constant.FINISH_AUDIO);
                                // This calls the parent's finish directly. Calling this class's
                                // own override again would show the same prompt once more.
                                ExaMinePodCastPlayActivity.super.finish();
                            }

                        }
                    });
                    // The second button is relabelled to mean "don't remind again", which matches
                    // what its listener does.
                    alerDialog.button1.setText("不再提示");
                    alerDialog.show();
                } else {
                    // With the permission granted, playback moves into the floating window service
                    // before the screen closes.
                    startFloatingWindowService();
                    super.finish();
                }
            } else {
                // This path covers a missing player or source, or a floating window the user has
                // turned off. The player is simply released.
                if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                    GSYVideoManager.instance().getPlayer().getMediaPlayer().release();
                }
                super.finish();
            }
        }
    }

    /**
     * This is sticky, so an ExaMineBus posted before registration still closes the screen as soon
     * as it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void finishActivity(final ExaMineBus bean) {
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here is needed because the activity registered for events in onCreate.
        EventBus.getDefault().unregister(this);
        if (timerForPlayer != null) {
            timerForPlayer.cancel();
        }
    }

    private void initView() {

        // This list is filled once per onCreate. Dialog positions map to keys 1 to 5, and those
        // keys are what the speed dialog switches on.
        List<BottomDialogBean> list = speedList;
        list.add(new BottomDialogBean("x0.5", 1, 0.5f));
        list.add(new BottomDialogBean("x0.75", 2, 0.75f));
        list.add(new BottomDialogBean("倍速", 3, 1f));
        list.add(new BottomDialogBean("x1.5", 4, 1.5f));
        list.add(new BottomDialogBean("x2", 5, 2f));
        // The speed saved in Constant.bokeSpeed carries over between plays. It is applied again
        // here, and the label shows the matching entry.
        GSYVideoManager.instance().setSpeed(Constant.bokeSpeed, false);
        tvPodcastPlaySpeed.setText(BottomDialogBean.getShowContent(speedList, Constant.bokeSpeed));

        List<BottomDialogBean> timerList = this.timeList;
        // The timer keys are milliseconds when positive. The value -1 turns the timer off, and -2
        // stops after the current track.
        timerList.add(new BottomDialogBean("不开启", -1));
        timerList.add(new BottomDialogBean("播完当前", -2));
        // For example, 15 * 60 * 1000 = 900000 ms.
        timerList.add(new BottomDialogBean("15分钟", 15 * 60 * 1000));
        timerList.add(new BottomDialogBean("30分钟", 30 * 60 * 1000));
        timerList.add(new BottomDialogBean("60分钟", 60 * 60 * 1000));

        // The "stop after current" mode is stored on the application object, so the label is
        // restored from there.
        if (MyApp.myApp.isStopNext) {
            tvPodcastPlayTiming.setText("定时关闭");
        }

        rcyPodcastPlayChannelLike.setLayoutManager(new LinearLayoutManager(ExaMinePodCastPlayActivity.this, LinearLayoutManager.HORIZONTAL, false));
        seekPodcastPlayTitleProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //progress是当前进度，跟随进度条的滚动而变化的
                //fromUser是布尔值，判断是否由用户触发
                Log.e("onProgressChanged---", "progress:" + progress + "//////" + fromUser);
                // Only a drag by the user updates the elapsed-time label here. Changes made by the
                // timer leave the label to the handler, which writes the real position.
                if (fromUser) {
                    tvPodcastPlayTimeLeft.setText(EncryptData.shichang(getprogressPosition(progress)));
                }
            }

            private long getprogressPosition(int progress) {
                // This is the inverse of the timer's mapping from time to bar. A progress of 2500
                // of 10000 on a 120000 ms track gives 0.25 * 120000 = 30000 ms.
                long position = (long) (GSYVideoManager.instance().getDuration() * ((progress * 1.0f / SEEKBAR_MAX) * 1.0f));
                return position;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // With no duration known, a seek would always go to 0, so the release is ignored.
                if (GSYVideoManager.instance().getDuration() != 0) {

                    seekBar.setProgress(seekBar.getProgress());
                    // The int progress is multiplied by the long duration, so the product is long
                    // and does not overflow. For example, 5000 * 120000 / 10000 = 60000 ms.
                    GSYVideoManager.instance().seekTo((seekBar.getProgress() * GSYVideoManager.instance().getDuration() / SEEKBAR_MAX));
                } else {
                    return;
                }

            }
        });
        // This must match SEEKBAR_MAX, since every conversion between time and bar divides by that
        // constant.
        seekPodcastPlayTitleProgress.setMax(SEEKBAR_MAX);
        seekPodcastPlayTitleProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The flag is set on touch down and cleared on touch up. Returning false
                        // still lets the SeekBar handle the drag itself.
                        seekTonchFlog = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        seekTonchFlog = false;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        adapter_like = new PodcastLikeAdapter(R.layout.item_podcast_like, new ArrayList<ChannelsBean>(), true);
        rcyPodcastPlayChannelLike.setAdapter(adapter_like);
        adapter_like.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ExaMinePodCastPlayActivity.this, PodCastListActivity.class);
                intent.putExtra("PODCASTLISTACTIVITYCHANNELSBEAN", (Serializable) adapter_like.getData().get(position));
                startActivity(intent);
            }
        });

        // Vertical scrolling is turned off, so the outer ScrollView scrolls the comments together
        // with the player.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        commentsAdapter = new RvCommentAdapter(this, windowModel.getId(), new ArrayList<CommentsNew.ResultBean.RecordsBean>(), windowModel);
        recyclerView.setAdapter(commentsAdapter);
        // Each load-more request asks for the next page. The response then appends to the list or
        // ends it.
        commentsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                curPage++;
                getComments();
            }
        }, recyclerView);

        commentsAdapter.setOnMyItemClickListener(new RvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean) {
                Intent detailIntent = new Intent(ExaMinePodCastPlayActivity.this, PopCommentActivity.class)
                        .putExtra("EXTRA_TYPE", 2)
                        .putExtra("EXTRA", recordsBean)
                        .putExtra("EXTRA_1", windowModel);
                startActivity(detailIntent);
                overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View view) {
                // The tapped comment is stored as the edit box's tag, so the next post becomes a
                // reply to it.
                CommentsNew.ResultBean.RecordsBean bean = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);
                editPodcastPlayMessage.setTag(bean);
                editPodcastPlayMessage.setText(null);
                editPodcastPlayMessage.setHint("回复  " + bean.getNickName());
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean, CommentsNew.ResultBean.RecordsBean recordsBean) {
                editPodcastPlayMessage.setTag(subCommentBean);
                editPodcastPlayMessage.setText(null);
                editPodcastPlayMessage.setHint("回复  " + subCommentBean.getNickname());
            }
        });
        new KeyBoardUtils(this, new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Opening the keyboard always focuses the comment box and clears any text.
                if (!editPodcastPlayMessage.hasFocus()) {
                    editPodcastPlayMessage.requestFocus();
                }
                editPodcastPlayMessage.setCursorVisible(true);
                editPodcastPlayMessage.setText(null);
            }

            @Override
            public void keyBoardHide(int height) {
                editPodcastPlayMessage.setCursorVisible(false);
                // Hiding the keyboard clears the reply target, so the next post is a top-level
                // comment again.
                editPodcastPlayMessage.setTag(null);
                editPodcastPlayMessage.setText(null);
                editPodcastPlayMessage.setHint("评论…");
            }
        });
    }

    private void setData() {
        getRandomList();

        GlideUtil.loadImageRound(this, MyStringUtils.getCoverImageUrl(windowModel.getCoverImagesList(), false), imgPodcastPlayImg, 5);
        GlideUtil.loadImageRound(this, R.drawable.ic_channel_def, imgPodcastPlayChannelName, 5);

        // Both buttons start disabled. They only turn on once a shared article list with
        // neighbours is known.
        setLastAbleState(false);
        setNextAbleState(false);

        // The shared playlist is reset for this article, so the previous and next buttons cannot
        // point into a list from another screen.
        MyApp.myApp.isComplete = false;
        MyApp.myApp.articleList.clear();
        MyApp.myApp.articleListIndex = 0;

        tvPodcastPlayTitle.setText(windowModel.getTitle());

        getChannelBean();

        getComments();

    }

    private void getRandomList() {
        // This loads the "channels you may like" row for the current channel, replacing its data
        // on success.
        mBaseNetworkService.getRandomlChannels("1", windowModel.getChannelId())
                .enqueue(new MyBaseCallback<BaseEntity<List<ChannelsBean>>>(ExaMinePodCastPlayActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity<List<ChannelsBean>> listBaseEntity) {
                        super.onSuccess(listBaseEntity);

                        adapter_like.setNewData(listBaseEntity.getResult());

                    }
                });
    }

    private void getArticleIndexState() {
        mBaseNetworkService.getArticleLocation("1", windowModel.getChannelId(), windowModel.getId(), 20)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(ExaMinePodCastPlayActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                        super.onSuccess(articleBeanBaseEntity);
                        if (articleBeanBaseEntity.getResult() == null) {
                            return;
                        }
                        List<NewsItem> newsList = articleBeanBaseEntity.getResult().getContent();
                        if (newsList == null) {
                            return;
                        }

                        for (int i = 0; i < newsList.size(); i++) {
                            if (newsList.get(i) != null) {
                                // Items are numbered from 1 across pages of 20. On page 2 the
                                // first item gets 2*20 - 20 + 0 + 1 = 21.
                                newsList.get(i).setIndex((articleBeanBaseEntity.getResult().getPageNo() * 20 - 20) + i + 1);
                            }
                            // This records the position of the current article in this page's
                            // list. If it is not found, the shared index keeps its previous value.
                            if (windowModel != null && windowModel.getId() != null && newsList.get(i) != null) {
                                if (windowModel.getId().equals(newsList.get(i).getId())) {
                                    MyApp.myApp.articleListIndex = i;
                                }
                            }
                        }

                        MyApp.myApp.articleList.addAll(newsList);
                        // The list is complete only when this page holds every item the server
                        // reports in total. A single page of 20 out of 35 leaves it false.
                        MyApp.myApp.isComplete = newsList.size() == articleBeanBaseEntity.getResult().getTotal();
                        MyApp.myApp.getLast();
                        MyApp.myApp.getNext();

                        setLastAbleState(MyApp.myApp.articleListIndex > 1);
                        setNextAbleState(MyApp.myApp.articleListIndex < MyApp.myApp.articleList.size() - 1);

                    }
                });
    }

    private void setNextAbleState(boolean nextAble) {
        this.nextAble = nextAble;
        if (nextAble) {
            GlideUtil.loadImage(this, R.drawable.ic_play_next2, imgPodcastPlayNext);
        } else {
            GlideUtil.loadImage(this, R.drawable.ic_play_next1, imgPodcastPlayNext);
        }
    }

    private void setLastAbleState(boolean lastAble) {
        this.lastAble = lastAble;
        if (lastAble) {
            GlideUtil.loadImage(this, R.drawable.ic_play_last2, imgPodcastPlayLast);
        } else {
            GlideUtil.loadImage(this, R.drawable.ic_play_last1, imgPodcastPlayLast);
        }
    }

    private void getChannelBean() {
        String channelIdTemp;
        // The referring channel is preferred. The article's own channel is used when the referring
        // channel is missing or "0".
        if (MyStringUtils.isString(windowModel.getReferChannelId())) {
            if ("0".equals(windowModel.getReferChannelId())) {
                channelIdTemp = windowModel.getChannelId();
            } else {
                channelIdTemp = windowModel.getReferChannelId();
            }

        } else {
            channelIdTemp = windowModel.getChannelId();
        }
        // Without a usable channel id, no channel info or subscriber count is requested.
        if (!MyStringUtils.isString(channelIdTemp)) {
            return;
        }
        final String channelId = channelIdTemp;
        mBaseNetworkService.getChannelBeanById(channelIdTemp)
                .enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(ExaMinePodCastPlayActivity.this, true) {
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
                            GlideUtil.loadImageRound(ExaMinePodCastPlayActivity.this, channelsBean.getChannelIcon(), imgPodcastPlayChannelName, 5);
                        }
                        // The subscriber count is fetched after the channel. It is also requested
                        // when the result was null.
                        getChannelNum(channelId);
                    }
                });
    }

    private void getChannelNum(String channelIdTemp) {
        mBaseNetworkService.getChannelNum(channelIdTemp)
                .enqueue(new MyBaseCallback<BaseEntity<String>>(ExaMinePodCastPlayActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity<String> stringBaseEntity) {
                        super.onSuccess(stringBaseEntity);
                        // A missing or non-numeric count is shown as 0.
                        int subNum = 0;
                        try {
                            subNum = Integer.parseInt(stringBaseEntity.getResult());
                        } catch (NumberFormatException e) {
                        }

                        // The count is stored on the channel only when the channel has loaded. The
                        // label is updated in either case.
                        if (channelsBean != null) {
                            channelsBean.setSubNum(subNum);
                        }
                        tvPodcastPlayChannelNum.setText(subNum + "人已订阅");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_podcast_play_speed:
                setDisclosureType();
                break;
            case R.id.tv_podcast_play_channel_subscribe:
                if (channelsBean != null) {
                    subscribeChannel();
                } else {
                    AlertUtils.getsingleton().toast("未获取到栏目信息");
                }
                break;
            case R.id.rl_sh_icon:
                // A playing track is switched by the service before the other screen opens.
                if (GSYVideoManager.instance().isPlaying()) {
                    imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_stop);
                    AudioPlayService.switchPlayerState();
                }
                startActivity(new Intent(this, ExaMineSpeedActivity.class).putExtra("newsItem", newsItem));
                break;
            case R.id.tv_podcast_play_channel_more:
                if (channelsBean != null) {
                    Intent intent = new Intent(ExaMinePodCastPlayActivity.this, PodCastLikesActivity.class);
                    intent.putExtra("PODCASTLIKESACTIVITY_CHANNEL", channelsBean.getChannelId());
                    startActivity(intent);
                } else {
                    AlertUtils.getsingleton().toast("未获取到栏目信息");
                }
                break;
            case R.id.img_podcast_play_speed:
                setDisclosureType();
                break;

            case R.id.img_podcast_play_next:
                // When next is disabled, a tap does nothing. When enabled, the shared index
                // advances and the item after it is loaded.
                if (nextAble) {
                    MyApp.myApp.getNext();
                    NewsItem model = MyApp.myApp.getArticleModel(1);
                    if (model != null) {
                        windowModel = model;
                        reLoad();
                    } else {
                        AlertUtils.getsingleton().toast("获取音频失败");
                    }
                }
                break;
            case R.id.img_podcast_play_play:
                // The icon is flipped to the state the player is about to enter, before the
                // service switches it.
                if (GSYVideoManager.instance().isPlaying()) {
                    imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play);
                } else {
                    imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_stop);
                }
                AudioPlayService.switchPlayerState();
                break;
            case R.id.img_podcast_play_channel_name:
            case R.id.img_podcast_play_last:
            case R.id.lin_podcast_play_channel:
                // The channel icon, the channel row and the previous button all step back one item
                // when that is allowed.
                if (lastAble) {
                    MyApp.myApp.getLast();
                    NewsItem model = MyApp.myApp.getArticleModel(-1);
                    if (model != null) {
                        windowModel = model;
                        reLoad();
                    } else {
                        AlertUtils.getsingleton().toast("获取音频失败");
                    }
                }

                break;
            case R.id.img_podcast_play_back:
                finish();
                break;

            case R.id.tv_podcast_play_timing:
                setTimer();
                break;
        }
    }

    private void subscribeChannel() {
        // The follow flag decides the call: 1 unsubscribes and anything else subscribes.
        // channelsBean must be loaded before this runs.
        if (channelsBean.getFollowFlag() == 1) {
            mBaseNetworkService.disSubscribeChannel(SharePreferenceU.getUserId(), channelsBean.getChannelId())
                    .enqueue(new MyBaseCallback<BaseEntity<Object>>(this) {
                        @Override
                        public void onSuccess(BaseEntity<Object> objectBaseEntity) {
                            super.onSuccess(objectBaseEntity);
                            int subNum = channelsBean.getSubNum() - 1;
                            // The count is clamped at 0, so a stale count cannot show a negative
                            // number.
                            if (subNum < 0) {
                                subNum = 0;
                            }
                            channelsBean.setSubNum(subNum);
                            channelsBean.setFollowFlag(0);
                            // Both branches post the new state, so every screen showing this
                            // channel updates its label and count.
                            EventBus.getDefault().post(new PodCastSubscribeEvent(false, subNum));
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);

                        }
                    });
        } else {
            // A plain Retrofit Callback calls onResponse for any HTTP reply. Only a network
            // failure shows the "subscription failed" toast.
            mBaseNetworkService.subscribeChannel(new PodcastSubscribChannelRequest(channelsBean.getChannelId(), "1", "151", SharePreferenceU.getUserId()))
                    .enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {
                            int subNum = channelsBean.getSubNum() + 1;
                            channelsBean.setSubNum(subNum);
                            channelsBean.setFollowFlag(1);
                            EventBus.getDefault().post(new PodCastSubscribeEvent(true, subNum));
                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            AlertUtils.getsingleton().toast("订阅失败");
                        }
                    });
        }
    }

    private void reLoad() {
        // The steps match onCreate's start-up: new URL, https upgrade, service start and history
        // entry, for the article now in windowModel.
        originPath = MyStringUtils.getAutoUrl(windowModel.getArticleAttachmentsList());
        tvPodcastPlayTitle.setText(windowModel.getTitle());
        // The times and the bar are reset before the new track starts, so the old track's values
        // are not shown.
        tvPodcastPlayTimeLeft.setText(getResources().getString(R.string.time_reday));
        tvPodcastPlayTimeEnd.setText(getResources().getString(R.string.time_reday));
        seekPodcastPlayTitleProgress.setProgress(0);
        imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play);
        if (!originPath.startsWith("https")) {
            originPath = originPath.replace("http", "https");
        }
        AudioPlayService.startMusicService(new AudioInfo(originPath, windowModel, 2));
        sendHistory();

        MyApp.myApp.getLast();
        MyApp.myApp.getNext();

        // Previous is enabled only when the current item is not the first, and next only when it
        // is not the last in the shared list.
        setLastAbleState(MyApp.myApp.articleListIndex > 0);
        setNextAbleState(MyApp.myApp.articleListIndex < MyApp.myApp.articleList.size() - 1);

        GlideUtil.loadImage(this, MyStringUtils.getCoverImageUrl(windowModel.getCoverImagesList(), false), imgPodcastPlayImg);
        curPage = 1;
        getComments();
    }

    /**
     * This is the bar resolution. Progress runs from 0 to 10000, so each step is 1/10000 of the
     * track, whatever its length.
     */
    private final int SEEKBAR_MAX = 10000;
    private boolean seekTonchFlog;
    private Timer timerForPlayer;
    private LoadingDialog mLoadingDialog;

    /**
     * The handler holds the activity only weakly, so queued messages do not keep a closed screen
     * in memory.
     */
    private class MyHandler extends Handler {

        private final WeakReference<ExaMinePodCastPlayActivity> mActivity;

        MyHandler(ExaMinePodCastPlayActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ExaMinePodCastPlayActivity activity = mActivity.get();
            if (activity != null) {
                // Once the activity is finishing, the repeating timer is cancelled here, so no
                // more ticks are posted for a screen that is closing.
                if (activity.isFinishing() && activity.timerForPlayer != null) {
                    activity.timerForPlayer.cancel();
                }
                switch (msg.what) {
                    case ACTION_UPDATE_VIDEO_PROGRESS:
                        // The elapsed label follows the player only while the user is not
                        // dragging. During a drag it shows the time under the thumb.
                        if (!activity.seekTonchFlog) {
                            activity.tvPodcastPlayTimeLeft.setText(EncryptData.shichang(GSYVideoManager.instance().getCurrentPosition()));
                        }
                        activity.tvPodcastPlayTimeEnd.setText(EncryptData.shichang(GSYVideoManager.instance().getDuration()));
                        if (GSYVideoManager.instance().isPlaying()) {
                            activity.imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_stop);
                        } else {
                            activity.imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play);
                        }
                        break;
                }
            }
        }
    }

    private final MyHandler mHandler = new MyHandler(this);
    private final int ACTION_UPDATE_VIDEO_PROGRESS = 1;

    private void calcSeekBarPosition() {
        TimerTask mTimerTask;
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A duration of 0 means nothing is prepared yet. Skipping that case keeps
                        // the division below from dividing by zero.
                        if (GSYVideoManager.instance().getDuration() != 0) {
                            if (GSYVideoManager.instance().getDuration() != 0) {
                                Log.e("calcSeekBarPosition", "");
                                long position = GSYVideoManager.instance().getCurrentPosition();
                                long duration = GSYVideoManager.instance().getDuration();

                                // Both values are long, so the product cannot overflow an int.
                                // With a position of 30000 ms and a duration of 120000 ms the
                                // progress is 30000 * 10000 / 120000 = 2500, a quarter of the bar.
                                int progress = (int) (position * SEEKBAR_MAX / duration);
                                // While the finger is on the bar, the timer must not move the
                                // thumb, or the user's drag would jump back to the playing
                                // position every second.
                                if (!seekTonchFlog) {
                                    seekPodcastPlayTitleProgress.setProgress(progress);
                                }
                            }
                            // The value 1000 is an absolute uptime, not a delay. That moment is
                            // already past, so the message is handled on the next loop pass, once
                            // per timer tick.
                            mHandler.sendEmptyMessageAtTime(ACTION_UPDATE_VIDEO_PROGRESS, 1000);
                        } else {
                            return;
                        }

                    }
                });
            }
        };
        // This runs at once and then every 1000 ms. The timer thread only posts to the UI thread,
        // because the seek bar may only be touched there.
        timerForPlayer.schedule(mTimerTask, 0, 1000);
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(MyAppIjkplayerEvent bean) {
        // "1" means the player is prepared and starts here. "2" means playback completed. "3"
        // means playback failed.
        switch (bean.getState()) {
            case "1":
                LogUtils.i("jfdksajlfkda", GSYVideoManager.instance().getVideoHeight() + "===" + GSYVideoManager.instance().getVideoWidth() + "------" + GSYVideoManager.instance().getVideoSarNum() + "===" + GSYVideoManager.instance().getVideoSarDen());
                try {

                    // An exception from start is ignored. The icon below reflects whatever state
                    // the player ended in.
                    GSYVideoManager.instance().start();
                } catch (Exception e) {
                }

                if (GSYVideoManager.instance().isPlaying()) {
                    imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_stop);
                }
                tvPodcastPlayTimeEnd.setText(EncryptData.shichang(GSYVideoManager.instance().getDuration()));
                break;
            case "2":
                LogUtils.i("Jfdklsajlkdja", "OnCompletionListener");
                imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play);
                // With "stop after current" set, completion only resets the timer label and does
                // not advance.
                if (MyApp.myApp.isStopNext) {
                    tvPodcastPlayTiming.setText("定时关闭");
                } else {
                    // Auto-advance runs only when the floating service is absent or hidden. A
                    // visible floating window handles the next step itself.
                    if (FloatingVideoService.floatingVideoService != null) {
                        if (FloatingVideoService.floatingVideoService.isHide) {
                            if (nextAble) {
                                MyApp.myApp.getNext();
                                NewsItem model = MyApp.myApp.getArticleModel(1);
                                if (model != null) {
                                    windowModel = model;
                                    reLoad();
                                } else {
                                    AlertUtils.getsingleton().toast("获取音频失败");
                                }
                            }

                        }
                    }
                    if (FloatingVideoService.floatingVideoService == null) {

                        if (nextAble) {
                            MyApp.myApp.getNext();
                            NewsItem model = MyApp.myApp.getArticleModel(1);
                            if (model != null) {
                                windowModel = model;
                                reLoad();
                            } else {
                                AlertUtils.getsingleton().toast("获取音频失败");
                            }
                        }
                    }
                }
                break;
            case "3":
                imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play);
                AlertUtils.getsingleton().makeText(ExaMinePodCastPlayActivity.this, "播放失败", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(PodCastPlayerTimerEvent event) {
        // A finished countdown shows the paused icon and resets the label. Otherwise the label
        // shows the remaining time.
        if (event.isFinish()) {
            imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play);
            tvPodcastPlayTiming.setText("定时关闭");
        } else {
            tvPodcastPlayTiming.setText(EncryptData.shichang(event.getMillisUntilFinished()));
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(PodCastSubscribeEvent event) {
        // This assumes channelsBean has loaded. The event carries both the new state and the new
        // count.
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
    public void onEventMainThread(PodCastPlayStateEvent bean) {
        if (bean.getState() == 0) {
            imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {

        switch (event.active) {
            // This finds the top-level comment with the same id and copies its like state. Only
            // the first match is updated.
            case 21:        //评论点赞状态变化
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null) {
                    return;
                }
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    if (recordsBean.getCommentId().equals(commentsAdapter.getData().get(i).getCommentId())) {
                        commentsAdapter.getData().get(i).setLikesFlag(recordsBean.isLikesFlag());
                        commentsAdapter.getData().get(i).setLikesNum(recordsBean.getLikesNum());
                        commentsAdapter.notifyItemChanged(i);
                        return;
                    }
                }
                break;
            case 2:         //回复点赞状态变化
                CommentsNew.ResultBean.RecordsBean recordsBeans = event.getRecordsBean();
                if (recordsBeans == null) {
                    return;
                }
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    if (recordsBeans.getBaseCommentId().equals(commentsAdapter.getData().get(i).getCommentId())) {
                        // Comments without replies are skipped. The reply is looked up by its id
                        // under its base comment.
                        if (commentsAdapter.getData().get(i).getSubComment() == null || commentsAdapter.getData().get(i).getSubComment().size() <= 0) {
                            continue;
                        }
                        for (int j = 0; j < commentsAdapter.getData().get(i).getSubComment().size(); j++) {
                            if (recordsBeans.getCommentId().equals(commentsAdapter.getData().get(i).getSubComment().get(j).getCommentId())) {
                                commentsAdapter.getData().get(i).getSubComment().get(j).setLikesFlag(recordsBeans.isLikesFlag());
                                commentsAdapter.getData().get(i).getSubComment().get(j).setLikeNum(recordsBeans.getLikesNum());
                                commentsAdapter.notifyItemChanged(i);
                                return;

                            }
                        }
                    }
                }
                break;
            case 1:
            case 3:
            case 11:        //重新加载评论
                // Add, delete and refresh events all reload from page 1, which replaces the list.
                curPage = 1;
                getComments();

                break;
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(PodCastPlayEvent podCastPlayEvent) {
        imgPodcastPlayPlay.setImageResource(R.drawable.ic_play_play);
        // Index 0 of getArticleModel is the shared current item. When it is null, the screen keeps
        // its current article.
        NewsItem model = MyApp.myApp.getArticleModel(0);
        if (model == null) {
            AlertUtils.getsingleton().toast("获取音频失败");
            return;
        }
        windowModel = model;
        originPath = MyStringUtils.getAutoUrl(windowModel.getArticleAttachmentsList());
        MyApp.IsBookPlay = 1;
        tvPodcastPlayTitle.setText(windowModel.getTitle());
        GlideUtil.loadImage(this, MyStringUtils.getCoverImageUrl(windowModel.getCoverImagesList(), false), imgPodcastPlayImg);
        MyApp.myApp.getLast();
        MyApp.myApp.getNext();

        setLastAbleState(MyApp.myApp.articleListIndex > 0);
        setNextAbleState(MyApp.myApp.articleListIndex < MyApp.myApp.articleList.size() - 1);

        getChannelBean();
        getComments();

    }

    @Subscribe(sticky = true)
    public void onGetMusicPlayState(Object object) {
        // New and different tracks reset the speed to 1x. The common track keeps the saved speed.
        // Either way the player and label are kept in step.
        if (Constant.NEW_MUSIC.equals(object)) {
            Constant.bokeSpeed = 1;
            GSYVideoManager.instance().setSpeed(Constant.bokeSpeed, false);
            tvPodcastPlaySpeed.setText(BottomDialogBean.getShowContent(speedList, Constant.bokeSpeed));

        } else if (Constant.COMMON_MUSIC.equals(object)) {
            GSYVideoManager.instance().setSpeed(Constant.bokeSpeed, false);
            tvPodcastPlaySpeed.setText(BottomDialogBean.getShowContent(speedList, Constant.bokeSpeed));

        } else if (Constant.DIFFERENT_MUSIC.equals(object)) {
            Constant.bokeSpeed = 1;
            GSYVideoManager.instance().setSpeed(Constant.bokeSpeed, false);
            tvPodcastPlaySpeed.setText(BottomDialogBean.getShowContent(speedList, Constant.bokeSpeed));
        }
    }

    /**
     * 显示评论数
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent commentAllNumEvent) {
        // Counts for other articles are ignored. Above 99, "99+" is shown, and 0 or less hides the
        // badge.
        if (!MyStringUtils.isString(commentAllNumEvent.articleId)) {
            return;
        } else if (commentAllNumEvent.articleId.equals(this.windowModel.getId())) {
            if (commentAllNumEvent.num > 99) {
                tv_message_num.setVisibility(View.VISIBLE);
                tv_message_num.setText("99+");
            } else if (commentAllNumEvent.num > 0) {
                tv_message_num.setVisibility(View.VISIBLE);
                tv_message_num.setText(String.valueOf(commentAllNumEvent.num));
            } else {
                tv_message_num.setVisibility(View.GONE);
            }
        }
    }

    private BottomDialog speedDialog;
    private BottomDialog timeDialog;

    private List<BottomDialogBean> speedList = new ArrayList<>();
    private List<BottomDialogBean> timeList = new ArrayList<>();


    private void setDisclosureType() {
        // The dialog is built on first use and reused afterwards. It reads speedList, which must
        // be filled by then.
        if (speedDialog == null) {
            speedDialog = new BottomDialog(this, true, true, speedList, "播放速度", new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    BottomDialogBean bean = speedList.get(position);
                    // Each key sets the player and also saves the speed in Constant.bokeSpeed, so
                    // the speed survives a track change.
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
                            GSYVideoManager.instance().setSpeed(1f, false);
                            Constant.bokeSpeed = 1f;
                            break;
                        case 4:
                            GSYVideoManager.instance().setSpeed(1.5f, false);
                            Constant.bokeSpeed = 1.5f;
                            break;
                        case 5:
                            GSYVideoManager.instance().setSpeed(2f, false);
                            Constant.bokeSpeed = 2f;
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
                    // A positive key starts a countdown of that many milliseconds and turns off
                    // "stop after current".
                    if (bean.getKey() > 0) {
                        MyApp.myApp.isStopNext = false;
                        MyApp.myApp.setIjkTimerStart(bean.getKey());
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


    /**
     * 观看历史记录
     */
    private void sendHistory() {
        mBaseNetworkService.sendHistory(SharePreferenceU.getUserId(), windowModel.getId()).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
            }
        });

    }

    private void getComments() {
        // The comment count is requested separately and arrives as a CommentAllNumEvent.
        CommentComList.getComNum(this, windowModel.getId());
        mCommentGetList.getComment(this, windowModel, String.valueOf(curPage))
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean resultBean) {
                        try {
                            if (resultBean != null) {
                                // Once the current page reaches the page count, load-more is
                                // turned off. A result with 0 pages also counts as the end.
                                if (resultBean.getCurrent() >= resultBean.getPages()) {
                                    commentsAdapter.loadMoreEnd();
                                } else {
                                    commentsAdapter.loadMoreComplete();
                                }
                                List<CommentsNew.ResultBean.RecordsBean> recordsBeans = resultBean.getRecords();

                                // Page 1 replaces the list and later pages append. This is why
                                // reloads reset curPage to 1.
                                if (resultBean.getCurrent() == 1) {
                                    commentsAdapter.setNewData(recordsBeans);
                                } else {
                                    commentsAdapter.addData(recordsBeans);
                                }
                            } else {
                                commentsAdapter.loadMoreFail();
                            }
                        } catch (Exception e) {
                            commentsAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFail(Call call, Throwable e) {
                        commentsAdapter.loadMoreFail();
                    }

                    @Override
                    public void onFailInResponse(Call call, String errorNum) {
                        commentsAdapter.loadMoreFail();
                    }
                });
    }

    private void comment() {
        new CommentAction().commentDetail(this, windowModel, editPodcastPlayMessage).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String result) {
                // After a new comment, the list reloads from page 1, so the new entry appears.
                curPage = 1;
                getComments();
            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int id) {

            }

        });
    }

    /**
     * 显示广告
     */
    private void showAdvert() {

        // The ad is skipped when the ad config is hidden or missing.
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }
        if (Constant.adsenseBean166 == null) {
            return;
        }
        //0 关闭 1自定义 3第三方
        if ("0".equals(Constant.adsenseBean166.getOpen())) {
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(Constant.adsenseBean166.getOpen())) {
            // A custom ad needs a first entry with an image. It is also hidden once the user has
            // closed it, because the closed state lives on the shared Constant bean.
            if (Constant.adsenseBean166.getAds() == null || Constant.adsenseBean166.getAds().size() <= 0 || Constant.adsenseBean166.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean166.getAds().get(0).getImage_src()) || Constant.adsenseBean166.isClose()) {
                rlAdvert.setVisibility(View.GONE);
                return;
            } else {
                // The ad is reported as shown only on this path, when a custom ad is actually
                // displayed.
                ShenCeUtils.ADShow(Constant.adsenseBean166.getAds().get(0).getAid(), "self", Constant.adsenseBean166.getPid());
            }
            rlAdvert.setVisibility(View.VISIBLE);
            flAdvert.setVisibility(View.GONE);
            Glide.with(this).load(Constant.adsenseBean166.getAds().get(0).getImage_src()).into(ivAdvert);
            ivAdvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean166, ExaMinePodCastPlayActivity.this);
                }
            });

            final AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
            dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                @Override
                public void onClose() {
                    rlAdvert.setVisibility(View.GONE);
                    // The close state is stored on the shared bean, so later screens keep the ad
                    // hidden too.
                    Constant.adsenseBean166.setClose(true);
                }
            });
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogFragment.show(getFragmentManager(), "");
                }
            });
        } else if ("3".equals(Constant.adsenseBean166.getOpen())) {
            rlAdvert.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);
            // A third-party banner goes into flAdvert at 600 by 30, and the whole block hides if
            // the SDK reports no ad.
            new ThirdInfoAdvertBean(this, "YOUR_AD_SLOT_ID", flAdvert, 600, 30, Constant.adsenseBean166.getPid(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                @Override
                public void onHide() {
                    rlAdvert.setVisibility(View.GONE);
                }
            }).loadBannerExpressAd();

        }
    }


    /**
     * This replaces the player's listener. ispause true pauses at the end of the track, and false
     * advances to the next item when one is available.
     */
    private void setOnCompletion(final boolean ispause) {
        try {
            GSYVideoManager.instance().setListener(new GSYMediaPlayerListener() {
                @Override
                public void onPrepared() {

                }

                @Override
                public void onAutoCompletion() {
                    // The pause leaves the player at the end of the track instead of releasing it.
                    if (ispause) {
                        if (GSYVideoManager.instance() != null) {
                            GSYVideoManager.instance().pause();
                        }
                    } else {
                        if (nextAble) {
                            MyApp.myApp.getNext();
                            NewsItem model = MyApp.myApp.getArticleModel(1);
                            if (model != null) {
                                windowModel = model;
                                reLoad();
                            } else {
                                AlertUtils.getsingleton().toast("获取音频失败");
                            }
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
        } catch (Exception e) {
        }

    }
}
