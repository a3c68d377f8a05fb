/*
 * Shows a paged list of either a user's fans or the accounts that user follows, chosen by the type
 * extra that jump puts in the intent. onCreate reads the extras, sets the title and adapter for
 * the chosen list, wires the back, search and pull-to-refresh controls, and then loads the first
 * page. Both lists share mCurPage: pull-down resets it to 1, pull-up reuses it, and each response
 * that carries items either replaces or appends to the adapter and then advances it. Fans come
 * back from DxhUtils already parsed, while follows come back as a JSON string that is parsed here.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.FansAndGzAdapter;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.List;

/**
 * 功能描述:粉丝列表页面;关注列表页面
 */
public class FansGzListActivity extends BaseActivity {

    /**
     * Selects which list is shown; initView falls back to TYPE_FANS_LIST when the intent carries
     * no type.
     */
    public static final int TYPE_FANS_LIST = 0;
    public static final int TYPE_GZ_LIST = 1;
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_IS_EDIT_STATE = "EXTRA_IS_EDIT_STATE";
    private static final String EXTRA_DXH_USER_INFO_BEAN = "EXTRA_DXH_USER_INFO_BEAN";
    private TextView mTvTitle;
    private RefreshRecylerView mRlv;
    private RelativeLayout mRlBack;
    private RelativeLayout mRlSearch;
    private int mType;
    private FansAndGzAdapter mDxhAdap;
    private boolean mIsEditState;
    /**
     * Next page to request, starting at 1; it advances only after a page with at least one item
     * arrives, and pull-down sets it back to 1.
     */
    private int mCurPage = 1;
    private DxhUserInfoBean mDxhUserInfoBean;

    /**
     * Starts the screen for the given user; the bean must not be null because every load in
     * initData reads its id, and the fan list also reads its getDxnumId.
     */
    public static void jump(Context context, int type, DxhUserInfoBean DxhUserInfoBean,
                            boolean isEditState) {
        Intent intent = new Intent(context, FansGzListActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_DXH_USER_INFO_BEAN, DxhUserInfoBean);
        intent.putExtra(EXTRA_IS_EDIT_STATE, isEditState);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent status bar lets the layout draw beneath it, which is why initView pushes
        // the title row down by the status bar height.
        ScreenUtils.setWindowStatusBarTransparent(this, true);
        setContentView(R.layout.activity_fans_gz_list);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        mType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        mDxhUserInfoBean = getIntent().getParcelableExtra(EXTRA_DXH_USER_INFO_BEAN);
        // The edit state defaults to true when the caller supplied none.
        mIsEditState = getIntent().getBooleanExtra(EXTRA_IS_EDIT_STATE, true);
        mRlBack = (RelativeLayout) findViewById(R.id.rl_back);
        mRlSearch = (RelativeLayout) findViewById(R.id.rl_search);
        mRlv = (RefreshRecylerView) findViewById(R.id.rlv);
        mTvTitle = (TextView) findViewById(R.id.tv_title);

        LinearLayout llTitle = (LinearLayout) findViewById(R.id.ll_title);
        LinearLayout.LayoutParams layoutParams;
        layoutParams = (LinearLayout.LayoutParams) llTitle.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        llTitle.setLayoutParams(layoutParams);

        // Runs only after the views are found, because it writes the title and attaches the
        // adapter to mRlv.
        initListType();
    }

    /**
     * 初始化列表相关信息
     */
    private void initListType() {
        if (mType == TYPE_FANS_LIST) {
            mTvTitle.setText("粉丝列表");
            // The adapter's second argument is false for the fan list and true for the follow
            // list; the third passes on the edit flag.
            mDxhAdap = new FansAndGzAdapter(this, false, mIsEditState);
        } else if (mType == TYPE_GZ_LIST) {
            mTvTitle.setText("关注列表");
            mDxhAdap = new FansAndGzAdapter(this, true, mIsEditState);
        }
        mRlv.setAdapter(mDxhAdap);
    }

    private void initListener() {
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FansGzListActivity.this, CommonSearchActivity.class);

                // The search screen gets a different pair of type codes for each list, plus the
                // same edit flag and user bean under its own key names.
                if (mType == TYPE_FANS_LIST) {
                    intent.putExtra("CommonSearchActivity_SEARCHTYPE", 4);
                    intent.putExtra("commonsearchactivity_searchhistorytype", 1011);
                } else if (mType == TYPE_GZ_LIST) {
                    intent.putExtra("CommonSearchActivity_SEARCHTYPE", 3);
                    intent.putExtra("commonsearchactivity_searchhistorytype", 1012);
                }

                intent.putExtra("IS_EDIT_STATE", mIsEditState);
                intent.putExtra("DXH_USER_INFO", mDxhUserInfoBean);
                startActivity(intent);
            }
        });

        mRlv.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // With the page reset to 1, the next response that carries items clears the
                // adapter before adding, so the list is replaced rather than appended to.
                mCurPage = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-up reuses mCurPage, which already points one past the last page that
                // loaded.
                initData();
            }
        });
    }

    private void initData() {
        if (mType == TYPE_FANS_LIST) {
            RequestUserBehaviorList requestUserBehaviorList = new RequestUserBehaviorList();
            requestUserBehaviorList.setPageNum(mCurPage);
            // Both list requests fetch 20 items per page.
            requestUserBehaviorList.setPageSize(20);
            requestUserBehaviorList.setUserId(mDxhUserInfoBean.getId());
            // Only the fan request also sends the bean's getDxnumId as the object id.
            requestUserBehaviorList.setObjectId(mDxhUserInfoBean.getDxnumId());
            DxhUtils.getDxhFansList(this, requestUserBehaviorList, new DxhUtils.OnGetDxhFansCallBack() {
                @Override
                public void onError(String error) {
                    // The refresh indicator is stopped on both error and success, so the pull
                    // gesture always ends.
                    mRlv.onRefreshComplete();
                    showToast(error);
                }

                @Override
                public void onResponse(SaMyAttentions.Result dxhList) {
                    mRlv.onRefreshComplete();
                    if (null != dxhList) {
                        // More data is decided before mCurPage advances: with totalPages 3,
                        // loading page 2 gives 2 < 3, so more remains; loading page 3 gives 3 < 3,
                        // which is false, and pull-up loading stops.
                        mRlv.setHasMoreData(mCurPage < dxhList.getTotalPages());
                        List<SaMyAttentions.Result.Content> content = dxhList.getContent();
                        // A null or empty page leaves both the adapter and mCurPage unchanged, so
                        // a pull-down that returns nothing keeps the old items on screen.
                        if (null != content && content.size() > 0) {
                            if (mCurPage == 1)
                                mDxhAdap.clear();
                            mDxhAdap.addAll(content);
                            mDxhAdap.notifyDataSetChanged();
                            mCurPage++;
                        }
                    }
                }
            });
        } else if (mType == TYPE_GZ_LIST) {
            RequestUserBehaviorList requestUserBehaviorList = new RequestUserBehaviorList();
            requestUserBehaviorList.setPageSize(20);
            requestUserBehaviorList.setPageNum(mCurPage);
            requestUserBehaviorList.setUserId(mDxhUserInfoBean.getId());
            // The follow list arrives as a raw JSON string, which is parsed with GSON into
            // SaMyAttentions and then handled the same way as the fan result.
            DxhUtils.getAllDxhListByOkhttp(requestUserBehaviorList, new DxhUtils.OnGetAllDxhListCallBack() {
                @Override
                public void onError(String error) {
                    mRlv.onRefreshComplete();
                    showToast(error);
                }

                @Override
                public void onResponse(String response) {
                    try {
                        mRlv.onRefreshComplete();
                        if (!TextUtils.isEmpty(response)) {
                            SaMyAttentions fromJson = GSON.toObject(response, SaMyAttentions.class);
                            SaMyAttentions.Result dxhList = fromJson.getResult();
                            if (null != dxhList) {
                                mRlv.setHasMoreData(mCurPage < dxhList.getTotalPages());
                                List<SaMyAttentions.Result.Content> content = dxhList.getContent();
                                if (null != content && content.size() > 0) {
                                    if (mCurPage == 1)
                                        mDxhAdap.clear();
                                    mDxhAdap.addAll(content);
                                    mDxhAdap.notifyDataSetChanged();
                                    mCurPage++;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }

                }
            });
        }
    }
}
