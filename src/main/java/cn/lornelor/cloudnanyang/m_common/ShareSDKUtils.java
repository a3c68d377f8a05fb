/*
 * Shows a bottom-sheet dialog of share targets and turns a tap on one into an action: a one-key
 * ShareSDK share to a social platform, copying the link, opening the report or feedback screen, a
 * "not interested" picker, or pinning a home-screen shortcut. The caller stores the share payload
 * with setHashMap before any tap, and every action reads its title, url, id and status from that
 * shared map. Taps flow from two horizontal RecyclerView adapters into setItemClick. setItemClick
 * dispatches on the bean's type, then fires the bean's named callback into the WebView and the
 * uni-app callback, notifies itemClickBack and dismisses. showShare also submits privacy consent
 * to MobSDK, calls AddIntegrationAction and sends a Sensors analytics event.
 */
package cn.lornelor.cloudnanyang.m_common;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.JubaoActivity;
import cn.lornelor.cloudnanyang.activity.LoadingDialogActivity;
import cn.lornelor.cloudnanyang.activity.ShareBean;
import cn.lornelor.cloudnanyang.adapter.ShareNewsDetailAdapter;
import cn.lornelor.cloudnanyang.business.AddIntegrationAction;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_common.workthread.ShareItemClickInterface;
import cn.lornelor.cloudnanyang.m_mine.UserfeedbackActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.BuGanXingQuDialog;
import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The dialog is its own share sheet. The constructors differ only in which of WebView, uni-app
 * callback, custom rows, report flag and "not interested" item they set before initShareSDKUtils
 * builds the view.
 */
public class ShareSDKUtils extends Dialog implements View.OnClickListener{
    private Context activity;
    private WebView webView;
    private IDDShareApi iddShareApi;
    /**
     * Selects the analytics event showShare sends. True sends ShareXS keyed by xsId; false sends
     * ShareArticle keyed by articleId.
     */
    private boolean isRx = false;
    private boolean noJubao = false;
    private boolean jumpYanzhengLogin = false;
    /**
     * When non-null, it receives the clicked bean's callback name after each handled tap,
     * alongside the WebView javascript call.
     */
    private DCUniMPJSCallback uniCallBack;
    /**
     * Notified after every tap on a bean with a non-empty type, unless the case returned early,
     * and just before the dialog closes.
     */
    private ShareItemClickInterface itemClickBack;
    /**
     * Keys into hashMap. Callers write these, and showShare and setItemClick read them.
     */
    public static final String SHARE_TITLE ="share_title";
    public static final String SHARE_URL ="share_url";
    public static final String SHARE_TEXT_CONTENT ="share_context";
    public static final String SHARE_IMAGE_URL ="share_imageurl";
    public static final String SHARE_IS_SHOW_CUS_IMAGE ="share_is_show_cus_image";
    public static final String SHARE_ID ="share_id";
    public static final String SHARE_APPID = "SHARE_APPID";
    public static final String SHARE_STATUS ="share_status";
    public static final String SHARE_REQUEST_ID ="share_request_id";
    public static final String SHARE_SPM ="SHARE_SPM";
    public static final String SHARE_ORIGIN ="share_origin";
    public static final String SHARE_VALUE_FALSE = "share_value_false";
    /**
     * Only this exact value under SHARE_IS_SHOW_CUS_IMAGE, together with a non-empty
     * SHARE_IMAGE_URL, makes showShare use the caller's image. Anything else falls back to
     * YXW_SHARE_LOGO.
     */
    public static final String SHARE_VALUE_TRUE = "share_value_true";
    /**
     * Default share image used whenever the custom image is not enabled or not supplied.
     */
    public static final String YXW_SHARE_LOGO ="https://media.example/data/share_logo.jpg";
    /**
     * The share payload shared by every tap handler. It must be set through setHashMap before the
     * user taps a share, report, copy-link or "not interested" item, since those paths read it
     * directly.
     */
    private HashMap<String,String> hashMap;
    /**
     * Stores the caller's map by reference with no copy, so entries the caller changes later are
     * what the next tap sees.
     */
    public void setHashMap(HashMap hashMap) {
        this.hashMap = hashMap;
    }
    /**
     * Created lazily on the first "buganxingqu" tap and reused on later taps, so its selection
     * listener keeps reading the current buganxingquItem field.
     */
    private BuGanXingQuDialog buGanXingQuDialog;
    /**
     * Article handed to ShenCeUtils.disLikes when a "not interested" option is chosen. If it is
     * null, the choice shows an error toast instead.
     */
    private NewsItem buganxingquItem;
    private boolean showBuganxingqu=false;
    public NewsItem getBuganxingquItem() {
        return buganxingquItem;
    }

    public void setBuganxingquItem(NewsItem buganxingquItem) {
        this.buganxingquItem = buganxingquItem;
    }
    /**
     * Every constructor uses the dialog_bottom_pop style. With no lists it gets the default rows:
     * four platforms on top, and DingTalk plus copy link below.
     */
    public ShareSDKUtils(Context context) {
        super(context, R.style.dialog_bottom_pop);
        initShareSDKUtils(context, null, null, null);
    }
    public ShareSDKUtils(Context context, boolean noJubao) {
        super(context, R.style.dialog_bottom_pop);
        this.noJubao = noJubao;
        initShareSDKUtils(context, null, null, null);
    }
    /**
     * Same as the report-flag constructor, but also records the article for the "not interested"
     * action.
     */
    public ShareSDKUtils(Context context, boolean noJubao,NewsItem buganxingquItem) {
        super(context, R.style.dialog_bottom_pop);
        this.noJubao = noJubao;
        this.showBuganxingqu=true;
        this.buganxingquItem=buganxingquItem;
        initShareSDKUtils(context, null, null, null);
    }
    /**
     * lists.get(0) fills the top row and lists.get(1) the bottom row. Either one may be null or
     * empty to keep the defaults.
     */
    public ShareSDKUtils(Context context, List<List<ShareBean>> lists) {
        super(context, R.style.dialog_bottom_pop);
        initShareSDKUtils(context, null, null, lists);
    }
    /**
     * The uni-app callback receives each tapped bean's callback name. No WebView is attached, so
     * share results do not call ShareSuccess().
     */
    public ShareSDKUtils(Context context, DCUniMPJSCallback uniCallBack,List<List<ShareBean>> lists) {
        super(context, R.style.dialog_bottom_pop);
        initShareSDKUtils(context, null, uniCallBack, lists);
    }
    /**
     * The WebView receives javascript:ShareSuccess() after a share completes or is cancelled, and
     * the tapped bean's callback function.
     */
    public ShareSDKUtils(Context context,  WebView webView) {
        super(context, R.style.dialog_bottom_pop);
        initShareSDKUtils(context, webView, null, null);
    }
    public ShareSDKUtils(Context context,  WebView webView,NewsItem buganxingquItem) {
        super(context, R.style.dialog_bottom_pop);
        showBuganxingqu=true;
        this.buganxingquItem=buganxingquItem;
        initShareSDKUtils(context, webView, null, null);
    }
    public ShareSDKUtils(Context context, WebView webView, List<List<ShareBean>> lists) {
        super(context, R.style.dialog_bottom_pop);
        initShareSDKUtils(context, webView, null, lists);
    }

    public boolean isRx() {
        return isRx;
    }

    public void setRx(boolean rx) {
        isRx = rx;
    }

    public ShareItemClickInterface getItemClickBack() {
        return itemClickBack;
    }

    /**
     * Optional hook run once per handled tap, after the bean callbacks and before dismiss.
     */
    public void setItemClickBack(ShareItemClickInterface itemClickBack) {
        this.itemClickBack = itemClickBack;
    }

    /**
     * Stores the targets used by later taps, inflates dialog_share_layout, fills both
     * RecyclerViews and docks the window at the bottom. Both row listeners pass the same context
     * to setItemClick, which is also the activity field used for sharing.
     */
    private void initShareSDKUtils(Context context, WebView webView, DCUniMPJSCallback dcUniMPJSCallback, List<List<ShareBean>> lists){
        this.activity = context;
        this.webView = webView;
        this.uniCallBack = dcUniMPJSCallback;
        // This API object is used only by the "dingding" case, to check that DingTalk is installed
        // and supports the share API before sharing.
        iddShareApi= DDShareApiFactory.createDDShareApi(context, "YOUR_DINGTALK_APP_ID", true);
        setContentView(R.layout.dialog_share_layout);

        RecyclerView shareRecyclerView = (RecyclerView) findViewById(R.id.rlv_share1);
        List<ShareBean> shareBeans = new ArrayList<>();
        // The top row uses lists.get(0) only when the outer list and that first row are non-null
        // and non-empty. Otherwise it gets four default platform beans.
        if(lists != null && lists.size() > 0 &&  lists.get(0) != null && lists.get(0).size() > 0){
            shareBeans = lists.get(0);
        }else{
            shareBeans.add(new ShareBean("weixin", "", ""));
            shareBeans.add(new ShareBean("pengyouquan", "", ""));
            shareBeans.add(new ShareBean("weibo", "", ""));
            shareBeans.add(new ShareBean("qq", "", ""));
        }
        ShareNewsDetailAdapter adapter = new ShareNewsDetailAdapter(shareBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareRecyclerView.setLayoutManager(layoutManager);
        shareRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Beans with an empty type are ignored by setItemClick. Blank padding cells
                // therefore do nothing when tapped.
                ShareBean item = (ShareBean) adapter.getData().get(position);
                setItemClick(context, item);
            }
        });
        RecyclerView shareRecyclerView2 = (RecyclerView) findViewById(R.id.rlv_share2);
        List<ShareBean> shareBeans2 = new ArrayList<>();
        // A custom bottom row is padded with blank beans up to four cells. For example, with 2
        // beans the loop runs for i = 2 and 3, adds two blanks and gives 4. This adds to the
        // caller's own list object.
        if(lists != null && lists.size() > 1 &&  lists.get(1) != null && lists.get(1).size() > 0){
            shareBeans2 = lists.get(1);
            if(shareBeans2.size() < 4){
                for(int i = shareBeans2.size(); i < 4; i++){
                    shareBeans2.add(new ShareBean("", "", ""));
                }
            }
        }else{
            // The default bottom row is DingTalk and copy link, plus two blanks so its cells line
            // up with the four-item top row.
            shareBeans2.add(new ShareBean("dingding", "", ""));
            shareBeans2.add(new ShareBean("fuzhilianjie", "", ""));
            shareBeans2.add(new ShareBean("", "", ""));
            shareBeans2.add(new ShareBean("", "", ""));
        }
        ShareNewsDetailAdapter adapter2 = new ShareNewsDetailAdapter(shareBeans2);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareRecyclerView2.setLayoutManager(layoutManager2);
        shareRecyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareBean item = (ShareBean) adapter.getData().get(position);
                setItemClick(context, item);
            }
        });

        // Both the close button and the title dismiss the dialog through onClick. Touching outside
        // also cancels it.
        findViewById(R.id.share_dismiss).setOnClickListener(this);
        findViewById(R.id.share_title).setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        // Full width and content height at the bottom of the screen make the dialog act as a
        // bottom sheet.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }


    /**
     * Every registered view only dismisses the dialog. The switch has no cases, so the id is not
     * checked.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
        this.dismiss();
    }

    /**
     * Overload with no WebView, so share results call no ShareSuccess() javascript.
     */
    public void showShare(final Activity context, String platform, final HashMap<String, String> map){
        showShare(context, platform, map, null);
    }
    /**
     * 处理分享
     * @param context
     * @param platform
     * @param map
     * @param webView
     */
    public void showShare(final Context context, String platform, final HashMap<String, String> map, final WebView webView) {
        // 用户同意隐私协议授权后，需要调用下面的代码，发送用户授权的结果
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.d("dlskafjlda", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("dlskafjlda", "隐私协议授权结果提交：失败");
            }
        });
        // Each missing or empty map entry becomes an empty string, because TextUtils.isEmpty
        // treats null as empty, so OnekeyShare receives non-null text.
        String title;
        String url;
        String context_;
        String imageurl;
        String is_show_cus_image;
        // Calls toString on the map, so the map passed in must be non-null.
        LogUtils.i("fkdsalkfdsaf",map.toString());
        if(TextUtils.isEmpty(map.get(SHARE_TITLE))){
            title = "";
        }else{
            title = map.get(SHARE_TITLE);
        }
        if(TextUtils.isEmpty(map.get(SHARE_URL))){
            url = "";
        }else{
            url = map.get(SHARE_URL);
        }
        if(TextUtils.isEmpty(map.get(SHARE_TEXT_CONTENT))){
            context_ = "";
        }else{
            context_ = map.get(SHARE_TEXT_CONTENT);
        }
        if(TextUtils.isEmpty(map.get(SHARE_IMAGE_URL))){
            imageurl = "";
        }else{
            imageurl = map.get(SHARE_IMAGE_URL);
        }
        if(TextUtils.isEmpty(map.get(SHARE_IS_SHOW_CUS_IMAGE))){
            is_show_cus_image = "";
        }else{
            is_show_cus_image = map.get(SHARE_IS_SHOW_CUS_IMAGE);
        }
        final OnekeyShare oks = new OnekeyShare();
        // A null platform, as the Activity overload allows, leaves the target unset on
        // OnekeyShare.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(title);
          // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        oks.setText(context_);
        // Example: with SHARE_IS_SHOW_CUS_IMAGE set to SHARE_VALUE_TRUE and a non-empty image url,
        // that url is used. With the flag missing, or the url empty, the share uses
        // YXW_SHARE_LOGO.
        if(SHARE_VALUE_TRUE.equals(is_show_cus_image)&& !TextUtils.isEmpty(imageurl)) {
            oks.setImageUrl(imageurl);
        }else {
            oks.setImageUrl(YXW_SHARE_LOGO);
        }

        // The one url serves as link, title url and site url, and the text content doubles as the
        // comment.
        oks.setUrl(url);
        oks.setComment(context_);
        oks.setSite(context.getString(R.string.app_name));
        oks.setSiteUrl(url);

        // Both completion and cancellation call ShareSuccess() in the WebView. Errors call
        // nothing.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (webView != null) {
                    webView.loadUrl("javascript:ShareSuccess()");
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (webView != null) {
                    webView.loadUrl("javascript:ShareSuccess()");
                }
            }
        });

        // 启动分享
        oks.show(context);
        // AddIntegrationAction.share runs as soon as the share UI opens, before any callback
        // reports how the share ended. The analytics below run just as early.
        new AddIntegrationAction().share(context, map.get(SHARE_ID));
        // Analytics are sent only when SHARE_ID is present. The "type" field is the platform name
        // passed in, which is null through the Activity overload when platform is null.
        if(map.get(SHARE_ID) != null){
            if(isRx){
                try {
                    JSONObject json = new JSONObject();
                    json.put("xsId", map.get(SHARE_ID));
                    json.put("type", platform);
                    // When SHARE_APPID is exactly "1", the event also gets isDXH Y and
                    // applicationId 1.
                    if ("1".equals(map.get(SHARE_APPID))){
                        json.put("isDXH", "Y");
                        json.put("applicationId", "1");
                    }
                    SensorsDataAPI.sharedInstance().track("ShareXS", json);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }else{
                //调用神策-分享文章事件
                try {

                    JSONObject json = new JSONObject();
                    json.put("articleId", map.get(SHARE_ID));
                    json.put("type", platform);
                    if ("1".equals(map.get(SHARE_APPID))){
                        json.put("isDXH", "Y");
                        json.put("applicationId", "1");
                    }
                    // requestId and spm are added only when MyStringUtils.isString accepts the
                    // SHARE_SPM value.
                    if(MyStringUtils.isString(map.get(SHARE_SPM))) {
                        json.put("requestId",map.get(SHARE_REQUEST_ID));
                        json.put("spm",map.get(SHARE_SPM));
                    }
                    SensorsDataAPI.sharedInstance().track("ShareArticle", json);


                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

    }
    /**
     * 根据点击不同item选择不同方式
     * @param context
     * @param shareBean
     */
    private void setItemClick(Context context, ShareBean shareBean){
        // A null bean, or one with an empty type, is ignored entirely, and the dialog stays open.
        // Unknown types skip the switch but still run the callbacks and dismiss.
        if (shareBean != null && !TextUtils.isEmpty(shareBean.getType())) {
            switch (shareBean.getType()){
                case "pengyouquan":
                    // Share cases pass the activity field, which holds the same context the
                    // listeners hand in, plus the shared hashMap and WebView.
                    showShare(activity, WechatMoments.NAME, hashMap, webView);
                    break;
                case "weixin":
                    showShare(activity, Wechat.NAME, hashMap, webView);
                    break;
                case "jubao":
                    //判断是否跳转登陆
                    if ("cn.lornelor.cloudnanyang".equals(MyApp.getProcessName(MyApp.getMyApp(), android.os.Process.myPid()))
                            && !AppHelper.isLogined()) {
                        // Returning here skips the bean callback, itemClickBack and dismiss, so
                        // the sheet stays open behind the login screen.
                        AppHelper.jumpLogin(context);
                        return ;
                    }
                    Intent intent = new Intent(context, JubaoActivity.class);
                    intent.putExtra("jb_status", hashMap.get(SHARE_STATUS));
                    intent.putExtra("jb_title1", hashMap.get(SHARE_TITLE));
                    intent.putExtra("jb_dxid", hashMap.get(SHARE_ID));
                    // Example: status 104 or 105 adds SHARE_ORIGIN as jb_title2. Status 106
                    // overwrites jb_title1 with SHARE_ORIGIN instead of the title.
                    if ("104".equals(hashMap.get(SHARE_STATUS)) || "105".equals(hashMap.get(SHARE_STATUS))) {
                        intent.putExtra("jb_title2", hashMap.get(SHARE_ORIGIN));
                    }
                    if ("106".equals(hashMap.get(SHARE_STATUS))) {
                        intent.putExtra("jb_title1", hashMap.get(SHARE_ORIGIN));
                    }
                    context.startActivity(intent);
                    break;
                case "jianyi":
                    // The feedback screen opens only when the bean carries no callback. With a
                    // callback, the callback block below handles it instead.
                    if(TextUtils.isEmpty(shareBean.getCallback())){
                        context.startActivity(new Intent(context, UserfeedbackActivity.class));
                    }
                    break;
                case "weibo":
                    showShare(activity, SinaWeibo.NAME, hashMap, webView);
                    break;
                case "qq":
                    showShare(activity, QQ.NAME, hashMap, webView);
                    break;
                case "dingding":
                    // The install check runs before the API-support check. Each failure shows a
                    // toast and returns early, leaving the dialog open with no callbacks.
                    if (!iddShareApi.isDDAppInstalled()) {
                        AlertUtils.getsingleton().makeText(context, "您未安装钉钉", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!iddShareApi.isDDSupportAPI()) {
                        AlertUtils.getsingleton().makeText(context, "您的钉钉不支持分享，可能是因为版本过低", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showShare(activity, Dingding.NAME, hashMap, webView);
                    break;
                case "buganxingqu":
                    //不感兴趣功能
                    if (buGanXingQuDialog == null) {
                        buGanXingQuDialog = new BuGanXingQuDialog(context, new BuGanXingQuDialog.OnItemClick() {
                            @Override
                            public void selectItem(int time) {
                                ShowToast.showToast("感谢您的反馈");
                                if(buganxingquItem!=null) {
                                    ShenCeUtils.disLikes(buganxingquItem, time, hashMap.get(SHARE_SPM));
                                }else{
                                    AlertUtils.getsingleton().makeText(context, "未知的文章，无法操作", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                    buGanXingQuDialog.show();
                    break;
                case "tianjiazhuomian":
                    // The loading screen opens only on API 26 and above, and only while the
                    // isShowShortCutDialog preference, default true, is set.
                    if(SharePreferenceU.read("isShowShortCutDialog",true)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startActivity(new Intent(context, LoadingDialogActivity.class));
                        }
                    }
                    // A shortcut is requested only when name, logo and link are all non-empty.
                    // Otherwise this case adds nothing.
                    if(TextUtils.isEmpty(shareBean.getShortCutName())||TextUtils.isEmpty(shareBean.getShortCutLogo())
                        ||TextUtils.isEmpty(shareBean.getDesktopLink())){
                    }else {
                        addShortCut(context, shareBean.getShortCutName(),
                                shareBean.getShortCutLogo(),
                                shareBean.getDesktopLink());
                    }
                    break;
                case "fuzhilianjie":
                    // Copies SHARE_URL as plain text under the label "content". A missing url
                    // copies null.
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("content", hashMap.get(SHARE_URL)));
                    //提示复制成功
                    AlertUtils.getsingleton().makeText(context, "链接已经复制", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs after every case that did not return early, and calls the named function in the
            // WebView and the uni-app callback when each is present.
            if(!TextUtils.isEmpty(shareBean.getCallback())){
                if (webView != null) {
                    webView.loadUrl("javascript:" + shareBean.getCallback() + "()");
                }
                if(uniCallBack !=null){
                    uniCallBack.invoke(shareBean.getCallback());
                }
            }
            if(itemClickBack != null){
                itemClickBack.clickItem();
            }
            dismiss();
        }

    }
    //添加快捷方式
    private void addShortCut(Context activity,String name,String icon,String clickUrl){
        try {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

            Glide.with(activity).asBitmap().load(icon).apply(GlideConfigs.picnotification).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(  Bitmap resource,   Transition<? super Bitmap> transition) {
                    // The shortcut is requested only if the launcher reports that pinned shortcuts
                    // are supported. Otherwise the loaded bitmap is simply dropped.
                    ShortcutManager mShortcutManager = (ShortcutManager) MyApp.getMyApp().getSystemService(ShortcutManager.class);
                    if (mShortcutManager.isRequestPinShortcutSupported()) {
                        // Tapping the pinned shortcut opens HomeActivity with ACTION_VIEW and the
                        // link as its data.
                        Intent shortcutInfoIntent = new Intent(activity, HomeActivity.class);
                        shortcutInfoIntent.setAction(Intent.ACTION_VIEW);
                        shortcutInfoIntent.setData(Uri.parse(clickUrl));

                        // 参数：context（上下文）, id（ShortcutInfo的id）
                        ShortcutInfo info = new ShortcutInfo.Builder(activity, name)
                                .setShortLabel(name)
                                .setLongLabel(name)
                                .setDisabledMessage("你真的要禁用吗？") //ShortcutInfo处于disable状态下的消息提示信息
                                .setIntent(shortcutInfoIntent)
                                .setIcon(Icon.createWithBitmap(resource))
                                .build();
                        Intent pinnedShortcutCallbackIntent = mShortcutManager.createShortcutResultIntent(info);
                        PendingIntent successCallback = null;
                        // API 31 and above require a mutability flag on a PendingIntent, so
                        // FLAG_IMMUTABLE is set there and no flags are set on older versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                            successCallback = PendingIntent.getBroadcast(activity, /* request code */ 0,
                                    pinnedShortcutCallbackIntent, /* flags */ PendingIntent.FLAG_IMMUTABLE);
                        }else{
                            successCallback = PendingIntent.getBroadcast(activity, /* request code */ 0,
                                    pinnedShortcutCallbackIntent, /* flags */ 0);
                        }
                        mShortcutManager.requestPinShortcut(info, successCallback.getIntentSender());
                    }
                }
            });
        }
        }catch (Exception exception){}
    }


    /**
     * Queries the content resolver at a fixed http URI with a title selection, and returns true
     * only when a non-null cursor has at least one row.
     */
    public static boolean hasShortcut(Context context) {
        boolean isInstallShortcut = false;
        String query=null;
        try {
            // The selection argument gets its fixed title only if getPackageManager does not
            // throw. Otherwise it stays null.
            context.getPackageManager();
            query="这是快捷方式三";
        }catch (Exception e){

        }

        final Uri CONTENT_URI = Uri.parse("http://www.baidu.com");
        Cursor cursor = context.getContentResolver().query(CONTENT_URI,
                null,
                "title=?",
                new String[]{query},
                null);
        if (cursor != null && cursor.getCount() > 0) {
            isInstallShortcut = true;
        }
        return isInstallShortcut;
    }



    /**
     * Shows the sheet with whatever rows and map it was built and given.
     */
    public void showPop(){
        this.show();
    }
    public boolean isShowingPop(){
        return this.isShowing();
    }
    /**
     * Unlike dismiss, hide keeps the dialog and its window, so showPop can display it again.
     */
    public void hidePop(){
        this.hide();
    }
}
