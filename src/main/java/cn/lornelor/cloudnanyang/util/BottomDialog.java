/*
 * Builds its whole layout in code: a gray title, a ListView of each bean's content text, and a
 * cancel row, docked to the bottom of the screen at full width. Taps on list rows go straight to
 * the caller's listener, which gets the row position and must dismiss the dialog itself. Only the
 * cancel row closes the dialog here.
 */
package cn.lornelor.cloudnanyang.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的单选列表：标题、各项文字和取消；点某项交给 listener
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context, boolean cancelable, boolean canceledOnTouchOutside,
                        List<BottomDialogBean> list, String title, AdapterView.OnItemClickListener listener) {
        super(context);
        // Window features must be requested before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(text(context, title, Color.GRAY));

        List<String> contents = new ArrayList<>();
        // Only the display text is shown; the position given to the listener equals the index in
        // list, so the caller maps it back with list.get(position). An empty list shows just the
        // title and cancel rows.
        for (BottomDialogBean bean : list) {
            contents.add(bean.getContent());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, contents));
        listView.setOnItemClickListener(listener);
        root.addView(listView);

        TextView cancel = text(context, "取消", Color.BLACK);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss() so that any OnCancelListener runs, the same as a
                // back press.
                cancel();
            }
        });
        root.addView(cancel);
        setContentView(root);

        // Gravity and size are set after setContentView, on the window that now holds the content,
        // so the dialog spans the width and is only as tall as its rows.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView text(Context context, String text, int color) {
        TextView tv = new TextView(context);
        // 14 dp of padding, truncated: at density 2.75 that is 38.5, giving 38 px.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(color);
        tv.setText(text);
        return tv;
    }
}
