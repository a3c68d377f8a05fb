/*
 * Adds a small Heart child at the bottom centre on each addHeart call and animates it up, sideways
 * and to transparent with the view property animator, removing the child when the animation ends.
 * Each heart takes a random colour from COLORS and draws its own shape.
 */
package cn.lornelor.cloudnanyang.personview.heartview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * Like animation area of a live page: each addHeart sends a heart of a random colour up from the
 * bottom, drifting sideways and fading out.
 */
public class HeartView extends FrameLayout {
    private static final int[] COLORS = {0xFFFF5A7D, 0xFFFFB400, 0xFF4FC3F7, 0xFF81C784, 0xFFBA68C8};
    private final Random mRandom = new Random();

    public HeartView(Context context) {
        super(context);
    }

    public HeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeart() {
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        final Heart heart = new Heart(getContext(), COLORS[mRandom.nextInt(COLORS.length)]);
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The rise is the free height above the heart but at least four heart sizes, so hearts
        // still travel before layout: at density 3 the heart is 90px, and a 600px area gives
        // max(510, 360) = 510.
        float rise = Math.max(getHeight() - size, size * 4);
        // Sideways drift is random within a quarter of the width either way, and the whole move
        // takes 2.5 s.
        heart.animate()
                .translationY(-rise)
                .translationX((mRandom.nextFloat() - 0.5f) * getWidth() / 2)
                .alpha(0f)
                .setDuration(2500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing the heart at the end keeps finished hearts from piling up as
                        // children.
                        removeView(heart);
                    }
                })
                .start();
    }

    static class Heart extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        Heart(Context context, int color) {
            super(context);
            mPaint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight();
            mPath.reset();
            // Two cubic curves, from the bottom point up to the top notch and back down, form the
            // two lobes.
            mPath.moveTo(w / 2, h * 0.9f);
            mPath.cubicTo(-w * 0.2f, h * 0.45f, w * 0.2f, -h * 0.1f, w / 2, h * 0.25f);
            mPath.cubicTo(w * 0.8f, -h * 0.1f, w * 1.2f, h * 0.45f, w / 2, h * 0.9f);
            canvas.drawPath(mPath, mPaint);
        }
    }
}
