/*
 * Declares local storage operations for user cards. It covers reactive and one-shot reads by
 * vendor, id or main card, bulk and single writes of card info and balance, and deletion. It also
 * updates per-card flags such as loading state and visa alias connection. Card ids here are Long
 * values.
 */
package com.dravilor.mobile.domain.usecase.cards

import com.dravilor.mobile.domain.usecase.cards.model.CardIdWithLastUpdateModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import kotlinx.coroutines.flow.Flow

interface UserCardsLocalDataSource {

    fun getCardsFlow(
        vendors: List<UserCardVendor>,
        ids: List<Long>,
    ): Flow<List<UserCard>>

    /**
     * The result is nullable, so callers must handle a card that is not stored.
     */
    suspend fun getSingleCard(cardId: Long): UserCard?

    fun getSingleCardWithFlow(cardId: Long): Flow<UserCard?>

    suspend fun getCards(vendors: List<UserCardVendor>): List<UserCard>

    suspend fun getMainCard(): UserCard?

    suspend fun getCardsById(ids: List<Long>): List<UserCard>

    suspend fun insertCards(cards: List<UserCardDataModel>)

    suspend fun getCardIdsWithLastUpdate(cardIds: List<Long>): List<CardIdWithLastUpdateModel>

    suspend fun updateCardsInfo(cards: List<UserCardDataModel>)

    suspend fun updateSingleCardBalance(card: UserCardBalanceDataModel)

    /**
     * Overload taking a bare id and balance, for callers that have no balance model.
     */
    suspend fun updateSingleCardBalance(cardId: Long, balance: Long)

    suspend fun updateSingleCardInfo(card: UserCardDataModel)

    suspend fun updateCardsBalance(cards: List<UserCardBalanceDataModel>)

    suspend fun deleteSingleCard(cardId: Long)

    suspend fun deleteCards(ids: List<Long>)

    suspend fun updateVisaAliasCardState(cardId: Long, isConnected: Boolean)

    /**
     * Sets the same loading flag on every id in the list at once.
     */
    suspend fun updateLoadingStatus(cards: List<Long>, isLoading: Boolean)

    /**
     * Writes all editable fields together, and the title is non-null here, unlike the remote edit
     * call.
     */
    suspend fun editCard(
        cardId: Long,
        isMain: Boolean,
        isHidden: Boolean,
        title: String,
        order: Int,
    )
}
