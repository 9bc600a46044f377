/*
 * Kinds of input a DialogInput can collect; NONE is its default.
 */
package com.dravilor.mobile.view.dialog

import java.io.Serializable

enum class DialogInputType : Serializable {
    NONE, SMS, PHONE
}
