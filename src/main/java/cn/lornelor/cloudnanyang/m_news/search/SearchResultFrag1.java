/*
 * Shows paged course and article search results under four category tabs. A tab choice stores
 * channel codes in SearchActivity1.lession, and getData posts a search with the last keyword,
 * curPage and those codes. The reply fills QualityLessionAdapter. The tab listener, the
 * pull-to-refresh listener and the reply callback share curPage, lastSearchStr and mCurCall. Only
 * the reply to the newest call is applied.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultFrag1 extends Fragment implements AdapterView.OnItemClickListener, Observer {

    private SAASNetworkService mBaseNetworkService;
    QualityLessionAdapter lessionCategoryAdap;
    private RefreshRecylerView lessionCategoryRecyclerView;
    private TabLayout tabLayout;
    private List<String> items;
    private String curLession;
    private View mViewNoData;
    /**
     * Next page to request. It is reset to 1 on a tab change or pull-down, and raised by one after
     * each page that is applied.
     */
    public int curPage = 1;
    /**
     * Keyword of the latest getData call, reused when a tab or pull gesture reloads without a new
     * keyword.
     */
    private String lastSearchStr;
    /**
     * The most recently enqueued search. Its predecessor is cancelled, and replies to any other
     * call are ignored.
     */
    private Call<BaseEntity<ArticleBean>> mCurCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_searched_result1, null);

        //设置标签栏
        items = new ArrayList<>();

        // The order of these labels matches tab positions 0 to 3, which initTab maps to channel
        // codes.
        items.add("全部");
        items.add("南阳好课");
        items.add("同步课堂");
        items.add("机构精品课");



        // The service and list views must exist before initTab runs, because selecting the first
        // tab fires a tab callback that touches them.
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        lessionCategoryRecyclerView = view.findViewById(R.id.recyclerView);
        mViewNoData = view.findViewById(R.id.view_no_data);


        //监听list
        lessionCategoryRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // With no tagged tab selected there is nothing to reload, so only the refresh
                // indicator is stopped.
                int selectedPosition = tabLayout.getSelectedTabPosition();
                TabLayout.Tab selectedTab = tabLayout.getTabAt(selectedPosition);
                if (selectedTab == null || selectedTab.getTag() == null) {
                    lessionCategoryRecyclerView.onRefreshComplete();
                    return;
                }

                Object tag = selectedTab.getTag();
                curLession = (String) tag;
                // Restarting at page 1 makes the reply replace the list instead of appending to
                // it.
                curPage = 1;
                getData(lastSearchStr);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // curPage is left as is; the last applied reply already advanced it, so this
                // fetches the following page.
                getData(lastSearchStr);
            }
        });
        lessionCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        lessionCategoryAdap = new QualityLessionAdapter();
        lessionCategoryRecyclerView.setAdapter(lessionCategoryAdap);

        tabLayout = view.findViewById(R.id.tablayout);
        initTab();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the tabs from items, then attaches the listener that maps each position to channel
     * codes and reloads results.
     */
    private void initTab() {
        LayoutInflater inflater = getLayoutInflater();
        TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Empties the list so results from the previous category are not shown while the
                // new one loads.
                clearData();

                curLession = items.get(tab.getPosition());
                curPage = 1;

                // Position 0 joins all three codes with commas. For example, position 2 ("同步课堂")
                // sends only "tongbuketang". getData reads the static field.
                if (tab.getPosition() == 0) {
                    SearchActivity1.lession = "daxianghaoke,tongbuketang,jigoukecheng";
                } else if (tab.getPosition() == 1){
                    SearchActivity1.lession = "daxianghaoke";
                } else if (tab.getPosition() == 2){
                    SearchActivity1.lession = "tongbuketang";
                } else if (tab.getPosition() == 3){
                    SearchActivity1.lession = "jigoukecheng";
                }
                getData(lastSearchStr);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselect keeps the current list and starts the pull-down animation, which
                // reloads page 1 through the refresh listener.
                curLession = items.get(tab.getPosition());
                curPage = 1;


                if (tab.getPosition() == 0) {
                    SearchActivity1.lession = "daxianghaoke,tongbuketang,jigoukecheng";
                } else if (tab.getPosition() == 1){
                    SearchActivity1.lession = "daxianghaoke";
                } else if (tab.getPosition() == 2){
                    SearchActivity1.lession = "tongbuketang";
                } else if (tab.getPosition() == 3){
                    SearchActivity1.lession = "jigoukecheng";
                }
                lessionCategoryRecyclerView.setRefreshing();
            }
        };
        //重设tab
        tabLayout.removeAllTabs();
        for (int t = 0; t < items.size(); t++) {
            TabLayout.Tab tab = tabLayout.newTab();
            TextView view = (TextView) inflater.inflate(R.layout.item_tagtext_transparentback1, tabLayout, false);
            tab.setCustomView(view);
            // Taking the TabLayout's color state list lets the custom view change color with the
            // tab's selected state.
            view.setTextColor(tabLayout.getTabTextColors());//使用tab自带的文字颜色
            view.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_13());
            view.setText(items.get(t));
            // The tag equals the label; onPullDownToRefresh reads it back into curLession.
            tab.setTag(items.get(t));
            tabLayout.addTab(tab);
        }
        // The listener is added after the tabs, so adding them does not trigger loads.
        tabLayout.addOnTabSelectedListener(mOnTabSelectedListener);
        // Adding the first tab already selected it, so this select fires onTabReselected and loads
        // every channel on first display.
        tabLayout.getTabAt(0).select();
    }

    /**
     * Clears the list and notifies the view, because the adapter's clear does not notify on its
     * own.
     */
    public void clearData() {
        lessionCategoryAdap.clear();
        lessionCategoryAdap.notifyDataSetChanged();
        mViewNoData.setVisibility(View.GONE);

    }

    /**
     * Stores the keyword, builds a search for curPage with 10 items per page, and enqueues it. The
     * result is handled asynchronously.
     */
    public void getData(String lastSearchStr) {
        this.lastSearchStr = lastSearchStr;
        // Stops any running refresh indicator at once rather than waiting for the reply.
        lessionCategoryRecyclerView.onRefreshComplete();
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(lastSearchStr))
            params.put("allKeywords", lastSearchStr);
        params.put("tenantId", "151");
        params.put("pageNo", curPage);
        params.put("pageSize", 10);
        params.put("channelCodes", SearchActivity1.lession);


        List<NewsItem> mData = new ArrayList<>();
        // Arguments are the keyword, tenant "151", "v2", the channel codes, "keywords", the page
        // number and a page size of 10.
        Call<BaseEntity<ArticleBean>> call = mBaseNetworkService.postCmsSearch(lastSearchStr,"151","v2",SearchActivity1.lession,"keywords",curPage,10);
        // Cancelling the older call keeps pages from different tabs or keywords from mixing in the
        // list.
        if (mCurCall != null) {
            mCurCall.cancel();
        }
        mCurCall = call;
        call.enqueue(new Callback<BaseEntity<ArticleBean>>() {
            @Override
            public void onResponse(Call<BaseEntity<ArticleBean>> call, Response<BaseEntity<ArticleBean>> response) {
                // A reply to a call that has since been replaced is dropped.
                if (call != mCurCall) {
                    return;
                }

                if (lessionCategoryRecyclerView != null) {
                    lessionCategoryRecyclerView.onRefreshComplete();
                }

                // The list changes only when the body, result and content are all present and the
                // code is 0. Otherwise the current items stay.
                if (null != response && null != response.body() && null != response.body().getResult() && null != response.body().getResult().getContent()) {
                    if (response.body().getCode() == 0) {
                        ArticleBean articleBean = response.body().getResult();
                        List<NewsItem> newsItems = articleBean.getContent();
                        int totalPage = articleBean.getTotalPage();
                        // For example, curPage 2 with totalPage 3 allows more loading, while
                        // curPage 3 with totalPage 3 does not.
                        lessionCategoryRecyclerView.setHasMoreData(curPage < totalPage);
                        if (newsItems != null) {
                            // Page 1 replaces the list, and later pages append to it. Only the
                            // reply to the latest request reaches this point.
                            if (curPage == 1) {
                                lessionCategoryAdap.clear();
                            }
                            lessionCategoryAdap.addAll(newsItems);
                            lessionCategoryAdap.notifyDataSetChanged();
                            // curPage advances only after a page is applied, so a failed or
                            // dropped request is retried at the same page.
                            curPage++;

                        }
                    }
                }
                // The empty view also appears after an error reply if nothing was loaded before.
                if (lessionCategoryAdap.getData()==null||lessionCategoryAdap.getData().size() == 0){
                    mViewNoData.setVisibility(View.VISIBLE);
                }else{
                    mViewNoData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<BaseEntity<ArticleBean>> call, Throwable t) {
                // On failure the list and curPage stay unchanged; only the indicator is stopped.
                if (lessionCategoryRecyclerView != null) {
                    lessionCategoryRecyclerView.onRefreshComplete();
                }
            }


        });


    }

    /**
     * Makes the next getData fetch the first page; it does not clear the list.
     */
    public void initCurPage() {
        curPage = 1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void update(Observable o, Object arg) {

    }

    /**
     * Holds the loaded NewsItems in request order and binds each to an item_lession1 row.
     */
    class QualityLessionAdapter extends RecyclerView.Adapter<QualityLessionAdapter.ViewHolder> {
        List<NewsItem> list = new ArrayList<>(10);
        FormatUtils formatUtils = new FormatUtils();
        /**
         * getLayoutInflater needs the fragment attached; the adapter is built inside onCreateView,
         * which meets that.
         */
        LayoutInflater layoutInflater = getLayoutInflater();

        public QualityLessionAdapter() {
        }

        /**
         * Replaces all items and notifies. clear and addAll below do not notify, so their callers
         * must.
         */
        public void refresh(List<NewsItem> data) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public QualityLessionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(layoutInflater.inflate(R.layout.item_lession1, parent, false));
        }

        @Override
        public void onBindViewHolder(QualityLessionAdapter.ViewHolder holder, int position) {
            holder.bindData(list.get(position));
        }

        public NewsItem getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item ID is just the position, so it changes when items move.
            return position;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void clear() {
            list.clear();
        }

        public void addAll(List<NewsItem> groupList){
            list.addAll(groupList);
        }

        public List<NewsItem> getData(){
            return list;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView nametext;
            TextView descriptext;
            TextView tvSpecialTopic;

            public ViewHolder(View convertView) {
                super(convertView);
                img = convertView.findViewById(R.id.img);
                nametext = convertView.findViewById(R.id.nametext);
                descriptext = convertView.findViewById(R.id.descriptext);
                tvSpecialTopic = convertView.findViewById(R.id.tv_special_topic);
            }

            void bindData(NewsItem item) {
                Glide.with(getActivity()).load(item.getCoverImg()).apply(GlideConfigs.item_pic16x9).into(img);
                nametext.setText(item.getTitle());
                descriptext.setText(item.getChannelName());
                // Stores the bound item on the row under R.id.root so code holding the view can
                // recover it.
                itemView.setTag(R.id.root, item);

                // Only articleType "8" shows the special-topic label. Every other value, null
                // included, hides it, which also resets recycled rows.
                if ("8".equals(item.getArticleType())) {
                    tvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    tvSpecialTopic.setVisibility(View.GONE);
                }

                // The listener is set on every bind, so a recycled row opens the item it currently
                // shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the item's detail screen, passing a new empty list.
                        item.jumpIntoDetail(getActivity(), new ArrayList<>());
                    }
                });

            }

        }

    }

}
