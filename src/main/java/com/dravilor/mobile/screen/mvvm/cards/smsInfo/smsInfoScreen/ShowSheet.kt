/*
 * Sets the given Boolean state to true each time it is invoked, and never sets it back.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.compose.runtime.MutableState

internal class ShowSheet(private val showSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showSheet.value = true
    }
}
