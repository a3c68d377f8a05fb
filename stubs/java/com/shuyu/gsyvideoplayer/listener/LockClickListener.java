// Stand-in for GSYVideoPlayer's LockClickListener: told when the lock button is clicked and the new lock state.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
