/*
 * Shows a width-constrained dialog with an optional title, message and up to three buttons, all
 * configured through the nested Builder. A caller fills the Builder and calls show, which wraps it
 * in a new fragment by storing it as a Parcelable in the arguments under IPAK_DIALOG_TAG. onCreate
 * reads it back into mBuilder, and onViewCreated uses it to reveal and fill only the parts that
 * were set. Each button's DialogButtonType decides whether a click runs its listener before
 * dismissing or simply dismisses.
 */
package com.dravilor.mobile.view.dialog.western

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.OpenCardDialogItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType

class OpenCardDialog : DialogFragment() {

    private val binding by viewBinding(OpenCardDialogItemBinding::bind)

    companion object {
        const val IPAK_DIALOG_TAG = "ipak_dialog_tag"

        fun newInstance(builder: Builder): OpenCardDialog {
            return OpenCardDialog().also {
                // The same key is used for the argument and for the fragment tag in show.
                it.arguments = Bundle().also { b -> b.putParcelable(IPAK_DIALOG_TAG, builder) }
            }

        }
    }

    override fun onResume() {
        dialog?.window?.apply {
            // The window width is 90% of the screen width, for example 1080 px gives 972.0 and
            // then 972 after toInt; the height wraps the content.
            val width = (resources.displayMetrics.widthPixels * 0.9)
            setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background means only the inflated layout's own drawing appears
            // around the content.
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // The window is sized before the base onResume runs, and this happens on every resume.
        super.onResume()
    }

    private var mBuilder: Builder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when no arguments were set, and then onViewCreated fills nothing.
        mBuilder = arguments?.getParcelable(IPAK_DIALOG_TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.open_card_dialog_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title, message and buttons change from their layout visibility only when the Builder
        // value is non-null.
        mBuilder?.let { builder ->
            if (builder.getTitle() != null) {
                binding.title.visible()
                binding.title.text = builder.getTitle()
            }
            if (builder.getMessage() != null) {
                binding.message.visible()
                binding.message.text = builder.getMessage()
            }
            if (builder.getButton1() != null) {
                binding.button1.visible()
                binding.btn1Text.text = builder.getButton1()?.text
                binding.button1.setOnSingleClickListener {
                    // A CLICK button calls its listener with an empty string and then dismisses.
                    // DISMISS only dismisses, and any other type leaves the dialog open.
                    if (builder.getButton1()?.type == DialogButtonType.CLICK) {
                        builder.getButton1()?.clickListener?.onClick("")
                        dismiss()
                    } else if (builder.getButton1()?.type == DialogButtonType.DISMISS) {
                        dismiss()
                    }
                }
            }
            if (builder.getButton2() != null) {
                binding.button2.visible()
                binding.btn2Text.text = builder.getButton2()?.text
                binding.button2.setOnSingleClickListener {
                    if (builder.getButton2()?.type == DialogButtonType.CLICK) {
                        builder.getButton2()?.clickListener?.onClick("")
                        dismiss()
                    } else if (builder.getButton2()?.type == DialogButtonType.DISMISS) {
                        dismiss()
                    }
                }
            }
            if (builder.getButton3() != null) {
                binding.button3.visible()
                binding.btn3Text.text = builder.getButton3()?.text
                binding.button3.setOnSingleClickListener {
                    if (builder.getButton3()?.type == DialogButtonType.CLICK) {
                        builder.getButton3()?.clickListener?.onClick("")
                        dismiss()
                    } else if (builder.getButton3()?.type == DialogButtonType.DISMISS) {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Collects the dialog content through chained setters, each returning the same Builder, and
     * acts as the Parcelable carried in the fragment arguments.
     */
    open class Builder() : Parcelable {

        private var mTitle: String? = null
        private var mMessage: String? = null
        private var mButton1: DialogButton? = null
        private var mButton2: DialogButton? = null
        private var mButton3: DialogButton? = null

        // Only the title and message are restored from a parcel.
        constructor(parcel: Parcel) : this() {
            mTitle = parcel.readString()
            mMessage = parcel.readString()
        }

        fun setTitle(title: String): Builder {
            mTitle = title
            return this
        }

        fun getTitle(): String? {
            return mTitle
        }

        fun setMessage(message: String): Builder {
            mMessage = message
            return this
        }

        fun getMessage(): String? {
            return mMessage
        }

        fun setButton1(dialogButton: DialogButton): Builder {
            mButton1 = dialogButton
            return this
        }

        fun getButton1(): DialogButton? {
            return mButton1
        }

        fun setButton2(dialogButton: DialogButton): Builder {
            mButton2 = dialogButton
            return this
        }

        fun getButton2(): DialogButton? {
            return mButton2
        }

        fun setButton3(dialogButton: DialogButton): Builder {
            mButton3 = dialogButton
            return this
        }

        fun getButton3(): DialogButton? {
            return mButton3
        }

        /**
         * Returns the shown dialog, or null if creating or showing it throws any Exception.
         */
        fun show(fragmentManager: FragmentManager): OpenCardDialog? {
            return try {
                val dialog = newInstance(this)
                dialog.show(fragmentManager, IPAK_DIALOG_TAG)
                dialog
            } catch (e: java.lang.Exception) {
                null
            }
        }

        /**
         * Writes the fields in the same order the Parcel constructor reads them: title, then
         * message.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mTitle)
            parcel.writeString(mMessage)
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
}
