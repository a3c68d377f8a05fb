/*
 * Wraps one TXVodPlayer and reaches player features that some linked SDK builds may lack through
 * reflection, so a missing feature only produces a log line.
 */
package com.tencent.qcloud.tuiplayer.core.compat;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.qcloud.tuiplayer.core.tools.ConfigHelper;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXVodPlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 由于点播播放器在一些版本中并未支持相关特性，通过该类进行兼容处理
 */
public class VodVersionAdapterProxy {

    private final TXVodPlayer vodPlayer;

    public VodVersionAdapterProxy(TXVodPlayer vodPlayer) {
        this.vodPlayer = vodPlayer;
    }

    /**
     * 音频均衡设置，通过反射调用，SDK 中不存在该方法时只记录日志
     * @param audioNormalization 均衡参数
     */
    public void setAudioNormalization(float audioNormalization) {
        try {
            // getDeclaredMethod searches only the runtime class itself, not its superclasses. If
            // nothing matches, NoSuchMethodException is logged and the call does nothing.
            Method method = vodPlayer.getClass().getDeclaredMethod("setAudioNormalization", float.class);
            method.setAccessible(true);
            method.invoke(vodPlayer, audioNormalization);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            LiteavLog.e("TUIVodVersionAdapterProxy", "setAudioNormalization called failed, this method may not exists in sdk, error:" + e);
        }
    }

    /**
     * 比较当前 SDK 版本号
     * @return 版本比较结果
     */
    public boolean isSdkVersionSupported() {
        return ConfigHelper.isVersionAtLeast(TXLiveBase.getSDKVersionStr(), "");
    }
}
