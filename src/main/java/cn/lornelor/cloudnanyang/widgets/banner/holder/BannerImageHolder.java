/*
 * Holds a banner page whose root view is the image itself; a view that is not an ImageView throws
 * ClassCastException.
 */
package cn.lornelor.cloudnanyang.widgets.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public BannerImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
