/*
 * Checks CardScanOptionsViewModel's option list and the order in which a chosen scan type, the
 * scan result and the dismiss signal come out. Two collectors started in setUp append the selected
 * scan types and a "dismiss" marker to seen, and the result callback appends to the same list, so
 * seen holds a single timeline of all three.
 */
package com.dravilor.mobile.view.dialog.scan

import com.dravilor.mobile.view.dialog.scan.model.ScanResultItem
import com.dravilor.mobile.view.dialog.scan.model.ScanType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class CardScanOptionsViewModelTest {

    private val viewModel = CardScanOptionsViewModel()
    private val seen = mutableListOf<Any>()
    /**
     * Unconfined, so each emission is appended to seen as soon as it is produced, on the emitting
     * thread.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Started after setMain and before any test acts, so the emissions a test causes are
        // collected.
        collector.launch { viewModel.getSelectedScanTypeState().collect { seen += it } }
        collector.launch { viewModel.getDismissState().collect { seen += "dismiss" } }
    }

    @After
    fun tearDown() {
        // Cancelling the scope stops both collectors, which would otherwise keep running past the
        // test.
        collector.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun savedReceiversAreOfferedFirstOnlyWhereAskedThenCameraAndNfc() {
        assertEquals(listOf(ScanType.SAVED_RECEIVERS, ScanType.CAMERA, ScanType.NFC), viewModel.getList(true).map { it.type })
        assertEquals(listOf(ScanType.CAMERA, ScanType.NFC), viewModel.getList(false).map { it.type })
    }

    @Test
    fun aChosenWayIsPublishedAndAScannedCardReachesTheCallerBeforeTheDialogCloses() {
        val result = ScanResultItem(cardNumber = "8600123412341234", expirationDate = "07/28")
        viewModel.setResultCallback { seen += it }

        viewModel.onScanTypeSelected(ScanType.NFC)
        viewModel.onResult(result)

        assertEquals(listOf(ScanType.NFC, result, "dismiss"), seen)
    }
}
