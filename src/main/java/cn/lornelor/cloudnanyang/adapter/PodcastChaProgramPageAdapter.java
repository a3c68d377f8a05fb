/*
 * Binds page-range entries with BaseQuickAdapter and keeps one of them marked through the flog
 * flag. convert colours the label from that flag; a tap clears the flag on every entry but the
 * tapped one, redraws the whole list and then calls the listener, so the listener sees the new
 * selection already applied.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ChaProgramPageBean;

/**
 * Page ranges of a podcast channel's episode list ("1-20", "21-40" ...); the current page is
 * highlighted, and a tap makes the tapped page current and reports it.
 */
public class PodcastChaProgramPageAdapter extends BaseQuickAdapter<ChaProgramPageBean, BaseViewHolder> {
    public interface onMyItemClickListener {
        void onItemClick(ChaProgramPageBean bean);
    }

    /**
     * Optional; with none set, a tap still moves the highlight.
     */
    private onMyItemClickListener mListener;

    public PodcastChaProgramPageAdapter(List<ChaProgramPageBean> data) {
        super(R.layout.item_podcast_cha_program_page, data);
    }

    public void setOnMyItemClickListener(onMyItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChaProgramPageBean item) {
        helper.setText(R.id.tv_item_cha_program_page_title, item.getShowNum());
        helper.setTextColor(R.id.tv_item_cha_program_page_title, item.isFlog() ? Color.parseColor("#1C7AEF") : Color.parseColor("#666666"));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared by identity, so a tap on entry 3 of 5 leaves only entry 3 marked, even
                // if other entries hold equal values.
                for (ChaProgramPageBean bean : mData) bean.setFlog(bean == item);
                notifyDataSetChanged();
                if (mListener != null) mListener.onItemClick(item);
            }
        });
    }
}
