/*
 * Builds a vertical overlay in code, with an icon above a horizontal progress bar and a text line,
 * and starts hidden. show and showDuration choose whether the bar or the text is visible. Both
 * then go through showForAWhile, which makes the layout visible and restarts a one-second hide
 * timer. The two duration setters keep a combined current/total text up to date.
 */
package cn.lornelor.cloudnanyang.widgets.gesture;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Gesture feedback over a video: an icon with either a progress bar (volume, brightness) or the
 * "time / duration" text (seeking). It hides itself a second after the last show.
 */
public class ShowChangeLayout extends LinearLayout {
    private final ImageView mImage;
    private final ProgressBar mProgress;
    private final TextView mText;
    /**
     * Both start empty, so the text reads "1:05/" until the total is also set.
     */
    private String mDuration = "", mAllDuration = "";
    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public ShowChangeLayout(Context context) {
        this(context, null);
    }

    public ShowChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0x99000000);
        // Padding is 10 dp in pixels; at density 3 that is 30 px, and the progress bar below is
        // ten times as wide, 300 px.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        mImage = new ImageView(context);
        addView(mImage);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // setProgress therefore takes a percentage.
        mProgress.setMax(100);
        addView(mProgress, new LayoutParams(pad * 10, LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        addView(mText);
        setVisibility(GONE);
    }

    public void setImageResource(int resId) {
        mImage.setImageResource(resId);
    }

    public void setProgress(int progress) {
        mProgress.setProgress(progress);
    }

    public void setDuration(String duration) {
        mDuration = duration;
        mText.setText(mDuration + "/" + mAllDuration);
    }

    public void setAllDuration(String allDuration) {
        mAllDuration = allDuration;
        mText.setText(mDuration + "/" + mAllDuration);
    }

    /** Shows the icon and progress bar. */
    public void show() {
        mProgress.setVisibility(VISIBLE);
        mText.setVisibility(GONE);
        showForAWhile();
    }

    /** Shows the icon and the time text. */
    public void showDuration() {
        mProgress.setVisibility(GONE);
        mText.setVisibility(VISIBLE);
        showForAWhile();
    }

    private void showForAWhile() {
        setVisibility(VISIBLE);
        // Removing the pending hide first means every new show pushes the hide a full second out,
        // instead of an older post cutting it short.
        removeCallbacks(mHide);
        postDelayed(mHide, 1000);
    }
}
