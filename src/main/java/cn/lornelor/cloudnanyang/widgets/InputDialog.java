/*
 * Shows a full-width input dialog anchored to the bottom of the screen, with a title, a text field
 * and two buttons. The constructor inflates the layout, sizes the window and routes both buttons
 * to onClick. Callers set the title with resetTitle and the callback with setConfirm before
 * showing it. btn1 closes the dialog, while btn2 hands the current text to the callback and leaves
 * closing to the caller.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

public class InputDialog extends Dialog  implements View.OnClickListener {
    private TextView titletext;
    private EditText textContent;
    private Button button2;
    private StrInputDialog.ConfirmListener confirm;
    public InputDialog(Activity activity) {
        super(activity,R.style.dialog_pop_center_littledim);
        setOwnerActivity(activity);
        setContentView(R.layout.dialog_input);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Wrap-content height sizes the window from its content while gravity pins it to the bottom
        // edge.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        titletext = findViewById(R.id.titletext);
        textContent = findViewById(R.id.edittext);
        findViewById(R.id.btn1).setOnClickListener(this);
        button2 = (Button)findViewById(R.id.btn2);
        button2.setOnClickListener(this);

        setCanceledOnTouchOutside(true);
        // Resizing for the soft keyboard shrinks the window instead of letting the keyboard cover
        // it, so the bottom-anchored field stays above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    public void resetTitle(String title){

        titletext.setText(title);
        // Clearing the field here means a reused dialog starts empty each time a new title is set.
        textContent.setText(null);
    }

    public void setConfirm(StrInputDialog.ConfirmListener confirm){
        this.confirm = confirm;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btn1){
            this.dismiss();
        }else if (v.getId()==R.id.btn2){
            // setConfirm must have been called before this button is pressed, and the dialog stays
            // open, so the callback decides whether to dismiss.
            confirm.onComfirm(textContent.getText().toString());
        }
    }

    public interface ConfirmListener{
        void onComfirm(String content);
    }
}
