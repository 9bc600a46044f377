/*
 * The message entry bar under a chat. init inflates the binding, hands it to the base class and
 * calls updateUI, which disables send, loads the click animation and watches the text field. The
 * send button is enabled exactly while the field holds text, and callers read it with getText and
 * clear it with resetText.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dravilor.app.databinding.IpakChatMessageInputBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.setTintColor

class IpakChatMessageInput(context: Context, attrs: AttributeSet) :
    BaseBindingCustomView<IpakChatMessageInputBinding>(context, attrs) {

    /**
     * Assigned in updateUI during init, so it is loaded before any send click can run.
     */
    lateinit var scale: Animation

    init {
        Injector.appComponent.inject(this)
        val binding = IpakChatMessageInputBinding.inflate(LayoutInflater.from(context), this, true)
        // updateUI reads binding, so the binding is handed to the base class first.
        this.setInflatedBinding(binding = binding)
        updateUI()
    }

    fun enableInput(enable: Boolean) {
        // This hides or shows the whole inflated root, including the send and attach buttons.
        if (enable) binding.root.visibility = VISIBLE else binding.root.visibility = GONE
    }

    fun setSendBtnClick(l: OnClickListener) {
        // The scale animation starts before the caller's listener runs.
        binding.btnSend.setOnClickListener {
            it.startAnimation(scale)
            l.onClick(it)
        }
    }

    fun setAttachFileBtnClick(l: OnClickListener) {
        binding.attachFileBtn.setOnClickListener {
            l.onClick(it)
        }
    }

    private fun updateUI() {
        enableBtn(false)
        scale = AnimationUtils.loadAnimation(context, R.anim.scale)
        // The check reads the field's current text, so whitespace alone still enables send.
        binding.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                if (binding.edtMessage.text.toString().isNotEmpty())
                    enableBtn(true)
                else enableBtn(false)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The enabled state and the tint are always changed together, so the colour shows whether a
     * send click will be accepted.
     */
    fun enableBtn(enable: Boolean) {
        if (enable) {
            binding.btnSend.isEnabled = true
            binding.btnSend.setTintColor(R.color.colorAccent)
        } else {
            binding.btnSend.setTintColor(R.color.chatSendButtonInActiveColor)
            binding.btnSend.isEnabled = false
        }
    }

    fun getText(): String = binding.edtMessage.text.toString()

    fun resetText() {
        // Clearing the field fires the text watcher, which disables the send button again.
        binding.edtMessage.setText("")
    }

}
