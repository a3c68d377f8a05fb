/*
 * Gives this package a SpaceItemDecoration that only forwards the space to the app's class.
 */
package com.example.videoview;

/**
 * Space between list items; the same as the app's recylerlinktablayout.SpaceItemDecoration.
 */
public class SpaceItemDecoration extends cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration {

    public SpaceItemDecoration(int space) {
        super(space);
    }
}
