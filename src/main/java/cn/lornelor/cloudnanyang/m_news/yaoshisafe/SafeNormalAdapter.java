/*
 * Binds news items into a RecyclerView whose rows all share one layout and one holder type,
 * ImgRightHolder, so onBindViewHolder casts every holder to it. The string field type, changed
 * through setType, decides whether a badge view is shown. The inherited channelCode picks the row
 * background. The inherited isRecomendChannel and each item's top flag decide whether a "top"
 * image span appears. Row clicks go to the inherited onItemCustomClickListener, and origin-text
 * clicks go to DxhUtils.jumpToDxhNoGz.
 */
package cn.lornelor.cloudnanyang.m_news.yaoshisafe;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;

public class SafeNormalAdapter extends MultipleNewsRecyclerAdapter {
    /**
     * Defaults to "0", and only "2" makes tvZhuanti visible. It is read during binding, so rows
     * already on screen keep their badge state until they are bound again.
     */
    private String type = "0";

    public SafeNormalAdapter(Activity activity, HeaderRecyclerView recyclerview) {
        super(activity, recyclerview);
    }

    public SafeNormalAdapter(Activity activity, HeaderRecyclerView recyclerview, String channelCode) {
        super(activity, recyclerview, channelCode);
    }

    public SafeNormalAdapter(Activity activity, HeaderRecyclerView recyclerview, String channelCode, String channelName) {
        super(activity, recyclerview, channelCode, channelName);
    }

    public SafeNormalAdapter(Activity activity, HeaderRecyclerView recyclerview, String channelCode, String channelName, View headerView) {
        super(activity, recyclerview, channelCode, channelName, headerView);
    }

    public SafeNormalAdapter(Activity activity, HeaderRecyclerView recyclerview, String channelCode, String channelName, Fragment fragment, boolean isCenterPoster) {
        super(activity, recyclerview, channelCode, channelName, fragment, isCenterPoster);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder is an ImgRightHolder; the unchecked casts in
        // onBindViewHolder depend on this.
        View view = inflater.inflate(R.layout.multi_news_1imgright_yaoan, parent, false);
        return new ImgRightHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        // list is the inherited data list, and position must be a valid index into it.
        final NewsItem newsItem = list.get(position);

        // Stores the item on the row view, so code that holds only the view can reach the item
        // bound to it.
        holder.itemView.setTag(newsItem);

        String imgurl = newsItem.getDefaultCoverImg();
        String titlestr = newsItem.getTitle();
        // The listener is checked when the row is bound. When it is null, no listener is set and
        // the row keeps whatever click listener it already had.
        if (onItemCustomClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemCustomClickListener.onViewClick(newsItem, position);
                }
            });
        }
        String spreadimgurl = newsItem.getAdvertImgUrl();
        String spreadintro = newsItem.getAdvertIntroduce();
        String spreadtitle = newsItem.getAdvertTitle();
        // Both branches set visibility explicitly because holders are recycled, and a shown badge
        // would otherwise carry over to the next item.
        if ("2".equals(type)){
            ((ImgRightHolder)holder).tvZhuanti.setVisibility(View.VISIBLE);
        }else {
            ((ImgRightHolder)holder).tvZhuanti.setVisibility(View.GONE);
        }

        // The background depends only on the channel code: "finance" rows are transparent and all
        // other rows use the white selector.
        if ("finance".equals(channelCode)) {
            ((ImgRightHolder) holder).rootView.setBackgroundResource(R.drawable.bg_transparent);
        } else {
            ((ImgRightHolder) holder).rootView.setBackgroundResource(R.drawable.selector_rect_white_themedark);
        }
        // Concatenating with "" turns a null cover URL into the text "null" instead of passing
        // null to Glide.
        Glide.with(activity).load("" + imgurl).apply(GlideConfigs.item_pic16x9).into(((ImgRightHolder) holder).img);

        if (holder.titletext != null) {
            // The size is reset only when it differs from the app-wide normal size, which avoids a
            // relayout on every bind.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(holder.titletext.getTextSize())) {
                holder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            }
            holder.titletext.setText(titlestr);

        }
        String originstr = newsItem.getOrigin();
        // A null or empty origin becomes "", so the origin text is cleared rather than left from a
        // previous item.
        if (TextUtils.isEmpty(originstr)) {
            originstr = "";
        }
        if (holder.commentimg != null) {
            holder.commentimg.setVisibility(View.VISIBLE);
        }
        if (holder.seperateline != null) {
            // INVISIBLE hides the separator but keeps its space in the row.
            holder.seperateline.setVisibility(View.INVISIBLE);
        }

        final ImgRightHolder holder1 = (ImgRightHolder) holder;
        if (holder1.origintext != null) {
            holder1.origintext.setText(originstr);
        }


        if (holder1.timetext != null) {
            holder1.timetext.setVisibility(View.VISIBLE);
            holder1.timetext.setText(formatUtils.timeToHumanity( newsItem.getPublishDate()));
        }
        // The top marker is reset first. It is shown again only when the item's top flag is "1"
        // and the channel is not the recommend channel.
        holder1.tvTop.setVisibility(View.GONE);
        if ("1".equals(newsItem.getTopFlag()) && !isRecomendChannel) {

            if (holder instanceof ImgRightHolder) {
                // " top" has four characters, so the span from 0 to 4 covers the whole text and
                // the inherited topimgspan draws over all of it.
                spannableString = new SpannableString(" top");
                spannableString.setSpan(topimgspan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder1.tvTop.setText(spannableString);
                holder1.tvTop.setVisibility(View.VISIBLE);
            } else {
                if (holder.timetext != null) {
                    holder.timetext.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(newsItem.getHorizontalImgUrl())) {
                        ((ImgFlatHolder) holder).divider.setVisibility(View.GONE);
                    }
                }
                if (holder.commentimg != null) {
                    holder.commentimg.setVisibility(View.GONE);
                }
                if (holder.seperateline != null) {
                    holder.seperateline.setVisibility(View.GONE);
                }
                // The marker is appended to the origin and the span covers its last three
                // characters. For example, origin "abc" becomes "abc top", with length 7, so the
                // span runs from 4 to 7.
                originstr = originstr + " top";
                spannableString = new SpannableString(originstr);
                int iconstartposition = originstr.length() - 3;
                spannableString.setSpan(topimgspan, iconstartposition, iconstartposition + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.origintext.setText(spannableString);

            }
        }
        // A click on the origin text opens the item through DxhUtils.jumpToDxhNoGz. Any exception
        // while attaching the listener is caught, so binding still completes.
        try {
            holder1.origintext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DxhUtils.jumpToDxhNoGz(activity, newsItem);
                }
            });
        } catch (Exception e) {

        }
    }

}
