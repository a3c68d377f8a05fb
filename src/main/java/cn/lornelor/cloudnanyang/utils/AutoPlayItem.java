package cn.lornelor.cloudnanyang.utils;

import android.view.View;

/**
 * 用来定义哪种view需要自动播放的接口
 */
public interface AutoPlayItem {

    /**
     * 这个view所代表的rootview
     */
    View getAutoplayView();

    /**
     * 对接到的view已经变得可见,应该开始播放等动作
     */
    void setActive();


    /**
     * 马上不可见,应该停止播放
     */
    void deactivate();
}
