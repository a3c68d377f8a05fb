/*
 * Bottom sheet that asks whether to pick an image or a video. show stores the callback and anchors
 * the popup to the bottom of the activity's decor view. onClick is registered for all three
 * options; it always dismisses first and then reports the choice unless close was tapped.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.lornelor.cloudnanyang.R;

/**
 * 底部弹窗：选择图片或视频，结果经 OnSelectType 回调（isVideo）
 */
public class PopupForFileSelect extends PopupWindow implements View.OnClickListener {
    private final Activity activity;
    private OnSelectType onSelectType;

    public interface OnSelectType {
        void onSelect(boolean isVideo);
    }

    public PopupForFileSelect(Activity activity) {
        super(activity);
        this.activity = activity;
        View popView = View.inflate(activity, R.layout.pop_file_select, null);
        popView.findViewById(R.id.imagetext).setOnClickListener(this);
        popView.findViewById(R.id.videotext).setOnClickListener(this);
        popView.findViewById(R.id.closetext).setOnClickListener(this);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable, so a tap outside the popup
        // dismisses it.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void show(OnSelectType onSelectType) {
        this.onSelectType = onSelectType;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Any clicked option other than close is reported: the video option gives true and the
        // image option gives false.
        if (onSelectType != null && v.getId() != R.id.closetext) {
            onSelectType.onSelect(v.getId() == R.id.videotext);
        }
    }
}
