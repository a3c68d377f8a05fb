/*
 * Feeds a ListView with host message rows built from Video beans: a round image that Glide loads
 * from getSrc, a title and the description. A holder is created with each freshly inflated row and
 * kept in its tag. Its view fields are then looked up and refilled on every getView call.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.Video;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 主播留言
 */
public class ZhuboliuyanAdapter extends BaseAdapter {
    List<Video> list;

    Calendar cal=new GregorianCalendar();


    public ZhuboliuyanAdapter(List<Video> list)
    {
        this.list=list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder=null;
        if (convertView==null)
        {
            holder=new ViewHolder();

            convertView=View.inflate(viewGroup.getContext(),R.layout.zhuboliuyan_layout,null);

           convertView.setTag(holder);

        }
        else {
            holder=(ViewHolder)convertView.getTag();
        }

        // The lookups run on every call, new row or reused; the holder only carries the found
        // views.
        holder.image=convertView.findViewById(R.id.image);
        holder.title=convertView.findViewById(R.id.title);
        holder.text_context=convertView.findViewById(R.id.contenttext);

        Glide.with(holder.image).load(list.get(position).getSrc()).into(holder.image);

        // Both texts are joined with an empty string, so a null title or description shows as the
        // word null.
        holder.title.setText(""+list.get(position).getTitle());
        holder.text_context.setText(""+list.get(position).getDesc());

        return convertView;
    }


    class ViewHolder
    {

        RoundAngleImageView image;
        TextView title;
        TextView text_context;
    }


}
