// Stand-in for GSYVideoPlayer's GSYModel: the source a player manager is created for.
package com.shuyu.gsyvideoplayer.model;

import java.util.Map;

public class GSYModel {
    private final String mUrl;
    private final Map<String, String> mMapHeadData;
    private final boolean mLooping;
    private final float mSpeed;

    public GSYModel(String url, Map<String, String> mapHeadData, boolean looping, float speed) {
        mUrl = url;
        mMapHeadData = mapHeadData;
        mLooping = looping;
        mSpeed = speed;
    }

    public String getUrl() {
        return mUrl;
    }

    public Map<String, String> getMapHeadData() {
        return mMapHeadData;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public float getSpeed() {
        return mSpeed;
    }
}
