/*
 * Turns the PIN-config result fetched after a set-PIN click into a UI event. It hides loading,
 * then on success opens either a deep link or a browser link depending on the action type, and on
 * failure shows the error.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.deeplink.toDeepLink
import com.dravilor.mobile.deeplink.toUri
import com.dravilor.mobile.domain.usecase.cards.model.PinConfigActionType
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigDataModel
import com.dravilor.mobile.screen.mvvm.cards.allCards.event.CardsEvent
import kotlinx.coroutines.flow.FlowCollector

@Suppress("warnings")
internal class SetPinClickCollector(private val vm: AllCardsViewModel,
                                    val cardId: Long) : FlowCollector<Result<UserCardPinConfigDataModel>> {
    override suspend fun emit(value: Result<UserCardPinConfigDataModel>) {
        // Loading is hidden before any branching, so it ends on success and failure alike.
        vm.showLoading(false)
        value.onSuccess { userCardPinConfig ->
            when (userCardPinConfig.actionModel.type) {
                PinConfigActionType.DEEPLINK -> {
                    // If the value can't be parsed into a URI, or the URI into a deep link, no
                    // event is sent.
                    userCardPinConfig.actionModel.value.toUri()?.let { uri ->
                        uri.toDeepLink()?.let {

                            // The event carries the config's min and max PIN counts with the deep
                            // link.
                            vm.offerEvent(
                                CardsEvent.OpenScreenByDeeplinkEvent(
                                    it,
                                    userCardPinConfig.pinMinCount,
                                    userCardPinConfig.pinMaxCount
                                )
                            )
                        }
                    }
                }
                PinConfigActionType.BROWSER -> {
                    // The browser event gets the raw action value, unparsed, plus this collector's
                    // card id.
                    vm.offerEvent(
                        CardsEvent.OpenLinkInBrowserEvent(
                            userCardPinConfig.actionModel.value,
                            cardId
                        )
                    )
                }
                PinConfigActionType.UNKNOWN -> {
                    //nothing
                }
            }
        }
        // Only a failed result has an exception, so this branch never runs after the success
        // handling.
        value.exceptionOrNull()?.let {
            vm.showError(it)
        }
    }
}
