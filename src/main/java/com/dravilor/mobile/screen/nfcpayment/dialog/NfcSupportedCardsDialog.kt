/*
 * Bottom sheet that lists the user's cards as mini cards and reports the chosen card's id. The
 * card list arrives as a Serializable NfcSupportedCardsDialogParams under ARGS, which newInstance
 * sets. In onViewCreated the list is read back in a way that depends on the API level and is
 * handed to IpakMiniCardsAdapter. A card tap sends the card id as a Long fragment result under
 * NFC_SUPPORTED_CARDS_DIALOG_RESULT with key SELECTED_CARD, then dismisses the sheet.
 */
package com.dravilor.mobile.screen.nfcpayment.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravilor.app.databinding.BottomSheetCardSourcesDailogBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.adapter.minicard.IpakMiniCardsAdapter
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

private const val ARGS = "nfc_supported_cards_dialog_params"

class NfcSupportedCardsDialog : BaseBottomSheetDialog() {

    private val binding by viewBinding(BottomSheetCardSourcesDailogBinding::bind)

    override fun getLayoutResource(): Int =  R.layout.bottom_sheet_card_sources_dailog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // On show, the sheet is set to expanded with a wrap-content height.
        dialog.setOnShowListener { dialogInterface -> setFullHeightBehaviour(dialogInterface, isExpanded = true, heightLP = ViewGroup.LayoutParams.WRAP_CONTENT) }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The shared layout also holds a search field, which is hidden here. The title and
            // close button are made visible explicitly.
            title.gravity = Gravity.START
            title.text = getString(R.string.my_cards)
            searchInputContainer.gone()
            title.visible()
            closeButton.visible()
            closeButton.setOnClickListener {
                dismiss()
            }
        }

        // The typed getSerializable overload exists only from API 33
        val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARGS, NfcSupportedCardsDialogParams::class.java)
        } else {
            // The safe cast turns a missing value or a value of the wrong type into null, the same
            // result as the typed call.
            val e = arguments?.getSerializable(ARGS)
            (e as? NfcSupportedCardsDialogParams)
        }
        // With no params, nothing is bound and the recycler view has no adapter.
        list?.let {
            showCards(it.list) {
                // Inside this lambda, it is the Long card id passed by showCards. It shadows the
                // outer params value.
                val bundle = bundleOf(SELECTED_CARD to it)
                parentFragmentManager.setFragmentResult(
                    NFC_SUPPORTED_CARDS_DIALOG_RESULT,
                    bundle
                )
                dismiss()
            }
        }
    }

    private fun showCards(
        list: List<IpakMiniCardParams>,
        callback: (Long) -> Unit
    ) {
        // The adapter starts empty and is filled by updateList below.
        val adapter = IpakMiniCardsAdapter(arrayListOf())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        // Each card is wrapped as UserCardState.Loaded, so every row is shown in its loaded state.
        adapter.updateList(list.map { cardParams -> UserCardState.Loaded(cardParams) })

        // Only the card id is passed on. The listener's other two arguments are ignored.
        adapter.setCardClickListener { cardId, _, _ ->
            callback(cardId)
        }
    }

    companion object {
        const val NFC_SUPPORTED_CARDS_DIALOG_RESULT = "nfc_supported_cards_dialog_result"
        const val SELECTED_CARD = "selected_card"
        const val DIALOG_TAG = "NfcSupportedCardsDialog"

        fun newInstance(
            params: NfcSupportedCardsDialogParams
        ): NfcSupportedCardsDialog {
            val screen = NfcSupportedCardsDialog()

            val args = Bundle()
            // Java serialization is used, so every element of params.list must also be
            // serializable when the Bundle is written.
            args.putSerializable(ARGS, params)
            screen.arguments = args
            return screen
        }
    }
}
