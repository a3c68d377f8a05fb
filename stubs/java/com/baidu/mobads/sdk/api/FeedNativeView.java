// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): not the vendor code; every load answers "no fill".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedNativeView extends FrameLayout {
    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
    }

    public void changeViewLayoutParams(StyleParams params) {
    }
}
