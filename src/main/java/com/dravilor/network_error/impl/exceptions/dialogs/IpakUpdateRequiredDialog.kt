package com.dravilor.network_error.impl.exceptions.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dravilor.network_error.impl.R
import com.dravilor.network_error.impl.databinding.DialogUpdateRequiredBinding
import com.dravilor.network_error.impl.exceptions.extensions.startAppStoreActivity

/**
 * Tells the user that this version is no longer served; the button opens the app's store page.
 * It cannot be dismissed by back press or outside taps, so the update stays required.
 */
class IpakUpdateRequiredDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogUpdateRequiredBinding.inflate(inflater, container, false)
        binding.errorMessage.setText(R.string.update_info)
        binding.updateBtn.setText(R.string.update_btn)
        binding.updateBtn.setOnClickListener {
            requireContext().startAppStoreActivity()
        }
        return binding.root
    }
}
