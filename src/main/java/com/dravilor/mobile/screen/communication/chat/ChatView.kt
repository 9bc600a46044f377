/*
 * Declares the chat screen's display contract on top of BaseView: showing messages and progress,
 * closing, tracking file uploads and downloads, and holding pending files and text, with no
 * behavior of its own.
 */
package com.dravilor.mobile.screen.communication.chat

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessageData
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessagesDataItem
import com.dravilor.mobile.screen.communication.chat.model.postfile.PostFileResponse

interface ChatView : BaseView {
    fun init()

    fun setChatId(chatId: Int?)

    fun showMessages(messageData: MessageData, type: String?)

    fun showProgress(show: Boolean)

    fun close(message: String)

    fun downloadFile(fileUrl: String)

    fun onFileUploading(item: MessagesDataItem)

    fun onFileUploadFailed(item: MessagesDataItem)

    fun onFileUploaded(response: PostFileResponse, item: MessagesDataItem)

    fun downloadSucceeded(fileName: String)

    fun downloadFailed(fileName: String)

    fun addDownloadingFileUrl(fileUrl: String)

    fun removeDownloadingFileUrl(fileName: String)

    /**
     * The array is non-null, so an empty array is the only way to pass no pending files.
     */
    fun setPendingFiles(files: Array<String>)

    fun setPendingMessage(message: String?)

    fun sendErrorMessage(message: String)
}
