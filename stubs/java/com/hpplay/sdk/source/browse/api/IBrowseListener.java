// Stand-in for the Lebo (hpplay) screen-cast SDK: receives the receivers a browse found.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
