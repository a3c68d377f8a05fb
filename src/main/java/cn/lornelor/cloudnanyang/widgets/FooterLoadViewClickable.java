/*
 * Acts as a list footer with three states: more data to load, loading, and no more data.
 * setMoreDataRemain shows the prompt text with a trailing icon and fades it in, setLoading swaps
 * the text for a progress bar, and setNoDataMore shows the end text without an icon.
 * isLoadingEnabled is true only after setMoreDataRemain, so callers can check it before starting
 * another load.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

public class FooterLoadViewClickable extends FrameLayout {

    private ProgressBar loadprogressBar;
    private TextView loadcompletetext;
    /**
     * True until setLoading or setNoDataMore runs; the fade's end listener also reads it.
     */
    boolean isLoadingEnabled = true;
    String lookformoreStr;
    String loadcompleteStr;
    Animation alphain;

    public FooterLoadViewClickable(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // A fixed id lets a parent find this footer by R.id.loadmoreview.
        setId(R.id.loadmoreview);
        Resources resources = context.getResources();
        lookformoreStr = resources.getString(R.string.lookformore);
        loadcompleteStr = resources.getString(R.string.loadcomplete2);
        alphain = AnimationUtils.loadAnimation(context,R.anim.alpha_in);
        alphain.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The text is made visible again when the fade ends, unless loading started
                // while the animation ran.
                if (isLoadingEnabled) {
                    loadcompletetext.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        inflate(context, R.layout.footer_loadmore_clickable, this);
        loadprogressBar = (ProgressBar) findViewById(R.id.progressbar);
        loadcompletetext = (TextView) findViewById(R.id.text);
    }
    public FooterLoadViewClickable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FooterLoadViewClickable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setMoreDataRemain(){
        isLoadingEnabled = true;
        if(loadcompletetext.getVisibility() != VISIBLE){
            loadcompletetext.setVisibility(VISIBLE);
        }
        if(loadprogressBar.getVisibility() != INVISIBLE){
            loadprogressBar.setVisibility(INVISIBLE);
        }
        // The fade starts in the same step as the text change, so the new prompt text fades in.
        loadcompletetext.startAnimation(alphain);
        loadcompletetext.setText(lookformoreStr);
        // The icon goes in the third slot, the end of the text; 0 in the other slots means no
        // drawable there.
        loadcompletetext.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.questionfocus_newsmore,0);
    }
    public void setLoading(){
        isLoadingEnabled = false;
        if(loadcompletetext.getVisibility() != INVISIBLE){
            loadcompletetext.setVisibility(INVISIBLE);
        }
        if(loadprogressBar.getVisibility() != VISIBLE){
            loadprogressBar.setVisibility(VISIBLE);
        }
        // postInvalidate asks for a redraw of the progress bar and may be called from any thread.
        loadprogressBar.postInvalidate();
    }
    public boolean isLoadingEnabled(){
        return isLoadingEnabled;
    }

    public void setNoDataMore() {
        // Also false here, so this end state is never reported as ready for another load.
        isLoadingEnabled = false;
        if(loadcompletetext.getVisibility() != VISIBLE){
            loadcompletetext.setVisibility(VISIBLE);
        }
        if(loadprogressBar.getVisibility() != INVISIBLE){
            loadprogressBar.setVisibility(INVISIBLE);
        }
        loadcompletetext.setText(loadcompleteStr);
        // Clearing all four drawables removes the icon shown in the more-data state.
        loadcompletetext.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
    }
}
