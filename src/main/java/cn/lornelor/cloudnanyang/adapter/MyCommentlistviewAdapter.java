/*
 * Feeds a ListView from a list of CommentBeen.Listbean entries, each row showing the commenter's
 * nickname, avatar and comment text. getView reuses convertView, keeping a ViewHolder in its tag,
 * and fills it from the entry at the same position. The list is held by reference, so getCount
 * follows its current size.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.CommentBeen;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class MyCommentlistviewAdapter extends BaseAdapter {
    List<CommentBeen.Listbean> list;

    public MyCommentlistviewAdapter(List<CommentBeen.Listbean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId carry no data: they return null and 0 for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.comment_listview_layout, null);//填充
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // These lookups run for new and recycled rows alike; a freshly created holder has no views
        // until here.
        holder.image_icon=convertView.findViewById(R.id.iconimg);
        holder.textView_content = (TextView) convertView.findViewById(R.id.comment_context);
        holder.nickname=convertView.findViewById(R.id.nickname);
        // Each entry's getUser() must be non-null, here and for the icon below.
        holder.nickname.setText(list.get(position).getUser().getNickname());
        // A null or empty icon clears the avatar, so a recycled row does not keep the previous
        // row's avatar.
        String icon = list.get(position).getUser().getIcon();
        if (icon != null && !icon.equals("")){
            Glide.with(holder.image_icon).load(icon).into(holder.image_icon);

        } else {
            Glide.with(holder.image_icon).clear(holder.image_icon);
        }
        holder.textView_content.setText(list.get(position).getContent());
        return convertView;
    }

    class ViewHolder {
        TextView nickname;
        AvatarImageView image_icon;
        TextView textView_content;
    }
}
