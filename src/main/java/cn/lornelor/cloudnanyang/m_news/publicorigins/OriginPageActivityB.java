/*
 * Hosts an `OriginPageFragB` for the origin passed in intent extra "EXTRA", rebuilding it on each
 * new intent. Clicks on the title-bar back, share, search and subscribe controls are forwarded to
 * the current fragment. Public methods let other code show or hide the search icon and swap the
 * subscribe and unsubscribe controls.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;

public class OriginPageActivityB extends SwipeBackActivity implements View.OnClickListener {

    private ImageView img_search, img_dis_dingyue;
    private TextView tv_dingyue;

    /**
     * The fragment most recently committed by `inidata()`; click handlers null-check it before
     * forwarding.
     */
    private OriginPageFragB newsChildFragBase;
    private Origins.ResultBean origin;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_origin_page_b);
        StatusBarUtils.setWindowStatusBarTransparent(this);
        origin = getIntent().getParcelableExtra("EXTRA");
        iniview();
        inidata();
    }

    /**
     * Views already exist, so only the origin is re-read and a fresh fragment replaces the old
     * one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        origin = intent.getParcelableExtra("EXTRA");
        inidata();
    }

    /**
     * Passes the origin as "EXTRA" and the int 1 as "EXTRA_1". `commitAllowingStateLoss` lets the
     * replace run even after state has been saved, though such a transaction can be lost if the
     * activity is restored.
     */
    private void inidata() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA", origin);
        bundle.putInt("EXTRA_1", 1);
        newsChildFragBase = new OriginPageFragB();
        newsChildFragBase.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.origin_frag, newsChildFragBase)
                .commitAllowingStateLoss();
    }

    private void iniview() {
        // With a transparent status bar, `bd` is sized to the status bar height, and `bd_2` adds
        // `dp_10` on top of that height.
        findViewById(R.id.bd).getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        findViewById(R.id.bd_2).getLayoutParams().height =
                (int) (ScreenUtils.getStatusBarHeight(this) +
                        getResources().getDimension(R.dimen.dp_10));
        img_search = (ImageView) findViewById(R.id.img_search);
        findViewById(R.id.backimg).setOnClickListener(this);
        findViewById(R.id.img_share).setOnClickListener(this);
        findViewById(R.id.img_share).setVisibility(View.GONE);
        img_search.setOnClickListener(this);
        img_dis_dingyue = ((ImageView) findViewById(R.id.img_dis_dingyue));
        tv_dingyue = ((TextView) findViewById(R.id.tv_dingyue));

        // Starts with the subscribe text shown and the unsubscribe icon hidden, until `setDingyue`
        // is called.
        tv_dingyue.setVisibility(View.VISIBLE);
        img_dis_dingyue.setVisibility(View.GONE);

        tv_dingyue.setOnClickListener(this);
        img_dis_dingyue.setOnClickListener(this);

    }

    /**
     * Each action except back goes to the hosted fragment, which owns the actual share, subscribe,
     * unsubscribe and search behaviour.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                if (null != newsChildFragBase) {
                    newsChildFragBase.showShare();
                }
                break;
            case R.id.tv_dingyue:
                if (newsChildFragBase != null) {
                    newsChildFragBase.dingyue();
                }
                break;

            case R.id.img_dis_dingyue:
                if (newsChildFragBase != null) {
                    newsChildFragBase.disDingyue();
                }
                break;
            case R.id.backimg:
                finish();
                break;

            case R.id.img_search:
                if (newsChildFragBase != null) {
                    newsChildFragBase.goSearch();
                }
                break;
        }
    }

    public interface onGzListener {
        void onGz(boolean gz);
    }


    public void showSearch() {
        img_search.setVisibility(View.VISIBLE);
    }

    public void goneSearch() {
        img_search.setVisibility(View.GONE);
    }


    /**
     * Exactly one of the two controls is visible: `true` shows the unsubscribe icon, and `false`
     * shows the subscribe text.
     */
    public void setDingyue(boolean gz) {
        if (gz) {
            tv_dingyue.setVisibility(View.GONE);
            img_dis_dingyue.setVisibility(View.VISIBLE);
        } else {
            tv_dingyue.setVisibility(View.VISIBLE);
            img_dis_dingyue.setVisibility(View.GONE);
        }

    }

    public void goneDingyue() {
    }

    public void showDingyue() {
    }
}
