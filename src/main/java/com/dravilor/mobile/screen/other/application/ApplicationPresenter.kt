/*
 * Drives the user applications screen. On creation it injects its dependencies and starts
 * collecting paged application data into a state flow that the view reads. On item clicks it
 * chooses the confirmation dialog or the details dialog by the item's state. Confirming sends the
 * code and the item id through an Rx chain that reports progress and success via viewState.
 */
package com.dravilor.mobile.screen.other.application

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsDataModel
import com.dravilor.mobile.domain.usecase.applications.usecase.GetUserApplicationsUseCase
import com.dravilor.mobile.screen.other.application.model.internationaltransfer.ConfirmInternationalTransferRequest
import com.dravilor.mobile.screen.other.application.model.internationaltransfer.ConfirmInternationalTransferResponse
import com.dravilor.mobile.usecase.application.ApplicationUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope
import javax.inject.Inject

@InjectViewState
class ApplicationPresenter : BasePresenter<ApplicationView>() {

    @Inject
    lateinit var applicationUseCase: ApplicationUseCase

    @Inject
    lateinit var getUserApplicationsUseCase: GetUserApplicationsUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Starts as empty paging data so collectors get a value before the first page arrives; only
     * this presenter writes it.
     */
    private val _applicationsState = MutableStateFlow<PagingData<UserApplicationsDataModel>>(PagingData.empty())
    val applicationsState: StateFlow<PagingData<UserApplicationsDataModel>> = _applicationsState.asStateFlow()

    init {
        // Injection must run first, because the lateinit use case is read inside the coroutine
        // started next.
        Injector.appComponent.inject(this)
        getUserApplications()
    }

    private fun getUserApplications() {
        presenterScope.launch {

            // cachedIn ties the paging cache to presenterScope, so collect keeps running and
            // pushing each new PagingData until the presenter is destroyed.
            val flow = getUserApplicationsUseCase.invoke(Unit).cachedIn(this)
            flow.collect {
                _applicationsState.value = it
            }

        }

    }

    fun onApplicationItemClick(applicationItem: UserApplicationsDataModel) {
        // Only the exact state need_confirm opens the code dialog; any other value shows details.
        if (applicationItem.state == "need_confirm") {
            viewState.showConfirmDialog(applicationItem)
        } else {
            viewState.showApplicationDetailsDialog(applicationItem)
        }
    }

    fun confirmInternationalTransfer(application: UserApplicationsDataModel, code: String) {
        applicationUseCase.run {
            val id = application.id
            val request = ConfirmInternationalTransferRequest(code, id)
            // Progress is switched on at subscribe and off in doFinally, so it clears on success,
            // error or disposal.
            confirmInternationalTransfer(request)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setConfirmDialogButtonInProgress(true) }
                .doFinally { viewState.setConfirmDialogButtonInProgress(false) }
                .subscribeWith(object : CallbackWrapper<ConfirmInternationalTransferResponse>(viewState) {
                    override fun onSuccess(t: ConfirmInternationalTransferResponse) {
                        viewState.showSuccessDialog()
                    }
                })
                .let(::addDisposable)
        }
    }
}
