/*
 * Receives the state strings a tip reports, such as STATE_END.
 */
package cn.lornelor.cloudnanyang.widgets.tip;

public interface TipCallback {

    void onCallback(String msg);
}
