/*
 * Lays out origin entries as fixed-size cells, four across. Each cell has an icon, a frame shown
 * according to the select flag, and a tap that opens the origin by its name and records the click.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoneyCftAdapter extends BaseQuickAdapter<Origins.ResultBean,BaseViewHolder> {

    /**
     * Read in convert each time a row binds. Setting it to false stops new listeners from being
     * attached, but listeners already on bound holders stay.
     */
    private boolean isclick = true;

    public MoneyCftAdapter(List<Origins.ResultBean> data) {
        super(R.layout.item_money_cft_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Origins.ResultBean item) {
        RoundAngleImageView img = (RoundAngleImageView) helper.getView(R.id.img);
        Glide.with(mContext).load(item.getIconUrl()).into(img);

        if (item.isSelect()){
            helper.getView(R.id.kuang).setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the frame's space, unlike GONE, so selecting a cell does not shift
            // its contents.
            helper.getView(R.id.kuang).setVisibility(View.INVISIBLE);
        }

        //          设置高宽
        View rootView = helper.getView(R.id.root);
        // The cell width is the screen width minus 30dp, divided by four with integer division.
        // For example, 1080 px with dp2px(30) = 90 gives 990 / 4 = 247 px per cell.
        int widthPixels = ScreenUtils.widthPixels - UIUtils.dp2px(30);
        int itemWidth = widthPixels / 4;//四宫格
        int itemHeight = UIUtils.dp2px(60);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();//取控件选项
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        rootView.setLayoutParams(layoutParams);


        if (isclick){
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty name shows a toast instead of jumping, and the item id is
                    // recorded only when a jump is attempted.
                    if (!TextUtils.isEmpty(item.getName())){
                        DxhUtils.jumpNameToOriginActivity(mContext,item.getName());
                        ShenCeUtils.baseModuleClick("tt",item.getId());
                    }else {
                        AlertUtils.getsingleton().toast("跳转失败");
                    }
                }
            });
        }

    }

    public void setClickLis(boolean b){
        isclick = b;
    }

}
