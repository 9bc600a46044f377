/*
 * Checks InquiryMainViewModel's path for ordering a certificate. An OnGetInquiry event runs the
 * certificate use case; on success the file is fetched by its id and OnCertificateFile is emitted,
 * on failure OnError. Both slices are real, but they get a fixed Russian locale and a card lookup
 * that returns null. The two use cases are fakes that log what they were asked. The view model is
 * built lazily, so it exists only after setUp has set Main to an UnconfinedTestDispatcher.
 */
package com.dravilor.inquiry.impl.ui.screens.main

import android.net.Uri
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager
import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.domain.usecase.FileId
import com.dravilor.inquiry.impl.domain.usecase.GetCertFileByIdUseCase
import com.dravilor.inquiry.impl.domain.usecase.GetCertificateUseCase
import com.dravilor.inquiry.impl.domain.usecase.GetUserCardByIdUseCase
import com.dravilor.inquiry.impl.ui.screens.main.slice.remaining.RemainingSliceImpl
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.TurnoverSliceImpl
import com.dravilor.inquiry.impl.utils.getCertificateFileName
import com.dravilor.mobile.cards.helpers.IpakMiniCardParams
import com.velmerix.utils.dateTime.impl.DateTimeFormattingUtilsImpl
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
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

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class InquiryMainViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only its path is used, to build the expected Uri; nothing writes the file.
     */
    private val downloaded = File(app.cacheDir, "f-1.pdf")
    /**
     * Read each time the fake certificate use case runs, so a test may swap it at any point before
     * sending the event.
     */
    private var certificate: Result<FileId> = Result.success(FileId("f-1"))
    /**
     * In call order: the CertData given to the certificate use case, then the FileId given to the
     * file use case.
     */
    private val asked = mutableListOf<Any>()

    private val viewModel by lazy {
        val locale = object : IpakLocaleManager {
            override val locale: Locale = Locale("ru")
            override fun setLocale(context: android.content.Context, language: AppLanguage) = context
            override fun getContextForCurrentLocale(context: android.content.Context) = context
        }
        val cards = object : GetUserCardByIdUseCase {
            override suspend fun execute(param: Long): IpakMiniCardParams? = null
        }
        val analytics = AnalyticsManager(app)
        InquiryMainViewModel(
            RemainingSliceImpl(locale, cards, analytics),
            TurnoverSliceImpl(locale, cards, DateTimeFormattingUtilsImpl(), analytics),
            object : GetCertificateUseCase {
                // execute reads certificate at call time and logs the request before the flow is
                // collected.
                override fun execute(param: CertData): Flow<Result<FileId>> = flowOf(certificate).also { asked += param }
            },
            object : GetCertFileByIdUseCase {
                override suspend fun execute(param: FileId): File = downloaded.also { asked += param }
            },
            analytics,
        )
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun effectOf(event: InquiryMainEvents) = runBlocking {
        // The collector starts before the event so that an effect emitted during onEvent is not
        // missed. Unconfined runs it at once up to its first suspension.
        val effect = async(Dispatchers.Unconfined) { viewModel.effects.first() }
        viewModel.onEvent(event)
        // Fails after 5 s if no effect comes.
        withTimeout(5_000) { effect.await() }
    }

    @Test
    fun anOrderedCertificateIsDownloadedAndHandedOnAsAFile() {
        val request = CertData.RemainCertData(7L, AppLanguage.RUSSIAN)

        val effect = effectOf(InquiryMainEvents.OnGetInquiry(request))

        // The file name comes from getCertificateFileName applied to the id, so the expectation
        // follows that helper rather than a fixed string.
        assertEquals(InquiryMainEffects.OnCertificateFile(Uri.fromFile(downloaded), FileId("f-1").getCertificateFileName()), effect)
        // The request comes first, then the id: the file is asked for only after the certificate
        // succeeded.
        assertEquals(listOf(request, FileId("f-1")), asked)
        assertEquals(false, viewModel.state.value.isLoading)
    }

    @Test
    fun aRefusedOrderIsShownAsAnErrorAndStopsLoading() {
        certificate = Result.failure(IOException("refused"))

        val effect = effectOf(InquiryMainEvents.OnGetInquiry(CertData.RemainCertData(7L, AppLanguage.RUSSIAN)))

        // The failure's own exception is passed on, and the test checks its message.
        assertEquals("refused", (effect as InquiryMainEffects.OnError).throwable.message)
        assertEquals(false, viewModel.state.value.isLoading)
    }
}
