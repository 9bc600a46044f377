/*
 * Tests the password presenter in its forgot and change modes, using a recording view and a bank
 * api answered from JSON. `viewCalls` collects every view call with its arguments, and `apiCalls`
 * collects every api call. The tests assert on method names and argument lists, and calls(name)
 * picks out the argument lists of one view method. Attaching the view in presenter() already
 * triggers start-up work such as loading phone countries, so some tests clear viewCalls before
 * acting.
 */
package com.dravilor.mobile.screen.auth.changepassword

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordData
import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordRequest
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.dravilor.mobile.util.EncoderUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * `changed` becomes the data of the changePassword answer. The default carries an id, a masked
     * destination and confirmation true, which the second test expects as the code screen's
     * arguments.
     */
    private fun presenter(mode: String, changed: String = """{"id":"u-5","send_to":"+99890***0011","confirmation":true}""") =
        ChangePasswordPresenter(mode).apply {
            // Set before authUseCase and attachView, so everything started by attaching runs on
            // these schedulers.
            schedulerProvider = TestSchedulers
            val answers = mapOf(
                "getPhoneNumbers" to """{"state":"success","data":[{"alpha2code":"UZ"}]}""",
                "changePassword" to """{"state":"success","data":$changed}"""
            )
            // Uses the presenter's own prefs, so the use case and any test that writes
            // presenter.prefs share one store.
            authUseCase = AuthUseCaseImpl(bankApi(apiCalls, answers), TestSchedulers, EncoderUtil(), prefs)
            attachView(recorder<ChangePasswordView>(viewCalls))
        }

    /**
     * Argument lists of every call to one view method, in call order; empty when the method was
     * never called.
     */
    private fun calls(name: String) = viewCalls.filter { it.first == name }.map { it.second }

    @Test
    fun theForgotScreenLoadsThePhoneCountriesAndAsksForTheLogin() {
        presenter("forgot")

        // The country list passed to setPhoneData must hold exactly the single entry from
        // getPhoneNumbers.
        assertEquals("UZ", (calls("setPhoneData").single()[0] as List<*>).map { (it as KoronaPayPhoneDataItem).alpha2Code }.single())
        assertEquals(listOf(listOf(true)), calls("showLoginInput"))
        assertEquals(1, calls("setForgotPasswordAsTitle").size)
    }

    @Test
    fun anAcceptedNewPasswordOpensTheCodeScreen() {
        presenter("forgot").proceedPasswordChange("john", "998901112233", "Secret12")

        val sent = apiCalls.last().second[0] as ChangePasswordRequest
        // The request's type comes out as physic, although nothing passed to proceedPasswordChange
        // carries it.
        assertEquals(listOf("john", "998901112233", "physic"), listOf(sent.login, sent.phone, sent.type))
        assertEquals(listOf(listOf("u-5", "+99890***0011")), calls("openCodeConfirmationScreen"))
    }

    @Test
    fun aWarningFromTheBankIsShownInsteadOfTheCodeScreen() {
        // An answer with a warning_message and no id leads to showWarningMessage rather than the
        // code screen.
        presenter("forgot", """{"warning_message":"Try later"}""").proceedPasswordChange("john", "998901112233", "Secret12")

        assertEquals(listOf(listOf(ChangePasswordData(warningMessage = "Try later"))), calls("showWarningMessage"))
        assertEquals(emptyList<Any>(), calls("openCodeConfirmationScreen"))
    }

    @Test
    fun changingThePasswordUsesTheStoredLoginAndPhoneNotTheTypedOnes() {
        val presenter = presenter("change")
        // In change mode the stored login and phone take precedence over the typed ones.
        presenter.prefs.userLogin = "stored"
        presenter.prefs.userPhone = "998900000000"

        presenter.onSaveButtonClick("typed", "998901112233", true, "Secret12")

        assertEquals(listOf(listOf("stored", "998900000000", "Secret12")), calls("showCardsWillBeDeletedDialog"))
    }

    @Test
    fun aPasswordThatIsNotOkOpensNoDialog() {
        // With the third argument false the password check did not pass, and no dialog follows.
        presenter("forgot").onSaveButtonClick("john", "998901112233", false, "x")

        assertEquals(emptyList<Any>(), calls("showCardsWillBeDeletedDialog"))
    }

    @Test
    fun theForgotScreenKeepsSaveOffWithoutALoginEvenWhenThePasswordsMatch() {
        val presenter = presenter("forgot")
        // Drops the calls made while attaching, so only the two input changes are seen.
        viewCalls.clear()

        presenter.onInputsChanged("", true, true)
        presenter.onInputsChanged("john", true, true)

        // An empty login keeps save off even with both password flags true; adding a login turns
        // it on.
        assertEquals(listOf(listOf(false), listOf(true)), calls("enableSaveButton"))
    }
}
