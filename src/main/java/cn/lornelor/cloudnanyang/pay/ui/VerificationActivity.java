/*
 * Runs identity verification in steps. onCreate sends the name and number from the extras to
 * getCertity, then opens the returned certify URL in whatever app handles it. When the user comes
 * back and the activity restarts, queryResult asks the server whether that certifyId passed, and
 * finishWith ends the screen with the answer. Every failure along the way ends the screen as not
 * passed.
 */
package cn.lornelor.cloudnanyang.pay.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.network.UrlList;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 实名认证（刷脸）：用姓名、身份号发起认证（startCertify），打开返回的认证页，回到本页后查询结果（queryCertify）。
 * extras: EXTRA 姓名，EXTRA_1 身份号，EXTRA_2 来源页名；结果 Intent 的 EXTRA 为是否通过
 */
public class VerificationActivity extends BaseActivity {
    /**
     * Set from the first reply and sent back in queryResult; it is used only after a non-empty
     * value has opened the page.
     */
    private String certifyId;
    /**
     * Becomes true only after the certify page was launched, so a restart before that makes no
     * query.
     */
    private boolean certifyStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        Map<String, String> params = new HashMap<>();
        params.put("certName", getIntent().getStringExtra("EXTRA"));
        params.put("certNo", getIntent().getStringExtra("EXTRA_1"));
        showLoadingDialog();
        SAASRetrofitFactory.createUserApi().getCertity(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoadingDialog();
                try {
                    // Any exception here, such as a missing body, text that is not JSON or a
                    // missing result object, is caught below and ends as not passed.
                    JSONObject result = new JSONObject(response.body().string()).getJSONObject("result");
                    certifyId = result.optString("certifyId");
                    String url = result.optString("certifyUrl");
                    // Both values are needed, the id for the later query and the URL to open;
                    // optString gives an empty string for an absent key, so a missing value also
                    // stops here.
                    if (TextUtils.isEmpty(certifyId) || TextUtils.isEmpty(url)) {
                        finishWith(false);
                        return;
                    }
                    certifyStarted = true;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    finishWith(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoadingDialog();
                finishWith(false);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped, as when the certify page covered it,
        // so a dialog shown over this screen does not trigger a query.
        if (certifyStarted) {
            queryResult();
        }
    }

    private void queryResult() {
        showLoadingDialog();
        // Sends the stored bearer token as the Authorization header and the certifyId as a query
        // parameter.
        OkHttpUtils.get().url(BaseUrlList.UserUrl + UrlList.QUERY_CERTIFY)
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addParams("certifyId", certifyId)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        dismissLoadingDialog();
                        finishWith(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoadingDialog();
                        boolean passed = false;
                        try {
                            JSONObject result = new JSONObject(response).getJSONObject("result");
                            // Accepts a JSON true or the text "true" through optBoolean, and also
                            // the text "T". For example, {"passed":"T"} fails optBoolean but
                            // matches the second test. Parse errors leave passed false.
                            passed = result.optBoolean("passed") || "T".equals(result.optString("passed"));
                        } catch (Exception e) {
                        }
                        finishWith(passed);
                    }
                });
    }

    private void finishWith(boolean passed) {
        showToast(passed ? "认证成功" : "认证未通过");
        // The result code is always RESULT_OK, so callers must read the EXTRA boolean to learn the
        // outcome.
        setResult(RESULT_OK, new Intent().putExtra("EXTRA", passed));
        finish();
    }
}
