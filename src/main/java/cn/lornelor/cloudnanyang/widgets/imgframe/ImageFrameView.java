/*
 * Spins the image in place with a view animation: start builds an endless linear full turn around
 * the view's centre, one turn every 800 ms, and stop clears it.
 */
package cn.lornelor.cloudnanyang.widgets.imgframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Loading image of the pull-to-refresh header and footer; start() spins it until stop().
 */
public class ImageFrameView extends AppCompatImageView {

    public ImageFrameView(Context context) {
        super(context);
    }

    public ImageFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // A running animation is kept, so repeated start calls do not reset the spin; after stop
        // clears it, the next start builds a new one.
        if (getAnimation() != null) return;
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    public void stop() {
        clearAnimation();
    }
}
