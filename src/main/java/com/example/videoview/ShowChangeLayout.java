/*
 * Builds an overlay that reports gesture feedback over the video. content1 shows an icon and a
 * progress bar for brightness or volume, and content2 shows current and total time while seeking.
 * Each show method makes its own block visible, hides the other, sizes the views for fullscreen or
 * normal mode, and then makes the overlay visible. dismiss hides the overlay again. All sizes are
 * given in dp and converted with dp2px.
 */
package com.example.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 自定义控件层
 */

public class ShowChangeLayout extends RelativeLayout {

    /**
     * Exactly one of these two blocks is visible after any show call.
     */
    private LinearLayout content1, content2;
    private ProgressBar progressbar;
    private ImageView img;
    private TextView tv_current, tv_duration;

    public ShowChangeLayout(Context context) {
        super(context);
        init(context);
    }

    public ShowChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The two-argument inflate attaches the layout to this view, so the findViewById calls
        // below can find its children.
        LayoutInflater.from(context).inflate(R.layout.show_change_layout, this);
        content1 = (LinearLayout) findViewById(R.id.content1);
        content2 = (LinearLayout) findViewById(R.id.content2);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        img = (ImageView) findViewById(R.id.img);
        tv_current = (TextView) findViewById(R.id.tv_current);
        tv_duration = (TextView) findViewById(R.id.tv_duration);
        // The overlay starts hidden and appears only when a show method is called.
        setVisibility(View.GONE);
    }

    public void showBrightness(boolean isFull, int brightness) {
        content1.setVisibility(View.VISIBLE);
        content2.setVisibility(View.GONE);
        img.setImageResource(R.drawable.video_brightness);
        // The value goes to setProgress unchanged, so the caller must scale it to the progress
        // bar's range.
        progressbar.setProgress(brightness);
        if (isFull) {
            // The MATCH_PARENT sizes passed here are replaced by the explicit 24dp width and
            // height on the next lines.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.width = dp2px(24);
            layoutParams.height = dp2px(24);
            img.setLayoutParams(layoutParams);
            // Fullscreen uses larger padding than normal mode, which uses 14 by 4 dp.
            content1.setPadding(dp2px(16), dp2px(8), dp2px(16), dp2px(8));
            // The bar is 4dp high, its width is then set to 160dp, and it is centred vertically
            // next to the icon.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    dp2px(4));
            layoutParams1.width = dp2px(160);
            layoutParams1.gravity = Gravity.CENTER_VERTICAL;
            layoutParams1.leftMargin = dp2px(8);
            progressbar.setLayoutParams(layoutParams1);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // In normal mode the icon is 20dp, the bar 100dp wide, and the gap 4dp.
            layoutParams.width = dp2px(20);
            layoutParams.height = dp2px(20);
            img.setLayoutParams(layoutParams);
            content1.setPadding(dp2px(14), dp2px(4), dp2px(14), dp2px(4));
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    dp2px(4));
            layoutParams1.width = dp2px(100);
            layoutParams1.gravity = Gravity.CENTER_VERTICAL;
            layoutParams1.leftMargin = dp2px(4);
            progressbar.setLayoutParams(layoutParams1);
        }
        setVisibility(View.VISIBLE);
    }

    public void showVolume(boolean isFull, int volume) {
        content1.setVisibility(View.VISIBLE);
        content2.setVisibility(View.GONE);
        // A volume of zero or below shows the closed icon; anything above zero shows the open one.
        if (volume > 0) {
            img.setImageResource(R.drawable.video_volume_open);
        } else {
            img.setImageResource(R.drawable.video_volume_close);
        }
        // As with brightness, the volume value is passed to the bar without scaling.
        progressbar.setProgress(volume);
        if (isFull) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.width = dp2px(24);
            layoutParams.height = dp2px(24);
            img.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    dp2px(4));
            layoutParams1.width = dp2px(160);
            layoutParams1.gravity = Gravity.CENTER_VERTICAL;
            layoutParams1.leftMargin = dp2px(8);
            progressbar.setLayoutParams(layoutParams1);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.width = dp2px(20);
            layoutParams.height = dp2px(20);
            img.setLayoutParams(layoutParams);
            // Only the normal-mode branch sets content1's padding here, so in fullscreen the
            // padding is whatever it was last set to.
            content1.setPadding(dp2px(14), dp2px(4), dp2px(14), dp2px(4));
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    dp2px(4));
            layoutParams1.width = dp2px(100);
            layoutParams1.gravity = Gravity.CENTER_VERTICAL;
            layoutParams1.leftMargin = dp2px(4);
            progressbar.setLayoutParams(layoutParams1);
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * The current and total times arrive as preformatted strings and are shown exactly as given.
     */
    public void showProgress(boolean isFull, String current, String duration) {
        content1.setVisibility(View.GONE);
        content2.setVisibility(View.VISIBLE);
        tv_current.setText(current);
        tv_duration.setText(duration);
        if (isFull) {
            content2.setPadding(dp2px(16), dp2px(8), dp2px(16), dp2px(8));
            // setTextSize with a float uses sp units, so these text sizes follow the user's font
            // scale.
            tv_current.setTextSize(18f);
            tv_duration.setTextSize(18f);
        } else {
            content2.setPadding(dp2px(14), dp2px(4), dp2px(14), dp2px(4));
            tv_current.setTextSize(14f);
            tv_duration.setTextSize(14f);
        }
        setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }

    /**
     * The dp value is scaled by screen density and truncated. For example, 14dp at density 2.75
     * gives 38.5, which becomes 38 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

}
