/*
 * Feeds news items to a list view in two row layouts: items with a horizontal image get a
 * wide-image row, and the rest get a row with a small image on the right. Rows are recycled
 * through view tags. One tag holds the row's holder, and a second tag, under a separate key, holds
 * its position. Every row shares this adapter as its click listener. A click opens the item's
 * detail with the whole list and sends two analytics events; the second carries the ids in
 * stringsid, which addAll keeps in step with list.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SingleLayoutNewsAdapter extends NewsListAdapter implements View.OnClickListener {
    /**
     * Items shown, in insertion order; addAll skips any item the list already contains.
     */
    public ArrayList<NewsItem> list;
    LayoutInflater inflater;
    Activity activity;
    FormatUtils formatUtils;
    /**
     * Ids of the items in list, in the same order. They are sent with the recommended-article
     * event and cleared together with list.
     */
    private List<String> stringsid;

    public SingleLayoutNewsAdapter(Activity context) {
        list = new ArrayList<>();
        stringsid = new ArrayList<>();
        formatUtils = new FormatUtils();
        activity = context;
        inflater = context.getLayoutInflater();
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
        // The row id is simply its position.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // This count must match the two values getItemViewType returns, so a recycled view is only
        // reused for a row of the same layout.
        return 2;
    }

    private final int TYPE_1_IMG_FLAT = 0;
    private final int TYPE_1_IMG_RIGHT = 1;


    @Override
    public int getItemViewType(int position) {
        NewsItem item = list.get(position);
        // A non-empty horizontal image URL selects the flat layout; a null or empty one selects
        // the right-image layout.
        if (!TextUtils.isEmpty(item.getHorizontalImgUrl())) {
            return TYPE_1_IMG_FLAT;
        } else {
            return TYPE_1_IMG_RIGHT;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHolder baseViewHolder = null;
        NewsItem item = list.get(position);
        Object imgUrl = item.getDefaultCoverImg();
        String title = item.getTitle();
        String time = formatUtils.timeToHumanity(item.getPublishDate());
        String origin = item.getOrigin();
        // A new row is inflated for its view type, and its holder is kept in the view tag; a
        // recycled row reuses the holder from that tag.
        if (convertView == null) {
            if (getItemViewType(position) == TYPE_1_IMG_FLAT) {
                convertView = inflater.inflate(R.layout.multi_news_1img_flat, parent, false);
                baseViewHolder = new ImgFlatHolder(convertView);
            } else {
                convertView = inflater.inflate(R.layout.item_newsdetail_recommend, parent, false);
                baseViewHolder = new ImgRightHolder(convertView);
            }
            convertView.setTag(baseViewHolder);
        } else {
            baseViewHolder = (BaseHolder) convertView.getTag();
        }

        // The title size is reset to the app's normal size only when the holder's current size
        // differs.
        if (!MyApp.myApp.textSizeStyle.equalTextNormal_17(baseViewHolder.titletext.getTextSize())) {
            baseViewHolder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_17());
        }


        baseViewHolder.titletext.setText(title);
        baseViewHolder.origintext.setText(origin);
        baseViewHolder.timetext.setText(time);
        if (baseViewHolder instanceof ImgFlatHolder) {
            ImgFlatHolder holder = (ImgFlatHolder) baseViewHolder;
            // The special-topic label shows only when the article type is "8".
            if ("8".equals(item.getArticleType())) {
                holder.tvSpecialTopic.setVisibility(View.VISIBLE);
            } else {
                holder.tvSpecialTopic.setVisibility(View.GONE);
            }
            Glide.with(activity).load(item.getHorizontalImgUrl()).apply(GlideConfigs.item_pic4x1).into(holder.img);
        } else {
            ImgRightHolder holder = (ImgRightHolder) baseViewHolder;
            // String concatenation turns the cover object into a string for Glide.
            Glide.with(activity).load(imgUrl + "").apply(GlideConfigs.item_pic4x3).into(holder.img);

            // The video mark is made INVISIBLE rather than GONE, so the row keeps its layout.
            if ("1".equals(item.getArticleType())) {
                holder.videomark.setVisibility(View.VISIBLE);
            } else {
                holder.videomark.setVisibility(View.INVISIBLE);
            }
        }

        // The position is stored under a resource-id key so it does not replace the holder tag;
        // onClick reads it back.
        convertView.setTag(R.layout.item_newsdetail_recommend, position);
        return convertView;
    }

    public void clear() {
        list.clear();
        stringsid.clear();
    }

    public void addAll(List<NewsItem> listnews) {
        if (listnews == null || listnews.isEmpty()) {
            return;
        }
        // Example: adding [a, b] to a list that already holds b appends only a and adds only a's
        // id to stringsid.
        for (int i = 0, size = listnews.size(); i < size; i++) {
            NewsItem newsItem = listnews.get(i);
            if (list.contains(newsItem)) {
                continue;
            }
            list.add(newsItem);
            stringsid.add(newsItem.getId());
        }
    }

    @Override
    public void onClick(View v) {
        // Reads the position set in getView; the item at that position opens its detail with the
        // full list.
        Integer position = (Integer) v.getTag(R.layout.item_newsdetail_recommend);
        NewsItem item = list.get(position);
        if (item != null) {
            item.jumpIntoDetail(activity, list);
        }
        // Any JSON or tracking exception only prints a stack trace, after the detail has already
        // been opened.
        try {
            JSONObject properties = new JSONObject();
            properties.put("articleId", item.getId());

            SensorsDataAPI.sharedInstance().track("ViewArticle", properties);

            JSONObject properties2 = new JSONObject();
            properties2.put("articleId", item.getId());
            // The id list goes under the key atticleGroup, exactly as spelled.
            properties2.put("atticleGroup", stringsid);
            Log.e("点击2", properties2.toString());
            SensorsDataAPI.sharedInstance().track("ViewRecommendedArticle", properties2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class BaseHolder {
        TextView titletext;
        TextView origintext;
        TextView timetext;

        public BaseHolder(View view) {
            // Every row built through a holder sends its clicks to the adapter's onClick.
            view.setOnClickListener(SingleLayoutNewsAdapter.this);
            titletext = (TextView) view.findViewById(R.id.titletext);
            origintext = (TextView) view.findViewById(R.id.origintext);
            timetext = (TextView) view.findViewById(R.id.timetext);
        }
    }

    public class ImgRightHolder extends BaseHolder {
        RoundAngleImageView img;
        ImageView videomark;

        public ImgRightHolder(View view) {
            super(view);
            img = (RoundAngleImageView) view.findViewById(R.id.img);
            videomark = (ImageView) view.findViewById(R.id.videomark);
        }
    }

    public class ImgFlatHolder extends BaseHolder {
        TextView tvSpecialTopic;
        ImageView img;
        TextView divider;

        public ImgFlatHolder(View view) {
            super(view);
            tvSpecialTopic = view.findViewById(R.id.tv_special_topic);
            img = (ImageView) view.findViewById(R.id.img);
            divider = (TextView) view.findViewById(R.id.divider);
        }
    }

    public class VideoImgHolder extends BaseHolder {
        ImageView videoimg;

        public VideoImgHolder(View view) {
            super(view);
            videoimg = (ImageView) view.findViewById(R.id.videoimg);
        }
    }

}
