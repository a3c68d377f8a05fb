/*
 * Maps an event name string to a newly built BaseEvent handler, and is used by EventDistribute to
 * dispatch both H5 and uni-app events. Each call constructs a fresh object, so no handler instance
 * is shared between calls. Several names are aliases that lead to the same class. Any name that is
 * not listed, or that fails MyStringUtils.isString, yields null, which callers treat as "no
 * handler".
 */
package cn.lornelor.cloudnanyang.uni_h5_event;

import cn.lornelor.cloudnanyang.uni_h5_event.event.BaseEvent;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventAdJump;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventAlert;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventAppEnv;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventAppNavTitle;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventAppRoute;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventAppSensors;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventBrowserJump;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventCheckAudioFile;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventCheckCity;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventComment;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventDisableGestureBackForward;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventDownloadFile;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventDxqIdJump;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventDxqInfo;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventDxqType;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventDxrxUpload;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventFileIO;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventFusionIdJump;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventGetFirstToken;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventGetInfo;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventGetNativeValueForKey;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventGetNotificationState;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventGetPermission;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventGetUserId;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventGetUserInfo;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventGps;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventH5Pay;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventHUD;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventHideShare;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventInfoVerify;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventInputBoxClickCallback;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventInstalled;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventIsPageInStack;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventJubao;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventKvStore;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventLogout;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventLycPay;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventMessageLogin;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventMessagePayment;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventMessageUserInfo;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventMoreReply;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventOpenAndroidMap;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventOpenNewsDetail;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventReply;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventRequest;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventRequestImageUpdate;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventRequestShareUrl;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventRxPlay;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventRxStatusChange;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventSaveDraft;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventSelectColumn;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventSelectTabbarIndex;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventSelectionCallback;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventShare;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventShareContent;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventShowImg;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventTempleteListJump;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventToast;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventUniAppJump;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventWebBack;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventWxAppJump;
import cn.lornelor.cloudnanyang.uni_h5_event.event.EventWxCustomerService;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

//事件创建工厂，
public class EventFactory {

    /**
     * Matching is exact and case-sensitive through a String switch, so "Toast" returns null while
     * "toast" returns EventToast. The handler never receives the name itself, only what
     * EventDistribute passes to eventHandle. Aliases that share a class therefore cannot be told
     * apart inside the handler unless param differs.
     */
    public static BaseEvent createEvent(String value) {
        // A String switch throws NullPointerException on a null value, so this check is what
        // stands between the caller's value and the switch.
        if (!MyStringUtils.isString(value)) return null;
        // To support a new event, add its name as a case here. Java rejects duplicate case labels
        // at compile time, so each name can map to only one handler.
        switch (value) {
            //alert
            case "alert":
                return new EventAlert();
            //toast
            case "toast":
                return new EventToast();
            //网页关闭
            case "webBack":
            // These three names fall through to the same handler and behave identically for the
            // same param.
            case "message_close":
            case "gotoHomePage":
                return new EventWebBack();
            //展示图片
            case "showImg":
            // "previewImage" is an alias of "showImg"; both reach the same image handler.
            case "previewImage":
                return new EventShowImg();
            //图像上传
            case "requestImageUpdate":
                return new EventRequestImageUpdate();
            // "h5Pay" has its own handler, separate from "message_payment" and "lyc_pay" further
            // down.
            case "h5Pay":
                return new EventH5Pay();
            //分享
            case "share":
            // "shareMed" shares the handler of "share"; "shareContent" and "requestShareUrl" map
            // to different classes.
            case "shareMed":
                return new EventShare();
            //隐藏分享
            case "hideShare":
                return new EventHideShare();
            //用户信息
            case "message_userInfo":
                return new EventMessageUserInfo();
            //网页登录
            case "message_login":
            // All three names reach one handler, so token requests and login messages run the same
            // code.
            case "getToken":
            case "getVoteToken":
                return new EventMessageLogin();
            //分享请求参数
            case "requestShareUrl":
                return new EventRequestShareUrl();
            //进入浏览器
            case "browserJump":
                return new EventBrowserJump();
            //单个新闻id打开
            case "openNewsDetail":
            // "articleIdJump" is an alias of "openNewsDetail".
            case "articleIdJump":
                return new EventOpenNewsDetail();
            //GPS
            case "GPS":
                return new EventGps();
            // These two names are distinct events with separate classes, not aliases.
            case "rxPlay":
                return new EventRxPlay();
            case "rxStatusChange":
                return new EventRxStatusChange();
            //uniapp跳转
            case "uniappJump":
                return new EventUniAppJump();
            //举报
            case "jumpReport":
                return new EventJubao();
            //留言和评论跳转
            case "reply":
                return new EventReply();
            case "comment":
                return new EventComment();
            case "templeteListJump":
                return new EventTempleteListJump();
            case "moreReply":
                return new EventMoreReply();
            // Handler classes keep the short prefixes of their event names, such as dxq here and
            // in "dxqSelectType" and "dxqSelectInfo".
            case "dxqIdJump":
                return new EventDxqIdJump();
            case "message_route":
            // "message_route" and "appRoute" share one routing handler.
            case "appRoute":
                return new EventAppRoute();
            case "adJump":
                return new EventAdJump();
            case "infoVerify":
                return new EventInfoVerify();
            case "message_payment":
                return new EventMessagePayment();
            case "lyc_pay":
                return new EventLycPay();
            case "getUserId":
                return new EventGetUserId();
            // "getUserInfo" maps to EventGetUserInfo, while "getInfo" and "userInfo" below map to
            // EventGetInfo, so similar-looking names reach different code.
            case "getUserInfo":
                return new EventGetUserInfo();
            case "selectColumn":
                return new EventSelectColumn();
            case "logout":
                return new EventLogout();
            case "dxqSelectType":
                return new EventDxqType();
            case "dxqSelectInfo":
                return new EventDxqInfo();
            case "dxrxUpload":
                return new EventDxrxUpload();
            case "appEnv":
                return new EventAppEnv();
            case "appNavTitle":
                return new EventAppNavTitle();
            case "selectionCallback":
                return new EventSelectionCallback();
            case "inputBoxClickCallback":
                return new EventInputBoxClickCallback();
            case "openMap":
            // "openMap" and "openAndroidMap" both reach the handler tied to
            // EventOpenAndroidMapActivity's map dialog.
            case "openAndroidMap":
                return new EventOpenAndroidMap();
            case "isPageInStack":
                return new EventIsPageInStack();
            case "fileIO":
                return new EventFileIO();
            case "checkCity":
                return new EventCheckCity();
            case "request":
                return new EventRequest();
            case "downloadFile":
                return new EventDownloadFile();
            case "kvStore":
                return new EventKvStore();
            case "getNativeValueForKey":
                return new EventGetNativeValueForKey();
            case "checkAudioFile":
                return new EventCheckAudioFile();
            case "disableGestureBackForward":
                return new EventDisableGestureBackForward();
            case "fusionIdJump":
                return new EventFusionIdJump();
            case "getPermission":
                return new EventGetPermission();
            case "getInfo":
            // "userInfo" is an alias of "getInfo", not of "message_userInfo" or "getUserInfo".
            case "userInfo":
                return new EventGetInfo();
            case "getFirstToken":
                return new EventGetFirstToken();
            case "selectTabbarIndex":
                return new EventSelectTabbarIndex();
            case "installed":
                return new EventInstalled();
            case "getNotificationState":
                return new EventGetNotificationState();
            // The name is upper-case and matches only "HUD" exactly; its handler pairs with
            // EventHUDActivity.
            case "HUD":
                return new EventHUD();
            case "saveDraft":
                return new EventSaveDraft();
            case "wxCustomerService":
                return new EventWxCustomerService();
            case "shareContent":
                return new EventShareContent();
            case "appSensors":
                return new EventAppSensors();
            case "wxappJump":
                return new EventWxAppJump();
        }
        // Reached for any string with no case. EventDistribute then returns null without calling
        // any handler.
        return null;
    }


}
