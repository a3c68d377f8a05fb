/*
 * Binds Origins.ResultBean entries to rows that show an avatar with an identity flag, an icon
 * loaded by Glide, and a name whose colour and boldness follow the entry's selected state. Tapping
 * a row with a non-empty name opens the origin screen for that name and reports a "tt" module
 * click with the entry id. A tap on a row with an empty name only shows a failure toast. A flag
 * set through setClickLis decides, at bind time, whether rows get this click listener at all.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// 顶部的头条号

public class GovNumAdapter extends BaseQuickAdapter<Origins.ResultBean, BaseViewHolder> {
    /**
     * Read only inside convert, so a change made through setClickLis reaches a row only when that
     * row is next bound.
     */
    private boolean isclick = true;

    public GovNumAdapter(List<Origins.ResultBean> data) {
        super(R.layout.item_hl__top_img_bottom_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Origins.ResultBean item) {
        AvatarImageView ivHead = helper.getView(R.id.img);
        TextView tv_title = helper.getView(R.id.tv_title);
        ivHead.setIdentifyFlag(item.getIdentifyFlag());
        Glide.with(mContext).load(item.getIconUrl()).into(ivHead);
        // Both branches set the colour and the fake bold, because a recycled row keeps whatever
        // style its previous entry left.
        if(item.isSelect()){
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.tv_live_de));
            tv_title.getPaint().setFakeBoldText(true);
        }else{
            tv_title.getPaint().setFakeBoldText(false);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.text_gray));
        }
        helper.setText(R.id.tv_title, item.getName());
        if(isclick) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                      if (!TextUtils.isEmpty(item.getName())) {
                        DxhUtils.jumpNameToOriginActivity(mContext, item.getName());
                        ShenCeUtils.baseModuleClick("tt", item.getId());
                    }else {
                        AlertUtils.getsingleton().toast("跳转失败");
                    }
                }
            });
        }
    }
    public void  setClickLis(boolean isclick){
        this.isclick=isclick;
    }
}
