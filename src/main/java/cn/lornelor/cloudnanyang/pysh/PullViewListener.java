/*
 * Callbacks for a view's refresh and load-more events, with string constants naming each action.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.view.View;

public interface PullViewListener {

    /** 刷新 */
    String REFRESH = "REFRESH";
    /** 加载更多 */
    String MORE = "MORE";

    /**
     * 刷新
     */
    void onRefresh(View view);

    /**
     * 加载更多
     */
    void onMore(View view);

}
