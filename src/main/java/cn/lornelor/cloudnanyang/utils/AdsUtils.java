/*
 * Turns an ad's jump_type into navigation: "1" posts a SkipColumn carrying page_id on EventBus,
 * "2" routes h5_address inside the app, "3" opens it with ACTION_VIEW, "4" opens a mini program,
 * "5" launches an installed app by package, "7" fetches an article by page_id and opens its detail
 * page, and "6" or any other value navigates nowhere. Both main overloads first log the click
 * through ShenCeUtils and turn any exception into a failure toast. Outcomes go to an
 * OnJumpAdsCallBack kept in a static field, which getPage's network callbacks also read. The
 * remaining helpers read ad configuration cached in Constant.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.SkipColumn;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class AdsUtils {
    /**
     * Static and overwritten on each call of the position-based overload; the AdsBean overload
     * never sets it, so its type "7" fetch reports to whatever listener was stored last, and a
     * newer call replaces the listener an in-flight fetch will notify.
     */
    private static OnJumpAdsCallBack mCallBack;

    //jump_type-（跳转方式跳转类型：1-跳转原生页，2-跳转原生H5，3-跳转浏览器，4-跳转小程序，5-调起APP）
    public static void jumpToAds(int pos, LoadingDialog loadingDialog, AdsenseBean bean, Context context,OnJumpAdsCallBack callBack) {
        // Works on entry pos of bean.getScreens().getA(); a null bean or an out-of-range pos
        // throws and ends in the catch below as a failed jump.
        try {
            mCallBack = callBack;
            ShenCeUtils.ADClick(bean.getScreens().getA().get(pos).getAid(), "self", bean.getPid());
            if ("1".equals(bean.getScreens().getA().get(pos).getJump_type())) {
                String page_id = bean.getScreens().getA().get(pos).getPage_id();//跳转原生页id
                if (!TextUtils.isEmpty(page_id)) {
                    SkipColumn skipColumn = new SkipColumn();
                    skipColumn.channelCode = page_id;
                    EventBus.getDefault().post(skipColumn);
                    if(mCallBack!=null){
                        // The second flag is true only for types 2, 3, 5 and a successful 7, the
                        // ones that open another screen or app; types 1, 4 and 6 pass false.
                        mCallBack.jumpAds(true, false);
                    }
                } else {
                    AlertUtils.getsingleton().toast("页面跳转失败!");
                    if(mCallBack!=null){
                        mCallBack.jumpAds(false, false);
                    }
                }

            } else if ("2".equals(bean.getScreens().getA().get(pos).getJump_type())) {
                String h5_address = bean.getScreens().getA().get(pos).getH5_address();
                if (!TextUtils.isEmpty(h5_address)) {
                    IntentUtil.appRouteJump(context, h5_address);
                    if(mCallBack!=null){
                        mCallBack.jumpAds(true, true);
                    }
                } else {
                    AlertUtils.getsingleton().toast("页面跳转失败!");
                    if(mCallBack!=null){
                        mCallBack.jumpAds(false, false);
                    }

                }
            } else if ("3".equals(bean.getScreens().getA().get(pos).getJump_type())) {
                String h5_address = bean.getScreens().getA().get(pos).getH5_address();
                if (!TextUtils.isEmpty(h5_address)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(h5_address);
                    intent.setData(content_url);
                    context.startActivity(intent);
                    if(mCallBack!=null){
                        mCallBack.jumpAds(true, true);
                    }
                } else {
                    AlertUtils.getsingleton().toast("页面跳转失败!");
                    if(mCallBack!=null){
                        mCallBack.jumpAds(false, false);
                    }
                }
            } else if ("4".equals(bean.getScreens().getA().get(pos).getJump_type())) {
                // Used only when the ad carries no appid of its own.
                String appid = "YOUR_WECHAT_APP_ID"; //标识身份
                if (!TextUtils.isEmpty(bean.getScreens().getA().get(pos).getAppid())) {
                    appid = bean.getScreens().getA().get(pos).getAppid();
                }
                IntentUtil.openSmallRoutine(context, appid, bean.getScreens().getA().get(pos).getOrigin_id(), bean.getScreens().getA().get(pos).getPage_path());
                if(mCallBack!=null){
                    mCallBack.jumpAds(true, false);
                }
            } else if ("5".equals(bean.getScreens().getA().get(pos).getJump_type())) {
                String packageName = bean.getScreens().getA().get(pos).getPackageName();
                if (context != null && !TextUtils.isEmpty(packageName)) {
                    PackageManager packageManager = context.getPackageManager();
                    // getLaunchIntentForPackage gives null for a package with no launch activity,
                    // and the exception from starting it lands in the catch below.
                    Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                    context.startActivity(intent);
                    if(mCallBack!=null){
                        mCallBack.jumpAds(true, true);
                    }
                } else {
                    AlertUtils.getsingleton().toast("页面跳转失败!");
                    if(mCallBack!=null){
                        mCallBack.jumpAds(false, false);
                    }
                }
            } else if ("6".equals(bean.getScreens().getA().get(pos).getJump_type())) {
                // Type 6 counts as a successful jump without navigating anywhere.
                if(mCallBack!=null){
                    mCallBack.jumpAds(true, false);
                }
            }else if ("7".equals(bean.getScreens().getA().get(pos).getJump_type())) {
                // No callback here: getPage reports the outcome once its request finishes.
                getPage(context, bean.getScreens().getA().get(pos).getPage_id(),loadingDialog);
            }
        } catch (Exception e) {
            // Any runtime failure in the branches above is reported the same way as a missing
            // target.
            AlertUtils.getsingleton().toast("页面跳转失败!");
            if(mCallBack!=null){
                mCallBack.jumpAds(false, false);
            }
        }

    }

    /**
     * Same dispatch as the position-based overload but with no outcome callback, and the click is
     * logged only when pid is non-empty.
     */
    public static void jumpToAds(LoadingDialog loadingDialog,AdsBean adsBean, String pid, Context context) {
        try {
            if (!TextUtils.isEmpty(pid)){
                ShenCeUtils.ADClick(adsBean.getAid(), "self", pid);
            }
            if ("1".equals(adsBean.getJump_type())) {
                String page_id = adsBean.getPage_id();//跳转原生页id
                if (!TextUtils.isEmpty(page_id)) {
                    SkipColumn skipColumn = new SkipColumn();
                    skipColumn.channelCode = page_id;
                    EventBus.getDefault().post(skipColumn);
                } else {
                    AlertUtils.getsingleton().toast("页面跳转失败!");
                }

            } else if ("2".equals(adsBean.getJump_type())) {
                String h5_address = adsBean.getH5_address();
                if (!TextUtils.isEmpty(h5_address)) {
                    IntentUtil.appRouteJump(context, h5_address);
                } else {
                    AlertUtils.getsingleton().toast("页面跳转失败!");
                }
            } else if ("3".equals(adsBean.getJump_type())) {
                String h5_address = adsBean.getH5_address();
                if (!TextUtils.isEmpty(h5_address)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(h5_address);
                    intent.setData(content_url);
                    context.startActivity(intent);
                } else {
                    AlertUtils.getsingleton().toast("页面跳转失败!");
                }
            } else if ("4".equals(adsBean.getJump_type())) {

                String appid="YOUR_WECHAT_APP_ID";  //标识身份
                if (!TextUtils.isEmpty(adsBean.getAppid())){
                    appid=adsBean.getAppid();
                }
                IntentUtil.openSmallRoutine(context, appid, adsBean.getOrigin_id(), adsBean.getPage_path());
            } else if ("5".equals(adsBean.getJump_type())) {
                String packageName = adsBean.getPackageName();
                if (context != null && !TextUtils.isEmpty(packageName)) {
                    PackageManager packageManager = context.getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                    context.startActivity(intent);
                } else {
                    AlertUtils.getsingleton().toast("页面跳转失败!");
                }
            } else if ("6".equals(adsBean.getJump_type())) {

            }else if ("7".equals(adsBean.getJump_type())) {
                getPage(context, adsBean.getPage_id(),loadingDialog);
            }
        } catch (Exception e) {
            AlertUtils.getsingleton().toast("页面跳转失败!");
        }
    }
    public static void jumpToAds(LoadingDialog loadingDialog,AdsenseBean bean, Context context) {
            // getAds().get(0) runs before the callee's try, so a null bean or empty ad list throws
            // to the caller instead of showing a toast.
            jumpToAds(loadingDialog,bean.getAds().get(0),bean.getPid(),context);
    }


    public interface OnJumpAdsCallBack {
        /**
         * isJump says whether navigation started; isSlidingToBottom is true only when it left the
         * current screen or app.
         */
        void jumpAds(boolean isJump, boolean isSlidingToBottom);
    }
    /**
     * True only when Constant.adsenseBean230 is named like "android,<versionName>"
     * (case-insensitive first part) with the second part equal to the local version name and open
     * equal to "1". A name with no comma makes split(",")[1] throw, which is swallowed and yields
     * false.
     */
    public static boolean isHideAdvertVersion() {
        boolean isOpen = false;
        try {
            if (Constant.adsenseBean230 != null && !TextUtils.isEmpty(Constant.adsenseBean230.getName())
                    && "android".equalsIgnoreCase(Constant.adsenseBean230.getName().split(",")[0])
                    && Constant.Version.localVersionName.equals(Constant.adsenseBean230.getName().split(",")[1])
                    && "1".equals(Constant.adsenseBean230.getOpen())) {
                isOpen = true;
            }
        } catch (Exception e) {
        }
        return isOpen;
    }

    public static  AdsenseBean getAdsenseBean(String adbid){
        // Yields null when the cached map is empty or the id is empty, without consulting the map.
        if (Constant.adsenseBeanMap != null && Constant.adsenseBeanMap.size() > 0) {
            if (!TextUtils.isEmpty(adbid)){
                return Constant.adsenseBeanMap.get(adbid);
            }
        }
        return null;
    }


    //7跳转物料页面
    private static void getPage(Context context, String page_id, LoadingDialog loadingDialog) {
        // The dialog is shown before checking page_id, so every branch below dismisses it.
        loadingDialog.show();
        if (!TextUtils.isEmpty(page_id)) {
            SAASRetrofitFactory.createCmsApi().getArticleDetail(page_id, "v3").enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(context) {
                @Override
                public void onSuccess(BaseEntity<ArticleDetail.ResultBean> response) {
                    super.onSuccess(response);
                    loadingDialog.dismiss();
                    // A reply without a result counts as a failed jump.
                    if(response!=null&&response.getResult()!=null){
                        NewsItem newsItem = new NewsItem().set(response.getResult());
                        // The detail page is opened with an empty companion list.
                        newsItem.jumpIntoDetail(context,new ArrayList<>());
                        if(mCallBack!=null){
                            mCallBack.jumpAds(true, true);
                        }
                    }else {
                        AlertUtils.getsingleton().toast("页面跳转失败!");
                        if(mCallBack!=null){
                            mCallBack.jumpAds(false, false);
                        }
                    }

                }

                @Override
                public void onFail(String message) {

                    super.onFail(message);
                    // Failure is reported to the listener without a toast of this method's own.
                    loadingDialog.dismiss();
                    if(mCallBack!=null){
                        mCallBack.jumpAds(false, false);
                    }
                }
            });
        } else {
            loadingDialog.dismiss();
            AlertUtils.getsingleton().toast("页面跳转失败!");
            if(mCallBack!=null){
                mCallBack.jumpAds(false, false);
            }
        }
    }

}
