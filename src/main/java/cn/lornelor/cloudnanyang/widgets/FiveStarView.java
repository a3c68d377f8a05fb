/*
 * Shows a row of five star images and keeps a rating count. setStar fills stars from the left, and
 * clickStar clears all five before filling so a lower rating replaces a higher one; taps change
 * anything only after setCanClick(true).
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.lornelor.cloudnanyang.R;

//星级评价
public class FiveStarView extends LinearLayout {
    private int number = 0;
    private LinearLayout ll_star;
    /**
     * False by default, so stars ignore taps until enabled.
     */
    private boolean canClick;

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public FiveStarView(Context context) {
        super(context);
        init(context);
    }

    public FiveStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FiveStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent and added as a child afterwards; setStar and CleanStar cast
        // the first five children of ll_star to ImageView, so it must hold at least five.
        View view = LayoutInflater.from(context).inflate(R.layout.five_star_evaluate, null);
        ll_star = view.findViewById(R.id.ll_star);
        view.findViewById(R.id.img_1star).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStar(1);
            }
        });
        view.findViewById(R.id.img_2star).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStar(2);
            }
        });
        view.findViewById(R.id.img_3star).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStar(3);
            }
        });
        view.findViewById(R.id.img_4star).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStar(4);
            }
        });
        view.findViewById(R.id.img_5star).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStar(5);
            }
        });
        addView(view);
    }

    public void setStar(int number) {
        // Zero or a negative value stores 0 and changes no image, so callers wanting empty stars
        // call CleanStar.
        if (number <= 0) {
            this.number = 0;
            return;
        }
        // Values above five are stored as given but only five images are filled: setStar(7) stores
        // 7 and fills all five. Already filled stars are not cleared here.
        this.number = number;
        for (int i = 0; i < number; i++) {
            if (i >= 5) break;
            ImageView imageView = (ImageView) ll_star.getChildAt(i);
            imageView.setImageResource(R.drawable.ic_ch_star);
        }
    }

    public int getStar() {
        return number;
    }

    public void CleanStar() {
        for (int i = 0; i < 5; i++) {
            ImageView imageView = (ImageView) ll_star.getChildAt(i);
            imageView.setImageResource(R.drawable.ic_un_star);
        }
    }

    private void clickStar(int number) {
        if (canClick) {
            // Clearing first matters: going from 4 to 2 would otherwise leave stars 3 and 4
            // filled.
            CleanStar();
            setStar(number);
        }
    }
}
