// Stand-in for the Glide 3 API shaded into the Lebo (hpplay) SDK: the transition handed to a target (always null here).
package com.hpplay.glide.request.animation;

public interface GlideAnimation<R> {
}
