/*
 * Shows a bottom sheet offering the three add-card actions and passes the chosen one to the host
 * activity. getNewCardActions builds the rows, each tagged with its option's ordinal as
 * actionType. The adapter's click callback dismisses the sheet, turns the reported number back
 * into an option through AddCardOptions.values(), and calls onOptionClick.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.BottomSheetDialogCardsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.screen.mvvm.cards.dialog.adapter.CardsBottomSheetDialogAdapter
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardActionsItem
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

class AddCardOptionsBottomDialog : BaseBottomSheetDialog() {

    override fun getLayoutResource(): Int = R.layout.bottom_sheet_dialog_cards
    private val binding by viewBinding(BottomSheetDialogCardsBinding::bind)

    /**
     * The safe cast means the choice reaches the activity only when the host is a
     * CardsNewActivity; with any other host, or none, the click is dropped without error.
     */
    private val onOptionClick: (AddCardOptions) -> Unit = {
        (activity as? CardsNewActivity)?.onOptionClick(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter reports the clicked action's index, which matches the option's ordinal
        binding.recyclerView.adapter = CardsBottomSheetDialogAdapter(getNewCardActions()) {
            dismiss()
            // values() indexing throws if the reported number falls outside 0..2.
            onOptionClick(AddCardOptions.values()[it])
        }
        binding.recyclerView.setHasFixedSize(true)
    }

    private fun getNewCardActions(): List<CardActionsItem> {
        return listOf(
            CardActionsItem(textResId = R.string.add_card, iconResId = R.drawable.ic_add_new_card, actionType = AddCardOptions.CARD_ACTION_ADD.ordinal),
            CardActionsItem(textResId = R.string.order_card, iconResId = R.drawable.ic_order_card, actionType = AddCardOptions.CARD_ACTION_ORDER.ordinal),
            CardActionsItem(textResId = R.string.open_visa_virtual, iconResId = R.drawable.ic_open_virtual_card, actionType = AddCardOptions.CARD_ACTION_OPEN_VIRTUAL.ordinal)
        )
    }
}
