/*
 * Adapts a Room DAO to the domain's local card data source, converting domain models to entities
 * on writes and entities back to UserCard on reads through the UserCardsDbMapper extension
 * functions. Reads are either one-shot suspend lists or Flows whose every emission is remapped.
 * Card info and card balance are written through separate partial entities and separate DAO calls.
 * Deletes, state flags and loading status pass ids straight to the DAO without mapping.
 */
package com.dravilor.mobile.data.datasource.local.room.datasource.card

import com.dravilor.mobile.data.datasource.local.room.converters.UserCardsDbMapper
import com.dravilor.mobile.data.datasource.local.room.daos.UserCardsDao
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.CardIdWithLastUpdateModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserCardsLocalDataSourceImpl @Inject constructor(
    private val userCardsDao: UserCardsDao
) : UserCardsLocalDataSource {

    /**
     * Each model becomes a full entity, and the whole list goes to the DAO in one call; an empty
     * list is passed through unchanged.
     */
    override suspend fun insertCards(cards: List<UserCardDataModel>) =
        userCardsDao.insertCards(cards.map { with(UserCardsDbMapper) { it.toUserCardEntity() } })

    override suspend fun updateCardsInfo(cards: List<UserCardDataModel>) =
        userCardsDao.updateCardsInfo(cards.map { with(UserCardsDbMapper) { it.toUserCardPartialEntity() } })

    /**
     * Balance-only partial entities keep this path apart from updateCardsInfo, which sends info
     * partial entities instead.
     */
    override suspend fun updateCardsBalance(cards: List<UserCardBalanceDataModel>) =
        userCardsDao.updateCardsBalance(cards.map { with(UserCardsDbMapper) { it.toUserCardBalancePartialEntity() } })

    override suspend fun updateSingleCardInfo(card: UserCardDataModel) =
        userCardsDao.updateSingleCardInfo(with(UserCardsDbMapper) { card.toUserCardPartialEntity() })

    override suspend fun updateSingleCardBalance(card: UserCardBalanceDataModel) =
        userCardsDao.updateSingleCardBalance(with(UserCardsDbMapper) { card.toUserCardBalancePartialEntity() })

    override suspend fun getCards(vendors: List<UserCardVendor>) =
        userCardsDao.getCards(vendors).map { with(UserCardsDbMapper) { it.toUserCard() } }

    override fun getCardsFlow(
        vendors: List<UserCardVendor>,
        ids: List<Long>
    ): Flow<List<UserCard>> {
        // Specific ids take precedence over the vendor filter
        return if (ids.isNotEmpty()) {
            // The outer map runs once per DAO emission and maps that whole list, so a fresh
            // List<UserCard> follows every change the DAO flow reports.
            userCardsDao.getCardsFlowById(ids).map { it.map { with(UserCardsDbMapper) { it.toUserCard() } } }
        } else {
            // With ids = [] and vendors = [X], the query selects rows by vendor X; an empty vendor
            // list is forwarded as is.
            userCardsDao.getCardsFlow(vendors).map { it.map { with(UserCardsDbMapper) { it.toUserCard() } } }
        }
    }

    override suspend fun getCardsById(cardId: List<Long>) =
        userCardsDao.getUserCardsById(cardId).map { with(UserCardsDbMapper) { it.toUserCard() } }

    /**
     * The safe call turns a missing row into a null result instead of an exception.
     */
    override suspend fun getSingleCard(cardId: Long) =
        userCardsDao.getSingleCard(cardId = cardId)?.let { with(UserCardsDbMapper) { it.toUserCard() } }

    /**
     * The mapped flow emits null while no row exists for cardId and a mapped card once one does.
     */
    override fun getSingleCardWithFlow(cardId: Long) =
        userCardsDao.getSingleCardWithFlow(cardId = cardId)
            .map { cardEntity -> cardEntity?.let { with(UserCardsDbMapper) { it.toUserCard() } } }

    override suspend fun deleteCards(cardIds: List<Long>) =
        userCardsDao.deleteCads(cardIds)

    override suspend fun deleteSingleCard(cardId: Long) =
        userCardsDao.deleteSingleCard(cardId)

    override suspend fun editCard(
        cardId: Long,
        isMain: Boolean,
        isHidden: Boolean,
        title: String,
        order: Int
    ) = userCardsDao.editCard(
        cardId,
        isMain,
        title
    )

    override suspend fun getMainCard(): UserCard? = userCardsDao.getMainCard()?.let { with(UserCardsDbMapper) { it.toUserCard() } }

    override suspend fun updateVisaAliasCardState(cardId: Long, isConnected: Boolean) =
        userCardsDao.updateVisaAliasCardState(cardId, isConnected)

    /**
     * An empty id list stands for every card: all UserCardVendor values are passed to getCards,
     * and each row is reduced to its id and last-update pair.
     */
    override suspend fun getCardIdsWithLastUpdate(cardIds: List<Long>): List<CardIdWithLastUpdateModel> =
        if (cardIds.isNotEmpty()) {
            userCardsDao.getUserCardsById(cardIds)
        } else {
            userCardsDao.getCards(UserCardVendor.values().toList())
        }.map { with(UserCardsDbMapper) { it.toCardIdWithLastUpdate() } }

    /**
     * One isLoading value is applied to every listed id in a single DAO call.
     */
    override suspend fun updateLoadingStatus(cards: List<Long>, isLoading: Boolean) =
        userCardsDao.updateLoadingStatus(cards, isLoading)

    /**
     * The timestamp is read here at call time, in epoch milliseconds, and stored alongside the new
     * balance.
     */
    override suspend fun updateSingleCardBalance(cardId: Long, balance: Long) =
        userCardsDao.updateSingleCardBalance(cardId, balance, System.currentTimeMillis())
}
