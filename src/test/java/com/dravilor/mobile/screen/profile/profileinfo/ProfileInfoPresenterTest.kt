/*
 * Checks that loading the user info both updates the view and stores fields in the settings. The
 * presenter uses a MainUseCaseImpl over a bankApi whose getUserInfo answer holds a client id, a
 * first name and a family name. TestSchedulers make loadUserInfo finish synchronously. The test
 * expects the toolbar progress to be shown and then hidden, and the parsed UserInfo to be passed
 * to setUserInfo. It also expects the client id and last name to be written into the same prefs
 * instance given to the use case.
 */
package com.dravilor.mobile.screen.profile.profileinfo

import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfo
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.main.MainUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileInfoPresenterTest {

    @Test
    fun theUsersInfoIsShownAndKeptInTheSettings() {
        val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
        val prefs = testPrefs()
        val presenter = ProfileInfoPresenter()
        presenter.schedulerProvider = TestSchedulers
        presenter.mainUseCase = MainUseCaseImpl(
            bankApi(mutableListOf(), mapOf("getUserInfo" to """{"state":"success","data":{"Id_Client":"c-9","First_Name":"Ali","Family":"Karimov"}}""")),
            TestSchedulers, prefs
        )
        presenter.attachView(recorder<ProfileInfoView>(viewCalls))

        presenter.loadUserInfo()

        assertEquals("Ali", (viewCalls.single { it.first == "setUserInfo" }.second[0] as UserInfo).firstName)
        assertEquals(listOf(true, false), viewCalls.filter { it.first == "showToolbarProgress" }.map { it.second[0] })
        assertEquals("c-9", prefs.clientId)
        // The JSON field "Family" is expected to end up as the last name in prefs.
        assertEquals("Karimov", prefs.userLastName)
    }
}
