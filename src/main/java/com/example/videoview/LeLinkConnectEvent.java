/*
 * Field-less event; receivers act on its type alone, since it carries no data.
 */
package com.example.videoview;

public class LeLinkConnectEvent {
    public LeLinkConnectEvent() {
    }
}
