// Stand-in for the dxys (ShuYao) ad SDK (pro.dxys.ad): not the vendor code; init succeeds, every load answers "no fill".
package pro.dxys.ad.listener;

import java.util.List;

import pro.dxys.ad.AdSdkFeed;

public interface OnLoadAdSdkExpressListener {
    void onLoaded(List<AdSdkFeed.AdSdkFeedHolder> list);
    void onError(String msg);
}
