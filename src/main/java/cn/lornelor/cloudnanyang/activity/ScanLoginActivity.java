/*
 * Confirms or cancels a QR-code login on another device for the signed-in user. jump passes the
 * scanned QrcodeBean through the intent, onCreate reads it back, and back, cancel and login all go
 * through operateLogin, which sends the code with an operation type and closes the page depending
 * on the returned status. Login is sent only once the agreement button is checked; back and cancel
 * send a cancel instead of just closing.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.PolicyActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.QrcodeBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫码登录
 */

public class ScanLoginActivity extends BaseActivity {

    /**
     * Intent key shared by jump and onCreate; the bean is read back with getParcelableExtra.
     */
    private static final String EXTRA_QRCODE_BEAN = "EXTRA_QRCODE_BEAN";

    //基本控件
    private RelativeLayout mRlBack;
    private TextView mTvLogin;
    private RadioButton mRbAgree;
    private TextView mTvCancel;
    private TextView mTvContent;
    private QrcodeBean mQrcodeBean;
    private RelativeLayout mRlAgree;

    //跳转页面的方法
    public static void jump(Context context, QrcodeBean qrcodeBean) {
        Intent intent = new Intent(context, ScanLoginActivity.class);
        intent.putExtra(EXTRA_QRCODE_BEAN, qrcodeBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenUtils.setWindowStatusBarTransparent(this, true);
        setContentView(R.layout.activity_scan_login);

        //获取参数
        mQrcodeBean = getIntent().getParcelableExtra(EXTRA_QRCODE_BEAN);
        initView();
        initListener();
    }


    /**
     * 基础的布局
     */
    private void initView() {

        mRlBack = findViewById(R.id.rl_back);
        mRbAgree = findViewById(R.id.rb_agree);
        mTvLogin = findViewById(R.id.tv_login);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvContent = findViewById(R.id.tv_content);
        mRlAgree = findViewById(R.id.rl_agree);

        //标题栏加上状态栏的高度
        TextView tv_agree = findViewById(R.id.tv_agree);
        RelativeLayout re_view = findViewById(R.id.rl_title);
        // The cast needs the title bar's parent to be a LinearLayout; the status bar height
        // becomes its top margin because the status bar was made transparent, so the title would
        // otherwise be drawn under it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) re_view.getLayoutParams();

        params.topMargin = ScreenUtils.getStatusBarHeight(this);
        re_view.setLayoutParams(params);

        //可变字体
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("我已阅读并同意“用户协议”和“隐私政策”");

        //设置点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(ScanLoginActivity.this, PolicyActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_blue));
                ds.setUnderlineText(false);
            }
        }, 7, 13, 0);

        // Span 14 to 20 covers the quoted 隐私政策, characters 14 to 19; this link opens the same
        // policy page but passes type 1.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ScanLoginActivity.this, PolicyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_blue));
                ds.setUnderlineText(false);
            }
        }, 14, 20, 0);


        //设置样式
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agree.setText(spannableString, TextView.BufferType.SPANNABLE);

        // The prompt is replaced only when stored info has a non-empty nickname; otherwise the
        // layout's own text stays.
        if (SharePreferenceU.getDxhInfo() != null && !TextUtils.isEmpty(SharePreferenceU.getDxhInfo().getNickname())) {
            mTvContent.setText(String.format("%s", "南阳新闻“" + SharePreferenceU.getDxhInfo().getNickname() + "”在其他设备登录，请确认是本人操作，确认后将访问你的公开信息（昵称、头像等）"));
        }
    }


    /**
     * 初始化监听
     */
    private void initListener() {

        /**
         * 返回，取消扫码登录
         */
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back and cancel both send a cancel request; the page closes from the request's
                // callback.
                operateLogin(false);
            }
        });

        /**
         * 登录
         */
        mTvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the button's checked state, which the two agree listeners keep in step
                // with isAgree.
                if (mRbAgree.isChecked()) {
                    operateLogin(true);
                } else {
                    showToast("请先勾选我已阅读并同意");
                }
            }
        });

        /**
         * 取消登录
         */
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operateLogin(false);
            }
        });

        /**
         * 是否同意政策
         */
        mRlAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling isAgree and setting the button from it lets a second tap uncheck the
                // RadioButton, which a plain click on it would not do.
                isAgree = !isAgree;
                mRbAgree.setChecked(isAgree);
            }
        });
        mRbAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAgree = !isAgree;
                mRbAgree.setChecked(isAgree);
            }
        });
    }

    /**
     * Mirror of the agree button's checked state; starts false and is flipped by both agree
     * listeners.
     */
    private boolean isAgree;

    /**
     * 登录
     *
     * @param isLogin true 允许登录，false 取消登录
     */
    private void operateLogin(boolean isLogin) {

        //参数传递
        Map<String, String> params = new HashMap<>();
        // The user can't dismiss the dialog, so no button can be pressed again until onSuccess or
        // onFail dismisses it.
        final LoadingDialog dialog = new LoadingDialog(ScanLoginActivity.this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //参数传递
        params.put("qrcode", mQrcodeBean.getQrcode());
        params.put("operationType", isLogin ? "1" : "0"); //1 允许登录；0 取消登录

        //发送请求
        SAASRetrofitFactory.createDxhApi().scanQrcodeLogin(params).enqueue(new MyBaseCallback<BaseEntity<QrcodeBean>>(ScanLoginActivity.this) {
            @Override
            public void onSuccess(BaseEntity<QrcodeBean> result) {
                super.onSuccess(result);
                dialog.dismiss();

                if (result != null && result.getCode() == 0
                        && result.getResult() != null) {
                    QrcodeBean bean = result.getResult();
                    // 二维码状态与所做操作相符时关闭页面
                    if (isLogin && "2".equals(bean.getQrcodeStatus())
                            || !isLogin && "4".equals(bean.getQrcodeStatus())) {
                        finish();
                        return;
                    }
                }

                // A non-matching reply keeps the page open only for login, showing the server
                // message or a fallback; a cancel closes the page whatever the reply.
                if (isLogin) {
                    if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                        showToast(result.getMsg());
                    } else {
                        showToast("操作失败!");
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFail(String msg) {
                dialog.dismiss();

                // Only a failed login goes to the base failure handling; a failed cancel just
                // closes the page.
                if (isLogin) {
                    super.onFail(msg);
                } else {
                    finish();
                }
            }
        });
    }
}
