// Stand-in for Analysys Ark analytics (com.analysys): the WebView hybrid bridge is neither added nor
// removed; calls are only logged.
package com.analysys;

import android.util.Log;
import android.webkit.WebView;

public class AnalysysAgent {
    public static void setAnalysysAgentHybrid(WebView webView) {
        Log.d("Analysys", "setAnalysysAgentHybrid (no bridge)");
    }

    public static void resetAnalysysAgentHybrid(WebView webView) {
    }
}
