/*
 * Tests MyHomeCategoryViewModel, which loads payment categories as soon as it is built, against a
 * proxy MyHomeRemoteDataSource that answers every call with one given model. With Main unconfined,
 * tests collect the view model's flows until the expected value appears. They then check the
 * published categories, the loading flag and the error event.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomePaymentCategoriesModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCaseImpl
import de.belraria.composestateevents.StateEventWithContentTriggered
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
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class MyHomeCategoryViewModelTest {

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    // The server boundary answers every categories request with the given model.
    private fun viewModel(answer: MyHomePaymentCategoriesModel) = MyHomeCategoryViewModel(
        GetCategoriesUseCaseImpl(Proxy.newProxyInstance(
            MyHomeRemoteDataSource::class.java.classLoader, arrayOf(MyHomeRemoteDataSource::class.java)
        ) { _, _, _ -> answer } as MyHomeRemoteDataSource)
    )

    /**
     * Builds a category item whose sixth argument, total, the test uses to tell items with
     * suppliers (above 0) from empty ones.
     */
    private fun item(id: String, total: Int) =
        PaymentCategoryModel(id, "1", id, "", "", total, "c", IconResourceModel(), "", "")

    @Test
    fun loadingPublishesTheCategoriesWithOnlyTheirItemsThatHaveSuppliers() {
        // One category holding item gas with total 4 and item empty with total 0.
        val answer = MyHomePaymentCategoriesModel(
            mutableListOf(MyHomeCategoryModel("Utilities", listOf(item("gas", 4), item("empty", 0))))
        )

        val viewModel = viewModel(answer)
        // There is no load call, because loading starts when the view model is built. first
        // suspends until a non-empty list arrives or 5 s pass.
        val categories = runBlocking { withTimeout(5_000) { viewModel.paymentCategoryList.first { it.isNotEmpty() } } }

        // Item empty is dropped, while its category is kept.
        assertEquals(listOf("gas"), categories.single().items.map { it.id })
        // Loading has ended by the time the list is published.
        assertFalse(viewModel.viewState.value.isLoading)
    }

    @Test
    fun anErrorAnswerBecomesTheErrorStateAndLeavesTheListEmpty() {
        val answer = MyHomePaymentCategoriesModel(mutableListOf()).apply {
            // An error answer with a text and code 503.
            stateItem = "error"; errorTextItem = "Service unavailable"; codeItem = 503
        }

        val viewModel = viewModel(answer)
        val state = runBlocking {
            // Waits on the view state flow until the error event appears.
            withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }
        }

        val event = state.processErrorEvent as StateEventWithContentTriggered
        assertEquals("Service unavailable", event.content.message)
        // The code becomes the message of the event's cause, written as text.
        assertEquals("503", event.content.cause?.message)
        // The category list stays empty after the error.
        assertEquals(emptyList<MyHomeCategoryModel>(), viewModel.paymentCategoryList.value)
        assertFalse(viewModel.viewState.value.isLoading)
    }
}
