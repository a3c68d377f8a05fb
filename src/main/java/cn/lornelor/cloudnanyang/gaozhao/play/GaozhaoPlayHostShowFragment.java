/*
 * Shows a live room's host posts, each with text and an optional picture, in a pull-to-refresh
 * list paged from the CMS searchlivecomment endpoint for the current article. refresh first asks
 * for a single item only to learn the total count. It turns that count into the highest page
 * number at ten items per page and loads that page into a cleared adapter. load then appends
 * lower-numbered pages as the user scrolls to the bottom. bottomPage is the shared cursor: each
 * non-empty page decrements it, and once it drops below 1, reaching the end shows a no-more-data
 * toast.
 */
package cn.lornelor.cloudnanyang.gaozhao.play;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.model.mybeans.LivePlayHostShow;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 高招直播间文字图片分类界面
 */
public class GaozhaoPlayHostShowFragment extends GaozhaoPlayBaseFragment {

    private ListView listview;
    private SwipeRefreshLayout swipe_layout;
    private HostInfoAdapter hostInfoAdapter;
    /**
     * Holds the comment ID of the first item in the latest refresh response; it starts at "0".
     */
    String idGreater="0";
    /**
     * Page number the next append will request. It starts at 1, so a scroll to the bottom before
     * refresh answers asks for page 1; any value below 1 means no pages remain.
     */
    private int bottomPage = 1;
    /**
     * True while a page request that appends rows is in flight.
     */
    private boolean loading;

    @Override
    public int getLayout() {
        return R.layout.fragment_gaozhaoplayhostshow;
    }

    @Override
    public void initView() {
        // Pulling down re-runs refresh, which replaces the list contents rather than adding to
        // them.
        swipe_layout = view.findViewById(R.id.swiperefreshlayout);
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refresh();
            }

        });

        listview = view.findViewById(R.id.listview);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Acts only once scrolling settles and the last adapter row is on screen, so a
                // single fling triggers at most one check.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (listview.getLastVisiblePosition() == (listview.getAdapter().getCount() - 1)) {
                        // While a request is in flight, reaching the bottom does nothing; the
                        // toast appears only when bottomPage has fallen below 1.
                        if (bottomPage >= 1) {
                            if (!loading) {
                                load();
                            }
                        } else {
                            AlertUtils.getsingleton().toast("无更多数据");
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // The adapter starts empty; only refresh and load put rows into it.
        hostInfoAdapter=new HostInfoAdapter();
        listview.setAdapter(hostInfoAdapter);

    }

    @Override
    public void initViewAfter() {
        // refresh reads swipe_layout, hostInfoAdapter and activity.newsItem, so the views from
        // initView and the base class's activity must already be set.
        refresh();
    }

    private void refresh() {
        // pageSize 1 keeps this first request small; only the total from getCounts and the first
        // item's ID are used from it.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/searchlivecomment")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("tenantId", "151")
                .addParams("articleId", activity.newsItem.getId())
                .addParams("pageNo",  "1")
                .addParams("pageSize",  "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.e("obtainmessinit", e.toString());
                        // With no swipe_layout the callback returns before touching any view or
                        // state.
                        if(swipe_layout==null) {
                            return;
                        }
                        swipe_layout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        LogUtils.str("obtainmessinit",response);
                        if(swipe_layout==null) {
                            return;
                        }
                        swipe_layout.setRefreshing(false);
                        final LivePlayHostShow livePlayHostShow = GSON.toObject(response, LivePlayHostShow.class);
                        // A code of 0 is the only case that goes on to fetch pages; any other code
                        // just stops the spinner.
                        if (livePlayHostShow.getCode() == 0) {
                            final LivePlayHostShow.Result result = livePlayHostShow.getResult();
                            List<LivePlayHostShow.Result.Items> items = result.getItems();
                            // An empty first response stops here and leaves the current rows and
                            // bottomPage as they were.
                            if(items==null||items.isEmpty()){
                                swipe_layout.setRefreshing(false);
                                return;
                            }
                            idGreater=items.get(0).getArticleLiveCommentId();
                            // Ceiling division by the page size of ten: 23 gives 2 full pages plus
                            // a remainder, so bottomPage is 3, while 20 gives exactly 2. A
                            // non-numeric count makes parseInt throw NumberFormatException.
                            int counts = Integer.parseInt(result.getCounts());
                            if ((counts % 10) > 0) {
                                bottomPage = (counts / 10) + 1;
                            } else {
                                bottomPage = counts / 10;
                            }
                            // Requests the highest-numbered page, which holds the remainder when
                            // the count is not a multiple of ten.
                            OkHttpUtils.get()
                                    .url(BaseUrlList.CMSUrl + "mobile/cms/searchlivecomment")
                                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                                    .addHeader("tenant_id", "151")
                                    .addParams("tenantId", "151")
                                    .addParams("articleId", activity.newsItem.getId())
                                    .addParams("pageNo",  String.valueOf(bottomPage))
                                    .addParams("pageSize",  "10")
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            LogUtils.e("错误", e.toString());
                                            swipe_layout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onResponse(String response, int i) {
                                            LogUtils.str("获取结果", response);
                                            swipe_layout.setRefreshing(false);
                                            final LivePlayHostShow livePlayHostShow = GSON.toObject(response, LivePlayHostShow.class);
                                            final LivePlayHostShow.Result result = livePlayHostShow.getResult();
                                            if (livePlayHostShow.getCode() == 0) {
                                                List<LivePlayHostShow.Result.Items> items = result.getItems();
                                                if(items==null||items.isEmpty()){
                                                }
                                                else {
                                                    idGreater=items.get(0).getArticleLiveCommentId();
                                                    // Clearing before adding makes a pull-to-refresh
                                                    // replace the rows instead of duplicating them.
                                                    hostInfoAdapter.clear();
                                                    hostInfoAdapter.addAll(items);
                                                    hostInfoAdapter.notifyDataSetChanged();
                                                    // Moves the cursor down so the next fetch asks for
                                                    // the next lower page.
                                                    bottomPage--;
                                                }
                                                // When the top page is partial, one more page is
                                                // fetched so the list is not left nearly empty. With
                                                // 23 items, page 3 brings 3 rows and bottomPage
                                                // becomes 2. Because getItemsSize is between 1 and
                                                // 9, page 2 is fetched and appended, giving 13 rows.
                                                // bottomPage ends at 1 for the first scroll append.
                                                if (bottomPage >= 1 && result.getItemsSize() > 0 && result.getItemsSize() < 10) {
                                                    // Set before the request so a scroll reaching the
                                                    // bottom meanwhile cannot start load for the same
                                                    // page.
                                                    loading = true;
                                                    OkHttpUtils.get()
                                                            .url(BaseUrlList.CMSUrl + "mobile/cms/searchlivecomment")
                                                            .addHeader("Authorization", SharePreferenceU.getBearToken())
                                                            .addHeader("tenant_id", "151")
                                                            .addParams("tenantId", "151")
                                                            .addParams("articleId", activity.newsItem.getId())
                                                            .addParams("pageNo",  String.valueOf(bottomPage))
                                                            .addParams("pageSize",  "10")
                                                            .build()
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onError(Call call, Exception e, int i) {
                                                                    LogUtils.e("错误", e.toString());
                                                                    // Cleared on failure too, so a later scroll can
                                                                    // retry this page.
                                                                    loading = false;
                                                                }

                                                                @Override
                                                                public void onResponse(String response, int i) {
                                                                    LogUtils.str("获取结果", response);
                                                                    loading = false;

                                                                    final LivePlayHostShow livePlayHostShow = GSON.toObject(response, LivePlayHostShow.class);
                                                                    final LivePlayHostShow.Result result = livePlayHostShow.getResult();
                                                                    if (livePlayHostShow.getCode() == 0) {
                                                                        List<LivePlayHostShow.Result.Items> items = result.getItems();
                                                                        if(items==null||items.isEmpty()){ }
                                                                        else {
                                                                            // Appended without clearing, below the rows of the
                                                                            // higher page.
                                                                            hostInfoAdapter.addAll(items);
                                                                            hostInfoAdapter.notifyDataSetChanged();
                                                                            bottomPage--;
                                                                        }
                                                                    }
                                                                }
                                                            });

                                                }

                                            }
                                        }
                                    });

                        } else {
                            swipe_layout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Appends the page named by bottomPage below the current items. Pages are fetched from the
     * highest number down, so each call adds the next lower page. The loading flag keeps a
     * second call from starting while one is in flight.
     */
    private void load() {
        // Set before sending so the scroll listener skips further calls until a callback clears
        // it.
        loading = true;
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/searchlivecomment")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("tenantId", "151")
                .addParams("articleId", activity.newsItem.getId())
                .addParams("pageNo",  String.valueOf(bottomPage))
                .addParams("pageSize", Integer.toString(10))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        LogUtils.e("错误", e.toString());
                        loading = false;
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        LogUtils.str("获取结果", response);
                        // Cleared before parsing, so a response with a non-zero code also allows a
                        // retry.
                        loading = false;

                        final LivePlayHostShow livePlayHostShow = GSON.toObject(response, LivePlayHostShow.class);
                        if (livePlayHostShow.getCode() == 0) {
                            final LivePlayHostShow.Result result = livePlayHostShow.getResult();
                            List<LivePlayHostShow.Result.Items> items = result.getItems();
                            // An empty page leaves bottomPage unchanged, so the next scroll to the
                            // bottom asks for the same page again.
                            if(items==null||items.isEmpty()){
                            }
                            else {
                                // Only a non-empty page moves the cursor down; after page 1
                                // succeeds, bottomPage is 0 and further scrolls show the toast.
                                bottomPage--;
                                hostInfoAdapter.addAll(items);
                                hostInfoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * List adapter for host posts. Its mutators only change the backing list, so every caller must
     * call notifyDataSetChanged afterwards.
     */
    class HostInfoAdapter extends BaseAdapter {

        /**
         * Backing rows in display order; getView and the picture click handler both read it
         * directly.
         */
        ArrayList<LivePlayHostShow.Result.Items> list = new ArrayList<>();
        FormatUtils formatUtils = new FormatUtils();

        public HostInfoAdapter() {
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row ID, so IDs shift whenever rows are inserted before
            // existing ones.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the holder stored in its tag, which avoids repeated
            // findViewById calls.
            if (view == null) {
                view = View.inflate(parent.getContext(), R.layout.item_gaozhao_host_show, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            LivePlayHostShow.Result.Items item = list.get(position);

            // TextUtils.isEmpty treats both null and "" as no picture, and the image view is then
            // hidden.
            if (TextUtils.isEmpty(item.getArticleLiveCommentPicUrl())) {
                holder.image.setVisibility(View.GONE);
            } else {
                holder.image.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(item.getArticleLiveCommentPicUrl())
                        .apply(GlideConfigs.item_picscreenwidth)
                        .into(holder.image);

                // The listener is rebound on every bind, so it always captures the position
                // currently shown by this row.
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), BigPhotoActivity.class);
                        intent.putExtra("type", 1);
                        // The whole list is serialised into the static Constant.resultItems, and
                        // EXTRA_1 carries the row position. That index therefore counts every row,
                        // including rows without a picture.
                        Constant.resultItems = GSON.toJson(list);
                        intent.putExtra("EXTRA_1", position);
                        startActivity(intent);
                    }
                });
            }

            // The line shows the formatted comment time, four spaces, then the user value.
            String formatTime=formatUtils.yearMinutesFormat(item.getArticleLiveCommentTime());
            holder.stampText.setText(formatTime+"    "+item.getArticleLiveCommentUser());

            // Posts with empty content hide the text view so a picture-only row takes no space for
            // it.
            if (TextUtils.isEmpty(item.getArticleLiveCommentContent())) {
                holder.titletext.setVisibility(View.GONE);
            } else {
                holder.titletext.setVisibility(View.VISIBLE);
                holder.titletext.setText(item.getArticleLiveCommentContent());
            }
            return view;
        }


        /**
         * Each new item that list.contains does not find is inserted at position 0, so which items
         * count as duplicates follows Items' equals. A batch also lands reversed: list [c] with
         * items [a, b] becomes [b, a, c].
         */
        public void addAllDeduplication(int index, List<LivePlayHostShow.Result.Items> items) {
            if (items == null) {
                return;
            }
            for (int i = 0, size = items.size(); i < size; i++) {
                LivePlayHostShow.Result.Items item = items.get(i);
                if(!list.contains(item)){
                    list.add(0,  item);
                }
            }
        }

        /**
         * Delegates to ArrayList.addAll, which throws IndexOutOfBoundsException when index is
         * negative or greater than the current size.
         */
        public void addAll(int index, List<LivePlayHostShow.Result.Items> items) {
            list.addAll(index, items);
        }

        /**
         * Appends in the order given, after all current rows.
         */
        public void addAll(List<LivePlayHostShow.Result.Items> items) {
            list.addAll(items);
        }


        /**
         * Removing shifts later rows down by one, and their getItemId values shift with them.
         */
        public void remove(int position) {
            list.remove(position);
        }

        public void clear() {
            list.clear();
        }

        /**
         * Caches the picture, stamp and content views of one row layout.
         */
        class ViewHolder {
            RoundAngleImageView image;
            TextView stampText;
            TextView titletext;

            public ViewHolder(View view) {
                this.image = view.findViewById(R.id.image);
                this.stampText = view.findViewById(R.id.stamptext);
                this.titletext = view.findViewById(R.id.titletext);
            }
        }
    }

}
