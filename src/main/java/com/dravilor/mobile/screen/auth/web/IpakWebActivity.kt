/*
 * Shows a web page whose URL and optional toolbar title arrive as intent extras. The presenter is
 * built from those extras and, on first attach, drives setToolbarTitle, showProgress and
 * openTermsWebPage through its view state. When the WebView reports a finished page, the activity
 * calls back into the presenter, which hides the progress bar.
 */
package com.dravilor.mobile.screen.auth.web

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dravilor.app.databinding.ActivityTermsBinding
import com.dravilor.mobile.base.BaseActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.util.HashMap

class IpakWebActivity : BaseActivity(), IpakWebView {

    @InjectPresenter lateinit var mPresenter: IpakWebPresenter
    @ProvidePresenter fun providePresenter(): IpakWebPresenter {
        // Either extra is null when it is absent from the intent; the presenter then skips the
        // title or the page load.
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        return IpakWebPresenter(url = url, title = title)
    }

    private val binding by lazy { ActivityTermsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun setToolbarTitle(toolbarTitle: String) {
        binding.toolbar.title = toolbarTitle
        // The toolbar is made visible only here, so it appears only when a title was passed.
        setToolbarBackClickListener(binding.toolbar)
        binding.toolbar.visibility = View.VISIBLE
    }

    override fun openTermsWebPage(url: String) {
        with(binding) {
            webviewTerms.settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
            }
            // Debugging is on only when the app's flags carry FLAG_DEBUGGABLE, as in a debuggable
            // build; otherwise the AND gives 0 and debugging is off.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            webviewTerms.loadUrl(url, getCustomHeaders())
            webviewTerms.webViewClient = object : WebViewClient() {
                // Fires for each finished load in this WebView, including later navigations, and
                // each one hides the progress bar.
                override fun onPageFinished(view: WebView, url: String) {
                    mPresenter.onPageFinished()
                }
            }
        }
    }

    private fun getCustomHeaders(): Map<String, String> {
        val header: MutableMap<String, String> = HashMap()
        // These headers go only with this initial loadUrl request and carry the language held by
        // prefs as Accept-Language.
        header["Accept-Language"] = prefs.language
        return header
    }

    override fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun blockingEnabled(): Boolean {
        return false
    }
}
