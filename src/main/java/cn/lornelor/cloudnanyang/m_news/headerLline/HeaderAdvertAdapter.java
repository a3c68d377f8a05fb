/*
 * Binds AdsBean entries to banner rows whose width depends on how many ads are present and whose
 * height is a quarter of that width. A tap on a banner runs the ad jump with the placement id
 * given at construction. The close icon opens an AdvertCloseDialogFragment whose confirmation
 * removes that ad and rebinds every row, which can resize the rows that remain. Null entries still
 * get an image load and answer both taps with a failure toast.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// headerAdverts

public class HeaderAdvertAdapter extends BaseQuickAdapter<AdsBean, BaseViewHolder> {
    private String mPid;

    public HeaderAdvertAdapter(List<AdsBean> data, String pid) {
        super(R.layout.item_hl_advert, data);
        this.mPid = pid;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AdsBean item) {
        RelativeLayout root = helper.getView(R.id.root);
        // The cast holds only while root is the item's top-level view inside the RecyclerView.
        RecyclerView.LayoutParams rootParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        // With a 1080 px screen at 3x density, several ads give a width of 1080 - 210 = 870 and a
        // height of 217. A single ad gives 990 and 247, since the height is width / 4 in integer
        // division.
        if (getData().size() > 1) {
            rootParams.width = ScreenUtils.widthPixels - UIUtils.dp2px(mContext, 70.0F);
        } else {
            rootParams.width = ScreenUtils.widthPixels - UIUtils.dp2px(mContext, 30.0F);
        }
        rootParams.height = rootParams.width / 4;
        root.setLayoutParams(rootParams);

        ImageView img = helper.getView(R.id.img);
        ImageView iv_close = helper.getView(R.id.iv_close);
        if (item != null) {
            // A new dialog is made on every bind, and its close listener captures this row's item.
            final AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
            Glide.with(mContext).load(item.getImage_src()).apply(GlideConfigs.item_pic4x1_nosize).into(img);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh LoadingDialog is made for each tap.
                    LoadingDialog loadingDialog = new LoadingDialog(mContext);
                    AdsUtils.jumpToAds(loadingDialog, item, mPid, mContext);
                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof Activity) {
                        Activity activity = (Activity) mContext;
                        // The dialog is shown only when mContext is an Activity; otherwise the tap
                        // does nothing.
                        dialogFragment.show(activity.getFragmentManager(), "");
                    }
                }
            });
            dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                @Override
                public void onClose() {
                    // Removes the first element equal to item. notifyDataSetChanged then rebinds
                    // all rows, so, for example, the last of two ads widens to the single-ad size.
                    mData.remove(item);
                    notifyDataSetChanged();
                }
            });
        } else {
            Glide.with(mContext).load("").apply(GlideConfigs.item_pic4x1).into(img);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertUtils.getsingleton().makeText(mContext, "操作失败", Toast.LENGTH_SHORT).show();
                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertUtils.getsingleton().makeText(mContext, "操作失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
