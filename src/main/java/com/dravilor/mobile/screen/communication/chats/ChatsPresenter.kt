/*
 * Runs the chat list screen: it fetches chats through an RxJava stream and, depending on the
 * result, either shows the list or goes straight into a chat that carries transactionError. A
 * non-empty transactionError makes loadChats reuse an active chat if there is one. If there is
 * none, it calls openNewMessage, which opens a new chat through a Flow collected in
 * presenterScope. Dependencies are injected in init, so they are set before any method runs. Every
 * view call goes through viewState, which queues it according to its strategy.
 */
package com.dravilor.mobile.screen.communication.chats

import com.dravilor.mobile.R
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.communication.chats.model.ChatsResponse
import com.dravilor.mobile.screen.communication.type.model.openchat.request.OpenChatRequest
import com.dravilor.mobile.usecase.communication.CommunicationUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class ChatsPresenter(val transactionError: String? = null) : BasePresenter<ChatsView>() {

    @Inject
    lateinit var communicationUseCase: CommunicationUseCase

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Injection must run here so the lateinit fields exist before onFirstViewAttach or loadChats
     * reads them.
     */
    init {
        Injector.getAppComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        viewState.init()
    }

    fun loadChats() {
        // Progress turns on at subscribe and off in doFinally, so it clears on success, error or
        // disposal. The subscription is registered with the base presenter through addDisposable.
        addDisposable(communicationUseCase.getChats()
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribeWith(object : CallbackWrapper<ChatsResponse>(viewState) {
                    override fun onSuccess(t: ChatsResponse) {
                        // Example: with transactionError "x" and chats [closed, active], the
                        // active chat opens with isCloseActivity true. With only [closed],
                        // openNewMessage runs instead. A null or empty error lists the chats, with
                        // hasActive true when any item has status "active".
                        if (!transactionError.isNullOrEmpty()) {
                            // With a pending transaction error, reuse the active chat or open a new one
                            val activeChat = t.data?.firstOrNull { it?.status == "active" }
                            if (activeChat == null) {
                                openNewMessage()
                            } else {
                                // A matching chat whose chatId is null does nothing here: no chat
                                // opens and the list is not shown.
                                activeChat.chatId?.let { it1 -> viewState.openChatActivity(it1, activeChat.typeText.toString(), transactionError, true) }
                            }
                        } else
                            viewState.showChats(t.data, t.data?.any { it?.status == "active" } == true)
                    }
                })!!
        )
    }

    /**
     * Progress is shown before the coroutine starts and hidden on each emitted result, whether it
     * is a success or a failure.
     */
    fun openNewMessage() {
        viewState.showProgress(true)
        presenterScope.launch {
            communicationUseCase.openNewMessage(
                OpenChatRequest("contact_other")
            ).collect {
                viewState.showProgress(false)
                it.fold(
                    onSuccess = {
                        it.data?.id?.let {
                            // A response without a data id opens nothing, even though progress has
                            // already been hidden.
                            viewState.openChatActivity(it, resUtil.getString(R.string.other2), transactionError.toString(), true)
                        }
                    },
                    onFailure = { viewState.onError(it) }
                )
            }
        }
    }
}
