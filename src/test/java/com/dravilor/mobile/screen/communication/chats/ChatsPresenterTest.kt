/*
 * Loads the chat list through a chats presenter whose fake API answers getChats with canned JSON,
 * and checks what the recording view is told. load builds a fresh presenter for each case,
 * attaches the view and then calls loadChats itself, so the order is wiring, then attach, then
 * load. The default answer holds one closed chat and one active chat.
 */
package com.dravilor.mobile.screen.communication.chats

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.communication.CommunicationUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatsPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val chats = """{"state":"success","data":[
        {"chat_id":"c-1","type_text":"Cards","status":"closed"},
        {"chat_id":"c-2","type_text":"Transfers","status":"active"}]}"""

    private fun load(transactionError: String?, answer: String = chats) = ChatsPresenter(transactionError).run {
        schedulerProvider = TestSchedulers
        communicationUseCase = CommunicationUseCaseImpl(
            bankApi(mutableListOf(), mapOf("getChats" to answer)), TestSchedulers, RuntimeEnvironment.getApplication()
        )
        attachView(recorder<ChatsView>(viewCalls))
        loadChats()
    }

    @Test
    fun theChatsAreListedWithWhetherOneIsStillOpen() {
        load(null)

        // showChats receives the list and a flag, and the flag is expected to be true here because
        // chat c-2 is active.
        val (list, hasActive) = viewCalls.single { it.first == "showChats" }.second
        assertEquals(2, (list as List<*>).size)
        assertEquals(true, hasActive)
    }

    @Test
    fun anAnswerWithoutChatsListsNoneAndNoneOpen() {
        load(null, """{"state":"success","data":null}""")

        // A null data field is expected to be passed on as a null list with the flag false.
        assertEquals(listOf(null, false), viewCalls.single { it.first == "showChats" }.second)
    }

    @Test
    fun aTransactionErrorIsTakenIntoTheChatStillOpen() {
        load("Transfer declined")

        // With a transaction error, the only expected matching call is openChatActivity for the
        // active chat c-2. It carries that chat's type text, the error and true, and no showChats
        // call appears.
        assertEquals(
            listOf("openChatActivity" to listOf("c-2", "Transfers", "Transfer declined", true)),
            viewCalls.filter { it.first.startsWith("open") || it.first == "showChats" }
        )
    }
}
