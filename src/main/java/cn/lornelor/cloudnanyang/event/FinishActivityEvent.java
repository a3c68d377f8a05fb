/*
 * Carries an int type; TYPE_CHANGE_PHONE, with the value 1, is its only named value.
 */
package cn.lornelor.cloudnanyang.event;

public class FinishActivityEvent {
    public final static int TYPE_CHANGE_PHONE =1;

    public int type;
    public FinishActivityEvent(int type) {
        this.type=type;
    }
}
