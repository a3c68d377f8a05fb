/*
 * Feeds a ListView with live-stream entries from a list of Video beans, using two row layouts.
 * getItemViewType picks the layout from the channel: "预告" gets zhibo_item_layout, and any other
 * channel gets zhibo_item02_layout. getView inflates a row only when no recycled view is passed
 * in, keeps the matching holder in the view's tag and reads it back on reuse. It then fills the
 * logo, title and time for both types, plus a count text for the second type.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.Video;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 直播动态    adapter
 */
public class ZhiBoListViewAdapter extends BaseAdapter {

    /**
     * Held by reference; getCount, getItem and getView all read it directly.
     */
    List<Video>list;

    //final型常量只允许分配一次值
    final int type_1 = 0;//item类型1
    final int type_2 = 1;//item类型2

    public ZhiBoListViewAdapter(List<Video> list)
    {
        this.list=list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * ListView keeps a separate pool of recycled views per type, and this count must be greater
     * than every value getItemViewType returns, here 0 or 1.
     */
    @Override
   public int getViewTypeCount() {
       return 5;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // The type is worked out once and used by the inflate branch, the reuse branch and the
        // fill step alike. ListView only passes back a convertView made for the same type, so the
        // tag cast in the reuse branch matches the layout.
        int type=getItemViewType(position);
        // Only the holder for the current type gets set; the other one stays null and is never
        // read.
        ViewHolder1 holder1=null;
        ViewHolder2 holder2=null;

        if (convertView==null)
        {
            switch (type) {
                case type_1:
                    convertView=View.inflate(viewGroup.getContext(),R.layout.zhibo_item_layout,null);
                    holder1=new ViewHolder1();

                     holder1.zhibo_logo=convertView.findViewById(R.id.zhibo_logo);
                     holder1.zhibo_time=convertView.findViewById(R.id.zhibo_time);
                     holder1.zhibo_title=convertView.findViewById(R.id.zhibo_title);

                     convertView.setTag(holder1);

                    break;
                case type_2:
                    convertView=View.inflate(viewGroup.getContext(),R.layout.zhibo_item02_layout,null);
                    holder2=new ViewHolder2();

                    holder2.zhibo_logo=convertView.findViewById(R.id.zhibo_logo);
                    holder2.zhibo_title=convertView.findViewById(R.id.zhibo_title);
                    holder2.zhibo_time=convertView.findViewById(R.id.zhibo_time);
                    holder2.zhibo_sum=convertView.findViewById(R.id.zhibo_sum);

                       convertView.setTag(holder2);

                    break;
            }
        }
        else {
            switch (type) {
                case type_1:
                     holder1= (ViewHolder1) convertView.getTag();
                    break;
                case type_2:
                    holder2= (ViewHolder2) convertView.getTag();
                    break;
            }
        }

        switch (type)
        {
            case type_1:
                // getSrc must not be null. A value starting with "http" is loaded by Glide, and
                // anything else shows the shipin_back drawable; a value starting with https also
                // passes this check.
                if (list.get(position).getSrc().startsWith("http")){
                    Glide.with(holder1.zhibo_logo).load(list.get(position).getSrc()).into(holder1.zhibo_logo);
                }else {
                    holder1.zhibo_logo.setImageResource(R.drawable.shipin_back);
                }

                // Joining with an empty string turns the title into text, so a null title shows as
                // the word null instead of throwing.
                holder1.zhibo_title.setText(""+list.get(position).getTitle());
                // The first layout's time line joins the author, the label " 直播时间：" and the create
                // time.
                holder1.zhibo_time.setText(list.get(position).getAuthor()+" 直播时间："+list.get(position).getCreatetime());

                break;


            case type_2:
                if (list.get(position).getSrc().startsWith("http")){
                    Glide.with(holder2.zhibo_logo).load(list.get(position).getSrc()).into(holder2.zhibo_logo);
                }else {
                    holder2.zhibo_logo.setImageResource(R.drawable.shipin_back);
                }
                holder2.zhibo_title.setText(""+list.get(position).getTitle());
                holder2.zhibo_time.setText(""+list.get(position).getAuthor());
                holder2.zhibo_sum.setText("2803");

                break;
        }


        return convertView;
    }

    /**
     * Calling equals on the constant means a null channel is not an error and simply gets the
     * second layout.
     */
    @Override
    public int getItemViewType(int position) {

        if("预告".equals(list.get(position).getChannel())){
            return type_1;
        }else {
            return type_2;
        }
    }



    /**
    1列表样式
     */
    public class ViewHolder1
    {
        ImageView zhibo_logo;
        TextView zhibo_time;
        TextView zhibo_title;
    }


    /**
     * 2列表样式
     */
    public class ViewHolder2
    {
        ImageView zhibo_logo;
        TextView zhibo_title;
        TextView zhibo_time;
        TextView zhibo_sum;
    }


}
