package com.dravilor.mobile.screen.mvvm.cards.setpin

/**
 * Argument keys for the minimum and maximum PIN length.
 */
const val ARG_MAX_LENGTH = "max_length"
const val ARG_MIN_LENGTH = "min_length"
