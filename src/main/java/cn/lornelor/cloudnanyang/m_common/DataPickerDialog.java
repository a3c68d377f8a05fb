/*
 * Shows a bottom-anchored dialog with a calendar range picker that spans from one year ago up to
 * today. Confirming a start and end date passes both to the registered OnPickerListener and then
 * dismisses the dialog. Picking a single date only writes a log entry, so callers receive nothing
 * in that case. The listener can be set or replaced at any time before the user confirms, and the
 * tv_dismiss view closes the dialog without reporting anything.
 */
package cn.lornelor.cloudnanyang.m_common;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.lornelor.cloudnanyang.R;

import com.rich.library.CalendarSelectView;
import com.rich.library.ConfirmSelectDateCallback;
import com.rich.library.DayTimeEntity;

import java.util.Calendar;

public class DataPickerDialog extends Dialog implements View.OnClickListener {
    /**
     * Calendar view from the inflated layout; the constructor configures its confirm callback and
     * its selectable range.
     */
    CalendarSelectView calendarSelectView;
    private Context activity;

    public DataPickerDialog(Context context) {
        super(context, R.style.dialog_bottom_pop);
        this.activity = context;
        setContentView(R.layout.dialog_data_picker);
        findViewById(R.id.tv_dismiss).setOnClickListener(this);
        calendarSelectView = findViewById(R.id.calendar_select);
        // The callback reads the onPickerListener field when it fires, not when it is built, so a
        // listener set after construction still receives the result.
        ConfirmSelectDateCallback callback = new ConfirmSelectDateCallback() {
            @Override
            public void selectSingleDate(DayTimeEntity startDate) {
                Log.e("DataPickerDialog", "Single");
            }

            // Only a confirmed two-date range reaches the listener, and the dialog closes even
            // when no listener is set.
            @Override
            public void selectMultDate(DayTimeEntity startDate, DayTimeEntity endDate) {
                Log.e("DataPickerDialog", "Mult");
                if (onPickerListener != null) {
                    onPickerListener.onPicker(startDate, endDate);
                }
                dismiss();
            }
        };
        calendarSelectView.setConfirmCallback(callback);
        // The lower bound is the current moment minus one calendar year, and the upper bound is
        // the current moment.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.YEAR, -1);

        Calendar endCalendar = Calendar.getInstance();

        // Both entities take the current year and the zero-based Calendar.MONTH value, so for
        // March the month argument is 2.
        DayTimeEntity selectDayTimeEntity = new DayTimeEntity(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), 0, -1, -1);
        DayTimeEntity maxSelectDayTimeEntity = new DayTimeEntity(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), 0, -1, -1);
        calendarSelectView.setCalendarRange(startCalendar, endCalendar, selectDayTimeEntity, maxSelectDayTimeEntity);

        setCanceledOnTouchOutside(true);

        // Anchors the window to the bottom at full screen width, with its height set by the
        // layout's content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dismiss) {
            dismiss();
        }
    }

    /**
     * Null until setOnPickerListener is called; the range callback checks for null before using
     * it.
     */
    private OnPickerListener onPickerListener;

    public OnPickerListener getOnPickerListener() {
        return onPickerListener;
    }

    public void setOnPickerListener(OnPickerListener onPickerListener) {
        this.onPickerListener = onPickerListener;
    }

    public void showPop() {
        show();
    }

    public boolean isShowingPop() {
        return isShowing();
    }

    /**
     * Uses hide() rather than dismiss(), so the window is only made invisible and can be shown
     * again with showPop.
     */
    public void hidePop() {
        hide();
    }

    public interface OnPickerListener {
        void onPicker(DayTimeEntity startDate, DayTimeEntity endDate);
    }
}
