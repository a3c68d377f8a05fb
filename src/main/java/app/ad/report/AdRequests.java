/*
 * Builds request descriptions for an ad backend: registration, access-token fetch, app update,
 * region lookup, space lookup and a family of event reports. Every builder starts from
 * newPostRequest, which gives a fresh sorted parameter map, and fills it from the DeviceInfo,
 * AccessTokenManager and PrefStore singletons and from AdsConstant. The event reports share one
 * base map from buildReportRequest. Each variant then adds an event name, usually a status and a
 * nested data map, and serialises the whole map with JsonHelper2 into the JSON body. Because the
 * maps are TreeMaps, keys iterate in sorted order whatever order they were put in.
 */
package app.ad.report;

import ads.cache.AccessTokenManager;
import ads.cache.DeviceInfo;
import app.ads.report.BuriedPointManager.BuriedPointEvent;
import app.device.info.SignUtils;
import app.device.info.util.PrefStore;
import app.device.info.util.TaskExecutor;
import app.device.info.json.EmptyJsonObject;
import app.http.request.ApiConfig;
import app.http.request.JsonHelper2;

import com.melsario.JAGatherAd.api.Constant.AdsConstant;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.base.http.builder.JARequestBuilder;

import java.util.SortedMap;
import java.util.TreeMap;

public class AdRequests {

    /**
     * Fills only the fields common to every report and sets no JSON body, so each caller adds its
     * event keys first and then calls setJsonParam itself. A missing source, abTest or segment
     * never throws here: string fields fall back to an empty string and numeric ones to 0.
     */
    public static JARequestBuilder buildReportRequest(BuriedPointEvent buriedPointEvent) {
        JARequestBuilder newPostRequest = newPostRequest(ApiConfig.baseUrl + "detail/v1/report");
        newPostRequest.setMethod(newPostRequest.METHOD_POST);
        newPostRequest.setContentType("application/json");
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        SortedMap<String, Object> param = newPostRequest.getParam();
        param.put("accessToken", AccessTokenManager.getInstance().getAccessToken());
        param.put("createTime", System.currentTimeMillis());
        param.put("regionCode", deviceInfo.cityCode);
        param.put("consumeTime", buriedPointEvent.duration);
        // The platform id comes from the event's platform pid if there is one, then from the
        // source's platform id, and otherwise is an empty string.
        if (buriedPointEvent.getPlatform() != null) {
            param.put("platformId", String.valueOf(buriedPointEvent.getPlatform().getPid()));
        } else {
            param.put("platformId", buriedPointEvent.source != null ? buriedPointEvent.source.getPlatformId() : "");
        }
        String placementId = buriedPointEvent.placementId;
        if (placementId == null) {
            placementId = "";
        }
        param.put("placementId", placementId);
        param.put("sourceId", buriedPointEvent.source != null ? buriedPointEvent.source.getSourceId() : "");
        param.put("abTestId", buriedPointEvent.abTest != null ? buriedPointEvent.abTest.getAbTestItemId() : "");
        param.put("abTestGroupId", buriedPointEvent.abTest != null ? buriedPointEvent.abTest.getAbTestItemId() : "");
        param.put("abTestTrafficGroupId", buriedPointEvent.segment != null ? buriedPointEvent.segment.getSegmentId() : "");
        // A null segment or a null flag both give 0; otherwise the boxed value is unboxed, so a
        // segment whose getDefault() is 1 sends 1.
        param.put("isDefaultAbTestTrafficGroupId", (buriedPointEvent.segment == null || buriedPointEvent.segment.getDefault() == null) ? 0 : buriedPointEvent.segment.getDefault().intValue());
        param.put("osType", deviceInfo.sysPlatform);
        param.put("countryCode", deviceInfo.displayCountry);
        param.put("appId", AdsConstant.appId);
        // The "ad" key is present only for reportable events; for other events it is absent from
        // the JSON rather than sent as 0.
        if (buriedPointEvent.isReportable()) {
            param.put("ad", 2);
        }
        param.put("appVersion", DeviceInfo.getInstance().appVersionName);
        param.put("sdkVersion", DeviceInfo.getInstance().jaVersion);
        // The sdkId is stored per app under the key "sdkId" followed by the appId, so two appIds
        // on one device read different ids.
        param.put("sdkId", PrefStore.getInstance().getString("sdkId" + AdsConstant.appId));
        param.put("priority", (buriedPointEvent.segment == null || buriedPointEvent.segment.getPriority() == null) ? 0 : buriedPointEvent.segment.getPriority().intValue());
        param.put("advType", buriedPointEvent.adSourceCode);
        // This is a placeholder; variants with a payload replace it with their own map, because
        // put on an existing key overwrites the value.
        param.put("data", new EmptyJsonObject());
        return newPostRequest;
    }

    /**
     * The body is the otherwise empty map after buildSignedJson has added app and device fields,
     * so only those fields are signed and sent.
     */
    public static JARequestBuilder buildRegisterRequest() {
        JARequestBuilder newPostRequest = newPostRequest(ApiConfig.baseUrl + "detail/v1/regist");
        newPostRequest.setMethod(newPostRequest.METHOD_POST);
        newPostRequest.setContentType("application/json");
        newPostRequest.setJsonParam(buildSignedJson(newPostRequest.getParam()));
        return newPostRequest;
    }

    /**
     * This request is switched to GET and gets no JSON body, so its values stay in the parameter
     * form. The sign is computed when only appId, appSecret and sdkId are in the map. Moving the
     * password line above the sign line would make the password part of the signed input and
     * change the signature.
     */
    public static JARequestBuilder buildAccessTokenRequest() {
        JARequestBuilder newPostRequest = newPostRequest(ApiConfig.baseUrl + "detail/v1/accessToken/get");
        newPostRequest.setMethod(newPostRequest.METHOD_GET);
        SortedMap<String, Object> param = newPostRequest.getParam();
        param.put("appId", AdsConstant.appId);
        param.put("appSecret", AdsConstant.appSecret);
        param.put("sdkId", AdsConstant.sdkId);
        param.put("sign", SignUtils.buildSignString(param));
        param.put("password", SignUtils.md5(AdsConstant.sdkId));
        return newPostRequest;
    }

    public static JARequestBuilder buildUpdateAppRequest() {
        JARequestBuilder newPostRequest = newPostRequest(ApiConfig.baseUrl + "detail/v1/updateApp");
        // This id is read before the map is filled, so the request sends whatever PrefStore holds
        // at build time.
        String sdkId = PrefStore.getInstance().getString("sdkId" + AdsConstant.appId);
        if (newPostRequest.getParam() != null) {
            newPostRequest.getParam().put("accessToken", AccessTokenManager.getInstance().getAccessToken());
            newPostRequest.getParam().put("id", sdkId);
        }
        newPostRequest.setMethod(newPostRequest.METHOD_POST);
        newPostRequest.setContentType("application/json");
        // accessToken and id are already in the map when buildSignedJson computes the sign, so
        // both are part of the signed input together with appId and appSecret.
        newPostRequest.setJsonParam(buildSignedJson(newPostRequest.getParam()));
        return newPostRequest;
    }

    public static JARequestBuilder buildRegionCodeRequest() {
        JARequestBuilder newPostRequest = newPostRequest(ApiConfig.baseUrl + "advertising/v1/region/getCode");
        newPostRequest.setMethod(newPostRequest.METHOD_GET);
        newPostRequest.setContentType("application/json");
        SortedMap<String, Object> param = newPostRequest.getParam();
        param.put("accessToken", AccessTokenManager.getInstance().getAccessToken());
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        param.put("country", deviceInfo.displayCountry);
        param.put("language", deviceInfo.language);
        param.put("province", deviceInfo.getProvince());
        param.put("city", deviceInfo.getCity());
        // The region body is serialised as it stands, with no sign or appId added.
        newPostRequest.setJsonParam(JsonHelper2.toJson(param));
        return newPostRequest;
    }

    public static JARequestBuilder buildStartReport(BuriedPointEvent buriedPointEvent) {
        JARequestBuilder buildReportRequest = buildReportRequest(buriedPointEvent);
        SortedMap<String, Object> param = buildReportRequest.getParam();
        param.put("event", "start");
        // For start events, status carries the event's sourceWeight rather than a value derived
        // from resultFlag.
        param.put("status", Integer.valueOf(buriedPointEvent.sourceWeight));
        buildReportRequest.setJsonParam(JsonHelper2.toJson(buildReportRequest.getParam()));
        return buildReportRequest;
    }

    public static JARequestBuilder buildAdSourceReport(BuriedPointEvent buriedPointEvent, Object adSource) {
        JARequestBuilder buildReportRequest = buildReportRequest(buriedPointEvent);
        SortedMap<String, Object> param = buildReportRequest.getParam();
        param.put("event", "adSource");
        TreeMap data = new TreeMap();
        data.put("adSource", adSource);
        // The adSource object ends up nested as data.adSource, replacing the placeholder from the
        // base map.
        param.put("data", data);
        buildReportRequest.setJsonParam(JsonHelper2.toJson(buildReportRequest.getParam()));
        return buildReportRequest;
    }

    /**
     * This request keeps only the defaults from newPostRequest: POST with a parameter form. No
     * content type or JSON body is set here.
     */
    public static JARequestBuilder buildSpaceRequest(String url, String spaceId) {
        JARequestBuilder newPostRequest = newPostRequest(url);
        SortedMap<String, Object> param = newPostRequest.getParam();
        param.put("accessToken", AccessTokenManager.getInstance().getAccessToken());
        param.put("spaceId", spaceId);
        param.put("language", TaskExecutor.getLocale().getLanguage());
        param.put("netWorkType", DeviceInfo.getInstance().netWorkType);
        return newPostRequest;
    }

    public static JARequestBuilder buildTrafficReport(BuriedPointEvent buriedPointEvent) {
        JARequestBuilder buildReportRequest = buildReportRequest(buriedPointEvent);
        SortedMap<String, Object> param = buildReportRequest.getParam();
        param.put("event", "traffic");
        // resultFlag 1 maps to 1, and any other value such as 0, -1 or 2 maps to 2. The same
        // number goes both into data.traffic.cacheStatus and into the top-level status.
        int status = buriedPointEvent.resultFlag != 1 ? 2 : 1;
        TreeMap data = new TreeMap();
        TreeMap eventData = new TreeMap();
        eventData.put("cacheStatus", Integer.valueOf(status));
        data.put("traffic", eventData);
        param.put("data", data);
        param.put("status", Integer.valueOf(status));
        buildReportRequest.setJsonParam(JsonHelper2.toJson(buildReportRequest.getParam()));
        return buildReportRequest;
    }

    public static JARequestBuilder buildBrReport(BuriedPointEvent buriedPointEvent, String msg) {
        JARequestBuilder buildReportRequest = buildReportRequest(buriedPointEvent);
        SortedMap<String, Object> param = buildReportRequest.getParam();
        param.put("event", "br");
        int status = buriedPointEvent.resultFlag != 1 ? 2 : 1;
        param.put("status", Integer.valueOf(status));
        TreeMap brData = new TreeMap();
        // ecpm goes through parseIntOrString, so it is sent either as an integer or as an empty
        // string, never as the raw text.
        brData.put("ecpm", parseIntOrString(buriedPointEvent.extraValue));
        TreeMap data = new TreeMap();
        data.put("br", brData);
        param.put("data", data);
        // msg is sent as a top-level key here, next to status and data.
        param.put("msg", msg);
        buildReportRequest.setJsonParam(JsonHelper2.toJson(buildReportRequest.getParam()));
        return buildReportRequest;
    }

    public static JARequestBuilder buildAdPlatformReport(BuriedPointEvent buriedPointEvent, String msg) {
        JARequestBuilder buildReportRequest = buildReportRequest(buriedPointEvent);
        SortedMap<String, Object> param = buildReportRequest.getParam();
        param.put("event", "adPlatform");
        int status = buriedPointEvent.resultFlag != 1 ? 2 : 1;
        param.put("status", Integer.valueOf(status));
        TreeMap data = new TreeMap();
        TreeMap eventData = new TreeMap();
        // Unlike the traffic report, cacheStatus here carries sourceWeight, not the mapped
        // resultFlag.
        eventData.put("cacheStatus", Integer.valueOf(buriedPointEvent.sourceWeight));
        if (buriedPointEvent.source != null) {
            // requestParam holds the source info already turned into a JSON string, so it appears
            // as an escaped string inside the outer JSON. It and responseData are added only when
            // a source exists.
            eventData.put("requestParam", JsonHelper2.toJson(buriedPointEvent.source.getSourceInfo()));
            eventData.put("responseData", "{}");
        }
        data.put("adPlatform", eventData);
        param.put("data", data);
        param.put("msg", msg);
        buildReportRequest.setJsonParam(JsonHelper2.toJson(buildReportRequest.getParam()));
        return buildReportRequest;
    }

    public static JARequestBuilder buildStaReqReport(BuriedPointEvent buriedPointEvent, String msg) {
        JARequestBuilder buildReportRequest = buildReportRequest(buriedPointEvent);
        SortedMap<String, Object> param = buildReportRequest.getParam();
        param.put("event", "sta_req");
        // status is the raw resultFlag here, with no 1-or-2 mapping as in the traffic, br and
        // adPlatform reports.
        param.put("status", Integer.valueOf(buriedPointEvent.resultFlag));
        TreeMap data = new TreeMap();
        TreeMap eventData = new TreeMap();
        eventData.put("msg", msg);
        data.put("sta_req", eventData);
        param.put("data", data);
        buildReportRequest.setJsonParam(JsonHelper2.toJson(buildReportRequest.getParam()));
        return buildReportRequest;
    }

    /**
     * Usage time sends only the common fields plus the event name; the duration travels in
     * consumeTime from the base map.
     */
    public static JARequestBuilder buildUsageTimeReport(BuriedPointEvent buriedPointEvent) {
        JARequestBuilder buildReportRequest = buildReportRequest(buriedPointEvent);
        buildReportRequest.getParam().put("event", "usage_time");
        buildReportRequest.setJsonParam(JsonHelper2.toJson(buildReportRequest.getParam()));
        return buildReportRequest;
    }

    public static JARequestBuilder buildShowReport(BuriedPointEvent buriedPointEvent) {
        JARequestBuilder buildReportRequest = buildReportRequest(buriedPointEvent);
        SortedMap<String, Object> param = buildReportRequest.getParam();
        param.put("event", "show");
        // The raw resultFlag is used as status, as in sta_req.
        param.put("status", Integer.valueOf(buriedPointEvent.resultFlag));
        TreeMap data = new TreeMap();
        TreeMap eventData = new TreeMap();
        eventData.put("ecpm", parseIntOrString(buriedPointEvent.extraValue));
        if (buriedPointEvent.source != null) {
            // isBid is set only when a source exists; without one, data.show holds ecpm alone.
            eventData.put("isBid", buriedPointEvent.source.getHeaderBiddingSwitch());
        }
        data.put("show", eventData);
        param.put("data", data);
        buildReportRequest.setJsonParam(JsonHelper2.toJson(buildReportRequest.getParam()));
        return buildReportRequest;
    }

    public static JARequestBuilder buildCloseReport(BuriedPointEvent buriedPointEvent) {
        JARequestBuilder buildReportRequest = buildReportRequest(buriedPointEvent);
        SortedMap<String, Object> param = buildReportRequest.getParam();
        param.put("event", "close");
        TreeMap data = new TreeMap();
        // For close and click, ecpm sits directly under data instead of under a key named after
        // the event.
        data.put("ecpm", parseIntOrString(buriedPointEvent.extraValue));
        param.put("data", data);
        buildReportRequest.setJsonParam(JsonHelper2.toJson(buildReportRequest.getParam()));
        return buildReportRequest;
    }

    public static JARequestBuilder buildClickReport(BuriedPointEvent buriedPointEvent) {
        JARequestBuilder buildReportRequest = buildReportRequest(buriedPointEvent);
        SortedMap<String, Object> param = buildReportRequest.getParam();
        param.put("event", "click");
        TreeMap data = new TreeMap();
        data.put("ecpm", parseIntOrString(buriedPointEvent.extraValue));
        param.put("data", data);
        buildReportRequest.setJsonParam(JsonHelper2.toJson(buildReportRequest.getParam()));
        return buildReportRequest;
    }

    /**
     * This changes the caller's map in place and returns its JSON, or null if serialisation fails.
     * The sign covers the keys the caller already added plus appId and appSecret. Every device
     * field put below the sign line is sent but not signed, so moving a put above that line
     * changes the signature.
     */
    public static String buildSignedJson(SortedMap<String, Object> sortedMap) {
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        sortedMap.put("appId", AdsConstant.appId);
        sortedMap.put("appSecret", AdsConstant.appSecret);
        sortedMap.put("sign", SignUtils.buildSignString(sortedMap));
        sortedMap.put("countryCode", deviceInfo.displayCountry);
        sortedMap.put("country", deviceInfo.country);
        sortedMap.put("province", deviceInfo.province);
        sortedMap.put("city", deviceInfo.city);
        sortedMap.put("cityCode", deviceInfo.cityCode);
        sortedMap.put("language", deviceInfo.language);
        sortedMap.put("appChannel", deviceInfo.appChannel);
        sortedMap.put("networkType", deviceInfo.netWorkType);
        sortedMap.put("isp", deviceInfo.netWorkOperatorName);
        sortedMap.put("sdkVersion", deviceInfo.jaVersion);
        sortedMap.put("appVersion", deviceInfo.appVersionName);
        sortedMap.put("deviceModel", deviceInfo.model);
        sortedMap.put("deviceBrand", deviceInfo.phoneType);
        sortedMap.put("osType", deviceInfo.sysPlatform);
        sortedMap.put("osVersion", deviceInfo.sysVersion);
        sortedMap.put("deviceId", deviceInfo.deviceUUID);
        sortedMap.put("androId", deviceInfo.androidId);
        sortedMap.put("gaid", deviceInfo.oaid);
        sortedMap.put("oaid", deviceInfo.simSerial);
        sortedMap.put("mac", deviceInfo.mac);
        sortedMap.put("appInstallTime", deviceInfo.installTimeLong);
        sortedMap.put("googlePlayVersion", deviceInfo.appName);
        sortedMap.put("timezone", deviceInfo.timeZone);
        sortedMap.put("direction", deviceInfo.screenOrientation);
        sortedMap.put("resolution", deviceInfo.screenSize);
        sortedMap.put("mnc", deviceInfo.userAgentRuntime);
        sortedMap.put("mmc", deviceInfo.userAgentSystem);
        // These two keys are always sent, as empty strings.
        sortedMap.put("idfa", "");
        sortedMap.put("idfv", "");
        return JsonHelper2.toJson(sortedMap);
    }

    /**
     * Despite its name, this only sets POST as a default that callers may switch to GET. Each call
     * makes a new TreeMap, so two requests never share parameter state.
     */
    public static JARequestBuilder newPostRequest(String url) {
        SortedMap sortedMap = new TreeMap();
        JARequestBuilder builder = new JARequestBuilder();
        builder.setMethod(builder.METHOD_POST);
        builder.setParamForm(sortedMap);
        builder.setUrl(url);
        return builder;
    }

    /**
     * A value that Utils.canParseInt accepts, such as "350", becomes the Integer 350. Anything it
     * rejects becomes an empty string, so the JSON type of the field varies by input.
     */
    public static Object parseIntOrString(String value) {
        return Utils.canParseInt(value) ? Integer.valueOf(Integer.parseInt(value)) : "";
    }
}
