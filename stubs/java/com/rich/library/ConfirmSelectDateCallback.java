// Stand-in for the calendar range picker library (com.rich.library.ConfirmSelectDateCallback): what the
// user confirmed, one day or a start/end range.
package com.rich.library;

public interface ConfirmSelectDateCallback {
    void selectSingleDate(DayTimeEntity startDate);

    void selectMultDate(DayTimeEntity startDate, DayTimeEntity endDate);
}
