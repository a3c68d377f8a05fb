/*
 * Shows the consent dialog whose text links open PolicyActivity with type 0 or 1. On agree, the
 * flag is saved and reInitSDK runs before confirm is called, so confirm already sees the stored
 * flag. Each button dismisses the dialog itself only when its listener is null; otherwise closing
 * is left to the listener, which receives the dialog. policyText and reInitSDK are shared with
 * UserToKnowTipsDialog.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.PolicyActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.mob.MobSDK;

/**
 * 用户须知（用户协议与隐私政策）：同意后记下 USER_TO_KNOW_SHOWN 并启动第三方 SDK，再回调 confirm；
 * 左键（“暂不使用”等）只回调 cancel
 */
public class UserToKnowDialog extends Dialog {
    /**
     * Static, so the SDK start runs once per process however many dialogs are shown or agreed to.
     */
    private static boolean sdkInited;
    private final Button mBtnDis;

    public UserToKnowDialog(final Activity activity, final DialogInterface.OnClickListener confirm,
                            final DialogInterface.OnClickListener cancel) {
        super(activity, R.style.dialog_pop_center);
        setOwnerActivity(activity);
        setContentView(R.layout.layout_my_dialog);
        // The back key and outside taps cannot close it, so the user must pick a button.
        setCancelable(false);
        ((TextView) findViewById(R.id.dialog_title)).setText("用户协议与隐私政策");
        TextView content = findViewById(R.id.dialog_content);
        content.setText(policyText(activity, "欢迎使用！我们依据相关法律法规制定了", "，请您在使用前仔细阅读并充分理解。"
                + "为向您提供新闻浏览、评论、分享、推送等服务，我们会在您同意后按协议收集和使用必要的信息，"
                + "并启用相关第三方服务。点击“同意”即表示您已阅读并同意上述协议。"));
        // Without this movement method the ClickableSpan links in the text would not receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        mBtnDis = findViewById(R.id.btn_dis);
        mBtnDis.setText("不同意");
        Button btnOk = findViewById(R.id.btn_ok);
        btnOk.setText("同意");
        mBtnDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancel != null) {
                    cancel.onClick(UserToKnowDialog.this, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
                reInitSDK();
                if (confirm != null) {
                    confirm.onClick(UserToKnowDialog.this, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dismiss();
                }
            }
        });
    }

    public UserToKnowDialog setLeftText(String text) {
        mBtnDis.setText(text);
        return this;
    }

    /**
     * 同意须知后启动的第三方 SDK，只执行一次
     */
    public static void reInitSDK() {
        // When the application object is not yet available the flag stays unset, so a later call
        // can still start the SDK.
        if (sdkInited || MyApp.getMyApp() == null) {
            return;
        }
        // Set before the calls, so any later or repeated call returns early.
        sdkInited = true;
        MobSDK.submitPolicyGrantResult(true, null);
        // initLb runs only when no player exists yet.
        if (MyApp.getMyApp().getLeLinkPlayer() == null) {
            MyApp.getMyApp().initLb();
        }
    }

    /**
     * head + 《用户协议》和《隐私政策》 + tail，两个书名号可点击打开 PolicyActivity（type 0/1）
     */
    static CharSequence policyText(final Activity activity, String head, String tail) {
        SpannableStringBuilder builder = new SpannableStringBuilder(head);
        appendLink(builder, activity, "《用户协议》", 0);
        builder.append("和");
        appendLink(builder, activity, "《隐私政策》", 1);
        builder.append(tail);
        return builder;
    }

    private static void appendLink(SpannableStringBuilder builder, final Activity activity, String text, final int type) {
        // The start is taken before appending, so the span covers exactly the link text.
        // EXCLUSIVE_EXCLUSIVE keeps text appended afterwards, such as 和 and the tail, outside the
        // link.
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                activity.startActivity(new Intent(activity, PolicyActivity.class).putExtra("type", type));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#2C7BF6"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
