/*
 * Lists the destinations a caller may pass when starting content.
 */
package com.dravilor.other.api

enum class OtherStartDestination {
    LANGUAGE,
    CACHE,
    SHARE,
    THEME
}
