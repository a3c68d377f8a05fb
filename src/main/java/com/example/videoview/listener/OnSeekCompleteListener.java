/*
 * A single-method callback with no arguments, so it can be given as a lambda.
 */
package com.example.videoview.listener;

/**
 * Told when the video has finished seeking.
 */
public interface OnSeekCompleteListener {
    void onSeekComplete();
}
