/*
 * Shows chat categories and starts a new chat from the one chosen. The presenter drives the screen
 * through ChatTypeView: showTypes fills the list, showProgress toggles the spinner and records its
 * state, and openNewMessage launches ChatActivity and closes this screen. A row tap in
 * ChatTypeAdapter comes back through requestNewChat, which passes the key and text on to the
 * presenter.
 */
package com.dravilor.mobile.screen.communication.type

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dravilor.app.databinding.ActivityChatTypeBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showShortToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.communication.chat.ChatActivity
import com.dravilor.mobile.screen.communication.type.listener.OnOpenNewChatListener
import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse

import moxy.presenter.InjectPresenter

class ChatTypeActivity : BaseActivity(), ChatTypeView, OnOpenNewChatListener {

    @InjectPresenter
    lateinit var mPresenter: ChatTypePresenter

    /**
     * Lazy, so the layout is inflated on first access, which is the setContentView call in
     * onCreate.
     */
    private val binding by lazy { ActivityChatTypeBinding.inflate(layoutInflater) }

    private var progressShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setToolbarBackClickListener(binding.toolbar)
    }

    override fun showTypes(typeResponse: ChatTypeResponse) {

        binding.toolbar.title = getString(R.string.choose_category)

        binding.rvTypes.layoutManager = LinearLayoutManager(this)
        // The !! throws if the response has no data list, and each call replaces the previous
        // layout manager and adapter.
        binding.rvTypes.adapter = ChatTypeAdapter(typeResponse.data!!, this)
    }

    override fun onResume() {
        // Re-applies the last requested spinner state every time the screen comes back to the
        // foreground, so the indicator matches any request still running.
        showProgress(progressShown)
        super.onResume()
    }

    override fun showProgress(show: Boolean) {
        progressShown = show
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun openNewMessage(chatId: String, value: String) {

        val intent = Intent(this, ChatActivity::class.java)
            .putExtra("chat_id", chatId)
            .putExtra("chat_message", "")
            .putExtra("chat_type", value)
            .putExtra("files_to_upload", arrayOf<String>())
        startActivity(intent)
        // Finishing removes this picker from the back stack, so going back from the chat does not
        // return here.
        finish()
    }

    override fun close(message: String) {
        // Only shows the message as a short toast and leaves the activity open.
        showShortToast(message)
    }

    override fun requestNewChat(key: String, value: String) {
        mPresenter.openNewMessage(key, value)
    }
    override fun init() {}
}
