/*
 * Shows platform labels in a WheelView inside a full-width dialog pinned to the bottom of the
 * screen. Labels are added in list order, so the wheel's selected index is also the bean's index
 * in the list. Confirm looks the bean up by that index, and cancel only closes.
 */
package cn.lornelor.cloudnanyang.widgets.pickerview;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ConfigBeanContentHelper;

/**
 * Bottom dialog for choosing a platform from a wheel; confirm reports the chosen platform.
 */
public class PingtaiPicker extends Dialog {
    public interface OnSelectListener {
        void onSelected(ConfigBeanContentHelper.PlatOptionsBean bean);
    }

    public PingtaiPicker(Activity activity, final List<ConfigBeanContentHelper.PlatOptionsBean> list, final OnSelectListener listener) {
        super(activity, R.style.dialog_pop_center);
        setContentView(R.layout.layout_pingtai_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final WheelView wheelView = findViewById(R.id.wheelView);
        List<String> labels = new ArrayList<>();
        for (ConfigBeanContentHelper.PlatOptionsBean bean : list) labels.add(bean.getLabel());
        wheelView.setItems(labels);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = wheelView.getSelectedIndex();
                // The bounds check covers an empty list, where the wheel still reports index 0;
                // the dialog closes whether or not a bean was reported.
                if (listener != null && index >= 0 && index < list.size()) listener.onSelected(list.get(index));
                dismiss();
            }
        });
    }
}
