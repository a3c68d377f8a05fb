/*
 * Shows a two-column grid of short-video articles from one CMS channel, with pull-down reload and
 * pull-up paging. The first onCreateView inflates the layout, fills the grid from JSON cached
 * under "yh_short_video", and starts a refresh. getData asks for the page in pages, and
 * parseAndSetData merges the reply into itembeanlist, which the adapter reads by reference. pages
 * is the shared cursor: pull-down resets it to 1 and each completed parse advances it, so page 1
 * replaces the list and later pages append without repeats. Tapping a cover opens the video
 * screen, and tapping the heart toggles the like through DzAction.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.activity.NewElephantVideoActivity;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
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
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class YHShortVideoFragment extends NewsChildFragBase {

    /**
     * Root view kept for the fragment's lifetime so the filled grid survives view recreation
     * without a reload.
     */
    private View view;
    /**
     * List shared by reference with the adapter; it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<NewsItem> itembeanlist =new ArrayList<>();
    private RecyclerViewGridAdapter adapter;
    private RefreshRecylerView refreshListView;
    /**
     * Page to request next; set to 1 on pull-down and advanced by one after each parse that
     * completes.
     */
    private int pages=1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view may still sit in an old parent; it is removed first because a view can be
        // attached to only one parent at a time.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.yhshortvideo_fragment_layout, null);
            // intiview sets refreshListView and adapter, which the cached parse on the next lines
            // needs.
            intiview();
            // Cached first-page JSON is shown before the network replies; an empty default makes
            // the parse return at once.
            String shortVideo = SharePreferenceU.read("yh_short_video", "");
            parseAndSetData(shortVideo);
            refresh();
        }
        return view;
    }

    private void getData() {
        // userId is sent only for a logged-in user; pageNo follows pages and pageSize is fixed at
        // 10.
        GetBuilder get_head_img_url = OkHttpUtils.get();
        get_head_img_url.url(BaseUrlList.CMSUrl + "mobile/cms/articles");
        if (AppHelper.isLogined()) {
            get_head_img_url.addParams("userId", SharePreferenceU.getUserId());
        }
        get_head_img_url
                .addParams("channelId","1265463900065894400")
                .addParams("pageNo", Integer.toString(pages))
                .addParams("pageSize", Integer.toString(10))
                .addParams("commentVersion","v2")
                .addParams("version","v3")
                .addParams("businessId", "YSNYAPP")
                .addParams("distinct_id",""+ SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // Both callbacks stop the refresh indicator; an error leaves the
                                 // list and page number as they were.
                                 refreshListView.onRefreshComplete();
                             }

                             @Override
                             public void onResponse(String json, int id) {
                                 refreshListView.onRefreshComplete();
                                 LogUtils.str("呵呵端",json);
                                 // Only a reply parsed as page 1 is cached, keeping the stored
                                 // JSON to the head of the feed.
                                 boolean isFirstPage= parseAndSetData(json);
                                 if(isFirstPage==true){
                                     SharePreferenceU.write("yh_short_video",json);
                                 }
                             }
                         }
                );
    }

    // returns true only for a first page, which is the one worth caching
    private boolean parseAndSetData(String json) {
        // Empty or null JSON, e.g. no cached entry yet, changes nothing and returns false.
        if(TextUtils.isEmpty(json)){
            return  false;
        }
        boolean firstPage = false;
        try {
            NewsBean newsBean = GSON.toObject(json, NewsBean.class);
            NewsBean.ResultBean result = newsBean.getResult();
            // Pull-up stays enabled while the requested page is below totalPage: page 1 of 4
            // allows more, page 4 of 4 does not.
            refreshListView.setHasMoreData(pages<result.getTotalPage());
            ArrayList<NewsItem> newslist = result.getContent();
            // Page 1 clears the old items, releases any open video player, and sets a new adapter
            // over the same list.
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
                    // Later pages append only items the list does not already contain (by
                    // NewsItem's equals), so an item that appears on two pages is listed once.
                    if(newslist!=null){
                        int s = newslist.size();
                        for(int a=0;a<s;a++){
                            NewsItem nb =newslist.get(a);
                            if(itembeanlist.contains(nb)==false){
                                itembeanlist.add(nb);
                            }
                        }
                    }
                }
            }
            // One notify serves both branches; pages advances only after the merge, so a reply
            // that throws during parsing is dropped without moving the page number.
            adapter.notifyDataSetChanged();
            pages++;
        } catch (Throwable e) {
        }
        return firstPage;
    }

    //设置列表
    private void intiview() {
        // Pull-down resets to page 1 and fetches; pull-up fetches the page pages already points
        // to.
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
        // Fixed two-column vertical grid, so every row holds two covers of equal cell size.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        refreshListView.setLayoutManager(manager);

        //设置Adapter
        adapter = new RecyclerViewGridAdapter(getContext(), itembeanlist);
        // An adapter over the empty list is set before data arrives; page 1 of parseAndSetData
        // replaces it.
        refreshListView.setAdapter(adapter);
        // The shared maps gzStates and scStates are created on first use, so code reading them later
        // does not get null.
        if(Constant.gzStates ==null){
            Constant.gzStates =new HashMap<>();
        }
        if(Constant.scStates ==null){
            Constant.scStates =new HashMap<>();
        }
    }


    @Override
    public void refresh() {
        if(refreshListView!=null){
            // setRefreshing runs from the list's message queue, not inside this call; before
            // intiview there is no list and nothing happens.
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
        // Rebinds all cards so a text-size change is applied; adapter is null only before the view
        // is built.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds each NewsItem to a video cover card over the fragment's list, held by reference.
     * Per-card clicks are set in GridViewHolder.setData, and this class's own onClick is empty.
     */
    public class RecyclerViewGridAdapter extends RecyclerView.Adapter<RecyclerViewGridAdapter.GridViewHolder>implements android.view.View.OnClickListener {
        private Context mContext;
        private List<NewsItem> items;
        LayoutInflater layoutInflater;
        public RecyclerViewGridAdapter(Context mContext, List<NewsItem> items) {
            // The inflater is created once from the constructor's context and reused for every
            // card.
            layoutInflater=LayoutInflater.from(mContext);
            this.mContext = mContext;
            this.items = items;
        }
        //加载布局文件
        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent but attachToRoot false, so the item's layout params are
            // resolved for the grid while RecyclerView itself attaches the view.
            View view = layoutInflater.inflate(R.layout.yh_shortvideo_item_layout,parent ,false);
            return new GridViewHolder(view);
        }
        //绑定数据
        @Override
        public void onBindViewHolder(GridViewHolder holder, final int position) {
            holder.setData(items.get(position));
        }
        @Override
        public int getItemCount() {
            return (items!=null)?items.size():0;
        }
        @Override
        public void onClick(View v) {
        }
        public class GridViewHolder extends RecyclerView.ViewHolder  {
            private RoundAngleImageView image_01;
            private ImageView logo;
            private ImageView help;
            private TextView zan_sum;
            public GridViewHolder(View itemView) {
                super(itemView);
                image_01 =itemView.findViewById(R.id.image_01);
                logo = itemView.findViewById(R.id.logo);
                help = itemView.findViewById(R.id.help);
                zan_sum = itemView.findViewById(R.id.zan_sum);
            }
            /**
             * Runs on every bind, so each recycled card gets new listeners that capture its
             * current item.
             */
            public void setData(final NewsItem item) {
                LogUtils.i("Jfkldsjafda",getAdapterPosition()+"=="+item.getDefaultCoverImg());
                // The cover load is tied to the fragment's lifecycle, while the source logo load
                // is tied to the card's context.
                Glide.with(YHShortVideoFragment.this).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_video).into(image_01);
                Glide.with(itemView.getContext()).load(item.getArticleOriginLogo()).apply(GlideConfigs.picnotification).into(logo);
                zan_sum.setText(String.valueOf(item.getPraiseNumber()));
                setstat(item,help);
                image_01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // AudioPlayService.switchPlayerState is called only while GSYVideoManager
                        // reports playback, and before the video screen is started.
                        if(GSYVideoManager.instance()!=null && GSYVideoManager.instance().isPlaying()){
                            AudioPlayService.switchPlayerState();
                        }
                        // The video screen gets both the item id and the item itself as extras; a
                        // ViewArticle event is tracked after it starts.
                        Intent intent = new Intent(itemView.getContext(), NewElephantVideoActivity.class);
                        intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM_ID, item.getId());
                        intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM, item);
                        intent.putExtra("type", 1);
                        itemView.getContext().startActivity(intent);
                        startShenCe(item);
                    }
                });
                // Only the heart toggles the like on this card.
                help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        solveDz(item,help,zan_sum);
                    }
                });
            }
            /**
             * JSON or tracking errors are caught and printed so they do not leave the click
             * handler after the video screen has started.
             */
            private void startShenCe(NewsItem item) {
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
     * The heart's selected state mirrors isPraiseFlag and is the input solveDz uses to pick like
     * or unlike.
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


    public void solveDz(final NewsItem newsItem, final ImageView help, final TextView textView){
        // Sends a video like or unlike using the item's id and origin, with the heart's current
        // selected state as the direction; onFail changes nothing, so the item and views keep
        // their old state.
        new DzAction().dzVideo(getActivity(),newsItem.getId(),newsItem.getOrigin(),help.isSelected(),newsItem)
                .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int DbDzSum) {
                        // The heart still shows the old state, so selected means an unlike: a
                        // toast is shown, the flag is cleared and the count drops, e.g. 5 to 4;
                        // otherwise 5 becomes 6. setstat then redraws the heart from the new flag.
                        if(help.isSelected()){
                            AlertUtils.getsingleton().toast("取消点赞");
                            newsItem.setPraiseFlag(false);
                            newsItem.setPraiseNumber(newsItem.getPraiseNumber()-1);
                        }else{
                            AlertUtils.getsingleton().toast("点赞成功");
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


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
