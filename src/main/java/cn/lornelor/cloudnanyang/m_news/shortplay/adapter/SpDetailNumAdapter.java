/*
 * Binds episode-number cells for one page of a video list, each labelled with its global number.
 * Callers set the page offset with setPage and the selected global index with setSelectPosition,
 * and convert reads both whenever a cell binds. Locked items show a lock icon and grey text, while
 * unlocked ones get a selected or plain background.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SpDetailNumAdapter extends BaseQuickAdapter<SpDetailBean.PlayletVideoDTOListDTO, BaseViewHolder> {
    private int position;
    private int page = 0;
    /**
     * Built from the app's assets each time an adapter is created, so MyApp must already be set
     * up.
     */
    private Typeface typeFace = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");

    public SpDetailNumAdapter(List<SpDetailBean.PlayletVideoDTOListDTO> data) {
        super(R.layout.item_sp_detail_num, data);
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpDetailBean.PlayletVideoDTOListDTO item) {
        if (item.getLockFlag() == 0) {
            //没有锁
            helper.getView(R.id.img_lock).setVisibility(View.GONE);
            // Matches on global index, so with page 20 and selection 23 the cell at adapter
            // position 3 is highlighted.
            if (position == helper.getAdapterPosition() + page && position <= page + getData().size() && position >= page) {
                helper.setBackgroundRes(R.id.tv_num, R.drawable.bg_radius_5_sp_xj_select);
                helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.sp_xj));
            } else {
                helper.setBackgroundRes(R.id.tv_num, R.drawable.bg_radius_5_gray_f5);
                helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.jb_b));
            }

        } else {
            //有锁
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.gray_little));
            helper.getView(R.id.img_lock).setVisibility(View.VISIBLE);
        }

        //设置字体
        ((TextView) helper.getView(R.id.tv_num)).setTypeface(typeFace);
        // The ints add up before the empty string turns the sum into text, so page 20 at position
        // 0 shows 21.
        helper.setText(R.id.tv_num, page + helper.getAdapterPosition() + 1 + "");
    }

    @Override
    public int getItemCount() {
        // At most 20 cells bind, however long the data list is.
        if (getData().size() >= 20)
            return 20;
        return getData().size();
    }

    public void setSelectPosition(int position) {
        this.position = position;
    }

}
