/*
 * Declares, as a Retrofit interface, the HTTP API the app calls on its backend. It covers CMS
 * article, channel and search queries; comments and likes; per-category message unread counts,
 * lists and mark-read calls; hotline and disclosure records; dxnum accounts with their articles,
 * private messages and blacklists; dxquan circles; short plays; orders; meeting channels; and
 * account logout. A caller gets an implementation from a Retrofit instance, calls a method to get
 * a Call, and runs it with execute or enqueue. The converter configured on that instance decodes
 * the response body, usually into a BaseEntity wrapping the typed result. The interface holds no
 * state, so the calls share nothing and can be issued in whatever order a feature needs.
 */
package cn.lornelor.cloudnanyang.network;

import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.ArticleLabelBean;
import cn.lornelor.cloudnanyang.bean.BaoliaoListBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.ConfigBean;
import cn.lornelor.cloudnanyang.bean.DXHNewsItemResultBean;
import cn.lornelor.cloudnanyang.bean.DXHelpTabBean;
import cn.lornelor.cloudnanyang.bean.DanMuBean;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.bean.DistrictBean;
import cn.lornelor.cloudnanyang.bean.DxhInfo;
import cn.lornelor.cloudnanyang.bean.DxhSummaryBean;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.DxqArticleBean;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.DxqTabListBean;
import cn.lornelor.cloudnanyang.bean.DxqUserBean;
import cn.lornelor.cloudnanyang.bean.EncryKeyBean;
import cn.lornelor.cloudnanyang.bean.FusionPlateListBean;
import cn.lornelor.cloudnanyang.bean.GaozhaoArticleBean;
import cn.lornelor.cloudnanyang.bean.GetPayNumBerBean;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.bean.HotLinePublishPassBean;
import cn.lornelor.cloudnanyang.bean.IdentifiedBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.bean.JobListBean;
import cn.lornelor.cloudnanyang.bean.ListChannelsBean;
import cn.lornelor.cloudnanyang.bean.LiveUserCountBean;
import cn.lornelor.cloudnanyang.bean.LogoutBean;
import cn.lornelor.cloudnanyang.bean.LogoutRequest;
import cn.lornelor.cloudnanyang.bean.LycCommentDetailBean;
import cn.lornelor.cloudnanyang.bean.LycCommentListBean;
import cn.lornelor.cloudnanyang.bean.MettingBean;
import cn.lornelor.cloudnanyang.bean.MsgAuditBean;
import cn.lornelor.cloudnanyang.bean.MsgAuditCountBean;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.bean.MsgCommentBean;
import cn.lornelor.cloudnanyang.bean.MsgFansBean;
import cn.lornelor.cloudnanyang.bean.MsgHeadBean;
import cn.lornelor.cloudnanyang.bean.MsgListBean;
import cn.lornelor.cloudnanyang.bean.MsgPriseColBean;
import cn.lornelor.cloudnanyang.bean.MsgQzBean;
import cn.lornelor.cloudnanyang.bean.MsgSystemBean;
import cn.lornelor.cloudnanyang.bean.NewClassBean;
import cn.lornelor.cloudnanyang.bean.OrderListResponse;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.PageItemsBean;
import cn.lornelor.cloudnanyang.bean.PodCastHistoryBean;
import cn.lornelor.cloudnanyang.bean.PodCastSubscribeBean;
import cn.lornelor.cloudnanyang.bean.PublishBean;
import cn.lornelor.cloudnanyang.bean.PushControlBean;
import cn.lornelor.cloudnanyang.bean.QrcodeBean;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.SearchTopsBean;
import cn.lornelor.cloudnanyang.bean.SendMessageBean;
import cn.lornelor.cloudnanyang.bean.SendMessageResponse;
import cn.lornelor.cloudnanyang.bean.SxListBean;
import cn.lornelor.cloudnanyang.bean.TagListBean;
import cn.lornelor.cloudnanyang.bean.TempleteBean;
import cn.lornelor.cloudnanyang.bean.ThumbsUpCountsBean;
import cn.lornelor.cloudnanyang.bean.TotalCountNotReadBean;
import cn.lornelor.cloudnanyang.bean.TrackBean;
import cn.lornelor.cloudnanyang.bean.UserTagVisitBean;
import cn.lornelor.cloudnanyang.bean.UserTagsBean;
import cn.lornelor.cloudnanyang.bean.VideoRecordBean;
import cn.lornelor.cloudnanyang.bean.ZbhnJsonBean;
import cn.lornelor.cloudnanyang.bean.ZbhnTabListBean;
import cn.lornelor.cloudnanyang.bean.request.ContentHelperRequest;
import cn.lornelor.cloudnanyang.bean.request.DxhQueryTypeRequest;
import cn.lornelor.cloudnanyang.bean.request.DxhSxUserRequest;
import cn.lornelor.cloudnanyang.bean.request.DxhelpTabRequest;
import cn.lornelor.cloudnanyang.bean.request.FivveStarRequest;
import cn.lornelor.cloudnanyang.bean.request.FusionPlateRequest;
import cn.lornelor.cloudnanyang.bean.request.GetNewsRandomRequest;
import cn.lornelor.cloudnanyang.bean.request.HotLineListRequest;
import cn.lornelor.cloudnanyang.bean.request.HotlineSearchRequest;
import cn.lornelor.cloudnanyang.bean.request.IntegrationAddRequest;
import cn.lornelor.cloudnanyang.bean.request.JpushBindRequest;
import cn.lornelor.cloudnanyang.bean.request.JpushViewedRequest;
import cn.lornelor.cloudnanyang.bean.request.LycCommentSubmitRequest;
import cn.lornelor.cloudnanyang.bean.request.OrderBuyRequest;
import cn.lornelor.cloudnanyang.bean.request.OrderDetailRequest;
import cn.lornelor.cloudnanyang.bean.request.OrderListRequest;
import cn.lornelor.cloudnanyang.bean.request.PageRequest;
import cn.lornelor.cloudnanyang.bean.request.PodcastSubscribChannelRequest;
import cn.lornelor.cloudnanyang.bean.request.SxCreateRequest;
import cn.lornelor.cloudnanyang.bean.request.SxDeleteRequest;
import cn.lornelor.cloudnanyang.bean.request.SxListRequest;
import cn.lornelor.cloudnanyang.bean.request.TrackRequest;
import cn.lornelor.cloudnanyang.bean.request.UserReplyCmediaRequest;
import cn.lornelor.cloudnanyang.bean.shebao.InformationResultBean;
import cn.lornelor.cloudnanyang.m_mine.ReportingRecordsBean;
import cn.lornelor.cloudnanyang.m_mine.bean.DxnumIdentifyInfoDTOBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.ActorBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.ActorZpBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.MyAccountBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpDetailBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpHistoryBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpHistoryItemBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpItemBean;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.ChannelChildBean;
import cn.lornelor.cloudnanyang.model.mybeans.CommentListRequestBean;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.OriginsBaseBean;
import cn.lornelor.cloudnanyang.model.mybeans.PushBean;
import cn.lornelor.cloudnanyang.model.mybeans.Result;
import cn.lornelor.cloudnanyang.model.mybeans.Weather;
import cn.lornelor.cloudnanyang.publish.LableListItem;
import cn.lornelor.cloudnanyang.video.InteractDataBean;
import cn.lornelor.cloudnanyang.video.model.ShortVideoRecordBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each abstract method is one HTTP endpoint, and Retrofit builds the request from its annotations
 * when the returned Call runs. A path without a leading slash resolves under the base URL's path.
 * A path starting with '/' (the /jianbao, /dxnumznx and some /dxnum and /dx-bridge ones) keeps
 * only the scheme and host, so moving the base URL onto a sub-path affects the two groups
 * differently. Some endpoints are declared more than once with different parameter shapes or
 * result types. For example, mobile/cms/articlewithrelated decodes into NewsItem or
 * ArticleDetail.ResultBean, so the chosen method decides how the same JSON is read.
 */
public interface SAASNetworkService {

    /**
     * 站内搜索
     *
     * @param allKeywords 关键字
     * @param baseJson 站内站外页标识  text inside/outside  body、title、allContent
     */
    @GET("mobile/cms/search")
    Call<BaseEntity<ArticleBean>> ZbhnSearch(@Query("allKeywords") String allKeywords, @Query("baseJson") String baseJson,
                                             @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取广告数据列表
     *
     * @param action
     * @return
     */
    @GET("api/destoonad/all.html")
    Call<BaseEntity<List<AdsenseBean>>> getAdsense(@Query("action") String action);

    /**
     * 根据栏目获取文章列表
     *
     * @param version
     * @param channelId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("mobile/cms/articles")
    Call<BaseEntity<ArticleBean>> getArticleListById(@Query("version") String version, @Query("tenantId") String tenantId, @Query("channelId") String channelId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 根据参数获取文章列表
     */
    @GET("mobile/cms/articles")
    Call<BaseEntity<ArticleBean>> getSaaSArticles(@QueryMap Map<String, String> map);

    /**
     * 获取栏目文章及相关文章
     */
    @GET("mobile/newcms/articles/related")
    Call<BaseEntity<ArticleBean>> getSaaSArticlesAndRelated(@Query("tenantId") String tenantId, @Query("channelId") String channelId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取来源文章列表
     */
    @GET("mobile/cms/origins")
    Call<BaseEntity<ArticleBean>> getSaaSOriginsArticles(@QueryMap Map<String, String> map);

    /**
     * 获取禁言天数
     */
    @GET("dx-bridge/ban-days")
    Call<BaseEntity<MsgBanBean>> getBanDays();

    /**
     * 根据栏目获取文章列表
     *
     * @param channelId
     * @return
     */
    @GET("mobile/cms/articlesbyparentIdforeach")
    Call<BaseEntity<List<GaozhaoArticleBean>>> getGaozhaoLiveList(@Query("channelId") String channelId);

    /**
     * 获取二级栏目
     *
     * @param channelId
     */
    @GET("mobile/cms/channelsbyparentchanneid")
    Call<BaseEntity<List<Channel.ResultBean>>> getChanneChild(@Query("channelId") String channelId);

    /**
     * 获取二级栏目（同上，带租户）
     */
    @GET("mobile/cms/channelsbyparentchanneid")
    Call<BaseEntity<List<ChannelChildBean.ResultBean>>> getChildChannels(@Query("channelId") String channelId, @Query("tenantId") String tenantId);

    /**
     * 获取二级栏目
     *
     */
    @POST("mobile/cms/channelsbyparentchanneidpage")
    Call<BaseEntity<ListChannelsBean>> getChanneChild(@Body RequestBody channelId);

    /**
     * 获取视频流频道
     *
     */
    @GET("plugins-config/appconfig/listgroup")
    Call<Channel> getListGroup(@Query("city") String city, @Query("tenant_id") String tenantId);

    /**
     * 获取随机频道
     *
     * @param tenantId
     * @param channelId
     * @return
     */
    @GET("mobile/cms/findRrandomChannels")
    Call<BaseEntity<List<ChannelsBean>>> getRandomlChannels(@Query("tenantId") String tenantId, @Query("channelId") String channelId);

    /**
     * 获取栏目信息
     *
     * @param channelId
     * @return
     */
    @GET("mobile/cms/channel")
    Call<BaseEntity<ChannelsBean>> getChannelBeanById(@Query("channelId") String channelId);

    /**
     * 获取栏目阅读数
     *
     * @param channelId
     * @return
     */
    @GET("mobile/cms/getNumByChannelId")
    Call<BaseEntity<String>> getChannelNum(@Query("channelId") String channelId);

    /**
     * 获取文章详细
     *
     * @param articleId
     * @param version
     * @return
     */
    @GET("mobile/cms/articlewithrelated")
    Call<BaseEntity<NewsItem>> getArticle(@Query("articleId") String articleId, @Query("version") String version);

    /**
     * 获取文章详细
     *
     * @param articleId
     * @param version
     * @return
     */
    @GET("mobile/cms/articlewithrelated")
    Call<BaseEntity<ArticleDetail.ResultBean>> getArticleDetail(@Query("articleId") String articleId, @Query("version") String version);

    /**
     * 获取文章详细
     *
     * @param type
     * @return
     */
    @GET("mobile/cms/articlewithrelated")
    Call<BaseEntity<ArticleDetail.ResultBean>> getArticleDetail(@QueryMap Map<String, Object> type);

    /**
     * 获取文章预览详细
     *
     * @param articleId
     * @param from
     * @return
     */
    @GET("cms/articlepreview")
    Call<BaseEntity<ArticleDetail.ResultBean>> getArticleDetailPreview(@Query("articleId") String articleId, @Query("from") String from);

    /**
     * 查询视频播放记录
     */
    @GET("plugins-znx/hntvApi/queryVideoRecord")
    Call<BaseEntity<ArticleBean>> queryVideoRecord(@QueryMap Map<String, String> tagsParams);


    /**
     * 视频、直播 鉴权
     *
     * @return
     */
    @GET("mobile/cms/enableSecutiy")
    Call<BaseEntity<String>> getFilmSecutiyUrl(@Query("url") String url);

    /**
     * 获取文章阅读数
     *
     * @param articleId
     * @return
     */
    @GET("mobile/cms/clickNum")
    Call<BaseEntity<String>> getClickNum(@Query("articleId") String articleId);

    /**
     * 获取文章地址
     *
     * @return
     */
    @GET("mobile/cms/location")
    Call<BaseEntity<ArticleBean>> getArticleLocation(@Query("tenantId") String tenantId, @Query("channelId") String channelId, @Query("articleId") String articleId, @Query("pageSize") int pageSize);

    /**
     * 根据文章标签或作者获取相关推荐文章列表
     *
     * @return
     * @METHOD POST
     */
    @POST("dxnum/app/article/recommend")
    Call<BaseEntity<LableListItem>> getArticleRecommend(@Body RequestBody tagsParams);

    /**
     * 获取专题内文章列表
     *
     * @param id
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("mobile/newcms/articles/related/page")
    Call<BaseEntity<ArticleBean>> getArticleRelatedList(@Query("id") String id, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 发起认证
     *
     * @return
     */
    @POST("api/user/identity/startCertify")
    Call<ResponseBody> getCertity(@QueryMap Map<String, String> mapy);


    /**
     * 获取文章相关评论
     *
     * @return
     */
    @GET("ny-bridge/get-comment-with-article-super-v2")
    Call<Object> getCommentList(@QueryMap Map<String, String> tagsParams);
    /**
     * 获取文章相关评论
     *
     * @return
     */
    @GET("ny-bridge/get-comment-with-article-super-v2")
    Call<Object> getCommentList(@Query("appFusionId") String appFusionId ,@Query("objectId") String objectId,@Query("page") String page,@Query("limit") String limit);

    /**
     * 获取评论回复
     *
     * @return
     */
    @POST("dx-bridge/get-reply-by-comment-id")
    Call<CommentsNew> getCommentListPop(@Body CommentListRequestBean commentId);

    /**
     * 删除评论
     *
     * @return
     */
    @DELETE("dx-bridge/delete")
    Call<BaseEntity> delComment(@Query("commentId") String commentId);

    /**
     * 获取评论
     *
     * @param map
     * @return
     */
    @GET("ny-bridge/save-comment")
    Call<BaseEntity<CommentsNew.ResultBean>> getComments(@QueryMap Map<String, String> map);

    /**
     * 获取文章投票评论等配置
     *
     * @param list
     * @return
     */
    @POST("mobile/cms/complateArticles")
    Call<BaseEntity<List<NewsItem>>> getComplateArticles(@Body NewsItem list);

    /**
     * 提交评论
     *
     * @return
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("ny-bridge/save-comment")
    Call<BaseEntity<Result>> submitComment(@Body RequestBody tagsParams);

    /**
     * 提交评论
     *
     * @return
     */
    @POST("/hyzm-bridge/save-comment")
    Call<BaseEntity> submitLiveComment(@Body RequestBody tagsParams);

    /**
     * 举报评论
     */
    @PUT("dx-bridge/report-comment/{commentId}")
    Call<BaseEntity> reportComment(@Path("commentId") String accountId);

    /**
     * 点赞/踩踩  评论 编辑 如  置顶
     *
     * @param map
     * @return
     */
    @POST("ny-bridge/operation")
    Call<BaseEntity> operation(@QueryMap Map<String, String> map);

    /**
     * 取消点赞/踩踩
     *
     * @param map
     * @return
     */
    @POST("ny-bridge/cancel")
    Call<BaseEntity> withdrawal(@QueryMap Map<String, String> map);

    /**
     * 点赞
     */
    @POST("/dx-bridge/operation")
    Call<BaseEntity> thumbsUp(@Body RequestBody map);

    /**
     * 添加播放记录
     *
     * @param userId
     * @param articleId 文章ID
     * @return
     */
    @GET("mobile/user/history")
    Call<BaseEntity> sendHistory(@Query("userId") String userId, @Query("articleId") String articleId);

    /**
     * 获取天气
     *
     * @param cityName
     * @return
     */
    @GET("mobile/cms/getWeatherInfoIcon")
    Call<BaseEntity<Weather.ResultBean>> getWeather(@Query("cityName") String cityName);

    /**
     * 获取用户点赞数
     *
     * @param objectId
     * @return
     */
    @GET("/dx-bridge/info/{objectId}")
    Call<BaseEntity<ThumbsUpCountsBean>> getThumbsUpCounts(@Path("objectId") String objectId);

    /**
     * 批量获取点赞数
     *
     * @return
     */
    @POST("dx-bridge/v2/batch")
    Call<BaseEntity> getPraiseNums(@Query("articleIds") String articleIds, @Query("applicationId") String applicationId);

    /**
     * 获取首页广播列表
     *
     * @param ids
     * @return
     */
    @GET("plugins-config/appconfig/fusionInfocaIds")
    Call<OriginsBaseBean> fusioninfocaids(@Query("ids") String ids);

    /**
     * 获取关注的媒体号列表
     *
     * @return
     */
    @POST("ny-bridge/v2/list")
    Call<BaseEntity<SaMyAttentions.Result>> getCollectsList(@Body RequestBody userId);

    /**
     * 获取媒体号粉丝列表
     */
    @POST("dxnum/behavior/user/v2/findMyAllFans")
    Call<BaseEntity<SaMyAttentions.Result>> getDxhFansList(@Body RequestBody request);

    /**
     * 获取关注的媒体号列表
     *
     * @return
     */
    @POST("plugins-config/appconfig/fusionInfoByType")
    Call<BaseEntity<List<Origins.ResultBean>>> fusionInfoByType(@Body RequestBody type);

    // 获取关注的媒体号列表 (多类型查询)
    @POST("plugins-config/appconfig/fusionInfoByTypeV2")
    Call<BaseEntity<List<DxhInfo>>> findFusionListByTypeV2(@Body DxhQueryTypeRequest request);

    // 获取关注的媒体号列表 (多类型查询)
    @POST("plugins-config/appconfig/fusionInfoByTypeV2")
    Call<BaseEntity<List<DxhInfo>>> findFusionListByType(@Body DxhQueryTypeRequest request);

    /**
     * 获取关注的媒体号列表
     *
     * @return
     */
    @POST("plugins-config/appconfig/fusionInfoByTypeV2")
    Call<BaseEntity<List<Origins.ResultBean>>> fusionInfoByTypeV2(@Body RequestBody tagsParams);

    /**
     * 保存PK观看记录
     *
     * @return
     */
    @POST("plugins_httl/pkWatchHistory/savePkWatchHistory")
    Call<BaseEntity> savePkWatchHistory(@Query("pkId") String pkId);

    /**
     * 获取PK观看记录
     *
     * @return
     */
    @POST("plugins_httl/pkWatchHistory/queryPkWatchHistory")
    Call<BaseEntity<ArticleBean>> getPkWatchHistory(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 获取配置
     *
     * @return
     */
    @POST("mobile/config/selectCmsConfig")
    Call<BaseEntity<List<ConfigBean>>> getConfig(@Body RequestBody type);

    /**
     * 获取往期文章列表
     *
     * @return
     */
    @GET("mobile/cms/querypastArticles")
    Call<BaseEntity<ArticleBean>> getOldArticles(@Query("tenantId") String tenantId, @Query("articleId") String articleId, @Query("origin") String origin, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取来源推荐文章
     */
    @GET("mobile/cms/originRecommand")
    Call<BaseEntity<ArticleBean>> getOriginRecommand(@Query("tenantId") String tenantId, @Query("distinctId") String distinctId, @Query("origin") String origin, @Query("userId") String userId, @Query("businessId") String businessId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * @param
     * @return
     * @throws
     * @Title: getPushUrl
     * @Description: (获取直播间推流地址)
     */
    @GET("api/liveurl.php")
    Call<BaseEntity<PushBean>> getPushUrl(@Query("uid") String uid);


    /**
     * 搜索分页获取返回
     *
     * @return
     */
    @GET("mobile/cms/fullTextv2")
    Call<BaseEntity<String>> postAllXspSearch(@QueryMap Map<String, Object> type);


    /**
     * 搜索分页获取返回
     *
     * @return
     */
    @GET("mobile/cms/search")
    Call<BaseEntity<ArticleBean>> postCmsSearch(@Query("allKeywords") String allKeywords, @Query("tenantId") String tenantId, @Query("commentVersion") String commentVersion, @Query("channelCodes") String channelCodes, @Query("searchField") String searchField, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 搜索分页获取返回
     *
     * @return
     */
    @GET("mobile/cms/searchwithRefer")
    Call<BaseEntity<ArticleBean>> postWithReferSearch(@Query("allKeywords") String allKeywords, @Query("channelCodes") String channelCodes, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 搜索分页获取  使用定制类返回
     *
     * @return
     */
    @GET("mobile/cms/searchwithRefer")
    Call<BaseEntity<ArticleBean>> postWithReferSearch(@QueryMap Map<String, Object> allKeywords);

    /**
     * 栏目搜索
     */
    @GET("mobile/cms/seracharticlebyparentChannelId")
    Call<BaseEntity<ArticleBean>> searchByParent(@Query("allKeywords") String allkeywords, @Query("channelId") String channelId, @Query("pageNo") int pagenum, @Query("pageSize") int pagesize);

    /**
     * 搜索分页获取返回
     *
     * @return
     */
    @GET("mobile/cms/search")
    Call<BaseEntity<ArticleBean>> postPodCastSearch(@Query("allKeywords") String allKeywords, @Query("articleType") int articleType, @Query("baseJson") String baseJson, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("sortBy") String sortBy, @Query("order") String order);

    /**
     * 获取频道热搜词
     */
    @GET("mobile/cms/channelsearchtop")
    Call<BaseEntity<List<String>>> getHotList(@QueryMap Map<String, String> map);

    /**
     * 获取热搜
     */
    @GET("mobile/cms/channelsearchtop")
    Call<BaseEntity<SearchTopsBean>> getSearchTops();


    /**
     * 获取栏目列表
     *
     * @return
     */
    @POST("plugins_dxrx/public/column/queryColumn")
    Call<BaseEntity<PageBean<DXHelpTabBean>>> getDxhelpTab(@Body PageRequest request);

    /**
     * 获取栏目列表（V3）
     * @param request
     * @return
     */
    @POST("plugins_dxrx/public/column/queryColumnV3")
    Call<BaseEntity<PageBean<DXHelpTabBean>>> getDxhelpTab2(@Body DxhelpTabRequest request);

    /**
     * 获取直播间人数
     *
     * @param applicationId
     */
    @POST("/jianbao/pub/live/getLiveUserCount")
    Call<BaseEntity<LiveUserCountBean>> getLiveUserCount(@Body RequestBody applicationId);

    /**
     * 更新禁言
     *
     * @param applicationId
     */
    @POST("/jianbao/priv/live/updateMute")
    Call<BaseEntity> updateMute(@Body RequestBody applicationId);

    /**
     * 直播验证
     *
     * @param applicationId
     */
    @POST("/jianbao/pub/live/ping")
    Call<BaseEntity> ping(@Body RequestBody applicationId);

    /**
     * 开启直播
     *
     * @param applicationId
     */
    @POST("/jianbao/pub/live/startLive")
    Call<BaseEntity> startLive(@Body RequestBody applicationId);

    /**
     * 关闭直播
     *
     * @param applicationId
     */
    @POST("/jianbao/pub/live/stopLive")
    Call<BaseEntity> stopLive(@Body RequestBody applicationId);


    /**
     * 设置主讲人
     *
     * @param applicationId
     */
    @POST("/jianbao/pub/live/setSpeaker")
    Call<BaseEntity> setSpeaker(@Body RequestBody applicationId);

    /**
     * 发送消息
     */
    @POST("/jianbao/userc/send")
    Call<BaseEntity> sendMessage(@QueryMap Map<String, String> map);

    /**
     * 获取未读消息数
     */
    @GET("dxnumznx/msg/queryAllNotReadMsgCount")
    Call<BaseEntity<MsgHeadBean>> getMsgHead();

    /**
     * 获取媒体号消息
     */
    @GET("/dxnum/app/message/my/message/page/{dxnumId}")
    Call<BaseEntity<MsgHeadBean>> getMsgHead2(@Path("dxnumId") String dxnumId);

    /**
     * 系统消息获取最新
     */
    @GET("/dxnumznx/sysMs/queryNotSysMsgColCount")
    Call<BaseEntity<MsgAuditCountBean>> querySysNotReadCount();

    /**
     * 系统消息获取列表
     */
    @GET("/dxnumznx/sysMs/querySysMsgV2")
    Call<BaseEntity<PageBean<MsgSystemBean>>> querySysList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 点赞消息获取最新
     */
    @GET("/dxnumznx/praisCol/queryNotReadPraisColCount")
    Call<BaseEntity<MsgAuditCountBean>> queryMsgPraiseNotReadCount();

    /**
     * 点赞消息获取列表
     */
    @GET("/dxnumznx/praisCol/queryPraisCol")
    Call<BaseEntity<PageBean<MsgPriseColBean>>> queryMsgPraiseList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 评论消息获取最新
     */
    @GET("/dxnumznx/commentMsg/queryNotReadCommentMsgCount")
    Call<BaseEntity<MsgAuditCountBean>> queryMsgCommentNotReadCount();

    /**
     * 评论消息获取列表
     */
    @GET("/dxnumznx/commentMsg/queryCommentMsg")
    Call<BaseEntity<PageBean<MsgCommentBean>>> queryMsgCommentList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 圈子消息获取最新
     */
    @GET("/dxnumznx/dxquanUserMsg/queryNotReadDxquanUserMsgCount")
    Call<BaseEntity<Object>> queryQzNotReadCount();

    /**
     * 圈子消息获取列表
     */
    @GET("/dxnumznx/dxquanUserMsg/queryDxquanUserMsg")
    Call<BaseEntity<PageBean<MsgQzBean>>> queryQzList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 稿件消息获取最新
     */
    @GET("/dxnumznx/auditMsg/queryNotReadAuditMsgCount")
    Call<BaseEntity<MsgAuditCountBean>> queryAuditNotReadCount();

    /**
     * 稿件消息获取列表
     */
    @GET("dxnumznx/auditMsg/queryAuditMsgV2")
    Call<BaseEntity<PageBean<MsgAuditBean>>> queryAuditList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 粉丝消息获取最新
     */
    @GET("/dxnumznx/folloFans/queryNotReadFolloFansCount")
    Call<BaseEntity<MsgAuditCountBean>> queryMsgFansNotReadCount();

    /**
     * 粉丝消息获取列表
     */
    @GET("/dxnumznx/folloFans/queryFolloFans")
    Call<BaseEntity<PageBean<MsgFansBean>>> queryMsgFansList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * @param
     * @return
     * @throws
     * @Title: readAllMsg
     * @Description: (获取全部已读)
     */
    @GET("/dxnumznx/msg/readAllMsg")
    Call<BaseEntity> readAllMsg();

    /**
     * @param
     * @return
     * @throws
     * @Title: readSysMsg
     * @Description: (获取系统消息已读)
     */
    @GET("/dxnumznx/sysMs/readSysMsg")
    Call<BaseEntity> readSysMsg();

    /**
     * @param
     * @return
     * @throws
     * @Title: readPraisCol
     * @Description: (获取点赞已读)
     */
    @GET("/dxnumznx/praisCol/readPraisCol")
    Call<BaseEntity> readPraisCol();

    /**
     * @param
     * @return
     * @throws
     * @Title: readCommentMsg
     * @Description: (获取评论已读)
     */
    @GET("/dxnumznx/commentMsg/readCommentMsg")
    Call<BaseEntity> readCommentMsg();

    /**
     * @param
     * @return
     * @throws
     * @Title: readQzMsg
     * @Description: (获取圈子消息已读)
     */
    @GET("/dxnumznx/dxquanUserMsg/readDxquanMsg")
    Call<BaseEntity> readQzMsg();

    /**
     * @param
     * @return
     * @throws
     * @Title: readAuditMsg
     * @Description: (获取稿件消息已读)
     */
    @GET("/dxnumznx/auditMsg/readAuditMsg")
    Call<BaseEntity> readAuditMsg();

    /**
     * @param
     * @return
     * @throws
     * @Title: readFolloFans
     * @Description: (获取粉丝消息已读)
     */
    @GET("/dxnumznx/folloFans/readFolloFans")
    Call<BaseEntity> readFolloFans();

    /**
     * 获取未读消息总数
     */
    @GET("dxnumznx/msg/queryTotalCountNotRead")
    Call<BaseEntity<TotalCountNotReadBean>> queryTotalCountNotRead();

    /**
     * 删除热线信息
     */
    @POST("plugins_dxrx/info/delete")
    Call<BaseEntity<Object>> deleteHotline(@Query("id") String id);

    /**
     * Posts a TrackRequest to the list path with no suffix. getTrackList, just below, hits the
     * same path plus a type segment, so the two differ only in whether a type filter sits in the
     * URL. Both decode into a PageBean of TrackBean inside BaseEntity. The configured converter
     * serialises the request object, so the field names in TrackRequest become the keys the server
     * receives. The path has no leading slash, so it stays under the base URL's path.
     */
    @POST("plugins_dxrx/info/list")
    Call<BaseEntity<PageBean<TrackBean>>> getTrackAllList(@Body TrackRequest request);

    /**
     * 获取互动热线稿件列表
     */
    @POST("plugins_dxrx/info/list/{type}")
    Call<BaseEntity<PageBean<TrackBean>>> getTrackList(@Path("type") String type, @Body TrackRequest request);


    /**
     * 获取今日新增数
     */
    @GET("plugins_dxrx/info/{orgId}/today/newcount")
    Call<BaseEntity<Integer>> getTrackNewCount(@Path("orgId") String orgId);

    /**
     * 获取收藏的热线列表
     */
    @POST("plugins_dxrx/info/list/collect")
    Call<BaseEntity<PageBean<HotLineBean>>> getHotLineCollect(@Body HotLineListRequest request);

    /**
     * 获取互动热线列表
     */
    @POST("ny-extends/public/info/list/{type}")
    Call<BaseEntity<PageBean<HotLineBean>>> getHotLineList(@Path("type") String type, @Body HotLineListRequest request);

    /**
     * 获取我发布的热线列表
     */
    @POST("plugins_dxrx/info/publish/list")
    Call<BaseEntity<PageBean<HotLinePublishPassBean>>> getHotLinePublish(@Body HotLineListRequest request);

    /**
     * 获取我发布的热线草稿
     */
    @POST("plugins_dxrx/info/publish/list/draft")
    Call<BaseEntity<PageBean<HotLineBean>>> getPublishDraft(@Body HotLineListRequest request);

    /**
     * 获取我发布的热线审核列表
     */
    @POST("plugins_dxrx/info/publish/list/approve")
    Call<BaseEntity<PageBean<HotLineBean>>> getPublishRove(@Body HotLineListRequest request);

    /**
     * 获取关注的热线列表
     */
    @POST("plugins_dxrx/info/publish/list/attention")
    Call<BaseEntity<PageBean<HotLineBean>>> getUserInfoList(@Body HotLineListRequest request);

    /**
     * 获取认证信息
     */
    @GET("plugins_userc/user/getIdentifiedInfor")
    Call<IdentifiedBean> getIdentifiedInfor();

    /**
     * 取消直播预约
     */
    @PUT("ny-extends/station/reservation/cancel/123456")
    Call<BaseEntity> DeleteLivePushType(@QueryMap Map<String, Object> type);

    @PUT("dxnum/app/identifyinfo/gps")
    Call<BaseEntity> getIdentifyinfoGPS(@Query("ipAddress") String ipAddress);

    /**
     * 封禁用户
     */
    @PUT("/jianbao/userc/ban")
    Call<BaseEntity> operateBan(@Query("userCId") String userCId);

    /**
     * 禁言用户
     */
    @GET("/jianbao/pub/userc/mute")
    Call<BaseEntity> operateMute(@Query("userCId") String userCId);

    /**
     * Sends a PUT in which every map entry becomes a query parameter, with no body. The leading
     * slash makes Retrofit resolve the path from the host root and drop any path segments of the
     * base URL, the same as the other /jianbao calls (operateBan, operateMute and the live-room
     * calls). A null key or value in the map makes Retrofit throw while building the request.
     * Callers must therefore leave absent entries out rather than store null.
     */
    @PUT("/jianbao/pub/order/identify")
    Call<BaseEntity> identify(@QueryMap Map<String, String> type);

    /**
     * 获取稿件
     */
    @GET("dxnum/app/article/detail/{articleId}/{dxNumId}")
    Call<BaseEntity<NewsItem>> getDxhArticle(@Path("articleId") String articleId, @Path("dxNumId") String dxNumId);

    /**
     * 获取稿件详细
     */
    @GET("dxnum/app/article/detail/{articleId}/{dxNumId}")
    Call<BaseEntity<ArticleDetail.ResultBean>> getDxhArticleDetail(@Path("articleId") String articleId, @Path("dxNumId") String dxNumId);

    /**
     * 获取搜索稿件详细
     */
    @GET("dxnum/p/article/detail/{articleId}/{dxNumId}")
    Call<BaseEntity<ArticleDetail.ResultBean>> getSearchDxhArticleDetail(@Path("articleId") String articleId, @Path("dxNumId") String dxNumId);

    /**
     * Removes the push subscription for one dxnum id. The same subscribe/app/dxnum path is read by
     * getDxhPushType (GET, returns Boolean) and set by PostDxhPushType (POST), so the HTTP verb
     * alone selects check, subscribe or unsubscribe. The id is sent as a query parameter, not in
     * the path. A null id is dropped from the URL, leaving a DELETE that names no dxnum.
     */
    @DELETE("subscribe/app/dxnum")
    Call<BaseEntity> DeleteDxhPushType(@Query("dxnumId") String dxnumId);

    // 创建私信(主动)
    @POST("dxnum/app/message/create")
    Call<BaseEntity> createDxhSxZhu(@Body RequestBody request);

    // 创建私信(被动)
    @POST("/dxnum/app/be/launched/message/create")
    Call<BaseEntity> createDxhSxBei(@Body RequestBody request);

    // 清空私信
    @POST("/dxnum/app/be/launched/message/clean/{userId}")
    Call<BaseEntity> deleteDxhSxListBei(@Path("userId") String userId);

    // 清空私信
    @POST("dxnum/app/message/clean/{dxnumId}")
    Call<BaseEntity> deleteDxhSxListZhu(@Path("dxnumId") String dxnumId);

    /**
     * 获取私信列表
     */
    @POST("dxnum/app/message/list")
    Call<BaseEntity<SxListBean>> getDxhSxListZhu(@Body RequestBody request);

    /**
     * 获取私信列表
     */
    @POST("/dxnum/app/be/launched/message/list")
    Call<BaseEntity<SxListBean>> getDxhSxListBei(@Body RequestBody request);

    /**
     * 获取私信对话
     */
    @POST("/dxnum/app/message/dialogue")
    Call<BaseEntity<PageBean<MsgListBean>>> getDxhSxListZhu(@Body DxhSxUserRequest request);


    /**
     * 获取私信对话
     */
    @POST("/dxnum/app/be/launched/message/dialogue")
    Call<BaseEntity<PageBean<MsgListBean>>> getDxhSxListBei(@Body DxhSxUserRequest request);

    /**
     * 查看黑名单
     */
    @POST("/dxnum/app/blacklist/check/user/in/{targetUserId}")
    Call<BaseEntity<Boolean>> getDxhIsBlack(@Path("targetUserId") String targetUserId);

    /**
     * 查看黑名单
     */
    @POST("dxnum/app/blacklist/check/{dxnumId}")
    Call<BaseEntity<Boolean>> checkDxhIsBlack(@Path("dxnumId") String dxnumId);

    /**
     * 加入黑名单
     */
    @POST("/dxnum/app/blacklist/create")
    Call<BaseEntity> createBlackList(@Body RequestBody request);

    /**
     * 取消拉黑
     */
    @POST("/dxnum/app/blacklist/delete/{targetUserId}")
    Call<BaseEntity<Boolean>> disDxhBlack(@Path("targetUserId") String accId);

    /**
     * 检测是否被禁言
     */
    @GET("dxnum/app/forbidden/check/current/user")
    Call<BaseEntity<Boolean>> checkIsBan();

    /**
     * 获取点赞用户列表
     */
    @GET("/dx-bridge/all-liked-users")
    Call<BaseEntity<ArrayList<DxhUserInfoBean>>> getAllLikedUsers(@Query("commentId") String commentId);

    /**
     * 查看订阅(推送设置 ) 媒体号
     */
    @GET("subscribe/app/dxnum")
    Call<BaseEntity<Boolean>> getDxhPushType(@Query("dxnumId") String dxnumId);

    /**
     * 订阅(推送) 媒体号
     */
    @POST("subscribe/app/dxnum")
    Call<BaseEntity> PostDxhPushType(@Query("dxnumId") String dxnumId);

    /**
     * 查看直播订阅
     */
    @GET("subscribe/app/live")
    Call<BaseEntity<Boolean>> getLivePushType(@Query("articleId") String articleId);

    /**
     * 进入直播
     */
    @GET("subscribe/app/live/article/enter")
    Call<BaseEntity> getLiveEnter(@Query("articleId") String articleId);

    /**
     * 直播预约
     */
    @POST("ny-extends/station/reservation")
    Call<BaseEntity> PostLivePushType(@QueryMap Map<String, Object> type);


    /**
     * 搜索
     */
    @GET("mobile/cms/search")
    Call<BaseEntity<ArticleBean>> cmsSearch(@QueryMap Map<String, Object> type);

    /**
     * 添加积分
     */
    @POST("ny-extends/bonus-point")
    Call<BaseEntity<String>> addIntegration(@Body IntegrationAddRequest type);


    /**
     * 用户提交评论
     */
    @POST("api/comment")
    Call<BaseEntity> putLycComment(@Body LycCommentSubmitRequest request);

    /**
     * 获取截止七天前日期
     */
    @GET("ny-extends/public/es/querySevenDay")
    Call<BaseEntity<String>> querySevenDay();

    /**
     * 获取评论列表
     */
    @GET("api/comment")
    Call<BaseEntity<List<LycCommentListBean>>> getLycCommentList(@Query("page") int page);

    /**
     * 获取评论详情
     */
    @GET("api/comment/{id}")
    Call<BaseEntity<LycCommentDetailBean>> getLycCommentDetail(@Path("id") int id);

    /**
     * 获取用户历史记录
     */
    @GET("mobile/user/history/page")
    Call<BaseEntity<PodCastHistoryBean>> getHistory(@Query("userId") String userId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 批量删除历史记录
     */
    @DELETE("mobile/user/history/deleteList/ids")
    Call<BaseEntity<Object>> deleteHistory(@Query("ids") List<String> ids);

    /**
     * 删除全部历史记录
     */
    @DELETE("mobile/user/history/deleteAll")
    Call<BaseEntity<Object>> deleteHistoryAll(@Query("userId") String userId);

    /**
     * 获取用户订阅栏目
     */
    @GET("mobile/user/subscrib")
    Call<BaseEntity<PodCastSubscribeBean>> getSubscribeList(@Query("userId") String userId, @Query("tenantId") String tenantId, @Query("sort") String sort, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 用户添加订阅
     */
    @POST("mobile/user/subscrib")
    Call<Object> subscribeChannel(@Body PodcastSubscribChannelRequest request);


    /**
     * 绑定推送ID
     */
    @POST("plugins_userc/user/push/binding")
    Call<Object> bindId(@Body JpushBindRequest request);

    /**
     * 推送消息已查看
     */
    @POST("plugins_userc/user/push/userViewed")
    Call<Object> jpushViewed(@Body JpushViewedRequest request);

    /**
     * 用户取消订阅
     */
    @PUT("mobile/user/subscrib")
    Call<BaseEntity<Object>> disSubscribeChannel(@Query("userId") String userId, @Query("channelId") String channelId);

    /**
     * 验证权限
     *
     * @param
     * @return
     */
    @GET("plugins_userc/user/checkTSDHAuthority")
    Call<BaseEntity<Boolean>> getcheckTSDHAuthority();

    /**
     * 根据分类获取直播列表
     *
     * @param
     * @return
     */
    @POST("program/getAuth/clientlive/getClientLiveByClassId")
    Call<List<HenanBean>> getClientLiveByClassId(@Body RequestBody userId);

    /**
     * 获取频道节目
     *
     * @param
     * @return
     */
    @POST("program/getAuth/clientlive/getClienttreamChannelId")
    Call<FMVodProgramBean> getClienttreamChannelId(@Body RequestBody channelId);

    /**
     * 获取点播节目
     */
    @GET("program/getAuth/vod/program/{cid}/{time}")
    Call<FMVodProgramBean> getPrograms(@Path("cid") int cid, @Path("time") int time);

    /**
     * 获取公钥和随机数
     */
    @GET("program/getAuth/util/getPublicKeyAndRandom")
    Call<EncryKeyBean> getPublicKeyAndRandom();

    /**
     * 检查会议权限
     *
     * @param
     * @return
     */
    @GET("plugins_userc/user/checkDxMeeting")
    Call<BaseEntity<Boolean>> getDxhy();

    /**
     * 检查权限
     *
     * @param
     * @return
     */
    @GET("plugins_userc/user/checkAuthority")
    Call<BaseEntity<Boolean>> getGddjt(@Query("type") int userId);

    /**
     * 获取直播节目列表
     */
    @GET("program/getAuth/live/class/program/11")
    Call<List<HenanBean>> getHnList();

    /**
     * 获取社保个人信息
     */
    @GET("plugins_userc/district/personInformation")
    Call<BaseEntity<InformationResultBean>> getShebaoUserInfo(@Query("idNumber") String idNumber, @Query("name") String name);

    /**
     * 获取地区信息
     */
    @POST("plugins_userc/district/getDistrictInfor")
    Call<BaseEntity<DistrictBean>> getDistrict(@Query("code") String code, @Query("type") String type);

    /**
     * 获取相关专题
     */
    @GET("mobile/newcms/relatedspecial")
    Call<BaseEntity<List<NewsItem>>> getRelatedSpecial(@Query("articleId") String articleId);

    /**
     * 取消认证
     */
    @GET("dxnum/app/identifyinfo/cancel")
    Call<BaseEntity<String>> getIdentifyinfoCancel();

    /**
     * Sends a GET with the article id and title as query parameters. Retrofit URL-encodes both, so
     * titles containing spaces, Chinese text or '&' reach the server whole instead of splitting
     * the query string. The result is BaseEntity<Object>, so the payload comes back as whatever
     * untyped structure the converter produces, and the caller must cast or re-read it. The path
     * has no prefix segment, unlike most endpoints here, so it sits directly under the base URL.
     */
    @GET("toparticle")
    Call<BaseEntity<Object>> toparticle(@Query("articleId") String articleId,@Query("articleTitle") String articleTitle);

    /**
     * 获取扫码之后的个人信息
     */
    @GET("dxnum/app/qrcode/scan/{qrcode}")
    Call<BaseEntity<QrcodeBean>> scanQrcode(@Path("qrcode") String qrcode);

    @GET("dxnum/app/qrcode/login/confirm")
    Call<BaseEntity<QrcodeBean>> scanQrcodeLogin(@QueryMap Map<String, String> map);


    /**
     * Looks up identification details for one dxnum id, sent as a query parameter, and decodes
     * them into DxnumIdentifyInfoDTOBean. If dxnumId is null, Retrofit omits the parameter rather
     * than sending the text "null", so the server receives a request with no id.
     */
    @GET("dxnum/app/identifyinfo/detail/dxnumid")
    Call<BaseEntity<DxnumIdentifyInfoDTOBean>> getIdentifyinfoDetail( @Query("dxnumId") String dxnumId);

    /**
     * 获取全部评论
     */
    @GET("dx-bridge/get-all-by-objectId/{objectId}")
    Call<BaseEntity<List<DanMuBean>>> getAllComments(@Path("objectId") String objectId);

    /**
     * 获取短剧账户
     */
    @GET("playlet/app/playlet/account/get")
    Call<BaseEntity<MyAccountBean>> getplayletAccount();

    /**
     * 获取标签文章列表
     *
     * @METHOD GET
     */
    @GET("mobile/newcms/tagarticlepage")
    Call<BaseEntity<List<NewsItem>>> getNewTagPage(@Query("id") String tagId, @Query("tagName") String label,
                                                   @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 获取标签文章列表
     *
     * @METHOD GET
     */
    @GET("mobile/cms/tagarticlepage")
    Call<BaseEntity<List<NewsItem>>> getTagPage(@Query("id") String tagId, @Query("tagName") String label,
                                                @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 根据标签获取文章列表
     *
     * @METHOD GET
     */
    @GET("mobile/newcms/article/labelFilter")
    Call<BaseEntity<PageItemsBean<NewsItem>>> getArticleListByLabel(@Query("labelIds") String id,
                                                                    @Query("page") int pageNo, @Query("limit") int pageSize);

    /**
     * 获取标签树
     */
    @GET("label/p/label/listTree")
    Call<BaseEntity<ArrayList<ArticleLabelBean>>> getLabelListtree();


    /**
     * 随机获取文章
     *
     * @METHOD POST
     */
    @POST("mobile/newcms/random")
    Call<BaseEntity<ArticleBean>> getNewsRandom(@Body GetNewsRandomRequest request);

    /**
     * 获取圈子列表
     */
    @GET("dxquan/p/category/page")
    Call<BaseEntity<ItemBean<DxqInfoBean>>> getDxqAll(@QueryMap Map<String, Object> allKeywords);

    /**
     * 获取圈子详情
     */
    @GET("dxquan/p/dxquaninfo/detail")
    Call<BaseEntity<DxqInfoBean>> getDxqInfo(@Query("id") String allKeywords);

    /**
     * 获取我加入的圈子
     */
    @GET("dxquan/app/dxquan/myJoin")
    Call<BaseEntity<List<DxqInfoBean>>> getDxqMyJoin(@Query("dxquanName") String allKeywords);

    /**
     * 获取圈子发现文章
     */
    @GET("mobile/newcms/articles/dxquan")
    Call<BaseEntity<ArticleBean>> getDxqFind(@Query("userId") String userId, @Query("channelId") String channelId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 退出圈子
     */
    @POST("dxquan/app/dxquanuser/cancel/{dxqId}")
    Call<BaseEntity> cancelDxq(@Path("dxqId") String applicationId);

    /**
     * 加入圈子
     */
    @POST("dxquan/app/dxquanuser/add/{dxqId}/{dxNumId}")
    Call<BaseEntity> joinDxq(@Path("dxqId") String category, @Path("dxNumId") String mxId);

    /**
     * 获取热门圈子
     */
    @GET("dxquan/p/dxquan/hot/list/page")
    Call<BaseEntity<ItemBean<DxqInfoBean>>> getDxqListHot(@Query("page") int pageNo, @Query("limit") int pageSize);

    /**
     * 按分类获取圈子
     */
    @GET("dxquan/p/category/page")
    Call<BaseEntity<ItemBean<DxqInfoBean>>> getDxqListByType(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("categoryId") String categoryId);


    /**
     * 获取分类最热圈子
     */
    @GET("dxquan/p/dxquan/category/hottest/list/page")
    Call<BaseEntity<ItemBean<DxqInfoBean>>> getDxqListHotEve(@Query("page") int page, @Query("limit") int limit);

    /**
     * 获取圈子成员
     */
    @GET("dxquan/p/dxquan/members")
    Call<BaseEntity<ItemBean<DxqUserBean>>> getDxqUserList(@Query("page") int page, @Query("limit") int limit, @Query("dxquanId") String dxquanId, @Query("nickname") String nickname);


    /**
     * 获取圈子最热文章
     */
    @GET("dxquan/p/dxquan/article/order/by/likes")
    Call<BaseEntity<ItemBean<DxqArticleBean>>> getDxqInfoHot(@Query("page") int page, @Query("limit") int limit, @Query("dxquanId") String dxquanId, @Query("dxnumId") String dxnumId);

    /**
     * 获取圈子最新文章
     */
    @GET("dxquan/p/dxquan/article/order/publish/time")
    Call<BaseEntity<ItemBean<DxqArticleBean>>> getDxqInfoNew(@Query("page") int page, @Query("limit") int limit, @Query("dxquanId") String dxquanId, @Query("dxnumId") String dxnumId);

    /**
     * 搜索圈子最新文章
     */
    @GET("dxquan/p/dxquan/article/order/publish/time")
    Call<BaseEntity<ItemBean<DxqArticleBean>>> getDxqInfoNewSearch(@Query("page") int page, @Query("limit") int limit, @Query("dxquanId") String dxquanId, @Query("dxnumId") String dxnumId, @Query("searchWord") String searchWord);


    /**
     * 获取圈子中我关注的文章
     */
    @GET("dxquan/app/dxquan/article/filter/by/following")
    Call<BaseEntity<ItemBean<DxqArticleBean>>> getDxqInfoWdgz(@Query("page") int page, @Query("limit") int limit, @Query("dxquanId") String dxquanId, @Query("dxnumId") String dxnumId);

    /**
     * 获取我的作品
     */
    @GET("dxnum/app/article/p/dxquan")
    Call<BaseEntity<ItemBean<DxqArticleBean>>> getDxqWdzp(@Query("page") int page, @Query("limit") int limit, @Query("dxnumId") String dxnumId);


    /**
     * 获取关注用户动态
     */
    @GET("dxquan/app/dxquan/myattentuser/articleList")
    Call<BaseEntity<ItemBean<DxqArticleBean>>> getDxqQydt(@Query("page") int page, @Query("limit") int limit);

    /**
     * 获取圈子分类
     */
    @GET("dxquan/p/category/list")
    Call<BaseEntity<List<DxqTabListBean>>> getDXQTabList(@Query("groupId") String groupId);

    /**
     * 根据昵称获取媒体号
     *
     * @param map
     * @return
     */
    @GET("dxnum/p/app/getDxnumByAccNick/get")
    Call<BaseEntity<ArrayList<DxhUserInfoBean>>> getDxhByAccNick(@QueryMap Map<String, String> map);


    /**
     * Takes no argument and returns a list of Origins.ResultBean. getInfoByDxnumId, just below,
     * decodes the same element type but picks the account by an explicit dxnumId under the dxnum/p
     * prefix. This call under dxnum/app names no account at all, so nothing in this interface
     * decides whose data comes back. Even a caller expecting one account receives an ArrayList and
     * must handle an empty or multi-element result.
     */
    @GET("dxnum/app/getUserInfo")
    Call<BaseEntity<ArrayList<Origins.ResultBean>>> getUserDxhInfo();

    /**
     * 根据媒体号ID获取信息
     */
    @GET("dxnum/p/app/getByDxnumId")
    Call<BaseEntity<ArrayList<Origins.ResultBean>>> getInfoByDxnumId(@Query("dxnumId") String dxnumId);

    /**
     * 应用接口
     *
     * @para appFusionId:客户端地区号
     */
    @GET("mobile/cms/findfusion")
    Call<BaseEntity<Origins.ResultBean>> getDxh(@QueryMap Map<String, String> appFusionId);

    /**
     * 应用接口
     */
    @GET("plugins_userc/user/findFusionByUserId")
    Call<BaseEntity<List<Origins.ResultBean>>> getDxh();

    /**
     * 应用接口
     *
     * @para appFusionId:客户端地区号
     */
    @GET("dxnum/p/fusion/analyse/details/summary/get")
    Call<BaseEntity<DxhSummaryBean>> getDxhSummary(@QueryMap Map<String, String> appFusionId);

    /**
     * 获取栏目
     *
     * @return
     */
    @GET("plugins-config/appconfig/functionButton")
    Call<Channel> getFunstionButton();

    /**
     * 获取媒体号文章
     *
     * @return
     */
    @GET("dxnum/app/article/p/get")
    Call<BaseEntity<DXHNewsItemResultBean>> getOwnOriginArticles(@QueryMap Map<String, String> map);

    /**
     * 搜索媒体号文章
     */
    @GET("dxnum/p/article/search/get")
    Call<BaseEntity<DXHNewsItemResultBean>> searchDxhArticle(@QueryMap Map<String, String> map);

    /**
     * 应用接口
     */
    @POST("dxnum/app/article/apprv/delete")
    Call<BaseEntity> apprvDelOrigin(@Body RequestBody toBody);


    /**
     * 应用接口
     */
    @POST("dxnum/app/article/draft/add")
    Call<BaseEntity> saveDraft(@Body RequestBody toBody);

    /**
     * 应用接口
     */
    @POST("/dxnumznx/dxHelp/saveDxHelp")
    Call<BaseEntity> saveDxhdxxzs(@Body RequestBody toBody);

    /**
     * 应用接口
     */
    @POST("dxnum/app/article/draft/update")
    Call<BaseEntity> updateDraft(@Body RequestBody toBody);

    /**
     * 应用接口
     */
    @GET("templateconfig/api/getTempleteList")
    Call<BaseEntity<TempleteBean>> getTempleteList(@Query("scheme") String appFusionId);


    /**
     * Deletes a dxnum article. The body is a ready-made okhttp3 RequestBody, so Retrofit sends its
     * bytes and media type unchanged without going through a converter. The caller alone decides
     * the JSON keys and the content type. This is a separate path from apprvDelOrigin above
     * (article/apprv/delete), which takes the same kind of body.
     */
    @POST("dxnum/app/article/delete")
    Call<BaseEntity> delOrigin(@Body RequestBody toBody);

    /**
     * Together with updateOriginPublic below, this switches an article's visibility. The two paths
     * differ only in their last segment and both take a body the caller builds. Changing state
     * therefore means calling the other method, not passing a flag, and the body must identify the
     * article in whatever form the server reads.
     */
    @POST("dxnum/app/article/private")
    Call<BaseEntity> updateOriginPrivate(@Body RequestBody toBody);

    /**
     * Makes an article public, the counterpart of updateOriginPrivate. Retrofit still calls
     * onResponse for a non-2xx status, so the caller must check Response.isSuccessful() and then
     * the fields of the untyped BaseEntity. Only network or conversion errors reach onFailure.
     */
    @POST("dxnum/app/article/public")
    Call<BaseEntity> updateOriginPublic(@Body RequestBody toBody);

    /**
     * Unlike its neighbours, this path has no article segment and targets the dxnum account record
     * itself. One saveOrUpdate endpoint serves both first creation and later edits. Nothing in the
     * method signature separates the two cases, so whatever tells them apart must travel in the
     * RequestBody the caller builds.
     */
    @POST("dxnum/app/saveOrUpdate")
    Call<BaseEntity> updateUserDxhInfo(@Body RequestBody toBody);

    /**
     * Pins an article to the top via article/top, with a body the caller builds. The returned Call
     * can be executed or enqueued only once. Sending the same request again, for example after a
     * failed attempt, needs call.clone() rather than reusing the spent Call.
     */
    @POST("dxnum/app/article/top")
    Call<BaseEntity> setOwnOriginToTop(@Body RequestBody toBody);

    /**
     * Posts a caller-built body to article/check/modify and reads back an untyped BaseEntity. The
     * outcome of the check has to be read from BaseEntity's own fields, because no typed payload
     * is declared for it.
     */
    @POST("dxnum/app/article/check/modify")
    Call<BaseEntity> checkModifyOrigin(@Body RequestBody toBody);

    /**
     * Publishes through article/publish. The draft calls above (article/draft/add,
     * article/draft/update) use separate paths with the same kind of raw body, so the choice of
     * method decides whether content is stored as a draft or published. Like the other dxnum/app
     * article calls, the path has no leading slash. It therefore keeps the base URL's path, unlike
     * saveDxhdxxzs, whose leading '/dxnumznx' replaces it.
     */
    @POST("dxnum/app/article/publish")
    Call<BaseEntity> publishOrigin(@Body RequestBody toBody);

    // 申请内容助手
    @POST("dxnum/m/rss/apply")
    Call<BaseEntity> applyContentHelper(@Body ContentHelperRequest request);

    // 获取订单详情
    @POST("mobile/order/detail")
    Call<BaseEntity<OrderListResponse.ItemsBean>> getOrderDetail(@Body OrderDetailRequest request);

    // 获取订单列表
    @POST("mobile/order/list")
    Call<BaseEntity<OrderListResponse>> getOrderList(@Body OrderListRequest request);

    // 获取支付地址
    @POST("mobile/order/buy")
    Call<BaseEntity<GetPayNumBerBean>> getPayNumber(@Body OrderBuyRequest request);


    /**
     * 应用接口
     */
    @POST("mobile/cms/fusionplate")
    Call<BaseEntity<FusionPlateListBean>> getFusionPlate(@Body FusionPlateRequest toBody);

    /**
     * 获取爆料详情
     */
    @GET("plugins_httl/breakingNews/getBreakingNewsById")
    Call<BaseEntity<DisclosureBean>> getDisclosureDetail(@QueryMap Map<String, String> map);

    /**
     * 应用接口
     */
    @POST("plugins_httl/breakingNews/queryMyBreakingNews")
    Call<BaseEntity<PublishBean>> getMyPublish(@QueryMap Map<String, String> map);

    /**
     * @return
     */
    @GET("lyforum/breakingNews/getBreakingNewsById")
    Call<BaseEntity<DisclosureBean>> searchLycDisclosureById(@Query("id") String id);

    // 添加
    @FormUrlEncoded
    @POST("lyforum/breakingNews/saveBreakingNews")
    Call<BaseEntity> saveLycForum(
            @FieldMap Map<String, Object> params
    );

    /**
     * 修改
     *
     * @return
     */
    @FormUrlEncoded
    @POST("lyforum/breakingNews/updateBreakingNews")
    Call<BaseEntity> updateLycForum(
            @FieldMap Map<String, Object> map);

    /**
     * 查询
     *
     * @return
     */
    @POST("lyforum/breakingNews/queryBreakingNews")
    Call<BaseEntity<BaoliaoListBean>> searchLycDisclosure(
            @Query("userId") String userId, @Query("tenantId") String tenantId, @Query("type") String type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 删除个人爆料
     */
    @POST("lyforum/breakingNews/deleteBreakingNews")
    Call<BaseEntity> deleteLycForum(@Query("id") String id);

    /**
     * 获取爆料详情
     */
    @GET("dmregion/breakingNews/getBreakingNewsById")
    Call<BaseEntity<DisclosureBean>> searchHdwDisclosureById(@Query("id") String id);

    // 添加
    @FormUrlEncoded
    @POST("dmregion/breakingNews/saveBreakingNews")
    Call<BaseEntity<DisclosureBean>> saveHdwForum(
            @FieldMap Map<String, Object> params
    );

    /**
     * 修改
     *
     * @return
     */
    @FormUrlEncoded
    @POST("dmregion/breakingNews/updateBreakingNews")
    Call<BaseEntity> updateHdwForum(
            @FieldMap Map<String, Object> map);

    /**
     * 查询
     *
     * @return
     */
    @POST("dmregion/breakingNews/queryBreakingNews")
    Call<BaseEntity<BaoliaoListBean>> searchHdwDisclosure(
            @Query("userId") String userId, @Query("tenantId") String tenantId, @Query("type") String type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 搜索热线
     *
     * @return
     */
    @POST("plugins_dxrx/public/es/queryEsInfo")
    Call<BaseEntity<PageBean<HotLineBean>>> searchHotlineList(@Body HotlineSearchRequest map);

    // 查询爆料
    @POST("plugins_httl/breakingNews/queryBreakingNews")
    Call<BaseEntity<BaoliaoListBean>> searchDisclosure(
            @Query("userId") String userId, @Query("tenantId") String tenantId, @Query("type") String type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 删除个人爆料
     */
    @POST("plugins_httl/breakingNews/deleteBreakingNews")
    Call<BaseEntity> deleteMyPublish(@QueryMap Map<String, String> params);

    /**
     * 删除个人爆料
     */
    @POST("plugins_httl/breakingNews/deleteBreakingNews")
    Call<BaseEntity> deletePaike(@Query("id") String id);

    /**
     * 爆料保存
     *
     * @return
     */
    @FormUrlEncoded
    @POST("plugins_httl/breakingNews/saveBreakingNews")
    Call<BaseEntity> saveDisclosure(
            @FieldMap Map<String, Object> params);

    /**
     * Sends a form-encoded update for the plugins_httl breakingNews records. Each map entry
     * becomes a field of an application/x-www-form-urlencoded body, with names and values
     * URL-encoded. Values are declared as Object, so unless the converter supplies a string
     * converter, each is sent as its toString() and a nested object does not become JSON. A null
     * key or value makes Retrofit throw. saveDisclosure, just above, posts the same form shape to
     * saveBreakingNews.
     */
    @FormUrlEncoded
    @POST("plugins_httl/breakingNews/updateBreakingNews")
    Call<BaseEntity> updateDisclosure(
            @FieldMap Map<String, Object> params);

    /**
     * 获取观看记录
     */
    @GET("plugins_znx/hntvApi/queryWatchHistory")
    Call<BaseEntity<ArticleBean>> getPlayRecordList(@QueryMap Map<String, String> map);

    /**
     * 保存视频记录
     */
    @POST("plugins_znx/hntvApi/saveVideoRecord")
    Call<BaseEntity> saveVideoRecord(@Body VideoRecordBean record);

    /**
     * 获取视频记录
     */
    @GET("plugins_znx/hntvApi/findVideoRecordById")
    Call<BaseEntity<NewsItem>> findVideoRecordById(@QueryMap Map<String, String> map);


    /**
     * 获取推送设置
     */
    @GET("subscribe/msgControl/findByToken")
    Call<BaseEntity<PushControlBean>> getUserPushSetting();


    /**
     * 保存推送设置
     */
    @POST("subscribe/msgControl/saveOrUpdateMsgControl")
    Call<BaseEntity> saveUserPushSetting(@Body PushControlBean map);

    /**
     * 应用接口
     */
    @GET("mobile/cms/zbhnIndex")
    Call<BaseEntity<List<ZbhnTabListBean>>> getZbhnTab();

    /**
     * 应用接口
     */
    @GET("plugins-config/appconfig/tags")
    Call<BaseEntity<TagListBean>> getTags();

    /**
     * 应用接口
     */
    @GET("dxtag/getUserConfTags")
    Call<BaseEntity<UserTagsBean>> getUserConfTags();

    /**
     * 应用接口
     */
    @GET("dxtag/getUserSelTag")
    Call<BaseEntity> getUserSelTag();


    /**
     * 应用接口
     */
    @POST("dxtag/saveUserSelTag")
    Call<BaseEntity> saveUserSelTag(@Body RequestBody toBody);

    /**
     * 应用接口
     */
    @GET("dxtag/UserTagVisit")
    Call<BaseEntity<UserTagVisitBean>> getUserTagVisit();

    /**
     * 应用接口
     */
    @GET("plugins-config/appconfig/mxktJson")
    Call<BaseEntity<NewClassBean>> getClassModel();

    /**
     * 应用接口
     */
    @GET("plugins-config/appconfig/zbhnJson")
    Call<BaseEntity<ZbhnJsonBean>> getZbhnJson();

    /**
     * 获取收藏的职位
     */
    @GET("api/dxzp/collection.php?action=list")
    Call<BaseEntity<JobListBean>> getCollectJobs(@QueryMap Map<String, String> map);


    // 检测是否未审
    @GET("dx-bridge/audit/self-unaudited-switch/query")
    Call<BaseEntity<Boolean>> checkUnAudited(@QueryMap Map<String, String> params);

    // 获取自己未审核的评论
    @GET("dx-bridge/self-unaudited-comments")
    Call<BaseEntity<List<CommentsNew.ResultBean.RecordsBean>>> getSelfCommentList(@QueryMap Map<String, String> params);

    // 取消预约
    @POST("plugins_znx/userPerMessage/cancleAppointment")
    Call<BaseEntity> disAppointment(@Body RequestBody params);


    // 获取短剧观看记录
    @GET("playlet/app/historyRecord/findHistoryRecordByPlayletId")
    Call<BaseEntity<SpHistoryBean>> getplayletHistoryVideoDetail(@Query("playletId") String playletId);

    // 保存短剧观看记录
    @POST("playlet/app/historyRecord/saveOrUpdateHistoryRecord")
    Call<BaseEntity> postplayletSaveUpDate(@Body ShortVideoRecordBean userId);

    // 查询短剧观看历史
    @GET("playlet/app/historyRecord/queryHistoryRecord")
    Call<BaseEntity<SpHistoryItemBean>> playQueryHistory(@QueryMap Map<String, Object> userId);

    // 获取短剧详情
    @GET("playlet/p/playlet/detail")
    Call<BaseEntity<SpDetailBean>> getplayletDetail(@Query("playletId") String userId);

    // 获取追剧列表
    @GET("playlet/p/playlet/queryBingeVideo")
    Call<BaseEntity<SpItemBean>> getQueryBingeVideo(@QueryMap Map<String, Object> userId);

    // 短剧分页
    @GET("playlet/p/playlet/page")
    Call<BaseEntity<SpItemBean>> getPlayletPage(@QueryMap Map<String, Object> userId);

    // 短剧解锁
    @POST("playlet/p/playletOrder/unlockFastest")
    Call<BaseEntity<String>> getplayletUnlockFastest(@Body RequestBody userId);

    // 获取短剧互动数据
    @GET("playlet/p/playlet/interact/data")
    Call<BaseEntity<InteractDataBean>> getplayletInteract(@Query("playletVideoId") String userId);

    // 获取演员作品
    @GET("playlet/p/playletActor/works/get")
    Call<BaseEntity<ActorZpBean>> getplayletActorWorks(@Query("id") String playerId, @Query("page") int page,
                                                       @Query("limit") int limit);

    // 获取演员详情
    @GET("playlet/p/playletActor/get/{playletActorId}")
    Call<BaseEntity<ActorBean.ResultDTO>> getplayletActorWorksXQ(@Path("playletActorId") String playletActorId);

    // 创建私信
    @POST("api/fusion/message/create")
    Call<BaseEntity> createSx(@Body SxCreateRequest request);

    // 获取私信列表(新接口)
    @POST("api/fusion/message/list")
    Call<BaseEntity<SxListBean>> getSxList(@Body SxListRequest request);

    // 删除私信
    @POST("api/fusion/message/user/clean")
    Call<BaseEntity> deleteSxList(@Body SxDeleteRequest request);

    // 注销检查
    @POST("/api/user/passport/logout/check")
    Call<BaseEntity<LogoutBean>> checkLogout(@Body LogoutRequest request);

    // 注销账号
    @POST("/api/user/passport/logout")
    Call<BaseEntity> doLogout(@Body LogoutRequest request);

    // 取消注销
    @POST("/api/user/passport/logout/cancel")
    Call<BaseEntity> cancelLogout(@Body LogoutRequest request);

    @FormUrlEncoded
    @POST("zbforum/breakingNews/saveBreakingNews")
    Call<BaseEntity> saveZbhnForum(
            @FieldMap Map<String, Object> params);

    /**
     * 修改
     *
     * @return
     */
    @FormUrlEncoded
    @POST("zbforum/breakingNews/updateBreakingNews")
    Call<BaseEntity> updateZbhnForum(
            @FieldMap Map<String, Object> map);

    /**
     * 查询
     *
     * @return
     */
    @POST("zbforum/breakingNews/queryBreakingNews")
    Call<BaseEntity<BaoliaoListBean>> searchZbhnDisclosure(
            @Query("userId") String userId, @Query("tenantId") String tenantId, @Query("type") String type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * @return
     */
    @GET("zbforum/breakingNews/getBreakingNewsById")
    Call<BaseEntity<DisclosureBean>> searchZbhnDisclosureById(@Query("id") String id);

    /**
     * 删除个人爆料
     */
    @POST("zbforum/breakingNews/deleteBreakingNews")
    Call<BaseEntity> deleteZbhnForum(@Query("id") String id);

    /**
     * 发送验证码
     */
    @POST("plugins_userc/user/sendsms")
    Call<SendMessageResponse> sendCode(
            @Body SendMessageBean sendMessageBean
    );

    /**
     * 用户回复
     */
    @POST("plugins_dxrx/cmedia/author/reply")
    Call<BaseEntity<Object>> userReplyCmedia(@Body UserReplyCmediaRequest request);

    /**
     * 五星评价
     */
    @POST("plugins_dxrx/cmedia/author/appraise")
    Call<BaseEntity<Object>> setFiveStar(@Body FivveStarRequest request);

    /**
     * 获取举报记录
     */
    @GET("reporting/t/appreportlist")
    Call<BaseEntity<ReportingRecordsBean>> getAppreportlist(@QueryMap Map<String, String> params);

    /**
     * 获取会议频道列表
     */
    @POST("meeting/c/channel/list/page")
    Call<BaseEntity<MettingBean>> getMettingList(@Body RequestBody request);

    /**
     * 添加会议频道
     */
    @POST("meeting/c/channel/add")
    Call<BaseEntity<String>> addMettingChannel(@Body RequestBody request);

    /**
     * 添加会议频道用户
     */
    @POST("meeting/c/channel/user/add")
    Call<BaseEntity<Object>> addChannelUser(@Body RequestBody request);

    /**
     * 获取新的会议频道号
     */
    @GET("meeting/c/channel/newChannelCode")
    Call<BaseEntity<String>> getNewChannelCode();

}
