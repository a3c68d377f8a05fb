// Stand-in for the CDNBye P2P streaming engine (com.cdnbye.sdk): no peer network; stream URLs are handed
// through unchanged.
package com.cdnbye.sdk;

public class P2pEngine {
    private static final P2pEngine INSTANCE = new P2pEngine();

    public static P2pEngine getInstance() {
        return INSTANCE;
    }

    public String parseStreamUrl(String url) {
        return url;
    }
}
