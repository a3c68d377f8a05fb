/*
 * Loads a short play's detail from the server and turns its episode list into the player's video
 * sources, one vertically paged item per episode. The activity owns the loaded SpDetailBean and a
 * single NewsItem, which every per-page TUIVideoInfoLayer reads through the public getters, so
 * like, collect and comment state is shared across pages. Unlocking goes through the pay screen
 * for a result; the whole detail is then fetched again and playback jumps to the unlocked episode.
 * An EventBus subscription lets another screen close this one.
 */
package cn.lornelor.cloudnanyang.video;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.shortplay.ShortPlayPayActivity;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.FinishActivity;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.video.model.layer.vod.TUIVideoInfoLayer;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoListener;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Player of one short play: "EXTRA" is the playlet id, "EXTRA_1" the episode to start at (0 when
 * missing). The episodes of the playlet are paged vertically, each with a TUIVideoInfoLayer.
 */
public class TUIShortVideoActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to recognize the pay screen's answer.
     */
    private static final int REQUEST_PAY = 101;

    private TUIShortVideoView videoView;
    private TextView tvTitle;
    private SwipeRefreshLayout refreshLayout;
    private String playletId;
    private int startIndex;
    private SpDetailBean detail;
    private NewsItem newsItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this, false);
        setContentView(R.layout.player_fragment_tui_short_video_play);
        // Registered here and unregistered in onDestroy; both must stay paired.
        EventBus.getDefault().register(this);
        playletId = getIntent().getStringExtra("EXTRA");
        // Honored only when it lies inside the loaded episode list; see setDetail.
        startIndex = getIntent().getIntExtra("EXTRA_1", 0);
        findViewById(R.id.ib_back_play).setOnClickListener(v -> finish());
        tvTitle = findViewById(R.id.tv_title);
        refreshLayout = findViewById(R.id.spl_tui_refresh);
        // Pull-to-refresh refetches the detail and rebuilds all sources.
        refreshLayout.setOnRefreshListener(this::getDetail);
        videoView = findViewById(R.id.super_short_video_view_play_fragment);
        videoView.setListener(new TUIShortVideoListener() {
            @Override
            public void onCreateVodLayer(TUIVodLayerManager layerManager, int viewType) {
                // Each page the player creates gets its own layer holding this activity, from
                // which it reads the detail and the shared NewsItem when it binds.
                layerManager.addLayer(new TUIVideoInfoLayer(TUIShortVideoActivity.this));
            }
        });
        // The listener is already set, and sources arrive only in the async response.
        getDetail();
    }

    private void getDetail() {
        SAASRetrofitFactory.createDxhApi().getplayletDetail(playletId)
                .enqueue(new MyBaseCallback<BaseEntity<SpDetailBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<SpDetailBean> response) {
                        super.onSuccess(response);
                        // The spinner stops on every success, even when the body is unusable, and
                        // on failure below.
                        refreshLayout.setRefreshing(false);
                        // Only a result code of 0 with a non-null body counts as loaded; otherwise
                        // the current list stays.
                        if (response != null && response.getCode() == 0 && response.getResult() != null) {
                            setDetail(response.getResult());
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * One source per episode; a locked episode gets no url, its layer offers the unlock instead.
     * The episode index travels as the source's ext info.
     */
    private void setDetail(SpDetailBean bean) {
        // Stored before setModels so layers bound to the new sources read this detail.
        detail = bean;
        tvTitle.setText(bean.getPlayletTitle());
        // Comments, likes and collects belong to the playlet, so every episode shares this item;
        // a reload (after an unlock) keeps it, with the like and collect the user set on it.
        if (newsItem == null) {
            newsItem = new NewsItem();
        }
        newsItem.setId(bean.getPlayletId());
        newsItem.setTitle(bean.getPlayletTitle());
        newsItem.setChannelId(bean.getChannelId());
        newsItem.setCommentAuditFlag(bean.getCommentAuditFlag());
        newsItem.setArticleType("14");
        newsItem.setRootin("shortplay");
        newsItem.setPraiseNumber(bean.getPraiseCount());
        newsItem.setCommentNumber(bean.getCommentCount());
        List<TUIVideoSource> sources = new ArrayList<>();
        List<SpDetailBean.PlayletVideoDTOListDTO> videos = bean.getPlayletVideoDTOList();
        // A null episode list yields an empty source list.
        for (int i = 0; videos != null && i < videos.size(); i++) {
            TUIVideoSource source = new TUIVideoSource();
            // An unlocked episode without a URL object also gets no URL.
            if (videos.get(i).getLockFlag() == 0 && videos.get(i).getVideoUrlDTO() != null) {
                source.setVideoURL(videos.get(i).getVideoUrlDTO().getUrl());
            }
            source.setCoverPictureUrl(bean.getCoverBoolImg(true));
            // Autoboxed to Integer; the layer casts it back to find its episode.
            source.setExtInfo(i);
            sources.add(source);
        }
        videoView.setModels(sources);
        // Index 0 needs no jump, and out-of-range values are ignored: with 10 episodes, a start
        // index of 10 does nothing.
        if (startIndex > 0 && startIndex < sources.size()) {
            videoView.startPlayIndex(startIndex);
        }
    }

    public SpDetailBean getDetailBean() {
        return detail;
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }

    /** Jumps to an episode picked in the selection popup; a locked one opens the unlock first. */
    public void playEpisode(int index) {
        // Assumes the detail is loaded and the index lies within its episode list.
        if (detail.getPlayletVideoDTOList().get(index).getLockFlag() == 0) {
            videoView.startPlayIndex(index);
        } else {
            unlock(index);
        }
    }

    public void unlock(int index) {
        // The pay screen receives the whole detail and the requested index under the same extra
        // keys this activity reads.
        startActivityForResult(new Intent(this, ShortPlayPayActivity.class)
                .putExtra("EXTRA", detail).putExtra("EXTRA_1", index), REQUEST_PAY);
    }

    /** The pay screen answers 0 with the unlocked index; the list is loaded again to get its url. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press without an explicit result delivers null data, so the data and extra checks
        // keep it from triggering a reload.
        if (requestCode == REQUEST_PAY && resultCode == 0 && data != null && data.hasExtra("EXTRA")) {
            startIndex = data.getIntExtra("EXTRA", 0);
            // setDetail jumps to this index once the refreshed list, now carrying the URL, is set.
            getDetail();
        }
    }

    /** The detail screen posts this before it opens another player. */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(FinishActivity event) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity's visibility.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        videoView.release();
        super.onDestroy();
    }
}
