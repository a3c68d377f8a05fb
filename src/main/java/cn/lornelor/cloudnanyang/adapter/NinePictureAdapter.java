/*
 * Shows at most the first three attachments of a hot-line item as grid cells. Each cell has a
 * rounded thumbnail, plus a play overlay that only video entries show. getCount caps the count, so
 * getView only asks for positions 0 to 2. Each cell's ViewHolder is kept in the view tag for
 * reuse. The list is kept by reference, so the caller owns its contents.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;

import java.util.List;

public class NinePictureAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    List<HotLineBean.AttachmentListBean> list;

    public NinePictureAdapter(Context context, List<HotLineBean.AttachmentListBean> list) {
        mContext = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caps the visible cells: five attachments give 3, two give 2, and an empty list gives 0.
        if (list.size() > 3) {
            return 3;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder _holder;
        // A fresh cell is inflated and gets a new holder; a recycled cell already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_img_gridcolumn3, parent, false);
            _holder = new ViewHolder(convertView);
            convertView.setTag(_holder);
        } else {
            _holder = (ViewHolder) convertView.getTag();
        }
        HotLineBean.AttachmentListBean entity = list.get(position);
        // A null entry or a null file type skips the switch and falls to the default cover below.
        if (entity != null && entity.getFileType() != null) {
            String fileType = entity.getFileType();
            switch (fileType) {
                case "0"://图片
                    // Every branch sets the overlay visibility itself, because a recycled cell may
                    // still show the overlay from an earlier video entry.
                    _holder.videocenterimg.setVisibility(View.GONE);
                    GlideUtil.loadImageGen(mContext,entity.getFileUrl(),_holder.imageview,R.drawable.cover_default_16x9);
                    break;
                case "1"://视频
                    _holder.videocenterimg.setVisibility(View.VISIBLE);

                    GlideUtil.loadImageGen(mContext,entity.getVideoPictureUrl(),_holder.imageview,R.drawable.cover_default_16x9);
                    break;
                case "2"://音频
                    // Audio has no remote picture, so the same local drawable is both the image
                    // and the placeholder.
                    GlideUtil.loadImageGen(mContext,R.drawable.ic_audio_pic,_holder.imageview,R.drawable.ic_audio_pic);
                    _holder.videocenterimg.setVisibility(View.GONE);

                    break;
                default:

                    // Any other code, for example "3", gets the default 16:9 cover and no overlay.
                    GlideUtil.loadImageGen(mContext,R.drawable.cover_default_16x9,_holder.imageview,R.drawable.cover_default_16x9);
                    _holder.videocenterimg.setVisibility(View.GONE);

                    break;
            }
        } else {
            GlideUtil.loadImageGen(mContext,R.drawable.cover_default_16x9,_holder.imageview,R.drawable.cover_default_16x9);
            _holder.videocenterimg.setVisibility(View.GONE);
        }
        // Removes any touch listener left on the cell before it is handed back to the grid.
        convertView.setOnTouchListener(null);
        return convertView;
    }

    /**
     * Looks up both child views once per inflated cell, so later binds skip findViewById.
     */
    class ViewHolder {
        RoundAngleImageView imageview;
        ImageView videocenterimg;

        public ViewHolder(View convertView) {
            imageview = (RoundAngleImageView) convertView.findViewById(R.id.img);
            videocenterimg=(ImageView)convertView.findViewById(R.id.videocenterimg);
        }
    }
}
