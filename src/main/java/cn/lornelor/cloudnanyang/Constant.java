/*
 * Holds app-wide constants plus mutable static state shared between screens: MyApp.onCreate sets
 * DEBUG, the version fields and the ad slots, while other code reads and writes the caches and the
 * voice playlist. The server bases are resolved once through BaseUrlList.server when the class
 * loads, and the File paths depend on MyApp.myApp being set at that moment.
 */
package cn.lornelor.cloudnanyang;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import cn.lornelor.cloudnanyang.bean.DzConfigBean;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全局常量与运行时共享状态
 */
public class Constant {

    /**
     * 调试环境开关，MyApp 启动时从 "DEBUG_MODE" 读取，BaseUrlList.setBaseUrl 据此选择地址
     */
    public static boolean DEBUG = false;
    public static boolean LOG_OPEN = false;

    public static boolean isDebug(Context context) {
        // Reads the debuggable flag of the installed build, independent of DEBUG, which comes from
        // a stored preference.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    //租户id
    public static final String ZuHu_ID = "151";
    //频率节目单、广播搜索（programUrl 后的路径）
    public static final String PinLv_jiemu = "program/schedule/";
    public static final String Ss_Radio = "program/search/radio/";

    /**
     * These are evaluated once when Constant loads; they are not final and keep that value unless
     * reassigned.
     */
    public static String BASE_HUDONG = cn.lornelor.cloudnanyang.network.BaseUrlList.server("https://hudong.tvnet.example");
    public static String BASE_PUBMOB = cn.lornelor.cloudnanyang.network.BaseUrlList.server("https://pubmod.example");
    public static String CMSRES = cn.lornelor.cloudnanyang.network.BaseUrlList.server("https://cmsres.techhub.example");

    // 这两个路径在原代码中经 EncryptData.auth 隐藏，此处不给出明文
    public static final String up_password = "";
    public static final String zbhfnr = "";

    // EventBus 字符串事件
    public static final String FINISH_AUDIO = "FINISH_AUDIO";
    public static final String NEW_MUSIC = "NEW_MUSIC";
    public static final String COMMON_MUSIC = "COMMON_MUSIC";
    public static final String DIFFERENT_MUSIC = "DIFFERENT_MUSIC";
    public static final String UPDATE_INDEX_DATA = "UPDATE_INDEX_DATA";
    public static final String VOICE_LIST_LOAD_SUCCESS = "VOICE_LIST_LOAD_SUCCESS";

    // SharedPreferences key
    public static final String IS_OPEN_DAN_MU = "IS_OPEN_DAN_MU";

    /**
     * Filled by MyApp.onCreate from the package info; if that lookup fails, the defaults remain.
     */
    public static class Version {
        public static int localVersion;
        public static String localVersionName = "";
        public static String channel = "android";
    }

    public static class File {
        /**
         * Computed once, on first use of the File class; if that happens before MyApp.onCreate,
         * the path points at shared external storage instead of app storage.
         */
        public static final String HOME_PATH = homePath();
        public static final String IMG_DIR = HOME_PATH + "/img";
        public static final String VIDEO_COM = HOME_PATH + "/video_com";
        public static final String CONFIG_DIR = HOME_PATH + "/config";

        /**
         * Prefers the app's external files directory, falls back to internal files when external
         * storage is unavailable, and uses the shared external storage root only when no
         * application exists yet.
         */
        private static String homePath() {
            java.io.File dir = MyApp.myApp == null ? null : MyApp.myApp.getExternalFilesDir(null);
            if (dir == null) {
                dir = MyApp.myApp == null ? Environment.getExternalStorageDirectory() : MyApp.myApp.getFilesDir();
            }
            return dir.getAbsolutePath();
        }
    }

    // 闪屏广告已请求完成
    public static volatile boolean splashAdvertLoaded = false;

    // 广告位配置，MyApp 启动时按 pid 填入
    public static Map<String, AdsenseBean> adsenseBeanMap = new HashMap<>();
    /**
     * MyApp.requestAdsense sets these by reflection under the name "adsenseBean" + pid, so
     * renaming one stops it from being filled; pids without a matching field exist only in
     * adsenseBeanMap.
     */
    public static AdsenseBean adsenseBean26, adsenseBean160, adsenseBean161, adsenseBean162, adsenseBean163,
            adsenseBean165, adsenseBean166, adsenseBean167, adsenseBean168, adsenseBean170, adsenseBean181,
            adsenseBean184, adsenseBean194, adsenseBean199, adsenseBean217, adsenseBean218, adsenseBean219,
            adsenseBean220, adsenseBean230, adsenseBean241;

    public static DzConfigBean dzConfigBean;
    public static List<String> dxhWhiteList = new ArrayList<>();
    public static List<Channel.ResultBean> elephantFilmChannels = new ArrayList<>();
    public static List<String> elephantFilmChannelCodes = new ArrayList<>();

    // 关注/收藏/点赞状态与计数缓存（按 id）
    public static HashMap<String, Boolean> gzStates, scStates, dzStates;
    /**
     * These count maps, like the state maps above, have no initializer and are null until some
     * code assigns them.
     */
    public static HashMap<String, Integer> scCounts, dzCounts, plCounts, fxCounts;

    // 语音播报
    public static List<NewsItem> voiceBeans = new ArrayList<>();
    public static List<NewsItem> voiceList;
    public static int lastVoiceUrlOrder;
    public static int lastMediaType;
    public static boolean isOrderPlay = true;
    public static float bokeSpeed = 1f;

    public static NewsItem newsItem;
    public static String resultItems;
    public static boolean isRefresh;
    public static boolean isStartPersonalizeSetting = true;
}
