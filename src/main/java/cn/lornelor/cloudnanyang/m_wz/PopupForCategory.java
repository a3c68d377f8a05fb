/*
 * A bottom popup that lists question category names and reports the tapped category through
 * OnSelectCategory. show turns the result into a name list in the same order as the items, so the
 * clicked position indexes straight back into the items. Because the popup is focusable and
 * outside-touchable, the back key or a tap outside closes it.
 */
package cn.lornelor.cloudnanyang.m_wz;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.WzQuestionCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 问政发布时选择问题分类的底部弹窗，选中后经 OnSelectCategory 回调
 */
public class PopupForCategory extends PopupWindow {
    public interface OnSelectCategory {
        void onSelect(WzQuestionCategory.ResultBean resultBean);
    }

    private final Activity activity;
    private final ListView listView;

    public PopupForCategory(Activity activity) {
        super(activity);
        this.activity = activity;
        View popView = View.inflate(activity, R.layout.pop_wz_question_category, null);
        listView = popView.findViewById(R.id.listview);
        popView.findViewById(R.id.closetext).setOnClickListener(v -> dismiss());
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The empty ColorDrawable gives the window a background, which PopupWindow needs for
        // outside touches and the back key to dismiss it on older Android versions.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void show(WzQuestionCategory category, final OnSelectCategory onSelectCategory) {
        // A null category or null result shows an empty list instead of throwing.
        final List<WzQuestionCategory.ResultBean> items = category == null || category.getResult() == null
                ? new ArrayList<>() : category.getResult();
        List<String> names = new ArrayList<>();
        // names[i] is the display text for items[i]; the click handler relies on this index match.
        for (WzQuestionCategory.ResultBean item : items) {
            names.add(item.getTypeName());
        }
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The popup is dismissed before the callback runs, so the callback sees it already
            // closed.
            dismiss();
            // onSelectCategory is not checked here; a null listener throws only when an item is
            // tapped.
            onSelectCategory.onSelect(items.get(position));
        });
        // Anchored to the window's decor view at the bottom, with no offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
