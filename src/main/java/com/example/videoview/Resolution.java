/*
 * Describes one playback quality choice: a display label, the url to play and whether it is
 * currently selected.
 */
package com.example.videoview;

public class Resolution {

    /**
     * These three constants are the labels for the original, high and standard qualities.
     */
    public final static String RESOLUTION_LABEL_ORIGIN="原画";
    public final static String RESOLUTION_LABEL_HIGH="高清";
    public final static String RESOLUTION_LABEL_STANDARD="标清";
    /**
     * The selected flag can be changed freely; nothing here keeps only one Resolution in a list
     * selected.
     */
    private boolean isSelect;
    private String resolutionlabel;//标题
    private String  resolutionUrl;

    public String getResolutionUrl() {
        return resolutionUrl;
    }

    public void setResolutionUrl(String resolutionUrl) {
        this.resolutionUrl = resolutionUrl;
    }

    public Resolution(boolean isSelect, String resolutionlabel, String resolutionUrl) {
        this.isSelect = isSelect;
        this.resolutionlabel = resolutionlabel;
        this.resolutionUrl=resolutionUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getResolutionlabel() {
        return resolutionlabel;
    }

    public void setResolutionlabel(String resolutionlabel) {
        this.resolutionlabel = resolutionlabel;
    }
}
