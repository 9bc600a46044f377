/*
 * Shows a configurable offer dialog whose texts, list, link and two buttons come from a Builder
 * that the caller fills through chained setters and then shows. Builder.show passes itself through
 * newInstance into the fragment arguments, and onCreate reads it back into mBuilder. onViewCreated
 * then fills and reveals only the sections the builder holds, and onResume sizes the window. Each
 * display and each button click is reported to analyticsManager.
 */
package com.dravilor.mobile.view.dialog.western

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.IpakSpecialDialogBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject

/**
 * Create it through newInstance or Builder.show so the arguments carry a Builder. Without one,
 * mBuilder stays null, the dialog shows none of the optional sections and the window keeps its
 * default size.
 */
class IpakWesternSpecialDialog : DialogFragment() {

    /**
     * Null until onCreate, and stays null if the arguments hold no Builder. Every use goes through
     * a null check.
     */
    private var mBuilder: Builder? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated reads analyticsManager, since reading the lateinit field
        // unset throws.
        Injector.appComponent.inject(this)
        // Uses the same key that serves as the fragment tag in Builder.show.
        mBuilder = arguments?.getParcelable(IPAK_DIALOG_TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ipak_special_dialog, container, false)

    private val binding by viewBinding(IpakSpecialDialogBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires on every view creation, so a view created again for the same fragment reports the
        // offer again.
        analyticsManager.trackEvent(AnalyticsManager.Event.OfferDialogShown)
        with(binding) {
            // Each text section is filled only if its item is set. textSize goes through
            // TextView's sp-based setter, and the font is applied only while a context is
            // attached.
            mBuilder?.firstText?.let {
                text1.text = it.text
                text1.textSize = it.textSize
                context?.let { it1 -> text1.typeface = ResourcesCompat.getFont(it1, it.fontId) }
                text1.visible()
            }
            mBuilder?.secondText?.let {
                text2.text = it.text
                text2.textSize = it.textSize
                context?.let { it1 -> text2.typeface = ResourcesCompat.getFont(it1, it.fontId) }
                text2.visible()
            }
            mBuilder?.thirdText?.let {
                text3.text = it.text
                text3.textSize = it.textSize
                context?.let { it1 -> text3.typeface = ResourcesCompat.getFont(it1, it.fontId) }
                text3.visible()
            }
            // setHasFixedSize tells the RecyclerView that changes in adapter content won't change
            // its own size.
            mBuilder?.adapter?.let {
                recyclerView.adapter = it
                recyclerView.setHasFixedSize(true)
                recyclerView.visible()
            }
            mBuilder?.linkUrlText?.let {
                // LinkMovementMethod makes the clickable spans in spannedText respond to taps.
                // Without it they render but do nothing.
                this.linkText.text = it.spannedText
                linkText.movementMethod = LinkMovementMethod.getInstance()
                linkText.visible()
            }
            mBuilder?.negativeButton?.let {
                cancelButton.visible()
                // text!! throws if the supplied DialogButton has no text, so each button given to
                // the Builder needs its text set before show.
                cancelButton.setButtonText(it.text!!)
                cancelButton.setOnClickListener {
                    analyticsManager.trackEvent(AnalyticsManager.Event.OfferCanceled)
                    // The type is read again from mBuilder at click time because it inside this
                    // lambda is the clicked View. DISMISS closes the dialog. CLICK only calls
                    // clickListener with an empty string and leaves the dialog open. Any other
                    // type, including null, does nothing beyond the analytics event.
                    when (mBuilder?.negativeButton?.type) {
                        DialogButtonType.DISMISS -> dismiss()
                        DialogButtonType.CLICK ->
                            mBuilder
                                ?.negativeButton
                                ?.clickListener
                                ?.onClick("")
                        else -> {
                        }
                    }
                }
            }
            mBuilder?.positiveButton?.let {
                acceptButton.visible()
                acceptButton.setButtonText(it.text!!)
                acceptButton.setOnClickListener {
                    analyticsManager.trackEvent(AnalyticsManager.Event.OfferConfirmed)
                    // Same dispatch as the cancel button, but recorded as OfferConfirmed.
                    when (mBuilder?.positiveButton?.type) {
                        DialogButtonType.DISMISS -> dismiss()
                        DialogButtonType.CLICK ->
                            mBuilder
                                ?.positiveButton
                                ?.clickListener
                                ?.onClick("")
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        val dialog: Dialog? = getDialog()
        val window = dialog?.window
        val builder = mBuilder
        if (builder != null) {
            // Width is 90% of the screen width, truncated, so 1080 px gives 972. Height is
            // WRAP_CONTENT unless setDialogHeight changed it.
            window?.setLayout(
                (resources.displayMetrics.widthPixels * 0.9).toInt(),
                builder.dialogHeight
            )
        }
        // Applied even when there is no Builder, unlike the sizing above.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onResume()
    }

    /**
     * Holds the dialog content. Each setter returns this so calls chain and end in show.
     */
    open class Builder : Parcelable {

        private var mText1: DialogTextItem? = null

        private var mText2: DialogTextItem? = null
        private var mText3: DialogTextItem? = null

        private var mAdapter: SpecialDialogAdapter? = null

        val firstText: DialogTextItem?
            get() {
                return mText1
            }

        fun setFirstText(textItem: DialogTextItem): Builder {
            this.mText1 = textItem
            return this
        }

        val secondText: DialogTextItem?
            get() {
                return mText2
            }

        fun setSecondText(textItem: DialogTextItem): Builder {
            this.mText2 = textItem
            return this
        }

        val thirdText: DialogTextItem?
            get() {
                return mText3
            }

        fun setThirdText(textItem: DialogTextItem): Builder {
            this.mText3 = textItem
            return this
        }

        val adapter: SpecialDialogAdapter?
            get() {
                return mAdapter
            }

        fun setAdapter(adapter: SpecialDialogAdapter): Builder {
            this.mAdapter = adapter
            return this
        }

        private var mLinkUrl: String? = null
        fun getLinkUrl(): String? {
            return mLinkUrl
        }
        fun setLinkUrl(url: String): Builder {
            mLinkUrl = url
            return this
        }

        private var mLinkUrlTextItem: DialogTextItem? = null
        val linkUrlText: DialogTextItem?
            get() {
                return mLinkUrlTextItem
            }

        fun setLinkUrlText(textItem: DialogTextItem): Builder {
            mLinkUrlTextItem = textItem
            return this
        }

        val dialogHeight: Int
            get() {
                return mDialogHeightSize
            }

        fun setDialogHeight(height: Int): Builder {
            this.mDialogHeightSize = height
            return this
        }

        /**
         * Passed straight to Window.setLayout as the height in onResume.
         */
        private var mDialogHeightSize = ViewGroup.LayoutParams.WRAP_CONTENT
        val positiveButton: DialogButton?
            get() {
                return mPositiveButton
            }

        fun setPositiveButton(button: DialogButton): Builder {
            this.mPositiveButton = button
            return this
        }

        val negativeButton: DialogButton?
            get() {
                return mNegativeButton
            }

        fun setNegativeButton(button: DialogButton): Builder {
            this.mNegativeButton = button
            return this
        }

        val imageVisible: Boolean
            get() {
                return mIsImageVisible
            }

        fun setImageVisible(isVisible: Boolean): Builder {
            this.mIsImageVisible = isVisible
            return this
        }

        private var mIsImageVisible = false

        private var mPositiveButton: DialogButton? = null
        private var mNegativeButton: DialogButton? = null

        /**
         * Any exception while creating or showing the dialog is caught and becomes a null return,
         * so callers get null rather than a thrown error.
         */
        fun show(fragmentManager: FragmentManager): IpakWesternSpecialDialog? {
            return try {
                val dialog = IpakWesternSpecialDialog.Companion.newInstance(this)
                dialog.show(
                    fragmentManager,
                    IPAK_DIALOG_TAG
                )
                dialog
            } catch (e: Exception) {
                null
            }
        }

        constructor()

        /**
         * Reads the fields in the same order writeToParcel writes them. A Builder rebuilt here has
         * null texts, adapter, buttons and link text, so a dialog using it shows none of those
         * sections.
         */
        constructor(parcel: Parcel) {
            mLinkUrl = parcel.readString()
            mDialogHeightSize = parcel.readInt()
            // True is written as 1, and any non-zero byte reads back as true.
            mIsImageVisible = parcel.readByte().toInt() != 0
        }

        // Only the link, the height and the image flag are parcelled.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(mLinkUrl)
                writeInt(mDialogHeightSize)
                writeByte(if (mIsImageVisible) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(parcel)
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Serves both as the FragmentManager tag and as the arguments key for the Builder.
         */
        const val IPAK_DIALOG_TAG = "ipak_dialog_tag"

        /**
         * Stores the Builder in the arguments so onCreate can read it back under the same key.
         */
        fun newInstance(builder: Builder) = IpakWesternSpecialDialog().also {
            it.arguments =
                Bundle().also { bundle ->
                    bundle.putParcelable(
                        IPAK_DIALOG_TAG,
                        builder
                    )
                }
        }
    }
}
