/*
 * Collects device, app, network, screen and location attributes into public fields once, when
 * getInstance first creates the object. Many values arrive later through callbacks: OAID, IMSI,
 * public IP, the WebView user agent on the main thread, the app name, the address and the city
 * code. Right after getInstance, those fields may still be empty, null or 0. For location, if both
 * GPS and network providers are enabled, each location fix is geocoded off the calling thread into
 * city, province and country, and then a city code is requested. Otherwise the city code is
 * requested directly. toString is logged after several of these updates.
 */
package ads.cache;

import ad.api.callback.ResultCallback;
import ad.api.client.AdRemoteApi;
import ads.core.AdsInitializer;
import app.ads.filter.Logger;
import app.ads.filter.SegmentRulesFilter;
import app.device.info.AppNameLoader;
import app.device.info.DateUtils;
import app.device.info.DeviceUtils;
import app.device.info.RootDetector;
import app.device.info.util.GeoUtils;
import app.device.info.util.ScreenUtils;
import app.device.info.util.StringUtils;
import app.device.info.util.TaskExecutor;
import app.device.info.util.UuidUtils;
import app.http.request.BackgroundExecutor;

import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.request.bean.CityCodeResponse;
import com.melsario.JAGatherAd.api.utils.Utils;

public class DeviceInfo {

    /**
     * Created and filled by getInstance only.
     */
    public static DeviceInfo __INSTANCE__;
    //设备类型(手机)
    public boolean isPhone;
    //设备型号
    public String model;
    //设备品牌
    public String phoneType;
    //系统平台(默认1,Android),3.HarmonyOS
    public int sysPlatform = 1;
    //系统版本.
    public String sysVersion;
    //AndroidId
    public String androidId;
    //imei
    public String imei;
    //OAID 开发者匿名设备标识符(Open Anonymous Device Identification，缩写为 OAID)
    public String oaid = "";
    //IMSI
    public String simSerial;
    //Mac
    public String mac;
    //用户IP地址(公网IP)
    public String ipAddressPublic;
    //用户IP地址(内网IP)
    public String ipAddressPrivate;
    //国家码.
    public String displayCountry;
    //时区偏移小时
    public int timeZone;
    //基础的SDK版本
    public String jaVersion;
    //是否ROOT
    public boolean isDeviceRoot;
    //App版本
    public String appVersionName;
    //App版本号
    public int appVersionCode;
    //App首次安装时间
    public String appFirstInstallTime;
    //app渠道
    public String appChannel;
    //app名称
    public String appName;
    //当前网络类型(0：未知，1：WIFI，2：2G，3：3G，4：4G，5：5G，6：其他)
    public int netWorkType;
    //运营商名字
    public String netWorkOperatorName;
    //当前系统时间格式化字符串
    public String nowString;
    //语言
    public String language;
    //设备唯一标识符UUID
    public String deviceUUID;
    //屏幕尺寸[宽*高]
    public String screenSize;
    //屏幕方向1：横屏，2：竖屏
    public int screenOrientation;
    //webviewUA
    public String webViewUserAgent;
    //系统UA
    public String sysUserAgent;
    //运营商mcc和mnc,取自当前系统权限信息
    public String userAgentRuntime;
    //手机网络的Mcc和Mnc
    public String userAgentSystem;
    //屏幕像素密度
    public float screenDensity;
    //屏幕像素密度dpi
    public float screenDensityDpi;
    /**
     * Set from the remote city-code response parsed as an int, or on failure from
     * GeoUtils.getCityCode(city). It stays 0 until either runs.
     */
    public int cityCode;
    /**
     * 应用安装时间
     */
    public Long installTimeLong;

    public static synchronized DeviceInfo getInstance() {
        if (__INSTANCE__ == null) {
            __INSTANCE__ = new DeviceInfo();
            // collectDeviceInfo runs inside the synchronized getInstance, so it runs only once per
            // process.
            __INSTANCE__.collectDeviceInfo();
        }

        return __INSTANCE__;
    }

    public final void collectDeviceInfo() {
        Application app = AdsManager.getApplication();
        isPhone = !DeviceUtils.isTablet(app);
        // Model and brand are lower-cased so values compare the same regardless of how the device
        // reports them.
        model = DeviceUtils.getModel().toLowerCase();
        phoneType = DeviceUtils.getBrand().toLowerCase();
        if (DeviceUtils.isHuaweiHarmonyOs()) {
            sysPlatform = 3;
        }
        sysVersion = String.valueOf(Build.VERSION.SDK_INT);
        androidId = emptyIfNull(DeviceUtils.getAndroidId(app));
        imei = emptyIfNull(DeviceUtils.getImei(app));
        // oaid stays "" until this callback delivers a value.
        DeviceUtils.fetchDeviceId(app, oaidResult -> {
            oaid = oaidResult;
        });
        // Set to "" first so the field is not null before the asynchronous IMSI callback arrives.
        simSerial = "";
        DeviceUtils.initSdk(app, imsi -> {
            simSerial = emptyIfNull(imsi);
            Logger.info("[PhoneStatus]", toString());
        });
        mac = DeviceUtils.getDeviceId(app);
        DeviceUtils.obtainPublicIp(ip -> {
            ipAddressPublic = ip;
            Logger.info("[PhoneStatus]", toString());
        });
        displayCountry = DeviceUtils.getCountryCode();
        appChannel = Utils.getAppChannel();
        // The result is not stored in any field.
        Utils.getSubAppChannel();
        timeZone = DateUtils.getTimezoneOffsetHours();
        jaVersion = AdsInitializer.getVersion();
        isDeviceRoot = RootDetector.isRooted();
        appVersionName = Utils.getAppVersionName();
        appVersionCode = Utils.getAppVersionCode();
        appFirstInstallTime = Utils.getAppInstallerTime();
        installTimeLong = Utils.getAppInstallerTimeLong();
        netWorkOperatorName = DeviceUtils.getOperatorName(app);
        ipAddressPrivate = DeviceUtils.getIpAddress(true);
        nowString = DateUtils.nowFormatted();
        // Upper-cased, so a locale language "en" becomes "EN".
        language = TaskExecutor.getLocale().getLanguage().toUpperCase();
        deviceUUID = UuidUtils.getUuid();
        // Width and height joined by "*", for example 1080*2340.
        screenSize = ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight();
        // The WebView is built on the main thread, because Android requires WebView to be created
        // and used there. webViewUserAgent stays null until that task runs.
        Utils.switchMainThread(() -> {
            webViewUserAgent = new WebView(AdsManager.getApplication()).getSettings().getUserAgentString();
        });
        sysUserAgent = System.getProperty("http.agent");
        userAgentRuntime = DeviceUtils.getMccOrMnc(AdsManager.getApplication(), true);
        userAgentSystem = DeviceUtils.getMccOrMnc(AdsManager.getApplication(), false);
        screenDensity = ScreenUtils.getScreenDensity();
        screenDensityDpi = ScreenUtils.getScreenDensityDpi();
        // Starts empty, and is replaced only when the loader reports a non-empty name.
        appName = "";
        AppNameLoader appNameLoader = new AppNameLoader(AdsManager.getApplication().getPackageName(), appName -> {
            if (!StringUtils.isEmpty(appName)) {
                this.appName = appName;
            }
        });
        appNameLoader.execute();
        // Also sets screenOrientation, which nothing else in collectDeviceInfo assigns.
        updateNetworkType();
        // Runs last, so the city code lookup starts after the other fields are filled.
        requestLocationOrCity();
        Logger.info("[PhoneStatus]", toString());
    }

    public final void requestCityCode() {
        AdRemoteApi.fetchCityCode(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof CityCodeResponse) {
                    CityCodeResponse cityCache = (CityCodeResponse) data;
                    // The returned code string is parsed as an int.
                    cityCode = Integer.parseInt(cityCache.getData().getCode());
                    Logger.info("[PhoneStatus]", DeviceInfo.this.toString());
                }
            }

            @Override
            public void failure(int errorCode, String message) {
                // Uses whatever city holds at this point, which is null when no address has been
                // resolved.
                cityCode = GeoUtils.getCityCode(city);
            }
        });
    }

    @Override
    public String toString() {
        // Several values share one line with no separator, for example imei, oaid and simSerial.
        // City is printed as empty when missing.
        return "[\n" +
                "     model = " + model + '\n' +
                "     phoneType = " + phoneType + '\n' +
                "     sysPlatform = " + sysPlatform + "" + sysVersion + '\n' +
                "     androidID = " + androidId + '\n' +
                "     imei = " + imei + "" + oaid + "" + simSerial + '\n' +
                "     mac = " + mac + '\n' +
                "     ipAddressPublic = " + ipAddressPublic + '\n' +
                "     displayCountry = " + displayCountry + '\n' +
                "     timeZone = " + timeZone + '\n' +
                "     JAVersion = " + jaVersion + '\n' +
                "     isDeviceRoot = " + isDeviceRoot + '\n' +
                "     appVersionCode = " + appVersionCode + '\n' +
                "     APPVersion = " + appVersionName + '\n' +
                "     APPFirstInstallTime = " + appFirstInstallTime + '\n' +
                "     netWorkType = " + netWorkType + '\n' +
                "     netWorkOperatorName = " + netWorkOperatorName + '\n' +
                "     ipAddressPrivate = " + ipAddressPrivate + '\n' +
                "     nowString = " + nowString + '\n' +
                "     language = " + language + '\n' +
                "     deviceUUID = " + deviceUUID + '\n' +
                "     distinguishably = " + screenSize + '\n' +
                "     screenOrientation = " + screenOrientation + '\n' +
                "     isPortrait = " + ScreenUtils.isPortrait() + '\n' +
                "     isLandscape = " + ScreenUtils.isLandscape() + '\n' +
                "     webViewUserAgent = " + webViewUserAgent + '\n' +
                "     sysUserAgent = " + sysUserAgent + "" + userAgentSystem + "" + userAgentRuntime + '\n' +
                "     screenDensity = " + screenDensity + '\n' +
                "     screenDensityDPI = " + screenDensityDpi + "" + DeviceUtils.isHuaweiHarmonyOs() + '\n' +
                "     city = " + (StringUtils.isEmpty(city) ? "" : city) + '\n' +
                "     cityCode = " + cityCode + '\n' +
                " ]";
    }

    public final String emptyIfNull(String s) {
        // Both null and empty input come back as "", so the getters below never return null.
        return StringUtils.isEmpty(s) ? "" : s;
    }

    //***************************************地理位置相关**************************************************
    public String country;
    public String city;
    public String province;

    public String getCity() {
        return emptyIfNull(city);
    }

    public String getProvince() {
        return emptyIfNull(province);
    }

    public final void resolveAddress(Location location) {
        // The address is looked up on BackgroundExecutor. Fields change only when an address is
        // found, and displayCountry is then replaced by the address's country code.
        BackgroundExecutor.getInstance().execute(() -> {
            Address address = GeoUtils.getAddress(location.getLatitude(), location.getLongitude());
            if (address != null) {
                city = address.getLocality();
                province = address.getAdminArea();
                displayCountry = address.getCountryCode();
                requestCityCode();
            }
        });
    }

    public void updateNetworkType() {
        // Maps the network type to the numeric codes in the netWorkType comment; any type not
        // listed becomes 6.
        DeviceUtils.NetworkType networkType = DeviceUtils.getNetworkType(AdsManager.getApplication());
        switch (networkType) {
            case NETWORK_WIFI:
                netWorkType = 1;
                break;
            case NETWORK_5G:
                netWorkType = 5;
                break;
            case NETWORK_4G:
                netWorkType = 4;
                break;
            case NETWORK_3G:
                netWorkType = 3;
                break;
            case NETWORK_2G:
                netWorkType = 2;
                break;
            case NETWORK_UNKNOWN:
                netWorkType = 0;
                break;
            default:
                netWorkType = 6;
                break;
        }
        // Orientation is refreshed here so a later call to updateNetworkType also picks up
        // rotation.
        screenOrientation = ScreenUtils.isLandscape() ? 1 : 2;
    }

    public final void requestLocationOrCity() {
        // Both GPS and network providers must be enabled; otherwise the city code is requested
        // without a location.
        if (GeoUtils.isGpsEnabled() && GeoUtils.isNetworkEnabled()) {
            Logger.info("[PhoneStatus]", "");
            // SegmentRulesFilter.MILLIS_PER_HOUR and 0 are passed as the request's parameters.
            // Both the first fix and later changes feed resolveAddress.
            GeoUtils.requestLocation(SegmentRulesFilter.MILLIS_PER_HOUR, 0, new GeoUtils.LocationCallback() {
                @Override
                public void onLocation(Location location) {
                    resolveAddress(location);
                    Logger.info("[PhoneStatus]", "");
                }

                @Override
                public void onLocationChanged(Location location) {
                    resolveAddress(location);
                    Logger.info("[PhoneStatus]", "");
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }
            });
        } else {
            requestCityCode();
        }
    }
}
