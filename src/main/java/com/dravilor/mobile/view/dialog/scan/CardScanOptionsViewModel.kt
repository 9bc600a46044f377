/*
 * Builds the list of scan options and passes events between the option sheet and its host. A
 * selected ScanType and a dismiss signal travel as SharedFlows that the fragment collects, and
 * results go to a callback that the fragment sets. Neither flow has replay or a buffer, so an
 * emission reaches only the collectors active at that moment.
 */
package com.dravilor.mobile.view.dialog.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.view.dialog.scan.model.ScanOptionItem
import com.dravilor.mobile.view.dialog.scan.model.ScanResultItem
import com.dravilor.mobile.view.dialog.scan.model.ScanType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CardScanOptionsViewModel @Inject constructor() : ViewModel() {
	private val _selectedScanTypeState = MutableSharedFlow<ScanType>()
	private val selectedScanTypeState: SharedFlow<ScanType> = _selectedScanTypeState.asSharedFlow()

	private val _dismissState = MutableSharedFlow<Boolean>()
	private val dismissState: SharedFlow<Boolean> = _dismissState.asSharedFlow()

	/**
	 * Defaults to a no-op, so onResult also works when setResultCallback was never called.
	 */
	private var resultCallback: (ScanResultItem) -> Unit = {}

	fun getSelectedScanTypeState(): SharedFlow<ScanType> {
		return selectedScanTypeState
	}

	fun getDismissState(): SharedFlow<Boolean> {
		return dismissState
	}

	fun onScanTypeSelected(scanType: ScanType) {
		viewModelScope.launch {
			_selectedScanTypeState.emit(scanType)
		}
	}

	fun setResultCallback(callback: (ScanResultItem) -> Unit) {
		resultCallback = callback
	}

	/**
	 * The callback runs synchronously first, and the dismiss signal is emitted afterwards in a
	 * coroutine, so the caller gets the result before the sheet closes.
	 */
	fun onResult(scanResultItem: ScanResultItem) {
		resultCallback(scanResultItem)
		viewModelScope.launch { _dismissState.emit(true) }
	}

	/**
	 * The saved-receivers option comes first when requested, and camera and NFC are always added,
	 * giving three or two items; toList returns a read-only copy.
	 */
	fun getList(showSavedReceivers: Boolean): List<ScanOptionItem> {
		return mutableListOf<ScanOptionItem>().apply {
			if (showSavedReceivers) {
				add(
					ScanOptionItem(
						title = R.string.saved_receivers,
						icon = R.drawable.ic_cards,
						type = ScanType.SAVED_RECEIVERS
					)
				)
			}
			addAll(
				listOf(
					ScanOptionItem(
						title = R.string.open_camera,
						description = R.string.scan_card_via_camera,
						icon = R.drawable.svg_camera_green,
						type = ScanType.CAMERA
					),
					ScanOptionItem(
						title = R.string.nfc_scan,
						description = R.string.scan_via_nfc_message,
						icon = R.drawable.ic_nfc_logo_green,
						type = ScanType.NFC
					),
				)
			)
		}.toList()
	}

}
