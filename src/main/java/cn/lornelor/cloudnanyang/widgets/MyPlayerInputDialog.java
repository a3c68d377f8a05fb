/*
 * Comment input dialog anchored full-width at the bottom of the screen. It inflates its own
 * layout, focuses the text field with the soft keyboard forced visible, and on send passes the
 * typed text to an optional listener, then closes. All three constructors run the same setup. A
 * dismiss listener empties the field, so each showing starts blank.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

/**
 * 播放界面底部评论输入dialog
 */
public class MyPlayerInputDialog extends Dialog{
    private MyPlayerInputDialog.OnDialogConfirmListener mOnDialogConfirmListener;
    public void setOnDialogConfirmListener(MyPlayerInputDialog.OnDialogConfirmListener onDialogConfirmListener){
        this.mOnDialogConfirmListener=onDialogConfirmListener;
    }
    public MyPlayerInputDialog(Context context) {
        super(context);
        initView(context);
    }

    public MyPlayerInputDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }
    protected MyPlayerInputDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_my_player_input, null);
        EditText edittext = inflate.findViewById(R.id.edittext);
        TextView mTvSend = inflate.findViewById(R.id.tv_send);
        setContentView(inflate);
        setfocus(edittext);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With the BOTTOM gravity applied below, y is measured from the bottom edge, so -50
        // offsets the window 50 pixels toward that edge rather than up from it.
        attributes.y = -50;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        mTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnDialogConfirmListener!=null){
                    // The text is passed exactly as typed, so an empty or whitespace-only string
                    // still reaches the listener. The dismiss that follows also clears the field
                    // through the dismiss listener.
                    mOnDialogConfirmListener.onConfirm(edittext.getText().toString());
                }
                dismiss();
            }
        });
        // Clearing happens on every kind of dismissal, including back press and outside-touch
        // cancel. Text left unsent is therefore discarded, not kept for the next show.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                edittext.setText("");
            }
        });

    }


    /**  
    *   设置光标和输入法
    */  
    private void setfocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains focus. The
        // keyboard therefore opens with the dialog without a separate input-method call.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }



    public interface OnDialogConfirmListener{
        public void onConfirm(String content);
    }
}
