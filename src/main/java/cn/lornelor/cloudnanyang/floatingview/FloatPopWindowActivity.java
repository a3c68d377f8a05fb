/*
 * Plays a one-off shrink-and-fade animation on its content view, then finishes itself without a
 * closing transition.
 */
package cn.lornelor.cloudnanyang.floatingview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.lornelor.cloudnanyang.R;

/**
 * Short see-through screen shown when a post starts publishing: its content shrinks toward the
 * floating window's corner and fades, then the screen closes.
 */
public class FloatPopWindowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.float_view_activity);
        final View view = findViewById(R.id.view_float);
        // Posted so the view has been laid out and getWidth() returns its real width for the
        // pivot.
        view.post(new Runnable() {
            @Override
            public void run() {
                // With the pivot at the top-right corner, the view shrinks to 20% toward that
                // corner over 500 ms while it fades out.
                view.setPivotX(view.getWidth());
                view.setPivotY(0);
                view.animate().scaleX(0.2f).scaleY(0.2f).alpha(0f).setDuration(500)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                                // Zero animations stop a system exit transition from playing after
                                // the custom one.
                                overridePendingTransition(0, 0);
                            }
                        }).start();
            }
        });
    }
}
