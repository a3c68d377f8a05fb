/*
 * Shows a vertical-video screen for one news item and makes the back key close the comment UI
 * before leaving. onCreate sets the layout and a transparent status bar, and clears
 * Constant.isRefresh. It then runs initData, which reads the NewsItem and the single flag from the
 * intent, greys the whole window when the item asks for it, and puts a VerticalVideoFragment
 * carrying both values into R.id.frameLayout. onKeyDown looks up views inside the inherited mView
 * to decide which layer a back press closes. onDestroy sets Constant.isRefresh back to true, so
 * the flag is false only while this screen exists.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantVideoDetailAdapter;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_news.verticalVideo.VerticalVideoFragment;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

public class NewElephantVideoActivity extends BaseElephantVideoActivity {
    /**
     * Intent extra keys: KEY_JUMP_ITEM carries a serializable NewsItem and IS_SINGLE a boolean,
     * which defaults to false when absent.
     */
    public static String KEY_JUMP_ITEM = "KEY_JUMP_ITEM";
    public static String KEY_JUMP_ITEM_ID = "KEY_JUMP_ITEM_ID";
    public static String IS_SINGLE = "is_single";
    private ElephantVideoDetailAdapter.AutoVideoAdapter mAdapter;
    private float mPosY;
    private float mCurPosY;
    private float mPosX;
    private float mCurPosX;
    private int mLastPosition = 0;
    private RelativeLayout mRlTitle;
    private boolean mIsActivityPause;
    private Fragment fragment;
    private boolean isSingle;

    private ShareSDKUtils shareSDKUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_auto_elephant_video);
        ScreenUtils.setWindowStatusBarTransparent(this);
        // Stays false for the life of this activity and is set back to true in onDestroy.
        Constant.isRefresh = false;
        initData();
        // Set only after the fragment transaction has been queued in initData.
        isEV = true;
    }

    private void initData() {
        findViewById(R.id.rl_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // Callers must supply a NewsItem under KEY_JUMP_ITEM, because the next line calls
        // getExtField on it with no null check.
        mNewsItem = (NewsItem) intent.getSerializableExtra(KEY_JUMP_ITEM);
        // The compared value includes literal double quotes, so only the quoted form greys the
        // decor view; an unquoted value leaves the colours unchanged.
        if ("\"是\"".equals(mNewsItem.getExtField("是否置灰"))) {
            UIUtils.setViewColorGray(getWindow().getDecorView());
        }
        isSingle = intent.getBooleanExtra(IS_SINGLE, false);
        fragment = new VerticalVideoFragment();
        Bundle bundle = new Bundle();
        // The fragment receives the item under "EXTRA" and the flag under the same IS_SINGLE key
        // used for the intent.
        bundle.putSerializable("EXTRA", mNewsItem);
        bundle.putBoolean(IS_SINGLE, isSingle);
        fragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        // commitAllowingStateLoss lets the replace go ahead even if the activity state has already
        // been saved.
        manager.beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Each back press unwinds only one layer: first
            // the comment input, then the comment list, then full screen, and only after that the
            // activity itself.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // With no fragment view to inspect, back simply closes the activity.
                if (mView != null){
                    LinearLayout llComment2 = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
                    FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
                    RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
                    RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);
                    FrameLayout fl_shadow1 = mView.findViewById(R.id.fl_shadow1);

                    EditText et_input_text = mView.findViewById(R.id.et_input_text);
                    // Closing the input layer also clears the shadow to transparent, hides the
                    // keyboard and empties the typed text, so it does not reappear next time.
                    if (llComment2.getVisibility() == View.VISIBLE) {
                        fl_shadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        llComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(et_input_text);
                        et_input_text.setText("");
                    } else if (rlCommentAll.getVisibility() == View.VISIBLE){
                        fl_shadow1.setVisibility(View.GONE);
                        rlCommentAll.setVisibility(View.GONE);
                        moudle1.setVisibility(View.VISIBLE);
                        // The cast requires moudle2's parent to be a LinearLayout; if it is not,
                        // the exception is caught below and default key handling runs instead.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        moudle2.setLayoutParams(layoutParams);
                        moudle3.setVisibility(View.VISIBLE);
                    }else {
                        MyYSNYVideo mPlayer = mView.findViewById(R.id.video_view);
                        boolean ifCurrentIsFullscreen = mPlayer.isIfCurrentIsFullscreen();
                        if (ifCurrentIsFullscreen) {
                            onPlayerBackPressed();
                        } else {
                            finish();
                        }
                    }
                }else {
                    finish();
                }

                // For the back key super.onKeyDown is never called, so its default back behaviour
                // does not run on top of the layer handling above.
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } catch (Exception ex) {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Constant.isRefresh = true;
    }

}
