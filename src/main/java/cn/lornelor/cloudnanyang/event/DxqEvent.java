/*
 * Carries one int type; no constants in the class define its allowed values.
 */
package cn.lornelor.cloudnanyang.event;

public class DxqEvent {
    public int type;

    public DxqEvent(int type) {
        this.type = type;
    }
}
