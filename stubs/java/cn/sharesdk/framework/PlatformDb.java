// Stand-in for ShareSDK (MobTech, cn.sharesdk): the user record of a platform; nobody is ever signed in, so it is empty.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserName() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }
}
