// Stand-in for the Glide 3 API shaded into the Lebo (hpplay) SDK: Glide.with(context) starts a request; the loading is handed on to Glide 4 (com.bumptech.glide).
package com.hpplay.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
