/*
 * Shows the screen titled 我的关注, reusing the collections entry layout with only the dxrx and dxwz
 * entries wired. The back button finishes the activity. dxrx opens HotlineFollowListActivity and
 * dxwz opens MyAttentionsActivity, both through checkLoginLaunch. That method starts the target
 * only when AppHelper reports a login and otherwise opens the login flow.
 */
package cn.lornelor.cloudnanyang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_mine.HotlineFollowListActivity;
import cn.lornelor.cloudnanyang.m_mine.MyAttentionsActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

/**
 * 我的关注
 */
public class MyAllFollowActivity extends BaseActivity implements View.OnClickListener {
    ImageView backimg;
    LinearLayout dxwz;
    LinearLayout dxrx;
    TextView tv_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dxqz entry of this shared layout is neither made visible nor given a click listener
        // here.
        setContentView(R.layout.activity_my_publish_entrance);

        backimg = findViewById(R.id.backimg);
        tv_title = findViewById(R.id.tv_title);
        dxrx = findViewById(R.id.dxrx);
        dxwz = findViewById(R.id.dxwz);
        ScreenUtils.setStatusBarWhite(this);
        tv_title.setText("我的关注");

        backimg.setOnClickListener(this);
        dxrx.setOnClickListener(this);
        dxwz.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        switch (v.getId()){
            case R.id.backimg://返回
                finish();
                break;
            case R.id.dxrx://在线热线
                checkLoginLaunch(HotlineFollowListActivity.class);
                break;
            case R.id.dxwz:
                checkLoginLaunch(MyAttentionsActivity.class);
                break;
        }
    }


    /**
     * Evaluated on every tap, so a login finished on another screen takes effect without
     * recreating this one.
     */
    private void checkLoginLaunch(Class<? extends Activity> cls) {
        if (AppHelper.isLogined()) {
            startActivity(new Intent(this, cls));
        } else {
            AppHelper.jumpLogin(this);
        }
    }
}
