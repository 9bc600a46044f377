/*
 * Logs the user out as soon as its view first attaches. onFirstViewAttach copies the language and
 * home-screen settings into fields, then wipes the wallet card, the Room tables, the preferences
 * and the cookies. It writes the copied settings back and then calls the logout endpoint.
 * Navigation to login hangs on doFinally, so it happens whether the request succeeds or fails.
 */
package com.dravilor.mobile.screen.auth.logout

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.prefs.Prefs
import com.dravilor.mobile.screen.auth.logout.model.LogoutResponse
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.usecase.hce.HCEUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class LogoutPresenter : BasePresenter<LogoutView>() {

    @Inject
    lateinit var authUseCase: AuthUseCase

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var hceUseCase: HCEUseCase

    @Inject
    lateinit var roomDataBase: RoomDataBase

    /**
     * These fields hold the preference copy only between the reads and the writes in
     * onFirstViewAttach.
     */
    private var isSnowing: Boolean = false
    private var language: String? = null
    private var colorApp: Int = 0
    private var homeNewYearAvailable: Boolean = false
    private var homeLeftImageUrl: String? = null
    private var homeRightImageUrl: String? = null

    init {
        // Injection runs in the constructor, so the @Inject fields are set before
        // onFirstViewAttach uses them.
        Injector.getAppComponent().inject(this)
    }


    private fun clearRoomDb() {
        // Room rejects clearAllTables on the main thread, hence Dispatchers.IO. The job is not
        // awaited, so the steps after clearRoomDb can run while the tables are still being
        // cleared.
        presenterScope.launch(Dispatchers.IO) {
            roomDataBase.clearAllTables()
        }
    }

    override fun onFirstViewAttach() {
        language = prefs.getLanguage()
        colorApp = prefs.getHomeWallpaperIndex()
        homeNewYearAvailable = prefs.getHomeNewYearAvailable()
        isSnowing = prefs.getHomeIsSnowingImage()
        homeLeftImageUrl = prefs.getHomeLeftImage()
        homeRightImageUrl = prefs.getHomeRightImage()
        hceUseCase.deleteWalletWithCard()
        clearRoomDb()
        prefs.clearAfterLogout()
        viewState.clearCookies()

        // A null language is stored as an empty string.
        prefs.setLanguage(language.orEmpty())
        prefs.setHomeWallpaperIndex(colorApp)
        prefs.setHomeNewYearAvailable(homeNewYearAvailable)
        prefs.setHomeIsSnowing(isSnowing)
        prefs.setHomeLeftImage(homeLeftImageUrl)
        prefs.setHomeRightImage(homeRightImageUrl)

        authUseCase.logout()
            .doOnSubscribe {
            }.doFinally {
                // This runs after success, error or disposal, so the login screen opens even if
                // the logout call fails.
                viewState.openLoginScreen()
            }
            .subscribeWith(object : CallbackWrapper<LogoutResponse>(viewState) {

                override fun onSuccess(result: LogoutResponse) {

                }

            }).apply {
                this@LogoutPresenter.addDisposable(this)
            }
    }

}
