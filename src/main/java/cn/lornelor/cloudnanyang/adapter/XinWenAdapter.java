/*
 * Renders comment rows in a ListView, one per list entry, with the commenter's name, the content,
 * a formatted time and an avatar. Rows are reused through a ViewHolder stored as the view's tag,
 * and all six child views are looked up again on each getView call. Every displayed value is read
 * from getComment() of the entry at that position. The time goes through EncryptData.stampToDate,
 * and the avatar either loads with Glide or falls back to a default drawable.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.NewExpandableBean;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.pysh.EncryptData;

import com.bumptech.glide.Glide;

import java.util.List;

public class XinWenAdapter extends BaseAdapter {
    List<NewExpandableBean.ResultBean.ListBean> list;
    public XinWenAdapter(List<NewExpandableBean.ResultBean.ListBean> list) {
        this.list=list;
    }

    class ViewHolder{
        AvatarImageView user_logo;
        ImageView image_dianzan;
        TextView user_name;
        TextView dianzan_sum;
        TextView text_context;
        TextView text_time;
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
            convertView = View.inflate(parent.getContext(), R.layout.pinglun_item_layout, null);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.user_logo = (AvatarImageView) convertView.findViewById(R.id.user_logo);
        holder.image_dianzan = (ImageView)convertView.findViewById(R.id.praiseimg);
        holder.user_name = (TextView)convertView.findViewById(R.id.user_name);
        holder.dianzan_sum = (TextView)convertView.findViewById(R.id.praisetext);
        holder.text_context = (TextView)convertView.findViewById(R.id.text_context);
        holder.text_time = (TextView)convertView.findViewById(R.id.text_time);
        holder.user_name.setText(list.get(position).getComment().getCreater()+"");
        holder.text_context.setText(list.get(position).getComment().getContent()+"");//发布内容
        // The raw create time is turned into display text by EncryptData.stampToDate, and the
        // result is concatenated with "" before it is shown.
        holder.text_time.setText(EncryptData.stampToDate(list.get(position).getComment().getCreate_time())+"");
        // There are three cases. A null icon shows avatar_default. An icon starting with "http",
        // which also matches "https", loads through Glide. Any other string, such as a relative
        // path "/img/a.png", also shows avatar_default.
        if(list.get(position).getComment().getIcon()!=null){
            if(list.get(position).getComment().getIcon().startsWith("http")) {
                // This request is tied to the parent's context, not to the image view itself.
                Glide.with(parent.getContext()).load(list.get(position).getComment().getIcon()).into(holder.user_logo);
            }else {
                holder.user_logo.setImageResource(R.drawable.avatar_default);
            }
        }else {
            holder.user_logo.setImageResource(R.drawable.avatar_default);
        }
        return convertView;
    }
}
