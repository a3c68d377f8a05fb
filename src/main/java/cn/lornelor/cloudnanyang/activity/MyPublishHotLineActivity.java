/*
 * Same three-tab draft/auditing/pass screen as MyPublishActivity, reusing its layout, but with the
 * hotline fragment classes and custom tab views whose text is bold while the tab is selected. It
 * also reads a string extra keyed by rxType into the public type field. Tab selection shows one
 * fragment, records mCurrentTab and reloads its first page; UpdateMyPublishBean events reload the
 * current one, and a RESULT_OK for REQUEST_PAIKE_DETAIL reaches the pass fragment. Unlike
 * MyPublishActivity, fragments left in the container after recreation are removed and replaced
 * instead of reused.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.UpdateMyPublishBean;
import cn.lornelor.cloudnanyang.fragment.hotline_publish.HotLineDraftFragment;
import cn.lornelor.cloudnanyang.fragment.hotline_publish.HotlineAuditingFragment;
import cn.lornelor.cloudnanyang.fragment.hotline_publish.HotlinePassFragment;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class MyPublishHotLineActivity extends BaseActivity {
    private ImageView mBackImg;
    private TabLayout mTabLayout;
    /**
     * Intent extra key read in onCreate into type.
     */
    public static final String rxType = "MyPublishHotLineActivityRxType";
    /**
     * Null when the starting intent carries no string extra under rxType, since getStringExtra
     * returns null in that case.
     */
    public String type;
    private HotLineDraftFragment mDraftFragment;
    private HotlineAuditingFragment mAuditingFragment;
    private HotlinePassFragment mPassFragment;

    /**
     * Same value as MyPublishActivity.REQUEST_PAIKE_DETAIL; matched together with RESULT_OK in
     * onActivityResult.
     */
    public static final int REQUEST_PAIKE_DETAIL = 0;

    /**
     * Visible tab index, 0 draft, 1 auditing, 2 pass; starts at 0 to match the initial show in
     * initView and is read by onUpdateData.
     */
    private int mCurrentTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish);
        // Paired with unregister in onDestroy, so onUpdateData receives events only while the
        // activity exists.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra(rxType);
        Log.e("xxwd", "我的发布 type:" + type);
        ScreenUtils.setStatusBarWhite(this);
        initView();
        initListener();
    }

    /**
     * Creates new fragment instances on every call, builds three custom-view tabs and installs the
     * new fragments in R.id.fl.
     */
    private void initView() {
        mDraftFragment = new HotLineDraftFragment();
        mAuditingFragment = new HotlineAuditingFragment();
        mPassFragment = new HotlinePassFragment();
        mBackImg = findViewById(R.id.backimg);
        mTabLayout = findViewById(R.id.tablayout);

        TabLayout.Tab tab = mTabLayout.newTab();
        // The label lives in an inflated TextView rather than the tab's own text, so it is given
        // the TabLayout's text color state list to keep the selected and unselected colors the
        // default labels would have.
        final TextView reporterItem = (TextView) getLayoutInflater()
                .inflate(R.layout.item_tagtext_notspace, mTabLayout, false);
        tab.setCustomView(reporterItem);
        reporterItem.setTextColor(mTabLayout.getTabTextColors());
        reporterItem.setText("草稿");
        // The tag repeats the label text; the listener below switches on position, not on this
        // tag.
        tab.setTag("草稿");
        mTabLayout.addTab(tab);

        TabLayout.Tab tab2 = mTabLayout.newTab();
        final TextView reporterItem2 = (TextView) getLayoutInflater()
                .inflate(R.layout.item_tagtext_notspace, mTabLayout, false);
        tab2.setCustomView(reporterItem2);
        reporterItem2.setTextColor(mTabLayout.getTabTextColors());
        reporterItem2.setText("审核中");
        tab2.setTag("审核中");
        mTabLayout.addTab(tab2);

        TabLayout.Tab tab3 = mTabLayout.newTab();
        final TextView reporterItem3 = (TextView) getLayoutInflater()
                .inflate(R.layout.item_tagtext_notspace, mTabLayout, false);
        tab3.setCustomView(reporterItem3);
        reporterItem3.setTextColor(mTabLayout.getTabTextColors());
        reporterItem3.setText("已发布");
        tab3.setTag("已发布");
        mTabLayout.addTab(tab3);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // After recreation the FragmentManager re-attaches the previous fragments to R.id.fl. They
        // are removed because the fields now hold new instances; left in place they would be extra
        // copies in the container that the tab listener never shows or hides. Only fragments whose
        // container id is R.id.fl are touched.
        for (Fragment fragment : supportFragmentManager.getFragments()) {
            if (fragment.getId() == R.id.fl) {
                transaction.remove(fragment);
            }
        }
        // Added without tags, since restored instances are removed rather than looked up.
        transaction.add(R.id.fl, mDraftFragment);
        transaction.add(R.id.fl, mAuditingFragment);
        transaction.add(R.id.fl, mPassFragment);
        // Draft visible first, matching the first tab selected by addTab and mCurrentTab = 0.
        transaction.show(mDraftFragment)
                .hide(mAuditingFragment)
                .hide(mPassFragment)
                .commit();
    }

    private void initListener() {
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Attached after the tabs exist, so the first tab's automatic selection during addTab is
        // not delivered here; only later selections run this listener.
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Each branch shows one fragment, hides the other two, sets mCurrentTab and
                // reloads the shown list's first page.
                if (tab.getPosition() == 0) {
                    transaction.show(mDraftFragment)
                            .hide(mAuditingFragment)
                            .hide(mPassFragment);
                    mCurrentTab = 0;
                    mDraftFragment.getFirstPageData();
                } else if (tab.getPosition() == 1) {
                    transaction.show(mAuditingFragment)
                            .hide(mDraftFragment)
                            .hide(mPassFragment);
                    mCurrentTab = 1;
                    mAuditingFragment.getFirstPageData();
                } else if (tab.getPosition() == 2) {
                    transaction.show(mPassFragment)
                            .hide(mDraftFragment)
                            .hide(mAuditingFragment);
                    mCurrentTab = 2;
                    mPassFragment.getFirstPageData();
                }
                ((TextView) tab.getCustomView().findViewById(R.id.nametext)).getPaint().setFakeBoldText(true);
                transaction.commit();

            }

            // Clears the fake-bold flag set in onTabSelected on the custom view's nametext, so
            // only the selected tab's text appears bold.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.nametext)).getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus subscriber; refreshes only the fragment for mCurrentTab, as hidden ones reload when
     * their tab is selected.
     */
    @Subscribe
    public void onUpdateData(UpdateMyPublishBean bean) {
        if (mCurrentTab == 0) {
            mDraftFragment.getFirstPageData();
        } else if (mCurrentTab == 1) {
            mAuditingFragment.getFirstPageData();
        } else if (mCurrentTab == 2) {
            mPassFragment.getFirstPageData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for REQUEST_PAIKE_DETAIL reaches the pass fragment; every other result
        // is ignored after the superclass call.
        if (requestCode == REQUEST_PAIKE_DETAIL && resultCode == RESULT_OK) {
            if (mPassFragment != null) {
                mPassFragment.deleteJumpPublishBean();
            }
        }
    }
}
