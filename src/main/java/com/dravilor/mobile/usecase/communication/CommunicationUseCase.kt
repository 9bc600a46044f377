/*
 * Declares the chat operations: listing chats, messages and chat types, opening and closing a
 * chat, and uploading and downloading files. All of them return RxJava Observables except
 * openNewMessage, a suspend function that yields a Flow of kotlin.Result.
 */
package com.dravilor.mobile.usecase.communication

import com.dravilor.mobile.screen.communication.chat.model.getmessages.request.MessagesRequestId
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessagesResponse
import com.dravilor.mobile.screen.communication.chat.model.postfile.PostFileResponse
import com.dravilor.mobile.screen.communication.chats.model.ChatsResponse
import com.dravilor.mobile.screen.communication.type.model.closechat.CloseChatResponse
import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse
import com.dravilor.mobile.screen.communication.type.model.openchat.request.OpenChatRequest
import com.dravilor.mobile.screen.communication.type.model.openchat.response.OpenChatResponse
import io.reactivex.Observable
import java.io.Closeable
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

interface CommunicationUseCase : Closeable {
    fun getChats(): Observable<ChatsResponse>
    fun getMessages(id: MessagesRequestId): Observable<MessagesResponse>
    fun getTypes(): Observable<ChatTypeResponse>
    suspend fun openNewMessage(openChatRequest: OpenChatRequest): Flow<Result<OpenChatResponse>>
    fun closeMessage(): Observable<CloseChatResponse>
    /**
     * The chat id travels as a RequestBody and the file as a MultipartBody.Part, the okhttp pieces
     * of a multipart upload.
     */
    fun postFile(
        chat_id: RequestBody,
        uploadFile: MultipartBody.Part
    ): Observable<PostFileResponse>

    /**
     * Returns the retrofit Response itself, so callers can read the status and headers as well as
     * the raw ResponseBody.
     */
    fun downloadFile(
        filePath: String
    ): Observable<Response<ResponseBody>>
}
