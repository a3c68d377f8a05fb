/*
 * Receives the edited time and the pressed confirm view; the cancel button never calls it.
 */
package cn.lornelor.cloudnanyang.pickview.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Called with the chosen time when the time picker is confirmed.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
