/*
 * Shows the user's list of chats. Each onResume asks ChatsPresenter to load chats, and the
 * presenter answers through showProgress, showChats and openChatActivity. showChats rebuilds the
 * adapter and shows the toolbar text button, which opens ChatTypeActivity, only when no chat is
 * active. Tapping a row opens ChatActivity for that chat. Back goes to MainActivity's
 * OTHER_FRAGMENT rather than the previous screen.
 */
package com.dravilor.mobile.screen.communication.chats

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravilor.app.databinding.ActivityChatsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.screen.communication.chat.ChatActivity
import com.dravilor.mobile.screen.communication.chats.model.ChatDataItem
import com.dravilor.mobile.screen.communication.type.ChatTypeActivity
import com.dravilor.mobile.screen.home.MainActivity

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ChatsActivity : BaseActivity(), ChatsView {

    @InjectPresenter lateinit var mPresenter: ChatsPresenter

    private val binding: ActivityChatsBinding by lazy { ActivityChatsBinding.inflate(layoutInflater) }

    @ProvidePresenter fun providePresenter(): ChatsPresenter {
        // The presenter gets the transaction_error extra, or null when the intent has none; the
        // generated binder calls this method.
        return ChatsPresenter(intent.getStringExtra("transaction_error"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbarBackClickListener(binding.toolbar)
        // Stays hidden until showChats learns whether an active chat exists.
        binding.toolbar.showTextButton(false)
    }

    override fun init() {
        binding.toolbar.setTitle(getString(R.string.chat))
        binding.toolbar.setToolbarTextButtonClickListener {
            startActivity(Intent(this, ChatTypeActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here, not in onCreate, refreshes the list each time the user comes back to this
        // screen.
        mPresenter.loadChats()
    }

    override fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun openChatActivity(
        chatId: String,
        chatType: String,
        chatText: String?,
        isCloseActivity: Boolean
    ) {
        // An empty array is still sent, so ChatActivity always receives a files_to_upload extra.
        val filesToUpload = Array(0){""}
        val intent = Intent(this, ChatActivity::class.java)
            .putExtra("chat_id", chatId)
            .putExtra("chat_message", chatText)
            .putExtra("chat_type", chatType)
            .putExtra("files_to_upload", filesToUpload)
        startActivity(intent)
        // When isCloseActivity is true, this list is removed from the back stack.
        if (isCloseActivity) finish()
    }

    override fun showChats(messages: List<ChatDataItem?>?, hasActive: Boolean) {
        with(binding) {
            toolbar.showTextButton(!hasActive)
            chatsRecycler.layoutManager = LinearLayoutManager(this@ChatsActivity)
            // Null items are dropped, and a null list becomes an empty one.
            val adapter = ChatsAdapter(messages.orEmpty().filterNotNull()).apply {
                setClickListener(object : BaseClickListener {
                    override fun onClick(item: Any?) {
                        val chatDataItem = item as ChatDataItem
                        // Rows without a chatId do nothing; the call leaves out isCloseActivity,
                        // so the default declared in ChatsView applies.
                        chatDataItem.chatId?.let { openChatActivity(it, chatDataItem.typeText.toString(), "") }
                    }
                })
            }
            chatsRecycler.adapter = adapter
        }
    }

    override fun onBackPressed() {
        finish()
        val intent = Intent(this, MainActivity::class.java).putExtra(Constants.START_FRAGMENT, Constants.OTHER_FRAGMENT)
        startActivity(intent)
    }
}
