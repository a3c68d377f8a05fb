/*
 * Plays the video attached to the NewsItem passed as "EXTRA" and shows its title. The back image
 * closes the page and the wzlayout view opens WzPublishActivity. The player is paused in onPause,
 * and all GSY players are released in onDestroy.
 */
package cn.lornelor.cloudnanyang.m_wz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 问政视频详情（"EXTRA" 为 NewsItem）：播放其视频，“我要问政”进入发布页
 */
public class WzVideoDetailActivity extends BaseActivity {
    private MyYSNYVideo videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wz_videodetail);
        ScreenUtils.setStatusBarBlack(this);
        NewsItem item = (NewsItem) getIntent().getSerializableExtra("EXTRA");
        // Without the extra the page closes at once, and the return keeps the rest of onCreate
        // from using a null item.
        if (item == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.channelnameText)).setText(item.getTitle());
        findViewById(R.id.headimg).setOnClickListener(v -> finish());
        findViewById(R.id.wzlayout).setOnClickListener(v -> startActivity(new Intent(this, WzPublishActivity.class)));
        videoView = findViewById(R.id.customvideoview);
        String url = null;
        if (item.getArticleAttachmentsList() != null) {
            // The loop does not stop at the first match, so the last VIDEO attachment wins: with
            // two VIDEO entries, the second entry's url is played.
            for (NewsItem.ArticleAttachmentsListBean bean : item.getArticleAttachmentsList()) {
                if ("VIDEO".equals(bean.getCategory())) {
                    url = bean.getUrl();
                }
            }
        }
        // With no video url the player is never set up and stays idle.
        if (!TextUtils.isEmpty(url)) {
            // The url is first passed through VideoUtils.getP2pUrl, and the title is shown in the
            // player.
            videoView.setUp(VideoUtils.getP2pUrl(url), false, item.getTitle());
            videoView.startPlayLogic();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // videoView is null when onCreate returned early for a missing item.
        if (videoView != null) {
            videoView.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, not only this page's.
        GSYVideoManager.releaseAllVideos();
    }
}
