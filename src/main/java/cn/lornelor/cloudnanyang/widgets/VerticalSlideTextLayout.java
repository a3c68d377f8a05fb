/*
 * Cycles a list of strings through two stacked TextViews, sliding the current text out of
 * textView1 and the next into textView2 every 3.5 seconds. resetList loads the strings and shows
 * the first; startCycle posts the runnable, which advances curPos, calls animateDigit and reposts
 * itself while istop is false. stopCycle only sets istop, so a run that is already queued still
 * fires once.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚屏文字布局
 */
public class VerticalSlideTextLayout extends FrameLayout implements View.OnClickListener{
    private TextView textView1;
    private TextView textView2;
    public boolean istop;

    Handler handler;

    public VerticalSlideTextLayout(Context context) {
        this(context, null);
    }

    public VerticalSlideTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.text_vertical_slide, this, true);
        textView1 = view.findViewById(R.id.textView1);
        textView2 = view.findViewById(R.id.textView2);
         // getHandler returns null before the view is attached, so a Handler for the constructing
         // thread is made instead.
         handler = getHandler();
        if (handler==null){
            handler = new Handler();
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With fewer than two items the run does nothing and stops reposting. With 3 items,
            // curPos 2 wraps to (2+1)%3 = 0.
            if (list.size()>1){
                curPos = (curPos+1)%(list.size());
                animateDigit(curPos,list.get(curPos));
                if (!istop){
                    handler.postDelayed(this,3500);
                }
            }

        }
    };

    private void animateDigit(final int curPos, final String value) {
        // 上一次动画还在进行中时跳过
        boolean isAnimation = textView1.getAnimation() != null && !textView1.getAnimation().hasEnded();
        // Skips when textView1 already shows this position (its tag is set when the slide-out
        // ends) or when its last slide-out is still running.
        if ((textView1.getTag() != null && textView1.getTag().equals(curPos)) || isAnimation) {
            return;
        }
        Animation anim1 = AnimationUtils.loadAnimation(getContext(), R.anim.text_slide_out);
        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textView1.setText(value);
                textView1.setTag(curPos);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        textView1.startAnimation(anim1);
        Animation anim2 = AnimationUtils.loadAnimation(getContext(), R.anim.text_slide_in);
        textView2.startAnimation(anim2);
        // textView2 shows the new text at once; textView1 only takes it when its slide-out ends.
        textView2.setText(value);
    }


    public void startCycle(){
        istop = false;
        // Removing first leaves a single pending run, so repeated calls do not speed up the cycle.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,3500);
    }

    public void stopCycle(){
        istop = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }
    ArrayList<String> list = new ArrayList<>();
    int curPos;

    public void resetList(List<String> list){
        // Null or empty input keeps the current list and text.
        if (list!=null&&!list.isEmpty()){
            textView1.setText(list.get(0));
            curPos = 0;
            this.list.clear();
            this.list.addAll(list);
        }
    }

    public List<String> getList() {
        return list;
    }

    public TextView getTextView() {
        return textView1;
    }

    public int getCurPos() {
        return curPos;
    }
}
