/*
 * Binds meeting rows for a `BaseQuickAdapter`: each row shows the meeting name and code, a join
 * button styled by the fixed `type`, and a start time split into two views. `type` is set once in
 * the constructor, so all rows share one style: ended (1) or in progress (0).
 */
package cn.lornelor.cloudnanyang.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.MettingBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MettingAdapter extends BaseQuickAdapter<MettingBean.ItemsDTO, BaseViewHolder> {
    //0进行中1已结束
    private int type;
    public MettingAdapter(int layoutResId, List<MettingBean.ItemsDTO> data,int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder,MettingBean.ItemsDTO itemsDTO) {
        holder.setText(R.id.tv_metting_name, itemsDTO.getChannelName());
        holder.setText(R.id.tv_metting_bh,"编号:"+itemsDTO.getMeetingCode());
        Drawable drawable= mContext.getResources().getDrawable(R.drawable.icon_jr);
        TextView tv_jr=holder.getView(R.id.tv_jrhy);
        // Type 1 dims the button to half alpha with dark text, and type 0 shows full alpha with
        // blue text; any other value leaves the button as the layout or an earlier bind left it.
        if (type==1){
            tv_jr.setText("已结束");
            tv_jr.setAlpha(0.5f);
            tv_jr.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            holder.setTextColor(R.id.tv_jrhy,mContext.getResources().getColor(R.color.text_black));
        }else if (type==0){
            drawable.setBounds(5,5,5,5);
            tv_jr.setText("进入会议");
            tv_jr.setAlpha(1f);
            tv_jr.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            holder.setTextColor(R.id.tv_jrhy,mContext.getResources().getColor(R.color.blue));
        }

        // The start time is split on spaces into two views; "A B" gives A and B. Without a space,
        // both views keep their earlier values. With two spaces in a row, `split[1]` is empty.
        if (!TextUtils.isEmpty(itemsDTO.getStartTime()) && itemsDTO.getStartTime().contains(" ")){
            String[] split=itemsDTO.getStartTime().split(" ");
            holder.setText(R.id.tv_metting_time,split[0]);
            holder.setText(R.id.tv_metting_pm,split[1]);
        }
    }
}
