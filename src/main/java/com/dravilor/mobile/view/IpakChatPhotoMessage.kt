/*
 * Renders one chat message that carries a photo. createMessageView is the entry point: from the
 * sender flag and the flags for neighbouring messages, it sets the delivery tick, starts the image
 * load, positions the timestamp and picks a bubble drawable. The image is loaded through Glide:
 * setFile shows a progress spinner, and the request listener hides it on success or failure, while
 * a custom target rounds the bitmap's corners before display. Each placement helper clones the
 * constraints of photo_card_container, sets one side's connection, and applies the result back.
 * Fields are injected in init before the binding is inflated and registered, so getBinding works
 * once construction ends.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.dravilor.app.databinding.IpakPhotoMessageBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.isHttpsLink
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.util.image.GlideImageUtil
import com.aldavik.shared_pref.api.Prefs
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * attrs is non-null, so creating this view from code needs an AttributeSet, as XML inflation
 * supplies.
 */
class IpakChatPhotoMessage(context: Context, attrs: AttributeSet) : BaseBindingCustomView<IpakPhotoMessageBinding>(context, attrs) {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var imageUtil: GlideImageUtil

    @Inject
    lateinit var fileUtil: FileUtil

    init {
        // Injection runs first so the lateinit fields are filled before any other code in the view
        // can read them.
        Injector.getAppComponent().inject(this)

        // attachToParent is true, so the inflated layout becomes a child of this view;
        // setInflatedBinding stores it for later getBinding calls.
        val binding = IpakPhotoMessageBinding.inflate(LayoutInflater.from(context), this, true)
        setInflatedBinding(binding)
    }

    fun createMessageView(imageUrl: String?, isadmin: Boolean, status: String?,
                          type: String, messageText: String?, date: String,
                          previousDate: String, isFirstMessage: Boolean, isLastMassage: Boolean, isNextMessageFromMe: Boolean,
                          isPreviousMessageFromMe: Boolean, fileStatus: Int?) {

        Log.d("TTT", "creating photo message with url = $imageUrl")

        // Everything below keys off isFromMe, which is simply the negation of isadmin.
        val isFromMe = !isadmin
        setMessageTick(status)

        // Only types other than "message" load an image; for "message" the photo view is left as
        // it was, while the tick, time and background are still set.
        if (type != "message") {
            // Absolute https links load as given; any other value, null included, is appended to
            // the file-server base, and a null is interpolated as the text null.
            if (imageUrl != null && imageUrl.isHttpsLink()) {
                setFile(isFromMe, imageUrl)
            } else {
                // relative paths are resolved against the chat file server
                setFile(isFromMe, "https://files.bank.example:81/$imageUrl")
            }
        }

        setTime(isFirstMessage, isFromMe, date, previousDate)

        // Bubble shape follows grouping: top when isFirstMessage is true or
        // isPreviousMessageFromMe is false, otherwise bottom when isLastMassage is true or
        // isNextMessageFromMe is false, otherwise mid. Example: first=false, previous=true,
        // last=false, next=true gives mid.
        if (isadmin) {
            if (isFirstMessage || !isPreviousMessageFromMe) {
                setMessageViewBackgroundDrawable(isFromMe, R.drawable.message_bg_incoming_top)
            } else {
                if (isLastMassage || !isNextMessageFromMe)
                    setMessageViewBackgroundDrawable(isFromMe, R.drawable.message_bg_incoming_bottom)
                else
                    setMessageViewBackgroundDrawable(isFromMe, R.drawable.message_bg_incoming_mid)
            }
        } else {
            if (isFirstMessage || !isPreviousMessageFromMe) {
                setMessageViewBackgroundDrawable(isFromMe, R.drawable.message_bg_outgoing_top)
            } else {
                if (isLastMassage || !isNextMessageFromMe)
                    setMessageViewBackgroundDrawable(isFromMe, R.drawable.message_bg_outgoing_bottom)
                else
                    setMessageViewBackgroundDrawable(isFromMe, R.drawable.message_bg_outgoing_mid)
            }
        }

        setMessageTextColor(isadmin)
    }
    
    private fun setMessageViewBackgroundDrawable(isFromMe: Boolean, bg: Int) {
    }

    private fun setMessageTick(messageStatus: String?) {
        val binding = getBinding()

        // A null, empty or "unread" status shows one tick; any other value, unknown ones included,
        // shows two.
        if (messageStatus.isNullOrEmpty() || messageStatus == "unread") {
            binding.photoStatus.setImageResource(R.drawable.one_tick)
        } else {
            binding.photoStatus.setImageResource(R.drawable.double_tick)
        }
    }

    private fun setMessageTextColor(isAdmin: Boolean) {
        val binding = getBinding()

        if (isAdmin) {
            binding.photoMessageTime.setTextColor(ContextCompat.getColor(context, R.color.textColorBlack66Grey))

        } else {
            binding.photoMessageTime.setTextColor(ContextCompat.getColor(context, R.color.textColorBlack66Grey))
        }
    }

    /**
     * time and previousDay are epoch seconds as decimal strings; toLong throws
     * NumberFormatException on anything else. Multiplying by 1000 gives the milliseconds that
     * SimpleDateFormat expects, e.g. "1500" becomes 1500000.
     */
    private fun setTime(isFirstMessage: Boolean, isFromMe: Boolean, time: String, previousDay: String) {
        val binding = getBinding()

        if (isFromMe) {
            placeTimeViewInEnd()
        } else {
            placeTimeViewInStart()
        }

        // The configuration locale decides the month names in the day text and the formatting of
        // the time.
        val locale = context.resources.configuration.locale
        val dateFormatter = SimpleDateFormat("dd MMMM yyyy", locale)
        val timeFormatter = SimpleDateFormat("HH:mm", locale)

        val thisDay = time.toLong() * 1000
        val prevDay = previousDay.toLong() * 1000

        // Days are compared as formatted strings, so two timestamps match when they fall on the
        // same calendar day in the default time zone.
        val dayText = dateFormatter.format(thisDay)
        val previousDayText = dateFormatter.format(prevDay)
        val timeText = timeFormatter.format(thisDay)

        if (!(isFirstMessage || dayText == previousDayText)) {

        }

        // Only hours and minutes are shown, in 24-hour form such as 14:05.
        binding.photoMessageTime.text = timeText
    }

    /**
     * Shows the spinner before the request is started. When isAdmin is true the photo is pinned to
     * the container's end, otherwise to its start; createMessageView passes isFromMe here.
     */
    fun setFile(isAdmin: Boolean, fileUrl: String) {
        showProgressBar()
        
        val photo = getBinding().photoMessage

        Glide.with(context)
                .asBitmap()
                .load(fileUrl)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        hideProgressBar()
                        // Returning false lets Glide go on to its normal error handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        hideProgressBar()
                        // Returning false lets Glide still deliver the bitmap to the target below.
                        return false
                    }

                })
                .centerCrop()
                .into(object : BitmapImageViewTarget(photo) {
                    // Replaces plain bitmap display with a rounded drawable: corner radius 30
                    // pixels, anti-aliased, and set on the same photo view the target wraps.
                    override fun setResource(resource: Bitmap?) {
                        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource)
                        circularBitmapDrawable.cornerRadius = 30f
                        circularBitmapDrawable.setAntiAlias(true)
                        getBinding().photoMessage.setImageDrawable(circularBitmapDrawable)
                    }
                })

        if (isAdmin) {
            placeInEnd()
        } else {
            placeInStart()
        }
    }


    /**
     * connect replaces any existing start constraint of photo_message but leaves its end
     * constraint in place.
     */
    private fun placeInStart() {
        val layout: ConstraintLayout = findViewById(R.id.photo_card_container)

        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)

        constraintSet.connect(R.id.photo_message, ConstraintSet.START, R.id.photo_card_container, ConstraintSet.START)
        constraintSet.applyTo(layout)
    }


    /**
     * Mirror of placeInStart for the end side; the start constraint stays as it was.
     */
    private fun placeInEnd() {
        val layout: ConstraintLayout = findViewById(R.id.photo_card_container)

        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)

        constraintSet.connect(R.id.photo_message, ConstraintSet.END, R.id.photo_card_container, ConstraintSet.END)
        constraintSet.applyTo(layout)
    }


    /**
     * Aligns the timestamp's end edge with the photo's end edge; used for the current user's own
     * messages.
     */
    private fun placeTimeViewInEnd() {
        val layout: ConstraintLayout = findViewById(R.id.photo_card_container)

        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)

        constraintSet.connect(R.id.photo_timeView, ConstraintSet.END, R.id.photo_message, ConstraintSet.END)
        constraintSet.applyTo(layout)
    }


    /**
     * Aligns the timestamp's start edge with the photo's start edge; used for incoming messages.
     */
    private fun placeTimeViewInStart() {
        val layout: ConstraintLayout = findViewById(R.id.photo_card_container)

        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)

        constraintSet.connect(R.id.photo_timeView, ConstraintSet.START, R.id.photo_message, ConstraintSet.START)
        constraintSet.applyTo(layout)
    }


    fun hideProgressBar() {
        getBinding().photoMessageProgress.visibility = View.GONE
    }

    fun showProgressBar() {
        getBinding().photoMessageProgress.visibility = View.VISIBLE
    }
}
