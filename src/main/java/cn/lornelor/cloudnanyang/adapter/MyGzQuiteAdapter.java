/*
 * Binds one SaMyAttentions.Result.Content per item_my_gz row. The object id fills both text views,
 * and a state of 0 shows the GzLayout as selected. The avatar URL is the dictDetailRemark field
 * parsed from the item's objectInfo JSON; if it is missing or empty, or anything in that block
 * throws, the default drawable is used instead. Tapping the GzLayout calls
 * UserActionUtils.solveDxhGz and flips the item's state only on success. Tapping the row opens the
 * object's page through DxhUtils.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows are built from item_my_gz. The list given to the constructor is handed to BaseQuickAdapter
 * as its data.
 */
public class MyGzQuiteAdapter extends BaseQuickAdapter<SaMyAttentions.Result.Content,BaseViewHolder> {
    /**
     * Kept for the two click actions, which need an Activity. Images load through the adapter's
     * own mContext instead.
     */
    Activity activity;
    public MyGzQuiteAdapter(Activity activity, List<SaMyAttentions.Result.Content> data) {
        super(R.layout.item_my_gz, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaMyAttentions.Result.Content item) {
        helper.setText(R.id.nametext,item.getObjectId());
        helper.setText(R.id.descriptext,item.getObjectId());
        ((GzLayout)helper.getView(R.id.gzlayout)).setSelected(item.getState()==0?true:false,false);

        String fromJson = item.getObjectInfo();
        try {
            // GSON.toObject may return null, so the null check below covers input that parses to
            // nothing. The catch covers input that fails while parsing or loading.
            SaMyAttentions.ObjectInfo objectInfo = GSON.toObject(fromJson, SaMyAttentions.ObjectInfo.class);
            if (objectInfo!=null && !TextUtils.isEmpty(objectInfo.getDictDetailRemark())){
                GlideUtil.LoadCircleImage(mContext, objectInfo.getDictDetailRemark(), (ImageView) helper.getView(R.id.iconimg));
            }else {
                Glide.with(mContext).load(R.drawable.minehead_default).into((ImageView) helper.getView(R.id.iconimg));
            }
        }catch (Exception e){
            Glide.with(mContext).load(R.drawable.minehead_default).into((ImageView) helper.getView(R.id.iconimg));
        }

        // Listeners are set again on every bind and capture this item, so a recycled view always
        // acts on the item it now shows.
        helper.getView(R.id.gzlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActionUtils.solveDxhGz(activity,"0",item.getObjectId(),item.getObjectId(),item.getObjectId(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean success) {
                        if (success){
                            // Only the model changes here. The new state shows the next time this
                            // row is bound. For example, 0 becomes 1, and 1 or any other value
                            // becomes 0.
                            item.setState(item.getState()==0?1:0);
                        }
                    }
                },((GzLayout)helper.getView(R.id.gzlayout)));
            }
        });

        helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DxhUtils.jumpNameToOriginActivity(activity,item.getObjectId());
            }
        });

    }
}
