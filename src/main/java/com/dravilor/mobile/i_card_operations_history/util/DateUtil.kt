/*
 * Declares date formatting for request dates and for operation date and time strings.
 */
package com.dravilor.mobile.i_card_operations_history.util

import java.util.Date

interface DateUtil {

    fun formatNetworkRequestDate(input: Date): String

    fun formatCardOperationDate(input: String): String

    fun formatInHourAndMinute(input: String): String
}
