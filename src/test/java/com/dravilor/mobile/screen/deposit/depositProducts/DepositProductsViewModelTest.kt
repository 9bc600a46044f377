/*
 * Checks the deposit-products view model against fake sources. getDepositsProducts returns the
 * mutable answer, which defaults to products A and B. getOfferByCode records the requested code
 * and returns a blank link followed by a real one. ResUtil gets a locale manager that hands back
 * the context it was given. Main is set to Unconfined in init, before each test body runs, and
 * tearDown cancels and joins the view model's job before resetting Main.
 */
package com.dravilor.mobile.screen.deposit.depositProducts

import androidx.lifecycle.viewModelScope
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.ConditionModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsItemModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsModel
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsProductsUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferCode
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.util.ResUtil
import de.belraria.composestateevents.StateEventWithContentTriggered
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The use cases answer on Dispatchers.IO threads; an Unconfined main runs what they resume there and then
@RunWith(RobolectricTestRunner::class)
class DepositProductsViewModelTest {

    private fun product(dep: String) =
        DepositsProductsItemModel(dep, dep, "UZS", 20, "12", "m", 100_000, "UZS", "00450", emptyList(), ConditionModel("", ""), emptyList())

    /**
     * A var so that a test can swap in an error answer before it calls getAllProducts.
     */
    private var answer = DepositsProductsModel(listOf(product("A"), product("B")))
    private val offers = mutableListOf<Any?>()
    private val app = RuntimeEnvironment.getApplication()
    private val viewModel = DepositProductsViewModel(
        GetDepositsProductsUseCaseImpl(answering<DepositsRemoteDataSource>("getDepositsProducts" to { answer })),
        GetOfferByCodeUseCaseImpl(answering<InfoRemoteDataSource>("getOfferByCode" to { args ->
            offers += args[0]; listOf("", "http://127.0.0.1/offer.pdf")
        })),
        ResUtil(app, answering<IpakLocaleManager>("getContextForCurrentLocale" to { it[0] })),
        AnalyticsManager(app)
    )

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    @Test
    fun theProductsLoadWithTheAskedProductsPlaceSelected() = runBlocking {
        viewModel.getAllProducts("B")

        // Waits until the list is non-null, which is when the selection below has been made.
        withTimeout(5_000) { viewModel.products.first { it != null } }
        // B is the second product, so it is selected at index 1.
        assertEquals(1, viewModel.selectedProductId.value)
        assertEquals("B", viewModel.selectedProduct.value?.dep)
        // Loading is expected to have ended once the products arrived.
        assertEquals(false, viewModel.viewState.value.isLoading)
    }

    @Test
    fun anErrorAnswerIsShownWithTheServersText() = runBlocking {
        // An error answer carries the text "No products" and the code 101, and the list stays
        // empty.
        answer = DepositsProductsModel(emptyList()).apply { stateItem = "error"; errorTextItem = "No products"; codeItem = 101 }
        viewModel.getAllProducts("B")

        // The first state that holds a triggered error event is taken. Its content must have the
        // server text as its message and the code, as the string "101", as its cause's message.
        val state = withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }
        val error = (state.processErrorEvent as StateEventWithContentTriggered<Throwable>).content
        assertEquals("No products" to "101", error.message to error.cause?.message)
    }

    @Test
    fun aProductsOfferOpensItsFirstNonBlankLink() = runBlocking {
        // The collector starts UNDISPATCHED before the call, so the one-off event is caught.
        val opened = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.onProcessOpenPdf.first() } }
        viewModel.getOfferByCode("B")

        // The blank first link is expected to be skipped and the second one emitted.
        assertEquals("http://127.0.0.1/offer.pdf", opened.await())
        // The requested code reaches the source wrapped as a deposit offer.
        assertEquals(listOf(OfferCode.DepositOffer("B")), offers)
    }
}
