/*
 * Supplies one step of a guide overlay to the guideview library. getView inflates the step's card,
 * and the other overrides tell the library where to place it. mGuideOrder drives every choice:
 * step 5 gets its own margins, anchor and offsets, and isDxzt picks between two image sets for
 * steps 3 to 5. Taps on the close and next areas go to an OnNextClickCallBack registered through
 * setOnClickCallBack.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pysh.UIUtils;

import com.binioter.guideview.Component;

public class GuideComponent implements Component {

    /**
     * Step number. The switch in getView handles 1 to 5; any other value keeps the layout's
     * default image and gets the non-5 margins.
     */
    private int mGuideOrder;
    private boolean isDxzt;

    public GuideComponent(int guideOrder, boolean isDxzt){
        super();
        this.mGuideOrder = guideOrder;
        this.isDxzt = isDxzt;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View component = inflater.inflate(R.layout.layout_guide_component,null);
        ImageView mIvGuide = (ImageView) component.findViewById(R.id.iv_guide);
        View tvClose = component.findViewById(R.id.view_close);
        View tvNext = component.findViewById(R.id.view_next);

        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) tvClose.getLayoutParams();
        RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams) tvNext.getLayoutParams();
        // Step 5 moves the close area closer to the top (8dp versus 13dp) and raises the next area
        // (21dp versus 16dp bottom margin). The right margins are the same for all steps.
        if(mGuideOrder == 5){
            closeParams.topMargin = UIUtils.dp2px(8);
            closeParams.rightMargin = UIUtils.dp2px(8);
            nextParams.bottomMargin = UIUtils.dp2px(21);
        }else {
            closeParams.topMargin = UIUtils.dp2px(13);
            closeParams.rightMargin = UIUtils.dp2px(8);
            nextParams.bottomMargin = UIUtils.dp2px(16);
        }
        nextParams.rightMargin = UIUtils.dp2px(16);
        tvClose.setLayoutParams(closeParams);
        tvNext.setLayoutParams(nextParams);


        switch (mGuideOrder){
            case 1:
                mIvGuide.setImageResource(R.drawable.icon_guide_order1);
                break;
            case 2:
                mIvGuide.setImageResource(R.drawable.icon_guide_order2);
                break;
            case 3:
                mIvGuide.setImageResource(isDxzt ? R.drawable.icon_guide_order3 : R.drawable.icon_guide_order3_zbjx);
                break;
            case 4:
                mIvGuide.setImageResource(isDxzt ? R.drawable.icon_guide_order4 : R.drawable.icon_guide_order4_zbjx);
                break;
            case 5:
                mIvGuide.setImageResource(isDxzt ? R.drawable.icon_guide_order5 : R.drawable.icon_guide_order5_zbjx);
                break;
        }

        // mCallBack is read at tap time, so it may be registered after getView has run. Taps
        // before that do nothing.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCallBack != null){
                    mCallBack.onClose();
                }
            }
        });

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCallBack != null){
                    // Passes this step's own number so the receiver can move on to the following
                    // step.
                    mCallBack.onNext(mGuideOrder);
                }
            }
        });

        return component;
    }

    @Override
    public int getAnchor() {
        // Only step 5 uses a different anchor value; the guide library interprets these numbers.
        if(mGuideOrder == 5){
           return 2;
        }
        return 4;
    }

    @Override
    public int getFitPosition() {
        // Steps 2 and 4 return 16, and all other steps return 48.
        if(mGuideOrder == 2 || mGuideOrder == 4){
            return 16;
        }
        return 48;
    }

    @Override
    public int getXOffset() {
        if(mGuideOrder == 1){
            return -8;
        }
        if(mGuideOrder == 5){
            return 3;
        }
        return 0;

    }

    @Override
    public int getYOffset() {
        if(mGuideOrder == 5){
            return -11;
        }
        return 11;
    }

    public interface OnNextClickCallBack {
        void onNext(int order);
        void onClose();
    }

    private OnNextClickCallBack mCallBack;

    public void setOnClickCallBack(OnNextClickCallBack callBack){
        this.mCallBack = callBack;
    }
}
