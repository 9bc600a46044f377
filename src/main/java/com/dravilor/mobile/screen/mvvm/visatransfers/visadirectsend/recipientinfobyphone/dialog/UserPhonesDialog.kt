/*
 * Shows one contact's phone numbers in a bottom sheet and reports the chosen number through the
 * fragment result API. newInstance stores the phones in the arguments bundle, and onViewCreated
 * reads them back and passes them to VisaDirectContactsAdapter with only the number callback set.
 * The public key constants let the parent register a listener and read the selected phone.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.BottomSheetCardSourcesDailogBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.adapter.VisaDirectContactsAdapter
import com.dravilor.mobile.util.contacts.PhoneContactItem
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

private const val ARG_PHONE_LIST = "ARG_PHONE_LIST"

/**
 * The string value differs from the constant's name, so listeners must use the constant rather
 * than writing its name as a literal.
 */
const val USER_PHONES_DIALOG_RESULT = "USER_PHONES_DIALOG_TAG"
const val SELECTED_USER_PHONE = "SELECTED_PHONE"

/**
 * Bottom sheet with the phones of one contact. A tap hands the chosen phone to the parent under
 * USER_PHONES_DIALOG_RESULT / SELECTED_USER_PHONE; the parent decides whether the sheet closes.
 */
class UserPhonesDialog : BaseBottomSheetDialog() {

    companion object {
        fun newInstance(phones: List<PhoneContactItem>) = UserPhonesDialog().apply {
            // The phones are stored under ARG_PHONE_LIST, the same key onViewCreated reads them
            // from.
            arguments = bundleOf(ARG_PHONE_LIST to ArrayList(phones))
        }
    }

    private val binding by viewBinding(BottomSheetCardSourcesDailogBinding::bind)

    override fun getLayoutResource(): Int = R.layout.bottom_sheet_card_sources_dailog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 (TIRAMISU) added the typed getParcelableArrayList overload, and older versions
        // use the deprecated untyped one. If there is no arguments bundle the result is null,
        // which orEmpty below turns into an empty list.
        val phones = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(ARG_PHONE_LIST, PhoneContactItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList<PhoneContactItem>(ARG_PHONE_LIST)
        }
        with(binding) {
            title.text = getString(R.string.select_phone_number)
            title.visible()
            closeButton.setOnClickListener { dismiss() }
            // Only callBackForNumber is set, so the rows are PhoneContactItem. Each tap posts a
            // result and leaves the sheet open.
            recyclerView.adapter = VisaDirectContactsAdapter(phones.orEmpty(), callBackForNumber = {
                parentFragmentManager.setFragmentResult(
                    USER_PHONES_DIALOG_RESULT,
                    bundleOf(SELECTED_USER_PHONE to it)
                )
            })
        }
    }
}
