/*
 * Shows the live comments of one news article in a pull-to-refresh list and requests pages from
 * the highest page number downward. onCreateView reads the article and the follow flag from the
 * arguments, fills the header, wires the refresh and scroll listeners and then calls refresh.
 * refresh first asks for a single item to learn the total count and turn it into the last page
 * number. It then loads that page into the adapter in place of the old items, and may append the
 * page below it. load appends one more page each time the list is scrolled to its end. All of
 * these share bottomPage, the next page to ask for, and the loading flag, which keeps two page
 * appends from running at once.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.model.mybeans.LivePlayHostShow;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LivePlayHostShowFrag extends Fragment implements View.OnClickListener {
    /**
     * The inflated root is cached, so later onCreateView calls hand back the same view with its
     * list contents instead of inflating and loading again.
     */
    private View view;
    private NewsItem newsItem;

    private GzLayout gzlayout;
    private TextView origintext, timetext;
    private ListView listview;
    private HostInfoAdapter hostInfoAdapter;
    /**
     * Holds the comment id of the first item in the most recent refresh response; it starts as "0"
     * until a non-empty response arrives.
     */
    String idGreater = "0";
    private SwipeRefreshLayout swipe_layout;
    /**
     * Next page number to request. refresh sets it to the last page, and each non-empty page that
     * arrives lowers it by one. Once it reaches 0 every page has been shown, and scrolling to the
     * end only shows a toast.
     */
    private int bottomPage = 1;
    /**
     * Set while an appending request is in flight. Both of its callbacks clear it, and the scroll
     * listener will not start load while it is true.
     */
    private boolean loading = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned. This early return skips reading the arguments and calling refresh
        // again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        // The fragment must be created with arguments that hold a NewsItem under "EXTRA"; its id
        // is sent with every request below.
        newsItem = (NewsItem) getArguments().getSerializable("EXTRA");
        // A value of 1 marks gzlayout as selected at start. A missing key reads as 0, which leaves
        // it unselected.
        int isgz = getArguments().getInt("EXTRA_1");
        //界面
        view = inflater.inflate(R.layout.frag_liveplayhostshow, null);
        origintext = view.findViewById(R.id.origintext);
        timetext = view.findViewById(R.id.timetext);
        gzlayout = view.findViewById(R.id.gzlayout);
        gzlayout.setOnClickListener(this);
        gzlayout.setSelected(isgz == 1, false);
        //发布人
        origintext.setText(newsItem.getOrigin());
        //发布时间
        timetext.setText(newsItem.getPublishDate());

        //刷新控件
        swipe_layout = view.findViewById(R.id.swiperefreshlayout);
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        //listview
        listview = view.findViewById(R.id.listview);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The end of the list is only checked once scrolling has stopped, so one fling
                // starts at most one load.
                if (scrollState == SCROLL_STATE_IDLE) {
                    //当最后一个可见的item==适配器中最后一个item现在滑到底了
                    if (listview.getLastVisiblePosition() == listview.getAdapter().getCount() - 1 && !loading) {
                        // bottomPage counts down to 0 as pages arrive, so any value below 1 means
                        // there is no page left to ask for.
                        if (bottomPage >= 1) {
                            load();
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
        hostInfoAdapter = new HostInfoAdapter();
        listview.setAdapter(hostInfoAdapter);
        //加载数据
        refresh();
        return view;
    }

    /**
     * Runs a chain of up to three requests: a count query, the last page, and, if that page is
     * short, the page before it. Each request is sent only from the success callback of the one
     * before.
     */
    private void refresh() {

        //获取总页数
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/searchlivecomment")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("tenantId", "151")
                .addParams("articleId", newsItem.getId())
                .addParams("pageNo", "1")
                .addParams("pageSize", "1")

                .build()
                .execute(new StringCallback() {

                    // On failure the spinner is stopped and the current list is left as it is.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("obtainmessinit", e.toString());
                        swipe_layout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.str("obtainmessinit", response);
                        swipe_layout.setRefreshing(false);
                        LivePlayHostShow linklandMessages = GSON.toObject(response, LivePlayHostShow.class);
                        // Only code 0 is treated as success; any other code just stops the spinner
                        // at the else branch.
                        if (linklandMessages.getCode() == 0) {
                            LivePlayHostShow.Result result = linklandMessages.getResult();

                            List<LivePlayHostShow.Result.Items> dataList = result.getItems();

                            if (dataList != null && !dataList.isEmpty()) {

                                idGreater = dataList.get(0).getArticleLiveCommentId();

                                // counts comes back as a string, so text that is not a number
                                // throws here. The page count rounds up for pages of 10: 23
                                // comments gives 2 remainder 3, so bottomPage = 3, while 20
                                // comments gives bottomPage = 2.
                                int counts = Integer.parseInt(result.getCounts());
                                if (counts % 10 > 0) {
                                    bottomPage = (counts / 10) + 1;
                                } else {
                                    bottomPage = counts / 10;
                                }

                                //获取结果
                                OkHttpUtils.get()
                                        .url(BaseUrlList.CMSUrl + "mobile/cms/searchlivecomment")
                                        .addHeader("Authorization", SharePreferenceU.getBearToken())
                                        .addHeader("tenant_id", "151")
                                        .addParams("tenantId", "151")
                                        .addParams("articleId", newsItem.getId())
                                        .addParams("pageNo", String.valueOf(bottomPage))
                                        .addParams("pageSize", "10")
                                        .build()
                                        .execute(new StringCallback() {

                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                LogUtils.e("错误", e.toString());
                                                swipe_layout.setRefreshing(false);
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                LogUtils.str("获取结果", response);
                                                swipe_layout.setRefreshing(false);
                                                LivePlayHostShow linklandMessages = GSON.toObject(response, LivePlayHostShow.class);
                                                // result is read before the code is checked, so a
                                                // failure response must still carry a result object.
                                                LivePlayHostShow.Result result = linklandMessages.getResult();
                                                if (linklandMessages.getCode() == 0) {
                                                    List<LivePlayHostShow.Result.Items> resultItems = result.getItems();
                                                    if (resultItems != null && !resultItems.isEmpty()) {
                                                        idGreater = resultItems.get(0).getArticleLiveCommentId();

                                                        // A refresh replaces what is shown: old rows are
                                                        // dropped before the newest page is added, so
                                                        // pulling to refresh never duplicates rows.
                                                        hostInfoAdapter.clear();
                                                        hostInfoAdapter.addAll(resultItems);
                                                        hostInfoAdapter.notifyDataSetChanged();

                                                        // Moves the cursor to the next page to fetch; with
                                                        // 23 comments it goes from 3 to 2.
                                                        --bottomPage;
                                                    }
                                                    //如果不满一页自动加载下一页
                                                    if (bottomPage >= 1 && result.getItemsSize() > 0 && result.getItemsSize() < 10) {
                                                        // Marks a page as in flight, so a scroll that stops
                                                        // during this request does not start a duplicate
                                                        // load of the same page.
                                                        loading = true;
                                                        OkHttpUtils.get()
                                                                .url(BaseUrlList.CMSUrl + "mobile/cms/searchlivecomment")
                                                                .addHeader("Authorization", SharePreferenceU.getBearToken())
                                                                .addHeader("tenant_id", "151")
                                                                .addParams("tenantId", "151")
                                                                .addParams("articleId", newsItem.getId())
                                                                .addParams("pageNo", String.valueOf(bottomPage))
                                                                .addParams("pageSize", "10")
                                                                .build()
                                                                .execute(new StringCallback() {

                                                                    @Override
                                                                    public void onError(Call call, Exception e, int id) {
                                                                        loading = false;
                                                                        LogUtils.e("错误", e.toString());
                                                                    }

                                                                    @Override
                                                                    public void onResponse(String response, int id) {
                                                                        loading = false;
                                                                        LogUtils.str("获取结果", response);
                                                                        LivePlayHostShow linklandMessages = GSON.toObject(response, LivePlayHostShow.class);
                                                                        LivePlayHostShow.Result result = linklandMessages.getResult();
                                                                        if (linklandMessages.getCode() == 0) {
                                                                            List<LivePlayHostShow.Result.Items> resultItems = result.getItems();

                                                                            if (resultItems != null && !resultItems.isEmpty()) {
                                                                                hostInfoAdapter.addAll(resultItems);
                                                                                hostInfoAdapter.notifyDataSetChanged();
                                                                                // After the 23-comment example this leaves
                                                                                // bottomPage at 1, so the next scroll to the end
                                                                                // loads page 1.
                                                                                --bottomPage;
                                                                            }
                                                                        }
                                                                    }
                                                                });
                                                    }
                                                }
                                            }
                                        });
                            } else {
                                //刷新结束
                                swipe_layout.setRefreshing(false);
                            }
                        } else {
                            // A response with a non-zero code ends the refresh with the list
                            // unchanged.
                            swipe_layout.setRefreshing(false);
                        }
                    }
                });
    }

    //上拉加载
    private void load() {
        // Set before sending, and cleared in both callbacks, so the scroll listener starts no
        // second load until this one finishes.
        loading = true;
        //获取结果
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/searchlivecomment")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("tenantId", "151")
                .addParams("articleId", newsItem.getId())
                .addParams("pageNo", String.valueOf(bottomPage))
                .addParams("pageSize", Integer.toString(10))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading = false;
                        LogUtils.e("错误", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading = false;
                        LogUtils.str("获取结果", response);
                        LivePlayHostShow linklandMessages = GSON.toObject(response, LivePlayHostShow.class);
                        if (linklandMessages.getCode() == 0) {
                            List<LivePlayHostShow.Result.Items> resultItems = linklandMessages.getResult().getItems();

                            if (resultItems != null && !resultItems.isEmpty()) {
                                // Only a non-empty page lowers the cursor. An empty response
                                // leaves bottomPage where it was, so the next scroll to the end
                                // asks for the same page again.
                                --bottomPage;
                                hostInfoAdapter.addAll(resultItems);
                                hostInfoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gzlayout:
                // Passes the tap on gzlayout to UserActionUtils.solveDxhGz, together with the
                // article and the layout it should update.
                UserActionUtils.solveDxhGz(getActivity(), newsItem, gzlayout);
                break;
        }
    }


    /**
     * Backs the list with an in-memory ArrayList in insertion order. refresh replaces its contents
     * and load appends to them, so new rows always go to the end.
     */
    class HostInfoAdapter extends BaseAdapter {

        ArrayList<LivePlayHostShow.Result.Items> list = new ArrayList<>();
        FormatUtils formatUtils = new FormatUtils();

        public HostInfoAdapter() {
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id, so ids are not stable across clear and addAll.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are inflated once and then recycled. The ViewHolder stored in the tag saves
            // repeating findViewById on every bind.
            if (convertView == null) {
                convertView = View.inflate(viewGroup.getContext(), R.layout.item_liveplayhostshow, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();

            LivePlayHostShow.Result.Items bean = list.get(position);

            //配图
            if (TextUtils.isEmpty(bean.getArticleLiveCommentPicUrl())) {
                holder.image.setVisibility(View.GONE);
            } else {
                holder.image.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(bean.getArticleLiveCommentPicUrl()).apply(GlideConfigs.item_picscreenwidth).into(holder.image);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole list is stored as JSON in the static Constant.resultItems
                        // instead of in the intent. The tapped row's position goes in as EXTRA_1,
                        // with type set to 1.
                        Intent intent = new Intent(getContext(), BigPhotoActivity.class);
                        intent.putExtra("type", 1);
                        Constant.resultItems = GSON.toJson(HostInfoAdapter.this.list);
                        intent.putExtra("EXTRA_1", position);
                        startActivity(intent);
                    }
                });
            }

            // Shows the formatted comment time, then four spaces and the poster's name on one
            // line.
            String s = formatUtils.yearMinutesFormat(bean.getArticleLiveCommentTime());
            holder.stampText.setText(s + "    " + bean.getArticleLiveCommentUser());
            //内容
            if (TextUtils.isEmpty(bean.getArticleLiveCommentContent())) {
                holder.titletext.setVisibility(View.GONE);
            } else {
                holder.titletext.setVisibility(View.VISIBLE);
                holder.titletext.setText(bean.getArticleLiveCommentContent());
            }


            return convertView;
        }

        /**
         * 去重
         */
        public void addAllDeduplication(int index, List<LivePlayHostShow.Result.Items> objs) {
            // Each item not already in the list is put at the front, so a batch [B, C] added to
            // [A] gives [C, B, A]. Membership is decided by Items.equals.
            if (objs == null) return;
            final int size = objs.size();
            for (int i = 0; i < size; i++) {
                LivePlayHostShow.Result.Items item = objs.get(i);
                if (!list.contains(item)) {
                    list.add(0, item);
                }
            }
        }

        /**
         * Inserts the whole batch at index, which must be between 0 and the current size. The
         * caller must call notifyDataSetChanged afterward.
         */
        public void addAll(int index, List<LivePlayHostShow.Result.Items> objs) {
            list.addAll(index, objs);
        }

        /**
         * Appends at the end without any duplicate check. Callers follow it with
         * notifyDataSetChanged so the ListView redraws.
         */
        public void addAll(List<LivePlayHostShow.Result.Items> objs) {
            list.addAll(objs);
        }

        public void remove(int position) {
            list.remove(position);
        }

        public void clear() {
            list.clear();
        }

        /**
         * Holds the three child views of one row layout, found once per inflated row.
         */
        class ViewHolder {
            RoundAngleImageView image;
            TextView stampText;
            TextView titletext;

            public ViewHolder(View itemView) {
                image = itemView.findViewById(R.id.image);
                stampText = itemView.findViewById(R.id.stamptext);
                titletext = itemView.findViewById(R.id.titletext);
            }
        }
    }
}
