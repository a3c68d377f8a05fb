/*
 * Hosts LycForumFragment, which shows the forum post list. The title bar's right icon and a
 * floating upload button both open PaikePublishActivity with business type 1, and a third button
 * calls the fragment's scrollToTop. The fragment is created before the listeners so the to-top
 * listener can reach it.
 */
package cn.lornelor.cloudnanyang.m_news.lyc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_disclosure.PaikePublishActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

public class LycForumActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyc_forum);
        ScreenUtils.setStatusBarWhite(this);
        TitleLayout titleLayout = findViewById(R.id.titlelayout);
        ImageView img_up = findViewById(R.id.img_up);
        ImageView img_to_top = findViewById(R.id.img_to_top);
        LycForumFragment fragment = new LycForumFragment();

        // commitAllowingStateLoss lets the fragment be placed even after state has been saved,
        // though that transaction is then not kept in the saved state.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout,fragment)
                .commitAllowingStateLoss();

        titleLayout.getTitleRightImg()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(LycForumActivity.this, PaikePublishActivity.class);
                        // Both entry points pass the same extra key with value 1, so the publish
                        // screen opens in the same mode from either one.
                        intent.putExtra("PaikePublishActivity_BUSINESS_TYPE",1);
                        startActivity(intent);
                    }
                });

        img_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LycForumActivity.this, PaikePublishActivity.class);
                intent.putExtra("PaikePublishActivity_BUSINESS_TYPE",1);
                startActivity(intent);
            }
        });

        img_to_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.scrollToTop();
            }
        });
    }


}
