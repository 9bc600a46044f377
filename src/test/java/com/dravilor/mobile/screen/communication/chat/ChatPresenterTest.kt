/*
 * Drives the chat presenter through a fake bank API that records each request in apiCalls and
 * answers from canned JSON chosen by method name, while a recording view collects the view calls.
 * open builds a presenter from a chat id, a pending message, files and a transfer error. It wires
 * test schedulers and a real communication use case over that API, then attaches the view, and
 * attaching is what starts the loading. shown drops showProgress calls so the assertions check
 * only the screen's content steps.
 */
package com.dravilor.mobile.screen.communication.chat

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.communication.chat.model.getmessages.request.MessagesRequestId
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessagesDataItem
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.communication.CommunicationUseCaseImpl
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<ChatView>(viewCalls)
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * The defaults give an empty message and an empty file array, the empty extras that the second
     * test expects never to reach the view.
     */
    private fun open(chatId: String?, message: String? = "", files: Array<String>? = arrayOf(), error: String? = null) =
        ChatPresenter(chatId, message, "cards", files, error).apply {
            schedulerProvider = TestSchedulers
            communicationUseCase = CommunicationUseCaseImpl(
                bankApi(
                    apiCalls, mapOf(
                        "getMessages" to """{"state":"success","data":{}}""",
                        "closeMessage" to """{"state":"success"}""",
                        "postFile" to """{"state":"error","error_text":"Too large"}"""
                    )
                ),
                TestSchedulers, RuntimeEnvironment.getApplication()
            )
            attachView(view)
        }

    private fun shown() = viewCalls.map { it.first }.filter { it != "showProgress" }

    @Test
    fun theHistoryIsShownAndThenThePendingMessageFilesAndTransferError() {
        open("12", "Hello", arrayOf("/tmp/a.jpg"), "Transfer declined")

        // Only the first argument of each request is compared, which is the chat id wrapped in its
        // request model.
        assertEquals(listOf("getMessages" to listOf(MessagesRequestId("12"))), apiCalls.map { it.first to it.second.take(1) })
        assertEquals(
            listOf("init", "setChatId", "showMessages", "setPendingMessage", "setPendingFiles", "sendErrorMessage"),
            shown()
        )
        // setChatId is expected to receive the number 12 although the string "12" was passed.
        // viewCalls[1] is read from the unfiltered list, so this check holds only while no
        // showProgress comes before setChatId.
        assertEquals(listOf(12), viewCalls[1].second)
    }

    @Test
    fun aNewChatLoadsNoHistoryAndEmptyExtrasAreNotAdded() {
        // An empty chat id sends no getMessages request, so the single API call comes from the
        // second presenter. Both presenters record into the same lists.
        open("")
        open("12")

        assertEquals(1, apiCalls.size)
        assertEquals(listOf("init", "init", "setChatId", "showMessages"), shown())
    }

    @Test
    fun closingTheChatClosesTheScreenAndARefusedUploadMarksTheMessageFailed() {
        val presenter = open("")
        presenter.closeMessage()
        // An empty JSON object gives a message item with every field at its default, and the test
        // only checks that this same message is handed to onFileUploadFailed.
        val message = Gson().fromJson("{}", MessagesDataItem::class.java)
        presenter.uploadFile(File.createTempFile("report", ".pdf"), 12, message)

        assertEquals(listOf("init", "close", "onFileUploading", "onFileUploadFailed"), shown())
        assertEquals(listOf(message), viewCalls.last().second)
    }
}
