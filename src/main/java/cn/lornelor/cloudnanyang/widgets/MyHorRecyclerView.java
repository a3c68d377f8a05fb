/*
 * Makes a RecyclerView report that it can scroll horizontally, in either direction and at any
 * offset, whenever its layout manager is a horizontal LinearLayoutManager. Vertical lists and
 * other layout managers keep the default answer.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyHorRecyclerView extends RecyclerView {
    public MyHorRecyclerView(Context context) {
        super(context);
    }

    public MyHorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // GridLayoutManager extends LinearLayoutManager, so a horizontal grid also gets the forced
        // true.
        if (getLayoutManager() instanceof LinearLayoutManager) {
            if(((LinearLayoutManager)getLayoutManager()).getOrientation()==LinearLayoutManager.HORIZONTAL){
                return true;
            }
        }
        return super.canScrollHorizontally(direction);
    }
}
