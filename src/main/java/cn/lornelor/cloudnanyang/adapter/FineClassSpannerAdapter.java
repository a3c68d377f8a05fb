/*
 * Spinner adapter over ClassModelBean that copies the given list into the base class's mItems when
 * constructed. getItem and getCount read mItems. Selecting a position lets the base class record
 * it first, then refreshes the whole list.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;

import cn.lornelor.cloudnanyang.bean.ClassModelBean;
import cn.lornelor.cloudnanyang.widgets.spinner.NiceSpinnerBaseAdapter;

import java.util.List;

public class FineClassSpannerAdapter extends NiceSpinnerBaseAdapter<ClassModelBean> {


    public FineClassSpannerAdapter(Context context, List<ClassModelBean> list) {

        super(context);
        // Copies the elements, so later changes to the caller's list don't reach this adapter.
        mItems.addAll(list);

    }


    @Override
    public ClassModelBean getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public void notifyItemSelected(int position) {
        super.notifyItemSelected(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }
}
