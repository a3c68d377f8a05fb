/*
 * Adds nothing to the widgets MyListView; it only passes the context and XML attributes on to that
 * class's constructor.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可放在滚动容器中的全高 ListView（同 widgets.MyListView）
 */
public class MyListView extends cn.lornelor.cloudnanyang.widgets.MyListView {
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
