// Stand-in for ShareSDK (MobTech, cn.sharesdk): the QQ platform, named by NAME.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
