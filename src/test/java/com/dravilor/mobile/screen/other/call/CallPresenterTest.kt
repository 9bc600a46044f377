/*
 * Tests the call-back presenter with the real auth and communication use cases, both wired onto a
 * recorded Api that answers by method name. getPhoneNumbers returns a prefix list with RUS for 7
 * and UZB for 998. Every other method returns an OpenChatResponse for chat "chat-3". Attaching the
 * view is expected to load the phone data and fill in the stored number for the UZB prefix but not
 * for the RUS one. backCall is expected to check its flags before it makes any request, and
 * otherwise to open a chat on the given theme. The main dispatcher is replaced before each test
 * and restored after it.
 */
package com.dravilor.mobile.screen.other.call

import android.os.Looper
import android.provider.Settings
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.communication.type.model.openchat.request.OpenChatRequest
import com.dravilor.mobile.screen.communication.type.model.openchat.response.OpenChatResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataResponse
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.showTo
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.dravilor.mobile.usecase.communication.CommunicationUseCaseImpl
import com.dravilor.mobile.util.EncoderUtil
import com.google.gson.Gson
import io.reactivex.Observable
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CallPresenterTest {

    /**
     * A copy-on-write list lets the polling loop read the size while another thread may append to
     * the list.
     */
    private val viewCalls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<CallView>(viewCalls)
    private val apiCalls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * The presenter is built in setUp, so it is created only after the test main dispatcher is in
     * place.
     */
    private lateinit var presenter: CallPresenter
    private val prefs = testPrefs()

    @Before
    fun setUp() {
        // The unconfined test dispatcher starts coroutines launched on Main at once, on the
        // calling thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The chat socket the presenter is given names the device by its Android id, which a fresh sandbox lacks.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        presenter = CallPresenter()
        // The handler gets the invoked method and its arguments. Only getPhoneNumbers is wrapped
        // in an Observable; any other method, including the chat-opening call, gets the bare
        // response object.
        val api = recorder<Api>(apiCalls) { method, _ ->
            val phones = """{"state":"success","data":[{"alpha3code":"RUS","prefixNumber":["7"]},{"alpha3code":"UZB","prefixNumber":["998"]}]}"""
            if (method.name == "getPhoneNumbers") Observable.just(Gson().fromJson(phones, KoronaPayPhoneDataResponse::class.java))
            else Gson().fromJson("""{"data":{"id":"chat-3"}}""", OpenChatResponse::class.java)
        }
        presenter.schedulerProvider = TestSchedulers
        presenter.prefs = prefs
        // Both use cases share this api, so every request from either lands in apiCalls.
        presenter.authUseCase = AuthUseCaseImpl(api, TestSchedulers, EncoderUtil(), prefs)
        presenter.communicationUseCase = CommunicationUseCaseImpl(api, TestSchedulers, RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theStoredUzbekNumberIsShownWithItsCountry() {
        prefs.userPhone = "998901234567"
        // The results are read right after attachView, so the test depends on the phone list and
        // the stored number being handled before attachView returns.
        presenter.attachView(view)

        assertEquals(listOf("init", "setPhoneData", "setUserPhone"), viewCalls.map { it.first })
        // The last call is setUserPhone, with the matched country item first and the raw stored
        // number second.
        val (country, phone) = viewCalls.last().second
        assertEquals("UZB" to "998901234567", (country as KoronaPayPhoneDataItem).alpha3Code to phone)
    }

    @Test
    fun aForeignStoredNumberIsNotFilledIn() {
        // A number with prefix 7 matches RUS, so the expected calls stop after setPhoneData.
        prefs.userPhone = "79161234567"
        presenter.attachView(view)

        assertEquals(listOf("init", "setPhoneData"), viewCalls.map { it.first })
    }

    @Test
    fun anEmptyPhoneComesBeforeAnUnfinishedOneAndNeitherIsSent() {
        presenter.showTo(view)
        // Both conditions hold on this first call (empty and not filled), and the empty-phone
        // dialog wins. The second call is not empty but still unfinished, so it gets the
        // not-filled error.
        presenter.backCall("cards", isEmpty = true, isPhoneNumberFilled = false)
        presenter.backCall("cards", isEmpty = false, isPhoneNumberFilled = false)

        assertEquals(listOf("showPhoneEmptyDialog", "showPhoneNotFilledError"), viewCalls.map { it.first })
        // Neither refusal reaches the API.
        assertEquals(emptyList<Any>(), apiCalls)
    }

    @Test
    fun aCallBackRequestOpensAChatOnTheChosenTheme() {
        presenter.showTo(view)
        presenter.backCall("cards", isEmpty = false, isPhoneNumberFilled = true)
        // The presenter's scope may hand the answer to the main looper, which the test thread runs.
        val end = System.currentTimeMillis() + 5_000
        while (viewCalls.size < 2 && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

        // Exactly one API call is expected, so this path does not fetch the phone list; its first
        // argument is the chat request for theme "cards".
        assertEquals(OpenChatRequest("cards"), apiCalls.single().second[0])
        // Takes the last onNewMessageOpened call and checks that it carries the chat id from the
        // stubbed answer.
        assertEquals("chat-3", (viewCalls.last { it.first == "onNewMessageOpened" }.second[0] as OpenChatResponse).data?.id)
    }
}
