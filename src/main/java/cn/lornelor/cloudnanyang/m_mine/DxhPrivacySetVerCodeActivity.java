/*
 * Collects a six-digit SMS code for a phone number passed in by the caller, checks it with the
 * server, and on success moves on to a verification screen and then to a completion screen.
 * onCreate reads the name, ID number and phone from the intent extras, builds the views, and
 * immediately requests a code. A 60-second countdown driven by a Handler limits re-sending. Digits
 * that are typed, pasted or taken from the clipboard all go into the shared mCodes list, which six
 * TextViews mirror. A successful check calls the listener set in initListener, which starts the
 * next screen with request code 114; a positive result then opens EndRealNameActivity and closes
 * this screen, and an "ExitApp" string posted on EventBus also closes it.
 */
package cn.lornelor.cloudnanyang.m_mine;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.BaseUserFenJiActivity;
import cn.lornelor.cloudnanyang.bean.SendMessageBean;
import cn.lornelor.cloudnanyang.bean.SendMessageResponse;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Register;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pay.ui.VerificationActivity;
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

public class DxhPrivacySetVerCodeActivity extends BaseUserFenJiActivity {

    private EditText mEtCode;
    private TextView mTvPhone;
    private TextView mTvResend;
    private ImageView mBackimg;
    private TextView mTvCode1;
    private TextView mTvCode2;
    private TextView mTvCode3;
    private TextView mTvCode4;
    private TextView mTvCode5;
    private TextView mTvCode6;
    private SAASNetworkService mSaasNetworkService;

    /**
     * Serves both as the Handler message id for the countdown tick and as the countdown length in
     * seconds, because initPhoneCodeTextState copies it into mCurTime.
     */
    private final int MSG_TIMER = 60;

    /**
     * True when a new code may be requested. getVerCode clears it before sending, and
     * initPhoneCodeTextState sets it again when the countdown ends or a send fails. It starts
     * false, so the getVerCode call in onCreate only proceeds because initView resets this state
     * first.
     */
    private boolean mPhoneCodeBtnEnabledFlag;
    /**
     * Seconds left on the resend countdown; reset to 60 and decremented once per tick.
     */
    private int mCurTime;
    private String mPhone;

    /**
     * Entered digits in order, never more than six. This list alone feeds the six boxes,
     * getPhoneCode and the six-digit test in callBack.
     */
    private List<String> mCodes = new ArrayList<>();
    /**
     * Set in initListener. It must be set before checkValidCode runs, because that method's error
     * path calls it directly.
     */
    private OnInputListener onInputListener;
    private String realName;
    private String idCardNum;

    @Override
    public void onResume() {
        super.onResume();
        // The registration check keeps repeated resumes from registering the screen twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(String type) {
        // Another screen can close this one by posting the string "ExitApp"; EndRealNameActivity
        // does so from both of its buttons.
        if (type.equals("ExitApp")) {
            DxhPrivacySetVerCodeActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private Button btn;
    String strphone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_dxh_set_ver_code);

        // EXTRA, EXTRA_1 and EXTRA_2 carry the name, ID number and phone. A missing extra comes
        // back as null, and the phone later becomes mPhone in initView.
        try {
            realName = getIntent().getStringExtra("EXTRA");
            idCardNum = getIntent().getStringExtra("EXTRA_1");
            strphone=getIntent().getStringExtra("EXTRA_2");
        }catch (Exception e){
            AlertUtils.getsingleton().toast("未获取到个人信息");
        }




        // The order matters: initView sets mPhone and resets the countdown flag that getVerCode
        // checks, and initListener installs onInputListener before any check can run.
        initView();
        initListener();
        getVerCode();
    }

    //认证验证码

    private Handler mVerCodeHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case MSG_TIMER:

                    // At zero the label and flag are restored; otherwise the label shows the
                    // decremented value and another tick is queued. Starting from 60, the label
                    // reads 59s after one second and counts down to 0s, and the following tick
                    // resets it.
                    if (mCurTime == 0) {
                        initPhoneCodeTextState();
                    } else {
                        mTvResend.setText("重新发送(" + (--mCurTime) + "s)");
                        sendEmptyMessageDelayed(MSG_TIMER, 1000);
                    }
                    break;
            }
        }
    };


    private void initView() {
        mBackimg = (ImageView) this.findViewById(R.id.backimg);
        mEtCode = (EditText) findViewById(R.id.et_code);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mTvResend = (TextView) findViewById(R.id.tv_resend);
        mTvCode1 = (TextView) findViewById(R.id.tv_code1);
        mTvCode2 = (TextView) findViewById(R.id.tv_code2);
        mTvCode3 = (TextView) findViewById(R.id.tv_code3);
        mTvCode4 = (TextView) findViewById(R.id.tv_code4);
        mTvCode5 = (TextView) findViewById(R.id.tv_code5);
        mTvCode6 = (TextView) findViewById(R.id.tv_code6);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                checkValidCode();
            }
        });


        // The number from EXTRA_2 is displayed here and is also used for both sending and checking
        // the code.
        mPhone =strphone;
        mTvPhone.setText("已发送至手机" + mPhone);
        iniWebView();
        showSoftInput();
        // Sets the flag and sets mCurTime to 60, so the getVerCode call that follows in onCreate
        // can send.
        initPhoneCodeTextState();
    }

    /**
     * Verifies against mPhone, the number the code was sent to. It sends whatever digits
     * are present, even fewer than six. A network error is reported as a wrong code. A response
     * whose code is not 0 produces no feedback.
     */
    private void checkValidCode() {
        OkHttpUtils.get()
                .url(BaseUrlList.UserUrl + "plugins_userc/user/sms/checkValidCode")
                .addParams("phoneNumber", mPhone)
                .addParams("validCode", getPhoneCode())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onInputListener.onInput();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is parsed as Register, and only a code of 0 reaches callBack.
                        // callBack still requires six stored digits before it reports success.
                        Register mRegister = GSON.toObject(response, Register.class);

                        mRegister.getMsg();

                        if (mRegister.getCode() == 0) {
                            callBack();
                        }

                    }
                });
    }

    private void initListener() {

         // onSucess starts the next screen with the name, the ID number and this class's name as
         // EXTRA_2, and waits for its result under request code 114. onInput only shows a
         // wrong-code toast.
         setOnInputListener(new OnInputListener() {
             @Override
             public void onSucess(String code) {
                 /**
                  * 页面进入 填写实名
                  */

                 Intent it = new Intent(DxhPrivacySetVerCodeActivity.this, VerificationActivity.class);
                 it.putExtra("EXTRA", realName);
                 it.putExtra("EXTRA_1", idCardNum);
                 it.putExtra("EXTRA_2", "DxhPrivacySetVerCodeActivity");
                 startActivityForResult(it, 114);



             }

             @Override
             public void onInput() {
                 AlertUtils.getsingleton().makeText(DxhPrivacySetVerCodeActivity.this, "验证码有误", Toast.LENGTH_SHORT).show();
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


                // A single typed digit is moved into mCodes and the field is cleared, so the field
                // holds at most the latest input. Digits beyond six are dropped. Clearing the
                // field fires this watcher again with empty text, which matches neither branch.
                if (s != null && s.length() == 1 && CommonUtils.isNumeric(s.toString())) {
                    mEtCode.setText("");
                    if (mCodes.size() < 6) {
                        mCodes.add(s.toString());
                        showCode();
                    }

                } else if (s != null && s.length() == 6 && CommonUtils.isNumeric(s.toString())) {
                    // A six-digit paste or autofill replaces any partial entry; for example
                    // "482913" is stored as 4, 8, 2, 9, 1, 3. Unlike a clipboard tap, this path
                    // fills the boxes without starting a check.
                    CommonUtils.clearClipboard(DxhPrivacySetVerCodeActivity.this);
                    mCodes.clear();
                    mEtCode.setText("");
                    for (int i = 0; i < 6; i++) {
                        mCodes.add(String.format("%s", s.toString().charAt(i) + ""));
                    }
                    showCode();
                }

            }
        });

        mEtCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Backspace removes the last stored digit rather than text in the field, which
                // stays empty. The key event is consumed only when a digit was actually removed.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mCodes.size() > 0) {
                        mCodes.remove(mCodes.size() - 1);
                        showCode();
                        return true;
                    }
                } else {
                    return false;
                }
                return false;
            }
        });

        mTvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getVerCode refuses while a countdown is running, so repeated taps only show a
                // wait toast.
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

                // A tap reads the clipboard. Only a six-digit number fills the boxes, and only
                // when a listener is set does it clear the clipboard and submit the check at once.
                String clipboardContent = CommonUtils.getClipboardContentTest(DxhPrivacySetVerCodeActivity.this);
                if (CommonUtils.isNumeric(clipboardContent) && clipboardContent.length() == 6) {
                    mCodes.clear();

                    for (int i = 0; i < clipboardContent.length(); i++) {
                        mCodes.add(String.format("%s", clipboardContent.charAt(i)));
                    }
                    // The boxes are written directly instead of through showCode, so setColor is
                    // not called and the selection highlight stays as it was.
                    mTvCode1.setText(String.format("%s", clipboardContent.charAt(0)));
                    mTvCode2.setText(String.format("%s", clipboardContent.charAt(1)));
                    mTvCode3.setText(String.format("%s", clipboardContent.charAt(2)));
                    mTvCode4.setText(String.format("%s", clipboardContent.charAt(3)));
                    mTvCode5.setText(String.format("%s", clipboardContent.charAt(4)));
                    mTvCode6.setText(String.format("%s", clipboardContent.charAt(5)));

                    if (onInputListener != null) {

                        CommonUtils.clearClipboard(DxhPrivacySetVerCodeActivity.this);
                        checkValidCode();
                    }
                }

            }
        });
        
        
    }

    /**
     * Fills box n with the nth stored digit, or blank when fewer are stored; with three digits,
     * boxes 4 to 6 are emptied. Then it updates the highlight.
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
    }

    /**
     * Selects only the box holding the most recent digit, so four digits select box 4. With no
     * digits stored, all six boxes are cleared.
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
     * Reached only after the server accepted the code. Success also needs all six digits stored;
     * otherwise the wrong-code path runs.
     */
    private void callBack() {
        if (onInputListener == null) {
            return;
        } else {

            if (mCodes.size() == 6) {

                onInputListener.onSucess(getPhoneCode());
            } else {

                onInputListener.onInput();
            }
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }


    /**
     * Shows the keyboard for the input after a 500 ms delay, and does nothing if initView has not
     * yet bound mEtCode.
     */
    public void showSoftInput() {
        if (mEtCode != null) {

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    KeyBoardUtils.showKeyBoard(mEtCode);
                }

            }, 500);
        }

    }

    /**
     * onSucess receives the joined digits after a verified six-digit code; onInput reports a
     * rejected or failed check.
     */
    public interface OnInputListener {
        void onSucess(String code);

        void onInput();

    }
    /**
     * Joins the stored digits in order, so [1, 2, 3] gives "123"; returns an empty string when
     * nothing has been entered.
     */
    public String getPhoneCode() {

        StringBuilder sb = new StringBuilder();
        for (String str : mCodes) {
            sb.append(str);
        }
        return sb.toString();
    }


    private void getVerCode() {
        // The Retrofit service is created on the first send and reused for resends.
        if (mSaasNetworkService == null) {
            mSaasNetworkService = SAASRetrofitFactory.createUserApi();
        }
        if (mPhoneCodeBtnEnabledFlag) {
            // A send needs an 11-character phone number. Otherwise nothing is sent and the flag
            // stays true.
            if (TextUtils.isEmpty(mPhone) || mPhone.length() != 11) {
                AlertUtils.getsingleton().toast("手机号错误");
                return;
            }
            // The flag is cleared before the request, so taps during the countdown are refused;
            // the failure paths below restore it.
            mPhoneCodeBtnEnabledFlag = false;

            // The signature is SHA-384 over "customToken=…&timestamp=…&phoneNumber=…", in exactly
            // that order. It is URL-safe Base64 with line breaks stripped, so any change to the
            // order or separators changes the signature.
            String timestamp = DateUtil.getSecondTimeMillis();
            byte[] bytes = SHAUtil.encrypt384("customToken" + "=" + "CUSTOM_TOKEN_PLACEHOLDER" + "&" + "timestamp" + "=" + timestamp+"&"+"phoneNumber" + "=" +mPhone);
            final String s = Base64.encodeToString(bytes, Base64.URL_SAFE).replaceAll("[\n\r]", "");

            // The request carries the phone number, the same timestamp that went into the
            // signature, the signature itself and the Googletoken field.
            SendMessageBean messageBean = new SendMessageBean(mPhone, timestamp, s, Googletoken);
            // The countdown starts once the request is built, before any reply arrives, and shows
            // 60s first.
            mTvResend.setText("重新发送(" + mCurTime + "s)");
            mVerCodeHandler.sendEmptyMessageDelayed(MSG_TIMER, 1000);

            retrofit2.Call<SendMessageResponse> sendCode = mSaasNetworkService.sendCode(messageBean);
            sendCode.enqueue(new retrofit2.Callback<SendMessageResponse>() {

                @Override
                public void onResponse(retrofit2.Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                    // againGoogleToken runs on every HTTP response, successful or not, before the
                    // body is inspected.
                    againGoogleToken();
                    // If the body is missing or isSuccess is false, a toast shows the server
                    // message or a generic failure, and the countdown resets so the user can retry
                    // at once.
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            AlertUtils.getsingleton().toast("发送成功");
                        } else {

                            AlertUtils.getsingleton().toast(TextUtils.isEmpty(response.body().getMessage()) ? "发送失败" : response.body().getMessage());
                            initPhoneCodeTextState();
                        }
                    } else {
                        AlertUtils.getsingleton().toast("发送失败");
                        initPhoneCodeTextState();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<SendMessageResponse> call, Throwable t) {
                    // A network failure also resets the countdown and flag, which allows an
                    // immediate retry.
                    initPhoneCodeTextState();
                    AlertUtils.getsingleton().toast("发送失败");
                    LogUtils.e("onError: ", t.toString());
                }
            });
        } else {
            AlertUtils.getsingleton().toast("已为您发送验证码，请等待...");
        }
    }

    private void initPhoneCodeTextState() {
        // stop a countdown still running so it does not overwrite the reset text
        mVerCodeHandler.removeMessages(MSG_TIMER);
        mCurTime = MSG_TIMER;
        mPhoneCodeBtnEnabledFlag = true;
        mTvResend.setText("获取验证码");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the result of the screen started with request 114. Only a true boolean EXTRA
        // moves on, and a null data intent counts as false.
        if (requestCode == 114) {
            boolean extra = data != null && data.getBooleanExtra("EXTRA", false);
            if (!extra) {
                return;
            }else{

                // Passes on the name and ID number, then finishes this screen so that Back does
                // not return to code entry.
                Intent it = new Intent(this, EndRealNameActivity.class);
                it.putExtra("EXTRA",realName);
                it.putExtra("EXTRA_1",idCardNum);
                startActivity(it);
                finish();
            }
        }

    }
}
