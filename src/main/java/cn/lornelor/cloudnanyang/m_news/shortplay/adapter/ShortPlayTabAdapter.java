/*
 * Binds tab buttons (ShortPlayTabBean.ResultDTO.ItemsDTO) into item_sp_tab rows, each with an icon
 * chosen by its logo URL and a caption shortened when long.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.adapter;

import android.app.Activity;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.ShortPlayTabBean;
import cn.lornelor.cloudnanyang.util.GlideUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShortPlayTabAdapter extends BaseQuickAdapter<ShortPlayTabBean.ResultDTO.ItemsDTO, BaseViewHolder> {


    private Activity activity;

    public ShortPlayTabAdapter(List<ShortPlayTabBean.ResultDTO.ItemsDTO> data, Activity activity) {
        super(R.layout.item_sp_tab, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortPlayTabBean.ResultDTO.ItemsDTO item) {
        // The suffix test is case-sensitive, so a URL ending in "GIF" goes through GlideUtil like
        // any other image. GIFs load with the activity's application context, and a null URL falls
        // back to the built-in 4x3 cover drawable.
        if (item.getLogoUrl() != null && item.getLogoUrl().endsWith("gif")) {
            ImageView imageView = helper.getView(R.id.img) ;
            Glide.with(activity.getApplication()).asGif().load(item.getLogoUrl()).into(imageView);
        } else if (item.getLogoUrl() != null) {
            GlideUtil.loadImage(mContext, item.getLogoUrl(), ((ImageView) helper.getView(R.id.img)));
        } else {
            GlideUtil.loadImage(mContext, R.drawable.cover_default_4x3, ((ImageView) helper.getView(R.id.img)));
        }

        // Shorten long button names to four characters
        if(item.getBtName().length()<5){
            helper.setText(R.id.title, item.getBtName());
        }else {
            // A name of five or more characters keeps its first four plus "...", so a
            // six-character name shows four characters and the dots. Shorter names show whole, and
            // getBtName must not return null.
            helper.setText(R.id.title, item.getBtName().substring(0,4)+"...");
        }


    }
}
