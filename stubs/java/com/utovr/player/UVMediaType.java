// Stand-in for the UtoVR player SDK: the kinds of source a UVMediaPlayer plays.
package com.utovr.player;

public enum UVMediaType {
    UVMEDIA_TYPE_MP4,
    UVMEDIA_TYPE_M3U8
}
