/*
 * Binds a list of DetailListBean entries into item_shebao_list rows, setting only each row's title
 * text through a custom holder that looks up the title view once when the row is created.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.shebao.DetailListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShebaoQuiteAdapter {
    public static class ListAdapter extends BaseQuickAdapter<DetailListBean, ListAdapter.MainViewHolder> {


        public ListAdapter(List<DetailListBean> data) {
            super(R.layout.item_shebao_list, data);
        }

        @Override
        protected void convert(MainViewHolder helper, DetailListBean item) {
                // Delegates to the holder, which keeps the title view found in its constructor.
                helper.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {

            TextView tv_title;

            public MainViewHolder(View view) {
                super(view);
                tv_title=view.findViewById(R.id.tv_list_title);
            }

            void bindData(DetailListBean item) {

                tv_title.setText(item.getTitle());
            }
        }
    }
}
