/*
 * Builds a BaseNetworkService proxy for one fixed server address passed through
 * BaseUrlList.server. It uses a client with 8000 ms read and write timeouts, and each createApi
 * call creates a new client and Retrofit.
 */
package cn.lornelor.cloudnanyang.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShebaoRetrofitFactory {
    public static BaseNetworkService createApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlList.server("http://203.0.113.1:80/"))
                .client(OnlyClientIdClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(BaseNetworkService.class);
    }

    /**
     * Adds no interceptor, so requests carry only what the service methods themselves set.
     */
    private static OkHttpClient OnlyClientIdClient() {
        return new OkHttpClient.Builder()
                .writeTimeout(8000, TimeUnit.MILLISECONDS)
                .readTimeout(8000, TimeUnit.MILLISECONDS)
                .build();
    }
}
