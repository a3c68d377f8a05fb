/*
 * Shows a text box and posts its trimmed content, with the stored bearer token, as a form request
 * to the addFeedback endpoint, then closes itself on success. The EXTRA_TYPE intent value picks
 * both the page title and the "type" parameter sent with the request. Empty input only shows a
 * toast and sends nothing. A loading dialog covers the request and is dismissed in both callbacks.
 * A reply code 610, or an error whose text contains "401", clears the login state and opens the
 * login screen.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Result;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 用户反馈
 */
public class UserfeedbackActivity extends AppCompatActivity implements View.OnClickListener {

    private TitleLayout titleLayout;

    /**
     * Defaults to "0"; a non-empty EXTRA_TYPE replaces it, and the value is sent as the "type"
     * parameter.
     */
    String type = "0";
    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userfeedback);
        ScreenUtils.setStatusBarWhite(this);
        titleLayout = (TitleLayout) findViewById(R.id.titlebar);
        findViewById(R.id.commitbtn).setOnClickListener(this);
        editText = (EditText) findViewById(R.id.edittext);
        String stringExtra = getIntent().getStringExtra("EXTRA_TYPE");
        // A missing or empty extra keeps the default "0".
        if (!TextUtils.isEmpty(stringExtra)) {
            type = stringExtra;
        }
        // "0" gives the feedback title; any other value gives the message title.
        if (type.equals("0")){
            titleLayout.setTitleText("意见反馈");
        }else {
            titleLayout.setTitleText("留言");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commitbtn:
                //提交
                String s = editText.getText().toString().trim();
                // The text was trimmed, so input made only of spaces counts as empty and is not
                // sent.
                if (TextUtils.isEmpty(s)) {
                    AlertUtils.getsingleton().toast("请填写内容后再提交");
                } else {
                    //调用接口
                    final LoadingDialog loadingDialog = new LoadingDialog(this);
                    loadingDialog.show();
                    // Form parameters are the content, a fixed tenantId and the current type.
                    OkHttpUtils.post().url(BaseUrlList.PaikeUrl + "ny_news/addFeedback")
                            .addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token())
                            .addParams("content", s)
                            .addParams("tenantId", "151")
                            .addParams("type", type)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // Only errors whose text contains "401" send the user to log
                                    // in; other errors are just logged and the typed text stays in
                                    // place.
                                    String s = e.toString();
                                    loadingDialog.dismiss();
                                    Log.e("错误", s);
                                    if (s.contains("401")) {
                                        AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                        AppHelper.cleanLoginState();
                                        AppHelper.jumpLogin(UserfeedbackActivity.this);
                                    }
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.e("呵呵呵呵", response);
                                    loadingDialog.dismiss();
                                    // Code 0 closes the page and 610 forces a new login; any other
                                    // code only removes the dialog, so the user can submit again.
                                    Result result = GSON.toObject(response, Result.class);
                                    if (result.getCode() == 0) {
                                        AlertUtils.getsingleton().toast("留言成功");
                                        finish();
                                    } else if (result.getCode() == 610) {
                                        AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                        AppHelper.cleanLoginState();
                                        AppHelper.jumpLogin(UserfeedbackActivity.this);
                                    }
                                }
                            });
                }
                break;
        }
    }
}
