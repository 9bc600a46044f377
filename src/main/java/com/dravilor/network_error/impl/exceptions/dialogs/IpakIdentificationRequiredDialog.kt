/*
 * Dialog fragment with a fixed message and two buttons, cancel and identification, all taking
 * their text from string resources. Each button dismisses the dialog first and then calls the
 * matching method of clickListener. When clickListener is null, the call is skipped.
 */
package com.dravilor.network_error.impl.exceptions.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dravilor.network_error.impl.R
import com.dravilor.network_error.impl.databinding.DialogIdentificationRequiredBinding

/**
 * Tells the user that the action needs an identified account. Either button closes the dialog
 * and then tells clickListener which was chosen.
 */
class IpakIdentificationRequiredDialog : DialogFragment() {

    /**
     * Set by the caller after creation; it is not saved with the fragment, so a recreated dialog
     * has none.
     */
    var clickListener: IpakIdentificationRequiredListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogIdentificationRequiredBinding.inflate(inflater, container, false)
        binding.errorMessage.setText(R.string.unavailable_for_unidentified_user)
        binding.cancelBtn.setText(R.string.cancel_btn)
        binding.cancelBtn.setOnClickListener {
            dismiss()
            clickListener?.onCancelClick()
        }
        // updateBtn serves as the identification button here.
        binding.updateBtn.setText(R.string.identification_btn)
        binding.updateBtn.setOnClickListener {
            dismiss()
            clickListener?.onRequireIdentificationClick()
        }
        return binding.root
    }
}
