/*
 * Checks that blocking or unblocking a card through BlockUserCardUseCaseImpl or
 * UnblockUserCardUseCaseImpl is followed by a balance fetch for that card. The fetched records
 * reach the local cache only when the balance answer succeeds. Reflection proxies log each remote
 * call as its method name plus first argument, and collect whatever the local source is given.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.BlockUnblockModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BlockUserCardUseCaseImplTest {

    /**
     * Each entry joins the method name to the string form of the first argument, so a list
     * argument shows as [42].
     */
    private val calls = mutableListOf<String>()
    /**
     * Holds every record list passed to updateCardsBalance, in call order.
     */
    private val cached = mutableListOf<UserCardBalanceDataModel>()
    /**
     * Only updateCardsBalance is allowed; any other local call throws.
     */
    private val local = Proxy.newProxyInstance(UserCardsLocalDataSource::class.java.classLoader, arrayOf(UserCardsLocalDataSource::class.java)) { _, m, args ->
        if (m.name != "updateCardsBalance") throw UnsupportedOperationException(m.name)
        @Suppress("UNCHECKED_CAST")
        cached += args[0] as List<UserCardBalanceDataModel>
        Unit
    } as UserCardsLocalDataSource

    /**
     * Both block and unblock return the same given answer, and the balance call returns the given
     * balance.
     */
    private fun remote(block: BaseDataModel, balance: UserCardBalanceModel) =
        Proxy.newProxyInstance(UserCardsRemoteDataSource::class.java.classLoader, arrayOf(UserCardsRemoteDataSource::class.java)) { _, m, args ->
            calls += m.name + args[0]
            when (m.name) {
                "blockUserCard", "unblockUserCard" -> block
                "getUserCardsBalance" -> balance
                else -> throw UnsupportedOperationException(m.name)
            }
        } as UserCardsRemoteDataSource

    /**
     * Code 5 and the error text are set on every balance, but they matter only when the state is
     * not success.
     */
    private fun balance(state: String, vararg cards: UserCardBalanceDataModel) =
        UserCardBalanceModel(cards.toList()).apply { stateItem = state; codeItem = 5; errorTextItem = "no balance" }

    private val blocked = UserCardBalanceDataModel(42L, 1000L, 0L, UserCardStatus.BLOCKED_BY_USER, true)

    @Test
    fun aBlockedCardHasItsBalanceRefreshedInTheCache() = runBlocking {
        val remote = remote(BlockUnblockModel().apply { stateItem = "success" }, balance("success", blocked))

        // The Long id reaches blockUserCard as 42, and the balance call receives it inside a
        // one-element list.
        val results = BlockUserCardUseCaseImpl(remote, local).execute(42L).toList()

        assertEquals(listOf(Result.success(Unit)), results)
        assertEquals(listOf("blockUserCard42", "getUserCardsBalance[42]"), calls)
        assertEquals(listOf(blocked), cached)
    }

    @Test
    fun aFailedBalanceRefreshAfterUnblockIsAFailureAndLeavesTheCache() = runBlocking {
        val remote = remote(BlockUnblockModel().apply { stateItem = "success" }, balance("error"))

        // The unblock answer succeeds but the balance answer has state error, so the single
        // emitted Result is a failure that carries the balance's error text.
        val failure = UnblockUserCardUseCaseImpl(remote, local).execute(42L).toList().single().exceptionOrNull()!!

        assertEquals(listOf("unblockUserCard42", "getUserCardsBalance[42]"), calls)
        assertEquals("no balance", failure.message)
        // Nothing reached updateCardsBalance.
        assertTrue(cached.isEmpty())
    }
}
