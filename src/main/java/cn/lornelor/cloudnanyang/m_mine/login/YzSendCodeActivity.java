/*
 * Collects a six-digit SMS verification code for a phone number passed in through the starting
 * Intent, and requests that code from the server as soon as the screen opens. A hidden EditText
 * takes typed or pasted digits into mCodes, and showCode copies them into six display boxes. Once
 * the sixth digit arrives, yzCode checks the code with the server. With businessType 1 the check
 * binds the new mobile number. Otherwise a successful check goes through callBack to the listener
 * set in initListener, which opens YzPhoneActivity. A Handler countdown blocks resending until it
 * resets through initPhoneCodeTextState.
 */
package cn.lornelor.cloudnanyang.m_mine.login;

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
import cn.lornelor.cloudnanyang.event.FinishActivityEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Register;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.DateUtil;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.SHAUtil;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import retrofit2.Response;

/**
 * 验证短信
 */
public class YzSendCodeActivity extends BaseUserFenJiActivity {


    private ImageView mBackimg;
    private EditText mEtCode;
    private TextView mTvPhone;
    private TextView mTvResend;
    /**
     * Seconds left before resend is allowed; set to 60 by initPhoneCodeTextState and decremented
     * by mVerCodeHandler.
     */
    private int mCurTime;
    private SAASNetworkService mSaasNetworkService;
    /**
     * True when getVerCode may send a new SMS; cleared while a send or countdown is in progress.
     */
    private boolean mPhoneCodeBtnEnabledFlag;//获取短信验证码按钮可点击标志
    /**
     * The "what" id of the countdown message, used both to post and to remove it.
     */
    private final int MSG_TIMER = 60;
    private String mPhone;
    /**
     * Digits entered so far, in order; the listeners below keep it at no more than six entries.
     */
    private List<String> mCodes = new ArrayList<>();
    private OnInputListener onInputListener;
    /**
     * Set by showCode when all six digits are present and cleared there before verification
     * starts, so each call triggers at most one request.
     */
    private boolean isEnd;
    private TextView mTvCode1;
    private TextView mTvCode2;
    private TextView mTvCode3;
    private TextView mTvCode4;
    private TextView mTvCode5;
    private TextView mTvCode6;
    /**
     * Ticks once a second while the countdown runs. Starting from 60, the first tick shows 59 and
     * the sixtieth shows 0. The next tick sees 0 and resets the button, so the label is unlocked
     * after about 61 seconds.
     */
    private Handler mVerCodeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMER) {
                if (mCurTime == 0) {
                    initPhoneCodeTextState();
                } else {
                    mTvResend.setText("重新发送(" + (--mCurTime) + "s)");
                    // Re-posts itself to keep the countdown going; initPhoneCodeTextState removes
                    // any pending tick.
                    sendEmptyMessageDelayed(MSG_TIMER, 1000);
                }
            }
        }
    };
    String strphone;
    private int businessType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //白色状态栏
        ScreenUtils.setStatusBarWhite(this);
        //设置文件
        setContentView(R.layout.activity_yz_send_code);

        // 0 when the caller passes no "EXTRA"; only the value 1 selects the update-mobile flow in
        // yzCode.
        businessType = getIntent().getIntExtra("EXTRA",0);

        // If reading the phone number throws, onCreate returns early, so no views are bound, no
        // listeners are set and no code is sent.
        try {
            strphone = getIntent().getStringExtra("EXTRA_1");
        }catch (Exception ex){
            AlertUtils.getsingleton().toast("手机号获取失败");
            return;
        }

        // Guards against registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        //初始化
        initView();
        //事件监听
        initListener();

        // Sends the first SMS right away. This works because initView has already called
        // initPhoneCodeTextState, which sets the enabled flag to true.
        getVerCode();



    }

    //初始化界面
    private void initView() {
        mBackimg = (ImageView) findViewById(R.id.img_back);
        mEtCode = (EditText) findViewById(R.id.et_code);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mTvResend = (TextView) findViewById(R.id.tv_resend);
        mTvCode1 = (TextView) findViewById(R.id.tv_code1);
        mTvCode2 = (TextView) findViewById(R.id.tv_code2);
        mTvCode3 = (TextView) findViewById(R.id.tv_code3);
        mTvCode4 = (TextView) findViewById(R.id.tv_code4);
        mTvCode5 = (TextView) findViewById(R.id.tv_code5);
        mTvCode6 = (TextView) findViewById(R.id.tv_code6);

        // getVerCode validates and sends mPhone, while yzCode sends strphone; both hold the same
        // Intent value.
        mPhone = strphone;

        mTvPhone.setText("已发送至手机"+mPhone);

        iniWebView();
        showSoftInput();
        // Must run after mTvResend is bound, because it writes the button label.
        initPhoneCodeTextState();




    }

    /**
     * Any FinishActivityEvent with type 1 closes this screen; yzCode posts such an event after a
     * successful mobile change.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void FinishActivityEvent(FinishActivityEvent event) {
        if (event.type == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    //事件监听
    private void initListener() {

        // Success opens YzPhoneActivity with EXTRA 1 and leaves this screen open; failure only
        // shows a toast.
        setOnInputListener(new OnInputListener() {
            @Override
            public void onSucess(String s) {
                Intent intent = new Intent(YzSendCodeActivity.this, YzPhoneActivity.class);
                intent.putExtra("EXTRA",1);
                startActivity(intent);
            }

            @Override
            public void onInput() {
                AlertUtils.getsingleton().toast("验证码验证失败");
            }
        });


        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A single typed digit is moved into mCodes and the field is cleared. Clearing
                // fires this callback again with length 0, which matches neither branch. Digits
                // beyond the sixth are dropped.
                if (s != null && s.length() == 1 && CommonUtils.isNumeric(s.toString())) {
                    mEtCode.setText("");
                    if (mCodes.size() < 6) {
                        mCodes.add(s.toString());
                        showCode();
                    }
                } else if (s != null && s.length() == 6 && CommonUtils.isNumeric(s.toString())) {
                    CommonUtils.clearClipboard(YzSendCodeActivity.this);
                    mCodes.clear();
                    mEtCode.setText("");
                    for (int i = 0; i < 6; i++) {
                        String digit = s.toString().charAt(i) + "";
                        mCodes.add(String.format("%s", digit));
                    }
                    showCode();
                }
            }

        });

        mEtCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete removes the last stored digit and consumes the key. When mCodes is empty
                // it returns false, so the key gets default handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mCodes.size() > 0) {
                        mCodes.remove(mCodes.size() - 1);
                        showCode();
                        return true;
                    }
                }

                return false;
            }
        });

        mTvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerCode();
            }
        });

        mBackimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the field pastes the clipboard if it holds exactly six digits, for example
        // "123456". Any other content is ignored and mCodes stays unchanged.
        mEtCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String clipboardContentTest = CommonUtils.getClipboardContentTest(YzSendCodeActivity.this);
                if (CommonUtils.isNumeric(clipboardContentTest) && clipboardContentTest.length() == 6) {
                    mCodes.clear();
                    for (int i = 0; i < clipboardContentTest.length(); i++) {
                        mCodes.add(String.format("%s", clipboardContentTest.charAt(i)));
                    }

                    CommonUtils.clearClipboard(YzSendCodeActivity.this);
                    showCode();

                }
            }
        });

    }

    //显示控件
    private void showCode() {
        String c1;
        String c2;
        String c3;
        String c4;
        String c5;
        String c6;

        // Boxes past the number of digits entered are shown blank; for example, with three digits,
        // boxes 4 to 6 are empty.
        c1 = mCodes.size() >= 1 ? mCodes.get(0) : "";
        c2 = mCodes.size() >= 2 ? mCodes.get(1) : "";
        c3 = mCodes.size() >= 3 ? mCodes.get(2) : "";
        c4 = mCodes.size() >= 4 ? mCodes.get(3) : "";
        c5 = mCodes.size() >= 5 ? mCodes.get(4) : "";
        if (mCodes.size() >= 6) {
            c6 = mCodes.get(5);
            isEnd = true;
        } else
            c6 = "";

        mTvCode1.setText(c1);
        mTvCode2.setText(c2);
        mTvCode3.setText(c3);
        mTvCode4.setText(c4);
        mTvCode5.setText(c5);
        mTvCode6.setText(c6);
        setColor();
        // Verification runs each time showCode sees six digits. Deleting one digit and typing it
        // again therefore sends a new request.
        if (isEnd) {
            isEnd = false;
            yzCode();
        }
    }

    private void yzCode() {

        // Mode 1 posts the new number and code, authorized with the stored bearer token. On code 0
        // it saves the number locally, opens the confirmation screen, finishes this one and posts
        // FinishActivityEvent(1) so other subscribed screens close too.
        if(businessType == 1){
            OkHttpUtils.post()
                    .url(BaseUrlList.UserUrl + "plugins_userc/user/updateMobile")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addParams("mobile", strphone)
                    .addParams("verifyCode", getPhoneCode())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    AlertUtils.getsingleton().toast("验证码验证失败");
                }

                @Override
                public void onResponse(String json, int i) {
                    try {
                        Register register = GSON.toObject(json, Register.class);
                        if (register.getCode() == 0) {
                            SharePreferenceU.write("USER_MOBILE", strphone);
                            Intent intent = new Intent(YzSendCodeActivity.this,YzChangePhoneOkActivity.class);
                            startActivity(intent);
                            finish();
                            EventBus.getDefault().post(new FinishActivityEvent(1));
                        } else {
                            AlertUtils.getsingleton().toast(register.getMsg());

                        }
                    }catch (Exception ex){
                        AlertUtils.getsingleton().toast("验证码验证失败");
                    }
                }
            });

        }else {
            // Other modes send the phone number and code as query parameters. A response with code
            // 0 goes through callBack, which checks again that six digits are still present.
            OkHttpUtils.get()
                    .url(BaseUrlList.UserUrl + "plugins_userc/user/sms/checkValidCode")
                    .addParams("phoneNumber", strphone)
                    .addParams("validCode", getPhoneCode())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {

                    onInputListener.onInput();

                }

                @Override
                public void onResponse(String json, int i) {
                    Register register = GSON.toObject(json, Register.class);
                    if (register.getCode() == 0) {
                        callBack();
                    }
                }
            });
        }


    }

    //点击颜色
    private void setColor() {
        // Only the box holding the most recent digit is marked selected. With zero digits none is
        // selected, and with six the last box is selected.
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
     * Uses the state of mCodes when the server reply arrives. If a digit was deleted in the
     * meantime, the size is below six and the failure path runs.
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

    /**
     * Waits 500 ms before showing the keyboard on the code field, so the request comes after
     * setContentView and initView have finished. Nothing happens if the field was never bound.
     */
    public void showSoftInput() {
        if (mEtCode != null) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyBoardUtils.showKeyBoard(mEtCode);
                }
            }, 500);
        }
    }

    /**
     * Joins the stored digits in entry order; for example, ["1","2","3","4","5","6"] gives
     * "123456". With fewer digits the result is shorter.
     */
    public String getPhoneCode() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String code : mCodes) {
            stringBuilder.append(code);
        }
        return stringBuilder.toString();
    }

    /**
     * Callback for the result of the code check: onSucess receives the full code, and onInput
     * reports a failed check.
     */
    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }



    private void getVerCode() {
        // The network service is created lazily on the first send and reused for resends.
        if (mSaasNetworkService == null) {
            mSaasNetworkService = SAASRetrofitFactory.createUserApi();
        }
        // A tap while the countdown runs only shows a notice; initPhoneCodeTextState sets the flag
        // again when the countdown ends or a send fails.
        if (mPhoneCodeBtnEnabledFlag) {
            //短信
            if (!TextUtils.isEmpty(mPhone) && mPhone.length() == 11) {
                mPhoneCodeBtnEnabledFlag = false;

                String timestamp = DateUtil.getSecondTimeMillis();
                // Signs the request by hashing a query-style string of the custom token value, the
                // current timestamp and the phone number. The same timestamp goes into
                // SendMessageBean, so both sides use one value.
                String token = "customToken=" + "CUSTOM_TOKEN_PLACEHOLDER" + "&" + "timestamp=" + timestamp + "&" + "phoneNumber=" + mPhone;
                byte[] bf = SHAUtil.encrypt384(token);
                String customToken = Base64.encodeToString(bf, Base64.URL_SAFE);
                // Android Base64 appends line terminators unless NO_WRAP is set, and the token
                // must be sent as one line.
                customToken = customToken.replaceAll("[\n\r]", "");

                SendMessageBean sendMessageBean = new SendMessageBean(mPhone, timestamp, customToken,Googletoken);
                // The countdown starts before the reply arrives. Only an empty body, an
                // unsuccessful body or a network failure resets it early.
                mTvResend.setText("重新发送(" + mCurTime + "s)");
                mVerCodeHandler.sendEmptyMessageDelayed(MSG_TIMER, 1000);
                mSaasNetworkService.sendCode(sendMessageBean).enqueue(new retrofit2.Callback<SendMessageResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                        againGoogleToken();
                        if (response.body() == null) {
                            AlertUtils.getsingleton().toast("发送失败");
                            initPhoneCodeTextState();
                        } else if (response.body().isSuccess()) {
                            AlertUtils.getsingleton().toast("发送成功");
                        } else {
                            AlertUtils.getsingleton().toast(!TextUtils.isEmpty(response.body().getMessage()) ? response.body().getMessage() : "发送失败");
                            initPhoneCodeTextState();
                        }

                    }

                    @Override
                    public void onFailure(retrofit2.Call<SendMessageResponse> call, Throwable t) {
                        initPhoneCodeTextState();
                        AlertUtils.getsingleton().toast("发送失败");
                        LogUtils.e("onError: ", t.toString());
                    }
                });


            } else {
                AlertUtils.getsingleton().toast("手机号错误");

            }

        } else {
            AlertUtils.getsingleton().toast("已为您发送验证码，请等待...");
        }
    }

    /**
     * Removing the pending tick first stops a running countdown from overwriting the reset label
     * and flag.
     */
    private void initPhoneCodeTextState() {
        // stop a running countdown so it does not overwrite the reset state
        mVerCodeHandler.removeMessages(MSG_TIMER);
        mCurTime = 60;
        mPhoneCodeBtnEnabledFlag = true;
        mTvResend.setText("获取验证码");
    }
}
