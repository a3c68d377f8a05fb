// Stand-in for the calendar range picker library (com.rich.library.DayTimeEntity): a picked day; month is
// 0-based like java.util.Calendar, and the positions say where the day sits in the picker.
package com.rich.library;

public class DayTimeEntity {
    public int year;
    public int month;
    public int day;
    public int monthPosition;
    public int dayPosition;

    public DayTimeEntity(int year, int month, int day, int monthPosition, int dayPosition) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.monthPosition = monthPosition;
        this.dayPosition = dayPosition;
    }
}
