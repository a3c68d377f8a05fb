/*
 * Hosts an `OriginPageFragC` for a string id from intent extra "EXTRA" plus an edit flag from
 * "EXTRA_1", rebuilding the fragment on each new intent. Title-bar buttons sit inside
 * `RelativeLayout` containers, and clicks on those containers are forwarded to the fragment.
 * Public methods switch the title bar between two looks: dark icons with no backgrounds and the
 * subscribe area hidden, or light icons on gray rounded backgrounds with the subscribe area shown.
 * Each look also sets the status-bar mode to match.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

public class OriginPageActivityC extends SwipeBackActivity implements View.OnClickListener {

    private ImageView img_share, img_search, img_dis_dingyue,backimg;
    private TextView tv_dingyue;

    private OriginPageFragC newsChildFragBase;
    private String dxhId;

    private RelativeLayout rl_title_button,rl_search,rl_share,rl_backimg;

    /**
     * Taken from intent extra "EXTRA_1" (default false) and handed to the fragment under
     * "EXTRA_2".
     */
    private boolean isEditState;

    private View dingyue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_origin_page_c);
        // Starts in the same status-bar mode (`true`) that `showBlackTitleButton` sets;
        // `showWhiteTitleButton` switches it to `false`.
        ScreenUtils.setWindowStatusBarTransparent(this,true);
        dxhId = getIntent().getStringExtra("EXTRA");
        isEditState = getIntent().getBooleanExtra("EXTRA_1",false);
        iniview();
        inidata();
    }

    /**
     * Re-reads both extras and replaces the fragment; views from `iniview` are kept as they are.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dxhId = intent.getStringExtra("EXTRA");
        isEditState = intent.getBooleanExtra("EXTRA_1",false);
        inidata();
    }

    /**
     * The fragment bundle does not mirror the intent's keys: "EXTRA_1" here is the int 1, while
     * the boolean edit flag moves to "EXTRA_2".
     */
    private void inidata() {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA", dxhId);
        bundle.putInt("EXTRA_1", 1);
        bundle.putBoolean("EXTRA_2", isEditState);
        newsChildFragBase = new OriginPageFragC();
        newsChildFragBase.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.origin_frag, newsChildFragBase)
                .commitAllowingStateLoss();
    }

    private void iniview() {
        findViewById(R.id.bd).getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        findViewById(R.id.bd_2).getLayoutParams().height =
                (int) (ScreenUtils.getStatusBarHeight(this) +
                        getResources().getDimension(R.dimen.dp_10));
        img_search = findViewById(R.id.img_search);
        img_share = findViewById(R.id.img_share);
        backimg = findViewById(R.id.backimg);
        rl_search = findViewById(R.id.rl_search);
        rl_share = findViewById(R.id.rl_share);
        rl_backimg = findViewById(R.id.rl_backimg);
        rl_title_button = findViewById(R.id.rl_title_button);

        // Listeners sit on the containers, not the icons, so `onClick` matches the `rl_` ids;
        // `rl_title_button` groups them so `isShowTitleButton` can hide them all at once.
        rl_backimg.setOnClickListener(this);
        rl_share.setOnClickListener(this);
        rl_search.setOnClickListener(this);


        img_dis_dingyue = findViewById(R.id.img_dis_dingyue);
        tv_dingyue = (TextView) findViewById(R.id.tv_dingyue);
        dingyue = findViewById(R.id.dingyue);

        // Starts with the subscribe text shown and the unsubscribe icon hidden, until `setDingyue`
        // is called.
        tv_dingyue.setVisibility(View.VISIBLE);
        img_dis_dingyue.setVisibility(View.GONE);

        tv_dingyue.setOnClickListener(this);
        img_dis_dingyue.setOnClickListener(this);

    }

    /**
     * Back finishes the activity; every other action goes to the hosted fragment, if one exists.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_share:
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
            case R.id.rl_backimg:
                finish();
                break;

            case R.id.rl_search:
                if (newsChildFragBase != null) {
                    newsChildFragBase.goSearch();
                }
                break;
        }
    }

    public interface onGzListener {
        void onGz(boolean gz);
    }


    /**
     * Toggles the search container rather than the icon, so its click target disappears with it.
     */
    public void showSearch() {
        rl_search.setVisibility(View.VISIBLE);
    }

    public void goneSearch() {
        rl_search.setVisibility(View.GONE);
    }

    /**
     * Dark-icon look: removes the container backgrounds and hides the whole subscribe area,
     * including whichever subscribe control `setDingyue` last showed.
     */
    public void showBlackTitleButton(){
        img_search.setImageResource(R.drawable.icon_search2);
        img_share.setImageResource(R.drawable.icon_share8);
        backimg.setImageResource(R.drawable.icon_back4);
        rl_search.setBackground(null);
        rl_share.setBackground(null);
        rl_backimg.setBackground(null);
        dingyue.setVisibility(View.GONE);
        ScreenUtils.setWindowStatusBarTransparent(this,true);
    }

    /**
     * Light-icon look: puts gray rounded backgrounds behind the buttons and shows the subscribe
     * area again.
     */
    public void showWhiteTitleButton(){
        img_search.setImageResource(R.drawable.icon_search3);
        img_share.setImageResource(R.drawable.icon_share9);
        backimg.setImageResource(R.drawable.icon_back3);
        rl_search.setBackgroundResource(R.drawable.bg_radius_16_gray);
        rl_share.setBackgroundResource(R.drawable.bg_radius_16_gray);
        rl_backimg.setBackgroundResource(R.drawable.bg_radius_16_gray);
        dingyue.setVisibility(View.VISIBLE);
        ScreenUtils.setWindowStatusBarTransparent(this,false);
    }

    /**
     * Shows or hides back, share and search together through their common container.
     */
    public void isShowTitleButton(boolean isShow){
        if(isShow){
            rl_title_button.setVisibility(View.VISIBLE);
        }else{
            rl_title_button.setVisibility(View.GONE);
        }
    }

    /**
     * Only one of the two subscribe controls is visible at a time, inside a `dingyue` area that
     * the title-look methods may hide.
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

}
