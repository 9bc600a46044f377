/*
 * Pairs a display title with its code and an optional key.
 */
package com.dravilor.mobile.util.parser

data class QRTitle(
    var title: String,
    var code: String,
    val key: String? = null
)
