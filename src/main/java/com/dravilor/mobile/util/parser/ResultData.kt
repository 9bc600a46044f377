package com.dravilor.mobile.util.parser

/**
 * One field of a CBU QR string: a two-digit id at index, then a two-digit length (count), then
 * count characters of value.
 */
class ResultData {
    var id: String? = null
    var index: Int = 0
    var count: Int = 0
    var value: String? = null

    val countStartIndex: Int
        get() = index + 2

    val countEndIndex: Int
        get() = index + 4

    val valueStartIndex: Int
        get() = countEndIndex

    val valueEndIndex: Int
        get() = valueStartIndex + count

    // The id and length digits plus the value
    val fullLength: Int
        get() = 4 + count
}
