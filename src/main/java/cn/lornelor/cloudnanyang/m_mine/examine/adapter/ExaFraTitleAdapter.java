/*
 * Renders each ExaFraTitleBean as a title chip in tv_title, and its click flag decides whether the
 * chip looks selected (blue) or unselected (gray outline).
 */
package cn.lornelor.cloudnanyang.m_mine.examine.adapter;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaFraTitleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExaFraTitleAdapter extends BaseQuickAdapter<ExaFraTitleBean, BaseViewHolder> {
    public ExaFraTitleAdapter(int layoutResId, List<ExaFraTitleBean> datum) {
        super(layoutResId, datum);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaFraTitleBean bean) {
        helper.setText(R.id.tv_title,bean.getTitle());
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // selected look of the row it showed before.
        if (bean.isClick()){
            helper.setBackgroundRes(R.id.tv_title,R.drawable.bg_radius_10_blue);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.blue1973dc));
        }else {
            helper.setBackgroundRes(R.id.tv_title,R.drawable.bg_radius_10_gray_stroke);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.gray));
        }
    }

}
