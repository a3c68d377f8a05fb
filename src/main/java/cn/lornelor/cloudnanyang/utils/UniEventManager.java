/*
 * Dispatches calls made from a uni mini-program to native behaviour, choosing a branch by the
 * event string. Some branches answer at once through the DCUniMPJSCallback, while others hand off
 * to EventBus posts, app broadcasts, an activity start or an HTTP request; anything unmatched goes
 * to EventDistribute. The upload event fans out to upImage once per file. All those uploads share
 * one result list and the total count, and whichever upload ends last sends the combined JSON back
 * through the same callback.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.activity.SingleVideoPlayActivity;
import cn.lornelor.cloudnanyang.bean.DistrictBean;
import cn.lornelor.cloudnanyang.bean.HotUpImageBean;
import cn.lornelor.cloudnanyang.bean.MpDataBean;
import cn.lornelor.cloudnanyang.bean.UniShareBean;
import cn.lornelor.cloudnanyang.bean.request.CheckAudioRequest;
import cn.lornelor.cloudnanyang.bean.request.UniInfoRequest;
import cn.lornelor.cloudnanyang.event.GetLocationEvent;
import cn.lornelor.cloudnanyang.event.HotlineDraftChangeEvent;
import cn.lornelor.cloudnanyang.event.TrackChangeEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.User;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.UpLoadFileUtil;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.uni_h5_event.EventDistribute;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.util.tus.TusUploader;

import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class UniEventManager {

    public static void handleUniEvent(Context context, String appid, String event, Object data, DCUniMPJSCallback call) {
        // data is dereferenced for logging before any branch runs, so a null data throws
        // NullPointerException for every event, including events that never read it.
        Log.e("___UniEventBack", "event:" + event + ";" + "data:" + data.toString());
        if ("message_close".equals(event)) {
            try {
                // Looks up the running instance cached for this appid; if none is cached nothing
                // happens, and any failure while closing is only printed.
                IUniMP cache = UniJumpUtil.getUniMPCaches(appid);
                if (cache != null) {
                    cache.closeUniMP();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        } else if ("message_login".equals(event)) {
            AppHelper.jumpLogin(context.getApplicationContext());  //跳转登陆界面
            return;
        } else if ("message_userInfo".equals(event)) {
            SharedPreferences global_prefers = context.getSharedPreferences("global_prefers", Context.MODE_MULTI_PROCESS);
            String userid = global_prefers.getString("USER_ID", "");
            // When no user id is stored, the callback receives the literal text null, not an empty
            // string, so the mini-program has to test for that text.
            if (TextUtils.isEmpty(userid)) {
                call.invoke("null");
            } else {
                call.invoke(global_prefers.getString("USER_ID", ""));
            }
            return;
        } else if ("checkCity".equals(event)) {
            DistrictBean districtBean = new Gson().fromJson(data.toString(), DistrictBean.class);
            EventBus.getDefault().post(new GetLocationEvent(districtBean));
            return;
        } else if ("getInfo".equals(event)) {
            // When logged in, the answer is a JSON UniInfoRequest whose region_id is the stored
            // user's org id and whose party_id is its position id; this needs the stored User and
            // its result to be present. Otherwise the callback gets an empty string and a
            // uni_event broadcast of type login is sent.
            if (AppHelper.isLogined()) {
                String token = SharePreferenceU.getAccess_token();
                String userId = SharePreferenceU.getUserId();
                User user = SharePreferenceU.getUser();
                String region_id = user.getResult().getOrgId();
                String party_id = user.getResult().getPositionId();
                UniInfoRequest uinfo = new UniInfoRequest(token, region_id, party_id, userId, user);
                String u_user = new Gson().toJson(uinfo);

                call.invoke(u_user);
            } else {
                call.invoke("");
                android.content.Intent uni_it = new Intent();
                uni_it.setAction("uni_event");
                uni_it.putExtra("uni_event_type", "login");
                context.sendBroadcast(uni_it);
            }
            return;
        } else if ("checkAudioFile".equals(event)) {

            // The callback is not invoked here. Only the appid travels in the broadcast, so any
            // answer has to come from the receiver of checkAudioFile.
            android.content.Intent uni_it = new Intent();
            uni_it.putExtra("APPID", appid);
            uni_it.setAction("checkAudioFile");
            context.sendBroadcast(uni_it);
            return;
        } else if ("share".equals(event)) {
            UniShareBean uniShareBean = new Gson().fromJson(data.toString(), UniShareBean.class);

            android.content.Intent uni_it = new Intent();
            uni_it.setAction("uni_event");
            uni_it.putExtra("uni_event_type", "share");
            // The callback object travels in the broadcast, so the receiver of the share broadcast
            // holds the means to answer the mini-program.
            uni_it.putExtra("uniShareBean", uniShareBean);
            uni_it.putExtra("call", call);
            context.sendBroadcast(uni_it);
            return;
        } else if ("rxPlay".equals(event)) {
            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                String url = jsonObject.getString("url");
                // A JSON parse failure or a missing url key skips playback and only shows a toast,
                // but the draft-change event below is posted in both cases.
                context.startActivity(new Intent(context, SingleVideoPlayActivity.class).putExtra("url", url));

                // If the floating video window is running, it is closed and the shared GSY player
                // paused, so that its playback does not go on alongside the new full-screen
                // player.
                if (FloatingVideoService.floatingVideoService != null) {
                    FloatingVideoService.floatingVideoService.finishFloatingService();
                    if (GSYVideoManager.instance() != null) {
                        GSYVideoManager.instance().pause();
                    }
                }
            } catch (JSONException e) {
                AlertUtils.getsingleton().toast("视频源未获取");
            }
            EventBus.getDefault().post(new HotlineDraftChangeEvent());
            return;
        } else if ("saveDraft".equals(event)) {
            EventBus.getDefault().post(new HotlineDraftChangeEvent());
            return;
        } else if ("rxStatusChange".equals(event)) {
            // 我的轨迹
            EventBus.getDefault().post(new TrackChangeEvent());
            return;
        } else if ("openNewsDetail".equals(event)) {
            // 跳转文章
            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                String articleid = jsonObject.getString("newsId");
                // The article is fetched asynchronously, and userId is added only for logged-in
                // users. Nothing is returned to the mini-program: success opens the detail page,
                // and every failure is only logged or toasted.
                GetBuilder getBuilder = OkHttpUtils.get()
                        .url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                        .addHeader("Authorization", SharePreferenceU.getBearToken())
                        .addHeader("tenant_id", "151")
                        .addParams("version", "v3")
                        .addParams("articleId", articleid);
                if (AppHelper.isLogined()) {
                    getBuilder.addParams("userId", SharePreferenceU.getUserId());
                }
                getBuilder.build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                LogUtils.e("获取信息1", e.toString());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    LogUtils.str("获取信息6", response);
                                    ArticleDetail detail = GSON.toObject(response, ArticleDetail.class);
                                    // Only code 0 opens anything; jumpIntoDetail is given the item
                                    // together with a list that holds just that item.
                                    if (detail.getCode() == 0) {
                                        NewsItem newsItem = new NewsItem();
                                        newsItem.set(detail.getResult());
                                        List<NewsItem> list = new ArrayList<>();
                                        list.add(newsItem);
                                        newsItem.jumpIntoDetail(context, list);
                                    }
                                } catch (Exception e) {
                                    LogUtils.e("获取信息3", e.toString());
                                }
                            }
                        });
            } catch (JSONException e) {
                AlertUtils.getsingleton().toast("获取文章失败");
            }
        } else if ("dxrxUpload".equals(event)) {
            Log.e("除了吧", "777");
            // Every upImage call shares hotUpImageBean and receives the total file count, so only
            // the last upload to end, whether it succeeds or fails, answers the callback. An empty
            // list starts no upload, and the callback is never invoked.
            MpDataBean mpDataBean = GSON.toObject(data.toString(), MpDataBean.class);
            ArrayList<HotUpImageBean> hotUpImageBean = new ArrayList<>();
            for (int i = 0; i < mpDataBean.getList().size(); i++) {
                Log.e("除了吧", "777");
                upImage(context, mpDataBean.getAppid(), mpDataBean.getList().get(i).getPath(), call, hotUpImageBean, mpDataBean.getList().size(), mpDataBean.getList().get(i).getType());

            }
            return;
        } else if ("message_live_room".equals(event)) {
            try {
                // On a bad payload only a toast is shown; otherwise the live id is broadcast for a
                // receiver to open the room.
                JSONObject jsonObject = new JSONObject(data.toString());
                String liveId = jsonObject.getString("liveId");
                android.content.Intent uni_it = new Intent();
                uni_it.setAction("notify_jump_live_room");
                uni_it.putExtra("liveId", liveId);
                context.sendBroadcast(uni_it);
            } catch (JSONException e) {
                AlertUtils.getsingleton().toast("跳转失败");
            }
        } else if ("message_payment".equals(event) || "lyc_pay".equals(event)) {
            // Both payment event names take the same path: the raw data text and the callback go
            // out in one HomeStartPay broadcast, which leaves parsing and the reply to its
            // receiver.
            android.content.Intent uni_it = new Intent();
            uni_it.setAction("HomeStartPay");
            uni_it.putExtra("data", data.toString());
            uni_it.putExtra("call", call);
            context.sendBroadcast(uni_it);
        } else {

            Log.e("数据n", "66" + GSON.toJson(data));
            // Events not matched above are passed on, together with the appid and the callback, to
            // EventDistribute.
            new EventDistribute().distribute(context, event, data, call, appid);
        }

    }

    /**
     * Uploads one file and records its result in the list shared by all files of the same request;
     * listSize is the total count that marks completion.
     */
    private static void upImage(Context context, String WXAPPID, String path, DCUniMPJSCallback call, List<HotUpImageBean> list, int listSize, String type) {


        if (path.startsWith("file:///")) {

            path = path.substring(8);
        } else {
            path = context.getExternalFilesDir("").getAbsolutePath().replace("files", "apps").substring(1) + "/" + WXAPPID + "/" + path.substring(1);
        }
        Log.e("结果", path);
        File file = new File(path);
        new UpLoadFileUtil().setOnUploadChangeListener(new UpLoadFileUtil.OnUploadChangeListener() {
            @Override
            public void onFinish(TusUploader uploader) {

                Log.e("除了吧", "777");
                CheckAudioRequest request = new CheckAudioRequest();
                request.setFileUrl(uploader.getTusHeaderBean().getLink());

                try {

                    // The entry keeps the uploaded link as its path, the thumbnail link, and the
                    // type that the mini-program sent.
                    HotUpImageBean hotUpImageBean = new HotUpImageBean();
                    hotUpImageBean.setPath(uploader.getTusHeaderBean().getLink());
                    hotUpImageBean.setThumbUrl(uploader.getTusHeaderBean().getThump());
                    hotUpImageBean.setType(type);

                    list.add(hotUpImageBean);
                    // Completion is decided by count. With three files where two finish and one
                    // fails, the third callback to arrive sees three entries, drops the null left
                    // by the failure, and answers with two items.
                    if (list.size() == listSize) {
                        list.removeAll(Collections.singleton(null));
                        // Every backslash is stripped from the serialized JSON before it is handed
                        // back, so escaped characters reach the mini-program without their escape
                        // backslash.
                        String json = GSON.toJson(list).replaceAll("\\\\", "");
                        Log.e("法法", json);
                        //回调
                        call.invoke(json);
                    }
                } catch (Exception e) {

                }


            }

            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onError(Exception e) {

                Log.e("除了吧", e.toString());
                // A failed upload counts as done but stays out of the answer, so the tip still
                // gets the other files' links once all have ended.
                list.add(null);
                if (list.size() == listSize) {
                    list.removeAll(Collections.singleton(null));
                    call.invoke(GSON.toJson(list).replaceAll("\\\\", ""));
                }
            }
        }).UploadFile(file);


    }


}
