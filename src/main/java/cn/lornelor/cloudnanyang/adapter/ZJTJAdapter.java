/*
 * Binds ZJTJBean.ListBean entries into news_layout rows showing an icon, a name, a description, a
 * total label and up to three keyword labels. getView reuses rows through a ViewHolder tag and
 * looks up the children again on each call. It then gathers the first three keyword TextViews into
 * the shared field tlist, which is cleared at the start of every call. As a result, tlist only
 * ever holds the views of the row being bound. The keywords string is split on commas and fills
 * those labels in order, hiding any that get no text.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.ZJTJBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ZJTJAdapter extends BaseAdapter {
    List<ZJTJBean.ListBean> list;
    /**
     * A single list shared by all rows and refilled on each getView call, so it is only meaningful
     * during the call that filled it.
     */
    List<TextView> tlist = new ArrayList<>();
    /**
     * The parameter is a raw List, so its elements are assumed to be ZJTJBean.ListBean without any
     * check when the field is assigned.
     */
    public ZJTJAdapter(List list) {
        this.list=list;
    }

    class ViewHolder{
        ImageView podcast_imageview;
        TextView textView_title;
        TextView textView_time;
        TextView news_text_01;
        TextView news_text_02;
        TextView news_text_03;
        TextView news_text_04;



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
        // Clearing first keeps tlist at exactly the three views added below. Without it, indexes 0
        // to 2 would still point at views from an earlier row.
        tlist.clear();
        ViewHolder holder;
        if(convertView==null){
            holder= new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.news_layout, null);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.podcast_imageview = (ImageView)convertView.findViewById(R.id.podcast_imageview);
        holder.textView_title = (TextView)convertView.findViewById(R.id.title_01);
        holder.textView_time = (TextView)convertView.findViewById(R.id.news_title);
        holder.news_text_01=convertView.findViewById(R.id.news_text_01);
        holder.news_text_02=convertView.findViewById(R.id.news_text_02);
        holder.news_text_03=convertView.findViewById(R.id.news_text_03);
        holder.news_text_04=convertView.findViewById(R.id.news_text_04);
        tlist.add(holder.news_text_01);
        tlist.add(holder.news_text_02);
        tlist.add(holder.news_text_03);
        Glide.with(holder.podcast_imageview).load(list.get(position).getIcon_url()).into(holder.podcast_imageview);
        holder.textView_title.setText(list.get(position).getName()+"");
        holder.textView_time.setText(list.get(position).getDescription()+"");
       // The total is followed by 集, so a total of 12 shows "12集". This label is not in tlist, so
       // the keyword logic never hides it.
       holder.news_text_04.setText(list.get(position).getTotal()+"集");
        Log.e("哈哈哈",list.get(position).getKeywords());
        // 关键词按逗号拆分，最多显示三个
        if (!list.get(position).getKeywords().equals("")) {
            String[] split = list.get(position).getKeywords().split(",");
            for (int i = 0; i <3; i++) {
                if (i < split.length) {
                    tlist.get(i).setVisibility(View.VISIBLE);
                    tlist.get(i).setText(split[i]);
                }else {
                    tlist.get(i).setVisibility(View.GONE);
                }
            }
        }else {
            // tlist holds three views here, so an empty keywords string hides all three keyword
            // labels.
            for (int j = 0; j <tlist.size(); j++) {
                tlist.get(j).setVisibility(View.GONE);

            }
        }
        return convertView;
    }
}
