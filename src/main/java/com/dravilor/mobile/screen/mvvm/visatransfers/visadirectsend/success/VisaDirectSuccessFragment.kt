/*
 * Shows a screen whose exit button clears the shared view model's data and then opens the main
 * screen, and system back presses trigger that same button. Each time the view is created it also
 * asks the host for an app review dialog, but only when the host is a VisaUpTransfersActivity.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.success

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.FragmentVisaDirectSuccessBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment

class VisaDirectSuccessFragment : VisaDirectBaseFragment(R.layout.fragment_visa_direct_success) {
    private val binding by viewBinding(FragmentVisaDirectSuccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press behaves like the exit button
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.exitButton.callOnClick()
                }
            })

        with(binding) {
            exitButton.setOnClickListener {
                vdMainViewModel.clearData()
                openMainScreen()
            }
            (activity as? VisaUpTransfersActivity)?.showAppReviewDialog()
        }
    }
}
