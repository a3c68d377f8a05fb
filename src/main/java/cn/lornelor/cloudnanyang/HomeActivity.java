/*
 * Runs the app's main screen: a five-page ViewPager of module fragments driven by a bottom tab
 * bar, plus a left drawer that only code can open. onCreate registers three broadcast receivers
 * and EventBus, starts the startup dialog chain and the message sockets, and onDestroy undoes each
 * of these. Every tab change goes through selectFrag and selectFragment, which keep curSelectPos
 * and curFragment matching the pager. Entry routes carried by the Intent (share bean, deep-link
 * Uri, push id, TV replay, fine-class jump) are read in onResume and onNewIntent, and the Intent
 * or extra is then reset so each route fires once. Payment requests from the mini-program SDK
 * arrive by broadcast, are turned into StartPayHomeEvent posts, and end in the payment SDKs, whose
 * result goes back through the supplied callback.
 */
package cn.lornelor.cloudnanyang;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.activity.QrCodeActivity;
import cn.lornelor.cloudnanyang.activity.ScanLoginActivity;
import cn.lornelor.cloudnanyang.bean.AppStartEvent;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.bean.QrcodeBean;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.ShareJumpBean;
import cn.lornelor.cloudnanyang.bean.SocketDxhGzBean;
import cn.lornelor.cloudnanyang.bean.SocketMsgBean;
import cn.lornelor.cloudnanyang.bean.SocketSxBean;
import cn.lornelor.cloudnanyang.bean.TotalCountNotReadBean;
import cn.lornelor.cloudnanyang.bean.WeChatInfoBean;
import cn.lornelor.cloudnanyang.bean.request.UniInfoRequest;
import cn.lornelor.cloudnanyang.business.AddIntegrationAction;
import cn.lornelor.cloudnanyang.event.DrawerEvent;
import cn.lornelor.cloudnanyang.event.FinishAPPEvent;
import cn.lornelor.cloudnanyang.event.GoToEvent;
import cn.lornelor.cloudnanyang.event.HomeOnlyTabClickEvent;
import cn.lornelor.cloudnanyang.event.HomeOnlyTabClickEvent2;
import cn.lornelor.cloudnanyang.event.HomeTabClickEvent;
import cn.lornelor.cloudnanyang.event.HomeTabSelectEvent;
import cn.lornelor.cloudnanyang.event.NewsTabClickEvent;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.event.StartPayHomeEvent;
import cn.lornelor.cloudnanyang.fragment.ElephantTvFragment;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_disclosure.DisclosureFragment;
import cn.lornelor.cloudnanyang.m_dxq.DxqFragment;
import cn.lornelor.cloudnanyang.m_dxq.DxqLeftFragment;
import cn.lornelor.cloudnanyang.m_dxq.NxqFragment;
import cn.lornelor.cloudnanyang.m_mine.MessageFansActivity;
import cn.lornelor.cloudnanyang.m_mine.MessageListActivity;
import cn.lornelor.cloudnanyang.m_mine.MineFragment;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.LocationAndRouteUtils;
import cn.lornelor.cloudnanyang.m_news.NewsFragment;
import cn.lornelor.cloudnanyang.m_news.WebNewsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginSxActivity;
import cn.lornelor.cloudnanyang.model.AppVersion;
import cn.lornelor.cloudnanyang.model.EventBusIconBean;
import cn.lornelor.cloudnanyang.model.EventBusNameBean;
import cn.lornelor.cloudnanyang.model.EventBusPauseBean;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.AppStartEventSend;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.newadvert.DislikeDialog;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.receiver.HuaYuReceiver;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.LocationGpsMsgBean;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.LocationUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.SocketBean;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UniEventManager;
import cn.lornelor.cloudnanyang.utils.UserInfoUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyViewPager;
import cn.lornelor.cloudnanyang.widgets.NewVersionDialogFragment;
import cn.lornelor.cloudnanyang.widgets.UserToKnowDialog;
import cn.lornelor.cloudnanyang.widgets.UserToKnowTipsDialog;
import cn.lornelor.cloudnanyang.widgets.player.VideoInfo;
import cn.lornelor.cloudnanyang.widgets.tip.AdvertTip;
import cn.lornelor.cloudnanyang.widgets.tip.BaseTip;
import cn.lornelor.cloudnanyang.widgets.tip.PushTip;
import cn.lornelor.cloudnanyang.widgets.tip.TipCallback;
import cn.lornelor.cloudnanyang.widgets.tip.UserTagPageTip;
import cn.lornelor.cloudnanyang.widgets.tip.VersionTip;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.androidadvance.topsnackbar.TSnackbar;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

import dc.squareup.okhttp3.WebSocket;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The View.OnClickListener side serves only the five bottom tabs (see onClick).
 * GlobalConfigChangeInterface is met with empty bodies because fragments get location and
 * reconnect news through their own calls.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, GlobalConfigChangeInterface {

    private LinearLayout llPage;
    private View navigationTablayout;
    private AppVersion appVersion;
    private View add_view;
    /**
     * Public so other code can read or move the current page; onPageSelected keeps the tab bar in
     * step with every page change, including swipes.
     */
    public MyViewPager pager;
    ImageView tabimg_sy, tabimg_sp, tabimg_publish, tabimg_walkmusic, tabimg_mine, tabimg_mine_hb;
    TextView tabtext_sp, tabtext_walkmusic, tabtext_publish, tabtext_mine, tabtext_sy;
    public RelativeLayout tablayout_publish;
    private final String TAG ="home_ac";
    /**
     * Time in ms of the last back press that showed the exit prompt; onBackPressed compares the
     * next press against it using a 2000 ms window.
     */
    long exitTime = 0;
    public int curSelectNewsfragIndex=-1;
    ModuleFragPageAdap moduleFragPageAdap;
    NetStateReceiver netStateReceiver;
    public RelativeLayout getActivityRoot() {
        return activityRoot;
    }

    private RelativeLayout activityRoot;

    public View getNavigationTablayout() {
        return navigationTablayout;
    }
    /**
     * The index in this list is the page index used by the adapter, onClick, selectFragment and
     * the event handlers: 0 NewsFragment, 1 ElephantTvFragment, 2 NxqFragment, 3
     * DisclosureFragment, 4 MineFragment. Code elsewhere casts fragments.get(0) to NewsFragment,
     * so the order must not change.
     */
    List<ModuleFragment> fragments = new ArrayList<>();
    /**
     * Stays -1 until onCreate calls selectFrag(0, false). selectFrag compares against it to choose
     * between switching pages and refreshing the current one.
     */
    public int curSelectPos = -1;
    private ElephantTvFragment mElephantTvFragment;//小象视听
    private NxqFragment dxqFragment; //南阳圈
    private MineFragment mMineFragment;//个人中心
    public NewsFragment mNewsFragment;  //南阳新闻
    private NewVersionDialogFragment mNewVersionDialogFragment;
    private HuaYuReceiver mHuaYuReceiver;
    private PopupWindow mPopupWindow;
    /**
     * Other methods read this array by index: 0 and 1 are the media-read permissions needed for
     * the APK update, 2 and 3 are location, 4 is audio and 5 is camera. onRequestPermissionsResult
     * and checkUpdateApk depend on these exact slots.
     */
    public String[] mPermissions = new String[]{
            PermissionUtil.getReadImagesPermission()
            , PermissionUtil.getReadVideoPermission()
            , Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.RECORD_AUDIO
            , Manifest.permission.CAMERA
    };
    /**
     * Set when the user confirms the storage-permission dialog during an update. The next onResume
     * reads it in checkUpdateApk and always clears it, so each trip to settings gets one update
     * attempt.
     */
    private boolean mIsJumpToSetPageForUpdateApk;
    private boolean mHasShowDownloadActive = false;
    /**
     * Only the first onResume delays jumpFromShare by one second. Every later resume routes at
     * once.
     */
    private boolean mIsFirstOnResume = true;
    public String searchPre = "南阳新闻";
    /**
     * Number of theme image callbacks that must arrive before the theme is applied. It equals 5
     * tabs × 2 states + theme header + mine header + theme icon = 13.
     */
    final int fileCount = 13;
    private TSnackbar snackbar;
    private String lastPageName;
    /**
     * Broadcast action that delivers a mini-program callback. The callback is kept in mUniCallBack
     * until the next "yes" login event answers it.
     */
    public static final String GET_UNI_CALL_BACK = "get_uni_call_back";
    /**
     * Pending mini-program callback. syncLoginState invokes it once with the login info and then
     * nulls it, so a later login does not answer it again.
     */
    private DCUniMPJSCallback mUniCallBack;
    /**
     * Broadcast action carrying a payment request. MyBroadCast parses it and reposts it as a
     * StartPayHomeEvent.
     */
    public static final String PAY = "HomeStartPay";
    /**
     * initSocket creates all four socket holders and desSocket closes and nulls them. They are
     * therefore null while logged out and after onDestroy.
     */
    private SocketBean mGzSocketBean;//关注消息
    private SocketBean mSxSocketBean;//私信消息
    private SocketBean mMsgSocketBean;//私信消息
    private SocketBean mMsgSocketBean1;//私信消息
    private TextView mTvUnRead;
    /**
     * Unread state shared by the socket callbacks and the REST count query. It stays null until
     * the first of them arrives, and while it is null setNotReadViewContent draws nothing.
     */
    private TotalCountNotReadBean mTotalCountNotReadBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("gohome", "homeac oncreate");
        super.onCreate(savedInstanceState);
        // The status bar is made transparent before the layout is inflated, so the content is laid
        // out under it from the start.
        ScreenUtils.setWindowStatusBarTransparent(this, true);
        setContentView(R.layout.activity_home);
        // The tips must exist before anything else runs, because showAdvertDialogFragment (reached
        // from delayed runnables and onResume) calls mAdvertTip.showDialog directly.
        initTip();
        // Records an app-start event of type "09": it is stored under its timestamp, the pending
        // set is sent, and a copy goes to ShenCeUtils. Any exception is swallowed, so analytics
        // can never stop onCreate.
        try {
            AppStartEvent ase = new AppStartEvent(String.valueOf(System.currentTimeMillis()), "09");
            SharePreferenceU.writeET(ase.getEventTimeTimestamp(), new Gson().toJson(ase));
            new AppStartEventSend().send();
            ShenCeUtils.appStartEventSend("09");
        } catch (Exception e) {
        }
        llPage = (LinearLayout) findViewById(R.id.ll_page);
        mHuaYuReceiver = new HuaYuReceiver();
        IntentFilter huaYuFilter = new IntentFilter();
        huaYuFilter.addAction("notify_player_screen_changed");
        // On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED, so it only
        // takes broadcasts from this app. Older versions use the two-argument overload. The same
        // pattern repeats for the other two receivers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mHuaYuReceiver, huaYuFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mHuaYuReceiver, huaYuFilter);
        }
        Log.d("isWelcomePageShown", "isWelcomePageShown----" + MyApp.myApp.isWelcomePageShown);
        // When the welcome page has not yet been shown, the page content and the white window
        // background appear after a 1000 ms delay. Otherwise both appear at once.
        if (!MyApp.myApp.isWelcomePageShown) {
            Log.d("isWelcomePageShown", "isWelcomePageShown----" + MyApp.myApp.isWelcomePageShown);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llPage.setVisibility(View.VISIBLE);
                    getWindow().getDecorView().setBackground(getResources().getDrawable(R.drawable.whiteback));
                }
            }, 1000);
        } else {
            llPage.setVisibility(View.VISIBLE);
            getWindow().getDecorView().setBackground(getResources().getDrawable(R.drawable.whiteback));
        }
        // This one receiver handles three actions: storing the mini-program callback, routing
        // payment requests, and tearing down the floating video window.
        mMyBroadCast = new MyBroadCast();
        IntentFilter broadCastFilter = new IntentFilter();
        broadCastFilter.addAction(GET_UNI_CALL_BACK);
        broadCastFilter.addAction(PAY);
        broadCastFilter.addAction("notify_destroy_floating_window");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mMyBroadCast, broadCastFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mMyBroadCast, broadCastFilter);
        }
        // Guarded because registering the same subscriber twice with EventBus throws. onDestroy
        // unregisters without a check, which matches this single registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LogUtils.spendedLogAndRestart(getClass().getName() + "  onCreate_start");
        // iniview must run before selectFrag, because selectFrag needs the pager, the tab views
        // and the fragments list that iniview builds.
        iniview();
        // Selects page 0 without a swipe. This sets curSelectPos and curFragment for the first
        // time and moves the pager to page 0.
        selectFrag(0, false);
        // Connectivity changes are passed to the fragments by NetStateReceiver, which drops
        // broadcasts that come within 1000 ms of the last one it passed on.
        netStateReceiver = new NetStateReceiver();
        IntentFilter netFilter = new IntentFilter();
        netFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(netStateReceiver, netFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(netStateReceiver, netFilter);
        }
        LogUtils.spendedLogAndRestart(getClass().getName() + "  onCreate_end");
        LocationUtils.getLocation(this);
        Intent intent = getIntent();
        String jump = intent.getStringExtra("jump");
        int jumpPosition = intent.getIntExtra("jumpPosition", 0);
        // After a launch from the welcome screen, an ad jump is tried 2000 ms later. If it both
        // jumps and succeeds, the advert dialog is put off by setting mIsShowAdvertDialogFragment,
        // which onResume reads when the user comes back. If not, the dialog shows at once.
        if ("WelcomeActivity".equals(jump)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog loadingDialog = new LoadingDialog(HomeActivity.this);
                    AdsUtils.jumpToAds(jumpPosition, loadingDialog, Constant.adsenseBean241, HomeActivity.this,
                            new AdsUtils.OnJumpAdsCallBack() {
                                @Override
                                public void jumpAds(boolean isJump, boolean isSuccess) {
                                    if (isJump && isSuccess) {
                                        mIsShowAdvertDialogFragment = true;
                                    } else {
                                        showAdvertDialogFragment();
                                    }
                                }
                            });
                }
            }, 2000);
        } else {
            // Any other launch shows the advert dialog after 5000 ms. showAdvertDialogFragment
            // ignores the call if the dialog was already shown or a guide view is up.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("customeTablayout", "showAdvertDialogFragment");
                    showAdvertDialogFragment();
                }
            }, 5000);
        }
        // Every event the mini-program SDK raises is handed to UniEventManager along with this
        // activity, so it can open screens or answer through the callback.
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback) {
                UniEventManager.handleUniEvent(HomeActivity.this, appid, event, data, callback);
            }
        });
        // initSocket returns at once when no one is logged in. Otherwise it opens the message
        // sockets and fetches the unread total.
        initSocket();
        getBanDays();
        // On first run the user agreement has not been accepted yet. The Intent is replaced with
        // an empty one so the share, push and deep-link routing in onResume finds nothing, and the
        // agreement dialog is shown. StatService starts only once the flag is set.
        if (SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)) {
            StatService.start(this);
        } else {
            setIntent(new Intent());
            showUserToKnow();
        }
    }

    /**
     * Fetches the current user's message-ban info into the app-wide msgBanBean. It is skipped when
     * logged out, and on failure the previous value stays.
     */
    private void getBanDays() {
        if (!AppHelper.isLogined()) {
            return;
        }
        SAASRetrofitFactory.createCmsApi().getBanDays().enqueue(new MyBaseCallback<BaseEntity<MsgBanBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<MsgBanBean> bean) {
                super.onSuccess(bean);
                MyApp.getMyApp().msgBanBean = bean.getResult();
            }

            @Override
            public void onFail(String errMsg) {

            }
        });
    }
    /**
     * Runs on the SingleThread worker. The first time, it asks for location permissions with
     * request code 102 and sets a saved flag, so this path never asks again. The answer is handled
     * in onRequestPermissionsResult.
     */
    public void getLocationReq() {
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                //开启定位权限
                if (!SharePreferenceU.read("Permission", false)) {
                    PermissionUtil.requestPermissionsWrapper(HomeActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION}, 102);
                    SharePreferenceU.apply("Permission", true);
                }
                // Location starts here only if both location permissions (slots 2 and 3) are
                // already granted. On a first run the request above is usually still pending, and
                // the 102 branch of onRequestPermissionsResult starts location instead.
                if (PermissionUtil.checkPermission(HomeActivity.this, mPermissions[2])
                        && PermissionUtil.checkPermission(HomeActivity.this, mPermissions[3])) {
                    LocationAndRouteUtils.getInstance(HomeActivity.this).startLocation(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            // The district is saved on every fix, even one outside the checked
                            // province, so it is always the latest value.
                            SharePreferenceU.saveLocationDistrict(aMapLocation.getDistrict());

                            String city = aMapLocation.getCity();
                            String province = aMapLocation.getProvince();
                            // The full GPS record is saved only when city and province are both
                            // non-empty and the province text contains the fixed province name in
                            // the check.
                            if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(aMapLocation.getProvince()) && province.contains("河南")) {
                                LocationGpsMsgBean lgmb = new LocationGpsMsgBean();
                                lgmb.setCity(aMapLocation.getCity());
                                lgmb.setDistrict(aMapLocation.getDistrict());
                                lgmb.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                                lgmb.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                                lgmb.setProvince(aMapLocation.getProvince());
                                SharePreferenceU.saveLocationGPSMsg(new Gson().toJson(lgmb));
                                // The trailing "市" is stripped before comparing. For example, a
                                // city of "南阳市" becomes "南阳", and that is the value compared with
                                // and saved as the current city.
                                String finalCity = city.replace("市", "");
                                // Work happens only when the city differs from the saved one, so
                                // repeated fixes in the same city cause no toast, no fragment
                                // update and no server call.
                                if (!finalCity.equals(SharePreferenceU.getCity())) {
                                    SharePreferenceU.saveCurCity(finalCity, aMapLocation.getProvince());
                                    // The toast and the fragment update must run on the UI thread,
                                    // while this listener may be called from elsewhere.
                                    // fragments.get(0) is the news page.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            AlertUtils.getsingleton().toast("您现在所在的城市为" + city);
                                            fragments.get(0).onLocation(finalCity);
                                        }
                                    });
                                    // Reports the new city to the server. The result is only
                                    // passed to the base callback and has no effect here.
                                    SAASRetrofitFactory.createDxhApi().getIdentifyinfoGPS(finalCity).enqueue(new MyBaseCallback<BaseEntity>(HomeActivity.this) {
                                        @Override
                                        public void onSuccess(BaseEntity bean) {
                                            super.onSuccess(bean);
                                        }

                                        @Override
                                        public void onFail(String errMsg) {
                                            super.onFail(errMsg);
                                        }
                                    });
                                }
                            }
                            // The province is saved whenever it is non-empty, whatever the city
                            // check above decided.
                            if (!TextUtils.isEmpty(province)) {
                                SharePreferenceU.write("LOCATION_PROVINCE", province);
                            }
                        }
                    });
                }
                // Runs after the location step whatever the permission state, so the user-policy
                // check happens on every call.
                AppHelper.checkUserPolicy(HomeActivity.this);
            }
        });
    }

    /**
     * Handles the three actions registered in onCreate. A broadcast with a null action is ignored.
     */
    private class MyBroadCast extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case GET_UNI_CALL_BACK :
                        // Only keeps the callback. It is answered later by syncLoginState, once a
                        // "yes" login event arrives.
                        mUniCallBack = intent.getParcelableExtra("call");
                        break;
                    case PAY :
                        try {
                            // The "data" extra is JSON whose "appPayment" field is itself a JSON
                            // string holding channelCode, tradeNo and body. A missing field throws
                            // a JSONException, which ends in the "支付异常" toast.
                            JSONObject data = new JSONObject(intent.getStringExtra("data").toString());
                            String appPayment = data.getString("appPayment");

                            JSONObject jsonObject = new JSONObject(appPayment);
                            String channelCode = jsonObject.getString("channelCode");
                            String tradeNo = jsonObject.getString("tradeNo");

                            String body =jsonObject.getString("body");
                            DCUniMPJSCallback mCallback = intent.getParcelableExtra("call");
                            // Alipay takes the raw body as its order string (type 1). WeChat
                            // parses the body into WeChatInfoBean and copies its fields (type 2).
                            // UnionPay needs only tradeNo (type 3). onStartPay receives the post
                            // on the main thread.
                            if ("ALIPAY_NATIVE".equals(channelCode)) {
                                AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
                                alipayInfoImpli.setOrderInfo(body);
                                EventBus.getDefault().post(new StartPayHomeEvent(1, alipayInfoImpli,
                                        null, null, mCallback));
                            } else if ("WECHAT_PAY_NATIVE".equals(channelCode)) {
                                // For example, a body of
                                // {"appId":..,"nonceStr":..,"prepayId":..,"sign":..,"timeStamp":..}
                                // is mapped field by field into WXPayInfoImpli before the event is
                                // posted.
                                WeChatInfoBean weChatInfoBean = new Gson().fromJson(body, WeChatInfoBean.class);
                                WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
                                wxPayInfoImpli.setAppid(weChatInfoBean.getAppId());
                                wxPayInfoImpli.setNonceStr(weChatInfoBean.getNonceStr());
                                wxPayInfoImpli.setPackageValue(weChatInfoBean.getPackageValue());
                                wxPayInfoImpli.setPartnerid(weChatInfoBean.getPartnerId());
                                wxPayInfoImpli.setPrepayId(weChatInfoBean.getPrepayId());
                                wxPayInfoImpli.setSign(weChatInfoBean.getSign());
                                wxPayInfoImpli.setTimestamp(weChatInfoBean.getTimeStamp());
                                EventBus.getDefault().post(new StartPayHomeEvent(2, null,
                                        wxPayInfoImpli, null,
                                        mCallback));
                            } else if ("UNIONPAY_NATIVE".equals(channelCode)) {
                                EventBus.getDefault().post(new StartPayHomeEvent(3, null,
                                        null, tradeNo,
                                        mCallback));
                            } else{
                                // Any other channelCode only shows a toast and the mini-program
                                // callback is never invoked.
                                ShowToast.showToast("未知的支付方式");
                            }
                        } catch (JSONException e) {
                            ShowToast.showToast("支付异常");
                        }
                        break;
                    // Stops the floating video service if one is running, then releases the shared
                    // GSYVideoManager media player so no audio keeps playing after the window
                    // closes.
                    case "notify_destroy_floating_window" :
                        if (FloatingVideoService.floatingVideoService != null) {
                            FloatingVideoService.floatingVideoService.finishFloatingService();
                        }
                        if (GSYVideoManager.instance().getPlayer() != null
                        && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                            GSYVideoManager.instance().getPlayer().getMediaPlayer().release();
                        }

                        break;
                }
            }
        }
    }

    /**
     * Created in onCreate and unregistered in onDestroy. The registration and unregistration must
     * stay paired.
     */
    private MyBroadCast mMyBroadCast;

    private void getUserInfo() {
        if (!TextUtils.isEmpty(SharePreferenceU.getAccess_token())) {
            requestGetUserInfo();
        }
    }

    private void requestGetUserInfo() {
        UserInfoUtils.getUserInfo(SharePreferenceU.getAccess_token()
                , new UserInfoUtils.OnGetUserInfoCallBack() {
                    @Override
                    public void onError(String message) {
                        cleanLoginState();
                    }

                    @Override
                    public void onResponse(String json, ArrayList<DxhUserInfoBean> dxhUserInfoBeans) {
                        User user = new User();
                        user.setResult(GSON.toObject(json, User.ResultBean.class));
                        SharePreferenceU.write(user);

                        if (dxhUserInfoBeans != null) {
                            if (dxhUserInfoBeans.size() == 0) {
                                AppHelper.cleanLoginState();
                            } else if (dxhUserInfoBeans.size() == 1) {
                                DxhUserInfoBean dxhUserInfoBean = dxhUserInfoBeans.get(0);
                                EventBus.getDefault().post(
                                        new EventBusIconBean(dxhUserInfoBean.getIconUrl()));
                                EventBus.getDefault().post(
                                        new EventBusNameBean(dxhUserInfoBean.getNickname()));
                                SharePreferenceU.writeDxhInfo(dxhUserInfoBean);
                            } else if (dxhUserInfoBeans.size() > 1) {
                                DxhUtils.jumpBindDxhActivity(dxhUserInfoBeans);
                            }
                        } else {
                            AppHelper.cleanLoginState();
                        }
                    }
                });
    }

    private boolean cleanLoginState() {
        DxhUserInfoBean dxhInfo = SharePreferenceU.getDxhInfo();
        boolean isBanUser = SharePreferenceU.getIsBanUser();
        if (dxhInfo == null || !"1".equals(dxhInfo.getBoundFlag()) || isBanUser) {
            AppHelper.cleanLoginState();
            return true;
        } else {
            return false;
        }
    }

    private Set<String> setUserTags() {
        Set<String> tags = new HashSet<>();
        tags.add("测试设备");
        return tags;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("gohome", "homeac onStart");
        Log.e("play_tv","home_onstart");
    }

    /**
     * 字体大小发生改变
     */
    public void onTextSizeChanged() {
        // Passes a text-size change to every page fragment and skips null entries. It does not
        // depend on which page is showing.
        for (int i = 0; i < fragments.size(); i++) {
            ModuleFragment mf =fragments.get(i);
            if (mf!=null)
                mf.onTextSizeChanged();
        }
    }

    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(Color.TRANSPARENT);
    }
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("gohome", "homeac onResume");
        // Runs first so that returning from the settings screen after a storage-permission prompt
        // can start the pending APK update.
        checkUpdateApk();
        // Clears the launcher badge count each time the home screen comes to the front.
        JPushInterface.setBadgeNumber(this, 0);
        Log.e("play_tv","home_onresume");

        LogUtils.spendedLogAndRestart(getClass().getName() + "  onResume_start");
        // Re-runs the onNewIntent handling on the current Intent at each resume. The TV-replay and
        // fine-class flags are reset after use, so they act only once.
        onNewIntent(this.getIntent());
        MobclickAgent.onResume(this);
        // On the first resume, share and deep-link routing waits 1000 ms. Later resumes route
        // immediately.
        if (mIsFirstOnResume) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    jumpFromShare();
                }
            }, 1000);
        } else {
            jumpFromShare();
        }
        mIsFirstOnResume = false;

        LogUtils.spendedLogAndRestart(getClass().getName() + "  onResume_end");

        // Shows the advert dialog that the welcome-ad path in onCreate put off, then clears the
        // flag so it happens only once.
        if (mIsShowAdvertDialogFragment) {
            showAdvertDialogFragment();
        }
        mIsShowAdvertDialogFragment = false;

        // Calls AddIntegrationAction.login with "1" on every resume.
        AddIntegrationAction addIntegrationAction = new AddIntegrationAction();
        addIntegrationAction.login(this,"1");
    }

    /**
     * Routes one entry source by priority: a ShareJumpBean extra, then the Intent's data Uri, then
     * a "jpushId" extra. Each handled path empties the Intent or the extra, so the next resume
     * does not route again.
     */
    private void jumpFromShare() {
        Intent intent = getIntent();
        ShareJumpBean data = intent.getParcelableExtra(EXTRA_SHARE_JUMP_BEAN);
        Uri mdata = intent.getData();
        // Share bean path: jump, log the launch, then replace the Intent before recording a start
        // event of type "04".
        if (data != null) {
            IntentUtil.jumpFromShare(this, data);
            ShenCeUtils.AppLauncher(4);
            setIntent(new Intent());
            try {
                AppStartEvent ase = new AppStartEvent(String.valueOf(System.currentTimeMillis()), "04");
                SharePreferenceU.writeET(ase.getEventTimeTimestamp(), new Gson().toJson(ase));
                new AppStartEventSend().send();
                ShenCeUtils.appStartEventSend("04");
            } catch (Exception e) {
            }
        } else if (mdata != null) {
            // Every Uri launch records a start event of type "04" before the Uri is examined,
            // whichever branch then handles it.
            try {
                AppStartEvent ase = new AppStartEvent(String.valueOf(System.currentTimeMillis()), "04");
                SharePreferenceU.writeET(ase.getEventTimeTimestamp(), new Gson().toJson(ase));
                new AppStartEventSend().send();
                ShenCeUtils.appStartEventSend("04");
            } catch (Exception e) {
            }
            ShenCeUtils.AppLauncher(4);
            // A Uri with both msgType and id query parameters goes to IntentUtil.jumpFromShare.
            // The return skips the branches below, which match on substrings of the whole Uri.
            if (mdata.getQueryParameter("msgType")!=null&&mdata.getQueryParameter("id")!=null){
                Log.e("jumpFromShare: ",mdata.toString());
                IntentUtil.jumpFromShare(this,mdata);
                setIntent(new Intent());
                return;
            }else if ( mdata.toString().contains("channelCode=111")){
                // A Uri containing "channelCode=111" selects page 0 and relaunches HomeActivity
                // with JumpToFineClass and a fixed EXTRA id. onNewIntent then passes that id to
                // NewsFragment.jumpToFineClass.
                pager.setCurrentItem(0);
                Intent intent1 = new Intent(this, HomeActivity.class);
                intent1.putExtra("EXTRA", "1552461734862848001");
                intent1.putExtra("JumpToFineClass", true);
                startActivity(intent1);
                setIntent(new Intent());
            }else if (mdata.toString().contains("sxhn/channelCode=121")){
                // A Uri containing "sxhn/channelCode=121" selects page 0 and posts a
                // NewsTabClickEvent with a fixed tab id, which a subscriber outside this class
                // handles.
                pager.setCurrentItem(0);
                EventBus.getDefault().post(new NewsTabClickEvent("1773166791475433474"));
                setIntent(new Intent());
            }else{
                // Any other Uri opens as a web news page. The full Uri string is both the link and
                // the visit URL, and title and origin are fixed.
                NewsItem newsItem = new NewsItem();
                newsItem.setLinkTo(mdata.toString());
                newsItem.setVisitUrl(mdata.toString());
                newsItem.setTitle("南阳新闻");
                newsItem.setOrigin("南阳新闻");
                Intent intent1 = new Intent(this, WebNewsActivity.class);
                intent1.putExtra("EXTRA", newsItem);
                startActivity(intent1);
                setIntent(new Intent());
            }
        } else {
            // Push path: a non-empty jpushId records a start event of type "02", clears the extra
            // so it is not handled twice, and opens the news item by id. The Intent itself is
            // kept.
            String jpushId = intent.getStringExtra("jpushId");
            if (MyStringUtils.isString(jpushId)) {
                try {
                    AppStartEvent ase = new AppStartEvent(String.valueOf(System.currentTimeMillis()), "02");
                    SharePreferenceU.writeET(ase.getEventTimeTimestamp(), new Gson().toJson(ase));
                    new AppStartEventSend().send();
                    ShenCeUtils.appStartEventSend("02");
                } catch (Exception e) {
                }
                intent.putExtra("jpushId", "");
                IntentUtil.jumpFromNewsId(this,jpushId);
                ShenCeUtils.AppLauncher(2);
            }
        }
    }

    /**
     * Extra key that callers use to pass a ShareJumpBean into this activity.
     */
    public final static String EXTRA_SHARE_JUMP_BEAN = "EXTRA_SHARE_JUMP_BEAN";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("gohome", "homeac onNewIntent");
        Log.e("play_tv","home_onNewIntent");
        // getIntent must return the newest Intent, because onResume, jumpFromShare and the checks
        // below all read it.
        setIntent(intent);
        // The replay flag is cleared on the Intent at once. Since onResume calls this method
        // again, clearing it is what stops a second switch.
        boolean isTvReplay = getIntent().getBooleanExtra("TvFragment_isTvReplay", false);
        VideoInfo videoInfo = getIntent().getParcelableExtra("EXTRA_1");
        if (isTvReplay) {
            getIntent().putExtra("TvFragment_isTvReplay", false);
            // The switch is posted to the pager's message queue, so it runs after pending layout
            // work rather than inside this callback.
            pager.post(new Runnable() {
                @Override
                public void run() {
                    selectFrag(1, false);
                    if (mElephantTvFragment!=null) {
                        mElephantTvFragment.selectTvFrag();
                    }
                    // The event always goes out. Without a VideoInfo it carries its default
                    // position, duration and flags, and when a VideoInfo is present the TV page
                    // can resume from the saved position, playing state and mute state.
                    SelectTvFragmentEvent selectTvFragmentEvent = new SelectTvFragmentEvent();
                    if (videoInfo != null) {
                        selectTvFragmentEvent.currentPosition = videoInfo.getCurPosition();
                        selectTvFragmentEvent.currentDuration = videoInfo.getCurDuration();
                        selectTvFragmentEvent.isPlaying = videoInfo.isPlaying();
                        selectTvFragmentEvent.isMute = videoInfo.isMute();
                    }
                    EventBus.getDefault().post(selectTvFragmentEvent);
                }
            });
        }
        // Relies on page 0 being NewsFragment. The flag is reset after use so that onResume, which
        // calls this method again, does not jump a second time.
        if (intent.getBooleanExtra("JumpToFineClass", false)){
            ((NewsFragment)(fragments.get(0))).jumpToFineClass(intent.getStringExtra("EXTRA"));
            intent.putExtra("JumpToFineClass", false);
        }
    }

    /**
     * 存储、位置、相机等权限申请的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean mReadWritePermission = true;
        boolean mLocationPermission = true;
        boolean mCameraPermission = true;

        // Sorts each answer into a group; a permission not in this answer leaves its group true.
        // Java's precedence makes each condition (a && b) || (c && d), so a denial of either
        // permission in a pair clears that group. Audio denials are ignored.
        for (int i = 0; i < grantResults.length; i++) {
            if ((permissions[i].equalsIgnoreCase(mPermissions[0])
                    && grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    || permissions[i].equalsIgnoreCase(mPermissions[1])
                    && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                mReadWritePermission = false;
            } else if ((permissions[i].equalsIgnoreCase(mPermissions[2])
                    && grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    || permissions[i].equalsIgnoreCase(mPermissions[3])
                    && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                mLocationPermission = false;
            } else if (permissions[i].equalsIgnoreCase(mPermissions[4])
                    && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // 录音权限被拒绝时不做处理
            } else if (permissions[i].equalsIgnoreCase(mPermissions[5])
                    && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                mCameraPermission = false;
            }
        }
        LogUtils.i("fjkdlsjafkldaf", "" + mReadWritePermission + mLocationPermission);
        // Request 103 (storage for the update) matters only when the server version is newer than
        // the local one, and the early return skips the other branches.
        if (requestCode == 103) {
            // When storage is denied, the dialog's confirm sets mIsJumpToSetPageForUpdateApk, and
            // checkUpdateApk retries on the next resume. When granted, the update starts now.
            if (appVersion != null && appVersion.getResult() != null && appVersion.getResult().getVersionCode() > Constant.Version.localVersion) {
                if (!mReadWritePermission) {
                    PermissionUtil.showReqPermissionDialog(this, "请授予读写手机存储权限", new PermissionUtil.OnDialogClickListener() {
                        @Override
                        public void onConfirm() {
                            mIsJumpToSetPageForUpdateApk = true;
                        }
                    });
                } else {
                    mVersionTip.updateApk();
                }
                return;
            }
        }

        // Request 102 comes from getLocationReq. Once granted, location starts on the worker
        // thread.
        if (requestCode == 102) {
            if (mLocationPermission) {
                SingleThread.start(new Runnable() {
                    @Override
                    public void run() {
                        LocationAndRouteUtils.getInstance(HomeActivity.this).startLocation(new AMapLocationListener() {
                            @Override
                            public void onLocationChanged(AMapLocation aMapLocation) {
                                String city = aMapLocation.getCity();
                                // Unlike getLocationReq, this listener only updates the current
                                // city. It does not save the district, the GPS record or the
                                // province, and it does not call the server.
                                if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(aMapLocation.getProvince()) && aMapLocation.getProvince().contains("河南")) {
                                    String finalCity = city.replace("市", "");
                                    if (!finalCity.equals(SharePreferenceU.getCity())) {
                                        SharePreferenceU.saveCurCity(finalCity, aMapLocation.getProvince());
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                AlertUtils.getsingleton().toast("您现在所在的城市为" + city);
                                                fragments.get(0).onLocation(finalCity);
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }
                });
            }
        } else if (requestCode == 104) {
            if (mCameraPermission) {
                // Request 104 (camera) launches the scanner with QrCodeActivity. The result comes
                // back through onActivityResult with request code 103, which is kept apart from
                // permission code 103 because the two arrive in different callbacks.
                IntentIntegrator intentIntegrator = new IntentIntegrator(this);
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                        .setCameraId(0)  // Use a specific camera of the device
                        .setBeepEnabled(true)
                        .setCaptureActivity(QrCodeActivity.class)
                        .setRequestCode(103);


                intentIntegrator.initiateScan(); // `this` is the current Activity
            } else {
                PermissionUtil.showReqPermissionDialog(this
                        , "请授予相机权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 105 is the return from the overlay permission screen. The floating window starts only if
        // overlay is now allowed, the user's setting permits it, and the TV page exists.
        if (requestCode == 105) {
            if (Settings.canDrawOverlays(this)) {
                if (SharePreferenceU.isAllowFloatingWindow() && GSYVideoManager.instance() != null && mElephantTvFragment != null&& mElephantTvFragment.mTvFragment != null) {

                    mElephantTvFragment.mTvFragment.startFloatingWindowService();
                }
            }
        } else if (requestCode == 103) {
            // Handles the scanner result from the "SCAN_RESULT" extra. A cancelled scan or empty
            // text does nothing.
            String result = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    result = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(result)) {
                        // Text that looks like JSON with a "qrcode" key starts a login scan: for
                        // example {"qrcode":"abc"} calls scanQrcode("abc"), or opens login first
                        // when logged out. An empty qrcode or unparseable JSON falls back to a web
                        // jump with the raw text.
                        if (result.startsWith("{") && result.endsWith("}") && result.contains("qrcode")) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String qrcode = jsonObject.getString("qrcode");
                                if (!TextUtils.isEmpty(qrcode)) {
                                    if (AppHelper.isLogined()) {
                                        scanQrcode(qrcode);
                                    } else {
                                        AppHelper.jumpLogin(this);
                                    }
                                } else {
                                    IntentUtil.webFilterJump(this, result, null);
                                }
                            } catch (Exception e) {
                                IntentUtil.webFilterJump(this, result, null);
                            }
                        } else if (CommonUtils.isNumeric(result)) {
                            // All-numeric text such as "12345" is treated as a news id. Anything
                            // else goes through the web filter jump.
                            IntentUtil.jumpFromNewsId(this,result);
                        } else {
                            IntentUtil.webFilterJump(this, result, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * True once all 13 theme image callbacks have counted in applyThemeConfig. It stays false if
     * any image other than the theme icon fails to load.
     */
    public boolean isThemeApplyed(){
        return (atomicInteger == fileCount);
    }

    /**
     * Serves the prebuilt fragments list by index, and the titles list must match it index for
     * index. The titles are also used as the analytics module names in onPageSelected.
     */
    class ModuleFragPageAdap extends FragmentPagerAdapter {
        private List<String> mDatas;

        public ModuleFragPageAdap(FragmentManager fm, List<String> datas) {
            super(fm);
            mDatas = datas;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance created in iniview rather than a new one, so fields such
            // as mNewsFragment and curFragment point at the fragment the pager shows.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDatas.get(position);
        }
    }

    /**
     * Puts DxqLeftFragment into the navigation view and keeps the drawer locked closed, so edge
     * swipes cannot open it. Only DrawerEvent opens it, which the lock allows because it is a call
     * from code.
     */
    private void initDxqDrawer() {
        NavigationView navigationView = findViewById(R.id.navigation_view);
        drawer = findViewById(R.id.drawer_layout);
        ViewGroup.LayoutParams layoutParams = navigationView.getLayoutParams();
        // Width is a fixed 255 dp. Height is screen height plus status bar height, so the drawer
        // also covers the area under the transparent status bar.
        layoutParams.width = UIUtils.dp2px(255);
        layoutParams.height = ScreenUtils.heightPixels + ScreenUtils.getStatusBarHeight(this);
        navigationView.setLayoutParams(layoutParams);
        getSupportFragmentManager().beginTransaction().replace(R.id.navigation_view, new DxqLeftFragment()).commit();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, 0, 0);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        // Once opened, the drawer is unlocked so the user can swipe it shut. On close it is locked
        // again.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View view) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerClosed(View view) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
    }

    /**
     * Builds the tab bar, the five page fragments with their titles, the pager listener, and, when
     * a downloaded theme is enabled, starts the 13 async image loads that applyThemeConfig counts.
     */
    private void iniview(){
        initDxqDrawer();
        mTvUnRead = findViewById(R.id.tv_un_read);
        activityRoot = (RelativeLayout) findViewById(R.id.activityroot);
        pager = (MyViewPager) findViewById(R.id.newmain_viewpager);
        // With a limit of 3, a selected page keeps up to three pages on each side alive. From page
        // 0, pages 1–3 stay but page 4 may be destroyed.
        pager.setOffscreenPageLimit(3);
        pager.setEnableScroll(true);
        navigationTablayout = this.findViewById(R.id.lin_tab);
        // Applies the gray filter to the whole tab bar view.
        cn.lornelor.cloudnanyang.utils.UIUtils.setViewGray(navigationTablayout);
        tabimg_sy = (ImageView) navigationTablayout.findViewById(R.id.tabimg_sy);
        tabtext_sy = (TextView) navigationTablayout.findViewById(R.id.tabtext_sy);
        tabimg_sp = (ImageView) navigationTablayout.findViewById(R.id.tabimg_sp);
        tabtext_sp = (TextView) navigationTablayout.findViewById(R.id.tabtext_sp);
        tabimg_publish = (ImageView) navigationTablayout.findViewById(R.id.tabimg_publish);
        tabtext_publish = (TextView) navigationTablayout.findViewById(R.id.tabtext_publish);
        tabimg_walkmusic = (ImageView) navigationTablayout.findViewById(R.id.tabimg_walkmusic);
        tabtext_walkmusic = (TextView) navigationTablayout.findViewById(R.id.tabtext_walkmusic);
        tablayout_publish=(RelativeLayout) this.findViewById(R.id.tablayout_publish);
        tabimg_mine = (ImageView) navigationTablayout.findViewById(R.id.tabimg_mine);
        tabimg_mine_hb = (ImageView) navigationTablayout.findViewById(R.id.tabimg_mine_hb);
        GlideUtil.loadImage(this, R.drawable.tab_wodehb_unselect_year, tabimg_mine_hb);
        tabtext_mine = (TextView) navigationTablayout.findViewById(R.id.tabtext_mine);
        // Each tab layout sends clicks to onClick, which maps its id to a page index.
        this.findViewById(R.id.tablayout_sy).setOnClickListener(this);
        tablayout_publish.setOnClickListener(this);
        this.findViewById(R.id.tablayout_sp).setOnClickListener(this);
        this.findViewById(R.id.tablayout_walkmusic).setOnClickListener(this);
        this.findViewById(R.id.tablayout_mine).setOnClickListener(this);
        mNewsFragment = new NewsFragment();
        mElephantTvFragment = new ElephantTvFragment();
        mMineFragment = new MineFragment();
        dxqFragment = new NxqFragment();
        // The add order fixes the page indices that the rest of the class relies on.
        fragments.add(mNewsFragment);
        fragments.add(mElephantTvFragment);
        fragments.add(dxqFragment);
        fragments.add(new DisclosureFragment());
        fragments.add(mMineFragment);

        // Titles at matching indices: for example getPageTitle(2) returns the third title, which
        // onPageSelected sends as the module name.
        List<String> datas = new ArrayList<>();
        datas.add("首页");
        datas.add("视听");
        datas.add("南阳圈");
        datas.add("宛小帮");
        datas.add("我的");
        moduleFragPageAdap = new ModuleFragPageAdap(getSupportFragmentManager(), datas);
        pager.setAdapter(moduleFragPageAdap);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Leaving page 0 in any way hides the news page's politics animation.
                if (position != 0) {
                    mNewsFragment.hidePoliticsAnim();
                }
                ShenCeUtils.baseModuleClick("down", String.valueOf(moduleFragPageAdap.getPageTitle(position)));
                // Passing true stops selectFragment from calling pager.setCurrentItem again for a
                // page the pager has already reached. onSelect then runs on the fragment that is
                // now current.
                selectFrag(position, true);
                curFragment.onSelect();
                EventBus.getDefault().post(new ViewPagerBean(pager.getCurrentItem()));
            }
        });
        Log.e(TAG, "initView_:start if config" );

        // Theme files are read from fixed names in the config directory. The 5×2 array holds, for
        // each tab, [0] unselected and [1] selected.
        if (ThemeConfigUtils.themeConfigsLocal!=null){


            File tab0_unselect = new File(Constant.File.CONFIG_DIR,"tab0_unselect");
            File tab1_unselect = new File(Constant.File.CONFIG_DIR,"tab1_unselect");
            File tab2_unselect = new File(Constant.File.CONFIG_DIR,"tab2_unselect");
            File tab3_unselect = new File(Constant.File.CONFIG_DIR,"tab3_unselect");
            File tab4_unselect = new File(Constant.File.CONFIG_DIR,"tab4_unselect");

            File tab0_select = new File(Constant.File.CONFIG_DIR,"tab0_select");
            File tab1_select = new File(Constant.File.CONFIG_DIR,"tab1_select");
            File tab2_select = new File(Constant.File.CONFIG_DIR,"tab2_select");
            File tab3_select = new File(Constant.File.CONFIG_DIR,"tab3_select");
            File tab4_select = new File(Constant.File.CONFIG_DIR,"tab4_select");

            File theme_header = new File(Constant.File.CONFIG_DIR,"theme_header");
            File mine_header = new File(Constant.File.CONFIG_DIR,"mine_header");
            File theme_icon = new File(Constant.File.CONFIG_DIR,"theme_icon");

            File[][] files = new File[5][2];
            files[0][0]=tab0_unselect;
            files[0][1]=tab0_select;
            files[1][0]=tab1_unselect;
            files[1][1]=tab1_select;
            files[2][0]=tab2_unselect;
            files[2][1]=tab2_select;
            files[3][0]=tab3_unselect;
            files[3][1]=tab3_select;
            files[4][0]=tab4_unselect;
            files[4][1]=tab4_select;

            // Images load only for a theme that is both downloaded and enabled. Otherwise the tabs
            // keep their layout defaults and the counter never moves.
            if (ThemeConfigUtils.themeConfigsLocal!=null&&ThemeConfigUtils.themeConfigsLocal.isDownloaded()&&ThemeConfigUtils.themeConfigsLocal.isStatus()){
                Log.e(TAG, "initView_:start download img" );

                // The disk cache is turned off so that a re-downloaded file with the same name is
                // read again rather than served stale.
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                for (int i =0;i<5;i++){
                    // Each tab's StateListDrawable goes into drawables[i] at once and fills as its
                    // two loads finish. The two states are disjoint, so either callback may arrive
                    // first.
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    drawables[i]=stateListDrawable;
                    for (int j =0;j<2;j++){
                        if (j==0){
                            // Each finished load adds one state and counts one toward fileCount. A
                            // failed tab or header load never calls applyThemeConfig, so the count
                            // stays below 13 and the theme is not applied.
                            Glide.with(this).load(files[i][0]).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    stateListDrawable.addState(new int[]{-android.R.attr.state_selected},resource);
                                    applyThemeConfig();
                                }
                            });
                        }else if (j==1){
                            Glide.with(this).load(files[i][1]).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    stateListDrawable.addState(new int[]{android.R.attr.state_selected},resource);
                                    applyThemeConfig();
                                }
                            });
                        }
                    }
                }
                // Headers go to slots 5 and 6 and the icon to slot 7. These also count toward the
                // 13 but are not applied to views here.
                Glide.with(this).load(theme_header).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        drawables[5]= resource;
                        applyThemeConfig();
                    }
                });
                Glide.with(this).load(mine_header).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        drawables[6]= resource;
                        applyThemeConfig();
                    }
                });
                Glide.with(this).load(theme_icon).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        drawables[7]= resource;
                        applyThemeConfig();
                    }

                    // Only the theme icon counts a failure: it stores null and still calls
                    // applyThemeConfig, so a missing icon alone does not stop the theme.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        drawables[7]= null;
                        applyThemeConfig();
                    }
                });

            }
        }

    }
    /**
     * Slots 0–4 are tab StateListDrawables, 5 is the theme header, 6 the mine header and 7 the
     * theme icon, which may be null. The array is public, so other classes can read the loaded
     * images.
     */
    public Drawable[] drawables = new Drawable[9];
    /**
     * Counts theme image callbacks. It is only ever incremented, so the apply step below runs
     * once, on the 13th call.
     */
    public int atomicInteger = 0;
    /**
     * Called from every Glide callback. It checks the theme again, builds the text colour list,
     * and counts the call.
     */
    private void applyThemeConfig(){
        if (ThemeConfigUtils.themeConfigsLocal!=null&&ThemeConfigUtils.themeConfigsLocal.isDownloaded()&&ThemeConfigUtils.themeConfigsLocal.isStatus()){
            String color = ThemeConfigUtils.themeConfigsLocal.getColor();
            // The selected state takes the theme's colour string and unselected takes
            // text_tabs_unselect, so the tab text follows the same selected flags that
            // selectFragment sets.
            int[][] states = new int[][] {
                    new int[]{ android.R.attr.state_selected},
                    new int[]{-android.R.attr.state_selected}
            };
            int[] colors = new int[]{
                    Color.parseColor(color),
                    getResources().getColor(R.color.text_tabs_unselect)
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);// 状态选择器
            atomicInteger++;
            // 13 张主题图片全部加载完成后再应用
            if (atomicInteger==fileCount){
                // Fires only when exactly all 13 callbacks have come in. It sets the five tab
                // images and text colours, then tells every fragment the theme changed.
                Log.e(TAG, "applyThemeConfig_:set tab img and color" );
                tabimg_sy.setImageDrawable(drawables[0]);
                tabimg_sp.setImageDrawable(drawables[1]);
                tabimg_publish.setImageDrawable(drawables[2]);
                tabimg_walkmusic.setImageDrawable(drawables[3]);
                tabimg_mine.setImageDrawable(drawables[4]);
                tabtext_sy.setTextColor(colorStateList);
                tabtext_sp.setTextColor(colorStateList);
                tabtext_walkmusic.setTextColor(colorStateList);
                tabtext_publish.setTextColor(colorStateList);
                tabtext_mine.setTextColor(colorStateList);
                    // Null entries are skipped, as in onTextSizeChanged, so every page gets
                    // onThemeChange.
                    for (int i = 0; i < fragments.size(); i++) {
                        ModuleFragment mf =fragments.get(i);
                        if (mf!=null)
                            mf.onThemeChange();
                    }
            }
        }
    }

    /**
     * The mapping follows the code, not the view names: sy→0, sp→1, publish→2, walkmusic→3,
     * mine→4.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tablayout_sy:
                selectFrag(0, false);
                break;
            case R.id.tablayout_sp:
                selectFrag(1, false);
                break;
            // The publish tab opens page 2, the NxqFragment.
            case R.id.tablayout_publish:
                selectFrag(2, false);
                break;
            case R.id.tablayout_walkmusic:
                selectFrag(3, false);
                break;
            case R.id.tablayout_mine:
                selectFrag(4, false);
                break;
        }
    }

    /**
     * Shorthand that always lets the page make the status bar transparent (showTitle true).
     */
    public void selectFrag(int position, boolean iffromViewPager) {
        selectFrag(position,iffromViewPager,true);
    }
    /**
     * Posts HomeTabSelectEvent for every call, even with -1 or the current tab. Subscribers
     * therefore see a tab tap even when nothing changes.
     */
    public void selectFrag(int position, boolean iffromViewPager,boolean showTitle) {
        EventBus.getDefault().post(new HomeTabSelectEvent(position));
        Log.e("play_tv", "home_selectFrag"+position);

        // -1 from code is a special dark style: black bar, white home text, gray others. It does
        // not change the page or curSelectPos.
        if (position == -1 && !iffromViewPager) {
            navigationTablayout.setBackgroundColor(getResources().getColor(R.color.black));
            tabtext_sy.setTextColor(getResources().getColor(R.color.white));
            tabtext_sp.setTextColor(getResources().getColor(R.color.gray_little));
            tabtext_walkmusic.setTextColor(getResources().getColor(R.color.gray_little));
            tabtext_publish.setTextColor(getResources().getColor(R.color.gray_little));
            tabtext_mine.setTextColor(getResources().getColor(R.color.gray_little));
        } else if (position == -1 && iffromViewPager) {
            // -1 from the pager undoes the dark style by reselecting curSelectPos with the white
            // bar.
            navigationTablayout.setBackgroundColor(getResources().getColor(R.color.white));
            selectFragment(curSelectPos, iffromViewPager,showTitle);
        } else {
            // A different tab switches pages. The same tab only calls onSelect again, so tapping
            // the current tab refreshes it.
            if (curSelectPos != position) {
                selectFragment(position, iffromViewPager,showTitle);
            } else {
                // 已经在当前Tab时，再次刷新当前Tab
                curFragment.onSelect();
            }
        }
    }

    /**
     * Resets the bar to its normal look, marks only the chosen tab's image and text as selected,
     * moves the pager if needed, and then records the new current fragment.
     */
    private void selectFragment(int position, boolean iffromViewPager,boolean ifShowTitle) {
        navigationTablayout.setBackgroundColor(getResources().getColor(R.color.white));
        ColorStateList csl = getResources().getColorStateList(R.color.selector_tabs_text);
        tabtext_sy.setTextColor(csl);
        tabtext_sp.setTextColor(csl);
        tabtext_walkmusic.setTextColor(csl);
        tabtext_publish.setTextColor(csl);
        tabtext_mine.setTextColor(csl);

        // ifShowTitle decides whether the status bar is transparent for this page.
        ScreenUtils.setWindowStatusBarTransparent(this, ifShowTitle);

        // Every tab is cleared first, so exactly one icon and label pair is selected afterwards. A
        // position outside 0–4 leaves none selected.
        tabtext_sy.setSelected(false);
        tabimg_sy.setSelected(false);
        tabimg_sp.setSelected(false);
        tabtext_sp.setSelected(false);
        tabimg_publish.setSelected(false);
        tabtext_publish.setSelected(false);
        tabtext_walkmusic.setSelected(false);
        tabimg_walkmusic.setSelected(false);
        tabtext_mine.setSelected(false);
        tabimg_mine.setSelected(false);

        switch (position) {
            case 0:
                tabimg_sy.setSelected(true);
                tabtext_sy.setSelected(true);
                break;
            case 1:
                tabimg_sp.setSelected(true);
                tabtext_sp.setSelected(true);
                break;
            case 2:
                tabimg_publish.setSelected(true);
                tabtext_publish.setSelected(true);
                break;
            case 3:
                tabimg_walkmusic.setSelected(true);
                tabtext_walkmusic.setSelected(true);
                break;
            case 4:
                tabimg_mine.setSelected(true);
                tabtext_mine.setSelected(true);
                break;
            default:
                break;
        }

        // Skipped when the pager itself started the change, because the pager is already on that
        // page.
        if (!iffromViewPager) {
            pager.setCurrentItem(position, false);
        }
        // These are set after the page change, so any listener reached during setCurrentItem still
        // sees the previous position.
        curFragment=fragments.get(position);
        curSelectPos = position;
    }

    public void selectFrag(int position, boolean iffromViewPager, int secondPosition, String itemId) {
        selectFrag(position, iffromViewPager, secondPosition, itemId, true);
    }

    /**
     * Switches or refreshes like selectFrag, but does not post HomeTabSelectEvent and does not
     * handle -1. It then passes the sub-page position and item id to the new page.
     */
    public void selectFrag(int position, boolean iffromViewPager, int secondPosition, String itemId, boolean showTitle) {
        Log.e("play_tv", "home_selectFrag"+position);

        if (curSelectPos != position) {
            selectFragment(position, iffromViewPager, showTitle);
        } else {
            curFragment.onSelect();
        }
        // The sub-position applies only if the current fragment is a DxqFragment or an
        // ElephantTvFragment, and only the latter also takes itemId.
        if (curFragment instanceof DxqFragment){
            ((DxqFragment)curFragment).setCurrentPosition(secondPosition);
        }
        if (curFragment instanceof ElephantTvFragment){
            ((ElephantTvFragment)curFragment).setCurrentPosition(secondPosition, itemId);
        }
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

        // Tells subscribers the home screen has paused, for example so pages can pause their
        // playback.
        EventBus.getDefault().post(new EventBusPauseBean(true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        // Closes every socket and hides the unread badges before EventBus and the receivers are
        // released.
        desSocket();
        EventBus.getDefault().unregister(this);
        if (mNewVersionDialogFragment != null) {
            // dismissAllowingStateLoss is used because the activity state may already be saved at
            // this point.
            mNewVersionDialogFragment.dismissAllowingStateLoss();
        }
        // All three receivers registered in onCreate are unregistered here. Adding a receiver
        // there needs a matching line here.
        unregisterReceiver(mHuaYuReceiver);
        unregisterReceiver(mMyBroadCast);
        unregisterReceiver(netStateReceiver);
        LocationAndRouteUtils.getInstance(this).destroyLocation();
    }

    /**
     *  主页和小象tv  double click back will be exit
     */
    public void onBackPressed() {
        // when you click back, first judge if exit fullscreen.
        if (curSelectPos==0&&mNewsFragment!=null){
            // On page 0, back first leaves fullscreen video on the home page or the headlines
            // page, whichever is visible and fullscreen. Only when neither is fullscreen does it
            // count toward exit.
            if (mNewsFragment.mHomePageFragment != null && mNewsFragment.mHomePageFragment.getIsVisibleToUser()
                    && mNewsFragment.mHomePageFragment.mCurVideoView != null
                    && mNewsFragment.mHomePageFragment.mCurVideoView.isIfCurrentIsFullscreen()) {
                mNewsFragment.mHomePageFragment.mCurVideoView.setUnFullScreen();
                return;
            } else if (mNewsFragment.mHeadlinesFragment != null && mNewsFragment.mHeadlinesFragment.isVisibleToUser
                    && mNewsFragment.mHeadlinesFragment.curVideoView != null
                    && mNewsFragment.mHeadlinesFragment.curVideoView.isIfCurrentIsFullscreen()) {
                mNewsFragment.mHeadlinesFragment.curVideoView.setUnFullScreen();
                return;
            }else{
                // Page 0 exit uses a 2000 ms window. A press at 10,000 ms shows the prompt, and a
                // second press at 11,500 ms (gap 1,500) calls finish. Unlike the path below, it
                // does not call System.exit.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    AlertUtils.getsingleton().makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
                return;
            }
        }
        // On page 1, back first leaves fullscreen on the TV player. Otherwise it falls through to
        // the shared exit check.
        if (curSelectPos==1&&mElephantTvFragment!=null){
            if (mElephantTvFragment.mTvFragment!=null&&mElephantTvFragment.mTvFragment.ObjVideoView!=null
                    &&mElephantTvFragment.mTvFragment.ObjVideoView.isIfCurrentIsFullscreen()){
                mElephantTvFragment.mTvFragment.ObjVideoView.setUnFullScreen();
                return;
            }
        }
        // Pages 1–4 use the same 2000 ms window. A press at 12,500 ms after one at 10,000 ms (gap
        // 2,500) shows the prompt again and resets the timer.
        if (System.currentTimeMillis() - exitTime > 2000) {
            AlertUtils.getsingleton().makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        }else{
            finish();
            // Ends the whole process after finish, not just the activity.
            System.exit(0);
        }
    }

    /**
     * Applies a default Configuration (font scale 1) to the resources on every call, so this
     * screen is measured without the user's system font scaling.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Returns the page fragment last recorded by selectFragment. It is null before the first
     * selection in onCreate.
     */
    public Fragment getCurFrag() {
        return curFragment;
    }
    ModuleFragment curFragment;

    @Override
    protected void onStop() {
        super.onStop();
    }

    private AdvertTip mAdvertTip;
    private VersionTip mVersionTip;
    private UserTagPageTip mUserTagPageTip;
    private PushTip mPushTip;

    /**
     * Builds the startup tip chain: the advert tip ends and then the version tip, the version tip
     * ends and then the user-tag page, the user-tag page ends and then the push tip. Each step
     * waits 500 or 200 ms.
     */
    private void initTip() {
        mAdvertTip = new AdvertTip(this, getSupportFragmentManager(), Constant.adsenseBean160);
        mVersionTip = new VersionTip(this, getSupportFragmentManager());
        mUserTagPageTip = new UserTagPageTip(this);
        mPushTip = new PushTip(this);

        // Only STATE_END from the advert tip moves on to the version tip, 500 ms later. Other
        // states stop the chain here.
        mAdvertTip.setOnDialogCallback(new TipCallback() {
            @Override
            public void onCallback(String state) {
                if (BaseTip.STATE_END.equals(state)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mVersionTip.showDialog();
                        }
                    }, 500);
                }
            }
        });

        // The two GET states only store the app version and the dialog fragment for
        // onRequestPermissionsResult, checkUpdateApk and onDestroy. Any other state moves on to
        // the user-tag page.
        mVersionTip.setOnDialogCallback(new TipCallback() {
            @Override
            public void onCallback(String state) {
                if (VersionTip.STATE_GET_AppVersion.equals(state)) {
                    appVersion = mVersionTip.getAppVersion();
                } else if (VersionTip.STATE_GET_NewVersionDialogFragment.equals(state)) {
                    mNewVersionDialogFragment = mVersionTip.getNewVersionDialogFragment();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mUserTagPageTip.showDialog();
                        }
                    }, 200);
                }
            }
        });

        // Any state from the user-tag page leads to the push tip 200 ms later. This tip is also
        // shown after each "yes" login event.
        mUserTagPageTip.setOnDialogCallback(new TipCallback() {
            @Override
            public void onCallback(String state) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPushTip.showDialog();
                    }
                }, 200);
            }
        });
    }

    /**
     * Left empty: the news page is told of a new city directly through
     * fragments.get(0).onLocation.
     */
    @Override
    public void onLocation(String city) {
    }

    @Override
    public void onNetReconnect() {
    }

    /**
     * Set only when the advert dialog is actually shown, so the advert chain runs at most once per
     * activity instance.
     */
    private boolean mHasShowAdvertDialogFragment;
    /**
     * Deferral flag set by the welcome-ad path. onResume reads it and clears it.
     */
    private boolean mIsShowAdvertDialogFragment;
    /**
     * Public so a guide view can block the advert dialog while it is showing. A blocked call does
     * not set mHasShowAdvertDialogFragment, so a later call can still show the dialog.
     */
    public boolean mIsGuideViewShowing;

    /**
     * Once mHasShowAdvertDialogFragment is set, every later call returns at once. While a guide
     * view shows, the call is dropped without setting it.
     */
    public void showAdvertDialogFragment() {
        if (mHasShowAdvertDialogFragment) return;
        if (mIsGuideViewShowing) return;
        mHasShowAdvertDialogFragment = true;
        mAdvertTip.showDialog();
    }

    private UserToKnowDialog userToKnowDialog;
    private UserToKnowTipsDialog userToKnowTipsDialog;

    /**
     * The dialog is built once and reused. Its first listener only dismisses. Its second dismisses
     * and opens the tips dialog, from which the user can come back here.
     */
    private void showUserToKnow() {
        if (userToKnowDialog == null) {
            userToKnowDialog = new UserToKnowDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    showUserToKnowTips();
                }
            }).setLeftText("暂不使用");
        }
        userToKnowDialog.show();
    }

    /**
     * The tips dialog is also built once. Its listeners dismiss, dismiss and finish the activity,
     * or dismiss and return to the agreement dialog.
     */
    private void showUserToKnowTips() {
        if (userToKnowTipsDialog == null) {
            userToKnowTipsDialog = new UserToKnowTipsDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    showUserToKnow();
                }
            });
        }
        userToKnowTipsDialog.show();
    }

//============================================================================================================
//===============================================穿山甲广告===================================================
    private TTAdNative mTTAdNative;
    /**
     * Holds the last loaded express ad. onDestroy destroys it if present.
     */
    private TTNativeExpressAd mTTAd;

    private void loadExpressAd() {
        String codeId = "AD_CODE_ID_PLACEHOLDER";
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(200,267)
                .build();

        ShenCeUtils.ADShow(codeId, "third", Constant.adsenseBean160.getPid());

        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("", "");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }

                mTTAd = list.get(0);
                bindAdListener(mTTAd);
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                String codeId = "AD_CODE_ID_PLACEHOLDER";

                ShenCeUtils.ADClick(codeId, "third", Constant.adsenseBean160.getPid());
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onAdDismiss() {
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                mTTAd.showInteractionExpressAd(HomeActivity.this);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
            }
        });
        //dislike设置
        bindDislike(ad, false);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getDislikeInfo().getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(this, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {

            }
        });
    }

//===============================================穿山甲广告===================================================
//============================================================================================================
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void HomeTabClickEvent(HomeTabClickEvent event) {
        // Starts HomeActivity again; whether the running instance is reused depends on its launch
        // mode. It then selects the requested page, which also posts HomeTabSelectEvent.
        startActivity(new Intent(this,HomeActivity.class));
        selectFrag(event.index,false);
    }
    /**
     * Selects the requested page as if its tab were tapped.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void GotoPager(GoToEvent event) {
        selectFrag(event.index,false);
    }

    /**
     * The drawer is locked closed for swipes, but openDrawer and closeDrawer from code still work.
     * Opening then unlocks it through the listener in initDxqDrawer.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void DrawerEvent(DrawerEvent event) {
        if (event.isOpen) {
            drawer.openDrawer(Gravity.LEFT);
        } else {
            drawer.closeDrawer(Gravity.LEFT);
        }
    }

    /**
     * indexs holds numbers as strings: the first is the page and the optional second a
     * sub-position. The jump waits for the news page to report a load.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void HomeOnlyTabClickEvent(HomeOnlyTabClickEvent event) {
        // When the news page is not loaded yet, it checks again after 500 ms. If still not loaded,
        // it jumps anyway 1000 ms later, so the wait is at most about 1.5 s.
        if (event.indexs != null && event.indexs.size() > 0) {
            if (mNewsFragment != null && mNewsFragment.getIsLoadSuc() > 0) {
                jumpTab(event);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mNewsFragment == null || mNewsFragment.getIsLoadSuc() <= 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    jumpTab(event);
                                }
                            }, 1000);
                        } else {
                            jumpTab(event);
                        }
                    }
                }, 500);
            }
        } else {
            // Without indexs, the plain index is used only if news has loaded. Otherwise a
            // HomeOnlyTabClickEvent2 is posted for another subscriber to handle later.
            if (mNewsFragment != null && mNewsFragment.getIsLoadSuc() > 0) {
                selectFrag(event.index, false);
            } else {
                EventBus.getDefault().post(new HomeOnlyTabClickEvent2(event.index));
            }
        }
    }

    /**
     * For example, indexs ["1","2"] with mId "x" calls selectFrag(1, false, 2, "x"), and ["3"]
     * calls selectFrag(3, false). A non-numeric entry throws NumberFormatException.
     */
    private void jumpTab(HomeOnlyTabClickEvent event) {
        if (event.indexs.size() >= 2) {
            selectFrag(Integer.valueOf(event.indexs.get(0)), false, Integer.valueOf(event.indexs.get(1)), event.mId);
        } else {
            selectFrag(Integer.valueOf(event.indexs.get(0)), false);
        }
    }

    /**
     * Kills the process only when Constant.isDebug is true. Otherwise the event is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(FinishAPPEvent e) {
        if (Constant.isDebug(this)) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }


    /**
     * An Object parameter means EventBus hands this method every posted event. Only the string
     * "MYVIDEOVIEW_PREPAREING" acts, closing all floating video windows.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetMyVideoViewCallBack(Object object) {
        if ("MYVIDEOVIEW_PREPAREING".equals(object)
                && FloatingVideoService.floatingVideoService != null) {
            FloatingVideoService.floatingVideoService.finishAllFloatingService();
        }
    }

    /**
     * Reports the result to the mini-program: "1" on success, "0" on failure or cancel.
     */
    private void alipay(AlipayInfoImpli alipayInfoImpli,DCUniMPJSCallback mCallback) {
        EasyPay.pay(new AliPay(), this,alipayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                mCallback.invoke("1");
            }

            @Override
            public void failed(int code, String msg) {
                mCallback.invoke("0");

            }

            @Override
            public void cancel() {
                mCallback.invoke("0");
                }
                });
    }



    /**
     * Runs on the main thread after MyBroadCast's post. Types 1 and 2 report back through the
     * callback, while type 3 only starts the UnionPay activity with the trade number.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onStartPay(StartPayHomeEvent startPayHomeEvent) {
        if (startPayHomeEvent.type == 1) {
            alipay(startPayHomeEvent.alipayInfoImpli, startPayHomeEvent.dcUniMPJSCallback);
        } else if (startPayHomeEvent.type == 2) {
            wxpay(startPayHomeEvent.wxPayInfoImpli, startPayHomeEvent.dcUniMPJSCallback);
        } else if (startPayHomeEvent.type == 3) {
            if (!TextUtils.isEmpty(startPayHomeEvent.tradeNo)) {
                // Starts the UnionPay flow with the trade number and mode "00". An empty trade
                // number shows the payment-error toast instead.
                UPPayAssistEx.startPay(HomeActivity.this, null, null, startPayHomeEvent.tradeNo, "00");
            } else {
                ShowToast.showToast("支付异常");
            }
        }
    }

    /**
     * Sticky, so the last posted EventLogin is delivered right after this activity registers, as
     * well as on later logins and logouts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncLoginState(EventLogin eventLogin) {
        if ("yes".equals(eventLogin.getIsLogind())) {
            // Answers a waiting mini-program callback with token, user id, org id, position id and
            // the saved User as JSON, then clears it so it is answered only once.
            if (mUniCallBack != null) {
                String accessToken = SharePreferenceU.getAccess_token();
                String userId = SharePreferenceU.getUserId();
                User user = SharePreferenceU.getUser();
                String orgId = user.getResult().getOrgId();
                String positionId = user.getResult().getPositionId();
                UniInfoRequest uniInfoRequest = new UniInfoRequest(accessToken, orgId, positionId, userId, user);
                mUniCallBack.invoke(new Gson().toJson(uniInfoRequest));
                mUniCallBack = null;
            }
            // initSocket closes any existing sockets first, so repeated "yes" events do not leave
            // duplicate connections.
            initSocket();
            mUserTagPageTip.showDialog();
        } else if ("no".equals(eventLogin.getIsLogind())) {
            // On "no", all sockets close and the unread badges are hidden.
            desSocket();
        }
    }

    /**
     * Same callback contract as alipay: "1" for success, "0" for failure or cancel.
     */
    private void wxpay(WXPayInfoImpli wxPayInfoImpli,DCUniMPJSCallback mCallback) {
        EasyPay.pay(WXPay.getInstance(), this,wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                mCallback.invoke("1");
            }

            @Override
            public void failed(int code, String msg) {
                mCallback.invoke("0");
            }

            @Override
            public void cancel() {
                mCallback.invoke("0");
            }
        });
    }

    /**
     * Passes reconnect news to the fragments at most once per second, and only when the device
     * reports a live connection.
     */
    class NetStateReceiver extends BroadcastReceiver {
        private static final String NET_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only added fragments get onNetReconnect, so a page without a host is not called.
            if (context == null) return;
            boolean isConnetedNet = NetUtils.isNetworkConnected(context);
            if (intent.getAction().equalsIgnoreCase(NET_CHANGE_ACTION) && isConnetedNet) {
                long now = System.currentTimeMillis();
                LogUtils.i("fkldslafda", "" + (now - lastSystemMillis) + "==" + isConnetedNet + "==" + intent.getAction());
                // lastSystemMillis changes only when fragments are notified. For example,
                // broadcasts at 0 ms and 400 ms notify once, and one at 1,500 ms notifies again.
                if (now - lastSystemMillis > 1000) {
                        for (int i = 0; i < fragments.size(); i++) {
                            ModuleFragment mf =fragments.get(i);
                            if (mf!=null&&mf.isAdded())
                                mf.onNetReconnect();
                        }
                        lastSystemMillis = now;
                }
            }
        }
    }

    /**
     * Shared by NetStateReceiver and written only there. It starts at 0, so the first connected
     * broadcast always notifies.
     */
    long lastSystemMillis;
    private DrawerLayout drawer;

    /**
     * Controls two badges together: the one on the home tab bar and the one on MineFragment, if
     * that view exists yet.
     */
    private void setUnReadView(boolean hide) {
        if (hide) {
            mTvUnRead.setVisibility(View.GONE);
            if (mMineFragment != null && mMineFragment.mTvUnRead != null) {
                mMineFragment.mTvUnRead.setVisibility(View.GONE);
            }
        } else {
            setNotReadViewContent(mTvUnRead);
            if (mMineFragment != null && mMineFragment.mTvUnRead != null) {
                setNotReadViewContent(mMineFragment.mTvUnRead);
            }
        }
    }

    /**
     * Nothing changes when the view or the unread state is null. A total above 0 shows a 20×15 dp
     * count capped at 99, so 150 shows "99" and 7 shows "7".
     */
    public void setNotReadViewContent(TextView view) {
        if (view != null && mTotalCountNotReadBean != null) {
            int total = mTotalCountNotReadBean.getTotal();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (total > 0) {
                view.setVisibility(View.VISIBLE);
                layoutParams.width = cn.lornelor.cloudnanyang.utils.UIUtils.dp2px(this,20);
                layoutParams.height = cn.lornelor.cloudnanyang.utils.UIUtils.dp2px(this,15);
                if (total > 99) {
                    view.setText(String.format("%s", "99"));
                } else {
                    view.setText(String.format("%s", total));
                }
            } else if (mTotalCountNotReadBean.isSx()) {
                // With no count but the sx flag set, an empty 8×8 dp dot is shown instead.
                view.setVisibility(View.VISIBLE);
                layoutParams.width = cn.lornelor.cloudnanyang.utils.UIUtils.dp2px(this,8);
                layoutParams.height = cn.lornelor.cloudnanyang.utils.UIUtils.dp2px(this,8);
                view.setText("");
            } else {
                view.setVisibility(View.GONE);
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Opens up to four channels for the logged-in user and then asks the server for the unread
     * total. Nothing opens when logged out.
     */
    private void initSocket() {
        if (!AppHelper.isLogined()) {
            return;
        }
        // Clears any earlier sockets and hides the badges before new ones open, so each channel
        // exists at most once.
        desSocket();
        if (!TextUtils.isEmpty(SharePreferenceU.getDxhId())) {
            mGzSocketBean = new SocketBean();
            // The follow channel is keyed by the stored dxh id and opens only if that id is set.
            // Its messages become follow banners (toast type 0).
            mGzSocketBean.initSocket(this, BaseUrlList.WssUrl + "connect?channel=DXH-GZ-" + SharePreferenceU.getDxhId(), new SocketBean.OnMessageCallBack() {
                @Override
                public void onGetMessage(WebSocket webSocket, String text) {
                    HomeActivity.this.toast(0,text);
                }
            });
        }
        if (!TextUtils.isEmpty(SharePreferenceU.getUserId())) {
            mSxSocketBean = new SocketBean();
            // The private-message channel is keyed by user id, and its messages become message
            // banners (toast type 1).
            mSxSocketBean.initSocket(this, BaseUrlList.WssUrl + "connect?channel=ZNXYY-" + SharePreferenceU.getUserId(), new SocketBean.OnMessageCallBack() {
                @Override
                public void onGetMessage(WebSocket webSocket, String text) {
                    HomeActivity.this.toast(1,text);
                }
            });
        }
        if (!TextUtils.isEmpty(SharePreferenceU.getUserId())) {
            mMsgSocketBean = new SocketBean();
            // Unread-count channel for this user. Type "1" adds one to the total, any other type
            // replaces it with the message's count, and the flag drives the sx dot. For example, a
            // total of 3 plus a type "1" message gives 4.
            mMsgSocketBean.initSocket(this, BaseUrlList.WssUrl + "connect?channel=dxnum_msg_" + SharePreferenceU.getUserId(), new SocketBean.OnMessageCallBack() {
                @Override
                public void onGetMessage(WebSocket webSocket, String text) {
                    try {
                        if (!TextUtils.isEmpty(text)) {
                            SocketMsgBean socketMsgBean = new Gson().fromJson(text, SocketMsgBean.class);
                            if (socketMsgBean != null) {
                                if (mTotalCountNotReadBean == null) {
                                    mTotalCountNotReadBean = new TotalCountNotReadBean();
                                }

                                // Messages that fail to parse are swallowed by the catch, so the
                                // badge keeps its last value.
                                if ("1".equals(socketMsgBean.getType())) {
                                    mTotalCountNotReadBean.setTotal(mTotalCountNotReadBean.getTotal() + 1);
                                } else {
                                    mTotalCountNotReadBean.setTotal(socketMsgBean.getCount());
                                }
                                mTotalCountNotReadBean.setSx(socketMsgBean.isFlag());
                                setUnReadView(false);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
        // This channel has no user suffix. Each message adds one to the total and clears the sx
        // dot.
        mMsgSocketBean1 = new SocketBean();
        mMsgSocketBean1.initSocket(this, BaseUrlList.WssUrl + "connect?channel=dxnum_msg_", new SocketBean.OnMessageCallBack() {
            @Override
            public void onGetMessage(WebSocket webSocket, String text) {
                if (mTotalCountNotReadBean == null) {
                    mTotalCountNotReadBean = new TotalCountNotReadBean();
                }

                mTotalCountNotReadBean.setTotal(mTotalCountNotReadBean.getTotal() + 1);
                mTotalCountNotReadBean.setSx(false);
                setUnReadView(false);
            }
        });
        // The server total replaces the whole unread state when code is 0. A reply that arrives
        // after socket messages therefore overwrites the counts they built up.
        SAASRetrofitFactory.createDxhMsgApi().queryTotalCountNotRead().enqueue(new MyBaseCallback<BaseEntity<TotalCountNotReadBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<TotalCountNotReadBean> bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getCode() == 0) {
                    mTotalCountNotReadBean = bean.getResult();
                    setUnReadView(false);
                }
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }

    /**
     * Closes and nulls every socket that exists, then hides both badges. Safe to call repeatedly
     * from initSocket, logout and onDestroy.
     */
    private void desSocket() {
        if (mGzSocketBean != null) {
            mGzSocketBean.desSocket();
            mGzSocketBean = null;
        }
        if (mSxSocketBean != null) {
            mSxSocketBean.desSocket();
            mSxSocketBean = null;
        }
        if (mMsgSocketBean != null) {
            mMsgSocketBean.desSocket();
            mMsgSocketBean = null;
        }
        if (mMsgSocketBean1 != null) {
            mMsgSocketBean1.desSocket();
            mMsgSocketBean1 = null;
        }
        setUnReadView(true);
    }

    /**
     * Shows a top banner over whichever activity is on top, which may not be this one. Type 0 is a
     * follow notice and type 1 a private message. All errors are swallowed, so a bad message shows
     * nothing.
     */
    private void toast(int type, String json) {
        try {
            Activity activity = MyApp.myApp.getTopActivity();
            if (activity == null || TextUtils.isEmpty(json)) {
                return;
            }

            // Object.toString starts with the class name, so private-message banners are skipped
            // while OriginSxActivity is on top.
            String name = activity.toString();
            if (type == 1 && !TextUtils.isEmpty(name) && name.startsWith("cn.lornelor.cloudnanyang.m_news.publicorigins.OriginSxActivity")) {
                return;
            }

            // The JSON is parsed into the bean for its type. A null result ends the call without a
            // banner.
            SaMyAttentions.Result.Content sa = null;
            SocketSxBean socketSxBean = null;
            if (type == 0) {
                sa = new Gson().fromJson(json, SaMyAttentions.Result.Content.class);
                if (sa == null) {
                    return;
                }
            } else {
                socketSxBean = new Gson().fromJson(json, SocketSxBean.class);
                if (socketSxBean == null) {
                    return;
                }
            }

            // A new snackbar is built when none exists or the top activity string differs from the
            // last one. Since that string includes the instance hash, a new instance of the same
            // screen also gets a new snackbar.
            if (snackbar == null || !name.equals(lastPageName)) {
                snackbar = TSnackbar.make(activity.getWindow().getDecorView(), "", TSnackbar.LENGTH_SHORT);
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(Color.TRANSPARENT);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                lp.topMargin = ScreenUtils.getStatusBarHeight(activity);
                add_view = LayoutInflater.from(activity).inflate(R.layout.header_toast, null);
                ((TSnackbar.SnackbarLayout) snackbarView).addView(add_view);
            }
            AvatarImageView iconimg = add_view.findViewById(R.id.iconimg);
            TextView tv_title1 = add_view.findViewById(R.id.tv_title1);
            TextView tv_title2 = add_view.findViewById(R.id.tv_title2);
            TextView tv_content = add_view.findViewById(R.id.tv_content);
            TextView tv_reply = add_view.findViewById(R.id.tv_reply);
            GzLayout gzlayout = add_view.findViewById(R.id.gzlayout);
            RelativeLayout root = add_view.findViewById(R.id.root);
            // The clickable views are enabled again on every call, because a reused banner may
            // have had them disabled by an earlier tap.
            tv_reply.setEnabled(true);
            root.setEnabled(true);
            iconimg.setEnabled(true);
            // The follow banner shows nickname and avatar (or the default avatar), fixed texts,
            // and a follow button. The reply button is hidden.
            if (type == 0) {
                SaMyAttentions.Result.Content saFinal = sa;
                tv_title1.setText(saFinal.getNickname());
                if (!TextUtils.isEmpty(saFinal.getIconUrl())) {
                    GlideUtil.LoadCircleImage(activity, saFinal.getIconUrl(), iconimg);
                } else {
                    Glide.with(activity)
                            .load(R.drawable.avatar_default)
                            .into(iconimg);
                }
                tv_title2.setText("关注了你");
                tv_content.setText("快去看看吧");
                tv_title2.setVisibility(View.VISIBLE);
                gzlayout.setVisibility(View.VISIBLE);
                tv_reply.setVisibility(View.GONE);
                // The button starts from the sender's current follow status. Tapping it calls
                // solveDxhGz on the button itself, and if asked to, posts a SocketDxhGzBean with
                // the button's new selected state.
                gzlayout.setSelected(saFinal.getAttentionStatus(), false);
                gzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionUtils.solveDxhGz(activity, "1", saFinal.getDxnumId(), saFinal.getIconUrl(), saFinal.getNickname(), new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean sendSocketBean) {
                                super.onResult(sendSocketBean);
                                if (sendSocketBean) {
                                    SocketDxhGzBean socketDxhGzBean = new SocketDxhGzBean();
                                    socketDxhGzBean.setDxnumId(saFinal.getDxnumId());
                                    socketDxhGzBean.setSelected(gzlayout.isSelected());
                                    EventBus.getDefault().post(socketDxhGzBean);
                                }
                            }
                        }, gzlayout);
                    }
                });
                // Tapping the body opens the fans list. Tapping the avatar opens the sender's
                // profile. Each disables itself and dismisses the banner to block a second tap.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(HomeActivity.this, MessageFansActivity.class);
                        HomeActivity.this.startActivity(intent);
                        root.setEnabled(false);
                        snackbar.dismiss();
                    }
                });
                iconimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(activity, saFinal.getDxnumId());
                        iconimg.setEnabled(false);
                        snackbar.dismiss();
                    }
                });
            } else {
                // The message banner hides the follow parts and shows the reply button and a
                // content line that depends on the message type.
                SocketSxBean socketSxBeanFinal = socketSxBean;
                tv_title1.setText(socketSxBeanFinal.getUserNickname());
                if (!TextUtils.isEmpty(socketSxBeanFinal.getUserIcon())) {
                    GlideUtil.LoadCircleImage(activity, socketSxBeanFinal.getUserIcon(), iconimg);
                } else {
                    Glide.with(activity)
                            .load(R.drawable.avatar_default)
                            .into(iconimg);
                }
                //  私信类型：1-图片，2-视频，其余按文字显示
                if (socketSxBeanFinal.getType() == 1) {
                    // Type 1 shows an image placeholder and type 2 a video placeholder. Any other
                    // type shows the message text after the fixed prefix.
                    tv_content.setText(String.format("%s", "私信了你：[图片]"));
                } else if (socketSxBeanFinal.getType() == 2) {
                    tv_content.setText(String.format("%s", "私信了你：[视频]"));
                } else {
                    tv_content.setText(String.format("%s", "私信了你：" + socketSxBeanFinal.getContent()));
                }

                tv_title2.setVisibility(View.GONE);
                gzlayout.setVisibility(View.GONE);
                tv_reply.setVisibility(View.VISIBLE);
                tv_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reply target always has appId "1". Without a target dxnum id,
                        // OriginSxActivity gets an origin with no id or name.
                        DxhUserInfoBean origin = new DxhUserInfoBean();
                        origin.setAppId("1");
                        if (!TextUtils.isEmpty(socketSxBeanFinal.getTargetDxnumId())) {
                            origin.setDxnumId(socketSxBeanFinal.getTargetDxnumId());
                            // When the target dxnum id equals the sender's dxnumId, the reply name
                            // and id come from replyUser and replyDxnumUserId. Otherwise they come
                            // from userNickname and fromUserId.
                            boolean dxhZhudong = socketSxBeanFinal.getTargetDxnumId().equals(socketSxBeanFinal.getDxnumId());

                            origin.setDxhZhudong(dxhZhudong);
                            origin.setNickname(dxhZhudong ? socketSxBeanFinal.getReplyUser() : socketSxBeanFinal.getUserNickname());
                            origin.setId(dxhZhudong ? socketSxBeanFinal.getReplyDxnumUserId() : socketSxBeanFinal.getFromUserId());
                        }
                        HomeActivity.this.startActivity(new Intent(activity, OriginSxActivity.class).putExtra("OriginSxActivity_C_EXTRA_ORIGIN", origin));
                        tv_reply.setEnabled(false);
                        snackbar.dismiss();
                    }
                });
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, MessageListActivity.class);
                        HomeActivity.this.startActivity(intent);
                        root.setEnabled(false);
                        snackbar.dismiss();
                    }
                });
                iconimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(activity, socketSxBeanFinal.getTargetDxnumId());
                        iconimg.setEnabled(false);
                        snackbar.dismiss();
                    }
                });
            }
            // Remembering the activity string lets the next call reuse this snackbar while the
            // same activity stays on top.
            lastPageName = name;
            snackbar.show();
        } catch (Exception e) {
        }
    }

    /**
     * Asks the server about the scanned code. Only code 0 with qrcodeStatus "1" opens the
     * scan-login screen. Anything else, including failure, does nothing.
     */
    private void scanQrcode(String qrCodeId) {
        SAASRetrofitFactory.createDxhApi().scanQrcode(qrCodeId).enqueue(new MyBaseCallback<BaseEntity<QrcodeBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<QrcodeBean> bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getCode() == 0) {
                    QrcodeBean qrcodeBean = bean.getResult();
                    if (qrcodeBean != null && "1".equals(qrcodeBean.getQrcodeStatus())) {
                        ScanLoginActivity.jump(HomeActivity.this, qrcodeBean);
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
    }

    /**
     * Retries the APK update after a trip to settings. It needs the confirm flag, the dialog
     * fragment and a newer server version all present.
     */
    private void checkUpdateApk() {
        if (mIsJumpToSetPageForUpdateApk && mNewVersionDialogFragment != null
                && appVersion != null && appVersion.getResult() != null
                && appVersion.getResult().getVersionCode() > Constant.Version.localVersion) {
            // Only the two media permissions are checked. The update runs when
            // checkPermissionArray returns an empty array for them.
            String[] permissions = new String[]{mPermissions[0], mPermissions[1]};
            if (PermissionUtil.checkPermissionArray(this, permissions).length == 0) {
                mVersionTip.updateApk();
            }
        }
        // Cleared on every resume whatever happened above, so a refused permission does not bring
        // up the update again.
        mIsJumpToSetPageForUpdateApk = false;
    }
}
