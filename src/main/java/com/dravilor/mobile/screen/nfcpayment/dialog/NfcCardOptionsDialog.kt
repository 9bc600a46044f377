/*
 * Bottom sheet that shows a list of card options and a PIN-confirmation switch, both read from its
 * arguments. Every user action dismisses the sheet. Tapping an option or flipping the switch also
 * posts a fragment result under NFC_CARD_OPTIONS_DIALOG_RESULT to the parent fragment manager.
 * newInstance must be used to create it so that the arguments exist before onViewCreated reads
 * them.
 */
package com.dravilor.mobile.screen.nfcpayment.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.NfcCardOptionsDialogItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.view.IpakSwitch
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog
import java.util.ArrayList

private const val ARG1 = "arg1"
private const val ARG2 = "arg2"
const val NFC_CARD_OPTIONS_DIALOG_RESULT = "nfc_card_options_dialog_result"
const val CHECKED_PIN_CONFIRMATION = "checked_pin_confirmation"

class NfcCardOptionsDialog : BaseBottomSheetDialog() {
    private val binding by viewBinding(NfcCardOptionsDialogItemBinding::bind)
    override fun getLayoutResource(): Int = R.layout.nfc_card_options_dialog_item

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments or no list, the sheet shows an empty list instead of failing.
        val list = arguments?.getParcelableArrayList<NfcCardOptionItem>(ARG1)?.toList() ?: listOf()
        // A missing flag counts as off.
        val isSwitchEnabled: Boolean = arguments?.getBoolean(ARG2) ?: false

        binding.recyclerView.adapter = NfcCardOptionsAdapter(list) {
            // An option tap posts an empty bundle. The receiver tells it apart from a switch
            // change only by the missing CHECKED_PIN_CONFIRMATION key.
            parentFragmentManager.setFragmentResult(NFC_CARD_OPTIONS_DIALOG_RESULT, bundleOf())
            dismiss()
        }
        binding.recyclerView.setHasFixedSize(true)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        with(binding.pinCodeSwitch) {
            // The initial state is set before the listener is attached, so any change callback
            // from this call cannot reach the listener below.
            setToggleOn(isSwitchEnabled)
            setToggleChangedListener(object : IpakSwitch.ToggleChangedListener {
                override fun onToggleChanged(enabled: Boolean, checkedByHuman: Boolean) {
                    val bundle = bundleOf(CHECKED_PIN_CONFIRMATION to enabled)
                    // Both paths use the same result key. If no listener is active, a later result
                    // replaces the one stored earlier.
                    parentFragmentManager.setFragmentResult(NFC_CARD_OPTIONS_DIALOG_RESULT, bundle)
                    dismiss()
                }
            })
        }
    }

    companion object {
        fun newInstance(
            list: List<NfcCardOptionItem>,
            isSwitchEnabled: Boolean
        ): NfcCardOptionsDialog {
            val screen = NfcCardOptionsDialog()

            val args = Bundle()
            // putParcelableArrayList accepts only ArrayList, so the list is copied into one.
            args.putParcelableArrayList(ARG1, ArrayList(list))
            args.putBoolean(ARG2, isSwitchEnabled)
            screen.arguments = args
            return screen
        }
    }
}
