package com.melsario.JAGatherAd.channel.groMore.utils;

/**
 * GroMore 渠道日志，与穿山甲渠道共用 LogUtil
 */
public class LogUtils extends com.melsario.JAGatherAd.channel.csj.utils.LogUtil {
}
