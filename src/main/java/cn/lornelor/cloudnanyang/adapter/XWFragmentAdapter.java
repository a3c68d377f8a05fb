/*
 * Fills a ListView with programme rows from a list of XWBean.ListBean. Each row shows an icon, a
 * name, a description, the episode total with 集 appended, and up to three keyword labels. getView
 * reuses a recycled row through the ViewHolder kept in its tag and refreshes every view reference.
 * The shared tlist is rebuilt on each call to hold that row's three keyword views, which the
 * keyword loop addresses by index.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.XWBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class XWFragmentAdapter extends BaseAdapter {
    List<XWBean.ListBean> list;

    /**
     * Holds only the keyword views of the row currently being bound, and is emptied at the start
     * of every getView call.
     */
    List<TextView> tlist = new ArrayList<>();

    public XWFragmentAdapter(List list) {
        this.list = list;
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
        // Clearing first keeps indexes 0 to 2 pointing at this row's views. Without it, the adds
        // below would append after earlier rows' views.
        tlist.clear();

        if (null == convertView) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.news_layout, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.podcast_imageview = convertView.findViewById(R.id.podcast_imageview);
        holder.textView_title = convertView.findViewById(R.id.title_01);
        holder.textView_time = convertView.findViewById(R.id.news_title);
        holder.news_text_01 = convertView.findViewById(R.id.news_text_01);
        holder.news_text_02 = convertView.findViewById(R.id.news_text_02);
        holder.news_text_03 = convertView.findViewById(R.id.news_text_03);
        holder.news_text_04 = convertView.findViewById(R.id.news_text_04);

        tlist.add(holder.news_text_01);
        tlist.add(holder.news_text_02);
        tlist.add(holder.news_text_03);


        // An empty icon URL shows the zjdef drawable instead of starting a Glide load.
        if (list.get(position).getIcon_url().equals("")) {
            holder.podcast_imageview.setImageResource(R.drawable.zjdef);
        } else {
            Glide.with(holder.podcast_imageview).load(list.get(position).getIcon_url()).into(holder.podcast_imageview);
        }

        holder.textView_title.setText(list.get(position).getName() + "");
        holder.textView_time.setText(list.get(position).getDescription() + "");
        holder.news_text_04.setText(list.get(position).getTotal() + "集");
        Log.e("哈哈哈", list.get(position).getKeywords());
        if (!list.get(position).getKeywords().equals("")) {
            String[] split = list.get(position).getKeywords().split(",");
            // Loops exactly three times to match the three views in tlist. Keywords "a,b" show a
            // and b and hide the third view; "a,b,c,d" shows only a, b and c.
            for (int i = 0; i < 3; i++) {
                if (i < split.length) {
                    tlist.get(i).setVisibility(View.VISIBLE);
                    tlist.get(i).setText(split[i]);

                } else {
                    tlist.get(i).setVisibility(View.GONE);
                }
            }
        } else {
            // With no keywords, all three labels are hidden, so a recycled row shows none of its
            // earlier labels.
            for (int i = 0; i < tlist.size(); i++) {
                tlist.get(i).setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    class ViewHolder {
        TextView news_text_01;
        TextView news_text_02;
        TextView news_text_03;
        TextView news_text_04;
        ImageView podcast_imageview;
        TextView textView_title;
        TextView textView_time;
    }

}
