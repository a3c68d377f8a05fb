package com.example.videoview;

/** One playback speed choice of the speed list. */
public class SpeedItemBean {
    private boolean select;
    private String content;
    private int index;
    private float value;

    public SpeedItemBean() {
    }

    public SpeedItemBean(boolean select, String content, int index, float value) {
        this.select = select;
        this.content = content;
        this.index = index;
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getContent() {
        return content;
    }

    public float getValue() {
        return value;
    }
}
