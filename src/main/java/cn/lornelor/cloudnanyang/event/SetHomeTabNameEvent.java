/*
 * Carries one boolean isDxzt, set at construction and publicly writable.
 */
package cn.lornelor.cloudnanyang.event;

public class SetHomeTabNameEvent {
    public SetHomeTabNameEvent(boolean isDxzt) {
        this.isDxzt = isDxzt;
    }
    public  boolean isDxzt;
}
