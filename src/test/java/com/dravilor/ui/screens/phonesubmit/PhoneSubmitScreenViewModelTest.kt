/*
 * Tests PhoneSubmitScreenViewModel through a real submit-phone use case over a fake data source.
 * The fake records each number and returns a swappable answer. The view model is built lazily with
 * a real PrefsImpl after setUp installs an unconfined main dispatcher and starts collecting side
 * effects. Tests type or autofill a number, click submit and then wait, under a five-second
 * timeout, for an effect or for loading to end. They cover number normalization and validation,
 * the call-service dialog for a number with no default way to send the code, and error reporting.
 */
package com.dravilor.ui.screens.phonesubmit

import androidx.lifecycle.ViewModelStore
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil
import com.dravilor.auth.api.datasource.AuthByPhoneDataSource
import com.dravilor.auth.api.models.AuthSubmitResult
import com.dravilor.auth.api.models.AuthenticationResult
import com.dravilor.auth.api.models.Authenticator
import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferCode
import com.dravilor.usecase.AuthSubmitPhoneUseCaseImpl
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoneSubmitScreenViewModelTest {

    /**
     * Holds the numbers in the form they reach the data source.
     */
    private val submitted = mutableListOf<String>()
    /**
     * The default answer is session "s1" with one default phone authenticator; tests swap it for a
     * non-default one or for a throw.
     */
    private var answer: () -> AuthSubmitResult = { AuthSubmitResult("s1", listOf(Authenticator("phone", "+998 90", isDefault = true))) }

    private val dataSource = object : AuthByPhoneDataSource {
        override suspend fun submitPhoneNumber(phoneNumber: String): AuthSubmitResult {
            submitted += phoneNumber
            return answer()
        }

        override suspend fun submitPassword(sessionId: String, password: String): AuthenticationResult = throw UnsupportedOperationException()
    }

    /** Not reached by these tests: the public offer link is its own job */
    private val offers = object : GetOfferByCodeUseCase {
        override fun execute(param: OfferCode): Flow<Result<String>> = throw UnsupportedOperationException()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val effects = mutableListOf<PhoneSubmitSideEffect>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** Built after setMain: the view model's scope takes the main dispatcher when it is made */
    private val viewModel by lazy {
        PhoneSubmitScreenViewModel(
            AuthSubmitPhoneUseCaseImpl(dataSource), AnalyticsManager(app), offers,
            PrefsImpl(PrefsUtil(app), Gson(), object : LocalePrefUtil { override var localeLanguage = "uz" }),
        )
    }

    @Before
    fun setUp() {
        // the use case runs on IO, so the test waits for its answer in real time
        Dispatchers.setMain(Dispatchers.Unconfined)
        // The unconfined scope subscribes before any test action, so no effect is missed.
        scope.launch { viewModel.sideEffectFlow.toList(effects) }
    }

    @After
    fun tearDown() {
        // ends the view model's work before the main dispatcher it runs on is reset
        ViewModelStore().apply { put("vm", viewModel) }.clear()
        scope.cancel()
        Dispatchers.resetMain()
    }

    private suspend fun awaitEffect() = withTimeout(5_000) { while (effects.isEmpty()) delay(10) }

    /**
     * Returns at once if isLoading is already false, so it is only meaningful once loading has
     * been switched on.
     */
    private suspend fun awaitNotLoading() = withTimeout(5_000) { while (viewModel.state.value.isLoading) delay(10) }

    @Test
    fun anAutofilledNumberLosesItsCountryCodeAndIsSubmittedWithIt() = runBlocking {
        // Autofill strips the "+998" code and the formatting, leaving the nine digits "901234567",
        // which count as valid.
        viewModel.onAutofillNumber("+998 (90) 123-45-67")
        assertEquals("901234567", viewModel.state.value.phoneNumber)
        assertTrue(viewModel.state.value.isPhoneNumberValid)

        viewModel.onEvent(PhoneSubmitScreenEvent.SubmitButtonClicked)
        awaitEffect()

        // The number is sent with the country code put back in front: "998" + "901234567".
        assertEquals(listOf("998901234567"), submitted)
        assertEquals("s1", (effects.single() as PhoneSubmitSideEffect.NavigateToNextScreen).authSubmitResult.sessionId)
    }

    @Test
    fun anIncompleteNumberIsNotSubmitted() {
        // Eight digits are not valid, so submitting neither starts loading nor calls the data
        // source.
        viewModel.onPhoneNumberChanged("90123456")
        viewModel.onEvent(PhoneSubmitScreenEvent.SubmitButtonClicked)

        assertEquals(false, viewModel.state.value.isPhoneNumberValid)
        assertEquals(false, viewModel.state.value.isLoading)
        assertTrue(submitted.isEmpty())
    }

    @Test
    fun aNumberWithoutADefaultWayToSendTheCodeShowsTheCallServiceDialog() = runBlocking {
        // The only authenticator is not the default one, which leads to the dialog instead of
        // navigation.
        answer = { AuthSubmitResult("s1", listOf(Authenticator("phone", "+998 90", isDefault = false))) }
        viewModel.onPhoneNumberChanged("901234567")

        viewModel.onEvent(PhoneSubmitScreenEvent.SubmitButtonClicked)
        awaitNotLoading()

        assertTrue(viewModel.state.value.showCallServiceErrorDialog)
        assertTrue(effects.isEmpty())
    }

    @Test
    fun aRefusedNumberIsReportedAsAnError() = runBlocking {
        answer = { throw ApiException.ErrorWithMessageException("Number is blocked") }
        viewModel.onPhoneNumberChanged("901234567")

        viewModel.onEvent(PhoneSubmitScreenEvent.SubmitButtonClicked)
        awaitEffect()

        // The thrown message is passed through in the error effect, and the test then waits for
        // loading to clear.
        assertEquals("Number is blocked", (effects.single() as PhoneSubmitSideEffect.OnError).e.message)
        awaitNotLoading()
    }
}
