/*
 * Entry screen that finds out which transfer type was asked for, stores it in the main view model,
 * and moves straight on to the right flow. The type is read from the fragment arguments first and
 * from the hosting activity's intent second, and the activity is closed if neither gives one. Both
 * alias types lead to the alias screen and pass along the origin label. Visa Direct, Union Pay and
 * Money Send each send a start event and then open the direct-transfer navigation graph.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment
import com.aldavik.analytics.AnalyticsManager

class VisaUpTransfersFragment : VisaDirectBaseFragment(R.layout.fragment_international_payments) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, so it is done before onViewCreated tracks analytics and navigates.
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments come first, so a type given during in-graph navigation wins over the one the
        // activity was started with.
        val transferType =
            (arguments?.getSerializable("international_transfer_type") as? VisaTransfers)
                ?: (activity?.intent?.getSerializableExtra("international_transfer_type") as? VisaTransfers)
        // With no type, finish() is requested but the method goes on; the null then reaches the
        // else branch below and returns without navigating.
        transferType?.let {
            vdMainViewModel.setTransferType(it)
        } ?: run { activity?.finish() }

        when (transferType) {
            VisaTransfers.VISA_ALIAS,
            VisaTransfers.VISA_ALIAS_FROM_CARDS -> {
                // The origin label is taken from the arguments only, so it is null when the screen
                // was opened from the activity intent.
                findNavController().navigate(
                    R.id.action_visaUpTransfersFragment_to_visaAliasFragment,
                    bundleOf(
                        "visa_direct_destination_label" to
                                arguments?.getSerializable("visa_direct_destination_label")
                    )
                )
                return
            }
            // These three types go on to the analytics and graph navigation below; any other value
            // returns without leaving this screen.
            VisaTransfers.VISA_DIRECT,
            VisaTransfers.UNION_PAY,
            VisaTransfers.MONEY_SEND -> Unit
            else -> return
        }

        // At this point only the three direct types are left, so else stands for MONEY_SEND.
        analyticsManager.trackEvent(
            when (transferType) {
                VisaTransfers.VISA_DIRECT -> AnalyticsManager.Event.VdStart
                VisaTransfers.UNION_PAY -> AnalyticsManager.Event.MeStart
                else -> AnalyticsManager.Event.MsStart
            }
        )

        findNavController().navigate(R.id.action_visaUpTransfersFragment_to_visaDirectNavGraph)
    }
}
