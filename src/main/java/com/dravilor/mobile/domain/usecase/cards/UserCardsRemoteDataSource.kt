/*
 * Declares the network calls for user cards: listing, details, balances, edits, deletion, revision
 * and PIN configuration. It also covers PIN reset and change, reissue info, and blocking. Every
 * card id is passed as a String, while the local card store uses Long ids, so callers convert
 * between them.
 */
package com.dravilor.mobile.domain.usecase.cards

import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoDataModel
import com.dravilor.mobile.domain.usecase.cards.model.CardsPinResetModel
import com.dravilor.mobile.domain.usecase.cards.model.CardsRevisionModel
import com.dravilor.mobile.domain.usecase.cards.model.EditUserCardModel
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsModel
import com.dravilor.mobile.domain.usecase.cards.model.SetPinConfirmModel
import com.dravilor.mobile.domain.usecase.cards.model.SetPinModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDetailsModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardsModel
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

interface UserCardsRemoteDataSource {
    suspend fun getUserCards(): UserCardsModel

    suspend fun getNfcCards(): NfcCardsModel

    suspend fun getUserCardDetails(cardId: String): UserCardDetailsModel

    /**
     * Takes several ids so that balances for many cards come back from a single call.
     */
    suspend fun getUserCardsBalance(cardIds: List<String>): UserCardBalanceModel

    suspend fun editUserCard(cardId: String, isMain: Boolean, isHidden: Boolean, order: Int, title: String?): EditUserCardModel

    suspend fun deleteUserCard(cardId: String): EditUserCardModel

    suspend fun getCardsRevision(): CardsRevisionModel

    suspend fun getUserCardPinConfig(cardId: String): UserCardPinConfigModel

    suspend fun getCardReissueInfo(cardId: String): CardReissueInfoDataModel

    /**
     * PIN reset is split by vendor into this method and resetPasswordVisa, and both return the
     * same result type.
     */
    suspend fun resetPasswordUzcard(cardId: String): CardsPinResetModel

    suspend fun resetPasswordVisa(cardId: String): CardsPinResetModel

    suspend fun setNewPin(cardId: String, pin: String): SetPinModel

    /**
     * Takes the same card and pin as setNewPin plus a code, and returns its own result type.
     */
    suspend fun setNewPinConfirm(
        cardId: String,
        pin: String,
        code: String,
    ): SetPinConfirmModel

    /**
     * Block and unblock return the shared base model rather than a card-specific type.
     */
    suspend fun blockUserCard(cardId: String): BaseDataModel

    suspend fun unblockUserCard(cardId: String): BaseDataModel
}
