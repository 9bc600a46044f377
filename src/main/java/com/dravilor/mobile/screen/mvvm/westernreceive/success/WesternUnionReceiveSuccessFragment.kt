/*
 * Shows a success screen that logs an analytics event each time its view is created and routes the
 * system back action through the home button's click handler. It also offers a jump to history
 * through a global action with a flag and, when hosted by InternationalPaymentsActivity, asks that
 * activity for its app review dialog.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.success

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.WesternUnionReceiveSuccessFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.aldavik.analytics.AnalyticsManager

class WesternUnionReceiveSuccessFragment :
    InternationalPaymentsBaseFragment(R.layout.western_union_receive_success_fragment) {

    private val binding: WesternUnionReceiveSuccessFragmentBinding by viewBinding(
        WesternUnionReceiveSuccessFragmentBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionReceiveSuccess)

        // Tying the callback to viewLifecycleOwner removes it with the view; being enabled, it
        // replaces default back handling, so back never simply pops this screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // callOnClick runs the listener set below, so back and the home button both
                    // end in openMainScreen.
                    binding.homeScreenButton.callOnClick()
                }
            })

        binding.homeScreenButton.setOnClickListener {
            openMainScreen()
        }

        // The navigate_to_history flag reaches the destination only as a bundle argument.
        binding.historyButton.setOnClickListener {
            findNavController().navigate(
                R.id.action_global_westernUnionFragment2,
                bundleOf("navigate_to_history" to true)
            )
        }

        (activity as? InternationalPaymentsActivity)?.showAppReviewDialog()
    }
}
