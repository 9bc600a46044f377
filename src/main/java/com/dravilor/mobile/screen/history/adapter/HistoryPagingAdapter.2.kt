package com.dravilor.mobile.screen.history.adapter

import java.text.SimpleDateFormat

// Turns a "yyyy-MM-dd" date into the "dd MMMM yyyy, EE" form shown in the history list.
private fun formatVisaHistoryDate(input: String): String {
    val simpleDate = SimpleDateFormat("dd MMMM yyyy, EE")

    // parse throws ParseException when input does not match yyyy-MM-dd.
    return simpleDate.format(
        SimpleDateFormat("yyyy-MM-dd").parse(
            input.toString()
        )
    )
}
