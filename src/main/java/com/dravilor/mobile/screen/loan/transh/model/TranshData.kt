/*
 * Serializable holder pairing a date value, default 1L, with card strings.
 */
package com.dravilor.mobile.screen.loan.transh.model

import java.io.Serializable
import java.util.ArrayList

data class TranshData(var date: Long = 1L,
                      var cards: List<String> = ArrayList()) : Serializable
