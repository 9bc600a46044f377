/*
 * Cards event that pairs an account model with a numeric source id.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards.event

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel

data class OnAttoFillClickEvent(
    val accountDataModel: MyHomeAccountModel,
    val sourceId: Long
) : CardsEvent
