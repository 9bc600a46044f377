/*
 * Shows a terms page in a WebView, loaded from the "url" argument with an Accept-Language header
 * taken from prefs. When the page finishes loading and a "western_agreement_type" argument is
 * present, an accept button appears with a label chosen by that type. Pressing it puts a Bundle
 * under "agreement" into the previous back-stack entry's savedStateHandle and pops back. A back
 * press puts the same key with a null type, so the caller can tell acceptance from leaving.
 * Navigations started inside the page are handed to a browser, the dialer or another in-app web
 * screen, never loaded here.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.web

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.FragmentWebBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.app.startIpakWebActivity
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.myid.offers.MyIdTermsConditionsFragment

import java.util.HashMap

/**
 * Takes its input only from arguments ("url", optional "western_agreement_type" and
 * "scroll_when_accept_click") and hands its result back through the previous entry's
 * savedStateHandle, not through a return value.
 */
class WebViewFragment: InternationalPaymentsBaseFragment(R.layout.fragment_web) {
    private val binding by viewBinding(FragmentWebBinding::bind)
    /**
     * Filled in onViewCreated; when it stays null nothing is loaded and the loader shown there is
     * never hidden.
     */
    var url: String? = null

    /**
     * A true scrollingBehaviour makes each tap scroll first; false or null makes the first tap
     * accept at once.
     */
    fun showAcceptButton(show: Boolean, scrollingBehaviour: Boolean?) {
        if (show) {
            binding?.acceptButton?.visible()
            when (scrollingBehaviour) {
                true -> activateAutoScroll()
                else -> binding?.acceptButton?.setOnClickListener {
                    // The type is copied from this fragment's arguments so the caller learns which
                    // agreement was accepted.
                    findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                        val bundle = Bundle().apply {
                            putString("western_agreement_type", arguments?.getString("western_agreement_type"))
                        }
                        set("agreement", bundle) }
                    // The value is set before popping so the previous entry finds it when it comes
                    // back.
                    findNavController().popBackStack()
                }
            }
        } else binding?.acceptButton?.gone()
    }

    private fun activateAutoScroll() {
        binding.acceptButton.setOnClickListener {
            // canScrollVertically(1) is true while content remains below, so each tap flings by
            // SCROL_INTERVAL and only a tap at the bottom accepts; a page two screens tall needs
            // at least one scrolling tap first.
            when (binding.webviewTerms.canScrollVertically(1)) {
                true -> binding.webviewTerms.flingScroll(0, MyIdTermsConditionsFragment.SCROL_INTERVAL)
                else -> {
                    findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                        val bundle = Bundle().apply {
                            putString("western_agreement_type", arguments?.getString("western_agreement_type"))
                        }
                        set("agreement", bundle) }
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url = arguments?.getString("url")
        showProgress(true)
        // Bound to viewLifecycleOwner so the callback is dropped with the view; created enabled,
        // it takes every back press while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                        val bundle = Bundle().apply {
                            // A null type marks leaving without accepting.
                            putString("western_agreement_type", null) }
                        set("agreement", bundle) }
                        findNavController().popBackStack()
                }
            })
        url?.let { openTermsWebPage(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun openTermsWebPage(url: String) {
        binding.apply {
            webviewTerms.settings.javaScriptEnabled = true
            webviewTerms.settings.builtInZoomControls = true
            webviewTerms.settings.displayZoomControls = false
            // Remote debugging of WebView content is turned on only when the app's FLAG_DEBUGGABLE
            // bit is set.
            WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            webviewTerms.loadUrl(url, getCustomHeaders())
            webviewTerms.webViewClient = object : WebViewClient() {
                // Without the type argument the button is never shown; "agreement1" gets the
                // acquainted label, any other type the accept label.
                override fun onPageFinished(view: WebView, url: String) {
                    showProgress(false)
                    arguments?.getString("western_agreement_type")?.also {
                        when (it) {
                            "agreement1" -> binding?.acceptButton?.setButtonText(getString(R.string.wu_acquantained))
                            else -> binding?.acceptButton?.setButtonText(getString(R.string.dialog_accept))
                        }
                        // Bundle.getBoolean gives false for a missing key, so null reaches
                        // showAcceptButton only when arguments itself is null.
                        showAcceptButton(true, arguments?.getBoolean("scroll_when_accept_click"))
                    }
                }

                // PDFs go to the browser, phone links to the dialer, everything else to the in-app web screen
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    Log.d("TTT", "shouldOverrideUrlLoading: ${request?.url}")
                    val url = request?.url.toString()
                    when {
                        // endsWith is case-sensitive, so a link ending in ".PDF" falls through to
                        // the else branch.
                        url.endsWith(".pdf") -> activity?.startActivityToOpenUrlInBrowser(url)
                        url.startsWith("tel:") -> {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                        }
                        else -> activity?.startIpakWebActivity(url)
                    }
                    // Returning true stops the WebView from loading the link itself, so the terms
                    // page stays on screen.
                    return true
                }
            }
        }
    }

    fun showProgress(show: Boolean) {
        binding.loader.show(show)
    }

    /**
     * These headers go only with the first loadUrl; later navigations leave this WebView anyway.
     */
    private fun getCustomHeaders(): Map<String?, String?> {
        val headers: MutableMap<String?, String?> = HashMap()
        headers["Accept-Language"] = prefs.language
        return headers
    }
}
