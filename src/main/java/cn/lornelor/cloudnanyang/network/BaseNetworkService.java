/*
 * Declares Retrofit calls for follow state, posting and listing comments, and fetching two advert
 * responses; Retrofit builds the implementation from these annotations.
 */
package cn.lornelor.cloudnanyang.network;

import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.FixedAdvert;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.GzBean;
import cn.lornelor.cloudnanyang.model.mybeans.Result;
import cn.lornelor.cloudnanyang.model.mybeans.SplashAdvertResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BaseNetworkService {
    /**
     * Paths beginning with "/" resolve against the host root and drop any path in the base URL,
     * while the relative paths below are appended to that path.
     */
    @GET("/TB/user/checkLikeOrCollectEtc")
    Call<GzBean> getGuanZhuState(@QueryMap Map<String, String> map);

    /**
     * Sends the caller-built RequestBody as it is; these headers only declare JSON, so the body
     * must already be JSON.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/news-comment/save-comment")
    Call<BaseEntity<Result>> submitComment(@Body RequestBody requestBody);

    @GET("api/destoonad/ysnyscreen.html")
    Call<SplashAdvertResponse> getScreeAdvert();

    @GET("api/ysnyad/adfix.html")
    Call<FixedAdvert> getFixedAdvert();

    //获取评论列表
    @GET("ny-bridge/save-comment")
    Call<BaseEntity<CommentsNew.ResultBean>> getComments(@QueryMap Map<String, String> map);
}
