/*
 * Frame that swaps between a padded, centered text and a 30dp round spinner drawn over the same
 * spot. setLoading toggles which child is visible and starts or stops the spinner's frame
 * animation. setText, setTextColor and getPaint forward to the inner text view. The children are
 * created only in the two-argument constructor, the one XML inflation calls; the other
 * constructors leave them unset.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

public class LoadingTextView extends FrameLayout {

    ImageView loadingimg;
    TextView textView;



    public LoadingTextView(Context context) {
        super(context);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        LayoutParams  layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        int padding = ScreenUtils.dp2px( 7);
        textView.setPadding(padding,padding,padding,padding);
        this.addView(textView);
        loadingimg = new ImageView(context);
        // The spinner starts hidden, so the text shows until setLoading(true).
        loadingimg.setVisibility(INVISIBLE);
        loadingimg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        loadingimg.setImageResource(R.drawable.loadingpics);
        loadingimg.setBackgroundResource(R.drawable.circle_transparentgray);
        layoutParams = new LayoutParams(ScreenUtils.dp2px(30),ScreenUtils.dp2px(30));
        layoutParams.gravity = Gravity.CENTER;
        loadingimg.setLayoutParams(layoutParams);

        this.addView(loadingimg);



    }

    public LoadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadingTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setLoading(boolean isLoad ){
        // loadingpics must resolve to an AnimationDrawable for this cast to succeed.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingimg.getDrawable();
        if(isLoad){
            // INVISIBLE rather than GONE keeps the text measured, so the frame keeps its size
            // while the spinner shows.
            textView.setVisibility(INVISIBLE);
            loadingimg.setVisibility(VISIBLE);
            animationDrawable.start();
        }else{
            textView.setVisibility(VISIBLE);
            loadingimg.setVisibility(INVISIBLE);
            animationDrawable.stop();


        }
    }

    public void setText(CharSequence text){

        textView.setText(text);
    }

    public void setTextColor(int color){

        textView.setTextColor(color);
    }

    /**
     * Exposes the inner text's Paint, for example to measure the text width.
     */
    public Paint getPaint(){

        return textView.getPaint();
    }

}
