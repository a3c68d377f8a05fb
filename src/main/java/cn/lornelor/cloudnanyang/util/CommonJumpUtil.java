/*
 * Opens the origin page for a news item's source after asking the server whether the current user
 * follows that source, with a loading dialog shown during the request. getOriginsDetail shows the
 * dialog and getDumpInfo sends the query. Every response path dismisses the dialog and navigates,
 * passing false whenever the answer is absent, unsuccessful or failed. jumpToDxh opens the same
 * page directly from a bean the caller already holds.
 */
package cn.lornelor.cloudnanyang.util;

import android.content.Context;
import android.content.Intent;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivity;
import cn.lornelor.cloudnanyang.model.mybeans.GzBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.OriginsBean;
import cn.lornelor.cloudnanyang.network.BaseNetworkService;
import cn.lornelor.cloudnanyang.network.RetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonJumpUtil {
    public static void getOriginsDetail(Context context, NewsItem newsItem) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        getDumpInfo(context, loadingDialog, newsItem);
    }

    private static void getDumpInfo(Context activity, LoadingDialog loadingDialog, NewsItem newsItem) {
        boolean logined = AppHelper.isLogined();

        BaseNetworkService apiservice = RetrofitFactory.create_BASE_HUDONG_WITHOUT_TOKEN();
        Map<String, String> map = new HashMap<>();
        map.put("objectId", newsItem.getOrigin());
        map.put("objectType", "LY");
        map.put("commentVersion", "v2");
        map.put("businessId", "YSNYAPP_LY");
        // userId is added only for a logged-in user. Otherwise the query is sent without it,
        // through the service created without a token.
        if (logined) {
            map.put("userId", SharePreferenceU.getUserId());
        }
        apiservice.getGuanZhuState(map).enqueue(new Callback<GzBean>() {
            @Override
            public void onResponse(Call<GzBean> call, Response<GzBean> response) {
                loadingDialog.dismiss();
                // Every branch below ends in navigation, so a failed follow lookup still opens the
                // page, marked as not followed.
                if (response == null) {
                    jumpToOriginPageActivity(activity, newsItem, false);
                    return;
                }
                GzBean body = response.body();
                // A missing body or a non-zero code counts as not followed.
                if (body == null || body.getCode() != 0) {
                    jumpToOriginPageActivity(activity, newsItem, false);
                    return;
                }

                GzBean.ResultBean result = body.getResult();
                if (result != null) {
                    boolean gz = result.isGz();
                    jumpToOriginPageActivity(activity, newsItem, gz);
                } else {
                    jumpToOriginPageActivity(activity, newsItem, false);
                }
            }

            @Override
            public void onFailure(Call<GzBean> call, Throwable t) {
                loadingDialog.dismiss();
                jumpToOriginPageActivity(activity, newsItem, false);
            }
        });

    }

    /**
     * 进入单位号 页面
     */
    private static void jumpToOriginPageActivity(Context context, NewsItem newsItem, boolean isGz) {
        // Builds the item the origin page expects from the news item's origin fields. Follow is
        // encoded as 1 when followed and 0 otherwise.
        OriginsBean.ResultBean.ItemsBean itemsBean = new OriginsBean.ResultBean.ItemsBean();
        itemsBean.setFollow(isGz ? 1 : 0);
        itemsBean.setDictDetailId(newsItem.getArticleOriginId());
        itemsBean.setDictDetailRemark(newsItem.getArticleOriginLogo());
        itemsBean.setDictDetailName(newsItem.getOrigin());
        itemsBean.setFixOn(newsItem.getFixOn());
        context.startActivity(new Intent(context, OriginPageActivity.class).putExtra("EXTRA", itemsBean));
    }

    /**
     * 进入单位号 页面
     */
    public static void jumpToDxh(Context context, Origins.ResultBean resultBean) {
        // Passes the given bean unchanged under the same EXTRA key that jumpToOriginPageActivity
        // uses, though as a different type.
        context.startActivity(new Intent(context, OriginPageActivity.class).putExtra("EXTRA", resultBean));
    }
}
