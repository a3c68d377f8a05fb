/*
 * Full-screen player for one video of a DisclosureBean passed in the intent. onCreate checks the
 * bean, picks the URL at the requested index and starts playback. The pause, resume and destroy
 * callbacks keep the player in step with the activity lifecycle.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 全屏播放爆料/拍客中的视频："EXTRA" 为 DisclosureBean，"EXTRA_1" 为 videoUrl 中的序号（默认 0）
 */
public class BigVideoActivity extends AppCompatActivity {
    private MyYSNYVideo videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_video);
        ScreenUtils.setWindowStatusBarTransparent(this);
        videoView = findViewById(R.id.videoview);
        videoView.getBackButton().setOnClickListener(v -> finish());
        DisclosureBean bean = getIntent().getParcelableExtra("EXTRA");
        int index = getIntent().getIntExtra("EXTRA_1", 0);
        // Closes at once when there is no bean or it has no videos, because there is nothing to
        // play.
        if (bean == null || bean.getVideoUrl() == null || bean.getVideoUrl().isEmpty()) {
            finish();
            return;
        }
        // An out-of-range index falls back to the first video instead of failing; for example,
        // index 3 with 2 videos plays video 0.
        if (index < 0 || index >= bean.getVideoUrl().size()) {
            index = 0;
        }
        String url = bean.getVideoUrl().get(index).getDataUrl();
        // Even a valid entry may carry an empty data URL, and then the screen closes rather than
        // showing an empty player.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        videoView.setUp(url, true, "");
        videoView.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, so playback does not outlive the screen.
        GSYVideoManager.releaseAllVideos();
    }
}
