/*
 * Shows a list of NewsItem entries in a RecyclerView and opens the right screen when one is
 * tapped. getItemViewType picks one of two row layouts from the item's article type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills the shared image and
 * title plus the layout-specific fields. addAll appends only items not already present and records
 * their ids in newsIds. A tap reaches the adapter's onClick through every holder and is turned
 * into a list index. runJump then tries a custom listener, a small-routine jump, the show-style
 * cases and finally the detail screen plus an analytics event.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DxqActRecyclerAdapter extends RecyclerView.Adapter<DxqActRecyclerAdapter.BaseHolder> implements View.OnClickListener {
    /**
     * Backing list read by every adapter method; it is public, so outside code may also change it
     * directly.
     */
    public ArrayList<NewsItem> list = new ArrayList<>();

    /**
     * View-type codes returned by getItemViewType and matched in both create and bind; only their
     * difference matters, not the values 2 and 5.
     */
    protected final int TYPE_1_IMG_RIGHT = 2;
    protected final int TYPE_LINK = 5;

    private OnItemViewClickListener onItemViewClickListener;

    protected Activity activity;

    /**
     * 绑定HeaderRecyclerView
     */
    protected HeaderRecyclerView headerRecyclerView;
    /**
     * 绑定RecyclerView
     */
    protected RecyclerView recyclerView;

    FormatUtils formatUtils;
    protected LayoutInflater inflater;
    /**
     * Collects the id of each item addAll accepts; runJump sends it as the article group in the
     * analytics event.
     */
    private List<String> newsIds = new ArrayList<>();
    private LoadingDialog mLoadingDialog;

    /**
     * Use this constructor when the list has no header rows; onClick then reads positions from
     * recyclerView and subtracts nothing.
     */
    public DxqActRecyclerAdapter(Activity activity, RecyclerView recyclerView) {
        this.mLoadingDialog = new LoadingDialog(activity);
        this.activity = activity;
        this.formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        this.recyclerView = recyclerView;
    }

    /**
     * Use this constructor when the list has header rows; onClick then subtracts
     * headerRecyclerView.getHeadersCount() from the adapter position.
     */
    public DxqActRecyclerAdapter(Activity activity, HeaderRecyclerView headerRecyclerView) {
        this.mLoadingDialog = new LoadingDialog(activity);
        this.activity = activity;
        this.formatUtils = new FormatUtils();
        inflater = activity.getLayoutInflater();
        this.headerRecyclerView = headerRecyclerView;
    }

    @Override
    public long getItemId(int position) {
        // The item's int hashCode is widened to a long and used as the id.
        return list.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<NewsItem> getData() {
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        NewsItem bean = list.get(position);
        String objectType = bean.getArticleType();
        //"0" 显示右图样式，其余显示链接样式
        switch (objectType) {
            case "0":
                return TYPE_1_IMG_RIGHT;
            default:
                return TYPE_LINK;
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_1_IMG_RIGHT:
                //右图标题文字
                view = inflater.inflate(R.layout.dxq_act_news_1imgright, parent, false);
                holder = new ImgRightHolder(view);
                break;

            // Any unknown view type also gets the link layout, so onCreateViewHolder never returns
            // null for a type getItemViewType can produce.
            case TYPE_LINK:
            default:
                view = inflater.inflate(R.layout.dxq_act_news_link, parent, false);
                holder = new VideoImgAutoPlayHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder vh, int position) {
        int itemViewType = getItemViewType(position);
        final NewsItem bean = list.get(position);
        bean.getCoverImagesList();
        String coverImg = bean.getDefaultCoverImg();
        String title = bean.getTitle();
        BaseHolder holder = vh;
        // Stores the bound item on the row view so a later caller can read it back from the view.
        holder.itemView.setTag(bean);
        switch (itemViewType) {
            case TYPE_1_IMG_RIGHT:
                //右图标题文字
                ImgRightHolder itemHolder = (ImgRightHolder) holder;
                String origin = bean.getOrigin();
                // An empty or null origin becomes "" so the truncating call below always receives
                // a string.
                if (TextUtils.isEmpty(origin)) {
                    origin = "";
                }
                // The formatted comment count gets the comment suffix, so a count of 5 shows as
                // "5" followed by that suffix.
                itemHolder.commonNum.setText(MyStringUtils.formatNum(bean.getCommentNumber()) + "评");

                itemHolder.origintext.setText(MyStringUtils.getEndMoreString(origin, 13));
                // A new listener is set on each bind so the origin tap acts on the item now shown,
                // not on one bound earlier to this recycled holder.
                itemHolder.origintext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DxhUtils.jumpToDxhNoGz(activity, bean);
                    }
                });
                itemHolder.timetext.setText(formatUtils.timeToHumanity(bean.getPublishDate()));
                break;

            case TYPE_LINK:

                // The status comes from the item's extra fields and may be wrapped in quotes, so
                // it is unquoted before each comparison.
                String activityStatus = bean.getExtField("活动状态");
                //活动状态标签
                TextView tv_type = ((VideoImgAutoPlayHolder) holder).tv_type;
                if (MyStringUtils.isString(activityStatus)) {
                    // The in-progress value shows a blue badge and the ended value a yellow badge;
                    // both show the unquoted text.
                    if ("进行中".equals(MyStringUtils.removeOuterQuotes(activityStatus))) {
                        tv_type.setText(MyStringUtils.removeOuterQuotes(activityStatus));
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bg_radius_8_blue2);
                    } else if ("已结束".equals(MyStringUtils.removeOuterQuotes(activityStatus))) {
                        tv_type.setText(MyStringUtils.removeOuterQuotes(activityStatus));
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setBackgroundResource(R.drawable.bg_radius_8_yellow2);
                    } else {
                        // Every other case hides the badge explicitly, because holders are reused
                        // and would otherwise keep a badge from an earlier item.
                        tv_type.setVisibility(View.GONE);
                    }
                } else {
                    tv_type.setVisibility(View.GONE);
                }
                break;
        }
        // Concatenating with "" means a null cover becomes the text "null" instead of a null
        // argument to Glide.
        Glide.with(activity).load("" + coverImg).apply(GlideConfigs.item_pic16x9).into(holder.img);
        // Titles are passed through getEndMoreString with a limit of 28; origins above use 13.
        holder.titletext.setText(MyStringUtils.getEndMoreString(title, 28));
    }

    /**
     * Empties only the item list; newsIds keeps its entries.
     */
    public void clear() {
        list.clear();
    }

    /**
     * return the already add size
     */
    public int addAll(List<NewsItem> lists) {
        int j = 0;
        // A null or empty argument adds nothing and returns 0.
        if (null != lists && !lists.isEmpty()) {
            int i = 0, len = lists.size();
            for (; i < len; i++) {
                NewsItem item = lists.get(i);
                //添加进去
                if (!list.contains(item)) {
                    j++;
                    list.add(item);
                    newsIds.add(item.getId());
                }
            }
        }
        return j;
    }

    @Override
    public void onClick(View view) {
        try {
            // With headers, adapter position 3 and one header give list index 2; without headers
            // the adapter position is used as it is.
            int pos = headerRecyclerView != null ? ((BaseHolder) headerRecyclerView.getChildViewHolder(view))
                    .getAdapterPosition()
                    - headerRecyclerView.getHeadersCount() : ((BaseHolder) recyclerView.getChildViewHolder(view)).getAdapterPosition();
            // Any exception while finding the position is swallowed and no jump happens.
            runJump(pos);
        } catch (Exception e) {
        }
    }

    private void runJump(int pos) {
        try {
            // A position of -1 from a detached row makes list.get throw here, which ends in the
            // failure toast below.
            final NewsItem bean = list.get(pos);
            // A registered listener takes over every tap, and none of the built-in jumps below
            // run.
            if (null != onItemViewClickListener) {
                onItemViewClickListener.onViewClick(bean, pos);
                return;
            }
            // When openSmallRoutine reports that it handled the item, nothing else runs.
            if (IntentUtil.openSmallRoutine(activity, bean)) {
                return;
            }
            // Show style "-2" opens PublicRegionOriginsActivity, while "102" and "103" both go to
            // AdsUtils.jumpToAds with the ad looked up by the item's advert id.
            if ("-2".equals(bean.getArticleShowStyle())) {
                activity.startActivity(new Intent(activity, PublicRegionOriginsActivity.class));
            } else if ("102".equals(bean.getArticleShowStyle())) {
                AdsUtils.jumpToAds(mLoadingDialog, AdsUtils.getAdsenseBean(bean.getAdvertId()), activity);
            } else if ("103".equals(bean.getArticleShowStyle())) {
                AdsUtils.jumpToAds(mLoadingDialog, AdsUtils.getAdsenseBean(bean.getAdvertId()), activity);
            } else {
                // The whole list is passed along with the tapped item, and only this branch sends
                // the ViewRecommendedArticle analytics event.
                bean.jumpIntoDetail(activity, list);
                JSONObject json = new JSONObject();
                json.put("articleId", bean.getId());
                json.put("atticleGroup", newsIds);
                SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle", json);
            }
        } catch (Exception e) {
            // Any failure in these steps, including a JSON put, shows a single failure toast
            // instead of crashing.
            AlertUtils.getsingleton().toast("跳转失败!");
        }
    }

    public interface OnItemViewClickListener {
        void onViewClick(final NewsItem bean, int pos);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public class VideoImgAutoPlayHolder extends BaseHolder {
        TextView tv_type;

        public VideoImgAutoPlayHolder(View view) {
            super(view);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
        }
    }

    public class ImgRightHolder extends BaseHolder {
        TextView origintext, timetext, commonNum;

        public ImgRightHolder(View view) {
            super(view);
            timetext = (TextView) itemView.findViewById(R.id.timetext);
            origintext = (TextView) itemView.findViewById(R.id.origintext);
            commonNum = (TextView) itemView.findViewById(R.id.commentNum);
        }
    }

    public class BaseHolder extends RecyclerView.ViewHolder {
        RoundAngleImageView img;
        public TextView titletext;

        public BaseHolder(View view) {
            super(view);
            // Every holder sends row taps to the adapter's onClick, which works out the position
            // when the tap happens.
            view.setOnClickListener(DxqActRecyclerAdapter.this);
            img = (RoundAngleImageView) view.findViewById(R.id.img);
            titletext = (TextView) view.findViewById(R.id.titletext);
        }

        /**
         * Replaces the adapter-wide listener on this row with one fixed to pos, so the position is
         * no longer recomputed when the row is tapped.
         */
        public void registerItemJump(int pos) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    runJump(pos);
                }
            });

        }
    }
}
