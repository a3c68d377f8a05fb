// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): media type codes.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}
