/*
 * Sets showSettingsSheet to true whenever invoked, ignoring its Unit argument, so it can serve as
 * a (Unit) -> Unit callback.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.runtime.MutableState

internal class OpenSettingsSheetAction(
    private val showSettingsSheet: MutableState<Boolean>
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        showSettingsSheet.value = true
    }
}
