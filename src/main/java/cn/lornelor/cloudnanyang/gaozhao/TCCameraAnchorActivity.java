/*
 * Runs a camera live-streaming screen. It opens a camera preview with a watermark through the
 * Tencent TXLivePusher and fetches a push address and a play address for the stored user id. It
 * then lets the anchor start pushing, switch cameras and copy the play address. The start button
 * also serves as a retry control: its label and visibility show whether the addresses arrived, and
 * a click fetches again while no push address is held. Once pushing starts, a timer counts
 * elapsedSeconds into the time label. Leaving while the button is hidden asks for confirmation,
 * and onDestroy stops the pusher, the preview and the timer.
 */
package cn.lornelor.cloudnanyang.gaozhao;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.PushBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.NetworkUtil;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AlerDialog;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.MyTimeTask;

import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.TimerTask;

public class TCCameraAnchorActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "TCCameraAnchorActivity";
    private TXLivePusher mLivePusher;                  //直播推流器
    private TXLivePushConfig mLivePushConfig;
    /**
     * Push address from the last successful fetch. It stays null until then, and onClick treats an
     * empty value as the cue to fetch again instead of pushing.
     */
    private String pushURL;
    /**
     * Entry at index 1 of the play list from the same response. It is shown in tvCopyUrl and is
     * what copyUrl puts on the clipboard.
     */
    private String liveUrl;
    private String userid;
    private SAASNetworkService mBaseNetworkService;

    RelativeLayout rlRoot;
    TXCloudVideoView mTXCloudVideoView;
    ImageView imgLiveClose, imgQiehuan, imgCopy;
    TextView btnLiveStart, tv_time, tvCopyUrl, tvCopyBtn;
    LinearLayout linCopyUrl;
    long elapsedSeconds=0;
    /**
     * Timer created on each start click and null before the first one, so stopTimer does nothing
     * until pushing has begun.
     */
    private MyTimeTask number;

    /**
     * The preview starts before any network call, so the anchor sees the camera while the
     * addresses load. Without a stored user id it shows a message and returns before fetching, and
     * pushURL stays null, so a later start click calls getData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//应用运行时，保持屏幕高亮，不锁屏
        //初始化视图
        setContentView(R.layout.activity_camera_anchor);
        tv_time = (TextView) findViewById(R.id.tv_live_time);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        imgLiveClose = (ImageView) findViewById(R.id.img_live_close);
        imgCopy = (ImageView) findViewById(R.id.img_copy);
        imgQiehuan = (ImageView) findViewById(R.id.img_qiehuan);
        btnLiveStart = (TextView) findViewById(R.id.tv_live_start);
        linCopyUrl = (LinearLayout) findViewById(R.id.lin_copy_url);
        tvCopyBtn = (TextView) findViewById(R.id.tv_copy_btn);
        tvCopyUrl = (TextView) findViewById(R.id.tv_copy_url);

        mTXCloudVideoView = (TXCloudVideoView)findViewById(R.id.anchor_video_view);
        tvCopyBtn.setOnClickListener(this);
        btnLiveStart.setOnClickListener(this);
        imgQiehuan.setOnClickListener(this);
        imgCopy.setOnClickListener(this);
        imgLiveClose.setOnClickListener(this);
        //初始化网络
        mBaseNetworkService = SAASRetrofitFactory.createPushApi();

        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setHomeOrientation(0);
        mLivePushConfig.setTouchFocus(false);

        // The watermark is put into the config before setConfig, so the config handed to the
        // pusher already carries it.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_live_decode);
        mLivePushConfig.setWatermark(bmp, 0.05f, 0.05f, 0.15f);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setMirror(false);
        mLivePusher.setRenderRotation(0);
        mLivePusher.setBeautyFilter(1, 1, 1, 1);

        mLivePusher.startCameraPreview(mTXCloudVideoView);
        //设置状态回调
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int i, Bundle bundle) {
                Log.e("----onPushEvent", i + "");
                Log.e("----onPushEvent", bundle.toString());
            }

            @Override
            public void onNetStatus(Bundle bundle) {
                Log.e("----onNetStatus", bundle.toString());
            }
        });
        mLivePusher.setVideoQuality(3, true, false);

        userid = SharePreferenceU.read("USER_ID", "");
        if (!MyStringUtils.isString(userid)) {
            //没取到用户id
            AlertUtils.getsingleton().makeText(getApplicationContext(), "用户信息获取失败，请尝试重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is hidden while the request is pending so it cannot be pressed mid-fetch.
        // Either the success path or failUrl shows it again.
        btnLiveStart.setVisibility(View.GONE);
        getData();
    }


    /**
     * 获取数据
     */
    private void getData() {
        // The request runs asynchronously. Any exception while reading the result is caught and
        // sent to failUrl, for example a missing result or a play list with only one entry, where
        // get(1) throws. An empty push or play address and onFail also go to failUrl.
        mBaseNetworkService.getPushUrl(userid)
                .enqueue(new MyBaseCallback<BaseEntity<PushBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<PushBean> pushBeanBaseEntity) {
                        super.onSuccess(pushBeanBaseEntity);
                        try {
                            pushURL = pushBeanBaseEntity.getResult().getPush();
                            liveUrl = pushBeanBaseEntity.getResult().getPlay().get(1);
                            if (MyStringUtils.isString(pushURL) && MyStringUtils.isString(liveUrl)) {
                                tvCopyUrl.setText(liveUrl);
                                Log.e("----liveUrl----", "=======================start==================================");
                                Log.e("----liveUrl----", liveUrl);
                                Log.e("----liveUrl----", "=======================end==================================");
                                btnLiveStart.setText("开始直播");
                                btnLiveStart.setVisibility(View.VISIBLE);
                            } else {
                                failUrl();
                            }
                        } catch (Exception e) {
                            failUrl();
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        super.onFail(s);
                        failUrl();
                    }
                });
    }

    /**
     * 获取失败
     */
    private void failUrl() {
        // A retry click refetches only when pushURL is empty. If the push address arrived but the
        // play address was empty, the click starts pushing instead.
        btnLiveStart.setText("重新获取");
        btnLiveStart.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pushing is stopped before the preview is closed. The timer is stopped too, so its task
        // no longer posts updates to this activity's label.
        mLivePusher.stopPusher();
        mLivePusher.stopCameraPreview(true);
        stopTimer();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both copy controls share copyUrl.
            case R.id.tv_copy_btn:
                copyUrl();
                break;
            case R.id.img_copy:
                copyUrl();
                break;
            case R.id.img_qiehuan:
                mLivePusher.switchCamera();
                break;
            case R.id.tv_live_start:
                //开始直播
                if (!MyStringUtils.isString(pushURL)) {
                    getData();
                    return;
                }
                // A result of -5 is only logged as a license check failure. The controls are
                // hidden and the timer is started whatever startPusher returns.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    int result = mLivePusher.startPusher(pushURL);
                    if (result == -5) {
                        Log.i(TAG, "startRTMPPush: license 校验失败");
                    }
                    btnLiveStart.setVisibility(View.GONE);
                    linCopyUrl.setVisibility(View.GONE);
                    // Each run adds one second and posts the label update through runOnUiThread,
                    // so the view is changed only on the main thread. After the third run, for
                    // example, elapsedSeconds is 3 and the label shows StringsecondToTime(3).
                    number = new MyTimeTask(1000, 1000, new TimerTask() {
                        @Override
                        public void run() {
                            elapsedSeconds += 1;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv_time.setText(MyStringUtils.StringsecondToTime(elapsedSeconds));
                                }
                            });

                        }
                    });
                    number.start();
                } else {
                    AlertUtils.getsingleton().makeText(getApplicationContext(), "当前网络环境不能发布直播", Toast.LENGTH_SHORT).show();
                }


                break;
            // Close goes through onBackPressed, so the same confirmation applies as for the back
            // key.
            case R.id.img_live_close:
                onBackPressed();
        }
    }

    /**
     * copy url
     */
    private void copyUrl() {
        // The guard keeps an empty or missing play address off the clipboard and tells the user
        // instead.
        if (MyStringUtils.isString(liveUrl)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("content", liveUrl));
            AlertUtils.getsingleton().makeText(this, "播放地址已复制", Toast.LENGTH_SHORT).show();
        } else {
            AlertUtils.getsingleton().makeText(this, "未获取到播放地址", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // A hidden start button is taken to mean live. It is also hidden while a fetch is pending,
        // so the dialog appears then as well. Confirming stops the timer and finishes; onDestroy
        // then stops the pusher and the preview.
        if (btnLiveStart.getVisibility() == View.GONE) {
            AlerDialog alerDialog = new AlerDialog(this, "当前正在直播，请谨慎选择！是否退出？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    stopTimer();
                    finish();
                }
            });
            alerDialog.show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * The null check covers exits before any start click, when no timer exists yet.
     */
    private void stopTimer() {
        if (number != null) {
            number.stop();
        }
    }
}
