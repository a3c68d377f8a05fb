/*
 * Collects fixed web page links as compile-time string constants. Unlike BaseUrlList, nothing here
 * is chosen by Constant.DEBUG or passed through BaseUrlList.server, so these links are the same in
 * every build and under app.server. The pre- prefixed constants stand beside their release
 * counterparts rather than replacing them.
 */
package cn.lornelor.cloudnanyang.network;

public class HtmlList {
    public static final String ABOUT_DX = "https://res.tvnet.example/app/about/index.html";
    public static final String RESOUGZ = "https://share.tvnet.example/news/0/1719571469922664449";

    /**
     * The uid query value is a fixed literal in the link, not built per user.
     */
    public static final String DIANZIZHENGZHAO = "https://ctid.henanga.gov.cn/ctid_fem/web/noLogin?uid=aGVuYW5kYXhpYW5n";
    //我的邀请
    public static final String MY_INVITE = "https://res.tvnet.example/app/invite/index.html";
    //测试环境的播放列表
    public static final String PLAYLISTPRE = "https://pre-shop.tvnet.example/app/index.php?i=40&c=entry&m=hedawei_shopv2&do=mobile&hideNav=1";
    public static final String MY_WELFARE = "https://mall.tvnet.example/xxqduan/xxms-dxxw/index.html#/shopping";
    /**
     * The articleId in this link is fixed, so it always refers to that one article, unlike the
     * BaseUrlList share prefixes that end in "articleId=" for appending.
     */
    public static final String JUBAO = "https://res.tvnet.example/app/reportCenter/index.html#/?articleId=1732605704081592322";
    public static final String GOOGLE_DISTINGUISH = "https://res.tvnet.example/app/userDistinguish/index.html";

    //我的订单链接
    public static final String MYORDERLIST = "https://shop.tvnet.example/app/index.php?i=40&c=entry&m=hedawei_shopv2&do=mobile&r=order&hideNav=1";
    /**
     * Same query as MYORDERLIST on a pre- host; the order links differ from PLAYLIST and
     * PLAYLISTPRE only by r=order.
     */
    public static final String MYORDERLISTPRE = "https://pre-shop.tvnet.example/app/index.php?i=40&c=entry&m=hedawei_shopv2&do=mobile&r=order&hideNav=1";
    public static final String PLAYLIST = "https://shop.tvnet.example/app/index.php?i=40&c=entry&m=hedawei_shopv2&do=mobile&hideNav=1";
    public static final String AOYING = "https://oscarh5ccb.movie365.cn/?channel=H5&source=WEIXIN";
    //大象大会
    public static final String DAXIANGHUIYI = "https://res.tvnet.example/meet/live/index.html";//PROD

    //大象帮
    public static final String DAXIANGBANG = "https://static.tvnet.example/banquan/daxiangbang.png";
    //大象帮的版权
    public static final String DAXIANGCOPYRIGHT = "https://static.tvnet.example/banquan/copyright.jpg";

    public static final String PRIVACYTK = "https://static.citynet.example/app/protocol/conceal.html"; // 隐私protocol
    public static final String USER_AGREEMENT = "https://static.citynet.example/app/protocol/agreement.html"; // 用户协议
    public static final String LOGOUT_AGREEMENT = "https://static.citynet.example/app/protocol/logout.html"; // 注销协议


}
