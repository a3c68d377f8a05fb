/*
 * Field-less event; its type is the whole message, with no data attached.
 */
package com.example.videoview;

public class LeLinkDisconnectEvent {
    public LeLinkDisconnectEvent() {
    }
}
