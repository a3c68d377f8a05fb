/*
 * Supplies the type labels of a short drama to an adapter-backed view, with one inflated text cell
 * per label.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpItemBean;

/**
 * 短剧的类型标签（TagCloudLayout 用），每个标签显示类型名
 */
public class TagShortPlayAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * The constructor copies the given entries into this list; a null argument leaves the list
     * empty.
     */
    private List<SpItemBean.ItemsDTO.VideoTypeListDTO> list = new ArrayList<>();

    public TagShortPlayAdapter(Context context, List<SpItemBean.ItemsDTO.VideoTypeListDTO> list) {
        this.inflater = LayoutInflater.from(context);
        if (list != null) {
            this.list.addAll(list);
        }
    }

    /**
     * 换成给定的列表（不通知刷新）
     */
    public void setmList(List<SpItemBean.ItemsDTO.VideoTypeListDTO> list) {
        // Unlike the constructor, this keeps the given list object itself rather than a copy.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SpItemBean.ItemsDTO.VideoTypeListDTO getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell handed back by the view is reused, and only its label text is rewritten.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_flowtag_sp_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(getItem(position).getLabel());
        return convertView;
    }
}
