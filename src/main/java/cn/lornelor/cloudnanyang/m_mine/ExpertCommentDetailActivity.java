/*
 * Shows one expert comment in detail: its video, description, uploader, upload time, text, and
 * either an entry for recording an audio comment or the finished recording. `onCreate` reads the
 * id from the intent, closes any floating video service, configures the video player and calls
 * `getData`. When `cmtstatus` is 0, the add entry opens the recorder with request code 112. The
 * result puts the time into `tvRecordTime`'s text and the recording's JSON into its tag; submit
 * reads `location` from that tag, sends the comment and reloads. `isMp3Play` is shared by the
 * audio playback, the video's `onPrepared` and the lifecycle methods to decide which player to
 * pause or resume.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.LycCommentDetailBean;
import cn.lornelor.cloudnanyang.bean.request.LycCommentSubmitRequest;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_news.AudioActivity;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 专家点评详情
 */
public class ExpertCommentDetailActivity extends FloatingPlayerControlActivity implements View.OnClickListener {

    TitleLayout titlelayout;
    TextView tvTitle;
    TextView tvOrder;
    LinearLayout linLong;
    TextView tvVideoLong;
    CardView cardRecord;
    LinearLayout linAdd;
    TextView tvContent;
    TextView tvUpdateTime;
    TextView tvRecordTime;
    AvatarImageView imgRecordHeader;
    ImageView imgRecordRe;
    TextView tvRecordReRecord;
    LinearLayout linRecord;
    private SAASNetworkService mBaseNetworkService;
    Button btnRecordSubmit;
    /**
     * Comment id from the intent extra. It is -1 when the extra is absent, and `onCreate` finishes
     * the activity for any negative value.
     */
    private int id;
    /**
     * Null until the first successful fetch. The re-record and submit branches of `onClick` check
     * for null before using it.
     */
    private LycCommentDetailBean detailBean;
    /**
     * Intent extra key that the list screen uses to pass the id.
     */
    public static final String EXPERT_COMMENT_DETAIL_ID = "Expert_Comment_Detail_ID";
    public static final String Tag = "Expert_detail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_expert_comment_detail);
        ScreenUtils.setStatusBarWhite(this);
        imgRecordRe = findViewById(R.id.img_record_re);
        btnRecordSubmit = findViewById(R.id.btn_record_submit);
        cardRecord = findViewById(R.id.card_record);
        tvRecordReRecord = findViewById(R.id.tv_record_re_record);
        tvRecordTime = findViewById(R.id.tv_record_time);
        imgRecordHeader = findViewById(R.id.img_record_header);
        linRecord = findViewById(R.id.lin_record);
        linAdd = findViewById(R.id.lin_add);
        tvContent = findViewById(R.id.tv_content);
        tvUpdateTime = findViewById(R.id.tv_update_time);
        linLong = findViewById(R.id.lin_long);
        tvVideoLong = findViewById(R.id.tv_video_long);
        tvOrder = findViewById(R.id.tv_order);
        tvTitle = findViewById(R.id.tv_title);
        titlelayout = findViewById(R.id.titlelayout);
        // Must be assigned before `setPlayerConfig`, which sizes this view and builds the player
        // options onto it.
        mMyYSNYVideo = findViewById(R.id.myVideoView);
        linAdd.setOnClickListener(this);
        tvRecordReRecord.setOnClickListener(this);
        btnRecordSubmit.setOnClickListener(this);
        linRecord.setOnClickListener(this);
        setPlayerConfig();
        mBaseNetworkService = SAASRetrofitFactory.createLycApi();
        id = getIntent().getIntExtra(EXPERT_COMMENT_DETAIL_ID, -1);
        if (id < 0) {
            showToast("未获取到点评详情");
            finish();
            return;
        }
        // When a floating video service is running, it is closed. The audio service is also taken
        // out of the foreground if it has not been released, so this page's player takes over
        // playback.
        if (FloatingVideoService.floatingVideoService != null) {
            FloatingVideoService.floatingVideoService.finishFloatingService();
            if (AudioPlayService.audioPlayService != null) {
                if (!AudioPlayService.audioPlayService.isReleased())
                    AudioPlayService.audioPlayService.stopForeground(true);
            }
        }

        // `mOrientationUtils` is created in `setPlayerConfig` above, so it is non-null when this
        // click handler runs.
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                mOrientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mMyYSNYVideo.startWindowFullscreen(ExpertCommentDetailActivity.this, true, true);
            }
        });
        // Registered on the shared `GSYVideoManager` instance, so every player that initializes
        // afterwards is unmuted.
        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer mediaPlayer, GSYModel sourceModel) {
                GSYVideoManager.instance().setNeedMute(false);
            }

        });
        getData();
    }

    private void getData() {
        mBaseNetworkService.getLycCommentDetail(id).enqueue(new MyBaseCallback<BaseEntity<LycCommentDetailBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<LycCommentDetailBean> base) {
                dismissLoadingDialog();
                super.onSuccess(base);
                // A response with null data leaves every view as it was laid out.
                if (base.getData() != null) {
                    detailBean = base.getData();
                    tvTitle.setText(detailBean.getDescribe());
                    tvOrder.setText("上传者：" + detailBean.getName());
                    // When `isString` rejects the video time, the whole duration row is hidden
                    // instead of showing an empty label.
                    if (MyStringUtils.isString(detailBean.getVideotime())) {
                        tvVideoLong.setText("时长：" + detailBean.getVideotime());
                        linLong.setVisibility(View.VISIBLE);
                    } else {
                        linLong.setVisibility(View.GONE);
                    }
                    tvUpdateTime.setText("上传时间：" + detailBean.getJoinDate());
                    tvContent.setText(detailBean.getDetail());
                    mMyYSNYVideo.setUp(detailBean.getVideo(), false, "");
                    mMyYSNYVideo.startPlayLogicWifi();
                    Glide.with(ExpertCommentDetailActivity.this).load(detailBean.getCmtepic()).into(imgRecordHeader);
                    mMyYSNYVideo.setCanClickCover("", detailBean.getPic());
                    mMyYSNYVideo.setUp(detailBean.getVideo(), Constant.DEBUG, "");
                    mMyYSNYVideo.startPlayLogicWifi();
                    // A `cmtstatus` of 0 means no audio comment exists yet, so only the add entry
                    // is shown. Any other value shows the recorded comment read-only: the submit
                    // button and the re-record icon are hidden, and the label reads "已完成".
                    if (detailBean.getCmtstatus() == 0) {//加
                        linAdd.setVisibility(View.VISIBLE);
                        cardRecord.setVisibility(View.GONE);
                        btnRecordSubmit.setVisibility(View.GONE);
                    } else {//播音
                        linAdd.setVisibility(View.GONE);
                        cardRecord.setVisibility(View.VISIBLE);
                        btnRecordSubmit.setVisibility(View.GONE);
                        tvRecordTime.setText(detailBean.getSoundtime());
                        // The tag holds the sound value, which `getTextUrlString` parses as JSON
                        // and reads `location` from. Playback through `lin_record` therefore
                        // depends on that format.
                        tvRecordTime.setTag(detailBean.getSound());
                        imgRecordRe.setVisibility(View.GONE);
                        tvRecordReRecord.setText("已完成");
                        tvRecordReRecord.setTextColor(getResources().getColor(R.color.text_gray));
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                dismissLoadingDialog();
                super.onFail(msg);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_add:
                Intent intent = new Intent(this, AudioActivity.class);
                // Request code 112 is matched in `onActivityResult`, and `MAX_TIME` 5 is passed to
                // the recorder as its limit.
                intent.putExtra(AudioActivity.MAX_TIME, 5);
                startActivityForResult(intent, 112);
                break;
            case R.id.tv_record_re_record:
                // Re-recording is allowed only while `cmtstatus` is 0. Once the comment is
                // finished, tapping the label does nothing.
                if (detailBean != null) {
                    if (detailBean.getCmtstatus() == 0) {
                        Intent intent1 = new Intent(this, AudioActivity.class);
                        intent1.putExtra(AudioActivity.MAX_TIME, 5);
                        startActivityForResult(intent1, 112);
                    }
                }
                break;
            case R.id.lin_record:
                playMp3();
                break;
            case R.id.btn_record_submit:
                // Submitting needs both a loaded detail and a recording tag that yields a
                // `location`; otherwise only a toast is shown.
                if (detailBean != null && MyStringUtils.isString(getTextUrlString())) {
                    showLoadingDialog();
                    LycCommentSubmitRequest request = new LycCommentSubmitRequest();
                    request.setId(detailBean.getId());
                    request.setCmteid(detailBean.getCmteid());
                    request.setSound(getTextUrlString());
                    // Sends the label's text as the duration. `onActivityResult` formatted that
                    // text from the recorder's time with ':' replaced by '\'', so "00:05" is sent
                    // as "00'05".
                    request.setSoundtime(String.valueOf(tvRecordTime.getText()));
                    mBaseNetworkService.putLycComment(request)
                            .enqueue(new MyBaseCallback<BaseEntity>(this) {
                                @Override
                                public void onSuccess(BaseEntity base) {
                                    // The loading dialog stays up here. It is dismissed by the
                                    // `onSuccess` or `onFail` of the `getData` reload that
                                    // follows.
                                    super.onSuccess(base);
                                    ShowToast.showToast("点评成功");
                                    getData();
                                }

                                @Override
                                public void onFail(String msg) {
                                    dismissLoadingDialog();
                                    super.onFail(msg);
                                }
                            });
                } else
                    ShowToast.showToast("获取作品详情失败");
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the recorder updates the UI; a cancelled recording leaves
        // the add entry showing.
        if (requestCode == 112 && resultCode == RESULT_OK) {
            Log.e(Tag, "录音文件地址" + data.getStringExtra("url"));
            linAdd.setVisibility(View.GONE);
            cardRecord.setVisibility(View.VISIBLE);
            btnRecordSubmit.setVisibility(View.VISIBLE);
            imgRecordRe.setVisibility(View.VISIBLE);
            // Switches the card into editable mode: the "重录" label is tappable again because
            // `cmtstatus` is still 0, and the submit button appears.
            tvRecordReRecord.setText("重录");
            tvRecordReRecord.setTextColor(getResources().getColor(R.color.tv_live_de));
            tvRecordTime.setText(data.getStringExtra("time").replace(":", "'"));
            // The recorder's `url` extra is stored as the tag. `getTextUrlString` later parses it
            // as JSON for `location`, both for playback and for submit.
            tvRecordTime.setTag(data.getStringExtra("url"));
        }
    }

    /**
     * Set to true after the first successful `playMp3`, and set back to false when the video fires
     * `onPrepared`. `onPause`, `onResume` and `onDestroy` use it to choose between the audio
     * service and the video player.
     */
    private boolean isMp3Play;

    private void playMp3() {
        String audioURL = getTextUrlString();
        if (MyStringUtils.isString(audioURL)) {
            // Turns screen rotation off while audio plays, so the video's orientation helper does
            // not react.
            if (mOrientationUtils != null)//避免旋转
                mOrientationUtils.setEnable(false);
            // Any URL not starting with "https" has its "http" text replaced with "https" before
            // playback.
            if (!audioURL.startsWith("https")) {
                audioURL = audioURL.replace("http", "https");
            }
            // After the first tap, later taps toggle playback. If the `GSYVideoManager` media
            // player reports that it is playing, the audio service is paused; otherwise it is
            // resumed. The first tap starts the service with a non-looping `AudioInfo` that shows
            // a notification.
            if (isMp3Play) {
                if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                    AudioPlayService.audioPlayService.notifyPause();
                } else {
                    AudioPlayService.audioPlayService.notifyPlaying();
                }
            } else {
                AudioInfo audioInfo = new AudioInfo(audioURL);
                audioInfo.setHintNotification(true);
                audioInfo.setNoLoop(true);
                AudioPlayService.startMusicService(audioInfo);
            }
            isMp3Play = true;
        }
    }

    /**
     * Returns null on any exception, such as a null tag, text that is not JSON, or a missing
     * `location` key. Callers pass the result through `isString`, so null means there is no usable
     * recording.
     */
    private String getTextUrlString() {
        try {
            String tag = (String) tvRecordTime.getTag();
            JSONObject jsonObject = new JSONObject(tag);
            return jsonObject.getString("location");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onBackPressed() {

        // Back presses are handled entirely by `onPlayerBackPressed`; `super.onBackPressed` is not
        // called here.
        onPlayerBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only the source in use: the audio service after audio playback, otherwise the
        // video player.
        if (isMp3Play) AudioPlayService.audioPlayService.notifyPause();
        else onPlayerPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The audio service is taken out of the foreground only if audio was played here. The
        // video player is always destroyed.
        if (isMp3Play && AudioPlayService.audioPlayService != null) {
            AudioPlayService.audioPlayService.stopForeground(true);
        }
        onPlayerDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the video resumes automatically; audio stays paused until it is tapped again.
        if (!isMp3Play) onPlayerResume("", 0);
    }

    private void setPlayerConfig() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = ScreenUtils.widthPixels;//宽度固定值
        // Integer division runs before the multiplication. For example, a width of 1080 gives 1080
        // / 16 = 67, then 67 * 9 = 603 pixels, not 607.5.
        layoutParams.height = ScreenUtils.widthPixels / 16 * 9;//比例16:9
        mMyYSNYVideo.setLayoutParams(layoutParams);
        // The helper is created only once. It stays disabled until the video is prepared, so the
        // screen does not rotate before playback starts.
        if (mOrientationUtils == null)
            //外部辅助的旋转，帮助全屏
            mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        //初始化不打开外部的旋转
        mOrientationUtils.setEnable(false);

        //默认显示比例
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setLooping(false)
                .setNeedShowWifiTip(false)
                .setRotateViewAuto(false)
                .setIsTouchWiget(true)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Relies on the second callback argument being the player view.
                        MyYSNYVideo video = (MyYSNYVideo) objects[1];
                        //打开头部和返回
                        video.setIsBackButtonVisible(true);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        final MyYSNYVideo video = (MyYSNYVideo) objects[1];
                        if (video.isIfCurrentIsFullscreen()) {
                            //打开头部和返回
                            video.setIsBackButtonVisible(true);
                        } else {
                            //关闭头部和返回
                            video.setIsBackButtonVisible(false);
                        }
                        // Preparing the video sets `isMp3Play` to false, so the lifecycle methods
                        // control the video player again.
                        mIsPlay = true;
                        isMp3Play = false;
                        // Rotation is enabled 500 ms after preparation, and only if the player is
                        // not locked at that moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!((MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer()).getIsLocked()) {
                                    //打开外部旋转
                                    mOrientationUtils.setEnable(true);
                                }
                                Log.d("sdfgg", "CURRENT_STATE_PREPAREING");
                            }
                        }, 500);

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                        if (mOrientationUtils != null) {
                            // Returns the screen to portrait when leaving fullscreen.
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo video = (MyYSNYVideo) objects[1];
                        //关闭头部和返回
                        video.setIsBackButtonVisible(false);

                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the player turns external rotation off, and unlocking turns it back on.
                if (mOrientationUtils != null) {
                    //锁定时关闭外部旋转
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(mMyYSNYVideo);

        mMyYSNYVideo.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayPrepareing() {
            }

            @Override
            public void onVideoPlayPlaying() {
            }

            @Override
            public void onVideoPlayPause() {
            }

            @Override
            public void onVideoPlayBufferStart() {
                Log.d("", "");
            }

            @Override
            public void onVideoPlayError() {
                // Outside fullscreen, an error turns rotation off so the page stays in portrait.
                if (!mMyYSNYVideo.isIfCurrentIsFullscreen()) {//非全屏时关闭旋转
                    mOrientationUtils.setEnable(false);
                }
            }

            @Override
            public void onVideoPlayComplete() {
                if (!mMyYSNYVideo.isIfCurrentIsFullscreen()) {//非全屏时关闭旋转
                    mOrientationUtils.setEnable(false);
                }
                // On completion every video is released, after rotation has been turned off when
                // not in fullscreen.
                GSYVideoManager.releaseAllVideos();
            }

            @Override
            public void onVideoPlayNormal() {
            }
        });

        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                mOrientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mMyYSNYVideo.startWindowFullscreen(ExpertCommentDetailActivity.this, true, true);
            }
        });
        // In the initial inline state the header and back button are hidden; `onEnterFullscreen`
        // shows them again.
        mMyYSNYVideo.setIsBackButtonVisible(false);//关闭头部和返回
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
        mMyYSNYVideo.setIsShowMyVideoViewCenterPlayBtn(true);
    }
}
