package com.dravilor.mobile.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.communication.chat.ChatActivity
import com.dravilor.mobile.screen.communication.chats.ChatsActivity
import com.dravilor.mobile.screen.communication.type.ChatTypeActivity
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.other.call.CallActivity
import com.dravilor.mobile.view.IpakChatPhotoMessage
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.network.manager.AccessTokenManager
import com.dravilor.other.impl.di.components.OtherFeatureComponentHolder
import io.socket.client.IO
import io.socket.client.Socket
import java.io.File
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bank.ChatServer

/** Jobs of the support chat and call back, from the Other tab to the chat stand-in (stubs.bank.ChatServer). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class ChatJobsTest : SignedIn() {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var chat: ChatServer

    @Before
    fun startTheChatStandIn() {
        // socket.io keeps its connections by address in a static map that outlives a test: one an earlier test made
        // holds that test's token, so it is dropped first.
        (IO::class.java.getDeclaredField("managers").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        chat = ChatServer.start(bank.server)
        // As App.onCreate does: the features' components are set up (the Other tab's among them). Its holder outlives a
        // test, so one built by an earlier test (its graph, another stand-in) is dropped first.
        OtherFeatureComponentHolder.reset()
        App().also { Injector.appComponent.inject(it) }.featureInitializer.initialize()
    }

    @After
    fun stopTheChatStandIn() {
        // The graph's socket is let go, so it does not go on reconnecting to the stand-in stopped here.
        val socket = Injector.appComponent.javaClass.getDeclaredField("provideSocketProvider").apply { isAccessible = true }
        ((socket.get(Injector.appComponent) as Provider<*>).get() as Socket).disconnect()
        chat.stop()
    }

    @Test
    fun aChatOnATopicTakesAMessageAndAFileAndIsClosed() {
        val chatsScreen = Robolectric.buildActivity(ChatsActivity::class.java, fromOtherTab(R.string.online_chat, ChatsActivity::class.java)).setup()
        val chats = chatsScreen.get()
        awaitMain { chats.findViewById<View>(R.id.textButton).isShown }
        save(chats, "chats")
        press(chats.findViewById(R.id.textButton))
        val types = Robolectric.buildActivity(ChatTypeActivity::class.java, awaitStarted(ChatTypeActivity::class.java)).setup().get()
        chatsScreen.pause()
        val topics = types.findViewById<RecyclerView>(R.id.rvTypes)
        await { topics.childCount > 0 }
        save(types, "chat-topics")
        assertEquals(listOf("Cards", "Transfers and payments", "Loans and deposits", "Other"), texts(topics))
        press(topics.getChildAt(0))
        val screen = Robolectric.buildActivity(ChatActivity::class.java, awaitStarted(ChatActivity::class.java)).setup().get()
        // The chat's history is loaded and the chat is active: its close button shows.
        await { screen.findViewById<View>(R.id.textButton).isShown }
        screen.findViewById<EditText>(R.id.edtMessage).setText("My card is blocked")
        press(screen.findViewById(R.id.btnSend))
        val messages = screen.findViewById<RecyclerView>(R.id.recyclerViewMessage)
        await { "My card is blocked" in texts(messages) }
        save(screen, "chat-message")

        // A photo from the gallery is attached: it is uploaded, sent into the chat and listed.
        press(screen.findViewById(R.id.attachFileBtn))
        press(dialog(screen).requireView().findViewById(R.id.dialogPositiveButton))
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File(app.filesDir, "receipt.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Its row shows the photo, loaded from the stand-in's files host.
        await { views(messages).any { it is IpakChatPhotoMessage && it.isShown && it.height > 0 && it.findViewById<ImageView>(R.id.photo_message).drawable != null } &&
            !screen.findViewById<View>(R.id.progress).isShown }
        save(screen, "chat-file")
        // All of the photo shows: its row is as wide as the list, not only its padding.
        val shown = views(messages).filterIsInstance<IpakChatPhotoMessage>().single().findViewById<ImageView>(R.id.photo_message)
        assertEquals(shown.width, Rect().also { shown.getGlobalVisibleRect(it) }.width())
        assertTrue(chat.chats("901234567").toString(), chat.chats("901234567").single().endsWith("My card is blocked | image"))

        // The chat is closed; the chats list shows it no longer active, and a new chat may be started.
        press(screen.findViewById(R.id.textButton))
        press(dialog(screen).requireView().findViewById(R.id.dialogPositiveButton))
        await { screen.isFinishing }
        chatsScreen.resume()
        val rows = chats.findViewById<RecyclerView>(R.id.chatsRecycler)
        await { rows.childCount == 1 && chats.findViewById<View>(R.id.textButton).isShown }
        save(chats, "chats-closed")
        assertEquals("Cards", rows.getChildAt(0).findViewById<TextView>(R.id.chatTitle).text.toString())
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.chatStatus).visibility)
    }

    @Test
    fun callBackListsTheTopicsAndItsRequestReachesTheChatStandIn() {
        val call = Robolectric.buildActivity(CallActivity::class.java, fromOtherTab(R.string.callback, CallActivity::class.java)).setup().get()
        val topics = call.findViewById<android.widget.Spinner>(R.id.spinnerSelector)
        await { (topics.adapter?.count ?: 0) > 0 }
        assertEquals(listOf("Cards", "Transfers and payments", "Loans and deposits", "Other"),
            (0 until topics.adapter.count).map { (topics.adapter.getItem(it) as IpakOption).title })
        call.findViewById<View>(R.id.phoneInput).findViewById<EditText>(R.id.ipakInputText).setText("901234567")
        save(call, "call-back")
        press(call.findViewById(R.id.toolbarActionButtonContainer))
        // The request goes into a chat on the topic; the screen thanks the user.
        await { call.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } && chat.chats("901234567").isNotEmpty() }
        save(call, "call-back-sent")
        val request = chat.chats("901234567").single()
        assertTrue(request, request.startsWith("Cards (active): ") && request.contains("998901234567"))
    }

    @Test
    fun theBanksMessagesShowUnreadInTheListAndItsFileOpensAndItClosesTheChat() {
        val chatsScreen = Robolectric.buildActivity(ChatsActivity::class.java, fromOtherTab(R.string.online_chat, ChatsActivity::class.java)).setup()
        val chats = chatsScreen.get()
        awaitMain { chats.findViewById<View>(R.id.textButton).isShown }
        press(chats.findViewById(R.id.textButton))
        val types = Robolectric.buildActivity(ChatTypeActivity::class.java, awaitStarted(ChatTypeActivity::class.java)).setup().get()
        chatsScreen.pause()
        val topics = types.findViewById<RecyclerView>(R.id.rvTypes)
        await { topics.childCount > 0 }
        press(topics.getChildAt(0))
        val first = Robolectric.buildActivity(ChatActivity::class.java, awaitStarted(ChatActivity::class.java)).setup()
        await { first.get().findViewById<View>(R.id.textButton).isShown }
        press(first.get().findViewById<View>(R.id.toolbar).findViewById(R.id.backButton))
        first.pause().stop().destroy()

        // The bank writes and sends a photo while the chat is not open: the chats list counts them unread.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        chat.bankSends("901234567", "Your card is unblocked", null)
        chat.bankSends("901234567", "statement.png", png.toByteArray())
        chatsScreen.resume()
        val rows = chats.findViewById<RecyclerView>(R.id.chatsRecycler)
        await { rows.getChildAt(0)?.findViewById<TextView>(R.id.chatUnreadCount)?.isShown == true }
        save(chats, "chats-unread")
        assertEquals("2", rows.getChildAt(0).findViewById<TextView>(R.id.chatUnreadCount).text.toString())

        // The chat opened from the list shows the bank's message and photo; a tap downloads the photo, the next opens it.
        press(clickable(rows.getChildAt(0))!!)
        val screen = Robolectric.buildActivity(ChatActivity::class.java, awaitStarted(ChatActivity::class.java)).setup().get()
        chatsScreen.pause()
        val messages = screen.findViewById<RecyclerView>(R.id.recyclerViewMessage)
        fun photoRow() = (0 until messages.childCount).map { messages.getChildAt(it) }.firstOrNull { row -> views(row).any { it is IpakChatPhotoMessage && it.isShown } }
        await { "Your card is unblocked" in texts(messages) && photoRow() != null }
        save(screen, "chat-bank-side")
        press(clickable(photoRow()!!)!!)
        await { File(screen.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "1-statement.png").length() > 0 && !screen.findViewById<View>(R.id.progress).isShown }
        press(clickable(photoRow()!!)!!)
        var opened = false
        await { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW }.also { opened = it } }
        assertTrue("the photo is not opened", opened)

        // The bank closes the chat: the chat screen leaves, and the list shows it closed.
        chat.bankCloses("901234567")
        await { screen.isFinishing }
        chatsScreen.resume()
        await { rows.getChildAt(0)?.findViewById<View>(R.id.chatStatus)?.visibility == View.GONE }
        save(chats, "chats-closed-by-bank")
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.chatStatus).visibility)
    }

    @Test
    fun aChatOpenedAfterTheTokenIsRefreshedConnectsWithTheNewToken() {
        // The graph's socket is made with the sign-in's token; the token is then refreshed, as the app refreshes an
        // expired one, and the stand-ins take the sign-in's no more.
        fun <T> provided(name: String) =
            (Injector.appComponent.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(Injector.appComponent) as Provider<*>).get() as T
        provided<Socket>("provideSocketProvider")
        provided<AccessTokenManager>("provideAccessTokenManager\$network_googlePlayReleaseProvider").refreshAndGet()

        // A chat is opened: its socket connects with the new token, so a message sent comes back and is listed.
        val chatsScreen = Robolectric.buildActivity(ChatsActivity::class.java, fromOtherTab(R.string.online_chat, ChatsActivity::class.java)).setup()
        awaitMain { chatsScreen.get().findViewById<View>(R.id.textButton).isShown }
        press(chatsScreen.get().findViewById(R.id.textButton))
        val types = Robolectric.buildActivity(ChatTypeActivity::class.java, awaitStarted(ChatTypeActivity::class.java)).setup().get()
        chatsScreen.pause()
        val topics = types.findViewById<RecyclerView>(R.id.rvTypes)
        await { topics.childCount > 0 }
        press(topics.getChildAt(0))
        val screen = Robolectric.buildActivity(ChatActivity::class.java, awaitStarted(ChatActivity::class.java)).setup().get()
        await { screen.findViewById<View>(R.id.textButton).isShown }
        screen.findViewById<EditText>(R.id.edtMessage).setText("My card is blocked")
        press(screen.findViewById(R.id.btnSend))
        val messages = screen.findViewById<RecyclerView>(R.id.recyclerViewMessage)
        await { "My card is blocked" in texts(messages) }
        assertTrue(texts(messages).toString(), "My card is blocked" in texts(messages))
    }

    /** The Other tab's entry with this text, tapped as a user taps it: the screen it starts. */
    private fun fromOtherTab(text: Int, screen: Class<out Activity>): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        press(main.findViewById(R.id.navigation_other))
        await { nodes(main).any { it.text() == app.getString(text) } }
        save(main, "other")
        tapExactly(main, app.getString(text))
        return awaitStarted(screen)
    }

    private fun dialog(screen: FragmentActivity): IpakDialog {
        awaitMain { screen.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } }
        return screen.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().last { it.isResumed }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The texts shown in the view. */
    private fun texts(view: View) = views(view).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }
}
