/*
 * Reads the transfer type from the hosting activity's intent, stores it in the shared view model
 * and immediately navigates to the Korona or Western Union screen. Any other or missing value
 * makes no navigation call, so this fragment stays shown.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.FragmentInternationalPaymentsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment

class InternationalPaymentsFragment :
    InternationalPaymentsBaseFragment(R.layout.fragment_international_payments) {

    private val binding: FragmentInternationalPaymentsBinding by viewBinding(
        FragmentInternationalPaymentsBinding::bind,
    )

    /**
     * Holds the raw intent extra, which is read again each time the view is created.
     */
    private var TR_TYPE: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because this runs on every view creation, a recreated view also repeats the navigation
        // below.
        TR_TYPE = activity?.intent?.getStringExtra("international_transfer_type")
        // A null extra skips this call, so the view model is not given a type.
        TR_TYPE?.let {
            koronaPayMainViewModel.setTransferType(it)
        }
        // Route to the screen matching the requested transfer type
        when (TR_TYPE){
            "korona" -> {
                findNavController().navigate(R.id.action_internationalPaymentsFragment_to_koronaFragment2)
            }
            "western_union" -> {
                findNavController().navigate(R.id.action_internationalPaymentsFragment_to_westernUnionFragment2)
            }
        }
    }


}
