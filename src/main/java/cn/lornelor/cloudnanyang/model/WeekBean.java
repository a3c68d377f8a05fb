/*
 * Holds one day's entry: a weekday name, a yyyy.MM.dd date string, and the day's start and noon as
 * Unix seconds. RecentyBusiness fills the first three through the constructor, which also derives
 * the noon value.
 */
package cn.lornelor.cloudnanyang.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WeekBean {

    /**
     * Used only by toString, to print the two stored times in a readable form.
     */
    static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

    String xingqi;
    String n_y_r;
    int dayBeginTime;
    int dayNoonTime;

    public int getDayNoonTime() {
        return dayNoonTime;
    }

    public void setDayNoonTime(int dayNoonTime) {
        this.dayNoonTime = dayNoonTime;
    }

    public WeekBean(String xingqi, String n_y_r, int dayBeginTime) {
        this.xingqi = xingqi;
        this.n_y_r = n_y_r;
        this.dayBeginTime = dayBeginTime;

        // Noon is start plus 43200 seconds, so a start of 1700000000 gives 1700043200;
        // setDayBeginTime does not recompute it.
        this.dayNoonTime = dayBeginTime + 43200;//12小时时间
    }

    @Override
    public String toString() {
        // Seconds are multiplied by 1000L, so the product is a long and cannot overflow int.
        return "WeekBean{" +
                "name='" + xingqi + '\'' +
                ", n_y_r='" + n_y_r + '\'' +
                ", dayBeginTime=" + simpleDateFormat.format(new Date(dayBeginTime*1000L)) +
                ", dayNoonTime=" + simpleDateFormat.format(new Date(dayNoonTime*1000L)) +
                '}';
    }

    public String getXingqi() {
        return xingqi;
    }

    /**
     * Replaces the long weekday prefix 星期 with the short 周, so 星期一 becomes 周一; a name without that
     * prefix comes back unchanged.
     */
    public String getXingqi2Zhou() {
        return xingqi.replace("星期","周");
    }

    public void setXingqi(String xingqi) {
        this.xingqi = xingqi;
    }

    public String getN_y_r() {
        return n_y_r;
    }

    public void setN_y_r(String n_y_r) {
        this.n_y_r = n_y_r;
    }

    public int getDayBeginTime() {
        return dayBeginTime;
    }

    public void setDayBeginTime(int dayBeginTime) {
        this.dayBeginTime = dayBeginTime;
    }
}
