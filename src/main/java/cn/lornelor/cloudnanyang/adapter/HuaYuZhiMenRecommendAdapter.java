/*
 * Shows a list of NewsItem entries in a RecyclerView using two row layouts, picked by article
 * type: type "1" gets a single wide cover and any other type gets two 4:3 cover slots.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the holder back, fills in the text, loads images through Glide and wires
 * the click handlers. The list passed to the constructor is kept by reference, so the adapter,
 * clear() and the detail navigation all share the caller's list. The favorite button's selected
 * state flips only after the favorite request reports success.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import com.bumptech.glide.Glide;

import java.util.List;

import okhttp3.Call;

public class HuaYuZhiMenRecommendAdapter extends RecyclerView.Adapter<HuaYuZhiMenRecommendAdapter.BaseHolder> {

    private Activity mActivity;
    /**
     * This is the caller's own list, not a copy. Changes made by the caller show up here, and
     * clear() empties it for the caller as well.
     */
    private List<NewsItem> mList;

    /**
     * These view type codes are returned by getItemViewType and matched in both onCreateViewHolder
     * and onBindViewHolder, so a new layout needs a case in all three places.
     */
    private final int TYPE_BIG_IMG = 1;
    private final int TYPE_2_IMG = 2;

    public HuaYuZhiMenRecommendAdapter(Activity activity, List<NewsItem> list) {
        mActivity = activity;
        mList = list;
    }


    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode, so it changes whenever that hash changes, and two
        // different items can end up with the same id.
        return mList.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The holder stays null for any viewType other than the two constants, but getItemViewType
        // only ever returns those two.
        BaseHolder holder = null;
        switch (viewType) {
            case TYPE_BIG_IMG:
                View view1 = LayoutInflater.from(mActivity).inflate(R.layout.item_hua_yu_zhi_men_recommend_big_img, viewGroup, false);
                holder = new BigImgHolder(view1);
                break;
            case TYPE_2_IMG:
                View view2 = LayoutInflater.from(mActivity).inflate(R.layout.item_hua_yu_zhi_men_recommend_2_img, viewGroup, false);
                holder = new TwoImgHolder(view2);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder baseHolder, int i) {
        // The type is computed again from the same item, so the cast below matches the holder that
        // was created for this position's type.
        int type = getItemViewType(i);
        final NewsItem newsItem = mList.get(i);

        // This list is read for every row but is used only by the two-image branch.
        List<NewsItem.CoverImagesListBean> coverImagesList = newsItem.getCoverImagesList();
        switch (type) {
            case TYPE_BIG_IMG:
                BigImgHolder bigImgHolder = (BigImgHolder) baseHolder;
                bigImgHolder.title.setText(newsItem.getTitle());
                bigImgHolder.origin.setText(newsItem.getOrigin());
                bigImgHolder.time.setText(new FormatUtils().timeToHumanity(newsItem.getPublishDate()));

                Glide.with(mActivity).load(newsItem.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(bigImgHolder.head);

                String defaultCoverImg = newsItem.getDefaultCoverImg();
                // Prefixing an empty string always passes Glide a String, so a null cover turns
                // into the text "null" rather than a null model.
                Glide.with(mActivity).load("" + defaultCoverImg).apply(GlideConfigs.item_picscreenwidth).into(bigImgHolder.img);
                // The selected state mirrors the item's collect flag, and solveSc reads it to
                // decide whether the request adds or removes the favorite.
                bigImgHolder.collection.setSelected(newsItem.getCollectFlag());

                bigImgHolder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Big-image rows open through jumpIntoHuaYuDetail, while two-image rows
                        // use jumpIntoDetail. Both receive the whole list, not just this item.
                        newsItem.jumpIntoHuaYuDetail(mActivity, mList);
                    }
                });
                bigImgHolder.collection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        solveSc(newsItem, bigImgHolder.collection);
                    }
                });
                // The source name and the source logo both open the same source page, in both
                // layouts.
                bigImgHolder.origin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mActivity, newsItem);
                    }
                });
                bigImgHolder.head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mActivity, newsItem);
                    }
                });
                break;
            case TYPE_2_IMG:
                // Declared final so the anonymous click listeners below can capture it.
                final TwoImgHolder twoImgHolder = (TwoImgHolder) baseHolder;
                // A null or empty cover list fills both slots with the 4:3 placeholder. One cover
                // fills the first slot and puts the placeholder in the second, and two or more
                // covers fill both with the first two.
                if (coverImagesList != null && !coverImagesList.isEmpty()) {
                    int size = coverImagesList.size();
                    if (size == 1) {
                        Glide.with(mActivity).load("" + coverImagesList.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(twoImgHolder.img1);
                        Glide.with(mActivity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(twoImgHolder.img2);
                    } else {
                        Glide.with(mActivity).load("" + coverImagesList.get(0).getUrl()).apply(GlideConfigs.item_pic4x3).into(twoImgHolder.img1);
                        // Any covers past the second are ignored. For example, three covers fill
                        // img1 and img2 with entries 0 and 1.
                        Glide.with(mActivity).load("" + coverImagesList.get(1).getUrl()).apply(GlideConfigs.item_pic4x3).into(twoImgHolder.img2);
                    }
                } else {
                    Glide.with(mActivity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(twoImgHolder.img1);
                    Glide.with(mActivity).load(R.drawable.cover_default_4x3).apply(GlideConfigs.item_pic4x3).into(twoImgHolder.img2);
                }

                Glide.with(mActivity).load(newsItem.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(twoImgHolder.head);
                twoImgHolder.title.setText(newsItem.getTitle());
                twoImgHolder.origin.setText(newsItem.getOrigin());
                twoImgHolder.time.setText(new FormatUtils().timeToHumanity(newsItem.getPublishDate()));
                twoImgHolder.collection.setSelected(newsItem.getCollectFlag());

                twoImgHolder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        newsItem.jumpIntoDetail(mActivity, mList);
                    }
                });
                twoImgHolder.collection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        solveSc(newsItem, twoImgHolder.collection);
                    }
                });
                twoImgHolder.origin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mActivity, newsItem);
                    }
                });
                twoImgHolder.head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mActivity, newsItem);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        NewsItem newsItem = mList.get(position);
        String type = newsItem.getArticleType();
        // Comparing from the literal side means a null article type causes no exception. A null,
        // "2" or any other value falls through to the two-image layout.
        if ("1".equals(type)) {
            return TYPE_BIG_IMG;
        }
        return TYPE_2_IMG;
    }


    /**
     * Only the backing list is emptied, and nothing here notifies the RecyclerView, so the caller
     * has to trigger a refresh afterwards.
     */
    public void clear() {
        mList.clear();
    }

    /**
     * This common supertype lets onCreateViewHolder return either layout from one method
     * signature. onBindViewHolder then downcasts the holder according to the view type.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);

        }
    }

    public class BigImgHolder extends BaseHolder {
        ImageView img;
        LinearLayout content;
        TextView title;
        RoundImageView head;
        TextView origin;
        TextView time;
        ImageView collection;

        /**
         * Both layouts use the same view ids for their shared parts (content, title, head, origin,
         * time, collection), so both holders look them up under the same names.
         */
        public BigImgHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            content = itemView.findViewById(R.id.ll_content);
            title = itemView.findViewById(R.id.tv_title);
            head = itemView.findViewById(R.id.iv_head);
            origin = itemView.findViewById(R.id.origintext);
            time = itemView.findViewById(R.id.timetext);
            collection = itemView.findViewById(R.id.iv_collection);
        }
    }

    public class TwoImgHolder extends BaseHolder {
        RoundAngleImageView img1;
        RoundAngleImageView img2;
        LinearLayout content;
        TextView title;
        RoundImageView head;
        TextView origin;
        TextView time;
        ImageView collection;

        public TwoImgHolder(View itemView) {
            super(itemView);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            content = itemView.findViewById(R.id.ll_content);
            title = itemView.findViewById(R.id.tv_title);
            head = itemView.findViewById(R.id.iv_head);
            origin = itemView.findViewById(R.id.origintext);
            time = itemView.findViewById(R.id.timetext);
            collection = itemView.findViewById(R.id.iv_collection);
        }
    }

    // 收藏/取消收藏，成功后切换按钮选中状态
    private void solveSc(NewsItem newsItem, final View view) {
        // The button's current selected state is passed as the "already favorited" input, so a
        // selected button sends a remove request and an unselected one sends an add request.
        new SCAction().SCWz(mActivity, newsItem, view.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String response) {
                // The toast and the new state depend on the button's state when the response
                // arrives. If it is selected at that point, it shows the remove message and
                // deselects; otherwise it confirms the add and selects.
                if (view.isSelected()) {
                    AlertUtils.getsingleton().toast("取消收藏");
                    view.setSelected(false);
                } else {
                    AlertUtils.getsingleton().toast("收藏成功");
                    view.setSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }
}
