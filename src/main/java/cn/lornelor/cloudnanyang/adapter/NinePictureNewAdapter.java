/*
 * Builds grid cells from up to three attachments, using the new three-column item layout. Each
 * cell shows a rounded cover, and only video attachments also show the videocenterimg overlay.
 * getCount limits positions to the first three entries. getView reuses cells by keeping a
 * ViewHolder in each view's tag. The adapter keeps the caller's list object itself, not a copy.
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

public class NinePictureNewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    List<HotLineBean.AttachmentListBean> list;

    public NinePictureNewAdapter(Context context, List<HotLineBean.AttachmentListBean> list) {
        mContext = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // With eight attachments only 3 cells appear; with one attachment, 1 cell; with none, 0.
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
        if (convertView == null) {
            // The layout must hold a RoundAngleImageView with id img, or the cast in the holder
            // fails with a ClassCastException.
            convertView = layoutInflater.inflate(R.layout.item_img_new_gridcolumn3, parent, false);
            _holder = new ViewHolder(convertView);
            convertView.setTag(_holder);
        } else {
            _holder = (ViewHolder) convertView.getTag();
        }
        HotLineBean.AttachmentListBean entity = list.get(position);
        // Null entries and entries without a file type take the else branch and show the default
        // cover.
        if (entity != null && entity.getFileType() != null) {
            String fileType = entity.getFileType();
            switch (fileType) {
                case "0"://图片
                    // Visibility is set in each branch, because convertView may be recycled from a
                    // cell whose overlay was visible.
                    _holder.videocenterimg.setVisibility(View.GONE);
                    GlideUtil.loadImageGen(mContext,entity.getFileUrl(),_holder.imageview,R.drawable.cover_default_16x9);
                    break;
                case "1"://视频
                    _holder.videocenterimg.setVisibility(View.VISIBLE);

                    // Video cells load the preview picture from getVideoPictureUrl, not the file
                    // URL.
                    GlideUtil.loadImageGen(mContext,entity.getVideoPictureUrl(),_holder.imageview,R.drawable.cover_default_16x9);
                    break;
                case "2"://音频
                    GlideUtil.loadImageGen(mContext,R.drawable.ic_audio_pic,_holder.imageview,R.drawable.ic_audio_pic);
                    _holder.videocenterimg.setVisibility(View.GONE);

                    break;
                default:

                    // Unrecognised type codes fall back to the default cover and hide the overlay.
                    GlideUtil.loadImageGen(mContext,R.drawable.cover_default_16x9,_holder.imageview,R.drawable.cover_default_16x9);
                    _holder.videocenterimg.setVisibility(View.GONE);

                    break;
            }
        } else {
            GlideUtil.loadImageGen(mContext,R.drawable.cover_default_16x9,_holder.imageview,R.drawable.cover_default_16x9);
            _holder.videocenterimg.setVisibility(View.GONE);
        }
        // Clears any touch listener carried over on a recycled cell.
        convertView.setOnTouchListener(null);
        return convertView;
    }

    /**
     * Caches the thumbnail and overlay views, so rebinding a recycled cell needs no lookups.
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
