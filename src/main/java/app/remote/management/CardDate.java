/*
 * Year, month and day value with a 1-based month that can check itself against the default
 * Calendar; the no-argument constructor fills in today's date.
 */
package app.remote.management;

import flexjson.JSON;

import java.util.Calendar;

public class CardDate {

    private int year;
    private int month;
    private int day;

    public CardDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @JSON(include = false)
    public boolean isValid() {
        Calendar date = Calendar.getInstance();
        // Clearing every field makes the day-of-month range below depend only on the year and
        // month set here.
        date.clear();
        // An all-zero date is accepted before any other check.
        if(year == 0 && month == 0 && day == 0) {
            return true;
        }
        // Only years after 2000 go on to be checked; year 2000 or any earlier non-zero date
        // returns false.
        if (getYear() > 2000) {
            date.set(Calendar.YEAR, getYear());
            if (month < 1 || month > 12) {
                return false;
            }
            // Calendar months are 0-based, so month 2 is set as 1; with year 2024 the maximum is
            // 29, so day 30 returns false.
            date.set(Calendar.MONTH, month - 1);
            int maxDayMonth = date.getActualMaximum(Calendar.DAY_OF_MONTH);
            int minDayMonth = date.getActualMinimum(Calendar.DAY_OF_MONTH);
            if (!(minDayMonth <= day && day <= maxDayMonth)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "Date{" +
                "Year=" + year +
                ", Day=" + day +
                ", Month=" + month +
                '}';
    }

    public CardDate() {
        Calendar date = Calendar.getInstance();
        year = date.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so January reads 0 and is stored as 1.
        month = date.get(Calendar.MONTH) + 1;
        day = date.get(Calendar.DAY_OF_MONTH);
    }
}
