/*
 * Contract a player uses to read a preferred resolution and report bitrate.
 */
package com.tencent.qcloud.tuiplayer.core.config;

public interface BitrateSource {

    long getResolution();

    void setBitrate(long bitrate);

    boolean hasPreferredResolution();
}
