/*
 * Collects a six-digit SMS code and passes it on to LogoutActivity. onCreate reads the phone
 * number of the stored user and resets the resend state. It then requests a code and raises the
 * keyboard. Digits typed into mEtCode are moved one at a time into mCodes and the field is
 * cleared. showCode mirrors mCodes onto six boxes, and once six digits are present callBack hands
 * the joined code to onInputListener. After each send, mVerCodeHandler counts mCurTime down once
 * per second, and initPhoneCodeTextState ends the countdown and allows a new send through
 * mPhoneCodeBtnEnabledFlag.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.BaseUserFenJiActivity;
import cn.lornelor.cloudnanyang.bean.SendMessageBean;
import cn.lornelor.cloudnanyang.bean.SendMessageResponse;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.network.BaseNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.DateUtil;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.KeyBoardUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.SHAUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @类 名: PrivacySetVerCodeActivity
 * @功能描述: 隐私空间输入验证码页面
 */
public class PrivacySetVerCodeActivity extends BaseUserFenJiActivity {

    /**
     * Set in initListener. It receives either the complete code or a notice that input is still
     * partial.
     */
    private OnInputListener onInputListener;

    private ImageView mBackimg;
    private TextView mTvCode1, mTvCode2, mTvCode3, mTvCode4, mTvCode5, mTvCode6, mTvResend;
    private EditText mEtCode;

    private TextView mTvPhone;


    /**
     * Used only as the Message.what tag for countdown ticks. The countdown length comes from
     * mCurTime.
     */
    private final int MSG_TIMER = 60;
    private String mPhone;
    /**
     * Entered digits in order, at most six. showCode renders them and getPhoneCode joins them.
     */
    private List<String> mCodes = new ArrayList<>();
    private int mCurTime;// 当前剩余发送时间


    private cn.lornelor.cloudnanyang.network.SAASNetworkService mSaasNetworkService;
    /**
     * True while a new send is allowed. It is false from the moment a send starts until the
     * countdown ends or the send fails.
     */
    private boolean mPhoneCodeBtnEnabledFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_privacy_set_ver_code);
        initView();
        initListener();
        // Must follow initView, whose call to initPhoneCodeTextState sets the send flag. Otherwise
        // this first request would only show the waiting toast.
        getVerCode();
    }

    private void initView() {
        mBackimg = (ImageView) findViewById(R.id.backimg);
        mEtCode = (EditText) findViewById(R.id.et_code);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mTvResend = (TextView) findViewById(R.id.tv_resend);
        mTvCode1 = (TextView) findViewById(R.id.tv_code1);
        mTvCode2 = (TextView) findViewById(R.id.tv_code2);
        mTvCode3 = (TextView) findViewById(R.id.tv_code3);
        mTvCode4 = (TextView) findViewById(R.id.tv_code4);
        mTvCode5 = (TextView) findViewById(R.id.tv_code5);
        mTvCode6 = (TextView) findViewById(R.id.tv_code6);
        // getVerCode refuses to send unless this number is exactly 11 characters.
        mPhone = SharePreferenceU.getUser().getResult().getMobile();
        mTvPhone.setText("已发送至手机" + mPhone);

        iniWebView();
        showSoftInput();
        initPhoneCodeTextState();
    }

    /**
     * 事件
     */
    private void initListener() {
        // On a complete code, LogoutActivity is opened with the code under "EXTRA". Partial input
        // is ignored.
        setOnInputListener(new OnInputListener() {
            @Override
            public void onSucess(String ser) {
                Intent intent = new Intent(PrivacySetVerCodeActivity.this, LogoutActivity.class);
                intent.putExtra("EXTRA", ser);
                startActivity(intent);
            }

            @Override
            public void onInput() {

            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A single typed digit is moved into mCodes and the field is cleared, so it never
                // holds more than one character; digits beyond the sixth are dropped. Clearing
                // re-enters afterTextChanged with empty text, which neither branch matches.
                if (editable != null && editable.length() == 1 && isNumeric(editable.toString())) {
                    mEtCode.setText("");
                    if (mCodes.size() < 6) {
                        mCodes.add(editable.toString());
                        showCode();
                    }
                } else if (editable != null && editable.length() == 6 && isNumeric(editable.toString())) {
                    clearClipboard();
                    mCodes.clear();
                    mEtCode.setText("");
                    for (int i = 0; i < 6; i++) {
                        mCodes.add(String.format("%s", editable.toString().charAt(i) + ""));
                    }
                    showCode();
                }
            }
        });
        mEtCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Delete removes the last entered digit. The key is consumed only when there is a
                // digit to remove; otherwise default handling runs.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && mCodes.size() > 0) {
                    mCodes.remove(mCodes.size() - 1);
                    showCode();
                    return true;
                }
                return false;
            }
        });
        mTvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getVerCode itself refuses to send while the countdown runs.
                getVerCode();
            }
        });

        mBackimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEtCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String paste = getClipboardContentTest();
                // Tapping the field fills the code from the clipboard when it holds exactly six
                // digits. A null clipboard result fails isNumeric first, so length() is never
                // called on null.
                if (isNumeric(paste) && paste.length() == 6) {
                    mCodes.clear();
                    for (int i = 0; i < paste.length(); i++) {
                        mCodes.add(String.format("%s", paste.charAt(i)));
                    }
                    mTvCode1.setText(String.format("%s", paste.charAt(0)));
                    mTvCode2.setText(String.format("%s", paste.charAt(1)));
                    mTvCode3.setText(String.format("%s", paste.charAt(2)));
                    mTvCode4.setText(String.format("%s", paste.charAt(3)));
                    mTvCode5.setText(String.format("%s", paste.charAt(4)));
                    mTvCode6.setText(String.format("%s", paste.charAt(5)));

                    // The boxes were filled directly, so onSucess is called here rather than
                    // through showCode and callBack.
                    if (onInputListener != null) {
                        clearClipboard();
                        onInputListener.onSucess(paste);
                    }
                }
            }
        });
    }

    private void showCode() {
        // Each box shows the digit at its index, or stays empty when fewer digits have been
        // entered.
        String code1 = mCodes.size() >= 1 ? mCodes.get(0) : "";
        String code2 = mCodes.size() >= 2 ? mCodes.get(1) : "";
        String code3 = mCodes.size() >= 3 ? mCodes.get(2) : "";
        String code4 = mCodes.size() >= 4 ? mCodes.get(3) : "";
        String code5 = mCodes.size() >= 5 ? mCodes.get(4) : "";
        String code6 = mCodes.size() >= 6 ? mCodes.get(5) : "";
        mTvCode1.setText(code1);
        mTvCode2.setText(code2);
        mTvCode3.setText(code3);
        mTvCode4.setText(code4);
        mTvCode5.setText(code5);
        mTvCode6.setText(code6);
        setColor();
        callBack();
    }

    /**
     * Only the box holding the last entered digit is selected. For example, three digits select
     * box 3, and none is selected when mCodes is empty.
     */
    private void setColor() {
        if (mCodes.size() == 0) {
            mTvCode1.setSelected(false);
            mTvCode2.setSelected(false);
            mTvCode3.setSelected(false);
            mTvCode4.setSelected(false);
            mTvCode5.setSelected(false);
            mTvCode6.setSelected(false);
        }

        if (mCodes.size() == 1) {
            mTvCode1.setSelected(true);
            mTvCode2.setSelected(false);
            mTvCode3.setSelected(false);
            mTvCode4.setSelected(false);
            mTvCode5.setSelected(false);
            mTvCode6.setSelected(false);
        }
        if (mCodes.size() == 2) {
            mTvCode1.setSelected(false);
            mTvCode2.setSelected(true);
            mTvCode3.setSelected(false);
            mTvCode4.setSelected(false);
            mTvCode5.setSelected(false);
            mTvCode6.setSelected(false);
        }
        if (mCodes.size() == 3) {
            mTvCode1.setSelected(false);
            mTvCode2.setSelected(false);
            mTvCode3.setSelected(true);
            mTvCode4.setSelected(false);
            mTvCode5.setSelected(false);
            mTvCode6.setSelected(false);
        }
        if (mCodes.size() == 4) {
            mTvCode1.setSelected(false);
            mTvCode2.setSelected(false);
            mTvCode3.setSelected(false);
            mTvCode4.setSelected(true);
            mTvCode5.setSelected(false);
            mTvCode6.setSelected(false);
        }
        if (mCodes.size() == 5) {
            mTvCode1.setSelected(false);
            mTvCode2.setSelected(false);
            mTvCode3.setSelected(false);
            mTvCode4.setSelected(false);
            mTvCode5.setSelected(true);
            mTvCode6.setSelected(false);
        }
        if (mCodes.size() == 6) {
            mTvCode1.setSelected(false);
            mTvCode2.setSelected(false);
            mTvCode3.setSelected(false);
            mTvCode4.setSelected(false);
            mTvCode5.setSelected(false);
            mTvCode6.setSelected(true);
        }
    }


    /**
     * 回调输入结果
     */
    private void callBack() {
        if (onInputListener == null) {
            return;
        }
        // Runs after every showCode. Exactly six digits fire onSucess, so deleting one and typing
        // it again fires onSucess a second time; any other count fires onInput.
        if (mCodes.size() == 6) {
            onInputListener.onSucess(getPhoneCode());
        } else {
            onInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * 显示键盘并获取焦点
     */
    public void showSoftInput() {
        if (mEtCode != null) {
            // The keyboard is raised 500 ms after initView runs rather than immediately.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    KeyBoardUtils.showKeyBoard(mEtCode);
                }
            }, 500);
        }
    }

    public String getPhoneCode() {
        StringBuilder code = new StringBuilder();
        for (String str : mCodes) {
            code.append(str);
        }
        return code.toString();
    }

    private void getVerCode() {
        if (mSaasNetworkService == null) {
            // The service is created on first use and reused for every resend.
            mSaasNetworkService = SAASRetrofitFactory.createUserApi();
        }
        if (mPhoneCodeBtnEnabledFlag) {
            // Checked only once sending is allowed, so a wrong number shows its toast without
            // starting the countdown.
            if (TextUtils.isEmpty(mPhone) || mPhone.length() != 11) {
                AlertUtils.getsingleton().toast("手机号错误");
                return;
            }
            mPhoneCodeBtnEnabledFlag = false;

            String timestamp = DateUtil.getSecondTimeMillis();

            // The string signed is the fixed customToken, the timestamp and the phone number
            // joined as key=value pairs.
            String token = "customToken=YOUR_CUSTOM_TOKEN&timestamp=" + timestamp + "&phoneNumber=" + mPhone;
            // The hash from SHAUtil.encrypt384 is URL-safe Base64 encoded. Without NO_WRAP,
            // Android's Base64 inserts line breaks, which replaceAll strips.
            String signatureV1 = Base64.encodeToString(SHAUtil.encrypt384(token), Base64.URL_SAFE).replaceAll("[\n\r]", "");

            // Googletoken is inherited rather than declared here.
            SendMessageBean messageBean = new SendMessageBean(mPhone, timestamp, signatureV1, Googletoken);
            // The countdown starts before any response arrives, showing mCurTime (60 after a
            // reset), with the first tick one second later.
            mTvResend.setText("重新发送(" + mCurTime + "s)");
            mVerCodeHandler.sendEmptyMessageDelayed(MSG_TIMER, 1000);
            mSaasNetworkService.sendCode(messageBean).enqueue(new Callback<SendMessageResponse>() {
                @Override
                public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                    againGoogleToken();
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            AlertUtils.getsingleton().toast("发送成功");
                        } else {
                            AlertUtils.getsingleton().toast(!TextUtils.isEmpty(response.body().getMessage()) ? response.body().getMessage() : "发送失败");
                            // A rejected or empty response cancels the countdown, so the user can
                            // resend at once.
                            initPhoneCodeTextState();
                        }
                    } else {
                        AlertUtils.getsingleton().toast("发送失败");
                        initPhoneCodeTextState();
                    }
                }

                @Override
                public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                    initPhoneCodeTextState();
                    AlertUtils.getsingleton().toast("发送失败");
                    LogUtils.e("onError: ", t.toString());
                }
            });

        } else {
            AlertUtils.getsingleton().toast("已为您发送验证码，请等待...");
        }
    }

    /**
     * Each tick lowers mCurTime and re-posts itself a second later. Starting from 60, the sixtieth
     * tick shows 0 and the next one calls initPhoneCodeTextState, so sending reopens about 61
     * seconds after the send.
     */
    private Handler mVerCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMER) {
                if (mCurTime == 0) {
                    initPhoneCodeTextState();
                } else {
                    //控制发送按钮状态
                    mCurTime--;
                    mTvResend.setText("重新发送(" + mCurTime + "s)");
                    this.sendEmptyMessageDelayed(MSG_TIMER, 1000);
                }
            }
        }
    };

    private void initPhoneCodeTextState() {
        // Dropping any pending tick stops an earlier countdown from running on after a reset.
        mVerCodeHandler.removeMessages(MSG_TIMER);
        mCurTime = 60;
        mPhoneCodeBtnEnabledFlag = true;
        mTvResend.setText("获取验证码");
    }

    /**
     * 获取剪切板的内容
     */
    private String getClipboardContentTest() {
        // Only the first clip item is read. Null is returned when there is no clip or that item
        // has no text.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //获取剪切板管理器
        String smsCode = null;
        if (cmb != null) {
            //获取剪切板的剪切数据集
            ClipData clipData = cmb.getPrimaryClip();
            if (clipData != null) {
                //获取数据集中的数据
                ClipData.Item item = clipData.getItemAt(0);
                //把数据集中的数据转换成String
                if (item != null && item.getText() != null) {
                    smsCode = item.getText().toString();
                }
            }
        }
        return smsCode;
    }


    /**
     * 判断是否为数字
     */
    public boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // matches() requires every character to be an ASCII digit. The empty string, which
        // "[0-9]*" would accept, is already rejected above.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    public interface OnInputListener {
        void onSucess(String ser);

        void onInput();
    }

    public void clearClipboard() {
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is emptied so a later tap on the field does not pick up the same code
        // again.
        clip.setText(""); // 清空剪贴板
    }

}
