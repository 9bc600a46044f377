/*
 * Tests how the initial screen view model handles the payment-history request, both when it
 * answers and when it fails. The client answers with `history` unless `failure` is set, in which
 * case it throws that throwable. Each test starts waiting on `state` before calling getData, so
 * the matching emission cannot be missed.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.screen.answering
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryModel
import iyb.alfainvest.insurance_app.remote.paymentHistory.client.PaymentHistoryClient
import iyb.alfainvest.insurance_app.remote.paymentHistory.remote.GetPaymentHistoryInfo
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
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitialScreenVMTest {

    private val history = PaymentHistoryModel(emptyList())
    /**
     * Null means the request succeeds; a test sets it before getData to make the request throw it.
     */
    private var failure: Throwable? = null
    private val viewModel: InitialScreenVM

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
        viewModel = InitialScreenVM(GetPaymentHistoryInfo(answering<PaymentHistoryClient>("getPaymentHistory" to {
            failure?.let { throw it } ?: history
        })))
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    @Test
    fun thePoliciesPaymentHistoryIsLoaded() = runBlocking {
        // UNDISPATCHED runs the block up to its first suspension at once, so `first` is already
        // waiting on `state` when getData is called.
        val loaded = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.state.first { !it.isLoading } } }
        viewModel.getData()

        // assertSame requires the view model to keep the very object the client returned.
        assertSame(history, loaded.await().data)
    }

    @Test
    fun aFailedRequestIsKeptAsTheScreensError() = runBlocking {
        failure = IllegalStateException("offline")
        // Waits for the first state that carries an error.
        val failed = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.state.first { it.error != null } } }
        viewModel.getData()

        assertEquals(null, failed.await().data)
        // getError must hand back the same throwable the client threw, not a wrapper.
        assertSame(failure, viewModel.getError())
    }
}
