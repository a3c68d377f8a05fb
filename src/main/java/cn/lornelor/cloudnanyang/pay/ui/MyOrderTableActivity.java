/*
 * Menu screen with two entries: one opens the shop's order web page in WebNewsActivity, and the
 * other opens MyOrderListActivity, but only for a logged-in user and only after recording a click.
 */
package cn.lornelor.cloudnanyang.pay.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.MineBtnBean;
import cn.lornelor.cloudnanyang.m_news.WebNewsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

public class MyOrderTableActivity extends BaseActivity {

    private MineBtnBean mineBtnBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_table);
        ScreenUtils.setStatusBarWhite(this);

        // Must be supplied by the caller, because the order-list entry reads its name for the
        // click record.
        mineBtnBean = (MineBtnBean) getIntent().getSerializableExtra("mineBtnBean");

        initView();
    }

    private void initView() {
        // 商城订单网页
        findViewById(R.id.ll_hdw_table).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsItem newsItem = new NewsItem();
                // Constant.DEBUG chooses which of the two shop hosts the web page loads.
                if (Constant.DEBUG) {
                    newsItem.setLinkTo("https://hd.shop.example/app/index.php?i=40&c=entry&m=demo_shopv2&do=mobile&r=order&hideNav=1");
                } else {
                    newsItem.setLinkTo("https://pre-hd.shop.example/app/index.php?i=40&c=entry&m=demo_shopv2&do=mobile&r=order&hideNav=1");
                }

                Intent intent = new Intent(MyOrderTableActivity.this,WebNewsActivity.class);
                // The link travels inside a NewsItem under the EXTRA key.
                intent.putExtra("EXTRA",newsItem);
                startActivity(intent);
            }
        });
        // 订单列表，需要登录
        findViewById(R.id.ll_order_table).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                checkLoginLaunch(MyOrderListActivity.class,mineBtnBean.getName());
            }
        });
    }

    /**
     * When the user is logged in, records a click in the "my" module under the given name and then
     * starts the activity; otherwise it only opens the login screen and records nothing.
     */
    private void checkLoginLaunch(Class<? extends Activity> activity, String name) {
        if (AppHelper.isLogined()) {
            ShenCeUtils.baseModuleClick("my",name);
            startActivity(new Intent(this, activity));
        } else {
            AppHelper.jumpLogin(this);
        }
    }
}
