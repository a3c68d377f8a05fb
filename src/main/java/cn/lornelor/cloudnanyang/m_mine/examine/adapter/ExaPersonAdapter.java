/*
 * Shows each option of an ExaPersonBean as a selectable label in tv_pass. The row is highlighted
 * in blue when the option is clicked and gray otherwise. A constructor flag picks which of the
 * option's two text fields is displayed, the same for every row.
 */
package cn.lornelor.cloudnanyang.m_mine.examine.adapter;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaPersonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExaPersonAdapter extends BaseQuickAdapter<ExaPersonBean.ExaPersonListBean, BaseViewHolder> {

    /**
     * Fixed at construction; true shows getCz() in every row, false shows getLabel().
     */
    private boolean isCz;

    public ExaPersonAdapter(int layoutResId, List<ExaPersonBean.ExaPersonListBean> datum, boolean isCz) {
        super(layoutResId, datum);
        this.isCz = isCz;
    }


    @Override
    protected void convert(BaseViewHolder helper, ExaPersonBean.ExaPersonListBean bean) {
        if (bean.isIsclick()) {
            helper.setBackgroundRes(R.id.tv_pass, R.drawable.bg_exa_select_t);
            helper.setTextColor(R.id.tv_pass, mContext.getResources().getColor(R.color.blue1973dc));
        } else {
            helper.setBackgroundRes(R.id.tv_pass, R.drawable.bg_exa_select_f);
            helper.setTextColor(R.id.tv_pass, mContext.getResources().getColor(R.color.tv_hotline_gray));
        }
        // Colours are set before the text, and both branches always set tv_pass text, so no row
        // keeps stale content.
        if (isCz){
            helper.setText(R.id.tv_pass,bean.getCz());
        }else {
            helper.setText(R.id.tv_pass,bean.getLabel());
        }

    }

}
