/*
 * Final account deletion step. MyDialog's listener runs logout, which sends the stored user's
 * mobile and the EXTRA code to the SMS check endpoint. Only a reply with code 0 leads to submit,
 * which files doLogout. On success, login state is cleared and HomeActivity is brought forward
 * with CLEAR_TOP. The loading dialog shown in logout stays up across both requests and is
 * dismissed on every exit.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LogoutAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.LogoutRequest;
import cn.lornelor.cloudnanyang.model.mybeans.Register;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.MyDialog;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;

import okhttp3.Call;

/**
 * 注销账号最后一步（"EXTRA" 为 PrivacySetVerCodeActivity 输入的短信验证码）：
 * 列出注销后果，确认后先校验验证码，再提交注销申请并退出登录
 */
public class LogoutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        ScreenUtils.setStatusBarWhite(this);
        ((TextView) findViewById(R.id.title)).setText("注销账号");
        findViewById(R.id.backimg).setOnClickListener(v -> finish());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_logout).setOnClickListener(v -> confirm());
        RecyclerView recyclerView = findViewById(R.id.rlv_logout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed text rows shown through LogoutAdapter; changing the listed consequences means
        // editing this list.
        recyclerView.setAdapter(new LogoutAdapter(Arrays.asList(
                "账号注销后将无法登录，账号下的个人资料、历史信息将被清除且无法找回",
                "账号下的积分、权益等将被视为自动放弃",
                "已发布的内容、评论、收藏、关注等记录将无法找回",
                "注销申请提交后进入冷静期，冷静期内重新登录可取消注销")));
    }

    private void confirm() {
        // No request is sent until the dialog's listener runs logout.
        MyDialog dialog = new MyDialog(this, (d, which) -> logout());
        dialog.getDialogTitleView().setText("注销账号");
        dialog.getDialogContentView().setText("确定要注销当前账号吗？");
        dialog.getBtnDisView().setText("取消");
        dialog.getBtnOkView().setText("确定注销");
        dialog.show();
    }

    private void logout() {
        User user = SharePreferenceU.getUser();
        // Without a stored user or result, the mobile is an empty string and the check is still
        // sent.
        String mobile = user == null || user.getResult() == null ? "" : user.getResult().getMobile();
        // A missing EXTRA reaches the check as the text "null", because String.valueOf is given a
        // null object.
        showLoadingDialog();
        // the code is checked as the other SMS-code screens check theirs; a wrong one goes back to the code screen
        OkHttpUtils.get().url(BaseUrlList.UserUrl + "plugins_userc/user/sms/checkValidCode")
                .addParams("phoneNumber", mobile)
                .addParams("validCode", String.valueOf(getIntent().getStringExtra("EXTRA")))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoadingDialog();
                showToast("验证码验证失败");
            }

            @Override
            public void onResponse(String json, int id) {
                Register register = GSON.toObject(json, Register.class);
                // A null parse result counts as a rejected code. On acceptance the loading dialog
                // stays visible into submit.
                if (register != null && register.getCode() == 0) {
                    submit(mobile);
                } else {
                    dismissLoadingDialog();
                    // Shows the server's message when it has one, otherwise a fixed text.
                    showToast(register == null || TextUtils.isEmpty(register.getMsg()) ? "验证码错误" : register.getMsg());
                    finish();
                }
            }
        });
    }

    private void submit(String mobile) {
        LogoutRequest request = new LogoutRequest();
        request.setMobile(mobile);
        request.setSource("ysny");
        SAASRetrofitFactory.createLoginApi().doLogout(request).enqueue(new MyBaseCallback<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity data) {
                dismissLoadingDialog();
                showToast("注销申请已提交");
                AppHelper.cleanLoginState();
                // CLEAR_TOP finishes the screens above an existing HomeActivity in the task,
                // returning to it with the user logged out.
                startActivity(new Intent(LogoutActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }

            @Override
            public void onFail(String msg) {
                dismissLoadingDialog();
                // A rejected submission leaves the user logged in and on this screen.
                showToast(msg);
            }
        });
    }
}
