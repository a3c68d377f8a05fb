/*
 * Supplies KeyWordsBean tags to a list-style view and draws each one as a pill whose text colour
 * and background follow the bean's selected flag. The constructor copies the given list. When
 * images are off, it adds one more unselected entry named "自定义关键词", shown with an add icon.
 * getCount shows at most 10 rows unless isShowMore is set, so callers toggle setShowMore and then
 * notify the adapter to redraw.
 */
package cn.lornelor.cloudnanyang.publish;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

import java.util.ArrayList;
import java.util.List;

public class TagBqAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private boolean isShowImg = false;

    private List<KeyWordsBean> mList = new ArrayList<KeyWordsBean>();// 标签列表
    private int layoutId = R.layout.item_flowtag_bq_text;

    public TagBqAdapter(Context mContext, List<KeyWordsBean> mList, boolean isShowImg) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.isShowImg = isShowImg;
        // Only the element references are copied, so later changes to the caller's list don't
        // reach the adapter, but the beans themselves are shared.
        this.mList.addAll(mList);
        // The extra entry is added last, and getView relies on that position to show the add icon.
        if(!isShowImg){
            KeyWordsBean bean = new KeyWordsBean();
            bean.setName("自定义关键词");
            bean.setSelect(false);
            this.mList.add(bean);
        }
    }

    private boolean isShowMore;

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    @Override
    public int getCount() {
        // Example: 12 caller tags plus the extra entry make 13 entries. Collapsed, 10 are shown
        // and the extra entry is hidden; expanded, all 13 are shown.
        if (isShowMore){
            return mList.size();
        }else{
            if (mList.size() <= 10) {
                return mList.size();
            } else {
                return 10;
            }
        }

    }
    @Override
    public KeyWordsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The close icon's visibility is set only when a row is inflated, because isShowImg never
        // changes for the adapter's lifetime.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, null);
            viewHolder = new ViewHolder();
            viewHolder.tagtext = (TextView) convertView
                    .findViewById(R.id.tagtext);
            viewHolder.tagImg = (ImageView) convertView.findViewById(R.id.img_close);
            viewHolder.llBg = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            viewHolder.imgadd = (ImageView) convertView.findViewById(R.id.img_add);
            if(isShowImg){
                viewHolder.tagImg.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tagImg.setVisibility(View.GONE);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Text, colour and background are reset on every bind, because recycled rows keep what the
        // previous item set.
        viewHolder.tagtext.setText(getItem(position).getName());
        if (getItem(position).getSelect()) {
            viewHolder.tagtext.setTextColor(Color.parseColor("#1C7AEF"));
            viewHolder.llBg.setBackgroundResource(R.drawable.bg_key_radius_14_blue);
        }else{
            viewHolder.tagtext.setTextColor(Color.parseColor("#1A1A1A"));
            viewHolder.llBg.setBackgroundResource(R.drawable.bg_key_radius_14_gray);
        }
        if(!isShowImg){
            // This compares against the full list size, not getCount, so the add icon appears only
            // on the true last entry. Both branches set visibility, so a recycled row never keeps
            // a stale icon.
            if(position==mList.size()-1){
                viewHolder.imgadd.setVisibility(View.VISIBLE);
            }else{
                viewHolder.imgadd.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Caches the child views of a row, stored on the row through setTag.
     */
    static class ViewHolder {
        TextView tagtext;
        ImageView tagImg;
        ImageView imgadd;
        LinearLayout llBg;
    }

    /**
     * This returns the live list, so a caller that changes a bean's select flag changes what the
     * adapter draws.
     */
    public List<KeyWordsBean> getmList() {
        return mList;
    }

    public void setmList(List<KeyWordsBean> mList) {
        // This replaces the list reference without adding the custom entry, and getView's
        // last-position check then applies to the new list.
        this.mList = mList;
    }
}
