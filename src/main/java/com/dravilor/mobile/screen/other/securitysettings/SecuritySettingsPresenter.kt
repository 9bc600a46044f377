/*
 * A Moxy presenter that gets its dependencies injected when it is constructed and tells its view
 * to show the settings items on first attach.
 */
package com.dravilor.mobile.screen.other.securitysettings

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector

import moxy.InjectViewState

@InjectViewState
class SecuritySettingsPresenter : BasePresenter<SecuritySettingsView>() {

    init {
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        viewState.showItems()
    }
}
