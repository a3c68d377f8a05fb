/*
 * Opens a news article by id. It reads "newsId" from the parameter, fetches the article with its
 * related items from the CMS endpoint, and on success wraps the result in a one-item NewsItem list
 * and calls jumpIntoDetail. The request runs asynchronously, so the method returns null at once
 * and neither the webView nor the callbacks receive anything. Failures after the request is sent
 * are only logged.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开新闻详情页
 */
public class EventOpenNewsDetail extends BaseEvent {
    @Override
    public String eventHandle(Context mContext, WebView webView, Object param, DCUniMPJSCallback uniCallBack, String eventName, String h5CallBackName) {
        try {
            // A missing "newsId" throws here and shows the "获取文章失败" tip, and no request is made.
            String newsId = new JSONObject(param.toString()).getString("newsId");
            GetBuilder request = OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("version", "v3")
                    .addParams("articleId", newsId);
            // The userId parameter is added only for a logged-in user, so anonymous requests omit
            // it.
            if (AppHelper.isLogined()) {
                request.addParams("userId", SharePreferenceU.getUserId());
            }
            request.build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtils.e("获取信息1", e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                LogUtils.str("获取信息6", response);
                                ArticleDetail articleDetail = GSON.toObject(response, ArticleDetail.class);
                                // Only a code of 0 opens the detail page; any other code is
                                // ignored without a message.
                                if (articleDetail.getCode() == 0) {
                                    NewsItem item = new NewsItem();
                                    item.set(articleDetail.getResult());
                                    List<NewsItem> mData = new ArrayList<>();
                                    mData.add(item);
                                    // This uses the context captured when eventHandle was called,
                                    // after the network round trip has finished.
                                    item.jumpIntoDetail(mContext, mData);
                                }
                            } catch (Exception e) {
                                // Any exception while parsing the response or opening the page is
                                // caught and only logged.
                                LogUtils.e("获取信息3", e.toString());
                            }
                        }
                    });
        } catch (JSONException e) {
            showTip(mContext, "获取文章失败");
        }


        return null;
    }
}
