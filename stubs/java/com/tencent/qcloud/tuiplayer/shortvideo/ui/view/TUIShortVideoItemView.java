// Stand-in for the TUIPlayerKit short-video module: one page of the short-video list.
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

import android.content.Context;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;

public class TUIShortVideoItemView extends TUIBaseVideoView {
    public TUIShortVideoItemView(Context context) {
        super(context);
    }
}
