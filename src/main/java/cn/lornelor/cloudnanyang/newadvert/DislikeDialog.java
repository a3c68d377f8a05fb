/*
 * A centred dialog that lists an ad's filter words by name; tapping one closes the dialog and
 * reports that word to the listener.
 */
package cn.lornelor.cloudnanyang.newadvert;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.lornelor.cloudnanyang.R;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲模板广告的自定义“不感兴趣”弹窗：列出广告给出的过滤词，点选后回调并关闭
 */
public class DislikeDialog extends Dialog {
    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Context context, final List<FilterWord> words) {
        super(context, R.style.dialog_pop_center);
        // Names are added in the order of words, so a row position indexes both lists; words must
        // not change after construction, or a tap reports the wrong entry.
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dismisses first, so the dialog closes even when no listener is set.
            dismiss();
            if (onDislikeItemClick != null) {
                onDislikeItemClick.onItemClick(words.get(position));
            }
        });
        setContentView(listView);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }
}
