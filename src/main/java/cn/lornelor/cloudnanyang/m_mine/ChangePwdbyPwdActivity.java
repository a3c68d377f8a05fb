/*
 * Changes the signed-in user's password when the old password is given. Tapping the commit text
 * checks that all three fields are filled and that the new and confirmation values match, then
 * posts them with the stored bearer token and reports the result. An expired session, detected
 * either from the error or from the response code, clears the login and opens the login screen.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Result;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AlerDialog;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ChangePwdbyPwdActivity extends BaseActivity implements View.OnClickListener {
    private EditText oldPwdEdit;
    private EditText newPwdEdit;
    private EditText confirmPwdEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwdby_pwd);
        ScreenUtils.setStatusBarWhite(this);

        oldPwdEdit = (EditText) findViewById(R.id.pwdedit);
        newPwdEdit = (EditText) findViewById(R.id.pwdedit1);
        confirmPwdEdit = (EditText) findViewById(R.id.pwdedit2);
        findViewById(R.id.commitText).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commitText:

                // All three values are trimmed, so surrounding spaces never reach the server.
                String oldpwd = oldPwdEdit.getText().toString().trim();
                String newpwd = newPwdEdit.getText().toString().trim();
                String confimpwd = confirmPwdEdit.getText().toString().trim();
                if (TextUtils.isEmpty(oldpwd) || TextUtils.isEmpty(newpwd) || TextUtils.isEmpty(confimpwd)) {
                    AlertUtils.getsingleton().toastCenter("请输入密码");
                    return;
                }

                // On mismatch only the new and confirmation fields are cleared; the old password
                // is kept.
                if (!confimpwd.equals(newpwd)) {
                    AlertUtils.getsingleton().toastCenter("输入的两次密码不相同，请再次输入");
                    newPwdEdit.setText("");
                    confirmPwdEdit.setText("");
                    return;
                }

                // A new dialog is created on each tap and captured by the callback, so it is
                // dismissed on both error and response.
                final LoadingDialog loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                // confirmPassword is filled from newpwd, which equals confimpwd after the check
                // above.
                OkHttpUtils.post().url(BaseUrlList.UserUrl + "plugins_userc/user/updatePassword")
                        .addHeader("Authorization", SharePreferenceU.getBearToken())
                        .addParams("oldPassword", oldpwd)
                        .addParams("newPassword", newpwd)
                        .addParams("confirmPassword", newpwd)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loadingDialog.dismiss();
                        String s = e.toString();
                        Log.e("错误", s);
                        // An expired session is detected when the text "401" appears anywhere in
                        // the exception's description; login state is then cleared and the login
                        // screen opened.
                        if (s.contains("401")) {
                            AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                            AppHelper.cleanLoginState();
                            AppHelper.jumpLogin(ChangePwdbyPwdActivity.this);
                        } else {
                            AlertUtils.getsingleton().toast(s);
                        }
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.e("呵呵呵呵", response);
                        loadingDialog.dismiss();
                        Result result = GSON.toObject(response, Result.class);
                        // Code 0 shows a success dialog that closes the screen when tapped, code
                        // 610 is treated like the 401 error above, and any other code toasts the
                        // server's message.
                        if (result.getCode() == 0) {
                            new AlerDialog(ChangePwdbyPwdActivity.this, "密码修改成功", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ChangePwdbyPwdActivity.this.finish();

                                }
                            }).show();

                        } else if (result.getCode() == 610) {
                            AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                            AppHelper.cleanLoginState();
                            AppHelper.jumpLogin(ChangePwdbyPwdActivity.this);
                        } else {
                            AlertUtils.getsingleton().toast(result.getMsg());
                        }
                    }
                });

                break;
        }
    }
}
