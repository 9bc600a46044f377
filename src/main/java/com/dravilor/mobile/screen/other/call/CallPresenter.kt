/*
 * Drives the call-back screen through Moxy. On first attach it fills the view with phone data and,
 * when possible, the stored user phone. Later view actions load chat types, check the phone fields
 * and open a chat through a coroutine flow, or send a text over the socket. Rx subscriptions go
 * through addDisposable, while the socket connection is shared between sendMessage and onDestroy.
 */
package com.dravilor.mobile.screen.other.call

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.listener.SocketListener
import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse
import com.dravilor.mobile.screen.communication.type.model.openchat.request.OpenChatRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.usecase.communication.CommunicationUseCase
import com.dravilor.mobile.util.Validator
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.util.socket.SocketUtil
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class CallPresenter : BasePresenter<CallView>() {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var authUseCase: AuthUseCase
    @Inject
    lateinit var communicationUseCase: CommunicationUseCase
    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var socketUtil: SocketUtil
    @Inject
    lateinit var validator: Validator


    init {
        // Injection runs in init, so the lateinit fields are set before onFirstViewAttach uses
        // them.
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.init()
        // Runs only on the first attach, so the phone data is loaded once for each presenter.
        getAndSetPhoneData()
    }

    private fun getAndSetPhoneData() {
        authUseCase.getPhoneNumbers()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { }
            .doOnNext { }
            .subscribeWith(object : CallbackWrapper<KoronaPayPhoneDataResponse>(viewState) {
                override fun onSuccess(resp: KoronaPayPhoneDataResponse) {
                    // Null data skips setPhoneData, but it is still passed to findCountryByNumber
                    // below.
                    resp.data?.let { viewState.setPhoneData(it) }
                    prefs.userPhone.also { println(it) }

                    // Only numbers with the Uzbek country code are matched against the phone data
                    prefs.userPhone?.let {
                        // A stored phone such as "998…" is matched; any other prefix leaves the
                        // phone field unset.
                        if (it.startsWith("998")) {
                            val data = validator.findCountryByNumber(prefs.userPhone, resp.data)
                            viewState.setUserPhone(data, prefs.userPhone)
                        }
                    }
                }
            }).also { addDisposable(it) }
    }

    fun getChatType() {
        // doFinally hides the progress after success, error or disposal alike.
        communicationUseCase.getTypes()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribeWith(object : CallbackWrapper<ChatTypeResponse>(viewState) {
                override fun onSuccess(response: ChatTypeResponse) {

                    viewState.showResult(response)

                }
            }).also { addDisposable(it) }
    }

    fun onOperatorCodeClick() {
        viewState.showOnlyUzbekNumbersDialog()
    }

    /**
     * The checks run in order: the empty dialog wins over the not-filled error, and a request is
     * sent only when both pass.
     */
    fun backCall(thema: String, isEmpty: Boolean, isPhoneNumberFilled: Boolean) {
        if (isEmpty) viewState.showPhoneEmptyDialog()
        else if (!isPhoneNumberFilled) viewState.showPhoneNotFilledError()
        else {
            // This method never hides the progress; sendMessage's onOnline turns it off.
            viewState.showProgress(true)
            // presenterScope is cancelled with the presenter, which stops the collection.
            presenterScope.launch {
                val request = OpenChatRequest(thema)
                communicationUseCase.openNewMessage(request).collect {
                    val exception = it.exceptionOrNull()

                    // getOrThrow cannot throw here, because the exception was already checked to
                    // be null.
                    if (exception == null) viewState.onNewMessageOpened(it.getOrThrow())
                    else viewState.onError(exception)
                }
            }
        }

    }

    fun sendMessage(chatId: String?, text: String?) {
        socketUtil.connect(chatId, object : SocketListener {
            override fun onOnline() {
                // A null chatId sends null, and a non-numeric one makes toInt throw
                // NumberFormatException.
                socketUtil.sendMessage(chatId?.toInt(), text, "", "message")

                // The dialog follows the send call directly, without waiting for any delivery
                // reply.
                viewState.showThankYouDialog()
                viewState.showProgress(false)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the socket that sendMessage may have opened. It is called even if no connection
        // was made.
        socketUtil.disconnect()
    }


}
