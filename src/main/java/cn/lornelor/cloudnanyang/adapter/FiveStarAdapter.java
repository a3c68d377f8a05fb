/*
 * Renders a row of star icons from a list of booleans. Each entry is inflated from item_five_star,
 * and its holder shows the checked star for true and the unchecked star for false. For example,
 * [true, true, false] draws two filled stars followed by one empty star.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FiveStarAdapter {

    public static class MainAdapter extends BaseQuickAdapter<Boolean, MainAdapter.MainViewHolder> {

        public MainAdapter(List<Boolean> list) {
            super(R.layout.item_five_star, list);
        }

        @Override
        protected void convert(MainViewHolder holder, Boolean bean) {
            holder.bindData(bean);
        }

        class MainViewHolder extends BaseViewHolder {

            ImageView img_star;

            public MainViewHolder(View view) {
                super(view);
                img_star = view.findViewById(R.id.img_star);
            }

            void bindData(Boolean bean) {
                // Unboxing happens here, so every list entry must be non-null.
                if (bean) {
                    img_star.setImageResource(R.drawable.ic_ch_star);
                } else {
                    img_star.setImageResource(R.drawable.ic_un_star);
                }
            }
        }
    }
}
