/*
 * Shows a bottom sheet that lists the given info rows in a recycler view, with cancel and confirm
 * buttons. The rows and the confirm callback come in through the constructor rather than through
 * arguments, and the base dialog inflates the layout that getLayoutResource names. Cancel only
 * closes the sheet, while confirm closes it and then runs the callback.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.bottomsheetmenu

import android.os.Bundle
import android.view.View

import com.dravilor.app.databinding.BottomSheetCashByQrBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper.CashByQrBottomSheetAdapter
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper.CashByQrBottomSheetInfoRow
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

/**
 * With the defaults, the sheet shows no rows and confirming does nothing beyond closing it.
 */
class CashByQrBottomSheetDialog(
    val list: List<CashByQrBottomSheetInfoRow> = listOf(),
    val callback: () -> Unit = {}
) : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its caller's data and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = BottomSheetCashByQrBinding.bind(view)

        val adapter = CashByQrBottomSheetAdapter(list)

        binding.recyclerView.adapter = adapter

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
            callback()
        }
    }

    override fun getLayoutResource(): Int = R.layout.bottom_sheet_cash_by_qr

    companion object {
        const val TAG = "CashByQrCalculation"
    }

}
