// Stand-in for ShareSDK (MobTech, cn.sharesdk): lets the app adjust the content per platform before sharing.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
