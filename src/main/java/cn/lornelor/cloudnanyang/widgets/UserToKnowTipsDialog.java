/*
 * Second consent dialog, with the same layout and the same linked policy text as UserToKnowDialog
 * plus one extra clickable phrase that calls back. Its buttons never dismiss it: every way out
 * goes through confirm, exit or back, and a null listener makes that action do nothing. Agreeing
 * saves the same flag and starts the SDK through UserToKnowDialog.reInitSDK before confirm is
 * called.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

/**
 * 拒绝用户须知后的确认提示：同意（记下 USER_TO_KNOW_SHOWN）→ confirm，退出应用 → exit，
 * “再次查看” → back（回到用户须知）
 */
public class UserToKnowTipsDialog extends Dialog {

    public UserToKnowTipsDialog(Activity activity, final DialogInterface.OnClickListener confirm,
                                final DialogInterface.OnClickListener exit,
                                final DialogInterface.OnClickListener back) {
        super(activity, R.style.dialog_pop_center);
        setOwnerActivity(activity);
        setContentView(R.layout.layout_my_dialog);
        setCancelable(false);
        ((TextView) findViewById(R.id.dialog_title)).setText("温馨提示");
        // Copying into a new builder keeps the policy links' spans, so the phrase appended after
        // them gets a separate span of its own.
        SpannableStringBuilder text = new SpannableStringBuilder(UserToKnowDialog.policyText(activity,
                "我们非常重视您的个人信息保护。您需要同意", "后才能继续使用本应用。"));
        // The phrase's span runs from the end of the tail to the new end of the text.
        int start = text.length();
        text.append("再次查看用户须知");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (back != null) {
                    back.onClick(UserToKnowTipsDialog.this, DialogInterface.BUTTON_NEUTRAL);
                }
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView content = findViewById(R.id.dialog_content);
        content.setText(text);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        Button btnDis = findViewById(R.id.btn_dis);
        btnDis.setText("退出应用");
        Button btnOk = findViewById(R.id.btn_ok);
        btnOk.setText("同意并继续");
        btnDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exit != null) {
                    exit.onClick(UserToKnowTipsDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as UserToKnowDialog: the flag first, then the SDK, then confirm.
                SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
                UserToKnowDialog.reInitSDK();
                if (confirm != null) {
                    confirm.onClick(UserToKnowTipsDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }
}
