package com.melsario.JAGatherAd.api;

import sdk.core.base.internal.data.DeviceInfoStore;
import app.device.info.AppPackages;
import sdk.core.base.internal.device.DeviceInfo;
import sdk.core.base.internal.device.screen.ScreenUtil;
import sdk.core.base.internal.device.oaid.SdkBootstrap;

import android.content.Context;

import com.melsario.JAGatherAd.api.utils.Opt;

import java.util.HashMap;

/**
 * 设备信息获取 API 接口.
 */
public class MobileInfo {

    /**
     * oaid 获取监听.
     */
    public interface OaidObtainListener {
        void obtain(String oaid);
    }

    /**
     * 获取系统平台.
     *
     * @return 系统平台
     */
    public static int getSysPlatform() {
        return DeviceInfoStore.getInstance().sysPlatform;
    }


    /**
     * 获取网络类型.
     *
     * @return 网络类型
     */
    public static Integer getNetworkType() {
        return DeviceInfoStore.getInstance().networkType;
    }

    /**
     * 获取屏幕宽度.
     *
     * @return 屏幕宽度
     */
    public static Integer getScreenWidth() {
        return ScreenUtil.getScreenWidth();
    }

    /**
     * 获取屏幕高度.
     *
     * @return 屏幕高度
     */
    public static Integer getScreenHeight() {
        return ScreenUtil.getScreenHeight();
    }

    /**
     * 获取屏幕密度.
     *
     * @return 屏幕密度
     */
    public static float getScreenDensity() {
        return DeviceInfoStore.getInstance().screenDensity;
    }

    /**
     * 获取屏幕密度 DPI.
     *
     * @return 屏幕密度 DPI
     */
    public static float getScreenDensityDpi() {
        return DeviceInfoStore.getInstance().screenDensityDpi;
    }

    /**
     * 获取系统版本.
     *
     * @return 系统版本
     */
    public static String getSysVersion() {
        return getString(DeviceInfoStore.getInstance().sysVersion);
    }

    /**
     * 是否为平板.
     *
     * @return 是否为平板
     */
    public static boolean isPad() {
        return DeviceInfoStore.getInstance().isPad;
    }

    /**
     * 获取 mac 地址.
     *
     * @return mac
     */
    public static String getMac() {
        return getString(DeviceInfoStore.getInstance().mac);
    }

    /**
     * 获取 IMEI.
     *
     * @return IMEI
     */
    public static String getIMEI() {
        return getString(DeviceInfoStore.getInstance().imei);
    }

    /**
     * 获取 安卓 ID.
     *
     * @return 安卓 ID
     */
    public static String getAndroidId() {
        return getString(DeviceInfoStore.getInstance().androidId);
    }

    /**
     * 获取用户 OA ID.
     *
     * @return OA ID
     */
    public static String getOaId() {
        // Unlike the other getters, this one returns the stored value as is, so it may be null.
        return DeviceInfoStore.getInstance().oaid;
    }

    /**
     * 获取网络运营商.
     *
     * @return 网络运营商
     */
    public static String getCarrier() {
        return getString(DeviceInfoStore.getInstance().carrier);
    }

    /**
     * 获取机型.
     *
     * @return 机型
     */
    public static String getModel() {
        return getString(DeviceInfoStore.getInstance().model);
    }

    /**
     * 获取机型类型.
     *
     * @return 机型类型
     */
    public static String getModelType() {
        return getString(DeviceInfoStore.getInstance().modelType);
    }

    /**
     * 获取开机标识.
     *
     * @return 开机标识
     */
    public static String getBootMark() {
        // The boot mark is already non-null here, and this wrapper keeps the same contract as the
        // other getters.
        return getString(BootMarkHelper.getBootMark());
    }

    /**
     * 获取更新标识.
     *
     * @return 更新标识
     */
    public static String getUpdateMark() {
        // The update mark comes straight from native code, so getString guards against null.
        return getString(BootMarkHelper.getUpdateMark());
    }

    /**
     * 获取 IP 地址.
     *
     * @return IP 地址
     */
    public static String getIp() {
        return getString(DeviceInfoStore.getInstance().ip);
    }

    /**
     * 获取App 版本号.
     *
     * @return App 版本
     */
    public static String getAppVersion() {
        return getString(DeviceInfoStore.getInstance().appVersion);
    }

    /**
     * 获得所安装的 app 包名集合.
     *
     * @return app 包名集合
     */
    public static HashMap<String, String> getAppPackageList() {
        // Falls back to a new empty map when the installed-package lookup returns null.
        return Opt.ofNullable(AppPackages.getPackageNameMap())
                .orElse(new HashMap<String, String>());
    }

    /**
     * 获得系统语言.
     *
     * @return 系统语言
     */
    public static String getLanguage() {
        return getString(DeviceInfoStore.getInstance().language);
    }

    /**
     * 获得 WebView UA.
     *
     * @return WebView UA
     */
    public static String getWebUa() {
        return getString(DeviceInfoStore.getInstance().webUa);
    }

    /**
     * 获取字符串,为空的话取空串.
     *
     * @param data 原始字符串
     * @return 结果字符串
     */
    public static String getString(String data) {
        // A null value is turned into an empty string. An empty input is returned unchanged.
        return Opt.ofNullable(data).orElse("");
    }

    /**
     * 获取字符串,为空的话取默认字符串.
     *
     * @param data        原始字符串
     * @param defaultData 默认字符串
     * @return 结果字符串
     */
    public static String getString(String data, String defaultData) {
        // Only null is replaced by defaultData. An empty string passes through.
        return Opt.ofNullable(data).orElse(defaultData);
    }

    /**
     * 获取OAID结果
     */
    public static void obtainOaid(Context context, final OaidObtainListener listener) {
        // The OAID arrives asynchronously through the callback, not as a return value.
        DeviceInfo.initSdk(context, new SdkBootstrap.InitListener2() {
            @Override
            public void reqResult(String oaid) {
                // The listener is optional. A null listener means the result is dropped.
                if (listener != null) {
                    listener.obtain(oaid);
                }
            }
        });
    }
}
