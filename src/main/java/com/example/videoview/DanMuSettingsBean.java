/*
 * Holds danmaku display settings in pairs: each setting has a value (an int for display, floats
 * for speed, size and transparency) and an int progress. Keeping both lets the value be applied
 * and the matching slider position restored. The fields are plain, with no checks, so any range
 * rules are kept by the code that sets them.
 */
package com.example.videoview;

/** Danmaku display settings, stored as JSON. */
public class DanMuSettingsBean {
    /**
     * An int, unlike the float speed, size and transparency values.
     */
    private int danMuDisplay;
    private float danMuSpeed;
    private float danMuTextSize;
    private float danMuTrans;
    /**
     * The progress fields are slider positions kept beside the derived values; nothing here keeps
     * the two in step, so set both together.
     */
    private int danMuDisplayProgress;
    private int danMuSpeedProgress;
    private int danMuTextSizeProgress;
    private int danMuTransProgress;

    public int getDanMuDisplay() {
        return danMuDisplay;
    }

    public void setDanMuDisplay(int danMuDisplay) {
        this.danMuDisplay = danMuDisplay;
    }

    public float getDanMuSpeed() {
        return danMuSpeed;
    }

    public void setDanMuSpeed(float danMuSpeed) {
        this.danMuSpeed = danMuSpeed;
    }

    public float getDanMuTextSize() {
        return danMuTextSize;
    }

    public void setDanMuTextSize(float danMuTextSize) {
        this.danMuTextSize = danMuTextSize;
    }

    public float getDanMuTrans() {
        return danMuTrans;
    }

    public void setDanMuTrans(float danMuTrans) {
        this.danMuTrans = danMuTrans;
    }

    public int getDanMuDisplayProgress() {
        return danMuDisplayProgress;
    }

    public void setDanMuDisplayProgress(int danMuDisplayProgress) {
        this.danMuDisplayProgress = danMuDisplayProgress;
    }

    public int getDanMuSpeedProgress() {
        return danMuSpeedProgress;
    }

    public void setDanMuSpeedProgress(int danMuSpeedProgress) {
        this.danMuSpeedProgress = danMuSpeedProgress;
    }

    public int getDanMuTextSizeProgress() {
        return danMuTextSizeProgress;
    }

    public void setDanMuTextSizeProgress(int danMuTextSizeProgress) {
        this.danMuTextSizeProgress = danMuTextSizeProgress;
    }

    public int getDanMuTransProgress() {
        return danMuTransProgress;
    }

    public void setDanMuTransProgress(int danMuTransProgress) {
        this.danMuTransProgress = danMuTransProgress;
    }
}
