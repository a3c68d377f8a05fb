// Stand-in for HeartLayout (tyrantgit.widget.HeartLayout). The app only declares it in a layout and a view
// binding, so it is a plain container.
package tyrantgit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Has no addHeart methods, unlike the library class, so it draws no hearts.
 */
public class HeartLayout extends RelativeLayout {
    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
