/*
 * Callable that shows an error by writing the given message into the shared dialog state.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment

import androidx.compose.runtime.MutableState

class ErrorTextInfoSetter(private val showErrorTextInfoDialog: MutableState<String?>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        showErrorTextInfoDialog.value = it
    }
}
