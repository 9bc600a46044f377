/*
 * Kinds of action an ErrorAction can carry, including UNKNOWN.
 */
package com.dravilor.error_handler.api

enum class ActionType {
    DEEPLINK,
    CALL,
    LINK,
    UNKNOWN
}
