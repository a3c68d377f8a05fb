/*
 * Five ad kinds, each with a fixed int code from 1 to 5 in declaration order.
 */
package app.ads.filter;

/**
 * 广告类型，code 为与服务端约定的广告位类型值（策略中的 advType、上报中的 adSourceCode）
 */
public enum AdType {
    SPLASH(1),
    INTR(2),
    NATIVE(3),
    REWARD(4),
    BANNER(5);

    public final int code;

    AdType(int code) {
        this.code = code;
    }
}
