/*
 * Fetches the praise (dz) count of one object through the behavior API with a fixed app id and
 * reports it as an int. Gson leaves the untyped result as an ArrayList of LinkedTreeMap, so the
 * count is read as the "dzNum" string of the first element. A code other than 0, an empty list, or
 * an empty dzNum gives no callback. Any cast or parse error is reported as success with 0, and a
 * transport failure goes to onFail.
 */
package cn.lornelor.cloudnanyang.business;

import android.content.Context;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentOrDzGetNum {
    /**
     * Optional listener; each callback checks it for null before calling.
     */
    OnCommentOrDzGetNumListener onCommentOrDzGetNumListener;
    public void setOnCommentOrDzGetNumListener(OnCommentOrDzGetNumListener onCommentOrDzGetNumListener) {
        this.onCommentOrDzGetNumListener = onCommentOrDzGetNumListener;

    }

    public interface OnCommentOrDzGetNumListener {
        void onSuccess(int dzNum);
        void onFail(Call<BaseEntity> call, Throwable e);
    }

    private SAASNetworkService saasNetworkService;

    public CommentOrDzGetNum getCommentNum(Context context, String objectId) {
        if (saasNetworkService == null) {
            saasNetworkService = SAASRetrofitFactory.createBehaviorApi();
        }

        return this;
    }

    /**
     * Creates the service on first use, then sends the praise count request.
     */
    public CommentOrDzGetNum getDzNum(Context context, String objectId) {
        if (saasNetworkService == null) {
            saasNetworkService = SAASRetrofitFactory.createBehaviorApi();
        }
        getPraiseNums(context, objectId);
        return this;
    }


    private void getPraiseNums(Context context, String id) {

        saasNetworkService.getPraiseNums(id, "1424643717856694273").enqueue(new Callback<BaseEntity>() {


            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                try {
                    // The result is read only when the response has a body with code 0.
                    if (response != null && response.body() != null && response.body().getCode() == 0) {
                        BaseEntity baseEntity = response.body();
                        Object object = baseEntity.getResult();
                        ArrayList list = (ArrayList) object;
                        if (list != null && list.size() > 0) {
                            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) list.get(0);
                            if (linkedTreeMap != null && linkedTreeMap.size() > 0) {
                                //赞总次数
                                String dzNum = (String) linkedTreeMap.get("dzNum");
                                if (!TextUtils.isEmpty(dzNum)) {
                                    int num = Integer.parseInt(dzNum);
                                    if (onCommentOrDzGetNumListener != null) {
                                        onCommentOrDzGetNumListener.onSuccess(num);
                                    }
                                }

                            }
                        }
                    }
                } catch (Exception e) {

                    // Exceptions in parsing are reported through onSuccess with 0, not through
                    // onFail.
                    if (onCommentOrDzGetNumListener != null) {
                        onCommentOrDzGetNumListener.onSuccess(0);
                    }
                }


            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {


                if (onCommentOrDzGetNumListener != null) {
                    onCommentOrDzGetNumListener.onFail(call, t);
                }
            }
        });

    }


}
