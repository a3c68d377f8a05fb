/*
 * Two BaseAdapters for NewsItem lists that share MyViewHolder. In both, getView inflates a layout
 * only when no recycled view is passed in, stores the holder in the view's tag, and binds the item
 * at that position. JgkcAdapter shows every item with item_qualitylessions. DxhkAdapter caps the
 * row count at six and uses item_qualitylessions2. Each adapter keeps the caller's list reference,
 * so later edits to that list appear after notifyDataSetChanged.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class FineClassGridAdapter {

    public static class JgkcAdapter extends BaseAdapter {

        /**
         * The empty initial list is always replaced by the constructor's argument, which must not
         * be null because getCount calls size on it.
         */
        private List<NewsItem> list = new ArrayList<>();

        private Context context;

        private LayoutInflater inflater;

        public JgkcAdapter(Context context, List<NewsItem> list) {
            this.context = context;
            this.list = list;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public NewsItem getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is just the position, so ids are not stable when the list changes.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MyViewHolder holder;
            // A recycled view already carries its holder in its tag, so only new views are
            // inflated and looked up.
            if (view == null) {
                view = inflater.inflate(R.layout.item_qualitylessions, viewGroup, false);
                holder = new MyViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (MyViewHolder) view.getTag();
            }
            holder.bindData(context, getItem(i));

            return view;
        }
    }


    /**
     * Shared by both adapters, so both layouts must contain the ids img, nametext, playnumtext and
     * authortext.
     */
    public static class MyViewHolder {

        View rootView;
        ImageView img;
        TextView nametext;
        TextView authortext, playnum;

        public MyViewHolder(View rootview) {
            this.rootView = rootview;
            img = (ImageView) rootview.findViewById(R.id.img);
            nametext = (TextView) rootview.findViewById(R.id.nametext);
            playnum = (TextView) rootview.findViewById(R.id.playnumtext);
            authortext = (TextView) rootview.findViewById(R.id.authortext);
        }

        void bindData(Context context, final NewsItem item) {
            // Tags the row view with the item under the R.id.root key, alongside the holder stored
            // under the untyped tag.
            rootView.setTag(R.id.root, item);
            GlideUtil.loadImage(context, item.getCoverImg(), img);
            nametext.setText(item.getContentTitle());
            // Click counts go through the static FormatUtils.numToHumaniy for display.
            playnum.setText(FormatUtils.numToHumaniy(item.getClickNum()));
            authortext.setText(item.getOrigin());
        }

    }


    public static class DxhkAdapter extends BaseAdapter {

        private List<NewsItem> list = new ArrayList<>();

        private Context context;

        private LayoutInflater inflater;


        public DxhkAdapter(Context context, List<NewsItem> list) {
            this.context = context;
            this.list = list;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Shows at most six items
            return list.size() <= 6 ? list.size() : 6;
        }

        @Override
        public NewsItem getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MyViewHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.item_qualitylessions2, viewGroup, false);
                holder = new MyViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (MyViewHolder) view.getTag();
            }
            holder.bindData(context, getItem(i));

            return view;
        }
    }


}
