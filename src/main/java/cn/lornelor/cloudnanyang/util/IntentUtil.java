/*
 * Static helpers that turn an article id, a URL, a share or push payload, or a server-configured
 * entry into an Activity launch. The routes meet in a few places. Plain http(s) pages end in
 * WebNewsActivity through webFilterJump. Links carrying msgType and id go through jumpFromShare,
 * which calls UniJumpUtil.Liyuanchun, webFilterJump or the article lookup in jumpFromNewsId. Other
 * schemes go to the system as ACTION_VIEW. Every launch passes through start. The one piece of
 * shared mutable state is sUserTagCallback: jumpUserTagPage stores it, and endUserTagPage clears
 * it and fires it.
 */
package cn.lornelor.cloudnanyang.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.bean.ShareJumpBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.UserTagVisitBean;
import cn.lornelor.cloudnanyang.m_mine.usertag.UserTagGenderActivity;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_mine.MessageListActivity;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.WebNewsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.widgets.tip.BaseTip;
import cn.lornelor.cloudnanyang.widgets.tip.TipCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

/**
 * 应用内的统一跳转：按文章 id、网址、分享/推送参数、配置项打开对应页面
 */
public class IntentUtil {
    /**
     * 没有单独配置时用的微信 appid
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * VR 频道（NewsItem 里 VR 文章所在频道）
     */
    private static final String VR_CHANNEL_ID = "1895286538329849857";

    // ---------------- 文章 ----------------

    public static void jumpFromNewsId(Context context, String articleId) {
        // A null params leaves the article's link exactly as the server returned it.
        jumpFromNewsId(context, articleId, null);
    }

    /**
     * 取到文章后按它自己的类型打开；params（如 "&dxnumId=1"）拼到文章的链接地址后面
     */
    public static void jumpFromNewsId(final Context context, String articleId, final String params) {
        // An empty id returns silently, with no request and no toast.
        if (TextUtils.isEmpty(articleId)) {
            return;
        }
        NetUtils.getArticleDetail(articleId, new ArticleDetail.ArticleDetailCallBack() {
            @Override
            public void onResponse(ArticleDetail response, int id) {
                // A null response, a nonzero code and a missing result all count as failure; the
                // toast is the only feedback and no page opens.
                if (response == null || response.getCode() != 0 || response.getResult() == null) {
                    AlertUtils.getsingleton().toast("获取文章失败");
                    return;
                }
                NewsItem item = new NewsItem().set(response.getResult());
                if (item.getCoverType() == null) {
                    // the detail carries no cover type; lists (and the history) pick a row by the cover image
                    item.setCoverType("");
                }
                if (!TextUtils.isEmpty(params) && !TextUtils.isEmpty(item.getLinkTo())) {
                    String link = item.getLinkTo();
                    item.setLinkTo(link + (link.contains("?") ? params : "?" + params.replaceFirst("^&", "")));
                }
                // jumpIntoDetail on the item picks the destination from the item's own fields; an
                // empty list is passed as its second argument.
                item.jumpIntoDetail(context, new ArrayList<NewsItem>());
            }
        });
    }

    /**
     * 打开 id 对应的网页文章，网页地址带上 redirectPath（由 WebNewsActivity 取文章并拼接）
     */
    public static void jumpFromNewsId(String redirectPath, Context context, String articleId) {
        // Unlike the two-argument overloads, no request is made here: only the id is set and
        // WebNewsActivity loads the rest. The overloads are told apart by argument position, since
        // redirectPath comes before the Context.
        NewsItem item = new NewsItem();
        item.setId(articleId);
        start(context, new Intent(context, WebNewsActivity.class).putExtra("EXTRA", item).putExtra("EXTRA_2", redirectPath));
    }

    /**
     * 文章指向微信小程序时（链接为小程序原始 id "gh_..."，可带 "/页面路径"）直接打开并返回 true
     */
    public static boolean openSmallRoutine(Context context, NewsItem item) {
        // A null item or null link returns false, so the caller keeps its normal handling.
        String link = item == null ? null : item.getLinkTo();
        if (link == null || !link.startsWith("gh_")) {
            return false;
        }
        // The link splits at the first slash. "gh_abc/pages/index?id=1" gives origin id "gh_abc"
        // and path "pages/index?id=1"; "gh_abc" alone gives a null path, which opens the home
        // page.
        int slash = link.indexOf('/');
        return openSmallRoutine(context, WX_APP_ID, slash < 0 ? link : link.substring(0, slash), slash < 0 ? null : link.substring(slash + 1));
    }

    /**
     * 打开微信小程序：originId 为小程序原始 id，path 为空时打开首页
     */
    public static boolean openSmallRoutine(Context context, String appId, String originId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // It returns true after this toast as well, so a caller checking the result treats the
        // link as handled and does not try another route.
        if (!api.isWXAppInstalled()) {
            AlertUtils.getsingleton().toast("您还没有安装微信");
            return true;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        // The release build of the mini program is always requested.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
        return true;
    }

    // ---------------- 网址 ----------------

    public static void webFilterJump(Context context, String url, NewsItem item) {
        // Navigation stays visible by default.
        webFilterJump(context, url, item, false);
    }

    /**
     * 网页在应用内的 WebNewsActivity 打开（item 为空时新建）；分享链接和其他协议交给 jumpFromHyperlink
     */
    public static void webFilterJump(Context context, String url, NewsItem item, boolean hideNav) {
        if (TextUtils.isEmpty(url)) {
            AlertUtils.getsingleton().toast("链接地址为空");
            return;
        }
        Uri uri = Uri.parse(url);
        // Non-web schemes, and web URLs carrying both msgType and id, are passed to
        // jumpFromHyperlink with inWebPage false. Neither of those branches comes back here: share
        // links go to jumpFromShare and other schemes to ACTION_VIEW, so there is no recursion.
        if (!isWeb(uri) || isShareLink(uri)) {
            jumpFromHyperlink(context, null, url, false);
            return;
        }
        if (item == null) {
            item = new NewsItem();
        }
        // The caller's item is changed in place. linkTo is always overwritten with url, but
        // visitUrl is filled only when empty, so an item that already has its own visitUrl keeps
        // it.
        item.setLinkTo(url);
        if (TextUtils.isEmpty(item.getVisitUrl())) {
            item.setVisitUrl(url);
        }
        start(context, new Intent(context, WebNewsActivity.class).putExtra("EXTRA", item).putExtra(WebNewsActivity.HIDE_NAV, hideNav));
    }

    public static void appRouteJump(Context context, String url) {
        appRouteJump(context, url, null);
    }

    /**
     * 网页要求打开的应用内页面；shareUrl 为分享时用的地址
     */
    public static void appRouteJump(Context context, String url, String shareUrl) {
        // A fresh item means shareUrl, possibly null, is its only preset field; webFilterJump then
        // fills linkTo and visitUrl.
        NewsItem item = new NewsItem();
        item.setShareUrl(shareUrl);
        webFilterJump(context, url, item);
    }

    /**
     * 网页里点击链接：分享格式（带 msgType、id）的进入对应页面，其他协议交给系统；
     * 普通网页在网页页面里（inWebPage）继续加载并返回 false，否则另开网页页面
     */
    public static boolean jumpFromHyperlink(Context context, WebView view, String url, boolean inWebPage) {
        // An empty URL returns false, the same answer as a link left to the web page.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // The share check runs first, so an http link carrying msgType and id opens its target
        // page instead of loading in the web page.
        if (isShareLink(uri)) {
            jumpFromShare(context, uri);
        } else if (!isWeb(uri)) {
            try {
                // Schemes such as tel: or an app's own scheme go to the system; when nothing can
                // handle them, the toast shows and the method still returns true.
                start(context, new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                AlertUtils.getsingleton().toast("未安装可以打开该链接的应用");
            }
        } else if (inWebPage) {
            // False tells the calling web page to load the URL itself.
            return false;
        } else {
            // The URL here is http(s) and not a share link, so webFilterJump opens WebNewsActivity
            // directly.
            webFilterJump(context, url, null);
        }
        return true;
    }

    // ---------------- 分享、推送 ----------------

    public static void jumpFromShare(Context context, Uri uri) {
        // Only these four query parameters are read, decoded by Uri; a missing one stays null.
        ShareJumpBean bean = new ShareJumpBean();
        bean.setMsgType(uri.getQueryParameter("msgType"));
        bean.setId(uri.getQueryParameter("id"));
        bean.setRedirectPath(uri.getQueryParameter("redirectPath"));
        bean.setSid(uri.getQueryParameter("sid"));
        jumpFromShare(context, bean);
    }

    /**
     * 带 redirectPath 的是梨园春小程序页面；msgType 5 的 id 是网址；其余 id 为文章 id
     */
    public static void jumpFromShare(Context context, ShareJumpBean bean) {
        if (bean == null) {
            return;
        }
        // A redirectPath wins over every msgType.
        if (!TextUtils.isEmpty(bean.getRedirectPath())) {
            UniJumpUtil.Liyuanchun.fromShare(context, bean.getRedirectPath(), bean.getId(), bean.getSid());
        } else if ("5".equals(bean.getMsgType()) && bean.getId() != null && bean.getId().startsWith("http")) {
            webFilterJump(context, bean.getId(), null);
        } else {
            jumpFromNewsId(context, bean.getId());
        }
    }

    // ---------------- 配置项 ----------------

    /**
     * 首页、南阳圈、我的等处服务器配置的入口。type 7 为特殊功能（specialTypeId：4 消息，9 支付宝小程序，
     * 10 微信小程序，12 VR 视频，小程序 id 在 linkUrl）；其他类型由 NewsFragmentActivity 按类型和频道打开
     */
    public static void clickTabJump(Context context, RecommendTabBean.ResultBean bean) {
        if (bean == null) {
            return;
        }
        // The login check runs before the type dispatch, so type 7 entries also honour needLogin.
        if (bean.getNeedLogin() == 1 && !AppHelper.isLogined()) {
            AppHelper.jumpLogin(context);
            return;
        }
        if (bean.getType() != 7) {
            start(context, new Intent(context, NewsFragmentActivity.class).putExtra(NewsFragmentActivity.SELECTIONCHANNEL, bean));
            return;
        }
        switch (bean.getSpecialTypeId()) {
            case 4:
                // The message list checks login again even when needLogin is not 1.
                if (AppHelper.isLogined()) {
                    start(context, new Intent(context, MessageListActivity.class));
                } else {
                    AppHelper.jumpLogin(context);
                }
                break;
            case 9:
                try {
                    // linkUrl is appended to the alipays URI unencoded as the app id;
                    // ActivityNotFoundException means no app handles that scheme.
                    start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=" + bean.getLinkUrl())));
                } catch (ActivityNotFoundException e) {
                    AlertUtils.getsingleton().toast("请先安装支付宝");
                }
                break;
            case 10:
                // linkUrl is the mini program's origin id; a null path opens its home page.
                openSmallRoutine(context, WX_APP_ID, bean.getLinkUrl(), null);
                break;
            case 12:
                // A new bean is sent instead of the configured one: only the name is kept, with
                // the id fixed to VR_CHANNEL_ID and the type set to 1 instead of 7.
                RecommendTabBean.ResultBean vr = new RecommendTabBean.ResultBean();
                vr.setName(bean.getName());
                vr.setId(VR_CHANNEL_ID);
                vr.setType(1);
                start(context, new Intent(context, NewsFragmentActivity.class).putExtra(NewsFragmentActivity.SELECTIONCHANNEL, vr));
                break;
            default:
                // Any other specialTypeId falls back to linkUrl as a web page; without a link only
                // the toast appears.
                if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                    webFilterJump(context, bean.getLinkUrl(), null);
                } else {
                    AlertUtils.getsingleton().toast("暂不支持该功能");
                }
                break;
        }
    }

    /**
     * 健康频道的各个页面，它们都从 SELECTIONCHANNEL 读 Channel.ResultBean
     */
    public static void jumpToHealthChannel(Context context, Class<?> activity, String channelName, String channelId, String description) {
        // The channel id goes in through the constructor, while name and description are set
        // afterwards.
        Channel.ResultBean bean = new Channel.ResultBean(channelId);
        bean.setChannelName(channelName);
        bean.setDescriptionRemark(description);
        start(context, new Intent(context, activity).putExtra(NewsFragmentActivity.SELECTIONCHANNEL, bean));
    }

    // ---------------- 其他 ----------------

    public static void jumpWXCustomerServiceChat(Context context, String corpId, String url) {
        // Uses the default app id.
        jumpWXCustomerServiceChat(context, WX_APP_ID, corpId, url);
    }

    /**
     * 打开企业微信客服会话
     */
    public static void jumpWXCustomerServiceChat(Context context, String appId, String corpId, String url) {
        // Unlike openSmallRoutine, this reports nothing back; a missing app only shows the toast.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            AlertUtils.getsingleton().toast("您还没有安装微信");
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = url;
        api.sendReq(req);
    }

    /**
     * 标签页结束时（保存、跳过或返回）要通知的首页提示
     */
    private static TipCallback sUserTagCallback;

    /**
     * 兴趣标签设置页（性别 → 年龄 → 兴趣）。isTip 为首页弹窗链的一步：登录用户还没设置过标签时才打开，
     * 否则（未登录、已设置、请求失败）这一步直接结束；设置页里的入口总是打开
     */
    public static void jumpUserTagPage(final Context context, boolean isTip, final TipCallback callback) {
        // Opened outside the tip chain, the page starts at once with no request, and the callback
        // is neither stored nor called.
        if (!isTip) {
            start(context, new Intent(context, UserTagGenderActivity.class));
            return;
        }
        // The check is asynchronous; the callback fires later from the Retrofit callback.
        SAASRetrofitFactory.createUserTagApi().getUserTagVisit().enqueue(new Callback<BaseEntity<UserTagVisitBean>>() {
            @Override
            public void onResponse(Call<BaseEntity<UserTagVisitBean>> call, Response<BaseEntity<UserTagVisitBean>> response) {
                BaseEntity<UserTagVisitBean> bean = response.body();
                // The page opens only when the body exists (body() is null for non-2xx responses),
                // the code is 0, a result is present and isVisit is false.
                if (bean != null && bean.getCode() == 0 && bean.getResult() != null && !bean.getResult().isVisit()) {
                    // The callback is stored before the page starts, so endUserTagPage can find it
                    // when the tag pages finish.
                    sUserTagCallback = callback;
                    start(context, new Intent(context, UserTagGenderActivity.class));
                } else if (callback != null) {
                    // Every outcome that does not open the page ends this step at once, so the
                    // home chain is never left waiting.
                    callback.onCallback(BaseTip.STATE_END);
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<UserTagVisitBean>> call, Throwable t) {
                if (callback != null) {
                    callback.onCallback(BaseTip.STATE_END);
                }
            }
        });
    }

    /**
     * 标签设置结束，首页弹窗链继续下一步
     */
    public static void endUserTagPage() {
        // The field is read and cleared before the callback runs, so a second call (for example
        // save and then back) does nothing, and the callback can store a new value without it
        // being erased.
        TipCallback callback = sUserTagCallback;
        sUserTagCallback = null;
        if (callback != null) {
            callback.onCallback(BaseTip.STATE_END);
        }
    }

    private static boolean isWeb(Uri uri) {
        // The scheme is compared case-insensitively; a URI with no scheme gives a null scheme and
        // counts as not web.
        return "http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme());
    }

    /**
     * 分享/深度链接格式：带 msgType 和 id 两个参数
     */
    private static boolean isShareLink(Uri uri) {
        // isHierarchical must come first because getQueryParameter throws
        // UnsupportedOperationException on opaque URIs such as "mailto:a@b".
        return uri.isHierarchical() && uri.getQueryParameter("msgType") != null && uri.getQueryParameter("id") != null;
    }

    private static void start(Context context, Intent intent) {
        // Starting an Activity from an Application or Service context requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
