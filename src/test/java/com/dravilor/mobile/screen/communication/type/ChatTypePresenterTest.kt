/*
 * Tests the chat-type presenter with an API built by recorder. It answers getTypes with an
 * Observable of two empty types and answers every other call with an open-chat response parsed
 * from the mutable opened string, throwing IOException when that string is null. Main is an
 * UnconfinedTestDispatcher during each test and is reset afterwards. The call lists are
 * CopyOnWriteArrayList because answers can arrive on other threads while the test reads them.
 * openAndWait clears the recorded calls, opens a chat and pumps the Robolectric main looper until
 * the closing showProgress arrives or five seconds pass.
 */
package com.dravilor.mobile.screen.communication.type

import android.os.Looper
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse
import com.dravilor.mobile.screen.communication.type.model.openchat.request.OpenChatRequest
import com.dravilor.mobile.screen.communication.type.model.openchat.response.OpenChatResponse
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.communication.CommunicationUseCaseImpl
import com.google.gson.Gson
import io.reactivex.Observable
import java.io.IOException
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
class ChatTypePresenterTest {

    private val viewCalls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<ChatTypeView>(viewCalls)
    private val apiCalls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Tests change this before openAndWait, either to a response without an id or to null so that
     * the call fails.
     */
    private var opened: String? = """{"data":{"id":"chat-9"}}"""
    private val presenter = ChatTypePresenter()

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // getTypes answers with an Observable, while the other methods answer with the plain
        // parsed response.
        val api = recorder<Api>(apiCalls) { method, _ ->
            if (method.name == "getTypes") Observable.just(Gson().fromJson("""{"state":"success","data":[{},{}]}""", ChatTypeResponse::class.java))
            else Gson().fromJson(opened ?: throw IOException("No connection"), OpenChatResponse::class.java)
        }
        presenter.schedulerProvider = TestSchedulers
        presenter.communicationUseCase = CommunicationUseCaseImpl(api, TestSchedulers, RuntimeEnvironment.getApplication())
        // Attaching the view loads the types, which the first test reads without making any
        // further call.
        presenter.attachView(view)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun openAndWait(): List<String> {
        viewCalls.clear()
        presenter.openNewMessage("cards", "Cards")
        // The presenter's scope may hand the answer to the main looper, which the test thread runs.
        val end = System.currentTimeMillis() + 5_000
        // The loop ends once at least two calls are recorded and the last of them is showProgress,
        // which marks the end of the request. Idling 10 ms at a time lets work posted to the main
        // thread run.
        while ((viewCalls.size < 2 || viewCalls.last().first != "showProgress") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        return synchronized(viewCalls) { viewCalls.map { it.first } }
    }

    @Test
    fun theChatTypesAreShownWhenTheScreenOpens() {
        assertEquals(listOf("init", "showProgress", "showTypes", "showProgress"), viewCalls.map { it.first })
        // viewCalls[2] is the showTypes call, and its response holds the two types from the canned
        // answer.
        assertEquals(2, (viewCalls[2].second[0] as ChatTypeResponse).data?.size)
    }

    @Test
    fun choosingATypeOpensTheNewChatTheServerMade() {
        assertEquals(listOf("showProgress", "openNewMessage", "showProgress"), openAndWait())
        assertEquals(listOf("chat-9", "Cards"), viewCalls[1].second)
        // The last API call is the open request, and it carries the chosen type.
        assertEquals(OpenChatRequest("cards"), apiCalls.last().second[0])
    }

    @Test
    fun noChatIdOpensNothingAndAFailureIsShownAsAnError() {
        opened = """{"data":{}}"""
        // A response without an id is expected to open nothing and to show no error.
        assertEquals(listOf("showProgress", "showProgress"), openAndWait())

        opened = null
        // A null answer makes the fake API throw, and the failure is expected to appear between
        // the two progress calls.
        assertEquals(listOf("showProgress", "onError", "showProgress"), openAndWait())
    }
}
