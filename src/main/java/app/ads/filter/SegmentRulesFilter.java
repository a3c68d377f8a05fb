/*
 * Decides which A/B-test traffic segments, and which ad sources inside them, may still serve an
 * ad. filterSegments walks the segment list and removes, in place, each non-default segment that
 * fails its show limits or any targeting rule; isSegmentWithinLimits also prunes that segment's
 * sources. Show limits come from per-id JSON records in two preference stores, which
 * updateShowRecord resets and saves on every read. Rule checks go through matchRule, which reads
 * device facts and shares the mutable timeZoneOffset field between rules. That field is reset
 * before each segment's time-zone rule runs.
 */
package app.ads.filter;

import app.device.info.util.DateUtils;
import app.device.info.util.PrefStore;
import app.device.info.util.StringUtils;
import app.device.info.NullCheck;
import ads.core.AdsInitializer;
import app.bundle.BundleHelper;
import ads.cache.DeviceInfo;
import ads.cache.UserGroupCache;

import android.os.Bundle;

import com.melsario.JAGatherAd.api.Constant.AdPlatformEnum;
import com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SegmentRulesFilter {

    /**
     * Millisecond unit sizes used as divisors and window lengths. All are int; a week is
     * 604,800,000 ms, which still fits under Integer.MAX_VALUE.
     */
    public static int MILLIS_PER_SECOND = 1000;
    public static int MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;
    public static int MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;
    public static int MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;
    public static int MILLIS_PER_WEEK = MILLIS_PER_DAY * 7;

    /**
     * Held softly, so get() may return null; the log tag lookup and the cold-start rule both read
     * it through get().
     */
    public SoftReference<Bundle> bundleRef;

    /**
     * The caller's list itself, not a copy: filterSegments and isSegmentWithinLimits remove
     * entries from it and from its sources.
     */
    public List<AbTestItemsDTO.SegmentListDTO> segments;
    /**
     * Tolerance used only by the EQUAL branch of compareNumbers, so 2.0 and 2.0000004 count as
     * equal.
     */
    public float epsilon = 1.0E-6f;
    /**
     * Set by filterSegments before any rule runs. It selects the extras map in matchCustomParams
     * and the user group in rule type 24.
     */
    public String abTestKey;

    public SegmentRulesFilter(List<AbTestItemsDTO.SegmentListDTO> list, Bundle bundle) {
        this.segments = list;
        bundleRef = new SoftReference<>(bundle);
    }

    /**
     * Returns false only for a null segment or an exhausted segment limit. Sources with missing
     * ids or exhausted limits are removed from getSourceList() in place, and the result is still
     * true even if no source is left.
     */
    public final boolean isSegmentWithinLimits(AbTestItemsDTO.SegmentListDTO segmentListDTO) {
        if (segmentListDTO == null) {
            Logger.reportError("20004", "[SegmentRulesFilter][fail to load ad]流量组对象为空,移除");
            return false;
        }
        String segmentId = segmentListDTO.getSegmentId();
        int showTimesDay = segmentListDTO.getShowTimesDay();
        int showTimesHour = segmentListDTO.getShowTimesHour();
        int showIntervalSecond = segmentListDTO.getShowIntervalSecond();
        // Reading the record also persists any hourly or daily counter reset, because
        // getShowRecord saves through updateShowRecord.
        String segmentRecord = PrefStore.of("JAGatherAdSegmentLastShow").getString(String.valueOf(segmentId));
        //验证流量组
        if (!isWithinShowLimit(segmentRecord, showTimesDay, showTimesHour, showIntervalSecond, false, segmentId)) {
            Logger.logFailure(Logger.tagOf(bundleRef), "[SegmentRulesFilter][fail to load ad]流量组可用次数不足,流量组:"+segmentListDTO.getSegmentName()+","+segmentId);
            return false;
        }

        // An explicit iterator is used because sources are removed while the list is being walked;
        // a for-each loop would throw ConcurrentModificationException.
        Iterator<AbTestItemsDTO.SegmentListDTO.SourceListDTO> iterator = segmentListDTO.getSourceList().iterator();
        while (iterator.hasNext()) {
            AbTestItemsDTO.SegmentListDTO.SourceListDTO next = iterator.next();

            if (!isSourceConfigured(next)) {
                Logger.reportError("20005", "[SegmentRulesFilter][fail to load ad]广告源未配置应用id或广告位id"+":"+next.getSourceName());
                iterator.remove();
            } else {
                String sourceId = next.getSourceId();
                int showTimesDay2 = next.getShowTimesDay();
                int showTimesHour2 = next.getShowTimesHour();
                int showIntervalSecond2 = next.getShowIntervalSecond();
                if (!isWithinShowLimit(PrefStore.of("JAGatherAdSourceLastShow").getString(String.valueOf(sourceId)), showTimesDay2, showTimesHour2, showIntervalSecond2, true, sourceId)) {
                    //广告源累计展示次数不足
                    AdsChannelInfo adsChannelInfo = new AdsChannelInfo();
                    adsChannelInfo.source = next;
                    adsChannelInfo.appId = next.getSourceInfo().getAppId();
                    adsChannelInfo.adspotId = next.getSourceInfo().getUnitId();
                    Logger.reportError("20005", "[SegmentRulesFilter][fail to load ad]广告源可用次数不足:"+ Logger.describe(adsChannelInfo)+"\n");
                    iterator.remove();
                }
            }
        }
        return true;
    }

    /**
     * Parses text such as [[900,1800],[2000,2300]] into ranges. Inner arrays with fewer than two
     * numbers are skipped, and extra numbers are ignored. Any parse error returns null, and
     * matchesRangeList treats null as a pass.
     */
    public final ArrayList<LongRange> parseRanges(String json) {
        ArrayList<LongRange> ranges = new ArrayList<>();
        try {
            JSONArray pairs = new JSONArray(json);
            for (int i = 0; i < pairs.length(); i++) {
                JSONArray pair = pairs.getJSONArray(i);
                if (pair.length() > 1) {
                    ranges.add(new LongRange(pair.getLong(0), pair.getLong(1)));
                }
            }
            return ranges;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the JSON array's raw elements, so numbers come back as Integer, Long or Double and
     * strings as String. Bad JSON returns null, which matchesContains and matchesAnyList treat as
     * a pass.
     */
    public final ArrayList<Object> parseArray(String json) {
        ArrayList<Object> values = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                values.add(array.get(i));
            }
            return values;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Default segments skip all checks and stay in the list. Every other segment must pass
     * isSegmentWithinLimits and then every rule, in order; the first failing rule removes it.
     * Returns the same, mutated list.
     */
    public List<AbTestItemsDTO.SegmentListDTO> filterSegments(String str) {
        abTestKey = str;
        try {
            if (segments != null) {
                Iterator<AbTestItemsDTO.SegmentListDTO> iterator = segments.iterator();
                AbTestItemsDTO.SegmentListDTO segmentListDTO = null;
                while (iterator.hasNext()) {
                    AbTestItemsDTO.SegmentListDTO next = iterator.next();

                    //默认流量组
                    if (next.isDefault()) {
                        // When several segments are flagged default, this keeps the last one seen.
                        segmentListDTO = next;
                    } else {
                        //限制次数匹配
                        if (!isSegmentWithinLimits(next)) {
                            iterator.remove();
                        } else {
                            List<AbTestItemsDTO.SegmentListDTO.RulesDTO> rules = next.getRules();
                            // Resets the zone to the default of 8 so that one segment's time-zone
                            // rule cannot leak into the next segment.
                            timeZoneOffset = 8;
                            // Runs the segment's first type-6 rule before the loop, so date,
                            // weekday, hour and natural-day rules use its offset even when they
                            // are listed ahead of it.
                            applyTimeZoneRules(rules);
                            for (AbTestItemsDTO.SegmentListDTO.RulesDTO r : rules) {
                                int ruleType = r.getRuleType();
                                int ruleOperator = r.getRuleOperator();
                                String content = r.getContent();

                                // A rule with empty content also fails here, because matchRule
                                // returns false for empty text.
                                if (!matchRule(ruleType, ruleOperator, content)) {
                                    //日志打印不满足原因
                                    Logger.logFailure(Logger.tagOf(bundleRef), "[SegmentRulesFilter][fail to load ad]流量组规则不符 流量组:" + next.getSegmentName() + "," + next.getSegmentId() +" 规则:" + ruleType + " 条件:" + ruleOperator + " 内容:" + content);
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                    }
                }
                if (segments.size() <= 0 && segmentListDTO != null) {
                    segments.add(segmentListDTO);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return segments;
    }

    /**
     * 目前播放广告时区
     */
    public int timeZoneOffset = 8;
    /**
     * 周几转为 Index
     * @param v 周
     */
    public final int weekdayToIndex(String v) {
        // The first six cases give 1 to 6 and the seventh gives 0. Any other text gives -1, and
        // rule type 4 then stays false.
        switch (v) {
            case "\u5468\u4e00":
                return 1;
            case "\u5468\u4e8c":
                return 2;
            case "\u5468\u4e09":
                return 3;
            case "\u5468\u56db":
                return 4;
            case "\u5468\u4e94":
                return 5;
            case "\u5468\u516d":
                return 6;
            case "\u5468\u65e5":
                return 0;
            default:
                return -1;
        }
    }

    /**
     * 某数是否在区间(开区间/闭区间)
     * @param low 起始
     * @param hight 末尾
     * @param re 数
     * @param condition 条件
     */
    public final boolean matchesRange(double low, double hight, double re, int condition) {
        // Ends may come in either order. BETWEEN holds for low < re <= high, with the upper bound
        // tested via epsilon. For example, [1,3] admits 3 but not 1. NO_BETWEEN holds only
        // strictly outside both ends.
        if (low > hight) { // 如果开始日期大于结束日期，交换它们
            double temp = low;
            low = hight;
            hight = temp;
        }
        if (CompareOp.BETWEEN.value == condition) {
            return re > low && (re < hight || compareNumbers(re, hight, CompareOp.EQUAL.value));
        } else if (CompareOp.NO_BETWEEN.value == condition) {
            return re < low || re > hight;
        }
        return false;
    }
    /**
     * 某数是否在区间/与条件(0-不在/1-在)
     * @param arrayList 数组
     * @param re 数
     * @param condition 条件
     */
    public final boolean matchesRangeList(ArrayList<LongRange> arrayList, long re, int condition) {
        // A null list, from a parse failure, counts as a match for either operator.
        if (arrayList == null) {
            return true;
        } else {
            // If the loop finds nothing decisive, BETWEEN ends false and NO_BETWEEN ends true; any
            // other operator gives false.
            boolean defaultResult = condition == CompareOp.NO_BETWEEN.value;
            for (LongRange longRange : arrayList) {
                // BETWEEN succeeds on the first range whose open interval holds the value. For
                // example, 1830 is in (900, 2300), but 900 itself is not.
                if (matchesRangeBounds(longRange.start, longRange.end, (double) re, condition) && CompareOp.BETWEEN.value == condition) {
                    return true;
                }
                // NO_BETWEEN fails as soon as the value lies inside any range's closed interval,
                // so it must be outside all of them.
                if (CompareOp.NO_BETWEEN.value == condition && !matchesRangeBounds(longRange.start, longRange.end, (double) re, condition)) {
                    return false;
                }
            }
            return defaultResult;
        }
    }

    /**
     * java 对比 浮点型相等时，碰到两位小数时，误差有微小的差距，需要通过 常量位来相减然后趋向于0进行判断
     */
    public final boolean compareNumbers(double s, double t, int condition) {
        if (CompareOp.GE.value == condition) {
            return s >= t;
        } else if (CompareOp.LE.value == condition) {
            return s <= t;
        } else if (CompareOp.GT.value == condition) {
            return s > t;
        } else if (CompareOp.LT.value == condition) {
            return s < t;
        } else if (CompareOp.EQUAL.value == condition) {
            // Only EQUAL uses the tolerance; the ordering operators compare exactly, and unknown
            // operators give false.
            return Math.abs(s - t) < epsilon;
        }
        return false;
    }

    /**
     * compare
     */
    public final boolean compareStrings(String source, String des, int condition) {
        // compareTo is lexicographic, so version text is compared character by character: "1.10"
        // sorts below "1.9". Only GT, LT and EQUAL are recognised; any other operator returns
        // false.
        int compareTo = source.compareTo(des);
        if (condition == CompareOp.GT.value) {
            return compareTo > 0;
        } else if (condition == CompareOp.LT.value) {
            return compareTo < 0;
        } else {
            return condition == CompareOp.EQUAL.value && compareTo == 0;
        }
    }

    //辅助方法
    public static long currentTimeInZone(float offset) {
        // Offsets outside -12 to 13 hours fall back to 0. Fractional hours are allowed; for
        // example, 5.5 becomes 19,800,000 ms.
        if (offset > 13 || offset < -12) {
            offset=0;
        }
        // 根据时区偏移创建时区
        int rawOffset = (int) (offset * 60 * 60 * 1000);
        TimeZone timeZone;
        // The zone is built from the first ID listed for that raw offset. A SimpleTimeZone built
        // this way has no daylight-saving rules, so the offset is fixed.
        String[] availableIDs = TimeZone.getAvailableIDs(rawOffset);

        if (availableIDs.length == 0) {
            timeZone = TimeZone.getDefault(); // 没有可用ID时使用默认时区
        } else {
            timeZone = new SimpleTimeZone(rawOffset, availableIDs[0]); // 使用第一个可用ID
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(timeZone);
        // Formats the current instant as wall-clock text in that zone, then hands the text to
        // DateUtils.parseDateTime. Callers get whatever that parser makes of the zone's local date
        // and time, and seconds are the finest unit kept.
        return DateUtils.parseDateTime(sdf.format(new Date())); // 获取指定时区的当前时间戳
    }

    /**
     * 某个时间戳转换成所在时区的时间戳
     * @param offset
     * @param time
     */
    public static long timestampInZone(int offset,long time) {
        // 根据时区偏移创建时区
        if (offset > 13 || offset < -12) {
            // Same range fallback and zone choice as currentTimeInZone, but for a given instant
            // and whole-hour offsets only.
            offset=0;
        }
        int rawOffset = offset * 60 * 60 * 1000;
        TimeZone timeZone;
        String[] availableIDs = TimeZone.getAvailableIDs(rawOffset);
        if (availableIDs.length == 0) {
            timeZone = TimeZone.getDefault(); // 如果没有可用的时区ID，使用默认时区
        } else {
            timeZone = new SimpleTimeZone(rawOffset, availableIDs[0]);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(timeZone);
        Date date = new Date(time);
        // Milliseconds are dropped by the seconds-level pattern before re-parsing.
        return DateUtils.parseDateTime(sdf.format(date));
    }

    //辅助方法
    public static float elapsedUnits(long time, int unit) {// unit 是时间单位常量
        // Uses the device clock directly, with no zone shift. For example, an install 90 minutes
        // ago with unit MILLIS_PER_HOUR gives 5,400,000 / 3,600,000 = 1.5. An install time in the
        // future gives a negative value.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - time;
        return (float) elapsed / unit;
    }
    /**
     * Shifts both now and the install time through the same zone and counts calendar-day
     * boundaries between them. The fraction is always zero, since countDaysBetween returns an int.
     */
    public static float elapsedUnitsInZone(int offset,long time) {
        long currentTimeInZone = currentTimeInZone(offset);// 该时区的当前时间戳
        long time2 = timestampInZone(offset,time);
        return countDaysBetween(time2, currentTimeInZone);
    }

    /**
     * Both times are cut to midnight in the default Calendar zone before subtracting. For example,
     * Jan 1 23:50 to Jan 3 00:10 gives 2, not 1.
     */
    public static int countDaysBetween(long time1, long time2) {
        Date date1 = new Date(time1);
        Date date2 = new Date(time2);

        // 创建日历对象并设置时间
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar1.set(Calendar.HOUR_OF_DAY, 0); // 将时间设置为0，只保留日期
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        calendar2.set(Calendar.HOUR_OF_DAY, 0); // 将时间设置为0，只保留日期
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);

        // 计算日期之间的差异
        long difference = calendar2.getTimeInMillis() - calendar1.getTimeInMillis();
        // Integer division drops any partial day. If time2 is earlier than time1, the result is
        // negative.
        int daysBetween = (int) (difference / MILLIS_PER_DAY);
        if (daysBetween>0){
            // Only logs each date from the first day to the last, daysBetween + 1 entries; the
            // return value does not depend on it.
            for (int i = 0; i <= daysBetween; i++) {
                // 计算每一天的时间戳
                long dayTimestamp = calendar1.getTimeInMillis() + (long) i * MILLIS_PER_DAY;
                // 打印每一天的日期
                String formattedDate = formatDate(dayTimestamp, "yyyy-MM-dd");
                Logger.info("打印日期",formattedDate);
            }
        }else {
            String formattedDate = formatDate(time1, "yyyy-MM-dd");
            Logger.info("打印日期",formattedDate);
        }
        return daysBetween;
    }

    /**
     * Uses the default zone and locale each call, so a new formatter is built per call.
     */
    public static String formatDate(long timestamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timestamp));
    }

    // 规则匹配
    public final boolean matchRule(int type, int condition, String jsonText) {
        // Every rule type starts as a failure unless its case sets rs. Unknown types, and type 20,
        // log a failure with an empty label.
        boolean rs = false;
        // Empty content returns false before the failure report, so no error code is logged for
        // it.
        if (StringUtils.isEmpty((CharSequence) jsonText)) {
            return rs;
        }
        String vauleName = "";
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        switch (type) {
            case 1:// 地区
                rs = matchesContains(parseArray(jsonText), condition, deviceInfo.displayCountry);
                vauleName = "地区";
                break;
            case 2:// 城市
                // Devices whose country differs from Utils.INSIDE_COUNTRY pass the city rule at
                // once and return without the failure log.
                if (!DeviceInfo.getInstance().displayCountry.equals(Utils.INSIDE_COUNTRY)){
                    rs=true;
                    return rs;
                }
                rs = matchesContains(parseArray(jsonText), condition, deviceInfo.cityCode);
                vauleName = "城市";
                break;
            case 3:// 日期
                // Compares the zone-shifted current time in seconds, so range bounds in the
                // content must also be epoch seconds.
                rs = matchesRangeList(parseRanges(jsonText), currentTimeInZone(timeZoneOffset)/ MILLIS_PER_SECOND, condition);//游戏当地时间
                vauleName = "日期";
                break;
            case 4:// 星期
                // Depends on timeZoneOffset, which applyTimeZoneRules may already have changed for
                // this segment.
                int weekday = weekdayToIndex(DateUtils.weekdayName(currentTimeInZone(timeZoneOffset)));//游戏当地时间
                if (weekday != -1) {
                    // matchesContains uses equals, so the content must hold weekday numbers, which
                    // parse as Integer. A quoted "3" would never equal the boxed int 3.
                    rs = matchesContains(parseArray(jsonText), condition, weekday);
                }
                vauleName = "星期";
                break;
            case 5:// 小时
                // 当前时间转为 小时*100+分钟, 例如 1830
                int formattedTime = DateUtils.toDate(currentTimeInZone(timeZoneOffset)).getHours() * 100 + DateUtils.toDate(currentTimeInZone(timeZoneOffset)).getMinutes();//游戏当地时间
                // For example, 18:30 becomes 1830. With content [[900,1800]] and BETWEEN, 1830
                // fails, and so does exactly 1800, because the bounds are exclusive.
                rs = matchesRangeList(parseRanges(jsonText), formattedTime, condition);
                vauleName = "小时";
                break;
            case 6:// 时区
                vauleName = "时区";
                try {
                    // Side effect: the rule body replaces timeZoneOffset for every later
                    // time-based rule of this segment. This happens even when the device's zone
                    // does not match; filterSegments resets it for the next segment.
                    timeZoneOffset = Integer.parseInt(jsonText);
                    rs = compareStrings(String.valueOf(DeviceInfo.getInstance().timeZone), String.valueOf(timeZoneOffset), CompareOp.EQUAL.value);
                } catch (NumberFormatException e) {
                    rs = false;
                }
                break;
            case 7:// 网络类型
                rs = matchesContains(parseArray(jsonText), condition, deviceInfo.netWorkType);
                vauleName = "网络类型";
                break;
            case 8:// APP版本
                rs = matchesContains(parseArray(jsonText), condition, deviceInfo.appVersionName);
                vauleName = "APP版本";
                break;
            case 9:// SDK版本
                // The operator chooses the content's shape: a JSON list for CONTAIN or NO_CONTAIN,
                // or a plain version string for GT or LT. Any other operator leaves rs false.
                if (condition == CompareOp.CONTAIN.value || condition == CompareOp.NO_CONTAIN.value) {
                    rs = matchesContains(parseArray(jsonText), condition, deviceInfo.jaVersion);
                } else if (condition == CompareOp.GT.value || condition == CompareOp.LT.value) {
                    // This is a string comparison, not a numeric one; see compareStrings.
                    rs = compareStrings(deviceInfo.jaVersion, jsonText,condition);
                }
                vauleName = "SDK版本";
                break;
            case 10:// 系统版本
                if (condition == CompareOp.CONTAIN.value || condition == CompareOp.NO_CONTAIN.value) {
                    rs = matchesContains(parseArray(jsonText), condition, deviceInfo.sysVersion);
                } else if (condition == CompareOp.GT.value || condition == CompareOp.LT.value) {
                    rs = compareStrings(deviceInfo.sysVersion, jsonText,condition);
                }
                vauleName = "系统版本";
                break;
            case 11:// 设备ID
                // Device identifiers are collected in a fixed order; any of them may be null, and
                // contains handles a null entry.
                ArrayList<Object> objects = new ArrayList<>();
                objects.add(deviceInfo.androidId);
                objects.add(deviceInfo.simSerial);
                objects.add(deviceInfo.imei);
                objects.add(deviceInfo.oaid);
                // CONTAIN passes if any listed id matches; NO_CONTAIN passes only if none do.
                rs = matchesAnyList(parseArray(jsonText), objects, condition);
                vauleName = "设备ID";
                break;
            case 12:
                // Always passes and sets no label.
                rs = true;
                break;
            case 13:// 设备品牌
                rs = matchesContains(parseArray(jsonText), condition, deviceInfo.phoneType);
                vauleName = "设备品牌";
                break;
            case 14:// 安装时间小时
                float hourTime = elapsedUnits(deviceInfo.installTimeLong, MILLIS_PER_HOUR);//设备当前使用时区
                // The elapsed value is the left operand, so GT means installed more than the
                // configured number of hours ago. Non-numeric content throws
                // NumberFormatException, which is not caught here.
                rs = compareNumbers(hourTime, Double.parseDouble(jsonText), condition);
                vauleName = "安装时间(小时)";
                break;
            case 15:// 安装时间天
                float dayTime = elapsedUnits(deviceInfo.installTimeLong, MILLIS_PER_DAY);//设备当前使用时区
                rs = compareNumbers(dayTime, Double.parseDouble(jsonText), condition);
                vauleName = "安装时间(天)";
                break;
            case 16:// 安装时间周
                float weekTime = elapsedUnits(deviceInfo.installTimeLong, MILLIS_PER_WEEK);//设备当前使用时区
                rs = compareNumbers(weekTime, Double.parseDouble(jsonText), condition);//设备当前使用时区
                vauleName = "安装时间(周)";
                break;
            case 17:// 安装时间天 自然天制
                float day = elapsedUnitsInZone(timeZoneOffset,deviceInfo.installTimeLong);//游戏当地时间
                // Unlike types 14 to 16, the configured number is the left operand. GT therefore
                // holds when the content exceeds the elapsed calendar days, meaning the install is
                // newer than that many days.
                rs = compareNumbers(Double.parseDouble(jsonText), day, condition);
                vauleName = "安装时间(自然天)";
                break;
            case 18:// 渠道
                rs = matchesContains(parseArray(jsonText), condition, Utils.getAppChannel());
                vauleName = "渠道";
                break;
            case 19:// 子渠道
                rs = matchesContains(parseArray(jsonText), condition, Utils.getSubAppChannel());
                vauleName = "子渠道";
                break;
            case 21:// 自定义规则
                rs = matchCustomParams(jsonText);
                vauleName = "自定义规则";
                break;
            case 22:// 应用版本号
                if (condition == CompareOp.CONTAIN.value || condition == CompareOp.NO_CONTAIN.value) {
                    rs = matchesContains(parseArray(jsonText), condition, String.valueOf(deviceInfo.appVersionCode));
                } else if (condition == CompareOp.GT.value || condition == CompareOp.LT.value) {
                    // Here the version code is compared as a number, so 100 is greater than 99,
                    // unlike the string comparisons of types 9 and 10.
                    rs = compareNumbers(Double.parseDouble(String.valueOf(deviceInfo.appVersionCode)), Double.parseDouble(jsonText), condition);
                } else {
                    // The label is set only for unsupported operators, and those always fail.
                    vauleName = "应用版本号";
                }
                break;
                case 23:// 冷启动
                    // When the bundle helper yields null, including when the soft-referenced
                    // bundle has been cleared, the rule treats the start as cold and passes.
                    Boolean isSplashAdSplash=BundleHelper.isColdStartSplash(bundleRef.get());
                    if (!NullCheck.allNonNull(isSplashAdSplash)) {
                        isSplashAdSplash=true;
                    }
                    rs =isSplashAdSplash;
                    vauleName = "冷启动";
                    break;
                case 24:// 用户价值分层
                    try {
                        // The local variable shadows the field; the lookup key is still the field
                        // value this.abTestKey.
                        Integer abTestKey = UserGroupCache.getInstance().getGroup(this.abTestKey);
                        ArrayList<Object> objects1 = parseArray(jsonText);
                        // The content must be a two-element array such as [1,3]. A missing group,
                        // a short array or non-numeric bounds throw, the exception is caught, and
                        // rs stays false.
                        rs =matchesRange(Double.parseDouble(String.valueOf(objects1.get(0))), Double.parseDouble(String.valueOf(objects1.get(1))), abTestKey, condition);
                    } catch (Exception e) {
                    }
                    vauleName = "用户价值分层";
                    break;
            default:
                break;
        }
        // Each failure is reported with the label, except empty content, which returned earlier.
        if (!rs) {
            Logger.reportError("20013", "[SegmentRulesFilter][fail to load ad]"+vauleName+"条件不符合");
        }
        return rs;
    }

    /**
     * 自定义规则匹配
     * @param jsonText
     */
    public final boolean matchCustomParams(String jsonText) {
        try {
            //自定义规则匹配
            HashMap<String, String> map = new HashMap<>(AdsInitializer.getParams());

            HashMap<String, String> hashMapabTest = null;
            // The extras for the current A/B-test key are merged in only when that key is present.
            if (AdsInitializer.getExtras().containsKey(abTestKey)){
                hashMapabTest =  AdsInitializer.getExtras().get(abTestKey);
            }

            // 合并不同abTest的extras参数到map。保证全组一致。
            if (hashMapabTest != null) {
                // 遍历hashMapabTest中的所有键值对
                for (String key : hashMapabTest.keySet()) {
                    // An extra whose key already exists in the params must carry the same value,
                    // or the whole rule fails. New keys are simply added by the put below.
                    if (!map.containsKey(key)){
                    }else {
                        String value = hashMapabTest.get(key);
                        //其中有任何一个value值不一致则直接返回false
                        if (!map.get(key).equals(value)) {
                            return false;
                        }
                    }
                    map.put(key, hashMapabTest.get(key));
                }
            }

            // 用 & 符号分割字符串，获取所有键值对
            String[] pairs = jsonText.split("&");
            // 使用 for 循环遍历所有键值对
            for (String pair : pairs) {
                // 使用 "=" 分割每个键值对
                String[] keyValue = pair.split("=");
                // 键是 key-value 对的左部分
                String key = keyValue[0];
                // 值是 key-value 对的右部分
                String value = keyValue[1];
                // 参数中必须存在该键且值相同
                if (!map.containsKey(key)) {
                    return false;
                } else {
                    if (!value.equals(map.get(key))) {
                        return false;
                    }
                }
            }
        } catch (Throwable e) {
            // Any error, including null params or extras, makes the custom rule fail rather than
            // pass.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 任意值匹配
     */
    public final boolean matchesContains(ArrayList<Object> arrayList, int condition, Object re) {
        // Null means the content did not parse as JSON; the rule then passes.
        if (arrayList == null) {
            return true;
        }
        Logger.debug("[SegmentRulesFilter]",arrayList.toString()+",条件:"+condition+",本地数据:"+re);
        boolean rs = false;
        if (condition == CompareOp.CONTAIN.value) {
            // contains relies on equals, so the device value must have the same boxed type as the
            // parsed JSON element. The string "5" does not equal the Integer 5.
            if (arrayList.contains(re)) {
                rs = true;
            }
        } else if (condition == CompareOp.NO_CONTAIN.value) {
            if (!arrayList.contains(re)) {
                // rs starts false, so this yields true only when the value is absent. Operators
                // other than CONTAIN and NO_CONTAIN always give false.
                rs = !rs;
            }
        }
        return rs;
    }

    /**
     * 任意值匹配
     */
    public final boolean matchesAnyList(ArrayList<Object> arrayList1, ArrayList<Object> arrayList2, int condition) {
        // Same null-means-pass rule as matchesContains.
        if (arrayList1 == null) {
            return true;
        }
        // If no item settles the result, CONTAIN ends false and NO_CONTAIN ends true; other
        // operators end false.
        boolean defaultResult = condition == CompareOp.NO_CONTAIN.value;
        for (Object item : arrayList2) {
            // Stops at the first device value found in the content list.
            if (matchesContains(arrayList1, condition, item) && CompareOp.CONTAIN.value == condition) {
                return true;
            }
            // For NO_CONTAIN, matchesContains is false exactly when the item is in the list, so
            // any listed value fails the rule.
            if (CompareOp.NO_CONTAIN.value == condition && !matchesContains(arrayList1, condition, item)) {
                return false;
            }
        }
        return defaultResult;
    }

    /**
     * 某数是否在区间(开区间/闭区间)
     * @param low 起始
     * @param hight 末尾
     * @param re 数
     * @param condition 条件
     */
    public final boolean matchesRangeBounds(double low, double hight, double re, int condition) {
        if (low > hight) { // 如果开始日期大于结束日期，交换它们
            double temp = low;
            low = hight;
            hight = temp;
        }
        if (CompareOp.BETWEEN.value == condition) {
            // Both ends are exclusive for BETWEEN. This is stricter than matchesRange, which
            // accepts the upper bound.
            return (re > low) && (re < hight);
        } else if (CompareOp.NO_BETWEEN.value == condition) {
            // NO_BETWEEN is the exact complement of the closed interval. For [900,1800], both 900
            // and 1800 count as inside.
            return !(re >= low) || !(re <= hight);
        }
        return false;
    }

    /**
     * A non-static inner class, so each instance holds a reference to the filter that created it.
     * start may exceed end, because both range matchers swap them.
     */
    public class LongRange {
        public long start;
        public long end;

        public LongRange(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }
    
    /**
     * The same store names that isSegmentWithinLimits reads from, so segment and source records
     * sharing an id do not collide.
     */
    private static final String CACHE_SEGMENT_LAST_SHOW="JAGatherAdSegmentLastShow";
    private static final String CACHE_SOURCE_LAST_SHOW="JAGatherAdSourceLastShow";

    /**
     * 是否提供展示次数小于当天使用次数
     */
    public final boolean isWithinShowLimit(String data,int day,int hour,int seconds,boolean isSource,String id){
        try {
            // Fetching the record may reset expired counters and writes the record back before the
            // limits are compared.
            JSONObject showJsonObj=getShowRecord(data,isSource,id);
            long lastShowTime=showJsonObj.getLong("lastShowTime");
            int showDayTime=showJsonObj.getInt("showDayNum");
            int showHourTime=showJsonObj.getInt("showHourNum");
            // A fresh record has lastShowTime 0, so the interval is the whole epoch in seconds and
            // never blocks.
            long showIntervalSeconds=(System.currentTimeMillis()-lastShowTime)/SegmentRulesFilter.MILLIS_PER_SECOND;
            String segmentText = isSource?"广告源":"流量组";

            // A limit of 0 disables that check. For example, day=5 with showDayNum 5 blocks, and
            // seconds=30 with the last show 20 seconds ago blocks.
            if ((showDayTime>=day&&day!=0)||(showHourTime>=hour&&hour!=0)||(showIntervalSeconds<=seconds&&seconds!=0)){
                Logger.reportError(isSource? "20005":"20004","[SegmentRulesFilter][fail to load ad]可用展示次数不足: "+segmentText+"id:"+id+" 已用次数:天-小时-秒(间隔):"+showDayTime+"-"+showHourTime+"-"+showIntervalSeconds+"  设置次数:天-小时-秒(间隔):"+day+"-"+hour+"-"+seconds);
                return false;
            }
        }catch (Exception e){
            // If the record cannot be read, for instance getShowRecord returns null for corrupt
            // text, no limit is enforced and the method returns true.
            e.printStackTrace();
        }
        return true;
    }
    /**
     * 获取展示记录流量组与广告源都是单独的存储空间
     *
     * @param isSource true 广告源，false 流量组
     * @param id       流量组id or 广告源id
     * @return 展示记录
     */
    public final JSONObject getShowRecord(String data,boolean isSource, String id) {
        // Reads without counting a show, but still saves any counter reset.
        return updateShowRecord(data,isSource, id,false);
    }

    /**
     * 更新展示记录流量组与广告源都是单独的存储空间
     * @param data 数据
     * @param isSource true 广告源 ，false 流量组
     * @param id 流量组id or 广告源id
     * @param isUpdateLastShow 是否是增加展示次数记录添加
     */
    public static JSONObject updateShowRecord(String data,boolean isSource, String id, boolean isUpdateLastShow) {
        // Segment and source records live in separate stores keyed by id, so the same id can exist
        // in both.
        String pName=isSource?CACHE_SOURCE_LAST_SHOW:CACHE_SEGMENT_LAST_SHOW;

        JSONObject showJsonObj=null;
        try {
            // 如果数据为空，创建新对象
            if (StringUtils.isEmpty((CharSequence) data)) {
                showJsonObj= new JSONObject();
                showJsonObj.put("refreshHourTime",0);
                showJsonObj.put("refreshDayTime",0);
                showJsonObj.put("lastShowTime",0);
                showJsonObj.put("showHourNum",0);
                showJsonObj.put("showDayNum",0);
            } else {
                // Malformed stored text throws JSONException here, and the method then returns
                // null without saving.
                showJsonObj= new JSONObject(data);
            }

            long refreshHourTime=showJsonObj.getLong("refreshHourTime");
            long refreshDayTime=showJsonObj.getLong("refreshDayTime");
            String segmentText = isSource?"广告源":"流量组";
            //检查展示记录是否需要重置
            if (System.currentTimeMillis()-refreshHourTime>MILLIS_PER_HOUR){
                showJsonObj.put("refreshHourTime",System.currentTimeMillis());
                showJsonObj.put("showHourNum",0);
                Logger.debug("[SegmentRulesFilter]","重置小时次数,"+ segmentText+" id:"+id+" 重置时间： "+ DateUtils.formatDateTime(System.currentTimeMillis()));
            }
            // The daily window also runs 24 hours from its last reset, not from midnight.
            if (System.currentTimeMillis()-refreshDayTime>MILLIS_PER_DAY){
                showJsonObj.put("refreshDayTime",System.currentTimeMillis());
                showJsonObj.put("showDayNum",0);
                Logger.debug("[SegmentRulesFilter]","重置天次数,"+ segmentText+" id:"+id+" 重置时间： "+ DateUtils.formatDateTime(System.currentTimeMillis()));
            }

            //更新展示记录次数
            if (isUpdateLastShow)
            {
                //保存记录展示次数
                showJsonObj.put("showDayNum",showJsonObj.getInt("showDayNum")+1);
                // Counting a show adds one to both windows and stamps lastShowTime, which drives
                // the interval limit.
                showJsonObj.put("showHourNum",showJsonObj.getInt("showHourNum")+1);
                showJsonObj.put("lastShowTime",System.currentTimeMillis());
                Logger.debug("[SegmentRulesFilter]","曝光次数增加,"+ segmentText+" id:"+id+" 当前曝光次数： 天: "+showJsonObj.getInt("showDayNum")+" 小时: "+showJsonObj.getInt("showHourNum"));
            }
            //保存修改展示记录内容
            PrefStore.of(pName).putString(String.valueOf(id), showJsonObj.toString());
        } catch (JSONException e) {
            // A missing key in an existing record ends up here, and the parsed object is returned
            // without being saved.
            e.printStackTrace();
        }
        return showJsonObj;
    }

    /**
     * 是否播放当地时间匹配,根据当前时区
     */
    public final void applyTimeZoneRules(List<AbTestItemsDTO.SegmentListDTO.RulesDTO> rules) {
        // Only the first type-6 rule is applied, and its pass or fail result is ignored here. Its
        // effect is the timeZoneOffset it sets, plus a failure log if the zone does not match.
        for (AbTestItemsDTO.SegmentListDTO.RulesDTO rulesDTO : rules) {
            int ruleType = rulesDTO.getRuleType();
            if (6 == ruleType) {
                matchRule(ruleType, rulesDTO.getRuleOperator(), rulesDTO.getContent());
                break;
            }
        }
    }


    /**
     * 判断广告源是否配置必要的广告应用位与广告位
     * @param adSrcListDTO
     */
    public final boolean isSourceConfigured(AbTestItemsDTO.SegmentListDTO.SourceListDTO adSrcListDTO) {
        boolean rs=true;
        // A source without a sourceInfo object is unusable, because its app and unit ids live
        // there.
        if (adSrcListDTO == null || adSrcListDTO.getSourceInfo() == null) {
            rs = false;
            Logger.reportError("20005", "[SegmentRulesFilter][fail to load ad]广告源对象为空,不可用");
        }
        //广告应用位检测
        else {
            String id = adSrcListDTO.getSourceId();
            // An empty unit id always disqualifies. An empty app id disqualifies unless the
            // platform id equals the AdMob pid string.
            if (StringUtils.isEmpty((CharSequence) adSrcListDTO.getSourceInfo().getUnitId())) {
                rs = false;
                Logger.reportError("20005", "[SegmentRulesFilter][fail to load ad]id为:" + id + " 广告源广告位未配置,不可用");
            }else if (StringUtils.isEmpty((CharSequence) adSrcListDTO.getSourceInfo().getAppId())&&!adSrcListDTO.getPlatformId().equals(String.valueOf(AdPlatformEnum.ADMOB.getPid()))) {
                //admob 平台可能无需配置 appid
                rs = false;
                Logger.reportError("20005", "[SegmentRulesFilter][fail to load ad]id为:" + id + " 广告源应用位未配置,不可用");
            }
        }
        // The source is reported and excluded on the first missing field only; later checks are
        // skipped once one fails.
        return rs;
    }
}
