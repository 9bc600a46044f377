package com.dravilor.mobile.i_credit_card.data.converter

/**
 * Reverses the order of two-character chunks, e.g. "A1B2C3" -> "C3B2A1".
 * */
internal fun String.reverseByPairs(): String {
    // Odd lengths leave a one-character final chunk: "ABC" -> "CAB". Empty stays empty.
    return chunked(size = 2).reversed().joinToString(separator = "")
}
