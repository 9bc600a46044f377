/*
 * Loads the user's info when the first view attaches, stores the email in prefs, then fills the
 * screen from prefs. The result is observed on the UI scheduler, and the subscription is
 * registered through addDisposable. initScreen runs from onComplete, so it reads prefs only after
 * onSuccess has written the email.
 */
package com.dravilor.mobile.screen.other.setemailphone

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfoResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.helpers.formatPhone
import com.dravilor.mobile.usecase.main.MainUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class SetEmailPhonePresenter : BasePresenter<SetEmailPhoneView>() {

    @Inject
    lateinit var mainUseCase: MainUseCase

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        // Injecting in init sets these fields as soon as the binder constructs the presenter,
        // before onFirstViewAttach uses them.
        Injector.getAppComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs only on first attach, so reattaching a recreated view does not fetch again.
        getUserInfo()
    }

    private fun getUserInfo() {
        addDisposable(
            mainUseCase
                .getUserInfo()
                .observeOn(schedulerProvider.ui)
                .subscribeWith(object : CallbackWrapper<UserInfoResponse>(viewState) {
                    override fun onSuccess(t: UserInfoResponse) {
                        // If data is null, the stored email becomes empty, and initScreen then
                        // shows it as not filled.
                        prefs.userEmail = t.data?.userEmail.orEmpty()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        initScreen()
                    }
                })
        )
    }

    internal fun initScreen() {
        val email = prefs.userEmail
        val phone = prefs.userPhone
        // A null phone becomes an empty string before formatting, so formatPhone always gets a
        // String.
        viewState.setUserPhone((phone ?: "").formatPhone())
        // A blank email such as "  " counts as missing, the same as null or empty.
        if (email.isNullOrBlank()) {
            viewState.showEmailEmptyError()
        } else {
            viewState.setEmail(email)
        }
    }
}
