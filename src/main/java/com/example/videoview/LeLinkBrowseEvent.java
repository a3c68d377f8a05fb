/*
 * Event holding a list of LelinkServiceInfo entries, kept by reference as passed in.
 */
package com.example.videoview;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public class LeLinkBrowseEvent {
    public List<LelinkServiceInfo> list;

    public LeLinkBrowseEvent(List<LelinkServiceInfo> list) {
        this.list = list;
    }
}
