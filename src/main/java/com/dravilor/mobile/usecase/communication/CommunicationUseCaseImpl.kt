/*
 * Implements CommunicationUseCase over Api. Each Observable method returns Api's stream with
 * subscribeOn the provider's io scheduler, so the request runs there once something subscribes.
 * openNewMessage instead builds a Flow through flowOnIo and turns both success and failure into
 * kotlin.Result values. Close releases nothing.
 */
package com.dravilor.mobile.usecase.communication

import android.content.Context
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.ext.flowOnIo
import com.dravilor.mobile.screen.communication.chat.model.getmessages.request.MessagesRequestId
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessagesResponse
import com.dravilor.mobile.screen.communication.chat.model.postfile.PostFileResponse
import com.dravilor.mobile.screen.communication.chats.model.ChatsResponse
import com.dravilor.mobile.screen.communication.type.model.closechat.CloseChatResponse
import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse
import com.dravilor.mobile.screen.communication.type.model.openchat.request.OpenChatRequest
import com.dravilor.mobile.screen.communication.type.model.openchat.response.OpenChatResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.Observable
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class CommunicationUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider,
    private val context: Context
) : CommunicationUseCase {

    override fun getChats(): Observable<ChatsResponse> {
        return api.getChats().subscribeOn(schedulerProvider.io)
    }

    override fun getMessages(id: MessagesRequestId): Observable<MessagesResponse> {
        return api.getMessages(id).subscribeOn(schedulerProvider.io)
    }

    override fun getTypes(): Observable<ChatTypeResponse> {
        return api.getTypes().subscribeOn(schedulerProvider.io)
    }

    override suspend fun openNewMessage(openChatRequest: OpenChatRequest): Flow<Result<OpenChatResponse>> {
        return flowOnIo {
            // also keeps the call's value as the block's result while it emits that value wrapped
            // in Result.success.
            api.openNewMessage(openChatRequest).also {
                emit(Result.success(it))
            }
        }.catch {
            emit(Result.failure(it))
        }
    }

    override fun closeMessage(): Observable<CloseChatResponse> {
        return api.closeMessage().subscribeOn(schedulerProvider.io)
    }

    override fun postFile(
        chat_id: RequestBody,
        uploadFile: MultipartBody.Part
    ): Observable<PostFileResponse> {
        return api.postFile(chat_id, uploadFile).subscribeOn(schedulerProvider.io)
    }

    /**
     * The path goes to Api unchanged, and the response body is not read here but left for the
     * caller.
     */
    override fun downloadFile(filePath: String): Observable<Response<ResponseBody>> {
        return api.downloadFile(filePath).subscribeOn(schedulerProvider.io)
    }

    override fun close() {
    }
}
