/*
 * Checks that the loans use case stores the server's loans in a Room cache on success, and leaves
 * the cache alone on an error reply. The remote is a proxy that answers only getLoans, returning
 * the current answer. The cache is the real database data source over an in-memory database, and
 * each test seeds it with loan 1 first.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase

import androidx.room.Room
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.remote.loans.LoansDbDataSourceImpl
import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.AutoPayModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanInfoModel
import com.dravilor.mobile.domain.usecase.loans.model.LoansModel
import com.dravilor.mobile.domain.usecase.loans.model.RatesItemModel
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GetLoansUseCaseImplTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java).build()
    /**
     * The cached loan, rates list included, must read back equal to the server's loan, as the
     * first test checks.
     */
    private val cache = LoansDbDataSourceImpl(db.userLoansDao(), Gson())
    /**
     * The error test reassigns this before load(), and the proxy reads it at call time.
     */
    private var answer = LoansModel(listOf(loan(2))).apply { stateItem = "success" }
    private val remote = Proxy.newProxyInstance(LoansRemoteDataSource::class.java.classLoader, arrayOf(LoansRemoteDataSource::class.java)) { _, m, _ ->
        if (m.name == "getLoans") answer else throw UnsupportedOperationException(m.name)
    } as LoansRemoteDataSource

    @After
    fun close() = db.close()

    /**
     * Every field is fixed except id, so loans differ only by id and equality compares whole
     * records.
     */
    private fun loan(id: Long) = LoanDataModel(
        5_000_000L, AutoPayModel(100L, "05", true), listOf(RatesItemModel(22.5, "base")), 10L, "2028-01-01", "2025-01-01",
        "UZS", id, "C1", "00444", "car", LoanInfoModel(1, 2, 3, 4, 5, 6, 7, 8, 9, "00444", 10), "Bank", "S1"
    )

    /**
     * Runs the use case on Dispatchers.IO rather than the Robolectric main thread. single() fails
     * unless the flow emits exactly one result.
     */
    private fun load() = runBlocking { withContext(Dispatchers.IO) { GetLoansUseCaseImpl(remote, cache).execute(Unit).single() } }

    @Test
    fun theServerLoansReplaceTheCachedOnesRatesIncluded() {
        runBlocking { cache.saveLoan(loan(1)) }
        assertEquals(answer, load().getOrThrow())
        // Loan 1 is gone and only loan 2 remains, so the server list replaces the cache rather
        // than adding to it.
        assertEquals(listOf(loan(2)), runBlocking { cache.getLoans() })
    }

    @Test
    fun anErrorStateIsAFailureWithTheServerTextAndCodeAndKeepsTheCachedLoans() {
        runBlocking { cache.saveLoan(loan(1)) }
        answer = LoansModel(emptyList()).apply { stateItem = "error"; codeItem = 41; errorTextItem = "No loans service" }
        val failure = load().exceptionOrNull()!!
        // The server text becomes the failure's message, and code 41 becomes its cause's message
        // "41".
        assertEquals("No loans service" to "41", failure.message to failure.cause?.message)
        assertEquals(listOf(loan(1)), runBlocking { cache.getLoans() })
    }
}
