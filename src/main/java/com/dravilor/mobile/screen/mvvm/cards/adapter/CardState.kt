/*
 * Two typed extensions unwrap a card state: a Loaded state yields its params and a Loading state
 * yields null, so the diff callback can compare entries without branching on the state.
 */
package com.dravilor.mobile.screen.mvvm.cards.adapter

import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

fun UserCardState<IpakMiniCardParams>.getData(): IpakMiniCardParams? {
    return when (this) {
        is UserCardState.Loaded -> this.data
        is UserCardState.Loading -> null
    }
}

fun UserCardState<IpakCardParams>.getData(): IpakCardParams? {
    return when (this) {
        is UserCardState.Loaded -> this.data
        is UserCardState.Loading -> null
    }
}
