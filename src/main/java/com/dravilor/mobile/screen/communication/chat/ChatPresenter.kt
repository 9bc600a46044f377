/*
 * Drives a chat screen. On first attach it sets up the view and, when a chat id is present, loads
 * messages, then passes on any message, files or error text given at construction. An upload sends
 * the file and chat id as multipart parts. On success it downloads the returned path's last
 * segment into the app's Downloads folder and reports each stage to the view. Each request
 * observes on the UI scheduler and registers its subscription through addDisposable, and the
 * injected fields are filled during construction.
 */
package com.dravilor.mobile.screen.communication.chat

import android.os.Environment
import com.callatia.file.api.FileUtils
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.communication.chat.model.getmessages.request.MessagesRequestId
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessagesDataItem
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessagesResponse
import com.dravilor.mobile.screen.communication.chat.model.postfile.PostFileResponse
import com.dravilor.mobile.screen.communication.type.model.closechat.CloseChatResponse
import com.dravilor.mobile.usecase.communication.CommunicationUseCase
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import javax.inject.Inject
import moxy.InjectViewState
import net.gcardone.junidecode.Junidecode
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import retrofit2.Response

@InjectViewState
class ChatPresenter(
	val chatId: String?,
	val message: String? = "",
	val type: String? = "",
	val files: Array<String>? = arrayOf(),
	val transactionErrorMessage: String? = null
) : BasePresenter<ChatView>() {

	lateinit var fileUtil: FileUtil
	@Inject
	lateinit var fileUtils: FileUtils

	@Inject
	lateinit var schedulerProvider: SchedulerProvider

	@Inject
	lateinit var communicationUseCase: CommunicationUseCase

	init {
		Injector.appComponent.inject(this)
	}

	/**
	 * With a null or empty chatId the view is set up but nothing loads; otherwise chatId must
	 * parse as an integer for toInt.
	 */
	override fun onFirstViewAttach() {
		viewState.init()
		if (chatId?.isNotEmpty() == true) {
			viewState.setChatId(chatId?.toInt())
			loadMessages()
		}
	}

	/**
	 * Progress shows on subscribe and hides in doFinally, so it clears after success, error or
	 * disposal. Pending items are pushed only after the list is shown, each skipped when null or
	 * empty.
	 */
	fun loadMessages() {
		val observable = communicationUseCase.getMessages(MessagesRequestId(chatId))
			.observeOn(schedulerProvider.ui)
			.doOnSubscribe { viewState.showProgress(true) }
			.doFinally { viewState.showProgress(false) }
		addDisposable(observable.subscribeWith(object : CallbackWrapper<MessagesResponse>(viewState) {
			override fun onSuccess(t: MessagesResponse) {
				viewState.showMessages(t.data!!, type)
				if (!message.isNullOrEmpty()) viewState.setPendingMessage(message)
				if (!files.isNullOrEmpty()) viewState.setPendingFiles(files)
				if (!transactionErrorMessage.isNullOrEmpty()) viewState.sendErrorMessage(transactionErrorMessage)
			}
		}))
	}

	fun closeMessage() {
		val observable = communicationUseCase.closeMessage()
			.observeOn(schedulerProvider.ui)
			.doOnSubscribe { viewState.showProgress(true) }
			.doFinally { viewState.showProgress(false) }
		addDisposable(observable.subscribeWith(object : CallbackWrapper<CloseChatResponse>(viewState) {
			override fun onSuccess(t: CloseChatResponse) {
				// The view is closed with an empty string once the server confirms.
				viewState.close("")
			}
		}))
	}

	/**
	 * The item m is handed back in every callback so the view can update that message's upload
	 * state.
	 */
	fun uploadFile(file: File, chatId: Int?, m: MessagesDataItem) {
		val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)

		// Junidecode transliterates the file name to ASCII for the multipart part name.
		val body: MultipartBody.Part = MultipartBody.Part.createFormData("uploadFile", Junidecode.unidecode(file.name), requestFile)

		val chatIdToPost: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), chatId.toString())

		val observable = communicationUseCase.postFile(chatIdToPost, body)
			.observeOn(schedulerProvider.ui)
			.doOnSubscribe { viewState.onFileUploading(m) }
			.doFinally { }
		addDisposable(observable.subscribeWith(object : CallbackWrapper<PostFileResponse>(viewState) {
			override fun onSuccess(t: PostFileResponse) {
				viewState.addDownloadingFileUrl(t.data.file!!)
				viewState.onFileUploaded(t, m)
				// Only the text after the last slash is downloaded, e.g. "a/b/doc.pdf" gives
				// "doc.pdf".
				val fileName = t.data.file?.split("/")?.last()
				fileName?.let { downloadFile(it) }
			}

			override fun onError(e: Throwable) {
				viewState.onFileUploadFailed(m)
			}
		}))
	}

	fun downloadFile(fileName: String) {
		// saveFile runs before observeOn, so writing happens on the scheduler the download emits
		// on, not the UI one.
		val observable = communicationUseCase.downloadFile(fileName)
			.flatMap { saveFile(it, fileName) }
			.observeOn(schedulerProvider.ui)
			.doOnSubscribe { }
			.doFinally { }
		observable
			.subscribeWith(object : Observer<File> {
				override fun onNext(t: File) {
					// The downloading marker is cleared on success and on error alike.
					viewState.removeDownloadingFileUrl(fileName)
					viewState.downloadSucceeded(fileName)
				}

				override fun onError(e: Throwable) {
					viewState.removeDownloadingFileUrl(fileName)
					viewState.downloadFailed(fileName)
				}

				override fun onComplete() {
				}

				override fun onSubscribe(d: Disposable) {
					// Registering here lets the presenter dispose this download with its other
					// subscriptions.
					addDisposable(d)
				}
			})
	}

	/**
	 * Writes the body to fileName in the app-specific Downloads directory, emitting the file once
	 * and completing; only IOException becomes onError.
	 */
	private fun saveFile(response: Response<ResponseBody>, fileName: String): Observable<File> {
		return Observable.create { emitter ->
			try {
				response.headers().get("Content-Disposition")
				val file =
					File(fileUtils.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absoluteFile, fileName)
				// use closes the sink even if writing fails; a null body leaves an empty file.
				file.sink().buffer().use { sink ->
					response.body()?.use { body -> sink.writeAll(body.source()) }
				}
				emitter.onNext(file)
				emitter.onComplete()
			} catch (e: IOException) {
				e.printStackTrace()
				emitter.onError(e)
			}
		}
	}
}
