/*
 * An empty marker whose type is its only content; it carries no data.
 */
package cn.lornelor.cloudnanyang.event;

public class GetDrawableEvent {
    public GetDrawableEvent() {
    }
}
