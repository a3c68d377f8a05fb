/*
 * A bottom-sheet dialog that shares one news item through ShareSDK's OnekeyShare, and also offers
 * collect, copy-link and follow actions for it. getInstance keeps one cached dialog per owner
 * Activity, gives it the NewsItem and builds a map of share fields from that item. showPop then
 * shows the dialog. onClick reads that map and item to handle the tapped button, then dismisses
 * the dialog. Call getInstance before showing the dialog, because onClick dereferences both
 * newsItem and hashMap.
 */
package cn.lornelor.cloudnanyang.m_common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.GzImage;
import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.android.dingtalk.share.ddsharemodule.plugin.SignatureCheck;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class ShareSDKUtils2 extends Dialog implements View.OnClickListener {


    /**
     * The cached dialog; getInstance replaces it whenever the requested Activity is not its owner,
     * so one dialog is never shown for two activities.
     */
    static ShareSDKUtils2 shareSDKUtils2;

    private NewsItem newsItem;
    /**
     * Share fields keyed by the SHARE_* constants below; set through setShareInfo and read by
     * onClick and showShare.
     */
    private HashMap<String, String> hashMap;
    private GzImage gzImage;
    private ImageView collectImg;
    /**
     * The keys of the share map; their values are all built in getInstance from the NewsItem.
     */
    public static final String SHARE_URL = "share_url";
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_TEXT_CONTENT = "share_context";
    public static final String SHARE_IMAGE_URL = "share_imageurl";
    public static final String SHARE_ORIGIN = "share_origin";
    public static final String SHARE_ORIGIN_LOGO = "share_origin_logo";
    public static final String SHARE_ID = "share_id";

    /**
     * 客户端回调
     */
    UserActionUtils.ResultCallBack gzResultCallBack, collectResultCallBack;

    public ShareSDKUtils2(Activity context) {

        // The owner Activity is set right away because every click handler and share call reaches
        // the Activity through getOwnerActivity.
        super(context, R.style.dialog_bottom_pop);
        setOwnerActivity(context);
        // Created before any click can happen, because the DingTalk branch of onClick asks this
        // API whether the app is installed and supports sharing.
        iddShareApi = DDShareApiFactory.createDDShareApi(context, "YOUR_DINGTALK_APP_ID"
                , true);
        setContentView(R.layout.dialog_share_layout2);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_wechatmoment).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
        findViewById(R.id.share_weibo).setOnClickListener(this);
        findViewById(R.id.share_dingding).setOnClickListener(this);
        findViewById(R.id.share_collect).setOnClickListener(this);
        findViewById(R.id.share_copy).setOnClickListener(this);
        findViewById(R.id.share_attention).setOnClickListener(this);
        findViewById(R.id.share_dismiss).setOnClickListener(this);
        gzImage = findViewById(R.id.attentionimg);
        collectImg = findViewById(R.id.collectimg);
        setCanceledOnTouchOutside(true);
        // Applied after setContentView: the window is anchored to the bottom, spans the full width
        // and is only as tall as its content.
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

    }

    @Override
    public void onClick(View v) {

        // Every branch except the two early returns in the DingTalk case falls through to
        // dismiss(); the dismiss button's own case only exists to reach that call.
        switch (v.getId()) {
            case R.id.share_wechat:
                showShare(getOwnerActivity(), Wechat.NAME, hashMap);
                break;
            case R.id.share_wechatmoment:
                showShare(getOwnerActivity(), WechatMoments.NAME, hashMap);
                break;
            case R.id.share_qq:
                showShare(getOwnerActivity(), QQ.NAME, hashMap);
                break;
            case R.id.share_weibo:
                showShare(getOwnerActivity(), SinaWeibo.NAME, hashMap);
                break;
            case R.id.share_dingding:
                // If either check fails the method returns before dismiss(), so the dialog stays
                // open after the toast.
                if (!iddShareApi.isDDAppInstalled()) {
                    AlertUtils.getsingleton().makeText(getOwnerActivity(), "您未安装钉钉", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!iddShareApi.isDDSupportAPI()) {
                    AlertUtils.getsingleton().makeText(getOwnerActivity(), "您的钉钉不支持分享，可能是因为版本过低", Toast.LENGTH_SHORT).show();
                    return;
                }

                showShare(getOwnerActivity(), Dingding.NAME, hashMap);
                break;
            case R.id.share_collect:
                // Video and live items are collected with type "SP" and all others with "WZ"; the
                // icon's selected state is passed as the item's current collected status.
                String type = newsItem.isVideo() || newsItem.isLive() ? "SP" : "WZ";
                SCAction scAction = new SCAction().SC(getOwnerActivity(), newsItem.getId(),
                        newsItem.getTitle(), type, collectImg.isSelected(), newsItem);
                scAction.setOnSCChangeListener(new SCAction.onSCChangeListener() {
                    @Override
                    public void onSuccess(String msg) {
                        // On success the icon flips: if it was selected the item has just been
                        // removed from the collection, otherwise it has just been added; onFail
                        // leaves the icon unchanged.
                        if (collectImg.isSelected()) {
                            AlertUtils.getsingleton().toastCenter("取消收藏");
                            collectImg.setSelected(false);
                        } else {
                            AlertUtils.getsingleton().toastCenter("收藏成功");
                            collectImg.setSelected(true);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
                break;
            case R.id.share_copy:
                ClipboardManager cmb = (ClipboardManager) getOwnerActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the article URL from the share map goes to the clipboard, under the label
                // "content".
                cmb.setPrimaryClip(ClipData.newPlainText("content", hashMap.get(SHARE_URL)));
                AlertUtils.getsingleton().makeText(getOwnerActivity(), "链接已经复制", Toast.LENGTH_SHORT).show();
                break;
            case R.id.share_attention:
                // The follow request uses the origin code, logo and article id from the share map,
                // and hands the image view and the stored follow callback to UserActionUtils.
                UserActionUtils.solveDxhGz(getOwnerActivity(), "0", hashMap.get(SHARE_ID),
                        hashMap.get(SHARE_ORIGIN), hashMap.get(SHARE_ORIGIN_LOGO),
                        gzResultCallBack, gzImage);
                break;
            case R.id.share_dismiss:
                break;
        }
        // Runs straight after the action starts, so the collect and follow results arrive after
        // the dialog is gone and update views of a dismissed dialog.
        dismiss();

    }

    /**
     * Reuses or recreates the dialog, then rebuilds the whole share map on every call. The text
     * content falls back from summary to origin to a fixed string: with an empty summary and
     * origin "X", the content is "X".
     */
    public static ShareSDKUtils2 getInstance(Activity act, NewsItem newsItem) {

        if (shareSDKUtils2 == null || shareSDKUtils2.getOwnerActivity() != act) {
            shareSDKUtils2 = new ShareSDKUtils2(act);
        }
        shareSDKUtils2.setNewsItem(newsItem);
        HashMap<String, String> map = new HashMap<>();
        //地址
        map.put(SHARE_URL, newsItem.getVisitUrl());
        //标题；
        map.put(SHARE_TITLE, newsItem.getTitle());
        //内容。
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            map.put(SHARE_TEXT_CONTENT, newsItem.getSummary());
        } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
            map.put(SHARE_TEXT_CONTENT, newsItem.getOrigin());
        } else {
            map.put(SHARE_TEXT_CONTENT, "南阳新闻");
        }
        map.put(SHARE_ORIGIN, newsItem.getArticleOriginCode());
        map.put(SHARE_ORIGIN_LOGO, newsItem.getArticleOriginLogo());
        map.put(SHARE_ID, newsItem.getId());
        // The share image is the first cover image if there is one, otherwise the first
        // attachment, otherwise null.
        ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem.getCoverImagesList();
        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
        String imgUrl = null;
        if (coverImagesList != null && !coverImagesList.isEmpty()) {
            imgUrl = coverImagesList.get(0).getUrl();
        } else if (articleAttachmentsList != null && !articleAttachmentsList.isEmpty()) {
            imgUrl = articleAttachmentsList.get(0).getUrl();
        }
        map.put(SHARE_IMAGE_URL, imgUrl);
        shareSDKUtils2.setShareInfo(map);
        return shareSDKUtils2;

    }

    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    /**
     * Stores the given map itself rather than a copy.
     */
    public void setShareInfo(HashMap map) {
        hashMap = map;
    }

    private static final String CURRENT_USING_APP_ID = "package_app_id_holder";

    private static final String ONLINE_APP_ID = "app_id_holder";
    private static final String ONLINE_PACKAGE_NAME = "package_name_holder";
    private static final String ONLINE_SIGNATURE = "signature_holder";

    /**
     * Runs three independent checks: the package name, the app id and the MD5 signature of this
     * package are each compared with a constant. Each mismatch shows its own toast, so up to three
     * toasts can appear.
     */
    void checkDingdingInfo() {
        String pkgName = getOwnerActivity().getPackageName();
        if (!TextUtils.equals(ONLINE_PACKAGE_NAME, pkgName)) {
            //包名与线上申请的不匹配
            AlertUtils.getsingleton().makeText(getOwnerActivity(), "包名与线上申请的不匹配", Toast.LENGTH_SHORT).show();
        }
        if (!TextUtils.equals(ONLINE_APP_ID, CURRENT_USING_APP_ID)) {
            //APP_ID 与生成的不匹配
            AlertUtils.getsingleton().makeText(getOwnerActivity(), "APP_ID 与生成的不匹配", Toast.LENGTH_SHORT).show();
        }
        String sign = SignatureCheck.getMD5Signature(getOwnerActivity(), getOwnerActivity().getPackageName());
        if (!TextUtils.equals(ONLINE_SIGNATURE, sign)) {
            //签名与线上生成的不符
            AlertUtils.getsingleton().makeText(getOwnerActivity(), "签名与线上生成的不符", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static so it can be called without a dialog. Missing title, URL or text become empty strings
     * before being passed to OnekeyShare. The platform is only set when platForm is non-null.
     */
    public static void showShare(Activity activity, String platForm, HashMap<String, String> hashMap) {
        LogUtils.i("fkdsalkfdsaf", hashMap.toString());

        String title = hashMap.get(SHARE_TITLE);
        title = title == null ? "" : title;
        String url = hashMap.get(SHARE_URL);
        url = url == null ? "" : url;
        String context = hashMap.get(SHARE_TEXT_CONTENT);
        context = context == null ? "" : context;
        OnekeyShare oks = new OnekeyShare();
        if (platForm != null) {
            oks.setPlatform(platForm);
        }
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        // The one article URL is used as the title link, the shared URL and the site URL.
        oks.setTitleUrl(url);
        oks.setText(context);
        oks.setImageUrl("https://media2.example/data_02/151/1/2024/09/04/e2112804e1dd7041d6861af1faa37d2f.jpg");
        oks.setUrl(url);
        // The same text serves as both the shared text and the comment.
        oks.setComment(context);
        oks.setSite(activity.getString(R.string.app_name));
        oks.setSiteUrl(url);
        oks.show(activity);
        // Tracking runs after the share UI has been shown and only when an article id exists; any
        // exception from building or sending the event is caught, so tracking cannot stop the
        // share.
        if (hashMap.get(SHARE_ID) != null) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("articleId", hashMap.get(SHARE_ID));
                properties.put("type", platForm);
                SensorsDataAPI.sharedInstance().track("ShareArticle", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds a DingTalk web-page request and sends it through sendReqToDing when ding is true,
     * otherwise through sendReq.
     */
    private void sendWebPageMessage(boolean ding/*是否是钉钉*/) {
        // 初始化一个DDWebpageMessage
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        webPageObject.mUrl = "http://www.baidu.com";

        // 构造一个DDMediaMessage
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageObject;
        mediaMessage.mTitle = "title";
        mediaMessage.mContent = null;
        mediaMessage.mThumbUrl = "http://img.qdaily.com/uploads/20160606152752iqaH5t4KMvn18BZo.gif";

        // This second assignment replaces the thumbnail set just above.
        mediaMessage.mThumbUrl = "http://static.dingtalk.com/media/lAHPBY0V4shLSVDMlszw_240_150.gif";

        // 构造一个Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;

        if (ding) {
            iddShareApi.sendReqToDing(req);
        } else {
            iddShareApi.sendReq(req);
        }
    }

    /**
     * Created in the constructor and used for the DingTalk install and support checks and for
     * sending requests.
     */
    private IDDShareApi iddShareApi;

    /**
     * 设置当前的状态。
     */
    public void setState(boolean followStatus, boolean collectStatus) {
        // The two flags drive the selected state of the follow and collect icons, and onClick
        // reads that state back for the next follow or collect action.
        gzImage.setSelected(followStatus, false);
        collectImg.setSelected(collectStatus);
    }

    /**
     * 显示POP
     */
    public void showPop() {
        // The dialog is refused when there is no item or when the item's ext field for disabled
        // sharing is exactly "true"; in every other case it is shown with null callbacks.
        if (newsItem == null) {
            AlertUtils.getsingleton().toast("暂时不支持分享功能");
            return;
        }
        if ("true".equals(newsItem.getExtField("禁用分享"))) {
            AlertUtils.getsingleton().toast("暂时不支持分享功能");
            return;
        }
        showPop(null, null);
    }

    public void showPop(UserActionUtils.ResultCallBack gzResultCallBack, UserActionUtils.ResultCallBack collectResultCallBack) {
        // The callbacks are stored before show() so they are in place when any button is tapped.
        this.gzResultCallBack = gzResultCallBack;
        this.collectResultCallBack = collectResultCallBack;
        show();
    }

    public void hidePop() {
        // Uses hide() rather than dismiss(), so the dialog stays alive and showPop can show it
        // again.
        hide();
    }


}
