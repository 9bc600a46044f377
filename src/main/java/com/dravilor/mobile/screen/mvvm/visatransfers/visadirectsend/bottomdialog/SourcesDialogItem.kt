/*
 * Describes what a bottom dialog lists and how picks are reported. Each subclass carries its
 * entries, display flags and callbacks, and passes one fixed CardSourceType to the base, so the
 * type and the subclass always agree.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog

import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.transfer.receivers.model.ReceiverDataItem
import com.dravilor.mobile.util.contacts.PhoneContactItem
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

/**
 * The type is set only by the subclasses, and no two of them share a constant.
 */
sealed class SourcesDialogItem(val type: CardSourceType) {

    /**
     * The card callback receives a Long, not the selected card state.
     */
    data class CardSource(
        val list: List<UserCardState<IpakMiniCardParams>>,
        val callback: (Long) -> Unit,
        val isDialogCentered: Boolean = false,
        val closeButtonVisible: Boolean = false
    ) : SourcesDialogItem(CardSourceType.CARDS)

    /**
     * Selection and deletion go through separate callbacks, each given the tapped item, and the
     * list may be null.
     */
    data class Receiver(
        val list: MutableList<ReceiverDataItem>?,
        val cardType: String,
        val callback: (ReceiverDataItem) -> Unit,
        val deleteCallback: (ReceiverDataItem) -> Unit
    ) : SourcesDialogItem(CardSourceType.RECEIVERS)

    /**
     * Entries are typed as Any, so the callback also gets an untyped Any.
     */
    data class Country(
        val list: List<Any>,
        val callback: (Any) -> Unit,
        val showWithPrefix: Boolean = false
    ) : SourcesDialogItem(CardSourceType.COUNTRIES)

    data class Contacts(
        val list: List<PhoneContactItem>,
        val callback: (PhoneContactItem) -> Unit
    ) : SourcesDialogItem(CardSourceType.CONTACTS)

    /**
     * Rates carries no callback, and both best rates default to 0.
     */
    data class Rates(
        val list: List<ExchangeRateDataItem>,
        val isDialogCentered: Boolean = false,
        val closeButtonVisible: Boolean = false,
        val bestSellRate: Long = 0,
        val bestPurchaseRate: Long = 0
    ) : SourcesDialogItem(CardSourceType.RATES)

}
