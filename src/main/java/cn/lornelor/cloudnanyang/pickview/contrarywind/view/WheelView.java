/*
 * Adds no behaviour to the parent wheel: the constructors for code, for layout inflation and with
 * a default style attribute pass their arguments straight up; TimePickerView drives six of these.
 */
package cn.lornelor.cloudnanyang.pickview.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One column (year, month, day, hour, minute, second) of the time pickers.
 */
public class WheelView extends cn.lornelor.cloudnanyang.widgets.pickerview.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
