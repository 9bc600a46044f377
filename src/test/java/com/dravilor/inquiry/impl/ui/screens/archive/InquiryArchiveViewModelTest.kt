/*
 * Drives InquiryArchiveViewModel with the real archive, delete and file use cases over a fake data
 * source that counts loads and records deletions. The tests check both what the view model shows
 * and which calls it makes. The fake archive returns three certificates on two dates, which the
 * view model groups under date headers. setUp points Dispatchers.Main at Unconfined before the
 * lazy view model is first touched, and starts collecting its effects. Tests then wait in real
 * time for the state to settle, and tearDown clears the view model before Main is reset.
 */
package com.dravilor.inquiry.impl.ui.screens.archive

import androidx.lifecycle.ViewModelStore
import com.aldavik.analytics.AnalyticsManager
import com.dravilor.error_handler.api.ApiException
import com.dravilor.inquiry.impl.R
import com.dravilor.inquiry.impl.data.usecase.DeleteCertByIdUseCaseImpl
import com.dravilor.inquiry.impl.data.usecase.GetCertFileByIdUseCaseImpl
import com.dravilor.inquiry.impl.data.usecase.GetInquiryArchiveItemsUseCaseImpl
import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource
import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.domain.model.CertTypeData
import com.dravilor.inquiry.impl.domain.model.CertificateData
import com.dravilor.inquiry.impl.domain.model.InquiryArchiveItemData
import com.dravilor.inquiry.impl.domain.usecase.FileId
import com.dravilor.inquiry.impl.ui.models.InquiryArchiveUiModelData
import com.dravilor.inquiry.impl.ui.models.InquiryArchiveUiModelHeader
import com.velmerix.utils.dateTime.impl.DateTimeFormattingUtilsImpl
import java.io.File
import java.util.Date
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InquiryArchiveViewModelTest {

    private val day1 = Date(1_740_823_200_000L) // 2025-03-01 10:00 UTC
    private val day2 = Date(1_740_909_600_000L) // 2025-03-02 10:00 UTC

    /**
     * Incremented on each archive fetch; a delete that refetched the list would push it past 1.
     */
    private var loads = 0
    private val deleted = mutableListOf<FileId>()
    /**
     * When set, the next delete throws before recording anything, so deleted stays empty.
     */
    private var deleteError: Exception? = null

    private val dataSource = object : CertificatesDataSource {
        override suspend fun getRemainCertificate(requestBody: CertData.RemainCertData) = CertificateData()
        override suspend fun getTurnoverCertificate(requestBody: CertData.TurnoverCertData) = CertificateData()
        override suspend fun downloadCertificate(fileId: FileId): File = throw UnsupportedOperationException()

        // c's last date is day2 and b's and a's are day1, matching the header, c, header, b, a
        // order asserted below.
        override suspend fun inquiryArchive(): List<InquiryArchiveItemData> {
            loads++
            return listOf(
                InquiryArchiveItemData(3, FileId("c"), CertTypeData.Turnover, "8600 **** 0003", day1, day2, day2),
                InquiryArchiveItemData(2, FileId("b"), CertTypeData.Remain, "8600 **** 0002", null, null, day1),
                InquiryArchiveItemData(1, FileId("a"), CertTypeData.Remain, "8600 **** 0001", null, null, day1),
            )
        }

        override suspend fun deleteCertificate(fileId: FileId) {
            deleteError?.let { throw it }
            deleted += fileId
        }
    }

    /**
     * Filled by the collector that setUp launches. Unconfined starts that collector at once, so
     * effects sent after setUp are caught.
     */
    private val effects = mutableListOf<InquiryArchiveEffects>()
    /**
     * Runs the effects collector; tearDown cancels it so it stops collecting when the test ends.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** Built after setMain: the view model's scope takes the main dispatcher when it is made */
    private val viewModel by lazy {
        InquiryArchiveViewModel(
            GetInquiryArchiveItemsUseCaseImpl(dataSource), DeleteCertByIdUseCaseImpl(dataSource), GetCertFileByIdUseCaseImpl(dataSource),
            DateTimeFormattingUtilsImpl(), AnalyticsManager(RuntimeEnvironment.getApplication()),
        )
    }

    @Before
    fun setUp() {
        // the use cases run on IO, so the test waits for their answers in real time
        Dispatchers.setMain(Dispatchers.Unconfined)
        // This is the view model's first use, so this line builds it, after setMain.
        scope.launch { viewModel.effects.toList(effects) }
    }

    @After
    fun tearDown() {
        // ends the view model's work before the main dispatcher it runs on is reset
        ViewModelStore().apply { put("vm", viewModel) }.clear()
        scope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Waits for loading to end with exactly size rows, headers included: 5 is two headers and
     * three certificates, 3 is one header and two. withTimeout throws after 5 s.
     */
    private suspend fun awaitArchives(size: Int) =
        withTimeout(5_000) { viewModel.state.first { it.archives.size == size && !it.isLoading } }.archives

    @Test
    fun theArchiveIsListedUnderAHeaderForEachDay() = runBlocking {
        val list = awaitArchives(5)

        assertEquals(
            listOf(InquiryArchiveUiModelHeader::class, InquiryArchiveUiModelData::class, InquiryArchiveUiModelHeader::class,
                InquiryArchiveUiModelData::class, InquiryArchiveUiModelData::class),
            list.map { it::class },
        )
        // Index 1 is c, the only turnover item, so its begin date has to appear as text.
        val turnover = list[1] as InquiryArchiveUiModelData
        assertEquals(R.string.certificate_of_turnover, turnover.title)
        assertTrue(turnover.beginDate.isNotEmpty())
        assertEquals(R.string.certificate_of_remain, (list[3] as InquiryArchiveUiModelData).title)
    }

    @Test
    fun aDeletedCertificateLeavesTheListWithoutAReload() = runBlocking {
        awaitArchives(5)

        // c is the only item on day2, so deleting it drops both c and its header: 5 rows become 3.
        viewModel.onEvent(InquiryArchiveEvents.OnDeleteCert(FileId("c"), CertTypeData.Turnover))
        val list = awaitArchives(3)

        assertEquals(listOf(FileId("c")), deleted)
        // Still one load, because the list is updated in place rather than fetched again.
        assertEquals(1, loads)
        assertEquals(listOf(FileId("b"), FileId("a")), list.filterIsInstance<InquiryArchiveUiModelData>().map { it.fileId })
    }

    @Test
    fun aFailedDeleteIsReportedAndTheCertificateStays() = runBlocking {
        awaitArchives(5)
        deleteError = ApiException.ServerException()

        viewModel.onEvent(InquiryArchiveEvents.OnDeleteCert(FileId("c"), CertTypeData.Turnover))
        // Polls the shared effects list, because the error arrives from IO in its own time.
        withTimeout(5_000) { while (effects.isEmpty()) delay(10) }

        assertTrue((effects.single() as InquiryArchiveEffects.OnError).throwable is ApiException.ServerException)
        // When the delete throws, all five rows stay.
        assertEquals(5, viewModel.state.value.archives.size)
    }
}
