/*
 * A single chat bubble view that createMessageView fills in for one message. It first hides the
 * date header, then sets the read tick, text, side alignment, time, author label and colours, and
 * finally picks one of six bubble shapes from the neighbour flags. An isadmin message sits at the
 * start with an author label and no tick, and any other message sits at the end with white text
 * and a visible tick. Because setTime only ever shows the date header, reset must run before it,
 * or a header left visible by an earlier call would stay.
 */
package com.dravilor.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.dravilor.app.databinding.IpakMessageBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import java.text.SimpleDateFormat

class IpakChatMessage : LinearLayout {

    /**
     * In edit mode the binding is built eagerly; otherwise it binds lazily on first access.
     */
    private val bindingDelegate: ViewBindingProperty<ViewGroup, IpakMessageBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(IpakMessageBinding.bind(this))
        } else {
            LazyViewBindingProperty(emptyVbCallback(), IpakMessageBinding::bind)
        }
    /**
     * Every binding use happens in methods called after the constructor, so the lazy bind finds
     * the children inflated there.
     */
    private val binding by bindingDelegate


    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        Injector.appComponent.inject(this)
        inflate(context, R.layout.ipak_message, this)
    }

    /**
     * date and previousDate must be numeric strings of epoch seconds; toLong throws
     * NumberFormatException otherwise.
     */
    fun createMessageView(
        isadmin: Boolean,
        status: String?,
        type: String,
        messageText: String?,
        date: String,
        previousDate: String,
        messageAuthor: String?,
        isFirstMessage: Boolean,
        isLastMassage: Boolean,
        isNextMessageFromMe: Boolean,
        isPreviousMessageFromMe: Boolean,
        fileStatus: Int?
    ) {
        reset()
        setMessageTick(status, isadmin)
        // Only type "message" sets the text; for any other type the text view keeps whatever text
        // it already had.
        when (type) {
            "message" -> setMessageText(messageText ?: "")
        }

        setMessageAuthor(isadmin)
        setTimeViewSide(isadmin)
        setTime(isFirstMessage, isadmin, date, previousDate)
        setMessageAuthorText(messageAuthor, isadmin)
        setMessageTextColor(isadmin)
        // Shape choice, same on both sides: when the previous message is from the same side and
        // this is not the first, a following same-side message gives mid and otherwise bottom; a
        // first message or a side change gives top. For example, the second of three consecutive
        // admin messages gets incoming_mid, and the third gets incoming_bottom.
        if (isadmin) {
            if (!isFirstMessage && isPreviousMessageFromMe) {
                if (!isLastMassage && isNextMessageFromMe) {
                    setMessageViewBackgroundDrawable(isadmin, R.drawable.message_bg_incoming_mid)
                } else {
                    setMessageViewBackgroundDrawable(isadmin, R.drawable.message_bg_incoming_bottom)
                }
            } else {
                setMessageViewBackgroundDrawable(isadmin, R.drawable.message_bg_incoming_top)
            }
        } else {
            if (!isFirstMessage && isPreviousMessageFromMe) {
                if (!isLastMassage && isNextMessageFromMe) {
                    setMessageViewBackgroundDrawable(isadmin, R.drawable.message_bg_outgoing_mid)
                } else {
                    setMessageViewBackgroundDrawable(
                        isadmin,
                        R.drawable.message_bg_outgoing_bottom
                    )
                }
            } else {
                setMessageViewBackgroundDrawable(isadmin, R.drawable.message_bg_outgoing_top)
            }
        }

    }

    private fun setMessageTick(st: String?, isAdmin: Boolean) {
        // A null, empty or "unread" status shows one tick, and any other status shows two.
        if (st.isNullOrEmpty() || st == "unread")
            binding.status.setImageResource(R.drawable.one_tick)
        else
            binding.status.setImageResource(R.drawable.double_tick)
        // The tick is shown only for non-admin messages.
        if (isAdmin) binding.status.gone() else binding.status.visible()
    }

    private fun setMessageAuthorText(author: String?, isAdmin: Boolean) {
        binding.messageAuthorTv.apply {
            if (isAdmin) {
                // The author label appears only for admin messages with a non-empty author.
                if (author.isNullOrEmpty()) {
                    gone()
                } else {
                    visible()
                    text = author
                }
            } else {
                gone()
            }
        }

    }

    private fun setMessageText(messageText: String) {
        binding.messageTextTv.apply {
            // LinkMovementMethod makes links in the text clickable; their colour is set in
            // setMessageTextColor.
            binding.messageTextTv.movementMethod = LinkMovementMethod.getInstance()
            text = messageText
        }
    }


    private fun setMessageAuthor(isAdmin: Boolean) {
        if (isAdmin) {
            binding.messageViewWrapper.gravity = Gravity.START
            binding.leftBar.visibility = GONE
            binding.rightBar.visibility = VISIBLE
        } else {
            binding.messageViewWrapper.gravity = Gravity.END
            binding.leftBar.visibility = VISIBLE
            binding.rightBar.visibility = GONE
        }
    }

    /**
     * This method also sets the text view's layout gravity and the time colour, not only the text
     * colour.
     */
    private fun setMessageTextColor(isAdmin: Boolean) {

        if (isAdmin) {
            // A fresh LayoutParams replaces the text view's previous params, dropping any margins
            // they had.
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.START
                binding.messageTextTv.layoutParams = this
            }
            binding.messageTextTv.setLinkTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorBlackWhite
                )
            )
            binding.messageTextTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorBlackWhite
                )
            )
            binding.messageTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorBlack66Grey
                )
            )
        } else {
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                binding.messageTextTv.layoutParams = this
            }
            binding.messageTextTv.setLinkTextColor(ContextCompat.getColor(context, R.color.white))
            binding.messageTextTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.messageTime.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private fun setMessageViewBackgroundDrawable(isAdmin: Boolean, background: Int) {

        binding.messageView.background = ContextCompat.getDrawable(context, background)

    }

    /**
     * This method moves timeView to the end for outgoing messages and to the start for admin ones.
     */
    private fun setTimeViewSide(isAdmin: Boolean) {
        if (!isAdmin) {
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                binding.timeView.layoutParams = this
            }

        } else {
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.START
                binding.timeView.layoutParams = this
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun setTime(
        isFirstMessage: Boolean,
        isAdmin: Boolean,
        date: String,
        previousDate: String
    ) {
        setTimeViewSide(isAdmin)
        val locale = context.resources.configuration.locale
        val sdfLocaleDate = SimpleDateFormat("dd MMMM yyyy", locale)
        val sdfLocaleTime = SimpleDateFormat("HH:mm", locale)
        // The value is multiplied from seconds to milliseconds, so "1700000000" becomes
        // 1700000000000.
        val mDate = date.toLong() * 1000
        val mPreviousDate = previousDate.toLong() * 1000
        // Both timestamps are formatted as day strings, so two messages on the same calendar day
        // yield equal strings and no header.
        val calendarDate = sdfLocaleDate.format(mDate)
        val calendarPreviousDate = sdfLocaleDate.format(mPreviousDate)
        val calendarTime = sdfLocaleTime.format(mDate)
        // The header is only switched on here; hiding it relies on reset, which runs earlier in
        // createMessageView.
        if (isFirstMessage || calendarDate != calendarPreviousDate)
            binding.txtDateHeader.visibility = VISIBLE
        // The text is set even when the header stays hidden.
        binding.txtDateHeader.text = calendarDate
        binding.messageTime.text = calendarTime
    }

    private fun reset() {
        binding.txtDateHeader.visibility = GONE
    }
}
