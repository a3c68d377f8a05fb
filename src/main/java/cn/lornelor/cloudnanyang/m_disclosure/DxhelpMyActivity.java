/*
 * Entry screen that links to the user's published, followed and collected hotline items and to the
 * message list. Users who are not logged in are sent to login, and this screen closes. Each
 * onResume fetches the unread message counts and shows their sum on a badge. The other three count
 * views are always hidden.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HotLineCollectionActivity;
import cn.lornelor.cloudnanyang.activity.MyPublishHotLineActivity;
import cn.lornelor.cloudnanyang.m_mine.HotlineFollowListActivity;
import cn.lornelor.cloudnanyang.m_mine.MyMessageActivity;
import cn.lornelor.cloudnanyang.model.MessageBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 宛小帮“我的”：我的发布、关注、收藏、消息（显示热线未读消息数）
 */
public class DxhelpMyActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvXxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login check runs before setContentView. For a user who is not logged in, no views
        // are built and no listeners are set.
        if (!AppHelper.isLogined()) {
            AppHelper.jumpLogin(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_dxhelp_my);
        ScreenUtils.setStatusBarWhite(this);
        tvXxNum = findViewById(R.id.tv_xx_num);
        // Only the message badge is ever updated; the publish, follow and collect counters stay
        // hidden.
        findViewById(R.id.tv_fb_num).setVisibility(View.GONE);
        findViewById(R.id.tv_gz_num).setVisibility(View.GONE);
        findViewById(R.id.tv_sc_num).setVisibility(View.GONE);
        tvXxNum.setVisibility(View.GONE);
        int[] ids = {R.id.back, R.id.lin_fb, R.id.lin_gz, R.id.lin_sc, R.id.lin_xx};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the count is fetched again on every resume, returning from the message list
        // shows the new unread total.
        getMsgNotRead();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.lin_fb) {
            startActivity(new Intent(this, MyPublishHotLineActivity.class));
        } else if (id == R.id.lin_gz) {
            startActivity(new Intent(this, HotlineFollowListActivity.class));
        } else if (id == R.id.lin_sc) {
            startActivity(new Intent(this, HotLineCollectionActivity.class));
        } else if (id == R.id.lin_xx) {
            // The extra tells MyMessageActivity to show hotline messages.
            startActivity(new Intent(this, MyMessageActivity.class).putExtra(MyMessageActivity.ISHotline, true));
        }
    }

    private void getMsgNotRead() {
        // The request uses the stored access token as a Bearer authorization header.
        OkHttpUtils.get().url(BaseUrlList.MessageUrl + "plugins_znx/userPerMessage/queryDxrxUserMessageTypeNotRead")
                .addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Unread counts are summed over all message types; for example, 2 and
                            // 3 give a badge of 5, and 0 in total hides the badge.
                            int count = 0;
                            for (MessageBean.ResultBean bean : GSON.toObject(response, MessageBean.class).getResult()) {
                                count += bean.getCount();
                            }
                            tvXxNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                            tvXxNum.setText(String.valueOf(count));
                        } catch (Exception e) {
                            tvXxNum.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
