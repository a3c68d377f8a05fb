/*
 * A ListView adapter shows the ChildrenBean entries of a GuanzhuItemBean, one
 * item_my_attentslayout row per entry with a picture, title and description. Recycled rows carry a
 * ViewHolder in their tag, and a tap on a row's header area sets a gray background.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.GuanzhuItemBean;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class GuanzhuItemAdapter extends BaseAdapter {

    List<GuanzhuItemBean.ChildrenBean> list;

    public GuanzhuItemAdapter(List<GuanzhuItemBean.ChildrenBean> list) {
        this.list=list;
    }

    @Override
    public int getCount() {
        // The list is used as given and must not be null; adding to it changes the count on the
        // next layout.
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

       ViewHolder holder = null;
        // Inflates only when nothing can be recycled; a reused view already holds its ViewHolder
        // in the tag set below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.item_my_attentslayout, null);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // The view lookups repeat on each call, so the holder fields always match the convertView
        // being returned.
        holder.logo= (AvatarImageView) convertView.findViewById(R.id.iconimg_header);
        holder.name= (TextView) convertView.findViewById(R.id.nametext);
        holder.context= (TextView) convertView.findViewById(R.id.contenttext);
        holder.guanzu_rela= (RelativeLayout) convertView.findViewById(R.id.gzlayout_header);
        Glide.with(holder.logo).load(list.get(position).getSrc()).into(holder.logo);
        // Prefixing with an empty string shows a null title or desc as the word "null".
        holder.name.setText(""+list.get(position).getTitle());
        holder.context.setText(""+list.get(position).getDesc());
        holder.guanzu_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The background change is made on the clicked view and is not reset when the view
                // is reused.
                v.setBackgroundResource(R.drawable.btn_radius_gray);
            }
        });
        return convertView;
    }

    public class ViewHolder {
       AvatarImageView logo;
        TextView name;
        TextView context;
        RelativeLayout guanzu_rela;
    }
}
