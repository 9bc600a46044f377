package com.dravilor.network.di

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.dravilor.app.R
import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordRequest
import com.dravilor.mobile.screen.auth.codeconfirmation.model.activation.ActivationRequest
import com.dravilor.mobile.view.input.IpakPhoneInput2
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.utils.toMd5
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A forgotten password changed with the SMS code, the credit check's top-level answer, and the phone masks that the
 * registration and change-phone screens' phone input takes, against the bank stand-in (AccountAdminRoutes), through
 * the clients that SignInAgainstBankServerTest builds.
 */
@RunWith(RobolectricTestRunner::class)
class AccountAdminAgainstBankServerTest {

    /**
     * JUnit does not run this instance itself; setUp and tearDown below call its lifecycle methods
     * directly.
     */
    private val bank = SignInAgainstBankServerTest()
    private lateinit var api: Api

    @Before
    fun setUp() = runBlocking {
        bank.setUp()
        api = bank.authorized.create(Api::class.java)
    }

    @After
    fun tearDown() = bank.tearDown()

    @Test
    fun passwordChangedWithTheSmsCodeSignsTheUserIn() = runBlocking {
        val sent = api.changePassword(ChangePasswordRequest("secret9".toMd5(), "alisher", null, "physic")).blockingFirst().data!!
        api.activate(ActivationRequest(bank.server.lastOtp("901234567"), sent.id!!.toInt())).blockingFirst()

        // signIn gets the new password instead of its default, so a token here means secret9 now
        // works.
        assertTrue(bank.signIn("secret9").tokenData.accessToken.isNotEmpty())
    }

    @Test
    fun wrongActivationCodeLeavesThePasswordAsItWas() = runBlocking {
        val sent = api.changePassword(ChangePasswordRequest("secret9".toMd5(), "alisher", null, "physic")).blockingFirst().data!!
        val wrong = if (bank.server.lastOtp("901234567") == "000000") "111111" else "000000"
        try {
            api.activate(ActivationRequest(wrong, sent.id!!.toInt())).blockingFirst()
            fail("a wrong code was accepted")
        } catch (e: RuntimeException) {
            // StatusCodeInterceptor reads the server's code 108 into the app's exception; RxJava wraps it.
            assertTrue(e.cause is ApiException.WrongOtpCodeException)
        }
        // signIn with its default password still succeeds, so the rejected code changed nothing.
        assertTrue(bank.signIn().tokenData.accessToken.isNotEmpty())
    }

    @Test
    fun creditCheckAnswersTheUsersPersonalNumber() = runBlocking {
        // This route needs the token stored first, because the authorized client's access-token
        // manager reads it from tokenStorage.
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())

        assertEquals("31405900123456", api.checkCredit().blockingFirst().pin)
    }

    @Test
    fun phoneInputWithTheServedMaskTakesAWholeUzbekNumber() {
        val countries = api.getPhoneNumbers().blockingFirst().data!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // The input is built on the app theme around a plain FragmentActivity, whose fragment
        // manager setupWithData receives next.
        val input = IpakPhoneInput2(ContextThemeWrapper(activity, R.style.AppTheme), Robolectric.buildAttributeSet().build())

        // As ChangePhoneActivity and AuthConfirmationActivity set it up: Uzbekistan is picked, then the user types.
        input.setupWithData(countries, activity.supportFragmentManager)
        input.setText("901234567")

        assertTrue(input.isNumberFullyFilled())
        // The number comes back with the country prefix: 998 followed by the nine typed digits
        // gives 998901234567.
        assertEquals("998901234567", input.getPhoneNumber())
    }
}
