/*
 * Builds Retrofit service proxies for the app's many backend endpoints, each bound to one base URL
 * constant from BaseUrlList. Every create method gets a fresh OkHttpClient from one of the builder
 * methods below, wraps it in a Retrofit instance with a Gson converter and an RxJava2 call
 * adapter, and returns a proxy for SAASNetworkService (or BaseNetworkService in the advert case).
 * Nothing is cached between calls, so each call allocates its own client and Retrofit, and callers
 * that use a service repeatedly should keep the returned proxy. The base URL decides the host and
 * path prefix that relative endpoint paths resolve against. The chosen client builder decides
 * which interceptor sees the requests.
 */
package cn.lornelor.cloudnanyang.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SAASRetrofitFactory {

    /**
     * 修改我的信息API
     * @return SAASNetworkService
     */
    public static SAASNetworkService createUserApi() {
        // Each call builds a new client and Retrofit. Retrofit's builder rejects a base URL that
        // does not end in a slash, so UserUrl must keep its trailing slash or build() throws
        // IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.UserUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // create returns a dynamic proxy. Relative paths declared on SAASNetworkService resolve
        // against UserUrl, and the Gson converter and RxJava2 adapter let those methods take and
        // return Gson-mapped bodies wrapped in RxJava2 types.
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 获取配置文件API
     * @return SAASNetworkService
     */
    public static SAASNetworkService createConfigApi() {
        // Built the same way as the user service, with ConfigUrl as the base. Requests go through
        // the WithTokenIfNotExpired interceptor added by buildOkHttpClientWithToken.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.ConfigUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 登录API
     * @return SAASNetworkService
     */
    public static SAASNetworkService createLoginApi() {
        // The login service uses the same token-interceptor client as the other services, not the
        // interceptor-free NoToken variant.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.LoginUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 短信猫接口
     * @return SAASNetworkService
     */
    public static SAASNetworkService createDxhApi() {
        // The proxy exposes every SAASNetworkService method, but the base URL DxNum alone decides
        // which host and prefix they hit.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.DxNum)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Returns a new proxy on every call; two calls give two independent clients with separate
        // connection pools.
        return retrofit.create(SAASNetworkService.class);
    }

    //中间页面tab配置

    public static SAASNetworkService createBaseTabApi() {
        // Based on BaseTabUrl with the token-interceptor client and the same converter and adapter
        // pair as its neighbours.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.BaseTabUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    //广告
    public static BaseNetworkService createAdvert() {
        // Unlike most factories here, this returns BaseNetworkService, so callers get that
        // interface's methods, resolved against advertUrl.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.advertUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(BaseNetworkService.class);
    }

    /**
     * 短信猫短信
     * @return SAASNetworkService
     */
    public static SAASNetworkService createDxhMsgApi() {
        // A separate factory from createDxhApi, with base dxhMsgBase instead of DxNum, so the two
        // proxies share neither client nor connection pool.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.dxhMsgBase)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * TV直播监控接口API
     * @return SAASNetworkService
     */
    public static SAASNetworkService createTVListApi() {
        // TvUrl base with the token client; timeouts come from buildOkHttpClientWithToken (8000 ms
        // read and write).
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.TvUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 活动接口/稿件接口
     * @return SAASNetworkService
     */
    public static SAASNetworkService createCmsApi() {
        // CMSUrl base. Both kinds of endpoint named in the Javadoc go through this single proxy
        // and share one client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.CMSUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 直播监测报表接口
     * @return SAASNetworkService
     */
    public static SAASNetworkService createsaasNetworkLiveMetricsApi() {
        // LiveMetrics base, built with the same token client and Gson and RxJava2 setup as the
        // rest.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.LiveMetrics)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }


    /**
     * 易信网CMS接口
     * @return SAASNetworkService
     */
    public static SAASNetworkService createYxwCmsApi() {
        // YxwURl base with the token-interceptor client; a separate instance from createCmsApi
        // although both serve SAASNetworkService.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.YxwURl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 旅游岔
     * @return SAASNetworkService
     */
    public static SAASNetworkService createLycApi() {
        // LiyuanchunUrl base. Same construction as the other SAASNetworkService factories.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.LiyuanchunUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 拍客API
     * @return SAASNetworkService
     */
    public static SAASNetworkService createPaikeApi() {
        // PaikeUrl base with the token client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.PaikeUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 115热线    分类查询频道id等
     * @return SAASNetworkService
     */
    public static SAASNetworkService createHotlineApi(){
        // HotlineUrl base with the token client; a new Retrofit and OkHttpClient are created per
        // call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.HotlineUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 人才JOB
     * @return SAASNetworkService
     */
    public static SAASNetworkService createJobApi(){
        // JobUrl base, built the same way as the hotline service.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.JobUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 百度接口
     * @return SAASNetworkService
     */
    public static SAASNetworkService createAdApi() {
        // AdUrl base, typed as SAASNetworkService, unlike createAdvert which returns
        // BaseNetworkService.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.AdUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 行为统计
     * @return SAASNetworkService
     */
    public static SAASNetworkService createBehaviorApi() {
        // BehaviorUrl base with the token client. Each call still builds its own client, so
        // repeated calls do not reuse connections.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.BehaviorUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 消息接口
     * @return SAASNetworkService
     */
    public static SAASNetworkService createMessageApi() {
        // MessageUrl base with the token-interceptor client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.MessageUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 推送设置
     * @return SAASNetworkService
     */
    public static SAASNetworkService createPushApi() {
        // PushUrl base with the token-interceptor client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.PushUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * Metting会议API
     * @return SAASNetworkService
     */
    public static SAASNetworkService createMettingApi() {
        // One of only two factories here, with createLabelApi, that use
        // buildOkHttpClientWithNoToken, so requests go through NoTokenIfNotExpired instead of
        // WithTokenIfNotExpired.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.mettingUrl)
                .client(buildOkHttpClientWithNoToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 个性化配置接口API
     * @return SAASNetworkService
     */
    public static SAASNetworkService createSxApi() {
        // sxUrl base with the token client and the shared Gson and RxJava2 setup.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.sxUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 积分API
     * @return SAASNetworkService
     */
    public static SAASNetworkService createJfApi() {
        // IntegrationUrl base; the base URL constant name differs from the method name, so search
        // by constant when tracing endpoints.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.IntegrationUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 重点关注接口
     */
    public static SAASNetworkService createTempleteApi() {
        // TempleteUrl base, spelled as the constant stands; built like the other token-client
        // services.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.TempleteUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 画语直播API
     * @return SAASNetworkService
     */
    public static SAASNetworkService createHuaYuLiveApi() {
        // HuaYuLiveUrl base with the token client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.HuaYuLiveUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 互动API
     * @return SAASNetworkService
     */
    public static SAASNetworkService createHuaYuComApi() {
        // HuaYuComUrl base with the token client; independent of the HuaYu live and on-demand
        // proxies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.HuaYuComUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 点播API
     * @return SAASNetworkService
     */
    public static SAASNetworkService createHuaYuDzApi() {
        // HuaYuDzUrl base with the token client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.HuaYuDzUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 问卷调查
     * @return SAASNetworkService
     */
    public static SAASNetworkService createExaMineApi() {
        // ExaMineUrl base with the token client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.ExaMineUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * 创建一个带Token拦截器的OkHttp客户端
     *
     * @return addInterceptor(new WithTokenIfNotExpired())
     */
    public static OkHttpClient buildOkHttpClientWithToken() {
        // Write and read timeouts are each 8000 ms, and the connect timeout stays at OkHttp's
        // default. Each create method calls this directly, so every proxy gets its own dispatcher
        // and connection pool.
        return new OkHttpClient.Builder()
                .writeTimeout(8000, TimeUnit.MILLISECONDS)
                .readTimeout(8000, TimeUnit.MILLISECONDS)
                .addInterceptor(new WithTokenIfNotExpired())
                .build();
    }

    /**
     * 创建一个不带Token拦截器的OkHttp客户端
     *
     * @return addInterceptor(new NoTokenIfNotExpired())
     */
    public static OkHttpClient buildOkHttpClientWithNoToken() {
        // Same timeouts as buildOkHttpClientWithToken; the only difference is the
        // NoTokenIfNotExpired interceptor.
        return new OkHttpClient.Builder()
                .writeTimeout(8000, TimeUnit.MILLISECONDS)
                .readTimeout(8000, TimeUnit.MILLISECONDS)
                .addInterceptor(new NoTokenIfNotExpired())
                .build();
    }

    /**
     * 创建一个带Token拦截器的OkHttp客户端
     *
     * @return addInterceptor(new WithTokenIfNotExpired1())
     */
    public static OkHttpClient buildOkHttpClientWithToken1() {
        // Same 8000 ms timeouts; differs only in adding WithTokenIfNotExpired1 as its interceptor.
        // It is public, so callers can pass it to their own Retrofit builders.
        return new OkHttpClient.Builder()
                .writeTimeout(8000, TimeUnit.MILLISECONDS)
                .readTimeout(8000, TimeUnit.MILLISECONDS)
                .addInterceptor(new WithTokenIfNotExpired1())
                .build();
    }

    /**
     * Builds a token-interceptor service against UserTagUrl, constructed like most factories
     * above.
     */
    public static SAASNetworkService createUserTagApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.UserTagUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }

    /**
     * The label service uses the no-token client. With createMettingApi, it is one of the only
     * create methods here that skip WithTokenIfNotExpired.
     */
    public static SAASNetworkService createLabelApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.labelUrl)
                .client(buildOkHttpClientWithNoToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(SAASNetworkService.class);
    }
}
