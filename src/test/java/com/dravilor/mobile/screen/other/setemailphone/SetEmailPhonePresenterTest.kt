/*
 * Opens the set-email-phone presenter with stored phone "901234567" and a stubbed getUserInfo
 * answer, and records every view call. MainUseCaseImpl is given the presenter's own prefs.
 */
package com.dravilor.mobile.screen.other.setemailphone

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.main.MainUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetEmailPhonePresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()

    private fun open(userInfo: String) {
        val presenter = SetEmailPhonePresenter()
        // The presenter's own prefs are used, so the use case built below shares the stored phone.
        presenter.prefs.userPhone = "901234567"
        presenter.schedulerProvider = TestSchedulers
        presenter.mainUseCase = MainUseCaseImpl(
            bankApi(mutableListOf(), mapOf("getUserInfo" to """{"state":"success","data":$userInfo}""")), TestSchedulers, presenter.prefs
        )
        presenter.attachView(recorder<SetEmailPhoneView>(viewCalls))
    }

    @Test
    fun theScreenShowsThePhoneAndTheEmailTheServerHas() {
        open("""{"user_email":"john@mail.uz"}""")

        // The stored phone is shown spaced as "90 123 45 67" and the email exactly as the server
        // sent it; these two must be the only calls.
        assertEquals(listOf("setUserPhone" to listOf("90 123 45 67"), "setEmail" to listOf("john@mail.uz")), viewCalls)
    }

    @Test
    fun aBlankEmailIsShownAsMissing() {
        open("""{"user_email":" "}""")

        // An email made only of a space counts as missing; only the last call is checked.
        assertEquals("showEmailEmptyError", viewCalls.last().first)
    }
}
