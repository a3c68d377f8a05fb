// Stand-in for the Lebo (hpplay) screen-cast SDK: what to cast (media type and url).
package com.hpplay.sdk.source.api;

public class LelinkPlayerInfo {
    private int mType;
    private String mUrl;

    public void setType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
