/*
 * Immutable event holding one int slot number, set by the constructor and read by getNum.
 */
package cn.lornelor.cloudnanyang.event;

/** Posted when a fixed home tab slot (1 or 2) is tapped again. */
public class BackFirstEvent {
    private int num;

    public BackFirstEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
