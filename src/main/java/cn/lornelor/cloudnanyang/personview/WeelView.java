/*
 * Extends the picker WheelView with an offset that sets how many rows show and shifts reported
 * indices, and adapts its item-selected callback to a listener that takes an index and the item
 * text.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import cn.lornelor.cloudnanyang.widgets.pickerview.WheelView;

/**
 * Wheel showing offset rows above and below the selected one; a settled row is reported with
 * its index counted from offset (offset 1: the first item is index 1).
 */
public class WeelView extends WheelView {
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private int mOffset = 1;

    public WeelView(Context context) {
        super(context);
    }

    public WeelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOffset(int offset) {
        mOffset = offset;
        // Offset rows above and below plus the selected one: offset 2 shows 5 rows.
        setVisibleCount(offset * 2 + 1);
    }

    public void setOnWheelViewListener(final OnWheelViewListener listener) {
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                List<String> items = getItems();
                // The text comes from the raw index while the number reported is shifted by
                // mOffset: index 0 with offset 1 reports 1 together with the first item.
                if (listener != null) listener.onSelected(index + mOffset, items.get(index));
            }
        });
    }
}
