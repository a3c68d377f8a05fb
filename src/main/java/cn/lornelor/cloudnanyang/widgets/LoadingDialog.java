/*
 * Modal loading indicator whose frame animation runs only while the dialog is showing, with an
 * optional tip line. show starts the AnimationDrawable taken from the image background and dismiss
 * stops it. showNotDismiss makes the dialog non-cancelable before showing it.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;

public class LoadingDialog extends Dialog {
    private final ImageView animImg;
    private final AnimationDrawable animationDrawable;
    private TextView tvTips;

    public LoadingDialog(Context context) {
        super(context, R.style.my_loading_dialog);
        setContentView(R.layout.dialog_loading_fram);
        tvTips = findViewById(R.id.tv_tips);
        animImg = findViewById(R.id.animImg);
        // The image's background in the layout must be an AnimationDrawable, or this cast fails.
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

    public void showNotDismiss(){
        // Cancelable stays false for later show() calls too, since nothing here sets it back.
        setCancelable(false);
        show();
    }

    public void setTips(String tips){
        // A null or empty tip leaves the previous tip unchanged; a real tip adds a 5dp top margin
        // to the image and reveals the text.
        if (!TextUtils.isEmpty(tips)){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) animImg.getLayoutParams();
            layoutParams.topMargin = UIUtils.dp2px(5.0F);
            animImg.setLayoutParams(layoutParams);
            tvTips.setText(tips);
            tvTips.setVisibility(View.VISIBLE);

        }
    }
}
