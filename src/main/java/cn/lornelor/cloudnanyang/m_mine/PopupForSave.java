/*
 * Bottom popup offering a save action. show stores the callback and anchors the popup at the
 * bottom of the activity's decor view. Tapping save runs the callback; tapping the root view
 * dismisses the popup.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.lornelor.cloudnanyang.R;

/**
 * 底部弹窗“保存图片”，点保存经 OnSave 回调，点外面关闭
 */
public class PopupForSave extends PopupWindow {
    private final Activity activity;
    private OnSave onSave;

    public interface OnSave {
        void onSave();
    }

    public PopupForSave(Activity activity) {
        super(activity);
        this.activity = activity;
        View popView = View.inflate(activity, R.layout.pop_for_save, null);
        // Save does not dismiss the popup. If it should close, the callback has to call dismiss
        // itself.
        popView.findViewById(R.id.save).setOnClickListener(v -> {
            if (onSave != null) {
                onSave.onSave();
            }
        });
        // Clicks on the root view close the popup. The save view's own listener handles its own
        // taps.
        popView.findViewById(R.id.root).setOnClickListener(v -> dismiss());
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void show(OnSave onSave) {
        this.onSave = onSave;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
