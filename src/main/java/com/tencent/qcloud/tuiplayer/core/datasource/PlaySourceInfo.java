/*
 * Common view over a playable source, letting callers read on-demand fields, an id, a pre-download
 * size and a type without knowing the concrete model. The implementations shown return 1, 2 or 3
 * from getSourceType, and of them only the TUIVideoSource one fills the on-demand fields.
 */
package com.tencent.qcloud.tuiplayer.core.datasource;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.common.anno.TUISourceDataType;

public interface PlaySourceInfo {

    /**
     * 点播的FileId
     */
    String getFileId();

    /**
     * 点播的播放签名
     */
    String getPSign();

    /**
     * 点播的链接
     */
    String getVideoUrl();

    /**
     * 业务id
     */
    int getAppId();

    /**
     * 媒资的id
     */
    String getSourceId();

    /**
     * 预下载的大小
     */
    float getPreDownloadSize();

    /**
     * 获取资源类型
     */
    @TUISourceDataType
    int getSourceType();

    /**
     * 回填点播文件信息
     */
    void applyVideoInfo(TUIFileVideoInfo data);

    /**
     * 获取数据模型
     */
    TUIPlaySource getModel();
}
