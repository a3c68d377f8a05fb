/*
 * Adds nothing to AppCompatImageView; its two constructors, for code and for layout inflation with
 * attributes, pass straight to the parent.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片列表条目中的图片控件
 */
public class ChangeGasStationImageView extends AppCompatImageView {
    public ChangeGasStationImageView(Context context) {
        super(context);
    }

    public ChangeGasStationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
