/*
 * Kinds of dialog button; NONE is the default type of a DialogButton.
 */
package com.dravilor.mobile.view.dialog

enum class DialogButtonType {
    NONE, DISMISS, CLICK, CLICK_INPUT, CLICK_MULTI_CHOICE, CLICK_DATE_RANGE
}
