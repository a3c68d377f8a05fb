/*
 * Binds a list of LelinkServiceInfo to rows inflated from item_lelink, showing each entry's name
 * in tv_name.
 */
package com.example.videoview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public class LeLinkListAdapter extends BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> {
    public LeLinkListAdapter(List<LelinkServiceInfo> data) {
        super(R.layout.item_lelink, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LelinkServiceInfo item) {
        // Only the name is bound, and no other LelinkServiceInfo field appears in the row.
        helper.setText(R.id.tv_name,item.getName());
    }
}
