/*
 * Reuses PodCastListActivity unchanged and forwards clicks from onViewClicked to the inherited
 * onClick.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment;

import android.view.View;

/**
 * 播客节目单（ButterKnife 版）：界面与逻辑同 PodCastListActivity，点击统一交给 onClick
 */
public class PodCastListToolActivity extends PodCastListActivity {

    public void onViewClicked(View view) {
        onClick(view);
    }
}
