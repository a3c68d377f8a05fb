/*
 * Loading indicator dialog that uses the same frame-animation layout as LoadingDialog, but with a
 * style without dim or background and no tip text. The animation taken from the image background
 * starts in show and stops before the dialog is dismissed, and touching outside cancels it.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;

public class LoadingDialogTransparentBack extends Dialog {

    private final ImageView animImg;
    private final AnimationDrawable animationDrawable;

    public LoadingDialogTransparentBack(Context context) {

        super(context, R.style.dialog_pop_center_nodim_noback);
        setContentView(R.layout.dialog_loading_fram);

        animImg = findViewById(R.id.animImg);
        animationDrawable = (AnimationDrawable) animImg.getBackground();
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {

        super.show();
        LogUtils.i("fjlkdsjaflkdsa","show");
        animationDrawable.start();
    }

    @Override
    public void dismiss() {
        animationDrawable.stop();
        super.dismiss();
    }
}
