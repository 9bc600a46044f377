/*
 * Supplies the about screen's version: the init block injects idProvider from the app component,
 * and onFirstViewAttach sends its appVersion to the view state.
 */
package com.dravilor.mobile.screen.other.about_app

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.IdProvider

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class AboutAppPresenter : BasePresenter<AboutAppView>() {

    @Inject
    lateinit var idProvider: IdProvider

    init {
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        viewState.showAppVersion(idProvider.appVersion)
    }

}
