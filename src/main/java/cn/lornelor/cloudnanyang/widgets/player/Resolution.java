/*
 * Gives the player package its own Resolution type; all state and behaviour come from the
 * inherited constructor and superclass.
 */
package cn.lornelor.cloudnanyang.widgets.player;

/**
 * One quality choice of a live stream; the same bean as com.example.videoview.Resolution.
 */
public class Resolution extends com.example.videoview.Resolution {

    public Resolution(boolean isSelect, String resolutionlabel, String resolutionUrl) {
        super(isSelect, resolutionlabel, resolutionUrl);
    }
}
