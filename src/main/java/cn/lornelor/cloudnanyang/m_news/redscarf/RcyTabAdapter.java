/*
 * Binds each RedSCarfBean into a tab cell: a selected bean gets the red-scarf background with blue
 * text, any other bean gets a white background with grey text, and the name is set last.
 */
package cn.lornelor.cloudnanyang.m_news.redscarf;

import android.graphics.Color;
import android.util.Log;

import cn.lornelor.cloudnanyang.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public  class RcyTabAdapter  extends BaseQuickAdapter<RedSCarfBean, BaseViewHolder> {
     public RcyTabAdapter(List<RedSCarfBean> data) {
        super(R.layout.item_rcy_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedSCarfBean item) {
         if (item.isSelect()){
             helper.setBackgroundRes(R.id.item_name,R.drawable.item_rcy_tab_red_scarf_bg);
             helper.setTextColor(R.id.item_name,mContext.getColor(R.color.dxh_blue));
         }else {
             helper.setTextColor(R.id.item_name, Color.parseColor("#4A4A4A"));
             helper.setBackgroundRes(R.id.item_name,R.drawable.bg_white);
         }

         Log.d("getParentPosition",helper.getAdapterPosition()+"------");
         // The line view shows only for adapter positions 0 to 2, which is the first row of the
         // fragment's three-column grid; position 3 and later hide it.
         if (helper.getAdapterPosition()>2){
             helper.setVisible(R.id.view_line,false);
         }else {
             helper.setVisible(R.id.view_line,true);
         }

        helper.setText(R.id.item_name, item.getName());



    }


}
