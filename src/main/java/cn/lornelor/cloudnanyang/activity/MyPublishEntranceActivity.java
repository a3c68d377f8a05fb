/*
 * Entry screen offering two publish lists: dxrx opens MyPublishHotLineActivity and dxwz opens
 * MyPublishActivity, each only for a logged-in user, while backimg closes the screen. The activity
 * is the single click listener for all three views and dispatches on view id.
 */
package cn.lornelor.cloudnanyang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

public class MyPublishEntranceActivity extends BaseActivity implements View.OnClickListener {
    ImageView backimg;
    LinearLayout dxrx,
            dxwz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish_entrance);
        backimg = findViewById(R.id.backimg);
        dxrx = findViewById(R.id.dxrx);
        dxwz = findViewById(R.id.dxwz);
        ScreenUtils.setStatusBarWhite(this);
        backimg.setOnClickListener(this);
        dxrx.setOnClickListener(this);
        dxwz.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the three views registered in onCreate reach this method; any other id matches no
        // case and does nothing.
        switch (v.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.dxrx:
                checkLoginLaunch(MyPublishHotLineActivity.class);
                break;
            case R.id.dxwz:
                checkLoginLaunch(MyPublishActivity.class);
                break;
        }
    }

    /**
     * Starts the given activity when AppHelper reports a login; otherwise AppHelper.jumpLogin is
     * called instead and the requested screen is not opened.
     */
    private void checkLoginLaunch(Class<? extends Activity> activity) {
        if (AppHelper.isLogined()) {
            startActivity(new Intent(this, activity));
        } else {
            AppHelper.jumpLogin(this);
        }
    }
}
