// Stand-in for GSYVideoPlayer's GSYVideoType: global show type, render type and the live flag.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_NORMAL = 1;
    public static final int TEXTURE = 0;

    private static int sShowType = SCREEN_TYPE_DEFAULT;
    private static int sRenderType = TEXTURE;
    private static boolean sIsLiveType;

    public static void setShowType(int showType) {
        sShowType = showType;
    }

    public static int getShowType() {
        return sShowType;
    }

    /**
     * Always TEXTURE in this stub, which has no setter, while the library lets setRenderType
     * change the render type.
     */
    public static int getRenderType() {
        return sRenderType;
    }

    public static void setIsLiveType(boolean isLiveType) {
        sIsLiveType = isLiveType;
    }

    public static boolean isLiveType() {
        return sIsLiveType;
    }
}
