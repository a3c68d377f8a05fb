/*
 * Lets the user enter a new password twice and posts both, with the stored user id, to the server.
 * The screen closes only when the server's reply message equals the success text. onCreate
 * inflates the layout and wires the views, and onClick routes taps. okhttp sends the request, and
 * its asynchronous callback reads the reply.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.BackBean;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 修改密码页
 */
public class ForgetPassWord3Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The two password inputs. Both must be non-empty before a request is sent, and they are sent
     * as password and password2 without being compared here.
     */
    EditText new_password_01, new_password_02;
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepwd);
        StatusBarUtils.setWindowStatusBarColor(this);
        SharePreferenceU.initPrefers(this);
        intiview();
    }

    private void intiview() {
        new_password_01 = (EditText) findViewById(R.id.new_password_01);
        new_password_02 = (EditText) findViewById(R.id.new_password_02);
        button = (Button) findViewById(R.id.commitbtn);
        button.setOnClickListener(this);
        findViewById(R.id.backimg).setOnClickListener(this);
    }

    /**
     * Applies a fresh default Configuration to the resources every time they are fetched.
     * setToDefaults sets fontScale to 1, so text sizes ignore the user's system font scaling.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics() );
        return res;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backimg://返回键点击事件
                finish();
                break;
            case R.id.commitbtn://提交按钮
                // Only exactly empty strings block the request. A field holding only spaces still
                // passes and is sent as is.
                if(!"".equals(new_password_01.getText().toString())&&!"".equals(new_password_02.getText().toString())){
                    okhttp();
                }else{
                    Toast.makeText(ForgetPassWord3Activity.this,"新密码或旧密码不能为空",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Posts id, password and password2 as form parameters, and the id falls back to "0" when none
     * is stored. The URL path is EncryptData.auth applied to Constant.up_password.
     */
    private void okhttp() {
        OkHttpUtils//
                .post()//
                .url("https://uc.newsportal.example" + EncryptData.auth(Constant.up_password))
                .addParams("id", SharePreferenceU.read("id", "0"))
                .addParams("password", new_password_01.getText().toString())
                .addParams("password2", new_password_02.getText().toString())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ForgetPassWord3Activity.this, "联网失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed into BackBean, and its msg serves both as the
                        // success test and as the toast text. The toast is shown after finish, so
                        // the success message still appears as the screen closes.
                        BackBean mInfo = GSON.toObject(response, BackBean.class);
                        if (mInfo.getMsg().equals("密码修改成功")) {
                            finish();
                        }
                        Toast.makeText(ForgetPassWord3Activity.this, mInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        Log.e("呵呵呵呵", response);
                    }
                });
    }

}
