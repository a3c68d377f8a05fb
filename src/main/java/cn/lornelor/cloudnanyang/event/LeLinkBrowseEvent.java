/*
 * Carries a list of LelinkServiceInfo entries in a public field, keeping the exact list reference
 * it is given.
 */
package cn.lornelor.cloudnanyang.event;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/***
 * 乐联浏览到设备的事件
 */

public class LeLinkBrowseEvent {
    public List<LelinkServiceInfo> list;

    public LeLinkBrowseEvent(List<LelinkServiceInfo> lelinkServiceInfos) {
        list = lelinkServiceInfos;
    }

}
