/*
 * Viewfinder drawn over the barcode scanner preview; it adds nothing to ViewfinderView and only
 * offers the constructor used for inflation.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * Viewfinder over the QR scanner preview (layout_zxing).
 */
public class CustomZxingView extends ViewfinderView {

    public CustomZxingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
