/*
 * Holds an advert banner page and looks up the ad image and its close button by id inside the
 * inflated layout. Either field is null if the layout lacks that id.
 */
package cn.lornelor.cloudnanyang.widgets.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;

//广告轮播图viewholder
public class ImageGgHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView ivclose;

    public ImageGgHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.img);
        this.ivclose = (ImageView) view.findViewById(R.id.iv_close);
    }

}
