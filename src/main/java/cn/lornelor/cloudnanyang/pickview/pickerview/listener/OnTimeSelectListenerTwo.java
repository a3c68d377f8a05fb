/*
 * TimePickerView calls only the string form, passing the clicked confirm view; it never calls the
 * Date form.
 */
package cn.lornelor.cloudnanyang.pickview.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Results of the start/end time picker: the dates as "yyyy-MM-dd" text when confirmed.
 */
public interface OnTimeSelectListenerTwo {
    void onTimeSelect(Date date, View v);

    void onTimeSelect(String start, String end, View v);
}
