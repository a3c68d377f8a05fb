/*
 * Declares a single release() for objects that free their resources on request.
 */
package com.tencent.qcloud.tuiplayer.core.engine;

public interface Releasable {
    void release();
}
