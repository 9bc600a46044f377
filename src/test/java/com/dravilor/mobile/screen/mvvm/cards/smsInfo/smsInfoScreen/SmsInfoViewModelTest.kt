/*
 * Tests the SMS info view model through the real get, bind and unbind use cases over a
 * hand-written remote source. The fake logs each call as a verb plus the card id and answers get
 * with the current enabled flag and a fixed number string. Bind flips enabled to true, so a later
 * get sees the change. Every answer is marked success, or error with refusal as its text when
 * refusal is set.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import com.dravilor.mobile.domain.usecase.myhome.SmsInfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.BindSmsInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.GetSmsInfoStateUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.UnBindSmsInfoUseCaseImpl
import de.belraria.composestateevents.StateEventWithContentTriggered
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
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SmsInfoViewModelTest {

    /**
     * Entries look like "get 5". Tests compare the whole list, so both the order and the count of
     * calls matter.
     */
    private val calls = CopyOnWriteArrayList<String>()
    /**
     * Shared state: bind sets it, and every later get reports it.
     */
    private var enabled = false
    private var refusal: String? = null

    /**
     * All three methods log their call and pass their model through answer before returning it.
     */
    private val remote = object : SmsInfoRemoteDataSource {
        override suspend fun getSmsInfoState(cardId: Int) = SmsInfoDataModel(SmsInfoModel(enabled, "998901234567"))
            .also { calls.add("get $cardId"); answer(it) }

        override suspend fun bindSmsInfo(cardId: Int): BaseDataModel =
            SmsInfoDataModel(SmsInfoModel(true, "")).also { calls.add("bind $cardId"); enabled = true; answer(it) }

        override suspend fun unBindSmsInfo(cardId: Int): BaseDataModel =
            SmsInfoDataModel(SmsInfoModel(false, "")).also { calls.add("unbind $cardId"); answer(it) }

        // Applies the same outcome to every response: "success" when there is no refusal,
        // otherwise "error" with the refusal as its error text.
        private fun answer(model: BaseDataModel) {
            model.stateItem = if (refusal == null) "success" else "error"
            model.errorTextItem = refusal
        }
    }

    private val viewModel = SmsInfoViewModel(
        GetSmsInfoStateUseCaseImpl(remote), BindSmsInfoUseCaseImpl(remote), UnBindSmsInfoUseCaseImpl(remote)
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun loadingPublishesTheCardsSmsSettingAndStopsLoading() = runBlocking {
        viewModel.getSmsInfoState(5)
        // The wait skips the initial null and resolves on the first loaded model.
        val model = withTimeout(5_000) { viewModel.smsInfoModel.first { it != null } }

        assertEquals(SmsInfoModel(false, "998901234567"), model)
        assertEquals(listOf("get 5"), calls)
        // isLoading must already be false once the model is published.
        assertFalse(viewModel.viewState.value.isLoading)
    }

    @Test
    fun turningTheServiceOnBindsTheCardAndRereadsItsSetting() = runBlocking {
        // No get is issued before this call, so the recorded list below shows exactly what
        // turnOnService does.
        viewModel.turnOnService(5)
        val model = withTimeout(5_000) { viewModel.smsInfoModel.first { it != null } }

        // Turning the service on binds first and then reads the state again, in that order.
        assertEquals(listOf("bind 5", "get 5"), calls)
        // The value comes from the get after the bind, when enabled is already true.
        assertEquals(true, model!!.isEnabled)
    }

    @Test
    fun aRefusedLoadRaisesTheErrorFlagAndTheErrorEvent() = runBlocking {
        // Set before the load, so the get answer comes back as an error with this text.
        refusal = "Service unavailable"

        viewModel.getSmsInfoState(5)
        // The error flag and the error event are awaited separately. Each one must turn up within
        // the timeout.
        withTimeout(5_000) { viewModel.isErrorSmsInfo.first { it } }
        val event = withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }

        assertEquals("Service unavailable", (event.processErrorEvent as StateEventWithContentTriggered).content.message)
        // A refused load must also clear loading.
        assertFalse(event.isLoading)
    }
}
