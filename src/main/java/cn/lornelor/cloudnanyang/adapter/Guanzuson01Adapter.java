/*
 * A ListView adapter shows the titles of GuanzhuItemBean entries and marks one chosen row.
 * setSelectedPosition stores the index, and getView colors that row's back view red and every
 * other row light gray.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.GuanzhuItemBean;

import java.util.List;

public class Guanzuson01Adapter extends BaseAdapter {
    List<GuanzhuItemBean> list;
    /**
     * Integer.MAX_VALUE can never equal a real position, so no row is highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition = Integer.MAX_VALUE;

    public Guanzuson01Adapter(List<GuanzhuItemBean> list) {
        this.list=list;
    }

    /**
     * Only stores the index; rows already drawn keep their color until getView runs for them
     * again.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
     class ViewHolder {
         TextView back;
         TextView name;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.sonfragmentitem01_layout, null);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.back= (TextView) convertView.findViewById(R.id.backimg);
        holder.name= (TextView) convertView.findViewById(R.id.nametext);
        holder.name.setText(list.get(position).getTitle());

        // For example, after setSelectedPosition(2) row 2 is colored #CC0000 and rows 0, 1 and 3
        // are colored #f5f5f5; setting both colors keeps a recycled row from keeping a stale
        // highlight.
        if (selectedPosition == position) {
            holder.back.setBackgroundColor(Color.parseColor("#CC0000"));
        }
        else {
            holder.back.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }

        return convertView;
    }
}
