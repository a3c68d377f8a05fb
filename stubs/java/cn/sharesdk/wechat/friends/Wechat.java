// Stand-in for ShareSDK (MobTech, cn.sharesdk): the WeChat platform, named by NAME.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
