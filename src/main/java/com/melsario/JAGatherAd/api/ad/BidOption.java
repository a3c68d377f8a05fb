/*
 * Maps the numeric bidding switch to an enum constant by the number each constant carries.
 */
package com.melsario.JAGatherAd.api.ad;

/**
 * 广告源的头部竞价开关（headerBiddingSwitch）：关闭、客户端竞价、服务端竞价
 */
public enum BidOption {
    CLOSE(0),
    CLIENT(1),
    SERVER(2);

    public final int option;

    BidOption(int option) {
        this.option = option;
    }

    /**
     * 未知或空值按关闭处理
     */
    public static BidOption get(Integer option) {
        if (option != null) {
            for (BidOption item : values()) {
                // The Integer is unboxed for the compare, and the search is linear over three
                // values, e.g. 2 gives SERVER.
                if (item.option == option) {
                    return item;
                }
            }
        }
        return CLOSE;
    }
}
