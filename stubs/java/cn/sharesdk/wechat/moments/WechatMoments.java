// Stand-in for ShareSDK (MobTech, cn.sharesdk): the WeChat Moments platform, named by NAME.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
