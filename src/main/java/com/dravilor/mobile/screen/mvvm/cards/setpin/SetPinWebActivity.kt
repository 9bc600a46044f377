/*
 * Shows a PIN-setting web page in a WebView and returns to the caller once the page navigates to a
 * URL whose result query parameter contains success. The start URL comes from the "url" intent
 * extra. On success the "card" extra is passed back with RESULT_OK, and the toolbar back action
 * finishes without setting a result.
 */
package com.dravilor.mobile.screen.mvvm.cards.setpin

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dravilor.app.databinding.ActivityWebviewBinding
import com.dravilor.mobile.base.MvvmActivity
import java.util.HashMap

class SetPinWebActivity : MvvmActivity() {

    private val binding: ActivityWebviewBinding by lazy {
        ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setOnBackPressed {
            finish()
        }
        openLink(intent.getStringExtra("url"))
    }

    private fun openLink(link: String?) {
        // With a null or empty link nothing is loaded and the WebView stays blank.
        if (!link.isNullOrEmpty()) {
            Log.d("TTT", "openLink: $link")
            with(binding) {
                webview.settings.javaScriptEnabled = true
                webview.webViewClient = object :
                    WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // The loader is shown at each page start and hidden again in
                        // onPageFinished.
                        loader.show(true)
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        loader.show(false)
                    }

                    // Returning true cancels every navigation the WebView would otherwise load, so
                    // only the success check below has any effect.
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        Log.d("TTT", "shouldOverrideUrlLoading: ${request?.url}")
                        // The page signals completion with a "result=success" query parameter
                        if (request?.url?.getQueryParameters("result")?.contains("success") == true) {
                            // Falls back to 0 when the launching intent has no card extra.
                            val resultIntent = Intent().putExtra("card", this@SetPinWebActivity.intent.getLongExtra("card", 0L))
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }
                        return true
                    }
                }
                webview.loadUrl(link, getCustomHeaders())
            }
        }
    }

    /**
     * Sends the stored app language as Accept-Language with the initial page request.
     */
    private fun getCustomHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Accept-Language"] = prefs.language
        return headers
    }

}
