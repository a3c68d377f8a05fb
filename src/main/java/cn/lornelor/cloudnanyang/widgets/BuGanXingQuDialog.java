/*
 * Turns the three DisLikeDialog button callbacks into one numeric callback, so callers handle a
 * single selectItem(type) instead of three methods.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;

/**
 * "Not interested" reasons; the DisLikeDialog rows reported as reason 1 (不感兴趣), 2 (不喜欢)
 * and 3 (举报).
 */
public class BuGanXingQuDialog extends DisLikeDialog {
    public interface OnItemClick {
        void selectItem(int type);
    }

    public BuGanXingQuDialog(Context context, final OnItemClick onItemClick) {
        // Each DisLikeDialog callback forwards a fixed code, so onJubao ends up as selectItem(3);
        // a null onItemClick makes every row a no-op instead of a crash.
        super(context, new OnClickListener() {
            @Override
            public void onBuganxingqu() {
                if (onItemClick != null) onItemClick.selectItem(1);
            }

            @Override
            public void onBuxihuan() {
                if (onItemClick != null) onItemClick.selectItem(2);
            }

            @Override
            public void onJubao() {
                if (onItemClick != null) onItemClick.selectItem(3);
            }
        });
    }
}
