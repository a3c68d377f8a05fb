// Stand-in for TSnackbar (com.androidadvance.topsnackbar.TSnackbar): a bar shown at the top of a
// FrameLayout parent (e.g. the decor view) for a while, then removed; the app adds its own content to it.
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TSnackbar {
    public static final int LENGTH_SHORT = -1;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new SnackbarLayout(parent.getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (!TextUtils.isEmpty(text)) {
            TextView message = new TextView(parent.getContext());
            message.setText(text);
            view.addView(message);
        }
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        View v = view;
        while (!(v instanceof FrameLayout)) {
            ViewParent p = v.getParent();
            if (!(p instanceof View)) break;
            v = (View) p;
        }
        return new TSnackbar(v instanceof FrameLayout ? (ViewGroup) v : (ViewGroup) view, text, duration);
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (view.getParent() == null) parent.addView(view);
        view.removeCallbacks(hide);
        // Any duration other than LENGTH_SHORT hides after 2750 ms, and the bar appears and leaves
        // without animation. In the Snackbar design this class follows, an indefinite duration
        // never hides on its own.
        view.postDelayed(hide, duration == LENGTH_SHORT ? 1500 : 2750);
    }

    public void dismiss() {
        view.removeCallbacks(hide);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }
    }
}
