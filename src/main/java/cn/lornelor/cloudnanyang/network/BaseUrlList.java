/*
 * Holds the base URLs and a few fixed ids that network code reads as mutable static strings.
 * setBaseUrl fills every field with either the pre-release or the release set, chosen by
 * Constant.DEBUG, and must run before any field is read, since all start out null. When the system
 * property app.server is set, setBaseUrl then rewrites each field through server, which swaps
 * scheme, host and port for that server's while keeping path and query. isAppServer checks a URL
 * against the same fields, so its answer depends on setBaseUrl having run.
 */
package cn.lornelor.cloudnanyang.network;

import cn.lornelor.cloudnanyang.Constant;

public class BaseUrlList {

    /**
     * These four hold numeric id strings rather than URLs; server returns them unchanged and
     * isAppServer skips them, since neither finds a host in them.
     */
    public static String czzzxId;
    public static String dxxzsId;
    public static String czzzxUserId;
    public static String dxxzsUserId;
    public static String advertUrl;
    public static String BaseTabUrl;
    public static String dxhMsgBase;
    public static String XWLBZTSHARE;
    public static String IntegrationH5;
    public static String YxwURl;
    public static String DxNum;
    public static String LiyuanchunButton;
    public static String LiyuanchunTable;
    public static String HdwTable;
    public static String HuaYuDzUrl;
    public static String HuaYuLiveUrl;
    public static String HuaYuComUrl;
    public static String LiyuanchunUrl;
    public static String IntegrationUrl;
    public static String gaozhaoShareUrl;
    public static String ExaMineUrl;
    public static String TempleteUrl;
    public static String sxUrl;
    public static String PushUrl;
    public static String AdUrl;
    public static String GwUrl;
    public static String ShebaoUrl;
    public static String UserUrl;
    public static String UploadUrl;
    public static String NewUploadUrl;
    public static String SaUrl;
    public static String CMSUrl;
    public static String JobUrl;
    public static String WssUrl;
    public static String labelUrl;
    public static String HotlineUrl;
    public static String BehaviorUrl;
    public static String PaikeUrl;
    public static String mettingUrl;
    public static String LoginUrl;
    public static String TvUrl;
    public static String MessageUrl;
    public static String programUrl;
    public static String ConfigUrl;
    public static String resUrl;
    public static String UserTagUrl;
    public static String LiveMetrics;

    public static void setBaseUrl() {
        // Each branch assigns every field, so a new field must be added to both or it stays null
        // in one build.
        if (Constant.DEBUG) {
            DxNum = "https://pre-accounts.tvnet.example/";

            UserUrl = "https://pre-cityapi.radionet.example/";
            ConfigUrl = "https://pre-cityapi.radionet.example/";
            CMSUrl = "https://pre-cityapi.radionet.example/";
            TvUrl = "https://pre-api.tvnet.example/";
            MessageUrl = "https://pre-cityapi.radionet.example/";

            PaikeUrl = "https://pre-cityapi.radionet.example/";
            HotlineUrl = "http://pre-fusion.radionet.example/";

           BehaviorUrl = "https://pre-cityapi.radionet.example/";

            JobUrl = "https://pre-jobs.techhub.example/";
            LoginUrl = "https://pre-gw.radionet.example/";
            mettingUrl = "https://pre-gw.radionet.example/";
            sxUrl = "https://pre-gw.radionet.example/";
            labelUrl = "https://pre-gw.radionet.example/";
            WssUrl = "wss://pre-notify.radionet.example/";
            UploadUrl = "https://pre-file.radionet.example/files/";
            NewUploadUrl = "https://pre-upload.tvnet.example/files";
            SaUrl = "https://pre-behavior.radionet.example/";
            PushUrl = "http://adadmin.test.techhub.example/";
            AdUrl = "http://adadmin.test.techhub.example/";
            GwUrl = "http://gw.test.techhub.example/";
            ShebaoUrl = "http://203.0.113.10:8001/";
            programUrl = "https://pre-cityapi.tvnet.example/";

            // resUrl, the three HuaYu URLs, LiyuanchunUrl and NewUploadUrl have no trailing slash
            // in either branch, unlike most fields, so a path joined to them needs its own leading
            // slash.
            resUrl = "https://cmsres.techhub.example";
            HuaYuLiveUrl = "https://pre-api.tvnet.example";
            HuaYuComUrl = "http://comments.dev.tvnet.example";//华娱评论
            HuaYuDzUrl = "https://pre-api.tvnet.example";
            LiyuanchunUrl = "https://pre-stage.tvnet.example";

            LiyuanchunButton = "https://static.tvnet.example/total/tsb/liyuanchun-nav/pre-index.json";
            LiyuanchunTable = "https://static.tvnet.example/total/tsb/liyuanchun-nav/pre-table.json";
            HdwTable = "https://static.tvnet.example/total/lk/hedawei/app-nav/pre-hdw.json";
            TempleteUrl = "https://pre-scheme.tvnet.example/";
            ExaMineUrl = "https://pre-api.tvnet.example/mobile/";
            // Ends in "articleId=", as XWLBZTSHARE does, so an article id appended to the string
            // becomes that query value.
            gaozhaoShareUrl = "https://static.tvnet.example/total/ld/pre-gzShare/?articleId=";
            // The pre-release value ends in "&t=" while the release IntegrationH5 below does not,
            // so text appended to it lands in the t parameter only here.
            IntegrationH5 = "https://static.tvnet.example/total/lk/pre-dxjf?hideNav=1&t=";//pre
            IntegrationUrl = "http://10.8.53.13:56091/";
            XWLBZTSHARE = "https://static.tvnet.example/total/ld/pre-newShare/?articleId=";
            YxwURl = "http://pre-media-api.tvnet.example/";
            dxhMsgBase = "https://pre-accounts.tvnet.example/";
            BaseTabUrl = "http://pre-fusion.radionet.example/";//用户tab的头部
            dxxzsId = "1639187502167564290";
            czzzxId = "1612737153384574977";
            dxxzsUserId = "1639186526880989185";
            czzzxUserId = "522747029940600832";
            UserTagUrl = "https://pre-tags.tvnet.example/";
            LiveMetrics = "https://pre-metrics.tvnet.example/";
            advertUrl = "http://adadmin.test.techhub.example/";
        } else {
            DxNum = "https://accounts.tvnet.example/";
            JobUrl = "https://jobs.techhub.example/";
            LoginUrl = "https://gw.radionet.example/";
            mettingUrl = "https://gw.radionet.example/";
            sxUrl = "https://gw.radionet.example/";
            labelUrl = "https://gw.radionet.example/";
            WssUrl = "wss://notify.radionet.example/";
            UserUrl = "https://api.citynet.example/";
            ConfigUrl = "https://api.citynet.example/";
            CMSUrl = "https://api.citynet.example/";
            TvUrl = "https://api.citynet.example/";
            MessageUrl = "https://cityapi.radionet.example/";
            PaikeUrl = "https://api.citynet.example/";
            HotlineUrl = "https://extend.radionet.example/";
            BehaviorUrl = "https://api.citynet.example/";
            UploadUrl = "https://file.radionet.example/files/";
            NewUploadUrl = "https://upload.tvnet.example/files";
            SaUrl = "https://behavior.radionet.example/";
            PushUrl = "https://push.extnet.example/";

            AdUrl = "https://ads.tvnet.example/";
            GwUrl = "https://gw.techhub.example/";
            ShebaoUrl = "https://siwsfw.hrss.henan.gov.cn/";
            programUrl = "https://api.tvnet.example/";
            resUrl = "https://cmsres.techhub.example";
            HuaYuLiveUrl = "https://api.tvnet.example";
            HuaYuComUrl = "http://comments.tvnet.example";//华娱评论
            HuaYuDzUrl = "https://api.tvnet.example";
            LiyuanchunUrl = "https://stage.tvnet.example";

            LiyuanchunButton = "https://static.tvnet.example/total/tsb/liyuanchun-nav/index.json";
            LiyuanchunTable = "https://static.tvnet.example/total/tsb/liyuanchun-nav/table.json";
            HdwTable = "https://static.tvnet.example/total/lk/hedawei/app-nav/hdw.json";
            TempleteUrl = "https://scheme.tvnet.example/";

            ExaMineUrl = "https://api.tvnet.example/mobile/";
            gaozhaoShareUrl = "https://static.tvnet.example/total/ld/gzShare/?articleId=";
            IntegrationH5 = "https://static.tvnet.example/total/lk/dxjf?hideNav=1";//prod
            IntegrationUrl = "https://extend.radionet.example/";
            XWLBZTSHARE = "https://static.tvnet.example/total/ld/newShare/?articleId=";
            YxwURl = "https://media-api.tvnet.example/";
            dxhMsgBase = "https://accounts.tvnet.example/";
            dxxzsId = "1596431175638839298";
            czzzxId = "1630041817853542402";
            dxxzsUserId = "1303656955040149504";
            czzzxUserId = "1259050235213254656";
            UserTagUrl = "https://tags.tvnet.example/";
            LiveMetrics = "https://metrics.tvnet.example/";
            BaseTabUrl = "https://extend.radionet.example/";
            advertUrl = "https://ads.tvnet.example/";
        }
        // With the system property app.server set, every URL field points at that server instead.
        if (System.getProperty("app.server") != null) {
            // The rewrite runs after the branch, so it applies to whichever set was chosen; each
            // call reassigns the literals first, so calling setBaseUrl twice never rewrites an
            // already rewritten value.
            try {
                // getFields lists only public fields, and all 47 here are static strings, which is
                // why get and set can pass null as the instance.
                for (java.lang.reflect.Field field : BaseUrlList.class.getFields()) {
                    field.set(null, server((String) field.get(null)));
                }
            } catch (IllegalAccessException e) {
            }
        }
    }

    /**
     * Whether url is on one of the app's own servers: the same scheme, host and port as one of the
     * URL fields above (with app.server set, that server). A null url or one not http(s) is not.
     */
    public static boolean isAppServer(String url) {
        // HttpUrl.parse returns null for anything that is not http or https, including ws and wss
        // strings, so such urls return false and WssUrl never matches.
        okhttp3.HttpUrl u = url == null ? null : okhttp3.HttpUrl.parse(url);
        if (u == null) {
            return false;
        }
        try {
            for (java.lang.reflect.Field field : BaseUrlList.class.getFields()) {
                Object server = field.get(null);
                okhttp3.HttpUrl s = server == null ? null : okhttp3.HttpUrl.parse((String) server);
                if (s != null && s.scheme().equals(u.scheme()) && s.host().equals(u.host()) && s.port() == u.port()) {
                    return true;
                }
            }
        } catch (IllegalAccessException e) {
        }
        return false;
    }

    /**
     * With the system property app.server (e.g. "http://127.0.0.1:8910/") set, returns url with that
     * server's scheme, host and port in place of its own (ws for ws/wss urls), keeping the path and
     * query. Unset, or for a value that is not a URL with a host, url is returned unchanged.
     */
    public static String server(String url) {
        String server = System.getProperty("app.server");
        if (server == null || url == null) {
            return url;
        }
        try {
            java.net.URI u = new java.net.URI(url);
            java.net.URI s = new java.net.URI(server);
            // A relative url such as "/path", an opaque one such as "mailto:x", the numeric id
            // fields and a server value without a host all have no authority, so the url comes
            // back unchanged.
            if (u.getRawAuthority() == null || u.getScheme() == null || s.getRawAuthority() == null) {
                return url;
            }
            String scheme = u.getScheme().startsWith("ws") ? "ws" : s.getScheme();
            // The tail is everything after the first occurrence of the url's own authority, so
            // path, query and fragment stay in raw form; the server's own path, such as the
            // trailing "/" in the example, is dropped.
            return scheme + "://" + s.getRawAuthority()
                    + url.substring(url.indexOf(u.getRawAuthority()) + u.getRawAuthority().length());
        } catch (java.net.URISyntaxException e) {
            // A malformed url or server string leaves the url unchanged instead of failing.
            return url;
        }
    }
}
