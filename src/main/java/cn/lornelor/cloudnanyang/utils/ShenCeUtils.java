/*
 * Builds analytics events and hands each one to the SensorsDataAPI singleton through track(name,
 * properties): ad impressions and clicks, push registration, search, article views and view time,
 * recommendation lists and clicks, video play and finish, exposures, module clicks, app start and
 * short-drama events. Each reporting method fills a fresh org.json JSONObject, mostly with a user
 * id read from SharePreferenceU, and then calls track. Many of them first check the stored boolean
 * USER_TO_KNOW_SHOWN and send nothing while it is false. Search, push and view flags are shared
 * through ShenceStatic: searchStart and the two view methods read them, and the view methods reset
 * them afterwards. Almost every reporting method catches Exception around the build-and-send step,
 * so an error is logged or dropped and does not reach the caller.
 */
package cn.lornelor.cloudnanyang.utils;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShenCeUtils {
    /**
     * Event names passed as the first argument to track(); the analytics backend sees these string
     * values, so renaming a constant is safe but changing its value splits the event history.
     */
    public static class ShenCeEnum{
        //app启动
        public static final String APP_START = "DXAppStart";
        /**
         * APP_START and DXAppStart hold the same value, so either name sends the same event.
         */
        public static final String DXAppStart = "DXAppStart";
        public static final String VIEW_ARTICLE_TIME = "ViewArticleTime";//浏览时长
        public static final String AD_Show = "ADShow";//广告曝光
        public static final String AD_View = "ADView";//广告点击
        public static final String JPUSHRID = "JGPush";//极光推送id
        public static final String SEARCH_START = "Search";//搜索事件上报
        public static final String DISLIKE = "Dislike";
        public static final String RECOMMEND_SET = "getRecommendResult";//推荐流返回
        public static final String RECOMMEND_CLICK = "clickRecommendView";//推荐流点击
        public static final String VIEW_ARTICLE = "ViewArticle";//浏览上报
        public static final String AUTO_PLAY = "AutoPlay";//自动播放
        public static final String MANUAL_PLAY = "ManualPlay";//手动播放
        public static final String VIDEO_OVER = "VideoOver";//视频播放结束
        public static final String EXPOSURE = "Exposure";//文章曝光上报
        public static final String BASE_MODULE_CLICK = "BaseModuleClick";//导航栏的点击
        public static final String SHARE_ARTICLE = "ShareArticle";//分享
        public static final String VIEW_PLAY_LET = "ViewPlaylet";//浏览微剧
        public static final String VIEW_PLAY_LET_TIME = "ViewPlayletTime";//浏览微剧时长
        public static final String SHARE_PLAY_LET = "SharePlaylet";//分享微剧
        /**
         * Sent by viewPageStay.
         */
        public static final String PAGE_STAY_LET = "PageStay";

    }
    /**
     * Constants for module location and key strings, grouped under the section labels in their own
     * comments. Their values are plain strings of the same kind that the baseModule methods below
     * send as module_local or module_key.
     */
    public static class BaseModuleEnum {
        //导航栏
        public static final String LOCAL_SY = "index";//首页
        public static final String LOCAL_PK = "photo";//拍客
        public static final String LOCAL_TGB = "radio";    //听广播
        public static final String LOCAL_KDS = "tv";    //看电视
        public static final String LOCAL_WD = "my";//我的

        public static final String LOCAL_DXB = "dxb_5";
        public static final String LOCAL_DXB_YSHN = "dxb_6";

        public static final String LOCAL_TT = "tt";
        public static final String LOCAL_DOWN = "down";//下
        public static final String LOCAL_UP = "up";//上
        public static final String LOCAL_AD = "ad";//广告

        //首页
        public static final String hnx = "henanxi";
        public static final String redian = "redian";//热点
        public static final String yshn = "yshn";
        public static final String ds = "dishi";//地市
        public static final String jy = "jy";

        public static final String dxt = "dxt";
        public static final String dxq = "dxq";

        //文章详情
        public  static final String ArticleDetail = "ArticleDetail";
        public static final String xpl = "xiangpinglun";
        public static final String xhd = "xianghuodong";

        public static final String sz = "sz";

        public static final String zb = "zb";//直播
        public static final String tipPush = "apptuisongquanxian";//开启推送权限弹窗点击
        public static final String hyzm = "hyzm";
        public static final String cdcq = "chuidiaochuanqi";
        //大象号
        public static final String dxh = "dxh";
        public static final String dxhhome = "dxhhome";

        //我的
        public static final String my_message = "wdxx_";//我的消息
        public static final String my_message_local = "wodexiaoxi";//我的消息

        //我的
        public static final String shjf = "shenghuojiaofei";//生活缴费
        public static final String daxiangcaifu = "daxiangcaifu";//大象财富
        public static final String gengduoshezhi = "gengduoshezhi";//更多设置
        public static final String banbengengxin = "banbengengxin";//版本更新

        public static final String dxhfb = "dxhfabu";
    }

    /**
     * Unlike most events here, this is not gated on USER_TO_KNOW_SHOWN and is sent whether or not
     * a user id is stored; the id then falls back to an empty string.
     */
    public static void LaHuo() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));
            properties.put("tenantId","151");
            SensorsDataAPI.sharedInstance().track("LaHuo", properties);
            // Only this method and AppLauncher call flush() right after track(); the other events
            // are left to the SDK's own send timing.
            SensorsDataAPI.sharedInstance().flush();
            Log.e("-----shence", "LaHuo");
        } catch (Exception e) {
            Log.e("-----shence", "LaHuo:" + e.toString());
        }
    }


    /**
     * 广告曝光
     *
     * @param adId
     * @param adPlace
     */
    public static void ADShow(String adId, String adType, String adPlace) {
        // Builds the same four properties as ADClick and differs only in the event name (ADShow),
        // so a change to one payload usually belongs in both.
        try {

            JSONObject properties = new JSONObject();
            properties.put("adId", adId);
            properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));
            properties.put("adType", adType);
            properties.put("adPlace", adPlace);
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.AD_Show, properties);
            Log.e("-----shence", "ADShow");
        } catch (Exception e) {
            Log.e("-----shence", "ADShow_fail:" + e.toString());
        }
    }

    /**
     * Same payload as ADShow but tracked as ADView; adType and adPlace are sent exactly as passed,
     * with no null or empty check.
     */
    public static void ADClick(String adId, String adType, String adPlace) {
        try {

            JSONObject properties = new JSONObject();
            properties.put("adId", adId);
            properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));
            properties.put("adType", adType);
            properties.put("adPlace", adPlace);

            SensorsDataAPI.sharedInstance().track(ShenCeEnum.AD_View, properties);
            Log.e("-----shence", "ADClick");


        } catch (Exception e) {
            Log.e("-----shence", "ADClick_fail:" + e.toString());
        }
    }

    /**
     * 极光推送id，登录上报
     *
     * @param rid
     */
    public static void sendRid(String rid) {
        try {
            // The registration id is reported only for a logged-in user; otherwise only a log line
            // is written and nothing is tracked, so a caller must call again after login.
            if (AppHelper.isLogined()) {
                JSONObject properties = new JSONObject();
                properties.put("rid", rid);
                properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));
                properties.put("userName", SharePreferenceU.read("USER_NICKNAME", ""));
                properties.put("userPhone", SharePreferenceU.read("USER_MOBILE", ""));
                // Tags the event with Constant.isDebug for the app context, so debug and release
                // registrations can be told apart in the data.
                properties.put("debug", Constant.isDebug(MyApp.myApp));
                SensorsDataAPI.sharedInstance().track(ShenCeEnum.JPUSHRID, properties);
                Log.e("-----shence", "sendRid:" + rid);
            } else {
                Log.e("-----shence", "sendRid_fail:" + "unLogin");

            }

        } catch (Exception e) {
            Log.e("-----shence", "sendRid_fail:" + e.toString());
        }
    }

    /**
     * 搜索事件开始
     *
     */
    public static void searchStart(String searchContent) {
        try {
            JSONObject properties = new JSONObject();
            // The fallback id here is "0", not the empty string used by most other events, so
            // anonymous searches arrive with a different userIdDX.
            properties.put("userIdDX", SharePreferenceU.read("USER_ID", "0"));
            // searchType and contentSource come from shared ShenceStatic state, which must be set
            // before this call for the event to describe the right search.
            properties.put("searchType", ShenceStatic.searchType);
            properties.put("contentSource", ShenceStatic.contentSource);
            properties.put("searchContent", searchContent);
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.SEARCH_START, properties);
            Log.e("-----shence", "searchStart  " + "searchType：" + ShenceStatic.searchType
                    + "  " + "contentSource:" + ShenceStatic.contentSource
                    + "  " + "searchContent:" + searchContent);
        } catch (Exception e) {
            Log.e("-----shence", "searchStart_fail" + e.toString());
        }

        // Runs after the try block, so ShenceStatic's content source is updated after every
        // attempt, including one where building or tracking threw.
        ShenceStatic.setContentSourceInput();
    }


    /**
     * 浏览上报
     *
     * @param newsItem
     */
    public static void viewArticle(NewsItem newsItem) {
        try {
            // An early return here also skips the ShenceStatic flag reset at the end, so isSearch
            // and isPush stay set until a view that passes this check is tracked.
            if(!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)){
                return;
            }
            JSONObject properties = new JSONObject();
            // appId "1" adds isDXH = "Y"; any other value adds no isDXH key at all, rather than
            // "N".
            if("1".equals(newsItem.getAppId())){
                properties.put("isDXH", "Y");
            }
            properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));
            properties.put("articleId", newsItem.getId());
            properties.put("channelId", newsItem.getChannelId());
            properties.put("isSearch", ShenceStatic.isSearch);
            properties.put("isPush", ShenceStatic.isPush);

            // requestId and spm go together and depend only on spm passing MyStringUtils.isString;
            // requestId is not checked on its own.
            if(MyStringUtils.isString(newsItem.getSpm())){
                properties.put("requestId", newsItem.getRequestId());
                properties.put("spm", newsItem.getSpm());
            }
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.VIEW_ARTICLE, properties);
            Log.e("-----shence", "viewArticle");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the shared flags after each tracking attempt, including a failed one, so they
        // apply only to the first view that follows a search or a push.
        ShenceStatic.isSearch = false;
        ShenceStatic.isPush = false;
    }
    /**
     * 负反馈
     */
    public static void disLikes(NewsItem newsItem,int disLikesType,String spm) {
        try {
            if(!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)){
                return;
            }
            // The null check comes after the USER_TO_KNOW_SHOWN check, so a null item is logged
            // only when that flag is true.
            if (newsItem == null) {
                Log.e("shence","disLikes newsItem is null");
                return;
            }
            JSONObject properties = new JSONObject();

            if("1".equals(newsItem.getAppId())){   //1 代表 大象号
                properties.put("isDXH", "Y");
            }
            properties.put("articleId", newsItem.getId());
            properties.put("citeArticleId", newsItem.getRealArticleId());//真实文章的id

            properties.put("channelId", newsItem.getChannelId());
            // A dislike always reports isSearch and isPush as false and never reads or resets the
            // shared ShenceStatic flags.
            properties.put("isSearch", false);
            properties.put("isPush", false);
            properties.put("dislikeType", disLikesType);//负反馈类型
            properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));

            // Here requestId is gated on its own value, while spm comes from the argument and is
            // sent even when it is null or empty.
            if(MyStringUtils.isString(newsItem.getRequestId())){
                properties.put("requestId", newsItem.getRequestId());
            }
            properties.put("spm", spm);

            SensorsDataAPI.sharedInstance().track(ShenCeEnum.DISLIKE, properties);
            Log.e("-----shence", "DISLIKE");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 浏览上报
     *
     * @param newsItem
     */
    public static void viewArticleRealId(NewsItem newsItem) {
        try {
            if(!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)){
                return;
            }
            // Same ViewArticle event as viewArticle, but without userIdDX, requestId or spm and
            // with citeArticleId added; both report the same event name, so the two payloads mix
            // in one event stream.
            JSONObject properties = new JSONObject();

            if("1".equals(newsItem.getAppId())){
                properties.put("isDXH", "Y");
            }
            properties.put("articleId", newsItem.getId());
            properties.put("citeArticleId", newsItem.getRealArticleId());//真实文章的id

            properties.put("channelId", newsItem.getChannelId());
            properties.put("isSearch", ShenceStatic.isSearch);
            properties.put("isPush", ShenceStatic.isPush);

            SensorsDataAPI.sharedInstance().track(ShenCeEnum.VIEW_ARTICLE, properties);
            Log.e("-----shence", "viewArticle");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same reset rule as viewArticle: the flags are cleared after any attempt that gets past
        // the USER_TO_KNOW_SHOWN check.
        ShenceStatic.isSearch = false;
        ShenceStatic.isPush = false;
    }

    /**
     * 推荐流返回
     *
     * @param recommendSet
     */
    public static void trackRecommendList(List<NewsItem> recommendSet) {
        try {
            // An empty list throws here and the catch swallows it, so nothing is tracked for an
            // empty result.
            NewsItem newsItem = recommendSet.get(0);
            List<String> list = new ArrayList<>();
            // Ids are collected in list order; duplicates and null ids are kept as they are.
            for (int i = 0; i < recommendSet.size(); i++) {
                list.add(recommendSet.get(i).getId());
            }
            // The fastjson round trip turns the id list into a JSON array, for example ids a and b
            // become the text ["a","b"]; recommend_set is then sent as that text, not as a nested
            // array.
            JSONArray jsonArray = JSON.parseArray(JSON.toJSONString(list));

            JSONObject properties = new JSONObject();
            // code, alg_id, exp_id, section_id and log_id are taken only from the first item, on
            // the assumption that the whole batch shares the same recommendation metadata.
            properties.put("code", newsItem.getDsjCode());
            properties.put("alg_id", newsItem.getAlgorithmId());
            properties.put("exp_id", newsItem.getExperimentId());
            properties.put("section_id", newsItem.getSectionId());
            properties.put("log_id", newsItem.getLogId());
            properties.put("recommend_set", jsonArray.toJSONString());
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.RECOMMEND_SET, properties);
            Log.e("-----shence", "trackRecommendList");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 推荐流点击
     *
     * @param clickRecommendView
     * @param startTime
     */
    public static void ClickRecommendAndView(NewsItem clickRecommendView, long startTime) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("code", clickRecommendView.getDsjCode());
            properties.put("alg_id", clickRecommendView.getAlgorithmId());
            properties.put("exp_id", clickRecommendView.getExperimentId());
            properties.put("section_id", clickRecommendView.getSectionId());
            properties.put("log_id", clickRecommendView.getLogId());

            properties.put("item_id", clickRecommendView.getId());
            // startTime is sent unchanged while end_time is Unix seconds, so callers must pass
            // startTime in seconds too, for example start 1700 and end 1760 means a 60-second
            // view.
            properties.put("start_time", startTime);
            properties.put("end_time", System.currentTimeMillis() / 1000);

            SensorsDataAPI.sharedInstance().track(ShenCeEnum.RECOMMEND_CLICK, properties);
            Log.e("-----shence", "ClickRecommendAndView");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*** 埋点：倍速按钮的点击
    * @param player
    */
    public static void beiSuClick(final MyYSNYVideo player,NewsItem newsItem) {
        // Wires the speed button of the given player: a tap opens the speed chooser and reports a
        // module click. A null player leaves the button untouched.
        if (player != null) {
            // setOnClickListener replaces any listener already set on mTvVideoSpeed, so calling
            // this again rebinds the button to the newest item.
            player.mTvVideoSpeed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    player.showSpeed();
                    // For item id 123 this reports module_local ArticleDetail with key
                    // ad_123_BeiSu; a null item or empty id still opens the speed chooser but
                    // reports nothing.
                    if (newsItem!=null&&!TextUtils.isEmpty(newsItem.getId())){
                        ShenCeUtils.baseModuleClick("ArticleDetail","ad_"+newsItem.getId()+"_BeiSu","倍速按钮");
                    }

                }
            });
        }

    }
    /**
     * Same wiring as beiSuClick(player, String) with an identical event; the item id is captured
     * when the listener is created, not read at click time.
     */
    public static void ybeiSuClick(final MyYSNYVideo player,String id) {
        if (player != null) {
            player.mTvVideoSpeed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    player.showSpeed();
                    if (!TextUtils.isEmpty(id)){
                        ShenCeUtils.baseModuleClick("ArticleDetail","ad_"+id+"_BeiSu","倍速按钮");
                    }

                }
            });
        }

    }

    /**
     * Overload taking a plain id; behaves the same as the NewsItem form once the id is non-empty.
     */
    public static void beiSuClick(final MyYSNYVideo player,String id) {
        if (player != null) {
            player.mTvVideoSpeed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    player.showSpeed();
                    if (!TextUtils.isEmpty(id)){
                        ShenCeUtils.baseModuleClick("ArticleDetail","ad_"+id+"_BeiSu","倍速按钮");
                    }

                }
            });
        }

    }

    /**
     * 新版 导航栏点击,
     *
     * @param moduleLocal
     * @param moduleName
     */
    public static void baseModuleClick(String moduleLocal, String moduleName) {
        try {
            // The key is the location, an underscore, then what TextPinyinUtil.getPinyinCapital
            // returns for moduleName; for example location index and a result of ABC give
            // index_ABC.
            String key = moduleLocal +"_"+
                    TextPinyinUtil.getInstance().getPinyinCapital(moduleName);
            Log.d("BaseModuleClick", "local:" + moduleLocal + ";" +
                    "       key:" + key);
            JSONObject properties = new JSONObject();
            properties.put("module_local", moduleLocal);
            properties.put("module_key", key);
            properties.put("module_name", moduleName);
            // Uses SharePreferenceU.getUserId() rather than read("USER_ID", ...), as do the other
            // module-click methods.
            properties.put("userIdDX", SharePreferenceU.getUserId());
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.BASE_MODULE_CLICK, properties);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //传递key的新的方法
    public static void baseModuleNewClick(String moduleLocal, String key, String moduleName) {
        try {
            // The parameter is reassigned, so the key sent is the caller's key plus an underscore
            // and the pinyin result, not the key as passed.
            key = key +"_"+
                    TextPinyinUtil.getInstance().getPinyinCapital(moduleName);
            Log.d("BaseModuleClick", "local:" + moduleLocal + ";" +
                    "       key:" + key);
            JSONObject properties = new JSONObject();
            properties.put("module_local", moduleLocal);
            properties.put("module_key", key);
            properties.put("module_name", moduleName);
            properties.put("userIdDX", SharePreferenceU.getUserId());
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.BASE_MODULE_CLICK, properties);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public static void baseModulePinYinClick(String moduleLocal, String moduleName) {
        try {

            // The key is the pinyin result alone with no location prefix, and no module_name is
            // sent.
            String key = TextPinyinUtil.getInstance().getPinyinCapital(moduleName);
            JSONObject properties = new JSONObject();
            properties.put("module_local", moduleLocal);
            properties.put("module_key", key);
            properties.put("userIdDX", SharePreferenceU.getUserId());
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.BASE_MODULE_CLICK, properties);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 新增   导航栏点击,   有的模块用key 标志好，就不用获取拼音
     *
     * @param moduleLocal
     * @param key
     */
    public static void baseModuleClickNoPinyin(String moduleLocal, String key) {
        try {
            // The key is sent verbatim with no pinyin step and no module_name, for modules whose
            // keys are already fixed.
            Log.e("BaseModuleClick", "local:" + moduleLocal + ";" +
                    "       key:" + key);
            JSONObject properties = new JSONObject();
            properties.put("module_local", moduleLocal);
            properties.put("module_key", key);
            properties.put("userIdDX", SharePreferenceU.getUserId());

            SensorsDataAPI.sharedInstance().track(ShenCeEnum.BASE_MODULE_CLICK, properties);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 导航栏点击
     *
     * @param moduleLocal
     * @param key
     * @param articleTitle
     */
    public static void baseModuleClick(String moduleLocal, String key, String articleTitle) {
        try {
            // Sends the caller's key unchanged and the title as module_name; the beiSu listeners
            // report through this overload.
            Log.e("BaseModuleClick", "local:" + moduleLocal + ";" +
                    "       key:" + key);
            JSONObject properties = new JSONObject();
            properties.put("module_local", moduleLocal);
            properties.put("module_key", key);
            properties.put("module_name", articleTitle);
            properties.put("userIdDX", SharePreferenceU.getUserId());

            SensorsDataAPI.sharedInstance().track(ShenCeEnum.BASE_MODULE_CLICK, properties);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 浏览时长上报
     *
     * @param startTime
     */
    public static void ViewArticleTime(NewsItem newsItem, long startTime) {
        try {
            // An item without a valid id is skipped; a null item throws on this line and is
            // swallowed by the catch.
            if(!MyStringUtils.isString(newsItem.getId())){
                Log.e("-----shence", "ViewArticleTime  article id is null!");
                return;
            }
            JSONObject properties = new JSONObject();
            if("1".equals(newsItem.getAppId())){
                properties.put("isDXH", "Y");
            }
            properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));
            properties.put("beginTime", startTime);
            // End time is Unix seconds, so startTime must also be in seconds; for example start
            // 1000 and now 1090 give stay_time 90.
            long overTime = System.currentTimeMillis()/1000;
            properties.put("endTime", overTime);
            long timeCha = overTime - startTime;
            properties.put("stay_time", timeCha);
            properties.put("articleId", newsItem.getId());
            properties.put("channelId", newsItem.getChannelId());
            if (MyStringUtils.isString(newsItem.getSpm())) {
                properties.put("requestId", newsItem.getRequestId());
                properties.put("spm", newsItem.getSpm());
            }

            double viewProgress;//进度
            // Position and duration come from the global GSYVideoManager, so they describe
            // whatever that shared player holds now, not necessarily this article.
            double totalDuration = GSYVideoManager.instance().getDuration();
            double currentPosition = GSYVideoManager.instance().getCurrentPosition();

            Log.d("shencet", "ViewArticleTime   timecha:" + timeCha);
            Log.d("shencet", "ViewArticleTime");
            Log.d("shencet", "ViewArticleTime   end============================================");

            // viewProgress is added only when both values are positive; otherwise the event is
            // still sent without it.
            if(currentPosition>0&&totalDuration>0) {
                // A position past the duration is clamped to 1, for example 61000 of 60000 reports
                // 1.0.
                if (currentPosition / totalDuration > 1) {
                    viewProgress = 1;
                } else if (currentPosition / totalDuration < 0.0001) {
                    viewProgress = 0.0001;

                } else if (currentPosition / totalDuration < 0.001) {
                    viewProgress = 0.001;

                } else if (currentPosition / totalDuration < 0.01) {
                    viewProgress = 0.01;

                } else {
                    // The default NumberFormat keeps at most three fraction digits, for example
                    // 12345 of 60000 is 0.20575 and becomes 0.206; grouping is turned off so the
                    // text parses back as a double.
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setGroupingUsed(false);
                    viewProgress = Double.valueOf(nf.format(currentPosition / totalDuration));
                    Log.d("aaasssddddss", ":NumberFormat");

                }

                // 最多取前6个字符
                String viewProgressString = String.valueOf(viewProgress);
                // The text form is cut to its first six characters, for example 0.123456 becomes
                // 0.1234; 0.0001 prints as 1.0E-4, which is exactly six characters and is kept
                // whole.
                if (viewProgressString.length()>6){
                    double reportedProgress = Double.valueOf(viewProgressString.substring(0, 6));
                    Log.d("aaasssddddss", reportedProgress+ ":progressSub");
                    properties.put("viewProgress",reportedProgress);
                }else {
                    double reportedProgress = Double.valueOf(viewProgressString);
                    Log.d("aaasssddddss", reportedProgress+ ":progress");
                    properties.put("viewProgress",reportedProgress);
                }


            }

            // Tracked even when no progress was computed, so viewProgress is an optional property
            // of ViewArticleTime.
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.VIEW_ARTICLE_TIME, properties);
            Log.e("-----shence", "ViewArticleTime");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自动播放上报
     *
     * @param newsItem
     */
    public static void autoPlay(NewsItem newsItem, String spm,  String requestId) {
        // Without an explicit type, playType defaults to "0".
        autoPlay(newsItem,spm,requestId,"0");
    }
    /**
     * Not gated on USER_TO_KNOW_SHOWN; any failure, including a null item, is dropped without a
     * log line.
     */
    public static void autoPlay(NewsItem newsItem, String spm,  String requestId,String playType) {
        Log.i("vdmd_", "autoPlay playType:" + playType);
        try {
            JSONObject properties = new JSONObject();
            if("1".equals(newsItem.getAppId())){
                properties.put("isDXH", "Y");
            }
            properties.put("articleId", newsItem.getId());
            properties.put("citeArticleId", newsItem.getRealArticleId());
            properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));
            properties.put("spm", spm);
            properties.put("requestId", requestId);
            properties.put("playType", playType);
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.AUTO_PLAY, properties);
        } catch (Exception e) {
        }
    }

    /**
     * 手动播放上报
     *
     * @param newsItem
     */
    public static void manualPlay(NewsItem newsItem,    String spm,  String requestId) {
        // Same fields as autoPlay but without playType, tracked as ManualPlay; errors are dropped
        // without logging.
        Log.i("vdmd_", "manualPlay");
        try {
            JSONObject properties = new JSONObject();
            if("1".equals(newsItem.getAppId())){
                properties.put("isDXH", "Y");
            }
            properties.put("articleId", newsItem.getId());
            properties.put("citeArticleId", newsItem.getRealArticleId());

            properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));
            properties.put("spm", spm);
            properties.put("requestId", requestId);
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.MANUAL_PLAY, properties);
        } catch (Exception e) {
        }

    }

    /**
     * 视频播放结束
     *
     * @param newsItem
     */
    public static void videoOver(NewsItem newsItem, String stay_time,String spm,  String requestId) {
        Log.i("vdmd_", "videoOver  stay_time:" + stay_time);
        // Only the exact string "0" is filtered out; values such as "00", "" or null still reach
        // track.
        if ("0".equals(stay_time)) {  //多次暂停和恢复播放可以导致time is 0
            Log.i("vdmd_", "videoOver  stay_time is 0,多次暂停导致，埋点时可忽略并过滤");
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            if("1".equals(newsItem.getAppId())){
                properties.put("isDXH", "Y");
            }
            properties.put("articleId", newsItem.getId());
            properties.put("citeArticleId", newsItem.getRealArticleId());

            properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));
            // stay_time is sent as the caller's string, while ViewArticleTime sends a number under
            // the same property name.
            properties.put("stay_time", stay_time);
            properties.put("spm", spm);
            properties.put("requestId", requestId);
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.VIDEO_OVER, properties);
        } catch (Exception e) {
        }
    }


        /**
         * 文章曝光上报
         *
         * @param newsItem
         */
        public static void exposure (NewsItem newsItem, String stayTime,String spm,String requestId,boolean isSearch){
            try {
                // Exposures with a non-numeric or zero stay time are dropped; parseLong runs only
                // after isNumeric accepts the text.
                if (!CommonUtils.isNumeric(stayTime) || Long.parseLong(stayTime) == 0) {
                    return;
                }
                JSONObject properties = new JSONObject();
                if("1".equals(newsItem.getAppId())){
                    properties.put("isDXH", "Y");
                }
                properties.put("articleId", newsItem.getId());
                properties.put("citeArticleId", newsItem.getRealArticleId());

                properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));
                properties.put("stay_time", stayTime);

                properties.put("requestId", requestId);
                properties.put("spm", spm);//添加文章列表位置
                // isSearch goes out as the text "true" or "false", unlike viewArticle, which sends
                // a boolean under the same name.
                properties.put("isSearch", isSearch ? "true" : "false");

                SensorsDataAPI.sharedInstance().track(ShenCeEnum.EXPOSURE, properties);
            } catch (Exception e) {
            }
        }

        /**
         * app启动
         *
         */
        public static void AppLauncher ( int moduleLocal){
            // moduleLocal is an int here, while appStartEventSend sends a String under the same
            // property name.
            try {
                if(!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)){
                    return;
                }
                JSONObject properties = new JSONObject();
                // userIdDX is left out when no id is stored, instead of being sent as an empty
                // string.
                if (!TextUtils.isEmpty(SharePreferenceU.getUserId())){
                    properties.put("userIdDX", SharePreferenceU.getUserId());
                }

                properties.put("moduleLocal", moduleLocal);
                SensorsDataAPI.sharedInstance().track(ShenCeEnum.APP_START, properties);
                // Flushed at once like LaHuo, after the USER_TO_KNOW_SHOWN check has passed.
                SensorsDataAPI.sharedInstance().flush();
                Log.e("-----shence", "APP_START");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    /**
     * 微剧
     * @param articleId
     * @param playletVideoId
     */
    public static void viewPlaylet( String articleId, String playletVideoId) {
        // Reports opening a short-drama video; nothing is sent while USER_TO_KNOW_SHOWN is false.
        try {
            if(!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)){
                return;
            }
            JSONObject properties = new JSONObject();
            if (!TextUtils.isEmpty(SharePreferenceU.getUserId())){
                properties.put("userIdDX", SharePreferenceU.getUserId());
            }
            properties.put("articleId", articleId);
            properties.put("playletVideoId", playletVideoId);
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.VIEW_PLAY_LET, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微剧
     * @param articleId
     * @param playletVideoId
     * @param stayTime
     * @param viewProgress
     */
    public static void viewPlayletTime(String articleId, String playletVideoId, long stayTime, double viewProgress) {
        // Values are sent as given: stayTime is not checked for zero and viewProgress is not
        // clamped or rounded, unlike ViewArticleTime.
        try {
            if(!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)){
                return;
            }
            JSONObject properties = new JSONObject();
            if (!TextUtils.isEmpty(SharePreferenceU.getUserId())){
                properties.put("userIdDX", SharePreferenceU.getUserId());
            }
            properties.put("articleId", articleId);
            properties.put("playletVideoId", playletVideoId);
            properties.put("stay_time", stayTime);
            properties.put("viewProgress", viewProgress);
            Log.e("saveShortVideoRecord",properties.toString());
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.VIEW_PLAY_LET_TIME, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 微剧
     * @param stayTime
     */
    public static void viewPageStay( long stayTime) {
        // Sends only the stay time with a fixed moduleKey label; there is no article or video id.
        try {
            if(!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)){
                return;
            }
            JSONObject properties = new JSONObject();
            if (!TextUtils.isEmpty(SharePreferenceU.getUserId())){
                properties.put("userIdDX", SharePreferenceU.getUserId());
            }
            properties.put("stay_time", stayTime);
            properties.put("moduleKey", "微剧");
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.PAGE_STAY_LET, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 分享微剧
     * @param articleId
     * @param playletVideoId
     */
    public static void shareViewPlaylet( String articleId, String playletVideoId) {
        // Same payload as viewPlaylet but tracked as SharePlaylet.
        try {
            if(!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)){
                return;
            }
            JSONObject properties = new JSONObject();
            if (!TextUtils.isEmpty(SharePreferenceU.getUserId())){
                properties.put("userIdDX", SharePreferenceU.getUserId());
            }
            properties.put("articleId", articleId);
            properties.put("playletVideoId", playletVideoId);
            SensorsDataAPI.sharedInstance().track(ShenCeEnum.SHARE_PLAY_LET, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * app启动接口上报
     * @param moduleLocal
     */
    public static void appStartEventSend( String moduleLocal) {
        // Uses a literal event name that is not among the ShenCeEnum constants, and logs APP_START
        // although the event is appStartEventSend.
        try {
            if(!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)){
                return;
            }
            JSONObject properties = new JSONObject();
            if (!TextUtils.isEmpty(SharePreferenceU.getUserId())){
                properties.put("userIdDX", SharePreferenceU.getUserId());
            }
            properties.put("moduleLocal", moduleLocal);
            // Attaches the current push registration id read from JPushInterface for the
            // application context.
            properties.put("Rid", JPushInterface.getRegistrationID(MyApp.myApp));
            SensorsDataAPI.sharedInstance().track("appStartEventSend", properties);
            Log.e("-----shence", "APP_START");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 文章曝光上报
     *
     * @param newsItem
     */
    public static void exposure (NewsItem newsItem, String stayTime,String spm,String requestId){
        // Non-search exposures always report isSearch "false".
        exposure(newsItem,stayTime,spm,requestId,false);
    }
    /**
     * 文章曝光上报,搜索模块的，导航栏不传递，客户端内部写好
     *
     * @param newsItem
     */
    public static void exposureSearch (NewsItem newsItem, String stayTime,String requestId){
        // Search exposures carry a fixed spm built with the $##$ separator, since the search page
        // passes no list position, and report isSearch "true".
        String spm = "南阳$##$首页$##$搜索$##$";
        exposure(newsItem,stayTime,spm,requestId,true);

    }

    /**
     * 文章曝光上报,专题模块的，
     *
     * @param articleId
     */
    public static void exposureSp (String articleId, String stayTime,String spm){
        try {
            // Same stay-time filter as exposure: non-numeric or zero values send nothing.
            if (!CommonUtils.isNumeric(stayTime) || Long.parseLong(stayTime) == 0) {
                return;
            }
            JSONObject properties = new JSONObject();

            properties.put("articleId", articleId);

            properties.put("userIdDX", SharePreferenceU.read("USER_ID", ""));
            properties.put("stay_time", stayTime);

            // requestId is always empty and isDXH is always "N", because only an article id is
            // available here.
            properties.put("requestId", "");
            properties.put("spm", spm);//添加文章列表位置
            properties.put("isDXH", "N");
            properties.put("isSearch", "false");

            SensorsDataAPI.sharedInstance().track(ShenCeEnum.EXPOSURE, properties);
        } catch (Exception e) {
        }
    }
}
