/*
 * Fetches statistics for a news item with a GET to mobile/newcms/statistics/{id}, sending the
 * stored bearer token. getAllState starts the request and returns this, and getAppId derives the
 * optional applicationId query parameter from the item. The result object of a code-0 reply is
 * handed to the listener, which is read when the reply arrives.
 */
package cn.lornelor.cloudnanyang.business;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class NewsAllNum {
    public interface OnStateGetListener{
        void onSuccess(JSONObject jsonObject);
        void onFail(Call call, Exception e, int id);
    }
    private OnStateGetListener onStateGetListener;

    public void setOnStateGetListener(OnStateGetListener onStateGetListener) {
        this.onStateGetListener = onStateGetListener;
    }

    /**
     * With a null item no request is made and the listener is never called.
     */
    public NewsAllNum getAllState(Context context,NewsItem newsItem){
        if (newsItem!=null)
            getState(context,newsItem.getId(),"WZ" ,getAppId(newsItem),newsItem.getFixOn());
        return this;
    }


    private void getState(final  Context context,final String objectId, String objectType,String applicationId,int mFixon){
        Log.e("翻译id",""+objectId);
        GetBuilder builder = OkHttpUtils.get();
        builder.url(BaseUrlList.BehaviorUrl +
                "mobile/newcms/statistics/" + objectId).addHeader("Authorization", SharePreferenceU.getBearToken());
        // An empty id, from getAppId's last branch, leaves the query parameter off entirely.
        if(!TextUtils.isEmpty(applicationId)){
            builder.addParams("applicationId",applicationId);
        }
        builder.build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(onStateGetListener!=null){
                            onStateGetListener.onFail(call,e,id);
                        }
                        Log.e("错误A",e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            LogUtils.e("返回ssss", response);
                            JSONObject jsonObject = new JSONObject(response);
                            // Non-zero codes and any parse error are dropped silently, so in those
                            // cases the listener gets neither callback.
                            if (jsonObject.getInt("code")==0){
                                JSONObject result = jsonObject.getJSONObject("result");
                                if(onStateGetListener!=null){
                                    onStateGetListener.onSuccess(result);
                                }
                            }


                        } catch (Exception e) {
                        }
                    }
                });
    }
    /**
     * Uses the same precedence as dzWithParentId: appId "1", then rootin "yxw", then the default
     * id, but only when fixOn is 0 or MyStringUtils.isString is true for either refer field.
     * Example: appId null, rootin empty, fixOn 1 and both refer fields failing isString returns
     * "", so no parameter is sent.
     */
    private String getAppId(NewsItem newsItem) {
        if("1".equals(newsItem.getAppId())){
            return "1";
        }else if(!TextUtils.isEmpty(newsItem.getRootin())&&newsItem.getRootin().equals("yxw")){
            return "1427918398613422082";
        }else {
            if (newsItem.getFixOn()==0||MyStringUtils.isString(newsItem.getReferArticleId())||
                    MyStringUtils.isString(newsItem.getReferChannelId())){
                return  "1424643717856694273";
            }else {
                return  "";
            }
        }
    }


}
