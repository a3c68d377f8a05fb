/*
 * Shows a two-column staggered grid of photo articles from one CMS channel, with pull-down reload
 * and pull-up paging. On the first view the layout is inflated once, the grid is filled from the
 * JSON cached under "yh_photo_video", and a refresh is started. getData then asks for the page
 * held in pages, and parseAndSetData merges the reply into itembeanlist, which the adapter reads
 * by reference. pages is shared state: pull-down resets it to 1 and each successful parse advances
 * it, so page 1 replaces the list and later pages append to it. Tapping a card opens its detail,
 * and tapping the like area toggles the like through DzAction.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.ChangeGasStationImageView;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class YHPhotoFragment extends NewsChildFragBase {

    /**
     * Root view kept for the fragment's lifetime, so later onCreateView calls reuse one inflated
     * layout and its filled list instead of rebuilding them.
     */
    private View view;
    /**
     * Backing list shared with the adapter by reference; parseAndSetData changes it in place and
     * then calls notifyDataSetChanged, so the adapter never holds a copy.
     */
    private List<NewsItem> itembeanlist =new ArrayList<>();
    private RecyclerViewGridAdapter adapter;
    private RefreshRecylerView refreshListView;
    /**
     * Next page number to request, starting at 1; pull-down sets it back to 1 and each parse that
     * completes adds one, so after page 1 loads a pull-up asks for page 2.
     */
    private int pages=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The kept view may still be attached to the container of an earlier view creation; it is
        // detached first because a view can have only one parent, and returning it while attached
        // would fail when the fragment adds it again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.yhphoto_fragment_layout, null);
            // intiview must run before the cached parse because parseAndSetData uses
            // refreshListView and adapter, which are only set there.
            intiview();
            // Cached first-page JSON fills the grid before the network replies; with no cache the
            // default is empty and parseAndSetData returns at once.
            String photoVideoData = SharePreferenceU.read("yh_photo_video", "");
            parseAndSetData(photoVideoData);
            refresh();
        }
        return view;
    }

    private void getData() {
        // GET to the CMS article list; userId is added only when logged in, so anonymous requests
        // leave it out.
        GetBuilder get_head_img_url = OkHttpUtils.get();
        get_head_img_url.url(BaseUrlList.CMSUrl + "mobile/cms/articles");
        if (AppHelper.isLogined()) {
            get_head_img_url.addParams("userId", SharePreferenceU.getUserId());
        }
        // pageNo comes from pages and pageSize is fixed at 10; the analytics SDK's distinct id is
        // sent as a string.
        get_head_img_url
                .addParams("channelId","1265464006076928000")
                .addParams("pageNo", Integer.toString(pages))
                .addParams("version","v3")
                .addParams("commentVersion","v2")
                .addParams("pageSize", Integer.toString(10))
                .addParams("businessId", "YSNYAPP")
                .addParams("distinct_id",""+ SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                         @Override
                         public void onError(Call call, Exception e, int id) {
                             // The refresh indicator is stopped on both error and success so the
                             // pull does not keep spinning; on error the list and pages stay as
                             // they were.
                             refreshListView.onRefreshComplete();
                         }

                         @Override
                         public void onResponse(String json, int id) {
                             refreshListView.onRefreshComplete();
                             LogUtils.str("呵呵端",json);
                             // Only replies parsed while pages was 1 are stored, so the cache
                             // holds the head of the feed rather than a later page.
                             boolean isFirstPage= parseAndSetData(json);
                             if(isFirstPage){
                                 SharePreferenceU.write("yh_photo_video",json);
                             }
                         }
                     }
                );
    }

    // returns true only for a first page, which is the one worth caching
    private boolean parseAndSetData(String json) {
        // Null or empty input, such as a missing cache entry, changes nothing and reports false.
        if (TextUtils.isEmpty(json)){
            return false;
        }
        boolean firstPage = false;
        try {
            NewsBean newsBean = GSON.toObject(json, NewsBean.class);
            NewsBean.ResultBean result = newsBean.getResult();
            // More data exists while the requested page is below the server's totalPage: page 2 of
            // 3 keeps pull-up enabled, page 3 of 3 turns it off.
            refreshListView.setHasMoreData(pages<result.getTotalPage());
            ArrayList<NewsItem> newslist = result.getContent();
            // Page 1 replaces the whole list: old items are cleared, any open video player is
            // released, and a new adapter over the same list is set on the grid.
            if(pages==1){
                firstPage = true;
                if(itembeanlist.size()!=0){
                    itembeanlist.clear();
                    if(GSYVideoManager.instance()!=null){
                        GSYVideoManager.instance().releaseMediaPlayer();
                    }
                }
                if(newslist !=null){
                    itembeanlist.addAll(newslist);
                }
                adapter = new RecyclerViewGridAdapter(getContext(), itembeanlist);
                refreshListView.setAdapter(adapter);
            }else{
                if(itembeanlist.isEmpty()){
                    itembeanlist.addAll(newslist);

                }else{
                    // Later pages are appended one item at a time, skipping any item contains
                    // finds already in the list (by NewsItem's equals), so an item seen on two
                    // pages is shown once.
                    if(newslist!=null){
                        int s = newslist.size();
                        for(int a=0;a<s;a++){
                            NewsItem nb =newslist.get(a);
                            if(!itembeanlist.contains(nb)){
                                itembeanlist.add(nb);
                            }
                        }
                    }
                }
            }
            // One notify covers both branches because the adapter reads itembeanlist directly;
            // pages advances only when parsing gets this far, so a reply that throws leaves the
            // page number unchanged.
            adapter.notifyDataSetChanged();
            pages++;
        } catch (Throwable e) {
        }
        return firstPage;
    }

    //设置列表
    private void intiview() {
        // Pull-down resets to page 1 before fetching; pull-up fetches whatever page pages
        // currently holds.
        refreshListView = view.findViewById(R.id.pullrefreshList);
        refreshListView
                .setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                    @Override
                    public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                        pages=1;
                        getData();
                    }
                    @Override
                    public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                        getData();
                    }
                });
        // Two vertical columns; a staggered grid lets cards of different heights pack without
        // lining up in rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        refreshListView.setLayoutManager(staggeredGridLayoutManager);
        //设置Adapter
        adapter = new RecyclerViewGridAdapter(getContext(), itembeanlist);
        // The grid gets an adapter over the still-empty list before any data arrives; page 1 of
        // parseAndSetData later swaps in a new one.
        refreshListView.setAdapter(adapter);
    }


    @Override
    public void refresh() {
        if(refreshListView!=null){
            // setRefreshing is posted to the list's message queue rather than called directly;
            // before intiview has found the list this does nothing.
            refreshListView.post(new Runnable() {
                @Override
                public void run() {
                    refreshListView.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public void onLocation(String addressJson) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onTextSizeChanged() {
        // Rebinding every card applies a text-size change; adapter is null only before the view
        // has been built.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds each NewsItem to a photo card. It keeps the list it is given by reference, so the
     * fragment's edits appear after notifyDataSetChanged. Clicks are wired per card in
     * GridViewHolder.setData, and this class's own onClick is empty.
     */
    public class RecyclerViewGridAdapter extends RecyclerView.Adapter<RecyclerViewGridAdapter.GridViewHolder>implements android.view.View.OnClickListener {
        private Context mContext;
        private List<NewsItem> items;

        public RecyclerViewGridAdapter(Context mContext, List<NewsItem> items) {
            this.mContext = mContext;
            this.items = items;
        }
        //加载布局文件
        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(mContext, R.layout.yh_photo_item_layout, null);
            return new GridViewHolder(view);
        }
        //绑定数据
        @Override
        public void onBindViewHolder(GridViewHolder holder, final int position) {
            holder.setData(items.get(position));
        }
        @Override
        public int getItemCount() {

            return items!=null?items.size():0;
        }
        @Override
        public void onClick(View view) {
        }
        public class GridViewHolder extends RecyclerView.ViewHolder{
            private ChangeGasStationImageView image_01;
            private TextView logo;
            private ImageView help;
            private TextView zan_sum;
            private TextView descriptext;
            private LinearLayout lin_dz;
            public GridViewHolder(View itemView) {
                super(itemView);
                image_01 = itemView.findViewById(R.id.image_01);
                logo = itemView.findViewById(R.id.logo);
                help = itemView.findViewById(R.id.help);
                zan_sum = itemView.findViewById(R.id.zan_sum);
                descriptext=itemView.findViewById(R.id.descriptext);
                lin_dz=itemView.findViewById(R.id.lin_dz);
            }
            /**
             * Runs on every bind, so each recycled card gets new click listeners for its current
             * item; origin and title text are set only when they are non-empty.
             */
            public void setData(final NewsItem item) {
                Glide.with(itemView.getContext()).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(image_01);
                if(!TextUtils.isEmpty(item.getOrigin())){
                    logo.setText(item.getOrigin());
                }
                if(!TextUtils.isEmpty(item.getTitle())){
                    descriptext.setText(item.getTitle());
                }

                // The count and heart come from the same NewsItem object that solveDz later
                // changes, so a rebind shows the updated like state.
                zan_sum.setText(String.valueOf(item.getPraiseNumber()));
                setstat(item,help);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail with this item and the whole list, then records a
                        // ViewArticle event.
                        item.jumpIntoDetail(getActivity(),items);
                        startShenCe(item);
                    }
                });

                lin_dz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole like area, not just the heart, toggles the like.
                        solveDz(item,help,zan_sum);
                    }
                });
            }

            private void startShenCe(NewsItem item) {
                // A JSON or tracking error is caught and printed here, so it does not leave the
                // click handler after the detail screen has already been opened.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("articleId", item.getId());
                    SensorsDataAPI.sharedInstance().track("ViewArticle", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The heart's selected state mirrors isPraiseFlag, and solveDz reads it to choose between like
     * and unlike.
     */
    public void setstat(NewsItem newsItem,ImageView help){
        if(newsItem.isPraiseFlag()){
            help.setImageResource(R.drawable.ic_heart_help_true);
            help.setSelected(true);
        }else{
            help.setImageResource(R.drawable.ic_heart_help);
            help.setSelected(false);
        }
    }

    public void solveDz(final NewsItem newsItem, final ImageView help,final TextView textView){
        // Sends a like or unlike for the article, passing the heart's current selected state as
        // the direction; the item and views change only in onSuccess, and onFail leaves them
        // untouched.
        new DzAction().dzWz(getActivity(),newsItem.getId(),help.isSelected(),newsItem.getFixOn(),newsItem)
                .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int DbDzSum) {
                        // The heart still shows the old state here, so selected means an unlike:
                        // the flag is cleared and the count drops, e.g. 12 to 11; otherwise 12
                        // becomes 13. setstat then redraws the heart from the new flag.
                        if(help.isSelected()){
                            newsItem.setPraiseFlag(false);
                            newsItem.setPraiseNumber(newsItem.getPraiseNumber()-1);
                        }else{
                            newsItem.setPraiseFlag(true);
                            newsItem.setPraiseNumber(newsItem.getPraiseNumber()+1);
                        }
                        textView.setText(String.valueOf(newsItem.getPraiseNumber()));
                        setstat(newsItem,help);
                    }
                    @Override
                    public void onFail(Call call, Exception e, int i) {

                    }
                });
    }
}
