/*
 * Binds one article row: title, cover, source logo with its identify flag, source name and comment
 * count. Tapping the logo or the source name calls DxhUtils.jumpToDxhNoGz with that row's article.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZbjxTabQuitckAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


    public ZbjxTabQuitckAdapter(List<NewsItem> data) {
        super(R.layout.item_zbjx_tab_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
        // Both branches set the line's visibility because rows are recycled. INVISIBLE keeps the
        // line's space, so hiding it does not change the row height.
        if (item.isHindLine()) {
            helper.getView(R.id.line).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_title,item.getTitle());
        GlideUtil.loadImage(mContext,item.getDefaultCoverImg(),(ImageView) helper.getView(R.id.img));
        AvatarImageView imgicon = helper.getView(R.id.img_icon);
        GlideUtil.loadImage(mContext,item.getArticleOriginLogo(), imgicon);
        // Hands the item's identify flag to the AvatarImageView along with the logo loaded above.
        imgicon.setIdentifyFlag(item.getIdentifyFlag());
        helper.setText(R.id.tv_name, item.getArticleOriginCode());
        // The logo and the name get the same listener, and both are set again on each bind so a
        // recycled row acts on its current item.
        helper.getView(R.id.img_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DxhUtils.jumpToDxhNoGz(mContext,item);
            }
        });
        helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DxhUtils.jumpToDxhNoGz(mContext,item);
            }
        });
        // The comment count goes through MyStringUtils.formatNum, and "评" is appended to whatever
        // it returns.
        helper.setText(R.id.tv_pl_num, MyStringUtils.formatNum(item.getCommentNumber()) + "评");
    }

}
