/*
 * Builds one app-start analytics event. The constructor gathers the push registration id, the
 * analytics SDK's distinct id, a fixed version and platform string, and a device name, then logs
 * the whole object as JSON. The caller supplies the event time and name. sendTime stays null until
 * setSendTime is called, and any setter can overwrite a gathered value before the object is sent.
 */
package cn.lornelor.cloudnanyang.bean;

import android.util.Log;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.shence.sdk.util.DeviceUtils;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

/**
 * Description: App启动事件上报实体类(神策)
 */
public class AppStartEvent {

    private static final String TAG = "ASE_SAE.create";

    /**
     * 注册id
     */
    private String rid;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 事件发生的时间戳(ms)
     */
    private String eventTimeTimestamp;
    /**
     * 发送时间(ms)
     */
    private String sendTime;
    /**
     * App版本
     */
    private String appVersion;
    /**
     * 设备类型
     */
    private String deviceType;
    /**
     * 事件name
     */
    private String eventName;
    /**
     * 设备名称
     */
    private String devName;

    /**
     * Reads MyApp.myApp as the context for the registration id, so the application object is
     * expected to exist before any event is built.
     */
    public AppStartEvent(String eventTimeTimestamp, String eventName) {
        this.rid = JPushInterface.getRegistrationID(MyApp.myApp);
        this.deviceId = SensorsDataAPI.sharedInstance().getDistinctId();
        // This is a fixed literal, so the reported version stays the same until this line is
        // edited.
        this.appVersion = "5.7.1";
        this.deviceType = "android";
        this.eventName = eventName;
        // Manufacturer and model are joined with no separator, e.g. "ABC" and "X1" give "ABCX1".
        this.devName = DeviceUtils.getManufacturer() + DeviceUtils.getModel();
        this.eventTimeTimestamp = eventTimeTimestamp;
        Gson gson = new Gson();
        // This log runs after every assignment, so the JSON shows the final fields. sendTime is
        // still null here, and Gson omits null fields by default.
        Log.i(TAG, "create:" + eventTimeTimestamp + " event:" + gson.toJson(this));
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEventTimeTimestamp() {
        return eventTimeTimestamp;
    }

    public void setEventTimeTimestamp(String eventTimeTimestamp) {
        this.eventTimeTimestamp = eventTimeTimestamp;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
