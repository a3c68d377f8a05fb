// Stand-in for the Tencent LiteAV SDK's TXSubtitleView: a plain view subtitles would be drawn in.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TXSubtitleView extends View {
    public TXSubtitleView(Context context) {
        super(context);
    }

    public TXSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
