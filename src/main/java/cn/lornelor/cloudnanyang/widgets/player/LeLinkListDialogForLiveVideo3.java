/*
 * Lets the inherited cast-device dialog drive a LiveVideoView3: the dialog gets a Runnable that
 * calls sendTv on that view when it runs.
 */
package cn.lornelor.cloudnanyang.widgets.player;

import android.app.Activity;

/**
 * Cast device picker of LiveVideoView3; the same dialog as LeLinkListDialogForLiveVideo.
 */
public class LeLinkListDialogForLiveVideo3 extends LeLinkListDialogForLiveVideo {

    public LeLinkListDialogForLiveVideo3(Activity activity, final LiveVideoView3 videoView, String url) {
        super(activity, new Runnable() {
            @Override
            public void run() {
                videoView.sendTv();
            }
        }, url);
    }
}
