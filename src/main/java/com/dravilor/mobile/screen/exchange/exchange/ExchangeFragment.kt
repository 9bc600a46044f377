package com.dravilor.mobile.screen.exchange.exchange

/**
 * This key is public, unlike the private argument key below.
 */
const val BACK_BUTTON_VISIBLE = "backbuttonvisible"

private const val ARG_EXCHANGE_TYPE = "mExchangeType"

private const val FRAGMENT_TOP_MARGIN = 30.0f
