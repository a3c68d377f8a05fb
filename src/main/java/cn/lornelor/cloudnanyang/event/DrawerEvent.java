/*
 * Carries one boolean, isOpen, which is fixed when the object is constructed.
 */
package cn.lornelor.cloudnanyang.event;

public class DrawerEvent {
    public boolean isOpen;

    public DrawerEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
