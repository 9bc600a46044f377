/*
 * Checks the wallets use case against a real in-memory Room cache and a remote that returns the
 * current answer. On success it first emits the cached wallets flagged as loading, then the
 * server's list, and stores that list in the cache. On an error reply it emits a failure and
 * leaves the cache untouched.
 */
package com.dravilor.mobile.domain.usecase.wallets.usecase

import androidx.room.Room
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.datasource.wallet.UserWalletsLocalDataSourceImpl
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsRemoteDataSource
import com.dravilor.mobile.domain.usecase.wallets.model.WalletsModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GetUserWalletsUseCaseImplTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java).build()
    private val local = UserWalletsLocalDataSourceImpl(db.userWalletsDao())
    /**
     * The error test changes this both by reassignment and by mutating codeItem; the remote reads
     * it on each call.
     */
    private var answer = WalletsModel(listOf(wallet(2, 500L))).apply { stateItem = "success" }
    private val useCase = GetUserWalletsUseCaseImpl(object : UserWalletsRemoteDataSource {
        override suspend fun getWallets() = answer
    }, local)

    @After
    fun close() = db.close()

    /**
     * Fixed fields, so wallets differ only by id and balance.
     */
    private fun wallet(id: Long, balance: Long) =
        UserWallet(id, "Wallet", "acc$id", balance, 1, "", "ACTIVE", "00444", "UZS", "", "Holder", 2, 0L, false)

    @Test
    fun cachedWalletsShowAsLoadingUntilTheServerListReplacesThem() = runBlocking {
        local.insertWallets(listOf(wallet(1, 100L)))
        val results = useCase.execute(Unit).toList().map { it.getOrThrow() }
        // Two emissions: cached wallet 1 with isLoading true, then wallet 2 from the server.
        assertEquals(listOf(listOf(wallet(1, 100L).copy(isLoading = true)), listOf(wallet(2, 500L))), results)
        // The cache now holds only wallet 2.
        assertEquals(listOf(wallet(2, 500L)), local.getWalletsList())
    }

    @Test
    fun aServerErrorIsAFailureAndLeavesTheCacheAsItWas() = runBlocking {
        local.insertWallets(listOf(wallet(1, 100L)))
        answer = WalletsModel(emptyList()).apply { stateItem = "error"; codeItem = 5; errorTextItem = "Try later" }
        // Only the last emission is checked here.
        val failure = useCase.execute(Unit).toList().last().exceptionOrNull()
        assertEquals("Try later" to "5", failure?.message to failure?.cause?.message)
        assertEquals(listOf(wallet(1, 100L)), local.getWalletsList())

        // Mutating the same reply to code 102 gives a failure with a null message.
        answer.codeItem = 102
        assertEquals(null, useCase.execute(Unit).toList().last().exceptionOrNull()!!.message)
    }
}
