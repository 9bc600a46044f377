package com.dravilor.mobile.domain.usecase.myhome.model

// Finds the enum constant whose name matches the input regardless of case, or returns the default.
inline fun <reified T : Enum<T>> enumByStringIgnoreCase(
    input: String,
    default: T? = null
): T? {
    // The first match wins; with no match and no default given, this returns null.
    return enumValues<T>().firstOrNull { it.name.equals(input, ignoreCase = true) } ?: default
}
