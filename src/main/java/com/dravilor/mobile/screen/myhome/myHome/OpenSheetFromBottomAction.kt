/*
 * Sets showSheet to true on every call and ignores the Unit argument, so it can be passed as a
 * callback.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.runtime.MutableState

internal class OpenSheetFromBottomAction(
    private val showSheet: MutableState<Boolean>
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        showSheet.value = true
    }
}
