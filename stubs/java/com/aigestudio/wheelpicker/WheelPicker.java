// Stand-in for WheelPicker (com.aigestudio.wheelpicker.WheelPicker). The app only declares it in a layout
// and a view binding, so it is a plain view.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike WheelPicker's scrolling wheel of items.
 */
public class WheelPicker extends View {
    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
