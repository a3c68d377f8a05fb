/*
 * Matches the apps installed on the device against a fixed table of known package names and
 * returns the matches keyed by their display labels. getInstalledPackageNames reads every package
 * name from the PackageManager of the Context that AdsManager.getApplication() returns.
 * getPackageNameMap keeps only the names that appear in the table built by getKnownAppLabels. All
 * three methods are static and hold no state, and the table is rebuilt on every call, so editing
 * it needs no other change.
 */
package app.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.melsario.JAGatherAd.api.Constant.AdsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppPackages {
    
    /**
     * Returns one entry per installed package, in the order the PackageManager reports them, with
     * no filtering or de-duplication.
     */
    public static List<String> getInstalledPackageNames() {
        Context context = AdsManager.getApplication();
        List<String> installedPackageNames = new ArrayList<>();
        
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for no optional fields; only packageName is read from each PackageInfo.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfos) {
            String packageName = packageInfo.packageName;
            installedPackageNames.add(packageName);
        }
        return installedPackageNames;
    }
    
    /**
     * The result maps label to package, which is the reverse of the lookup table; for example an
     * installed "com.taobao.taobao" yields the entry "淘宝" → "com.taobao.taobao".
     */
    public  static HashMap<String, String> getPackageNameMap() {
        HashMap<String, String> knownAppLabels = getKnownAppLabels();
        List<String> installedPackageNames = getInstalledPackageNames();
        // Returns null, not an empty map, when the device reports no packages, so callers must
        // check for null. When packages exist but none are known, the method returns an empty map.
        if (installedPackageNames.isEmpty()) return null;
        
        HashMap<String, String> matchedApps = new HashMap<>();
        for (String s : installedPackageNames) {
            if (knownAppLabels.containsKey(s)) {
                // Because the label is the key, two packages that shared a label would keep only
                // the one seen last. Every label in the current table is distinct.
                matchedApps.put(knownAppLabels.get(s),s);
            }
        }
        return matchedApps;
    }
    
    /**
     * Returns a new mutable map on every call, so a caller that changes the result does not affect
     * later lookups.
     */
    public static HashMap<String, String> getKnownAppLabels() {
        HashMap<String, String> packageToLabel = new HashMap<>();
        packageToLabel.put("com.jingdong.app.mall", "京东");
        packageToLabel.put("com.sankuai.meituan", "美团");
        packageToLabel.put("com.taobao.taobao", "淘宝");
        packageToLabel.put("com.eg.android.AlipayGphone", "支付宝");
        packageToLabel.put("com.baidu.searchbox", "手百");
        packageToLabel.put("com.sdu.didi.psnger", "滴滴出行");
        packageToLabel.put("com.cubic.autohome", "汽车之家");
        packageToLabel.put("air.tv.douyu.android", "斗鱼");
        packageToLabel.put("com.tencent.karaoke", "全民k歌");
        packageToLabel.put("com.sina.weibo", "微博");
        packageToLabel.put("com.taobao.litetao", "淘特");
        packageToLabel.put("com.jd.jrapp", "京东金融");
        packageToLabel.put("com.zhihu.android", "知乎");
        packageToLabel.put("com.taobao.idlefish", "闲鱼");
        packageToLabel.put("com.tianyancha.skyeye", "天眼查");
        packageToLabel.put("me.ele", "饿了么");
        packageToLabel.put("com.xunmeng.pinduoduo", "拼多多");
        packageToLabel.put("com.smile.gifmaker", "快手");
        packageToLabel.put("com.ss.android.ugc.aweme", "抖音");
        packageToLabel.put("com.sankuai.meituan.takeoutnew", "美团外卖");
        packageToLabel.put("com.achievo.vipshop", "唯品会");
        packageToLabel.put("com.tencent.gqlive", "腾讯视频");
        packageToLabel.put("com.qiyi.video", "爱奇艺");
        packageToLabel.put("com.youku.phone", "优酷");
        packageToLabel.put("com.farfetch.farfetchshop", "farfetch");
        packageToLabel.put("com.lianjia.beike", "贝壳找房");
        packageToLabel.put("com.xingin.xhs", "小红书");
        packageToLabel.put("ctrip.android.view", "携程");
        packageToLabel.put("com.autonavi.minimap", "高德");
        packageToLabel.put("com.tmall.wireless", "天猫");
        packageToLabel.put("com.wuba", "58同城");
        packageToLabel.put("com.UCMobile", "UC浏览器");
        packageToLabel.put("com.quark.browser", "夸克");
        packageToLabel.put("com.Qunar", "去哪儿");
        packageToLabel.put("com.alibaba.android.rimet", "钉钉");
        packageToLabel.put("com.wudaokou.hippo", "盒马");
        packageToLabel.put("com.cainiao.wireless", "菜鸟裹裹");
        packageToLabel.put("com.taobao.trip", "飞猪");
        packageToLabel.put("com.kaola", "考拉");
        packageToLabel.put("com.netease.yanxuan", "网易严选");
        packageToLabel.put("com.exmart.HomeLink", "链家");
        packageToLabel.put("com.kuaishou.nebula", "快手极速版");
        packageToLabel.put("com.ss.android.ugc.aweme.lite", "抖音极速版");
        packageToLabel.put("com.baidu.searchbox.lite", "百度极速版");
        packageToLabel.put("com.tencent.news", "腾讯新闻");
        return packageToLabel;
    }
}
