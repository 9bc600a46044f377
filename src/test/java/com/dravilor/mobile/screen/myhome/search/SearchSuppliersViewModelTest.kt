/*
 * Tests the supplier search view model over the real search use case, with the remote data source
 * replaced by a dynamic proxy that logs each query and its home flag into `asked`. Each test
 * builds a fresh view model, starts a search, then blocks for up to five seconds until the
 * expected value shows up in `uiSuppliersList` or `viewState`. Main is swapped for an unconfined
 * test dispatcher before each test and restored after, so coroutines launched on Main start at
 * once on the calling thread.
 */
package com.dravilor.mobile.screen.myhome.search

import com.aldavik.analytics.AnalyticsManager
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.SearchSuppliersUseCaseImpl
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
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
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SearchSuppliersViewModelTest {

    /**
     * Written by the proxy, possibly off the test thread, while the test reads it, hence the
     * copy-on-write list. JUnit makes a new test instance per test method, so each test starts
     * with an empty log.
     */
    private val asked = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Only id, title and category are filled in. The first test shows the UI list exposes the
     * title as `name`, while getSupplierById returns the model itself.
     */
    private fun supplier(id: String, title: String) = SupplierModel(
        "", "", "", id, emptyList(), title, "", "", false, null, 0, "", "c1", IconResourceModel(), "p2s",
        CategoryDataModel("c1", "Utilities", "0"), emptyList(), cloudIcon = ""
    )

    // The server finds the gas suppliers for any query and fails for "boom".
    private fun viewModel() = SearchSuppliersViewModel(
        SearchSuppliersUseCaseImpl(Proxy.newProxyInstance(
            MyHomeRemoteDataSource::class.java.classLoader, arrayOf(MyHomeRemoteDataSource::class.java)
        ) { _, _, args ->
            asked.add("${args[0]} home=${args[1]}")
            // args[0] is the query and args[1] the home flag. The thrown message is what the error
            // test expects to surface in the error event.
            if (args[0] == "boom") throw IllegalStateException("Search is down")
            listOf(supplier("7", "Gas city"), supplier("8", "Gas region"))
        } as MyHomeRemoteDataSource),
        AnalyticsManager(RuntimeEnvironment.getApplication())
    )

    @Test
    fun aQueryPublishesTheFoundSuppliersAndAsksForHomeOnesWhenAddingAService() {
        val viewModel = viewModel()

        viewModel.searchSuppliers("gas", SuppliersActionType.ADD_SUPPLIER)
        // `first` skips the initial empty list and waits for the proxy's two suppliers to arrive.
        val found = runBlocking { withTimeout(5_000) { viewModel.uiSuppliersList.first { it.isNotEmpty() } } }

        assertEquals(listOf("Gas city", "Gas region"), found.map { it.name })
        assertEquals("Gas region", viewModel.getSupplierById("8")?.title)
        // The same query is sent again with MAKE_PAYMENT to see how the action type changes the
        // home flag.
        viewModel.searchSuppliers("gas", SuppliersActionType.MAKE_PAYMENT)
        // The second request may finish asynchronously, so the test polls until two calls are
        // logged before it compares them.
        runBlocking { withTimeout(5_000) { while (asked.size < 2) delay(10) } }
        // ADD_SUPPLIER asks for home suppliers (true) and MAKE_PAYMENT does not (false).
        assertEquals(listOf("gas home=true", "gas home=false"), asked)
    }

    @Test
    fun aBlankQueryClearsTheListWithoutAsking() {
        val viewModel = viewModel()
        viewModel.searchSuppliers("gas", SuppliersActionType.MAKE_PAYMENT)
        runBlocking { withTimeout(5_000) { viewModel.uiSuppliersList.first { it.isNotEmpty() } } }

        // A query of only spaces counts as blank.
        viewModel.searchSuppliers("  ", SuppliersActionType.MAKE_PAYMENT)

        // Read immediately without waiting, so the clearing happens synchronously. The count
        // staying at 1 shows a blank query never reaches the data source.
        assertEquals(emptyList<Any>(), viewModel.uiSuppliersList.value)
        assertEquals(1, asked.size)
    }

    @Test
    fun aFailedSearchBecomesTheErrorState() {
        val viewModel = viewModel()

        viewModel.searchSuppliers("boom", SuppliersActionType.MAKE_PAYMENT)
        // Waits until the error event is triggered, skipping the states published before it.
        val state = runBlocking {
            withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }
        }

        assertEquals("Search is down", (state.processErrorEvent as StateEventWithContentTriggered).content.message)
    }
}
