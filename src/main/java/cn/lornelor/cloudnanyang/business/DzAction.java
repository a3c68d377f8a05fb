/*
 * Sends DZ requests to the behavior service for several kinds of objects. Each public dz* entry
 * point fixes an objectType string and a fixOn value, then hands off to the seven-argument solveDz
 * or to dzWithParentId. Both build a JSON body and POST it to the cancel endpoint when isDZed is
 * true, or to the operation endpoint otherwise. Replies are decoded by their code field: 0 fires
 * postNotify, the listener and, for a new DZ, AddIntegrationAction.dz, while 610 or a 401 error
 * clears the login state. Entry points return this, and the single listener field is read only
 * when a reply arrives, so one instance shares its listener across all of its requests.
 */
package cn.lornelor.cloudnanyang.business;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.bean.ActionBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONObject;

public class DzAction {
    /**
     * onSuccess receives the server code, not only 0: code -5, and code -4 on the solveDz path,
     * are also reported through it, so listeners must check the value; onFail receives transport
     * errors from OkHttpUtils.
     */
    public interface onDzChangeListener{
        void onSuccess(int code);
        void onFail(Call call, Exception e, int id);
    }
    /**
     * Read inside the callbacks, not when the request starts, so whichever listener is set when
     * the reply arrives is the one called; null means nobody is notified.
     */
    private  onDzChangeListener onDzChangeListener;

    public void setOnDzChangeListener(DzAction.onDzChangeListener onDzChangeListener) {
        this.onDzChangeListener = onDzChangeListener;
    }

    /**
     * fixOn is passed straight through: 0 adds the default applicationId to the body and any other
     * value leaves it out.
     */
    public DzAction dzWz(Context context,String objectId,boolean isDZed,int fixOn, NewsItem item){
        solveDz(context,objectId,isDZed,"WZ",fixOn ,item);
        return this;
    }

    public DzAction dzWdj(Context context,String objectId,boolean isDZed,int fixOn,NewsItem item){
        solveDz(context,objectId,isDZed,"WDJ",fixOn ,item);
        return this;
    }

    /**
     * Posts as objectType WZ with fixOn 1, so no applicationId is sent; objectInfo is the only
     * extra field this path can add.
     */
    public DzAction dzVideo(Context context,String objectId,String objectInfo,boolean isDZed, NewsItem item){
        solveDz(context,objectId,isDZed,"WZ",1,objectInfo , item);
        return this;
    }
    /**
     * Like dzPk, dzLycForum, dzHdwForum and dzZbhnForum, this passes fixOn 0, so the request
     * always carries the default applicationId.
     */
    public DzAction dzRx(Context context,String objectId,boolean isDZed, NewsItem item){
        solveDz(context,objectId,isDZed,"RX",0, item);
        return this;
    }

    public DzAction dzPk(Context context,String objectId,boolean isDZed, NewsItem item){
        solveDz(context,objectId,isDZed,"PK",0, item);
        return this;
    }
    /**
     * The appId argument is not read. The item's id becomes parentId and the item also chooses the
     * applicationId inside dzWithParentId, so item must be non-null because getId is called on it
     * first.
     */
    public DzAction dzPl(Context context,String objectId,String appId,boolean isDZed, NewsItem item){
        dzWithParentId(context,objectId,item.getId(),isDZed,"PL", item);
        return this;
    }
    public DzAction dzLycForum(Context context,String objectId,boolean isDZed, NewsItem item){
        solveDz(context,objectId,isDZed,"HT",0, item);
        return this;
    }

    public DzAction dzHdwForum(Context context,String objectId,boolean isDZed){
        solveDz(context,objectId,isDZed,"DM",0);
        return this;
    }
    /**
     * Overload chain: this one adds a null NewsItem, and the six-argument form adds a null
     * objectInfo.
     */
    private void solveDz(Context context,String objectId,boolean isDZed,String objectType,int fixOn){
        solveDz(context,objectId,isDZed,objectType,fixOn ,null);
    }

    public DzAction dzZbhnForum(Context context,String objectId,boolean isDZed, NewsItem item){
        solveDz(context,objectId,isDZed,"ZBLT", 0, item);
        return this;
    }
    private void solveDz(Context context,String objectId,boolean isDZed,String objectType,int fixOn, NewsItem item){
        solveDz(context,objectId,isDZed,objectType,fixOn ,null ,item);
    }

    /**
     * The NewsItem built here has appId "1", but the seven-argument solveDz never reads its item,
     * so the body is decided only by fixOn 1 (no applicationId) and objectInfo.
     */
    public DzAction dzDxhPl(Context context,String objectId,String objectInfo,boolean isDZed){
        NewsItem newsItem = new NewsItem();
        newsItem.setAppId("1");
        solveDz(context,objectId,isDZed,"PL",1,objectInfo , newsItem);
        return this;
    }
    public DzAction dzSpPl(Context context,String objectId,String objectInfo,boolean isDZed){
        solveDz(context,objectId,isDZed,"PL",1,objectInfo ,new NewsItem());
        return this;
    }
    public DzAction dzDxhWz(Context context,String objectId,boolean isDZed){
        NewsItem newsItem = new NewsItem();
        newsItem.setAppId("1");
        solveDz(context,objectId,isDZed,"WZ",1, newsItem);
        return this;
    }
    /**
     * Not logged in means no request, only the login screen. Example: dzRx(ctx, "42", false, item)
     * posts objectId 42, objectType RX, operationType DZ, the stored userId and the default
     * applicationId to ny-bridge/operation. The newsItem parameter is not used in the body.
     */
    private void solveDz(final Context context, final String objectId, final boolean isDZed, String objectType, int fixOn, String objectInfo, final NewsItem newsItem){
        if (AppHelper.isLogined()){
            String url = null;
            Map map=new HashMap();
            map.put("objectId",objectId);
            map.put("objectType",objectType);
            map.put("operationType","DZ");
            map.put("userId", SharePreferenceU.getUserId());
            // Only fixOn 0 adds the application id; fixOn 1 callers (video, Dxh and Sp variants)
            // send none.
            if(fixOn==0){
                map.put("applicationId", "1424643717856694273");

            }
            // Callers that have no objectInfo pass null through the overloads.
            if(!MyStringUtils.isString(objectInfo))
                map.put("objectInfo",objectInfo);


            final String json = new JSONObject(map).toString();
            // an already-liked object gets its like cancelled
            if(isDZed){
                url = BaseUrlList.BehaviorUrl + "ny-bridge/cancel";
            }else {
                url = BaseUrlList.BehaviorUrl + "ny-bridge/operation";
            }
            // Copied into a final local so the anonymous callback can log it together with the
            // response.
            final String finalUrl = url;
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
                            String s = e.toString();
                            Log.e("错误", s);
                            if(onDzChangeListener!=null){
                                onDzChangeListener.onFail(call,e,id);
                            }
                            // Expired authorisation is recognised only by "401" appearing in the
                            // exception text, and only after onFail has already run.
                            if(s.contains("401")){
                                AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                                AppHelper.cleanLoginState();
                                AppHelper.jumpLogin(context);
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {

                                LogUtils.e("返回", finalUrl+response);
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                // Order on success: the EventBus notification goes out first, then
                                // the listener runs. AddIntegrationAction.dz is called only when a
                                // new DZ was made, so a cancel never triggers it.
                                if (code==0){

                                    postNotify(isDZed,objectId);
                                    if(onDzChangeListener!=null){
                                        onDzChangeListener.onSuccess(code);
                                    }
                                    if(!isDZed) {
                                        new AddIntegrationAction().dz(context, objectId);
                                    }

                                }else if(code==610){
                                    AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                    AppHelper.cleanLoginState();
                                    AppHelper.jumpLogin(context);
                                }else if(code==-4){
                                    if(onDzChangeListener!=null)
                                        onDzChangeListener.onSuccess(code);
                                }else if(code==-5){
                                    if(onDzChangeListener!=null)
                                        onDzChangeListener.onSuccess(code);
                                } else {
                                    AlertUtils.getsingleton().toastCenter("操作失败");
                                }
                            } catch (Exception e) {
                                // Catches parse errors, such as a reply without an integer code
                                // field, and also any exception thrown by the listener called
                                // above.
                                AlertUtils.getsingleton().toastCenter("反回数据有误");
                            }
                        }
                    });
        }else {
            AppHelper.jumpLogin(context);
        }
    }
    /**
     * Same flow as solveDz, but it adds parentId and always sends an applicationId chosen from the
     * item. Code -4 is not singled out here, so it falls through to the generic failure toast.
     */
    public DzAction dzWithParentId(final Context context, final String objectId, String parentId, final boolean isDZed, String objectType, NewsItem newsItem){
        if (AppHelper.isLogined()){
            String url = null;
            Map map=new HashMap();
            map.put("objectId",objectId);
            map.put("objectType",objectType);
            map.put("operationType","DZ");
            map.put("parentId",parentId);
            map.put("userId", SharePreferenceU.getUserId());
            if(newsItem!=null) {
                // Precedence: appId "1" also adds isDXH Y, then rootin "yxw" picks a second fixed
                // id, and anything else, including a null item, gets the default id.
                if("1".equals(newsItem.getAppId())){
                    map.put("isDXH","Y");
                    map.put("applicationId", "1");
                }else if(!TextUtils.isEmpty(newsItem.getRootin())&&newsItem.getRootin().equals("yxw")){
                    map.put("applicationId", "1427918398613422082");
                }else {
                    map.put("applicationId", "1424643717856694273");
                }
            }else {
                map.put("applicationId", "1424643717856694273");
            }

            final String json = new JSONObject(map).toString();
            if(isDZed){
                url = BaseUrlList.BehaviorUrl + "ny-bridge/cancel";
            }else {
                url = BaseUrlList.BehaviorUrl + "ny-bridge/operation";
            }
            final String finalUrl = url;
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
                            String s = e.toString();
                            Log.e("错误", s);
                            if(onDzChangeListener!=null){
                                onDzChangeListener.onFail(call,e,id);
                            }
                            if(s.contains("401")){
                                AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                                AppHelper.cleanLoginState();
                                AppHelper.jumpLogin(context);
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                LogUtils.e("返回", finalUrl+response);
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code==0){

                                    postNotify(isDZed,objectId);
                                    if(onDzChangeListener!=null)
                                        onDzChangeListener.onSuccess(code);
                                    if(!isDZed) {
                                        new AddIntegrationAction().dz(context, objectId);
                                    }

                                }else if(code==610){
                                    AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                    AppHelper.cleanLoginState();
                                    AppHelper.jumpLogin(context);
                                }else if(code==-5){
                                    if(onDzChangeListener!=null)
                                        onDzChangeListener.onSuccess(code);
                                } else {
                                    AlertUtils.getsingleton().toastCenter("操作失败");
                                }
                            } catch (Exception e) {
                                AlertUtils.getsingleton().toastCenter("反回数据有误");
                            }
                        }
                    });
        }else {
            AppHelper.jumpLogin(context);
        }

        return this;
    }

    /**
     * The select flag carries the state after the request: true after a new DZ, false after a
     * cancel. Subscribers match it by objectId, and the type is always 3.
     */
    private void postNotify(boolean isDZed,String objectId) {
        ActionBean actionBean = new ActionBean();
        actionBean.setType(3);
        actionBean.setSelect(!isDZed);
        actionBean.setId(objectId);
        EventBus.getDefault().post(actionBean);
    }

}
