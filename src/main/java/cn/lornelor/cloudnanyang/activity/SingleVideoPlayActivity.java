/*
 * Plays the url extra in a MyYSNYVideo and ties the player to the activity lifecycle. Playback
 * pauses and resumes with the screen, and the player is released when the activity is destroyed.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

/**
 * 只播放一个视频地址的页面（融合内容里的视频、H5/小程序的播放命令）。extra: url
 */
public class SingleVideoPlayActivity extends BaseActivity {
    private MyYSNYVideo videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video_view);
        videoView = findViewById(R.id.video_view);
        // The player layout may lack a back button, hence the null check.
        if (videoView.getBackButton() != null) {
            videoView.getBackButton().setOnClickListener(v -> finish());
        }
        videoView.setUp(getIntent().getStringExtra("url"), true, "");
        videoView.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so the player is freed while the activity is still
        // intact.
        videoView.release();
        super.onDestroy();
    }
}
