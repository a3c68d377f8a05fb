/*
 * Lists ZbhnJsonBean.ListBean cities in a dialog and marks one row as selected by comparing each
 * row's adapter position with index. Index starts at 0, so the first row is selected. setIndex
 * only stores the value, and rows already bound keep their old state until they are bound again.
 */
package cn.lornelor.cloudnanyang.adapter;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ZbhnJsonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZbhnDialogListAdapter extends BaseQuickAdapter<ZbhnJsonBean.ListBean, BaseViewHolder> {
    private int index = 0;

    public ZbhnDialogListAdapter(List<ZbhnJsonBean.ListBean> data) {
        super(R.layout.item_zbhn_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZbhnJsonBean.ListBean item) {
        helper.getView(R.id.tv_name).setSelected(index == helper.getAdapterPosition());
        helper.setText(R.id.tv_name, item.getCity());
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
