/*
 * Tracks at most one playing list item in activeItem, shared by both public methods. When
 * scrolling stops, the current item keeps playing if it is still visible enough; otherwise the old
 * one is stopped and the first qualifying child in layout order is started. During scrolling an
 * item can only be stopped, never started.
 */
package cn.lornelor.cloudnanyang.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表停止滚动时，让露出不少于 visiblePercent% 的第一个 AutoPlayItem 开始播放；
 * 滚动中当前项露出不足时停止它。mode 保留给调用方（目前只有“取第一个”这一种）
 */
public class AutoPlayTool {
    private final int visiblePercent;
    private AutoPlayItem activeItem;

    public AutoPlayTool(int visiblePercent, int mode) {
        this.visiblePercent = visiblePercent;
    }

    public void onActiveWhenNoScrolling(RecyclerView recyclerView) {
        if (activeItem != null && isVisibleEnough(activeItem)) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof AutoPlayItem && isVisibleEnough((AutoPlayItem) holder)) {
                // Stop the previous item first so two items never play at once.
                deactivate();
                activeItem = (AutoPlayItem) holder;
                activeItem.setActive();
                return;
            }
        }
    }

    public void onScrolledAndDeactivate() {
        if (activeItem != null && !isVisibleEnough(activeItem)) {
            deactivate();
        }
    }

    private void deactivate() {
        if (activeItem != null) {
            activeItem.deactivate();
            activeItem = null;
        }
    }

    private boolean isVisibleEnough(AutoPlayItem item) {
        View view = item.getAutoplayView();
        Rect rect = new Rect();
        if (view == null || view.getHeight() == 0 || !view.getLocalVisibleRect(rect)) {
            return false;
        }
        // Integer cross-multiplication avoids division: with visiblePercent 50, a 400px view needs
        // at least 200px shown, since 200*100 >= 400*50.
        return rect.height() * 100 >= view.getHeight() * visiblePercent;
    }
}
