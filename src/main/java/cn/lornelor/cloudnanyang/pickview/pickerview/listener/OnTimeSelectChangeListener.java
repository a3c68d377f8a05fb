/*
 * TimePickerView calls it after every wheel change, with the time already clamped to range.
 */
package cn.lornelor.cloudnanyang.pickview.pickerview.listener;

import java.util.Date;

/**
 * Called each time the wheels of a time picker settle on a new time.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
