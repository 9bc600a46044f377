/*
 * Tests SoftIdentificationViewModel with its real start and confirm use cases, running over a data
 * source that wraps a fake SoftIdentificationApi. The fake records confirm calls and can throw on
 * start. Before each test the main dispatcher becomes Dispatchers.Unconfined, which creates the
 * lazy view model. Three collectors on an unconfined scope then copy its identification, success
 * and error flows into lists, which the tests poll with a timeout. After each test the view model
 * is cleared, then the collectors are cancelled, then the main dispatcher is reset, in that order.
 */
package com.dravilor.i_soft_identification.impl.ui

import android.content.Context
import androidx.lifecycle.ViewModelStore
import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager
import com.dravilor.error_handler.api.ApiException
import com.dravilor.i_soft_identification.impl.data.SoftIdentificationApi
import com.dravilor.i_soft_identification.impl.data.SoftIdentificationDataSourceImpl
import com.dravilor.i_soft_identification.impl.data.model.IdentificationConfirmRequest
import com.dravilor.i_soft_identification.impl.data.model.IdentificationStartDataResponse
import com.dravilor.i_soft_identification.impl.data.model.IdentificationStartResponse
import com.dravilor.i_soft_identification.impl.domain.IdentificationConfirmUseCaseImpl
import com.dravilor.i_soft_identification.impl.domain.IdentificationStartUseCaseImpl
import com.dravilor.i_soft_identification.impl.domain.model.IdentificationStartModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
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
import uz.myid.android.sdk.capture.model.MyIdLocale
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoftIdentificationViewModelTest {

    private val confirmed = mutableListOf<Pair<String?, IdentificationConfirmRequest>>()
    /**
     * When set, identificationStart throws it instead of answering.
     */
    private var startError: Exception? = null

    private val api = object : SoftIdentificationApi {
        override suspend fun identificationStart(sessionId: String?): IdentificationStartDataResponse {
            startError?.let { throw it }
            // The key is "k-" plus the session, e.g. "k-s1" for "s1", so a test can tell which
            // session a key came from.
            return IdentificationStartDataResponse(IdentificationStartResponse("k-$sessionId", "3120", "1990-01-01", true))
        }

        override suspend fun identificationConfirm(sessionId: String?, request: IdentificationConfirmRequest): IdentificationStartDataResponse {
            confirmed += sessionId to request
            return IdentificationStartDataResponse()
        }
    }

    private var language = "ru"
    private val locales = object : IpakLocaleManager {
        // Read on each access, so changing language changes the locale at once.
        override val locale: Locale get() = Locale(language)
        override fun setLocale(context: Context, language: AppLanguage) = context
        override fun getContextForCurrentLocale(context: Context) = context
    }

    private val started = mutableListOf<IdentificationStartModel>()
    private val successes = mutableListOf<Boolean>()
    private val errors = mutableListOf<Throwable>()
    /**
     * Unconfined, so each collector launched in setUp is subscribed before any test emits.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** Built after setMain: the view model's scope takes the main dispatcher when it is made */
    private val viewModel by lazy {
        val source = SoftIdentificationDataSourceImpl(api)
        SoftIdentificationViewModel(IdentificationConfirmUseCaseImpl(source), IdentificationStartUseCaseImpl(source), locales)
    }

    @Before
    fun setUp() {
        // the use cases run on IO, so the test waits for their answers in real time
        Dispatchers.setMain(Dispatchers.Unconfined)
        scope.launch { viewModel.identification.toList(started) }
        scope.launch { viewModel.onProcessSuccess.toList(successes) }
        scope.launch { viewModel.onProcessError.toList(errors) }
    }

    /**
     * Putting the view model in a throwaway ViewModelStore and clearing it cancels its
     * viewModelScope.
     */
    @After
    fun tearDown() {
        // ends the view model's work before the main dispatcher it runs on is reset
        ViewModelStore().apply { put("vm", viewModel) }.clear()
        scope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Polls every 10 ms until the list holds an item, and fails with a timeout after five seconds.
     */
    private suspend fun awaitNonEmpty(list: List<*>) = withTimeout(5_000) { while (list.isEmpty()) delay(10) }

    @Test
    fun theKeyFromTheStartIsSentBackWithTheCodeForTheSameSession() = runBlocking {
        viewModel.startIdentification("s1")
        awaitNonEmpty(started)
        assertEquals(IdentificationStartModel("k-s1", "3120", "1990-01-01", true), started.single())

        // Only the code is passed; the session and key sent with it come from the earlier start,
        // as the recorded request shows.
        viewModel.confirmIdentification("123456")
        awaitNonEmpty(successes)

        assertEquals(listOf("s1" to IdentificationConfirmRequest("k-s1", "123456")), confirmed)
        // Loading is off again once confirm has finished.
        assertEquals(false, viewModel.isLoanLoading.value)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aStartAnsweredBeforeTheScreenCollectsStillOpensTheSdk() = runBlocking {
        val source = SoftIdentificationDataSourceImpl(api)
        // A separate view model that nobody collects from; setUp's collectors are attached to the
        // lazy one only.
        val late = SoftIdentificationViewModel(IdentificationConfirmUseCaseImpl(source), IdentificationStartUseCaseImpl(source), locales)
        late.startIdentification("s2")
        // Loading stopping means the start answer has been handled.
        withTimeout(5_000) { while (late.isLoanLoading.value) delay(10) }

        try {
            // Collecting only now still yields the key, so the identification flow keeps a value
            // emitted before any collector arrived.
            assertEquals("k-s2", withTimeout(5_000) { late.identification.first() }.key)
        } finally {
            // Cleared in finally, so its scope is cancelled even when the assertion fails.
            ViewModelStore().apply { put("late", late) }.clear()
        }
    }

    @Test
    fun aFailedStartIsReportedAndLoadingStops() = runBlocking {
        startError = ApiException.NetworkException()

        // A null session goes to the API as is, and startError makes the call throw.
        viewModel.startIdentification(null)
        awaitNonEmpty(errors)

        assertTrue(errors.single() is ApiException.NetworkException)
        // No identification is emitted for a failed start.
        assertTrue(started.isEmpty())
        assertEquals(false, viewModel.isLoanLoading.value)
    }

    @Test
    fun theIdentificationSdkSpeaksEnglishOrUzbekAndOtherwiseRussian() {
        // getMyIdLocale maps the current language: "en" gives English, "uz" gives Uzbek, and any
        // other, such as "de", gives Russian.
        language = "en"
        assertEquals(MyIdLocale.English, viewModel.getMyIdLocale())
        language = "uz"
        assertEquals(MyIdLocale.Uzbek, viewModel.getMyIdLocale())
        language = "de"
        assertEquals(MyIdLocale.Russian, viewModel.getMyIdLocale())
    }
}
