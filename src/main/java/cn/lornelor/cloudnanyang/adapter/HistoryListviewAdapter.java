/*
 * A ListView adapter shows history entries stored as strings, where the first character tags the
 * kind of row. An entry starting with "a" holds JSON after that letter, which is parsed into a
 * MainListviewBean.ListBean to fill a list_item row. Entries starting with "b" or "c" only inflate
 * a layout, with no data bound.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.MainListviewBean;
import cn.lornelor.cloudnanyang.pysh.GSON;

import java.util.List;

public class HistoryListviewAdapter extends BaseAdapter {
    List<String> list;

    public HistoryListviewAdapter(List<String> list) {
        this.list=list;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            // Every entry is logged at error level each time its row is drawn.
            Log.e("彩笔 1",list.get(position));

        if (list.get(position).startsWith("a")){
            Log.e("彩笔2 ",list.get(position));

            // substring(1) drops the leading kind letter, so "a" followed by a JSON object is
            // parsed from the JSON text alone.
            MainListviewBean.ListBean bean = GSON.toObject(list.get(position).substring(1), MainListviewBean.ListBean.class);
            // A new view is inflated on every call and the passed convertView is ignored, so no
            // rows are recycled. The parsed bean fills its title, time and picture.
            convertView = View.inflate(parent.getContext(), R.layout.list_item, null);
            ((TextView) convertView.findViewById(R.id.item_text)).setText(bean.getTitle());
            ((TextView) convertView.findViewById(R.id.item_text02)).setText(bean.getTime());
            ImageView img = convertView.findViewById(R.id.item_image);
            // The picture is loaded into the row from the bean's src through Glide.
            Glide.with(img).load(bean.getSrc()).into(img);
        } else if (list.get(position).startsWith("b")){
            // This branch inflates a different layout and fills nothing in it.
            convertView= View.inflate(parent.getContext(), R.layout.activitylistviewlayout,null);
        } else if (list.get(position).startsWith("c")){
            convertView = View.inflate(parent.getContext(), R.layout.list_item, null);
        } else {
            convertView = null;
        }
        return convertView;
    }
}
