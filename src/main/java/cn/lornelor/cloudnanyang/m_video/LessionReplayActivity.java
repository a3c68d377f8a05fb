/*
 * Plays course replays for a channel passed as the "EXTRA" extra. onCreate binds a list to the
 * lessions field and requests the channel's articles once, then plays the first one when any
 * arrive. play picks an item's video attachment, records the item in the inherited newsItem field,
 * and restarts the inherited mMyYSNYVideo player with it. The lifecycle and back-key handlers hand
 * off to the parent's onPlayer methods, which work on that player.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程回放（"EXTRA" 为课程栏目 Channel.ResultBean）：列出该栏目的课程，点击在上方播放器中播放
 */
public class LessionReplayActivity extends FloatingPlayerControlActivity {
    /**
     * The ArrayAdapter is built over this same list, so addAll followed by notifyDataSetChanged is
     * enough to refresh the rows.
     */
    private final List<NewsItem> lessions = new ArrayList<>();
    private ArrayAdapter<NewsItem> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replaylessionroom);
        ScreenUtils.setStatusBarWhite(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Channel.ResultBean channel = (Channel.ResultBean) getIntent().getSerializableExtra("EXTRA");
        if (channel == null) {
            // The return skips all setup, so no list is built and no request is sent.
            finish();
            return;
        }
        ((TitleLayout) findViewById(R.id.titlebar)).setTitleText(channel.getChannelName());
        // This assigns the inherited player field, which play, onResume and the parent's player
        // handlers all use.
        mMyYSNYVideo = findViewById(R.id.videoview);
        ListView listView = findViewById(R.id.listview);
        adapter = new ArrayAdapter<NewsItem>(this, R.layout.item_lessionreplay, lessions) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused, and only the two texts are rewritten.
                View view = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.item_lessionreplay, parent, false);
                ((TextView) view.findViewById(R.id.nametext)).setText(lessions.get(position).getTitle());
                ((TextView) view.findViewById(R.id.replaytext)).setText("回放");
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> play(lessions.get(position)));
        SAASRetrofitFactory.createCmsApi().getArticleListById("v3", "151", channel.getChannelId(), 1, 50)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> entity) {
                        // A missing result or content leaves the list empty and plays nothing.
                        if (entity.getResult() != null && entity.getResult().getContent() != null) {
                            lessions.addAll(entity.getResult().getContent());
                            adapter.notifyDataSetChanged();
                            if (!lessions.isEmpty()) {
                                // The first item starts playing automatically as soon as the list
                                // loads.
                                play(lessions.get(0));
                            }
                        }
                    }
                });
    }

    private void play(NewsItem item) {
        // newsItem is set before the URL check, so an item without a video still becomes the
        // current one.
        newsItem = item;
        String url = null;
        if (item.getArticleAttachmentsList() != null) {
            for (NewsItem.ArticleAttachmentsListBean bean : item.getArticleAttachmentsList()) {
                // The loop does not stop at a match, so the last VIDEO attachment wins.
                if ("VIDEO".equals(bean.getCategory())) {
                    url = bean.getUrl();
                }
            }
        }
        // Without a video URL only a toast appears, and the player keeps its current content.
        if (TextUtils.isEmpty(url)) {
            showToast("暂无回放");
            return;
        }
        // The player is reset before setUp so the previous video stops before the new one loads.
        mMyYSNYVideo.onVideoReset();
        mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(url), false, item.getTitle());
        mMyYSNYVideo.startPlayLogicWifi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only once a video has been set up. Before the first successful play there is
        // nothing to resume.
        if (mMyYSNYVideo != null && !TextUtils.isEmpty(mMyYSNYVideo.getOriginUrl())) {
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
        // super.onBackPressed is not called, so leaving the screen is up to onPlayerBackPressed.
        onPlayerBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onPlayerDestroy();
    }
}
