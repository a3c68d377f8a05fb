/*
 * Centre-styled dialog with a title and one text field. btn1 dismisses it; btn2 passes the typed
 * text to the ConfirmListener and leaves the dialog open, so the listener decides whether to
 * dismiss. setConfirm must be called before btn2 is pressed. resetTitle also empties the field so
 * a reused dialog starts blank.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

public class StrInputDialog extends Dialog implements View.OnClickListener {
    private TextView titletext;
    private EditText textContent;
    private Button button2;
    private ConfirmListener confirm;

    public void resetTitle(String title) {
        titletext.setText(title);
        // Clears input left from a previous use of the same dialog.
        textContent.setText(null);
    }

    public StrInputDialog(Activity activity) {
        super(activity, R.style.dialog_pop_center);
        setOwnerActivity(activity);
        setContentView(R.layout.dialoglayout_str_input);
        getWindow().setBackgroundDrawableResource(R.drawable.alertback);
        titletext = (TextView) findViewById(R.id.titletext);
        textContent = (EditText) findViewById(R.id.edittext);
        findViewById(R.id.btn1).setOnClickListener(this);
        button2 = (Button) findViewById(R.id.btn2);
        button2.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }

    public void setConfirm(ConfirmListener confirm){
        this.confirm =confirm;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn1) {
            dismiss();
        } else if (view.getId() == R.id.btn2) {
            // Does not dismiss; text is passed as typed, possibly empty.
            confirm.onComfirm(textContent.getText().toString());
        }
    }

    public interface ConfirmListener {
        public void onComfirm(String str);
    }
}
