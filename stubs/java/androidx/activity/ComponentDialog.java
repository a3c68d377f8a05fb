// Stand-in for androidx.activity.ComponentDialog (activity >= 1.5; the served activity 1.2.4 lacks it):
// a plain Dialog; getOnBackInvokedDispatcher() comes from the framework Dialog (API 33+).
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

/**
 * Unlike the AndroidX class, this plain Dialog has no lifecycle and no back-press dispatcher.
 */
public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context) {
        super(context);
    }

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
