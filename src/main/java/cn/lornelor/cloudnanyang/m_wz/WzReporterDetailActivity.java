/*
 * An activity that shows one report in full. It takes the report bean passed under "EXTRA", shows
 * a loading dialog and fetches the full record by that bean's id. On a zero response code it fills
 * name, description, time, up to three images and the reply section. The back image finishes the
 * activity. A nested class exposes a JavaScript-callable action that opens the publish screen for
 * a given id, or the login flow when no user is logged in.
 */
package cn.lornelor.cloudnanyang.m_wz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackBaseActivity;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.WzCommunication;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WzReporterDetailActivity extends SwipeBackBaseActivity implements View.OnClickListener {
    TextView  questiontext;
    ImageView ivBack;

    TextView nametext;
    TextView timetext;
    TextView replynametext;
    TextView replytext;
    TextView replytimetext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(true);
        setContentView(R.layout.activity_wz_reporter_detail);

        // The status bar is translucent, so a placeholder view is sized to the status bar height
        // to keep content below it.
        findViewById(R.id.statusbar).getLayoutParams().height = EncryptData.getStateBar(this);

        // Must be present: its id is used right away for the request, and its reply name is read
        // later in setData.
        extra = getIntent().getParcelableExtra("EXTRA");

        ivBack = (ImageView) findViewById(R.id.backimg);
        ivBack.setOnClickListener(this);
        nametext = findViewById(R.id.nametext);
        questiontext = findViewById(R.id.questiontext);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);

        timetext = findViewById(R.id.timetext);
        replynametext = findViewById(R.id.replynametext);
        replytext = findViewById(R.id.replytext);
        replytimetext = findViewById(R.id.replytimetext);
        // Dismissed in both the error and response callbacks, so the dialog closes whatever the
        // outcome.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        OkHttpUtils.get().url("https://api.example/cmsnewsapp/breakingNews/getBreakingNewsById")
                .addParams("id", extra.getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        LogUtils.i("fjdlskajlfda", response);
                        loadingDialog.dismiss();
                        // Parse failures are swallowed, leaving the views as laid out with no data
                        // filled in.
                        try {
                            WzCommunication.CommunicationDetail detail = GSON.toObject(response, WzCommunication.CommunicationDetail.class);
                            if (detail != null && detail.getCode() == 0) {
                                setData(detail.getResult());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    WzCommunication.ResultBean.ContentBean extra;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;

    /**
     * Fills the views from the fetched bean; only the reply name comes from the intent's bean
     * instead.
     */
    private void setData(WzCommunication.ResultBean.ContentBean bean) {
        nametext.setText(bean.getBreakingPeople());
        questiontext.setText(bean.getBreakingDescribe());
        timetext.setText(bean.getBreakingTime());
        if (TextUtils.isEmpty(bean.getFileUrl())) {
            img1.setVisibility(View.GONE);
            img2.setVisibility(View.GONE);
            img3.setVisibility(View.GONE);
        } else {
            // Comma-separated image URLs: "a,b" gives two images and "a" gives one; a string of
            // only commas splits to length 0 because trailing empty strings are dropped, and then
            // the raw string is loaded into img1.
            String[] picUrls = bean.getFileUrl().split(",");
            if (picUrls.length == 0) {
                img1.setVisibility(View.VISIBLE);
                Glide.with(this).load(bean.getFileUrl()).into(img1);
            } else if (picUrls.length == 1) {
                img1.setVisibility(View.VISIBLE);
                Glide.with(this).load(picUrls[0]).into(img1);
            } else if (picUrls.length == 2) {
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                Glide.with(this).load(picUrls[0]).into(img1);
                Glide.with(this).load(picUrls[1]).into(img2);
            } else if (picUrls.length == 3) {
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                Glide.with(this).load(picUrls[0]).into(img1);
                Glide.with(this).load(picUrls[1]).into(img2);
                Glide.with(this).load(picUrls[2]).into(img3);
            }
        }
        if (TextUtils.isEmpty(bean.getRefuseReasons())) {
            // INVISIBLE hides the reply block but keeps its layout space, unlike GONE.
            findViewById(R.id.replylayout).setVisibility(View.INVISIBLE);
        } else {
            // The reply name comes from the bean passed in the intent, not from the server
            // response.
            replynametext.setText(extra.getReplyName());
            replytext.setText(bean.getRefuseReasons());
            replytimetext.setText(bean.getUpdateTime());
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backimg:
                this.finish();
                break;
        }
    }

    public class ObjectForJs {
        @JavascriptInterface
        public void postAskAction(String id) {
            LogUtils.i("jfdklsajlda", "" + id);
            // Publishing needs a logged-in user; otherwise the login screen is opened instead, and
            // the id is not forwarded.
            if (AppHelper.isLogined()) {
                Intent intent = new Intent(WzReporterDetailActivity.this, WzPublishActivity.class);
                intent.putExtra("EXTRA", id);
                startActivity(intent);
            } else {
                AppHelper.jumpLogin(WzReporterDetailActivity.this);
            }
        }
    }
}
