/*
 * Reads device identifiers, carrier, screen, address and network state from Android system
 * services and java.net. The MAC lookup runs getDeviceId or getDeviceIdWithFallback into
 * getValidMacAddress, which tries the wlan0 interface, then the interface of the first
 * non-loopback IPv4 address found by getLocalInetAddress, then WifiManager, checking each result
 * with isValidMacAddress. getNetworkType checks ethernet first and then the active network from
 * getActiveNetworkInfo. obtainPublicIp and fetchDeviceId answer through callbacks instead of
 * return values. No fields are kept, so calls share no state.
 */
package app.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import ads.core.app.device.info.sdk.SdkBootstrap;
import ads.core.app.device.info.sdk.SdkBootstrap.InitListener2;
import app.http.request.BackgroundExecutor;

import com.melsario.JAGatherAd.api.request.HttpRequestHelper;
import com.melsario.JAGatherAd.api.request.bean.BaseResponse;
import com.melsario.JAGatherAd.base.http.base.HttpAdvancedRequest;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {


    /**
     * Returns "" on Android 10 and later without touching TelephonyManager, and also below Android
     * 8 because getImei(int) is only called from that level; any Throwable from the lookup is
     * printed and "" returned.
     */
    public static String getImeiForSlot(Context context, int slotIndex) {
        String imei = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 及以上直接返回空
                return imei;
            }
            // 取出imei
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getImei is called twice, once for the null check and once for the value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && telephonyManager != null && telephonyManager.getImei(slotIndex) != null) {
                imei = telephonyManager.getImei(slotIndex);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return imei;
    }

    //获取设备android_id
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    //获取imei
    public static String getImei(Context context) {
        return getImeiForSlot(context, 0);
    }

    //获取mac
    public static String getDeviceId(Context context) {
        return getDeviceIdWithFallback(context, false);
    }

    //获取设备名称
    public static String getModel() {
        String model = android.os.Build.MODEL;
        if (model != null) {
            // The pattern \s* removes every whitespace character, so a model "Pixel 7 Pro" becomes
            // "Pixel7Pro"; a null model becomes "".
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    //获取运营商名称
    public static String getOperatorName(Context context) {
        String ISP = "unknown";

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return ISP;
        }
        String operator = telephonyManager.getNetworkOperator();
        // Matches the whole operator code string against fixed lists for three carrier names;
        // every code not listed falls to "unknown".
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
            case "46013":
                ISP = "China Mobile";
                break;

            case "46001":
            case "46006":
            case "46009":
            case "46010":
                ISP = "China Unicom";
                break;

            case "46003":
            case "46011":
            case "46012":
                ISP = "China Telecom";
                break;

            default:
                ISP = "unknown";
        }
        return ISP;
    }

    //获取网络类型 wifi 还是4G
    public static NetworkType getNetworkType(Context context) {
        // Ethernet is checked first, so a device with both ethernet and Wi-Fi up reports
        // NETWORK_ETHERNET.
        if (isEthernetConnected(context)) {
            return NetworkType.NETWORK_ETHERNET;
        }
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context);
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return NetworkType.NETWORK_WIFI;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes map to a generation; IWLAN is grouped with LTE as 4G.
                switch (activeNetworkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return NetworkType.NETWORK_5G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        return NetworkType.NETWORK_4G;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        return NetworkType.NETWORK_3G;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        return NetworkType.NETWORK_2G;
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    default:
                        // For unknown or unlisted subtypes, falls back to the subtype name,
                        // case-insensitive, to catch some 3G technologies.
                        String subtypeName = activeNetworkInfo.getSubtypeName();
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                                || subtypeName.equalsIgnoreCase("WCDMA")
                                || subtypeName.equalsIgnoreCase("CDMA2000")) {
                            return NetworkType.NETWORK_3G;
                        } else {
                            return NetworkType.NETWORK_UNKNOWN;
                        }
                }
            } else {
                return NetworkType.NETWORK_UNKNOWN;
            }
        } else {
            // No active network, or one that is not available, gives NETWORK_NO, while an
            // available network that is neither Wi-Fi nor mobile gives NETWORK_UNKNOWN.
            return NetworkType.NETWORK_NO;
        }
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (null == wifiMgr) {
            return false;
        }
        return wifiMgr.isWifiEnabled();
    }


    public static boolean isEthernetConnected(Context ctx) {
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == manager) {
            return false;
        }
        NetworkInfo ethInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (null == ethInfo) {
            return false;
        }
        NetworkInfo.State state = ethInfo.getState();
        if (null == state) {
            return false;
        }
        // CONNECTING counts as connected, so ethernet wins in getNetworkType even before the link
        // is fully up.
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;
    }

    public static boolean isTablet(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Pixels divided by dpi gives inches per side; for example 1080 px at 400 dpi is 2.7 in
        // and 2340 px at 400 dpi is 5.85 in, giving a diagonal of about 6.44 in, below 6.5, so the
        // result is false.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y); // 屏幕尺寸
        return screenInches >= 6.5;
    }

    /**
     * 回调
     */
    public interface IpCallback {
        void obtain(String ip);
    }

    public static void obtainPublicIp(final IpCallback callback) {
        String url = "https://www.taobao.com/help/getip.php";

        // The IP is read only in onRequestFailure; onRequestSuccess is empty, so on that path the
        // callback is never called.
        HttpRequestHelper.report(url, 0, 0, true, new HttpAdvancedRequest.AdvancedResponseHandler<BaseResponse>() {
            @Override
            public void onRequestFailure(int code, String content) {
                // Only result code 100104 carries a body to parse; any other code, or a JSON
                // error, gives the callback "".
                if (code == 100104) {
                    try {
                        // Strips the wrapper text and every closing parenthesis so that a body
                        // such as ipCallback({...}) becomes plain JSON {...} whose "ip" field is
                        // read.
                        String json = content.replace("ipCallback(", "").replace(")", "");
                        JSONObject jsonObject = new JSONObject(json);
                        String ip = jsonObject.getString("ip");
                        callback.obtain(ip);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.obtain("");
                    }
                } else {
                    callback.obtain("");
                }
            }

            @Override
            public void onRequestSuccess(BaseResponse response) {

            }
        });
    }

    /**
     * 获取本机第一个非回环的IPv4地址
     */
    public static InetAddress getLocalInetAddress() {
        // Within each interface that is up, ip is set back to null for every loopback or
        // colon-containing address, so a non-null value after the inner loop means an IPv4
        // non-loopback address was found and the outer loop stops; the result is null if none is
        // found or a SocketException occurs.
        InetAddress ip = null;
        try {
            //列举
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {
                //是否还有元素
                NetworkInterface ni = en_netInterface.nextElement();
                //得到下一个元素
                if (!ni.isUp()) continue;
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();
                //得到一个ip地址的列举
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();
                    if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(':') < 0) {
                        break;
                    } else {
                        ip = null;
                    }
                }
                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    public static String getMacAddress() {

        final String NOT_AVAILABLE_ADDRESS = "02:00:00:00:00:00";
        try {
            InetAddress ip = getLocalInetAddress();
            byte[] mac;
            if (ip == null) return NOT_AVAILABLE_ADDRESS;
            // The MAC comes from the interface that owns the address picked by
            // getLocalInetAddress; with no address or no interface the placeholder is returned.
            NetworkInterface ne = NetworkInterface.getByInetAddress(ip);
            if (ne != null) mac = ne.getHardwareAddress();
            else return NOT_AVAILABLE_ADDRESS;
            if (mac != null && mac.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // %02x writes each byte as two lowercase hex digits, negative bytes included,
                    // so bytes 0x0a and 0xff give "0a:ff:" and the last colon is cut off below.
                    sb.append(String.format("%02x:", b));
                }
                return sb.substring(0, sb.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return NOT_AVAILABLE_ADDRESS;
    }

    /**
     * 获取移动设备本地MAC地址
     */
    public static String getWlanMacAddress() {
        final String NOT_AVAILABLE_ADDRESS = "02:00:00:00:00:00";
        try {
            //把当前机器上的访问网络接口的存入Enumeration集合中
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface netWork = interfaces.nextElement();
                //如果存在wlan0
                if (netWork != null && netWork.getName().equalsIgnoreCase("wlan0")) {
                    //获取指定网络接口的硬件地址
                    byte[] mac = netWork.getHardwareAddress();
                    if (mac != null && mac.length > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : mac) {
                            sb.append(String.format("%02x:", b));
                        }
                        //去掉末尾多余的冒号
                        return sb.substring(0, sb.length() - 1);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return NOT_AVAILABLE_ADDRESS;
    }

    /**
     * 获取WIFI的MAC地址
     */
    public static String getWifiMacAddress(Context context) {
        final String NOT_AVAILABLE_ADDRESS = "02:00:00:00:00:00";
        try {
            // Asks the application context for the service; an empty MAC string from WifiInfo also
            // gives the placeholder.
            WifiManager wifiService = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiService != null) {
                WifiInfo wifiInfo = wifiService.getConnectionInfo();
                if (wifiInfo != null) {
                    String macAddress = wifiInfo.getMacAddress();
                    if (!TextUtils.isEmpty(macAddress)) {
                        return macAddress;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return NOT_AVAILABLE_ADDRESS;
    }

    /**
     * 获取设备厂商
     */
    public static String getBrand() {
        return Build.BRAND.toLowerCase();
    }

    /**
     * 获取唯一设备id
     */
    public static String getDeviceIdWithFallback(Context ctx, boolean enableWifi) {

        // The cast passes a null array, so isValidMacAddress applies no exclusion list.
        String macAddress = getValidMacAddress(ctx, (String[]) null);

        // A second lookup happens only when the first gave "" and Wi-Fi is off; with enableWifi
        // true, Wi-Fi is switched on and straight off again before retrying.
        if (TextUtils.isEmpty(macAddress) && !isWifiEnabled(ctx)) {
            // wifi未打开时，临时打开再关闭后重新获取
            if (enableWifi) {
                toggleWifi(true, ctx);
                toggleWifi(false, ctx);
            }
            macAddress = getValidMacAddress(ctx, (String[]) null);
        }
        return macAddress;
    }

    public static String getMccOrMnc(Context context, boolean mnc) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorString = manager.getNetworkOperator();
        if (!TextUtils.isEmpty(operatorString)) {
            // Splits the operator code into its first three characters and the rest, so "12345"
            // gives "123" or "45"; an empty code gives "".
            String mcc = operatorString.substring(0, 3);
            if (!mnc) {
                return mcc;
            } else {
                return operatorString.substring(3);
            }
        }
        return "";
    }

    /**
     * 打开wifi或关闭wifi
     */
    public static void toggleWifi(boolean un, Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return;
        }

        boolean wifiEnable = wifiManager.isWifiEnabled();
        //如果状态相同，则不需要打开和关闭
        if (un == wifiEnable) {
            return;
        }
        wifiManager.setWifiEnabled(un);
    }

    /**
     * 获取当前硬件的mac地址
     *
     * @param mWlanExcludedMacs 排除一些固定的mac地址
     */
    public static String getValidMacAddress(Context context, String... mWlanExcludedMacs) {
        // Tries the sources in order and returns the first valid one; each getter returns the
        // placeholder on failure, which isValidMacAddress rejects, and "" is returned if every
        // source fails.
        String wifiMac = "";
        //优先获取wlan地址
        wifiMac = getWlanMacAddress();
        if (isValidMacAddress(wifiMac, mWlanExcludedMacs)) {
            return wifiMac;
        }

        //优先获取本地地址
        wifiMac = getMacAddress();
        if (isValidMacAddress(wifiMac, mWlanExcludedMacs)) {
            return wifiMac;
        }

        //实在没办法获取wifi地址
        wifiMac = getWifiMacAddress(context);
        if (isValidMacAddress(wifiMac, mWlanExcludedMacs)) {
            return wifiMac;
        }

        // WifiManager is asked a second time before "" is returned.
        wifiMac = getWifiMacAddress(context);
        if (isValidMacAddress(wifiMac, mWlanExcludedMacs)) {
            return wifiMac;
        }

        return "";
    }

    /**
     * Rejects an empty string, the placeholder address used by the getters above, and any value
     * equal to a non-null entry of excludedMacs; everything else passes, with no check of format.
     */
    public static boolean isValidMacAddress(String wifiMac, String... excludedMacs) {

        if (TextUtils.isEmpty(wifiMac)) {
            return false;
        }
        //mac地址有问题
        if ("02:00:00:00:00:00".equals(wifiMac)) {
            return false;
        }
        //判断是否为一些需要排除的地址
        if (null != excludedMacs && excludedMacs.length != 0) {
            for (String excluded : excludedMacs) {
                if (null != excluded && excluded.equals(wifiMac)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 联网状态
     */
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return null;
        } else {
            return connectivity.getActiveNetworkInfo();
        }
    }


    /**
     * 获取IP地址
     */
    public static String getIpAddress(boolean preferIpv4) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            LinkedList<InetAddress> adrList = new LinkedList<InetAddress>();
            while (interfaces.hasMoreElements()) {
                NetworkInterface iface = interfaces.nextElement();
                // Collects addresses only from interfaces that are up and not loopback; addFirst
                // reverses the order, so addresses enumerated later are checked first.
                if (iface.isUp() && !iface.isLoopback()) {
                    Enumeration<InetAddress> inetAddresses = iface.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        adrList.addFirst(inetAddress);
                    }
                }
            }
            for (InetAddress addr : adrList) {
                if (!addr.isLoopbackAddress()) {
                    String hostAddress = addr.getHostAddress();
                    // An address counts as IPv4 when its text has no colon.
                    boolean isIPv4 = hostAddress.indexOf(':') < 0;

                    if (preferIpv4) {
                        if (isIPv4)
                            return hostAddress;
                    } else {
                        if (!isIPv4) {
                            int index = hostAddress.indexOf('%');
                            // Cuts an IPv6 zone suffix after '%' and uppercases the rest, so
                            // "fe80::1%wlan0" becomes "FE80::1"; with no matching address the
                            // method returns "".
                            return index < 0 ? hostAddress.toUpperCase() : hostAddress.substring(0, index).toUpperCase();
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 是否为华为鸿蒙系统
     */
    public static boolean isHuaweiHarmonyOs() {
        try {
            // Looks the vendor class up by reflection; any failure, such as the class being
            // absent, returns false.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is called as a static method, so the class object passed as receiver is
            // ignored.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    /**
     * 获取国家码
     */
    public static String getCountryCode() {
        // The country of the default locale, uppercased; it can be "" when the locale has no
        // country.
        return Locale.getDefault().getCountry().toUpperCase();
    }

    /**
     * 初始化sdk
     */
    public static void initSdk(Context context, InitListener2 initListener2) {
        SdkBootstrap.init(context, initListener2);
    }


    /**
     * deviceid回调类
     */
    public interface DeviceIdCallback {
        void obtain(String ip);
    }

    /**
     * 获取唯一设备id
     */
    public static void fetchDeviceId(Context context, DeviceIdCallback deviceIdCallback) {
        // Runs the lookup on the background executor, so the callback is called on that thread; a
        // null callback is allowed, and an exception is printed without calling the callback.
        BackgroundExecutor.getInstance().execute(() -> {
            try {
                DeviceIdProvider.DeviceIdResult deviceIdResult = DeviceIdProvider.fetch(context);
                if (deviceIdCallback != null) {
                    deviceIdCallback.obtain(deviceIdResult.getDeviceId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

}
