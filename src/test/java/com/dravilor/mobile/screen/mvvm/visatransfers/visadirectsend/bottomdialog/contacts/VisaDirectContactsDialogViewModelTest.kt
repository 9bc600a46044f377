/*
 * Tests that VisaDirectContactsDialogViewModel sends a phone contact list to resolveContactsList
 * and reports the answer through phoneNumbersListState. The VisaTransfersService proxy records
 * each call without its trailing Continuation. It answers with an empty resolve response whose
 * state comes from the state field and whose errorText is fixed. ContactsUtil is built on the
 * Robolectric application context, so the test runs without a device.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model.ResolveContactListDataItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model.ResolveContactListRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model.ResolveContactListResponse
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCaseImpl
import com.dravilor.mobile.util.contacts.ContactsUtil
import com.dravilor.mobile.util.contacts.PhoneContactItem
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
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class VisaDirectContactsDialogViewModelTest {

    /**
     * Thread-safe record of service calls, each the method name followed by its arguments, filled
     * from the coroutine while the test thread reads it.
     */
    private val sent = CopyOnWriteArrayList<List<Any?>>()
    /**
     * Copied into every response's state; error makes the view model report
     * ResultHandlerState.Error.
     */
    private var state = "success"

    private val api = Proxy.newProxyInstance(
        VisaTransfersService::class.java.classLoader, arrayOf(VisaTransfersService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        Response.success(ResolveContactListResponse(ResolveContactListDataItem())
            .apply { state = this@VisaDirectContactsDialogViewModelTest.state; errorText = "Too many contacts" })
    } as VisaTransfersService

    /**
     * The view model gets a real ContactsUtil and a real use case; only the network service is
     * replaced.
     */
    private val viewModel = VisaDirectContactsDialogViewModel(ContactsUtil(RuntimeEnvironment.getApplication()), VisaDirectUseCaseImpl(api))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aContactListIsResolvedByItsDigitsKeepingPlacesForContactsWithoutAPhone() = runBlocking {
        // The first contact's number +998 (90) 123-45-67 is sent as 998901234567, with the plus
        // sign, spaces, brackets and dashes removed. The second contact has no phone and is sent
        // as null, so the request keeps the same length and order as the contact list.
        viewModel.onNewList(listOf(PhoneContactItem("Ana", "+998 (90) 123-45-67"), PhoneContactItem("Bo")))
        // Waiting for Success makes sure the proxy has run before sent is checked.
        withTimeout(5_000) { viewModel.phoneNumbersListState.first { it is ResultHandlerState.Success } }

        assertEquals(listOf(listOf<Any?>("resolveContactsList", ResolveContactListRequest(listOf("998901234567", null)))), sent)
    }

    @Test
    fun aRefusedResolveBecomesTheErrorState() = runBlocking {
        state = "error"

        viewModel.onNewList(listOf(PhoneContactItem("Ana", "+998901234567")))
        val result = withTimeout(5_000) { viewModel.phoneNumbersListState.first { it is ResultHandlerState.Error } }

        // The Error's message is the errorText from the refused response.
        assertEquals("Too many contacts", (result as ResultHandlerState.Error).throwable.message)
    }
}
