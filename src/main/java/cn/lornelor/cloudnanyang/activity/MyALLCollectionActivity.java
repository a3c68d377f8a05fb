/*
 * Shows the screen titled 我的收藏, a menu of entries dxrx, dxwz and dxqz that each open a collection
 * list. onCreate makes dxqz and its divider visible, then routes all clicks to onClick. The back
 * button finishes the activity; each entry goes through checkLoginLaunch, which starts the target
 * activity only for a logged-in user and otherwise sends the user to login.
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
import cn.lornelor.cloudnanyang.m_mine.MyCollectsActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

public class MyALLCollectionActivity extends BaseActivity implements View.OnClickListener {
    ImageView backimg;
    LinearLayout dxwz;
    LinearLayout dxrx;
    TextView tv_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish_entrance);
        backimg = findViewById(R.id.backimg);
        tv_title = findViewById(R.id.tv_title);
        dxrx = findViewById(R.id.dxrx);
        dxwz = findViewById(R.id.dxwz);
        ScreenUtils.setStatusBarWhite(this);
        tv_title.setText("我的收藏");
        // Only this screen turns on the dxqz entry; MyAllFollowActivity uses the same layout
        // without wiring it.
        findViewById(R.id.dxqz).setVisibility(View.VISIBLE);
        findViewById(R.id.divider_dxqz).setVisibility(View.VISIBLE);

        backimg.setOnClickListener(this);
        dxrx.setOnClickListener(this);
        dxwz.setOnClickListener(this);
        findViewById(R.id.dxqz).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than these four fall through with no action.
        switch (v.getId()){
            case R.id.backimg://返回
                finish();
                break;
            case R.id.dxrx:
                checkLoginLaunch(HotLineCollectionActivity.class);
                break;
            case R.id.dxwz:
                checkLoginLaunch(MyCollectsActivity.class);
                break;
            case R.id.dxqz:
                checkLoginLaunch(JobCollectsActivity.class);
                break;
        }
    }


    /**
     * Login is checked at each click rather than at creation, so a login completed elsewhere
     * counts on the next tap.
     */
    private void checkLoginLaunch(Class<? extends Activity> cls) {
        if (AppHelper.isLogined()) {
            startActivity(new Intent(this, cls));
        } else {
            AppHelper.jumpLogin(this);
        }
    }
}
