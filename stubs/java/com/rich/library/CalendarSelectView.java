// Stand-in for the calendar range picker library (com.rich.library.CalendarSelectView): a scrolling list of
// month grids between two dates. The first tap picks the start day, a later tap the end day; the confirm
// button reports one day or the range to the ConfirmSelectDateCallback.
package com.rich.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarSelectView extends LinearLayout {
    private static final int SELECTED = 0xFFFF6633;
    private static final int IN_RANGE = 0x33FF6633;

    private final LinearLayout months;
    private final List<TextView> dayCells = new ArrayList<>();
    private DayTimeEntity start, end;
    private ConfirmSelectDateCallback confirmCallback;

    public CalendarSelectView(Context context) {
        this(context, null);
    }

    public CalendarSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ScrollView scroll = new ScrollView(context);
        months = new LinearLayout(context);
        months.setOrientation(VERTICAL);
        scroll.addView(months);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, dp(360)));
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(Color.WHITE);
        confirm.setBackgroundColor(SELECTED);
        confirm.setPadding(0, dp(12), 0, dp(12));
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmCallback == null || start == null) return;
                if (end == null) {
                    confirmCallback.selectSingleDate(start);
                } else {
                    confirmCallback.selectMultDate(start, end);
                }
            }
        });
        addView(confirm, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setConfirmCallback(ConfirmSelectDateCallback callback) {
        confirmCallback = callback;
    }

    /**
     * Shows every month from startCalendar to endCalendar; only the days between the two dates can be
     * picked. A preselected start day and a last pickable day apply when their day is above 0.
     */
    public void setCalendarRange(Calendar startCalendar, Calendar endCalendar,
                                 DayTimeEntity selectDay, DayTimeEntity maxSelectDay) {
        months.removeAllViews();
        dayCells.clear();
        start = end = null;
        long first = dayKey(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
        long last = dayKey(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
        if (maxSelectDay != null && maxSelectDay.day > 0) {
            last = Math.min(last, dayKey(maxSelectDay.year, maxSelectDay.month, maxSelectDay.day));
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), 1);
        int monthPosition = 0;
        while (dayKey(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1)
                <= dayKey(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), 1)) {
            addMonth(month, monthPosition++, first, last);
            month.add(Calendar.MONTH, 1);
        }
        if (selectDay != null && selectDay.day > 0) start = selectDay;
        refresh();
    }

    private void addMonth(Calendar month, int monthPosition, long first, long last) {
        Context context = getContext();
        final int year = month.get(Calendar.YEAR), monthOfYear = month.get(Calendar.MONTH);
        TextView title = new TextView(context);
        title.setText(year + "年" + (monthOfYear + 1) + "月");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, dp(10), 0, dp(6));
        months.addView(title);
        months.addView(row(new String[]{"日", "一", "二", "三", "四", "五", "六"}));
        int lead = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int cell = 0; cell < lead + days; cell++) {
            if (cell % 7 == 0) {
                week = row(null);
                months.addView(week);
            }
            TextView text = cell(week);
            int day = cell - lead + 1;
            if (day < 1) continue;
            text.setText(String.valueOf(day));
            long key = dayKey(year, monthOfYear, day);
            final DayTimeEntity entity = new DayTimeEntity(year, monthOfYear, day, monthPosition, cell);
            text.setTag(entity);
            if (key < first || key > last) {
                text.setTextColor(Color.LTGRAY);
                continue;
            }
            dayCells.add(text);
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(entity);
                }
            });
        }
        while (week != null && week.getChildCount() < 7) cell(week);
    }

    private void pick(DayTimeEntity day) {
        if (start == null || end != null || key(day) < key(start)) {
            start = day;
            end = null;
        } else {
            end = day;
        }
        refresh();
    }

    private void refresh() {
        for (TextView cell : dayCells) {
            long k = key((DayTimeEntity) cell.getTag());
            boolean edge = (start != null && k == key(start)) || (end != null && k == key(end));
            boolean inside = start != null && end != null && k > key(start) && k < key(end);
            cell.setBackgroundColor(edge ? SELECTED : inside ? IN_RANGE : Color.TRANSPARENT);
            cell.setTextColor(edge ? Color.WHITE : Color.DKGRAY);
        }
    }

    private LinearLayout row(String[] labels) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        if (labels != null) {
            for (String label : labels) cell(row).setText(label);
        }
        return row;
    }

    private TextView cell(LinearLayout row) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, dp(8), 0, dp(8));
        row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return text;
    }

    private static long key(DayTimeEntity d) {
        return dayKey(d.year, d.month, d.day);
    }

    private static long dayKey(int year, int month, int day) {
        return year * 10000L + month * 100L + day;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
