// Stand-in for the Lebo (hpplay) screen-cast SDK: one cast receiver found on the network (the stand-in never finds one).
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private String mName;

    public LelinkServiceInfo(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
