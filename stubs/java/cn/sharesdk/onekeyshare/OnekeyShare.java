// Stand-in for ShareSDK (MobTech, cn.sharesdk): the one-key share sheet. Nothing is shared: show() runs the customize callback
// for the chosen platform and then reports cancel to the listener.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform;
    private String title;
    private String url;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This is ignored here, as are comment, site and site URL.
     */
    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        this.url = url;
        params.setUrl(url);
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void show(Context context) {
        Log.d("ShareSDK", "share '" + title + "' " + url + " to " + platform + ": not available, cancelled");
        Platform p = new Platform(platform);
        // With no platform set, the library shows a platform grid, but here the customize step is
        // skipped and only cancel is reported.
        if (customizeCallback != null && platform != null) {
            customizeCallback.onShare(p, params);
        }
        if (callback != null) {
            callback.onCancel(p, Platform.ACTION_SHARE);
        }
    }
}
