/*
 * Sets only listenerTwo and leaves listener null, which makes build() produce the start/end date
 * layout; every other option comes from TimePickerBuilder unchanged.
 */
package cn.lornelor.cloudnanyang.pickview.pickerview.builder;

import android.content.Context;

import cn.lornelor.cloudnanyang.pickview.pickerview.listener.OnTimeSelectListenerTwo;

/**
 * Builder of the picker for a start and an end date.
 */
public class TimePickerTwoBuilder extends TimePickerBuilder {

    public TimePickerTwoBuilder(Context context, OnTimeSelectListenerTwo listener) {
        super(context);
        listenerTwo = listener;
    }
}
