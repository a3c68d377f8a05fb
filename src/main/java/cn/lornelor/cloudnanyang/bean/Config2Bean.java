/*
 * Holds remote configuration values read from JSON, with @SerializedName fixing the key for most
 * fields so Java names can differ from the payload keys. It is a plain holder with getters and
 * setters. Keys missing from the JSON leave fields at their Java defaults: null for Strings, false
 * and 0 for primitives.
 */
package cn.lornelor.cloudnanyang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Config2Bean implements Serializable{
    @SerializedName("file_upload_domain_pre")
    private String file_upload_domain_pre;
    @SerializedName("file_upload_domain_release")
    private String file_upload_domain_release;

    /**
     * Carries no annotation, so its JSON key is the field name itself; renaming the field changes
     * the key it binds to.
     */
    private String home_list_type_when_app_init;
    //关闭用户 兴趣设置（false：不关闭，true：关闭）
    @SerializedName("user_interest_setting_is_close")
    private boolean userInterestSettingIsClose;
    /**
     * Typed as String rather than boolean, so the key's text arrives unconverted.
     */
    @SerializedName("home_list_is_chief_editor_list")
    private String homeListIsChiefEditorList;
    //上传视频的大小限制(单位：byte)
    @SerializedName("upload_video_size_limit_by_byte")
    private long uploadVideoSizeLimitByByte;

    public String getFile_upload_domain_pre() {
        return file_upload_domain_pre;
    }

    public void setFile_upload_domain_pre(String file_upload_domain_pre) {
        this.file_upload_domain_pre = file_upload_domain_pre;
    }

    public String getFile_upload_domain_release() {
        return file_upload_domain_release;
    }

    public void setFile_upload_domain_release(String file_upload_domain_release) {
        this.file_upload_domain_release = file_upload_domain_release;
    }

    public String getHome_list_type_when_app_init() {
        return home_list_type_when_app_init;
    }

    public void setHome_list_type_when_app_init(String home_list_type_when_app_init) {
        this.home_list_type_when_app_init = home_list_type_when_app_init;
    }

    /**
     * An absent key leaves the primitive default false.
     */
    public boolean isUserInterestSettingIsClose() {
        return userInterestSettingIsClose;
    }

    public void setUserInterestSettingIsClose(boolean userInterestSettingIsClose) {
        this.userInterestSettingIsClose = userInterestSettingIsClose;
    }

    public String getHomeListIsChiefEditorList() {
        return homeListIsChiefEditorList;
    }

    public void setHomeListIsChiefEditorList(String homeListIsChiefEditorList) {
        this.homeListIsChiefEditorList = homeListIsChiefEditorList;
    }

    /**
     * A byte count: a 50 MiB limit would be 52428800 (50 × 1024 × 1024). An absent key leaves 0.
     */
    public long getUploadVideoSizeLimitByByte() {
        return uploadVideoSizeLimitByByte;
    }

    public void setUploadVideoSizeLimitByByte(long uploadVideoSizeLimitByByte) {
        this.uploadVideoSizeLimitByByte = uploadVideoSizeLimitByByte;
    }
}
