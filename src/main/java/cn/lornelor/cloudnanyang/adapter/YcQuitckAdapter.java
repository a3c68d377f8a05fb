/*
 * Fills item_yc cells from RecommendTabBean.ResultBean entries with a cover image, a description
 * and a name. BaseQuickAdapter calls convert for each bound item.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.ViewHightUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hpplay.common.utils.ScreenUtil;

import java.util.List;

public class YcQuitckAdapter extends BaseQuickAdapter<RecommendTabBean.ResultBean, BaseViewHolder> {

    public YcQuitckAdapter(List<RecommendTabBean.ResultBean> data) {
        super(R.layout.item_yc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendTabBean.ResultBean item) {
        // When there is no file DTO, the local cover_default_3x4 drawable is loaded instead of a
        // URL.
        if (item.getFileDTO() != null) {
            GlideUtil.loadImage(mContext, item.getFileDTO().getUrl(), (ImageView) helper.getView(R.id.img));
        } else {
            GlideUtil.loadImage(mContext, R.drawable.cover_default_3x4, (ImageView) helper.getView(R.id.img));
        }
        // The cell width is the screen width minus 42dp, divided by 3. For a 1080px screen where
        // dp2px(42) gives 126px, that is (1080 - 126) / 3 = 318px. The 0.75f factor is passed on
        // to ViewHightUtil with that width.
        ViewHightUtil.setViewHight_custom(helper.getView(R.id.img), (ScreenUtil.getScreenWidth(mContext) - UIUtils.dp2px(42)) / 3, 0.75f);
        helper.setText(R.id.tv_ps, item.getDescription());
        helper.setText(R.id.tv_name, item.getName());
    }
}
