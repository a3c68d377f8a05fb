/*
 * An ImageView that starts an animatable drawable when attached and stops it when detached. It
 * takes a no-argument click listener in place of View's.
 */
package com.melsario.JAGatherAd.api.express_view.splash.helper;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 开屏上的摇一摇动图：显示时播放动图，点击不带参数回调
 */
public class MyGifView extends ImageView {

    public MyGifView(Context context) {
        super(context);
    }

    public MyGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Drawable drawable = getDrawable();
        // Only drawables that implement Animatable move; a drawable set after attaching is not
        // started here.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach keeps the animation from running while the view is off screen.
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        super.onDetachedFromWindow();
    }

    public void setOnClickListener(OnClickListener listener) {
        // Wraps the listener in a View.OnClickListener, and null clears the handler. This
        // overloads rather than overrides View's setOnClickListener, since the parameter type
        // differs.
        super.setOnClickListener(listener == null ? null : v -> listener.onClick());
    }

    public interface OnClickListener {
        void onClick();
    }

    /**
     * 触摸区域监听
     */
    public interface OnTouchListener extends View.OnTouchListener {
    }
}
