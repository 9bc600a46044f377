/*
 * Kinds of component an ErrorComponent can be, including UNKNOWN.
 */
package com.dravilor.error_handler.api

enum class ErrorComponentType {
    MODAL_TEXT,
    BUTTON,
    UNKNOWN
}
