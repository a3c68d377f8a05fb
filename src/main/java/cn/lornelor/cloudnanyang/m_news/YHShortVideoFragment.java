/*
 * Shows a two-column grid of short-video articles loaded page by page from a CMS endpoint, and
 * first fills it from a cached copy of the last first-page response. onCreateView inflates the
 * layout once and reuses it afterwards. Pull-down resets to page one and pull-up requests the next
 * page; both call getData, whose response goes through parseAndSetData. That method either
 * replaces or extends the shared itembeanlist and then advances pages. Grid cells open a video
 * screen on tap and send like or unlike requests through solveDz, which updates the item and the
 * cell if the cell still shows it.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.widgets.player.MyPlayer;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.yshn.YshnVideoActivity;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.myvideoview.NiceVideoPlayerManager;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 视频独有的fragment
 */
public class YHShortVideoFragment extends NewsChildFragBase{
    private RefreshRecylerView refreshListView;
    private RecyclerViewGridAdapter adapter;
    /**
     * The same list object is handed to every adapter, so changes made here appear in the grid
     * after notifyDataSetChanged.
     */
    private List<NewsItem> itembeanlist=new ArrayList<>();
    /**
     * Number of the next page to request; it starts at 1 and is advanced only after a response
     * parses without throwing.
     */
    private int pages = 1;
    /**
     * Kept so later onCreateView calls return the same view and the loaded list survives the
     * fragment's view being recreated.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A View can have only one parent, so the kept view is detached from its old container
        // before it is returned for reuse.
        if (null != view) {
            ViewGroup parent = (ViewGroup) view.getParent();

            if (null != parent) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.yhshortvideo_fragment_layout, null);
        intiview();
        // Shows the cached first page at once; an empty string makes parseAndSetData return false
        // and leaves the list untouched.
        parseAndSetData(SharePreferenceU.read("yh_short_video", ""));
        refresh();
        return view;
    }

    /**
     * Requests page `pages` with ten items; userId is sent only when logged in. Both callbacks end
     * the refresh indicator.
     */
    private void getData() {
        GetBuilder getBuilder = OkHttpUtils.get();
        getBuilder.url(BaseUrlList.CMSUrl + "mobile/cms/articles");
        if (AppHelper.isLogined()) {
            getBuilder.addParams("userId", SharePreferenceU.getUserId());
        }
        getBuilder
                .addParams("channelId", "1265463900065894400")
                .addParams("pageNo", Integer.toString(pages))
                .addParams("pageSize",Integer.toString(10))
                .addParams("commentVersion", "v2")
                .addParams("businessId","YSNYAPP")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshListView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                refreshListView.onRefreshComplete();
                LogUtils.str("呵呵端", response);
                // Only responses handled as page 1 return true, so the cache always holds the most
                // recent first page.
                if (parseAndSetData(response)) {
                    SharePreferenceU.write("yh_short_video", response);
                }
            }
        });
    }

    /**
     * Returns true once a page-1 response reaches the replacement branch; any exception during
     * parsing is swallowed and leaves pages unchanged, so the same page is asked for again next
     * time.
     */
    private boolean parseAndSetData(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) {
            return false;
        }

        boolean flag = false;
        try {
            NewsBean newsBean = GSON.toObject(jsonData, NewsBean.class);
            NewsBean.ResultBean resultBean = newsBean.getResult();
            // Checked before pages is advanced: with pages 2 and totalPage 2, no more pages are
            // offered and pull-up stops loading.
            refreshListView.setHasMoreData(pages < resultBean.getTotalPage());
            ArrayList<NewsItem> newsItems = resultBean.getContent();
            // Page 1 replaces the whole list and installs a fresh adapter over the same list
            // object.
            if (pages == 1) {
                flag = true;
                if (itembeanlist.size() != 0) {
                    //防止反复点击刷新时造成的视频多次播放
                    itembeanlist.clear();
                    // The current player is released only when old items are being cleared.
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
                if(newsItems!= null){
                    itembeanlist.addAll(newsItems);
                }
                adapter = new RecyclerViewGridAdapter(getContext(), itembeanlist);
                refreshListView.setAdapter(adapter);
            } else {
                // Later pages are appended; when the list already has items, contains (and so
                // NewsItem's equals) skips entries the list already holds, since page boundaries
                // can shift between requests.
                if (itembeanlist.isEmpty()) {
                    itembeanlist.addAll(newsItems);
                } else {
                    if(newsItems!=null){
                        int length = newsItems.size();
                        NewsItem newItemContentBean;
                        for (int i = 0; i < length; i++) {
                            newItemContentBean = newsItems.get(i);
                            if (!itembeanlist.contains(newItemContentBean)) {
                                itembeanlist.add(newItemContentBean);
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // After page 1 this becomes 2, so the next pull-up asks for page 2.
            this.pages++;
        } catch (Throwable throwable) {

        }
        return flag;
    }

    private void intiview() {
        refreshListView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
        refreshListView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Resetting to 1 makes the next response take the replacement branch in
                // parseAndSetData.
                pages=1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // No reset: pages already points past the last page parsed.
                getData();
            }
        });
        // Two columns laid out top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        refreshListView.setLayoutManager(gridLayoutManager);
        adapter = new RecyclerViewGridAdapter(getContext(), itembeanlist);
        refreshListView.setAdapter(adapter);
    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public void refresh() {
        if(refreshListView!=null){
            // Posting delays the call until the view's message queue runs, after pending layout,
            // instead of calling it during setup.
            refreshListView.post(new Runnable() {
                @Override
                public void run() {
                    refreshListView.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void onLocation(String city) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }





    @Override
    public void onTextSizeChanged() {
        // Rebinds every visible cell so text picks up the new size.
        if (adapter!= null)
            adapter.notifyDataSetChanged();
    }


    /**
     * Binds each NewsItem to a grid cell; it reads the list it was given and never copies it, so
     * it follows the fragment's list.
     */
    public class RecyclerViewGridAdapter extends RecyclerView.Adapter<RecyclerViewGridAdapter.GridViewHolder>
            implements View.OnClickListener {
        private Context mContext;
        private List<NewsItem> items;
        LayoutInflater layoutInflater;

        public RecyclerViewGridAdapter(Context context, List<NewsItem> items) {
            this.layoutInflater = LayoutInflater.from(context);
            this.mContext=context;
            this.items = items;
        }

        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.yh_shortvideo_item_layout,parent,false);
            return new GridViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final GridViewHolder holder, final int position) {
            holder.setData(items.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list shows as an empty grid instead of throwing.
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        @Override
        public void onClick(View v) {
        }

        public class GridViewHolder extends RecyclerView.ViewHolder {
            private SimpleDraweeView image_01;
            private ImageView logo;
            private TextView zan_sum;
            private ImageView help;


            public GridViewHolder(View itemView) {
                super(itemView);
                image_01 = (SimpleDraweeView) itemView.findViewById(R.id.image_01);
                logo = (ImageView) itemView.findViewById(R.id.logo);
                help = (ImageView) itemView.findViewById(R.id.help);
                zan_sum = (TextView) itemView.findViewById(R.id.zan_sum);
            }

            /**
             * Listeners are set again on every bind, so they always refer to the item currently
             * bound, even after the holder is recycled.
             */
            public void setData(final NewsItem item) {
                LogUtils.i("Jfkldsjafda",getAdapterPosition()+"=="+item.getDefaultCoverImg());
                image_01.setImageURI(item.getDefaultCoverImg());

                Glide.with(itemView.getContext()).load(item.getArticleOriginLogo()).apply(GlideConfigs.picnotification).into(logo);
                zan_sum.setText(String.valueOf(item.getPraiseNumber()));
                setstat(item, help);
                image_01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // When MyPlayer reports state 0, the audio service is switched before
                            // the video screen opens.
                            if (MyPlayer.getPlayerState() == 0) {
                                AudioPlayService.switchPlayerState();
                            }
                            Intent intent = new Intent(itemView.getContext(), YshnVideoActivity.class);
                            // The whole item travels to YshnVideoActivity under the "EXTRA" key.
                            intent.putExtra("EXTRA", item);
                            itemView.getContext().startActivity(intent);
                    }
                });

                help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes this cell's views so solveDz can update the count and heart when
                        // the server replies.
                        YHShortVideoFragment.this.solveDz(item, help, zan_sum);
                    }
                });
            }
        }
    }

    /**
     * Sets the heart icon and selected state from the item's praise flag. It also tags the view
     * with the item, which lets solveDz tell later whether a recycled view still shows that item.
     */
    public void setstat(NewsItem item, ImageView stat) {
        if (item.isPraiseFlag()) {
            stat.setImageResource(R.drawable.ic_heart_help_true);
            stat.setSelected(true);
        } else {
            stat.setImageResource(R.drawable.ic_heart_help);
            stat.setSelected(false);
        }
        stat.setTag(item);
    }

    /**
     * Not logged in leads straight to the login screen. Otherwise the view's selected state
     * chooses the endpoint: selected means withdraw the like, unselected means add one. The
     * request carries the bearer token and the form fields below.
     */
    public void solveDz(final NewsItem newItemContentBean, final ImageView zan, final TextView zan_sum) {
        if (AppHelper.isLogined()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("businessId", "DXXWAPP_WZ");
            params.put("objectId", newItemContentBean.getId());
            params.put("objectInfo", newItemContentBean.getOrigin());
            params.put("objectType", "WZ");
            params.put("operationType", "DZ");
            params.put("userId", SharePreferenceU.getUserId());
            String url;
            // Captured now because the view may be rebound to another item before the reply
            // arrives.
            final boolean wasSelected = zan.isSelected();
            if (wasSelected) {
                url = Constant.BASE_HUDONG + "/TB/user/withdrawal";
            } else {
                url = Constant.BASE_HUDONG + "/TB/user/operation";
            }
            final String actionUrl = url;
            PostFormBuilder build = OkHttpUtils.post().url(url)
                    .addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token());
            build.params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // An expired login is detected by "401" in the exception text; it clears the
                    // login state and opens the login screen. Other errors are ignored.
                    if (e.toString().contains("401")) {
                        AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                        AppHelper.cleanLoginState();
                        AppHelper.jumpLogin(getActivity());
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        LogUtils.e("返回", actionUrl + response);
                        JSONObject js = new JSONObject(response);

                        // A reply without an integer "code" throws and ends in the "返回数据有误" toast.
                        int code = js.getInt("code");
                        if (code == 0) {
                            // The selected state captured when the request was sent decides the
                            // action; the item's flag guards against applying it twice.
                            if (wasSelected) {
                                AlertUtils.getsingleton().toast("取消点赞");
                                // Example: a liked item with count 5 whose unlike succeeds becomes
                                // unliked with count 4. A second reply for the same item finds the
                                // flag already false and leaves the count alone.
                                if (newItemContentBean.isPraiseFlag()) {
                                    newItemContentBean.setPraiseFlag(false);
                                    newItemContentBean.setPraiseNumber(newItemContentBean.getPraiseNumber() - 1);
                                }
                            } else {
                                AlertUtils.getsingleton().toast("点赞成功");
                                if (!newItemContentBean.isPraiseFlag()) {
                                    newItemContentBean.setPraiseFlag(true);
                                    newItemContentBean.setPraiseNumber(newItemContentBean.getPraiseNumber() + 1);
                                }
                            }
                            // Identity check against the tag set by setstat. If the cell now shows
                            // another item, only the model changes, and the next bind shows the
                            // new state.
                            if (zan.getTag() == newItemContentBean) {
                                zan_sum.setText(String.valueOf(newItemContentBean.getPraiseNumber()));
                                setstat(newItemContentBean, zan);
                            }
                        } else if (code == 610) {
                            AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                            AppHelper.cleanLoginState();
                            AppHelper.jumpLogin(getActivity());
                        } else {
                            AlertUtils.getsingleton().toast("操作失败");
                        }
                    } catch (Exception e) {
                        AlertUtils.getsingleton().toast("返回数据有误");
                    }
                }
            });
        } else {
            AppHelper.jumpLogin(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
