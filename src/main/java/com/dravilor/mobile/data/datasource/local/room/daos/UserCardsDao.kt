/*
 * Room DAO for user_cards_table. Card lists are filtered by vendor or by id, and the vendor
 * queries sort main cards first, since isMain DESC puts true before false, then by title
 * descending. Besides whole-row inserts and deletes by id, balances, loading flags and editable
 * fields are changed by UPDATE queries that set named columns on rows picked by id.
 */
package com.dravilor.mobile.data.datasource.local.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardBalancePartialEntity
import com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardEntity
import com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardPartialEntity
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import kotlinx.coroutines.flow.Flow

@Dao
interface UserCardsDao {

    /**
     * Example: with cards titled A and B, neither main, B comes before A; if A is main, A comes
     * first.
     */
    @Query("SELECT * FROM user_cards_table WHERE vendor IN (:vendors) ORDER BY isMain DESC, title DESC")
    suspend fun getCards(vendors: List<UserCardVendor>): List<UserCardEntity>

    @Transaction
    @Query("SELECT * FROM user_cards_table WHERE vendor IN (:vendors) ORDER BY isMain DESC, title DESC")
    fun getCardsFlow(vendors: List<UserCardVendor>): Flow<List<UserCardEntity>>

    /**
     * No WHERE or LIMIT: all cards are sorted and the first row becomes the result, which is a
     * main card whenever one exists.
     */
    @Transaction
    @Query("SELECT * FROM user_cards_table ORDER BY isMain DESC")
    suspend fun getMainCard(): UserCardEntity

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCards(cardsList: List<UserCardEntity>)

    @Transaction
    @Query("SELECT * FROM user_cards_table WHERE id IN (:ids) ORDER BY title DESC")
    fun getCardsFlowById(ids: List<Long>): Flow<List<UserCardEntity>>

    @Transaction
    @Query("SELECT * FROM user_cards_table WHERE id = :cardId")
    suspend fun getSingleCard(cardId: Long): UserCardEntity

    @Transaction
    @Query("DELETE FROM user_cards_table WHERE id = :cardId")
    suspend fun deleteSingleCard(cardId: Long)

    @Transaction
    @Query("DELETE FROM user_cards_table WHERE id in (:list)")
    suspend fun deleteCads(list: List<Long>)

    @Transaction
    @Query("SELECT * FROM user_cards_table WHERE id = :cardId")
    fun getSingleCardWithFlow(cardId: Long): Flow<UserCardEntity>

    @Transaction
    @Update(
        onConflict = OnConflictStrategy.REPLACE,
        entity = UserCardBalancePartialEntity::class
    )
    suspend fun updateCardsBalance(list: List<UserCardBalancePartialEntity>)

    @Transaction
    @Update(
        onConflict = OnConflictStrategy.REPLACE,
        entity = UserCardBalancePartialEntity::class
    )
    suspend fun updateSingleCardBalance(cardBalance: UserCardBalancePartialEntity)

    /**
     * ABORT makes a constraint conflict fail the update with an exception, where the list variant
     * below uses REPLACE.
     */
    @Transaction
    @Update(
        onConflict = OnConflictStrategy.ABORT,
        entity = UserCardPartialEntity::class
    )
    suspend fun updateSingleCardInfo(cardInfo: UserCardPartialEntity)

    @Transaction
    @Update(
        onConflict = OnConflictStrategy.REPLACE,
        entity = UserCardPartialEntity::class
    )
    suspend fun updateCardsInfo(list: List<UserCardPartialEntity>)

    @Query("SELECT * FROM user_cards_table WHERE id IN (:list)")
    suspend fun getUserCardsById(list: List<Long>): List<UserCardEntity>

    /**
     * Sets only balance and last_update on the matching row; an id that matches nothing changes no
     * row.
     */
    @Query("UPDATE user_cards_table SET balance = :balance, last_update = :lastUpdate WHERE id = :cardId")
    suspend fun updateSingleCardBalance(cardId: Long, balance: Long, lastUpdate: Long)

    /**
     * One statement marks every listed card as loading or not loading.
     */
    @Query("UPDATE user_cards_table SET isBalanceLoading = :isLoading WHERE id in (:cards)")
    suspend fun updateLoadingStatus(cards: List<Long>, isLoading: Boolean)

    /**
     * Changes isMain only on this card; other cards keep their isMain values.
     */
    @Query("UPDATE user_cards_table SET title = :title, isMain = :isMain WHERE id = :cardId")
    suspend fun editCard(cardId: Long, isMain: Boolean, title: String)

    @Query("UPDATE user_cards_table SET isVisaAliasCardConnected = :isConnected WHERE id == :cardId")
    suspend fun updateVisaAliasCardState(cardId: Long, isConnected: Boolean)
}
