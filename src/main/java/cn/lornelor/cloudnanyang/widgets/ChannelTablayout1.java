/*
 * Tab strip for the film detail screen that can write a comment count into the text of the last
 * tab's custom view.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

/**
 * Tabs of the film detail screen (video | discussion); setCommentNums shows the comment count on
 * the last tab.
 */
public class ChannelTablayout1 extends FilmChannelTablayout {

    public ChannelTablayout1(Context context) {
        super(context);
    }

    public ChannelTablayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelTablayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCommentNums(int size) {
        Tab tab = getTabAt(getTabCount() - 1);
        // Does nothing when there are no tabs, or when the last tab has no custom view or no
        // R.id.text in it.
        if (tab == null || tab.getCustomView() == null) return;
        TextView text = tab.getCustomView().findViewById(R.id.text);
        if (text == null) return;
        // Strips any trailing number and the spaces before it, so repeated calls replace the count
        // instead of appending; e.g. "讨论 12" becomes "讨论", then size 5 gives "讨论 5" and size 0
        // leaves "讨论".
        String title = text.getText().toString().replaceAll("\\s*\\d+$", "");
        text.setText(size > 0 ? title + " " + size : title);
    }
}
