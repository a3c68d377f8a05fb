/*
 * Subclasses SearchAdapter without adding behaviour, passing the activity and HeaderRecyclerView
 * straight to its constructor.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;

import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

public class XspSearchadapter extends SearchAdapter {
    public XspSearchadapter(Activity context, HeaderRecyclerView mRecycleView) {
        super(context, mRecycleView);
    }
}
