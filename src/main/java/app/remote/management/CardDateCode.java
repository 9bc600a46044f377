/*
 * Builds today's date from the default Calendar as a six-character YYMMDD string and wraps it with
 * CardExpiry.of.
 */
package app.remote.management;

import java.util.Calendar;

public class CardDateCode {

    // Current date as a YYMMDD code
    public static CardExpiry currentDateCode() {
        Calendar cal = Calendar.getInstance();
        // Two-digit year: 2031 gives 31, while a year before 2000 goes negative and is rejected.
        int year = cal.get(Calendar.YEAR) - 2000;
        if (year < 0) {
            throw new BaseException("Unable to retrieve the current year");
        }
        // Calendar months are zero-based, so January (0) becomes 1.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String yearStr = padTwoDigits(String.valueOf(year));
        String monthStr = padTwoDigits(String.valueOf(month));
        String dayStr = padTwoDigits(String.valueOf(day));

        return CardExpiry.of(yearStr + monthStr + dayStr);
    }

    /**
     * Prefixes a single character with 0, so 7 becomes 07. Longer strings pass through unchanged.
     */
    private static String padTwoDigits(String value) {
        if (value.length() == 1) {
            return "0" + value;
        }

        return value;
    }
}
