/*
 * Lists plain strings in item_logout rows through BaseQuickAdapter, which calls convert for each
 * row. Its holder sets the title and hides the divider on the last row only.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogoutAdapter extends BaseQuickAdapter<String, LogoutAdapter.MyHolder> {

    public LogoutAdapter(List<String> data) {
        super(R.layout.item_logout, data);
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        helper.bindData(item);
    }

    class MyHolder extends BaseViewHolder {
        TextView tvTitle;
        View divider;

        public MyHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.divider);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

        /**
         * Visibility is set in both branches because a recycled holder may carry the previous
         * row's state.
         */
        void bindData(String title) {
            tvTitle.setText(title);
            // 最后一项不显示分割线
            if (getAdapterPosition() == getData().size() - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }

    }
}
