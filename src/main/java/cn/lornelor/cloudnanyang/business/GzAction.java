/*
 * Toggles a GZ operation on content and keeps a GzLayout widget in step with the server. gzDetail
 * and gzHotline fix the objectType and call solveGz, which reads the layout's selected state to
 * choose the cancel or operation endpoint, posts a JSON body, and flips the layout when the code
 * is 0 or -5. The callback reads the selected state again, so the layout must not change between
 * the call and the reply, or the flip and the failure toast will act on the wrong direction. Login
 * expiry is handled as in DzAction, through a 401 in the error text or code 610.
 */
package cn.lornelor.cloudnanyang.business;

import android.content.Context;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONObject;

public class GzAction {
    public interface onGzChangeListener{
        void onSuccess();
        void onFail(Call call, Exception e, int id);
    }
    /**
     * Looked up when an error arrives; null means only the toast is shown.
     */
    private  onGzChangeListener onGzChangeListener;

    public void setOnGzChangeListener(GzAction.onGzChangeListener onGzChangeListener) {
        this.onGzChangeListener = onGzChangeListener;
    }
    public GzAction gzDetail(Context context , SaMyAttentions.Result.Content content , final GzLayout gzLayout){
        solveGz(context , content , gzLayout,"WZ");
        return this;

    }
    public GzAction gzHotline(Context context , SaMyAttentions.Result.Content content , final GzLayout gzLayout){
        solveGz(context , content , gzLayout,"RXZZ");
        return this;

    }



    /**
     * Example: an unselected layout posts operationType GZ to ny-bridge/operation, and code 0 then
     * marks it selected. gzLayout must be non-null for a logged-in user, because isSelected is
     * called on it before any request is sent.
     */
    private void solveGz(final Context context, SaMyAttentions.Result.Content content, final GzLayout gzLayout,String Type) {
        if (!AppHelper.isLogined()){
            AppHelper.jumpLogin(context);
            return ;
        }

        // a selected layout means already followed, so the request cancels the follow
        String url  = null;
        if (gzLayout.isSelected()){
            url = BaseUrlList.BehaviorUrl + "ny-bridge/cancel";
        }else {
            url = BaseUrlList.BehaviorUrl + "ny-bridge/operation";
        }

        Map map=new HashMap();
        map.put("objectId",content.getObjectId());
        map.put("objectType",Type);
        // Only RXZZ sends the whole content object, serialized with Gson, as objectInfo; WZ sends
        // just the object id.
        if(Type.equals("RXZZ")){
            map.put("objectInfo",new Gson().toJson(content));
        }
        map.put("applicationId", "1424643717856694273");
        map.put("operationType","GZ");
        map.put("userId", SharePreferenceU.getUserId());
        final String json = new JSONObject(map).toString();
        OkHttpUtils
                .postString()
                .url(url)
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id","151")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The listener is told before the toast is shown. Every failure other than
                        // 401 also shows an unknown-error toast, whereas DzAction stays silent.
                        if(onGzChangeListener !=null){
                            onGzChangeListener.onFail(call,e,id);
                        }
                        String s = e.toString();
                        Log.e("错误", s);
                        if(s.contains("401")){
                            AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                            AppHelper.cleanLoginState();
                            AppHelper.jumpLogin(context);
                        }else {
                            AlertUtils.getsingleton().toastCenter("未知错误");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            LogUtils.e("返回", response);
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // Codes 0 and -5 both invert the current state: 0 uses the
                            // two-argument setSelected with false as the second argument, and -5
                            // uses the one-argument form.
                            if (code==0){
                                if (gzLayout.isSelected()){
                                    gzLayout.setSelected(false,false);
                                }else {
                                    gzLayout.setSelected(true,false);
                                }

                            }else if(code==610){
                                AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                AppHelper.cleanLoginState();
                                AppHelper.jumpLogin(context);
                            }else if(code==-5){
                                if (gzLayout.isSelected()){
                                    gzLayout.setSelected(false);
                                }else {
                                    gzLayout.setSelected(true);
                                }
                            } else {
                                // The layout has not been flipped yet, so its state still shows
                                // which direction was attempted and picks the cancel or follow
                                // failure text.
                                if (gzLayout.isSelected()){
                                    AlertUtils.getsingleton().toast("取消关注失败");
                                }else {
                                    AlertUtils.getsingleton().toast("关注失败");
                                }
                            }
                        } catch (Exception e) {
                            Log.e("Exception",e.toString());
                            AlertUtils.getsingleton().toast("返回数据有误");
                        }
                    }
                });
    }
}
