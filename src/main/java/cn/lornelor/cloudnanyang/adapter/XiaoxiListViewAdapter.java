/*
 * Binds a list of MainListviewBean.ListBean items into ListView rows that each show an image, a
 * time and a title. getView reuses recycled rows through a ViewHolder kept as the row's tag and
 * looks up the three child views again on every call. It skips a new Glide load when the image
 * view's tag already holds the same source string.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.MainListviewBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class XiaoxiListViewAdapter extends BaseAdapter {
    List<MainListviewBean.ListBean> list;
    public XiaoxiListViewAdapter(List<MainListviewBean.ListBean> list) {
        this.list=list;
    }

    class ViewHolder{
        ImageView listview_imageview_01;
        TextView listview_textview_01;
        TextView listview_textview_02;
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
        ViewHolder holder;
        if(convertView==null){
            holder= new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.xiaoxilistviewlayout, null);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.listview_imageview_01 = (ImageView)convertView.findViewById(R.id.img);
        holder.listview_textview_01 = (TextView)convertView.findViewById(R.id.riqi);
        holder.listview_textview_02 = (TextView)convertView.findViewById(R.id.my_msg_act);
        // Concatenating with "" turns a null time or title into the text "null" instead of failing
        // inside setText.
        holder.listview_textview_01.setText(list.get(position).getTime()+"");
        holder.listview_textview_02.setText(list.get(position).getTitle()+"");//发布内容
        // 图片地址未变时不重复加载
        if(!list.get(position).getSrc().equals(holder.listview_imageview_01.getTag())){
            Glide.with(holder.listview_imageview_01).load(list.get(position).getSrc()).into(holder.listview_imageview_01);
            holder.listview_imageview_01.setTag(list.get(position).getSrc());
        }
        return convertView;
    }
}
