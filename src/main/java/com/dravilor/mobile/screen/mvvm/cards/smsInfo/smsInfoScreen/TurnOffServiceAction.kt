/*
 * Turns the stored card id into a no-argument callback that calls turnOffService.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

class TurnOffServiceAction(
    private val viewModel: SmsInfoViewModel,
    private val cardId: Int,
) : () -> Unit {

    override fun invoke() {
        viewModel.turnOffService(cardId = cardId)
    }
}
