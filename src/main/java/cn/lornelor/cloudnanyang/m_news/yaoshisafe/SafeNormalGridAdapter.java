/*
 * Fills a BaseQuickAdapter grid of live items, with image, title, play count and relative publish
 * time. The constructor used picks the item layout and the type value. When type is not -1,
 * convert shows or hides a title by position. When type is 1, it pads cells so that two sit in
 * each row.
 */
package cn.lornelor.cloudnanyang.m_news.yaoshisafe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SafeNormalGridAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
    /**
     * -1 marks the single-argument constructor. Any other value comes from the second constructor,
     * which also switches to the header layout.
     */
    private int type = -1;
    FormatUtils formatUtils = new FormatUtils();

    public SafeNormalGridAdapter(List<NewsItem> dataList) {
        super(R.layout.item_dxsa_zb, dataList);
    }

    public SafeNormalGridAdapter(List<NewsItem> dataList, int type) {
        super(R.layout.item_dxsa_zb_header, dataList);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {

        // Position 0 shows the title, and position 1 hides it while keeping its space, so the
        // first two cells stay the same height. Later cells remove the title from the layout.
        if (type!=-1){
            if (helper.getAdapterPosition()==0){
                helper.setVisible(R.id.title,true);
            }else if (helper.getAdapterPosition()==1){
                helper.setVisible(R.id.title,false);
            }else {
                helper.setGone(R.id.title,false);
            }
        }
        if (type==1){
           LinearLayout linearLayout = helper.getView(R.id.root);
            //每行2个
            if (helper.getAdapterPosition()>=2){

                // For positions from 2 on, even cells get 15dp left and 5dp right padding, and odd
                // cells get the reverse. For example, positions 2 and 3 form one row with wide
                // outer and narrow inner gaps.
                if (helper.getAdapterPosition()%2==0){
                    linearLayout.setPadding(ScreenUtils.dp2px(15),0,ScreenUtils.dp2px(5),0);
                }else {
                    linearLayout.setPadding(ScreenUtils.dp2px(5),0,ScreenUtils.dp2px(15),0);

                }
            }
        }
        TextView timeView = helper.getView(R.id.timetext);
        TextView playNum = helper.getView(R.id.playnumtext);
        TextView yubaoView = helper.getView(R.id.statetext_bottom);
        TextView hotView = helper.getView(R.id.statetext_top);
        TextView titleView = helper.getView(R.id.titletext);
        ImageView image = helper.getView(R.id.img);
        titleView.setLines(1);
        Glide.with(mContext).load(item.getCoverImg()).apply(GlideConfigs.item_pic4x3).into(image);
        titleView.setText(item.getTitle());
        // The top state label is hidden but keeps its space, and the bottom label always shows the
        // same fixed text.
        hotView.setVisibility(View.INVISIBLE);
        yubaoView.setText("直播");

        // The click count is formatted by a static helper, while the publish date uses the
        // instance formatUtils.
        playNum.setText(FormatUtils.numToHumaniy(item.getClickNum()));

        timeView.setText(formatUtils.timeToHumanity(item.getPublishDate()));
    }
}
