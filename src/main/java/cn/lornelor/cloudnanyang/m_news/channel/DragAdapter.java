/*
 * Feeds a list of Channel.ResultBean to a grid as text tiles with a delete icon, and keeps the
 * flags that let a drag or a removal show a blank slot. Taps on either view go to
 * ChannelActivity.onItemClick, using the tile position stored as the view's tag. DragGrid calls
 * exchange after a move animation and calls setShowDropItem around a drag. Callers mark a tile
 * with setRemove and later call remove to drop it. isListChanged records whether the list was
 * added to, reordered or shrunk.
 */
package cn.lornelor.cloudnanyang.m_news.channel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;

import java.util.List;

public class DragAdapter extends BaseAdapter implements View.OnClickListener {
    public List<Channel.ResultBean> channelList;
    LayoutInflater inflater;
    /**
     * When true, getView shows every delete icon except the one on position 0; it is set through
     * notifyDataSetChanged(boolean).
     */
    boolean isStateEdit;
    private ChannelActivity activity;
    /**
     * Target index of the last exchange; getView draws that tile blank once while isChanged is set
     * and the drop item is hidden.
     */
    private int holdPosition;
    private boolean isItemShow = false;
    private boolean isChanged = false;
    private boolean isListChanged = false;
    /**
     * When false, getView draws the last tile blank and selected.
     */
    boolean isVisible = true;
    /**
     * -1 means no tile is waiting to be removed; otherwise that tile's text stays blank until
     * remove drops it.
     */
    public int remove_position = -1;
    private static final String TAG = "DragAdapter";

    public DragAdapter(ChannelActivity activity, List<Channel.ResultBean> channelList) {
        this.activity = activity;
        inflater = activity.getLayoutInflater();
        this.channelList = channelList;
    }

    @Override
    public int getCount() {
        return (channelList == null) ? 0 : channelList.size();
    }

    @Override
    public Channel.ResultBean getItem(int position) {
        // Returns null only for a null or empty list; on a non-empty list, an out-of-range
        // position still throws from List.get.
        if (channelList != null && channelList.size() != 0) {
            return channelList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView textView;
        ImageView deleteImg;
        View root;

        public ViewHolder(View root) {
            this.root = root;
            textView = root.findViewById(R.id.text);
            deleteImg = root.findViewById(R.id.deleteimg);
            // The keyed tag (id deleteimg) keeps the TextView on the icon, apart from the plain
            // tag that getView resets to the position.
            deleteImg.setTag(R.id.deleteimg, textView);
            textView.setOnClickListener(DragAdapter.this);
            deleteImg.setOnClickListener(DragAdapter.this);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.channel1_item,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (isStateEdit) {
            holder.deleteImg.setVisibility(View.VISIBLE);
        } else {
            holder.deleteImg.setVisibility(View.INVISIBLE);
        }
        LogUtils.i("fdksajklfda", "position==" + position);
        // Position tags are set again on every bind because recycled views move between positions;
        // onClick reads them back.
        holder.textView.setTag(position);
        holder.deleteImg.setTag(position);
        Channel.ResultBean channnel = getItem(position);
        holder.textView.setText(channnel.getChannelName());
        holder.textView.setEnabled(true);
        holder.textView.setSelected(false);
        // The first tile is fixed: it is disabled, so it ignores taps, and it never shows the
        // delete icon, even in edit mode.
        if (position == 0) {
            holder.textView.setEnabled(false);
            holder.deleteImg.setVisibility(View.INVISIBLE);
        }
        // After an exchange, the tile now at the drop index is drawn blank and selected once,
        // unless setShowDropItem(true) came first; clearing isChanged makes later binds draw it
        // normally.
        if (isChanged && (position == holdPosition) && !isItemShow) {
            holder.textView.setText("");
            holder.textView.setSelected(true);
            holder.textView.setEnabled(true);
            isChanged = false;
        }

        if (!isVisible && (position == -1 + channelList.size())) { // 最后一个item,隐藏
            holder.textView.setText("");
            holder.textView.setSelected(true);
            holder.textView.setEnabled(true);
        }
        if (remove_position == position) {
            holder.textView.setText("");
        }
        return convertView;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        // The label and the icon both carry the position tag, so either one forwards the same
        // position to the activity's handler for its user grid.
        activity.onItemClick(activity.userGridView, view, position, getItemId(position));
    }

    /**
     * 添加频道列表
     */
    public void addItem(Channel.ResultBean channel) {
        channelList.add(channel);
        isListChanged = true;
        notifyDataSetChanged();

    }

    /**
     * 拖动变更频道排序
     */
    public void exchange(int dragPostion, int dropPostion) {
        holdPosition = dropPostion;
        Channel.ResultBean dragItem = getItem(dragPostion);
        // Moves one item. A forward drag inserts after the drop index and then removes the old
        // slot; a backward drag inserts first, so the old item shifts down by one. E.g. [A,B,C,D],
        // drag 1 to 3: add at 4 gives [A,B,C,D,B], remove 1 gives [A,C,D,B]. Drag 3 to 1: add at 1
        // gives [A,D,B,C,D], remove 4 gives [A,D,B,C].
        if (dragPostion < dropPostion) {
            channelList.add(dropPostion + 1, dragItem);
            channelList.remove(dragPostion);
        } else {
            channelList.add(dropPostion, dragItem);
            channelList.remove(dragPostion + 1);
        }
        isChanged = true;
        isListChanged = true;
        notifyDataSetChanged();

    }

    /**
     * 获取频道列表
     */
    public List<Channel.ResultBean> getChannnelLst() {
        return channelList;
    }

    /**
     * 设置删除的position
     */
    public void setRemove(int position) {
        remove_position = position;
        notifyDataSetChanged();
    }

    /**
     * Sets edit mode and redraws; the plain notifyDataSetChanged keeps the current mode.
     */
    public void notifyDataSetChanged(boolean isEdit) {
        isStateEdit = isEdit;
        super.notifyDataSetChanged();
    }

    /**
     * 删除频道列表
     */
    public void remove() {
        // Needs a setRemove with a valid index first; if remove_position is still -1,
        // List.remove(-1) throws.
        channelList.remove(remove_position);
        remove_position = -1;
        isListChanged = true;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference without redrawing the grid or touching isListChanged.
     */
    public void setListDate(List<Channel.ResultBean> lst) {
        channelList = lst;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public boolean isListChanged() {
        return isListChanged;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * True stops getView from blanking the exchanged tile; DragGrid sets false when a drag starts
     * and true on drop.
     */
    public void setShowDropItem(boolean show) {
        isItemShow = show;
    }

}
