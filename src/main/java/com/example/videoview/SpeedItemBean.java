/*
 * A subclass that adds nothing; both constructors forward their arguments to the app's speed item
 * unchanged.
 */
package com.example.videoview;

/** One playback speed choice of the speed list: the app's SpeedItemBean. */
public class SpeedItemBean extends cn.lornelor.cloudnanyang.bean.SpeedItemBean {

    public SpeedItemBean() {
    }

    public SpeedItemBean(boolean select, String content, int index, float value) {
        super(select, content, index, value);
    }
}
