/*
 * Binds news items to a ListView, choosing a row layout for each item from its article type and
 * its number of cover images. getItemViewType picks the type, and getView inflates or recycles the
 * matching holder, then fills the source logo, name, relative time, title and images. Each row's
 * position is stored as a keyed tag, so the adapter-wide onClick that BaseHolder registers can
 * find the tapped item and open its detail. Rows with many images fill a nested grid through
 * NinePicAdap.
 */
package cn.lornelor.cloudnanyang.m_news;

import static cn.lornelor.cloudnanyang.m_common.GlideConfigs.item_pic4x3;
import static cn.lornelor.cloudnanyang.m_common.GlideConfigs.item_picscreenwidth;
import static cn.lornelor.cloudnanyang.m_common.GlideConfigs.pichead;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HuaTiActivity;
import cn.lornelor.cloudnanyang.activity.HuaYuZhiMenActivity;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DxMultiAdap extends NewsListAdapter implements View.OnClickListener {

    /**
     * Host activity, used to inflate rows, to scope Glide requests and to start the screens that
     * taps open.
     */
    Activity activity;
    LayoutInflater inflater;
    /**
     * Backing data for every position-based method. onClick and getView index into it directly, so
     * positions must stay within its current size.
     */
    List<NewsItem> list=new ArrayList<NewsItem>();
    /**
     * Converts each item's publish date into the relative time text shown in the row header.
     */
    FormatUtils fomatUtils;


    public DxMultiAdap(Activity activity) {
        this.activity=activity;
        inflater =activity.getLayoutInflater();
        fomatUtils=new FormatUtils();
    }


    /**
     * Neither clear nor addAll notifies observers, so the list view shows the change only after a
     * data-set notification is sent.
     */
    public void clear(){
        list.clear();
    }
    /**
     * Appends after the existing items in order; duplicates are not filtered.
     */
    public void addAll(List<NewsItem> list){
     this.list.addAll(list);
    }
    /**
     * The constants double as ListView view types, so each must lie between 0 and
     * getViewTypeCount() minus one.
     */
    final int TYPE_ONLY_TEXT = 0,TYPE_1_IMG_CENTER = 1, TYPE_3_IMG_CENTER = 2,
            TYPE_3_MORE_IMGS = 3, TYPE_VIDEO = 4, TYPE_1_IMG_CENTER_VOTE=5, TYPE_LY_RECOMEND=6;
    @Override
    public int getViewTypeCount() {
        // Must be larger than the highest type constant, 6, because ListView sizes its recycle
        // pool from this count and a type outside it would break recycling.
        return 7;
    }

    @Override
    public void onClick(View v) {
        // Reacts only to row roots that BaseHolder registered, which works only if the inflated
        // root carries the id root; other views routed here are ignored.
        if (v.getId()==R.id.root){
            // Reads the position that getView stored under a keyed tag. The layout id is only a
            // unique key, and this tag is separate from the plain holder tag.
            int position= (int) v.getTag(R.layout.multi_news_onlytext);
            NewsItem newItem = list.get(position);
            // Passes the whole list along with the activity, so the detail screen can be opened
            // from the tapped item.
            newItem.jumpIntoDetail(activity, list);


        }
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
        // Position doubles as the id, so ids change whenever clear or addAll shifts the items.
        return position;
    }

    /**
     * Video wins over images, so articleType "1" returns TYPE_VIDEO whatever the covers. Otherwise
     * the cover count decides: null or 0 covers gives text only, 1 gives the single image, 2 or 3
     * give the three-slot row, and 5 gives the grid.
     */
    @Override
    public int getItemViewType(final int position) {
        NewsItem newsItem = list.get(position);
        ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem.getCoverImagesList();
        String articleType = newsItem.getArticleType();

        /*如果articleType是1,则为视频*/ /*如果articleType不是1,则按图片的个数来加载布局*/
        switch (articleType) {
            case "1":
                return TYPE_VIDEO;
        }
        // A missing cover list is treated the same as an empty one.
        if (coverImagesList != null) {
            /*纯文本*/
            if (coverImagesList.isEmpty()) {
                return TYPE_ONLY_TEXT;
            } else {
                /*有图,1张图*/
                if (coverImagesList.size() == 1) {
                    return TYPE_1_IMG_CENTER;
                } else if (coverImagesList.size() > 1 && coverImagesList.size() <= 3) {//3张图
                    return TYPE_3_IMG_CENTER;
                } else {//多图
                    return TYPE_3_MORE_IMGS;
                }
            }
        } else {
            return TYPE_ONLY_TEXT;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is recomputed from the item, so the holder cast below matches the layout the
        // ListView recycled for this type.
        int itemViewType = getItemViewType(position);
        final NewsItem newsItem= list.get(position);
        final ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem.getCoverImagesList();
        String defaultCoverImg = newsItem.getDefaultCoverImg();
        String articleOriginLogo = newsItem.getArticleOriginLogo();
        String title = newsItem.getTitle();
        String content = newsItem.getContent();
        // Formatted once per bind, before the layout switch, so every row type shows the same
        // relative time text.
        String publishDate = fomatUtils.timeToHumanity(newsItem.getPublishDate());
        String articleOrigin = newsItem.getOrigin();

        /*装载布局*/
        switch (itemViewType) {
            case TYPE_ONLY_TEXT://仅文本
                BaseHolder baseHolder;
                // New rows are inflated and get their holder stored as the view's plain tag. A
                // recycled row of the same type hands its holder back, which saves the
                // findViewById calls.
                if (convertView==null){
                    // Inflating with a null parent drops the layout root's own LayoutParams, so
                    // the ListView applies its defaults.
                    convertView = inflater.inflate(R.layout.multi_newsdx_onlytext,  null);
                    baseHolder=new BaseHolder(convertView);
                    convertView.setTag(baseHolder);
                }else {
                    baseHolder= (BaseHolder) convertView.getTag();
                }
                Glide.with(activity).load(articleOriginLogo).apply(pichead).into(baseHolder.iconimg);
                baseHolder.nameText.setText(articleOrigin);
                baseHolder.stamptext.setText(publishDate);
                // Visibility is set in both branches because a recycled row may still carry the
                // state of the item it showed before. The inner checks skip calls that would
                // change nothing.
                if (TextUtils.isEmpty(title)) {
                    if (baseHolder.titletext.getVisibility()!=View.GONE){
                        baseHolder.titletext.setVisibility(View.GONE);
                    }
                }else{//若自己创建的新闻，过来没有标题，就隐藏标题
                    if (baseHolder.titletext.getVisibility()!=View.VISIBLE){
                        baseHolder.titletext.setVisibility(View.VISIBLE);
                    }
                }
                baseHolder.titletext.setText(title);
                break;
            /*单图*/
            case TYPE_1_IMG_CENTER:
                ImgCenterHolder imgCenterHolder;
                if (convertView==null){
                    convertView= inflater.inflate(R.layout.multi_newsdx_1imgcenter, null);
                    imgCenterHolder=new ImgCenterHolder(convertView);
                    convertView.setTag(imgCenterHolder);
                }else {
                    imgCenterHolder= (ImgCenterHolder) convertView.getTag();
                }
                if (TextUtils.isEmpty(title)) {
                    if (imgCenterHolder.titletext.getVisibility()!=View.GONE){
                        imgCenterHolder.titletext.setVisibility(View.GONE);
                    }
                }else{
                    if (imgCenterHolder.titletext.getVisibility()!=View.VISIBLE){
                        imgCenterHolder.titletext.setVisibility(View.VISIBLE);
                    }
                }
                Glide.with(activity).load(articleOriginLogo).apply(pichead).into(imgCenterHolder.iconimg);
                imgCenterHolder.nameText.setText(articleOrigin);
                imgCenterHolder.stamptext.setText(publishDate);
                imgCenterHolder.titletext.setText(title);
                // Concatenating with an empty string turns a null URL into the text "null", so
                // load always receives a String rather than null.
                Glide.with(activity).load(""+defaultCoverImg).apply(item_pic4x3).into(imgCenterHolder.img);
                break;
            /*三张图*/
            case TYPE_3_IMG_CENTER:
                ThreeImgHolder threeImgHolder;
                if (convertView==null){
                    convertView =inflater.inflate(R.layout.multi_newsdx_3imgcenter, null);
                    threeImgHolder=new ThreeImgHolder(convertView);
                    convertView.setTag(threeImgHolder);
                }else {
                    threeImgHolder= (ThreeImgHolder) convertView.getTag();
                }
                if (TextUtils.isEmpty(title)) {
                    if (threeImgHolder.titletext.getVisibility()!=View.GONE){
                        threeImgHolder.titletext.setVisibility(View.GONE);
                    }
                }else{
                    if (threeImgHolder.titletext.getVisibility()!=View.VISIBLE){
                        threeImgHolder.titletext.setVisibility(View.VISIBLE);
                    }
                }
                Glide.with(activity).load(articleOriginLogo).apply(pichead).into(threeImgHolder.iconimg);
                threeImgHolder.nameText.setText(articleOrigin);
                threeImgHolder.stamptext.setText(publishDate);
                threeImgHolder.titletext.setText(title);
                // Every slot is loaded on each bind, with the default cover used for slots that
                // have no image, so a recycled row never keeps pictures from its previous item.
                // For example, two covers fill img1 and img2 and put the default in img3.
                if (coverImagesList!=null&&!coverImagesList.isEmpty()) {
                if (coverImagesList.size()==1){
                    Glide.with(activity).load(""+ coverImagesList.get(0).getUrl()).apply(item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(item_pic4x3).into(threeImgHolder.img3);
                }else if (coverImagesList.size()==2){
                    Glide.with(activity).load(""+ coverImagesList.get(0).getUrl()).apply(item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load(""+ coverImagesList.get(1).getUrl()).apply(item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(item_pic4x3).into(threeImgHolder.img3);
                }else{
                    Glide.with(activity).load(""+ coverImagesList.get(0).getUrl()).apply(item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load("" + coverImagesList.get(1).getUrl()).apply(item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load("" + coverImagesList.get(2).getUrl()).apply(item_pic4x3).into(threeImgHolder.img3);
                }
                } else {
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(item_pic4x3).into(threeImgHolder.img1);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(item_pic4x3).into(threeImgHolder.img2);
                    Glide.with(activity).load(R.drawable.cover_default_4x3).apply(item_pic4x3).into(threeImgHolder.img3);
                }

                break;
            /*多图*/
            case TYPE_3_MORE_IMGS:
                GridImgsHolder gridImgsHolder;
                 if (convertView==null){
                     convertView = inflater.inflate(R.layout.multi_newsdx_gridimg,  null);
                     gridImgsHolder=new GridImgsHolder(convertView);
                     convertView.setTag(gridImgsHolder);
                 }else {
                     gridImgsHolder= (GridImgsHolder) convertView.getTag();
                 }

                if (TextUtils.isEmpty(title)) {
                    if (gridImgsHolder.titletext.getVisibility()!=View.GONE){
                        gridImgsHolder.titletext.setVisibility(View.GONE);
                    }
                }else{
                    if (gridImgsHolder.titletext.getVisibility()!=View.VISIBLE){
                        gridImgsHolder.titletext.setVisibility(View.VISIBLE);
                    }
                }

                 Glide.with(activity).load(articleOriginLogo).apply(pichead).into(gridImgsHolder.iconimg);
                 gridImgsHolder.nameText.setText(articleOrigin);
                 gridImgsHolder.stamptext.setText(publishDate);
                 gridImgsHolder.titletext.setText(title);
                 // A new grid adapter is set on each bind, so the grid reflects this item's covers
                 // even in a recycled row.
                 gridImgsHolder.gridView.setAdapter(new NinePicAdap(activity,coverImagesList));
                 break;
            /*视频*/
            case TYPE_VIDEO:
                VideoImgHolder videoImgHolder;
                if (convertView==null){
                    convertView =inflater.inflate(R.layout.multi_newsdx_video,  null);
                    videoImgHolder=new VideoImgHolder(convertView);
                    convertView.setTag(videoImgHolder);
                }else {
                    videoImgHolder= (VideoImgHolder) convertView.getTag();
                }

                if (TextUtils.isEmpty(title)) {
                    if (videoImgHolder.titletext.getVisibility()!=View.GONE){
                        videoImgHolder.titletext.setVisibility(View.GONE);
                    }
                }else{
                    if (videoImgHolder.titletext.getVisibility()!=View.VISIBLE){
                        videoImgHolder.titletext.setVisibility(View.VISIBLE);
                    }
                }
                Glide.with(activity).load(articleOriginLogo).apply(pichead).into(videoImgHolder.iconimg);
                videoImgHolder.nameText.setText(articleOrigin);
                videoImgHolder.stamptext.setText(publishDate);
                videoImgHolder.titletext.setText(title);
                Glide.with(activity).load("" + defaultCoverImg).apply(item_picscreenwidth).into(videoImgHolder.videoimg);


                 break;

            /*话题投票*/
            case TYPE_1_IMG_CENTER_VOTE:
                VoteHolder voteHolder;
                if (convertView==null){
                    convertView =inflater.inflate(R.layout.multi_news_vote, null);
                    voteHolder=new VoteHolder(convertView);
                    convertView.setTag(voteHolder);
                }else {
                    voteHolder= (VoteHolder) convertView.getTag();
                }
                if (TextUtils.isEmpty(title)) {
                    if (voteHolder.titletext.getVisibility()!=View.GONE){
                        voteHolder.titletext.setVisibility(View.GONE);
                    }
                }else{
                    if (voteHolder.titletext.getVisibility()!=View.VISIBLE){
                        voteHolder.titletext.setVisibility(View.VISIBLE);
                    }
                }
                Glide.with(activity).load(articleOriginLogo).apply(pichead).into(voteHolder.iconimg);
                voteHolder.nameText.setText(articleOrigin);
                voteHolder.stamptext.setText(publishDate);
                voteHolder.titletext.setText(title);//标题
                voteHolder.contenttext.setText(content);

                // Replaces the adapter-wide listener that BaseHolder set on this row, so a vote
                // row opens the topic screen with the whole item instead of going through onClick.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, HuaTiActivity.class);
                        intent.putExtra("EXTRA",newsItem);//那个文章带过去
                        activity.startActivity(intent);
                    }
                });
                break;
            case TYPE_LY_RECOMEND:
                RecommendHolder recommendHolder;
                if (convertView==null){
                    convertView =inflater.inflate(R.layout.multi_news_recommend, null);
                    recommendHolder=new RecommendHolder(convertView);
                    convertView.setTag(recommendHolder);
                }else {
                    recommendHolder= (RecommendHolder) convertView.getTag();
                }

                // Each bind inflates a fresh origin entry and adds it to the holder's container. A
                // tap on it chooses the target screen by the item's origin id.
                final View view= inflater.inflate(R.layout.item_recommend_origins,null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One fixed origin id opens a dedicated screen with no extras. Any other
                        // origin opens the generic origin page with the item passed under "item".
                        if ("1247716587977445376".equals(newsItem.getArticleOriginId())){
                            Intent intent = new Intent(activity, HuaYuZhiMenActivity.class);
                            activity.startActivity(intent);
                        }else{
                            Intent intent = new Intent(activity, OriginPageActivityB.class);
                            intent.putExtra("item",newsItem);
                            activity.startActivity(intent);
                        }
                    }
                });
                recommendHolder.container.addView(view);
                break;

        }
        // Stored on every row type after the switch, so onClick reads the current position even
        // when the row was recycled from another position.
        convertView.setTag(R.layout.multi_news_onlytext, position);
        return convertView;
    }

    /**
     * Holds the header views that every row type shares. Subclasses call this constructor first
     * and then look up their own image or text views.
     */
    public class BaseHolder{
        AvatarImageView iconimg;//头像
        TextView nameText;
        TextView stamptext;//时间
        TextView titletext;

        ViewGroup gzcontainer;
        ViewGroup sharecontainer;
        ViewGroup praisecontainer;
        ViewGroup commentcontainer;
        public BaseHolder(View convert){
           // Registered once, when the row is created. Because the listener reads the position tag
           // at tap time, recycling does not need to reset it.
           convert.setOnClickListener(DxMultiAdap.this);
            iconimg= ((AvatarImageView) convert.findViewById(R.id.iconimg));
            nameText= ((TextView) convert.findViewById(R.id.nametext));
            stamptext= ((TextView) convert.findViewById(R.id.stamptext));
            titletext= ((TextView) convert.findViewById(R.id.titletext));

            gzcontainer = ((ViewGroup) convert.findViewById(R.id.gzcontainer));
            sharecontainer = ((ViewGroup) convert.findViewById(R.id.sharecontainer));
            praisecontainer = ((ViewGroup) convert.findViewById(R.id.praisecontainer));
            commentcontainer = ((ViewGroup) convert.findViewById(R.id.commentcontainer));

        }
    }

    /**单图holder*/
    public class ImgCenterHolder extends BaseHolder {
        RoundAngleImageView img;
        public ImgCenterHolder(View convert) {
            super(convert);
            img= (RoundAngleImageView) convert.findViewById(R.id.img);
        }
    }

    /**三张图holder*/
    public class ThreeImgHolder extends BaseHolder {
        RoundAngleImageView img1;
        RoundAngleImageView img2;
        RoundAngleImageView img3;

        public ThreeImgHolder(View convert) {
            super(convert);
            img1= (RoundAngleImageView) convert.findViewById(R.id.img1);
            img2= (RoundAngleImageView) convert.findViewById(R.id.img2);
            img3= (RoundAngleImageView) convert.findViewById(R.id.img3);
        }
    }

    /**宫格holder*/
    public class GridImgsHolder extends BaseHolder {
        GridView gridView;

        public GridImgsHolder(View convert) {
            super(convert);
            gridView= ((GridView) convert.findViewById(R.id.gridview));
        }
    }

    /**宫格适配器*/
    public class NinePicAdap extends BaseAdapter {
        LayoutInflater inflater;
        /**
         * Refers to the item's own cover list, which getView indexes by grid position.
         */
        List<NewsItem.CoverImagesListBean> list;
        Activity activity;
        public NinePicAdap(Activity context, List<NewsItem.CoverImagesListBean> coverImagesList) {
            this.activity=context;
            this.list=coverImagesList;
            inflater = activity.getLayoutInflater();
        }
        @Override
        public int getCount() {
            // Caps the grid at nine cells, e.g. 12 covers show only the first 9. getItem and
            // getView therefore only see positions below the cap.
            if (list.size()>9){
                return 9;
            }
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder imageViewHolder;
            if (convertView == null) {
                imageViewHolder = new ViewHolder();
                convertView = View.inflate(parent.getContext(), R.layout.item_img_gridcolumn3, null);
                convertView.setTag(imageViewHolder);
            } else {
                imageViewHolder = (ViewHolder) convertView.getTag();
            }
            // Looked up on every bind, so the holder saves no lookup, but it always points at this
            // row's image view.
            imageViewHolder.imageview = convertView.findViewById(R.id.img);

            // Skips the image request when the activity is null or finishing, so no load is
            // started for a screen that is closing.
            if (activity != null && !activity.isFinishing()) {
            Glide.with(activity).load("" + list.get(position).getUrl()).apply(item_pic4x3).into(imageViewHolder.imageview);
            }
            return convertView;
        }


        class ViewHolder {
            RoundAngleImageView imageview;
        }
    }

    /**视频holder*/
    public class VideoImgHolder extends BaseHolder {
        ImageView videoimg;
        public VideoImgHolder(View convert) {
            super(convert);
            videoimg= (ImageView) convert.findViewById(R.id.videoimg);
        }
    }

    /**话题holder*/
    public class VoteHolder extends BaseHolder {
        TextView decriptext;
        TextView contenttext;
        RoundAngleImageView img;

        Button btn1;
        Button btn2;
        public VoteHolder(View convert) {
            super(convert);
            contenttext = (TextView) convert.findViewById(R.id.contenttext);
            decriptext = (TextView) convert.findViewById(R.id.descriptext);
            img = (RoundAngleImageView) convert.findViewById(R.id.img);
        }
    }
    public class RecommendHolder extends BaseHolder {
        LinearLayout container;
        public RecommendHolder(View convert) {
            super(convert);
        }
    }


}
