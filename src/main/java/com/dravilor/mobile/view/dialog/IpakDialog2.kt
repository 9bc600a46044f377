/*
 * Builds and shows a configurable dialog with optional title, message, image, two links and up to
 * three buttons, all chosen through the nested Builder. Builder.show passes the Builder to
 * newInstance, which stores it in the fragment arguments. onCreate injects dependencies and reads
 * it back into mBuilder. onViewCreated then calls one init method for each non-null Builder field,
 * and each method shows and fills its view. Buttons either run their DialogClickListener or
 * dismiss the dialog, links call a listener or open their URL with ACTION_VIEW, and offer
 * analytics are sent when links are shown or clicked. onResume sizes the window.
 */
package com.dravilor.mobile.view.dialog

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.IpakDialog2Binding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.util.ResUtil
import com.aldavik.analytics.AnalyticsManager

import javax.inject.Inject

class IpakDialog2 : DialogFragment() {

    /**
     * Bound from the view that onCreateView returns, so it is used only from onViewCreated onward
     * and in the click handlers set there.
     */
    private val binding by viewBinding(IpakDialog2Binding::bind)

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Set once in onCreate from the arguments. If the arguments hold no Builder it stays null, and
     * onViewCreated then leaves every optional view in its layout default state.
     */
    private var mBuilder: Builder? = null

    companion object {

        /**
         * Used twice: as the argument key for the Builder and as the fragment tag passed in
         * Builder.show.
         */
        const val IPAK_DIALOG_TAG = "ipak_dialog_tag"

        fun newInstance(builder: Builder): IpakDialog2 =
            IpakDialog2().apply {
                // The Builder is stored as a Parcelable. Whenever it is rebuilt from a parcel, it
                // keeps only the values that writeToParcel writes.
                arguments = bundleOf(IPAK_DIALOG_TAG to builder)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before any view callback, so analyticsManager is set by the time the init
        // methods and click handlers use it.
        Injector.getAppComponent().inject(this)

        mBuilder = this.arguments?.getParcelable(IPAK_DIALOG_TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        println("on view create dialog")

        // Each view is filled only when its Builder field is non-null. The checks run in this
        // order, so later init calls overwrite dialogMessage text set earlier. Example: with a
        // spannable message and setMessage("Hi"), initDialogSpannedMessage runs first, then
        // initMessage replaces the text with "Hi" and keeps the link movement method.
        mBuilder?.let { builder ->
            if (builder.getDialogImage() != null) {
                initDialogImage()
            }
            if (builder.getSpannableMessageString() != null) {
                initDialogSpannedMessage()
            }
            if (builder.getBoldTitle() != null) {
                initBoldTitle()
            }
            // A string title wins over a resource title: with both set, only initBoldTitle runs.
            if (builder.getBoldTitle() == null && builder.getBoldTitleRes() != null){
                initBoldTitleRes()
            }
            if (builder.getMessage() != null) {
                initMessage()
            }
            // The resource message and the HTML message are each gated only on a missing string
            // message. With both set, initMessageRes runs first and initHtmlMessage then
            // overwrites its text, so the HTML wins.
            if (builder.getMessage() == null && builder.getMessageRes() != null){
                initMessageRes()
            }
            if (builder.getMessage() == null && builder.getHtmlMessage() != null){
                initHtmlMessage()
            }

            if (builder.getFirstLinkText() != null) {
                initLinkText()
            }
            if (builder.getSecondLinkText() != null) {
                initSecondLinkText()
            }
            if (builder.getOkButton() != null) {
                initDialogWithOkButton()
            }
            if (builder.getNormalTitle() != null) {
                initNormalTitle()
            }
            // The error id is shown as plain text, independent of any image or title.
            if (builder.getErrorId() != null) {
                initErrorId()
            }
            if (builder.getPositiveButton() != null) {
                initPositiveButton()
            }
            if (builder.getNegativeButton() != null) {
                initNegativeButton()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the inflater and
        // container parameters are ignored.
        return IpakDialog2Binding.inflate(layoutInflater).root
    }

    private fun initPositiveButton() {
        binding.apply {
            positiveButton.visibility = View.VISIBLE
            // A missing text gives an empty label; the button is still shown.
            positiveButton.setButtonText(mBuilder?.getPositiveButton()?.text ?: "")

            if (mBuilder?.getPositiveButton()?.textSize != null){
                // The !! holds because the line above found textSize non-null. The value is
                // converted to Float for setButtonTextSize.
                positiveButton.setButtonTextSize(mBuilder?.getPositiveButton()?.textSize!!.toFloat())
            }
            positiveButton.setOnClickListener {

                // Offer analytics fire only when at least one link URL is non-empty, so plain
                // confirmation dialogs send no OfferConfirmed. The event is sent before the
                // button's action runs.
                if (!mBuilder?.getFirstLinkUrl().isNullOrEmpty() || !mBuilder?.getSecondLinkUrl().isNullOrEmpty()) analyticsManager.trackEvent(AnalyticsManager.Event.OfferConfirmed)

                // CLICK calls the listener with an empty string and leaves the dialog open, so the
                // listener must dismiss it if that is wanted. DISMISS only closes the dialog. A
                // null button or any other type does nothing.
                when (mBuilder?.getPositiveButton()?.type) {
                    DialogButtonType.CLICK -> {
                        mBuilder?.getPositiveButton()?.clickListener?.onClick("")
                    }
                    DialogButtonType.DISMISS -> {
                        dismiss()
                    }
                    else -> {}
                }
            }

            // Defaults are R.color ids: the active button colour with fixed white text.
            positiveButton.setButtonBackgroundColor(mBuilder?.getPositiveButton()?.color ?: R.color.activeButtonColor)
            positiveButton.setTextColor(mBuilder?.getPositiveButton()?.textColor ?: R.color.fixedWhite)
        }
    }

    private fun initDialogImage() {
        binding.apply {
            dialogImage.setImageDrawable(mBuilder?.getDialogImage())
            imageContainer.visible()
        }
    }

    private fun initDialogSpannedMessage() {
        binding.apply {
            dialogMessage.visible()
            dialogMessage.text = mBuilder?.getSpannableMessageString()
            dialogMessage.movementMethod = LinkMovementMethod()

        }
    }

    private fun initNegativeButton() {
        binding.apply {
            negativeButton.visibility = View.VISIBLE
            negativeButton.setButtonText(mBuilder?.getNegativeButton()?.text ?: "")

            if (mBuilder?.getNegativeButton()?.textSize != null){
                negativeButton.setButtonTextSize(mBuilder?.getNegativeButton()?.textSize!!.toFloat())
            }

            negativeButton.setOnClickListener {
                // Same rule as the positive button, but the event is OfferCanceled.
                if (!mBuilder?.getFirstLinkUrl().isNullOrEmpty() || !mBuilder?.getSecondLinkUrl().isNullOrEmpty()) analyticsManager.trackEvent(AnalyticsManager.Event.OfferCanceled)
                when (mBuilder?.getNegativeButton()?.type) {
                    DialogButtonType.CLICK -> {
                        mBuilder?.getNegativeButton()?.clickListener?.onClick("")
                    }
                    DialogButtonType.DISMISS -> {
                        dismiss()
                    }
                    else -> {}
                }
            }

            // The negative button defaults to the view background colour with black-or-white text,
            // unlike the positive and ok buttons.
            negativeButton.setButtonBackgroundColor(mBuilder?.getNegativeButton()?.color ?: R.color.viewBackground)
            negativeButton.setTextColor(mBuilder?.getNegativeButton()?.textColor ?: R.color.textColorBlackWhite)

        }
    }

    private fun initSecondLinkText() {
        // Sends the event each time this runs, independently of initLinkText, so a dialog with
        // both link texts sends OfferDialogShown twice per view creation.
        analyticsManager.trackEvent(AnalyticsManager.Event.OfferDialogShown)
        binding.apply {
            dialogLink2.visibility = View.VISIBLE
            dialogLink2.text = mBuilder?.getSecondLinkText()
            dialogLink2.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsManager.Event.OfferLinkClicked)
                // The second link has no listener option. With no URL set, a click only sends
                // OfferLinkClicked.
                mBuilder?.getSecondLinkUrl()?.let { secondLinkUrl ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(secondLinkUrl)
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        // The window is null when no dialog exists, hence the ?. calls below.
        val window = dialog?.window
        val width = resources.displayMetrics.widthPixels
        val percentage = 0.90
        // Example: a 1080 px wide display gives 1080 * 0.90 = 972.0, so the window is 972 px wide
        // and as tall as its content.
        val percentWidth: Double = width * percentage
        window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onResume()
    }

    private fun initBoldTitle() {
        binding.apply {
            boldTitle.visibility = View.VISIBLE
            boldTitle.text = mBuilder?.getBoldTitle()
        }
    }

    private fun initBoldTitleRes() {
        binding.apply {
            boldTitle.visibility = View.VISIBLE
            // The !! relies on onViewCreated calling this only when getBoldTitleRes is non-null.
            // Without a context, the text is set to null and the title shows empty.
            boldTitle.text = context?.getString(mBuilder?.getBoldTitleRes()!!)
        }
    }

    private fun initMessage() {
        binding.apply {
            dialogMessage.visibility = View.VISIBLE
            dialogMessage.text = mBuilder?.getMessage()
        }
    }

    private fun initMessageRes() {
        binding.apply {
            dialogMessage.visibility = View.VISIBLE
            // Unlike initBoldTitleRes, this reads the id through let, so a null id leaves the view
            // visible with its layout text.
            mBuilder?.getMessageRes()?.let { resId ->
                dialogMessage.text = context?.getString(resId)
            }
        }
    }

    private fun initLinkText() {
        // Sends the event each time the first link is set up, before any click.
        analyticsManager.trackEvent(AnalyticsManager.Event.OfferDialogShown)
        binding.apply {
            dialogLink1.visibility = View.VISIBLE
            dialogLink1.text = mBuilder?.getFirstLinkText()
            dialogLink1.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsManager.Event.OfferLinkClicked)
                // A first-link listener takes priority over the URL. When a listener is set, the
                // URL is ignored and no ACTION_VIEW intent is started.
                mBuilder?.let { builderFirstUrl ->
                    if (builderFirstUrl.getFirstLinkClickListener() != null) {
                        builderFirstUrl.getFirstLinkClickListener()?.onClick("")
                    } else {
                        builderFirstUrl.getFirstLinkUrl()?.let { firstLinkUrl ->
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(firstLinkUrl)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initDialogWithOkButton() {
        binding.apply {
            okButton.visible()
            // The ok button has no text size option and sends no analytics. Otherwise it follows
            // the same CLICK/DISMISS rule as the other buttons.
            okButton.setButtonText(mBuilder?.getOkButton()?.text ?: "")
            okButton.setOnClickListener {
                when (mBuilder?.getOkButton()?.type) {
                    DialogButtonType.CLICK -> {
                        mBuilder?.getOkButton()?.clickListener?.onClick("")
                    }
                    DialogButtonType.DISMISS -> {
                        dismiss()
                    }
                    else -> {}
                }
            }

            okButton.setButtonBackgroundColor(mBuilder?.getOkButton()?.color ?: R.color.activeButtonColor)
            okButton.setTextColor(mBuilder?.getOkButton()?.textColor ?: R.color.fixedWhite)
        }
    }

    private fun showErrorImage() {
        // Shows only the image view; it sets no drawable and leaves imageContainer as it is.
        binding.dialogImage.visibility = View.VISIBLE
    }

    private fun initErrorId() {
        binding.apply {
            errorId.visibility = View.VISIBLE
            errorId.text = mBuilder?.getErrorId()
        }
    }

    private fun initNormalTitle() {
        binding.apply {
            normalTitle.visibility = View.VISIBLE
            normalTitle.text = mBuilder?.getNormalTitle()
        }
    }

    private fun initHtmlMessage() {
        // The view stays hidden when there is no HTML message. Otherwise the markup becomes styled
        // text in compact mode, which separates block elements with single line breaks.
        mBuilder?.getHtmlMessage()?.let { message ->
            binding.apply {
                dialogMessage.text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
                dialogMessage.visible()
            }
        }
    }

    /**
     * Collects dialog content through chained setters that each return this, so calls can be
     * written in one expression. It is Parcelable so it can be stored in fragment arguments.
     */
    open class Builder() : Parcelable {

        /**
         * The three buttons, the image, the spannable message and the first-link listener are not
         * written by writeToParcel. A Builder rebuilt from a parcel has all of them null.
         */
        private var mPositiveButton: DialogButton? = null
        private var mNegativeButton: DialogButton? = null
        private var okButton: DialogButton? = null
        private var mDialogImage: Drawable? = null
        private var mSpannableMessageString: SpannableString? = null
        /**
         * Defaults to true; show copies it onto the fragment's isCancelable before showing.
         */
        private var isCancelable = true
        private var mBoldTitle: String? = null
        private var mBoldTitleRes: Int? = null
        private var mMessage: String? = null
        private var mMessageRes: Int? = null
        /**
         * Link texts and URLs pair by index: text 1 with URL 1, text 2 with URL 2.
         */
        private var mLinkText_1: String? = null
        private var mLinkText_2: String? = null
        private var mLinkUrl_1: String? = null
        private var mLinkUrl_2: String? = null
        private var isOkButtonVisible: Boolean = false
        private var mNormalTitle: String? = null
        private var errorId: String? = null
        private var mHtmlMessage: String? = null

        /**
         * Only the first link can carry a listener; the second link always uses its URL.
         */
        private var mFirstLinkClickListener: DialogClickListener? = null

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a
         * field on one side needs the same change on the other, or every later value is misread.
         */
        constructor(parcel: Parcel) : this() {
            mBoldTitle = parcel.readString()
            // The ids were written with writeValue, so a null id comes back as null through the
            // as? cast.
            mBoldTitleRes = parcel.readValue(Int::class.java.classLoader) as? Int
            mMessage = parcel.readString()
            mMessageRes = parcel.readValue(Int::class.java.classLoader) as? Int
            mLinkUrl_1 = parcel.readString()
            mLinkUrl_2 = parcel.readString()
            mLinkText_1 = parcel.readString()
            mLinkText_2 = parcel.readString()
            // Booleans travel as one byte, 1 or 0, and any non-zero byte reads as true.
            isOkButtonVisible = parcel.readByte() != 0.toByte()
            mNormalTitle = parcel.readString()
            isCancelable = parcel.readByte() != 0.toByte()
            errorId = parcel.readString()
            mHtmlMessage = parcel.readString()
        }

        /**
         * @return - The bold title string
         */
        fun getBoldTitle(): String? = mBoldTitle

        fun getBoldTitleRes(): Int? = mBoldTitleRes

        /**
         * @param boldTitle - The bold title string to be displayed
         *
         * @return - The Builder object to allow for chaining of calls to set methods
         */
        fun setBoldTitle(boldTitle: String): Builder {
            mBoldTitle = boldTitle
            return this
        }

        /**
         * Overload for a string resource id. It fills a separate field, so a string title set
         * through the other overload still wins in onViewCreated.
         */
        fun setBoldTitle(boldTitle: Int): Builder {
            mBoldTitleRes = boldTitle
            return this
        }

        /**
         * @return - The message string
         */
        fun getMessage(): String? = mMessage

        /**
         * @param message - The message string to be displayed in the
         * main content area (usually an informative description)
         *
         * @return - The Builder object to allow for chaining of calls to set methods
         */
        fun setMessage(message: String): Builder {
            mMessage = message
            return this
        }

        /**
         * Overload for a string resource id. In onViewCreated a string message set through the
         * other overload takes precedence over it.
         */
        fun setMessage(message: Int): Builder {
            mMessageRes = message
            return this
        }

        fun getMessageRes(): Int? = mMessageRes

        /**
         * @return - The spannable message string
         */
        fun getSpannableMessageString(): SpannableString? = mSpannableMessageString

        /**
         * @param spannedString - The spannableMessageString to be displayed in the
         * main content area (usually an informative description)
         *
         * @return - The Builder object to allow for chaining of calls to set methods
         */
        fun setSpannableMessageString(spannedString: SpannableString?): Builder {
            mSpannableMessageString = spannedString
            return this
        }

        /**
         * @return - The first link text
         */
        fun getFirstLinkText(): String? = mLinkText_1

        /**
         * @param linkText - click title in dialog
         *
         * @return - The Builder object to allow for chaining of calls to set methods
         */
        fun setFirstLinkText(linkText: String): Builder {
            mLinkText_1 = linkText
            return this
        }

        /**
         * @return - The second link text
         */
        fun getSecondLinkText(): String? = mLinkText_2

        /**
         * @param linkText - click title in dialog
         *
         * @return - The Builder object to allow for chaining of calls to set methods
         */
        fun setSecondLinkText(linkText: String): Builder {
            mLinkText_2 = linkText
            return this
        }

        /**
         * @return - The first link url
         */
        fun getFirstLinkUrl(): String? = mLinkUrl_1

        /**
         * @param url - click link in browser
         *
         * @return - The Builder object to allow for chaining of calls to set methods
         */
        fun setFirstLinkUrl(url: String): Builder {
            mLinkUrl_1 = url
            return this
        }

        /**
         * When set, a click on the first link calls this listener instead of opening mLinkUrl_1.
         */
        fun setFirstLinkClickListener(listener: DialogClickListener): Builder {
            mFirstLinkClickListener = listener
            return this
        }

        fun getFirstLinkClickListener(): DialogClickListener? {
            return mFirstLinkClickListener
        }

        /**
         * @return - The second link url
         */
        fun getSecondLinkUrl(): String? = mLinkUrl_2

        /**
         * @param url - click link in browser
         *
         * @return - The Builder object to allow for chaining of calls to set methods
         */
        fun setSecondLinkUrl(url: String): Builder {
            mLinkUrl_2 = url
            return this
        }

        /**
         * @return - determine is ok button visible?
         */
        fun isOkButtonVisible(): Boolean = isOkButtonVisible

        /**
         * @param isVisible - true or false
         *
         * @return - The Builder object to allow for chaining of calls to set methods
         */
        fun isOkButtonVisible(isVisible: Boolean): Builder {
            isOkButtonVisible = isVisible
            return this
        }

        /**
         * Passing null clears any image set earlier, so the image container stays hidden.
         */
        fun setDialogImage(drawable: Drawable?): Builder {
            mDialogImage = drawable
            return this
        }

        fun getDialogImage(): Drawable? {
            return mDialogImage
        }

        fun getNormalTitle(): String? = mNormalTitle

        fun setNormalTitle(normalTitle: String): Builder {
            mNormalTitle = normalTitle
            return this
        }

        fun getPositiveButton(): DialogButton? {
            return mPositiveButton
        }

        fun getNegativeButton(): DialogButton? {
            return mNegativeButton
        }

        fun getOkButton(): DialogButton? {
            return okButton
        }

        fun setPositiveButton(button: DialogButton): Builder {
            mPositiveButton = button
            return this
        }

        fun setNegativeButton(button: DialogButton): Builder {
            mNegativeButton = button
            return this
        }

        fun setOkButton(button: DialogButton): Builder {
            okButton = button
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            isCancelable = cancelable
            return this
        }

        fun isCancelable(): Boolean {
            return isCancelable
        }

        fun setErrorId(string: String): Builder {
            errorId = string
            return this
        }

        fun getErrorId() = errorId

        fun setHtmlMessage(htmlString: String): Builder {
            mHtmlMessage = htmlString
            return this
        }

        fun getHtmlMessage(): String? {
            return mHtmlMessage
        }

        /**
         * Builds the fragment from this Builder, copies the cancel flag and shows it under
         * IPAK_DIALOG_TAG. Any Exception thrown here, for example by a FragmentManager whose state
         * is already saved, is caught and turned into null, so callers must handle a null result.
         */
        fun show(fragmentManager: FragmentManager): IpakDialog2? {
            return try {
                val dialog = newInstance(this)
                dialog.isCancelable = isCancelable
                dialog.show(fragmentManager, IPAK_DIALOG_TAG)
                dialog
            } catch (e: Exception) {
                null
            }
        }

        /**
         * The write order defines the parcel layout that the Parcel constructor reads: thirteen
         * values, with ids written through writeValue so that null is kept, and the two flags
         * written as bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mBoldTitle)
            parcel.writeValue(mBoldTitleRes)
            parcel.writeString(mMessage)
            parcel.writeValue(mMessageRes)
            parcel.writeString(mLinkUrl_1)
            parcel.writeString(mLinkUrl_2)
            parcel.writeString(mLinkText_1)
            parcel.writeString(mLinkText_2)
            parcel.writeByte(if (isOkButtonVisible) 1 else 0)
            parcel.writeString(mNormalTitle)
            parcel.writeByte(if (isCancelable) 1 else 0)
            parcel.writeString(errorId)
            parcel.writeString(mHtmlMessage)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field, which Android uses
         * to rebuild a Builder from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null, to be filled by the
             * caller.
             */
            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }

    }
}
