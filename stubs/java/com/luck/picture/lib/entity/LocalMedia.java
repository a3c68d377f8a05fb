// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): one picked media file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Only path is readable; the real class exposes the other fields too.
 */
public class LocalMedia implements Serializable {
    private String path;
    private long duration;
    private int mimeType;
    private String pictureType;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
