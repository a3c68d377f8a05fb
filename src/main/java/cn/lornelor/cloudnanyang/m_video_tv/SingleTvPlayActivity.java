/*
 * Plays one TV programme episode passed as the NewsItem extra and shows a horizontal row of
 * recommendations beneath it. onCreate sizes the player to a 16:9 box, starts playback, then sets
 * up and loads the recommendation list. The player fields, newsItem and originPath come from
 * FloatingPlayerControlActivity, and the lifecycle overrides forward to its player hooks. Tapping
 * a recommendation replaces this screen with a new player activity.
 */
package cn.lornelor.cloudnanyang.m_video_tv;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.TvQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.PageUtil;
import cn.lornelor.cloudnanyang.utils.VideoUtils;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;

/**
 * 电视节目单集播放（"EXTRA" 为 NewsItem）：播放其视频附件，下方“猜你喜欢”；
 * 点击推荐项时完整版进入 TvPlayActivity，否则进入本页
 */
public class SingleTvPlayActivity extends FloatingPlayerControlActivity {
    private TvQuickAdapter.PlayAdapter likesAdapter;
    private RecyclerView rcyLikes;
    /**
     * The next recommendation page to request. It increments only after a page has been applied.
     */
    private int likesPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_play);
        ScreenUtils.setStatusBarBlack(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // newsItem is supplied by the base class. Without it there is nothing to play, so the
        // screen closes before touching any view.
        if (newsItem == null) {
            finish();
            return;
        }
        findViewById(R.id.lin_bottom).setVisibility(View.GONE);
        findViewById(R.id.rl_title).setVisibility(View.GONE);
        findViewById(R.id.rl_comment_all).setVisibility(View.GONE);
        mMyYSNYVideo = findViewById(R.id.myvideo_view);
        ViewGroup.LayoutParams lps = mMyYSNYVideo.getLayoutParams();
        lps.width = ScreenUtils.widthPixels;
        // The division happens before the multiplication. With a width of 1080, 1080 / 16 = 67,
        // and 67 × 9 = 603 pixels.
        lps.height = lps.width / 16 * 9;
        mMyYSNYVideo.setLayoutParams(lps);
        mMyYSNYVideo.registerNetChangeReceiver();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        // Rotation following is switched off, and the fullscreen button opens the full-screen
        // window directly.
        mOrientationUtils.setEnable(false);
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(v -> mMyYSNYVideo.startWindowFullscreen(this, true, true));
        play();

        rcyLikes = findViewById(R.id.rcy_likes);
        rcyLikes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        likesAdapter = new TvQuickAdapter.PlayAdapter(new ArrayList<>());
        rcyLikes.setAdapter(likesAdapter);
        // Hidden until a page of recommendations arrives holding at least one item.
        rcyLikes.setVisibility(View.GONE);
        likesAdapter.setOnItemClickListener((adapter, view, position) -> openItem(likesAdapter.getData().get(position)));
        likesAdapter.setOnLoadMoreListener(this::getLikes, rcyLikes);
        getLikes();
    }

    private void play() {
        if (newsItem.getArticleAttachmentsList() != null) {
            for (NewsItem.ArticleAttachmentsListBean bean : newsItem.getArticleAttachmentsList()) {
                // Each VIDEO attachment overwrites originPath, so the last one in the list is
                // played.
                if ("VIDEO".equals(bean.getCategory())) {
                    originPath = bean.getUrl();
                }
            }
        }
        // An empty originPath here means there is nothing to play. A toast is shown and the player
        // is not set up.
        if (TextUtils.isEmpty(originPath)) {
            showToast("暂无视频");
            return;
        }
        newsItem.setPlayingUrl(originPath);
        // The player gets the URL returned by VideoUtils.getP2pUrl, while newsItem keeps the
        // unconverted URL as its playing URL.
        mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(originPath), false, newsItem.getTitle());
        mMyYSNYVideo.startPlayLogicWifi();
    }

    private void openItem(NewsItem item) {
        // Clears the player source before leaving, because this activity finishes right after
        // starting the next one.
        mMyYSNYVideo.setUp("", false, "");
        // Items whose first tag is named 完整版 open TvPlayActivity. All others, including untagged
        // ones, open another SingleTvPlayActivity.
        boolean full = item.getTagIdsList() != null && item.getTagIdsList().size() > 0
                && "完整版".equals(item.getTagIdsList().get(0).getTagName());
        startActivity(new Intent(this, full ? TvPlayActivity.class : SingleTvPlayActivity.class).putExtra("EXTRA", item));
        finish();
    }

    private void getLikes() {
        SAASRetrofitFactory.createCmsApi().getOriginRecommand("151", SensorsDataAPI.sharedInstance().getDistinctId(),
                newsItem.getArticleOriginId(), SharePreferenceU.getUserId(), "YSNYAPP_LY", likesPage, 20)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        ArticleBean data = response.getResult();
                        // When data is null, the page number passed is 1. likesPage advances only
                        // when PageUtil.show returns true, and the row becomes visible once the
                        // adapter holds any item.
                        if (PageUtil.show(likesAdapter, data == null ? 1 : data.getPageNo(), data)) {
                            likesPage++;
                            rcyLikes.setVisibility(likesAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(String str) {
                        // likesPage is left unchanged, so the next load-more requests the same
                        // page again.
                        likesAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only when a source has been set and it is not being sent to a TV.
        if (mMyYSNYVideo != null && !TextUtils.isEmpty(mMyYSNYVideo.getOriginUrl()) && !mMyYSNYVideo.isSendTv()) {
            onPlayerResume("", 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPlayerPause();
    }

    @Override
    public void onBackPressed() {
        // Back is delegated entirely to onPlayerBackPressed, and super.onBackPressed is not called
        // here.
        onPlayerBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onPlayerDestroy();
    }
}
