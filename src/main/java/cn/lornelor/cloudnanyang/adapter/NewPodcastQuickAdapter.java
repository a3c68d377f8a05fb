/*
 * Binds news, podcast, channel and live-stream data to list rows and starts sharing, detail pages,
 * advert jumps and follow actions from those rows. The static nested adapters share two helpers.
 * One opens the share popup unless the item is marked as not shareable. The other pulls at most
 * three tag names from an item. LiveRecyclerAdapter keeps its own de-duplicated item list and
 * inflates one row layout for every view type. All taps go through a single listener that reads
 * the bound NewsItem back from the view tag set in bindData. Follow results come back into the
 * list through syncGzState, and the advert holders drop their item from the list when closed.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailActivity;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.TagBaseAdapter;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no fields or instances of its own; it only groups the static adapters below and the two
 * private helpers they call.
 */
public class NewPodcastQuickAdapter {
    /**
     * Shows the no_share toast and returns early in three cases: the item is null, its
     * disable-share flag equals 1, or its ext field for disabling sharing holds the exact string
     * "true". Any other value of that field, including null, lets sharing go ahead.
     */
    private static void showShare(Activity activity, NewsItem newsItem) {
        HashMap<String, String> hashMap = new HashMap();
        if (newsItem == null) {
            AlertUtils.getsingleton().toast(activity.getResources().getString(R.string.no_share));
            return;
        }
        if (newsItem.getDisableShareFlag() == 1) {
            AlertUtils.getsingleton().toast(activity.getResources().getString(R.string.no_share));
            return;
        }
        if ("true".equals(newsItem.getExtField("禁用分享"))) {
            AlertUtils.getsingleton().toast(activity.getResources().getString(R.string.no_share));
            return;
        }
        // The map is handed to the share utility first and filled afterwards, but every key is in
        // place before showPop opens the popup.
        ShareSDKUtils shareSDKUtils = new ShareSDKUtils(activity, false, newsItem);
        shareSDKUtils.setHashMap(hashMap);

        // The popup receives the item's id, visit URL, title, origin as the body text and default
        // cover image under the share_* keys.
        hashMap.put("share_id", newsItem.getId());
        hashMap.put("share_url", newsItem.getVisitUrl());
        hashMap.put("share_title", newsItem.getTitle());
        hashMap.put("share_context", newsItem.getOrigin());
        hashMap.put("share_imageurl", newsItem.getDefaultCoverImg());
        LogUtils.i("FJDLKSADA", hashMap.toString());
        shareSDKUtils.showPop();
    }

    /**
     * Returns the tag names of at most the first three tags, in list order. A null tag list gives
     * an empty list; for example, five tags A to E give [A, B, C].
     */
    private static List<String> getTagIds(NewsItem data) {
        ArrayList<String> tagIds = new ArrayList<>();
        List<NewsItem.TagIdsListBean> tagIdsList = data.getTagIdsList();
        if (tagIdsList != null) {
            if (tagIdsList.size() > 3) {
                // subList is a view over the item's own list, so it only limits the loop bound and
                // leaves the item's tags unchanged.
                tagIdsList = tagIdsList.subList(0, 3);
            }
            for (int j = 0; j < tagIdsList.size(); j++) {
                // Reads from the full list by index, which gives the same elements as the capped
                // view because j stays below the capped size.
                tagIds.add(data.getTagIdsList().get(j).getTagName());
            }
        }
        return tagIds;
    }


    /**
     * Podcast list adapter backed by the item_podcast layout; each row shows cover, title, click
     * count and relative publish time.
     */
    public static class MainAdapter extends BaseQuickAdapter<NewsItem, MainAdapter.MainViewHolder> {

        public MainAdapter(List<NewsItem> data) {
            super(R.layout.item_podcast, data);
        }

        @Override
        protected void convert(MainViewHolder holder, NewsItem item) {
            // BaseQuickAdapter calls convert for each bound row; all view work sits in the
            // holder's bindData.
            holder.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {
            public ImageView img_icon;
            public TextView tv_name, tv_num, tv_time;

            /**
             * Looks up the four row views once so that each rebind only sets their content.
             */
            public MainViewHolder(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_item_podcast_icon);
                tv_name = view.findViewById(R.id.tv_item_podcast_title);
                tv_num = view.findViewById(R.id.tv_item_podcast_num);
                tv_time = view.findViewById(R.id.tv_item_podcast_time);
            }

            void bindData(NewsItem item) {
                // mContext is the context held by BaseQuickAdapter; the cover URL is chosen from
                // the item's cover image list by MyStringUtils.
                GlideUtil.loadImage(mContext, MyStringUtils.getCoverImageUrl(item.getCoverImagesList(), false), img_icon);
                tv_name.setText(item.getTitle());
                // The click count goes through MyStringUtils.formatNum before display rather than
                // being shown raw.
                tv_num.setText(MyStringUtils.formatNum(item.getClickNum()));
                // Builds a new FormatUtils on every bind to turn the publish date into
                // human-readable relative time.
                tv_time.setText(new FormatUtils().timeToHumanity(item.getPublishDate()));
            }
        }
    }

    /**
     * Selection-style podcast adapter backed by item_podcast_selection. Each row binds the cover
     * image, and the title view shows the item's channel name rather than its title.
     */
    public static class MainAdapter1 extends BaseQuickAdapter<NewsItem, MainAdapter1.MainViewHolder> {

        public MainAdapter1(List<NewsItem> data) {
            super(R.layout.item_podcast_selection, data);
        }

        @Override
        protected void convert(MainViewHolder holder, NewsItem item) {
            holder.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {
            public ImageView img_icon;
            public TextView tv_name, tv_channel;

            public MainViewHolder(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_item_podcast_icon);
                tv_name = view.findViewById(R.id.tv_item_podcast_title);
                tv_channel = view.findViewById(R.id.tv_item_podcast_channel);
            }

            void bindData(NewsItem item) {
                GlideUtil.loadImage(mContext, MyStringUtils.getCoverImageUrl(item.getCoverImagesList(), false), img_icon);
                tv_name.setText(item.getChannelName());
            }
        }
    }

    /**
     * Channel adapter whose row layout is supplied by the caller; that layout must contain the
     * image and title ids looked up in the holder, because bindData uses both.
     */
    public static class SelectionAdapter extends BaseQuickAdapter<ChannelsBean, SelectionAdapter.MyViewHolder> {

        public SelectionAdapter(int layoutResId, List<ChannelsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(MyViewHolder holder, ChannelsBean channelsBean) {
            holder.bindData(channelsBean);
        }

        class MyViewHolder extends BaseViewHolder {
            ImageView img_icon;
            public TextView tv_name, tv_channel;

            public MyViewHolder(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_item_podcast_icon);
                tv_name = view.findViewById(R.id.tv_item_podcast_title);
                tv_channel = view.findViewById(R.id.tv_item_podcast_channel);
            }

            void bindData(ChannelsBean item) {
                // The channel icon URL is passed to GlideUtil as-is, with no base URL prepended.
                GlideUtil.loadImage(mContext, item.getIconUrl(), img_icon);
                tv_name.setText(item.getChannelName());
            }
        }
    }

    /**
     * Live list adapter. list feeds the rows and horizontalList is a separate list kept for the horizontal
     * strip. One click listener serves every child view and tells them apart by view id.
     */
    public static class LiveRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        /**
         * Backing list for the rows; getItemCount, getItemViewType and onBindViewHolder all index
         * into it, so it must change only together with a notify call.
         */
        List<NewsItem> list = new ArrayList<>();

        public List<NewsItem> horizontalList = new ArrayList<>();

        FormatUtils formatUtils = new FormatUtils();

        /**
         * Row type codes returned by getItemViewType, chosen from the item's articleShowStyle
         * string.
         */
        final int TYPE_HORIZ_LIVE = 1;
        final int TYPE_MY_ADVERT = 2;//转自己广告
        final int TYPE_OTHER_ADVERT = 3;//转别人广告
        final int TYPE_HORIZ_RECYCLER = 4;
        final int TYPE_GRID_LIVE = 5;

        /**
         * Background colours for the live-state label, parsed once in the constructor and shared
         * by every holder.
         */
        int colorLiveStateForeshow;
        int colorLiveStateLiving;
        int colorLiveStateReplay;

        private Activity activity;
        RefreshRecylerView headerRecyclerView;

        RefreshRecylerView.InternalRecyclerView internalRecyclerView;

        LoadingDialog loadingDialog;

        LayoutInflater inflater;

        /**
         * The headerRecyclerView is required. Its inner RecyclerView is kept so onClick can find
         * the holder that contains a tapped view.
         */
        public LiveRecyclerAdapter(Activity activity, RefreshRecylerView headerRecyclerView) {
            this.headerRecyclerView = headerRecyclerView;
            this.internalRecyclerView = headerRecyclerView.getRefreshableView();
            this.activity = activity;
            inflater = activity.getLayoutInflater();

            colorLiveStateForeshow = Color.parseColor("#E69F15");
            colorLiveStateLiving = Color.parseColor("#EF0000");
            colorLiveStateReplay = Color.parseColor("#5400EF");
        }

        /**
         * Empties the row list without notifying the RecyclerView; the caller must call a notify
         * method before the next layout pass.
         */
        public void clear() {
            list.clear();
        }

        /**
         * Clears horizontalList only; the main list and any bound strip keep their contents.
         */
        public void clearHor() {
            horizontalList.clear();

        }

        /**
         * Appends only items not already present by equals and returns how many were added. For
         * example, with list [A, B] and input [B, C, C], B is skipped, the first C is added and
         * the second C is now found, so the result is 1. It does not notify.
         */
        public int addAll(List<NewsItem> newsItems) {
            int num = 0;
            if (newsItems != null && !newsItems.isEmpty()) {
                NewsItem news;
                for (int i = 0, size = newsItems.size(); i < size; i++) {
                    news = newsItems.get(i);
                    if (!list.contains(news)) {
                        num++;
                        list.add(news);
                    }
                }
            }
            return num;
        }

        /**
         * Same de-duplicating append as addAll, but into horizontalList, the list for the horizontal strip.
         * Returns the count added.
         */
        public int addAllHor(List<NewsItem> newsItems) {
            int num = 0;
            if (newsItems != null && !newsItems.isEmpty()) {
                NewsItem news;
                for (int i = 0, size = newsItems.size(); i < size; i++) {
                    news = newsItems.get(i);
                    if (!horizontalList.contains(news)) {
                        num++;
                        horizontalList.add(news);
                    }
                }
            }
            return num;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            View itemView;
            // Inflates the same landscape live row and holder whatever viewType is passed, so
            // every row is a LiveHorizItemHolder and the cast in onBindViewHolder holds.
            itemView = inflater.inflate(R.layout.item_newslive_land_temp, parent, false);
            viewHolder = new LiveHorizItemHolder(itemView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            NewsItem d = list.get(position);
            getItemViewType(position);
            LiveHorizItemHolder viewHolder = (LiveHorizItemHolder) holder;
            viewHolder.bindData(d);
            // Resets the title text size only when it differs from the app's current normal-16
            // text size, so a rebind picks up a changed global text size setting.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(viewHolder.titletext.getTextSize())) {
                viewHolder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            }
        }

        @Override
        public int getItemViewType(int position) {
            NewsItem d = list.get(position);
            String articleShowStyle = d.getArticleShowStyle();
            // Maps articleShowStyle: "100" to 2 (own advert), "101" to 3 (third-party advert),
            // "-3" to 4, "-4" to 1, and any other string to 5 (grid live row).
            switch (articleShowStyle) {
                case "100"://自己的广告
                    return TYPE_MY_ADVERT;
                case "101"://别人的广告
                    return TYPE_OTHER_ADVERT;
                case "-3":
                    return TYPE_HORIZ_RECYCLER;
                case "-4":
                    return TYPE_HORIZ_LIVE;
                default:
                    return TYPE_GRID_LIVE;
            }
        }

        @Override
        public long getItemId(int position) {
            // Uses the item's hashCode as its id, so equal items give equal ids.
            return list.get(position).hashCode();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onClick(View v) {
            // Any exception during the tap, such as a holder that is no longer attached, is caught
            // and ignored, so the tap then does nothing.
            try {
                // Walks up from the tapped child view to the holder of its row; for a view outside
                // the list this returns null and the catch below absorbs the failure.
                RecyclerView.ViewHolder holder = internalRecyclerView.findContainingViewHolder(v);

                int positionAtRecycler = holder.getLayoutPosition();
                // A negative layout position means the row is not laid out yet, so the tap is
                // dropped.
                if (positionAtRecycler >= 0) {
                    // Each clickable view carries its row's NewsItem under view_default_tagkey,
                    // set in the holders' bindData, so no list lookup by position is needed.
                    final NewsItem newsItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
                    // Tap targets are told apart by view id: the header area opens the origin's
                    // page, dotimg shares, item_root opens the item and gzlayout toggles follow.
                    if (v.getId() == R.id.ll_head) {
                        DxhUtils.jumpToDxhNoGz(activity, newsItem);
                    } else if (v.getId() == R.id.dotimg) {
                        showShare(activity, newsItem);
                    } else if (v.getId() == R.id.item_root) {
                        //判断是否是小程序
                        boolean result = IntentUtil.openSmallRoutine(activity, newsItem);
                        // When IntentUtil handles the item as a mini program, nothing else is
                        // opened.
                        if (result) {
                            return;
                        }
                        // Style "100" marks the app's own advert: it opens the advert from
                        // Constant.adsenseBean170 instead of a detail page.
                        if ("100".equals(newsItem.getArticleShowStyle())) {
                            //直接跳转广告
                            if (loadingDialog == null) {
                                // The loading dialog is created on first use and then reused for
                                // every later advert tap.
                                loadingDialog = new LoadingDialog(activity);
                            }
                            AdsUtils.jumpToAds(loadingDialog, Constant.adsenseBean170, activity);
                        } else {
                            Intent intent = new Intent(activity, LiveDetailActivity.class);
                            intent.putExtra("EXTRA", newsItem);
                            // Detail pages open with request code 106 and the item in the "EXTRA"
                            // extra, so the hosting activity can match the result.
                            activity.startActivityForResult(intent, 106);
                        }
                    } else if (v.getId() == R.id.gzlayout) {
                        final GzLayout gzLayout = (GzLayout) v;
                        // The follow request runs through UserActionUtils; the callback fires with
                        // isGz true when the follow state should be synced.
                        UserActionUtils.solveDxhGz(activity, gzLayout, newsItem, new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean isGz) {
                                if (isGz) {
                                    // Reads the button's selected state after the request, so
                                    // every row from the same origin takes on whatever state the
                                    // tapped button now shows.
                                    syncGzState(newsItem.getOrigin(), gzLayout.isSelected());
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {

            }
        }

        /**
         * Returns the item at a position in the main list; throws for an index out of range.
         */
        public NewsItem getItem(int position) {
            return list.get(position);
        }

        /**
         * Updates the follow flag on every item in the main list whose origin matches, then
         * redraws everything. An empty or null origin is ignored, so items without an origin are
         * never grouped together. The horizontal list horizontalList is not touched.
         */
        public void syncGzState(String origin, boolean isGz) {
            if (TextUtils.isEmpty(origin)) {
                return;
            }

            for (NewsItem newsItem1 : list) {
                if (origin.equals(newsItem1.getOrigin())) {
                    newsItem1.setFollowFlag(isGz);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Cover requests cache on disk and are resized to 720 by 405, a 16:9 box (720 / 16 * 9 =
         * 405), with a 16:9 placeholder while loading.
         */
        RequestOptions screenwidth16x9 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9).override(720, 405);

        /**
         * Corner radius of 10 dp in pixels; for example, a density of 3.0 gives 30.
         */
        private int roundCorner = (int) (10 * ScreenUtils.density);

        /**
         * Grid-style live row showing cover, title, live-state label, view count and tags; both
         * the row and its share icon report taps to the adapter's onClick.
         */
        class LiveGridItemHolder extends RecyclerView.ViewHolder {
            TextView titletext;
            ImageView imageView;
            private TagBaseAdapter tagAdap;
            private TagCloudLayout taglayout;
            private ImageView dotImg;
            private TextView statetext;
            private TextView viewtext;

            public LiveGridItemHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.img);
                titletext = itemView.findViewById(R.id.titletext);
                statetext = itemView.findViewById(R.id.statetext);
                viewtext = itemView.findViewById(R.id.viewtext);

                // Each holder owns its own tag adapter so recycled rows refill their tags without
                // sharing state.
                tagAdap = new TagBaseAdapter(activity, R.layout.item_tagsmallrect);
                taglayout = itemView.findViewById(R.id.taglayout);
                taglayout.setAdapter(tagAdap);
                dotImg = itemView.findViewById(R.id.dotimg);
                dotImg.setOnClickListener(LiveRecyclerAdapter.this);
                itemView.setOnClickListener(LiveRecyclerAdapter.this);
            }

            public void bindData(NewsItem data) {
                // Tags the row and share icon with the item so onClick can read it back from
                // whichever of them was tapped.
                itemView.setTag(R.id.view_default_tagkey, data);
                dotImg.setTag(R.id.view_default_tagkey, data);

                titletext.setText(data.getTitle());

                Glide.with(activity).load(data.getCoverImg()).apply(screenwidth16x9).into(imageView);
                NewsItem.LiveState liveState = data.getLiveState();
                // The label text comes from the item's live state. States 0, 1 and 2 pick the
                // foreshow, living and replay colours, and any other state also uses the replay
                // colour.
                statetext.setText(liveState.liveStateTag);
                switch (liveState.liveState) {
                    case 0:
                        statetext.setBackgroundColor(colorLiveStateForeshow);
                        break;
                    case 1:
                        statetext.setBackgroundColor(colorLiveStateLiving);
                        break;
                    case 2:
                        statetext.setBackgroundColor(colorLiveStateReplay);
                        break;
                    default:
                        statetext.setBackgroundColor(colorLiveStateReplay);
                        break;
                }

                // Shows the pre-formatted click count followed by a fixed label.
                viewtext.setText(data.getClickNumFormated() + "人次观看");
                // Refills the tag strip with at most three tag names from getTagIds.
                tagAdap.refresh(getTagIds(data));
            }
        }

        /**
         * The row holder created for every position. It adds an origin header with name and logo
         * and a follow button to the grid row's fields, each reporting taps to the shared onClick.
         */
        class LiveHorizItemHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            private TagCloudLayout taglayout;
            private TagBaseAdapter tagAdap;
            private ImageView dotImg;
            private LinearLayout llHead;

            TextView titletext;
            private TextView statetext;
            private TextView viewtext;
            TextView nametext;
            ImageView iconimg;

            private GzLayout gzLayout;

            public LiveHorizItemHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.img);
                iconimg = itemView.findViewById(R.id.iconimg);

                titletext = itemView.findViewById(R.id.titletext);
                statetext = itemView.findViewById(R.id.statetext);
                viewtext = itemView.findViewById(R.id.viewtext);
                gzLayout = itemView.findViewById(R.id.gzlayout);
                nametext = itemView.findViewById(R.id.nametext);
                llHead = itemView.findViewById(R.id.ll_head);
                tagAdap = new TagBaseAdapter(activity, R.layout.item_tagsmallrect);
                taglayout = itemView.findViewById(R.id.taglayout);
                taglayout.setAdapter(tagAdap);
                dotImg = itemView.findViewById(R.id.dotimg);
                dotImg.setOnClickListener(LiveRecyclerAdapter.this);
                llHead.setOnClickListener(LiveRecyclerAdapter.this);
                itemView.setOnClickListener(LiveRecyclerAdapter.this);
                // The header, follow button, share icon and row root all share the adapter
                // listener, which tells them apart by view id.
                gzLayout.setOnClickListener(LiveRecyclerAdapter.this);
            }

            public void bindData(NewsItem data) {
                // All four clickable views receive the same item, because onClick reads the item
                // from the tapped view and not from the row.
                itemView.setTag(R.id.view_default_tagkey, data);
                dotImg.setTag(R.id.view_default_tagkey, data);
                gzLayout.setTag(R.id.view_default_tagkey, data);
                llHead.setTag(R.id.view_default_tagkey, data);
                // Restores the follow button's state from the item on every bind, so a recycled
                // row never shows the previous item's follow state.
                gzLayout.setSelected(data.isFollowFlag(), false);

                titletext.setText(data.getTitle());
                nametext.setText(data.getArticleOriginCode());
                // The follow button is shown when the item's fixOn is nonzero and hidden
                // otherwise, so a recycled row does not keep it.
                if (data.getFixOn() != 0) {
                    gzLayout.setVisibility(View.VISIBLE);
                } else {
                    gzLayout.setVisibility(View.GONE);
                }
                Glide.with(activity).load(data.getCoverImg()).apply(screenwidth16x9).into(imageView);
                // The origin logo is loaded with the app's circular head-image options into the
                // header icon.
                Glide.with(itemView.getContext()).load(data.getArticleOriginLogo()).apply(GlideConfigs.picheadDxhCircle).into(iconimg);
                NewsItem.LiveState liveState = data.getLiveState();
                statetext.setText(liveState.liveStateTag);
                switch (liveState.liveState) {
                    case 0:
                        statetext.setBackgroundColor(colorLiveStateForeshow);
                        break;
                    case 1:
                        statetext.setBackgroundColor(colorLiveStateLiving);
                        break;
                    case 2:
                        statetext.setBackgroundColor(colorLiveStateReplay);
                        break;
                    default:
                        statetext.setBackgroundColor(colorLiveStateReplay);
                        break;
                }

                viewtext.setText(data.getClickNumFormated() + "人次观看");
                tagAdap.refresh(getTagIds(data));
            }
        }

        /**
         * Row that hosts a nested horizontal list of live items, titled with the channel name of
         * the first item.
         */
        class HorizRecyclerHolder extends RecyclerView.ViewHolder {
            private TextView titletext;
            private RecyclerView recyclerView;

            private HorizRecyclerAdapter horizRecyclerAdapter;

            public HorizRecyclerHolder(View itemView) {
                super(itemView);
                titletext = itemView.findViewById(R.id.titletext);
                recyclerView = itemView.findViewById(R.id.recycler);
                // A horizontal LinearLayoutManager makes the nested list scroll sideways inside a
                // vertically scrolling row.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                // Adds 9 dp of spacing between the nested items, converted to pixels once when the
                // holder is built.
                SpaceItemDecoration decoration = new SpaceItemDecoration(ScreenUtils.dp2px(9));
                recyclerView.addItemDecoration(decoration);
                horizRecyclerAdapter = new HorizRecyclerAdapter();
                recyclerView.setAdapter(horizRecyclerAdapter);
            }

            public void bindData(List<NewsItem> lis) {
                // A null or empty list returns early, leaving the title and nested items from any
                // earlier bind in place.
                if (lis == null || lis.isEmpty()) {
                    return;
                }
                titletext.setText(lis.get(0).getChannelName());
                horizRecyclerAdapter.refresh(lis);
            }

            class HorizRecyclerAdapter extends RecyclerView.Adapter<HorizRecyclerAdapter.ViewHolder> implements View.OnClickListener {
                /**
                 * Holds the nested items for one row, filled only through refresh.
                 */
                ArrayList<NewsItem> list = new ArrayList<>(4);
                LayoutInflater layoutInflater = activity.getLayoutInflater();

                public HorizRecyclerAdapter() {
                }

                /**
                 * Replaces the contents with the given items and redraws; a null argument would
                 * fail in addAll, so callers pass a real list.
                 */
                public void refresh(List<NewsItem> lis) {
                    list.clear();
                    list.addAll(lis);
                    notifyDataSetChanged();
                }

                @Override
                public HorizRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View inflate = layoutInflater.inflate(R.layout.item_newslive_item_horizrecycler, parent, false);
                    return new ViewHolder(inflate);
                }

                @Override
                public void onBindViewHolder(@NonNull HorizRecyclerAdapter.ViewHolder holder, int position) {
                    holder.bindData(list.get(position), position);
                }

                @Override
                public long getItemId(int position) {
                    // Ids are positions, so they change when items move.
                    return position;
                }

                public NewsItem getItem(int position) {
                    return list.get(position);
                }

                @Override
                public int getItemCount() {
                    return list.size();
                }

                @Override
                public void onClick(View v) {
                    // Only taps on a view with id item_root open a detail page; other ids are
                    // ignored.
                    if (v.getId() == R.id.item_root) {
                        try {
                            // The position is read from the nested list at tap time, so it matches
                            // the item even after refreshes, and NO_POSITION during a change is
                            // skipped.
                            int childAdapterPosition = recyclerView.getChildAdapterPosition(v);
                            if (childAdapterPosition != RecyclerView.NO_POSITION) {
                                NewsItem newsItem = list.get(childAdapterPosition);
                                Intent intent = new Intent(activity, LiveDetailActivity.class);
                                intent.putExtra("EXTRA", newsItem);
                                // Uses the same "EXTRA" key and request code 106 as the outer list
                                // so the host handles both alike.
                                activity.startActivityForResult(intent, 106);
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                public void clear() {
                    list.clear();
                }

                /**
                 * Nested item view showing cover, title and live-state label, coloured with the
                 * outer adapter's colours by the same state mapping.
                 */
                class ViewHolder extends RecyclerView.ViewHolder {
                    TextView titletext;
                    ImageView img;
                    TextView statetext;

                    public ViewHolder(@NonNull View itemView) {
                        super(itemView);
                        img = itemView.findViewById(R.id.img);
                        titletext = itemView.findViewById(R.id.titletext);
                        statetext = itemView.findViewById(R.id.statetext);

                        // The whole nested item is the tap target, handled by the nested adapter's
                        // onClick.
                        itemView.setOnClickListener(HorizRecyclerAdapter.this);
                    }

                    void bindData(NewsItem data, int position) {
                        titletext.setText(data.getTitle());
                        Glide.with(activity).load(data.getCoverImg()).apply(GlideConfigs.item_pic16x9).into(img);

                        NewsItem.LiveState liveState = data.getLiveState();
                        statetext.setText(liveState.liveStateTag);
                        switch (liveState.liveState) {
                            case 0:
                                statetext.setBackgroundColor(colorLiveStateForeshow);
                                break;
                            case 1:
                                statetext.setBackgroundColor(colorLiveStateLiving);
                                break;
                            case 2:
                                statetext.setBackgroundColor(colorLiveStateReplay);
                                break;
                            default:
                                statetext.setBackgroundColor(colorLiveStateReplay);
                                break;
                        }
                    }
                }
            }
        }

        /**
         * Own-advert row with image, title, intro text and a delete icon that asks for
         * confirmation before removing the advert.
         */
        class MyAdvertHolder extends RecyclerView.ViewHolder {
            ImageView mImg;
            TextView mTvTitle, mtvContent;
            ImageView mIvDelete;

            public MyAdvertHolder(View v) {
                super(v);
                // The row tap goes to the shared onClick, which treats style "100" items as own
                // adverts when the root carries the item_root id.
                itemView.setOnClickListener(LiveRecyclerAdapter.this);
                mImg = v.findViewById(R.id.img);
                mTvTitle = v.findViewById(R.id.tv_title);
                mtvContent = v.findViewById(R.id.tv_content);
                mIvDelete = v.findViewById(R.id.iv_delete);
            }

            public void bindData(NewsItem newsItem) {
                itemView.setTag(R.id.view_default_tagkey, newsItem);
                String advertImgUrl = newsItem.getAdvertImgUrl();
                String advertIntroduce = newsItem.getAdvertIntroduce();
                String advertTitle = newsItem.getAdvertTitle();
                mTvTitle.setText(advertTitle);
                mtvContent.setText(advertIntroduce);
                Glide.with(activity).load(advertImgUrl).apply(GlideConfigs.item_pic4x3).into(mImg);
                //设置删除广告点击事件
                final AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
                // A new close dialog is built on every bind, so each listener captures the item
                // bound at that moment.
                dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        // Removes the item from the outer list by equals and redraws the whole
                        // list.
                        list.remove(newsItem);
                        notifyDataSetChanged();
                        // Marks the shared advert slot as closed after removal, keeping that state
                        // on the global Constant object.
                        Constant.adsenseBean170.setClose(true);
                    }
                });
                mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the confirmation through the activity's platform FragmentManager
                        // with an empty tag.
                        dialogFragment.show(activity.getFragmentManager(), "");
                    }
                });
            }
        }

        /**
         * Third-party advert row whose content is loaded into a frame container when bound.
         */
        class OtherAdvertHolder extends RecyclerView.ViewHolder {
            View mView;
            FrameLayout mFlAdvert;

            public OtherAdvertHolder(View v) {
                super(v);
                itemView.setOnClickListener(LiveRecyclerAdapter.this);
                mView = v;
                mFlAdvert = v.findViewById(R.id.fl_advert);
            }

            public void bindData(final NewsItem newsItem) {
                itemView.setTag(R.id.view_default_tagkey, newsItem);
                // Starts a new 600 by 250 express advert request on every bind, passing the item's
                // log id. The hide listener takes the row out when the advert is closed.
                new ThirdInfoAdvertBean(activity, "YOUR_AD_SLOT_ID", mFlAdvert, 600, 250, newsItem.getLogId(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                    //监听广告关闭事件
                    @Override
                    public void onHide() {
                        // Same removal as the own-advert close: drop the item by equals and redraw
                        // the whole list.
                        list.remove(newsItem);
                        notifyDataSetChanged();
                    }
                }).loadExpressAd();
            }
        }
    }

    /**
     * Channel list adapter for HenanBean items on the item_podcast_channel layout, with selection
     * shown on the row root.
     */
    public static class ChannelAdapter extends BaseQuickAdapter<HenanBean, ChannelAdapter.MyViewHolder> {

        public ChannelAdapter(List<HenanBean> data) {
            super(R.layout.item_podcast_channel, data);
        }

        @Override
        protected void convert(MyViewHolder holder, HenanBean item) {
            holder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            RelativeLayout root;
            public ImageView ivLogo,ivPlay, ivShare;

            public MyViewHolder(View view) {
                super(view);
                root = view.findViewById(R.id.root);
                ivLogo = view.findViewById(R.id.iv_logo);
                ivShare = view.findViewById(R.id.iv_share);
                ivPlay = view.findViewById(R.id.iv_play);
            }

            void bindData(HenanBean item) {
                // The row root's selected state mirrors the item's select flag, so a selector
                // background can show the chosen channel.
                root.setSelected(item.isSelect());
                // The logo URL is the resource base URL joined with the item's image path.
                GlideUtil.loadImage(mContext,BaseUrlList.resUrl + item.getImage(), ivLogo);
                if (item.isSelect()) {
                    ivShare.setVisibility(View.VISIBLE);
                    ivPlay.setVisibility(View.VISIBLE);
                } else {
                    ivShare.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                }
                // Runs after the branch above, so the share icon ends GONE on every bind and only
                // the play icon follows the selection.
                ivShare.setVisibility(View.GONE);
                // The listener is replaced on each bind and captures the current item, so a
                // recycled row shares the right channel.
                ivShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showShare(item);
                    }
                });
            }
        }

        /**
         * Opens the share popup for a channel: id from the article id, title from the name, image
         * from the resource base URL plus the image path.
         */
        private void showShare(final HenanBean henanBean) {
            HashMap<String, String> hashMap = new HashMap();
            ShareSDKUtils shareSDKUtils = new ShareSDKUtils(mContext, true);
            shareSDKUtils.setHashMap(hashMap);

            hashMap.put("share_id", String.valueOf(henanBean.getArticle_id()));
            // Constant.DEBUG picks the preview share page instead of the production one; both
            // append the channel's cid as the id query value.
            if (Constant.DEBUG) {
                hashMap.put("share_url", "https://static.radio.example/total/pre-dxradio/?id=" + henanBean.getCid());
            } else {
                hashMap.put("share_url", "https://static.radio.example/total/dxradio/?id=" + henanBean.getCid());
            }
            hashMap.put("share_title", henanBean.getName());
            // An empty or null description falls back to a fixed local news label, so the share
            // body is never empty.
            if (!TextUtils.isEmpty(henanBean.getDescription())) {
                hashMap.put("share_context", henanBean.getDescription());
            } else {
                hashMap.put("share_context", "南阳新闻");
            }
            hashMap.put("share_imageurl", BaseUrlList.resUrl + henanBean.getImage());
            shareSDKUtils.showPop();
        }
    }
}
