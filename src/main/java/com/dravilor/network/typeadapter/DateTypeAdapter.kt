package com.dravilor.network.typeadapter

/**
 * Four-digit year, month and day, then 24-hour time to whole seconds, with no time zone part.
 */
private const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
