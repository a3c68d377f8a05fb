/*
 * Loads the comment list of a news item from the behavior API and passes the parsed page to one
 * listener. The public entry methods create the service lazily and build either a parameter map or
 * a CommentListRequestBean. Map requests go to getCommentList, and bean requests go to
 * getCommentListPop. For a logged-in user on page "1", getPopComments first fetches the user's own
 * pending comments. getDshData sorts these into dsh1List (top-level) and dsh2Map (replies keyed by
 * parent id). addDshComment then merges them into the server records before onSuccess is called.
 * The pending collections live on the instance, and merged items are removed from them, so
 * unplaced items stay for later pages.
 */
package cn.lornelor.cloudnanyang.business;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentListRequestBean;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentGetList {
    /**
     * The single receiver of results, replaced by each setter call; every callback checks it for
     * null, so requests may run with no listener set.
     */
    private OnCommentListGetListener onCommentListGetListener;
    public void setOnCommentListGetListener(OnCommentListGetListener onCommentListGetListener) {
        this.onCommentListGetListener = onCommentListGetListener;
    }
    /**
     * onFail is called for transport failures reported by Retrofit. onFailInResponse is called
     * when the body or its result is null, or when anything in the success path throws; it carries
     * a message.
     */
    public interface OnCommentListGetListener {
        void onSuccess(CommentsNew.ResultBean result);
        void onFail(Call call, Throwable e);
        void onFailInResponse(Call call, String s);
    }

    /**
     * Created by the entry methods before any request and then reused by every request of this
     * instance.
     */
    private SAASNetworkService saasNetworkService;

    /**
     * The getComment overloads pass a null commentId; those without a typeId pass null, and those
     * without a limit pass 20.
     */
    public CommentGetList getComment(Context context,String typeId, NewsItem newsItem, String page, int limit) {
        getComments(context,typeId,newsItem,page,limit,null);
        return this;
    }
    public CommentGetList getComment(Context context, NewsItem newsItem, String page, int limit) {
        getComments(context,null,newsItem,page,limit,null);
        return this;
    }
    public CommentGetList getComment(Context context,String typeId, NewsItem newsItem, String page) {
        getComments(context,typeId,newsItem,page,20,null);
        return this;
    }
    public CommentGetList getComment(Context context, NewsItem newsItem, String page) {
        getComments(context,null,newsItem,page,20,null);
        return this;
    }
    /**
     * Passing true as the flag makes the request ask for page "1" whatever page is given. The
     * given page still decides the login branch and the merge, so page "3" with commentId "c"
     * sends page=1&commentId=c but merges as page 3.
     */
    public CommentGetList getCommentByCommentId(Context context,  NewsItem newsItem, String page, int limit,String commentId) {
        getComments(context,null,newsItem,page,limit,true,commentId);
        return this;
    }
    /**
     * An empty replyToCommentId means no reply filter is set, and the merge does not hold out the
     * first record.
     */
    public CommentGetList getPopComment(Context context, String realm, String page, NewsItem newsItem) {
        getPopComments(context, realm, "", page, newsItem);
        return this;
    }
    public CommentGetList getPopComment(Context context, String realm, String replyToCommentId, String page, NewsItem newsItem) {
        getPopComments(context, realm, replyToCommentId, page, newsItem);
        return this;
    }

    /**
     * A null typeId leaves typeId out of the request entirely.
     */
    public CommentGetList getCommentById(Context context,String objectId, String page) {
        return getCommentById(context,null,objectId, page);
    }

    private void getComments(Context context,String typeId, NewsItem newsItem, String page, int limit,String commentId) {
        getComments(context,typeId,newsItem,page,limit,false,commentId);
    }


    /**
     * Pending top-level comments from getDshData waiting to be merged. It stays null until a
     * self-list fetch returns entries, and each such fetch replaces it.
     */
    private List<CommentsNew.ResultBean.RecordsBean> dsh1List;
    /**
     * Pending replies grouped by parent comment id; addDshComment removes a group once it has been
     * attached to its parent record.
     */
    private Map<String,List<CommentsNew.ResultBean.RecordsBean.SubCommentBean>> dsh2Map;

    /**
     * newsItem is read directly, so it must be non-null. Integer.parseInt(page) runs before either
     * request is sent, so a non-numeric page throws here.
     */
    private void getComments(final Context context,String typeId, final NewsItem newsItem, final String page, int limit,final boolean flag,String commentId) {
        if (saasNetworkService == null) {
            saasNetworkService = SAASRetrofitFactory.createBehaviorApi();
        }
        Map<String, String> params = new HashMap<>();
        //单品融合稿兼容qfid
        String realId = TextUtils.isEmpty(newsItem.getQFID()) ? newsItem.getId() : newsItem.getQFID();
        // Uses the fixed fusion id when getFixOn() is 0, and "0" for any other value.
        String realAppFusionId = newsItem.getFixOn() == 0 ? "1424643717856694273" : "0";
        params.put("objectId", realId);
        params.put("page", flag ? "1" : page);
        // The page size sent is always "40" whatever limit is passed. addDshComment's check for
        // exactly 40 records matches this size.
        params.put("limit","40");
        // The comment id, when given, is the anchor the page is counted from.
        if (!TextUtils.isEmpty(commentId)) {
            params.put("commentId", commentId);
        }
//判断是否登录
        if (AppHelper.isLogined() && "1".equals(page)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> selfParams = new HashMap<>();

                    if (null != newsItem && !TextUtils.isEmpty(newsItem.getChannelId())) {
                        selfParams.put("moduleId", newsItem.getChannelId());
                    }
                    //单品融合稿兼容qfid
                    if(!TextUtils.isEmpty(realId)) {
                        selfParams.put("objectId", realId);
                    }
                    if(!TextUtils.isEmpty(realAppFusionId)){
                        selfParams.put("appFusionId",realAppFusionId);
                    }
                    if (!TextUtils.isEmpty(typeId)) {
                        selfParams.put("typeId", typeId);
                    } else {
                        selfParams.put("typeId", "1");
                    }
                    if ("shortplay".equals(newsItem.getRootin())) {
                        selfParams.put("typeId", "1392047446073212939");
                    }
                    //请求评论列表仍使用外层参数
                    getCommentList(Integer.parseInt(page), params);
                }
            }, 200);
        } else {
            getCommentList(Integer.parseInt(page), params);
        }

    }

    /**
     * Adds typeId only when it is non-empty and always sends the fixed fusion id with page size
     * 40. A non-numeric page throws from parseInt.
     */
    public CommentGetList getCommentById(Context context,String typeId,String objectId, String page){
        if (saasNetworkService == null) {
            saasNetworkService = SAASRetrofitFactory.createBehaviorApi();
        }
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(typeId)) {
            params.put("typeId", typeId);
        }
        params.put("appFusionId", "1424643717856694273");
        params.put("objectId", objectId);
        params.put("page", page);
        params.put("limit", "40");
        getCommentList(Integer.parseInt(page), params);
        return this;
    }

    /**
     * Picks the fusion id (realApp) from the news item's source and builds the request bean with
     * page size "20". For a logged-in first page, it fetches the user's pending comments before
     * the list.
     */
    private void getPopComments(Context context, final  String realm, final String replyToCommentId, final String page, final NewsItem newsItem) {
        if (saasNetworkService == null) {
            saasNetworkService = SAASRetrofitFactory.createBehaviorApi();
        }
        String rootin = "";


        //加上新闻的渠道信息
        String realApp = "1424643717856694273";
        if (null != newsItem) {
            if ("1".equals(newsItem.getAppId())) {//直接取值

                rootin = newsItem.getArticleOriginId();
                realApp = "1";

            } else if (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")) {

                realApp = "1427918398613422082";
            } else if (newsItem.getFixOn() != 0 && (newsItem.getFixOn() != 1 || "0".equals(newsItem.getAppId()) || "1".equals(newsItem.getAppId())) && !MyStringUtils.isString(newsItem.getReferArticleId()) && !MyStringUtils.isString(newsItem.getReferChannelId())) {

                realApp = "";
            }
        }

        final CommentListRequestBean commentListRequestBean;
        // An empty realApp selects the three-argument constructor, which takes no fusion id.
        if (!TextUtils.isEmpty(realApp)) {
            commentListRequestBean = new CommentListRequestBean(realApp, realm, page, "20", "");
        } else {
            commentListRequestBean = new CommentListRequestBean(realm, page, "20");

        }
        // rootin is non-empty only when the appId "1" branch set it from the article origin id.
        if (!TextUtils.isEmpty(rootin)) {
            commentListRequestBean.setDxhId(rootin);
        }
        if (!TextUtils.isEmpty(replyToCommentId)) {
            commentListRequestBean.setReplyToCommentId(replyToCommentId);
        }
        //判断是否登录
        if (AppHelper.isLogined() && "1".equals(page)) {
            //获取待审核的列表,并且添加到评论列表
            final String finalRealApp = realApp;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The self-list query prefers QFID over id for objectId and always uses typeId
                    // "1". realm is sent as parentCommentId.
                    Map<String, String> params = new HashMap<>();
                    if (!TextUtils.isEmpty(replyToCommentId)) {
                        params.put("replyToCommentId", replyToCommentId);
                    }

                    if (null != newsItem) {
                        if (!TextUtils.isEmpty(newsItem.getChannelId())) {
                            params.put("moduleId", newsItem.getChannelId());
                        }
                        if (TextUtils.isEmpty(newsItem.getQFID())) {
                            if (!TextUtils.isEmpty(newsItem.getId())) {
                                params.put("objectId", newsItem.getId());
                            }
                        } else {
                            params.put("objectId", newsItem.getQFID());
                        }

                    }
                    if(!TextUtils.isEmpty(finalRealApp)){
                        params.put("appFusionId", finalRealApp);
                    }
                    params.put("typeId", "1");
                    if(!TextUtils.isEmpty(realm)){
                        params.put("parentCommentId", realm);
                    }

                    // getDshData is called with isChild true, so every pending item goes to
                    // dsh1List and none to dsh2Map. The list fetch follows the self-list fetch, so
                    // the merge sees fresh pending data.
                    saasNetworkService.getSelfCommentList(params).enqueue(new MyBaseCallback<BaseEntity<List<CommentsNew.ResultBean.RecordsBean>>>(context) {
                        @Override
                        public void onSuccess(BaseEntity<List<CommentsNew.ResultBean.RecordsBean>> result) {
                            super.onSuccess(result);
                            getDshData(true, result);
                            getCommentListPop(Integer.parseInt(page), commentListRequestBean,!TextUtils.isEmpty(replyToCommentId));
                        }


                        // The list is still loaded when the self fetch fails; the merge then uses
                        // whatever pending data is left from earlier calls.
                        @Override
                        public void onFail(String errMsg) {
                            getCommentListPop(Integer.parseInt(page), commentListRequestBean,!TextUtils.isEmpty(replyToCommentId));
                        }
                    });
                }
            }, 200);

        } else {
            getCommentListPop(Integer.parseInt(page), commentListRequestBean,!TextUtils.isEmpty(replyToCommentId));
        }

    }

    /**
     * The body arrives as an untyped Object, so it is serialised back to JSON and parsed as
     * CommentsNew. A null body becomes "null" and parses to null, which is reported through
     * onFailInResponse.
     */
    private void getCommentList(final int page, Map<String, String> params) {
        saasNetworkService.getCommentList(params).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    Gson gson = new Gson();
                    String json = gson.toJson(response.body());
                    CommentsNew commentsNew = gson.fromJson(json, CommentsNew.class);
                    if (commentsNew == null || commentsNew.getResult() == null) {
                        if (onCommentListGetListener != null)
                            onCommentListGetListener.onFailInResponse(call, "获取失败");
                        return;
                    }
                    // false keeps the first record in place during sorting.
                    addDshComment(page, commentsNew,false);


                    if (null != onCommentListGetListener) {
                        onCommentListGetListener.onSuccess(commentsNew.getResult());
                    }
                } catch (Exception e) {

                    if (null != onCommentListGetListener) {
                        onCommentListGetListener.onFailInResponse(call, e.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {


                if (null != onCommentListGetListener) {
                    onCommentListGetListener.onFail(call, t);
                }
            }
        });
    }

    /**
     * isChild is true when a reply id was given; it becomes addDshComment's isParentComment, which
     * holds out the first record.
     */
    private void getCommentListPop(final int page, CommentListRequestBean commentListRequestBean, boolean isChild) {
        saasNetworkService.getCommentListPop(commentListRequestBean).enqueue(new Callback<CommentsNew>() {
            @Override
            public void onResponse(Call<CommentsNew> call, Response<CommentsNew> response) {
                try {
                    CommentsNew commentsNew = response.body();
                    if (commentsNew == null || commentsNew.getResult() == null) {
                        if (onCommentListGetListener != null)
                            onCommentListGetListener.onFailInResponse(call, "获取失败");
                        return;
                    }
                    //获取待审核的列表,并且添加到评论列表

                    addDshComment(page, commentsNew,isChild);


                    if (null != onCommentListGetListener) {
                        onCommentListGetListener.onSuccess(commentsNew.getResult());
                    }
                } catch (Exception e) {

                    if (null != onCommentListGetListener) {
                        onCommentListGetListener.onFailInResponse(call, e.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<CommentsNew> call, Throwable t) {


                if (null != onCommentListGetListener) {
                    onCommentListGetListener.onFail(call, t);
                }
                // t.getMessage() can be null, and Log.e throws on a null message, so it is passed
                // through String.valueOf.
                Log.e("得到结果1", String.valueOf(t.getMessage()));
            }
        });
    }


    /**
     * The pending collections are replaced only when the response has code 0 and a non-empty list;
     * otherwise earlier pending data is kept. Null entries are skipped and each entry is marked as
     * pending. With isChild false, an entry whose parentCommentId is non-empty and not "0" becomes
     * a SubCommentBean under that id. In the shown code this method is only called with true.
     */
    private void getDshData(boolean isChild, BaseEntity<List<CommentsNew.ResultBean.RecordsBean>> result) {
        if (result != null && result.getCode() == 0 && result.getResult() != null && result.getResult().size() > 0) {

            List<CommentsNew.ResultBean.RecordsBean> dshList = result.getResult();
            if (dshList != null && dshList.size() != 0) {

                dsh1List = new ArrayList<>();
                dsh2Map = new HashMap<>();


                for (CommentsNew.ResultBean.RecordsBean recordsBean : dshList) {
                    if (recordsBean == null)
                        continue;

                    recordsBean.setDsh(true);


                    //回帖评论
                    if (!isChild && !TextUtils.isEmpty(recordsBean.getParentCommentId()) && !"0".equals(recordsBean.getParentCommentId())) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean createSubCommentBean = recordsBean.createSubCommentBean();
                        List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> subCommentBeans = dsh2Map.get(recordsBean.getParentCommentId());
                        if (subCommentBeans == null) {
                            subCommentBeans = new ArrayList<>();
                            subCommentBeans.add(createSubCommentBean);
                            dsh2Map.put(recordsBean.getParentCommentId(), subCommentBeans);
                        } else {
                            subCommentBeans.add(createSubCommentBean);
                        }
                    } else {//发贴评论
                        dsh1List.add(recordsBean);
                    }
                }
            }
        }
    }


    /**
     * Merges pending comments into the page in place: top-level ones are merged into records, and
     * replies are attached to their parent records present on this page.
     */
    private void addDshComment(int page, CommentsNew commentsNew,boolean isParentComment) {
        List<CommentsNew.ResultBean.RecordsBean> records = commentsNew.getResult().getRecords();
        if (dsh1List != null && dsh1List.size() > 0) {
            // Pending items are sorted with the same comparator as the records, so both lists
            // follow one order before they are compared.
            Collections.sort(dsh1List, new CommentsNew.ResultBean.RecordsBean.MyComparator());
            //记录最后一个
            CommentsNew.ResultBean.RecordsBean lastFromServer = null;
            CommentsNew.ResultBean.RecordsBean lastFromTz = null;
            // A null record list is replaced by a new list set on the result, so pending comments
            // can still appear on an empty page.
            if (records == null) {
                records = new ArrayList<>();
                commentsNew.getResult().setRecords(records);
            } else {
                // When isParentComment is true, the first server record is taken out so the sorts
                // below do not move it, and it is put back at index 0 afterwards.
                if(isParentComment && records.size() >0) {
                    lastFromTz = records.remove(0);//移动出来
                }

            }

            Collections.sort(records, new CommentsNew.ResultBean.RecordsBean.MyComparator());
            if (records.size() > 0) {
                lastFromServer = records.get(records.size() - 1);
            }
            List<CommentsNew.ResultBean.RecordsBean> pendingToAdd = new ArrayList<>();
            Iterator<CommentsNew.ResultBean.RecordsBean> dshIterator = dsh1List.iterator();
            while (dshIterator.hasNext()) {
                CommentsNew.ResultBean.RecordsBean dshBean = dshIterator.next();
                if (dshBean == null)
                    continue;

                //1.校验是否在最后一个评论之前，数据足够，并且不是第一页，时间更早
                if (lastFromServer != null && dshBean.getCreateTimeMill() < lastFromServer.getCreateTimeMill() && records.size() > 0 && !(page == 1 && records.size() != 40)) {
                    break;//只要遇到比最后一个更早的，就退出循环
                }
                // Removing the item from dsh1List keeps it from being added again on the next
                // page.
                dshIterator.remove();
                pendingToAdd.add(dshBean);
            }
            records.addAll(pendingToAdd);
            Collections.sort(records, new CommentsNew.ResultBean.RecordsBean.MyComparator());
            //重新添加第一个
            if (lastFromTz != null) {
                records.add(0, lastFromTz);
            }
        }

        if (records.size() > 0) {
            if (dsh2Map != null && dsh2Map.size() > 0) {
                // The loop iterates over a copy because entries are removed from dsh2Map inside
                // it, which would break iteration over dsh2Map itself.
                Map<String, List<CommentsNew.ResultBean.RecordsBean.SubCommentBean>> tempMap = new HashMap<>(dsh2Map);
                for (String key : tempMap.keySet()) {
                    CommentsNew.ResultBean.RecordsBean probe = new CommentsNew.ResultBean.RecordsBean();
                    probe.setCommentId(key);
                    // indexOf uses RecordsBean.equals to find the record matching a probe that
                    // carries only the comment id.
                    int currentPos = records.indexOf(probe);
                    if (currentPos > -1) {
                        CommentsNew.ResultBean.RecordsBean currentRecord = records.get(currentPos);
                        List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> currentSubList = currentRecord.getSubComment();
                        if (currentSubList == null) {
                            currentSubList = new ArrayList<>();
                            currentRecord.setSubComment(currentSubList);
                        }
                        List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> needAddList = dsh2Map.get(key);
                        if (needAddList != null && needAddList.size() > 0) {
                            currentSubList.addAll(needAddList);
                            Collections.sort(currentSubList, new CommentsNew.ResultBean.RecordsBean.SubCommentBean.MyComparator());
                            // Removing the group keeps it from being attached twice; groups whose
                            // parent is not on this page stay pending.
                            dsh2Map.remove(key);
                            // ownReplyNum is the server reply count plus the pending replies
                            // added: replyNum 5 with 2 pending gives 7.
                            currentRecord.setOwnReplyNum(currentRecord.getReplyNum() + needAddList.size());
                        }

                    }
                }
            }
        }
    }

}
