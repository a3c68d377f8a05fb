/*
 * Player contract used by NetStatusDispatcher, which passes null to attachDispatcher to detach.
 */
package com.tencent.qcloud.tuiplayer.core.player;

public interface PlayerAttachment {
    void release();
    void stop();
    void attachDispatcher(NetStatusDispatcher netStatusDispatcher);
}
