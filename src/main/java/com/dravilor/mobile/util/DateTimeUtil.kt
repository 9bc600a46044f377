/*
 * Converts dates and times between backend text forms (yyyyMMdd, yyyy-MM-dd, yyyy-MM-dd HH:mm:ss,
 * HHmm, Unix seconds) and display strings, and builds request dates relative to now. Most methods
 * parse with one SimpleDateFormat and format with another, both created on each call in the
 * default locale; a few use the first locale of the context's resource configuration instead.
 * Today and yesterday labels come from resUtil, chosen through the private isToday and isYesterday
 * helpers. Working-hour checks read a WorkingHours entry for the current weekday. Parse failures
 * reach the caller except in getWeekDayNameInShort and formatKoronaPayHistoryDetailsDate, which
 * return an empty string.
 */
package com.dravilor.mobile.util

import android.annotation.SuppressLint
import android.content.Context
import com.dravilor.mobile.R
import com.dravilor.mobile.i_card_operations_history.util.DateUtil
import com.dravilor.mobile.screen.payment.map.model.WorkingHours
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements DateUtil through the three override methods at the end. context supplies the resource
 * locale for the locale-aware methods, and resUtil supplies the today, yesterday and year_short
 * strings.
 */
class DateTimeUtil(
    var context: Context,
    var resUtil: ResUtil
) : DateUtil {
    // 20210821 -> "21 avgust 2021, Shanba"
    fun formatUzcardHistoryDate(input: Int?): String {
        // input.toString() gives the eight-digit yyyyMMdd text, so 20210821 parses as 21 August
        // 2021. A null Int becomes "null", and parse then throws ParseException. Month and weekday
        // names follow the default locale.
        return SimpleDateFormat("dd MMMM yyyy, EE").format(
            SimpleDateFormat("yyyyMMdd").parse(input.toString())
        )
    }


    // "180316" -> "18:03"
    fun formatUzcardHistoryTime(input: Int?): String {
        // An Int drops leading zeros, so the text is left-padded to six digits: 90316 becomes
        // "090316" and yields "09:03". The last two digits (seconds) are discarded.
        var inputStr = input.toString()
        while (inputStr.length < 6) {
            inputStr = "0$inputStr"
        }

        val hour = inputStr.substring(0, 2)
        val min = inputStr.substring(2, 4)

        return "$hour:$min"
    }

    // "2020-02-07" -> "07 Fev 2020"
    fun formatLoanDate(input: String?): String {
        // Short month names follow the default locale. A null string passed to parse throws
        // instead of returning a value.
        return SimpleDateFormat("dd MMM yyyy").format(
            SimpleDateFormat("yyyy-MM-dd").parse(input)
        )
    }

    // Date -> "07 Fev 2020"
    fun formatLoanDate(input: Date?): String {
        return SimpleDateFormat("dd MMM yyyy").format(input)
    }


    // "2020-02-07" -> "07.02.2020"
    fun formatLoanGraphDate(input: String?): String {
        return SimpleDateFormat("dd.MM.yyyy").format(
            SimpleDateFormat("yyyy-MM-dd").parse(input)
        )
    }

    /**
     * Unlike the String overload, this one writes the yyyy-MM-dd form: 7 Feb 2020 gives
     * "2020-02-07".
     */
    fun formatLoanGraphDate(input: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(input)
    }


    // "2020-02-07" -> "07 Fevral 2020 <year_short>, Juma"
    fun formatLoanHistoryDate(input: String?): String {
        var output = SimpleDateFormat("dd MMMM yyyy, EE").format(
            SimpleDateFormat("yyyy-MM-dd").parse(input.toString())
        )

        // Inserts the localized year abbreviation before every comma. The pattern puts one comma
        // between the year and the weekday, so "07 Fevral 2020, Juma" gets the suffix right after
        // 2020.
        output = output.replace(",", " " + resUtil.getString(R.string.year_short) + ",")
        return output
    }

    // 2022-01-03 to 03.01.2022
    fun formatDepositDate(input: String?): String {
        return SimpleDateFormat("dd.MM.yyyy").format(
            SimpleDateFormat("yyyy-MM-dd").parse(input)
        )
    }

    // 2022-01-03 20:00 to 03.01.2022
    @Throws(ParseException::class)
    fun formatDepositProductDate(input: String?): String {
        // Only the date part is kept; the hour and minute are parsed and then dropped. A string
        // without the time part fails to parse.
        return SimpleDateFormat("dd.MM.yyyy").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm").parse(input)
        )
    }

    // 2022-01-03 20:00 to 20:00
    @Throws(ParseException::class)
    fun formatDepositProductTime(input: String?): String {
        return SimpleDateFormat("HH:mm").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm").parse(input)
        )
    }

    /**
     * format is any SimpleDateFormat pattern supplied by the caller. An invalid pattern throws
     * IllegalArgumentException from the constructor.
     */
    fun formatStatementDate(date: Date, format: String): String {
        return SimpleDateFormat(format).format(date)
    }

    // "20210101" -> Calendar
    fun getStatementDateInCalendarFormat(input: String): Calendar {
        // The parsed date is midnight of that day in the default time zone, so the returned
        // Calendar has zero hour, minute and second.
        var parsedDate = SimpleDateFormat("yyyyMMdd").parse(input)

        val calendar = Calendar.getInstance()
        calendar.time = parsedDate

        return calendar
    }

    // Calendar -> "20211231"
    fun getStatementDateForRequest(input: Calendar): String {
        // Writes the same eight-digit form that getStatementDateInCalendarFormat reads, so the two
        // methods round-trip a day.
        return SimpleDateFormat("yyyyMMdd").format(input.time)
    }

    fun getInquiryDateForRequest(input: Calendar): String {
        return SimpleDateFormat("yyyy-MM-dd").format(input.time)
    }



    // "2020-01-09" -> "09 Yanvar 2020"
    fun formatWalletDate(input: String?): String {
        return SimpleDateFormat("dd MMMM yyyy").format(
            SimpleDateFormat("yyyy-MM-dd").parse(input)
        )
    }


    // "2020-01-09" -> "09 Yan 2020"
    fun formatAccountDate(input: String?): String {
        return SimpleDateFormat("dd MMM yyyy").format(
            SimpleDateFormat("yyyy-MM-dd").parse(input)
        )
    }


    // "2020-01-09 08:15:20" -> "09 Yan 2020"
    fun formatHistoryDate(input: String?): String {
        return SimpleDateFormat("dd MMM yyyy").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input)
        )
    }


    // "2020-01-09 08:15:20" -> "08:15"
    fun formatHistoryTime(input: String?): String {
        return SimpleDateFormat("HH:mm").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input.toString())
        )
    }


    // "2020-01-09" -> "09.01.2020"
    fun formatHistoryPdfDate(input: String?): String {
        return SimpleDateFormat("dd.MM.yyyy").format(
            SimpleDateFormat("yyyy-MM-dd").parse(input)
        )
    }


    // "2020-01-09" -> "09 Yanvar 2020, Payshanba"
    fun formatVisaHistoryDate(input: String?): String {
        return SimpleDateFormat("dd MMMM yyyy, EE").format(
            SimpleDateFormat("yyyy-MM-dd").parse(input.toString())
        )
    }

    // "2021-10-19 08:15:20" -> "19 Oktabr 2021, Seshanba"
    fun formatVisaStatementDate(input: String?): String {
        return SimpleDateFormat("dd MMMM yyyy, EE").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input.toString())
        )
    }

    // "2021-10-19 08:15:20" -> "08:15"
    fun formatVisaStatementTime(input: String?): String {
        return SimpleDateFormat("HH:mm").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input.toString())
        )
    }

    // today -> "08.12.2021"
    fun formatTodaysDate(): String {
        return SimpleDateFormat("dd.MM.yyyy").format(Date())
    }

    // "2020-01-09" -> "Yanvar 2020"
    @Throws(ParseException::class)
    fun formatAccountDateWithoutDay(strDate: String): String {
        // Month names come from the first locale in the app's resource configuration, which can
        // differ from the JVM default locale used by most other methods.
        val locale = context.resources.configuration.locales[0]
        val myFormat = "MMMM yyyy"
        val sdf = SimpleDateFormat(myFormat, locale)

        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        return sdf.format(inputDateFormat.parse(strDate))
    }

    // 90 -> "1:30"
    fun secondsToTime(seconds: Int): String {
        // Integer division splits minutes and seconds: 90 gives 1 and 30, and 65 gives 1 and 5,
        // padded to "05". Hours are not split out, so 3600 gives "60:00".
        val min = seconds / 60
        val sec = seconds % 60

        val secStr = sec.run { if (this < 10) "0" else "" } + sec

        return "$min:$secStr"
    }

    fun formatDepositHistoryDate(input: String?): String {
        return SimpleDateFormat("dd MMMM yyyy, EE").format(
            SimpleDateFormat("yyyy-MM-dd").parse(input.toString())
        )
    }

    // today -> "Bugun"
    // yesterday -> "Kecha"
    // "2020-01-09 08:15:20" -> "09 Yanvar 2020"
    fun formatPushDate(input: String?): String {
        // Null returns an empty string before parsing. A non-null string in another format still
        // throws ParseException.
        if (input == null) {
            return ""
        }

        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input.toString())

        // Today is checked before yesterday, both against the device clock. Any other date falls
        // through to the full date.
        if (isToday(date)) {
            return resUtil.getString(R.string.today)
        } else if (isYesterday(date)) {
            return resUtil.getString(R.string.yesterday)
        } else {
            val outputFormat = SimpleDateFormat("dd MMMM yyyy")
            return outputFormat.format(date)
        }
    }

    fun getWeekDayNameInShort(input: String?): String {
        return try {
            // Any failure, including null input turned into "null", is printed and gives an empty
            // string instead of throwing.
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input.toString())
            SimpleDateFormat("EE").format(date).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // "2020-01-09 08:15:20" -> "08:15"
    fun formatPushTime(input: String?): String {
        if (input == null) {
            return ""
        }

        return SimpleDateFormat("HH:mm").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input.toString())
        )
    }

    // "08/18" -> "1808"
    fun formatCardExpirationFromHumanReadableToBackendFormat(input: String): String {
        // Spaces and the slash are removed first, so "08/18" and "08 / 18" both become "0818". The
        // month is the first two digits and the year the next two, swapped to "1808". Fewer than
        // four digits left throws StringIndexOutOfBoundsException.
        val withoutSpaces = input.replace(" ", "").replace("/", "")

        val month = withoutSpaces.substring(0, 2)
        val year = withoutSpaces.substring(2, 4)

        return "$year$month"
    }

    // "1808" -> "08/18"
    fun formatCardExpirationFromBackendToHumanReadableFormat(input: String, withSpace: Boolean): String {
        // Guards the substring calls below. "1808" gives month "08" and year "18", joined as
        // "08/18" or "08 / 18".
        if(input.length < 4) return ""

        val separator = if(withSpace) { " / " } else { "/" }
        val month = input.substring(2, 4)
        val year = input.substring(0, 2)

        return "$month$separator$year"
    }

    // "2020-01-09 08:15:20" -> "09 Yanvar"
    // today -> "Bugun"
    // yesterday -> "Kecha"
    fun formatHistoryOperationDate(input: String?): String {
        // This parse uses the default locale and only drives the today and yesterday checks. Null
        // input throws here.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input)

        if (isToday(date)) {
            return resUtil.getString(R.string.today)
        } else if (isYesterday(date)) {
            return resUtil.getString(R.string.yesterday)
        } else {
            val locale = context.resources.configuration.locales[0]

            val outputFormat = SimpleDateFormat("dd MMMM", locale)
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)

            // Parses the input again, this time with the resource locale, and prints the day and
            // month name without the year.
            return outputFormat.format(inputDateFormat.parse(input))

        }
    }

    // "1639559284" -> "15.12.2021"
    // today -> "Bugun"
    // yesterday -> "Kecha"
    fun formatChatDate(input: String?): String {
        // Input is Unix seconds, multiplied by 1000 to get the milliseconds Date expects:
        // 1639559284 gives 1639559284000. Null fails the !! with NullPointerException, and
        // non-digits throw NumberFormatException.
        val timestamp = input?.toLong()!! * 1000

        val date = Date(timestamp)

        if (isToday(date)) {
            return resUtil.getString(R.string.today)
        } else if (isYesterday(date)) {
            return resUtil.getString(R.string.yesterday)
        } else {
            val outputFormat = SimpleDateFormat("dd.MM.yyyy")
            return outputFormat.format(date)
        }
    }

    // ("0930", "1730") -> "09:30 - 17:30"
    fun formatWorkingHours(from: String, to: String): String {
        // Expects four-digit HHmm strings: "0930" splits into "09" and "30". Shorter strings
        // throw.
        val fromHour = from.substring(0, 2)
        val fromMin = from.substring(2)

        val toHour = to.substring(0, 2)
        val toMin = to.substring(2)

        return "$fromHour:$fromMin - $toHour:$toMin"
    }

    fun isNowWorkingHour(workingHours: WorkingHours): Boolean {
        // Calendar numbers the days from Sunday = 1 to Saturday = 7, so the range MONDAY..FRIDAY
        // covers 2 through 6.
        val currentDay =  Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        if(currentDay in Calendar.MONDAY..Calendar.FRIDAY) {
            // isWorking is evaluated first, so from and to are only read for a working day. Any
            // null on the path for the current day throws NullPointerException through !!.
            return workingHours.weekdays?.isWorking!! && isNowInTimeRange(workingHours.weekdays?.from!!, workingHours.weekdays?.to!!)
        } else if(currentDay == Calendar.SATURDAY) {
            return workingHours.saturday?.isWorking!! && isNowInTimeRange(workingHours.saturday?.from!!, workingHours.saturday?.to!!)
        } else if(currentDay == Calendar.SUNDAY) {
            return workingHours.sunday?.isWorking!! && isNowInTimeRange(workingHours.sunday?.from!!, workingHours.sunday?.to!!)
        }

        return false
    }

    private fun isNowInTimeRange(from: String, to: String): Boolean {
        val now = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)

        // All three times become minutes since midnight: "0930" gives 570 and "1730" gives 1050.
        val currentDateTimeInMinutes = hour * 60 + minute
        val fromInMinutes = from.substring(0, 2).toInt() * 60 + from.substring(2).toInt()
        val toInMinutes = to.substring(0, 2).toInt() * 60 + to.substring(2).toInt()

        // The end minute is excluded, so the result is true at 17:29 but false at 17:30. The range
        // must lie within one day; if to is not after from, the range is empty and the result is
        // false.
        return currentDateTimeInMinutes in fromInMinutes..toInMinutes-1
    }



    /**
     * Compares the year and day of year in the default time zone, so the time of day is ignored.
     */
    private fun isToday(date: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date
        val calendar2 = Calendar.getInstance()

        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
    }

    private fun isYesterday(date: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date
        val calendar2 = Calendar.getInstance()
        // Calendar.add rolls across year boundaries: on 1 Jan 2022 this gives 31 Dec 2021, so both
        // compared fields match that date.
        calendar2.add(Calendar.DAY_OF_YEAR, -1)

        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
    }



    fun changeDate(unit: Int, amount: Int): Date {
        return changeDate(Date(), unit, amount)
    }

    /**
     * unit is a Calendar field constant such as Calendar.MONTH, and a negative amount moves back
     * in time. Adding one month to 31 January lands on the last day of February, because Calendar
     * clamps the day.
     */
    fun changeDate(date: Date, unit: Int, amount: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(unit, amount)
        return cal.time
    }

    fun getPdfFileTime() : String{
        val date = Date()
        // Fixed-width digits joined by an underscore, such as "20211208_143005", so the file names
        // sort in time order.
        return SimpleDateFormat("yyyyMMdd_HHmmss").format(date)
    }

    fun getCurrentDate(): String {
        val cal: Calendar = Calendar.getInstance()
        return SimpleDateFormat("yyyy-MM-dd").format(cal.time)
    }

    fun getLastYear(): String {
        val cal: Calendar = Calendar.getInstance()
        // From 29 Feb 2024 this gives 28 Feb 2023, since Calendar clamps to the last valid day.
        cal.add(Calendar.YEAR, - 1)
        return SimpleDateFormat("yyyy-MM-dd").format(cal.time)
    }

    fun getLastMonth(): String {
        val cal: Calendar = Calendar.getInstance()
        cal.add(Calendar.MONTH, -1)
        return SimpleDateFormat("yyyy-MM-dd").format(cal.time)
    }



    fun getCurrentDateInCalendarFormat(): Calendar {
        return Calendar.getInstance()
    }

    fun getDaysAgoInCalendarFormat(daysAgo: Int): Calendar {
        val cal: Calendar = Calendar.getInstance()
        // Keeps the current time of day while shifting the date back; hour and minute are not
        // reset.
        cal.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return cal
    }

    fun getMonthsAgoInCalendarFormat(monthsAgo: Int): Calendar {
        val cal: Calendar = Calendar.getInstance()
        cal.add(Calendar.MONTH, -monthsAgo)
        return cal
    }



    // Calendar -> "12.12.2021"
    fun formatDate(calendar: Calendar): String {
        return SimpleDateFormat("dd.MM.yyyy").format(calendar.time)
    }

    // Calendar -> "2021-12-14"
    fun formatDateForHistoryRequest(calendar: Calendar): String {
        return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
    }

    // Calendar -> "2022-01-01"
    fun formatDateForAddGoal(calendar: Calendar): String {
        return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
    }


    fun formatInquiryDate(input: String?): String {
        return SimpleDateFormat("dd.MM.yyyy").format(
            SimpleDateFormat("yyyy-MM-dd").parse(input)
        )
    }


    fun formatFundraisingDate(input: String?): String {
        return SimpleDateFormat("dd MMM yyyy").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input)
        )
    }


    fun formatActiveDeviceLastUse(input: String?): String {
        // The year is omitted: "2021-12-08 14:30:05" gives "08 Dec 14:30" in an English locale.
        return SimpleDateFormat("dd MMM HH:mm").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input)
        )
    }


    fun checkGoalEndDatePassed(input: String) : Boolean {
        // The end date parses to midnight at its start, so the goal counts as passed from the
        // first millisecond of that day. With "2022-01-01" at 10:00 on that day, the result is
        // true.
        val endDate = SimpleDateFormat("yyyy-MM-dd").parse(input)
        return Date().after(endDate)
    }

    fun checkGoalDatePassedWithTime(input: String?) : Boolean {
        val format = "yyyy-MM-dd HH:mm:ss"
        val simpleDateFormat = SimpleDateFormat(format)
        // Null input throws NullPointerException through !! before parsing.
        val date = simpleDateFormat.parse(input!!)
        return Date().after(date)
    }

    fun formatKoronaPayDate(input: String?): String {
        return SimpleDateFormat("dd.MM.yyyy").format(
            SimpleDateFormat("yyyy-MM-dd").parse(input)
        )
    }

    // "HH:MM:SS" to "HH:MM"
    fun formatKoronaPayTime(input: String?): String {
        // Only time fields are parsed, so the date fields default to 1 Jan 1970, which does not
        // change the HH:mm output.
        return SimpleDateFormat("HH:mm").format(
            SimpleDateFormat("HH:mm:ss").parse(input)
        )
    }

    @Throws(ParseException::class)
    fun formatKoronaPayHistoryItemTime(input: String?): String {
        return SimpleDateFormat("HH:mm").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input)
        )
    }

    // "2020-01-09" -> "09 Yanvar 2020"
    fun formatKoronaPayHistoryDetailsDate(input: String?): String {
        // Any Throwable gives an empty string, including the ParseException from null input turned
        // into "null".
        return try{
            SimpleDateFormat("dd MMMM yyyy").format(
                SimpleDateFormat("yyyy-MM-dd").parse(input.toString())
            )

        }
        catch (t: Throwable) {
            ""
        }
    }
    // "2020-01-09 08:15:20" -> "09.01.2020 08:15"
    fun formatHistoryDetailsDate(input: String?): String {
        // Keeps both the date and the minute: "2020-01-09 08:15:20" gives "09.01.2020 08:15".
        return SimpleDateFormat("dd.MM.yyyy HH:mm").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input.toString())
        )
    }

    fun getCurrentTimeInShort(): String {
        return SimpleDateFormat("HH:mm").format(Calendar.getInstance().time)
    }


    // "2022-02-14 11:29:24" -> "14-02-2022"
    fun formatPushDateWithoutTime(input: String): String {
        return SimpleDateFormat("dd-MM-yyyy").format(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(input)
        )
    }

    //"21:31:20" to "21:31"
    override fun formatInHourAndMinute(input: String): String {
        return SimpleDateFormat("HH:mm").format(
            SimpleDateFormat("HH:mm:ss").parse(input)
        )
    }

    @SuppressLint("SimpleDateFormat")
    override fun formatCardOperationDate(input: String): String {
        // "yyy" prints the full year, as any count of y other than two does, and the dot after MMM
        // is literal text. For example, "2022-01-03" gives "03 Jan. 2022" in an English locale.
        val sdf = SimpleDateFormat("dd MMM. yyy", Locale.getDefault())
        val resultdate: Date? = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(input)
        // short month names that already end with a dot would otherwise get a double dot
        return resultdate?.let {
            sdf.format(resultdate).replace("..",".")
        } ?: input
    }

    @SuppressLint("SimpleDateFormat")
    override fun formatNetworkRequestDate(input: Date): String {
        // Writes the yyyy-MM-dd form in the default locale.
        return SimpleDateFormat("yyyy-MM-dd").format(input)
    }
}
