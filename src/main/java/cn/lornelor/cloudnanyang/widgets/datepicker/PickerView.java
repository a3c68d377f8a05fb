/*
 * Adds nothing to WheelView beyond its three constructors, which pass context, attributes and
 * default style straight to the parent so the column can be inflated from XML and styled like any
 * wheel.
 */
package cn.lornelor.cloudnanyang.widgets.datepicker;

import android.content.Context;
import android.util.AttributeSet;

import cn.lornelor.cloudnanyang.widgets.pickerview.WheelView;

/**
 * One column (year, month, day, hour or minute) of the date picker dialog; a WheelView.
 */
public class PickerView extends WheelView {

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
