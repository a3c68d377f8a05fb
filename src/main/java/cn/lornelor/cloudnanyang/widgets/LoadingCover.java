/*
 * Image view that loads the loading drawable through Glide as soon as it is built, centered and
 * scaled to fit. Every constructor calls init, so XML and code instances behave alike, and
 * setVisibility only defers to the base class.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;

import com.bumptech.glide.Glide;

public class LoadingCover extends ImageView {


    public LoadingCover(Context context) {
        super(context);
        init();

    }

    public LoadingCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LoadingCover(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_CENTER);
        // Glide.with(this) ties the load to the lifecycle of the view's hosting Activity or
        // Fragment.
        Glide.with(this).load(R.drawable.loading).into(this);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

    }


}
