package com.dravilor.mobile.screen.nfcpayment

/**
 * These top-level constants are shared by every file in this package.
 */
const val TAG = "YYYY"

const val STACK_SPACE = -12
const val MAX_STACK_SIZE = 5
