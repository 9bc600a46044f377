package com.dravilor.mobile.f_credit_card.cardDetailsScreen.change

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Server date "yyyy-MM-dd" (any time part after it is dropped) shown as "dd.MM.yyyy"; a blank or
 * unreadable date is shown as given.
 */
fun formatDate(date: String): String = runCatching {
    val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(date.take(10))
    SimpleDateFormat("dd.MM.yyyy", Locale.US).format(parsed!!)
}.getOrDefault(date)
