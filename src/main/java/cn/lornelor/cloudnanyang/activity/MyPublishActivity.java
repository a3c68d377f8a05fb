/*
 * Hosts three list fragments for the user's own items (draft, auditing and pass) behind a
 * three-tab TabLayout, swapping them in one container with show/hide. Selecting a tab shows its
 * fragment, records the index in mCurrentTab and asks that fragment to reload its first page. An
 * UpdateMyPublishBean posted on EventBus reloads whichever fragment mCurrentTab names. A RESULT_OK
 * for REQUEST_PAIKE_DETAIL is forwarded to the pass fragment. EventBus registration in onCreate is
 * paired with unregistration in onDestroy.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.UpdateMyPublishBean;
import cn.lornelor.cloudnanyang.fragment.AuditingFragment;
import cn.lornelor.cloudnanyang.fragment.DraftFragment;
import cn.lornelor.cloudnanyang.fragment.PassFragment;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class MyPublishActivity extends BaseActivity {
    private ImageView mBackImg;
    private TabLayout mTabLayout;
    private DraftFragment mDraftFragment;
    private AuditingFragment mAuditingFragment;
    private PassFragment mPassFragment;

    /**
     * Request code matched in onActivityResult; only this code together with RESULT_OK triggers
     * deleteJumpPublishBean on the pass fragment.
     */
    public static final int REQUEST_PAIKE_DETAIL = 0;

    /**
     * Index of the visible tab: 0 draft, 1 auditing, 2 pass. It starts at 0 to match the draft
     * fragment shown by initView, and onUpdateData reads it to refresh only the visible list.
     */
    private int mCurrentTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish);
        // Registered here and unregistered in onDestroy, so onUpdateData receives events for the
        // activity's lifetime and the bus keeps no reference after destruction.
        EventBus.getDefault().register(this);
        ScreenUtils.setStatusBarWhite(this);
        initView();
        initListener();
    }

    /**
     * Builds the three tabs and fills the fragment container. New fragment instances are created
     * first, then replaced by any tagged instances the FragmentManager restored, so the fields
     * point at the fragments actually attached to R.id.fl.
     */
    private void initView() {
        mDraftFragment = new DraftFragment();
        mAuditingFragment = new AuditingFragment();
        mPassFragment = new PassFragment();
        mBackImg = findViewById(R.id.backimg);
        mTabLayout = findViewById(R.id.tablayout);

        // Tab order fixes the positions the tab listener switches on: 0 draft, 1 auditing, 2 pass.
        TabLayout.Tab tab = mTabLayout.newTab();
        tab.setText("草稿");
        mTabLayout.addTab(tab);
        TabLayout.Tab tab2 = mTabLayout.newTab();
        tab2.setText("审核中");
        mTabLayout.addTab(tab2);
        TabLayout.Tab tab3 = mTabLayout.newTab();
        tab3.setText("已发布");
        mTabLayout.addTab(tab3);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // All three fragments are added once (instances restored after recreation are reused by
        // tag) and later toggled with show/hide, so each keeps its views and list state when
        // switching tabs.
        DraftFragment restoredDraft = (DraftFragment) supportFragmentManager.findFragmentByTag("draft");
        AuditingFragment restoredAuditing = (AuditingFragment) supportFragmentManager.findFragmentByTag("auditing");
        PassFragment restoredPass = (PassFragment) supportFragmentManager.findFragmentByTag("pass");
        // A restored fragment is reused instead of added; adding the new instance as well would
        // leave two draft fragments in R.id.fl, one of them unreachable through the field.
        if (restoredDraft != null) {
            mDraftFragment = restoredDraft;
        } else {
            transaction.add(R.id.fl, mDraftFragment, "draft");
        }
        if (restoredAuditing != null) {
            mAuditingFragment = restoredAuditing;
        } else {
            transaction.add(R.id.fl, mAuditingFragment, "auditing");
        }
        if (restoredPass != null) {
            mPassFragment = restoredPass;
        } else {
            transaction.add(R.id.fl, mPassFragment, "pass");
        }
        // The first tab is selected by addTab, so the draft fragment starts visible and the other
        // two hidden, matching mCurrentTab = 0.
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
        // Attached after the tabs were added, so the automatic selection of the first tab during
        // addTab is not delivered here; only later selections run this listener.
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Each branch shows one fragment, hides the other two, updates mCurrentTab and
                // reloads that fragment's first page, so switching tabs refreshes the list being
                // shown. Only positions 0 to 2 exist, one per added tab.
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
                transaction.commit();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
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
     * EventBus subscriber; reloads only the fragment for mCurrentTab, since hidden ones reload
     * when their tab is next selected.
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
        // Both conditions are required; a cancelled result or any other request code leaves the
        // pass fragment untouched.
        if (requestCode == REQUEST_PAIKE_DETAIL && resultCode == RESULT_OK) {
            if (mPassFragment != null) {
                mPassFragment.deleteJumpPublishBean();
            }
        }
    }
}
