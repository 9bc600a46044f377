/*
 * Bottom sheet that lets the user pick ID card or passport scanning and reports the choice through
 * a callback set by the host. The binding is created in onViewCreated, so reading binding before
 * then throws. Each pick button dismisses the sheet before invoking the callback, while the close
 * button only dismisses it.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.bottomdialog

import android.os.Bundle
import android.view.View

import com.dravilor.app.databinding.ScanOptionsDialogLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

class ScanOptionsDialog : BaseBottomSheetDialog() {

    private var _binding: ScanOptionsDialogLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Defaults to a no-op, so a pick made before setCallBack just closes the sheet.
     */
    private var callback: (ScanType) -> Unit = {}
    fun setCallBack(callback: (ScanType) -> Unit) {
        this.callback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ScanOptionsDialogLayoutBinding.bind(view)
        binding.apply {
            idCardBtn.setOnSingleClickListener {
                dismiss()
                callback(ScanType.ID_CARD)
            }
            passportBtn.setOnSingleClickListener {
                dismiss()
                callback(ScanType.PASSPORT)
            }
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.scan_options_dialog_layout

    companion object {
        fun newInstance(): ScanOptionsDialog = ScanOptionsDialog()
    }
}
