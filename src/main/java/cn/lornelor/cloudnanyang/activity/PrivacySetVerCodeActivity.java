/*
 * Collects a six-digit SMS code for the logged-in user's phone number and, once six digits are
 * present, starts LogoutActivity with the code in the "EXTRA" extra. A hidden EditText receives
 * typed or pasted digits, which are moved into mCodes; showCode mirrors that list into six
 * TextViews, setColor highlights one of them and callBack reports to the OnInputListener. initView
 * has to run before getVerCode, because initPhoneCodeTextState there enables sending and sets the
 * count to 60. getVerCode then sends a signed request and starts a one-second countdown on
 * mVerCodeHandler, which initPhoneCodeTextState cancels when sending fails or the count runs out.
 */
package cn.lornelor.cloudnanyang.activity;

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
import cn.lornelor.cloudnanyang.bean.SendMessageBean;
import cn.lornelor.cloudnanyang.bean.SendMessageResponse;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.DateUtil;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.SHAUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacySetVerCodeActivity extends BaseUserFenJiActivity {

    private TextView                                  mTvResend, mTvPhone;
    /**
     * 验证码
     */
    private TextView                                  mTvCode1, mTvCode2, mTvCode3, mTvCode4, mTvCode5, mTvCode6;
    /**
     * Seconds left in the resend countdown, shown in mTvResend; mVerCodeHandler lowers it by one
     * per tick and initPhoneCodeTextState puts it back to 60.
     */
    private int                                       mCurTime;

    /**
     * 验证码
     */
    private EditText                                  mEtCode;
    private ImageView                                 mBackimg;
    private SAASNetworkService                        mSaasNetworkService;
    /**
     * 验证码
     */
    private OnInputListener                           onInputListener;
    /**
     * Only the Message.what code for countdown ticks; the 60-second start value is set separately
     * in initPhoneCodeTextState, so changing this number does not change the countdown length.
     */
    private final int                                 MSG_TIMER = 60;
    /**
     * True while a new code may be requested. getVerCode clears it before sending and only
     * initPhoneCodeTextState sets it again, so taps during a countdown or an open request only
     * show the wait toast.
     */
    private boolean                                   mPhoneCodeBtnEnabledFlag;
    private String                                    mPhone;

    /**
     * 验证码
     */
    private List<String> mCodes                           = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_privacy_set_ver_code);

        // Order matters: initView runs initPhoneCodeTextState, which sets the send flag, so the
        // code is requested automatically as soon as the screen opens.
        initView();
        initListener();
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
        // The number comes from the stored user profile, not from input; getVerCode sends to it
        // and rejects it unless it has exactly 11 characters.
        mPhone = SharePreferenceU.getUser().getResult().getMobile();
        mTvPhone.setText("已发送至手机" + mPhone);
        iniWebView();
        showSoftInput();
        // Must come before getVerCode in onCreate; without it mPhoneCodeBtnEnabledFlag is still
        // false and the first request would be refused with the wait toast.
        initPhoneCodeTextState();
    }

    private void initListener() {

        // A complete code leads straight to LogoutActivity; onInput does nothing, so partial input
        // has no side effects.
        setOnInputListener(new OnInputListener() {
            @Override
            public void onSucess(String code) {
                Intent intent = new Intent(PrivacySetVerCodeActivity.this, LogoutActivity.class);
                intent.putExtra("EXTRA", code);
                startActivity(intent);
            }

            @Override
            public void onInput() {
            }
        });

        mEtCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Typed path: the field is emptied after every digit so the next keystroke again
                // arrives as one-character text. The setText call re-enters this watcher with
                // empty text, which matches neither branch. Digits after the sixth are dropped.
                if (s != null && s.length() == 1 && CommonUtils.isNumeric(s.toString())) {
                    mEtCode.setText("");
                    if (mCodes.size() < 6) {
                        mCodes.add(s.toString());
                        showCode();
                    }

                } else if (s != null && s.length() == 6 && CommonUtils.isNumeric(s.toString())) {
                    CommonUtils.clearClipboard(PrivacySetVerCodeActivity.this);
                    mCodes.clear();
                    mEtCode.setText("");
                    for (int i = 0; i < 6; i++) {
                        // Appending "" turns each char into a one-character string, e.g. "123456"
                        // becomes ["1","2","3","4","5","6"].
                        mCodes.add(String.format("%s", s.toString().charAt(i) + ""));
                    }
                    showCode();
                }

            }

            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        mEtCode.setOnKeyListener(new View.OnKeyListener() {
            @Override

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete removes the last stored digit, because the EditText itself is always
                // empty and has nothing to delete. Only ACTION_DOWN is handled, so one press
                // removes one digit.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mCodes.size() > 0) {
                        mCodes.remove(mCodes.size() - 1);
                        showCode();
                        return true;
                    }
                }
                // With no digits stored, the key is passed on to the EditText's default handling.
                return false;
            }
        });

        mTvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend goes through the same guard as the first send, so during a countdown it
                // only shows the wait toast.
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
            public void onClick(View v) {
                // Tapping the field offers the clipboard as a code; only exactly six numeric
                // characters are taken.
                String clipboardContentTest = CommonUtils.getClipboardContentTest(PrivacySetVerCodeActivity.this);
                if (CommonUtils.isNumeric(clipboardContentTest) && clipboardContentTest.length() == 6) {
                    mCodes.clear();
                    for (int i = 0; i < clipboardContentTest.length(); i++) {
                        mCodes.add(String.format("%s", clipboardContentTest.charAt(i)));
                    }

                    // The slots are filled directly instead of through showCode, so setColor does
                    // not run here and the highlight stays where it was.
                    mTvCode1.setText(String.format("%s", clipboardContentTest.charAt(0)));
                    mTvCode2.setText(String.format("%s", clipboardContentTest.charAt(1)));
                    mTvCode3.setText(String.format("%s", clipboardContentTest.charAt(2)));
                    mTvCode4.setText(String.format("%s", clipboardContentTest.charAt(3)));
                    mTvCode5.setText(String.format("%s", clipboardContentTest.charAt(4)));
                    mTvCode6.setText(String.format("%s", clipboardContentTest.charAt(5)));

                    // Reports straight to onSucess rather than through callBack. With no listener
                    // set, the digits are shown but the clipboard is kept.
                    if (onInputListener != null) {
                        CommonUtils.clearClipboard(PrivacySetVerCodeActivity.this);
                        onInputListener.onSucess(clipboardContentTest);
                    }

                }

            }
        });

    }

    /**
     * Slots past the current count are blanked, e.g. with three digits slots 4 to 6 get empty
     * strings; the highlight and the listener are then updated from the same list.
     */
    private void showCode() {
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
     * Selects only the slot holding the most recent digit, e.g. size 3 selects mTvCode3 alone;
     * with no digits every slot is unselected. The input paths above keep mCodes between 0 and 6
     * entries.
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
     * Fires onSucess each time showCode runs with six digits, so the typed path reaches it on the
     * sixth digit and the paste path right after the list is refilled; fewer digits report
     * onInput.
     */
    private void callBack() {
        if (onInputListener == null) {
            return;
        }
        if (mCodes.size() == 6) {
            onInputListener.onSucess(getPhoneCode());
        } else {
            onInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onSucess(String code);//验证码输入完成

        void onInput();//正在输入
    }

    public void showSoftInput() {
        if (mEtCode != null) {
            // The keyboard request is posted 500 ms later on a new Handler instead of running
            // during onCreate.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyBoardUtils.showKeyBoard(mEtCode);
                }
            }, 500);
        }
    }

    /**
     * Joins the stored digits in entry order, e.g. ["1","2","3","4","5","6"] gives "123456"; with
     * fewer digits it returns a shorter string.
     */
    public String getPhoneCode() {
        StringBuilder phoneCode = new StringBuilder();
        for (String s : mCodes) {
            phoneCode.append(s);
        }
        return phoneCode.toString();
    }

    /**
     * 获取验证码
     */
    private void getVerCode() {
        // Created on the first call and reused for every resend.
        if (mSaasNetworkService == null) {
            mSaasNetworkService = SAASRetrofitFactory.createUserApi();
        }

        if (mPhoneCodeBtnEnabledFlag) {
            if (!TextUtils.isEmpty(mPhone) && mPhone.length() == 11) {
                // Cleared before the request starts, so a second tap while it is open is refused.
                mPhoneCodeBtnEnabledFlag = false;

                //timeStamp
                String timeStamp = DateUtil.getSecondTimeMillis();
                //签名：Base64(SHA384(customToken=...&timestamp=ts&phoneNumber=mobile))
                String needSiginString =
                        "customToken=YOUR_CUSTOM_TOKEN&timestamp=" + timeStamp + "&phoneNumber=" + mPhone;
                // Without NO_WRAP the encoder ends its output with a line break, so line breaks
                // are stripped before the signature goes into SendMessageBean.
                String mobile_signature_str = Base64.encodeToString(SHAUtil.encrypt384(needSiginString), Base64.DEFAULT
                        | Base64.URL_SAFE).replaceAll("[\\n\\r]", "");
                // The same timeStamp and mPhone values go into both the signed string and the
                // request body.
                SendMessageBean sendMessageBean = new SendMessageBean(mPhone, timeStamp, mobile_signature_str,Googletoken);

                // mCurTime is 60 here, so the first label shows 60s and the first tick shows 59s.
                mTvResend.setText("重新发送(" + mCurTime + "s)");
                // The countdown starts before the request returns. If the send fails,
                // initPhoneCodeTextState resets mCurTime to 60 and removes this pending message,
                // so a restarted countdown does not run alongside the old one.
                mVerCodeHandler.sendEmptyMessageDelayed(MSG_TIMER, 1000);

                mSaasNetworkService.sendCode(sendMessageBean).enqueue(new Callback<SendMessageResponse>() {
                    @Override
                    public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                        // Runs for every HTTP response, before the body is checked, but not in
                        // onFailure.
                        againGoogleToken();
                        if (response.body() != null) {
                            // On success the countdown keeps running; each failure path resets it
                            // so a new code can be requested at once.
                            if (response.body().isSuccess()) {
                                AlertUtils.getsingleton().toast("发送成功");
                            } else {
                                AlertUtils.getsingleton().toast(!TextUtils.isEmpty(response.body().getMessage()) ? response.body()
                                        .getMessage() : "发送失败");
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
                // mPhoneCodeBtnEnabledFlag stays true here, so no countdown starts.
                AlertUtils.getsingleton().toast("手机号错误");
            }

        } else {
            AlertUtils.getsingleton().toast("已为您发送验证码，请等待...");
        }
    }

    /**
     * Shared reset for startup, failed sends and the end of the countdown. It leaves mCodes and
     * the six digit slots as they are.
     */
    private void initPhoneCodeTextState() {
        mVerCodeHandler.removeMessages(MSG_TIMER);
        mCurTime = 60;
        mPhoneCodeBtnEnabledFlag = true;
        mTvResend.setText("获取验证码");
    }

    /**
     * Created during field setup, so it uses the looper of the thread that builds the activity.
     * Starting from 60, the label shows 59s after one second and 0s after sixty; the next tick
     * restores the "获取验证码" label and allows sending again.
     */
    private Handler mVerCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMER) {
                if (mCurTime == 0) {
                    initPhoneCodeTextState();
                } else {
                    mTvResend.setText("重新发送(" + --mCurTime + "s)");
                    sendEmptyMessageDelayed(MSG_TIMER, 1000);
                }
            }
        }

    };

}
