/*
 * Asks a behavior service whether the current user has liked, collected or followed an object, and
 * passes the flags to a listener. The public getters choose an object type string and call
 * getState, which sends an asynchronous GET with objectType and objectId. Each getter returns
 * this, so calls can be chained with setOnStateGetListener. The listener is read only when a
 * response arrives, so it may be set after the getter. Responses write shared fields, and every
 * successful response reports all three current values.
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

public class BusinessState {

    /**
     * onFail receives the request id passed by the HTTP callback; onSuccess receives the like,
     * collect and follow flags in that order.
     */
    public interface OnStateGetListener {

        void onFail(Call call, Exception e, int statusId);

        void onSuccess(boolean dz, boolean sc, boolean gz);
    }

    private OnStateGetListener onStateGetListener;

    public void setOnStateGetListener(OnStateGetListener onStateGetListener) {
        this.onStateGetListener = onStateGetListener;
    }

    /**
     * These flags start false and keep their values across requests on the same instance, so each
     * report combines the latest results of both request kinds.
     */
    private boolean mDZ = false;
    private boolean mGZ = false;
    private boolean mSC = false;

    public BusinessState(){
    }

    /**
     * 文章详情页状态
     */
    public BusinessState getWzState(Context context, NewsItem newsItem) {
        if (newsItem != null) {
            // Two requests for the same id: "WZ" with typeGZ 0 fills the like and collect flags,
            // and "GZ" with typeGZ 1 fills the follow flag. A null item sends nothing and triggers
            // no callback.
            getState(context, newsItem.getId(), "WZ", getAppId(newsItem, 0), 0);
            getState(context, newsItem.getId(), "GZ", getAppId(newsItem, 1), 1);
        }

        return this;
    }

    /**
     * DXH 类型详情页状态
     *
     */
    public BusinessState getDXHState(Context context, NewsItem newsItem) {
        if (newsItem != null) {
            // The object id sent here is the item's original article id, not getId().
            getDXHState(context, newsItem.getAppId(), newsItem.getArticleOriginId());
        }
        return this;
    }

    /**
     * LY 类型状态
     *
     */
    public BusinessState getYsState(Context context, String id, int typeGZ) {
        // The caller's typeGZ decides which flags this response updates.
        getState(context, id, "LY", "1424643717856694273", typeGZ);
        return this;
    }

    /**
     * DXH 类型状态
     *
     */
    public BusinessState getDXHState(Context context, String appId, String id) {
        // Any appId other than "1" becomes "0" (for example "5" gives "0"). typeGZ is always 1, so
        // only the follow flag changes.
        getState(context, id, "DXH", !"1".equals(appId) ? "0" : appId, 1);
        return this;
    }

    /**
     * 获取点赞 收藏状态
     *
     */
    private void getState(final Context context, String id, final String type, String appId, final int typeGZ) {
        Log.e("翻译id",""+id);
        GetBuilder okHttpClient = OkHttpUtils.get();
        // The tenant_id header is the fixed value "151", and the object type and id travel as
        // query parameters.
        okHttpClient.url(BaseUrlList.BehaviorUrl + "ny-bridge/check-like-collect").addHeader("Authorization", SharePreferenceU.getBearToken()).addHeader("tenant_id", "151").addParams("objectType", type).addParams("objectId", id);
        okHttpClient.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (onStateGetListener != null) {
                    onStateGetListener.onFail(call, e, id);
                }
                Log.e("错误A",e.toString());
            }
            @Override
            public void onResponse(String response, int id) {
                try {

                    LogUtils.e("返回", response);
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // A non-zero code, or a body that fails to parse, produces neither onSuccess
                    // nor onFail.
                    if (code == 0) {
                        JSONObject object = jsonObject.getJSONObject("result");
                        // Example: if the GZ reply arrives first with gz true, the listener gets
                        // (false, false, true). The later WZ reply then gives (dz, sc, true).
                        if (typeGZ == 1) {
                            mGZ = object.getBoolean("gz");
                        } else {
                            mSC = object.getBoolean("sc");
                            mDZ = object.getBoolean("dz");
                        }
                        if (onStateGetListener != null) {
                            onStateGetListener.onSuccess(mDZ, mSC, mGZ);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 获取appId
     *
     */
    private String getAppId(NewsItem newsItem, int typeGz) {

        // An appId of "1" is returned unchanged. Otherwise a rootin of "yxw" picks the first fixed
        // id, and anything else picks the second.
        if (typeGz == 1) {
            return "1".equals(newsItem.getAppId()) ? newsItem.getAppId() : (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")) ? "1427918398613422082" : "1424643717856694273";
        } else {
            // For typeGz 0 the returned value matches the typeGz 1 rule in every case; the fixOn
            // check below does not change what is returned.
            if (!"1".equals(newsItem.getAppId())) {
                if (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")) {
                    return "1427918398613422082";
                }
                if (newsItem.getFixOn() != 0
                        && (newsItem.getFixOn() != 1 || "0".equals(newsItem.getAppId()) || "1".equals(newsItem.getAppId()))
                        && !MyStringUtils.isString(newsItem.getReferArticleId())) {
                    MyStringUtils.isString(newsItem.getReferChannelId());
                }
                return "1424643717856694273";
            } else {
                return newsItem.getAppId();
            }
        }
    }
}
