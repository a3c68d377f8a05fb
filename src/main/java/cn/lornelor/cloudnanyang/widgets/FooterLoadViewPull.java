/*
 * Controls a pull-list footer that is hidden, loading, showing an end-of-data text, or showing an
 * empty background image. The hasNoData flag, set by the complete and empty states, blocks
 * setLoading until goneForNextPull clears it and hides the footer, so a finished list does not
 * show the spinner again. The end text fades in through a shared animation whose end listener
 * shows it only when the empty image is not visible and the text is not GONE.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

public class FooterLoadViewPull extends FrameLayout {

    private ProgressBar loadprogressBar;
    private TextView loadcompletetext;
    private ImageView emptybackgroundImg;
    /**
     * Only goneForNextPull sets this back to false.
     */
    boolean hasNoData = false;
    Animation alphain;

    public FooterLoadViewPull(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        alphain = AnimationUtils.loadAnimation(context,R.anim.alpha_in);
        alphain.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(emptybackgroundImg.getVisibility() != VISIBLE && loadcompletetext.getVisibility() != GONE){
                    loadcompletetext.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        inflate(context, R.layout.footer_loadmore_pull, this);
        // Not clickable, so touches on the footer are not consumed by it.
        setClickable(false);
        loadprogressBar = (ProgressBar) findViewById(R.id.progressbar);
        loadcompletetext = (TextView) findViewById(R.id.text);
        emptybackgroundImg = (ImageView) findViewById(R.id.emptybackgroundImg);
        loadcompletetext.setText(context.getResources().getString(R.string.loadcomplete));
    }
    public FooterLoadViewPull(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FooterLoadViewPull(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setLoadAllComplete(){
        hasNoData = true;
        if(getVisibility() != VISIBLE){
            setVisibility(VISIBLE);
        }
        if(emptybackgroundImg.getVisibility() != GONE){
            emptybackgroundImg.setVisibility(GONE);
        }
        loadprogressBar.setVisibility(INVISIBLE);
        loadcompletetext.setVisibility(VISIBLE);
        // Example: after setLoading the text is INVISIBLE; this call shows it and fades it in, and
        // the end listener keeps it visible.
        loadcompletetext.startAnimation(alphain);
    }

    public void setLoadAllCompleteNoFooter(){
        hasNoData = true;
        if(getVisibility() != VISIBLE){
            setVisibility(VISIBLE);
        }
        if(emptybackgroundImg.getVisibility() != GONE){
            emptybackgroundImg.setVisibility(GONE);
        }
        loadprogressBar.setVisibility(GONE);
        loadcompletetext.setVisibility(GONE);
        // The fade runs on a GONE view. When it ends, the listener leaves a GONE text hidden, so
        // the complete text does not appear.
        loadcompletetext.startAnimation(alphain);
    }

    public void goneForNextPull(){
        // Clearing the flag lets the next setLoading show the spinner again.
        hasNoData =false;
        if(getVisibility()!= GONE){
            setVisibility(GONE);
        }
    }

    public void setLoading(){
        // Ignored after the complete or empty states, so a late load call cannot hide the end text
        // or image.
        if(hasNoData)return;
        if(getVisibility() != VISIBLE){
            setVisibility(VISIBLE);
        }
        loadcompletetext.setVisibility(INVISIBLE);
        loadprogressBar.setVisibility(VISIBLE);
    }

    public void setEmptyBackGround(){
        hasNoData = true;
        if(getVisibility() != VISIBLE){
            setVisibility(VISIBLE);
        }
        if(emptybackgroundImg.getVisibility() != VISIBLE){
            emptybackgroundImg.setVisibility(VISIBLE);
        }
        // The empty image is already visible, so even if the fade ends now the listener leaves the
        // text hidden.
        loadcompletetext.clearAnimation();
        loadcompletetext.setVisibility(INVISIBLE);
        loadprogressBar.setVisibility(INVISIBLE);
    }

    public boolean hasNoData() {
        return hasNoData;
    }
}
