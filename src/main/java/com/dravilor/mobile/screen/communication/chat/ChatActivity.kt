/*
 * Runs a chat screen over a Socket.IO connection. init registers the socket listeners and
 * connects. Incoming "chat message" events are parsed with Gson into MessagesDataItem and appended
 * to mMessages, and sendMessage serialises a ChatMessageRequest and emits it on the same event.
 * ChatPresenter supplies the history through showMessages, which also sets chatID and decides
 * whether input is enabled; it also uploads and downloads files and reports back through the
 * ChatView callbacks, which update the same mMessages list the adapter draws. Attachments from the
 * camera or gallery reach the presenter through sendFile. When a typed message goes out with an
 * expired access token, the socket is closed, the token refreshed and the JSON held until the
 * server's "online" event.
 */
package com.dravilor.mobile.screen.communication.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.gson.Gson
import com.callatia.file.api.FileUtils
import com.dravilor.app.databinding.ActivityChatBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.Constants.CHAT_ACTIVE
import com.dravilor.mobile.app.Constants.CHAT_CLOSE_MESSAGING
import com.dravilor.mobile.app.Constants.CHAT_FILE
import com.dravilor.mobile.app.Constants.CHAT_MESSAGE
import com.dravilor.mobile.app.Constants.CHAT_READ
import com.dravilor.mobile.app.Constants.FILE_DOWNLOADING_OR_UPLOADING
import com.dravilor.mobile.app.Constants.REQUEST_CAPTURE
import com.dravilor.mobile.app.Constants.REQUEST_PICK
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.communication.chat.adapter.ChatAdapter
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessageData
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessagesDataItem
import com.dravilor.mobile.screen.communication.chat.model.postfile.PostFileResponse
import com.dravilor.mobile.screen.communication.chat.model.sendmessage.ChatMessageRequest
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.util.permissions.MyPermissionListener
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.network.manager.AccessTokenManager
import com.aldavik.analytics.AnalyticsManager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ChatActivity : BaseActivity(), ChatView {

    /**
     * Assigned by ChatActivity$$PresentersBinder from the value providePresenter returns.
     */
    @InjectPresenter
    lateinit var mPresenter: ChatPresenter

    /**
     * Injected in onCreate. Listeners are attached in connectWebSocket and detached in onDestroy.
     */
    @Inject
    lateinit var mSocket: Socket

    @Inject
    lateinit var fileUtils: FileUtils

    @Inject
    lateinit var accessTokenManager: AccessTokenManager

    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    /**
     * Builds the presenter from the launching intent's extras; any extra that is absent arrives as
     * null.
     */
    @ProvidePresenter
    fun providePresenter(): ChatPresenter {
        return ChatPresenter(
            intent.getStringExtra("chat_id"),
            intent.getStringExtra("chat_message"),
            intent.getStringExtra("chat_type"),
            intent.getStringArrayExtra("files_to_upload"),
            intent.getStringExtra("chat_message")
        )
    }

    /**
     * Created in init over mMessages itself, so every change to that list must be followed by a
     * notify call on this adapter.
     */
    lateinit var adapter: ChatAdapter

    var mMessages = mutableListOf<MessagesDataItem>()

    /**
     * Stays -1 until showMessages or setChatId runs. It is sent as chat_id in every request and
     * passed to uploadFile.
     */
    private var chatID: Int? = -1

    private val LOG_TAG = "TTT"

    /**
     * Set by setPendingFiles and consumed by onNewMessage, which sets it to null after sending so
     * the files go out only once.
     */
    private var pendingFiles: List<String>? = null

    /**
     * Cleared by onNewMessage when an incoming message has exactly this text.
     */
    private var pendingMessage = ""

    /**
     * Used both as the type of outgoing read receipts and as the status of the intro message that
     * showMessages builds.
     */
    private val READ = "read"

    private val binding by lazy { ActivityChatBinding.inflate(layoutInflater) }

    private lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * Path of the last file made by createImageFile; onActivityResult sends it when a capture
     * succeeds.
     */
    private var pathImageFile = ""

    lateinit var fileUtil: FileUtil

    /**
     * Filled and drained by the presenter through addDownloadingFileUrl and
     * removeDownloadingFileUrl.
     */
    private lateinit var downloadingFileUrls: MutableList<String>

    /**
     * Kept so that the close-chat confirmation's own OK handler can dismiss it.
     */
    var dialog: IpakDialog? = null

    /**
     * JSON held during a token refresh. onOnline emits it and resets it to null.
     */
    var messageToSend: String? = null

    /**
     * Socket.IO calls these listeners on its own event thread, so any listener that touches views
     * wraps that work in runOnUiThread.
     */
    private val onConnect = Emitter.Listener {
        Log.d(LOG_TAG, "onConnect")
    }

    /**
     * On "online", a read receipt with a null id is sent first. Then any message held back during
     * a token refresh is emitted, so it is sent once on the new connection.
     */
    private val onOnline = Emitter.Listener {
        Log.d(LOG_TAG, "onOnline")
        sendMessage(null, "", "", READ)
        messageToSend?.let {
            mSocket.emit("chat message", it)
            messageToSend = null
        }
    }

    private val onDisconnect = Emitter.Listener {
        Log.d(LOG_TAG, "onDisconnect")
    }

    private val onError = Emitter.Listener {
        Log.wtf(LOG_TAG, "onError")
    }

    /**
     * Disconnecting stops the client's reconnect attempts. The dialog's OK button then finishes
     * the activity, so a failed connection always ends the screen.
     */
    private val onConnectionError = Emitter.Listener {
        Log.d(LOG_TAG, "onConnectionError")
        mSocket.disconnect()
        runOnUiThread { IpakDialog.Builder()
            .setMessage(getString(R.string.could_not_connect_to_chat))
            .setPositiveButton(
                DialogButton(
                    text = "",
                    buttonType = DialogButtonType.CLICK_INPUT,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            finish()
                        }
                    }).setText(R.string.ok)
            )
            .show(supportFragmentManager) }
    }

    /**
     * Handles a connect timeout the same way as a connection error: disconnect, then a dialog
     * whose OK finishes the activity.
     */
    private val onConnectionTimeOutError = Emitter.Listener {
        Log.d(LOG_TAG, "onConnectionTimeOutError")
        mSocket.disconnect()
        runOnUiThread { IpakDialog.Builder()
            .setMessage(getString(R.string.could_not_connect_to_chat))
            .setPositiveButton(
                DialogButton(
                    text = "",
                    buttonType = DialogButtonType.CLICK_INPUT,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            finish()
                        }
                    }).setText(R.string.ok)
            )
            .show(supportFragmentManager) }
    }

    private val onLog = Emitter.Listener {
        Log.d(LOG_TAG, "onLog")
    }

    /**
     * Expects args[0] to be a JSON string. Read receipts are ignored, and a close event leaves the
     * screen. Any other message clears the input if the message echoes its text, is appended, is
     * acknowledged by id, and releases the pending files.
     */
    private val onNewMessage: Emitter.Listener = Emitter.Listener {
        runOnUiThread(Runnable {
            val gson = Gson()
            val message = gson.fromJson(it[0] as String, MessagesDataItem::class.java)
            if (message.type != CHAT_READ) {
                if (message.type == CHAT_CLOSE_MESSAGING) {
                    onBackPressed()
                } else {
                    Log.d(LOG_TAG, "onNewMessage message: $message")
                    // The field is cleared only when the echo matches its contents, so text typed
                    // after pressing send is kept.
                    if (message.text == binding.messageInput.getText()) {
                        binding.messageInput.resetText()
                    }
                    addMessageToList(message)
                    // Every displayed message is acknowledged with a read receipt that carries its
                    // id.
                    sendMessage(message.id, "", "", READ)
                    if (message.text == pendingMessage) {
                        pendingMessage = ""
                    }
                    // For example, pendingFiles = [a, b] makes two sendFile calls on the first
                    // qualifying message, then becomes null. An empty list stays as it is and
                    // sends nothing.
                    pendingFiles?.let { list ->
                        if (list.isNotEmpty()) {
                            list.forEach {
                                sendFile(it)
                            }
                            pendingFiles = null
                        }
                    }
                }
            }
        })
    }

    /**
     * Connects the socket first, then builds the list, adapter, toolbar and input handlers.
     */
    override fun init() {
        connectWebSocket()
        setToolbarBackClickListener(binding.toolbar)
        fileUtil = FileUtil(this)
        downloadingFileUrls = mutableListOf()
        mLinearLayoutManager = LinearLayoutManager(this)
        binding.recyclerViewMessage.layoutManager = mLinearLayoutManager
        // Starts the list at the bottom. showMessages turns this off for chats that are not
        // active.
        mLinearLayoutManager.stackFromEnd = true
        adapter = ChatAdapter(mMessages, fileUtil)
        // Tapping a file message opens the local copy if one exists under the name taken from its
        // URL; otherwise the download starts.
        adapter.setClickListener(object : BaseClickListener {
            override fun onClick(item: Any?) {
                val message = item as MessagesDataItem
                if (message.type == "file" && !message.file.isNullOrEmpty()) {
                    val fileName = fileUtil.getFileNameFromUrl(message.file!!)
                    if (fileUtil.fileExist(fileName)) {
                        openUnknownFileType(fileName)
                    } else {
                        message.file?.let {
                            downloadFile(it)
                        }
                    }
                }
            }
        })
        binding.recyclerViewMessage.adapter = adapter
        binding.toolbar.setToolbarTextButtonClickListener {
            // The OK button emits a CHAT_CLOSE_MESSAGING event over the socket before asking the
            // presenter to close the chat.
            dialog = IpakDialog.Builder()
                .setMessage(R.string.close_chat_dialog_message)
                .setPositiveButton(DialogButton(
                    text = getString(R.string.ok), buttonType = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            sendMessage(null, "", "", CHAT_CLOSE_MESSAGING)
                            mPresenter.closeMessage()
                            dialog?.dismiss()
                        }
                    }))
                .setNegativeButton(
                    DialogButton(
                        text = getString(R.string.cancel), buttonType = DialogButtonType.DISMISS
                    )
                )
                .show(supportFragmentManager)
        }
        // Hidden until showMessages finds an active chat.
        binding.toolbar.showTextButton(false)
        binding.messageInput.setSendBtnClick {
            // The input is not cleared here. onNewMessage clears it when the server echoes the
            // same text.
            sendMessage(null, binding.messageInput.getText(), "", CHAT_MESSAGE)
        }

        binding.messageInput.setAttachFileBtnClick {
            // onActivityResult checks the same request codes.
            showImageSourceDialog(REQUEST_CAPTURE, REQUEST_PICK)
        }

        // Records that the chat screen was opened.
        analyticsManager.trackEvent(AnalyticsManager.Event.ChatApp)
    }

    /**
     * All listeners are registered before connect(), so early events such as connection errors
     * reach them.
     */
    private fun connectWebSocket() {
        initializeSSLContext(this)
        Log.w(LOG_TAG, "connectWebSocket")
        mSocket.on(Socket.EVENT_CONNECT, onConnect)
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectionError)
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectionTimeOutError)
        mSocket.on(Socket.EVENT_ERROR, onError)
        mSocket.on("chat message", onNewMessage)
        mSocket.on("log message", onLog)
        mSocket.on("online", onOnline)
        mSocket.connect()
    }

    /**
     * Injects mSocket, fileUtils, accessTokenManager and permissionChecker. None of them may be
     * used before this runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Injector.getAppComponent().inject(this)
    }

    /**
     * Requests a TLSv1.2 SSLContext and asks Play services to update the security provider. Every
     * failure is only printed, so connecting goes ahead either way.
     */
    private fun initializeSSLContext(mContext: Context) {
        try {
            SSLContext.getInstance("TLSv1.2")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        try {
            ProviderInstaller.installIfNeeded(mContext.applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }

    }

    /**
     * Builds one ChatMessageRequest carrying chatID. When url is null or empty, file is sent as
     * "". For example, sendMessage(5, "", "", READ) emits id 5, empty text, empty file and type
     * "read".
     */
    fun sendMessage(id: Int?, message: String?, url: String?, type: String) {
        val gson = Gson()
        val json: String = when {
            !url.isNullOrEmpty() -> gson.toJson(
                ChatMessageRequest(
                    id = id,
                    chat_id = chatID,
                    text = message,
                    file = url,
                    type = type
                )
            )
            else -> gson.toJson(
                ChatMessageRequest(
                    id = id,
                    chat_id = chatID,
                    type = type,
                    text = message,
                    file = ""
                )
            )
        }
        Log.d(LOG_TAG, "sent message message: $message, json:$json")
        // Only plain chat messages check the token. Read receipts, file messages and close events
        // are emitted straight away.
        if (type == CHAT_MESSAGE && accessTokenManager.isAccessTokenExpired()) {
            updateTokenAndRecreateSessionWithNewMessage(json)
        } else {
            mSocket.emit("chat message", json)
        }
    }

    /**
     * Runs on lifecycleScope, so it is cancelled when the activity is destroyed. The socket is
     * dropped, the token is refreshed on the IO dispatcher, and the socket reconnects even if the
     * refresh threw. The JSON is then left for onOnline to emit.
     */
    private fun updateTokenAndRecreateSessionWithNewMessage(json: String) {
        lifecycleScope.launch {
            mSocket.disconnect()
            withContext(Dispatchers.IO) {
                try {
                    accessTokenManager.refreshAndGet()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            mSocket.connect()
            messageToSend = json
        }
    }

    /**
     * Builds a placeholder item whose first field is the time in seconds (e.g. 12345678 ms gives
     * "12345"), carrying the file name and the uploading status. Progress is shown until
     * addMessageToList receives the server's file message.
     */
    private fun sendFile(file: String) {
        val currentFile = File(file)
        val messagesDataItem = MessagesDataItem(
            (Date().time / 1000).toString(),
            "",
            "",
            "",
            null,
            currentFile.name,
            false,
            CHAT_FILE,
            "unread",
            FILE_DOWNLOADING_OR_UPLOADING
        )
        showProgress(true)
        mPresenter.uploadFile(currentFile, chatID, messagesDataItem)
    }

    /**
     * Gives the placeholder its server URL, then announces the upload over the socket, using the
     * server's id, name and file URL.
     */
    override fun onFileUploaded(t: PostFileResponse, m: MessagesDataItem) {
        m.file = t.data.file
        adapter.notifyDataSetChanged()
        sendMessage(t.data.id, t.data.name, t.data.file, CHAT_FILE)
    }

    override fun onFileUploading(m: MessagesDataItem) {}

    /**
     * Removing the placeholder does nothing if it was never added to mMessages.
     */
    override fun onFileUploadFailed(m: MessagesDataItem) {
        IpakDialog.Builder()
            .setMessage(getString(R.string.upload_failed))
            .setPositiveButton(
                DialogButton(
                    text = "",
                    buttonType = DialogButtonType.DISMISS
                ).setText(R.string.ok)
            )
            .show(supportFragmentManager)

        mMessages.remove(m)
        adapter.notifyDataSetChanged()
    }

    /**
     * Both branches append the message and scroll to it, and both redraw the whole list after 280
     * ms. Only a file message that has a URL hides the progress indicator that sendFile showed.
     */
    private fun addMessageToList(m: MessagesDataItem) {
        if (m.type == CHAT_FILE && !m.file.isNullOrEmpty()) {
            mMessages.add(m)
            adapter.notifyItemInserted(mMessages.size - 1)
            binding.recyclerViewMessage.scrollToPosition(adapter.itemCount - 1)
            Handler().postDelayed({
                adapter.notifyDataSetChanged()
            }, 280)
            showProgress(false)
        } else {
            mMessages.add(m)
            adapter.notifyItemInserted(mMessages.size - 1)
            binding.recyclerViewMessage.scrollToPosition(adapter.itemCount - 1)
            Handler().postDelayed({
                adapter.notifyDataSetChanged()
            }, 280)
        }
    }

    /**
     * Disconnects and then removes exactly the listeners that connectWebSocket added, so no
     * listener of this activity stays on the socket.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.w(LOG_TAG, "onDestoy")
        mSocket.disconnect()

        mSocket.off(Socket.EVENT_CONNECT, onConnect)
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectionError)
        mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectionTimeOutError)
        mSocket.off(Socket.EVENT_ERROR, onError)
        mSocket.off("chat message", onNewMessage)
        mSocket.off("log message", onLog)
        mSocket.off("online", onOnline)
    }

    /**
     * Adds a local intro message and replaces mMessages with the history. A null message list
     * returns early, which leaves chatID and the input state unchanged.
     */
    override fun showMessages(messageData: MessageData, type: String?) {
        Log.w(LOG_TAG, "showMessage: $messageData, $type")

        // The type "appeal" gets a fixed text. Any other type, null included, is formatted into
        // the contact template.
        val string = when {
            type == "appeal" -> {
                getString(R.string.appeal_first_message)
            }
            else -> {
                String.format(getString(R.string.contact_first_message_new), type)
            }
        }

        val chatList = messageData.messages ?: return

        // With history, the intro message reuses the first message's date and goes to index 0.
        // With no history, it gets the current time in seconds.
        if (chatList.size > 0) {
            val autoMessage = MessagesDataItem(
                chatList[0]?.date,
                null,
                null,
                null,
                null,
                string,
                true,
                "message",
                READ,
                null
            )
            chatList.add(0, autoMessage)
        } else {
            val infoMessage = MessagesDataItem(
                (Date().time / 1000).toString(),
                null,
                null,
                null,
                null,
                string,
                true,
                "message",
                READ,
                null
            )
            chatList.add(infoMessage)
        }
        // A null chat id throws here, before the list is replaced.
        chatID = messageData.id?.toInt()!!
        // The list is replaced in place because the adapter holds this same list object.
        mMessages.clear()
        mMessages.addAll(chatList)
        val messageStatus = messageData.status
        // A chat that is not active is read-only and read from the top. An active chat shows the
        // close button, enables input and scrolls to the end.
        if (messageStatus != CHAT_ACTIVE) {
            binding.messageInput.enableInput(false)
            mLinearLayoutManager.stackFromEnd = false
            adapter.notifyDataSetChanged()
        } else {
            binding.toolbar.showTextButton(true)
            binding.messageInput.enableInput(true)
            adapter.notifyDataSetChanged()
            binding.recyclerViewMessage.scrollToPosition(mMessages.size)
        }
    }

    override fun setChatId(chatId: Int?) {
        chatID = chatId
    }

    override fun setPendingFiles(files: Array<String>) {
        // Stores a copy, so later changes to the array do not affect the pending files.
        pendingFiles = files.toMutableList()
    }

    override fun setPendingMessage(message: String?) {
        // A null argument is stored as the text "null".
        pendingMessage = message.toString()
    }

    override fun sendErrorMessage(message: String) {
        // Sent as a plain chat message, so it also goes through the token check in sendMessage.
        sendMessage(null, message, null, CHAT_MESSAGE)
    }

    override fun showProgress(show: Boolean) {
        binding.progress.isVisible = show
    }

    override fun close(message: String) {
        finish()
    }

    /**
     * Runs only if some app can handle the capture intent. The target file is created first and
     * passed as a FileProvider URI in EXTRA_OUTPUT, so the camera writes the full image there. An
     * IOException leaves photoFile null and nothing is launched.
     */
    fun dispatchTakePictureIntent(requestCodeImage: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile(requestCodeImage)
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.dravilor.mobile.provider", photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, requestCodeImage)
            }
        }
    }

    /**
     * Marks every message whose URL equals fileUrl as downloading and redraws once. The presenter
     * then receives only the file name derived from the URL.
     */
    override fun downloadFile(fileUrl: String) {
        var isUpdateNeeded = false

        for (i in mMessages) {
            if (!i?.file.isNullOrEmpty()) {
                if (i?.file == fileUrl) {
                    i?.fileStatus = FILE_DOWNLOADING_OR_UPLOADING
                    isUpdateNeeded = true
                }
            }
        }
        if (isUpdateNeeded) {
            adapter.notifyDataSetChanged()
        }
        mPresenter.downloadFile(fileUtil.getFileNameFromUrl(fileUrl))
    }

    /**
     * The intent asks for images and, through EXTRA_MIME_TYPES, limits them to JPEG and PNG.
     */
    fun dispatchImagePickIntent(requestCodeFile: Int) {
        val imagePickIntent = Intent(Intent.ACTION_PICK)
        imagePickIntent.type = "image/*"
        imagePickIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        startActivityForResult(imagePickIntent, requestCodeFile)
    }

    /**
     * Cancelled results are ignored. A capture sends the file already written at pathImageFile. A
     * gallery pick first copies the content URI into the cache on lifecycleScope, then sends that
     * copy's path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAPTURE) {
            if (pathImageFile.isNotEmpty()) {
                sendFile(pathImageFile)
            }
        } else if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            data?.data?.let { uri ->
                lifecycleScope.launch {
                    val fileName = fileUtils.getFileName(uri)
                    val file = fileUtils.copyFileToCache(uri, fileName)
                    sendFile(file.absolutePath)
                }
            }
        }
    }

    /**
     * File.createTempFile inserts a unique sequence between prefix and suffix, giving names such
     * as JPEG_<stamp>_<unique>.jpg. The `!!` throws when the external files directory is
     * unavailable.
     */
    private fun createImageFile(requestCodeImage: Int): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image = File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )

        // Remembered so that onActivityResult can find the photo, since a camera result with
        // EXTRA_OUTPUT carries no path.
        pathImageFile = image.absolutePath
        return image
    }

    override fun addDownloadingFileUrl(fileUrl: String) {
        downloadingFileUrls.add(fileUrl)
    }

    override fun removeDownloadingFileUrl(fileName: String) {
        // Matching is by substring, so every stored URL that contains fileName is removed.
        downloadingFileUrls.removeAll { s -> s.contains(fileName) }
    }


    override fun downloadSucceeded(fileName: String) {
        // Matches by substring, unlike downloadFile's exact comparison, so every message whose URL
        // contains fileName is marked as existing.
        for (i in mMessages) {
            if (!i?.file.isNullOrEmpty()) {
                if (i?.file!!.contains(fileName)) {
                    i.fileStatus = Constants.FILE_EXIST
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun downloadFailed(fileName: String) {
        // Uses the same substring match as downloadSucceeded, marking each matching message's file
        // as missing.
        for (i in mMessages) {
            if (!i?.file.isNullOrEmpty()) {
                if (i?.file!!.contains(fileName)) {
                    i.fileStatus = Constants.FILE_UN_EXIST
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Takes the MIME type from the file extension, which may be null for an unknown extension. The
     * intent grants read access to the FileProvider URI, and a dialog is shown when no app can
     * open it.
     */
    private fun openUnknownFileType(fileName: String) {
        val mime: MimeTypeMap = MimeTypeMap.getSingleton()
        val intent = Intent(Intent.ACTION_VIEW)
        val type: String? = mime.getMimeTypeFromExtension(fileUtil.fileExt(fileName))
        val generatedFileUri = FileProvider.getUriForFile(
            this,
            "com.dravilor.mobile.provider",
            fileUtil.getFile(fileName)
        )

        intent.setDataAndType(generatedFileUri, type)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            IpakDialog.Builder()
                .setMessage(getString(R.string.cannot_open))
                .setPositiveButton(
                    DialogButton(
                        text = "",
                        buttonType = DialogButtonType.DISMISS
                    ).setText(R.string.ok)
                )
                .show(supportFragmentManager)
        }
    }

    /**
     * Camera sits on the negative button and gallery on the positive one. The dialog variable is
     * declared before it is assigned so both click handlers can dismiss it.
     */
    private fun showImageSourceDialog(cameraRequestCode: Int, galleryRequestCode: Int) {
        var passportInfoDialog: IpakDialog? = null
        passportInfoDialog = IpakDialog
            .Builder()
            .setTitle(R.string.select_method)
            .setMessage(R.string.select_image_source)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.camera),
                    buttonType = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            passportInfoDialog?.dismiss()
                            // The camera intent is dispatched only after the permission is
                            // granted. A denial goes to onCameraPermissionDenied instead.
                            permissionChecker.checkCameraPermission(this@ChatActivity, object : MyPermissionListener{
                                override fun onAllow() {
                                    dispatchTakePictureIntent(cameraRequestCode)
                                }

                                override fun onDeny() {
                                    onCameraPermissionDenied()
                                }
                            })
                        }
                    }
                )
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.gallery),
                    buttonType = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            passportInfoDialog?.dismiss()
                            dispatchImagePickIntent(galleryRequestCode)
                        }
                    }
                )
            )
            .show(supportFragmentManager)
    }
}
