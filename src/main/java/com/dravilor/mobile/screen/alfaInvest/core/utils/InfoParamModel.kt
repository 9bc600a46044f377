package com.dravilor.mobile.screen.alfaInvest.core.utils

/**
 * One labelled row of an insurance info block.
 */
data class InfoParamModel(
    val title: String,
    val body: String,
)
