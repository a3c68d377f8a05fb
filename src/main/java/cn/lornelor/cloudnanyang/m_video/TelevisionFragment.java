/*
 * Holds the most recently chosen TV channel, which setVideo stores and child pages read from
 * curSelectChannel.
 */
package cn.lornelor.cloudnanyang.m_video;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;

/**
 * 电视频道的父页（ProgrammeFragment 与 ChatRoomFrag 经 getParentFragment() 取用）：记录当前选中的频道。
 * 树中没有创建它的代码
 */
public class TelevisionFragment extends Fragment {
    /**
     * Null until setVideo is first called.
     */
    public HenanBean curSelectChannel;

    public void setVideo(HenanBean channel, FMVodProgramBean.Programs program) {
        curSelectChannel = channel;
    }
}
