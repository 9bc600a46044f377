/*
 * Loads user info through MainUseCase and pushes it to the view on the UI thread, showing progress
 * for the request's duration; the subscription is registered with addDisposable.
 */
package com.dravilor.mobile.screen.profile.profileinfo

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfoResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.usecase.main.MainUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ProfileInfoPresenter : BasePresenter<ProfileInfoView>() {

    @Inject
    lateinit var mainUseCase: MainUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        Injector.appComponent.inject(this)
    }

    fun loadUserInfo() {
        // doFinally clears the spinner on success, error or disposal alike.
        mainUseCase.getUserInfo().observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showToolbarProgress(true) }
            .doFinally { viewState.showToolbarProgress(false) }
            .subscribeWith(object : CallbackWrapper<UserInfoResponse>(viewState) {
                // setUserInfo accepts null data and then shows the inactive status row.
                override fun onSuccess(t: UserInfoResponse) {
                    viewState.setUserInfo(t.data)
                }
            }).let { addDisposable(it) }
    }

}
