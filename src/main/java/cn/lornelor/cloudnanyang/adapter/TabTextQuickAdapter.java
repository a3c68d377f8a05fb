/*
 * Shows a list of tag strings as labels, giving the exact text "记者已关注" orange text on an orange
 * rounded background and every other string gray text on a light rounded background.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TabTextQuickAdapter {
    public static class MainAdapter extends BaseQuickAdapter<String, MainAdapter.MainViewHolder> {


        public MainAdapter(List<String> data) {
            super(R.layout.item_hotline_media, data);
        }

        @Override
        protected void convert(MainViewHolder helper, String data) {
            helper.bindData(data);
        }

        class MainViewHolder extends BaseViewHolder {
            TextView tagtext;


            public MainViewHolder(View view) {
                super(view);
                tagtext = view.findViewById(R.id.tagtext);

            }

            void bindData(String s) {
                tagtext.setText(s);
                // Both branches set the color and the background, so a recycled label never keeps
                // the style of its previous text.
                if ("记者已关注".equals(s)){
                    tagtext.setTextColor(mContext.getResources().getColor(R.color.tv_hotline_orange));
                    tagtext.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_2_orange3));
                }else {
                    tagtext.setTextColor(mContext.getResources().getColor(R.color.tv_hotline_gray));
                    tagtext.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_2_f8));
                }
            }
        }
    }
}
