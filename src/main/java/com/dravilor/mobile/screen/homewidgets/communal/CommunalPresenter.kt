/*
 * Presents a home widget's personal utility accounts and lets the user load, rename and delete
 * them through PersonalAccountsUseCase. Each action builds an Rx chain, observes it on the UI
 * scheduler and subscribes a CallbackWrapper bound to viewState. That wrapper handles results
 * other than success, and each subscription is handed to addDisposable. Rename and delete also set
 * a local update flag after a successful response, then close their dialog.
 */
package com.dravilor.mobile.screen.homewidgets.communal

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountsResponse
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response.AddPersonalAccountResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.screen.central.list.model.PersonalAccountInfoRequest
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class CommunalPresenter : BasePresenter<CommunalView>() {

    @Inject
    lateinit var personalAccountUseCase: PersonalAccountsUseCase

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Injection runs at construction, so the lateinit fields are set before any method can use
     * them.
     */
    init {
        Injector.appComponent.inject(this)
    }

    fun getPersonalAccounts() {
        personalAccountUseCase
            .getPersonalAccounts()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { }
            .doFinally { }.subscribeWith(object : CallbackWrapper<PersonalAccountsResponse>(viewState) {
                override fun onSuccess(t: PersonalAccountsResponse) {
                    viewState.showPersonalAccounts(t.data?.map { with(MyHomeDtoMapper) { it.toDomain() } })
                }
            }).also { addDisposable(it) }
    }

    fun editPersonalAccount(data: PersonalAccountItemModel, mTitle: String) {
        // data.id must be non-null, or the call throws before any request is made. The dialog
        // shows progress from subscription until the chain ends, whether it succeeds or fails.
        personalAccountUseCase
            .editPersonalAccount(PersonalAccountInfoRequest(data.id!!, mTitle))
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.setChangeNameDialogInProgress(true) }
            .doFinally { viewState.setChangeNameDialogInProgress(false) }.subscribeWith(object : CallbackWrapper<AddPersonalAccountResponse>(viewState) {
                override fun onSuccess(t: AddPersonalAccountResponse) {
                    // The flag is written in presenterScope without waiting, so the dialog closes
                    // before the write completes.
                    presenterScope.launch {
                        localDataSource.setUpdateUtility(true)
                    }
                    // The item and new title go to the view so it can update that entry.
                    viewState.dismissChangeNameDialog(data, mTitle)
                }
            }).also { addDisposable(it) }
    }

    fun deletePersonalAccount(data: PersonalAccountItemModel) {
        // data.id must be non-null here too. Delete progress is shown and hidden the same way as
        // the rename progress.
        personalAccountUseCase
            .deletePersonalAccount(PersonalAccountInfoRequest(data.id!!))
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showDeletePersonalAccountProgress(true) }
            .doFinally { viewState.showDeletePersonalAccountProgress(false) }.subscribeWith(object : CallbackWrapper<AddPersonalAccountResponse>(viewState) {
                override fun onSuccess(t: AddPersonalAccountResponse) {
                    presenterScope.launch {
                        // Sets the same update flag as a rename.
                        localDataSource.setUpdateUtility(true)
                    }
                    viewState.dissmisDeletePersonalAccountConfirmDialog()
                }
            }).also { addDisposable(it) }
    }
}
