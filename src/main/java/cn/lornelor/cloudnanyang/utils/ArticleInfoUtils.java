/*
 * Fetches an article's detail from one of four backend endpoints, picked from fields of a
 * NewsItem, and reports the result through OnGetArticleDetailCallBack with a type code naming the
 * endpoint. getArticleDetail does the routing. Each of the four fetch methods checks its ids and
 * reports an error at once if one is empty; otherwise it enqueues an asynchronous Retrofit call
 * whose MyBaseCallback passes success or failure on to the caller's callback. A null callback is
 * allowed everywhere and just drops the result.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取文章内容工具类，因为接口不统一，判断不同类型，进行不同的接口调用
 */
public class ArticleInfoUtils {
    /**
     * Reported only when getArticleDetail gets a null item, since no endpoint has been chosen yet.
     */
    public static final int TYPE_UNDEFIND = -1;
    /**
     * Type codes returned with each result so one callback can tell which endpoint answered; each
     * fetch method reports its own fixed code on both success and error.
     */
    public static final int TYPE_CMS_DETAIL = 0, TYPE_YXW_DETAIL = 1,
            TYPE_DXH_DETAIL = 2, TYPE_DXH_SEARCH_DETAIL = 3;

    /**
     * Both methods carry the endpoint's type code; TYPE_UNDEFIND appears only in onError, and only
     * for a null item.
     */
    public interface OnGetArticleDetailCallBack {
        void onSuccess(BaseEntity<ArticleDetail.ResultBean> data, int type);

        void onError(String errorMsg, int type);
    }

    /**
     * 获取文章信息
     */
    public static void getArticleDetail(Context context, NewsItem newsItem, OnGetArticleDetailCallBack callBack) {
        if (newsItem == null) {
            if (callBack != null) {
                callBack.onError("未知错误!", TYPE_UNDEFIND);
            }
            return;
        }
        // An appId of "1" routes to the dxh endpoints; the "个人主页" extra field equal to the string
        // "true" picks the plain detail call, and any other value, including a missing one, picks
        // the search-detail call.
        if ("1".equals(newsItem.getAppId())) {//号文章，需要再分类
            if ("true".equals(newsItem.getExtField("个人主页"))) {//真正的号文章
                getDxhArticleDetail(context, newsItem.getId(), newsItem.getArticleOriginId(), callBack);
            } else {//记录导入文章
                getSearchDxhArticleDetail(context, newsItem.getId(), newsItem.getArticleOriginId(), callBack);
            }
        } else {
            // Anything other than exactly "yxw" in rootin, including null or empty, goes to the
            // default CMS endpoint; for example rootin "YXW" goes to CMS because equals is
            // case-sensitive.
            if (TextUtils.isEmpty(newsItem.getRootin()) || !newsItem.getRootin().equals("yxw")) {//为空或者不等于yxw就认为默认请求dxc的接口
                getCmsArticleDetail(context, newsItem.getId(), callBack);
            } else {//等于yxw的请求yxw-cms接口
                getYxwArticleDetail(context, newsItem.getId(), callBack);
            }
        }
    }

    /**
     * 获取号文章详情
     */
    public static void getDxhArticleDetail(Context context, String articleId, String ArticleOriginId,
                                           OnGetArticleDetailCallBack callBack) {
        // The dxh call needs both ids; if either is missing it fails at once with the generic
        // message, before any network work.
        if (TextUtils.isEmpty(articleId) || TextUtils.isEmpty(ArticleOriginId)) {
            if (callBack != null) {
                callBack.onError("未知错误!", TYPE_DXH_DETAIL);
            }
            return;
        }
        // enqueue returns immediately; the result arrives later through the MyBaseCallback built
        // with the given context.
        SAASRetrofitFactory.createDxhApi()
                .getDxhArticleDetail(articleId, ArticleOriginId)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(context) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleDetail.ResultBean> data) {
                        // The base-class handler runs first, then the caller gets the data tagged
                        // TYPE_DXH_DETAIL.
                        super.onSuccess(data);
                        if (callBack != null) {
                            callBack.onSuccess(data, TYPE_DXH_DETAIL);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (callBack != null) {
                            callBack.onError(errorMsg, TYPE_DXH_DETAIL);
                        }
                    }
                });
    }

    /**
     * 获取号文章搜索到的文章才需要调用这个接口
     */
    public static void getSearchDxhArticleDetail(Context context, String articleId, String ArticleOriginId,
                                                 OnGetArticleDetailCallBack callBack) {
        // Same id checks as the plain dxh call, but errors are tagged TYPE_DXH_SEARCH_DETAIL.
        if (TextUtils.isEmpty(articleId) || TextUtils.isEmpty(ArticleOriginId)) {
            if (callBack != null) {
                callBack.onError("未知错误!", TYPE_DXH_SEARCH_DETAIL);
            }
            return;
        }
        // Same dxh API factory but a different call, used for articles imported from records
        // rather than real personal-page articles.
        SAASRetrofitFactory.createDxhApi()
                .getSearchDxhArticleDetail(articleId, ArticleOriginId)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(context) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleDetail.ResultBean> data) {
                        super.onSuccess(data);
                        if (callBack != null) {
                            callBack.onSuccess(data, TYPE_DXH_SEARCH_DETAIL);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (callBack != null) {
                            callBack.onError(errorMsg, TYPE_DXH_SEARCH_DETAIL);
                        }
                    }
                });
    }

    /**
     * 获取dxc栏目app文章详情
     */
    public static void getCmsArticleDetail(Context context, String articleId, OnGetArticleDetailCallBack callBack) {
        if (TextUtils.isEmpty(articleId)) {
            if (callBack != null) {
                callBack.onError("未知错误!", TYPE_CMS_DETAIL);
            }
            return;
        }

        // The CMS endpoint takes a parameter map instead of positional ids, and version is always
        // sent as "v3".
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("version", "v3");
        // Goes through the CMS API; getYxwArticleDetail builds the same map but sends it through
        // createYxwCmsApi.
        SAASRetrofitFactory.createCmsApi()
                .getArticleDetail(map)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(context) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleDetail.ResultBean> data) {
                        super.onSuccess(data);
                        if (callBack != null) {
                            callBack.onSuccess(data, TYPE_CMS_DETAIL);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (callBack != null) {
                            callBack.onError(errorMsg, TYPE_CMS_DETAIL);
                        }
                    }
                });
    }

    /**
     * 获取yxw栏目app文章详情
     */
    public static void getYxwArticleDetail(Context context, String articleId, OnGetArticleDetailCallBack callBack) {
        if (TextUtils.isEmpty(articleId)) {
            if (callBack != null) {
                callBack.onError("未知错误!", TYPE_YXW_DETAIL);
            }
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId);
        map.put("version", "v3");
        // Same request shape as the CMS call; only the API factory and the reported type code
        // differ.
        SAASRetrofitFactory.createYxwCmsApi()
                .getArticleDetail(map)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(context) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleDetail.ResultBean> data) {
                        super.onSuccess(data);
                        if (callBack != null) {
                            callBack.onSuccess(data, TYPE_YXW_DETAIL);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (callBack != null) {
                            callBack.onError(errorMsg, TYPE_YXW_DETAIL);
                        }
                    }
                });
    }
}
