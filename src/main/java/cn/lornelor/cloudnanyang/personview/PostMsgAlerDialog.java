/*
 * Shows a centred dialog that displays either a message or an input box and reacts to its two
 * buttons. Every constructor inflates the same layout, caches its views and sends both buttons to
 * one shared onClick. The constructors differ only in which callbacks they store and whether they
 * record an owner activity. setTitle and setEdtIsShow return the dialog so they can be chained
 * before show. The second button closes the dialog and, if an owner activity was recorded,
 * finishes it as well.
 */
package cn.lornelor.cloudnanyang.personview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

public class PostMsgAlerDialog extends Dialog implements View.OnClickListener
{
	/**
	 * Optional handler for the first button. When it is set, it replaces the default dismissal, so
	 * it must close the dialog itself if that is wanted.
	 */
	DialogInterface.OnClickListener dismiss;
	/**
	 * Optional handler for the second button. It takes precedence over confirmMsg, so when both
	 * are set the typed text is never passed on.
	 */
	DialogInterface.OnClickListener confirm;
	private TextView textContent;
	private Button button2;
	private EditText edtMsg;
	private TextView titletext;
	private ScrollView scrollView;
	/**
	 * Only the constructor that takes OnClickconfirmMsg sets this, and onClick reads it only when
	 * confirm is null.
	 */
	OnClickconfirmMsg confirmMsg;
	public interface OnClickconfirmMsg
	{
		void onClick(DialogInterface dialog, String msg);
	}

	/**
	 * Records the activity as owner, so the second button finishes it after closing. No dismiss
	 * handler is stored, so the first button only dismisses.
	 */
	public PostMsgAlerDialog(Activity context, String MsgText, DialogInterface.OnClickListener confirm)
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
		button2.setOnClickListener(this);
		setCanceledOnTouchOutside(true);
	}
	/**
	 * Writes to the layout's own title view, not the window title. For String arguments this
	 * overload is chosen over Dialog.setTitle(CharSequence).
	 */
	public PostMsgAlerDialog setTitle(String title){
		titletext.setText(title);
		return this;
	}
	/**
	 * True shows the input box and its scroll container and hides the message text; false does the
	 * reverse.
	 */
	public PostMsgAlerDialog setEdtIsShow(boolean isShow){
	    if (isShow){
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
	public PostMsgAlerDialog(Activity context, String MsgText, final DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener dismiss)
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
		button2.setOnClickListener(this);
		setCanceledOnTouchOutside(true);
	}

	/**
	 * Takes a plain Context and never calls setOwnerActivity itself, so the finish step in onClick
	 * only runs if an owner is set elsewhere.
	 */
	public PostMsgAlerDialog(Context context, String MsgText, final DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener dismiss)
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
		button2.setOnClickListener(this);
		setCanceledOnTouchOutside(true);
	}

	public PostMsgAlerDialog(Context context, String MsgText, final OnClickconfirmMsg confirm, DialogInterface.OnClickListener dismiss)
	{
		super(context, R.style.dialog_pop_center);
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
		button2.setOnClickListener(this);
		setCanceledOnTouchOutside(true);
	}
	/**
	 * With no callbacks, the first button just dismisses and the second dismisses and finishes the
	 * owner. The second button also gets a fixed label.
	 */
	public PostMsgAlerDialog(Activity context, String MsgText)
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
		button2.setOnClickListener(this);
		button2.setText("关闭");
		setCanceledOnTouchOutside(true);

	}
	@Override
	public void onClick(View v)
	{
		// Both buttons pass 1 as the which argument, so a listener shared between them cannot tell
		// them apart by that value.
		if (v.getId() == R.id.btn1)
		{
			if (dismiss != null) dismiss.onClick(this, 1);
			else
				dismiss();
		} else if (v.getId() == R.id.btn2)
		{
			if (confirm != null) confirm.onClick(this, 1);
			else if(confirmMsg!=null)confirmMsg.onClick(this, edtMsg.getText().toString());
			// Runs after whichever callback fired, so the second button always closes the dialog.
			dismiss();
			// Outside taps cancel through setCanceledOnTouchOutside and never reach this method,
			// so they close the dialog without finishing the activity.
			if (this.getOwnerActivity() != null)
				this.getOwnerActivity().finish();
		}
	}
}
