/*
 * Builds Retrofit proxies of BaseNetworkService that use Gson conversion and RxJava2 call
 * adapters. Each factory method pairs a base URL, either BaseUrlList.BehaviorUrl or
 * Constant.BASE_HUDONG, with one of two OkHttp clients. One client adds WithTokenIfNotExpired and
 * the other adds MyInterceptor. Every call builds a new Retrofit and OkHttpClient, and nothing is
 * shared between calls.
 */
package cn.lornelor.cloudnanyang.network;

import cn.lornelor.cloudnanyang.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建接口
 * 设置log
 * 设置是否有token
 */
public class RetrofitFactory {

    /**
     * Same client setup as create_BASE_HUDONG_WITH_TOKEN; only the base URL differs.
     */
    public static BaseNetworkService createGWApi1_With_Token() {
        return new Retrofit.Builder()
                .baseUrl(BaseUrlList.BehaviorUrl)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BaseNetworkService.class);
    }

    /**
     * Uses MyInterceptor, which logs timing and rebuilds the body but adds no headers.
     */
    public static BaseNetworkService create_BASE_HUDONG_WITHOUT_TOKEN() {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_HUDONG)
                .client(buildOkHttpClientWithoutToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BaseNetworkService.class);
    }

    public static BaseNetworkService create_BASE_HUDONG_WITH_TOKEN() {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_HUDONG)
                .client(buildOkHttpClientWithToken())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BaseNetworkService.class);
    }

    //build---------------工厂------------

    public static OkHttpClient buildOkHttpClientWithToken() {
        // Write and read wait up to 8000 ms each; the connect timeout stays at OkHttp's default.
        return new OkHttpClient.Builder()
                .writeTimeout(8000L, TimeUnit.MILLISECONDS)//设置8秒超时
                .readTimeout(8000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new WithTokenIfNotExpired())
                .build();
    }

    //不带token
    public static OkHttpClient buildOkHttpClientWithoutToken() {
        return new OkHttpClient.Builder()
                .writeTimeout(8000L, TimeUnit.MILLISECONDS)//设置8秒超时
                .readTimeout(8000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new MyInterceptor())
                .build();
    }
}
