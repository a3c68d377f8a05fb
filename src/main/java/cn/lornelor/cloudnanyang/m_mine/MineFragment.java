/*
 * Builds the "mine" page as one list: a header with the login area and three grids of configurable
 * entries, with a body of article items below it. The layout is built once in onCreateView, with
 * initMain creating the list and initHeader wiring the header sections. On later calls the same
 * view is returned. refreshAllPage runs on resume, on selection and on every ViewPagerBean event,
 * and starts initTabData and initMainData. Each of these fetches only while mIsCurBottomTab is
 * true and its own success flag is still false, so once data has arrived it is not requested
 * again. Each request is stamped with its start uptime, and the parse methods drop any response
 * older than the one last applied. EventBus events update the name, avatar and login state; the
 * fragment registers in onCreateView and unregisters in onDestroy.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.ModuleFragment;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.MyTrackActivity;
import cn.lornelor.cloudnanyang.adapter.MineQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.gaozhao.TCCameraAnchorActivity;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineActivity;
import cn.lornelor.cloudnanyang.m_news.AreaTempleteVotingActivity;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.CancelIdentifyInfoBean;
import cn.lornelor.cloudnanyang.model.EventBusIconBean;
import cn.lornelor.cloudnanyang.model.EventBusNameBean;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.PermissionTipUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.UserToKnowDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The view fields are filled in initMain and the initXxxHeader methods, so any method that touches
 * them must run after onCreateView has built the layout.
 */
public class MineFragment extends ModuleFragment {

    private RelativeLayout mRlUnlogin;
    private AvatarImageView mIvHead;
    private TextView mTvLogintext;
    private RefreshRecylerView mRefreshRlv;
    RefreshRecylerView.InternalRecyclerView mInternalRecyclerView;
    private MineQuickAdapter.MainAdapter mMainAdapter;
    private View mView;
    private RecyclerView mRlvRegular;
    private LoadingDialog mLoadingDialog;
    private boolean mInitPeopleAreaTabData = true;
    private TextView mTvName;
    /**
     * Assigned from an adapter's unread view after the tabs are parsed and then passed to
     * HomeActivity.setNotReadViewContent; it is public so code outside the fragment can reach it.
     */
    public TextView mTvUnRead;
    private RelativeLayout mRlIntegralArea;
    private RelativeLayout mRlFeatureArea;
    private HomeActivity mActivity;
    private SAASNetworkService mUserService;
    private TextView mIdentifyInfo;
    private ImageView image_more;
    /**
     * The three tab lists are passed by reference to their adapters, and parseAndSetTab clears and
     * refills them in place before notifying, so they must not be replaced with new list objects.
     */
    private List<RecommendTabBean.ResultBean> mRegularTabList;
    private MineQuickAdapter.SelectionAdapter1 mRegularAdapter;
    private List<RecommendTabBean.ResultBean> mIntegralTabList;
    private List<RecommendTabBean.ResultBean> mFeatureTabList;
    private MineQuickAdapter.SelectionAdapter2 mIntegralAdapter;
    private View mine_back;
    /**
     * Uptime stamps of the last applied main and tab requests; a response is applied only if its
     * own stamp is newer.
     */
    private long mMainLastRequestTimeMills;
    private long mTabLastRequestTimeMills;
    /**
     * True only while the last ViewPagerBean reported position 4; both loaders return at once
     * while it is false.
     */
    private boolean mIsCurBottomTab;
    private MineQuickAdapter.SelectionAdapter1 mFeatureAdapter;
    /**
     * Once set, these success flags stop further requests for the rest of the fragment's life.
     */
    private boolean mIsLoadMainDataSuccess;
    private boolean mIsLoadTabDataSuccess;
    /**
     * Set by the first tab response or error, so the cached tab JSON is used at most once, on a
     * first failure.
     */
    private boolean mAlreadyLoadTabData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A fragment recreated on the same instance keeps mView; it is detached from its old
        // parent because a view can have only one parent, and the method returns before EventBus
        // registration, which EventBus would reject as a duplicate.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }
        EventBus.getDefault().register(this);
        mUserService = SAASRetrofitFactory.createUserApi();
        // The hosting activity must be a HomeActivity, otherwise this cast throws
        // ClassCastException.
        mActivity = (HomeActivity) getActivity();
        mLoadingDialog = new LoadingDialog(getActivity());
        initView(inflater, container);
        // Must follow initView because setLoginState writes to header views that initView finds.
        setLoginState();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Safe to call on every resume: the loaders do nothing unless this tab is current and
        // their data is still missing.
        refreshAllPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        // Pairs with the register call in onCreateView so this instance stops receiving events
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // Theme changes can arrive before the header is inflated or while no activity is attached,
        // hence the null checks.
        if (mine_back != null && mActivity != null) {
            mine_back.setBackground(mActivity.drawables[6]);
        }
    }

    /**
     * With no threadMode given, this runs on the posting thread. Every page change updates
     * mIsCurBottomTab first, so the refresh that follows fetches only when position 4 is the
     * current page.
     */
    @Subscribe
    public void getViewPager(ViewPagerBean entity) {
        if (entity.getPostion() == 4) {
            mIsCurBottomTab = true;
        } else {
            mIsCurBottomTab = false;
        }
        refreshAllPage();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getUserInfo(CancelIdentifyInfoBean entity) {
        // Acts only on the literal "cancel" value and reloads avatar and nickname from the stored
        // DxhUserInfoBean, falling back to the default head and an empty name when nothing is
        // stored.
        if (entity != null && !TextUtils.isEmpty(entity.getCancel()) && entity.getCancel().equals("cancel")) {
            DxhUserInfoBean info = SharePreferenceU.getDxhInfo();
            if (info != null) {
                if (!TextUtils.isEmpty(info.getIconUrl())) {
                    GlideUtil.LoadCircleImage(mActivity, info.getIconUrl(), R.drawable.icon_avatar_default_dxh, mIvHead);
                } else {
                    Glide.with(this).load(R.drawable.icon_avatar_default_dxh).into(mIvHead);
                }
                mIvHead.setIdentifyFlag(info.getIdentifyFlag());
                if (!TextUtils.isEmpty(info.getNickname())) {
                    mTvName.setText(info.getNickname());
                } else {
                    mTvName.setText("");
                }
                if (!status.equals("2")) {
                    if (info.getIdentifyFlag() != 0) {
                        TextUtils.isEmpty(info.getIdentifyName());
                    }
                }
            } else {
                Glide.with(this).load(R.drawable.minehead_default).into(mIvHead);
                mTvName.setText("");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void syncName(EventBusNameBean entity) {
        mTvName.setText(entity.getName());
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void syncIcon(EventBusIconBean entity) {
        GlideUtil.LoadCircleImage(mActivity, entity.getIcon(), R.drawable.icon_avatar_default_dxh, mIvHead);
    }

    /**
     * Being sticky, this also receives the last posted EventLogin when the fragment registers;
     * only "yes" or "no" rebuild the header, and any other value is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncLoginState(EventLogin entity) {
        if ("yes".equals(entity.getIsLogind()) || "no".equals(entity.getIsLogind())) {
            setLoginState();
        }
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        if (mTvLogintext == null) {
            return;
        }
        // The size is re-applied only when the current pixel size differs from the normal_20
        // style, so repeated calls do not cause needless relayouts.
        if (!MyApp.myApp.textSizeStyle.equalTextNormal_20(mTvLogintext.getTextSize())) {
            mTvLogintext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_20());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 110 is the request code used when the settings screen is opened from the gear icon;
            // on RESULT_OK the change is passed up to HomeActivity so every module can adjust its
            // text size.
            case 110:
                if (resultCode == Activity.RESULT_OK) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ((HomeActivity) activity).onTextSizeChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initView(LayoutInflater inflater, ViewGroup container) {
        initMain(inflater, container);
        initHeader();
    }

    private void initTabData() {
        if (!mIsCurBottomTab || mIsLoadTabDataSuccess) {
            return;
        }

        // Taken before the request goes out; uptimeMillis is monotonic, so comparing stamps is
        // unaffected by wall-clock changes.
        final long requestTimeMills = SystemClock.uptimeMillis();
        Log.e("init:------------------------ ", BaseUrlList.BaseTabUrl + "ny-extends/config/myself");
        OkHttpUtils.get()
                .url(BaseUrlList.BaseTabUrl + "ny-extends/config/myself")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("onResponse-------------------", e.toString());
                        // On failure, the cached "mine_tab" JSON is shown only if no tab response
                        // or fallback has been handled yet; mIsLoadTabDataSuccess stays false, so
                        // the next refresh tries the network again.
                        if (!mAlreadyLoadTabData) {
                            parseAndSetTab(SharePreferenceU.read("mine_tab", ""), requestTimeMills);
                        }
                        mAlreadyLoadTabData = true;
                    }

                    @Override
                    public void onResponse(String responses, int id) {
                        // The success flags are set before parsing, so even a response that
                        // parseAndSetTab rejects stops later requests; the cache is overwritten
                        // only when the parse is accepted.
                        mAlreadyLoadTabData = true;
                        mIsLoadTabDataSuccess = true;
                        Log.e("onResponse-------------------", responses);
                        boolean isSetSuccess = parseAndSetTab(responses, requestTimeMills);
                        if (isSetSuccess) {
                            SharePreferenceU.write("mine_tab", responses);
                        }
                    }
                });
    }

    private void initMainData() {
        if (!mIsCurBottomTab || mIsLoadMainDataSuccess) {
            return;
        }

        final long requestTimeMills = SystemClock.uptimeMillis();
        // Fetches a single page of up to 1000 articles from one fixed channel; paging is not used,
        // which is why parseAndResetData turns off "has more data".
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", "1833706438919389185")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(1))
                .addParams("pageSize", Integer.toString(1000))
                .addParams("tenantId", "151")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only ends the refresh indicator; mIsLoadMainDataSuccess stays false, so
                        // the next refreshAllPage retries.
                        mRefreshRlv.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String responses, int id) {
                        mIsLoadMainDataSuccess = true;
                        mRefreshRlv.onRefreshComplete();
                        Log.e("onResponse: ", responses);
                        parseAndResetData(responses, requestTimeMills);
                    }
                });
    }

    private boolean parseAndSetTab(String responses, long requestTimeMills) {
        // An empty string, such as a missing cache entry, hides all three areas and returns false
        // without touching the lists.
        if (TextUtils.isEmpty(responses)) {
            mRlvRegular.setVisibility(View.GONE);
            mRlIntegralArea.setVisibility(View.GONE);
            mRlFeatureArea.setVisibility(View.GONE);
            return false;
        }
        boolean isSetSuccess = false;

        // The lists are cleared before validation, so a rejected response leaves all three empty
        // and the checks below hide every area.
        mRegularTabList.clear();
        mIntegralTabList.clear();
        mFeatureTabList.clear();

        RecommendTabBean recommendTabBean = GSON.toObject(responses, RecommendTabBean.class);
        // Requires code 0, a non-empty result and a newer request stamp. For example, if a request
        // started at 5000 has been applied and one started at 4000 answers later, 5000 < 4000 is
        // false and the late answer is dropped.
        if (recommendTabBean != null && recommendTabBean.getCode() == 0 && recommendTabBean.getResult() != null && recommendTabBean.getResult().size() > 0 && mTabLastRequestTimeMills < requestTimeMills) {
            mTabLastRequestTimeMills = requestTimeMills;
            for (RecommendTabBean.ResultBean result : recommendTabBean.getResult()) {
                // positionId 1 fills the feature grid, 2 the integral grid and 3 the regular grid;
                // items with any other value are discarded.
                if (result.getPositionId() == 1) {
                    mFeatureTabList.add(result);
                } else if (result.getPositionId() == 2) {
                    mIntegralTabList.add(result);
                } else if (result.getPositionId() == 3) {
                    mRegularTabList.add(result);
                }
            }
            isSetSuccess = true;
        } else {
            isSetSuccess = false;
        }

        // Each area is shown only when its list has items; the notify call is needed because the
        // adapter reads the same list that was just refilled.
        if (mRegularTabList.size() > 0) {
            mRlvRegular.setVisibility(View.VISIBLE);
            mRegularAdapter.notifyDataSetChanged();
        } else {
            mRlvRegular.setVisibility(View.GONE);
        }
        if (mIntegralTabList.size() > 0) {
            mRlIntegralArea.setVisibility(View.VISIBLE);
            mIntegralAdapter.notifyDataSetChanged();
        } else {
            mRlIntegralArea.setVisibility(View.GONE);
        }
        if (mFeatureTabList.size() > 0) {
            mRlFeatureArea.setVisibility(View.VISIBLE);
            mFeatureAdapter.notifyDataSetChanged();
        } else {
            mRlFeatureArea.setVisibility(View.GONE);
        }

        // Waits 200 ms so the adapters have bound their item views before the unread view is read.
        // The regular grid's view is preferred, then the feature grid's; if neither has one, the
        // previous mTvUnRead is passed on unchanged.
        if (mRegularTabList.size() > 0 || mFeatureTabList.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRegularAdapter.getUnReadView() != null) {
                        mTvUnRead = mRegularAdapter.getUnReadView();
                    } else if (mFeatureAdapter.getUnReadView() != null) {
                        mTvUnRead = mFeatureAdapter.getUnReadView();
                    }
                    mActivity.setNotReadViewContent(mTvUnRead);
                }
            }, 200);

        }

        return isSetSuccess;
    }

    private void initMain(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching; the result is kept in mView so later onCreateView calls can
        // reuse it.
        mView = inflater.inflate(R.layout.frag_minelayout1, container, false);
        RelativeLayout rl_content = mView.findViewById(R.id.rl_content);
        mRefreshRlv = mView.findViewById(R.id.rlv_refresh);
        UIUtils.setViewGray(rl_content);
        mInternalRecyclerView = mRefreshRlv.getRefreshableView();
        // Pull gestures are disabled, but initMainData still calls onRefreshComplete to reset the
        // widget's state.
        mRefreshRlv.setMode(RefreshBase.Mode.DISABLED);
        // The adapter starts with an empty list and is filled only by parseAndResetData.
        mMainAdapter = new MineQuickAdapter.MainAdapter(new ArrayList(), mRefreshRlv.getRefreshableView());
        mRefreshRlv.setAdapter(mMainAdapter);
    }

    private void initHeader() {
        // Inflated against the list only to obtain layout params; it is added as a header once
        // every section inside it has been wired.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_mine_header, mRefreshRlv, false);

        initLoginHeader(view);
        initRegularHeader(view);
        initIntegralHeader(view);
        initFeatureHeader(view);
        initActHeader(view);

        mInternalRecyclerView.addHeaderView(view);
    }

    private void initLoginHeader(View view) {
        RelativeLayout loginArea = view.findViewById(R.id.login_area);
        RelativeLayout rl_content = view.findViewById(R.id.rl_content);
        RelativeLayout rl_top = view.findViewById(R.id.rl_top);
        ImageView setting = view.findViewById(R.id.iv_setting);
        image_more = view.findViewById(R.id.image_more);
        mIvHead = view.findViewById(R.id.iv_loginhead);
        mTvLogintext = view.findViewById(R.id.tv_logintext);
        // mTvName and mTvLogintext point to the same TextView, so name updates and text-size
        // changes both affect that one view.
        mTvName = view.findViewById(R.id.tv_logintext);
        mIdentifyInfo = view.findViewById(R.id.tv_identify_info);
        mRlUnlogin = view.findViewById(R.id.rl_unlogin);
        mine_back = view.findViewById(R.id.mine_back);
        // Moves the login area below the status bar, using its height plus 8 pixels as top
        // padding.
        loginArea.setPadding(0, ScreenUtils.getStatusBarHeight(mActivity) + 8, 0, 0);
        // Applies the themed background only if a theme is already active; later changes arrive
        // through onThemeChange.
        if (mActivity.isThemeApplyed()) {
            mine_back.setBackground(mActivity.drawables[6]);
        }
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("my", "设置");
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                // Uses request code 110 so onActivityResult can react when the settings screen
                // returns.
                startActivityForResult(intent, 110);
            }
        });

        mRlUnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("my", "登陆注册");
                // When the user is already logged in, a tap here only makes the click call and
                // opens nothing.
                if (!AppHelper.isLogined()) {
                    AppHelper.jumpLogin(getActivity());
                }
            }
        });

        image_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("my", "编辑资料");
                // The more icon, avatar and name all lead to the same profile screen behind the
                // login check.
                checkLoginLaunch(PersonalinfoActivity.class);
            }
        });

        mIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("my", "编辑资料");
                checkLoginLaunch(PersonalinfoActivity.class);
            }
        });
        mTvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("my", "编辑资料");
                checkLoginLaunch(PersonalinfoActivity.class);
            }
        });
    }

    private void initRegularHeader(View view) {
        mRlvRegular = view.findViewById(R.id.rlv_regular);
        mRlvRegular.setVisibility(View.GONE);
        // Four columns with horizontal spacing only; the last line's divider is hidden.
        mRlvRegular.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        mRlvRegular.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRegularTabList = new ArrayList<>();
        mRegularAdapter = new MineQuickAdapter.SelectionAdapter1(mRegularTabList, 30);
        // All three grids share mOnItemClickListener, which reads the tapped item from whichever
        // adapter fired.
        mRegularAdapter.setOnItemClickListener(mOnItemClickListener);
        mRlvRegular.setAdapter(mRegularAdapter);
    }

    private void initIntegralHeader(View view) {
        mRlIntegralArea = view.findViewById(R.id.rl_integral_area);
        mRlIntegralArea.setVisibility(View.GONE);
        RecyclerView rlvIntegral = view.findViewById(R.id.rlv_integral);
        rlvIntegral.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                .setVerticalSpan(R.dimen.dp_12)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        // The integral grid has two columns and, unlike the other two grids, vertical as well as
        // horizontal spacing.
        rlvIntegral.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mIntegralTabList = new ArrayList<>();
        mIntegralAdapter = new MineQuickAdapter.SelectionAdapter2(mIntegralTabList);
        mIntegralAdapter.setOnItemClickListener(mOnItemClickListener);
        rlvIntegral.setAdapter(mIntegralAdapter);
    }

    private void initFeatureHeader(View view) {
        mRlFeatureArea = view.findViewById(R.id.rl_feature_area);
        mRlFeatureArea.setVisibility(View.GONE);
        RecyclerView rlvFeature = view.findViewById(R.id.rlv_feature);
        rlvFeature.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        rlvFeature.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mFeatureTabList = new ArrayList<>();
        // Uses the same adapter type as the regular grid, with 28 instead of 30 as the second
        // argument.
        mFeatureAdapter = new MineQuickAdapter.SelectionAdapter1(mFeatureTabList, 28);
        mFeatureAdapter.setOnItemClickListener(mOnItemClickListener);
        rlvFeature.setAdapter(mFeatureAdapter);
    }

    private void initActHeader(View view) {
        RelativeLayout rl_more = view.findViewById(R.id.rl_more);
        rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("my", "活动专区更多");
                startActivity(new Intent(getActivity(), AreaTempleteVotingActivity.class));
            }
        });
    }

    //跳转到个人云平台中心
    private void jumpMyPage() {
        // Needs both a logged-in state and a stored Dxh id; a logged-in user with no id gets a
        // toast instead of the jump.
        if (AppHelper.isLogined()) {
            if (!TextUtils.isEmpty(SharePreferenceU.getDxhId())) {
                DxhUtils.jumpPersonalDxh(getActivity(), SharePreferenceU.getDxhId(), true);
            } else {
                showToast("获取个人信息失败!");
            }
        } else {
            AppHelper.jumpLogin(getActivity());
        }
    }

    /*--跳转界面--*/
    private void checkLoginLaunch(Class<? extends Activity> classz) {
        // Logged-out users are sent to login instead of the requested screen.
        if (AppHelper.isLogined()) {
            startActivity(new Intent(getActivity(), classz));
        } else {
            AppHelper.jumpLogin(getActivity());
        }
    }

    /*--修改登录状态--*/
    private void setLoginState() {
        // Chooses between the logged-in header (avatar, nickname, ID line and more icon) and the
        // logged-out "login/register" prompt.
        if (AppHelper.isLogined()) {
            //已登录
            mIdentifyInfo.setVisibility(View.VISIBLE);
            image_more.setVisibility(View.VISIBLE);
            User user = SharePreferenceU.getUserInfo();
            if (user != null) {
                // Assumes a stored User always carries a non-null result; getResult() is
                // dereferenced without a check.
                if (!TextUtils.isEmpty(user.getResult().getIcon())) {
                    GlideUtil.LoadCircleImage(mActivity, user.getResult().getIcon(), R.drawable.ic_logo_5, mIvHead);
                } else {
                    Glide.with(this).load(R.drawable.ic_logo_5).into(mIvHead);
                }
                if (!TextUtils.isEmpty(user.getResult().getWxNickname())) {
                    mTvName.setText(user.getResult().getWxNickname());
                } else {
                    mTvName.setText("");
                }
                if (!TextUtils.isEmpty(user.getResult().getUserId())) {
                    // The ID line keeps its previous text when the user id is empty.
                    mIdentifyInfo.setText("ID:" + user.getResult().getUserId());
                }
            } else {
                Glide.with(this).load(R.drawable.minehead_default).into(mIvHead);
                mTvName.setText("");
            }
            // Requests identify info for the stored city; both callbacks only defer to
            // MyBaseCallback, and the result is not used here.
            SAASRetrofitFactory.createDxhApi().getIdentifyinfoGPS(SharePreferenceU.getCity()).enqueue(new MyBaseCallback<BaseEntity>(getActivity()) {
                @Override
                public void onSuccess(BaseEntity data) {
                    super.onSuccess(data);
                }

                @Override
                public void onFail(String msg) {
                    super.onFail(msg);
                }
            });
        } else {
            mIdentifyInfo.setVisibility(View.GONE);
            image_more.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.wo_unlogin).into(mIvHead);
            mTvName.setText("登录/注册");
        }
        mInitPeopleAreaTabData = false;
    }

    @SuppressLint("CheckResult")
    private void checkPublishPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // From Android 12 (API S) BLUETOOTH_CONNECT is a runtime permission, so it is added to the
        // request only on those versions.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(), Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(), Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO};
        // RxPermissions emits a single Boolean that is true only when every requested permission
        // is granted; otherwise a tip lists the needed permissions.
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    startActivity(new Intent(getActivity(), TCCameraAnchorActivity.class));
                } else {
                    PermissionTipUtil.tip(getActivity(), "存储，录像，录音,设备信息,蓝牙");
                }
            }
        });
    }

    private boolean parseAndResetData(String responses, long requestTimeMills) {
        if (TextUtils.isEmpty(responses)) {
            return false;
        }
        boolean isSetSuccess = false;
        try {
            NewsBean newsBean = GSON.toObject(responses, NewsBean.class);
            // A null NewsBean or null result throws inside the try and ends with false. The stale
            // check is the same as for tabs: only a request newer than the last applied one is
            // used.
            if (newsBean.getCode() == 0 && mMainLastRequestTimeMills < requestTimeMills) {
                mMainLastRequestTimeMills = requestTimeMills;
                NewsBean.ResultBean newsResultBean = newsBean.getResult();
                // The whole channel arrives in one page, so loading more is switched off.
                mRefreshRlv.setHasMoreData(false);
                List<NewsItem> faceList = newsResultBean.getContent();
                // An empty article list leaves the current items on screen, but the timestamp has
                // already advanced, so older responses are still rejected.
                if (faceList == null || faceList.isEmpty()) {
                    return false;
                }
                isSetSuccess = true;
                // Replaces the items rather than appending, so a repeated load never duplicates
                // articles.
                mMainAdapter.clear();
                mMainAdapter.addAll(faceList);
                mMainAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
        return isSetSuccess;
    }

    private String status = "-1";

    /**
     * One listener serves all three grids; it gets the item from the adapter passed in, so the
     * position maps to the right list.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            RecommendTabBean.ResultBean resultBean = (RecommendTabBean.ResultBean) adapter.getData().get(position);
            if (resultBean != null) {
                ShenCeUtils.baseModuleClick("my", resultBean.getName());
                // Actions are chosen by exact name; a name outside the listed cases falls through
                // to the generic clickTabJump. A null name would throw NullPointerException,
                // because switching on a String requires a non-null value.
                switch (resultBean.getName()) {
                    case "我的线索库":
                        checkLoginLaunch(MyTrackActivity.class);
                        break;
                    case "点评列表":
                        checkLoginLaunch(ExpertCommentActivity.class);
                        break;
                    case "热榜数据":
                        IntentUtil.jumpFromNewsId(mActivity, "1790218467830849537");
                        break;
                    case "我要直播":
                        // The notice dialog appears until the user confirms it once; confirming
                        // stores the flag and goes on to the permission request, while cancelling
                        // only dismisses, so the dialog shows again next time.
                        if (SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)) {
                            checkPublishPermission();
                        } else {
                            new UserToKnowDialog(getActivity(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
                                    dialog.dismiss();
                                    checkPublishPermission();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                        break;
                    case "稿件审核":
                        checkLoginLaunch(ExaMineActivity.class);
                        break;
                    case "问卷调研":
                        IntentUtil.jumpFromNewsId(mActivity, "1651422072414429185");
                        break;
                    case "广电大讲堂": {
                        // Builds a channel bean by hand and passes it as the
                        // NewsFragmentActivity_selectionChannel extra instead of reading one from
                        // the server.
                        RecommendTabBean.ResultBean resultBean1 = new RecommendTabBean.ResultBean();
                        resultBean1.setName("广电大讲堂");
                        resultBean1.setId("1431186092514344961");
                        resultBean1.setChannelCode("gddjt");
                        Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                        intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean1);
                        startActivity(intent);
                        break;
                    }
                    case "专属兑换":
                        // This case calls baseModuleClick a second time, in addition to the call
                        // made before the switch.
                        ShenCeUtils.baseModuleClick("my", "专属兑换");
                        IntentUtil.jumpFromNewsId(mActivity, "1696797538090844161");
                        break;
                    default:
                        Log.e("onItemClick: ", GSON.toJson(resultBean));
                        // Any other entry is handed whole to IntentUtil.clickTabJump, which
                        // decides where to go from the bean's fields.
                        IntentUtil.clickTabJump(mActivity, resultBean);
                        break;
                }
            }
        }
    };

    @Override
    public void onSelect() {
        super.onSelect();
        // Re-selecting the tab scrolls the list back to the top before refreshing.
        if (mRefreshRlv != null && mRefreshRlv.getRefreshableView() != null) {
            mRefreshRlv.getRefreshableView().scrollToPosition(0);
        }
        refreshAllPage();
    }

    private void refreshAllPage() {
        // Both loaders are asynchronous and independent of each other, so the two sections may
        // fill in either order.
        initTabData();
        initMainData();
    }
}
