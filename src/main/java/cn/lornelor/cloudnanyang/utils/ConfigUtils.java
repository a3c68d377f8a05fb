/*
 * Builds the UI configuration for the one-key phone-number login page run by the
 * OneKeyLoginManager SDK, and supplies the custom views placed on it. getCJSConfig turns the
 * screen size into dp and derives one anchor height. That height is passed to helpers that inflate
 * and position a loading spinner, a top-left image, a hint label, a row of third-party login icons
 * and a link to another login screen, each placed relative to the login button. Building the icon
 * row also sets up a WebView whose page can push a token back through sendGoogleToken into this
 * same instance's Googletoken field. The top-left image posts a cancel event, and the other-login
 * link switches activities and closes the page.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_mine.LoginHelper;
import cn.lornelor.cloudnanyang.m_mine.MianMiLoginActivity;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.personview.MyWebView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class ConfigUtils {

    /**
     * Set by iniWebView to the WebView found inside the third-party login row, and replaced each
     * time iniWebView runs.
     */
    private MyWebView myWebView;
    /**
     * Holds the token from the last JSON the page passed to sendGoogleToken; it starts empty and
     * keeps its previous value when a call fails to parse.
     */
    public String Googletoken = "";

    public ConfigUtils() {
    }

    /**
     * Works in dp: pixel sizes from ScreenUtils are divided by density and truncated to int.
     * presentHeight is half of the screen height left after a 45 dp band, and every vertical
     * offset below is measured from it. Example: an 845 dp tall screen gives (845 - 45) / 2 = 400,
     * so the login button starts at 400, the number field at 400 - 54 = 346, and the other-login
     * link at 400 + 45 + 7 = 452.
     */
    public ShanYanUIConfig getCJSConfig(Context context) {

        Resources resources = context.getResources();
        // 获取屏幕的宽高
        int screenHeightDp = (int) (ScreenUtils.heightPixels / ScreenUtils.density);
        int screenWidthDp = (int) (ScreenUtils.widthPixels / ScreenUtils.density);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        // 计算内容布局的大小
        int presentHeight = (screenHeightDp - 45) / 2;
        // 生成View
        LayoutInflater inflater = LayoutInflater.from(context);
        // The loading view is built first because getThirdWayLoginView takes it as an argument;
        // its frame animation is already started when it is inflated.
        View loadingView = getLoadingView(presentHeight, inflater);//加载中
        LinearLayout llTf = getThirdWayLoginView(context, inflater, loadingView);//三方登录

        // Offsets and sizes here use the same dp scale as presentHeight. The number field is 42
        // tall and ends 12 above the button. Its x offset (width - 130) / 2 centres a 130 span, so
        // a 360 dp wide screen gives 115. The button is inset 20 on each side, so 360 gives 320
        // wide. The privacy checkbox starts unchecked, which the icon click handler tests before
        // it proceeds.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setStatusBarHidden(false)//状态栏是否隐藏
                .setAuthBGImgPath(resources.getDrawable(R.drawable.bg_login_shanyan2))//授权页背景图
                .setNavReturnImgPath(resources.getDrawable(R.drawable.toleftwhite))//返回按键图片
                .setAuthNavHidden(true)//设置是否隐藏授权页导航栏
                .setFullScreen(false)//设置授权页是否全屏
                .setLogoHidden(true)//设置授权页隐藏logo
                .setNumberColor(resources.getColor(R.color.text_black))//设置手机号码字体颜色
                .setNumFieldOffsetY(presentHeight - 42 - 12)//设置号码栏的y偏移量
                .setNumFieldWidth(120)//设置号码栏宽度
                .setNumFieldHeight(42)//设置号码栏高度
                .setNumberSize(18)//设置手机号码字体大小
                .setNumFieldOffsetX((screenWidthDp - 130) / 2)//设备手机号码栏下划线居中
                .setLogBtnText("本机号码一键登录")//设置登录按钮文字
                .setLogBtnTextColor(resources.getColor(R.color.text_white))//设置登录按钮文字颜色
                .setLogBtnImgPath(resources.getDrawable(R.drawable.btn_radius2_blue))//设置登录按钮图片
                .setLogBtnOffsetY(presentHeight)//设置登录按钮Y轴偏移量
                .setLogBtnTextSize(15)//设置登录按钮字体大小
                .setLogBtnHeight(45)//设置登录按钮高度
                .setLogBtnWidth(screenWidthDp - 20 * 2)//设置登录按钮宽度（占满全屏）
                .setAppPrivacyOne("隐私协议", "https://static.newsportal.example/app/protocol/conceal.html")//设置一条协议
                .setAppPrivacyColor(resources.getColor(R.color.text_normal), resources.getColor(R.color.text_blue))//设置协议字体颜色
                .setPrivacyOffsetBottomY(16)//设置协议距离底部的y轴偏移量
                .setPrivacyTextSize(13)//设置协议字体大小
                .setPrivacyOffsetX(20)//设置文字x轴距离
                .setCheckBoxHidden(false)//是否隐藏checkBox
                .setPrivacyState(false)//隐私栏是否默认勾选
                .setUncheckedImgPath(null)//未选中时图片
                .setCheckedImgPath(null)//选中时图片
                .setAppPrivacyTwo("用户协议", "https://static.newsportal.example/app/protocol/agreement.html")//设置二条协议
                .setSloganTextColor(resources.getColor(R.color.text_gray))//设置底部运行商标识的字体颜色
                .setSloganHidden(false)//设置运营商信息是否隐藏
                .setSloganTextSize(12)//设置底部运营商的字体大小
                .setSloganOffsetBottomY(28 * 3)//设置底部运营商距离底部的Y的偏移量
                .setLoadingView(loadingView)//设置自定义加载框

                .addCustomView(getTopLeftImage(statusBarHeight, inflater), true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context1, View view) {
                        // Tapping the top-left image posts an EventLogin carrying "cancel" on the
                        // default EventBus, while the physical back key is disabled by
                        // setBackPressedAvailable(false).
                        EventBus.getDefault().post(new EventLogin("cancel"));
                    }
                })
                .setBackPressedAvailable(false)//屏蔽物理返回键

                .addCustomView(getOtherLoginTopView(presentHeight, inflater), false, false, null)
                .addCustomView(llTf, false, false, null)
                .addCustomView(getOtherLoginView(context, presentHeight, inflater), false, false, null)
                .build();

        return uiConfig;
    }


    /**
     * A 50 dp square at the parent's left edge; the size is scaled by density, but the 15 left and
     * top margins go to setMargins unscaled, so they are pixels.
     */
    private RelativeLayout getTopLeftImage(int statusBarHeight, LayoutInflater inflater) {

        RelativeLayout loginLogoRLayout = (RelativeLayout) inflater.inflate(R.layout.onkeylogin_toleftimg, null);
        RelativeLayout.LayoutParams logoRLParams = new RelativeLayout.LayoutParams((int) (50 * ScreenUtils.density), (int) (50 * ScreenUtils.density));
        logoRLParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        logoRLParams.setMargins(15, 15, 0, 0);
        loginLogoRLayout.setLayoutParams(logoRLParams);

        return loginLogoRLayout;
    }

    /**
     * 获取头部布局View
     */
    private RelativeLayout getHeaderView(int presentHeight, LayoutInflater inflater) {
        // 头部布局
        RelativeLayout headerRLayout = (RelativeLayout) inflater.inflate(R.layout.onkeylogin_header, null);
        // The height is half of the space above the number field, (presentHeight - 54) / 2,
        // computed in integer dp before scaling to pixels; 400 gives 173 dp.
        RelativeLayout.LayoutParams headerRLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((presentHeight - 42 - 12) / 2 * ScreenUtils.density));
        headerRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        headerRLayout.setLayoutParams(headerRLParams);

        // 移到父布局最底层
        headerRLayout.post(() -> {
            // The posted task runs later on the UI thread, after a parent may have been set.
            // Re-adding the view at index 0 makes it the first child, drawn beneath its siblings.
            // With no parent yet, the task does nothing.
            ViewParent viewParent = headerRLayout.getParent();
            if (viewParent != null) {
                ViewGroup parent = (ViewGroup) viewParent;
                parent.removeView(headerRLayout);
                parent.addView(headerRLayout, 0);
            }
        });

        return headerRLayout;
    }

    /**
     * 获取logo的View
     */
    private RelativeLayout getLogo(int presentHeight, LayoutInflater inflater) {
        // logo布局
        RelativeLayout loginLogoRLayout = (RelativeLayout) inflater.inflate(R.layout.onkeylogin_logo, null);
        RelativeLayout.LayoutParams logoRLParams = new RelativeLayout.LayoutParams((int) (70 * ScreenUtils.density), (int) (70 * ScreenUtils.density));
        logoRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The top margin centres the 70 dp logo in the space above the number field:
        // (presentHeight - 54 - 70) / 2, so 400 gives 138 dp, which is then scaled to pixels.
        logoRLParams.setMargins(0, (int) (((presentHeight - 42 - 12 - 70) / 2 * (ScreenUtils.density))), 0, 0);
        loginLogoRLayout.setLayoutParams(logoRLParams);
        return loginLogoRLayout;
    }

    /**
     * 获取其它方式登录提示View
     */
    private RelativeLayout getOtherLoginTopView(int presentHeight, LayoutInflater inflater) {
        // 微信登录提示头部布局
        RelativeLayout wxLoginToptextRLayout = (RelativeLayout) inflater.inflate(R.layout.onkeylogin_wxlogin_toptext, null);
        // This id is the anchor for the BELOW rule that getThirdWayLoginView puts on the icon row.
        wxLoginToptextRLayout.setId(R.id.wxlogin_toptext);
        RelativeLayout.LayoutParams wxlttRLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wxlttRLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The top margin starts past the other-login link (button 45, gap 7, link 42 after
        // presentHeight) and adds half of what remains after further fixed heights. With
        // presentHeight 400: 400 + 94 + (400 - 235) / 2 = 494 + 82 = 576 dp, then scaled to
        // pixels.
        wxlttRLParams.setMargins(0, (int) ((presentHeight + 45 + 7 + 42 + (presentHeight - 7 - 42 - 84 - 12 - 90) / 2) * ScreenUtils.density), 0, 0);
        wxLoginToptextRLayout.setLayoutParams(wxlttRLParams);

        return wxLoginToptextRLayout;
    }

    /**
     * 获取其它方式登录View
     */
    private RelativeLayout getOtherLoginView(Context activity, int presentHeight, LayoutInflater inflater) {
        //其它方式登录布局
        RelativeLayout otherRLayout = (RelativeLayout) inflater.inflate(R.layout.onkeylogin_otherlogin, null);
        RelativeLayout.LayoutParams RLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (42 * ScreenUtils.density));
        // The link is 42 dp tall and sits 7 dp below the 45 dp login button, so presentHeight 400
        // puts its top at 452 dp.
        RLParams.setMargins(0, (int) (((presentHeight + 45 + 7) * (ScreenUtils.density))), 0, 0);
        RLParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherRLayout.setLayoutParams(RLParams);

        // The onkeylogin_otherlogin layout must contain an other_login view; a missing id yields
        // null and the setOnClickListener call throws.
        TextView textOtherLogin = otherRLayout.findViewById(R.id.other_login);

        textOtherLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MianMiLoginActivity, then closes the one-key authorization page through
                // OneKeyLoginManager.
                Intent intent = new Intent(activity, MianMiLoginActivity.class);
                activity.startActivity(intent);
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });

        return otherRLayout;
    }

    /**
     * 获取loadingView
     */
    private View getLoadingView(int presentHeight, LayoutInflater inflater) {

        View loadingView = inflater.inflate(R.layout.loading_center, null);//此处为图标的xml文件名。
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams((int) (60 * ScreenUtils.density), (int) (60 * ScreenUtils.density));
        loadingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // A 60 dp spinner whose top margin is presentHeight - 114, so its bottom edge meets the
        // number field's top at presentHeight - 54; with 400 it spans 286 to 346 dp.
        loadingParams.setMargins(0, (int) ((presentHeight - 12 - 42 - 60) * (ScreenUtils.density)), 0, 0);
        loadingView.setLayoutParams(loadingParams);
        ImageView loadingImgView = loadingView.findViewById(R.id.animImg);
        // The animImg background must be an AnimationDrawable or the cast throws; start() begins
        // the frame animation at once, before the view is shown.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImgView.getBackground();
        animationDrawable.start();

        return loadingView;

    }


    /**
     * 获取三方登录View
     */
    private LinearLayout getThirdWayLoginView(Context activity, LayoutInflater inflater, View loadingView) {
        //通过布局文件自定义布局View
        LinearLayout llThirdWayLogin = (LinearLayout) inflater.inflate(R.layout.onkeylogin_wxlogin, null);
        //实例化布局Layout参数
        RelativeLayout.LayoutParams llThirdWayLoginrlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * ScreenUtils.density));
        llThirdWayLoginrlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // BELOW refers to the id set in getOtherLoginTopView and only takes effect when that view
        // is a sibling in the same RelativeLayout; the 21 dp margin is the gap under it.
        llThirdWayLoginrlp.addRule(RelativeLayout.BELOW, R.id.wxlogin_toptext);
        llThirdWayLoginrlp.setMargins(0, (int) (21 * ScreenUtils.density), 0, 0);
        llThirdWayLogin.setLayoutParams(llThirdWayLoginrlp);


        // The embedded WebView is configured and starts loading before the icons get their
        // listeners.
        iniWebView(llThirdWayLogin);


        //找到布局View中需要点击的View，并设置对应的监听
        ImageView wechatImg = (ImageView) llThirdWayLogin.findViewById(R.id.iv_wechat);
        ImageView tiktokImg = (ImageView) llThirdWayLogin.findViewById(R.id.iv_tiktok);
        ImageView baiduImg = (ImageView) llThirdWayLogin.findViewById(R.id.iv_baidu);

        wechatImg.setOnClickListener(v -> {
            // This icon proceeds only when the SDK's privacy checkbox is ticked, and that box
            // starts unchecked; otherwise a toast asks the user to tick the agreement.
            if (OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                //微信登陆操作
                LoginHelper.openWeChat(activity);
            } else {
                ShowToast.showToast("请勾选协议");
            }
        });

        // The other two icons only show a toast and start no login.
        tiktokImg.setOnClickListener(v -> {
            //抖音登录暂不支持
            AlertUtils.getsingleton().toast("暂不支持抖音");
        });

        baiduImg.setOnClickListener(v -> {
            //百度登录暂不支持
            AlertUtils.getsingleton().toast("暂不支持百度");
        });

        return llThirdWayLogin;
    }

    /**
     * Needs a layout holding a MyWebView with id mywebview; the view is stored in myWebView and a
     * fixed page is loaded once every setting is applied.
     */
    public void iniWebView(LinearLayout llThirdWayLogin) {
        myWebView = llThirdWayLogin.findViewById(R.id.mywebview);

        // Exposes this ConfigUtils instance to page JavaScript as window.Android, so the page can
        // call sendGoogleToken. That works only with JavaScript enabled, which is set below,
        // before loadUrl.
        myWebView.addJavascriptInterface(this, "Android");//添加android接口的回调,"Android"是js代码里面找的对象名称

        WebSettings webSettings = myWebView.getSettings();
        //允许JavaScript执行window.open()
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启DomStorage
        webSettings.setDomStorageEnabled(true);
        // 设置默认编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 调起webview的图片自动加载
        webSettings.setLoadsImagesAutomatically(true);

        myWebView.loadUrl("https://res.mediaportal.example/app/userDistinguish/index.html");

    }

    /**
     * Called from page JavaScript on a WebView background thread, not the UI thread. It expects a
     * JSON object string with a token field: {"token":"abc"} sets Googletoken to abc. Invalid JSON
     * or a missing key throws inside the try and leaves Googletoken as it was.
     */
    @JavascriptInterface
    public void sendGoogleToken(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            Googletoken = jsonObject.getString("token");
        } catch (Exception e) {
        }
    }
}
