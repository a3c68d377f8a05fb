/*
 * Inflates gzlayout_smallest into this LinearLayout so the view can be placed from XML with its
 * content already attached.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.lornelor.cloudnanyang.R;

public class HLHeaderView extends LinearLayout {
    private View view;

    /**
     * Only the two- and three-argument constructors call init; this one and the four-argument
     * constructor leave the view without the inflated layout.
     */
    public HLHeaderView(Context context) {
        super(context);
    }

    public HLHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HLHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public HLHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated layout directly to this view.
        view = inflate(context, R.layout.gzlayout_smallest, this);
    }

    public void setData(int info) {
    }
}
