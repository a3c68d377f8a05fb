/*
 * Opens uni-app mini-programs through DCUniMPSDK with a JSON payload built mostly from values read
 * from SharePreferenceU, and stores each returned IUniMP handle in a static map keyed by app id.
 * Nearly every launcher follows the same steps: build a JSONObject, set it as both extraData and
 * arguments of a UniMPOpenConfiguration, set path and redirectPath to one page, pick a splash view
 * class, then open and cache. Exceptions thrown while building or opening are caught and end in a
 * toast, a log line or a stack trace. HuaYu.InitToDetail, Liyuanchun.fromShare and
 * Hotline.InitToDetail first check that the SDK is initialized, and if it is not, they park a
 * UniOpenEvent on MyApp. Hotline.addHotline gates the submit page behind login, a one-time notice
 * dialog and runtime permissions.
 */
package cn.lornelor.cloudnanyang.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.bean.DistrictBean;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.event.UniOpenEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_disclosure.HotLineView;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.HuaYuView;
import cn.lornelor.cloudnanyang.widgets.UserToKnowDialog;

import com.luck.picture.lib.permissions.RxPermissions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.json.JSONObject;

public class UniJumpUtil {

    /**
     * Shared by every launcher in this class. It holds one handle per app id, so opening the same
     * app again replaces the earlier handle.
     */
    private static final HashMap<String, IUniMP> mUniMPCaches = new HashMap<>();

    /**
     * A later put for the same appid overwrites the stored handle. HashMap also accepts a null
     * handle.
     */
    public static void putUniMPCaches(String appid, IUniMP iUniMP) {
        mUniMPCaches.put(appid, iUniMP);
    }

    /**
     * Returns null when no open has been recorded for appid.
     */
    public static IUniMP getUniMPCaches(String appid) {
        return mUniMPCaches.get(appid);
    }

    public static void customJump(Context context, String appid, String path) {
        // A null data value makes the overload build its default payload of token and debug flag.
        customJump(context, appid, path, null);
    }

    public static void customJump(Context context, String appid, String path, String data) {
        try {
            JSONObject jsonObject = null;
            // TextUtils.isEmpty treats null and "" alike, and either one gives the default
            // payload. Any other string is parsed as a JSON object and passed through as is, so no
            // token is added. For example, data "{\"a\":1}" sends only a=1. A malformed string
            // throws JSONException, which the catch below turns into a toast.
            if (TextUtils.isEmpty(data)) {
                jsonObject = new JSONObject();
                jsonObject.put("token", SharePreferenceU.getAccess_token());
                // The flag is stored as an int: DEBUG_MODE true gives 1, and false or unset gives
                // 0.
                jsonObject.put("debug", SharePreferenceU.read("DEBUG_MODE", false) ? 1 : 0);
            } else {
                jsonObject = new JSONObject(data);
            }
            UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
            mUniMPOpenConfiguration.splashClass = HotLineView.class;
            // The same object serves as both extraData and arguments, and path and redirectPath
            // both get the caller's page.
            mUniMPOpenConfiguration.extraData = jsonObject;
            mUniMPOpenConfiguration.path = path;
            mUniMPOpenConfiguration.redirectPath = path;
            mUniMPOpenConfiguration.arguments = jsonObject;
            IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, appid, mUniMPOpenConfiguration);
            // The handle is cached only after openUniMP returns. If it throws, nothing is stored.
            UniJumpUtil.putUniMPCaches(appid, mUniMP);
        } catch (Exception e) {
            showToast("打开小程序失败");
        }
    }

    private static void showToast(String message) {
        AlertUtils.getsingleton().toast(message);
    }

    /**
     * Launchers that open app ids __UNI__583DF86 and __UNI__D2EF053 behind the HuaYuView splash.
     */
    public static class HuaYu {

        /**
         * When the SDK is not initialized yet, the request is parked as a UniOpenEvent of type 3
         * on MyApp, with uniMPPath, to be handled later.
         */
        public static void InitToDetail(Context context, String trackId, String uniMPPath) {
            // The parked event's fourth argument is null here. Liyuanchun.fromShare fills that
            // slot with orgId instead.
            if (DCUniMPSDK.getInstance().isInitialize()) {
                toDetail(context, trackId, uniMPPath);
            } else {
                MyApp.myApp.setUniOpenEvent(new UniOpenEvent(trackId, context, 3, null, uniMPPath));
            }
        }

        /**
         * The payload carries hlid, debug, token, orgId, positionId and userId. The branch below
         * decides only which page opens.
         */
        private static void toDetail(Context context, String trackId, String uniMPPath) {
            try {
                final User user = SharePreferenceU.getUser();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("hlid", trackId);
                jsonObject.put("debug", SharePreferenceU.read("DEBUG_MODE", false) ? 1 : 0);
                jsonObject.put("token", SharePreferenceU.getAccess_token());
                // orgId and positionId come from the stored user's result. If that user or its
                // result is missing, the resulting exception falls to the catch and shows the
                // toast, and nothing opens.
                jsonObject.put("orgId", user.getResult().getOrgId());
                jsonObject.put("positionId", user.getResult().getPositionId());
                jsonObject.put("userId", SharePreferenceU.getUserId());

                // A non-empty uniMPPath opens that page. A null or empty one falls back to
                // pages/detail/detail. For example, "" opens pages/detail/detail and "pages/x"
                // opens pages/x.
                if (!TextUtils.isEmpty(uniMPPath)) {
                    UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                    mUniMPOpenConfiguration.splashClass = HuaYuView.class;
                    mUniMPOpenConfiguration.extraData = jsonObject;
                    mUniMPOpenConfiguration.path = uniMPPath;
                    mUniMPOpenConfiguration.redirectPath = uniMPPath;
                    mUniMPOpenConfiguration.arguments = jsonObject;
                    IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__583DF86", mUniMPOpenConfiguration);
                    UniJumpUtil.putUniMPCaches("__UNI__583DF86", mUniMP);
                } else {
                    UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                    mUniMPOpenConfiguration.splashClass = HuaYuView.class;
                    mUniMPOpenConfiguration.extraData = jsonObject;
                    mUniMPOpenConfiguration.path = "pages/detail/detail";
                    mUniMPOpenConfiguration.redirectPath = "pages/detail/detail";
                    mUniMPOpenConfiguration.arguments = jsonObject;
                    IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__583DF86", mUniMPOpenConfiguration);
                    UniJumpUtil.putUniMPCaches("__UNI__583DF86", mUniMP);
                }
            } catch (Exception e) {
                showToast("跳转失败!");
            }
        }


        public static void toShopping(final Activity context) {
        }

        public static void toAuction(final Context context) {
        }


        public static void toClassroom(Context context) {
            try {
                // When the floating video service instance exists, it is shut down, the GSY player
                // is paused and a SelectTvFragmentEvent with isClose true is posted. This stops
                // playback before the mini-program opens. When the instance is null, all three
                // steps are skipped.
                if (FloatingVideoService.floatingVideoService != null) {
                    FloatingVideoService.floatingVideoService.finishFloatingService();

                    if (GSYVideoManager.instance() != null) {
                        GSYVideoManager.instance().pause();
                    }

                    SelectTvFragmentEvent selectTvFragmentEvent = new SelectTvFragmentEvent();
                    selectTvFragmentEvent.isClose = true;
                    EventBus.getDefault().post(selectTvFragmentEvent);
                }
                // The payload holds no token. It is an empty object unless debug mode adds ENV
                // "debug".
                JSONObject jsonObject = new JSONObject();
                Boolean isDebugModel = SharePreferenceU.read("DEBUG_MODE", false);
                if (isDebugModel) {
                    jsonObject.put("ENV", "debug");
                }
                UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                mUniMPOpenConfiguration.splashClass = HuaYuView.class;
                mUniMPOpenConfiguration.extraData = jsonObject;
                mUniMPOpenConfiguration.path = "pages/auditorium/auditorium";
                mUniMPOpenConfiguration.redirectPath = "pages/auditorium/auditorium";
                mUniMPOpenConfiguration.arguments = jsonObject;
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__D2EF053", mUniMPOpenConfiguration);
                UniJumpUtil.putUniMPCaches("__UNI__D2EF053", mUniMP);
            } catch (Exception e) {
                showToast("跳转失败!");
            }
        }

        /**
         * Opens the same app id as toClassroom, but path and redirectPath are left unset, unlike
         * the other launchers here.
         */
        public static void toTreasureAppraisal(Context context) {
            try {
                JSONObject jsonObject = new JSONObject();
                Boolean isDebugModel = SharePreferenceU.read("DEBUG_MODE", false);
                if (isDebugModel) {
                    jsonObject.put("ENV", "debug");
                }
                // A stored token "abc" becomes "Bearer abc". A null or empty token sends an empty
                // USERTOKEN rather than leaving the key out.
                if (!TextUtils.isEmpty(SharePreferenceU.getAccess_token())) {
                    jsonObject.put("USERTOKEN", "Bearer " + SharePreferenceU.getAccess_token());
                } else {
                    jsonObject.put("USERTOKEN", "");
                }
                // These keys are upper-case, unlike the lower-case token and userId keys used
                // elsewhere.
                jsonObject.put("USERID", SharePreferenceU.getUserId());
                UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                mUniMPOpenConfiguration.splashClass = HuaYuView.class;
                mUniMPOpenConfiguration.extraData = jsonObject;
                mUniMPOpenConfiguration.arguments = jsonObject;
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__D2EF053", mUniMPOpenConfiguration);
                UniJumpUtil.putUniMPCaches("__UNI__D2EF053", mUniMP);
            } catch (Exception e) {
                showToast("跳转失败!");
            }
        }

        /**
         * Opens the same app id as HuaYu.toDetail, with debug as an int, token and userId, on
         * pages/forum/forum.
         */
        public static void toForum(Context context) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("debug", SharePreferenceU.read("DEBUG_MODE", false) ? 1 : 0);
                jsonObject.put("token", SharePreferenceU.getAccess_token());
                jsonObject.put("userId", SharePreferenceU.getUserId());
                UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                mUniMPOpenConfiguration.splashClass = HuaYuView.class;
                mUniMPOpenConfiguration.extraData = jsonObject;
                mUniMPOpenConfiguration.path = "pages/forum/forum";
                mUniMPOpenConfiguration.redirectPath = "pages/forum/forum";
                mUniMPOpenConfiguration.arguments = jsonObject;
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__583DF86", mUniMPOpenConfiguration);
                UniJumpUtil.putUniMPCaches("__UNI__583DF86", mUniMP);
            } catch (Exception e) {
                showToast("跳转失败!");
            }
        }
    }

    /**
     * Launchers for app id __UNI__4C5A015 with the HotLineView splash. The caller always supplies
     * the page.
     */
    public static class Liyuanchun {

        /**
         * Sends only token and debug, and opens whatever page the caller passes.
         */
        public static void toHome(Context context, String uniMPPath) {

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", SharePreferenceU.getAccess_token());
                jsonObject.put("debug", SharePreferenceU.read("DEBUG_MODE", false) ? 1 : 0);
                UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                mUniMPOpenConfiguration.splashClass = HotLineView.class;
                mUniMPOpenConfiguration.extraData = jsonObject;
                mUniMPOpenConfiguration.path = uniMPPath;
                mUniMPOpenConfiguration.redirectPath = uniMPPath;
                mUniMPOpenConfiguration.arguments = jsonObject;
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__4C5A015", mUniMPOpenConfiguration);
                UniJumpUtil.putUniMPCaches("__UNI__4C5A015", mUniMP);
            } catch (Exception e) {
                showToast("打开梨园春主页失败");
            }
        }

        public static void fromShare(Context context, String uniMPPath, String programId, String orgId) {
            // The parked type-2 event keeps programId, orgId and uniMPPath, so all of jumpLyc's
            // inputs are carried along.
            if (DCUniMPSDK.getInstance().isInitialize()) {
                jumpLyc(context, uniMPPath, programId, orgId);
            } else {

                MyApp.myApp.setUniOpenEvent(new UniOpenEvent(programId, context, 2, orgId, uniMPPath));
            }
        }

        /**
         * programId goes out as "id" and orgId as "sid", next to token and debug.
         */
        public static void jumpLyc(Context context, String uniMPPath, String programId, String orgId) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", SharePreferenceU.getAccess_token());
                jsonObject.put("id", programId);
                jsonObject.put("sid", orgId);
                jsonObject.put("debug", SharePreferenceU.read("DEBUG_MODE", false) ? 1 : 0);

                UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                mUniMPOpenConfiguration.splashClass = HotLineView.class;
                mUniMPOpenConfiguration.extraData = jsonObject;
                mUniMPOpenConfiguration.path = uniMPPath;
                mUniMPOpenConfiguration.redirectPath = uniMPPath;
                mUniMPOpenConfiguration.arguments = jsonObject;
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__4C5A015", mUniMPOpenConfiguration);
                UniJumpUtil.putUniMPCaches("__UNI__4C5A015", mUniMP);
            } catch (Exception e) {
                showToast("打开梨园春失败");
            }
        }
    }


    /**
     * Every launcher here opens app id __UNI__FAE12B7 behind the HotLineView splash. They differ
     * only in page and payload keys.
     */
    public static class Hotline {

        /**
         * districtBean is optional. When it is null, the code and district keys are left out.
         */
        public static void toCityCheck(Context context, DistrictBean districtBean) {


            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", SharePreferenceU.getAccess_token());
                jsonObject.put("debug", SharePreferenceU.read("DEBUG_MODE", false) ? 1 : 0);
                jsonObject.put("userId", SharePreferenceU.getUserId());
                if (districtBean != null) {
                    jsonObject.put("code", districtBean.getCode());
                    jsonObject.put("district", districtBean.getDistrict());
                }
                UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                mUniMPOpenConfiguration.splashClass = HotLineView.class;
                mUniMPOpenConfiguration.extraData = jsonObject;
                mUniMPOpenConfiguration.path = "pages/cityList/index";
                mUniMPOpenConfiguration.redirectPath = "pages/cityList/index";
                mUniMPOpenConfiguration.arguments = jsonObject;
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__FAE12B7", mUniMPOpenConfiguration);
                UniJumpUtil.putUniMPCaches("__UNI__FAE12B7", mUniMP);
            } catch (Exception e) {
                showToast("打开城市选择页面失败");
            }
        }

        /**
         * phone falls back to "" when USER_MOBILE is unset. mediaIds takes imgs unchanged, and
         * addHotline passes "". On failure, the exception is logged under the tag shown before the
         * toast.
         */
        public static void toSubmit(Context context, DistrictBean districtBean, String imgs) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", SharePreferenceU.getAccess_token());
                jsonObject.put("debug", SharePreferenceU.read("DEBUG_MODE", false) ? 1 : 0);
                jsonObject.put("phone", SharePreferenceU.read("USER_MOBILE", ""));
                jsonObject.put("userId", SharePreferenceU.getUserId());
                jsonObject.put("mediaIds", imgs);
                if (districtBean != null) {
                    jsonObject.put("code", districtBean.getCode());
                    jsonObject.put("district", districtBean.getDistrict());
                }
                UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                mUniMPOpenConfiguration.splashClass = HotLineView.class;
                mUniMPOpenConfiguration.extraData = jsonObject;
                mUniMPOpenConfiguration.path = "pages/index/index";
                mUniMPOpenConfiguration.redirectPath = "pages/index/index";
                mUniMPOpenConfiguration.arguments = jsonObject;
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__FAE12B7", mUniMPOpenConfiguration);
                UniJumpUtil.putUniMPCaches("__UNI__FAE12B7", mUniMP);
            } catch (Exception e) {
                Log.e("详情1",e.toString());
                showToast("打开热线提交页面失败");
            }
        }

        /**
         * Opens the same pages/index/index page as toSubmit, but adds hlid and leaves out phone,
         * mediaIds and district.
         */
        public static void toCaogao(Context context, String trackId) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", SharePreferenceU.getAccess_token());
                jsonObject.put("debug", SharePreferenceU.read("DEBUG_MODE", false) ? 1 : 0);
                jsonObject.put("hlid", trackId);
                jsonObject.put("userId", SharePreferenceU.getUserId());
                UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                mUniMPOpenConfiguration.splashClass = HotLineView.class;
                mUniMPOpenConfiguration.extraData = jsonObject;
                mUniMPOpenConfiguration.path = "pages/index/index";
                mUniMPOpenConfiguration.redirectPath = "pages/index/index";
                mUniMPOpenConfiguration.arguments = jsonObject;
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__FAE12B7", mUniMPOpenConfiguration);
                UniJumpUtil.putUniMPCaches("__UNI__FAE12B7", mUniMP);
            } catch (Exception e) {
                showToast("打开编辑热线页面失败");
            }
        }

        /**
         * orgId and positionId come from the stored user. A missing user or result lands in the
         * catch, which logs the exception and shows the toast.
         */
        public static void toDetail(Context context, String trackId, boolean isJumpComment, String imgs) {
            try {

                final User user = SharePreferenceU.getUser();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", SharePreferenceU.getAccess_token());
                jsonObject.put("debug", SharePreferenceU.read("DEBUG_MODE", false) ? 1 : 0);
                jsonObject.put("hlid", trackId);
                jsonObject.put("orgId", user.getResult().getOrgId());
                jsonObject.put("positionId", user.getResult().getPositionId());
                jsonObject.put("userId", SharePreferenceU.getUserId());
                jsonObject.put("mediaIds", imgs);
                // showComment is added as the string "1" only when isJumpComment is true.
                // Otherwise the key is absent rather than false.
                if (isJumpComment) {
                    jsonObject.put("showComment", "1");
                }
                UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                mUniMPOpenConfiguration.splashClass = HotLineView.class;
                mUniMPOpenConfiguration.extraData = jsonObject;
                mUniMPOpenConfiguration.path = "pages/detail/index";
                mUniMPOpenConfiguration.redirectPath = "pages/detail/index";
                mUniMPOpenConfiguration.arguments = jsonObject;
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__FAE12B7", mUniMPOpenConfiguration);
                UniJumpUtil.putUniMPCaches("__UNI__FAE12B7", mUniMP);
            } catch (Exception e) {
                Log.e("详情2",e.toString());
                showToast("打开热线详情失败");
            }
        }

        /**
         * Same page and user fields as toDetail, plus isPublished "1". It sends neither mediaIds
         * nor showComment, and a failure only shows the toast.
         */
        public static void fbToDetail(Context context, String trackId) {
            try {

                final User user = SharePreferenceU.getUser();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", SharePreferenceU.getAccess_token());
                jsonObject.put("debug", SharePreferenceU.read("DEBUG_MODE", false) ? 1 : 0);
                jsonObject.put("hlid", trackId);
                jsonObject.put("orgId", user.getResult().getOrgId());
                jsonObject.put("positionId", user.getResult().getPositionId());
                jsonObject.put("userId", SharePreferenceU.getUserId());
                jsonObject.put("isPublished", "1");
                UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                mUniMPOpenConfiguration.splashClass = HotLineView.class;
                mUniMPOpenConfiguration.extraData = jsonObject;
                mUniMPOpenConfiguration.path = "pages/detail/index";
                mUniMPOpenConfiguration.redirectPath = "pages/detail/index";
                mUniMPOpenConfiguration.arguments = jsonObject;
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__FAE12B7", mUniMPOpenConfiguration);
                UniJumpUtil.putUniMPCaches("__UNI__FAE12B7", mUniMP);
            } catch (Exception e) {
                showToast("打开热线详情失败");
            }
        }

        /**
         * An immediate open passes isJumpComment false and empty imgs. Otherwise it parks a type-1
         * UniOpenEvent.
         */
        public static void InitToDetail(Context context, String trackId) {
            // Unlike the HuaYu and Liyuanchun variants, the parked event uses the three-argument
            // constructor, so only trackId and context travel with it.
            if (DCUniMPSDK.getInstance().isInitialize()) {
                toDetail(context, trackId, false, "");
            } else {

                MyApp.myApp.setUniOpenEvent(new UniOpenEvent(trackId, context, 1));
            }
        }

        /**
         * orgId comes from the zhuanzhuId argument instead of the stored user, while positionId
         * still comes from the user. A failure only prints the stack trace and shows no toast.
         */
        public static void toPizhu(Context context, String trackId, String zhuanzhuId) {
            try {

                final User user = SharePreferenceU.getUser();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", SharePreferenceU.getAccess_token());
                jsonObject.put("debug", SharePreferenceU.read("DEBUG_MODE", false) ? 1 : 0);
                jsonObject.put("hlid", trackId);
                jsonObject.put("orgId", zhuanzhuId);
                jsonObject.put("positionId", user.getResult().getPositionId());
                jsonObject.put("userId", SharePreferenceU.getUserId());

                UniMPOpenConfiguration mUniMPOpenConfiguration = new UniMPOpenConfiguration();
                mUniMPOpenConfiguration.splashClass = HotLineView.class;
                mUniMPOpenConfiguration.extraData = jsonObject;
                mUniMPOpenConfiguration.path = "pages/pizhu/index";
                mUniMPOpenConfiguration.redirectPath = "pages/pizhu/index";
                mUniMPOpenConfiguration.arguments = jsonObject;
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, "__UNI__FAE12B7", mUniMPOpenConfiguration);
                UniJumpUtil.putUniMPCaches("__UNI__FAE12B7", mUniMP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The order of checks matters: a logged-out user is sent to login and nothing else runs.
         * Next, the one-time notice is shown only while USER_TO_KNOW_SHOWN is false. The
         * permission request comes last.
         */
        public static void addHotline(final Activity activity, final DistrictBean districtBean) {
            if (!AppHelper.isLogined()) {
                AppHelper.jumpLogin(activity);
                return;
            }
            if (SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)) {
                checkPublishPermission(activity, districtBean);
            } else {
                new UserToKnowDialog(activity, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The flag is written before the permission check, so accepting once skips
                        // the dialog on later calls. Dismissing through the other button leaves
                        // the flag false, so the dialog shows again next time.
                        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
                        dialogInterface.dismiss();
                        checkPublishPermission(activity, districtBean);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
            }
        }

        private static void checkPublishPermission(final Activity activity, final DistrictBean districtBean) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            // RxPermissions emits true only when all five permissions are granted. In that case
            // the submit page opens with no preselected media and with the given district, which
            // may be null. If any permission is denied, a tip names the missing groups instead.
            rxPermissions.request(PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(),
                    Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                toSubmit(activity, districtBean, "");
                            } else {
                                PermissionTipUtil.tip(activity, "存储，录像，录音");
                            }
                        }
                    });
        }

    }

}
