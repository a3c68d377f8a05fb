package com.example.videoview;

import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.lornelor.cloudnanyang.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * des:倍速播放的adapter
 */
public class VideoRightSpeedAdapter extends BaseQuickAdapter<SpeedItemBean, BaseViewHolder> {

    public VideoRightSpeedAdapter(@Nullable List<SpeedItemBean> data) {
        super(R.layout.right_dialog_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeedItemBean item) {
        helper.setText(R.id.tv_item_speed, item.getContent());
        // The selected speed is drawn in #0991ED and all others in white.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_item_speed, Color.parseColor("#0991ED"));
        } else {
            helper.setTextColor(R.id.tv_item_speed, Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Single selection: only the given position is marked selected and every other item is
     * cleared. An out-of-range position leaves nothing selected, and the whole list is then
     * redrawn.
     */
    public void setSelect(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == position) {
                mData.get(i).setSelect(true);
            } else {
                mData.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
