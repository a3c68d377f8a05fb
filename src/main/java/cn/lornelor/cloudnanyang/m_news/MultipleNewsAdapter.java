/*
 * Renders a mixed news feed in a ListView, giving each news item one of ten row layouts.
 * getItemViewType picks a layout from the item's show style, article type and cover type. getView
 * inflates or reuses that layout, binds the images and labels for that type, then binds the title,
 * origin and time shared by every BaseHolder row. Each row stores its position as a view tag, so
 * the click handler can open the item's detail page and send analytics events. One RecommendAdap
 * instance is shared by every recommended-origins row; it shows origins in a horizontal strip and
 * handles follow toggles.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HuaYuZhiMenActivity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.TextImgSpan;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MultipleNewsAdapter extends NewsListAdapter implements View.OnClickListener {
    /**
     * articleShowStyle value that makes a row the recommended-origins strip. getItemViewType
     * checks it before looking at articleType.
     */
    public static final String NEWS_TYPE_RECOMMEND_ORIGINS ="-1";

    Activity activity;
    FormatUtils formatUtils;
    LayoutInflater inflater;
    /**
     * Backing rows, indexed by list position. onClick reads the position tag set in getView back
     * into this list, so the list must not change between binding and a click without a refresh.
     */
    public ArrayList<NewsItem> list = new ArrayList<>();
    private TextImgSpan topimgspan;
    private TextImgSpan quesfocusspan;
    SpannableString spannableString;
    /**
     * View type ids. ListView uses them to index its recycle pools, so each must lie between 0 and
     * TYPE_COUNT - 1, and TYPE_COUNT must stay above the largest one.
     */
    final int TYPE_ONLY_TEXT = 0;
    final int TYPE_ONLY_ONE_IMG = 1;
    final int TYPE_ONLY_IMGS = 2;
    final int TYPE_1_IMG_RIGHT = 3;
    final int TYPE_1_IMG_CENTER = 4;
    final int TYPE_3_IMG_CENTER = 5;
    final int TYPE_VIDEO = 6;
    final int TYPE_ORIGINS_RECOMEND = 7;
    final int TYPE_QUESTION_FOCUS = 8;
    final int TYPE_LIVE = 9;
    final int TYPE_COUNT = 10;
    Date startTime =null,endTime=null;
    /**
     * Ids of the items accepted by addAll, in insertion order. They are sent as the group in the
     * recommended-article event.
     */
    private List<String> stringsid = new ArrayList<>();
    /**
     * Created once in the constructor and attached to every recommend row, so all such rows show
     * the same origins. Data comes in through getRecommendAdap().setDataSource.
     */
    RecommendAdap recommendAdap;
    /**
     * True only when the adapter was built with newstype "recommend". It enables the second
     * tracking event in onClick.
     */
    private boolean isTuijian;

    /**
     * Passes a null newstype, so isTuijian ends up false.
     */
    public MultipleNewsAdapter(Activity activity1) {
        this(activity1,null);

    }
    /**
     * Both icon spans are built once here and reused for every row that needs the top or
     * question-focus badge.
     */
    public MultipleNewsAdapter(Activity activity1,String newstype) {
        isTuijian = "recommend".equals(newstype);
        activity = activity1;
        formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
        quesfocusspan = new TextImgSpan(activity,R.drawable.questionfocus);
        recommendAdap = new RecommendAdap() ;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public NewsItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is changed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * Each case either inflates a new layout and tags it with a new holder, or casts the recycled
     * view's tag. ListView only passes a convertView of the same view type, which keeps these
     * casts consistent. The recommend case returns early; every other case falls through to the
     * shared title, origin and time binding.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemviewtype = getItemViewType(position);
        NewsItem item = list.get(position);
        ArrayList<NewsItem.CoverImagesListBean> coverImagesList = item.getCoverImagesList();
        String defaultimg= item.getDefaultCoverImg();
        String userlogo = item.getArticleOriginLogo();
        String usrname = "";
        String title = item.getTitle();
        String content = item.getContent();
        BaseHolder holder = null ;
        View rowView = null ;
        switch (itemviewtype) {
            // The literal 0 equals TYPE_ONLY_TEXT. This row needs nothing beyond the shared
            // binding below.
            case 0:{
                if (convertView==null){
                    rowView = inflater.inflate(R.layout.multi_news_onlytext,parent,false);
                    holder = new BaseHolder(rowView);
                    rowView.setTag(holder);
                }else{
                    rowView = convertView;
                    holder = (BaseHolder) convertView.getTag();
                }
            }
            break;
            case TYPE_ONLY_ONE_IMG:{
                if (convertView==null){
                    rowView = inflater.inflate(R.layout.multi_news_only1img,parent,false);
                    holder = new OnlyOneImgHolder(rowView);
                    rowView.setTag(holder);
                }else{
                    rowView = convertView;
                    holder = (OnlyOneImgHolder) convertView.getTag();
                }
                OnlyOneImgHolder oneImgHolder = (OnlyOneImgHolder) holder;
                ImageView imageview = oneImgHolder.img;
                Glide.with(activity).load("" + defaultimg).apply(GlideConfigs.item_picscreenwidth).into(imageview);
            }
            break;
            case TYPE_ONLY_IMGS:{
                if (convertView==null){
                    rowView = inflater.inflate(R.layout.multi_news_onlyimgs,parent,false);
                    holder = new OnlyImgsHolder(rowView);
                    rowView.setTag(holder);
                }else{
                    rowView = convertView;
                    holder = (OnlyImgsHolder) convertView.getTag();
                }

                OnlyImgsHolder onlyImgsHolder = (OnlyImgsHolder) holder;
                // A recycled row keeps its grid adapter, which is refilled in place; a new row
                // gets a new one. setAdapter is called in both cases so the grid redraws with the
                // new cover list.
                ImgGridAdap gridAdapter = (ImgGridAdap) onlyImgsHolder.gridView.getAdapter();
                if (gridAdapter!=null){
                    gridAdapter.reset(coverImagesList);
                }else{
                    gridAdapter = new ImgGridAdap() ;
                    gridAdapter.reset(coverImagesList);
                }
                onlyImgsHolder.gridView.setAdapter(gridAdapter);
            }
            break;
            case TYPE_1_IMG_RIGHT:
            case TYPE_QUESTION_FOCUS:
            {
                if (convertView==null){
                    rowView = inflater.inflate(R.layout.multi_news_1imgright,parent,false);
                    holder = new ImgRightHolder(rowView);
                    rowView.setTag(holder);
                }else{
                    rowView = convertView;
                    holder = (ImgRightHolder) convertView.getTag();
                }
                ImgRightHolder imgCenterHolder = (ImgRightHolder) holder;
                // Both branches load the same 16:9 cover. Only tvZhuanti differs: it is shown for
                // TYPE_QUESTION_FOCUS and hidden for plain image-right rows.
                if (itemviewtype==TYPE_1_IMG_RIGHT){
                    imgCenterHolder.tvZhuanti.setVisibility(View.GONE);
                    Glide.with(activity).load("" + defaultimg).apply(GlideConfigs.item_pic16x9).into(imgCenterHolder.img);
                }else{
                    imgCenterHolder.tvZhuanti.setVisibility(View.VISIBLE);
                    Glide.with(activity).load("" + defaultimg).apply(GlideConfigs.item_pic16x9).into(imgCenterHolder.img);
                }
            }
            break;
            case TYPE_1_IMG_CENTER:{
                if (convertView==null){
                    rowView = inflater.inflate(R.layout.multi_news_1imgcenter,parent,false);
                    holder = new ImgCenterHolder(rowView);
                    rowView.setTag(holder);
                }else{
                    rowView = convertView;
                    holder = (ImgCenterHolder) convertView.getTag();
                }
                ImgCenterHolder imgCenterHolder = (ImgCenterHolder) holder;
                ImageView imageview = imgCenterHolder.img;
                Glide.with(activity).load("" + defaultimg).apply(GlideConfigs.item_picscreenwidth).into(imageview);
            }
            break;
            case TYPE_3_IMG_CENTER:{
                if (convertView==null){
                    rowView = inflater.inflate(R.layout.multi_news_3imgcenter,parent,false);
                    holder = new ThreeImgHolder(rowView);
                    rowView.setTag(holder);
                }else{
                    rowView = convertView;
                    holder = (ThreeImgHolder) convertView.getTag();
                }
                ThreeImgHolder threeImgHolder = (ThreeImgHolder) holder;
                // Fills up to three slots in list order and pads the missing ones with the default
                // 4:3 drawable. For example, two covers fill img1 and img2 and leave img3 on the
                // default; five covers use only the first three.
                if (coverImagesList==null||coverImagesList.isEmpty()){
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                } else if (coverImagesList.size()==1){
                    Glide.with(activity).load(""+coverImagesList.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                }else if (coverImagesList.size()==2){
                    Glide.with(activity).load(""+coverImagesList.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load(""+coverImagesList.get(1).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                } else {
                    Glide.with(activity).load("" + coverImagesList.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load("" + coverImagesList.get(1).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load(""+ coverImagesList.get(2).getUrl()).apply(GlideConfigs.item_pic4x3).into(threeImgHolder.img3);
                }
            }
            break;
            case TYPE_VIDEO:
            case TYPE_LIVE:{
                if (convertView==null){
                    rowView = inflater.inflate(R.layout.multi_news_video,parent,false);
                    holder = new VideoImgHolder(rowView);
                    rowView.setTag(holder);
                }else{
                    rowView = convertView;
                    holder = (VideoImgHolder) convertView.getTag();
                }
                VideoImgHolder videoImgHolder = (VideoImgHolder) holder;
                Glide.with(activity).load("" + defaultimg).apply(GlideConfigs.item_picscreenwidth).into(videoImgHolder.videoimg);
                videoImgHolder.tv_viewNum.setText(String.valueOf(item.getClickNum()));
                videoImgHolder.tv_comNum.setText(String.valueOf(item.getCommentNumber()));
                // Live status compares the begin and end millis with the current time. A begin
                // time in the future shows the preview icon and label. Begin at or before now with
                // end after now shows live. Anything else shows replay. Example: begin 1000, end
                // 2000, now 1500 gives live; now 2000 gives replay.
                if (itemviewtype==TYPE_LIVE){
                    videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_live);
                    videoImgHolder.videocentertext.setVisibility(View.VISIBLE);
                    String centertxt="" ;
                    if (item.getLiveBeginTime()>System.currentTimeMillis()){
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_pre);
                        centertxt = "预告";
                    }else if (item.getLiveBeginTime()<=System.currentTimeMillis()&&item.getLiveEndTime()>System.currentTimeMillis()){
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_live);
                        centertxt = "直播中";
                    }else{
                        videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_review);
                        centertxt = "回看";
                    }
                    videoImgHolder.videocentertext.setText(centertxt);
                } else {
                    videoImgHolder.videocentertext.setVisibility(View.GONE);
                    videoImgHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_play);
                }
            }
            break;
            // The shared adapter is set on every bind. The method returns before the shared
            // binding because RecommendHolder is not a BaseHolder and this layout has no title
            // fields. This row also gets no position tag and no row click listener.
            case TYPE_ORIGINS_RECOMEND:{
                if (convertView==null){
                    rowView = inflater.inflate(R.layout.multi_news_recommend,parent,false);
                    RecommendHolder recommendHolder = new RecommendHolder(rowView);
                    rowView.setTag(recommendHolder);
                }else{
                    RecommendHolder recommendHolder = (RecommendHolder) convertView.getTag();
                    rowView = convertView;
                }
                RecommendHolder recommendHolder = (RecommendHolder) rowView.getTag();
                recommendHolder.recyclerView.setAdapter(recommendAdap);
                return rowView;
            }
        }
        // The title size is reset only when it differs from the app's current normal size. This
        // lets recycled rows pick up a changed text-size setting.
        if (!MyApp.myApp.textSizeStyle.equalTextNormal_17(holder.titletext.getTextSize())){
            holder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_17());
        }
        holder.titletext.setText(title);
        usrname = item.getOrigin();
        // A null or empty origin becomes "", so the length and concatenation used for the top
        // badge below always work.
        if(TextUtils.isEmpty(usrname)){
            usrname="";
        }
        // The badge is hidden first so a recycled image-right row does not keep a top badge from
        // the item it showed before.
        if (holder instanceof ImgRightHolder){
            ((ImgRightHolder)holder).tvTop.setVisibility(View.GONE);
        }
        // Top items: image-right layouts show the icon in their own tvTop view and keep the time.
        // The other layouts hide the time, comment icon and separator, and attach the icon after
        // the origin name.
        if ("1".equals(item.getTopFlag())){
            if (holder instanceof ImgRightHolder){
                // " top" has four characters, so the span from 0 to 4 covers the whole text and
                // the icon replaces all of it.
                spannableString = new SpannableString(" top");
                spannableString.setSpan(topimgspan,0,4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ImgRightHolder imgRightHolder = (ImgRightHolder) holder;
                imgRightHolder.tvTop.setText(spannableString);
                imgRightHolder.tvTop.setVisibility(View.VISIBLE);
                holder.origintext.setText(usrname);
                holder.timetext.setText(formatUtils.timeToHumanity(item.getPublishDate()));
            }else{
                holder.timetext.setVisibility(View.GONE);
                holder.commentimg.setVisibility(View.GONE);
                if (holder.seperateline!=null){
                    holder.seperateline.setVisibility(View.GONE);
                }
                // "top" after the origin name is replaced by the top-news icon
                spannableString = new SpannableString(usrname+" top");
                // The span starts after the name and the space. Example: name "abc" gives "abc
                // top", so topstart is 4 and the span from 4 to 7 covers "top", leaving the space
                // as a gap before the icon.
                int topstart = usrname.length()+1;
                spannableString.setSpan(topimgspan,topstart,topstart+3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.origintext.setText(spannableString);
            }
        } else {
            // Restores the views that an earlier top item may have hidden on this recycled row.
            holder.timetext.setVisibility(View.VISIBLE);
            holder.commentimg.setVisibility(View.VISIBLE);
            if (holder.seperateline!=null){
                holder.seperateline.setVisibility(View.VISIBLE);
            }
            holder.origintext.setText(usrname);
            holder.timetext.setText(formatUtils.timeToHumanity(item.getPublishDate()));
        }
        // The layout resource id is used as a unique tag key, so the position does not overwrite
        // the holder stored with setTag(Object). onClick reads it back with the same key.
        rowView.setTag(R.layout.multi_news_onlytext,position);
        return rowView;
    }
    /**
     * Mapping: show style "-1" gives the recommend strip. Article types "0" and "5" are decided by
     * coverType. "1" is video, "3" is live and "8" is question focus. Any other type is text-only
     * when there is no default cover, otherwise image-right. Example: type "5" with coverType "2"
     * gives TYPE_3_IMG_CENTER.
     */
    @Override
    public int getItemViewType(int position) {
        NewsItem item = list.get(position);
        String articleShowStyle = item.getArticleShowStyle();
        if (NEWS_TYPE_RECOMMEND_ORIGINS.equals(articleShowStyle)){
            return TYPE_ORIGINS_RECOMEND;
        }
        String articleType = item.getArticleType();
        switch (articleType){
            case "0":
            case "5":{
                    String coverType = item.getCoverType();
                    switch (coverType){
                        case "0":
                            return TYPE_1_IMG_RIGHT;
                        case "1":
                            return TYPE_1_IMG_CENTER;
                        case "2":
                            return TYPE_3_IMG_CENTER;
                        case "3":
                            return TYPE_ONLY_TEXT;
                        // An unknown coverType falls back on whether a default cover image exists,
                        // the same rule used for unknown article types.
                        default:
                            if (TextUtils.isEmpty(item.getDefaultCoverImg())){
                                return TYPE_ONLY_TEXT;
                            }else {
                                return TYPE_1_IMG_RIGHT;
                            }
                    }
            }
            case "1":
                return TYPE_VIDEO;
            case "3":
                return TYPE_LIVE;
            case "8":
                return TYPE_QUESTION_FOCUS;
            default:
                if (TextUtils.isEmpty(item.getDefaultCoverImg())){
                    return TYPE_ONLY_TEXT;
                }else {
                    return TYPE_1_IMG_RIGHT;
                }
        }
    }

    /**
     * Only the rows are emptied. The caller must call notifyDataSetChanged for the list to redraw.
     */
    public void clear(){
        list.clear();
    }

    /**
     * Appends in order and skips items already present by equals. Skipped duplicates do not add to
     * stringsid. A null or empty input changes nothing. This method does not notify the list
     * either.
     */
    public void addAll(List<NewsItem> newsItems) {
        if (newsItems == null || newsItems.isEmpty()){
            return;
        }
        int len = newsItems.size();
        for (int i = 0; i < len; i++) {
            NewsItem item = newsItems.get(i);
            if (!list.contains(item)){
                list.add(item);
                stringsid.add(item.getId());
            }
        }
    }

    /**
     * Opens the detail page first, passing the whole list, then sends the ViewArticle event. In
     * the recommend feed it also sends the article id together with every id collected by addAll.
     * Any JSON or tracking exception is printed and swallowed, so navigation happens even when
     * tracking fails.
     */
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(R.layout.multi_news_onlytext);
        NewsItem item = list.get(position);
        item.jumpIntoDetail(activity,list);
        try {
            JSONObject infos=new JSONObject();
            infos.put("articleId",item.getId());
            SensorsDataAPI.sharedInstance().track("ViewArticle",infos);
            if (isTuijian){
                infos =new JSONObject();
                infos.put("articleId",item.getId());
                infos.put("atticleGroup",stringsid);
                SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle",infos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers use this to push origins into the strip shared by all recommend rows.
     */
    public RecommendAdap getRecommendAdap() {
        return recommendAdap;
    }

    /**
     * Horizontal list of recommended origins. One listener serves both the follow control and the
     * whole item, and tells them apart by view id.
     */
    class RecommendAdap extends RecyclerView.Adapter<RecommendAdap.RecommendItemHolder> implements View.OnClickListener {
        List<Origins.ResultBean> recommendOrigins = new ArrayList<>();

        @Override
        public RecommendItemHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            View inflate = inflater.inflate(R.layout.item_recommend_origins, parent, false);
            RecommendItemHolder recommendItemHolder = new RecommendItemHolder(inflate);
            return recommendItemHolder;
        }

        @Override
        public void onBindViewHolder( RecommendItemHolder holder, int position) {
            // The position is stored under two different keys, one per clickable view, so each
            // branch of onClick reads its own tag.
            holder.itemView.setTag(R.layout.item_recommend_origins,position);
            holder.gzlayout.setTag(R.id.gzlayout,position);
            Origins.ResultBean resultBean = recommendOrigins.get(position);
            // Shows the current follow state from the bean on every bind, so recycled items never
            // keep an old state.
            holder.gzlayout.setSelected(resultBean.isFollowFlag(),false);
            Glide.with(holder.iconimg).load(resultBean.getDictDetailRemark()).apply(GlideConfigs.item_pic4x3).into(holder.iconimg);
        }

        @Override
        public int getItemCount() {
            return recommendOrigins.size();
        }

        @Override
        public void onClick(View v) {
            if (v.getId()==R.id.gzlayout){
                int position = (int) v.getTag(R.id.gzlayout);
                Origins.ResultBean resultBean= recommendOrigins.get(position);
                // The local follow flag is flipped and the strip refreshed only when the follow
                // call reports success. On failure the bean and the display stay as they were.
                UserActionUtils.solveDxhGz(activity,"0",resultBean.getDictDetailId(), resultBean.getDictDetailRemark(),resultBean.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess){
                            resultBean.setFollowFlag(!resultBean.isFollowFlag());
                            recommendAdap.notifyDataSetChanged();
                        }
                    }
                },(GzLayout)v);
            }else if (v.getId()==R.id.root){
                int position = (int) v.getTag(R.layout.item_recommend_origins);
                Origins.ResultBean resultBean= recommendOrigins.get(position);
                // One specific origin id opens HuaYuZhiMenActivity. Every other origin opens
                // OriginPageActivityB with the bean as the "EXTRA" intent extra.
                if ( "1247716587977445376".equals(resultBean.getId())){
                    activity.startActivity(new Intent(activity,HuaYuZhiMenActivity.class));
                }else{
                    activity.startActivity(new Intent(activity, OriginPageActivityB.class).putExtra("EXTRA",resultBean));
                }
            }
        }


        /**
         * Replaces the shown origins with a copy of the given list's elements. The caller must
         * call notifyDataSetChanged afterwards.
         */
        public void setDataSource(List<Origins.ResultBean> result ){
            recommendOrigins.clear();
            recommendOrigins.addAll(result);
        }

        /**
         * Both the whole item and its follow control report clicks to the enclosing RecommendAdap.
         */
        class RecommendItemHolder extends RecyclerView.ViewHolder {
            ImageView iconimg ;
            GzLayout gzlayout ;
            public RecommendItemHolder( View itemView) {
                super(itemView);
                itemView.setOnClickListener(RecommendAdap.this);
                iconimg = (ImageView) itemView.findViewById(R.id.iconimg);
                gzlayout = (GzLayout) itemView.findViewById(R.id.gzlayout);
                gzlayout.setOnClickListener(RecommendAdap.this);
            }
        }
    }


    /**
     * Holds the views every news layout shares and sends row clicks to the outer adapter.
     * seperateline may be null in layouts without it, which is why getView checks it before use.
     */
    public class BaseHolder {
        TextView titletext;
        TextView origintext;
        TextView timetext;
        View commentimg;
        View seperateline ;

        public BaseHolder(View itemrelativelayout) {
            itemrelativelayout.setOnClickListener(MultipleNewsAdapter.this);
            titletext = (TextView) itemrelativelayout.findViewById(R.id.titletext);
            origintext = (TextView) itemrelativelayout.findViewById(R.id.origintext);
            timetext = (TextView) itemrelativelayout.findViewById(R.id.timetext);
            commentimg = itemrelativelayout.findViewById(R.id.commentimg);
            seperateline = itemrelativelayout.findViewById(R.id.seperateline);
        }
    }

    /**
     * Used for both TYPE_1_IMG_RIGHT and TYPE_QUESTION_FOCUS, which share one layout.
     */
    public class ImgRightHolder extends BaseHolder {
        RoundAngleImageView img;
        TextView tvTop;
        TextView tvZhuanti;
        public ImgRightHolder(View inflate) {
            super(inflate);
            img = (RoundAngleImageView) inflate.findViewById(R.id.img);
            tvZhuanti = (TextView) inflate.findViewById(R.id.tv_zhuanti);
            tvTop = (TextView) inflate.findViewById(R.id.tv_top);
        }
    }

    public class OnlyOneImgHolder extends BaseHolder {
        ImageView img;
        public  OnlyOneImgHolder(View inflate) {
            super(inflate);
            img = (ImageView) inflate.findViewById(R.id.img);
        }
    }

    public class ImgCenterHolder extends BaseHolder {
        RoundAngleImageView img;
        TextView decriptext;

        public ImgCenterHolder(View inflate) {
            super(inflate);
            img = (RoundAngleImageView) inflate.findViewById(R.id.img);
            decriptext = (TextView) inflate.findViewById(R.id.descriptext);
        }
    }

    public class ThreeImgHolder extends BaseHolder {
        RoundAngleImageView img1;
        RoundAngleImageView img2;
        RoundAngleImageView img3;

        public ThreeImgHolder(View inflate) {
            super(inflate);
            img1 = (RoundAngleImageView) inflate.findViewById(R.id.img1);
            img2 = (RoundAngleImageView) inflate.findViewById(R.id.img2);
            img3 = (RoundAngleImageView) inflate.findViewById(R.id.img3);
        }
    }

    public class VideoImgHolder extends BaseHolder {
        ImageView videoimg;
        ImageView videocenterimg;
        TextView videocentertext ;
        TextView tv_viewNum;
        TextView tv_comNum;
        GzLayout gzlayout;
        public VideoImgHolder(View inflate) {
            super(inflate);
            videoimg = (ImageView) inflate.findViewById(R.id.videoimg);
            videocenterimg = (ImageView) inflate.findViewById(R.id.videocenterimg);
            videocentertext = (TextView) inflate.findViewById(R.id.videocentertext);
            tv_comNum = (TextView) inflate.findViewById(R.id.tv_comNum);
            tv_viewNum = (TextView) inflate.findViewById(R.id.tv_viewNum);
            gzlayout = (GzLayout) inflate.findViewById(R.id.gzlayout);
            // The follow control in video rows is switched to its smallest layout type once, when
            // the holder is built. getView does not bind it.
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
        }
    }

    public class OnlyImgsHolder extends BaseHolder {
        GridView gridView;

        public OnlyImgsHolder(View inflate) {
            super(inflate);
            gridView = (GridView) inflate.findViewById(R.id.gridview);
        }
    }

    /**
     * Sets up the recycler view once per inflated row: a horizontal layout and a right gap of 21
     * scaled by screen density (density 3 gives 63 px). The more text opens PublicOriginsActivity.
     */
    public class RecommendHolder {
        RecyclerView recyclerView;
        int mSpace = (int) (21*ScreenUtils.density);
        private View moretext;

        public RecommendHolder(View inflate) {
            recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = mSpace;
                }
            });
            moretext = inflate.findViewById(R.id.moretext);
            moretext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, PublicOriginsActivity.class));
                }
            });
        }
    }

    /**
     * Backs the cover grid of TYPE_ONLY_IMGS rows, and is reused across rebinds through reset.
     */
    class ImgGridAdap extends BaseAdapter {
        List<NewsItem.CoverImagesListBean> coverImages = new ArrayList<>();
        @Override
        public int getCount() {
            return coverImages.size();
        }

        @Override
        public Object getItem(int position) {
            return coverImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder ;
            if (convertView==null){
                // Inflated without a parent, so the grid cell layout's root layout params are not
                // applied.
                convertView = inflater.inflate(R.layout.item_img_gridcolumn3, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (Holder) convertView.getTag();
            }
            String path = coverImages.get(position).getUrl();
            // Skips starting an image load once the activity is finishing.
            if (activity!=null &&!activity.isFinishing()){
                Glide.with(activity).load(path).apply(GlideConfigs.item_pic4x3).into(holder.imageView);
            }
            return convertView;
        }

        class Holder {
            ImageView imageView;

            public Holder(View convertView) {
                imageView = (ImageView) convertView.findViewById(R.id.img);
            }
        }

        public ImgGridAdap() {
        }

        /**
         * Copies the new covers into this adapter's own list. A null or empty input leaves the
         * grid empty instead of keeping the previous row's images.
         */
        public void reset(ArrayList<NewsItem.CoverImagesListBean> newCoverImages){
            coverImages.clear();
            if (newCoverImages!=null&&!newCoverImages.isEmpty()){
                coverImages.addAll(newCoverImages);
            }
        }
    }
}
