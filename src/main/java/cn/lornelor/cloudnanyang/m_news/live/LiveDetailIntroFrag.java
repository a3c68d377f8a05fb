/*
 * Shows the host posts of one live broadcast as a pull-to-refresh list, each post with its time,
 * author, optional text and an optional grid of pictures. The article comes from the fragment
 * arguments. refresh() first asks the comment endpoint for a single item to learn the total count,
 * then fetches page 1 with up to 1000 items, replaces the list, and may chain into load(), which
 * appends a page of 10. refresh(), load() and the adapters share the row list and the bottomPage
 * and indexPage counters, which move by one after each handled page response. Tapping a picture
 * stores every row as JSON in a shared static field and opens a full-screen photo screen.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.model.mybeans.LivePlayHostShow;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LiveDetailIntroFrag extends Fragment implements View.OnClickListener {
    /**
     * Kept across onCreateView calls so that the same inflated tree, list view and adapter are
     * reused instead of rebuilt.
     */
    private View view;
    private NewsItem newsItem;
    private RefreshRecylerView refreshrecyclerview;
    private HostInfoAdapter hostInfoAdapter;
    boolean nestScrollEnable;
    /**
     * Set to the comment id of the first item whenever a page 1 response has items.
     */
    String idGreater="0";
    /**
     * Pages of 10 still counted as unfetched; derived from the total count in refresh() and
     * decremented after each handled page response.
     */
    private int bottomPage = 1;
    /**
     * Next page number to request; reset to 1 by refresh() and incremented after each handled page
     * response.
     */
    private int indexPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The arguments must hold a NewsItem under EXTRA, because its id is sent as articleId in
        // every request; a missing bundle fails here.
        newsItem = (NewsItem) arguments.getSerializable("EXTRA");
        nestScrollEnable = arguments.getBoolean("EXTRA_ACTION");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //因为共用一个Fragment视图，所以当前这个视图已被加载到Activity中，必须先清除后再加入Activity
        if (view != null) {
            // A reused view may still be attached to the previous container, and one view cannot
            // be added to two parents, so it is detached first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_intro_livedetail, container, false);
            refreshrecyclerview = view.findViewById(R.id.refreshrecyclerview);
            refreshrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Both pull directions are enabled, but only pull-down reloads; pull-up just ends the
            // spinner, since paging is driven from refresh() instead.
            refreshrecyclerview.setMode(RefreshBase.Mode.BOTH);
            refreshrecyclerview.setFooterLoadingVisibility(View.INVISIBLE);
            refreshrecyclerview.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    refresh();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    refreshrecyclerview.onRefreshComplete();
                }
            });
            hostInfoAdapter = new HostInfoAdapter();
            refreshrecyclerview.setAdapter(hostInfoAdapter);
        }

        // Runs on every view creation, including when the cached view is reused, so coming back to
        // the fragment reloads the list.
        refresh();
        return view;
    }


    private void refresh() {
        // This first request uses page size 1 only to read the total count and the first item's
        // id; the rows shown come from the second request.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/searchlivecomment")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("tenantId", "151")
                .addParams("articleId", newsItem.getId())
                .addParams("pageNo", "1")
                .addParams("pageSize", "1")
                .addParams("version", "v1")

                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("obtainmessinit", e.toString());
                refreshrecyclerview.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.str("得到", response);
                    LivePlayHostShow livePlayHostShow = GSON.toObject(response, LivePlayHostShow.class);
                    LivePlayHostShow.Result result = livePlayHostShow.getResult();
                    List<LivePlayHostShow.Result.Items> items = result.getItems();
                    // When the count request returns no items, it ends the refresh and leaves the
                    // current list untouched.
                    if (items != null && !items.isEmpty()) {
                        idGreater=items.get(0).getArticleLiveCommentId();
                        // Rounds the count up to pages of 10: a count of 25 gives 25/10+1 = 3
                        // pages, and 20 gives exactly 2.
                        int counts=Integer.parseInt(result.getCounts());
                        if (counts%10>0){
                            bottomPage=counts/10+1;
                        }else{
                            bottomPage=counts/10;
                        }
                        indexPage=1;


                        // Page 1 is fetched with page size 1000, so one response normally holds
                        // every post up to that many.
                        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/searchlivecomment")
                                .addHeader("Authorization", SharePreferenceU.getBearToken())
                                .addHeader("tenant_id", "151")
                                .addParams("tenantId", "151")
                                .addParams("articleId", newsItem.getId())
                                .addParams("pageNo", String.valueOf(indexPage))
                                .addParams("pageSize", "1000")
                                .addParams("version", "v1")
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                LogUtils.e("错误", e.toString());
                                refreshrecyclerview.onRefreshComplete();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                LogUtils.str("获取结果", bottomPage + "==" + response);
                                //  显示列表数据
                                refreshrecyclerview.onRefreshComplete();
                                LivePlayHostShow livePlayHostShow = null;
                                try {
                                    livePlayHostShow = GSON.toObject(response, LivePlayHostShow.class);

                                    LivePlayHostShow.Result result = livePlayHostShow.getResult();
                                    List<LivePlayHostShow.Result.Items> items = result.getItems();
                                    // The list is cleared before the items check, so a page 1
                                    // response with no items leaves the list empty.
                                    hostInfoAdapter.clear();
                                    if (items != null && !items.isEmpty()) {
                                        idGreater=items.get(0).getArticleLiveCommentId();
                                        hostInfoAdapter.addAll(items);
                                        LogUtils.str("trahyrafdgsa", bottomPage + "==" + hostInfoAdapter.getItemCount());
                                    }
                                    hostInfoAdapter.notifyDataSetChanged();
                                    // Counts page 1 as done: with 25 posts, bottomPage goes from 3
                                    // to 2 and indexPage from 1 to 2.
                                    bottomPage--;
                                    indexPage++;
                                    // load() is chained only while pages remain and this response
                                    // reported between 1 and 9 items.
                                    if (bottomPage > 0) {
                                        if (result.getItemsSize() > 0) {
                                            if (result.getItemsSize() < 10) {
                                                load();
                                            }
                                        }
                                    }

                                } catch (Exception e) {
                                }
                            }
                        });

                    } else {
                        refreshrecyclerview.onRefreshComplete();
                    }
                } catch (Exception e) {
                    refreshrecyclerview.onRefreshComplete();
                }
            }
        });
    }


    /**
     * 按 indexPage 加载下一页消息并追加到列表
     */
    private void load() {
        // Requests page indexPage with page size 10 and appends its rows; it never clears the list
        // or touches the refresh spinner.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/searchlivecomment")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("tenantId", "151")
                .addParams("articleId", newsItem.getId())
                .addParams("pageNo", String.valueOf(indexPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("version", "v1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are only logged and no counter moves, so a later call asks for the same
                // page again.
                LogUtils.e("错误",e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("获取结果", response);
                try {
                    LivePlayHostShow livePlayHostShow = GSON.toObject(response, LivePlayHostShow.class);
                    LivePlayHostShow.Result result = livePlayHostShow.getResult();
                    List<LivePlayHostShow.Result.Items> items = result.getItems();
                    if (items != null && !items.isEmpty()) {
                        hostInfoAdapter.addAll(items);
                        // Needed because the adapter's addAll only changes the backing list and
                        // does not notify the view.
                        hostInfoAdapter.notifyDataSetChanged();
                    }
                    // The counters move even when the page came back empty, so the next call asks
                    // for the following page.
                    bottomPage--;
                    indexPage++;
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

        }
    }

    /**
     * Holds the only copy of the displayed rows; its add, remove and clear methods do not notify,
     * so callers must call notifyDataSetChanged themselves.
     */
    class HostInfoAdapter extends RecyclerView.Adapter<HostInfoAdapter.ViewHolder> {
        ArrayList<LivePlayHostShow.Result.Items> list = new ArrayList<>();
        FormatUtils formatUtils = new FormatUtils();
        LayoutInflater layoutInflater = getLayoutInflater();

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(layoutInflater.inflate(R.layout.item_liveplayhostshow, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LivePlayHostShow.Result.Items back_itemsBean = list.get(position);
            // Rows without picture URLs hide the grid explicitly, so a recycled holder never keeps
            // showing another row's pictures.
            if (TextUtils.isEmpty(back_itemsBean.getArticleLiveCommentPicUrl())) {
                holder.rlv.setVisibility(View.GONE);
            } else {
                // URLs are comma separated; a value made only of commas splits into an empty list,
                // which the size check sends to the hidden branch.
                List<String> imgUrls = List.of(back_itemsBean.getArticleLiveCommentPicUrl().split(","));
                if (imgUrls.size() > 0) {

                    //照片数量是1时，一排一个
                    int spanCount = 1;
                    if (imgUrls.size() == 1) {
                        spanCount = 1;
                    }
                    //照片数是2,或者4时，一排2个
                    else if (imgUrls.size() == 2 || imgUrls.size() == 4) {
                        spanCount = 2;
                    }
                    //照片数其他时，一排3个
                    else {
                        spanCount = 3;
                    }

                    // A new inner adapter is built on every bind; it receives the full row list so
                    // that a picture tap can hand all rows on.
                    HostInfoItemAdapter hostInfoItemAdapter = new HostInfoItemAdapter(list, imgUrls, spanCount);
                    holder.rlv.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                    holder.rlv.setAdapter(hostInfoItemAdapter);
                    holder.rlv.setVisibility(View.VISIBLE);
                } else {
                    holder.rlv.setVisibility(View.GONE);
                }
            }

            String s = formatUtils.yearMinutesFormat(back_itemsBean.getArticleLiveCommentTime());
            holder.stampText.setText(s + "    " + back_itemsBean.getArticleLiveCommentUser());
            // The cast requires the grid's parent in item_liveplayhostshow to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rlv.getLayoutParams();
            // Without text, the grid gets a 10dp top margin; with text, the margin shrinks to 6dp
            // below it.
            if (TextUtils.isEmpty(back_itemsBean.getArticleLiveCommentContent())) {
                holder.titletext.setVisibility(View.GONE);
                layoutParams.topMargin = UIUtils.dp2px( 10);
            } else {
                holder.titletext.setVisibility(View.VISIBLE);
                holder.titletext.setText(back_itemsBean.getArticleLiveCommentContent());
                layoutParams.topMargin = UIUtils.dp2px( 6);
            }
            holder.rlv.setLayoutParams(layoutParams);
        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they change whenever rows are inserted or removed.
            return position;
        }


        //批量 去重加载
        public void addAllDeduplication(int index, List<LivePlayHostShow.Result.Items> list) {
            if (list == null) {
                return;
            }
            int len = list.size();
            for (int i = 0; i < len; i++) {
                LivePlayHostShow.Result.Items result = list.get(i);
                if (!this.list.contains(result)) {
                    this.list.add(0, result);
                }
            }
        }

        public void addAll(int index, List<LivePlayHostShow.Result.Items> list) {
            // Inserts at the given index; an index outside 0..size makes ArrayList throw.
            this.list.addAll(index, list);
        }

        public void addAll(List<LivePlayHostShow.Result.Items> list) {
            this.list.addAll(list);
        }

        public void remove(int position) {
            this.list.remove(position);
        }

        public void clear() {
            this.list.clear();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RecyclerView rlv;
            TextView stampText;
            TextView titletext;

            public ViewHolder(View itemView) {
                super(itemView);
                rlv = itemView.findViewById(R.id.rlv);
                stampText = itemView.findViewById(R.id.stamptext);
                titletext = itemView.findViewById(R.id.titletext);

                // The spacing decoration is added once, when the holder is created, so rebinding a
                // recycled holder does not stack extra decorations.
                rlv.addItemDecoration(new GridItemDecoration.Builder(getActivity())
                        .setVerticalSpan(R.dimen.dp_7)
                        .setHorizontalSpan(R.dimen.dp_7)
                        .setColorResource(R.color.translucent)
                        .setShowLastLine(false)
                        .build());
            }
        }
    }

    /**
     * Fills one post's picture grid: mImgUrls decides the cells, and mList is only passed on when
     * a picture is tapped.
     */
    class HostInfoItemAdapter extends RecyclerView.Adapter<HostInfoItemAdapter.ViewHolder> {
        int mSpanCount;
        List<String> mImgUrls;
        List<LivePlayHostShow.Result.Items> mList;
        LayoutInflater mLayoutInflater = getLayoutInflater();

        public HostInfoItemAdapter(List<LivePlayHostShow.Result.Items> list, List<String> imgUrls, int spanCount) {
            mSpanCount = spanCount;
            mImgUrls = imgUrls;
            mList = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_item_liveplayhostshow, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String urls = mImgUrls.get(position);

            Glide.with(getActivity()).load(urls).apply(GlideConfigs.item_picscreenwidth).into(holder.image);

            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.image.getLayoutParams();
            // Each cell is a 16:9 share of the screen width minus 28dp, split across mSpanCount
            // columns, and integer division by 16 happens before the multiply: with a 1080px
            // width, 84px for 28dp and 3 columns, 996/3 = 332, 332/16 = 20, and 20*9 = 180px.
            params.height = ((ScreenUtils.widthPixels - UIUtils.dp2px( 28)) / mSpanCount) / 16 * 9;
            holder.image.setLayoutParams(params);

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), BigPhotoActivity.class);
                    intent.putExtra("type", 1);
                    // The whole row list goes into the static Constant.resultItems before the
                    // activity starts, while the intent carries only the tapped URL and type 1.
                    Constant.resultItems = GSON.toJson(mList);
                    // The position is read when the tap happens, not captured at bind time, so the
                    // URL follows the holder if it has been rebound.
                    intent.putExtra("EXTRA_2", mImgUrls.get(holder.getAdapterPosition()));
                    startActivity(intent);
                }
            });
        }


        @Override
        public int getItemCount() {
            return mImgUrls.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RoundAngleImageView image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                image = itemView.findViewById(R.id.image);
            }
        }
    }

}
