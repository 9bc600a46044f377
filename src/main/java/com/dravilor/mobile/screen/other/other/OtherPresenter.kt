/*
 * Runs the screen's logic with Moxy. On first attach it sets up the view and loads chats,
 * reporting the chat status and the total unread count. It also handles user actions: opening a
 * new appeal, confirming cache clearing, opening a web page built from the stored phone number,
 * and changing the language. Dependencies are field-injected in init, before any lifecycle
 * callback. Chat loading uses RxJava, while the appeal and local writes use coroutines in
 * presenterScope.
 */
package com.dravilor.mobile.screen.other.other

import android.annotation.SuppressLint
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.prefs.Prefs
import com.dravilor.mobile.screen.communication.chats.model.ChatsResponse
import com.dravilor.mobile.screen.communication.type.model.openchat.request.OpenChatRequest
import com.dravilor.mobile.usecase.communication.CommunicationUseCase
import com.dravilor.mobile.util.TermsUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class OtherPresenter : BasePresenter<OtherView>() {

    init {
        Injector.appComponent.inject(this)
    }

    @Inject
    lateinit var roomDataBase: RoomDataBase

    @Inject
    lateinit var communicationUseCase: CommunicationUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var termsUtil: TermsUtil

    override fun onFirstViewAttach() {
        viewState.init()
        viewState.initView()
        loadChats()
    }

    /**
     * These values are matched against a chat's status and typeKey, and APPEAL is also the type
     * sent when a new appeal is opened.
     */
    val APPEAL: String = "appeal"
    val ACTIVE: String = "active"
    @SuppressLint("CheckResult")
    fun loadChats() {
        communicationUseCase.getChats()
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.showToolbarProgress(true)
            }.doFinally {
                viewState.showToolbarProgress(false)
            }.subscribeWith(object : CallbackWrapper<ChatsResponse>(viewState) {
                override fun onError(e: Throwable) {

                }

                override fun onSuccess(t: ChatsResponse) {
                    var sumUnreadCount = 0
                    if (t.data.isNullOrEmpty()){
                        viewState.setChatStatus(Constants.INACTIVE, null)
                    }else {
                        // Unread counts of 2, 0 and 3 give 5; every chat and its unreadCount must
                        // be non-null, or !! throws.
                        for (c in t.data) {
                            sumUnreadCount += c?.unreadCount!!
                        }
                        // Only the first chat decides the status: an active appeal passes that
                        // chat to the view, any other active type reports a contact, and anything
                        // else means inactive.
                        if (t.data[0]?.status == ACTIVE){
                            val operatorType = t.data[0]?.typeKey
                            if (operatorType == APPEAL){
                                viewState.setChatStatus(Constants.HAS_ACTIVE_APPEAL, t.data[0])
                            }else{
                                viewState.setChatStatus(Constants.HAS_ACTIVE_CONTACT, null)
                            }
                        }else{
                            viewState.setChatStatus(Constants.INACTIVE, null)
                        }
                    }
                    viewState.setUnreadCount(sumUnreadCount)
                }
            })
    }

    fun openNewAppeal(){
        viewState.showToolbarProgress(true)
        presenterScope.launch {
            communicationUseCase.openNewMessage(OpenChatRequest(APPEAL)).collect {
                // A successful response whose state is "error" is still shown as an error, using
                // its errorText or an empty message.
                it.fold(onSuccess = { t ->
                    if (t.state == "error" ){
                        viewState.onError(t.errorText.orEmpty())
                    }else{
                        viewState.onNewAppealOpened(t)
                    }
                }, onFailure = { e -> viewState.onError(e) })
            }
        }
    }

    fun clearCacheClicked() {
        viewState.showConfirmationCacheDialog()
    }

    fun openKoronaPayScreen() {
        // Terms agreement is recorded before the page address is built.
        termsUtil.onTermsAgreeButtonClick("international")
        val url = "https://koronapay.com/transfers/online/receive/dravilor?phone=" + prefs.getUserPhone()
        viewState.openWebScreen(url)
    }

    fun requestUpdateMainScreen() {
        // The flag is written on the IO dispatcher, off the main thread.
        presenterScope.launch(Dispatchers.IO) {
            localDataSource.setUpdateMainScreen(true)
        }
    }

    fun setLanguage(language: String){
        // The banner timestamp is reset and banner and phone data are flagged, so they are fetched
        // again after the language change.
        prefs.setLanguage(language)
        prefs.resetLastUpdateByKey("cache_type_banner")
        prefs.setRefreshRequired("cache_banner", true)
        prefs.setRefreshRequired("phone_data", true)
        presenterScope.launch(Dispatchers.IO) { localDataSource.setLanguage(language) }
    }
}
