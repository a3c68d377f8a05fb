/*
 * Shows a paged, pull-to-refresh list of news items fetched over HTTP, ten per page, and opens a
 * detail screen for the tapped item. refresh resets to page 1, and the scroll listener calls
 * loadMore when the list reaches its bottom; both paths end in getDatas, whose callback clears the
 * adapter on page 1 and otherwise appends. The fields curPage, isLoading and isLoadComplete are
 * shared between these paths and the asynchronous callbacks. The inflated root view is kept, so a
 * recreated view hierarchy reuses it instead of reloading.
 */
package cn.lornelor.cloudnanyang.unused;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_wz.WzVideoDetailActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.pysh.GSON;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WzhnFrag extends Fragment {
    private static final String TAG = "WzFrag";

    private RecyclerView mRecyclerView;

    private SwipeRefreshLayout swipeRefreshLayout;

    VideoAdap videoAdap;
    View view;
    /**
     * One-based page number sent as pageNo. loadMore increments it before each request, and
     * refresh resets it to 1.
     */
    int curPage = 1;
    /**
     * When true, reaching the bottom only shows a toast and no further page is requested. refresh
     * sets it back to false.
     */
    boolean isLoadComplete = false;
    /**
     * Set while a request is in flight, so repeated bottom-of-list scroll events start at most one
     * loadMore request. It is cleared at the start of both callbacks.
     */
    boolean isLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // A view kept from an earlier call is detached from its old parent before being returned,
        // since a view can have only one parent. Returning early also skips the initial refresh,
        // so the items already loaded stay in place.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }

        view = inflater.inflate(R.layout.frag_wzhn, null);

        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refresh();
            }
        });


        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_msg);
        videoAdap = new VideoAdap();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(videoAdap);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A direction of 1 checks downward scrolling, so this fires whenever the list sits
                // at its bottom. That includes repeated onScrolled calls there; loadMore ignores
                // them while a request is in flight.
                if (!mRecyclerView.canScrollVertically(1)) {
                    if (isLoadComplete) {
                        AlertUtils.getsingleton().toast("已经加载完全部数据");
                    } else {
                        loadMore();
                        LogUtils.i(TAG, "direction 1: false");
                    }

                }
            }
        });


        // Initial load of page 1. It runs only on first creation, because later calls return the
        // cached view above.
        refresh();

        return view;
    }


    /**
     * The page number is advanced before the request and is rolled back on error, but not on an
     * empty result.
     */
    private void loadMore() {
        if (isLoading) {
            return;
        }
        curPage++;
        getDatas();
    }

    /**
     * Unlike loadMore, this does not consult isLoading before sending its request.
     */
    private void refresh() {
        curPage = 1;
        isLoadComplete = false;
        getDatas();
    }

    private void getDatas() {
        // The requested page is captured here so that onError can compare it with curPage when the
        // callback runs later.
        final int page = curPage;
        isLoading = true;
        OkHttpUtils.get()
                .url(Constant.BASE_PUBMOB + "/cms/articles")
                .addParams("channelId", "1127843647476338688")
                .addParams("mustNotTag", "焦点")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        isLoading = false;
                        // Rolls back only a page that was advanced and is still current. For
                        // example, a failed request for page 3 returns curPage to 2. A failed page
                        // 1 is never decremented.
                        if (page > 1 && curPage == page) {
                            curPage--;
                        }
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        isLoading = false;
                        // Both callbacks stop the refresh spinner, so a pull-to-refresh ends
                        // whether the request succeeds or fails.
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        try {
                            NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                            // Only a code of 0 counts as success. Any other code leaves the list
                            // unchanged and shows no message.
                            if (newsBean.getCode() == 0) {
                                List<NewsItem> content = newsBean.getResult().getContent();
                                // An empty page returns without touching the adapter, so after a
                                // refresh the old items stay visible.
                                if (content == null || content.isEmpty()) {
                                    return;
                                }
                                // Page 1 replaces the list contents, and any later page is
                                // appended after them.
                                if (curPage == 1) {
                                    videoAdap.clear();
                                }
                                videoAdap.addAll(content);
                                videoAdap.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // A parse failure, or a null result or content object, ends in this
                            // toast instead of a crash.
                            AlertUtils.getsingleton().toast("数据错误加载异常");
                        }
                    }
                });
    }


    /**
     * Adapter that owns the item list and also acts as the click listener for every row view.
     * onBindViewHolder stores each NewsItem as its row's tag so that onClick can recover it.
     */
    class VideoAdap extends RecyclerView.Adapter<VideoAdap.ViewHolder> implements View.OnClickListener {

        public List<NewsItem> list = new ArrayList<>();
        /**
         * Taken from the fragment when the adapter is constructed in onCreateView.
         */
        LayoutInflater inflater = getLayoutInflater();

        FormatUtils formatUtils = new FormatUtils();


        @Override
        public VideoAdap.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = inflater.inflate(R.layout.item_wz, null);
            inflate.setOnClickListener(this);

            return new VideoAdap.ViewHolder(inflate);
        }


        @Override
        public void onBindViewHolder(VideoAdap.ViewHolder holder, int index) {
            NewsItem videoInfo = list.get(index);
            holder.itemView.setTag(videoInfo);
            // Binding stops here when the host activity is missing or finishing, because
            // Glide.with is given that activity. The tag is already set, so a click on the row
            // still finds its item.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            holder.titletext.setText(videoInfo.getTitle());
            holder.statustext.setText(formatUtils.timeStrToHumanity(videoInfo.getPublishDate()));
            // Only the first attachment's URL is loaded as the image. With no attachments, the
            // image view is not touched.
            if (videoInfo.getArticleAttachmentsList() != null && !videoInfo.getArticleAttachmentsList().isEmpty()) {
                Glide.with(getActivity())
                        .load("" + videoInfo.getArticleAttachmentsList().get(0).getUrl())
                        .into(holder.videoimg);
            }


        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView videoimg;
            TextView statustext;
            TextView titletext;

            public ViewHolder(View itemView) {
                super(itemView);
                videoimg = (ImageView) itemView.findViewById(R.id.videoimg);
                titletext = (TextView) itemView.findViewById(R.id.titletext);
                statustext = (TextView) itemView.findViewById(R.id.statustext);
            }
        }


        public void clear() {
            list.clear();
        }

        public void addAll(List<NewsItem> list) {
            this.list.addAll(list);
        }

        @Override
        public void onClick(View view) {
            // The tag is the NewsItem set in onBindViewHolder, and it is passed to the detail
            // activity under the EXTRA key.
            NewsItem type = (NewsItem) view.getTag();
            startActivity(new Intent(getActivity(), WzVideoDetailActivity.class).putExtra("EXTRA", type));
        }
    }
}
