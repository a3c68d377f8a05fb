package cn.lornelor.cloudnanyang.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.ScListBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ScListBean list entries to rows with an icon, a name, a description, a domain label and up
 * to three keyword chips. getView gathers the row's three keyword TextViews into the shared tlist.
 * It then spreads the entry's comma-separated keywords across them and hides the chips that get no
 * keyword. Because rows are recycled, each chip's visibility is set again on every bind.
 */
public class ScListAdapter extends BaseAdapter {
    List<ScListBean.ResultBean.ListBean> list;
    /**
     * Scratch list reused by getView: it is cleared at the start of each call and then holds only
     * the current row's three keyword views, so its contents matter only within one getView call.
     */
    List<TextView> tlist = new ArrayList<>();

    public ScListAdapter(List list) {
        this.list = list;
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
        ViewHolder viewHolder = null;
        tlist.clear();
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.news_layout, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.podcast_imageview = convertView.findViewById(R.id.podcast_imageview);
        viewHolder.textView_title = convertView.findViewById(R.id.title_01);
        viewHolder.textView_time = convertView.findViewById(R.id.news_title);
        viewHolder.news_text_01 = convertView.findViewById(R.id.news_text_01);
        viewHolder.news_text_02 = convertView.findViewById(R.id.news_text_02);
        viewHolder.news_text_03 = convertView.findViewById(R.id.news_text_03);
        viewHolder.news_text_04 = convertView.findViewById(R.id.news_text_04);
        // The fourth text view is left out because it shows the domain label, not a keyword.
        tlist.add(viewHolder.news_text_01);
        tlist.add(viewHolder.news_text_02);
        tlist.add(viewHolder.news_text_03);

        ScListBean.ResultBean.ListBean listBean = list.get(position);
        Glide.with(viewHolder.podcast_imageview).load(listBean.getIcon_url()).into(viewHolder.podcast_imageview);
        viewHolder.textView_title.setText("" + listBean.getName());
        viewHolder.textView_time.setText("" + listBean.getDescription());
        // Shows the domain value followed by the character 集.
        viewHolder.news_text_04.setText(listBean.getDomain()+"集");
        Log.e("哈哈哈",listBean.getKeywords());
        // An empty keyword string hides all three chips. The check is needed because "".split(",")
        // gives one empty element, which would otherwise show a blank first chip.
        if (listBean.getKeywords().equals("")) {
            for(int y = 0 ; y < tlist.size();y++){
                tlist.get(y).setVisibility(View.GONE);
            }
        }else {
            // Example: "news,music" splits into two parts, so chips one and two show them and chip
            // three is hidden; with "a,b,c,d" only the first three are shown and "d" is dropped.
            String[] split = listBean.getKeywords().split(",");
            // The loop runs over exactly three chips, matching the three views added to tlist.
            for(int y = 0 ; y < 3 ;y++){
                if(y < split.length) {
                    tlist.get(y).setVisibility(View.VISIBLE);
                    tlist.get(y).setText(split[y]);
                }else {
                    tlist.get(y).setVisibility(View.GONE);
                }
            }
        }
        return convertView;

    }

    class ViewHolder {
        TextView news_text_04;
        TextView news_text_03;
        TextView news_text_02;
        TextView news_text_01;
        ImageView  podcast_imageview;
        TextView textView_title;
        TextView textView_time;
    }

}
