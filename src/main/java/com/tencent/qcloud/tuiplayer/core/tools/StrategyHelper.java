/*
 * Turns play sources into PlayerModel items and interprets player event data. buildItems runs each
 * source through buildItem, which keys the item by the source's identity hash passed through the
 * native generateCacheKey and then copies the preload type, handler and ConfigManager values onto
 * it. parseVideoInfo unpacks a Bundle of event fields into a TUIFileVideoInfo. The isSame methods
 * compare sources by URL or by file id.
 */
package com.tencent.qcloud.tuiplayer.core.tools;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIImageSpriteInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIKeyFrameInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.model.PlayerModel;

import java.util.ArrayList;
import java.util.List;

public class StrategyHelper {

    /**
     * 根据播放源列表生成实际播放的播放项列表
     */
    public static List<PlayerModel> buildItems(List<TUIPlaySource> list, ConfigManager manager, int preloadType, Handler handler) {
        // A null list yields null, not an empty list. An empty list yields an empty one, and null
        // entries are dropped because buildItem returns null for them.
        if (list == null) {
            return null;
        }
        List<PlayerModel> mItems = new ArrayList<>();
        for (TUIPlaySource bean : list) {
            PlayerModel item = buildItem(bean, manager, preloadType, handler);
            if (item != null) {
                mItems.add(item);
            }
        }
        return mItems;
    }

    /**
     * 获取资源的类型：1 为 TUIVideoSource，2 为 TUILiveSource，3 为其他
     */
    public static int getSourceType(TUIPlaySource bean) {
        // A null bean fails both instanceof checks, so it reports 3.
        return (bean instanceof TUIVideoSource) ? 1 : ((bean instanceof TUILiveSource)
                ? 2 : 3);
    }

    /**
     * 根据播放源生成对应的播放项，其唯一 key 由 objectHashCode 生成
     */
    public static PlayerModel buildItem(TUIPlaySource bean, ConfigManager manager, int preloadType, Handler handler) {
        if (bean == null) {
            return null;
        }

        // The key depends on object identity, not content. Two separate source objects with the
        // same URL usually get different keys, while passing the same object again gives the same
        // key.
        String key = buildCacheKey(bean);
        PlayerModel item = new PlayerModel(key, bean);
        item.setPreloadType(preloadType);
        // manager is first dereferenced here, after the null-bean check, so it must be non-null
        // whenever a non-null bean is passed.
        item.setDefaultSpeed(manager.getVodStrategy().getPreDownloadSize());
        item.setHandler(handler);
        item.setBufferSize(manager.resolvePreferredResolution(item));
        return item;
    }

    public static TUIFileVideoInfo parseVideoInfo(Bundle data) {
        if (data == null) {
            TUIPlayerLog.w("StrategyHelper", "parseVideoInfoFromData with a null data");
            return null;
        }
        TUIFileVideoInfo info = new TUIFileVideoInfo();
        info.setUrl(data.getString("EVT_PLAY_URL"));
        info.setCoverUrl(data.getString("EVT_PLAY_COVER_URL"));
        info.setPlayName(data.getString("EVT_PLAY_NAME"));
        info.setPlayDescription(data.getString("EVT_PLAY_DESCRIPTION"));
        // A missing duration becomes 0, and the string fields stay null when absent.
        info.setDuration(data.getInt("EVT_PLAY_DURATION", 0));

        String webvttUrl = data.getString("EVT_IMAGESPRIT_WEBVTTURL");
        ArrayList<String> imageSpriteUrlList = data.getStringArrayList("EVT_IMAGESPRIT_IMAGEURL_LIST");
        // Sprite info is attached only when the WebVTT URL is non-empty and the image list exists;
        // otherwise it stays unset.
        if (!TextUtils.isEmpty(webvttUrl) && imageSpriteUrlList != null) {
            info.setSpriteInfo(new TUIImageSpriteInfo(webvttUrl, imageSpriteUrlList));
        }
        List<String> frameContentList = data.getStringArrayList("EVT_KEY_FRAME_CONTENT_LIST");
        float[] frameTimeList = data.getFloatArray("EVT_KEY_FRAME_TIME_LIST");
        if (frameContentList != null && frameTimeList != null) {
            List<TUIKeyFrameInfo> tuiKeyFrameInfoList = new ArrayList<>(frameTimeList.length);
            // Times and contents are paired by index and cut to the shorter list. For example, 3
            // times with 2 contents give 2 key frames, and the third time is dropped.
            for (int i = 0; i < frameTimeList.length && i < frameContentList.size(); i++) {
                tuiKeyFrameInfoList.add(new TUIKeyFrameInfo(frameTimeList[i], frameContentList.get(i)));
            }
            info.setTuiKeyFrameInfoList(tuiKeyFrameInfoList);
        }
        info.setDrmType(data.getString("EVT_DRM_TYPE"));
        return info;
    }

    private static native String generateCacheKey(String objHashCode);

    public static String buildCacheKey(TUIPlaySource bean) {
        String objHashCode = String.valueOf(System.identityHashCode(bean));
        return generateCacheKey(objHashCode);
    }

    public static boolean isSameVideoSource(TUIVideoSource videoSource1, TUIVideoSource videoSource2) {
        if (videoSource1 == null || videoSource2 == null) {
            return false;
        }
        // A non-empty URL on the first source decides alone, so a second source with only a file
        // id never matches it. With no URL on the first, both file ids must be non-empty and equal
        // under the same app id, so two sources carrying neither compare as different.
        if (!TextUtils.isEmpty(videoSource1.getVideoURL())) {
            return TextUtils.equals(videoSource1.getVideoURL(), videoSource2.getVideoURL());
        }
        return !TextUtils.isEmpty(videoSource1.getFileId())
            && !TextUtils.isEmpty(videoSource2.getFileId())
            && videoSource1.getAppId() == videoSource2.getAppId()
            && TextUtils.equals(videoSource1.getFileId(), videoSource2.getFileId());
    }

    public static boolean isSameLiveSource(TUILiveSource videoSource1, TUILiveSource videoSource2) {
        // Two live sources with empty URLs are not treated as the same.
        if (videoSource1 == null || videoSource2 == null || TextUtils.isEmpty(videoSource1.getUrl())) {
            return false;
        }
        return TextUtils.equals(videoSource1.getUrl(), videoSource2.getUrl());
    }
}
