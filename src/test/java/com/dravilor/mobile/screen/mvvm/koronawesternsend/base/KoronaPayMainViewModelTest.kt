/*
 * Tests the Korona Pay main view model. Loading phone data sends the chosen transfer type to the
 * service, and the transfer type decides the URL path and the Western Union flag. The service
 * proxy records each call's name and real arguments and answers with a successful response
 * carrying a one-item phone list. setTransferType is called before loadPhoneData or the getters.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.base

import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCaseImp
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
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
class KoronaPayMainViewModelTest {

    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private val phones = listOf(KoronaPayPhoneDataItem())

    /**
     * The last argument is the suspend continuation and is dropped, so only the request parameters
     * are compared.
     */
    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        Response.success(KoronaPayPhoneDataResponse(phones).apply { state = "success" })
    } as KoronaService

    private val viewModel = KoronaPayMainViewModel(KoronaPayUseCaseImp(api))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun phoneDataIsLoadedForTheChosenTransferType() = runBlocking {
        viewModel.setTransferType("korona")

        viewModel.loadPhoneData()
        // phoneData has no flow to wait on, so it is polled every 10 ms for up to five seconds.
        withTimeout(5_000) { while (viewModel.phoneData == null) delay(10) }

        assertEquals(listOf(listOf<Any?>("getPhoneData", "korona")), sent)
        // The stored list equals the one the service returned.
        assertEquals(phones, viewModel.phoneData)
    }

    @Test
    fun aWesternUnionTransferUsesTheWuPathButOnlyItCountsAsWesternUnion() {
        viewModel.setTransferType("western_union")
        val western = listOf(viewModel.getTransferTypeUrl(), viewModel.isWesternUnion())
        viewModel.setTransferType("other")

        // "western_union" gives path "wu" and the flag true. "other" still gives "wu" but the flag
        // false, so only the flag tells the two apart.
        assertEquals(listOf("wu", true, "wu", false), western + listOf(viewModel.getTransferTypeUrl(), viewModel.isWesternUnion()))
    }
}
