package com.dravilor.mobile.screen.nfcpayment.payment

/**
 * 30000 is thirty steps of TIME_INTERVAL (1000).
 */
const val PAYMENT_SESSION_TIME = 30000L
const val TIME_INTERVAL = 1000L
