/*
 * Collects the server endpoint strings the app requests, as public static final String constants
 * grouped by comment headings into content, configuration, comments, live, permissions,
 * publishing, user, audit, messaging, playlet and forum areas. The class has no methods or
 * instance state. Most values are relative paths with no scheme or host, so each becomes a full
 * address only once a caller puts a base in front of it. A few start with '/', some carry a fixed
 * query string, some end in '/' so that a segment can be appended, some hold {name} placeholders
 * to fill in, and the four socket entries are host names. Because every field is a compile-time
 * constant, Java inlines the value into each class that reads it, so code that uses an old value
 * must be recompiled after an edit.
 */
package cn.lornelor.cloudnanyang.network;

/**
 * 网络请求地址的集中管理
 */
public class UrlList {

    //==============================================请求地址================================================

    //内容接口
    public static final String CMS_ARTICLE = "mobile/cms/article";//单个获取接口
    public static final String CMS_ARTICLES = "mobile/cms/articles";//多个获取接口
    /**
     * Queries articles by tag with paging; NEWCMS_TAGARTICLE_PAGE further down is the parallel
     * path under mobile/newcms.
     */
    public static final String CMS_TAGARTICLE_PAGE = "mobile/cms/tagarticlepage";//根据标签查询
    public static final String CMS_ARTICLES_BY_FUID = "mobile/cms/articlesbyparentIdforeach"; // 拉取指定父id内容
    public static final String CMS_ARTICLES_NEWADD = "mobile/cms/articlesByChannelIds";// 获取多个最新发布文章 列表
    /**
     * Carries the same comment as CMS_ARTICLES_NEWADD, but this path selects by parent id while
     * that one takes channel ids, so the two cannot stand in for each other.
     */
    public static final String CMS_ARTICLES_BY_FID = "mobile/cms/articlesByParentId";// 获取多个最新发布文章 列表
    public static final String CMS_ORIGINS = "mobile/cms/origins";//查询所有媒体
    public static final String CMS_SEARCH = "mobile/cms/search";//根据搜索条件查询
    public static final String CMS_SEARCH_ALL = "mobile/cms/fullText";//全文搜索
    /**
     * A separate full-text path, fullTextv2, that sits beside CMS_SEARCH_ALL; the two values
     * differ, so a caller picks one endpoint or the other.
     */
    public static final String CMS_SEARCH_ALL_2 = "mobile/cms/fullTextv2";//全文搜索
    public static final String CMS_WITHREFER_SEARCH = "mobile/cms/searchwithRefer";//根据关键字查询并过滤掉相关refers
    public static final String CMS_DETAIL = "mobile/cms/articlewithrelated";
    public static final String PODCAST_HISTORY = "mobile/user/history/page";
    public static final String PODCAST_SUBSCRIB = "mobile/user/subscrib";
    public static final String PODCAST_RRANDOM = "mobile/cms/findRrandomChannels";
    /**
     * Deletes history items by a list of ids, while PODCAST_DELETE_ALL below clears the whole
     * history with no ids.
     */
    public static final String PODCAST_DELETE = "mobile/user/history/deleteList/ids";
    public static final String PODCAST_DELETE_ALL = "mobile/user/history/deleteAll";
    public static final String PODCAST_TAG = "plugins-config/appconfig/tags";
    public static final String CMS_BY_PARENT = "mobile/cms/seracharticlebyparentChannelId";//根据频道ID查询资讯
    public static final String CMS_GET_HOT_SEARCH = "mobile/cms/channelsearchtop";//查询热搜词
    /**
     * Holds exactly the same path as CMS_GET_HOT_SEARCH, so hot search words and the anchor query
     * hit one endpoint and differ only in the parameters a caller sends.
     */
    public static final String CMS_GET_TOP = "mobile/cms/channelsearchtop";//查询主播
    /**
     * Starts with '/' and fixes sourceMatrixType=sp in its own query string, so any more
     * parameters must be joined with '&', not a second '?'.
     */
    public static final String CMS_RONGHE_CITYS_LIST = "/cms/sourcematrixmuti?sourceMatrixType=sp";//融合域名接口-老版本
    /**
     * Points at the fusionInfocaMultipleIds config path, the replacement for
     * CMS_RONGHE_CITYS_LIST, and carries no built-in query string.
     */
    public static final String CMS_RONGHE_CITYS_LIST_fusion = "plugins-config/appconfig/fusionInfocaMultipleIds";//融合域名接口
    /**
     * The paged variant of CMS_GET_CHANNEL; the two paths differ only by the trailing 'page', so
     * paging parameters belong with this one.
     */
    public static final String CMS_GET_PAGE_CHANNEL = "mobile/cms/channelsbyparentchanneidpage";//根据父ID查找内容栏目（分页）
    public static final String CMS_GET_CHANNEL = "mobile/cms/channelsbyparentchanneid";//根据父ID查找内容栏目
    public static final String CMS_LIVE_COMMENT = "mobile/cms/searchlivecomment";
    public static final String CMS_WEATHER = "mobile/cms/getWeatherInfoIcon";//查询天气接口eg：?adcode=411522
    public static final String CMS_ARTICLES_DXZT = "mobile/newcms/article/recommend";//点线专区
    public static final String CMS_PRE_LIVE = "mobile/cms/prelive";//查询AI主播信息

    public static final String CMS_GET_TV_COMPLATE = "mobile/cms/complateArticles";
    public static final String CMS_GET_TV_QUERYPAST = "mobile/cms/querypastArticles";
    /**
     * Bakes in onLine=1, pageNo=1, pageSize=10, tenantId=1 and an appId, so it always asks for the
     * first page of ten; CONFIG_TAB_FUN is the same path without parameters, for callers that want
     * their own values.
     */
    public static final String CONFIG_HOME_FUN = "plugins-config/appconfig/contentSideFirstpage?onLine=1&pageNo=1&pageSize=10&tenantId=1&appId=1167754546521444352";
    public static final String CMS_GET_FUSION_INFO = "mobile/cms/findfusion";
    public static final String CMS_GET_SPECIAL_LIST = "mobile/cms/getSpecialArticleByScenicSpot";//获取个体专题列表
    public static final String CMS_GET_ZBHN_TAB = "mobile/cms/zbhnIndex";
    public static final String CMS_GET_ORGIN_RECOMMAND = "mobile/cms/originRecommand"; //媒体推荐
    public static final String CMS_GET_ORIGNS_LIST = "mobile/cms/originsbyuser"; //获取订阅媒体列表
    public static final String CMS_GET_FUSION_PLATE = "mobile/cms/fusionplate"; //获取订阅融合板块列表

    public static final String CMS_LIVE_ORIGINS = "mobile/cms/indexfusion"; //融合头部轮播列表

    //新cms接口
    public static final String CMS_ARTICLES_All = "mobile/cms/aritcleIds";
    /**
     * Ends with '/', so it works as a prefix and a trailing path segment is expected to be
     * appended before the request is made.
     */
    public static final String CMS_ARTICLES_All_NUM = "mobile/newcms/statistics/";
    public static final String NEWCMS_RELATED_SPECIAL = "mobile/newcms/relatedspecial";
    public static final String CMS_RANDOM_ARTICLES = "ny-extends/station/article/random";//猜你喜欢
    public static final String NEWCMS_RANDOM = "mobile/newcms/random";
    public static final String NEWCMS_TAGARTICLE_PAGE = "mobile/newcms/tagarticlepage";
    public static final String SEARCH_DXQ = "mobile/newcms/dxquan";//点线圈资讯搜索
    /**
     * Unlike the other content paths it has no mobile/ prefix and sits directly under cms/.
     */
    public static final String ARTICLEPREVIEW = "cms/articlepreview";//帖子预览

    //配置接口
    public static final String CONFIG_TAB = "plugins-config/appconfig/contentSidepage";
    /**
     * The same contentSideFirstpage path as CONFIG_HOME_FUN but bare, so the caller must supply
     * every query parameter itself.
     */
    public static final String CONFIG_TAB_FUN = "plugins-config/appconfig/contentSideFirstpage";
    /**
     * CONFIG_TAB with onLine=1, pageNo=1 and pageSize=10 fixed; unlike CONFIG_HOME_FUN it sets no
     * tenantId or appId.
     */
    public static final String CONFIG_HOME_TAB = "plugins-config/appconfig/contentSidepage?onLine=1&pageNo=1&pageSize=10";
    public static final String CONFIG_MINE_TAB = "ny-extends/config/myself";
    public static final String CONFIG_NYQ_TAB = "ny-extends/config/circle";
    public static final String CONFIG_MORE_TAB = "ny-extends/config/moreservice";
    /**
     * Its appId value matches the one in THEME_CONFIG and differs from the one in CONFIG_HOME_FUN.
     */
    public static final String CONFIG_PICS = "plugins-config/appconfig/apppic?appId=1167754546521797978";
    public static final String CONFIG_LISTGROUP = "plugins-config/appconfig/listgroup";//外部订阅号接口
    public static final String CONFIG_CLASS_LIST = "plugins-config/appconfig/mxktJson";//音频类型接口
    public static final String CONFIG_VERSION = "plugins-config/appconfig/findAppInfoDetailByTenantIdAndName";//更新接口
    public static final String CONFIG_ZBHN_JSON = "plugins-config/appconfig/zbhnJson";
    public static final String FUSIONINFOCAIDS = "plugins-config/appconfig/fusionInfocaIds";//板块接口
    /**
     * The fusionInfoByType path; FUSIONINFOBYTYPEV2 is the same path with a V2 suffix, and the two
     * are separate endpoints.
     */
    public static final String FUSIONINFOBYTYPE = "plugins-config/appconfig/fusionInfoByType";//板块接口-旧版本
    public static final String FUSIONINFOBYTYPEV2 = "plugins-config/appconfig/fusionInfoByTypeV2";//板块接口
    public static final String THEME_CONFIG = "plugins-config/appconfig/search?appId=1167754546521797978";
    public static final String CONFIG_FUNCTIONBUTTON = "plugins-config/appconfig/functionButton";

    //评论接口
    public static final String COMMENTS_GZ = "news-comment/get-comment-with-article-gz";//关注评论查询
    /**
     * The same get-comment-with-article-gz name as COMMENTS_GZ, moved under an extra gz/ segment;
     * COMMENTS_GZ_LATEST adds a -latest suffix to this one.
     */
    public static final String COMMENTS_GZ_XB = "news-comment/gz/get-comment-with-article-gz";//关注评论查询 新版本
    public static final String COMMENTS_GZ_LATEST = "news-comment/gz/get-comment-with-article-gz-latest";//关注最新评论查询

    //直播接口
    public static final String LIVE_LIST = "ny-extends/station/reservation/list";//预约直播列表
    public static final String LIVE_SUBSRIBE = "ny-extends/station/reservation";//预约直播
    /**
     * LIVE_SUBSRIBE with /cancel appended, so booking and cancelling a live reservation share one
     * prefix.
     */
    public static final String LIVE_UN_SUBSRIBE = "ny-extends/station/reservation/cancel";//取消预约直播

    //权限接口
    public static final String USER_TSDH_Authority = "plugins_userc/user/checkTSDHAuthority";//是否有权限
    public static final String USER_GDDJT = "plugins_userc/user/checkAuthority";//是否有权限-古都打卡通
    /**
     * Checks the meeting-number permission; the METTIING_CHANNEL paths further down are where
     * meeting channels are added, listed and renumbered.
     */
    public static final String USER_DXHY = "plugins_userc/user/checkDxMeeting";//是否有会议号权限

    //申请接口
    public static final String USER_BIND_APPID = "plugins_userc/user/application/bind";//权限申请apiid
    /**
     * Starts with '/' and lives under jianbao rather than plugins_userc, unlike USER_BIND_APPID
     * just above.
     */
    public static final String USER_BIND_HUAYU = "/jianbao/pub/userc/add";//权限申请-中原云申请账号
    public static final String RssCommit = "dxnum/m/rss/apply";// rss 申请

    //H5接口
    public static final String SA_URL = "behavior/sa?clientId=YOUR_CLIENT_ID&project=ysny";
    public static final String BEHAVIOR_ACTION = "ny-bridge/operation";//点赞，收藏，打赏
    public static final String BEHAVIOR_STATE = "ny-bridge/check-like-collect";//点赞，收藏显示状态
    public static final String BEHAVIOR_COMMENT = "ny-bridge/save-comment";//提交评论
    /**
     * Like BEHAVIOR_REPORT_COMMENT this lives under dx-bridge, while the nearby like, state,
     * comment and cancel paths use ny-bridge.
     */
    public static final String BEHAVIOR_DELETE = "dx-bridge/delete";//删除，取消点赞点踩操作
    public static final String BEHAVIOR_WITHDRAW = "ny-bridge/cancel";//撤销点踩操作
    /**
     * Contains a {commentId} placeholder, which must be replaced by a real comment id before the
     * path can be requested.
     */
    public static final String BEHAVIOR_REPORT_COMMENT = "dx-bridge/report-comment/{commentId}";//举报评论

    /**
     * The v2 article comment list; BEHAVIOR_SELF_COMMENT_LIST returns only the user's own
     * unaudited comments, and BEHAVIOR_COMMENT_UNAUDITED queries the switch for showing them.
     */
    public static final String BEHAVIOR_COMMENT_LIST = "ny-bridge/get-comment-with-article-super-v2";//查询评论 新接口
    public static final String BEHAVIOR_COMMENT_UNAUDITED = "dx-bridge/audit/self-unaudited-switch/query";//未通过评论开关
    public static final String BEHAVIOR_FUSION = "mobile/cms/fusionsourceInfo";//查询关联评论版块
    public static final String BEHAVIOR_GET_LIST = "ny-bridge/v2/list";//我的收藏 点赞 打赏 的列表
    public static final String BEHAVIOR_GET_BATCH = "dx-bridge/v2/batch";//我的打赏 的列表
    /**
     * Lists the user's fans; it shares the dxnum/behavior/user/v2 prefix with
     * BEHAVIOR_GET_DXH_LIST on the next line.
     */
    public static final String BEHAVIOR_GET_DXH_FANS_LIST = "dxnum/behavior/user/v2/findMyAllFans";//我的粉丝列表
    /**
     * Holds the same value as USER_GET_ALL_GZ_DXH, so both names reach one listAll endpoint.
     */
    public static final String BEHAVIOR_GET_DXH_LIST = "dxnum/behavior/user/v2/listAll";//我的点线号 喜欢、关注
    public static final String BEHAVIOR_GET_DXH_RECOMMEND = "dx-bridge/dxhao/recommend";//点线号 推荐
    /**
     * Holds the same value as BEHAVIOR_GET_LIST, so favourites, likes and the matching lists for
     * this account type all go to one endpoint and are told apart only by request parameters.
     */
    public static final String BEHAVIOR_GET_SC_DZ_DXH_LIST = "ny-bridge/v2/list";//我的收藏、点赞 点线号列表
    /**
     * Ends with '/', so a segment such as an object id is appended to form the comment-count
     * address.
     */
    public static final String BEHAVIOR_COMMENT_NUM = "dx-bridge/total-comment-num/";

    public static final String BEHAVIOR_SELF_COMMENT_LIST = "dx-bridge/self-unaudited-comments";//查询本人评论 新接口
    /**
     * Contains an {objectId} placeholder to substitute before the request; the result covers all
     * comments on that object.
     */
    public static final String BEHAVIOR_COMMENT_ALL = "dx-bridge/get-all-by-objectId/{objectId}";//查询全部评论
    /**
     * Points at save-comment-dx on dx-bridge, the counterpart of the save-comment path held in
     * BEHAVIOR_COMMENT.
     */
    public static final String BEHAVIOR_COMMENT_HOT = "dx-bridge/save-comment-dx";//提交评论 点线圈
    /**
     * Fetches the replies under one comment by its id, the data behind the reply popup.
     */
    public static final String BEHAVIOR_COMMENT_LIST_POP = "dx-bridge/get-reply-by-comment-id";//查询评论弹出 点线圈 点线号

    //上传接口
    public static final String FEEDBACK_ADD = "ny_news/addFeedback";//意见反馈
    public static final String INTEGRATION_ADD = "ny-extends/bonus-point";//加积分
    /**
     * Shares the points comment with INTEGRATION_ADD, but it sits under the integration service's
     * commentRemind path, not ny-extends.
     */
    public static final String INTEGRATION_REMIND = "integration/user/integration/commentRemind";//加积分
    /**
     * Asks whether the current user is registered as a tester.
     */
    public static final String INTEGRATION_TEST = "integration/user/tester/check";//是否为内测用户
    public static final String JUBAO = "reporting/t/appreport";//举报
    /**
     * Lists the user's earlier reports; JUBAO on the line above submits a new one under the same
     * reporting/t prefix.
     */
    public static final String JUBAO_JILU_LIST = "reporting/t/appreportlist";//举报记录列表

    //订单接口
    public static final String ORDER_PAY_NUMBER = "mobile/order/buy";//提交直播直接获取交易单号
    /**
     * Looks up one order, while ORDER_LIST pages through them; both share the mobile/order prefix
     * with ORDER_PAY_NUMBER.
     */
    public static final String ORDER_DETAIL = "mobile/order/detail";//订单详情
    public static final String ORDER_LIST = "mobile/order/list";//订单列表
    //发布接口
    public static final String PUBLISH_RECOMMEND = "dxnum/app/article/recommend";//点线号推荐
    public static final String OWN_SAVE_DRAFT = "dxnum/app/article/draft/add";//草稿保存
    /**
     * Updates a saved draft; OWN_SAVE_DRAFT creates it first under the same draft/ prefix.
     */
    public static final String OWN_UPDATE_DRAFT = "dxnum/app/article/draft/update";//草稿修改
    public static final String OWN_PUBLISH_ORIGIN = "dxnum/app/article/publish";//发布
    public static final String OWN_ORIGIN_PRIVATE = "dxnum/app/article/private";//文章/内容私有化
    public static final String OWN_ORIGIN_PUBLIC = "dxnum/app/article/public";//文章/内容公开化
    /**
     * A single top endpoint serves both pinning and unpinning, so the request parameters decide
     * which one happens.
     */
    public static final String OWN_ORIGIN_TO_TOP = "dxnum/app/article/top";//文章置顶/取消置顶
    public static final String OWN_ORIGIN_DEL = "dxnum/app/article/delete";//文章/内容删除
    /**
     * Differs from OWN_ORIGIN_DEL by the extra apprv/ segment and handles batch deletion.
     */
    public static final String OWN_ORIGIN_APPRV_DEL = "dxnum/app/article/apprv/delete";//文章批量删除
    /**
     * Carries the draft-edit comment, but the path is check/modify, not draft/update, so it is a
     * separate endpoint from OWN_UPDATE_DRAFT.
     */
    public static final String OWN_CHECK_MODIFY = "dxnum/app/article/check/modify";//草稿修改
    public static final String OWN_ORIGIN_ARTICLES = "dxnum/app/article/p/get";//获取个人作品
    public static final String METTIING_CHANNEL_ADD = "meeting/c/channel/add";//添加频道
    public static final String METTIING_CHANNEL_LIST = "meeting/c/channel/list/page";//列表
    /**
     * Issues a new channel code for an existing meeting channel, while METTIING_CHANNEL_UESR_ADD
     * below attaches a meeting number to a user.
     */
    public static final String METTIING_CHANNEL_NEWCODE = "meeting/c/channel/newChannelCode";//更换会议号
    public static final String METTIING_CHANNEL_UESR_ADD = "meeting/c/channel/user/add";//用户添加会议号

    //问答接口
    public static final String GET_LABEL_LISTTREE = "label/p/label/listTree";//获取标签
    public static final String SAVE_USER_SEL_TAG = "dxtag/saveUserSelTag";//保存用户选择的标签
    public static final String GET_USER_SEL_TAG = "dxtag/getUserSelTag";//获取用户选择的标签
    public static final String GET_USER_CONF_TAGS = "dxtag/getUserConfTags";//获取用户设置的标签
    /**
     * Carries the same comment as GET_USER_CONF_TAGS, but the path is UserTagVisit, a different
     * endpoint.
     */
    public static final String GET_USER_TAG_VISIT = "dxtag/UserTagVisit";//获取用户设置的标签


    /**
     * Starts identity certification; QUERY_CERTIFY shares the api/user/identity prefix and reads
     * the certification result.
     */
    public static final String START_CERTIFY = "api/user/identity/startCertify";
    public static final String QUERY_CERTIFY = "api/user/identity/queryCertify";

    //media
    public static final String LYC_COMMENT_LIST = "api/comment";
    /**
     * Identical to LYC_COMMENT_LIST, so listing and submitting reach the same path and differ only
     * in how the request is sent.
     */
    public static final String LYC_COMMENT_SUBMIT = "api/comment";
    /**
     * Carries an {id} placeholder appended to the shared api/comment path for one comment's
     * detail.
     */
    public static final String LYC_COMMENT_DETAIL = "api/comment/{id}";


    //socket
    public static final String PRE_PULL = "cdn-pull-pre-tx-1.live.example";
    /**
     * Like the other three socket entries this holds a host name, not a relative path; the pre and
     * non-pre entries come as separate pairs for plain pull and HLS pull.
     */
    public static final String PULL_TX = "cdn-pull-tx-1.live.example";
    public static final String PRE_HLS = "cdn-hls-pull-pre-tx-1.live.example";
    /**
     * The HLS host matching PRE_HLS; the two differ only by the -pre segment.
     */
    public static final String PULL_HLS = "cdn-hls-pull-tx-1.live.example";
    //公众号手机端

    public static final String USER_SEND_SMS = "plugins_userc/user/sendsms";
    /**
     * Checks an SMS code; USER_SEND_SMS on the line above sends one, and both use the
     * plugins_userc/user prefix.
     */
    public static final String USER_CHECK_CODE = "plugins_userc/user/sms/checkValidCode";
    public static final String USER_UPDATE_INFO = "plugins_userc/user/updateUserInfo";
    public static final String USER_GET_INFO_BY_TOKEN = "plugins_userc/user/getUserInfoByToken";
    /**
     * Ends in the same getUserInfoByToken as USER_GET_INFO_BY_TOKEN, but starts with '/' and uses
     * userc instead of plugins_userc, so it is a different address.
     */
    public static final String GET_USERINFO = "/userc/user/getUserInfoByToken";
    public static final String USER_GET_DISTRICT = "plugins_userc/district/getDistrictInfor";
    public static final String USER_REGISTER = "plugins_userc/user/register";
    public static final String USER_FORGET_PASSWORD = "plugins_userc/user/appForgetPassword";
    public static final String USER_CHANGE_PASSWORD = "plugins_userc/user/updatePassword";
    public static final String USER_CHANGE_PHONE = "plugins_userc/user/updateMobile";
    public static final String USER_DXH = "plugins_userc/user/findFusionByUserId";
    public static final String USER_DXH_SUMMARY = "dxnum/p/fusion/analyse/details/summary/get";
    public static final String USER_JPUSH_VIEWED = "plugins_userc/user/push/userViewed";
    public static final String USER_JPUSH_BIND = "plugins_userc/user/push/binding";
    public static final String USER_BIND_WECHAT = "plugins_userc/user/push/bindThirdpartyUnLogin";
    /**
     * The OAuth token path under uaa-app; it is the only entry here under that prefix.
     */
    public static final String USER_GET_TOKEN = "uaa-app/oauth/token";
    public static final String USER_GET_INFO_BY_DXH_ID = "dxnum/p/app/getByDxnumId";
    public static final String USER_SEARCH_DXH_ARTICLE = "dxnum/p/article/search/get";
    /**
     * Same value as BEHAVIOR_GET_DXH_LIST.
     */
    public static final String USER_GET_ALL_GZ_DXH = "dxnum/behavior/user/v2/listAll";//点线号首页获取所有关注
    public static final String USER_GET_DXH_BY_ACC_NICK = "dxnum/p/app/getDxnumByAccNick/get";//点线号账号与昵称 获取
    public static final String USER_GET_DXH_INFO_BY_TOKEN = "dxnum/app/getUserInfo";
    public static final String USER_GET_DXH_INFO_BY_TOKEN_REVIEW = "dxnum/app/editInfoPage";
    public static final String USER_UPDATE_DXH_INFO = "dxnum/app/saveOrUpdate";
    public static final String USER_CHECK_IS_BAN = "dxnum/app/forbidden/check/current/user";
    /**
     * The {qrcode} placeholder must be replaced with the scanned code's content;
     * USER_DXH_SCAN_QRCODE_LOGIN then confirms the login under the same qrcode/ prefix.
     */
    public static final String USER_DXH_SCAN_QRCODE = "dxnum/app/qrcode/scan/{qrcode}";
    public static final String USER_DXH_SCAN_QRCODE_LOGIN = "dxnum/app/qrcode/login/confirm";//点线号扫码登录
    //点线号认证信息
    public static final String DXH_IDENTIFY_INFO_CANCEL = "dxnum/app/identifyinfo/cancel";
    /**
     * Fetches certification detail by id; DXH_IDENTIFY_INFO_CANCEL and DXH_IDENTIFY_INFO_GPS share
     * the identifyinfo prefix.
     */
    public static final String DXH_IDENTIFY_INFO_DETAIL = "dxnum/app/identifyinfo/detail/dxnumid";
    public static final String DXH_IDENTIFY_INFO_GPS = "dxnum/app/identifyinfo/gps";
    /**
     * Creates a JWT signature for the user; it sits under plugins_userc beside the other user
     * paths.
     */
    public static final String USER_JWT_TOKEN = "plugins_userc/user/createJWTSign";


    //审核
    public static final String AUDITBUTTON_PERSON = "audits/auditbutton";
    public static final String AUDITHANDLE_POST = "audits/audithandle";
    public static final String AUDITPROGRSEE_LIST = "audits/auditprogress";
    /**
     * Ends with '/', like ALLQUERY_LIST, so a trailing segment is appended to build the
     * pending-audit address.
     */
    public static final String PENGDING_LIST = "audits/pengding/";
    public static final String ALLQUERY_LIST = "audits/allquery/";

    //电信
    public static final String TVLIST_PROGRAM = "program/getAuth/live/class/program/11";//xq:1
    /**
     * Takes two placeholders, {cid} and {time}, and both must be substituted before the request.
     */
    public static final String TVLIST_PROGRAM_INFO = "program/getAuth/vod/program/{cid}/{time}";//xq:2

    /**
     * Queries audit messages through the V2 method, while MSG_QUERY_ALL_NOT_READ counts unread
     * messages under the msg/ prefix.
     */
    public static final String MSG_QUERY_AUDIT = "dxnumznx/auditMsg/queryAuditMsgV2";
    public static final String MSG_QUERY_ALL_NOT_READ = "dxnumznx/msg/queryAllNotReadMsgCount";
    public static final String C_SX_LIST = "dxnum/app/message/list";
    public static final String C_SX_CREATE = "dxnum/app/message/create";
    /**
     * Carries a {dxnumId} placeholder, while SX_DELETE_ALL, its counterpart under api/fusion, has
     * none and clears by user.
     */
    public static final String C_SX_DELETE_ALL = "dxnum/app/message/clean/{dxnumId}";

    public static final String SX_LIST = "api/fusion/message/list";
    /**
     * Part of a second message set under api/fusion/message that mirrors the C_SX list and create
     * paths under dxnum/app/message.
     */
    public static final String SX_CREATE = "api/fusion/message/create";
    public static final String SX_DELETE_ALL = "api/fusion/message/user/clean";

    public static final String MESSAGE_HNTV_HISTORY = "plugins_znx/hntvApi/queryWatchHistory";
    public static final String MESSAGE_PER_LIVE = "plugins_znx/userPerMessage/saveUserPerMessage";
    /**
     * Cancels an appointment under the same userPerMessage prefix that MESSAGE_PER_LIVE uses to
     * save one.
     */
    public static final String MESSAGE_DIS_APPOINTMENT = "plugins_znx/userPerMessage/cancleAppointment";

    public static final String MY_MESSAGE = "plugins_znx/userPerMessage/queryUserMessageTypeNotRead";
    /**
     * Marks all messages read; HOTLINE_READ_MESSAGE and HOTLINE_XIAOXIN_READ_MESSAGE are the Dxrx
     * and Media forms of the same action.
     */
    public static final String READ_MESSAGE = "plugins_znx/userPerMessage/markAllMessageRead";
    public static final String MY_MESSAGE_TYPE = "plugins_znx/userPerMessage/queryUserPerMessageByType";
    public static final String MY_SYSMESSAGE_TYPE = "plugins_znx/messageApi/queryUserMessage";

    /**
     * Counts unread messages under dxnumznx, a different service from the plugins_znx message
     * paths above.
     */
    public static final String MY_MESSAGE_NO_READ_COUNT = "dxnumznx/msg/queryTotalCountNotRead";

    //热线景区独立
    public static final String HOTLINE_MESSAGE = "plugins_znx/userPerMessage/queryDxrxUserMessageTypeNotRead";
    /**
     * Mirrors MY_MESSAGE with a Media-specific method name; HOTLINE_MESSAGE above does the same
     * with Dxrx.
     */
    public static final String HOTLINE_XIAOXIN_MESSAGE = "plugins_znx/userPerMessage/queryMediaUserMessageTypeNotRead";
    public static final String HOTLINE_XIAOXIN_MESSAGE_TYPE = "plugins_znx/userPerMessage/queryMediaUserPerMessageByType";
    public static final String HOTLINE_READ_MESSAGE = "plugins_znx/userPerMessage/markDxrxAllMessageRead";
    public static final String HOTLINE_XIAOXIN_READ_MESSAGE = "plugins_znx/userPerMessage/markMediaAllMessageRead";


    //极智CMS
    public static final String TEMPLETE_LIST = "templateconfig/api/getTempleteList";

    //短剧
    public static final String PLAY_LET_PAGE = "playlet/p/playlet/page";
    public static final String PLAY_MODEL_PAGE = "playlet/p/module/page";
    /**
     * Fetches one playlet's detail, while PLAY_LET_PAGE and PLAY_MODEL_PAGE page through playlets
     * and modules.
     */
    public static final String PLAY_QUERY_DETAIL = "playlet/p/playlet/detail";
    public static final String PLAY_BUTTON_PAGE = "playlet/p/button/page";
    public static final String PLAY_BINDE_ViDEO = "playlet/p/playlet/queryBingeVideo";
    public static final String PLAY_QUERY_INTERACT_DATA = "playlet/p/playlet/interact/data";
    public static final String PLAY_QUERY_HISTORY = "playlet/app/historyRecord/queryHistoryRecord";
    /**
     * Ends with '/', so an actor id is appended to get that actor's detail.
     */
    public static final String PLAY_ACTOR_XQ = "playlet/p/playletActor/get/";
    public static final String PLAY_ACTOR_WORKS = "playlet/p/playletActor/works/get";
    public static final String PLAY_ACTOR_ACCOUNT = "playlet/app/playlet/account/get";
    /**
     * Sits under playletOrder and unlocks through the unlockFastest method, apart from the
     * historyRecord paths around it.
     */
    public static final String PLAY_ACTOR_UNLOCK = "playlet/p/playletOrder/unlockFastest";
    /**
     * Saves or updates one history record; PLAY_FIND_HISTORD_PLAYLETID reads it back by playlet id
     * and PLAY_QUERY_HISTORY lists records.
     */
    public static final String PLAY_ACTOR_SAVE_UPDATE = "playlet/app/historyRecord/saveOrUpdateHistoryRecord";
    public static final String PLAY_FIND_HISTORD_PLAYLETID = "playlet/app/historyRecord/findHistoryRecordByPlayletId";

    /**
     * 群聊接口
     */
    //论坛(热点秀这些)
    public static final String HDW_FORUM_QUERY_NEWS = "dmregion/breakingNews/queryBreakingNews";//查询帖子
    /**
     * The dmregion forum group has query, get-by-id, save, update and delete, but no my-posts or
     * watch-history entries like the three groups below.
     */
    public static final String HDW_FORUM_QUERY_ID = "dmregion/breakingNews/getBreakingNewsById";//根据id查询帖子
    public static final String HDW_FORUM_SAVE = "dmregion/breakingNews/saveBreakingNews";//发布帖子
    public static final String HDW_FORUM_UPDATE = "dmregion/breakingNews/updateBreakingNews";//修改帖子
    public static final String HDW_FORUM_DEL_MY_PUBLISH = "dmregion/breakingNews/deleteBreakingNews";//删除帖子
    ////////////////////////////////////////////////////////////////////////////////////////===老群聊///////////////////////////////
    //论坛
    public static final String LYC_FORUM_QUERY_NEWS = "lyforum/breakingNews/queryBreakingNews";//查询帖子
    public static final String LYC_FORUM_QUERY_ID = "lyforum/breakingNews/getBreakingNewsById";//根据id查询帖子
    /**
     * Same value as LYC_FORUM_MY_PUBLISH, so both names reach one endpoint.
     */
    public static final String LYC_FORUM_QUERY_MY_NEWS = "lyforum/breakingNews/queryMyBreakingNews";//查询用户的贴子
    public static final String LYC_FORUM_SAVE = "lyforum/breakingNews/saveBreakingNews";//发布帖子
    public static final String LYC_FORUM_UPDATE = "lyforum/breakingNews/updateBreakingNews";//修改帖子
    public static final String LYC_FORUM_DEL_MY_PUBLISH = "lyforum/breakingNews/deleteBreakingNews";//删除帖子
    public static final String LYC_FORUM_MY_PUBLISH = "lyforum/breakingNews/queryMyBreakingNews";
    /**
     * Saves watch history under pkWatchHistory, a separate controller from breakingNews.
     */
    public static final String LYC_FORUM_HISTORY = "lyforum/pkWatchHistory/savePkWatchHistory";//保存观看记录
    //论坛(首屏接口)
    public static final String PAIKE_QUERY_NEWS = "plugins_httl/breakingNews/queryBreakingNews";//查询帖子
    /**
     * The plugins_httl group repeats the lyforum operations one for one, differing only in the
     * service prefix.
     */
    public static final String PAIKE_QUERY_ID = "plugins_httl/breakingNews/getBreakingNewsById";//根据id查询帖子
    public static final String PAIKE_QUERY_MY_NEWS = "plugins_httl/breakingNews/queryMyBreakingNews";//查询用户的贴子
    public static final String PAIKE_SAVE = "plugins_httl/breakingNews/saveBreakingNews";//发布帖子
    public static final String PAIKE_UPDATE = "plugins_httl/breakingNews/updateBreakingNews";//修改帖子
    public static final String PAIKE_DEL_MY_PUBLISH = "plugins_httl/breakingNews/deleteBreakingNews";//删除帖子
    /**
     * Same value as PAIKE_QUERY_MY_NEWS.
     */
    public static final String PAIKE_MY_PUBLISH = "plugins_httl/breakingNews/queryMyBreakingNews";
    public static final String PAIKE_HISTORY = "plugins_httl/pkWatchHistory/savePkWatchHistory";//保存观看记录
    //论坛(首屏接口)
    public static final String ZBHN_FORUM_QUERY_NEWS = "zbforum/breakingNews/queryBreakingNews";//查询帖子
    public static final String ZBHN_FORUM_QUERY_ID = "zbforum/breakingNews/getBreakingNewsById";//根据id查询帖子
    /**
     * Same value as ZBHN_FORUM_MY_PUBLISH, as in the two groups above.
     */
    public static final String ZBHN_FORUM_QUERY_MY_NEWS = "zbforum/breakingNews/queryMyBreakingNews";//查询用户的贴子
    public static final String ZBHN_FORUM_SAVE = "zbforum/breakingNews/saveBreakingNews";//发布帖子
    public static final String ZBHN_FORUM_UPDATE = "zbforum/breakingNews/updateBreakingNews";//修改帖子
    public static final String ZBHN_FORUM_DEL_MY_PUBLISH = "zbforum/breakingNews/deleteBreakingNews";//删除帖子
    public static final String ZBHN_FORUM_MY_PUBLISH = "zbforum/breakingNews/queryMyBreakingNews";
    /**
     * Watch-history save for the zbforum group, the last of the four parallel forum sets.
     */
    public static final String ZBHN_FORUM_HISTORY = "zbforum/pkWatchHistory/savePkWatchHistory";//保存观看记录

}
