/*
 * Keeps video watch-progress records in a private SharedPreferences file and syncs them with a
 * server. A save writes a JSON record keyed by article id (or playlet id). When a user is logged
 * in, the save also posts the record and deletes the local entry once the post succeeds, so the
 * file holds records the server has not yet accepted. transferVideoRecordToNet re-posts those
 * leftovers on a background thread without rewriting them, while findVideoRecordById reads the
 * local record and, for logged-in users, returns whichever of the local or server record has the
 * later time. getP2pUrl separately rewrites a play URL.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.VideoRecordBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.video.model.ShortVideoRecordBean;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.utovr.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VideoUtils {
    /**
     * Name of the preferences file shared by every save, transfer, lookup and clear here; keys are
     * article or playlet ids and values are JSON records.
     */
    private static final String VIDEO_RECORD_FILE_NAME = "video_record";
    /**
     * Forces https, then passes the URL through LiveUrlUtils.getPlayUrl and BaseUrlList.server in
     * that order. Any exception is swallowed and resultUrl is returned as it stood at that moment,
     * so a failure in the first step returns the input unchanged. Null or empty input skips the
     * scheme rewrite.
     */
    public static String getP2pUrl(String playUrl){
        String resultUrl = playUrl;
        try {
            if(!TextUtils.isEmpty(playUrl) && !playUrl.startsWith("https")){
                resultUrl = playUrl.replace("http","https");
            }
            resultUrl = LiveUrlUtils.getPlayUrl(resultUrl);
            // the https forced above still reaches the app.server stand-in by its own scheme
            resultUrl = cn.lornelor.cloudnanyang.network.BaseUrlList.server(resultUrl);
        } catch (Exception e) {
        }

        if(!TextUtils.isEmpty(resultUrl))Log.d("proxyUrl123123",resultUrl);
        return resultUrl;
    }

    /**
     * Records the player's position for a news item. Nothing is saved when the item is null, the
     * player reports a duration of 0, or the item's live state is 1.
     */
    public static void saveVideoRecord(Context context, NewsItem newsItem){
        if(newsItem==null)return;
        // Duration and position come from the GSYVideoManager singleton, so they describe whatever
        // that player is currently holding when this runs.
        long duration = GSYVideoManager.instance().getDuration();
        if(duration==0)return;
        if(newsItem.getLiveState().liveState == 1)return;
        String articleId = "";
        // The referenced article id wins over the item's own id, the same choice
        // findVideoRecordById makes, so saves and lookups use one key.
        if(!TextUtils.isEmpty(newsItem.getReferArticleId())){
            articleId = newsItem.getReferArticleId();
        }else{
            articleId = newsItem.getId();
        }

        String recordTitle = "";
        // The title falls back from recordTitle to title to empty, and saveMyVideoRecord leaves an
        // empty title unset.
        if(!TextUtils.isEmpty(newsItem.getRecordTitle())){
            recordTitle = newsItem.getRecordTitle();
        }else if(!TextUtils.isEmpty(newsItem.getTitle())){
            recordTitle = newsItem.getTitle();
        }

        long startTime = GSYVideoManager.instance().getCurrentPosition();

        // createTime is the current time in whole seconds: dropping the last three digits of the
        // millisecond string turns "1234567890123" into "1234567890". Lookups later parse it with
        // Integer.valueOf and compare it with the server's viewtime.
        String summaryTime = String.valueOf(System.currentTimeMillis());
        summaryTime = summaryTime.substring(0, summaryTime.length()-3);

        newsItem.getArticleIdTwo();
        // The item's own articleIdTwo is sent along with the record.
        String articleTwo = newsItem.getArticleIdTwo();
        // Checked after both id fields have been tried, so only an item with neither id is
        // skipped.
        if(TextUtils.isEmpty(articleId))return;
        saveMyVideoRecord(context, articleId, recordTitle, startTime, duration, summaryTime, articleTwo, false);

    }
    /**
     * Playlet variant: reports progress through ShenCeUtils.viewPlayletTime, then saves a record
     * keyed by id.
     */
    public static void saveShortVideoRecord(Context context, String id, String shortVideoId, String recordTitle,long totalTime, long startTime){

        String summaryTime = String.valueOf(System.currentTimeMillis());
        summaryTime = summaryTime.substring(0, summaryTime.length()-3);
            // Returning on a zero total keeps the ratio below finite; startTime 30000 over
            // totalTime 120000 reports 0.25.
            if(totalTime ==0){
                return;
            }
        ShenCeUtils.viewPlayletTime(id,recordTitle,startTime,(double) startTime /totalTime);
            // Left empty, so the playlet record gets no articleIdTwo.
            String articleTwo = "";
            saveMyShortVideoRecord(context, id, recordTitle, startTime, totalTime, summaryTime, articleTwo, false);



    }
    /**
     * 从本地文件读取到网络，即保存至网络
     *
     * @param context
     */
    public static void transferVideoRecordToNet(Context context){
        // Logged-out users skip the transfer entirely; saveMyVideoRecord checks login again for
        // each entry. The work runs on a new thread, so reading the file and enqueuing requests
        // happen off the caller's thread.
        if(!AppHelper.isLogined())return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sharedPreferences = context.getSharedPreferences(VIDEO_RECORD_FILE_NAME, Context.MODE_PRIVATE);
                // Values are cast to String because putString is the only writer of this file.
                Map map = sharedPreferences.getAll();
                if(map!=null && map.keySet().size()>0){
                    Iterator<String> iterator = map.keySet().iterator();
                    while (iterator.hasNext()){
                        String key = iterator.next();
                        String content = (String) map.get(key);
                        if(!TextUtils.isEmpty(content)){
                            try {
                                VideoRecordBean videoRecordBean = new Gson().fromJson(content, VideoRecordBean.class);
                                if(videoRecordBean!=null){
                                    // isTransfer true means the entry is not rewritten locally; it
                                    // is removed only when the server accepts it, so failed posts
                                    // stay for the next transfer.
                                    saveMyVideoRecord(context, videoRecordBean.getArticleId(), videoRecordBean.getRecordTitle(),
                                            videoRecordBean.getStartTime(), videoRecordBean.getTotalTime(),
                                            videoRecordBean.getCreateTime(),videoRecordBean.getArticleIdTwo(), true);
                                }
                            } catch (Exception e) {
                                // An entry that fails to parse is logged and skipped, and the loop
                                // moves on.
                                Log.d("VideoUtils",e.toString());
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Labels used only in debug logs to show which path a save or lookup took.
     */
    private static final class CHANNELS{
        private static final String SAVE_LOCAL = "SAVE_LOCAL";//存本地
        private static final String SAVE_NET = "SAVE_NET";//存网络
        private static final String FIND_LOCAL = "FIND_LOCAL";//查询本地
        private static final String FIND_NET = "FIND_NET";//查询网络
    }
    /**
     * Builds a VideoRecordBean and stores or posts it. An empty article id stops everything. On a
     * transfer the local write is skipped because the record already lives in the file.
     */
    private static void saveMyVideoRecord(Context context, String articleId, String recordTitle, long startTime,
                                          long totalTime, String createTime, String articleIdTwo, boolean isTransfer){
        if(isTransfer && !AppHelper.isLogined()){
            return;
        }
        if(TextUtils.isEmpty(articleId))return;
        SharedPreferences sharedPreferences = context.getSharedPreferences(VIDEO_RECORD_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        VideoRecordBean videoRecordBean = new VideoRecordBean();
        videoRecordBean.setArticleId(articleId);
        if(!TextUtils.isEmpty(articleIdTwo))videoRecordBean.setArticleIdTwo(articleIdTwo);
        if(!TextUtils.isEmpty(recordTitle))videoRecordBean.setRecordTitle(recordTitle);
        videoRecordBean.setCreateTime(createTime);
        // Zero or negative times are stored as 0, so a position of -1 is saved as 0.
        if(startTime>0){
            videoRecordBean.setStartTime(startTime);
        }else{
            videoRecordBean.setStartTime(0);
        }
        if(totalTime>0){
            videoRecordBean.setTotalTime(totalTime);
        }else{
            videoRecordBean.setTotalTime(0);
        }

        Gson gs = new Gson();
        String content = gs.toJson(videoRecordBean);

        // First-time saves write locally before any network call, so progress survives a failed
        // post or a logged-out state. The same key overwrites the earlier record for that article.
        if(!isTransfer){
            edit.putString(articleId,content);
            edit.apply();
            Log.d("VideoUtils",CHANNELS.SAVE_LOCAL);
        }


        // The editor is captured by the callback: onSuccess removes the articleId entry and
        // applies, while onFail does nothing and leaves the record for transferVideoRecordToNet.
        if(AppHelper.isLogined()){
            //保存观看记录至服务器
            SAASRetrofitFactory.createCmsApi().saveVideoRecord(videoRecordBean).enqueue(new MyBaseCallback<BaseEntity>(context) {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    super.onSuccess(baseEntity);
                    edit.remove(articleId);
                    edit.apply();
                    Log.d("VideoUtils",CHANNELS.SAVE_NET);
                    Log.d("VideoUtils","recordTitle:"+recordTitle+",creatTime:"+createTime);
                }

                @Override
                public void onFail(String result) {

                }
            });
        }
    }
    /**
     * Same flow as saveMyVideoRecord, but it builds a ShortVideoRecordBean and posts it through
     * createDxhApi. createTime and articleIdTwo are not set on the bean; createTime only appears
     * in the log.
     */
    private static void saveMyShortVideoRecord(Context context, String id, String recordTitle, long startTime,

                                               long totalTime, String createTime, String articleIdTwo, boolean isTransfer){
        if(isTransfer && !AppHelper.isLogined()){
            return;
        }
        if(TextUtils.isEmpty(id))return;
        SharedPreferences sharedPreferences = context.getSharedPreferences(VIDEO_RECORD_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        ShortVideoRecordBean videoRecordBean = new ShortVideoRecordBean();
        videoRecordBean.setPlayletId(id);
        // The recordTitle argument fills the playlet video id field.
        if(!TextUtils.isEmpty(recordTitle))videoRecordBean.setPlayletVideoId(recordTitle);
        if(startTime>0){
            videoRecordBean.setStartTime(startTime);
        }else{
            videoRecordBean.setStartTime(0);
        }
        if(totalTime>0){
            videoRecordBean.setTotalTime(totalTime);
        }else{
            videoRecordBean.setTotalTime(0);
        }


        Gson gs = new Gson();
        String content = gs.toJson(videoRecordBean);

        if(!isTransfer){
            // Playlet records share the file with article records, keyed by playlet id.
            edit.putString(id,content);
            edit.apply();
            Log.d("VideoUtils","saveMyShortVideoRecord"+content);
        }

        Log.d("VideoUtils","saveMyShortVideoRecord"+videoRecordBean.toString());


        if(AppHelper.isLogined()){
            //保存观看记录至服务器
            SAASRetrofitFactory.createDxhApi().postplayletSaveUpDate(videoRecordBean).enqueue(new MyBaseCallback<BaseEntity>(context) {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    super.onSuccess(baseEntity);
                    // Once the server accepts the record, the local copy keyed by id is deleted.
                    edit.remove(id);
                    edit.apply();
                    Log.d("VideoUtils",CHANNELS.SAVE_NET);
                    Log.d("VideoUtils","recordTitle:"+recordTitle+",creatTime:"+createTime);
                }

                @Override
                public void onFail(String result) {

                }
            });
        }


    }

    /**
     * Along every path a non-null callback is called exactly once, with a record or with null.
     * Null, a live state of 1 or an empty id give null right away. Logged-out users get the local
     * record, and logged-in users get the server and local records compared.
     */
    public static void findVideoRecordById(Context context, NewsItem newsItem, OnGetVideoRecordCallback onGetVideoRecordCallback){
        if(newsItem==null){
            if(onGetVideoRecordCallback!=null){
                Log.d("VideoUtils","null");
                onGetVideoRecordCallback.onGetVideoRecord(null);
            }
            return;
        }
        if(newsItem.getLiveState().liveState == 1){
            if(onGetVideoRecordCallback!=null){
                Log.d("VideoUtils","null");
                onGetVideoRecordCallback.onGetVideoRecord(null);
            }
            return;
        }

        String articleId = "";
        if(!TextUtils.isEmpty(newsItem.getReferArticleId())){
            articleId = newsItem.getReferArticleId();
        }else{
            articleId = newsItem.getId();
        }

        if(TextUtils.isEmpty(articleId)){
            if(onGetVideoRecordCallback!=null){
                Log.d("VideoUtils","null");
                onGetVideoRecordCallback.onGetVideoRecord(null);
            }
            return;
        }
        String finalArticleId = articleId;
        // Read before the login check so one local value serves both the offline answer and the
        // comparison with the server.
        VideoRecordBean videoRecordBeanLocal = findVideoRecordByIdLocal(context, articleId);

        if(!AppHelper.isLogined()){
            if(onGetVideoRecordCallback!=null){
                Log.d("VideoUtils",CHANNELS.FIND_LOCAL);
                onGetVideoRecordCallback.onGetVideoRecord(videoRecordBeanLocal);
            }
            return;
        }

        //从服务器查询观看记录
        Map<String, String> map = new HashMap<>();
        // Fixed business id and version sent with every lookup.
        map.put("businessId", "YSNYAPP_WZ");
        map.put("commentVersion", "v2");
        map.put("articleId", articleId);
        SAASRetrofitFactory.createCmsApi().findVideoRecordById(map).enqueue(new MyBaseCallback<BaseEntity<NewsItem>>(context) {
            @Override
            public void onSuccess(BaseEntity<NewsItem> newsItemBaseEntity) {
                super.onSuccess(newsItemBaseEntity);
                // Only code 0 counts as success. Other codes, a null body, a null result or a
                // failed call fall back to the local record, which may itself be null.
                if(newsItemBaseEntity!=null && newsItemBaseEntity.getCode()==0){
                    NewsItem result = newsItemBaseEntity.getResult();
                    if(result!=null){
                        int viewtime = result.getViewtime();

                        VideoRecordBean newVideoRecordBean = new VideoRecordBean();
                        newVideoRecordBean.setStartTime(result.getStartTime());

                        // createTime carries the server's viewtime so it can be compared with the local record
                        newVideoRecordBean.setCreateTime(String.valueOf(viewtime));

                        newVideoRecordBean.setArticleIdTwo(result.getArticleIdTwo());
                        newVideoRecordBean.setArticleId(finalArticleId);

                        // The local record wins only when its createTime is strictly greater:
                        // local "1000000050" beats server 1000000000, and a tie returns the server
                        // record. The server record here carries no title or total time.
                        if(videoRecordBeanLocal!=null && !TextUtils.isEmpty(videoRecordBeanLocal.getCreateTime())){
                            int localViewtime = Integer.valueOf(videoRecordBeanLocal.getCreateTime());
                            if(localViewtime>viewtime){
                                if(onGetVideoRecordCallback!=null){
                                    Log.d("VideoUtils",CHANNELS.FIND_LOCAL);
                                    onGetVideoRecordCallback.onGetVideoRecord(videoRecordBeanLocal);
                                }
                            }else{
                                if(onGetVideoRecordCallback!=null){
                                    Log.d("VideoUtils",CHANNELS.FIND_NET);
                                    onGetVideoRecordCallback.onGetVideoRecord(newVideoRecordBean);
                                }
                            }
                        }else{
                            if(onGetVideoRecordCallback!=null){
                                Log.d("VideoUtils",CHANNELS.FIND_NET);
                                onGetVideoRecordCallback.onGetVideoRecord(newVideoRecordBean);
                            }
                        }
                    }else{
                        if(onGetVideoRecordCallback!=null){
                            Log.d("VideoUtils",CHANNELS.FIND_LOCAL);
                            onGetVideoRecordCallback.onGetVideoRecord(videoRecordBeanLocal);
                        }
                    }
                }else{
                    if(onGetVideoRecordCallback!=null){
                        Log.d("VideoUtils",CHANNELS.FIND_LOCAL);
                        onGetVideoRecordCallback.onGetVideoRecord(videoRecordBeanLocal);
                    }
                }
            }

            @Override
            public void onFail(String result) {
                if(onGetVideoRecordCallback!=null){
                    Log.d("VideoUtils",CHANNELS.FIND_LOCAL);
                    onGetVideoRecordCallback.onGetVideoRecord(videoRecordBeanLocal);
                }
            }
        });
    }

    /**
     * 清空SharedPreference里存储的视频观看记录
     * @param context
     */
    public static void clearLocalVideoRecordDatas(Context context){
        // Clearing removes every stored record, including ones the server has not yet accepted.
        SharedPreferences sharedPreferences = context.getSharedPreferences(VIDEO_RECORD_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.apply();
    }

    /**
     * Receives the chosen record, or null when none is found.
     */
    public interface OnGetVideoRecordCallback{
        void onGetVideoRecord(VideoRecordBean videoRecordBean);
    }
    /**
     * Returns null for an empty id or a missing entry; otherwise it parses the stored JSON with
     * Gson.
     */
    private static VideoRecordBean findVideoRecordByIdLocal(Context context, String articleId){
        if(TextUtils.isEmpty(articleId))return null;
        SharedPreferences sharedPreferences = context.getSharedPreferences(VIDEO_RECORD_FILE_NAME, Context.MODE_PRIVATE);
        String videoRecord = sharedPreferences.getString(articleId, "");
        if(!TextUtils.isEmpty(videoRecord)){
            Gson gs = new Gson();
            VideoRecordBean videoRecordBean = gs.fromJson(videoRecord, VideoRecordBean.class);
            return videoRecordBean;
        }
        return null;
    }
}
