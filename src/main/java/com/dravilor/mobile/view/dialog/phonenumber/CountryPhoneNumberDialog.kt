/*
 * Shows a dialog that lists countries with their phone prefixes and passes a tapped row to a
 * listener. Callers fill a Builder with the rows and the listener, then call show. show uses
 * newInstance to put the Builder into the fragment arguments. onCreate reads it back into
 * mBuilder, and onViewCreated builds a PhoneNumberAdapter from it. The window width is fixed in
 * onResume.
 */
package com.dravilor.mobile.view.dialog.phonenumber

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.DialogPhoneNumbersBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.view.dialog.DialogClickListener

class CountryPhoneNumberDialog : DialogFragment() {

    companion object {
        const val IPAK_DIALOG_TAG = "ipak_dialog_tag"

        /**
         * The builder is stored under the same key that show later uses as the fragment tag, and
         * onCreate reads it back from that key with getParcelable.
         */
        fun newInstance(builder: Builder): CountryPhoneNumberDialog {
            val dialog = CountryPhoneNumberDialog()
            val args = Bundle()
            args.putParcelable(IPAK_DIALOG_TAG, builder)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Null until onCreate runs, and it stays null if the arguments hold no builder; in that case
     * onViewCreated attaches no adapter.
     */
    private var mBuilder: Builder? = null

    private val binding: DialogPhoneNumbersBinding by viewBinding(DialogPhoneNumbersBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBuilder = arguments?.getParcelable(IPAK_DIALOG_TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_phone_numbers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println("list from builder = ${mBuilder?.getList()}")
        // The adapter is attached only for a non-empty list, so a null or empty list shows no rows
        // while the close button still works.
        mBuilder?.getList()?.let {
            if (it.isNotEmpty()) {
                // setHasFixedSize tells RecyclerView that changes in the adapter's content do not
                // change its own size, so it can skip some layout passes.
                binding.recyclerView.adapter = PhoneNumberAdapter(mBuilder?.getList()!!, mBuilder?.getClickListener())
                binding.recyclerView.setHasFixedSize(true)
            }
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }


    /**
     * The size is recomputed from the current display metrics on every resume. For example, on a
     * screen 1080 pixels wide the width is (1080 * 0.90).toInt() = 972 px, and the height wraps
     * the content; the transparent window background leaves the layout's own background visible.
     */
    override fun onResume() {
        val window = dialog?.window
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onResume()
    }


    /**
     * Chainable holder for the rows and the tap listener; each setter returns the same instance,
     * so the calls can be chained before show.
     */
    open class Builder() : Parcelable {
        constructor(parcel: Parcel) : this() {}

        private var mList: List<KoronaPayPhoneDataItem>? = null
        private var mListener: DialogClickListener? = null

        fun setList(list: List<KoronaPayPhoneDataItem>): Builder {
            mList = list
            return this
        }

        fun getList(): List<KoronaPayPhoneDataItem>? {
            return mList
        }

        fun setCountrySelectedListener(listener: DialogClickListener): Builder {
            mListener = listener
            return this
        }

        fun getClickListener(): DialogClickListener? = mListener

        /**
         * Creates the dialog with this builder as its argument and shows it under IPAK_DIALOG_TAG.
         * It returns the dialog, or null if creating or showing it throws, for example when the
         * fragment manager has already saved its state.
         */
        fun show(fragmentManager: FragmentManager) =
            run {
                println("showing Dialog")
               try {
                  val dialog = newInstance(this)
                   dialog.show(fragmentManager, IPAK_DIALOG_TAG)
                   dialog
               } catch (ex: Exception) {
                   null
               }
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Required by the Parcelable contract so the framework can rebuild a Builder from the
         * arguments Bundle.
         */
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
