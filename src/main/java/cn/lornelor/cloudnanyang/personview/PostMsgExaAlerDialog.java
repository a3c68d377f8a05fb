/*
 * Shows a centred dialog that displays either a message or an input box and reacts to its two
 * buttons. It keeps the same structure and button handling as a plain alert dialog, with two
 * additions: the second button's text is coloured from a colour resource, and showing the input
 * box derives its hint from the current title. Every constructor inflates one layout, caches its
 * views and sends both buttons to the shared onClick. When an owner activity has been recorded,
 * the second button also finishes that activity after dismissing.
 */
package cn.lornelor.cloudnanyang.personview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

public class PostMsgExaAlerDialog extends Dialog implements View.OnClickListener
{
    /**
     * Optional handler for the first button. When it is set, the dialog does not dismiss itself on
     * that press, so the handler must close it if needed.
     */
    DialogInterface.OnClickListener dismiss;
    /**
     * Optional handler for the second button. It is checked before confirmMsg, so setting both
     * means the typed text is never delivered.
     */
    DialogInterface.OnClickListener confirm;
    private TextView textContent;
    private Button button2;
    private EditText edtMsg;
    private TextView titletext;
    private ScrollView scrollView;
    /**
     * Only the constructor taking OnClickconfirmMsg sets this. It is read only when confirm is
     * null.
     */
    OnClickconfirmMsg confirmMsg;
    public interface OnClickconfirmMsg
    {
        /**
         * Receives the dialog and the input box's current text, which can be an empty string.
         */
        void onClick(DialogInterface dialog, String msg);
    }

    /**
     * Sets the activity as owner, so confirming finishes it. With no dismiss handler stored, the
     * first button only dismisses.
     */
    public PostMsgExaAlerDialog(Activity context, String MsgText, DialogInterface.OnClickListener confirm)
    {
        super(context, R.style.dialog_pop_center);
        setOwnerActivity(context);
        setContentView(R.layout.dialog_alert_edt);
        this.confirm = confirm;
        titletext = (TextView) findViewById(R.id.titletext);
        textContent = (TextView) findViewById(R.id.textView);
        edtMsg = (EditText) findViewById(R.id.edt_msg);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        textContent.setText(MsgText);
        findViewById(R.id.btn1).setOnClickListener(this);
        button2 = (Button) findViewById(R.id.btn2);
        // Colours only the second button, and only after the context has resolved the colour
        // resource.
        button2.setTextColor(context.getResources().getColor(R.color.blue1973dc));
        button2.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }
    /**
     * Sets the layout's title view, which setEdtIsShow later reads to build the hint. This String
     * overload is picked over Dialog.setTitle(CharSequence).
     */
    public PostMsgExaAlerDialog setTitle(String title){
        titletext.setText(title);
        return this;
    }
    /**
     * True swaps the message for the input box inside its scroll container; false restores the
     * message and hides the box.
     */
    public PostMsgExaAlerDialog setEdtIsShow(boolean isShow){
        if (isShow){
            // The hint is built only from a non-empty title, so call setTitle before
            // setEdtIsShow(true). The substring needs at least three characters, so a one- or
            // two-character title sets no hint. For a five-character
            // title, indices 2 to 4 are kept, which is only the middle two characters.
            if (!TextUtils.isEmpty(titletext.getText().toString()) && titletext.getText().toString().length() >= 3){
                // the hint reuses the title without its first two characters and its last one
                edtMsg.setHint("请输入"+titletext.getText().toString().substring(2,titletext.getText().toString().length()-1)+"原因");
            }
            // A title that fails the check leaves any earlier hint in place instead of clearing
            // it. A three-character title passes but substring(2, 2) is empty, so the hint is just
            // the fixed prefix and suffix.
            edtMsg.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            textContent.setVisibility(View.GONE);
        }
        else{
            edtMsg.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            textContent.setVisibility(View.VISIBLE);
        }
        return this;
    }
    /**
     * Like the two-argument Activity constructor, but it also stores a first-button handler that
     * takes over dismissal.
     */
    public PostMsgExaAlerDialog(Activity context, String MsgText, final DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener dismiss)
    {
        super(context, R.style.dialog_pop_center);
        setOwnerActivity(context);
        setContentView(R.layout.dialog_alert_edt);
        titletext = (TextView) findViewById(R.id.titletext);
        this.confirm = confirm;
        this.dismiss = dismiss;
        textContent = (TextView) findViewById(R.id.textView);
        edtMsg = (EditText) findViewById(R.id.edt_msg);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        textContent.setText(MsgText);
        findViewById(R.id.btn1).setOnClickListener(this);
        button2 = (Button) findViewById(R.id.btn2);
        button2.setTextColor(context.getResources().getColor(R.color.blue1973dc));
        button2.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Takes a plain Context and does not call setOwnerActivity, so onClick's finish step applies
     * only if an owner is set some other way.
     */
    public PostMsgExaAlerDialog(Context context, String MsgText, final DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener dismiss)
    {
        super(context, R.style.dialog_pop_center);
        setContentView(R.layout.dialog_alert_edt);
        titletext = (TextView) findViewById(R.id.titletext);
        this.confirm = confirm;
        this.dismiss = dismiss;
        textContent = (TextView) findViewById(R.id.textView);
        edtMsg = (EditText) findViewById(R.id.edt_msg);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        textContent.setText(MsgText);
        findViewById(R.id.btn1).setOnClickListener(this);
        button2 = (Button) findViewById(R.id.btn2);
        button2.setTextColor(context.getResources().getColor(R.color.blue1973dc));
        button2.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Unlike the matching constructor in PostMsgAlerDialog, this one requires an Activity and
     * records it as owner. Forwarding the text is therefore followed by finishing that activity.
     */
    public PostMsgExaAlerDialog(Activity context, String MsgText, final OnClickconfirmMsg confirm, DialogInterface.OnClickListener dismiss)
    {
        super(context, R.style.dialog_pop_center);
        setOwnerActivity(context);
        setContentView(R.layout.dialog_alert_edt);
        titletext = (TextView) findViewById(R.id.titletext);
        this.confirmMsg = confirm;
        this.dismiss = dismiss;
        textContent = (TextView) findViewById(R.id.textView);
        edtMsg = (EditText) findViewById(R.id.edt_msg);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        textContent.setText(MsgText);
        findViewById(R.id.btn1).setOnClickListener(this);
        button2 = (Button) findViewById(R.id.btn2);
        button2.setTextColor(context.getResources().getColor(R.color.blue1973dc));
        button2.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }
    /**
     * With no callbacks, either button closes the dialog, and the second also finishes the owner.
     * Its label is replaced with fixed text after the colour is applied.
     */
    public PostMsgExaAlerDialog(Activity context, String MsgText)
    {
        super(context, R.style.dialog_pop_center);
        setOwnerActivity(context);
        setContentView(R.layout.dialog_alert_edt);
        titletext = (TextView) findViewById(R.id.titletext);
        confirm = null;
        textContent = (TextView) findViewById(R.id.textView);
        edtMsg = (EditText) findViewById(R.id.edt_msg);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        textContent.setText(MsgText);
        findViewById(R.id.btn1).setOnClickListener(this);
        button2 = (Button) findViewById(R.id.btn2);
        button2.setTextColor(context.getResources().getColor(R.color.blue1973dc));
        button2.setOnClickListener(this);
        button2.setText("关闭");
        setCanceledOnTouchOutside(true);

    }
    @Override
    public void onClick(View v)
    {
        // Both callbacks receive 1 as the which argument whichever button was pressed.
        if (v.getId() == R.id.btn1)
        {
            if (dismiss != null) dismiss.onClick(this, 1);
            else
                dismiss();
        } else if (v.getId() == R.id.btn2)
        {
            // Reads the input box at click time, so the text is taken even when the box is hidden
            // by setEdtIsShow(false).
            if (confirm != null) confirm.onClick(this, 1);
            else if(confirmMsg!=null)confirmMsg.onClick(this, edtMsg.getText().toString());
            // Runs after either callback, so the second button always closes the dialog even if
            // the callback already dismissed it.
            dismiss();
            // Outside taps cancel the dialog without coming here, so they never finish the owner
            // activity.
            if (this.getOwnerActivity() != null)
                this.getOwnerActivity().finish();
        }
    }
}
