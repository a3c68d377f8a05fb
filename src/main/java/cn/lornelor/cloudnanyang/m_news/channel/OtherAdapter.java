/*
 * Binds a mutable list of channel entries to list rows, each showing the channel name through a
 * reused view holder. A row's text is blanked when it is the position marked for removal, or when
 * it is the last position while the visible flag is false. Removal takes two calls: setRemove
 * marks a position and redraws, then remove deletes that index, clears the mark and redraws.
 */
package cn.lornelor.cloudnanyang.m_news.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;

import java.util.List;

public class OtherAdapter extends BaseAdapter {
	/** 是否可见 */
	boolean isVisible = true;

	/** 要删除的position */
	public int remove_position = -1;
	
	private Context context;

	private LayoutInflater inflater;

	/** 其他栏目列表 */
	public List<Channel.ResultBean> channelList;
	public OtherAdapter(Context context, List<Channel.ResultBean> channelList) {
		this.context = context;
		this.channelList = channelList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return (null == channelList ? 0 : channelList.size());
	}

	@Override
	public Channel.ResultBean getItem(int position) {
		// Returns null for a null or empty list; otherwise an index outside the list throws from
		// List.get.
		if(null != channelList && channelList.size() != 0) {
			return channelList.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		View         root;
		TextView     textView;
		ImageView    deleteImg;

		public ViewHolder(View view) {
			root = view;
			textView = (TextView) root.findViewById(R.id.text);
			deleteImg = (ImageView) root.findViewById(R.id.deleteimg);
		}

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.channel1_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Channel.ResultBean channel = getItem(position);
		holder.textView.setText(channel.getChannelName());
		if (!isVisible) {
			// Only the final row is blanked: with five channels, position 4 shows empty text.
			if(position == channelList.size()-1){
				holder.textView.setText("");
			}
		}
		if(remove_position == position){
			holder.textView.setText("");
		}
		return convertView;
	}

	/** 获取频道列表 */
	public List<Channel.ResultBean> getChannnelLst(){
		return channelList;
	}
	/** 添加频道列表 */
	public void addItem(Channel.ResultBean channel){
		channelList.add(channel);
		notifyDataSetChanged();
	}
	/** 设置删除的position */
	public void setRemove(int position){
		remove_position = position;
		notifyDataSetChanged();
	}
	/** 删除频道列表 */
	public void remove(){
		// Needs setRemove to have stored a valid index first; with the -1 default, List.remove
		// throws.
		channelList.remove(remove_position);
		remove_position=-1;
		notifyDataSetChanged();
	}

	/**设置频道列表*/
	public void setListDate(List<Channel.ResultBean> list){
		// Swaps the list without notifying, so the caller must call notifyDataSetChanged;
		// setVisible likewise does not redraw.
		channelList = list;
	}
	/** 获取是否可见 */
	public boolean isVisible(){
		return isVisible;
	}

	/**设置是否可见*/
	public void setVisible(boolean visible){
		isVisible = visible;
	}

}
