/*
 * Forwards the device list to the parent constructor; row binding and everything else come from
 * the parent adapter.
 */
package cn.lornelor.cloudnanyang.adapter;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * Cast device list, the same as com.example.videoview.LeLinkListAdapter.
 */
public class LeLinkListAdapter extends com.example.videoview.LeLinkListAdapter {

    public LeLinkListAdapter(List<LelinkServiceInfo> data) {
        super(data);
    }
}
