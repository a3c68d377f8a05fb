/*
 * Names the two KS server-bidding proxy versions and holds a mutable switch, default false, that
 * selects the V2 proxy.
 */
package com.melsario.JAGatherAd.api.Constant;

public class BiddingConstant {

    public static final String SERVER_BIDDING_KS_PROXY_V1 = "v1";

    public static final String SERVER_BIDDING_KS_PROXY_V2 = "v2";

    public static boolean SERVER_BIDDING_KS_V2_PROXY = false;

}
