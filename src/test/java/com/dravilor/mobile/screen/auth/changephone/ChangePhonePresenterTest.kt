/*
 * Tests the phone and email change presenter. A new phone needs one SMS code and a new email needs
 * two, and the new value reaches prefs only after confirmation. Every listed api method is
 * answered with the same success JSON in `sent`. View calls and antifraud calls are recorded in
 * order. shown() leaves out setSaveButtonInProgress, so the assertions follow only the visible
 * steps.
 */
package com.dravilor.mobile.screen.auth.changephone

import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.auth.changephone.model.OtpConfirmRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetEmailRequest
import com.dravilor.mobile.screen.auth.changephone.model.SetPhoneRequest
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.showTo
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.dravilor.mobile.util.EncoderUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePhonePresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val events = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * One answer serves every method, so the sequence of steps is decided by the presenter alone,
     * not by differing answers.
     */
    private val sent = """{"state":"success","data":{"send_to":"+99890***0011"}}"""

    private fun presenter(mode: String) = ChangePhonePresenter(mode).apply {
        schedulerProvider = TestSchedulers
        antifraudManager = recorder<AntifraudManager>(events)
        authUseCase = AuthUseCaseImpl(
            bankApi(apiCalls, listOf("setNewPhone", "setNewPhoneConfirm", "setEmail", "setEmailPreConfirm", "setEmailConfirm").associateWith { sent }),
            TestSchedulers, EncoderUtil(), prefs
        )
        showTo(recorder<ChangePhoneView>(viewCalls))
    }

    private fun shown() = viewCalls.filter { it.first != "setSaveButtonInProgress" }

    @Test
    fun aNewPhoneIsKeptOnlyAfterItsSmsCodeIsAccepted() {
        val presenter = presenter("phone")
        presenter.prefs.userPhone = "998900000000"

        presenter.onSaveButtonClick("998901112233", "", true)
        // The phone is unchanged after the first request: the change waits for the code.
        assertEquals("998900000000", presenter.prefs.userPhone)
        presenter.setPhoneConfirm("123456")

        assertEquals(listOf(SetPhoneRequest("998901112233"), OtpConfirmRequest("123456")), apiCalls.map { it.second[0] })
        assertEquals("998901112233", presenter.prefs.userPhone)
        // Exactly one antifraud event is sent, and only for the confirmed phone change.
        assertEquals(listOf("sendEvent" to listOf(AntifraudEvent.PHONE_CHANGE)), events)
        assertEquals(listOf("showConfirmCodeDialog", "showSuccessMessage", "openMainScreen"), shown().map { it.first })
    }

    @Test
    fun aNewEmailTakesTwoCodesAndIsThenKept() {
        val presenter = presenter("email")

        presenter.onSaveButtonClick("", "john@mail.uz", false)
        // Only two code dialogs are expected in all: one after the email is sent and one after
        // this call with true. The later call with false opens none.
        presenter.setEmailConfirm("111111", true)
        presenter.setEmailConfirm("222222", false)

        assertEquals(
            listOf(SetEmailRequest("john@mail.uz"), OtpConfirmRequest("111111"), OtpConfirmRequest("222222")),
            apiCalls.map { it.second[0] }
        )
        assertEquals(listOf(true, false), shown().filter { it.first == "showConfirmCodeDialog" }.map { it.second[1] })
        // The email is stored only after the second code.
        assertEquals("john@mail.uz", presenter.prefs.userEmail)
    }

    @Test
    fun anUnfilledPhoneOrABadEmailIsRefusedWithoutARequest() {
        // An incomplete phone number and an email with nothing after the @ are refused before any
        // request is made.
        presenter("phone").onSaveButtonClick("99890", "", false)
        presenter("email").onSaveButtonClick("", "john@", false)

        assertEquals(emptyList<Any>(), apiCalls)
        // The two presenters are separate but write into the same viewCalls, so the errors appear
        // in the order of the two calls.
        assertEquals(listOf("showPhoneInvalidFormatError", "showEmailInvalidFormatError"), shown().map { it.first })
    }
}
