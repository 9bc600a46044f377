package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo.state

import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialModel

/**
 * Karta ma'lumotlari holati
 */
sealed class CardInfoState(
    val info: CardCredentialModel
) {
    /**
     * Yashirin karta ma'lumotlari
     */
    data class HiddenInfo(val cardInfo: CardCredentialModel) : CardInfoState(info = cardInfo)

    /**
     * Ko'rinib turuvchi karta ma'lumotlari
     */
    data class VisibleInfo(val cardInfo: CardCredentialModel) : CardInfoState(info = cardInfo)
}
