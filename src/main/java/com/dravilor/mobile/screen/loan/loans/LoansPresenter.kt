/*
 * Presenter for LoansView, created by Moxy. Its init block injects CommonUseCase and
 * SchedulerProvider from the app component, so both are ready as soon as the presenter is
 * constructed.
 */
package com.dravilor.mobile.screen.loan.loans

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.usecase.common.CommonUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class LoansPresenter : BasePresenter<LoansView>() {

    @Inject
    lateinit var commonUseCase: CommonUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        Injector.appComponent.inject(this)
    }
}
