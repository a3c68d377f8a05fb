/*
 * Fetches the total comment count of one object with a GET to the behavior base URL plus
 * "dx-bridge/total-comment-num/" and the id, parses the JSON reply, and reports the count to an
 * optional listener. Transport errors go to onFail. A reply whose code is not 0, or one that fails
 * to parse, produces no callback.
 */
package cn.lornelor.cloudnanyang.business;

import android.content.Context;

import cn.lornelor.cloudnanyang.network.BaseUrlList;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class CommentGetNum {
    private OnCommentGetNumListener onCommentGetNumListener;
    public void setOnCommentGetNumListener(OnCommentGetNumListener onCommentGetNumListener) {
        this.onCommentGetNumListener = onCommentGetNumListener;
    }
    public interface OnCommentGetNumListener {
        void onSuccess(int commentNum);
        void onFail(Call call, Exception e, int id);
    }

    public CommentGetNum getComment(Context context,String objectId) {

        getComNum(context, objectId);
        return this;
    }

    public CommentGetNum getSpComment(Context context,String objectId) {

        // The query string is appended to the id, so id "abc" requests
        // ".../total-comment-num/abc?typeId=1392047446073212939".
        getComNum(context, objectId+"?typeId=1392047446073212939");
        return this;
    }

    private void getComNum(Context context, String objectId) {

        OkHttpUtils.get().url(BaseUrlList.BehaviorUrl + "dx-bridge/total-comment-num/" + objectId)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(okhttp3.Call call, Exception e,  int id) {

                        if (onCommentGetNumListener != null) {
                            onCommentGetNumListener.onFail(call, e, id);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //解析数据

                        try {
                            JSONObject result = new JSONObject(response);
                            // getInt throws when "code" or "result" is missing or not numeric; the
                            // empty catch then ends the callback without notifying anyone.
                            if (result.getInt("code") == 0) {
                                int num = result.getInt("result");
                                if (onCommentGetNumListener != null) {
                                    onCommentGetNumListener.onSuccess(num);
                                }
                            }
                        } catch (Exception e) {
                        }


                    }
                });

    }
}
