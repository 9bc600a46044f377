/*
 * Shows currency rates in a bottom sheet that reuses a card-sources layout. newInstance stores a
 * RatesDialogParams in the fragment arguments. onViewCreated adapts the layout: it hides the
 * search field, shows the close button and sets the title. It then reads the params back and
 * passes the list and both best rates to RatesAdapter. The sheet's height behaviour is applied
 * each time the dialog is shown.
 */
package com.dravilor.mobile.screen.exchange.rates.ratesdialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravilor.app.databinding.BottomSheetCardSourcesDailogBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.exchange.exchange.RatesAdapter
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

/**
 * Bundle key shared by newInstance, which writes the params, and onViewCreated, which reads them.
 */
private const val ARG_RATES = "ratesData"

class RatesBottomSheetDialog : BaseBottomSheetDialog() {

    companion object {
        const val TAG = "rates dialog"
        /**
         * Build the dialog through this method so the params live in the arguments bundle, which
         * Android restores when it recreates the fragment.
         */
        fun newInstance(params: RatesDialogParams): RatesBottomSheetDialog {
            return RatesBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_RATES, params)
                }
            }

        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_card_sources_dailog
    }

    private val binding: BottomSheetCardSourcesDailogBinding by viewBinding(BottomSheetCardSourcesDailogBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast relies on the base class creating a BottomSheetDialog.
            val bottomSheet = this as BottomSheetDialog
            bottomSheet.setOnShowListener {
                // This runs on show, after the dialog's views are attached.
                setFullHeightBehaviour(it, true, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The reused layout carries a search field that this dialog has no use for.
            searchInputContainer.gone()
            closeButton.visible()

            closeButton.setOnClickListener {
                dismiss()
            }
            title.gravity = Gravity.START
            title.text = getString(R.string.currency_rates)

        }

        // API 33 added the typed getSerializable overload; older versions need the untyped call
        // plus a cast.
        val ratesData: RatesDialogParams? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            arguments?.getSerializable(ARG_RATES, RatesDialogParams::class.java)
        } else {
            arguments?.getSerializable(ARG_RATES) as RatesDialogParams
        }

        // If the lookup yields null, no adapter is set and the list stays empty.
        ratesData?.let { showRates(it) }
    }

    private fun showRates(ratesData: RatesDialogParams) {
        binding.recyclerView.apply {
            adapter = RatesAdapter(
                ratesData.list,
                ratesData.bestSellRate,
                ratesData.bestPurchaseRate
            )
            // The RecyclerView's own size does not change with its content, so it can skip
            // relayout when items change.
            setHasFixedSize(true)
        }
    }

}
