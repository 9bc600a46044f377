/*
 * Shows a full-screen dialog that is set up entirely through its nested Builder. The caller fills
 * in optional title, messages, buttons, a dismiss listener, an animation resource and a data item,
 * then calls show(). show() hands the Builder itself to the dialog, and onCreate reads each
 * Builder field, revealing and filling only the views whose field is non-null. Both the dialog and
 * the Builder get their dependencies from the app component before they use them. After showing,
 * callers can switch a progress state on the second, third or fourth button through the returned
 * dialog.
 */
package com.dravilor.mobile.view.fullscreendialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window

import com.google.firebase.analytics.FirebaseAnalytics
import com.dravilor.app.databinding.DialogSuccessBinding
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.GniDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.view.dialog.DialogButton

import javax.inject.Inject

import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.image.ImageType

/**
 * The Builder is kept as mBuilder and read field by field in onCreate; the theme is supplied by
 * Builder.show().
 */
class IpakSuccessDialog(
    var mBuilder: Builder,
    context: Context,
    theme: Int
) :
    Dialog(context, theme) {
    /**
     * Turns the QR image size from dp into pixels. It is lateinit, so it is usable only after the
     * injection in onCreate.
     */
    @Inject
    lateinit var mDimenUtil: DimenUtil

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Inflated on first access from the dialog's own layoutInflater. setContentView then uses the
     * same instance, so every setter writes into the views actually displayed.
     */
    private val binding: DialogSuccessBinding by lazy { DialogSuccessBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before showQRImage reads mDimenUtil; reading the lateinit field earlier would
        // throw UninitializedPropertyAccessException.
        Injector.appComponent.inject(this)
        // Android requires window features to be requested before content is set, so this has to
        // precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Each section is revealed only when its Builder field is non-null, otherwise the view
        // keeps whatever visibility the layout gives it. An empty string still passes the check
        // and reveals its view.
        if (mBuilder.mTitle != null) setTitle()
        if (mBuilder.mMessage != null) setMessage()
        if (mBuilder.mSecondMessage != null) setSecondMessage(mBuilder.mSecondMessage!!)
        if (mBuilder.mThirdMessage != null) setThirdMessage(mBuilder.mThirdMessage!!)
        if (mBuilder.mButton != null) setButton()
        if (mBuilder.mSecondButton != null) setSecondButton(mBuilder.mSecondButton)
        if (mBuilder.mThirdButton != null) setThirdButton(mBuilder.mThirdButton)
        if (mBuilder.mFourthButton != null) setFourthButton(mBuilder.mFourthButton)
        if (mBuilder.mDialogListener != null) setDismissListener()
        if (mBuilder.mAnimationResource != null) initAnimation()
        // A non-null data item always shows something: either the QR image or its message text.
        if (mBuilder.gniDataItem != null) {
            showQRImage(mBuilder.gniDataItem!!)
        }
    }

    private fun setTitle() {
        if (mBuilder.mTitle != null) {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = mBuilder.mTitle
        }
    }

    private fun setMessage() {
        if (mBuilder.mMessage != null) {
            binding.dialogMessage.visibility = View.VISIBLE
            binding.dialogMessage.text = mBuilder.mMessage
        }
    }

    private fun setSecondMessage(message: String) {
        binding.dialogMessage2.text = message
        binding.dialogMessage2.visible()
    }

    private fun setThirdMessage(message: String) {
        binding.dialogMessage3.text = message
        binding.dialogMessage3.visible()
    }

    /**
     * When linkQr is non-empty, it is encoded as a square QR bitmap 100 dp on each side, and
     * tapping the image opens that link in a browser. Otherwise gniMessage shows the item's
     * message. A null item also goes to the else branch, which makes gniMessage visible with null
     * text.
     */
    private fun showQRImage(gniDataItem: GniDataItem?) {
        if (gniDataItem?.linkQr.isNullOrEmpty().not()) {
            val qrBitmap: Bitmap =
                QRCode.from(gniDataItem!!.linkQr).to(ImageType.PNG)
                    .withSize(mDimenUtil.dpToPx(100), mDimenUtil.dpToPx(100)).bitmap()
            binding.imagePlaceHolder.setImageBitmap(qrBitmap)
            binding.imagePlaceHolder.visible()
            binding.imagePlaceHolder.setOnClickListener {
                context.startActivityToOpenUrlInBrowser(gniDataItem.linkQr)
            }
        } else {
            binding.gniMessage.text = gniDataItem?.message
            binding.gniMessage.visible()
        }

    }

    /**
     * Only reveals the button when its text is non-null. A drawable, if any, goes on the left. A
     * click passes an empty string to the button's clickListener and does not close the dialog by
     * itself.
     */
    private fun setButton() {
        if (mBuilder.mButton?.text != null) {
            binding.dialogButton.visibility = View.VISIBLE
            binding.dialogButton.setText(mBuilder.mButton?.text!!)
            mBuilder.mButton?.let { button ->
                button.drawable?.let {
                    binding.dialogButton.setLeftDrawable(it)
                }
            }
            binding.dialogButton.setOnClickListener {
                if (mBuilder.mButton?.clickListener != null) mBuilder.mButton?.clickListener?.onClick(
                    ""
                )
            }
        }
    }

    /**
     * Public, so the second button can be reconfigured on a dialog that is already showing. A null
     * button or null text leaves the view untouched.
     */
    fun setSecondButton(button: DialogButton?) {
        if (button?.text != null) {
            binding.dialogSecondButton.visibility = View.VISIBLE
            binding.dialogSecondButton.setText(button?.text!!)
            button.let { btn ->
                btn.drawable?.let {
                    binding.dialogSecondButton.setLeftDrawable(it)
                }
            }
            binding.dialogSecondButton.setOnClickListener {
                button?.clickListener?.onClick("")
            }
        }
    }

    fun setThirdButton(button: DialogButton?) {
        if (button?.text != null) {
            binding.dialogThirdButton.visibility = View.VISIBLE
            binding.dialogThirdButton.setText(button?.text!!)
            button.let { btn ->
                btn.drawable?.let {
                    binding.dialogThirdButton.setLeftDrawable(it)
                }
            }
            binding.dialogThirdButton.setOnClickListener {
                button?.clickListener?.onClick("")
            }
        }
    }

    /**
     * Does the same as the second and third button setters, applied to the fourth button view.
     */
    fun setFourthButton(button: DialogButton?) {
        if (button?.text != null) {
            binding.dialogFourthButton.visibility = View.VISIBLE
            binding.dialogFourthButton.setText(button?.text!!)
            button.drawable?.let {
                binding.dialogFourthButton.setLeftDrawable(it)
            }
            binding.dialogFourthButton.setOnClickListener {
                button?.clickListener?.onClick("")
            }
        }
    }

    /**
     * These progress setters act on the button views directly and can be called on the dialog
     * returned by Builder.show().
     */
    fun setSecondButtonInProgress(inProgress: Boolean) {
        binding.dialogSecondButton.setInProgress(isInProgress = inProgress)
    }

    fun setFourthButtonInProgress(inProgress: Boolean) {
        binding.dialogFourthButton.setInProgress(isInProgress = inProgress)
    }

    fun setThridButtonInProgress(inProgress: Boolean) {
        binding.dialogThirdButton.setInProgress(isInProgress = inProgress)
    }

    /**
     * The animation view is made visible first; the resource is then applied only when one was set
     * on the Builder.
     */
    private fun initAnimation() {
        binding.animation.visibility = View.VISIBLE
        if (mBuilder.mAnimationResource != null) binding.animation.setAnimation(mBuilder.mAnimationResource!!)
    }

    /**
     * Reveals the dismiss view and makes a tap anywhere on the container call onDismiss. Closing
     * the dialog is left to the listener, since nothing here calls dismiss().
     */
    private fun setDismissListener() {
        binding.dialogDismiss.visibility = View.VISIBLE
        binding.successDialogContainer.setOnClickListener { if (mBuilder.mDialogListener != null) mBuilder.mDialogListener!!.onDismiss() }
        // Back key notifies the listener but is not consumed
        this.setOnKeyListener { di, i, event ->
            if (i == KeyEvent.KEYCODE_BACK) {
                if (mBuilder.mDialogListener != null) mBuilder.mDialogListener!!.onDismiss()
            }
            // Because false is returned, Dialog's default back handling still runs after
            // onDismiss, so a cancelable dialog is also cancelled.
            false
        }
    }

    /**
     * Each setter stores its value and returns this so calls can be chained. Whichever call sets a
     * field last wins, including between the String and Int overloads.
     */
    class Builder(var context: Context) {
        init {
            // Injection runs at construction so resUtil is ready before setTitle(Int) or
            // setMessage(Int) is called.
            Injector.appComponent.inject(this)
        }

        var mTitle: String? = null
        var mMessage: String? = null
        var mSecondMessage: String? = null
        var mThirdMessage: String? = null
        var mButton: DialogButton? = null
        var mSecondButton: DialogButton? = null
        var mThirdButton: DialogButton? = null
        var mFourthButton: DialogButton? = null
        var mDialogListener: IpakSuccessDialogListener? = null
        var mAnimationResource: Int? = null
        var gniDataItem: GniDataItem? = null

        @Inject
        lateinit var resUtil: ResUtil
        fun setTitle(title: String?): Builder {
            mTitle = title
            return this
        }

        /**
         * The resource id is resolved to text right away, so the Builder stores only the resulting
         * string.
         */
        fun setTitle(title: Int): Builder {
            mTitle = resUtil.getString(title)
            return this
        }

        fun setMessage(message: String?): Builder {
            mMessage = message
            return this
        }

        fun setSecondMessage(message: String?): Builder {
            mSecondMessage = message
            return this
        }

        fun setThirdMessage(message: String?): Builder {
            mThirdMessage = message
            return this
        }

        fun setMessage(message: Int): Builder {
            mMessage = resUtil.getString(message)
            return this
        }

        fun setButton(button: DialogButton?): Builder {
            mButton = button
            return this
        }

        fun setSecondButton(button: DialogButton?): Builder {
            mSecondButton = button
            return this
        }

        fun setThirdButton(button: DialogButton?): Builder {
            mThirdButton = button
            return this
        }

        fun setFourthButton(button: DialogButton?): Builder {
            mFourthButton = button
            return this
        }

        fun setOnDismissListener(dialogListener: IpakSuccessDialogListener): Builder {
            mDialogListener = dialogListener
            return this
        }

        fun setAnimation(animation: Int): Builder {
            mAnimationResource = animation
            return this
        }

        fun setGniDataItem(gniDataItem: GniDataItem?): Builder {
            this.gniDataItem = gniDataItem
            return this
        }

        /**
         * Builds the dialog with a translucent, title-less system theme and shows it. The instance
         * is returned so callers can use the progress setters or dismiss it.
         */
        fun show(): IpakSuccessDialog {
            val dialog: IpakSuccessDialog =
                IpakSuccessDialog(
                    this,
                    context,
                    android.R.style.Theme_Translucent_NoTitleBar
                )
            // On first show the Dialog runs onCreate, which is where this Builder's fields are
            // read into the views.
            dialog.show()
            return dialog
        }
    }
}
