/*
 * Each time it is invoked, asks the view model to reload SMS info for the card id it was given.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

internal class RefreshSmsInfo(
    private val viewModel: SmsInfoViewModel,
    private val cardId: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.getSmsInfoState(cardId)
    }
}
