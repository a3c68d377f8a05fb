// Stand-in for the Glide 3 API shaded into the Lebo (hpplay) SDK: a target that receives the loaded resource.
package com.hpplay.glide.request.target;

import android.graphics.drawable.Drawable;

import com.hpplay.glide.request.animation.GlideAnimation;

public abstract class SimpleTarget<Z> {
    public abstract void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation);

    public void onLoadFailed(Exception e, Drawable errorDrawable) {
    }
}
