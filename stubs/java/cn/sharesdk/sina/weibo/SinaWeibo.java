// Stand-in for ShareSDK (MobTech, cn.sharesdk): the Sina Weibo platform, named by NAME.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
