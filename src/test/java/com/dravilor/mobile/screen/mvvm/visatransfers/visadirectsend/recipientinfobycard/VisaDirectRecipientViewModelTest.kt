/*
 * Checks that the card-recipient view model looks up a card holder only when the card number
 * passes its check. The service proxy logs each call and always answers success. The
 * locale-manager proxy hands back the context it receives, so ResUtil reads strings from the test
 * application. The first test waits for the success state; the second reads the error state
 * straight after the call and expects no service call at all.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderResponse
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCaseImpl
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.Validator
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
class VisaDirectRecipientViewModelTest {

    /**
     * Copy-on-write, so a call logged off the test thread can't race the assertion that reads it.
     */
    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private val context = RuntimeEnvironment.getApplication()

    private val api = Proxy.newProxyInstance(
        VisaTransfersService::class.java.classLoader, arrayOf(VisaTransfersService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        Response.success(CardHolderResponse().apply { state = "success" })
    } as VisaTransfersService

    private val viewModel = VisaDirectRecipientViewModel(
        VisaDirectUseCaseImpl(api), Validator(),
        ResUtil(context, Proxy.newProxyInstance(
            IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
        ) { _, _, args -> args[0] as Context } as IpakLocaleManager)
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aValidCardNumberLooksUpItsHolder() = runBlocking {
        viewModel.getPanInfo("vd", "4111111111111111")
        withTimeout(5_000) { viewModel.panInfoState.first { it is ResultHandlerState.Success } }

        // The card number is wrapped in a CardHolderRequest, and "vd" is passed as the first
        // argument.
        assertEquals(listOf(listOf<Any?>("getVDPanInfo", "vd", CardHolderRequest("4111111111111111"))), sent)
    }

    @Test
    fun aCardNumberFailingTheChecksumIsRefusedWithoutAsking() {
        // This number differs from the valid one only in its last digit, which makes the checksum
        // fail.
        viewModel.getPanInfo("vd", "4111111111111112")

        val error = (viewModel.panInfoState.value as ResultHandlerState.Error).throwable
        // The error message is the app's invalid-card-number string, resolved through ResUtil.
        assertEquals(context.getString(R.string.invalid_card_number), error.message)
        // The throwable's cause carries the message "100", which is checked exactly as written.
        assertEquals("100", error.cause?.message)
        // The refusal happens before any request is sent.
        assertEquals(emptyList<Any>(), sent)
    }
}
