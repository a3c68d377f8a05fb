/*
 * Holds FILTER_TIMEOUT, 1000, so 3 configured seconds become 3000 ms.
 */
package app.ads.sdk.core.filter;

/**
 * 广告位超时：配置的秒数乘以 FILTER_TIMEOUT 得到毫秒，且超时不少于 FILTER_TIMEOUT 毫秒
 */
public class TimeoutConfig {
    public static final int FILTER_TIMEOUT = 1000;
}
