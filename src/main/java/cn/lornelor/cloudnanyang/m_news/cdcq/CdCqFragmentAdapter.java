/*
 * Binds news items into cards that show a cover image, a source logo, a title and a source name,
 * and sends taps to one of several destinations. Taps on the whole card and on ll_pl both go
 * through runJump; they differ only in the pl value written on the item first. The rl_dxh area
 * instead opens the source through DxhUtils and records a click event. runJump falls back to
 * article-style routing only when IntentUtil.openSmallRoutine returns false, and any exception
 * during navigation becomes a toast instead of a crash.
 */
package cn.lornelor.cloudnanyang.m_news.cdcq;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CdCqFragmentAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


    public CdCqFragmentAdapter(List<NewsItem> data) {super(R.layout.item_cdcq_fragment, data);}

    @Override
    protected void convert(BaseViewHolder helper, final NewsItem item) {
       String imgurl= item.getDefaultCoverImg();
        RoundAngleImageView img= (RoundAngleImageView) helper.getView(R.id.img);
        Glide.with(mContext).load(imgurl+"")
                .apply(GlideConfigs.item_pic16x9).into(img);

        AvatarImageView img_head= (AvatarImageView) helper.getView(R.id.img_head);
        // The source logo uses the circular head options, while the cover above uses the 16:9 item
        // options.
        Glide.with(mContext).load(item.getArticleOriginLogo())
                .apply(GlideConfigs.picheadDxhCircle).into(img_head);
        helper.setText(R.id.titletext,item.getTitle());
        helper.setText(R.id.tv_title,item.getOrigin());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pl is written on the bound item itself before runJump, so the item passed on
                // carries "0" after a whole-card tap and "1" after an ll_pl tap.
                item.setPl("0");
                runJump(item);
            }
        });

        helper.getView(R.id.ll_pl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setPl("1");
                runJump(item);
            }
        });

        helper.getView(R.id.rl_dxh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the source needs a non-empty origin name. With null or an empty origin,
                // only the failure toast appears and no click event is recorded.
                if(!TextUtils.isEmpty(item.getOrigin())){
                    DxhUtils.jumpToDxhNoGz(mContext,item);
                    ShenCeUtils.baseModuleClick("tt",item.getId());
                }else{
                    AlertUtils.getsingleton().toast("跳转失败");
                }
            }
        });

    }
    private void runJump(NewsItem item) {
        try {
            // A true result means openSmallRoutine has handled the item, so nothing else runs.
            // Only a false result reaches the style checks.
            if (IntentUtil.openSmallRoutine(mContext,item)){

            }else {
                // Comparing against the literal keeps a null style safe. "-1" opens
                // PublicOriginsActivity and "-2" opens PublicRegionOriginsActivity, both without
                // extras. Any other value, including null, opens the detail view with the whole
                // adapter list passed along.
                if("-1".equals(item.getArticleShowStyle())){
                    mContext.startActivity(new Intent(mContext,PublicOriginsActivity.class));
                }else if("-2".equals(item.getArticleShowStyle())){
                    mContext.startActivity(new Intent(mContext,PublicRegionOriginsActivity.class));
                }else{
                    item.jumpIntoDetail(mContext,getData());
                }
            }
        }catch (Exception e){
            AlertUtils.getsingleton().toast("跳转失败!");
        }
    }


}
