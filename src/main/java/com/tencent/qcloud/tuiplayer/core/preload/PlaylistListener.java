/*
 * Callbacks Playlist fires after its contents are replaced, removed, inserted or cleared.
 */
package com.tencent.qcloud.tuiplayer.core.preload;

public interface PlaylistListener {

    void onReplaced(Playlist playlist);

    void onRemoved(Playlist playlist);

    void onInserted(Playlist playlist);

    void onCleared(Playlist playlist);
}
