/*
 * Shows a feed of live-stream items in a RecyclerView, with one extra row type that nests a
 * horizontal list and two row types that show adverts. The outer list supplies every row, and each
 * row's view type comes from the item's articleShowStyle. The nested row is instead bound to the
 * separate horizList. Every clickable view gets its NewsItem as a tag during binding, so one
 * shared onClick can read the item back and choose between share, opening detail, jumping to an
 * advert, or following. Follow results are copied to all rows that share a source through
 * syncGzState.
 */
package cn.lornelor.cloudnanyang.m_news.hdw.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.TagBaseAdapter;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HdwLiveRecyclerAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    /**
     * list backs every row of the outer adapter, including advert and nested rows; horizList is
     * read only when the nested horizontal row is bound.
     */
    List<NewsItem> list=new ArrayList<>();
    List<NewsItem> horizList=new ArrayList<>();

    FormatUtils formatUtils=new FormatUtils();

    private ShareSDKUtils shareSDKUtils;
    /**
     * The same map is refilled by put calls on every share, so each key holds the latest item's
     * value rather than building up across shares.
     */
    private HashMap<String,String> shareInfoMap=new HashMap<>();

    /**
     * Refuses with the no_share toast for a null item, a disable flag of 1, or the extra field
     * equal to "true". Otherwise it writes five share keys and opens the share popup.
     */
    private void showShare(NewsItem item){
        if(item==null){
            AlertUtils.getsingleton().toast(activity.getResources().getString(R.string.no_share));
            return;
        }
        if(item.getDisableShareFlag()==1){
            AlertUtils.getsingleton().toast(activity.getResources().getString(R.string.no_share));
            return;
        }
        // The literal comes first, so a missing extra field (null) just fails the check instead of
        // throwing.
        if("true".equals(item.getExtField("禁用分享"))){
            AlertUtils.getsingleton().toast(activity.getResources().getString(R.string.no_share));
            return;
        }

        // Created on first share and reused after that; the map is attached once, at creation.
        if(shareSDKUtils==null){
            shareSDKUtils=new ShareSDKUtils(activity);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id",item.getId());
        shareInfoMap.put("share_url",item.getVisitUrl());

        shareInfoMap.put("share_title",item.getTitle());
        shareInfoMap.put("share_context",item.getOrigin());
        shareInfoMap.put("share_imageurl",item.getDefaultCoverImg());
        LogUtils.i("FJDLKSADA",shareInfoMap.toString());
        shareSDKUtils.showPop();
    }


    /**
     * Only empties the backing list and does not notify, so the caller must call
     * notifyDataSetChanged before the RecyclerView asks for a stale position.
     */
    public void clear(){
        list.clear();
    }
    public void clearHor(){
        horizList.clear();
    }

    /**
     * Appends each item not already present according to NewsItem.equals, and returns how many
     * were added without notifying. For example, with list [A,B] and temp [B,C,C], B is skipped,
     * the first C is added, the second C is now present, so the result is 1.
     */
    public int addAll(List<NewsItem> temp){
        int count=0;
        if(temp==null||temp.isEmpty()){
            return count;
        }
        for(int i=0,len=temp.size();i<len;i++){
            NewsItem item=temp.get(i);
            if(!list.contains(item)){
                list.add(item);
                count++;
            }
        }
        return count;
    }
    /**
     * Same de-duplicating append as addAll, but into horizList, which only the nested horizontal
     * row reads.
     */
    public int addAllHor(List<NewsItem> temp){
        int count=0;
        if(temp==null||temp.isEmpty()){
            return count;
        }
        for(int i=0,len=temp.size();i<len;i++){
            NewsItem item=temp.get(i);
            if(!horizList.contains(item)){
                horizList.add(item);
                count++;
            }
        }
        return count;
    }

    /**
     * Needed by onClick to map a clicked child view back to its holder and position.
     */
    HeaderRecyclerView headerRecyclerView;

    private Activity activity;
    LoadingDialog loadingDialog;
    LayoutInflater inflater;
    /**
     * The values returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    final int TYPE_HORIZ_LIVE=1;
    final int TYPE_MY_ADVERT=2;
    final int TYPE_OTHER_ADVERT=3;
    final int TYPE_HORIZ_RECYCLER=4;
    final int TYPE_GRID_LIVE=5;
    /**
     * Filled in the constructor and used as the state label background in all three live holders.
     */
    int colorLiveStateForeshow;//预状态
    int colorLiveStateLiving;//正在直播
    int colorLiveStateReplay;//直播回放

    /**
     * Cover images for the live cards are decoded at 720x405, which is exactly 16:9 (720 / 16 * 9
     * = 405), with the 16:9 placeholder shown while loading.
     */
    RequestOptions screenwidth16x9=new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.cover_default_screenwidth16x9)
            .override(720,405);

    private int roundCorner;

    /**
     * The activity supplies the inflater, resources for toasts, the Glide context, and the host
     * for startActivityForResult.
     */
    public HdwLiveRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView) {
        this.roundCorner = (int) (ScreenUtils.density * 10.0F);
        this.headerRecyclerView = headerRecyclerView;
        this.activity = activity;

        inflater = activity.getLayoutInflater();

        colorLiveStateForeshow = Color.parseColor("#E69F15");
        colorLiveStateLiving = Color.parseColor("#EF0000");
        colorLiveStateReplay = Color.parseColor("#5400EF");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder=null;
        View view;
        switch (viewType){
            case TYPE_HORIZ_LIVE:
                view = inflater.inflate(R.layout.item_newslive_land, parent, false);
                viewHolder=new LiveHorizItemHolder(view);
                break;
            case TYPE_MY_ADVERT:
                view = inflater.inflate(R.layout.item_my_advert, parent, false);
                viewHolder=new MyAdvertHolder(view);
                break;
            case TYPE_OTHER_ADVERT:
                view = inflater.inflate(R.layout.item_other_advert, parent, false);
                viewHolder=new OtherAdvertHolder(view);
                break;
            case TYPE_HORIZ_RECYCLER:
                view = inflater.inflate(R.layout.item_newslive_horizrecycler, parent, false);
                viewHolder=new HorizRecyclerHolder(view);
                break;
            case TYPE_GRID_LIVE:
                view = inflater.inflate(R.layout.item_newslive_grid, parent, false);
                viewHolder=new LiveGridItemHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is fetched for every position, but the nested horizontal row ignores it and
        // binds the whole horizList instead.
        NewsItem item=list.get(position);
        int type=getItemViewType(position);
        switch (type){
            case TYPE_HORIZ_LIVE:
                LiveHorizItemHolder horizHolder= (LiveHorizItemHolder) holder;
                horizHolder.bindData(item);
                // Resizes the title only when its current size differs from the app-wide normal-16
                // text size, so a size change in the app's text style reaches rows that were
                // already bound.
                if(!MyApp.myApp.textSizeStyle.equalTextNormal_16(horizHolder.titletext.getTextSize())){
                    horizHolder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
                }
                break;
            case TYPE_MY_ADVERT:
                ((MyAdvertHolder)holder).bindData(item);
                break;
            case TYPE_OTHER_ADVERT:
                ((OtherAdvertHolder)holder).bindData(item);
                break;
            case TYPE_HORIZ_RECYCLER:
                ((HdwLiveRecyclerAdapter.HorizRecyclerHolder)holder).bindData(horizList);
                break;
            case TYPE_GRID_LIVE:
                LiveGridItemHolder gridItemHolder= (LiveGridItemHolder) holder;
                gridItemHolder.bindData(item);
                break;
        }
    }



    @Override
    public int getItemViewType(int position) {
        // The type depends only on the item's articleShowStyle string; a null style would make the
        // string switch throw NullPointerException.
        NewsItem item=list.get(position);
        String articleShowStyle=item.getArticleShowStyle();
        // "-3" gives the nested horizontal row, "100" our own advert, "101" a third-party advert,
        // and any other value the standard live card. The initial 1 is always overwritten.
        int type=1;
        switch (articleShowStyle){
            case "-3":
                type=TYPE_HORIZ_RECYCLER;
                break;
            case "100":
                type=TYPE_MY_ADVERT;
                break;
            case "101":
                type=TYPE_OTHER_ADVERT;
                break;
            default:
                type=TYPE_HORIZ_LIVE;
                break;
        }
        return type;
    }

    @Override
    public long getItemId(int position) {
        NewsItem item=list.get(position);
        return item.hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        try {
            // If the view is no longer inside the list, the holder lookup gives null, and the
            // exception is swallowed by the catch below, so the click is simply ignored.
            int pos= headerRecyclerView.findContainingViewHolder(v).getLayoutPosition();
            if(pos>=0){
              final NewsItem  newsItem= (NewsItem) v.getTag(R.id.view_default_tagkey);
                if(v.getId()==R.id.dotimg){
                    showShare(newsItem);
                }else if(v.getId()==R.id.item_root) {
                    // A mini-program route, when openSmallRoutine handles the item, takes priority
                    // over every other row action.
                    if(IntentUtil.openSmallRoutine(activity,newsItem)){
                        return;
                    }

                    // Own-advert rows jump through AdsUtils using the shared adsenseBean170. The
                    // loading dialog is built once and reused on later clicks.
                    if("100".equals(newsItem.getArticleShowStyle())){
                        if(loadingDialog==null){
                            loadingDialog=new LoadingDialog(activity);
                        }
                        AdsUtils.jumpToAds(loadingDialog, Constant.adsenseBean170,activity);
                    }else {
                        // Other rows open the live detail screen with the item under "EXTRA";
                        // request code 106 lets the activity's onActivityResult recognise the
                        // return.
                        Intent i = new Intent(activity,LiveDetailActivity.class);
                        i.putExtra("EXTRA", newsItem);
                        activity.startActivityForResult(i, 106);
                    }
                }else if(v.getId()==R.id.gzlayout){
                    // Only the standard live card registers gzlayout, so this cast matches that
                    // holder. On a successful follow action, the layout's new selected state is
                    // pushed to all rows with the same origin.
                    final GzLayout gzLayout= (GzLayout) v;
                    UserActionUtils.solveDxhGz(activity, gzLayout, newsItem, new UserActionUtils.ResultCallBack() {
                        @Override
                        public void onResult(boolean rstSucess) {
                            if(rstSucess){
                                syncGzState(newsItem.getOrigin(),gzLayout.isSelected());
                            }
                        }
                    });
                }

            }
        } catch (Exception e) {
        }
    }

    public NewsItem getItem(int position){
        NewsItem item=list.get(position);
        return item;
    }

    /**
     * Sets the follow flag on every item in the outer list whose origin matches, then rebinds
     * everything. For example, three items from source X and one from Y: following X updates the
     * three. An empty or null origin does nothing, and horizList items are not touched.
     */
    public void syncGzState(String origin, boolean selected) {
        if(TextUtils.isEmpty(origin)){
            return;
        }
        for (NewsItem frontNewsDetail:list){
            if(origin.equals(frontNewsDetail.getOrigin())){
                frontNewsDetail.setFollowFlag(selected);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Standard live card. Its constructor registers the adapter as click listener on the whole
     * row, the share dot and the follow layout. bindData must tag each of those views, because
     * onClick reads the item from the view it receives.
     */
    class LiveHorizItemHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        ImageView iconimg;

        TextView titletext;
        TextView statetext;
        TextView viewtext;
        GzLayout gzLayout;
        TextView nametext;

        TagCloudLayout taglayout;
        TagBaseAdapter tagAdap;

        ImageView dotImg;

        public LiveHorizItemHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.img);
            iconimg=itemView.findViewById(R.id.iconimg);

            titletext=itemView.findViewById(R.id.titletext);
            statetext=itemView.findViewById(R.id.statetext);
            viewtext=itemView.findViewById(R.id.viewtext);
            gzLayout= itemView.findViewById(R.id.gzlayout);
            nametext=itemView.findViewById(R.id.nametext);

            // Each holder owns its tag adapter, so rebinding only refreshes the tag strings and
            // does not rebuild the tag layout.
            tagAdap=new TagBaseAdapter(activity, R.layout.item_tagsmallrect);
            taglayout=itemView.findViewById(R.id.taglayout);
            taglayout.setAdapter(tagAdap);

            dotImg=itemView.findViewById(R.id.dotimg);
            dotImg.setOnClickListener(HdwLiveRecyclerAdapter.this);
            itemView.setOnClickListener(HdwLiveRecyclerAdapter.this);
            gzLayout.setOnClickListener(HdwLiveRecyclerAdapter.this);
        }

        void bindData(NewsItem item){
            itemView.setTag(R.id.view_default_tagkey,item);
            dotImg.setTag(R.id.view_default_tagkey,item);

            gzLayout.setTag(R.id.view_default_tagkey,item);
            // The follow state is set from the item on every bind, so a recycled row never shows a
            // previous item's follow state.
            gzLayout.setSelected(item.isFollowFlag(),false);

            titletext.setText(item.getTitle());
            nametext.setText(item.getArticleOriginCode());
            // The follow button is made visible only when getFixOn() is non-zero and hidden
            // otherwise, so a recycled row does not keep it.
            if(item.getFixOn()!=0){
                gzLayout.setVisibility(View.VISIBLE);
            }else {
                gzLayout.setVisibility(View.GONE);
            }
            Glide.with(activity).load(item.getCoverImg())
                    .apply(screenwidth16x9)
                    .into(imageView);
            Glide.with(itemView.getContext())
                    .load(item.getArticleOriginLogo())
                    .apply(GlideConfigs.origin)
                    .into(iconimg);

            // State 0 uses the foreshow colour, 1 the living colour, and 2 or any other value
            // falls back to the replay colour.
            NewsItem.LiveState liveState=item.getLiveState();
            statetext.setText(liveState.liveStateTag);
            switch (liveState.liveState){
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

            // getClickNumFormated supplies the count, and the fixed suffix is appended to it.
            viewtext.setText(item.getClickNumFormated()+"人次观看");
            tagAdap.refresh(getTagIds(item));
        }

    }

    /**
     * Grid live card: the same tagging, cover, state colour and tag handling as the standard card,
     * but without the follow layout, source name or logo. So onClick can only reach the share and
     * row branches from it.
     */
    class LiveGridItemHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titletext;
        TextView statetext;
        TextView viewtext;
        TagCloudLayout taglayout;
        TagBaseAdapter tagAdap;
        ImageView dotImg;
        public LiveGridItemHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.img);

            titletext=itemView.findViewById(R.id.titletext);
            statetext=itemView.findViewById(R.id.statetext);
            viewtext=itemView.findViewById(R.id.viewtext);

            tagAdap=new TagBaseAdapter(activity, R.layout.item_tagsmallrect);
            taglayout=itemView.findViewById(R.id.taglayout);
            taglayout.setAdapter(tagAdap);

            dotImg=itemView.findViewById(R.id.dotimg);
            dotImg.setOnClickListener(HdwLiveRecyclerAdapter.this);
            itemView.setOnClickListener(HdwLiveRecyclerAdapter.this);
        }

        void bindData(NewsItem item){
            itemView.setTag(R.id.view_default_tagkey,item);
            dotImg.setTag(R.id.view_default_tagkey,item);

            titletext.setText(item.getTitle());
            Glide.with(activity).load(item.getCoverImg())
                    .apply(screenwidth16x9)
                    .into(imageView);

            NewsItem.LiveState liveState=item.getLiveState();
            statetext.setText(liveState.liveStateTag);
            switch (liveState.liveState){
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
            viewtext.setText(item.getClickNumFormated()+"人次观看");
            tagAdap.refresh(getTagIds(item));
        }

    }

    /**
     * Returns the names of at most the first three tags, in order. For example, five tags give the
     * first three names. A null tag list gives an empty list, so the tag layout is cleared.
     */
    private List<String> getTagIds(NewsItem item){

        ArrayList<String> resultTagStrings=new ArrayList<>();
        List<NewsItem.TagIdsListBean> tempList=item.getTagIdsList();
        if(tempList!=null){
            if(tempList.size()>3){
                tempList = tempList.subList(0,3);
            }

            for (int i = 0; i < tempList.size(); i++) {
                // The loop reads from the item's full list again, but for i below the capped size
                // these are the same elements as in tempList.
                NewsItem.TagIdsListBean tagIdsListBean=item.getTagIdsList().get(i);
                resultTagStrings.add(tagIdsListBean.getTagName());
            }
        }

        return resultTagStrings;
    }

    /**
     * Row that hosts a horizontal list. The layout manager, the 9dp spacing decoration and the
     * inner adapter are created once per holder, so rebinding does not stack decorations.
     */
    class HorizRecyclerHolder extends RecyclerView.ViewHolder{
        private RecyclerView recyclerView;
        private TextView titletext;

        private HorizRecyclerAdapter horizRecyclerAdapter;
        public HorizRecyclerHolder(@NonNull View itemView) {
            super(itemView);
            titletext=itemView.findViewById(R.id.titletext);

            recyclerView=itemView.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false));
            recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(9)));

            horizRecyclerAdapter=new HorizRecyclerAdapter();
            recyclerView.setAdapter(horizRecyclerAdapter);
        }

        /**
         * An empty or null list returns early and leaves the earlier title and items in place.
         * Otherwise the title comes from the first item's channel name.
         */
        public void bindData(List<NewsItem> list) {
            if(list==null||list.isEmpty()){
                return;
            }
            titletext.setText(list.get(0).getChannelName());
            horizRecyclerAdapter.refresh(list);
        }

        /**
         * Inner adapter that keeps its own ArrayList filled by refresh, so edits to horizList only
         * appear after the next outer bind. Clicks are resolved by the child adapter position
         * inside the nested RecyclerView, not through the view tags the outer adapter uses.
         */
        class HorizRecyclerAdapter extends RecyclerView.Adapter<HorizRecyclerAdapter.ViewHolder> implements View.OnClickListener{
            ArrayList<NewsItem> list = new ArrayList<>(4);
            LayoutInflater layoutInflater;

            public HorizRecyclerAdapter() {
                layoutInflater = activity.getLayoutInflater();
            }

            /**
             * Replaces the whole contents, then does a full notify. No diffing is done, so every
             * visible card rebinds.
             */
            public void refresh(List<NewsItem> rstList) {
                list.clear();
                list.addAll(rstList);

                notifyDataSetChanged();
            }

            @NonNull
            @Override
            public HorizRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = layoutInflater.inflate(R.layout.item_newslive_item_horizrecycler, parent, false);
                HorizRecyclerAdapter.ViewHolder viewHolder = new HorizRecyclerAdapter.ViewHolder(itemView);
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull HorizRecyclerAdapter.ViewHolder holder, int position) {
                holder.bindData(list.get(position),position);
            }

            public NewsItem getItem(int position) {
                NewsItem item=list.get(position);
                return item;
            }


            @Override
            public long getItemId(int position) {
                // The id is the position, so ids follow slots, not items, and change meaning after
                // a refresh that reorders items.
                return position;
            }

            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public void onClick(View v) {
                if(v.getId() == R.id.item_root){
                    try {
                        // NO_POSITION is returned for a view that is not currently bound, and such
                        // a click is dropped.
                        int pos= recyclerView.getChildAdapterPosition(v);
                        if (pos != RecyclerView.NO_POSITION) {
                            NewsItem newsItem=list.get(pos);
                            // Opens the same detail screen with the same extra key and request
                            // code 106 as the outer adapter's row click.
                            Intent i = new Intent(activity,LiveDetailActivity.class);
                            i.putExtra("EXTRA", newsItem);
                            activity.startActivityForResult(i, 106);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            public void clear() {
                list.clear();
            }

            /**
             * Compact card with cover, title and state label; its root click goes to the inner
             * adapter's onClick.
             */
            class ViewHolder extends RecyclerView.ViewHolder {
                ImageView img;
                TextView titletext;
                TextView statetext;

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    img = itemView.findViewById(R.id.img);
                    titletext = itemView.findViewById(R.id.titletext);
                    statetext = itemView.findViewById(R.id.statetext);
                    itemView.setOnClickListener(HorizRecyclerAdapter.this);
                }

                /**
                 * The position argument is not read. State colours follow the same 0, 1, and
                 * otherwise-replay rule as the outer cards.
                 */
                void bindData(NewsItem item, int position) {
                    titletext.setText(item.getTitle());
                    Glide.with(activity)
                            .load(item.getCoverImg())
                            .apply(GlideConfigs.item_pic16x9)
                            .into(img);

                    NewsItem.LiveState liveState=item.getLiveState();
                    statetext.setText(liveState.liveStateTag);
                    switch (liveState.liveState){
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
     * Own advert card. A root click goes to the outer onClick, which sends style "100" to
     * AdsUtils, while the delete icon opens a close-confirmation dialog.
     */
    class MyAdvertHolder extends RecyclerView.ViewHolder{
        ImageView mImg;
        TextView mtvContent;
        TextView mTvTitle;
        ImageView mIvDelete;

        public MyAdvertHolder(View view) {
            super(view);
            itemView.setOnClickListener(HdwLiveRecyclerAdapter.this);
            mImg = view.findViewById(R.id.img);
            mTvTitle = view.findViewById(R.id.tv_title);
            mtvContent = view.findViewById(R.id.tv_content);
            mIvDelete = view.findViewById(R.id.iv_delete);
        }

        public void bindData(NewsItem newsItem) {
            itemView.setTag(R.id.view_default_tagkey,newsItem);
            String advertImgUrl = newsItem.getAdvertImgUrl();
            String advertIntroduce = newsItem.getAdvertIntroduce();
            String advertTitle = newsItem.getAdvertTitle();
            mTvTitle.setText(advertTitle);
            mtvContent.setText(advertIntroduce);
            Glide.with(activity).load(advertImgUrl).apply(GlideConfigs.item_pic4x3).into(mImg);
            // A fresh dialog is built on each bind and captures this newsItem. On close, it
            // removes the row from the outer list, rebinds everything and marks the shared advert
            // bean as closed.
            final AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
            dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                @Override
                public void onClose() {
                    list.remove(newsItem);
                    notifyDataSetChanged();
                    Constant.adsenseBean170.setClose(true);
                }
            });
            // The listener is replaced on every bind, so the icon always opens the dialog for the
            // item currently shown.
            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogFragment.show(activity.getFragmentManager(),"");
                }
            });
        }

    }

    /**
     * Third-party advert row. Each bind builds a ThirdInfoAdvertBean for the FrameLayout with a
     * 600x250 size and the item's log id, then starts loading. The hide callback removes this item
     * from the outer list and rebinds.
     */
    class OtherAdvertHolder extends RecyclerView.ViewHolder{
        FrameLayout mFlAdvert;
        View mView;
        public OtherAdvertHolder(View view) {
            super(view);
            itemView.setOnClickListener(HdwLiveRecyclerAdapter.this);
            mView = view;
            mFlAdvert = view.findViewById(R.id.fl_advert);
        }

        public void bindData(NewsItem newsItem) {
            itemView.setTag(R.id.view_default_tagkey,newsItem);
            ThirdInfoAdvertBean thirdInfoAdvertBean = new ThirdInfoAdvertBean(activity,
                    "945398198"
                    , mFlAdvert
                    , 600,250,newsItem.getLogId(),new ThirdInfoAdvertBean.OnHideAdvertListener() {
                @Override
                public void onHide() {
                    list.remove(newsItem);
                    notifyDataSetChanged();
                }
            });
            thirdInfoAdvertBean.loadExpressAd();
        }
    }

}
