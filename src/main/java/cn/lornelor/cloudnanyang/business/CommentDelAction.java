/*
 * Deletes one comment through the Retrofit behavior API and reports the result with toasts and an
 * optional listener. commentDelAction creates the network service on first use and calls
 * delComment, which checks login, shows a loading dialog and enqueues the request. The callbacks
 * dismiss the dialog and handle success, an expired login and failure.
 */
package cn.lornelor.cloudnanyang.business;

import android.content.Context;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentDelAction {
    private OnCommentDelListener onCommentDelListener;
/**
 * Created lazily by commentDelAction and reused by later calls on the same instance.
 */
private  SAASNetworkService saasNetworkService;
    public void setOnCommentDelListener(OnCommentDelListener onCommentDelListener) {
        this.onCommentDelListener = onCommentDelListener;
    }

    public CommentDelAction commentDelAction(Context context,String commentid,int position) {
        if(saasNetworkService==null){
            saasNetworkService=SAASRetrofitFactory.createBehaviorApi();
        }
        delComment(context,commentid,position);
        return this;
    }


    /**
     * Requires a logged-in user; otherwise it opens login and shows no dialog.
     */
    private void delComment(final Context mContext, String commentid, int position){
        if (!AppHelper.isLogined()) {
            AppHelper.jumpLogin(mContext);
            return;
        }
        final LoadingDialog mLoadingDialog = new LoadingDialog(mContext);
        mLoadingDialog.show();

        saasNetworkService.delComment(commentid).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                // The dialog is dismissed first inside the try; a missing body throws here and is
                // reported with the bad-data toast. Code 0 notifies the listener, while 610 and
                // other codes only act through toasts and login state, without calling onFail.
                try {
                mLoadingDialog.dismiss();
                if(response.body().getCode()==0){
                    AlertUtils.getsingleton().toast("删除成功");
                    if(onCommentDelListener!=null){
                        onCommentDelListener.onSuccess();
                    }
                }else if(response.body().getCode()==610){
                    AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                    AppHelper.cleanLoginState();
                    AppHelper.jumpLogin(mContext);
                }else{
                    AlertUtils.getsingleton().toast("操作失败");
                }} catch (Exception e) {
                    AlertUtils.getsingleton().toast("数据有误");
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                // The listener gets the call and throwable first; then an error text containing
                // "401" clears login and opens the login screen, and any other failure shows the
                // generic failure toast.
                String string=t.toString();
                mLoadingDialog.dismiss();
                Log.e("错误",string);
                if(onCommentDelListener!=null){
                    onCommentDelListener.onFail(call,t);
                }
                if (string.contains("401")) {
                    AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                    AppHelper.cleanLoginState();
                    AppHelper.jumpLogin(mContext);
                } else {
                    AlertUtils.getsingleton().toast("操作失败");
                }
            }
        });
    }

    /**
     * onFail fires only from network failures, not from non-zero response codes.
     */
    public interface OnCommentDelListener {
        void onSuccess();

        void onFail(Call<BaseEntity> call, Throwable t);
    }
}
