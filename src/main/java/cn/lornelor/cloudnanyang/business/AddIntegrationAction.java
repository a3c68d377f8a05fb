/*
 * Reports point-earning user actions to a remote points service and shows the awarded points as a
 * toast. Each public action method pairs its event with a fixed type code string and hands the id
 * and code to one of two private senders. Most go to addIntegration, which posts to the
 * bonus-point endpoint; commentRemind goes to remindIntegration, which posts to a comment-remind
 * endpoint. Both senders act only when the id is non-blank and AppHelper reports a login. They
 * then serialize an IntegrationAddRequest with Gson and send it asynchronously with the stored
 * bearer token.
 */
package cn.lornelor.cloudnanyang.business;

import android.content.Context;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.bean.AddIntegrationResponse;
import cn.lornelor.cloudnanyang.bean.request.IntegrationAddRequest;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class AddIntegrationAction {

    /**
     * 浏览文章的时间
     */
    public static final long viewArticleTime = 1000 * 3;
    /**
     * 浏览视频的时间
     */
    public static final long viewVideoTime = 1000 * 15;
    /**
     * 浏览电视的时间
     */
    public static final long viewTvTime = 1000 * 15;
    /**
     * 浏览直播的时间
     */
    public static final long viewLiveTime = 1000 * 15;

    public void register(Context context) {
        // Registration has no article, so the literal "1" is sent as the id; it also passes the
        // non-blank check in addIntegration.
        addIntegration(context, "1", "1");
    }

    public void viewArticle(Context context, String articleId) {
        addIntegration(context, articleId, "5");
    }

    public void viewRadio(Context context, String articleId) {
        addIntegration(context, articleId, "8");
    }


    public void viewVideo(Context context, String articleId) {
        // The request runs asynchronously, so this catch only covers failures thrown while
        // building and enqueuing the call; response-time errors are handled inside the callback.
        try{
            addIntegration(context, articleId, "6");
        }catch (Exception e){
            Log.e("jifen","看视频积分上报异常");
        }
    }


    public void viewTv(Context context, String articleId) {
        addIntegration(context, articleId, "7");
    }

    public void viewLive(Context context, String articleId) {
        addIntegration(context, articleId, "13");
    }

    /**
     * 全站的分享
     */
    public void share(Context context, String articleId) {
        addIntegration(context, articleId, "9");
    }

    public void comment(Context context, String articleId) {
        addIntegration(context, articleId, "10");
    }

    public void commentRemind(Context context, String articleId) {
        // Uses the same type code "10" as comment, but the request goes to the remind endpoint
        // instead of the bonus-point endpoint.
        remindIntegration(context, articleId, "10");
    }


    public void dz(Context context, String articleId) {
        addIntegration(context, articleId, "11");
    }

    public void sc(Context context, String articleId) {
        addIntegration(context, articleId, "12");
    }

    public void login(Context context, String articleId){
        Log.e("jifen","登录积分上报");
        addIntegration(context, articleId, "16");
    }

    private void addIntegration(Context context, String articleId, String type) {
        Log.e("jifen","积分上报前准备");
        // A null or blank id ends the call here with only a log line, so no request is sent and no
        // toast appears.
        if (!MyStringUtils.isString(articleId)) {
            Log.e("jifen","积分上报失败，articleId is null or [空白]");
            return;
        }
        // When the user is not logged in the method returns silently, because the request needs
        // the bearer token from SharePreferenceU.
        if(AppHelper.isLogined()){
            Log.e("jifen","积分上报类型："+type);
            IntegrationAddRequest integrationAddRequest = new IntegrationAddRequest(articleId, type);

            Log.e("jifen","积分上报："+new Gson().toJson(integrationAddRequest));
            // Posts the JSON body with an explicit UTF-8 media type; the callbacks run later,
            // after this method has already returned.
            OkHttpUtils.postString().url(BaseUrlList.IntegrationUrl + "ny-extends/bonus-point").addHeader("Authorization", SharePreferenceU.getBearToken()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(integrationAddRequest)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("jifen","积分上报失败："+e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("jifen","积分上报成功："+response);
                    try {
                        // The toast is built as remark + "+" + score, so a remark "评论" with score
                        // 2 shows "评论+2"; it appears only when isSuccess is true.
                        AddIntegrationResponse data = new Gson().fromJson(response, AddIntegrationResponse.class);
                        Log.e("jifen","积分上报成功："+data.isSuccess());
                        if (data.isSuccess()) {
                            AlertUtils.getsingleton().toast(data.getResult().getRemark()+"+"+data.getResult().getScore());
                        }
                    }catch (Exception e){
                        Log.e("jifen","积分上报成功："+e.toString());
                    }
                }
            });
        }
    }
    /**
     * Same guards and request body as addIntegration, but posted to the comment-remind endpoint;
     * any parsing failure in the response is dropped without a log.
     */
    private void remindIntegration(Context context, String articleId, String type) {
        Log.e("jifen","积分任务查询准备");
        if (!MyStringUtils.isString(articleId)) {
            Log.e("jifen","积分任务查询失败，articleId is null or [空白]");
            return;
        }
        if(AppHelper.isLogined()){
            Log.e("jifen","积分任务查询类型："+type);
            IntegrationAddRequest integrationAddRequest = new IntegrationAddRequest(articleId, type);
            OkHttpUtils.postString().url(BaseUrlList.IntegrationUrl + "integration/user/integration/commentRemind").addHeader("Authorization", SharePreferenceU.getBearToken()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(integrationAddRequest)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("jifen","积分任务查询失败："+e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("jifen","积分任务查询成功："+response);
                    try {
                        AddIntegrationResponse data = new Gson().fromJson(response, AddIntegrationResponse.class);
                        if (data.isSuccess()) {
                            AlertUtils.getsingleton().toast(data.getResult().getRemark()+"+"+data.getResult().getScore());
                        }
                    }catch (Exception e){
                    }
                }
            });
        }
    }
}
