/*
 * GridView that measures itself to the full height of all its rows instead of limiting itself to
 * the space offered.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class InnerGridview extends GridView {
    public InnerGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerGridview(Context context) {
        super(context);
    }

    public InnerGridview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Largest possible AT_MOST height so the grid expands to show all rows
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
