/*
 * Shows a paged, pull-to-refresh list of articles from one fixed channel, which can be narrowed to
 * a day range picked in a year-month-day picker. The refresh listener and the picker both lead
 * into initData, which builds the query from curPage and the stored beginTime and endTime and
 * sends it through the CMS service. Its callback then stops the refresh animation, fills or clears
 * the adapter and advances curPage. Pull-down and a newly picked range reset curPage to 1, while
 * pull-up reuses it as the next page to fetch.
 */
package cn.lornelor.cloudnanyang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.CurrentPoliticsAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pickview.pickerview.builder.TimePickerTwoBuilder;
import cn.lornelor.cloudnanyang.pickview.pickerview.listener.OnTimeSelectChangeListener;
import cn.lornelor.cloudnanyang.pickview.pickerview.listener.OnTimeSelectListenerTwo;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @info：河南新闻联播的时间轴
 */
public class HeNanNewsActivity extends BaseActivity {
    private RefreshRecylerView mRlv;
    private SAASNetworkService baseNetworkService;
    private CurrentPoliticsAdapter.BigImg2Adapter mAdapter;
    private View mViewNoData;
    /**
     * Both bounds start empty and are sent unchanged until the picker stores a range. Every later
     * refresh reuses the stored pair, so a chosen range stays in force across pull-down and
     * pull-up.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Holds the next page to request, not the last one loaded. It only moves forward after a
     * non-empty page has been added.
     */
    private int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarWhite(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_henan_news);
        ShenCeUtils.baseModuleClick("up","up_hnxwlb","河南新闻联播");
        initView();
    }

    private void initView() {
        mRlv = findViewById(R.id.rlv);
        mViewNoData = findViewById(R.id.view_no_data);
        ImageView backImg = findViewById(R.id.backimg);
        baseNetworkService = SAASRetrofitFactory.createCmsApi();
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        mRlv.setLayoutManager(linearLayout);
        // Starts with an empty list; initData's callback appends each page to it.
        mAdapter = new CurrentPoliticsAdapter.BigImg2Adapter(new ArrayList<>(), null);
        mRlv.setAdapter(mAdapter);
        //右边选择
        findViewById(R.id.img_rigth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePick();
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pull-down restarts from page 1, so the callback clears the list before appending.
        // Pull-up sends the current curPage, which already points past the last page added.
        mRlv.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                initData(beginTime, endTime);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                initData(beginTime, endTime);
            }
        });
        // initData is called only from this listener and from the time picker, so nothing loads in
        // onCreate except through what setRefreshing sets off.
        mRlv.setRefreshing();
    }

    /**
     * The parameters shadow the fields of the same name. Every caller passes either the fields
     * themselves or the range just stored in them, so the two always match.
     */
    private void initData(String beginTime, String endTime) {
        Map<String, String> params = new HashMap<>();
        params.put("channelId", "1274969872668954624");
        // pageNo is curPage as a string, for example "3" after two non-empty pages of 10 items.
        params.put("pageNo", curPage + "");
        params.put("pageSize", "10");
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("tenantId", "151");
        params.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
        params.put("version", "v3");

        baseNetworkService.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> entity) {
                super.onSuccess(entity);
                if (mRlv != null) {
                    // The refresh animation is stopped first so that it ends even when the
                    // response is rejected below.
                    mRlv.onRefreshComplete();
                }
                // A null entity or any non-zero code leaves the list, curPage and the no-data view
                // untouched.
                if (entity == null || entity.getCode() != 0) {
                    return;
                }
                ArticleBean bean = entity.getResult();
                if (bean == null) {
                    return;
                }
                List<NewsItem> list = bean.getContent();
                // This is checked before curPage is incremented, so it tests the page just
                // received. With totalPage 3, page 2 gives 2 < 3 (more to load) and page 3 gives 3
                // < 3 (no more).
                mRlv.setHasMoreData(curPage < bean.getTotalPage());
                if (list != null && list.size() > 0) {
                    mViewNoData.setVisibility(View.GONE);
                    if (curPage == 1) {
                        // On the first page the old items are cleared before appending, so a
                        // refresh or a new date range replaces the list instead of extending it.
                        mAdapter.replaceData(new ArrayList<>());
                    }
                    mAdapter.addData(list);
                    // curPage is advanced only here, so an empty or failed page leaves it on the
                    // same page for the next pull-up.
                    curPage++;
                } else {
                    // An empty later page changes nothing on screen. Only an empty first page
                    // shows the no-data view and clears the list.
                    if (curPage == 1) {
                        mViewNoData.setVisibility(View.VISIBLE);
                        mAdapter.replaceData(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
                // A failure only ends the refresh animation; the items and curPage stay as they
                // were.
                if (mRlv != null) {
                    mRlv.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Builds and shows a new picker on each tap of the right-hand image. The string-pair callback
     * handles the chosen range: it stores the range and reloads from page 1.
     */
    private void initTimePick() {
        //自定义时间选择范围
        Calendar startDate = Calendar.getInstance();
        // endDate is now and startDate is moved to a fixed earliest day, so the picker runs from
        // that day up to the present. selectDate opens the wheels on today.
        Calendar endDate = Calendar.getInstance();
        startDate.set(2001, 0, 1);
        Calendar selectDate = Calendar.getInstance();
        Date myDate = new Date();
        //时间选择器
        TimePickerTwoBuilder build = new TimePickerTwoBuilder(this, new OnTimeSelectListenerTwo() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

            }

            @Override
            public void onTimeSelect(String start, String end, View v) {
                // Paging is reset so the callback treats the reply as page 1 and replaces the
                // list.
                curPage = 1;
                beginTime = start;
                endTime = end;
                initData(start, end);
            }
        });
        // setType shows only the year, month and day wheels. setStartTime and setEndTime prefill
        // the picker with the range already in use.
        build
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)//标题文字大小
                .setContentTextSize(16)
                .setTitleText("请选择开始时间")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.gray))
                .setLineSpacingMultiplier(2f)
                .setTextColorOut(getResources().getColor(R.color.text_tabs_unselect))
                .setTextColorCenter(getResources().getColor(R.color.text_tabs_select))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setStartTime(beginTime)
                .setEndTime(endTime)
                .build()
                .show();
    }


}
