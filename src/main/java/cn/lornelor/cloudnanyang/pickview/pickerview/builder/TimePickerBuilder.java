/*
 * Holds every option of a time picker in public fields that TimePickerView reads directly when
 * build() hands it this builder; each setter stores one value and returns the builder for
 * chaining. Which picker is built depends on which listener is set: the public constructor sets
 * the single-date listener, the package-only one leaves both unset for TimePickerTwoBuilder.
 * Nothing is checked here; defaults for missing dates, range limits and clamping all happen in
 * TimePickerView.
 */
package cn.lornelor.cloudnanyang.pickview.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import java.util.Calendar;

import cn.lornelor.cloudnanyang.pickview.pickerview.listener.OnTimeSelectChangeListener;
import cn.lornelor.cloudnanyang.pickview.pickerview.listener.OnTimeSelectListener;
import cn.lornelor.cloudnanyang.pickview.pickerview.listener.OnTimeSelectListenerTwo;
import cn.lornelor.cloudnanyang.pickview.pickerview.view.TimePickerView;

/**
 * Collects the look and range of a time picker; build() makes the picker.
 */
public class TimePickerBuilder {
    public final Context context;
    public OnTimeSelectListener listener;
    public OnTimeSelectListenerTwo listenerTwo;
    public OnTimeSelectChangeListener changeListener;
    /**
     * Index order is year, month, day, hour, minute, second, shared with labels and with the
     * view's wheel ids; the default shows the date only.
     */
    public boolean[] type = {true, true, true, false, false, false};
    public String cancelText = "取消", submitText = "确定", titleText = "";
    public int titleSize = 18, contentTextSize = 16;
    public int titleColor = Color.BLACK, submitColor = Color.BLUE, cancelColor = Color.BLUE;
    public int titleBgColor = Color.WHITE, bgColor = Color.WHITE;
    public int dividerColor = 0xFFDDDDDD, textColorOut = 0xFFAAAAAA, textColorCenter = 0xFF333333;
    public float lineSpacingMultiplier = 2f;
    /**
     * outSideCancelable lets a tap outside the dialog dismiss it; cyclic and dialog start false.
     */
    public boolean outSideCancelable = true, cyclic, centerLabel = true, dialog;
    /**
     * All null by default: a null date means now, and a null range end makes the view use its own
     * bound for that side.
     */
    public Calendar date, startDate, endDate;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    /**
     * Read only by the start/end picker; text that fails to parse as "yyyy-MM-dd" leaves the
     * picker's current time.
     */
    public String startTime, endTime;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Leaves listener null; TimePickerTwoBuilder uses this and sets listenerTwo instead.
     */
    TimePickerBuilder(Context context) {
        this.context = context;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        // The array is stored as given and must have six entries, because TimePickerView reads
        // type[0] to type[5].
        this.type = type;
        return this;
    }

    /**
     * Cancel and confirm texts and colours are applied only in the single-date picker.
     */
    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    /**
     * TimePickerView applies this to every wheel except the year.
     */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    /**
     * Only the single-date picker's top bar uses this colour; bgColor colours the whole content.
     */
    public TimePickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    /** The time shown first. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest time that can be chosen. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Either may be null; TimePickerView then uses midnight 1900-01-01 or 2100-12-31 for that
        // side alone and clamps the shown time into the range.
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        // Order must match type: year, month, day, hours, minutes, seconds.
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** true: units only on the middle row; false: units on every row. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /** true: shown as a centred dialog; false: at the bottom of the screen. */
    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        changeListener = listener;
        return this;
    }

    /** First start date ("yyyy-MM-dd") of a start/end picker. */
    public TimePickerBuilder setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    /** First end date ("yyyy-MM-dd") of a start/end picker. */
    public TimePickerBuilder setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public TimePickerView build() {
        // Each call makes a new picker and dialog from the fields as they are now; call show() on
        // it to display it.
        return new TimePickerView(this);
    }
}
