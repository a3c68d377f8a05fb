/*
 * Lists programme items in a bottom sheet whose data source depends on the title string. 本期看点 uses
 * one unpaged call, while 往期节目 and any other title use paged loading. Rows are highlighted against
 * newsItem, which setNewsItem can swap while the dialog exists. A tap dismisses the dialog and
 * passes the item and its position to OnSelectPlayer.
 */
package cn.lornelor.cloudnanyang.m_video_tv;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.TvQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.PageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 电视节目页底部列表弹窗：标题为“本期看点”（getComplateArticles）、“往期节目”（getOldArticles）
 * 或“相关推荐”（getOriginRecommand），点击项经 OnSelectPlayer 回调并关闭
 */
public class TvPlayListDialog extends Dialog {
    public interface OnSelectPlayer {
        void clickItem(NewsItem item, int position);
    }

    private final Activity activity;
    private final String title;
    /**
     * The current programme. It is highlighted in the list and supplies the ids for every later
     * paged request.
     */
    private NewsItem newsItem;
    private OnSelectPlayer onSelectPlayer;
    private TvQuickAdapter.PlayDialogAdapter adapter;
    private final SAASNetworkService service = SAASRetrofitFactory.createCmsApi();
    /**
     * The next page to fetch. It starts at 1 and advances only after PageUtil.show returns true.
     */
    private int page = 1;

    public TvPlayListDialog(Activity activity, String title, NewsItem newsItem) {
        super(activity, R.style.full_dialog);
        this.activity = activity;
        this.title = title;
        this.newsItem = newsItem;
    }

    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
        // adapter is null until onCreate runs on the first show. Until then, onCreate applies the
        // stored item itself.
        if (adapter != null) {
            adapter.setViewItem(newsItem);
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnSelectPlayer(OnSelectPlayer onSelectPlayer) {
        this.onSelectPlayer = onSelectPlayer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tv_play_list);
        Window window = getWindow();
        // The window spans the full width, is only as tall as its content and is anchored to the
        // bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnimation_slide);
        ((TextView) findViewById(R.id.tv_tv_name)).setText(title);
        findViewById(R.id.img_title_expand).setOnClickListener(v -> dismiss());
        findViewById(R.id.view).setOnClickListener(v -> dismiss());
        RecyclerView rcy = findViewById(R.id.rcy_tv_list_play);
        rcy.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TvQuickAdapter.PlayDialogAdapter(new ArrayList<>());
        adapter.setViewItem(newsItem);
        rcy.setAdapter(adapter);
        // Dismisses before calling back, so the listener runs while the dialog is already closing.
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            if (onSelectPlayer != null) {
                onSelectPlayer.clickItem(adapter.getData().get(position), position);
            }
        });
        // 本期看点 loads the whole list at once with no load-more. Any other title pages through
        // getPage.
        if ("本期看点".equals(title)) {
            service.getComplateArticles(newsItem).enqueue(new MyBaseCallback<BaseEntity<List<NewsItem>>>(activity) {
                @Override
                public void onSuccess(BaseEntity<List<NewsItem>> response) {
                    // setNewData replaces the list with the result exactly as returned.
                    adapter.setNewData(response.getResult());
                }
            });
        } else {
            adapter.setOnLoadMoreListener(this::getPage, rcy);
            getPage();
        }
    }

    private void getPage() {
        // 往期节目 requests older episodes by this item's id and origin id. Every other title requests
        // recommendations for the origin id together with the visitor and user ids. Both request
        // 20 per page.
        retrofit2.Call<BaseEntity<ArticleBean>> call = "往期节目".equals(title)
                ? service.getOldArticles("151", newsItem.getId(), newsItem.getArticleOriginId(), page, 20)
                : service.getOriginRecommand("151", SensorsDataAPI.sharedInstance().getDistinctId(),
                newsItem.getArticleOriginId(), SharePreferenceU.getUserId(), "YSNYAPP_LY", page, 20);
        call.enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(activity) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                ArticleBean data = response.getResult();
                // A null result is passed to PageUtil.show as page 1.
                if (PageUtil.show(adapter, data == null ? 1 : data.getPageNo(), data)) {
                    page++;
                }
            }

            @Override
            public void onFail(String str) {
                // page is left unchanged, so the next load-more asks for the same page again.
                adapter.loadMoreFail();
            }
        });
    }
}
