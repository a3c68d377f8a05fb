/*
 * An empty marker: it has no fields, so its type alone carries the message.
 */
package cn.lornelor.cloudnanyang.event;

public class ChangeGzEvent {
    public ChangeGzEvent( ) {
    }
}
