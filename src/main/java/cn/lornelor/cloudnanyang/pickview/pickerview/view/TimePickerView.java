/*
 * Construction builds the dialog, fixes the allowed range, styles six wheels and sets mCurrent,
 * then hands off to initOne or initTwo. After that one loop runs: a wheel settling calls
 * onWheelChanged, which writes all six wheels into mCurrent, clamps it and calls showTime to
 * refill and reselect the wheels. mCurrent is the Calendar being edited; in the start/end picker
 * it is the very object mTwoStart or mTwoEnd, so wheel edits land in whichever date was last
 * tapped.
 */
package cn.lornelor.cloudnanyang.pickview.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pickview.contrarywind.view.WheelView;
import cn.lornelor.cloudnanyang.pickview.pickerview.builder.TimePickerBuilder;

/**
 * Time picker built by a TimePickerBuilder: wheels for the shown parts of a date and time within
 * the allowed range. The plain picker has 取消 / 确定 and reports the chosen time; the start/end
 * picker edits the start or the end date (the tapped one) and reports both as "yyyy-MM-dd".
 */
public class TimePickerView {
    /**
     * Parallel arrays indexed 0 to 5 as year, month, day, hour, minute, second; builder.type and
     * builder.labels use the same order.
     */
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder mBuilder;
    private final Dialog mDialog;
    private final WheelView[] mWheels = new WheelView[6];
    private final Calendar mStart, mEnd;
    private final SimpleDateFormat mDay = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * mCurrent is not a copy of mTwoStart or mTwoEnd but the same object, which updateTwo tests
     * with ==.
     */
    private Calendar mCurrent, mTwoStart, mTwoEnd;
    private TextView mStartText, mEndText;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        mDialog = new Dialog(mBuilder.context, R.style.dialog_pop_center);
        LayoutInflater inflater = LayoutInflater.from(mBuilder.context);
        View content;
        // A start/end listener selects the combined layout; otherwise a top bar with cancel and
        // confirm is stacked above the wheels in a vertical column.
        if (mBuilder.listenerTwo != null) {
            content = inflater.inflate(R.layout.my_pickerview_time, null);
        } else {
            LinearLayout column = new LinearLayout(mBuilder.context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(inflater.inflate(R.layout.include_pickerview_topbar, column, false));
            column.addView(inflater.inflate(R.layout.pickerview_time, column, false));
            content = column;
        }
        content.setBackgroundColor(mBuilder.bgColor);
        mDialog.setContentView(content);
        mDialog.setCanceledOnTouchOutside(mBuilder.outSideCancelable);
        // When the window is null, gravity and full-width layout are skipped.
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(mBuilder.dialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Bounds are clones, so clamping never changes the builder's Calendars; a missing bound
        // defaults to midnight 1900-01-01 or 2100-12-31.
        mStart = mBuilder.startDate != null ? (Calendar) mBuilder.startDate.clone() : at(1900, 0, 1);
        mEnd = mBuilder.endDate != null ? (Calendar) mBuilder.endDate.clone() : at(2100, 11, 31);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = content.findViewById(IDS[i]);
            mWheels[i] = wheel;
            wheel.setVisibility(mBuilder.type[i] ? View.VISIBLE : View.GONE);
            // The year wheel never cycles, since its items are a fixed span of years; hidden
            // wheels are still filled and read.
            wheel.setCyclic(mBuilder.cyclic && i > 0);
            wheel.setTextSize(mBuilder.contentTextSize);
            wheel.setLineSpacingMultiplier(mBuilder.lineSpacingMultiplier);
            wheel.setTextColorCenter(mBuilder.textColorCenter);
            wheel.setTextColorOut(mBuilder.textColorOut);
            wheel.setDividerColor(mBuilder.dividerColor);
            // Without centre labels, range appends the unit to every item instead.
            if (mBuilder.centerLabel) wheel.setLabel(mBuilder.labels[i]);
            wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onWheelChanged();
                }
            });
        }
        TextView title = content.findViewById(R.id.tvTitle);
        title.setText(mBuilder.titleText);
        title.setTextColor(mBuilder.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.titleSize);
        // mCurrent must be set here, before initTwo, because parse clones it as the fallback for a
        // missing or unparsable date.
        mCurrent = clamp(mBuilder.date != null ? (Calendar) mBuilder.date.clone() : Calendar.getInstance());
        if (mBuilder.listenerTwo != null) initTwo(content);
        else initOne(content);
    }

    private static Calendar at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field so the result is midnight; the month is zero-based, so 11 is
        // December.
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private void initOne(View content) {
        View bar = content.findViewById(R.id.rv_topbar);
        if (bar != null) bar.setBackgroundColor(mBuilder.titleBgColor);
        TextView cancel = content.findViewById(R.id.btnCancel);
        cancel.setText(mBuilder.cancelText);
        cancel.setTextColor(mBuilder.cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = content.findViewById(R.id.btnSubmit);
        submit.setText(mBuilder.submitText);
        submit.setTextColor(mBuilder.submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports mCurrent as left by the last wheel change; the listener may be null, and
                // the dialog closes either way.
                if (mBuilder.listener != null) mBuilder.listener.onTimeSelect(mCurrent.getTime(), v);
                dismiss();
            }
        });
        showTime(mCurrent);
    }

    private void initTwo(View content) {
        // Each date is a separate clone clamped to the range, so editing one leaves the other
        // unchanged.
        mTwoStart = clamp(parse(mBuilder.startTime));
        mTwoEnd = clamp(parse(mBuilder.endTime));
        mStartText = content.findViewById(R.id.btn_start_time);
        mEndText = content.findViewById(R.id.btn_end_time);
        mStartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a date makes it the edited object, reloads the wheels from it and moves
                // the selected highlight to it.
                mCurrent = mTwoStart;
                showTime(mCurrent);
                updateTwo();
            }
        });
        mEndText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrent = mTwoEnd;
                showTime(mCurrent);
                updateTwo();
            }
        });
        content.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates are formatted as "yyyy-MM-dd", so the time of day is dropped.
                mBuilder.listenerTwo.onTimeSelect(mDay.format(mTwoStart.getTime()), mDay.format(mTwoEnd.getTime()), v);
                dismiss();
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        content.findViewById(R.id.img_close).setOnClickListener(close);
        content.findViewById(R.id.rl_delete).setOnClickListener(close);
        // The start date is edited first.
        mCurrent = mTwoStart;
        showTime(mCurrent);
        updateTwo();
    }

    private Calendar parse(String text) {
        // Starts from a copy of mCurrent; a successful parse replaces the whole time, so
        // "2024-03-05" gives midnight on that day.
        Calendar c = (Calendar) mCurrent.clone();
        if (text != null && !text.isEmpty()) {
            try {
                c.setTime(mDay.parse(text));
            } catch (ParseException ignored) {
                // keep the picker's own date
            }
        }
        return c;
    }

    private void updateTwo() {
        mStartText.setText(mDay.format(mTwoStart.getTime()));
        mEndText.setText(mDay.format(mTwoEnd.getTime()));
        // Identity, not date equality: when both hold the same day, only the edited one is
        // selected.
        mStartText.setSelected(mCurrent == mTwoStart);
        mEndText.setSelected(mCurrent == mTwoEnd);
    }

    private Calendar clamp(Calendar c) {
        // Changes and returns the same Calendar: a time before mStart takes mStart's instant, one
        // after mEnd takes mEnd's.
        if (c.before(mStart)) c.setTimeInMillis(mStart.getTimeInMillis());
        if (c.after(mEnd)) c.setTimeInMillis(mEnd.getTimeInMillis());
        return c;
    }

    private List<String> range(int from, int to, int index) {
        List<String> list = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            // Hours, minutes and seconds are padded to two digits, so 7 becomes "07"; years,
            // months and days are not.
            String text = index >= 3 && v < 10 ? "0" + v : String.valueOf(v);
            list.add(mBuilder.centerLabel ? text : text + mBuilder.labels[index]);
        }
        return list;
    }

    /** Fills the wheels for the given time and selects its parts. */
    private void showTime(Calendar c) {
        // The day wheel's length follows c's month, so February 2024 gets 29 items; this is why
        // showTime runs again after every change.
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int[][] bounds = {{mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR)}, {1, 12}, {1, days}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            mWheels[i].setItems(range(bounds[i][0], bounds[i][1], i));
            // Calendar months run 0 to 11 but the wheel shows 1 to 12, so 1 is added; subtracting
            // the lower bound turns a value into an item index, so year 2024 with a 1900 start is
            // index 124.
            int value = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            mWheels[i].setSelectedIndex(value - bounds[i][0]);
        }
    }

    /** Reads the wheels into the time being edited, keeping the day valid and the time in range. */
    private void onWheelChanged() {
        Calendar c = mCurrent;
        int year = mStart.get(Calendar.YEAR) + mWheels[0].getSelectedIndex();
        int month = mWheels[1].getSelectedIndex();
        // The day is set to 1 before year and month so an old day cannot overflow into the next
        // month; going from 31 January to February 2023 then sets day min(31, 28) = 28.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, Math.min(mWheels[2].getSelectedIndex() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // For hour, minute and second the item index equals the value, because those wheels start
        // at 0.
        c.set(Calendar.HOUR_OF_DAY, mWheels[3].getSelectedIndex());
        c.set(Calendar.MINUTE, mWheels[4].getSelectedIndex());
        c.set(Calendar.SECOND, mWheels[5].getSelectedIndex());
        // Clamping can move the time, so the wheels are refilled from c; the start/end labels are
        // refreshed only when they exist, and the listener receives the clamped time.
        clamp(c);
        showTime(c);
        if (mStartText != null) updateTwo();
        if (mBuilder.changeListener != null) mBuilder.changeListener.onTimeSelectChanged(c.getTime());
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
