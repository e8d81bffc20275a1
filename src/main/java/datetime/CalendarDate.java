/*
 * Declares a mutable date-time value with year-to-millisecond fields, a time zone, validity and
 * leniency flags, a leap-year test and conversion to Calendar.
 */
package datetime;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Extends raw Comparable, so compareTo takes a plain Object.
 */
public interface CalendarDate extends Comparable {
    boolean isValid();
    int getYear();
    int getMonth();
    int getDay();
    int getHour();
    int getMinute();
    int getSecond();
    int getMillisecond();
    boolean isLenient();
    void    setYear(int year);
    void    setMonth(int month);
    void    setDay(int day);
    void    setHour(int hour);
    void    setMinute(int minute);
    void    setSecond(int second);
    void    setMillisecond(int millisecond);
    TimeZone getTimeZone();
    void     setTimeZone(TimeZone newTimeZone);
    boolean  isLeapYear();
    Calendar toCalendar();
}
