/*
 * Checks how the limits view model sends card limits: changing one limit sends the card's whole
 * list with only that entry replaced, in its original order. The cards service proxy keeps the
 * first argument of each call and replies with the test's current state and errorText "Limit above
 * maximum". The card store proxy returns card 9 for any call. setUp must select card 9 and load
 * the daily and online limits before any test acts.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.CardsService
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitModel.LimitStatus
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitResponse
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.SetCardLimitRequest
import com.dravilor.mobile.usecase.card.CardUseCaseImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LimitsViewModelTest {

    /**
     * Card 9, the id every request below is expected to carry.
     */
    private val card = UserCard(
        9L, "8600123412341234", "2712", true, "Salary", UserCardPattern.values().first(), UserCardCurrency.UZS,
        false, true, UserCardVendor.UZCARD, "", "", "", "", "", 0, 0, UserCardStatus.VALID,
        false, true, false, true, false, "", false
    )
    /**
     * Copy-on-write so that requests recorded off the test thread reach the assertions.
     */
    private val sent = CopyOnWriteArrayList<Any?>()
    private var state = "success"

    private val api = Proxy.newProxyInstance(
        CardsService::class.java.classLoader, arrayOf(CardsService::class.java)
    ) { _, _, args ->
        sent.add(args[0])
        Response.success(CardLimitResponse().apply { state = this@LimitsViewModelTest.state; errorText = "Limit above maximum" })
    } as CardsService

    /**
     * Answers every method with the card, whatever is asked.
     */
    private val local = Proxy.newProxyInstance(
        UserCardsLocalDataSource::class.java.classLoader, arrayOf(UserCardsLocalDataSource::class.java)
    ) { _, _, _ -> card } as UserCardsLocalDataSource

    private val viewModel = LimitsViewModel(CardUseCaseImpl(api), local)
    /**
     * Enabled with an amount of 100_00.
     */
    private val daily = CardLimitModel("daily", "Daily", "", 100_00, 0, 1_000_00, "UZS", LimitStatus.ENABLED, false)
    /**
     * Disabled and without an amount; setting it should turn it on.
     */
    private val online = CardLimitModel("online", "Online", "", null, 0, 500_00, "UZS", LimitStatus.DISABLED, false)

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewModel.setCard(9L)
        viewModel.setInitialValues(listOf(daily, online))
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun settingALimitSendsTheCardsWholeListWithThatLimitEnabledAtTheAmount() = runBlocking {
        viewModel.setLimit(online, 300_00)
        withTimeout(5_000) { viewModel.setLimitState.first { it is ResultHandlerState.Success } }

        // The online entry with its new amount and enabled; daily is expected unchanged and still
        // first.
        val enabled = online.copy(value = 300_00, status = LimitStatus.ENABLED)
        assertEquals(listOf(SetCardLimitRequest(9L, listOf(daily, enabled))), sent)
    }

    @Test
    fun aLimitSetWithoutAnAmountIsSentDisabled() = runBlocking {
        // A null amount should become a disabled entry with no value, as the expected request
        // shows.
        viewModel.setLimit(daily, null)
        withTimeout(5_000) { viewModel.setLimitState.first { it is ResultHandlerState.Success } }

        val disabled = daily.copy(value = null, status = LimitStatus.DISABLED)
        assertEquals(listOf(SetCardLimitRequest(9L, listOf(disabled, online))), sent)
    }

    @Test
    fun aRefusedLimitBecomesTheErrorState() = runBlocking {
        state = "error"

        viewModel.setLimit(online, 900_00)
        // Waits up to five seconds for the error; its message is the service's errorText.
        val result = withTimeout(5_000) { viewModel.setLimitState.first { it is ResultHandlerState.Error } }

        assertEquals("Limit above maximum", (result as ResultHandlerState.Error).throwable.message)
    }

    @Test
    fun aRefusedRemovalOfAllLimitsLeavesTheShownLimitsAsTheyWere() = runBlocking {
        state = "error"

        // A refused removal is reported through setLimitState too.
        viewModel.removeAllLimits()
        withTimeout(5_000) { viewModel.setLimitState.first { it is ResultHandlerState.Error } }

        // After the refusal, the first shown limit still holds daily's 100_00 and ENABLED.
        assertEquals(100_00L to LimitStatus.ENABLED, viewModel.limitsList.value[0]?.let { it.value to it.status })
    }
}
