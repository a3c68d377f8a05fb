/*
 * Contract for a condition that matches integer events and handles them.
 */
package com.tencent.qcloud.tuiplayer.core.preload.condition;

public interface PreloadCondition {

    void handle(int event);

    boolean isAvailable();

    boolean matches(int event);
}
