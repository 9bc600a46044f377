/*
 * Checks GetCertificateUseCaseImpl's polling against a fake data source that records each request
 * and answers from a queue. A reply without a file makes the use case wait and ask again, and the
 * file it finally gets is emitted once as a FileId. runTest's virtual clock makes the waits
 * instant, while currentTime measures their total. Each test instance has its own queue, and tests
 * that need other answers clear and refill it before calling the use case.
 */
package com.dravilor.inquiry.impl.data.usecase

import com.aldavik.app.AppLanguage
import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource
import com.dravilor.inquiry.impl.domain.model.CertData
import com.dravilor.inquiry.impl.domain.model.CertificateData
import com.dravilor.inquiry.impl.domain.model.InquiryArchiveItemData
import com.dravilor.inquiry.impl.domain.usecase.FileId
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class GetCertificateUseCaseImplTest {

    /**
     * Every request the fake received, in order. Tests compare it to check how often the use case
     * asked and with which request.
     */
    private val asked = mutableListOf<CertData>()

    /** The bank prepares the certificate: twice it asks to come back in 3 s, then gives the file */
    private val answers = ArrayDeque(listOf(CertificateData(ttl = 3), CertificateData(ttl = 3), CertificateData(file = "f-1")))

    /**
     * Both certificate calls draw on the one queue. removeFirst throws if the use case asks more
     * often than there are answers, which fails the test.
     */
    private val dataSource = object : CertificatesDataSource {
        override suspend fun getRemainCertificate(requestBody: CertData.RemainCertData): CertificateData {
            asked += requestBody
            return answers.removeFirst()
        }

        override suspend fun getTurnoverCertificate(requestBody: CertData.TurnoverCertData): CertificateData {
            asked += requestBody
            return answers.removeFirst()
        }

        override suspend fun inquiryArchive(): List<InquiryArchiveItemData> = emptyList()
        override suspend fun downloadCertificate(fileId: FileId): File = throw UnsupportedOperationException()
        override suspend fun deleteCertificate(fileId: FileId) = Unit
    }

    @Test
    fun theCertificateIsAskedForAgainAfterEachWaitUntilItsFileIsReady() = runTest {
        val request = CertData.RemainCertData(7L, AppLanguage.RUSSIAN)

        // toList collects until the flow completes, so this also checks that the flow ends once
        // the file arrives.
        val results = GetCertificateUseCaseImpl(dataSource).execute(request).toList()

        assertEquals(listOf(FileId("f-1")), results.map { it.getOrThrow() })
        // Three answers mean three asks, each with an equal request.
        assertEquals(List(3) { request }, asked)
        // Two waits of ttl 3 make 3 000 + 3 000 = 6 000 ms of virtual time. The third answer
        // carries the file, so no wait follows it.
        assertEquals(6_000L, currentTime)
    }

    @Test
    fun aReplyWithoutTtlOrWithAZeroTtlStillWaitsBeforeAskingAgain() = runTest {
        answers.clear()
        answers += listOf(CertificateData(), CertificateData(ttl = 0), CertificateData(file = "f-2"))
        val request = CertData.RemainCertData(7L, AppLanguage.RUSSIAN)

        val results = GetCertificateUseCaseImpl(dataSource).execute(request).toList()

        assertEquals(FileId("f-2"), results.single().getOrThrow())
        // The two replies without a ttl and with ttl 0 together take 2 000 ms, so neither is
        // retried at once.
        assertEquals(2_000L, currentTime)
    }

    @Test
    fun aTurnoverCertificateGoesToTheTurnoverRequest() = runTest {
        answers.clear()
        answers += CertificateData(file = "t-1")
        val request = CertData.TurnoverCertData(7L, AppLanguage.ENGLISH, "01.01.2025", "31.01.2025")

        val results = GetCertificateUseCaseImpl(dataSource).execute(request).toList()

        assertEquals(FileId("t-1"), results.single().getOrThrow())
        // A single answer that carries a file means one request and no wait. It must be the
        // turnover request, routed to getTurnoverCertificate.
        assertEquals(listOf<CertData>(request), asked)
    }
}
