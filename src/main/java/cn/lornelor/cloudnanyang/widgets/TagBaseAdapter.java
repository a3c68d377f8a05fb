/*
 * Holds its own copy of tag strings and builds one view per tag for TagCloudLayout. refresh swaps
 * the list and notifies observers, and getView puts the tag text into a view inflated from the
 * layout id.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.lornelor.cloudnanyang.R;

/**
 * Tag strings for a TagCloudLayout, each shown in a view inflated from the given layout (its
 * TextView with id tagtext, or the layout's root TextView).
 */
public class TagBaseAdapter extends BaseAdapter {
    private final Context mContext;
    private final int mLayoutId;
    /**
     * Only refresh fills this list, and it copies the caller's items in. Later changes to the
     * caller's list show nothing until refresh runs again.
     */
    private final List<String> mList = new ArrayList<>();

    public TagBaseAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    /** Shows these tags in place of the old ones. */
    public void refresh(List<String> tags) {
        mList.clear();
        // A null list leaves the adapter empty, so getCount returns 0.
        if (tags != null) mList.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        View text = convertView.findViewById(R.id.tagtext);
        // If the layout has no tagtext view, the root is used instead. A root that is not a
        // TextView is returned without any text.
        if (text == null) text = convertView;
        if (text instanceof TextView) ((TextView) text).setText(getItem(position));
        return convertView;
    }
}
