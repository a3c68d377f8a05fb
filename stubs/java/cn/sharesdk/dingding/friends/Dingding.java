// Stand-in for ShareSDK (MobTech, cn.sharesdk): the DingTalk platform, named by NAME.
package cn.sharesdk.dingding.friends;

public class Dingding {
    public static final String NAME = "Dingding";
}
