// Stand-in for the Lebo (hpplay) screen-cast SDK: searches for cast receivers.
package com.hpplay.sdk.source.browse.api;

public interface ILelinkServiceManager {
    void setOnBrowseListener(IBrowseListener listener);

    void browse(int type);

    void stopBrowse();
}
