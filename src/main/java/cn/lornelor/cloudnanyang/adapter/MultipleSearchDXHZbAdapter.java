/*
 * Adapts a list of news items into RecyclerView rows for search results, choosing one of several
 * row layouts per item. getItemViewType maps each item's article type and cover type to a
 * view-type constant; onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it. The layout and holder lookups depend on isShowIdentifyFlag, which is
 * fixed at construction, so the view and bind steps stay consistent. Binding also reads the
 * adapter's keyword (title highlighting) and isHindGz (follow button), so callers set these before
 * items are bound. Live rows get a share button that builds a parameter map and hands it to a
 * lazily created ShareSDKUtils.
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
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.TextImgSpan;
import cn.lornelor.cloudnanyang.m_dxq.DxqDetailActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultipleSearchDXHZbAdapter extends RecyclerView.Adapter<MultipleSearchDXHZbAdapter.BaseHolder> {

    /**
     * These constants are used both as the values getItemViewType returns and as the keys
     * onCreateViewHolder and onBindViewHolder switch on, so all three must agree.
     */
    protected final int TYPE_ONLY_TEXT = 0;//纯文字类型
    protected final int TYPE_ONLY_IMGS = 1;//多张图片
    protected final int TYPE_1_IMG_RIGHT = 2;//单张图片位于右侧
    protected final int TYPE_1_IMG_CENTER = 3;//单张图片位于中间,带有描述或者标题
    protected final int TYPE_VIDEO = 5;//视频
    protected final int TYPE_LIVE = 8;//直播
    FormatUtils formatUtils;
    private DxhUserInfoBean dxhUserInfoBean;
    /**
     * Fixed at construction; it picks the layout for right-image rows and decides whether the dxq
     * views are looked up and bound in ImgRightHolder and VideoImgHolder.
     */
    private boolean isShowIdentifyFlag;
    /**
     * Backing data for every position-based method; addAll appends to it and clear empties it.
     */
    public ArrayList<DXHNewsItem> list = new ArrayList<>();
    protected Activity activity;
    protected LayoutInflater inflater;
    private OnItemClickListener mItemListener;
    /**
     * Title text matching this keyword is drawn in blue during binding; the empty default turns
     * highlighting off only if MyStringUtils.isString rejects the empty string.
     */
    String keyword = "";
    /**
     * When true, the follow layout (gzlayout) is hidden in center-image, video and live rows; it
     * starts hidden.
     */
    private boolean isHindGz = true;
    private ShareSDKUtils shareSDKUtils;
    /**
     * Overwritten on every bind that shows the top marker, so it only ever holds the most recently
     * built span text.
     */
    private SpannableString spannableString;

    public boolean isHindGz() {
        return isHindGz;
    }

    public void setHindGz(boolean hindGz) {
        isHindGz = hindGz;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode, so two items that hash the same share an id.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One span instance, built once in the constructor, is attached to the top marker of every row
     * that shows it.
     */
    private TextImgSpan topimgspan;

    /**
     * The avatar bean is shared by all right-image rows: each of them shows the same icon and
     * identify flag, not one per item.
     */
    public MultipleSearchDXHZbAdapter(Activity act, DxhUserInfoBean dxhUserInfoBean, boolean isShowIdentifyFlag) {
        activity = act;
        formatUtils = new FormatUtils();
        inflater = act.getLayoutInflater();
        this.dxhUserInfoBean = dxhUserInfoBean;
        this.isShowIdentifyFlag = isShowIdentifyFlag;
        topimgspan = new TextImgSpan(activity, R.drawable.topnews);
    }

    /**
     * Video and live rows share VideoImgHolder; the type is passed in so that only the live layout
     * looks up its share button.
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        BaseHolder holder = null;
        switch (viewType) {
            case TYPE_ONLY_TEXT:
                v = inflater.inflate(R.layout.multi_news_onlytext, parent, false);
                holder = new BaseHolder(v);
                break;
            case TYPE_ONLY_IMGS:
                v = inflater.inflate(R.layout.multi_news_onlyimgs, parent, false);
                holder = new OnlyImgsHolder(v);
                break;
            case TYPE_1_IMG_RIGHT:
                // The same flag is checked again in ImgRightHolder and at bind time, so the
                // identify layout is always paired with the dxq view lookups it needs.
                if (isShowIdentifyFlag) {
                    v = inflater.inflate(R.layout.item_my_dxh, parent, false);
                } else {
                    v = inflater.inflate(R.layout.multi_news_1imgright, parent, false);
                }
                holder = new ImgRightHolder(v);
                break;
            case TYPE_1_IMG_CENTER:
                v = inflater.inflate(R.layout.multi_news_1imgcenter, parent, false);
                holder = new ImgCenterHolder(v);
                break;
            case TYPE_VIDEO:
                v = inflater.inflate(R.layout.multi_news_video_dxh, parent, false);
                holder = new VideoImgHolder(v, TYPE_VIDEO);
                break;
            case TYPE_LIVE:
                v = inflater.inflate(R.layout.multi_news_live_zb, parent, false);
                holder = new VideoImgHolder(v, TYPE_LIVE);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder baseHolder, int position) {
        int type = getItemViewType(position);
        final DXHNewsItem item = list.get(position);
        String coverimg = item.getDefaultCoverImg();
        String articleType = item.getArticleType();
        item.getCoverImageList();
        String timetext = "";
        // Publish time is preferred; creation time is the fallback, and with neither the time text
        // stays empty.
        if (!TextUtils.isEmpty(item.getPublishTime())) {
            timetext = new FormatUtils().timeStrToHumanity(item.getPublishTime());
        } else if (!TextUtils.isEmpty(item.getCreateTime())) {
            timetext = new FormatUtils().timeStrToHumanity(item.getCreateTime());
        }
        String origintext = item.getDxnumName();
        //超过15个字 名字隐藏
        if (!TextUtils.isEmpty(origintext))
            if (origintext.length() > 15) {
                // Example: a 20-character name keeps its first 15 characters plus "...", giving 18
                // characters; names of 15 or fewer are kept as they are.
                origintext = origintext.substring(0, 15) + "...";
            }
        switch (type) {
            case TYPE_ONLY_TEXT:
                break;
            case TYPE_ONLY_IMGS:
                OnlyImgsHolder onlyImgsHolder = (OnlyImgsHolder) baseHolder;
                break;
            case TYPE_1_IMG_RIGHT:
                ImgRightHolder rightHolder = (ImgRightHolder) baseHolder;
                if (isShowIdentifyFlag) {
                    // The circle link is shown only when both its id and name pass
                    // MyStringUtils.isString; otherwise it is hidden, so a recycled row does not
                    // keep a previous item's link.
                    if (MyStringUtils.isString(item.getDxquanId()) && MyStringUtils.isString(item.getDxquanName())) {
                        rightHolder.lin_dxq.setVisibility(View.VISIBLE);
                        rightHolder.tv_dxq_name.setText(item.getDxquanName());
                        rightHolder.lin_dxq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent1 = new Intent(activity, DxqDetailActivity.class);
                                intent1.putExtra("EXTRA", item.getDxquanId());
                                activity.startActivity(intent1);
                            }
                        });
                    } else {
                        rightHolder.lin_dxq.setVisibility(View.GONE);
                    }
                    if (dxhUserInfoBean != null) {
                        if (!TextUtils.isEmpty(dxhUserInfoBean.getIconUrl())) {
                            // The avatar comes from the adapter-level bean, not from the item, and
                            // is loaded only when an icon URL is present.
                            Glide.with(activity).load(dxhUserInfoBean.getIconUrl()).apply(GlideConfigs.picheadDxh).into(rightHolder.ivHead);
                        }
                        rightHolder.ivHead.setIdentifyFlag(dxhUserInfoBean.getIdentifyFlag());
                    }
                    rightHolder.tvName.setText(item.getDxnumName());
                    rightHolder.rlEdit.setVisibility(View.GONE);
                    rightHolder.tvTitle.setText(item.getArticleTitle());
                    String top_time = timetext;
                    // A top flag of "1" puts the marker before the time. Example: a 5-character
                    // time gives "top " plus the time, 9 characters, with the image span over
                    // indices 0 to 3 replacing the word "top".
                    if ("1".equals(item.getTopFlag())) {
                        String time = "top " + top_time;
                        spannableString = new SpannableString(time);

                        spannableString.setSpan(topimgspan, 0, "top".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        rightHolder.tvText3.setText(spannableString);
                    } else {

                        rightHolder.tvText3.setText(top_time);
                    }
                    rightHolder.tvText3.setVisibility(View.VISIBLE);
                    // Counts go through FormatUtils.numToHumaniy and get a label in front; the
                    // same is done for comments below.
                    rightHolder.tvText1.setText(String.format("%s", "阅读量" + FormatUtils.numToHumaniy(item.getViewCount())));
                    rightHolder.tvText1.setVisibility(View.VISIBLE);
                    rightHolder.divider.setText(" ");
                    rightHolder.divider.setVisibility(View.VISIBLE);
                    rightHolder.tvText2.setText(String.format("%s", "评论" + FormatUtils.numToHumaniy(item.getCommentCount())));
                }
                // Runs for every right-image row whatever the flag. Prefixing an empty string
                // makes a null cover the text "null" rather than a null model for Glide.
                Glide.with(activity).load("" + coverimg).apply(GlideConfigs.item_pic16x9).into(rightHolder.img);
                break;
            case TYPE_1_IMG_CENTER:
                ImgCenterHolder centerHolder = (ImgCenterHolder) baseHolder;
                Glide.with(activity).load("" + coverimg).apply(GlideConfigs.item_picscreenwidth).into(centerHolder.img);
                centerHolder.gzlayout.setVisibility(View.VISIBLE);
                // The isHindGz setting decides the follow layout's final visibility, so setHindGz
                // must be called before binding to take effect on new rows.
                if (isHindGz) {
                    centerHolder.gzlayout.setVisibility(View.GONE);
                } else {
                    centerHolder.gzlayout.setVisibility(View.VISIBLE);
                }
                centerHolder.tv_view.setText(MyStringUtils.formatNum(item.getViewCount()));
                break;
            case TYPE_VIDEO:
                VideoImgHolder videoImgHolder = (VideoImgHolder) baseHolder;
                if (isShowIdentifyFlag) {
                    if (MyStringUtils.isString(item.getDxquanId()) && MyStringUtils.isString(item.getDxquanName())) {
                        videoImgHolder.lin_dxq.setVisibility(View.VISIBLE);
                        videoImgHolder.tv_dxq_name.setText(item.getDxquanName());
                        videoImgHolder.lin_dxq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent1 = new Intent(activity, DxqDetailActivity.class);
                                intent1.putExtra("EXTRA", item.getDxquanId());
                                activity.startActivity(intent1);
                            }
                        });
                    } else {
                        videoImgHolder.lin_dxq.setVisibility(View.GONE);
                    }
                }
                Glide.with(activity).load("" + coverimg).apply(GlideConfigs.item_picscreenwidth).into(videoImgHolder.videoimg);
                videoImgHolder.gzlayout.setVisibility(View.VISIBLE);
                videoImgHolder.videocentertext.setVisibility(View.GONE);
                // Article type "3" hides the center play image; every other article type shows it.
                if ("3".equals(articleType)) {
                    videoImgHolder.videocenterimg.setVisibility(View.GONE);
                } else {
                    videoImgHolder.videocenterimg.setVisibility(View.VISIBLE);
                }
                if (isHindGz) {
                    videoImgHolder.gzlayout.setVisibility(View.GONE);
                } else {
                    videoImgHolder.gzlayout.setVisibility(View.VISIBLE);
                }
                videoImgHolder.tv_view.setText(MyStringUtils.formatNum(item.getViewCount()));
                break;
            case TYPE_LIVE:
                VideoImgHolder liveHolder = (VideoImgHolder) baseHolder;
                Glide.with(activity).load("" + coverimg).apply(GlideConfigs.item_picscreenwidth).into(liveHolder.videoimg);
                liveHolder.gzlayout.setVisibility(View.VISIBLE);
                liveHolder.videocentertext.setVisibility(View.GONE);
                liveHolder.lliveTypeBg.setVisibility(View.GONE);
                if ("3".equals(articleType)) {
                    liveHolder.videocenterimg.setVisibility(View.GONE);
                } else {
                    liveHolder.videocenterimg.setVisibility(View.VISIBLE);
                }
                if (isHindGz) {
                    liveHolder.gzlayout.setVisibility(View.GONE);
                } else {
                    liveHolder.gzlayout.setVisibility(View.VISIBLE);
                }
                // The follow state is set from the item; the second argument is passed as false to
                // GzLayout.setSelected.
                liveHolder.gzlayout.setSelected(item.isFollowFlag(), false);
                liveHolder.tv_view.setText(MyStringUtils.formatNum(item.getViewCount()));
                if (type == TYPE_LIVE) {
                    liveHolder.lliveTypeBg.setVisibility(View.VISIBLE);
                    // Live rows switch the follow layout to the smaller type and then hide it, and
                    // show the center text with the live state label.
                    liveHolder.gzlayout.setLayoutType(GzLayout.TYPE_SMALLER);
                    liveHolder.gzlayout.setVisibility(View.GONE);
                    liveHolder.videocentertext.setVisibility(View.VISIBLE);
                    // Begin and end times are compared with System.currentTimeMillis, so they are
                    // epoch milliseconds. A begin time in the future shows the preview label, now
                    // between begin and end shows the live label with an animated icon loaded
                    // through Glide, and anything else (including an end time already passed)
                    // shows the replay label.
                    if (item.getLiveBeginTime() > System.currentTimeMillis()) {
                        liveHolder.liveImgTag.setImageResource(R.drawable.live_type_bg_yg_icon);
                        liveHolder.lliveTypeBg.setBackground(activity.getResources().getDrawable(R.drawable.live_type_bg_yg));
                        liveHolder.videocentertext.setText("预告");
                    } else if (item.getLiveBeginTime() <= System.currentTimeMillis()
                            && item.getLiveEndTime() > System.currentTimeMillis()) {
                        Glide.with(activity).load(R.drawable.ic_player_no).skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(liveHolder.liveImgTag);
                        liveHolder.lliveTypeBg.setBackground(activity.getResources().getDrawable(R.drawable.live_type_bg_zb));
                        liveHolder.videocentertext.setText("直播中");
                    } else {
                        liveHolder.liveImgTag.setImageResource(R.drawable.live_type_bg_hk_icon);
                        liveHolder.lliveTypeBg.setBackground(activity.getResources().getDrawable(R.drawable.live_type_bg_hk));
                        liveHolder.videocentertext.setText("回看");
                    }
                    // The listener captures this row's item, so a tap shares whatever item was
                    // last bound here; imgShare is found only for live layouts, which matches this
                    // branch.
                    liveHolder.imgShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showShare(item);
                        }
                    });
                } else {
                    liveHolder.videocentertext.setVisibility(View.GONE);
                    liveHolder.videocenterimg.setImageResource(R.drawable.ic_multi_video_play);
                }
                break;
            default:
                break;
        }
        // findViewById returns null when a layout lacks the id, so the shared time, origin and
        // title views are filled only where the layout has them.
        if (baseHolder.timetext != null) {
            if (type == TYPE_LIVE) {
                // Live rows hide the time; every other type shows it, which also resets recycled
                // rows.
                baseHolder.timetext.setVisibility(View.GONE);
            } else {
                baseHolder.timetext.setVisibility(View.VISIBLE);
            }
            if ("1".equals(item.getTopFlag())) {

                // Here the marker goes after the time. Example: a 5-character time gives the time,
                // a space and "top", 9 characters, with the span over indices 6 to 9.
                String time = timetext + " top";
                spannableString = new SpannableString(time);
                spannableString.setSpan(topimgspan, timetext.length() + 1, timetext.length() + 1 + "top".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                baseHolder.timetext.setText(spannableString);

            } else {

                baseHolder.timetext.setText(timetext);
            }
        }
        if (baseHolder.origintext != null) {
            baseHolder.origintext.setText(origintext);
        }
        if (baseHolder.titletext != null) {
            baseHolder.titletext.setText(item.getArticleTitle());
            // An exact match colours the whole title; a partial match builds a span over the
            // keyword through MyStringUtils.setTextColor; with no match the title keeps its
            // colour.
            if (MyStringUtils.isString(keyword)) {
                CharSequence title = baseHolder.titletext.getText();
                if (title.toString().equals(keyword)) {
                    baseHolder.titletext.setTextColor(Color.parseColor("#0281CB"));
                } else if (title.toString().indexOf(keyword) != -1) {
                    SpannableStringBuilder builder = MyStringUtils.setTextColor(title.toString(), keyword, Color.parseColor("#0281CB"));
                    baseHolder.titletext.setText(builder);
                }
            }
        }
        if (baseHolder.itemView != null) {
            // The position passed to the listener is the one at bind time, so after insertions or
            // removals without a rebind it can differ from the row's current index.
            baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemListener != null)
                        mItemListener.onClick(position, item);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        DXHNewsItem item = list.get(position);
        // Article type "3" is live, "1" is video and "8" is a right-image row. Types "0" and "5"
        // go by cover type: "0" and "2" give the right image, "1" the center image and "3" text
        // only. Any other cover or article type falls back to the cover image: text only without
        // one, right image with one.
        switch (item.getArticleType()) {
            case "3":
                return TYPE_LIVE;
            case "0":
            case "5":
                String imgType = item.getCoverType();
                switch (imgType) {
                    case "0":
                        return TYPE_1_IMG_RIGHT;
                    case "1":
                        return TYPE_1_IMG_CENTER;
                    case "2":
                        return TYPE_1_IMG_RIGHT;
                    case "3":
                        return TYPE_ONLY_TEXT;
                    default:
                        if (TextUtils.isEmpty(item.getDefaultCoverImg())) {
                            return TYPE_ONLY_TEXT;
                        } else {
                            return TYPE_1_IMG_RIGHT;
                        }
                }
            //视频
            case "1":
                return TYPE_VIDEO;
            case "8":
                return TYPE_1_IMG_RIGHT;
            default:
                if (TextUtils.isEmpty(item.getDefaultCoverImg())) {
                    return TYPE_ONLY_TEXT;
                } else {
                    return TYPE_1_IMG_RIGHT;
                }
        }
    }

    /**
     * Appends only items the list does not already contain (by equals) and returns how many were
     * added; null or empty input returns 0. No notify call is made here, so the RecyclerView sees
     * the new rows only once the caller notifies it.
     */
    public int addAll(List<DXHNewsItem> addList) {
        if (addList == null || addList.isEmpty())
            return 0;
        int cnt = 0;
        int len = addList.size();
        DXHNewsItem d;
        for (int i = 0; i < len; ++i) {
            d = addList.get(i);
            // contains scans the whole list, so each append costs a pass over the list, and
            // duplicates within addList are also skipped after their first copy.
            if (!list.contains(d)) {
                ++cnt;
                list.add(d);
            }
        }
        return cnt;
    }

    /**
     * Returns the live list itself, so changes made through it affect the adapter directly.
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

    public void setOnItemClickListener(OnItemClickListener l) {
        mItemListener = l;
    }

    public interface OnItemClickListener {
        void onClick(int pos, DXHNewsItem item);
    }

    /**
     * Base holder for every layout; any of its views may be null when the inflated layout has no
     * view with that id.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        View itemView;
        //标题
        TextView titletext;
        //消息来源
        TextView origintext;
        //时间
        TextView timetext;
        View commentimg;
        View seperateline;

        public BaseHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titletext = (TextView) itemView.findViewById(R.id.titletext);
            origintext = (TextView) itemView.findViewById(R.id.origintext);
            timetext = (TextView) itemView.findViewById(R.id.timetext);
            commentimg = itemView.findViewById(R.id.commentimg);
            seperateline = itemView.findViewById(R.id.seperateline);
        }
    }

    /**
     * Finds the img view in the row it is built with.
     */
    public class OnlyOneImgHolder extends BaseHolder {
        ImageView img;


        public OnlyOneImgHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }

    /**
     * Holds the grid for multi-image rows; binding does not fill it.
     */
    public class OnlyImgsHolder extends BaseHolder {
        GridView gridView;

        public OnlyImgsHolder(View itemView) {
            super(itemView);
            gridView = (GridView) itemView.findViewById(R.id.gridview);
        }
    }

    /**
     * Looks up three rounded images by id.
     */
    public class ThreeImgHolder extends BaseHolder {

        RoundAngleImageView img1, img2, img3;

        public ThreeImgHolder(View itemView) {
            super(itemView);
            img1 = (RoundAngleImageView) itemView.findViewById(R.id.img1);
            img2 = (RoundAngleImageView) itemView.findViewById(R.id.img2);
            img3 = (RoundAngleImageView) itemView.findViewById(R.id.img3);
        }
    }

    /**
     * Serves both the identify layout and the plain right-image layout; the dxq views are looked
     * up only when isShowIdentifyFlag is set, which is the only case in which binding reads them.
     */
    public class ImgRightHolder extends BaseHolder {
        TextView tvName;
        AvatarImageView ivHead;
        RelativeLayout rlEdit;
        RoundAngleImageView img;
        TextView tvTitle, tvText2, tvText1;
        TextView tvText3;
        TextView divider;
        LinearLayout lin_dxq;
        TextView tv_dxq_name;

        public ImgRightHolder(View itemView) {
            super(itemView);
            rlEdit = (RelativeLayout) itemView.findViewById(R.id.rl_edit);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivHead = (AvatarImageView) itemView.findViewById(R.id.iv_head);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvText1 = (TextView) itemView.findViewById(R.id.tv_text1);
            tvText2 = (TextView) itemView.findViewById(R.id.tv_text2);
            tvText3 = (TextView) itemView.findViewById(R.id.tv_text3);
            divider = (TextView) itemView.findViewById(R.id.divider);
            img = (RoundAngleImageView) itemView.findViewById(R.id.img);
            if (isShowIdentifyFlag) {
                lin_dxq = (LinearLayout) itemView.findViewById(R.id.lin_dxq);
                tv_dxq_name = (TextView) itemView.findViewById(R.id.tv_dxq_name);
            }
        }
    }

    /**
     * The follow layout is set to its smallest type once when the holder is created; binding
     * changes only its visibility.
     */
    public class ImgCenterHolder extends BaseHolder {

        RoundAngleImageView img;
        //描述
        TextView decriptext;
        //关注按钮
        GzLayout gzlayout;
        TextView tv_view;
        TextView tv_com;
        ImageView viewNumImg;

        public ImgCenterHolder(View itemView) {
            super(itemView);
            img = (RoundAngleImageView) itemView.findViewById(R.id.img);
            decriptext = (TextView) itemView.findViewById(R.id.descriptext);
            gzlayout = (GzLayout) itemView.findViewById(R.id.gzlayout);
            // Called without a null check, so this layout must contain a gzlayout view.
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = (TextView) itemView.findViewById(R.id.tv_viewNum);
            tv_com = (TextView) itemView.findViewById(R.id.tv_comNum);
            viewNumImg = (ImageView) itemView.findViewById(R.id.viewNumImg);
        }
    }

    /**
     * Shared by video and live rows; imgShare is looked up only for the live type, and the dxq
     * views only when isShowIdentifyFlag is set.
     */
    public class VideoImgHolder extends BaseHolder {

        ImageView videoimg;
        ImageView videocenterimg;
        ImageView liveImgTag;
        LinearLayout lliveTypeBg;
        ImageView imgShare;
        TextView videocentertext;
        GzLayout gzlayout;
        TextView tv_view;
        TextView tv_com;
        LinearLayout lin_dxq;
        TextView tv_dxq_name;

        public VideoImgHolder(View itemView, int type) {
            super(itemView);
            videoimg = (ImageView) itemView.findViewById(R.id.videoimg);
            videocenterimg = (ImageView) itemView.findViewById(R.id.videocenterimg);
            liveImgTag = (ImageView) itemView.findViewById(R.id.live_img_tag);
            lliveTypeBg = (LinearLayout) itemView.findViewById(R.id.ll_live_type_bg);
            videocentertext = (TextView) itemView.findViewById(R.id.videocentertext);
            gzlayout = (GzLayout) itemView.findViewById(R.id.gzlayout);
            // Starts at the smallest type; live binding later switches it to the smaller type on
            // the same holder.
            gzlayout.setLayoutType(GzLayout.TYPE_SMALLEST);
            tv_view = (TextView) itemView.findViewById(R.id.tv_viewNum);
            if (type == TYPE_LIVE)
                imgShare = (ImageView) itemView.findViewById(R.id.img_share);

            if (isShowIdentifyFlag) {
                lin_dxq = (LinearLayout) itemView.findViewById(R.id.lin_dxq);
                tv_dxq_name = (TextView) itemView.findViewById(R.id.tv_dxq_name);
            }
            tv_com = (TextView) itemView.findViewById(R.id.tv_comNum);
        }
    }

    //分享
    private void showShare(DXHNewsItem dxhNewsItem) {
        // Collects the share parameters under string keys that ShareSDKUtils receives through
        // setHashMap.
        HashMap hashMap = new HashMap<>();
        // A null item, a disable-share flag of 1 or the extra field set to "true" each stop the
        // share with the same no-share toast before anything is built.
        if (dxhNewsItem == null) {
            AlertUtils.getsingleton().toast(activity.getResources().getString(R.string.no_share));
            return;
        }
        if (dxhNewsItem.getDisableShareFlag() == 1) {
            AlertUtils.getsingleton().toast(activity.getResources().getString(R.string.no_share));
            return;
        }
        if ("true".equals(dxhNewsItem.getExtField("禁用分享"))) {
            AlertUtils.getsingleton().toast(activity.getResources().getString(R.string.no_share));
            return;
        }

        // Created once from the first shared item's ids and then reused, so later shares differ
        // only through the map passed in setHashMap.
        if (shareSDKUtils == null) {
            NewsItem item = new NewsItem();
            item.setAppId(dxhNewsItem.getAppId());
            item.setId(dxhNewsItem.getArticleId());
            item.setRealArticleId(dxhNewsItem.getArticleId());
            item.setChannelId(dxhNewsItem.getDxnumId());
            shareSDKUtils = new ShareSDKUtils(activity, false, item);
        }
        hashMap.put("share_id", dxhNewsItem.getArticleId());
        hashMap.put("share_url", dxhNewsItem.getVisitUrl());

        // The title falls back to the article title when no share title is set.
        if (TextUtils.isEmpty(dxhNewsItem.getShareTitle())) {
            hashMap.put("share_title", dxhNewsItem.getArticleTitle());
        } else {
            hashMap.put("share_title", dxhNewsItem.getShareTitle());
        }

        // The description is taken from the share description, then the summary, then the dxnum
        // name, and last a fixed default text.
        if (TextUtils.isEmpty(dxhNewsItem.getShareDesc())) {
            if (!TextUtils.isEmpty(dxhNewsItem.getSummary())) {
                hashMap.put("share_context", dxhNewsItem.getSummary());
            } else if (!TextUtils.isEmpty(dxhNewsItem.getDxnumName())) {
                hashMap.put("share_context", dxhNewsItem.getDxnumName());
            } else {
                hashMap.put("share_context", "南阳新闻");
            }
        } else {
            hashMap.put("share_context", dxhNewsItem.getShareDesc());
        }

        // Without a share image the default cover is used; a custom share image also sets the flag
        // asking for the custom image to be shown.
        if (TextUtils.isEmpty(dxhNewsItem.getShareImg())) {
            hashMap.put("share_imageurl", dxhNewsItem.getDefaultCoverImg());
        } else {
            hashMap.put("share_is_show_cus_image", "share_value_true");
            hashMap.put("share_imageurl", dxhNewsItem.getShareImg());
        }
        hashMap.put("SHARE_APPID", dxhNewsItem.getAppId());
        LogUtils.i("FJDLKSADA", hashMap.toString());
        // The map must be set before showPop so that the popup shares this item's values.
        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.showPop();
    }
}
