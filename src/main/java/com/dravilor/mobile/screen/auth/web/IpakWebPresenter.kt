/*
 * Sets the optional title and starts the page load once, on first view attach. It then hides the
 * progress bar when the view reports that the page finished.
 */
package com.dravilor.mobile.screen.auth.web

import com.dravilor.mobile.base.BasePresenter
import moxy.InjectViewState

@InjectViewState
class IpakWebPresenter constructor(val url: String?, val title: String?) :
    BasePresenter<IpakWebView>() {

    override fun onFirstViewAttach() {
        if (title != null) viewState.setToolbarTitle(title = title)
        loadWebPage()
    }

    private fun loadWebPage() {
        // With no URL, neither the progress bar nor the page is shown.
        if (url == null) return
        viewState.showProgress(true)
        viewState.openTermsWebPage(url)
    }

    fun onPageFinished() {
        viewState.showProgress(false)
    }
}
