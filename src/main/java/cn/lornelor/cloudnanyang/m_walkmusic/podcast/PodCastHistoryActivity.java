/*
 * Shows the signed-in user's podcast listening history and lets them either reopen an episode or
 * switch to an edit mode where rows can be selected and deleted. The `editing` flag and the
 * `checked` id set are shared by the click listeners and the adapter's convert, so every change to
 * them is followed by notifyDataSetChanged to redraw the checkboxes. getData loads one page of up
 * to 100 records. delete chooses between a clear-all call and a delete-by-ids call, and on success
 * leaves edit mode and reloads.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.PodCastHistoryBean;
import cn.lornelor.cloudnanyang.databinding.ActivityPodcastHistoryBinding;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

/**
 * 播客收听历史：点击继续收听；“编辑”后可勾选删除或全部清空
 */
public class PodCastHistoryActivity extends BaseActivity {
    private ActivityPodcastHistoryBinding binding;
    /**
     * Created once per page and shared by getData and delete.
     */
    private final SAASNetworkService service = SAASRetrofitFactory.createCmsApi();
    /**
     * Ids of the selected rows. A set makes toggling a simple add or remove, and its size is
     * compared with the row count to decide "all selected".
     */
    private final Set<String> checked = new HashSet<>();
    /**
     * Read by convert to show the row checkboxes and by the item click to choose between toggling
     * a row and playing it.
     */
    private boolean editing;
    private HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPodcastHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titlePodHistory.setTitleText("收听历史");
        adapter = new HistoryAdapter();
        binding.rcyPodHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rcyPodHistory.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            PodCastHistoryBean.ContentBean item = adapter.getData().get(position);
            if (editing) {
                // remove returns false when the id was not selected, so one call both unselects
                // and detects the add case. With checked = {a}, tapping a empties the set and
                // tapping b makes it {a, b}.
                if (!checked.remove(item.getId())) {
                    checked.add(item.getId());
                }
                // The select-all box follows the counts: with 3 rows and 3 selected ids it is
                // checked, and with 2 it is not.
                binding.cbxPodHistoryAll.setChecked(checked.size() == adapter.getData().size());
                adapter.notifyDataSetChanged();
            } else if (item.getArticleDto() != null) {
                startActivity(new Intent(this, PodCastPlayActivity.class).putExtra("EXTRA", item.getArticleDto()));
            }
        });
        binding.tvPodHistoryDis.setOnClickListener(v -> setEditing(!editing));
        binding.linPodHistoryAll.setOnClickListener(v -> {
            // all is true unless every row is already selected, so a partial selection becomes
            // full and a full selection is cleared.
            boolean all = checked.size() != adapter.getData().size();
            checked.clear();
            if (all) {
                for (PodCastHistoryBean.ContentBean bean : adapter.getData()) {
                    checked.add(bean.getId());
                }
            }
            binding.cbxPodHistoryAll.setChecked(all);
            adapter.notifyDataSetChanged();
        });
        binding.tvPodHistoryDelete.setOnClickListener(v -> delete());
        // Sets the starting state: not editing and the delete bar hidden. This must run after the
        // adapter is created, because setEditing calls notifyDataSetChanged on it.
        setEditing(false);
        getData();
    }

    /**
     * Both entering and leaving edit mode drop any selection, so a later session never starts with
     * stale ids.
     */
    private void setEditing(boolean edit) {
        editing = edit;
        checked.clear();
        binding.cbxPodHistoryAll.setChecked(false);
        binding.tvPodHistoryDis.setText(edit ? "完成" : "编辑");
        binding.linPodHistoryDelete.setVisibility(edit ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void getData() {
        // Only page 1 with size 100 is requested, so at most 100 records are listed.
        service.getHistory(SharePreferenceU.getUserId(), 1, 100).enqueue(new MyBaseCallback<BaseEntity<PodCastHistoryBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<PodCastHistoryBean> entity) {
                List<PodCastHistoryBean.ContentBean> list = entity.getResult() == null ? null : entity.getResult().getContent();
                // A null result or null content becomes an empty list, so the isEmpty check below
                // never sees null.
                adapter.setNewData(list == null ? new ArrayList<>() : list);
                boolean empty = adapter.getData().isEmpty();
                binding.tvPodHistoryNull.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.tvPodHistoryDis.setVisibility(empty ? View.GONE : View.VISIBLE);
                // When the list ends up empty, for example after deleting every row, the edit
                // toggle is hidden, so edit mode is closed here as well.
                if (empty) {
                    setEditing(false);
                }
            }
        });
    }

    private void delete() {
        if (checked.isEmpty()) {
            showToast("请选择要删除的记录");
            return;
        }
        MyBaseCallback<BaseEntity<Object>> callback = new MyBaseCallback<BaseEntity<Object>>(this) {
            @Override
            public void onSuccess(BaseEntity<Object> entity) {
                setEditing(false);
                getData();
            }
        };
        // When every loaded row is selected, the clear-all call is sent with the user id instead
        // of the id list.
        if (checked.size() == adapter.getData().size()) {
            service.deleteHistoryAll(SharePreferenceU.getUserId()).enqueue(callback);
        } else {
            // Copies the selected ids into a list for the request body.
            service.deleteHistory(new ArrayList<>(checked)).enqueue(callback);
        }
    }

    private class HistoryAdapter extends BaseQuickAdapter<PodCastHistoryBean.ContentBean, BaseViewHolder> {
        HistoryAdapter() {
            super(R.layout.item_podcast_history, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, PodCastHistoryBean.ContentBean item) {
            CheckBox box = helper.getView(R.id.cbx_item_podcast_history_cbx);
            box.setVisibility(editing ? View.VISIBLE : View.GONE);
            box.setChecked(checked.contains(item.getId()));
            // The box is not clickable, so taps reach the row's item click listener, which does
            // the toggling.
            box.setClickable(false);
            NewsItem article = item.getArticleDto();
            // The title, summary and cover are set only when the row carries an article.
            if (article != null) {
                helper.setText(R.id.tv_item_podcast_history_name, article.getTitle());
                helper.setText(R.id.tv_item_podcast_history_ps, article.getSummary());
                // The last argument, 5, is the corner rounding passed to GlideUtil.
                GlideUtil.loadImageRound(mContext, article.getCoverImg(), helper.getView(R.id.img_item_podcast_history_icon), 5);
            }
        }
    }
}
