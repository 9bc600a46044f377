/*
 * Runs ProcessPdfFileUseCaseImpl with the real FileUtilsImpl on the Robolectric application and a
 * PdfViewerDataSource that records each URL and always answers with the same short body. A remote
 * document must be downloaded once into a file that later calls reuse. A Base64 document is
 * decoded into its file. Empty raises Resources.NotFoundException.
 */
package com.dravilor.pdfviewer.impl.data.usecase

import android.content.res.Resources
import com.callatia.file.impl.FileUtilsImpl
import com.dravilor.pdfviewer.api.models.ResourceType
import com.dravilor.pdfviewer.impl.domain.datasource.PdfViewerDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProcessPdfFileUseCaseImplTest {

    private val downloads = mutableListOf<String>()
    private val dataSource = object : PdfViewerDataSource {
        override suspend fun downloadFile(url: String): ResponseBody {
            downloads += url
            // Fixed text, so the file contents can be compared directly.
            return "%PDF-1.4 remote".toResponseBody()
        }
    }
    private val useCase = ProcessPdfFileUseCaseImpl(dataSource, FileUtilsImpl(RuntimeEnvironment.getApplication()))

    @Test
    fun aRemoteDocumentIsDownloadedOnceIntoTheCacheAndOpened() = runBlocking {
        val document = ResourceType.Remote("http://127.0.0.1/offer.pdf", "offer.pdf")

        val first = useCase.execute(document)
        // Same document a second time. The downloads list below shows this call never reaches the
        // data source.
        val second = useCase.execute(document)

        assertEquals("%PDF-1.4 remote", first.file.readText())
        assertEquals("offer.pdf", first.file.name)
        // The same File is returned, named after the document's file name.
        assertEquals(first.file, second.file)
        assertEquals(listOf("http://127.0.0.1/offer.pdf"), downloads)
        // A statSize above 0 shows the descriptor refers to the written file rather than an empty
        // one.
        assertTrue(first.parcelFileDescriptor!!.statSize > 0)
    }

    @Test
    fun aBase64DocumentIsDecodedIntoItsFile() = runBlocking {
        val result = useCase.execute(ResourceType.Base64("JVBERi0xLjQ=", "statement.pdf"))

        // The expected decoded text is "%PDF-1.4".
        assertEquals("%PDF-1.4", result.file.readText())
    }

    /**
     * The explicit runBlocking<Unit> keeps the method returning Unit, which JUnit requires of a
     * test method.
     */
    @Test(expected = Resources.NotFoundException::class)
    fun noDocumentIsRefused() = runBlocking<Unit> {
        useCase.execute(ResourceType.Empty)
    }
}
