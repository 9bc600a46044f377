/*
 * Tests the user-deposits view model over fake remote calls. getDeposits returns deposit 5 with
 * saldo 1000 and deposit 6 with saldo 0. preCloseDeposit answers with the mutable preCloseCode,
 * and closeDeposit records its arguments without the last one. load asks for a deposit id and
 * waits up to five seconds for selectedDeposit to become non-null, then returns it. The closing
 * tests check that an empty pre-close code leads to an SMS request event and that a non-empty one
 * leads to an immediate close.
 */
package com.dravilor.mobile.screen.deposit.deposits

import androidx.lifecycle.viewModelScope
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.ConditionModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositDataItemModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCaseParams
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The use cases answer on Dispatchers.IO threads; an Unconfined main runs what they resume there and then
@RunWith(RobolectricTestRunner::class)
class UserDepositsViewModelTest {

    /**
     * The id also appears in the title. The code c1, the branch 00450 and the flags are the same
     * for every deposit.
     */
    private fun deposit(id: Long, saldo: Long) = DepositDataItemModel(
        ConditionModel("", ""), "", 20, "Savings $id", "", "UZS", id, saldo, emptyList(), "A", "c1", "", "00450",
        true, true, emptyList(), false, true
    )

    private fun answer(code: String) = DepositsModel(emptyList(), KeyValueModel("", ""), code, "+99890***0011", 0, 0, 0, "")

    /**
     * An empty value means the pre-close answer carries no code.
     */
    private var preCloseCode = ""
    /**
     * A CopyOnWriteArrayList because closeDeposit may be called from an IO thread while the test
     * reads the list.
     */
    private val closed = CopyOnWriteArrayList<List<Any?>>()
    private val remote = answering<DepositsRemoteDataSource>(
        "getDeposits" to { DepositModel(listOf(deposit(5, 1_000), deposit(6, 0))) },
        "preCloseDeposit" to { answer(preCloseCode) },
        "closeDeposit" to { args -> closed += args.toList().dropLast(1); answer("") }
    )
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The locale manager returns the context it is given, so resources are read from the test
     * application.
     */
    private val resUtil = ResUtil(app, answering<IpakLocaleManager>("getContextForCurrentLocale" to { it[0] }))
    private val viewModel = UserDepositsViewModel(
        GetDepositsUseCaseImpl(remote), PreCloseDepositUseCaseImpl(remote), CloseDepositUseCaseImpl(remote),
        resUtil, TextUtil(), DateTimeUtil(app, resUtil), AnalyticsManager(app)
    )

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    private fun load(id: Long) = runBlocking {
        viewModel.getUserDeposits(id)
        // first waits for a non-null value, so the !! cannot throw here.
        withTimeout(5_000) { viewModel.selectedDeposit.first { it != null } }!!
    }

    @Test
    fun theUsersDepositsLoadWithTheAskedOneSelected() {
        assertEquals(6L, load(6).id)
        // Both deposits are listed, not only the selected one.
        assertEquals(2, viewModel.userDeposits.value?.size)
    }

    @Test
    fun theAskedDepositIsShownAtItsPlaceInTheList() = runBlocking {
        load(6)
        withTimeout(5_000) { viewModel.viewState.first { !it.isLoading } }
        // Deposit 6 is second in the list, so its position is 1, and the test waits for loading to
        // end before reading it.
        assertEquals(1, viewModel.selectedDepositId.value)
    }

    @Test
    fun closingWithoutACodeAsksForTheSmsCodeSentToThePhone() = runBlocking {
        load(5)
        val otp = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.preCloseDepositState.first() } }
        viewModel.onCloseDeposit()

        val params = otp.await()
        assertEquals("+99890***0011", params.sendTo)
        // The params hold c1, deposit 5, branch 00450 and false, and nothing has been closed yet.
        assertEquals(PreCloseDepositUseCaseParams("c1", 5, "00450", false), params.preCloseDepositParams)
        assertTrue(closed.isEmpty())
    }

    @Test
    fun aCodeInThePreCloseAnswerClosesTheEmptyDepositAtOnce() = runBlocking {
        preCloseCode = "4711"
        load(6)
        val done = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.onCloseSuccess.first() } }
        viewModel.onCloseDeposit()

        assertTrue(done.await())
        // closeDeposit receives the code 4711 first, followed by c1, deposit 6 and the branch, and
        // it is called exactly once.
        assertEquals(listOf(listOf<Any?>("4711", "c1", 6L, "00450")), closed)
    }
}
