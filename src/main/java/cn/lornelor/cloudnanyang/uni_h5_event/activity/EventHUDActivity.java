/*
 * Shows or hides a loading dialog in its own activity, driven by an EventHUDBean passed through
 * the intent. onCreate and onNewIntent apply the same rules: set the tip text, decide whether an
 * outside touch cancels, then show the dialog or finish. Both the cancel and dismiss listeners
 * finish the activity, so the activity lives only as long as its dialog. A later intent delivered
 * to the same instance can update the text or hide the HUD.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventHUDBean;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

public class EventHUDActivity extends BaseActivity {
    private static final String EXTRA_HUD_BEAN = "EXTRA_HUD_BEAN";
    /**
     * Created once in onCreate and reused by onNewIntent, which relies on onCreate having run
     * first.
     */
    private LoadingDialog mDialog;

    public static void jumpPage(Context context, EventHUDBean bean) {
        Intent intent = new Intent(context, EventHUDActivity.class);
        intent.putExtra(EXTRA_HUD_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new LoadingDialog(this);
        // Cancelling by touching outside ends the activity, so no empty screen remains behind.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        EventHUDBean bean = getIntent().getParcelableExtra(EXTRA_HUD_BEAN);
        if (bean != null) {
            mDialog.setTips(bean.getText());
            // The match ignores case, so "TRUE" disables touches. A null or any other value leaves
            // outside touches able to cancel the HUD.
            if ("true".equalsIgnoreCase(bean.getDisableAllTouches())) {
                mDialog.setCanceledOnTouchOutside(false);
            } else {
                mDialog.setCanceledOnTouchOutside(true);
            }
            // Any value other than a case-insensitive "true", including null, is treated as a
            // request to hide, which finishes the activity.
            if ("true".equalsIgnoreCase(bean.getShow())) {
                // Avoids calling show a second time when an update arrives while the dialog is
                // already visible; the new tip text is applied in place.
                if (!mDialog.isShowing()) {
                    mDialog.show();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads from the new intent, not getIntent(), which would still hold the first bean.
        EventHUDBean bean = intent.getParcelableExtra(EXTRA_HUD_BEAN);
        if (bean != null) {
            mDialog.setTips(bean.getText());
            if ("true".equalsIgnoreCase(bean.getDisableAllTouches())) {
                mDialog.setCanceledOnTouchOutside(false);
            } else {
                mDialog.setCanceledOnTouchOutside(true);
            }
            if ("true".equalsIgnoreCase(bean.getShow())) {
                if (!mDialog.isShowing()) {
                    mDialog.show();
                }
            } else {
                // A hide request ends the activity whether or not the dialog is still showing.
                finish();
            }
        } else {
            // An intent without a bean is also treated as a hide request.
            finish();
        }
    }
}
