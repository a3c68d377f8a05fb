/*
 * Shows advert banners, where each page is an inflated layout with an ad image and a close button.
 * Clicking close opens a confirmation dialog and stores the page position in it. When the dialog
 * reports a close, that ad is removed and the pages are redrawn. If no ads remain, the owner is
 * told through the isNodata callback.
 */
package cn.lornelor.cloudnanyang.widgets.banner.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.widgets.banner.holder.ImageGgHolder;

import com.bumptech.glide.Glide;

import java.util.List;

//广告轮播图adapter
public class ImageGgAdapter extends BannerAdapter<AdsBean, ImageGgHolder> {
    private Activity activity;
    private isNodata nodata;
    /**
     * A single dialog shared by all pages, so the position stored by the most recent close click
     * is the one onClose removes.
     */
    AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();

    public ImageGgAdapter(List<AdsBean> mDatas, Activity activity, isNodata nodata) {
        super(mDatas);
        this.activity = activity;
        this.nodata = nodata;
    }

    public void updateData(List<AdsBean> data) {
        //更新数据的具体逻辑
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();

    }

    @Override
    public ImageGgHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching it lets RecyclerView add the view
        // itself.
        View view = activity.getLayoutInflater().inflate(R.layout.item_hl_advert_banner, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return new ImageGgHolder(view);
    }

    @Override
    public void onBindView(ImageGgHolder holder, AdsBean data, int position, int pageSize) {
        Glide.with(activity).load(data.getImage_src()).apply(GlideConfigs.item_pic4x1_nosize).into(holder.imageView);
        // Captures the bind-time position, so it names the page shown when it was bound.
        holder.ivclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment.show(activity.getFragmentManager(), "");
                // Set after show, but read back in onClose, which can only run once the user
                // responds.
                dialogFragment.setPosition(position);
            }
        });
        // Set again on every bind; all binds register the same removal logic on the shared dialog.
        dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
            @Override
            public void onClose() {
                mDatas.remove(dialogFragment.getPosition());
                notifyDataSetChanged();
                // An empty list means the banner has nothing left to show, so the owner can hide
                // or replace it.
                if (mDatas.size() == 0) {
                    nodata.nodata();
                }

            }
        });
    }

    /**
     * Implemented by the owner to react when the last advert has been closed.
     */
    public interface isNodata {
        void nodata();
    }
}
