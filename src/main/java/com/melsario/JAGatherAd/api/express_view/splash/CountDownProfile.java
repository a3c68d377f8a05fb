/*
 * Holds one splash ad's settings: image address, click targets the view tries in turn, shake
 * sensitivity, and details handed to the download dialog.
 */
package com.melsario.JAGatherAd.api.express_view.splash;

public class CountDownProfile {
    public String deepLinkUrl;
    public String clickUrl;
    public String src;
    public String downloadUrl;
    public String we_chat_userName;
    public String we_chat_path;
    public String we_chat_applicationId;
    public Double sensitivity;
    public String downloadApkIcon;
    public String downloadApkName;
    public String downloadApkVersion;
    public String downloadApkDeveloper;
}
