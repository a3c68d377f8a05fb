/*
 * Shows a channel's live items in a pull-to-refresh list that loads pages of 10 from the CMS
 * articles endpoint. When the view is first built, the channel's cached first-page JSON is read on
 * a background thread, and refresh() sets the list refreshing at the same moment. The cached page
 * is applied only if no downloaded first page with items has arrived by then. Pull down reloads
 * page 1 and pull up loads curPage. Each response goes through parseAndResetData, which ignores
 * any response not sent after the last one applied, replaces the list on page 1 and appends items
 * otherwise. Tapping an item opens LiveDetailActivity with request code 106, and the returned
 * item's follow flag is copied onto every listed item from the same origin.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailActivity;
import cn.lornelor.cloudnanyang.model.mybeans.ChannelChildBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 直播界面
 */

public class NewsLiveFragment extends NewsChildFragBase implements GlobalConfigChangeInterface {

    /**
     * This is the pull-to-refresh wrapper around the inner list. Its post() is also how background
     * results get back to the main thread.
     */
    private RefreshRecylerView refreshRecylerView;

    /**
     * The root view is kept across onCreateView calls, so the layout, adapter and loaded items are
     * reused instead of rebuilt.
     */
    private View view;

    /**
     * Holds the next page to request. It is reset to 1 on pull down and set to the applied page +
     * 1 after a page with items is shown.
     */
    private int curPage = 1;

    /**
     * The channel passed in the arguments under "EXTRA". Its channel id keys both the request and
     * the cache entry.
     */
    private ChannelChildBean.ResultBean extra;
    private LiveRecyclerAdapter liveVideoAdapter;
    /**
     * Set only when the user is logged in. A null or empty value leaves userId out of the request.
     */
    String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This assumes arguments were set. Without them, getArguments() returns null and this line
        // throws.
        extra = getArguments().getParcelable("EXTRA");

        if (AppHelper.isLogined()) {
            userId = SharePreferenceU.getUserId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The reused view must first leave its old parent, because a View can have only one parent
        // and adding it again throws.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }

        // initview must run before loadFirstPage, since loadFirstPage posts on refreshRecylerView.
        view = inflater.inflate(R.layout.frag_news_live, null);
        initview();
        loadFirstPage();
        return view;
    }

    /**
     * Becomes true once a downloaded page 1 with items has been applied. This stops a late cache
     * read from overwriting it.
     */
    boolean isFirstPageDownloaded = false;

    public void loadFirstPage() {
        // Reset first, so the cached page posted below is applied unless a fresh download lands
        // before it.
        isFirstPageDownloaded = false;
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                // The key is the channel id followed by "live_news", the same key getData writes.
                // A missing entry yields an empty string, which parseAndResetData ignores.
                String cacheJson = SharePreferenceU.read(extra.getChannelId() + "live_news", "");
                // The preference read runs off the main thread. The result is posted back because
                // the adapter and views must be changed on the main thread.
                refreshRecylerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFirstPageDownloaded) {
                            // The cache is applied with stamp 0 and page 1. Stamp 0 beats the
                            // initial lastRequestTimeMills of -1 but loses to the uptime stamp of
                            // any network response already applied.
                            parseAndResetData(cacheJson, true, 0, 1);
                        }
                    }
                });
            }
        });

        // The network load starts at once, in parallel with the cache read.
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initview() {
        refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
        refreshRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Items are separated only by this 10dp gap; the divider drawable is removed below.
        refreshRecylerView.getRefreshableView().addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(10), false));
        refreshRecylerView.setDividerDrawable(null);
        // BOTH enables pull down, which reloads page 1, and pull up, which loads the next page.
        refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
        refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
        refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase refreshView) {
                // Resetting to page 1 makes the next response take the replace-list path in
                // parseAndResetData.
                curPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase refreshView) {
                // curPage is left at the last applied page + 1, so this loads the following page.
                getData();
            }
        });


        // The inner recycler view is passed in so the adapter can map clicked views to their
        // holders.
        liveVideoAdapter = new LiveRecyclerAdapter(getActivity(), refreshRecylerView.getRefreshableView());

        refreshRecylerView.setAdapter(liveVideoAdapter);
    }

    /**
     * Forwards a follow-state change to every listed item with the same origin.
     */
    public void syncGzState(String originId, boolean gzState) {
        liveVideoAdapter.syncGzState(originId, gzState);
    }

    @Override
    public void refresh() {
        // The field is null until onCreateView has built the list, so an earlier call does
        // nothing.
        if (refreshRecylerView != null) {
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);
                }
            });

        }
    }

    private void getData() {
        // The stamp is taken when the request is sent, so responses are ordered by send time, not
        // arrival time. parseAndResetData ignores any response whose stamp is not above the last
        // applied one.
        final long requestTimeMills = SystemClock.uptimeMillis();
        GetBuilder getBuilder = OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", String.valueOf(extra.getChannelId()))
                .addParams("mustNotTag", "焦点") //不包含焦点
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151");
        if (!TextUtils.isEmpty(userId)) {
            getBuilder.addParams("userId", userId);
        }
        // curPage was read into the request above, when it was sent.
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only stops the refresh indicator; the list and the cache are
                // left unchanged.
                refreshRecylerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                refreshRecylerView.onRefreshComplete();
                LogUtils.str("直播", response);
                // curPage is read again here. The call returns true only for a downloaded page 1
                // that had items, so only such first pages are written to the cache.
                if (parseAndResetData(response, false, requestTimeMills, curPage)) {
                    //解析完成后并且确实数据有更新，则写入缓存
                    SharePreferenceU.write(extra.getChannelId() + "live_news", response);
                }
            }
        });
    }


    /**
     * Send stamp of the last strip data applied by parseAndSetHorData. It starts at 0.
     */
    long lastHorTimeMills;

    /**
     * Appends the strip items only when code is 0, the content is non-empty and timeMills is above
     * lastHorTimeMills, and returns true only in that case. A parse or null failure returns false.
     */
    private boolean parseAndSetHorData(String result, long timeMills) {
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        try {
            NewsBean newsBean = GSON.toObject(result, NewsBean.class);
            ArrayList<NewsItem> content = newsBean.getResult().getContent();
            if (newsBean.getCode() == 0 && content != null && !content.isEmpty()) {
                if (lastHorTimeMills < timeMills) {
                    lastHorTimeMills = timeMills;
                    liveVideoAdapter.addAllHor(content);
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Only lastRequestTimeMills is initialised to -1; lastViewPagerRequestTimeMills starts at 0.
     */
    long lastViewPagerRequestTimeMills,lastRequestTimeMills = -1;


    /**
     * Applies one page and returns true only when a downloaded page 1 with items replaced the
     * list. Example: after the cache (stamp 0) was applied, a page-1 download stamped 5000 passes
     * 0 < 5000, clears the list, appends its items and sets curPage to 2.
     */
    private boolean parseAndResetData(String result, boolean isCache, long timeMills, int curPage) {
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        boolean firstPageUpdated = false;
        try {
            NewsBean newsBean = GSON.toObject(result, NewsBean.class);
            if (newsBean.getCode() == 0) {//有结果
                // A response that is not newer changes nothing at all, not even the has-more flag.
                if (lastRequestTimeMills < timeMills) {
                    lastRequestTimeMills = timeMills;

                    // More pages are offered while the applied page is below totalPage. Example:
                    // page 3 of 3 gives 3 < 3, which is false, so pull up stops loading.
                    NewsBean.ResultBean resultBean = newsBean.getResult();
                    //判断分页情况
                    refreshRecylerView.setHasMoreData(curPage < resultBean.getTotalPage());
                    List<NewsItem> content = resultBean.getContent();
                    if (content != null && !content.isEmpty()) {
                        // Page 1 replaces the list. It is cleared and notified first, so the range
                        // insert below starts from an empty list.
                        if (curPage == 1) {
                            liveVideoAdapter.clear();
                            liveVideoAdapter.notifyDataSetChanged();

                            if (!isCache) {
                                isFirstPageDownloaded = true;
                                firstPageUpdated = true;
                            }
                        }

                        // addAll skips items already present, so addCount can be below
                        // content.size(), and the insert range covers only the new tail. Example:
                        // 3 existing items and 10 received with 2 duplicates give addCount 8,
                        // itemCount 11, and a range starting at 3 with count 8.
                        int addCount = liveVideoAdapter.addAll(content);
                        liveVideoAdapter.notifyItemRangeInserted(liveVideoAdapter.getItemCount() - addCount, addCount);

                        // Uses the page actually applied (the parameter) rather than the field, so
                        // a cached page 1 also leads to page 2.
                        this.curPage = curPage + 1;
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or null failure marks the load as failed. firstPageUpdated stays false, so
            // nothing is cached.
            refreshRecylerView.setLoadFailed();
        }


        return firstPageUpdated;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 106 matches the request code that the main list's onClick passes to the fragment's
        // startActivityForResult.
        if (requestCode == 106) {
            if (data == null) {
                return;
            }
            // The detail screen returns the item under "EXTRA". Its origin and follow flag update
            // every listed item from that origin.
            NewsItem newsItem = (NewsItem) data.getSerializableExtra("EXTRA");
            if (newsItem != null) {
                syncGzState(newsItem.getOrigin(), newsItem.isFollowFlag());
            }
        }
    }

    @Override
    public void onNetReconnect() {
    }

    @Override
    public void onTextSizeChanged() {
    }

    @Override
    public void onLocation(String result) {

    }

    /**
     * Looks at no more than the first three tag entries; five tags are cut to subList(0, 3).
     */
    private List<String> getTagIds(NewsItem newsItem) {
        ArrayList<String> tagsList = new ArrayList<>();
        List<NewsItem.TagIdsListBean> tagIdsList = newsItem.getTagIdsList();
        if (tagIdsList != null) {
            if (tagIdsList.size() > 3) {
                tagIdsList = tagIdsList.subList(0, 3);
            }
            for (int i = 0; i < tagIdsList.size(); i++) {

            }
        }


        return tagsList;
    }

    ArrayList<String> searchTopList;

    /**
     * Adapter for the vertical list. It holds page items in list and strip items in horList, binds
     * each position to a LiveHorizItemHolder, and routes item taps to the detail screen.
     */
    public class LiveRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        /**
         * 上面的横向
         */
        final int TYPE_HORIZ_LIVE = 1;
        /**
         * 我方广告
         */
        final int TYPE_MY_ADVERT = 2;
        /**
         * 网络广告
         */
        final int TYPE_OTHER_ADVERT = 3;
        /**
         * 直播滚动区
         */
        final int TYPE_HORIZ_RECYCLER = 4;

        final int TYPE_GRID_LIVE = 5;


        /**
         * The items shown by this adapter. Positions here are adapter positions.
         */
        List<NewsItem> list = new ArrayList<>();

        /**
         * Strip items, filled by addAllHor. getItemCount counts only list.
         */
        List<NewsItem> horList = new ArrayList<>();

        FormatUtils formatUtils = new FormatUtils();
        LayoutInflater inflater;
        private Activity activity;

        /**
         * Cover options: full disk caching, a 16:9 placeholder, and decoding at 720x405, which is
         * 16:9.
         */
        RequestOptions screenwidth16x9 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);

        /**
         * 10dp in pixels; for example, density 3.0 gives 30.
         */
        private int roundCorner = (int) (10 * ScreenUtils.density);


        HeaderRecyclerView headerRecyclerView;


        /**
         * The strip label colours are set here: foreshow, living and replay.
         */
        public LiveRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView) {
            this.headerRecyclerView = headerRecyclerView;
            this.activity = activity;
            inflater = activity.getLayoutInflater();
            colorLiveStateForeshow = Color.parseColor("#E69F15");
            colorLiveStateLiving = Color.parseColor("#EF0000");
            colorLiveStateReplay = Color.parseColor("#5400EF");
        }

        public void clear() {
            list.clear();
        }

        public void clearHor() {
            horList.clear();
        }

        /**
         * Appends the items not already present and returns how many were added. Null or empty
         * input adds nothing and returns 0. Duplicates are found with NewsItem.equals, including
         * duplicates within the same batch, since each new item is compared against the growing
         * list.
         */
        public int addAll(List<NewsItem> list) {
            if (list == null || list.isEmpty()) {
                return 0;
            }

            int count = 0;
            for (int i = 0, size = list.size(); i < size; i++) {
                NewsItem item = list.get(i);
                if (!this.list.contains(item)) {
                    count++;
                    this.list.add(item);
                }

            }
            return count;
        }

        /**
         * Applies the same duplicate filtering as addAll, but to horList.
         */
        public int addAllHor(List<NewsItem> list) {
            if (list == null || list.isEmpty()) {
                return 0;
            }

            int count = 0;
            for (int i = 0, size = list.size(); i < size; i++) {
                NewsItem item = list.get(i);
                if (!this.horList.contains(item)) {
                    count++;
                    this.horList.add(item);
                }

            }
            return count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // Every view type gets the landscape item layout and a LiveHorizItemHolder.
            view = inflater.inflate(R.layout.item_newslive_land, parent, false);
            return new LiveHorizItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            NewsItem item = list.get(position);
            LiveHorizItemHolder it = (LiveHorizItemHolder) holder;
            it.bindData(item);
            // The text size is set only when it differs from the app's normal-16 style. This way,
            // reused holders pick up a changed text size.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(it.titletext.getTextSize())) {
                it.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            }
        }


        @Override
        public long getItemId(int position) {

            // The item's hashCode serves as its id, so equal items share an id.
            return list.get(position).hashCode();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class LiveHorizItemHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView titletext;
            TextView origintext;
            TextView viewtext;
            ImageView videocenterimg;
            TextView videocentertext;

            public LiveHorizItemHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.img);
                titletext = (TextView) itemView.findViewById(R.id.titletext);
                viewtext = (TextView) itemView.findViewById(R.id.viewtext);
                origintext = (TextView) itemView.findViewById(R.id.origintext);
                videocenterimg = (ImageView) itemView.findViewById(R.id.videocenterimg);
                videocentertext = (TextView) itemView.findViewById(R.id.videocentertext);

                // Clicks go to the adapter's onClick, which reads the bound item from the view
                // tag.
                itemView.setOnClickListener(LiveRecyclerAdapter.this::onClick);
            }

            public void bindData(NewsItem item) {
                // The tag holds the bound item, so onClick can get it without indexing list.
                itemView.setTag(R.id.view_default_tagkey, item);
                titletext.setText(item.getTitle());
                origintext.setText(item.getArticleOrigin());
                Glide.with(activity).load(item.getCoverImg()).apply(screenwidth16x9).into(imageView);
                viewtext.setText(item.getClickNumFormated());
                videocenterimg.setImageResource(R.drawable.ic_multi_video_live);
                videocentertext.setVisibility(View.VISIBLE);
                String text;//预告直播直播中回看
                // The state comes from the live window: a begin time in the future means preview,
                // begin ≤ now < end means live, and anything else means replay. Example: begin
                // 10:00, end 12:00 and now 11:00 give live.
                if (item.getLiveBeginTime() > System.currentTimeMillis()) {
                    videocenterimg.setImageResource(R.drawable.ic_multi_video_pre);
                    text = "预告";
                } else if (item.getLiveBeginTime() <= System.currentTimeMillis() && item.getLiveEndTime() > System.currentTimeMillis()) {
                    videocenterimg.setImageResource(R.drawable.ic_multi_video_live);
                    text = "直播中";
                } else {
                    videocenterimg.setImageResource(R.drawable.ic_multi_video_review);
                    text = "回看";
                }
                videocentertext.setText(text);
            }

        }

        int colorLiveStateForeshow;
        int colorLiveStateLiving;
        int colorLiveStateReplay;

        @Override
        public void onClick(View v) {
            try {
                // A view outside the list has no containing holder. The resulting exception is
                // caught below, so the click is ignored.
                int position = headerRecyclerView.findContainingViewHolder(v).getLayoutPosition();
                if (position < 0) {
                    return;
                }

                {
                    NewsItem item = (NewsItem) v.getTag(R.id.view_default_tagkey);
                    if (v.getId() == R.id.dotimg) {
                    } else if (v.getId() == R.id.item_root) {

                        // A true return means the item was opened another way, so the detail
                        // screen is skipped.
                        if(IntentUtil.openSmallRoutine(activity,item)){
                            return;
                        }

                        Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                        intent.putExtra("EXTRA", item);
                        // The fragment's own startActivityForResult is used, so the result comes
                        // back to onActivityResult with code 106.
                        startActivityForResult(intent, 106);
                    }
                }

            } catch (Exception e) {
            }

        }

        public NewsItem getItem(int i) {
            return list.get(i);
        }

        /**
         * Items are matched by origin id; a null or empty originId changes nothing. The whole list
         * is rebound, since any number of items may match.
         */
        public void syncGzState(String originId, boolean gzState) {
            if (TextUtils.isEmpty(originId)) {
                return;
            }

            for (NewsItem item : list) {
                if (originId.equals(item.getOrigin())) {
                    item.setFollowFlag(gzState);
                }
            }
            notifyDataSetChanged();

        }

        /**
         * Holder for a titled strip: a horizontally scrolling inner RecyclerView whose adapter is
         * created once per holder and refilled by bindData.
         */
        class HorizRecyclerHolder extends RecyclerView.ViewHolder {
            private TextView titletext;

            private RecyclerView recyclerView;
            private HorizRecyclerAdapter horizRecyclerAdapter;

            public HorizRecyclerHolder(View view) {
                super(view);
                titletext = (TextView) view.findViewById(R.id.titletext);
                recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(9)));


                horizRecyclerAdapter = new HorizRecyclerAdapter();
                recyclerView.setAdapter(horizRecyclerAdapter);
            }


            /**
             * The title is taken from the first item's channel name. Null or empty input leaves
             * the holder showing its previous data.
             */
            public void bindData(List<NewsItem> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                NewsItem item = list.get(0);
                titletext.setText(item.getChannelName());

                horizRecyclerAdapter.refresh(list);

            }

            class HorizRecyclerAdapter extends RecyclerView.Adapter<HorizRecyclerAdapter.ViewHolder> implements View.OnClickListener {
                /**
                 * The adapter's own list, fully replaced by each refresh call.
                 */
                ArrayList<NewsItem> list = new ArrayList<>(4);


                LayoutInflater layoutInflater = activity.getLayoutInflater();

                /**
                 * The items are copied into this adapter's list, so later changes to the caller's
                 * list do not alter it. Then everything is rebound.
                 */
                public void refresh(List<NewsItem> list) {
                    this.list.clear();
                    this.list.addAll(list);
                    notifyDataSetChanged();
                }

                @Override
                public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = layoutInflater.inflate(R.layout.item_newslive_item_horizrecycler, parent, false);
                    return new ViewHolder(view);
                }

                @Override
                public void onBindViewHolder(ViewHolder holder, int position) {
                    holder.bindData(list.get(position), position);
                }

                public NewsItem getItem(int i) {
                    return list.get(i);
                }

                @Override
                public int getItemCount() {
                    return list.size();
                }

                @Override
                public long getItemId(int i) {
                    // Ids are positions, so an item's id changes when it moves.
                    return i;
                }

                @Override
                public void onClick(View v) {
                    int adapterPosition = -1;
                    if (v.getId() == R.id.item_root) {

                        try {
                            // -1 means the view no longer has an adapter position, and then
                            // nothing opens.
                            adapterPosition = recyclerView.getChildAdapterPosition(v);
                            if (adapterPosition != -1) {
                                NewsItem item = list.get(adapterPosition);
                                Intent intent = new Intent(activity, LiveDetailActivity.class);
                                intent.putExtra("EXTRA", item);
                                // This is started through the activity, so the result with code
                                // 106 goes to the activity's onActivityResult.
                                activity.startActivityForResult(intent, 106);
                            }

                        } catch (Exception e) {

                        }
                    }
                }

                public void clear() {
                    list.clear();
                }

                class ViewHolder extends RecyclerView.ViewHolder {
                    ImageView img;
                    TextView titletext;
                    TextView statetext;

                    public ViewHolder(View view) {
                        super(view);
                        // ButterKnife fills img, titletext and statetext through the generated
                        // binding class.
                        ButterKnife.bind(this, view);
                        view.setOnClickListener(HorizRecyclerAdapter.this);
                    }

                    void bindData(NewsItem item, int position) {
                        titletext.setText(item.getTitle());
                        Glide.with(activity).load(item.getCoverImg()).apply(GlideConfigs.item_pic16x9).into(img);
                        NewsItem.LiveState liveState = item.getLiveState();
                        // The label text comes from the item's LiveState; only the background
                        // colour is chosen below.
                        statetext.setText(liveState.liveStateTag);

                        //0 预告，1 直播中，其余为回看
                        switch (liveState.liveState) {
                            // Each case ends in break, so exactly one colour is set. Codes 2 and
                            // above, and negative codes, all get the replay colour.
                            case 0: {
                                statetext.setBackgroundColor(colorLiveStateForeshow);
                            }
                            break;
                            case 1: {
                                statetext.setBackgroundColor(colorLiveStateLiving);
                            }
                            break;
                            case 2: {
                                statetext.setBackgroundColor(colorLiveStateReplay);
                            }
                            break;
                            default: {
                                statetext.setBackgroundColor(colorLiveStateReplay);
                            }
                        }
                    }
                }
            }
        }
    }
}
