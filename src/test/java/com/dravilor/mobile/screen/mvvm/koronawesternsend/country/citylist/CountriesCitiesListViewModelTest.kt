/*
 * Checks that the countries list view model asks KoronaService for countries under the transfer
 * type set at construction. It also checks that a reply with state "error" becomes an Error state
 * carrying the reply's errorText. The service is a recording proxy whose reply state is read from
 * the state field.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCaseImp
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
class CountriesCitiesListViewModelTest {

    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private var state = "success"

    /**
     * Records the method name and every argument except the last, so a call that passes only the
     * type is recorded as the name plus the type.
     */
    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        Response.success(KoronaPayCountryResponse().apply { state = this@CountriesCitiesListViewModelTest.state; errorText = "Service closed" })
    } as KoronaService

    /**
     * The type is set right after construction, so the call recorded in the first test carries
     * "wu".
     */
    private val viewModel = CountriesCitiesListViewModel(KoronaPayUseCaseImp(api)).apply { setTransferType("wu") }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theCountriesListIsAskedForTheChosenTransferType() = runBlocking {
        viewModel.getCountries()
        withTimeout(5_000) { viewModel.state.first { it is ResultHandlerState.Success } }

        assertEquals(listOf(listOf<Any?>("getCountries", "wu")), sent)
    }

    @Test
    fun aRefusedCountriesListBecomesTheErrorState() = runBlocking {
        // Changing the field before getCountries makes the next reply a refusal; JUnit builds a
        // new instance for each test, so the other test still sees "success".
        state = "error"

        viewModel.getCountries()
        val result = withTimeout(5_000) { viewModel.state.first { it is ResultHandlerState.Error } }

        assertEquals("Service closed", (result as ResultHandlerState.Error).throwable.message)
    }
}
