/*
 * Binds each origin entry to a list row inflated from item_money_djt_tab, showing an avatar with a
 * default icon, a selection frame and a name. While the click flag is true, each row bound gets a
 * listener that opens the origin page by name and sends a tracking event with the item id.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.text.TextUtils;
import android.view.View;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoneyDjtAdapter extends BaseQuickAdapter<Origins.ResultBean, BaseViewHolder> {

    public MoneyDjtAdapter(List<Origins.ResultBean> data) {
        super(R.layout.item_money_djt_tab, data);
    }

    /**
     * Read only inside convert, so a change affects rows bound after it and not rows already on
     * screen.
     */
    private boolean isclick=true;

    @Override
    protected void convert(BaseViewHolder helper, final Origins.ResultBean item) {
        AvatarImageView avatarImageView = (AvatarImageView) helper.getView(R.id.img);
        avatarImageView.setIdentifyFlag(item.getIdentifyFlag());
        GlideUtil.loadImageGen(mContext, item.getIconUrl(), avatarImageView, R.drawable.icon_avatar_default_dxh);

        // INVISIBLE rather than GONE keeps the frame's space in the layout, so rows stay the same
        // size whether selected or not.
        if (item.isSelect()) {
            helper.getView(R.id.kuang).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.kuang).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_title, item.getName());

        if (isclick){
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty name cannot open the origin page, so a toast is shown
                    // instead and no tracking event is sent.
                    if (!TextUtils.isEmpty(item.getName())) {
                        DxhUtils.jumpNameToOriginActivity(mContext, item.getName());
                        //神策打点 单体详情页_点击moduleAction
                        ShenCeUtils.baseModuleClick("tt",item.getId());
                    } else {
                        AlertUtils.getsingleton().toast("跳转失败");
                    }
                }
            });
        }



    }

    /**
     * Takes effect only for rows converted after this call.
     */
    public void setClickLis(boolean b) {
        isclick=b;
    }
}
