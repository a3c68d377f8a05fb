/*
 * Carries one danmaku's fields between producer and display as a mutable bean with no logic of its
 * own. Nothing here checks that the strings hold valid numbers, so a null or malformed value
 * reaches whichever code parses it.
 */
package com.example.videoview;

/** One danmaku to show; numbers are kept as text and parsed when shown. */
public class DanMuBean {
    /**
     * Identifier of the danmaku; nothing in the bean requires it to be unique.
     */
    private String danMuId;
    private String text;
    /**
     * Time is kept as text; nothing here fixes its unit or format, so reader and writer must agree
     * on it.
     */
    private String time;
    private String priority;
    private String padding;
    private String textSize;
    /**
     * Colour strings are passed through unchanged, in whatever format the reading code expects.
     */
    private String textColor;
    private String textShadowColor;
    private String borderColor;
    private boolean live;

    public String getDanMuId() {
        return danMuId;
    }

    public void setDanMuId(String danMuId) {
        this.danMuId = danMuId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getPadding() {
        return padding;
    }

    public void setPadding(String padding) {
        this.padding = padding;
    }

    public String getTextSize() {
        return textSize;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextShadowColor() {
        return textShadowColor;
    }

    public void setTextShadowColor(String textShadowColor) {
        this.textShadowColor = textShadowColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }
}
