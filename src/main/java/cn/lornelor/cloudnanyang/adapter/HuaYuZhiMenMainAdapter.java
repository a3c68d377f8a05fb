/*
 * Binds NewsItem cards into a two-column RecyclerView through BaseQuickAdapter. convert hands each
 * item to MyHolder.bindData. bindData sets the card margins from the position's parity and mType,
 * loads the cover and source logo with Glide, and shows the time row or the special-topic tag by
 * article type. It then wires the clicks: the card opens the detail page with the whole data list,
 * the logo and origin text jump through DxhUtils, and the collection icon toggles through solveSc.
 * The icon's selected state is the only record of whether the item is collected. solveSc reads it
 * as the current state and flips it when the request succeeds.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import okhttp3.Call;

public class HuaYuZhiMenMainAdapter extends BaseQuickAdapter<NewsItem, HuaYuZhiMenMainAdapter.MyHolder> {
    //所属的 Activity
    private Activity mActivity;

    /**
     * Selects the margin pattern in controlItemMargin. With 0, odd positions get the wide margin
     * on the left; any other value mirrors this.
     */
    private int mType;


    public HuaYuZhiMenMainAdapter(Activity mActivity, List<NewsItem> data, int type) {
        super(R.layout.item_huayuzhimen_main, data);
        this.mActivity = mActivity;
        this.mType=type;
    }

    @Override
    protected void convert(MyHolder helper, NewsItem item) {
        helper.bindData(item);
    }

    /**
     * 控制 item 的  marginLeft 和  marginRight
     */
    private void controlItemMargin(View layout, int adapterPosition) {
        // Worked example for mType 0: position 0 is even, so it gets 6dp left and 15dp right, and
        // position 1 gets 15dp left and 6dp right. With any other mType, position 0 gets 15dp left
        // and 6dp right.
        if (mType==0){
            if (adapterPosition % 2 == 1) {
                // The cast needs rl_content to be the item's root view, because only views
                // attached directly to the RecyclerView carry RecyclerView.LayoutParams.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
                layoutParams.leftMargin = UIUtils.dp2px(15.0F);
                layoutParams.rightMargin = UIUtils.dp2px(6.0F);
                layout.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
                layoutParams.leftMargin = UIUtils.dp2px(6.0F);
                layoutParams.rightMargin = UIUtils.dp2px(15.0F);
                layout.setLayoutParams(layoutParams);
            }
        }else{
            if (adapterPosition % 2 == 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
                layoutParams.leftMargin = UIUtils.dp2px(6.0F);
                layoutParams.rightMargin = UIUtils.dp2px(15.0F);
                layout.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
                layoutParams.leftMargin = UIUtils.dp2px(15.0F);
                layoutParams.rightMargin = UIUtils.dp2px(6.0F);
                layout.setLayoutParams(layoutParams);
            }
        }
    }

    class MyHolder extends BaseViewHolder {
        RoundAngleImageView mImg;
        TextView mTvTitle, mTvOrigin, mTvSpecialTopic;
        RoundImageView mIvSign;
        RelativeLayout mRlContent;
        RelativeLayout mRlTime;
        ImageView ivCollection;

        public MyHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img);
            mTvTitle = view.findViewById(R.id.tv_title);
            mIvSign = view.findViewById(R.id.iv_sign);
            mTvOrigin = view.findViewById(R.id.tv_origin);
            mRlContent = view.findViewById(R.id.rl_content);
            mRlTime = view.findViewById(R.id.rl_time);
            mTvSpecialTopic=view.findViewById(R.id.tv_special_topic);
            ivCollection=view.findViewById(R.id.iv_collection);
        }


        /**
         * Everything is reassigned on each bind, both the listeners and the visibilities, so a
         * recycled holder shows nothing left over from its previous item.
         */
        void bindData(NewsItem item) {
            // The selected state mirrors the item's collect flag. solveSc later reads it back as
            // the current collected state.
            ivCollection.setSelected(item.getCollectFlag());
            // The position is taken as the RecyclerView sees it, so any rows placed before the
            // data shift the parity and swap the margin pattern.
            controlItemMargin(mRlContent, getAdapterPosition());

            mTvTitle.setText(item.getTitle());
            mTvOrigin.setText(item.getOrigin());
            Glide.with(mContext)
                    .load(item.getDefaultCoverImg())
                    .apply(GlideConfigs.item_pic4x3)
                    .into(mImg);
            Glide.with(mContext)
                    .load(item.getArticleOriginLogo())
                    .apply(GlideConfigs.pichead)
                    .into(mIvSign);
            // Article type "1" shows the time row and type "8" shows the special-topic tag. Any
            // other value hides both.
            if ("1".equals(item.getArticleType())) {
                mRlTime.setVisibility(View.VISIBLE);
            } else {
                mRlTime.setVisibility(View.GONE);
            }
            if ("8".equals(item.getArticleType())) {
                mTvSpecialTopic.setVisibility(View.VISIBLE);
            }else {
                mTvSpecialTopic.setVisibility(View.GONE);
            }
            mRlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole data list is passed along with the tapped item, not just the
                    // single item.
                    item.jumpIntoHuaYuDetail(mActivity, getData());
                }
            });

            //收藏按钮点击逻辑
            ivCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    solveSc(item,ivCollection);
                }
            });

            mIvSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs the adapter's mContext to be an Activity.
                    DxhUtils.jumpToDxhNoGz((Activity) mContext, item);
                }
            });

            mTvOrigin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpToDxhNoGz((Activity) mContext, item);
                }
            });
        }
    }

    /**
     * 文章收藏和取消收藏
     */
    private void solveSc(NewsItem item, final View view){
        // view.isSelected() is passed to SCWz as the current state before the request, so a
        // selected icon asks to un-collect and an unselected one asks to collect.
        SCAction action =new SCAction();
        action.SCWz(mContext, item, view.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String message) {
                // The selected state is still the value from before the request, so the toast and
                // the flip both follow that old state.
                if(view.isSelected()){
                    AlertUtils.getsingleton().toast("取消收藏");
                    view.setSelected(false);
                }else{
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
