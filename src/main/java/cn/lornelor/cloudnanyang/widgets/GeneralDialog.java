/*
 * Shows a centered modal prompt in one of two forms: a fixed message, or a single-line text input.
 * The constructor you call decides which layout is inflated and which of content or textContent is
 * set, and the other one stays null. Both forms share initView, which wires the two buttons to
 * onClick. onClick then reports the choice to the ClickListener, passing the typed text or an
 * empty string for the message form.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;

public class GeneralDialog extends Dialog implements View.OnClickListener {

    private TextView content;
    private EditText textContent;
    private TextView titletext;
    /**
     * Must be set before either button is tapped, since onClick calls it without a null check.
     */
    private ClickListener clickListener;
    private Button button1;
    private Button button2;
    private static int EditDiag = 1;
    private static int TextDiag = 0;

    /**
     * Neither callback closes the dialog by itself; each one receives the dialog so the listener
     * can dismiss it.
     */
    public interface ClickListener{
        public void cancel(GeneralDialog dia);
        public void confirm(GeneralDialog dia,String content);
    }

    /**
     * Message form: textContent stays null, and onClick uses that to send an empty string on
     * confirm.
     */
    public GeneralDialog(Context context,String content) {
        super(context,R.style.dialog_pop_center);//自定义style
        setContentView(R.layout.general_dialog_layout);
        this.content = (TextView)findViewById(R.id.textView);
        this.content.setText(content);
        initView();
    }

    public GeneralDialog(Context context) {
        super(context,R.style.dialog_pop_center);//自定义style
        setContentView(R.layout.general_dialogedit_layout);
        this.textContent = (EditText) findViewById(R.id.edit);
        this.textContent.setCursorVisible(false);
        this.textContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Returning true marks Enter (IME_NULL) or search actions that arrive with a key
                // event as handled, so their default handling is skipped; other actions fall
                // through.
                if((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) && null != event) {
                    handled = true;
                }
                return handled;
            }
        });
        // Returning false from onCreateActionMode stops the text-selection action mode from
        // starting, so no copy or paste menu appears on the field.
        this.textContent.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        initView();
    }

    /**
     * Runs after setContentView in both constructors, because the lookups search the inflated
     * layout. Tapping outside cancels the dialog without calling the ClickListener.
     */
    private void initView(){
        this.getWindow().setBackgroundDrawableResource(R.drawable.alertback);
        this.titletext = (TextView) findViewById(R.id.titletext);
        this.button1 = (Button) findViewById(R.id.btn1);
        this.button1.setOnClickListener(this);
        this.button2 = (Button) findViewById(R.id.btn2);
        this.button2.setOnClickListener(this);
        this.setCanceledOnTouchOutside(true);
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public void onClick(View v) {
        if(v.getId() == R.id.btn1){
            this.clickListener.cancel(this);
        }else if(v.getId() == R.id.btn2){
            if(this.textContent == null){
                this.clickListener.confirm(this,"");
                return;
            }
            // Hides the soft keyboard before reporting the typed text.
            KeyBoardUtils.hideKeyBoard(this.textContent);
            this.clickListener.confirm(this,this.textContent.getText().toString());
        }
    }

    public void resetTitle(String title){
        titletext.setText(title);
    }

    public void setHide(String str){
        titletext.setHint(str);
    }

    public void setButtonTitle(String btn1,String btn2){
        button1.setText(btn1);
        button2.setText(btn2);
    }
}
