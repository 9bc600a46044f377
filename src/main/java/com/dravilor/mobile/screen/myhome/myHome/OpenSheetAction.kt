/*
 * Sets showSheet to true on every call, ignoring its Unit argument, so it can serve as a callback.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.runtime.MutableState

internal class OpenSheetAction(
    private val showSheet: MutableState<Boolean>
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        showSheet.value = true
    }
}
