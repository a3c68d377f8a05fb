/*
 * Records microphone audio into a single AAC file in the external cache dir and uploads it,
 * returning the uploaded link and the shown duration to the caller. A chronometer times the take,
 * and a ruler view is scrolled along with it. Both stop at a minute limit taken from the launching
 * intent. Tapping the image requests permissions and starts the recorder, then toggles pause and
 * resume. The upload button releases the recorder and sends the file through UpLoadFileUtil. The
 * recorder field, isAudio and mRecordTime are the shared state onClick reads to pick between
 * start, pause and resume.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.bean.UrlBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MediaFile;
import cn.lornelor.cloudnanyang.util.PermissionTipUtil;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;
import cn.lornelor.cloudnanyang.widgets.ruler.MyHorizontalScrollView;
import cn.lornelor.cloudnanyang.widgets.ruler.RulerView;

import com.luck.picture.lib.permissions.RxPermissions;
import com.utovr.gson.Gson;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

/**
 * Serves as the click listener for both the record image and the upload button; onClick dispatches
 * on the view id.
 */
public class AudioActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null means no recording session exists; startMedia creates it, and stopRecord or a failed
     * prepare clears it, which lets onClick tell a fresh start from a pause or resume.
     */
    private MediaRecorder mMediaRecorder;

    private TextView tv_remake;
    private ImageView audio_image;
    private TextView text_play;
    private Chronometer text_time;

    private MediaPlayer myPlayer;
    /**
     * True only between a start or resume and the next pause or stop; iniMyPlayer and upData both
     * refuse to act while it is set.
     */
    private boolean isAudio = false;//是否正在录音
    /**
     * Zero means no clip is paused in the current session; setStact uses it to tell a first start
     * from a resume.
     */
    private long mRecordTime = 0;//上次停止计时的时间点
    private Button audio_control;

    private MyHorizontalScrollView myHorizontalScrollView;
    private RulerView rulerView;

    /**
     * Null until the first recording starts, which is what the upload button checks; every session
     * writes to the same fixed path.
     */
    private File file;
    private AlertDialog alertDialog;
    public static String MAX_TIME = "audio_activity_max_time";
    /**
     * Limit in minutes: compared with the chronometer as max * 60 seconds and given to the
     * recorder as max * 60 * 1000 ms.
     */
    private int max = 10;

    /**
     * The dialog is built once and reused; later calls only show it again if it is hidden.
     */
    private void showLoadingDialog() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            alertDialog.setCancelable(false);
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    // Consuming the search and back keys, together with setCancelable(false),
                    // means only dismissLoadingDialog can close the dialog.
                    if (i == KeyEvent.KEYCODE_SEARCH || i == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            alertDialog.show();
            alertDialog.setContentView(R.layout.loading_alert);
            alertDialog.setCanceledOnTouchOutside(false);
            return;
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never built or is already hidden; the upload error callback
     * calls it.
     */
    public void dismissLoadingDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        ScreenUtils.setStatusBarWhite(this);
        // Without the extra the limit stays at 10 minutes, which the remark text below then shows.
        max = getIntent().getIntExtra(MAX_TIME, 10);
        initview();
    }


    /**
     * Plays the recorded file only when not recording. The first call builds the player and
     * prepares it; its prepared listener seeks to the ruler's current position before starting.
     * Later calls just restart the existing player without seeking.
     */
    public void iniMyPlayer() {
        try {
            if (file != null&&!isAudio) {
                if (myPlayer == null) {
                    myPlayer = new MediaPlayer();
                    myPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            myPlayer.seekTo((int) rulerView.getCurrentMillis());
                            myPlayer.start();
                        }
                    });
                    myPlayer.setDataSource(file.getPath());
                    myPlayer.prepare();
                } else
                    myPlayer.start();
            }
        } catch (IOException e) {
            Log.e("pp", e.toString());
        }
    }

    private void stopPlay() {
        if (myPlayer != null) {
            myPlayer.stop();
        }
    }

    /**
     * Clearing the field after release makes the next iniMyPlayer build a fresh player.
     */
    private void relaseMedia() {
        if (myPlayer != null) {
            myPlayer.stop();
            myPlayer.release();
            myPlayer = null;
        }
    }

    private void initview() {

        myHorizontalScrollView = (MyHorizontalScrollView) findViewById(R.id.hor_scrollview);
        rulerView = (RulerView) findViewById(R.id.rule_view);
        text_play = (TextView) findViewById(R.id.text_play);
        text_time = (Chronometer) findViewById(R.id.text_time);
        audio_control = (Button) findViewById(R.id.audio_control);
        audio_image = (ImageView) findViewById(R.id.audio_image);

        audio_image.setOnClickListener(this);
        audio_control.setOnClickListener(this);


        // The ruler is tied to the scroll view and starts at 0 so it begins at the same point as
        // the chronometer.
        rulerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rulerView.setHorizontalScrollView(myHorizontalScrollView);
        rulerView.setDefaultScaleValue(0);

        // Forwards every scroll offset to the ruler so its marks follow manual scrolling of the
        // container.
        myHorizontalScrollView.setOnScrollListener(new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                rulerView.setScrollerChanaged(l, t, oldl, oldt);
                Log.e("卡卡", String.valueOf(l));
                Log.e("卡卡", String.valueOf(t));
                Log.e("卡卡", String.valueOf(oldl));
                Log.e("卡卡", String.valueOf(oldt));
            }
        });

        rulerView.onChangedListener(new RulerView.onChangedListener() {
            @Override
            public void onSlide(float scale) {
                Log.e("卡卡6", String.valueOf((int) (scale * 10)));
            }
        });

        // On each tick the shown time is turned into seconds, and recording auto-pauses at the
        // limit. For example, max 10 pauses once the display reaches 600 seconds. The ruler is
        // moved to one step past the current second.
        text_time.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                int timesum = getTextTimeZong();
                Log.e("翻译6", "共" + timesum + "秒");
                if (timesum >= max * 60) {
                    pause();
                }
                rulerView.setScaleScroll(timesum + 1);//设置间隔的时间
            }
        });

        tv_remake=findViewById(R.id.text_remark);
        tv_remake.setText("最多录"+max+"分钟");
    }

    /**
     * Parses the chronometer text as "mm:ss", reading only the first two colon-separated fields;
     * for example, "02:35" gives 2 * 60 + 35 = 155 seconds.
     */
    private int getTextTimeZong() {
        String string = text_time.getText().toString();
        String[] split = string.split(":");
        //分
        int minutes = Integer.parseInt(split[0]);
        //秒
        int seconds = Integer.parseInt(split[1]);
        int timesum = minutes * 60 + seconds;
        return timesum;
    }


    /**
     * 录音权限
     */
    private void startRecord() {
        // Image-read, video-read and record-audio permissions are asked for together.
        // RxPermissions emits a single true only when all of them are granted; otherwise a tip
        // names the missing recording and storage rights.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(PermissionUtil.getReadImagesPermission(),PermissionUtil.getReadVideoPermission(), Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startMedia();
                        } else {
                            PermissionTipUtil.tip(AudioActivity.this, "录音，存储");
                        }
                    }
                });

    }

    /**
     * 开始录音
     */
    private void startMedia() {
        // The recorder is configured in the order MediaRecorder requires: source, then output
        // format, then encoder, and only then the output file and prepare.
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The file is created if absent; a failure there is only printed, and prepare decides
            // whether recording can go ahead.
            file = new File(FileUtils.getExternalCacheDir(MyApp.myApp).getPath(), "hello.aac");
            if (!file.exists()) {
                try {
                    file.createNewFile();//创建新文件
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mMediaRecorder.setOutputFile(file.getAbsolutePath());
            // The recorder gets its own cap in milliseconds; for example, max 10 gives 600000 ms,
            // matching the tick listener's 600-second pause.
            mMediaRecorder.setMaxDuration(max * 60 * 1000);
            try {
                // If prepare fails, the recorder is released and cleared, so the next tap retries
                // the whole setup and nothing is started.
                mMediaRecorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                mMediaRecorder.release();
                mMediaRecorder = null;
                return;
            }
        }
        mmrStart();
    }

    /**
     * 开始录音
     */
    private void mmrStart() {
        mMediaRecorder.start();
        setStact();
    }

    /**
     * 定时器的状态设置
     */
    private void setStact() {
        // When resuming, the base is pushed forward by the paused span so the display excludes the
        // pause. For example, with base 1000, a pause at 5000 shows 4000 ms; resuming at 8000 sets
        // the base to 4000, and the display continues from 4000 ms.
        isAudio = true;
        if (mRecordTime != 0) {
            text_time.setBase(text_time.getBase() + (SystemClock.elapsedRealtime() - mRecordTime));
        } else {
            text_time.setBase(SystemClock.elapsedRealtime());
        }
        text_time.start();
        audio_image.setImageResource(R.drawable.ic_audio_play);
    }

    /**
     * 停止录音
     */
    private void stopRecord() {
        // Finishes the file and frees the recorder; both onDestroy and upData rely on it leaving
        // the recorder null and isAudio false.
        if (mMediaRecorder != null) {
            mMediaRecorder.stop();
            text_time.stop();
            // mRecordTime is cleared so the next clip's setStact starts the chronometer from zero.
            mRecordTime = 0;
            mMediaRecorder.release();
            mMediaRecorder = null;
            isAudio = false;
        }
    }

    private void stop() {
        if (mMediaRecorder != null) {
            mMediaRecorder.stop();
            isAudio = false;
            text_time.stop();
            mRecordTime = SystemClock.elapsedRealtime();
            audio_image.setImageResource(R.drawable.ic_audio_pause);
        }
    }

    /**
     * Unlike stopRecord, the recorder is kept so the same file can continue. The pause moment is
     * stored for setStact to shift the chronometer base, and the icon switches to the paused
     * image.
     */
    public void pause() {
        if (mMediaRecorder != null) {
            mMediaRecorder.pause();
            isAudio = false;
            text_time.stop();
            mRecordTime = SystemClock.elapsedRealtime();
            audio_image.setImageResource(R.drawable.ic_audio_pause);
        }
    }

    /**
     * Continues writing the same file and goes through setStact, which takes the stored pause time
     * into account.
     */
    private void resume() {
        if (mMediaRecorder != null) {
            mMediaRecorder.resume();
            setStact();
        }
    }

    /**
     * Frees both the recorder and any player so neither keeps the file or the microphone after the
     * screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRecord();
        relaseMedia();
    }

    @Override
    public void onClick(View view) {
        // On the image: with no recorder, recording starts after the permission check. Once the
        // shown time has reached the limit, taps only show a finished toast. Otherwise, each tap
        // toggles between pause and resume.
        switch (view.getId()) {
            case R.id.audio_image:
                if (mMediaRecorder == null) {
                    startRecord();
                } else {
                    if (getTextTimeZong() >= max * 60) {
                        ShowToast.showToast("录制已完成");
                        return;
                    }
                    if (isAudio) {//录制中
                        pause();
                    } else {//操作 录制
                        resume();
                    }
                }
                break;
            case R.id.audio_control:
                // A non-null file means recording was started at least once in this screen.
                if (file == null) {
                    ShowToast.showToast("请先录音");
                } else {
                    upData();

                }
                break;
        }
    }

    /**
     * Uploading is refused while recording. Otherwise the recorder is stopped and released first
     * so the file is complete before its length is read. The same path is used as both the local
     * and the compressed path.
     */
    private void upData() {
        if (isAudio) {
            AlertUtils.getsingleton().toast("您还在录音中");
        } else {
            stopRecord();
            final UpLoadImgBean mediaEntity = new UpLoadImgBean();
            mediaEntity.setLocalPath(file.getPath());
            mediaEntity.setCompressPath(file.getPath());
            mediaEntity.setVideo(MediaFile.isVideoFileType(file.getPath()));
            mediaEntity.setSize(file.length());
            uploadFile(mediaEntity);
        }
    }

    /**
     * When the upload finishes, the result intent carries "url" and "time". "url" is a JSON
     * UrlBean holding the uploaded link and thumbnail. "time" is the chronometer text, which stays
     * frozen at the final duration because stopRecord stopped the chronometer. The local file is
     * deleted only when its path lies under Constant.File.IMG_DIR.
     */
    private void uploadFile(final UpLoadImgBean mediaEntity) {

        mediaEntity.setUploaded(false);
        new UpLoadFileUtil().setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
            @Override
            public void onProgress(int progress) {
                Log.e("AUDIO", "uploadFile onProgress :" + progress);
            }

            @Override
            public void onError(Exception e) {
                dismissLoadingDialog();
                AlertUtils.getsingleton().toast("上传文件失败");
                Log.e("AUDIO", "uploadFile onError :" + e.toString());
            }

            @Override
            public void onFinish(TusUploader uploader) {
                Log.e("AUDIO", "uploadFile onFinish!");
                try {
                    mediaEntity.setOnlinePath(uploader.getTusHeaderBean().getLink());
                    mediaEntity.setUploaded(true);
                    Intent intent = new Intent();
                    UrlBean urlBean = new UrlBean();
                    urlBean.setLocation(uploader.getTusHeaderBean().getLink());
                    urlBean.setThumb(uploader.getTusHeaderBean().getThump());
                    intent.putExtra("url", new Gson().toJson(urlBean));//返回上传后的地址
                    intent.putExtra("time", text_time.getText().toString());//返回录音时长
                    setResult(RESULT_OK, intent);
                    //删除本地文件
                    if (mediaEntity.getLocalPath().startsWith(Constant.File.IMG_DIR)) {
                        FileUtils.deleteFile(mediaEntity.getLocalPath());
                    }
                    finish();
                } catch (Exception e) {

                }
            }
        }).resumeUpload(mediaEntity, this);

    }


}
