/*
 * Lists the podcast channels that getRandomlChannels returns for the channel id passed in the
 * intent, and opens PodCastListActivity for the tapped channel. The RecyclerView is created in
 * code and appended to the layout root rather than declared in the layout file. The list starts
 * empty and is filled once the request succeeds.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PodcastLikeAdapter;
import cn.lornelor.cloudnanyang.databinding.ActivityPodcastLikesBinding;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment.PodCastListActivity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

/**
 * 播放页“猜你喜欢”的更多：与当前栏目相关的全部播客栏目，点击进入节目单
 */
public class PodCastLikesActivity extends BaseActivity {
    /**
     * Intent extra key under which the channel id is passed.
     */
    public static final String CHANNEL = "PODCASTLIKESACTIVITY_CHANNEL";
    private PodcastLikeAdapter adapter;

    /**
     * Starts this page with channelId stored under CHANNEL; the receiving onCreate reads it back
     * with the same key.
     */
    public static void jumpPage(Context context, int type, String channelId) {
        context.startActivity(new Intent(context, PodCastLikesActivity.class).putExtra(CHANNEL, channelId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPodcastLikesBinding binding = ActivityPodcastLikesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titlePodSelection.setTitleText("猜你喜欢");
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Zero height with weight 1 makes the list take the height left over by its siblings, as
        // long as relRoot lays them out as a vertical LinearLayout.
        binding.relRoot.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        adapter = new PodcastLikeAdapter(R.layout.item_podcast_like, new ArrayList<>(), true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, PodCastListActivity.class);
            // The tapped item is cast to Serializable, so ChannelsBean must implement it or this
            // line throws ClassCastException.
            intent.putExtra(PodCastListActivity.CHANNELSBEAN, (Serializable) adapter.getData().get(position));
            startActivity(intent);
        });
        SAASRetrofitFactory.createCmsApi().getRandomlChannels("1", getIntent().getStringExtra(CHANNEL))
                .enqueue(new MyBaseCallback<BaseEntity<List<ChannelsBean>>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<List<ChannelsBean>> entity) {
                        // The result list goes to the adapter unchanged.
                        adapter.setNewData(entity.getResult());
                    }
                });
    }
}
