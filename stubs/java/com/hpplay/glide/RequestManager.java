// Stand-in for the Glide 3 API shaded into the Lebo (hpplay) SDK: starts a load of a path or url.
package com.hpplay.glide;

import android.content.Context;

public class RequestManager {
    private final Context mContext;

    RequestManager(Context context) {
        mContext = context;
    }

    public DrawableTypeRequest load(String model) {
        return new DrawableTypeRequest(mContext, model);
    }
}
