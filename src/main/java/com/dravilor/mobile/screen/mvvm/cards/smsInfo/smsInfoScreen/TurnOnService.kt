/*
 * Each time it is invoked, passes the card id it was given to the view model's turnOnService.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

internal class TurnOnService(
    private val viewModel: SmsInfoViewModel,
    private val cardId: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.turnOnService(cardId)
    }
}
