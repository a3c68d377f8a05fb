/*
 * Shows a list of DXHNewsItem entries in a RecyclerView and picks one of several row layouts for
 * each item. getItemViewType derives a view type from the item's article type and cover type.
 * onCreateViewHolder inflates the matching layout and holder subclass. onBindViewHolder fills the
 * type-specific views first, then the title, time, source and click handler shared through
 * BaseHolder. The isShowIdentifyFlag given to the constructor never changes, so creating and
 * binding always agree: it selects the item_my_dxh layout, makes holders look up the zone views,
 * and lets binding use them.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DXHNewsItem;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.TextImgSpan;
import cn.lornelor.cloudnanyang.m_dxq.DxqDetailActivity;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MultipleSearchDXHAdapter extends RecyclerView.Adapter<MultipleSearchDXHAdapter.BaseHolder> {
    protected Activity activity;
    /**
     * Backing list, public and also returned by getData, so outside code can change it; the
     * adapter never calls notify methods itself.
     */
    public ArrayList<DXHNewsItem> list = new ArrayList<DXHNewsItem>();
    private OnItemClickListener mItemListener;
    FormatUtils formatUtils;
    protected LayoutInflater inflater;
    /**
     * These codes are what getItemViewType returns and what RecyclerView hands back to
     * onCreateViewHolder as the view type.
     */
    protected final int TYPE_ONLY_TEXT = 0;
    protected final int TYPE_ONLY_IMGS = 1;
    protected final int TYPE_1_IMG_RIGHT = 2;
    protected final int TYPE_1_IMG_CENTER = 3;
    protected final int TYPE_VIDEO = 5;
    /**
     * A single image span shared by every top-flagged row; it is drawn in place of the three
     * characters "top" in the time text.
     */
    private TextImgSpan topimgspan;
    String keyword = "";
    /**
     * Scratch field replaced on each bind; it carries nothing from one row to the next.
     */
    private SpannableString spannableString;
    /**
     * Starts true, so the GzLayout in centre-image and video rows stays hidden until
     * setHindGz(false) is called.
     */
    private boolean isHindGz = true;//是否显示点赞
    /**
     * Set only in the constructor, so holders created early and bound later agree on whether
     * lin_dxq and tv_dxq_name were looked up.
     */
    private boolean isShowIdentifyFlag;
    /**
     * Author profile shared by all rows: in the item_my_dxh layout, its avatar and identify flag
     * appear on every row rather than per-item data.
     */
    private DxhUserInfoBean dxhUserInfoBean;

    public boolean isHindGz() {
        return isHindGz;
    }

    public void setHindGz(boolean hindGz) {
        isHindGz = hindGz;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their highlighting until
     * they are rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public MultipleSearchDXHAdapter(Activity activity, DxhUserInfoBean dxhUserInfoBean, boolean isShowIdentifyFlag) {
        this.activity = activity;
        this.formatUtils = new FormatUtils();
        this.inflater = activity.getLayoutInflater();
        this.dxhUserInfoBean = dxhUserInfoBean;
        this.isShowIdentifyFlag = isShowIdentifyFlag;
        // Built once from the topnews drawable and reused for every top-flagged row.
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode widened to long, so items with equal hash codes share an
        // id.
        return list.get(position).hashCode();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        // A view type outside the five handled codes leaves viewHolder null, and null is returned.
        RecyclerView.ViewHolder viewHolder = null;
        View item = null;
        switch (type) {
            case TYPE_ONLY_TEXT:
                item = inflater.inflate(R.layout.multi_news_onlytext, viewGroup, false);
                viewHolder = new BaseHolder(item);
                break;
            case TYPE_ONLY_IMGS:
                item = inflater.inflate(R.layout.multi_news_onlyimgs, viewGroup, false);
                viewHolder = new OnlyImgsHolder(item);
                break;
            case TYPE_1_IMG_RIGHT:
                // Both layouts use ImgRightHolder; the avatar, name, counters and zone views are
                // used in onBindViewHolder only when isShowIdentifyFlag is set.
                if (isShowIdentifyFlag) {
                    item = inflater.inflate(R.layout.item_my_dxh, viewGroup, false);
                } else {
                    item = inflater.inflate(R.layout.multi_news_1imgright, viewGroup, false);
                }
                viewHolder = new ImgRightHolder(item);
                break;
            case TYPE_1_IMG_CENTER:
                item = inflater.inflate(R.layout.multi_news_1imgcenter, viewGroup, false);
                viewHolder = new ImgCenterHolder(item);
                break;

            case TYPE_VIDEO:
                item = inflater.inflate(R.layout.multi_news_video_dxh, viewGroup, false);
                viewHolder = new VideoImgHolder(item);
                break;
            default:
                break;
        }


        return (BaseHolder) viewHolder;
    }


    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {

        int type = getItemViewType(position);

        final DXHNewsItem entity = list.get(position);
        String coverImg = entity.getDefaultCoverImg();
        String articleType = entity.getArticleType();
        entity.getCoverImageList();

        // The time prefers publishTime over createTime and stays empty when neither is set;
        // FormatUtils.timeStrToHumanity does the formatting.
        String time = "";
        if (!TextUtils.isEmpty(entity.getPublishTime())) {
            time = formatUtils.timeStrToHumanity(entity.getPublishTime());
        } else if (!TextUtils.isEmpty(entity.getCreateTime())) {
            time = formatUtils.timeStrToHumanity(entity.getCreateTime());
        }
        String origin = entity.getDxnumName();
        // Source names longer than 15 characters are cut. For example, a 20-character name becomes
        // its first 15 characters plus "...", 18 characters in all, while null passes through
        // unchanged.
        if (!TextUtils.isEmpty(origin) && origin.length() > 15) {
            origin = origin.substring(0, 15) + "...";
        }

        switch (type) {
            case TYPE_ONLY_IMGS:
                OnlyImgsHolder onlyImgsHolder = (OnlyImgsHolder) holder;
                break;
            case TYPE_1_IMG_RIGHT:
                ImgRightHolder imgRightHolder = (ImgRightHolder) holder;
                // Only the identify layout gets the zone link, author header and counters;
                // otherwise just the cover image below is loaded.
                if (isShowIdentifyFlag) {
                    //是否显示专区
                    if (MyStringUtils.isString(entity.getDxquanId()) && MyStringUtils.isString(entity.getDxquanName())) {
                        imgRightHolder.lin_dxq.setVisibility(View.VISIBLE);
                        imgRightHolder.tv_dxq_name.setText(entity.getDxquanName());
                        imgRightHolder.lin_dxq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, DxqDetailActivity.class);
                                intent.putExtra("EXTRA", entity.getDxquanId());
                                activity.startActivity(intent);
                            }
                        });
                    } else {
                        imgRightHolder.lin_dxq.setVisibility(View.GONE);
                    }
                    // Avatar and identify flag come from the adapter-wide dxhUserInfoBean, so
                    // every row shows the same author.
                    if (dxhUserInfoBean != null) {
                        if (!TextUtils.isEmpty(dxhUserInfoBean.getIconUrl())) {
                            Glide.with(activity).load(dxhUserInfoBean.getIconUrl()).apply(GlideConfigs.picheadDxh).into(imgRightHolder.ivHead);
                        }
                        imgRightHolder.ivHead.setIdentifyFlag(dxhUserInfoBean.getIdentifyFlag());
                    }
                    imgRightHolder.tvName.setText(entity.getDxnumName());
                    imgRightHolder.rlEdit.setVisibility(View.GONE);
                    imgRightHolder.tvTitle.setText(entity.getArticleTitle());
                    // A topFlag of "1" puts "top" before the time, and the span over indices 0 to
                    // 3 draws the top image in place of those letters; for time "2h" the text is
                    // "top 2h".
                    if ("1".equals(entity.getTopFlag())) {
                        String newStr = "top " + time;
                        spannableString = new SpannableString(newStr);
                        spannableString.setSpan(topimgspan, 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        imgRightHolder.tvText3.setText(spannableString);
                    } else {
                        imgRightHolder.tvText3.setText(time);
                    }
                    imgRightHolder.tvText3.setVisibility(View.VISIBLE);
                    // Each count goes through FormatUtils.numToHumaniy after a fixed label (read
                    // count, comments); the "%s" format passes the joined string through
                    // unchanged.
                    imgRightHolder.tvText1.setText(String.format("%s", "阅读量" + FormatUtils.numToHumaniy(entity.getViewCount())));
                    imgRightHolder.tvText1.setVisibility(View.VISIBLE);
                    imgRightHolder.divider.setText(" ");
                    imgRightHolder.divider.setVisibility(View.VISIBLE);
                    imgRightHolder.tvText2.setText(String.format("%s", "评论" + FormatUtils.numToHumaniy(entity.getCommentCount())));
                }
                // Runs for both layouts; prefixing "" turns a null cover URL into the text "null"
                // before it reaches Glide.
                Glide.with(activity).load("" + coverImg).apply(GlideConfigs.item_pic16x9).into(imgRightHolder.img);

                break;
            case TYPE_1_IMG_CENTER:
                ImgCenterHolder imgCenterHolder = (ImgCenterHolder) holder;
                Glide.with(activity).load("" + coverImg).apply(GlideConfigs.item_picscreenwidth).into(imgCenterHolder.img);
                imgCenterHolder.gzlayout.setVisibility(View.VISIBLE);
                // isHindGz decides the final visibility, overwriting the VISIBLE set on the line
                // above.
                if (isHindGz) {
                    imgCenterHolder.gzlayout.setVisibility(View.GONE);
                } else {
                    imgCenterHolder.gzlayout.setVisibility(View.VISIBLE);
                }
                imgCenterHolder.tv_view.setText(MyStringUtils.formatNum(entity.getViewCount()));

                break;

            case TYPE_VIDEO:
                VideoImgHolder videoview = (VideoImgHolder) holder;
                //是否显示专区
                if (isShowIdentifyFlag) {
                    // Same zone-row rule as in the right-image case: shown and linked to
                    // DxqDetailActivity only when both id and name are set.
                    if (MyStringUtils.isString(entity.getDxquanId()) && MyStringUtils.isString(entity.getDxquanName())) {
                        videoview.lin_dxq.setVisibility(View.VISIBLE);
                        videoview.tv_dxq_name.setText(entity.getDxquanName());
                        videoview.lin_dxq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, DxqDetailActivity.class);
                                intent.putExtra("EXTRA", entity.getDxquanId());
                                activity.startActivity(intent);
                            }
                        });
                    } else {
                        videoview.lin_dxq.setVisibility(View.GONE);
                    }
                }
                Glide.with(activity).load("" + coverImg).apply(GlideConfigs.item_picscreenwidth).into(videoview.videoimg);
                videoview.gzlayout.setVisibility(View.VISIBLE);
                videoview.videocentertext.setVisibility(View.GONE);
                // Only article types "1" and "3" reach this case: type "3" hides the centre image
                // and type "1" shows it.
                if ("3".equals(articleType)) {
                    videoview.videocenterimg.setVisibility(View.GONE);
                } else {
                    videoview.videocenterimg.setVisibility(View.VISIBLE);
                }
                if (isHindGz) {
                    videoview.gzlayout.setVisibility(View.GONE);
                } else {
                    videoview.gzlayout.setVisibility(View.VISIBLE);
                }
                videoview.tv_view.setText(MyStringUtils.formatNum(entity.getViewCount()));

                break;


            default:
                break;
        }

        // These shared fields are null when the inflated layout lacks their id, so each one is
        // checked before use.
        if (holder.timetext != null) {
            holder.timetext.setVisibility(View.VISIBLE);
            // Here "top" follows the time, so the span starts after the time and its space. For
            // time "2h" the text is "2h top", starts is 3 and ends is 6, covering exactly "top";
            // with an empty time the text is " top" and the span covers 1 to 4.
            if ("1".equals(entity.getTopFlag())) {
                String newStr = time + " top";
                spannableString = new SpannableString(newStr);

                int starts = time.length() + 1;
                int ends = starts + 3;
                spannableString.setSpan(topimgspan, starts, ends, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.timetext.setText(spannableString);
            } else {
                holder.timetext.setText(time);
            }
        }
        if (holder.origintext != null) {
            holder.origintext.setText(origin);
        }
        if (holder.titletext != null) {
            holder.titletext.setText(entity.getArticleTitle());
            // Highlighting needs a keyword that passes MyStringUtils.isString. A title equal to
            // the keyword is coloured entirely, a title containing it gets a builder from
            // MyStringUtils.setTextColor, and any other title stays as set above.
            if (MyStringUtils.isString(keyword)) {
                CharSequence cs = holder.titletext.getText();
                if (cs.toString().equals(keyword)) {
                    holder.titletext.setTextColor(Color.parseColor("#0281CB"));
                } else if (String.valueOf(cs).indexOf(keyword) != -1) {
                    SpannableStringBuilder builder = MyStringUtils.setTextColor(String.valueOf(cs), keyword, Color.parseColor("#0281CB"));
                    holder.titletext.setText(builder);
                }
            }
        }

        if (holder.itemView != null) {
            // The listener captures the position and entity from this bind, so a tap reports the
            // row as it was when bound; taps do nothing until setOnItemClickListener has been
            // called.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mItemListener) {
                        mItemListener.onClick(position, entity);
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // articleType, and coverType for article types "0" and "5", must be non-null, since a
        // switch on a null String throws NullPointerException.
        DXHNewsItem item = list.get(position);
        String articleType = item.getArticleType();

        // Article types "1" and "3" become video rows and "8" a right-image row. Types "0" and "5"
        // depend on the cover type, and anything else falls back on whether a default cover image
        // exists.
        switch (articleType) {
            case "1":
            case "3":

                return TYPE_VIDEO;

            case"8":
                return TYPE_1_IMG_RIGHT;
            case "0":
            case "5":

                // Cover types "0" and "2" give TYPE_1_IMG_RIGHT, "1" gives TYPE_1_IMG_CENTER and
                // "3" gives TYPE_ONLY_TEXT. For example, article "5" with cover "1" yields a
                // centre-image row, while an unknown cover type leaves -1 and takes the default
                // branch.
                String coverType = item.getCoverType();
                int default_type = -1;
                switch (coverType) {
                    case "0":
                        default_type = 0;
                        break;
                    case "1":
                        default_type = 1;
                        break;
                    case "3":
                        default_type = 3;
                        break;
                    case "2":
                        default_type = 2;
                        break;


                }


                switch (default_type) {
                    case 0:
                        return TYPE_1_IMG_RIGHT;
                    case 1:
                        return TYPE_1_IMG_CENTER;
                    case 2:
                        return TYPE_1_IMG_RIGHT;
                    case 3:
                        return TYPE_ONLY_TEXT;
                    default:
                        // A null or empty default cover image gives a text-only row; otherwise the
                        // right-image layout is used.
                        if (!TextUtils.isEmpty(item.getDefaultCoverImg())) {
                            return TYPE_1_IMG_RIGHT;

                        }
                        return TYPE_ONLY_TEXT;

                }
            default:
                if (!TextUtils.isEmpty(item.getDefaultCoverImg())) {
                    return TYPE_1_IMG_RIGHT;

                }
                return TYPE_ONLY_TEXT;

        }


    }


    /**
     * Appends each item the list does not already contain, by equals, and returns how many were
     * added; for example, 3 items of which one is present give 2. Duplicates within the batch are
     * added once, because each contains check sees earlier additions. Null or empty input returns
     * 0, and callers must notify the RecyclerView themselves.
     */
    public int addAll(List<DXHNewsItem> items) {
        int countAdd = 0;
        if (null != items && !items.isEmpty()) {
            for (int i = 0, len = items.size(); i < len; i++) {
                DXHNewsItem item = items.get(i);
                if (!list.contains(item)) {
                    countAdd++;
                    list.add(item);
                }
            }
        }
        return countAdd;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<DXHNewsItem> getData() {
        return list;
    }

    /**
     * Empties the list without notifying the RecyclerView.
     */
    public void clear() {
        list.clear();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up the title, time and source views shared by all row layouts, leaving a field null
     * when the layout lacks that id. Its own itemView field holds the same view that is passed to
     * the superclass.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        TextView titletext, timetext, origintext;
        View seperateline, commentimg;

        View itemView;

        public BaseHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titletext = itemView.findViewById(R.id.titletext);
            origintext = itemView.findViewById(R.id.origintext);
            timetext = itemView.findViewById(R.id.timetext);
            commentimg = itemView.findViewById(R.id.commentimg);
            seperateline = itemView.findViewById(R.id.seperateline);
        }

    }

    public class OnlyOneImgHolder extends BaseHolder {
        ImageView img;

        public OnlyOneImgHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }

    public class ThreeImgHolder extends BaseHolder {
        RoundAngleImageView img1, img2, img3;

        public ThreeImgHolder(View itemView) {
            super(itemView);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            img3 = itemView.findViewById(R.id.img3);

        }
    }

    public class OnlyImgsHolder extends BaseHolder {
        GridView gridView;

        public OnlyImgsHolder(View itemView) {
            super(itemView);
            gridView = itemView.findViewById(R.id.gridview);
        }
    }

    /**
     * setLayoutType is called on gzlayout at once, so the video layout must contain gzlayout. The
     * zone views are looked up only under isShowIdentifyFlag, matching the binding code.
     */
    public class VideoImgHolder extends BaseHolder {
        ImageView videoimg, videocenterimg;
        GzLayout gzlayout;
        TextView videocentertext;
        TextView tv_view, tv_com;
        LinearLayout lin_dxq;
        TextView tv_dxq_name;


        public VideoImgHolder(final View itemView) {
            super(itemView);
            videoimg = itemView.findViewById(R.id.videoimg);
            videocenterimg = itemView.findViewById(R.id.videocenterimg);
            videocentertext = itemView.findViewById(R.id.videocentertext);
            gzlayout = itemView.findViewById(R.id.gzlayout);
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = itemView.findViewById(R.id.tv_viewNum);
            tv_com = itemView.findViewById(R.id.tv_comNum);
            if (isShowIdentifyFlag) {
                lin_dxq = itemView.findViewById(R.id.lin_dxq);
                tv_dxq_name = itemView.findViewById(R.id.tv_dxq_name);
            }
        }
    }

    /**
     * Serves both multi_news_1imgright and item_my_dxh; ids missing from the inflated layout leave
     * their fields null, and the zone views are fetched only under isShowIdentifyFlag.
     */
    public class ImgRightHolder extends BaseHolder {
        RoundAngleImageView img;
        TextView divider;
        LinearLayout lin_dxq;
        TextView tv_dxq_name;

        AvatarImageView ivHead;
        TextView tvName;
        RelativeLayout rlEdit;
        TextView tvTitle;
        TextView tvText1;
        TextView tvText2;
        TextView tvText3;


        public ImgRightHolder(View itemView) {
            super(itemView);
            rlEdit = itemView.findViewById(R.id.rl_edit);
            tvName = itemView.findViewById(R.id.tv_name);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvText1 = itemView.findViewById(R.id.tv_text1);
            tvText2 = itemView.findViewById(R.id.tv_text2);
            tvText3 = itemView.findViewById(R.id.tv_text3);
            divider = itemView.findViewById(R.id.divider);
            img = itemView.findViewById(R.id.img);

            if (isShowIdentifyFlag) {
                lin_dxq = itemView.findViewById(R.id.lin_dxq);
                tv_dxq_name = itemView.findViewById(R.id.tv_dxq_name);
            }

        }
    }

    /**
     * Like the video holder, sets the GzLayout size type on construction, so this layout must
     * include gzlayout.
     */
    public class ImgCenterHolder extends BaseHolder {
        RoundAngleImageView img;
        TextView decriptext, tv_view, tv_com;
        GzLayout gzlayout;
        ImageView viewNumImg;

        public ImgCenterHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            decriptext = itemView.findViewById(R.id.descriptext);
            gzlayout = itemView.findViewById(R.id.gzlayout);
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = itemView.findViewById(R.id.tv_viewNum);
            tv_com = itemView.findViewById(R.id.tv_comNum);
            viewNumImg = itemView.findViewById(R.id.viewNumImg);
        }


    }

    /**
     * Receives the bound position and its entity when a row is tapped.
     */
    public interface OnItemClickListener {
        void onClick(int position, DXHNewsItem entity);
    }

    public void setOnItemClickListener(OnItemClickListener lister) {
        mItemListener = lister;
    }


}
