/*
 * Tests ProfileViewModel with the real user-info and logout use cases, whose collaborators are all
 * reflective proxies made by fake. Every call on any fake is added to the one shared calls list
 * with its name and arguments. This shows the order in which the use cases reach the remote
 * source, the prefs, the local store, the session manager and the token storage. getUserInfo is
 * awaited through userInfoState, and performLogout through the Job it returns.
 */
package com.dravilor.mobile.screen.mvvm.myid.profile

import com.aldavik.shared_pref.api.Prefs
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoModel
import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoPojo
import com.dravilor.mobile.domain.usecase.session.SessionRemoteDataSource
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCaseImpl
import com.dravilor.mobile.usecase.myid.MyIdUseCase
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionManager
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.tokenstorage.TokenStorage
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {

    /**
     * Shared by all fakes, so calls on different interfaces appear in one list in the order they
     * happened.
     */
    private val calls = CopyOnWriteArrayList<List<Any?>>()
    /**
     * The fields expected in the setUserInfo call hold distinct values, so the assertion can tell
     * those arguments apart; most other fields are empty.
     */
    private val user = UserInfoPojo(
        passportSerial = "AA", passportPlaceRegistration = "", passportDateExpiration = "", birthday = "",
        passportType = "", idClient = "C-77", numberTaxRegistration = "", name = "", passportNumber = "",
        firstName = "Ali", passportDateRegistration = "", branch = "", family = "Valiev", patronymic = "Karimovich",
        pPostAddress = "", remoteAuth = 1, userPhone = "", userEmail = "", userLogin = "ali"
    )

    /**
     * Makes a proxy for interface T that records each call and returns answer(method name), which
     * is null by default. args is null for a method with no parameters, hence the emptyList
     * fallback, and a suspend method's Continuation is filtered out. reified allows T::class, and
     * crossinline allows answer to be called inside the proxy lambda.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add(listOf(method.name) + (args?.filter { it !is kotlin.coroutines.Continuation<*> } ?: emptyList()))
            answer(method.name)
        } as T

    private val viewModel = ProfileViewModel(
        fake<MyIdUseCase>(),
        GetUserInfoUseCaseImpl(
            fake<InfoRemoteDataSource> { UserInfoModel(user).apply { stateItem = "success" } },
            fake<Prefs>(), fake<LocalDataSource>()
        ),
        LogoutUseCaseImpl(fake<SessionRemoteDataSource>(), fake<SessionManager>(), fake<TokenStorage> {
            // Every TokenStorage call returns this pair; the logout assertion expects its third
            // value to be sent to the session remote source.
            TokenPair("access", "refresh", "logout-1", 60, 600)
        })
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun loadingTheProfileStoresTheUserAndMarksThemIdentified() = runBlocking {
        viewModel.getUserInfo()
        val state = withTimeout(5_000) { viewModel.userInfoState.first { it is ResultHandlerState.Success } }

        // The remote fetch comes first, then the user's fields are stored, then the identified
        // flag is set. The record keeps only method names, so it does not show which fake answered
        // the last two calls.
        assertEquals(
            listOf(
                listOf("getUserInfo"),
                listOf("setUserInfo", "C-77", "Valiev", "Ali", "Karimovich", 1, "ali"),
                listOf("setUserIdentified", true)
            ), calls
        )
        // The Success state carries the very user object the fake returned.
        assertEquals(user, (state as ResultHandlerState.Success).response.data)
    }

    @Test
    fun loggingOutSendsTheLogoutTokenAndEndsTheSession() = runBlocking {
        // join waits for the logout job to finish, so every call has been recorded before the
        // check.
        viewModel.performLogout().join()

        // Compared as a set, so the order of the calls is not checked. The two logout entries come
        // from different methods: one sends the token's third value, the other passes
        // USER_INITIATED.
        assertEquals(
            setOf(listOf("getToken"), listOf("logout", "logout-1"), listOf<Any?>("logout", LogoutReason.USER_INITIATED)),
            calls.toSet()
        )
    }
}
