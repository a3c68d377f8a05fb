/*
 * Builds a dialog that holds the input layout across the full width at the bottom of the screen
 * and asks for the soft keyboard as soon as it opens. All three constructors run the same
 * initView, so the layout, focus and window settings are the same whichever one is used.
 */
package com.example.videoview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context);
        initView(context);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected MyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        //加载xml文件里的视图
        final View view = View.inflate(context, R.layout.dialog_input, null);
        EditText editText = view.findViewById(R.id.edittext);


        // The view is set before the window attributes are changed, so the sizes below apply to a
        // window that already has its content.
        this.setContentView(view);
        //弹出评论框自动调出软键盘
        setfocus(editText);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;
        // This y value is an offset in pixels, applied together with the bottom gravity set below.
        params.y = -50;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    //设置焦点，自动弹出软键盘
    private void setfocus(View et) {
        //设置可获得焦点
        et.setFocusable(true);
        // Without touch-mode focusability, requestFocus fails while the user is interacting by
        // touch, and the keyboard would then have no field to attach to.
        et.setFocusableInTouchMode(true);
        //请求获得焦点
        et.requestFocus();

        // The always-visible state asks the system to show the keyboard whenever this window gets
        // focus, not only after the field is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
