/*
 * Hosts a DxqDetailFragment under a transparent status bar and a row of back, share and search
 * buttons. onCreate reads the id from the "EXTRA" extra, sets up the views, and passes the id to
 * the fragment under the same key. Share and search taps go to that fragment. Public methods let
 * other code change the button icons, their backgrounds and the status-bar mode, or hide the
 * button row.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

public class DxqDetailActivity extends SwipeBackActivity implements View.OnClickListener {
    private ImageView backimg, img_search, img_share;
    private RelativeLayout rl_backimg, rl_search, rl_share, rl_title_button;
    private String dxqId;
    private DxqDetailFragment newsChildFragBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dxq_detail);
        // The status bar is made transparent first; the two spacer views sized in iniview keep
        // content below it.
        ScreenUtils.setWindowStatusBarTransparent(this, true);
        Intent intent = getIntent();
        // A missing extra leaves dxqId null, and that null is passed on to the fragment and into
        // the share tracking label.
        dxqId = intent.getStringExtra("EXTRA");
        // Views must exist before inidata runs, because the fragment is placed into origin_frag
        // from the inflated layout.
        iniview();
        inidata();
    }

    private void inidata() {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA", dxqId);
        newsChildFragBase = new DxqDetailFragment();
        newsChildFragBase.setArguments(bundle);
        // commitAllowingStateLoss lets the commit go through even after the state is saved; the
        // cost is that this transaction can be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.origin_frag, newsChildFragBase).commitAllowingStateLoss();
    }

    private void iniview() {

        // The first spacer matches the status bar height; the second adds dp_10 to it, for example
        // 24 px plus 10 dp.
        findViewById(R.id.bd).getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        findViewById(R.id.bd_2).getLayoutParams().height = (int) (ScreenUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.dp_10));
        img_search = (ImageView) findViewById(R.id.img_search);
        img_share = (ImageView) findViewById(R.id.img_share);
        backimg = (ImageView) findViewById(R.id.backimg);
        rl_search = (RelativeLayout) findViewById(R.id.rl_search);
        rl_share = (RelativeLayout) findViewById(R.id.rl_share);
        rl_backimg = (RelativeLayout) findViewById(R.id.rl_backimg);
        rl_title_button = (RelativeLayout) findViewById(R.id.rl_title_button);
        rl_backimg.setOnClickListener(this);
        rl_share.setOnClickListener(this);
        rl_search.setOnClickListener(this);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_backimg:
                finish();
                break;
            case R.id.rl_share://分享
                // The guard only matters before inidata has run, since inidata always sets the
                // fragment.
                if (null != newsChildFragBase) {
                    // The tracking label joins a fixed prefix and the id, so an id of 7 gives
                    // "qz_Share_7".
                    ShenCeUtils.baseModuleClick("dxq", "qz_Share_"+dxqId);
                    newsChildFragBase.showShare();
                }
                break;
            case R.id.rl_search://搜索
                if (null != newsChildFragBase) {
                    newsChildFragBase.goSearch();
                }
                break;
            default:
                break;
        }
    }


    public void showSearch() {
        rl_search.setVisibility(View.GONE);
    }

    public void goneSearch() {
        rl_search.setVisibility(View.GONE);
    }

    /**
     * Dark icons with no backgrounds, with the status bar set back to transparent mode.
     */
    public void showBlackTitleButton() {
        img_search.setImageResource(R.drawable.icon_search2);
        img_share.setImageResource(R.drawable.icon_share8);
        backimg.setImageResource(R.drawable.icon_back4);

        rl_search.setBackground(null);
        rl_share.setBackground(null);
        rl_backimg.setBackground(null);
        ScreenUtils.setWindowStatusBarTransparent(this, true);
    }

    /**
     * Light icons on gray rounded backgrounds, with the status bar's transparent mode switched
     * off.
     */
    public void showWhiteTitleButton() {
        img_search.setImageResource(R.drawable.icon_search3);
        img_share.setImageResource(R.drawable.icon_share9);
        backimg.setImageResource(R.drawable.icon_back3);

        rl_search.setBackgroundResource(R.drawable.bg_radius_16_gray);
        rl_share.setBackgroundResource(R.drawable.bg_radius_16_gray);
        rl_backimg.setBackgroundResource(R.drawable.bg_radius_16_gray);
        ScreenUtils.setWindowStatusBarTransparent(this, false);
    }

    /**
     * Shows or hides the whole button row in one step.
     */
    public void isShowTitleButton(boolean isShow) {
        if (isShow) {
            rl_title_button.setVisibility(View.VISIBLE);
        } else {
            rl_title_button.setVisibility(View.GONE);
        }
    }

    public interface onGzListener {
        void onGz(boolean isAttention);
    }
}
