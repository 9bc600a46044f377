/*
 * onViewCreated does all the wiring: it routes link taps away from the web view, loads the first
 * term, sets the button state and attaches the listeners. updateContinueButton is the one place
 * that enables or disables continue; it runs once at start and again on each change of either box.
 */
package com.dravilor.mobile.screen.mvvm.myid.offers

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentMyidTermsAndConditionsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment

/**
 * Terms of the MyID step: the first term of the current step shows in the web view, links in it
 * open in the web screen. Continue waits for both boxes, scrolls the terms to their end and then
 * opens the steps; cancel goes back.
 */
class MyIdTermsConditionsFragment : MyIdBaseFragment(R.layout.fragment_myid_terms_and_conditions) {

    private val binding by viewBinding(FragmentMyidTermsAndConditionsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webviewTerms.webViewClient = object : WebViewClient() {
            // Returning true stops the web view from opening the link itself. The request's url
            // goes to the web screen as "url", and a null request gives the text "null".
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                findNavController().navigate(
                    MyIdTermsConditionsFragmentDirections.actionMyIdTermsConditionsFragmentToWebViewFragment2().actionId,
                    bundleOf("url" to request?.url.toString())
                )
                return true
            }
        }
        // Any null step in this chain, or an empty terms list, leaves the web view blank and
        // raises no error.
        mainViewModel.remoteStatusItem?.stepData?.terms?.firstOrNull()?.link?.let { binding.webviewTerms.loadUrl(it) }

        updateContinueButton()
        binding.checkbox1.setOnCheckedChangeListener { _, _ -> updateContinueButton() }
        binding.checkbox2.setOnCheckedChangeListener { _, _ -> updateContinueButton() }
        binding.continueButton.setOnClickListener {
            // While content remains below, a tap only flings the terms downward at velocity
            // SCROL_INTERVAL. The steps screen opens on the first tap after the bottom is reached.
            when (binding.webviewTerms.canScrollVertically(1)) {
                true -> binding.webviewTerms.flingScroll(0, SCROL_INTERVAL)
                else -> findNavController().navigate(
                    MyIdTermsConditionsFragmentDirections.actionMyIdTermsConditionsFragmentToMyIdStepsFragment()
                )
            }
        }
        binding.cancelButton.setOnClickListener { findNavController().popBackStack() }
    }

    private fun updateContinueButton() {
        if (binding.checkbox1.isChecked && binding.checkbox2.isChecked) binding.continueButton.enable()
        else binding.continueButton.disable()
    }

    companion object {
        const val SCROL_INTERVAL = 5000
    }
}
