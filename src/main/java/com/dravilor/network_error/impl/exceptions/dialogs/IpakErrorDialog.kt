/*
 * Dialog fragment that shows an error message. newInstance stores the message in the arguments
 * bundle, so it survives the fragment being recreated. onCreateView reads the message back and
 * wires the close button and a long press on the message to clickListener.
 */
package com.dravilor.network_error.impl.exceptions.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dravilor.network_error.impl.R
import com.dravilor.network_error.impl.databinding.DialogIpakErrorBinding

/**
 * Shows an error message. The button closes the dialog and then tells clickListener; a long press
 * on the message asks clickListener to copy it.
 */
class IpakErrorDialog : DialogFragment() {

    /**
     * This is not saved with the fragment, so a recreated instance starts with null and the ?.
     * calls do nothing.
     */
    var clickListener: IpakErrorDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogIpakErrorBinding.inflate(inflater, container, false)
        // A missing argument shows an empty message.
        val message = arguments?.getString(ARG_MESSAGE).orEmpty()
        binding.errorMessage.text = message
        binding.errorMessage.setOnLongClickListener {
            clickListener?.clickCopy(message)
            // Returning true consumes the long press.
            true
        }
        binding.cancelBtn.setText(R.string.close_btn)
        binding.cancelBtn.setOnClickListener {
            dismiss()
            clickListener?.onCancelClick()
        }
        return binding.root
    }

    companion object {
        private const val ARG_MESSAGE = "arg_message"

        fun newInstance(message: String): IpakErrorDialog {
            return IpakErrorDialog().apply {
                arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
            }
        }
    }
}
