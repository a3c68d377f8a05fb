/*
 * Operations a channel adapter exposes: bidding cancel, load only, load and show, show, and an
 * init-skip check.
 */
package app.ads.sdk.core.context;

/**
 * 渠道适配器对外的加载/展示操作
 */
public interface AdAdapter {
    /**
     * 中断（或恢复）竞价 token 的获取
     */
    void cancelBidding(boolean cancelBidding);

    void loadOnly();

    void loadAndShow();

    /**
     * 同一 appId 已初始化过的 SDK 是否可以跳过再次初始化
     */
    boolean canOptInit();

    void show();
}
