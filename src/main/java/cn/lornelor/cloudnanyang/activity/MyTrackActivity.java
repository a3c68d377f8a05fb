/*
 * Screen for browsing track leads. It loads the signed-in user from shared preferences and builds
 * a row of channel tabs (tab_dl) and, when the user has hotline access, a row of hotline org tabs
 * (tab_rx). Three lead lists sit in a pager driven by a third tab row. Choosing an org fetches its
 * new-lead count into tvNum, records it in orgId and dlChannel for other code to read, and clears
 * the search filters. Searches and resets are not run here but posted as TrackSearchEvent on
 * EventBus, carrying the chosen date range and keyword.
 */
package cn.lornelor.cloudnanyang.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.TrackSearchEvent;
import cn.lornelor.cloudnanyang.m_common.DataPickerDialog;
import cn.lornelor.cloudnanyang.m_mine.TrackAllAttentionFragment;
import cn.lornelor.cloudnanyang.m_mine.TrackAllFragment;
import cn.lornelor.cloudnanyang.m_mine.TrackMyAttentionFragment;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.google.android.material.tabs.TabLayout;
import com.rich.library.DayTimeEntity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyTrackActivity extends BaseActivity implements View.OnClickListener {

    TabLayout tabList;
    ViewPager vpList;
    /**
     * Pages follow the tab order built in setTab (all leads, my attention, all attention), and the
     * pager and tabList both rely on this index order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    EditText edit;
    Button btnSearch;
    TextView tvEndTime;
    TextView tvStartTime;
    LinearLayout linPacker;
    TextView tvNum;
    TabLayout tab_rx;
    TabLayout tab_dl;
    ImageView backimg;
    TextView reset;
    /**
     * startTime and endTime are set together by the date picker and cleared together by reset, so
     * a non-null startTime means a full range has been chosen.
     */
    private String startTime;
    private String endTime;
    /**
     * Kept between picks so reopening shows the same dialog; reset nulls it so the next pick
     * starts from a new dialog.
     */
    private DataPickerDialog dataPickerDialog;
    private SAASNetworkService service;
    private User user;
    /**
     * Org id passed to the most recent getNewCount call, exposed through getOrgId.
     */
    private String orgId;

    public int getDlChannel() {
        return dlChannel;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * dlChannel
     * 0：日线  ；  1：地方分类
     */
    private int dlChannel = 0;
    private boolean CanReset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_track);
        linPacker = findViewById(R.id.lin_picker_data);
        tab_rx = findViewById(R.id.tab_rx);
        tab_dl = findViewById(R.id.tab_dl);
        vpList = findViewById(R.id.vp_list);
        tabList = findViewById(R.id.tab_list);
        edit = findViewById(R.id.edit);
        btnSearch = findViewById(R.id.btn_search);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvNum = findViewById(R.id.tv_num);
        reset = findViewById(R.id.reset);
        backimg = findViewById(R.id.backimg);
        backimg.setOnClickListener(this);
        reset.setOnClickListener(this);
        linPacker.setOnClickListener(this);
        btnSearch.setOnClickListener(this);

        ScreenUtils.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
        service = SAASRetrofitFactory.createHotlineApi();
        // When no user is stored, a toast is shown and the rest of setup is skipped, leaving the
        // tabs and pager empty.
        user = SharePreferenceU.getUserInfo();
        if (user == null) {
            showToast("获取权限信息失败");
            return;
        }

        // A synthetic channel entry with only its name set is put first in the channel list; later
        // code recognises it by that name and position, since it carries no org id of its own.
        if (user.getResult().getUserOrgFhDTOList() != null && user.getResult().getUserOrgFhDTOList().size() > 0) {//有日线权限时加上南阳热线 选项
            User.ResultBean.OriFhBean oriFhBean = new User.ResultBean.OriFhBean();
            oriFhBean.setOrgName("南阳热线");
            user.getResult().getDlchannelList().add(0, oriFhBean);
        }
        // Checked after the insertion, so a user with hotline orgs passes even without channels of
        // their own.
        if (user.getResult().getDlchannelList() == null || user.getResult().getDlchannelList().isEmpty()) {
            showToast("获取权限信息失败");
            return;
        }

        fragmentList.add(new TrackAllFragment());
        fragmentList.add(new TrackMyAttentionFragment());
        fragmentList.add(new TrackAllAttentionFragment());
        vpList.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragmentList));

        // The channel list is not empty here. The synthetic entry has no org id, so for it the
        // count comes from the first hotline org instead.
        if (user.getResult().getDlchannelList().get(0).getOrgName().equals("南阳热线")) {
            dlChannel = 0;
            getNewCount(user.getResult().getUserOrgFhDTOList().get(0).getOrgId());
        } else {
            dlChannel = 1;
            getNewCount(user.getResult().getDlchannelList().get(0).getOrgId());
        }


        // The keyboard's search action runs the same check and event as btn_search; it returns
        // false in every case, leaving the action unconsumed.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (startTime == null && !MyStringUtils.isString(edit.getText().toString())) {// 既没选择时间也没有填写关键字，限制查询，
                        showToast("请选择日期或输入关键字");
                        return false;
                    }
                    EventBus.getDefault().post(new TrackSearchEvent(false, startTime, endTime, edit.getText().toString()));
                }
                return false;
            }
        });

        // setTableDl selects the first hotline tab in tab_rx, so setTableRx must have filled that
        // row first.
        setTab();
        setTableRx();
        setTableDl();
    }

    /**
     * Builds one tab per channel entry, storing each org id as the tab view's tag, then applies
     * the initial channel. The hotline entry shows tab_rx and selects its first tab, whose own
     * listener fetches the count and resets; any other entry hides tab_rx, fetches that org's
     * count directly and resets.
     */
    private void setTableDl() {
        int dp = UIUtils.dp2px(43);
        for (int i = 0; i < user.getResult().getDlchannelList().size(); i++) {
            TabLayout.Tab tab = tab_dl.newTab();
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.tab_text_org, null, false);
            tab.setCustomView(textView);
            textView.setText(user.getResult().getDlchannelList().get(i).getOrgName());
            textView.setTag(user.getResult().getDlchannelList().get(i).getOrgId());
            tab_dl.addTab(tab);
            textView.setTextColor(tab_dl.getTabTextColors());
            textView.getPaint().setFakeBoldText(false);
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = dp;
            textView.setLayoutParams(layoutParams);
        }

        tab_dl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("1111", "onTabSelected");
                TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.text));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Both position and name are checked because only the synthetic entry, inserted at
                // index 0, has this name and no org id in its tag to count.
                if (tab.getPosition() == 0 && textView.getText().equals("南阳热线")) {
                    dlChannel = 0;
                    tab_rx.setVisibility(View.VISIBLE);//可以切换兴趣点
                    tab_rx.getTabAt(0).select();
                    return;
                }
                dlChannel = 1;
                getNewCount((String) textView.getTag());//获取线索数量
                //横向兴趣栏隐藏
                tab_rx.setVisibility(View.GONE);
                reset(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.text));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // TabLayout already selected the first tab when it was added, so this reaches
        // onTabReselected, which does nothing; the block below therefore applies the initial state
        // itself.
        tab_dl.getTabAt(0).select();

        if (user.getResult().getDlchannelList().get(0).getOrgName().equals("南阳热线")) {
            dlChannel = 0;
            tab_rx.setVisibility(View.VISIBLE);//可以切换兴趣点
            // Whether this counts as a selection or a reselection, the tab_rx listener runs
            // getNewCount and reset for the first hotline org.
            tab_rx.getTabAt(0).select();
        } else {
            dlChannel = 1;
            getNewCount(user.getResult().getDlchannelList().get(0).getOrgId());
            //横向兴趣栏隐藏
            tab_rx.setVisibility(View.GONE);
            // reset uses the passed view only for its window token when hiding the keyboard.
            reset(tab_dl);
        }
    }

    /**
     * Builds one tab per hotline org, with the org id as tag and the first tab highlighted. Any
     * selection or reselection highlights the tab, sets dlChannel to 0, fetches that org's count
     * and resets the filters; deselection clears the highlight.
     */
    private void setTableRx() {
        int dp = UIUtils.dp2px(24);
        TabLayout.Tab tab;
        TextView textView;
        for (int i = 0; i < user.getResult().getUserOrgFhDTOList().size(); i++) {
            tab = tab_rx.newTab();
            textView = (TextView) getLayoutInflater().inflate(R.layout.tab_text_track_2, null, false);
            tab.setCustomView(textView);
            textView.setText(user.getResult().getUserOrgFhDTOList().get(i).getOrgName());
            textView.setTag(user.getResult().getUserOrgFhDTOList().get(i).getOrgId());
            if (i == 0) {
                textView.setBackground(getResources().getDrawable(R.drawable.bg_tab_track_2));
                tab.select();
            }
            tab_rx.addTab(tab);
            textView.setTextColor(tab_rx.getTabTextColors());
            textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = dp;
            textView.setLayoutParams(layoutParams);
        }

        tab_rx.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
                textView.setBackground(getResources().getDrawable(R.drawable.bg_tab_track_2));
                dlChannel = 0;
                getNewCount((String) textView.getTag());//获取线索数量
                reset(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
                textView.setBackgroundColor(getResources().getColor(R.color.translucent));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
                textView.setBackground(getResources().getDrawable(R.drawable.bg_tab_track_2));
                dlChannel = 0;
                getNewCount((String) textView.getTag());//获取线索数量
                reset(textView);
            }
        });
    }

    /**
     * Records orgid before the request, so getOrgId reflects the chosen org even while the count
     * is pending. A null result shows 0 new leads, and a failure leaves the previous text in
     * place.
     */
    private void getNewCount(String orgid) {
        orgId = orgid;
        service.getTrackNewCount(orgid).enqueue(new MyBaseCallback<BaseEntity<Integer>>(this) {
            @Override
            public void onSuccess(BaseEntity<Integer> entity) {
                super.onSuccess(entity);
                if (entity.getResult() != null) {
                    tvNum.setText(entity.getResult().toString() + "条新线索");
                } else {
                    tvNum.setText("0条新线索");
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.lin_picker_data:
                showPick();
                break;
            case R.id.reset:
                reset(v);
                break;
            // Hides the keyboard, then requires a start date or a keyword before posting a search
            // event; the event carries false, unlike the true that reset sends.
            case R.id.btn_search://搜索
                // 如果软键盘在显示的话，就隐藏掉
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (startTime == null && !MyStringUtils.isString(edit.getText().toString())) {// 既没选择时间也没有填写关键字，限制查询，
                    showToast("请选择日期或输入关键字");
                    return;
                }
                EventBus.getDefault().post(new TrackSearchEvent(false, startTime, endTime, edit.getText().toString()));
                break;

        }


    }

    /**
     * Clears the date range, the picker and the keyword, and restores the placeholder texts. It
     * then posts TrackSearchEvent(true), the form used for a reset as opposed to the false sent
     * with searches. Called from the reset button and after org changes.
     */
    private void reset(View v) {
        //隐藏软件盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        startTime = null;
        endTime = null;
        dataPickerDialog = null;
        edit.setText("");
        tvStartTime.setText("请选择");
        tvEndTime.setText("请选择");
        EventBus.getDefault().post(new TrackSearchEvent(true));
    }

    /**
     * Reuses an existing dialog but sets a new listener each time. The picked month value is
     * incremented by one and nothing is zero-padded, so month 0, day 5 is written ending in -1-5.
     */
    private void showPick() {
        if (dataPickerDialog == null) {
            dataPickerDialog = new DataPickerDialog(this);
        }
        dataPickerDialog.setOnPickerListener(new DataPickerDialog.OnPickerListener() {
            @Override
            public void onPicker(DayTimeEntity startTimeEntity, DayTimeEntity endTimeEntity) {
                Log.e("DataPickerDialog", "Mult");
                startTime = startTimeEntity.year + "-" + (startTimeEntity.month + 1) + "-" + startTimeEntity.day;
                tvStartTime.setText(startTime);
                endTime = endTimeEntity.year + "-" + (endTimeEntity.month + 1) + "-" + endTimeEntity.day;
                tvEndTime.setText(endTime);
            }
        });
        dataPickerDialog.showPop();
    }

    /**
     * Adds three fixed tabs whose order matches fragmentList and links tabs and pager both ways: a
     * tab selection moves the pager, and a swipe selects the matching tab. Only the first tab's
     * text is marked selected up front.
     */
    private void setTab() {
        TabLayout.Tab tab = tabList.newTab();
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.tab_text_paike, null, false);
        tab.setCustomView(textView);
        textView.setSelected(true);
        textView.setTextColor(tabList.getTabTextColors());
        textView.setText("所有线索");
        tabList.addTab(tab);
        textView.getPaint().setFakeBoldText(false);

        tab = tabList.newTab();
        textView = (TextView) getLayoutInflater().inflate(R.layout.tab_text_paike, null, false);
        tab.setCustomView(textView);
        textView.setText("我的关注");
        textView.setSelected(false);
        tabList.addTab(tab);
        textView.setTextColor(tabList.getTabTextColors());
        textView.getPaint().setFakeBoldText(false);

        tab = tabList.newTab();
        textView = (TextView) getLayoutInflater().inflate(R.layout.tab_text_paike, null, false);
        tab.setCustomView(textView);
        textView.setText("所有关注");
        textView.setSelected(false);
        tabList.addTab(tab);
        textView.setTextColor(tabList.getTabTextColors());
        textView.getPaint().setFakeBoldText(false);

        tabList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpList.setCurrentItem(tab.getPosition());//点击更换vp 的显示界面
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                vpList.setCurrentItem(tab.getPosition());
            }
        });
        // The first tab is already selected when added, so this reaches onTabReselected and sets
        // page 0.
        tabList.getTabAt(0).select();

        vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab of the page already shown goes through onTabReselected, which
                // sets the same page again.
                tabList.getTabAt(position).select();//vp 滑动后同步tab 的选中index
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
