/*
 * Builds lists of WeekBean entries for calendar days, each holding a formatted date, a weekday
 * name and the day's start as Unix seconds. One method walks back a given number of days from
 * today, another walks forward across a date range, and a third steps back a week at a time from
 * today. Both backward walks reverse their lists, so the results run oldest first. getInstance
 * hands out one lazily created shared instance.
 */
package cn.lornelor.cloudnanyang.model;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

public class RecentyBusiness {

    private static RecentyBusiness biz;

    /**
     * Starts at local midnight today and steps back one day per loop; for days = 3 on a Wednesday,
     * the reversed result is Monday, Tuesday, Wednesday. A days of 0 gives an empty list, and a
     * negative value makes the ArrayList constructor throw.
     */
    public List<WeekBean> recentlyDays(int days){

        List<WeekBean> list = new ArrayList<>(days);

        Calendar instance = new GregorianCalendar();

        int year = instance.get(Calendar.YEAR);

        int month = instance.get(Calendar.MONTH);

        int day = instance.get(Calendar.DAY_OF_MONTH);

        // Rebuilding the calendar from year, month and day drops the time of day, so each
        // timestamp is midnight in the default time zone.
        Calendar nowTime = new GregorianCalendar(year, month, day);


        // The pattern puts the ten-character date first, then a space, then the weekday name,
        // which is why substring(0, 10) and substring(11) split it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd EEEE");
        for(int i=0;i<days;i++){

            String format = sdf.format(nowTime.getTime());
            LogUtils.i("jfdlsjalfd",format);

            String n_y_r = format.substring(0, 10);
            String xingqi = format.substring(11);
            // Milliseconds divided by 1000 and cast to int give Unix seconds.
            int time = (int) (nowTime.getTime().getTime() / 1000);
            list.add(new WeekBean(xingqi, n_y_r, time));
            nowTime.add(Calendar.DATE, -1);
        }

        Collections.reverse(list);
        return list;
    }

    /**
     * Months are zero-based, as in Calendar. The begin day is included and the end day is not, so
     * a begin on or after the end gives an empty list; a begin on the 1st and an end on the 4th
     * gives the 1st, 2nd and 3rd.
     */
    public List<WeekBean> recentlyDays(int year,int month,int day,int nowYear,int nowMonth,int nowDay){

        List<WeekBean> list = new ArrayList<>(7);

        Calendar beginTime = new GregorianCalendar(year, month, day);

        Calendar endTime = new GregorianCalendar(nowYear, nowMonth, nowDay);


        // Copies only the date of beginTime, so the loop moves a separate calendar and leaves
        // beginTime as it is.
        Calendar nowTime = new GregorianCalendar(beginTime.get(Calendar.YEAR), beginTime.get(Calendar.MONTH), beginTime.get(Calendar.DAY_OF_MONTH));

        // EE gives the short weekday form, while the other two methods use EEEE for the full name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd EE");



        while (nowTime.before(endTime)){

            String format = sdf.format(nowTime.getTime());
            LogUtils.i("jfdlsjalfd",format);

            String n_y_r = format.substring(0, 10);
            String xingqi = format.substring(11);
            int time = (int) (nowTime.getTime().getTime() / 1000);
            list.add(new WeekBean(xingqi, n_y_r, time));
            nowTime.add(Calendar.DATE, 1);
        }

        return list;
    }

    /**
     * Takes midnight today and moves back seven days per step, so every entry falls on today's
     * weekday, and the reversed list ends with today.
     */
    public List<WeekBean> recentlyWeeks(int weeks) {

        List<WeekBean> list = new ArrayList<>(weeks);

        Calendar calendar = new GregorianCalendar();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar nowDay = new GregorianCalendar(year, month, day);

        int n_now = nowDay.get(Calendar.WEEK_OF_YEAR);
        int d_now = nowDay.get(Calendar.DAY_OF_WEEK);



        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd EEEE");

        for(int i = 0;i<weeks;i++){

            String format = sdf.format(nowDay.getTime());
            LogUtils.i("jfdlsjalfd",format);

            String n_y_r = format.substring(0, 10);
            String xingqi = format.substring(11);
            int time = (int) (nowDay.getTime().getTime() / 1000);
            list.add(new WeekBean(xingqi, n_y_r, time));
            nowDay.add(Calendar.WEEK_OF_YEAR, -1);
        }

        Collections.reverse(list);
        return list;
    }

    private RecentyBusiness() {

    }

    /**
     * synchronized stops two threads from each creating an instance on first use.
     */
    public static synchronized RecentyBusiness getInstance() {

        if (null == biz) {

            biz = new RecentyBusiness();
        }

        return biz;
    }
}
