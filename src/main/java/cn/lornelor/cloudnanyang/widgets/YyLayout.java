/*
 * Shows a booking label that reads 预约 or 已预约 in different colours by selected state, implementing
 * GzStateInterface over the view's own selected flag.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.useraction.GzStateInterface;

public class YyLayout extends LinearLayout implements GzStateInterface {
    TextView gztext;
    public YyLayout(Context context) {
        super(context);
        init(context,null);
    }

    public YyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);

    }
    private void init(Context context, AttributeSet attrs) {
        // The GzLayout attributes are obtained and recycled without being read, so XML attributes
        // do not change the label.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GzLayout);
        View view = inflate(context, R.layout.layout_yuyue, this);
        gztext = view.findViewById(R.id.gztext);
        typedArray.recycle();
    }

    public YyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    @Override
    public boolean isSelected() {
        return super.isSelected();
    }

    @Override
    public void setSelected(boolean selected, boolean withAnim) {
        // The view's selected state is set first, so isSelected reports the new value; withAnim is
        // ignored.
        super.setSelected(selected);
        if(selected){
            gztext.setText("已预约");
            gztext.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        }else {
            gztext.setText("预约");
            gztext.setTextColor(getContext().getResources().getColor(R.color.live_yy_text_color));
        }
    }

    @Override
    public void setSelected(boolean selected, String tag, boolean withAnim) {
        // The tag is ignored; both overloads end in the same text and colour update.
        setSelected(selected,withAnim);
    }
}
