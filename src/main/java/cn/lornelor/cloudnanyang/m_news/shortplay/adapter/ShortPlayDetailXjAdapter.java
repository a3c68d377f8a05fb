/*
 * Binds episode entries (SpDetailXjBean) into item_sp_detail_xj rows, drawing each title in a
 * bundled font and colouring it by the entry's select flag.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailXjBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ShortPlayDetailXjAdapter extends BaseQuickAdapter<SpDetailXjBean, BaseViewHolder> {

    /**
     * Read from the app's assets once, when the adapter is built, and reused for every row rather
     * than loaded on each bind.
     */
    private  Typeface typeFace = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");
    public ShortPlayDetailXjAdapter(ArrayList<SpDetailXjBean> data) {
        super(R.layout.item_sp_detail_xj, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpDetailXjBean spDetailXjBean) {

        // Selected and unselected rows each set their own colour, so a reused row does not keep
        // the previous item's colour. Context.getColor needs API level 23 or higher.
        if(spDetailXjBean.isSelect()){
            baseViewHolder.setTextColor(R.id.tv_name,mContext.getColor(R.color.text_sp_detail_dl));
        }else{
            baseViewHolder.setTextColor(R.id.tv_name,mContext.getColor(R.color.tv_hotline_gray));
        }


        ((TextView)baseViewHolder.getView(R.id.tv_name)).setTypeface(typeFace);

        baseViewHolder.setText(R.id.tv_name,spDetailXjBean.getTitle());
    }
}
