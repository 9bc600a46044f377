/*
 * Drives the chat type screen. On the first view attach it initialises the view and loads the
 * available types through CommunicationUseCase. openNewMessage asks the use case to open a chat
 * for the chosen key. Type loading is an Rx stream observed on the UI scheduler. Opening a chat
 * runs as a coroutine in presenterScope that collects a flow of results. Both paths show the
 * progress indicator for the length of the request.
 */
package com.dravilor.mobile.screen.communication.type

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse
import com.dravilor.mobile.screen.communication.type.model.openchat.request.OpenChatRequest
import com.dravilor.mobile.usecase.communication.CommunicationUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider

import kotlinx.coroutines.launch

import javax.inject.Inject

import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ChatTypePresenter : BasePresenter<ChatTypeView>() {

    @Inject
    lateinit var communicationUseCase: CommunicationUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Fills both lateinit fields during construction, so they are set before onFirstViewAttach or
     * openNewMessage can read them.
     */
    init {
        Injector
            .appComponent
            .inject(this)
    }

    /**
     * init is sent before loading starts, so the view is set up before any progress or types
     * command reaches it.
     */
    override fun onFirstViewAttach() {
        viewState.init()
        loadTypes()
    }

    private fun loadTypes() {
        // doOnSubscribe and doFinally pair the spinner, and doFinally runs on success, error or
        // disposal alike, so progress is hidden in every case.
        addDisposable(
            communicationUseCase
                .getTypes()
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribeWith(object : CallbackWrapper<ChatTypeResponse>(viewState) {
                    override fun onSuccess(t: ChatTypeResponse) {
                        viewState.showTypes(t)
                    }
                })
        )
    }

    /**
     * Only key goes into the request. value is never sent and is only passed back to the view
     * together with the new chat id.
     */
    fun openNewMessage(
        key: String,
        value: String
    ) {
        viewState.showProgress(true)
        presenterScope.launch {
            communicationUseCase
                .openNewMessage(OpenChatRequest(key))
                .collect { result ->
                    result
                        .onSuccess { response ->
                            // Chat is opened only when the server returned its id
                            response.data?.id?.let { viewState.openNewMessage(it, value) }
                        }
                        .onFailure { viewState.onError(it) }
                    // Runs once for each emitted result, after its success or failure branch. If
                    // the flow completes without emitting, the showProgress(true) above is not
                    // undone here.
                    viewState.showProgress(false)
                }
        }
    }
}
