/*
 * Shows a bottom sheet for when there are no cards, with three buttons that each pass a fixed code
 * to the caller's callback. A close button only dismisses the sheet. The add-card button stays
 * visible only when isLocalCard is true.
 */
package com.dravilor.mobile.screen.exchange.exchange.dialog

import android.os.Bundle
import android.view.View

import com.dravilor.app.databinding.EmptyCardsDialogItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

class EmptyCardsBottomSheetDialog(
    val callBack: (Int) -> Unit = {},
    val title: String = "",
    val isLocalCard: Boolean = false
) : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its caller's data and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated from the layout that getLayoutResource returns.
        val binding = EmptyCardsDialogItemBinding.bind(view)

        // isLocalCard defaults to false, so a sheet built with default arguments shows no add-card
        // button.
        if (!isLocalCard) {
            binding.addCard.gone()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Callback codes: 3 - add card, 2 - order card, 1 - open virtual card
        binding.addCard.setOnSingleClickListener {
            callBack(3)
        }
        binding.orderCard.setOnSingleClickListener {
            callBack(2)
        }
        binding.openVirtualCard.setOnSingleClickListener {
            callBack(1)
        }
    }

    override fun getLayoutResource(): Int = R.layout.empty_cards_dialog_item
}
