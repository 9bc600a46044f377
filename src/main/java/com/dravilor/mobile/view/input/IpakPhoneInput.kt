/*
 * A composite phone-number field that splits the number into a country code, an operator code and
 * a seven-digit local part, and can fill them from a device contact. Construction sets up each
 * part from flags inherited from IpakInput, choosing a two-digit masked text field or a spinner
 * for the operator code. Picking a contact is two steps: the action button launches a pick intent,
 * and the hosting activity must pass the result back to onContactPicked, which reads the contact's
 * phones and splits one into the fields. getText joins the parts, while validate checks lengths
 * against the parameters stored by setPrefixParameter and setPhoneParam.
 */
package com.dravilor.mobile.view.input

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import com.dravilor.app.databinding.IpakInputBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.getActivity
import com.dravilor.mobile.app.getFragmentActivity
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.util.permissions.MyPermissionListener
import com.dravilor.mobile.view.IpakOption
import com.redmadrobot.inputmask.MaskedTextChangedListener

class IpakPhoneInput(
    context: Context,
    attrs: AttributeSet? = null
) : IpakInput(context, attrs) {

    /**
     * Stored by setPhoneParam and null until then; validate skips the local-number checks while it
     * is null.
     */
    private var mPhoneParam: SupplierParameterModel? = null

    /**
     * Stored by setPrefixParameter; validate also reads its mandatory flag to decide whether the
     * local-number checks run at all.
     */
    private var mPrefixParam: SupplierParameterModel? = null

    init {
        initPhoneInput()
    }

    private fun initPhoneInput() {
        initCountryCodeInput()
        initOperatorCode()
        initPhoneNumberInput()
        initContactPicker()
    }

    private fun initCountryCodeInput() {
        binding.ipakInputCountryCode.visibility = if (mInputShowCountryCodeInput) VISIBLE else GONE
    }

    private fun initOperatorCode() {
        if (mInputOperatorCodeAsInput) {
            initOperatorCodeInput()
        } else {
            initOperatorCodeSpinner()
        }
    }

    private fun initOperatorCodeInput() {
        // The "[00]" mask takes two digits; once both are typed, focus jumps to the number field,
        // and every edit resets the state to DEFAULT, clearing any shown error.
        val listener =
            MaskedTextChangedListener("[00]", binding.ipakInputOperatorCode, object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    setState(State.DEFAULT, "")
                    if (maskFilled) binding.ipakInputText.requestFocus()
                }
            })

        binding.ipakInputOperatorCode.visibility = VISIBLE
        binding.ipakInputOperatorCode.addTextChangedListener(listener)
    }

    private fun initOperatorCodeSpinner() {
        binding.ipakSpinnerOperatorCode.visibility = VISIBLE
    }

    private fun initPhoneNumberInput() {
        val listener =
            MaskedTextChangedListener("[000]-[00]-[00]", binding.ipakInputText, object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    // Clearing the number field, for example by backspacing past its first digit,
                    // sends focus back to the operator-code field.
                    if (extractedValue.isEmpty()) binding.ipakInputOperatorCode.requestFocus()
                }
            })

        binding.ipakInputText.inputType = InputType.TYPE_CLASS_PHONE
        binding.ipakInputText.addTextChangedListener(listener)
        // setPhoneParam replaces this hint when the parameter carries a non-empty mask.
        binding.ipakInputText.hint = "XXX-XX-XX"
    }

    fun setOperatorCodes(operatorCodes: List<IpakOption>) {
        binding.ipakSpinnerOperatorCode.setData(operatorCodes)
    }

    fun onContactPicked(data: Intent?) {
        // The double-bang throws if the intent or its data URI is null, so only a successful pick
        // result should be passed in.
        val uri = data?.data!!
        val phones = getPhonesFromContactId(getContactIdFromUri(uri))

        // No phones shows a toast, exactly one is applied directly, and several open a chooser
        // dialog.
        when {
            phones.isEmpty() -> {
                (context as Activity).showToast(R.string.contact_does_not_contain_phone_number)
            }
            phones.size == 1 -> {
                onNumberPick(phones[0])
            }
            else -> {
                showPhonesDialog(phones)
            }
        }
    }

    fun initContactPicker() {
        if (!mInputShowContactPicker) return


        binding.ipakInputAction.visibility = VISIBLE
        binding.ipakInputAction.setImageResource(R.drawable.ic_contact)
        binding.ipakInputAction.setOnClickListener {
            // If no FragmentActivity is found from the context, the click does nothing.
            permissionChecker.checkContactsPermission(context.getFragmentActivity() ?: return@setOnClickListener,
                object : MyPermissionListener {
                    override fun onAllow() {
                        val contactIntent = Intent(Intent.ACTION_PICK)
                        contactIntent.type = "vnd.android.cursor.dir/contact"
                        // The result comes back to the activity's onActivityResult with request
                        // code REQUEST_CODE_PICK_CONTACT.
                        context.getActivity()?.startActivityForResult(contactIntent, Constants.REQUEST_CODE_PICK_CONTACT)
                    }

                    override fun onDeny() {
                        context.getActivity()?.showToast(resUtil.getString(R.string.you_denied_permission))
                    }
                })
        }
    }

    private fun getContactIdFromUri(contactUri: Uri): Long {
        // Stays -1 when the cursor has no rows, and the phone query for -1 then finds nothing.
        var id = -1L

        // The double-bang throws when no activity is reachable from the context or the query
        // returns null.
        context.getActivity()?.contentResolver?.query(contactUri, arrayOf(ContactsContract.Contacts._ID), null, null, null)!!.apply {
            if (moveToFirst()) {
                id = getLong(0)
            }
            close()
        }

        return id
    }

    private fun getPhonesFromContactId(contactId: Long): List<String> {
        val phones = ArrayList<String>()

        context.getActivity()?.contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(contactId.toString()),
            null
        )!!.apply {
            while (moveToNext()) {
                // The template turns a null NUMBER column into the text "null" rather than
                // skipping the row.
                phones.add("${getString(0)}")
            }
            close()
        }

        return phones
    }

    private fun showPhonesDialog(phones: List<String>) {
        val phones = phones.toTypedArray()
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.choose_phone_number)
        builder.setItems(phones) { dialog, position ->
            onNumberPick(phones[position])
        }
        builder.show()
    }

    private fun onNumberPick(fullNumber: String) {
        // Only spaces are removed, so dashes, brackets or a plus sign stay and count toward the
        // lengths below.
        val phoneOnlyNumbers = fullNumber.replace(" ", "")

        if (phoneOnlyNumbers.length >= 9) {
            // The operator code is the two characters just before the last seven: "+998 90 123 45
            // 67" becomes "+998901234567" (length 13), giving substring(4, 6) = "90".
            val operatorCode = phoneOnlyNumbers.substring(phoneOnlyNumbers.length - 9, phoneOnlyNumbers.length - 7)
            if (!mInputOperatorCodeAsInput) {
                // In spinner mode, a code that matches no option title shows a toast and returns
                // before the local number is filled.
                if (binding.ipakSpinnerOperatorCode.getData().count { it.title == operatorCode } == 0) {
                    context.getActivity()?.showToast(resUtil.getString(R.string.invalid_operator_code))
                    return
                }
                // The same list is set again only to move the selection to the matching option.
                binding.ipakSpinnerOperatorCode.setData(binding.ipakSpinnerOperatorCode.getData(), selectedPosition = binding.ipakSpinnerOperatorCode.getData().indexOfFirst { it.title == operatorCode })

            } else {
                binding.ipakInputOperatorCode.setText(operatorCode)
            }
        }

        // A number of seven or eight characters fills only the local part and leaves the operator
        // code as it was; "+998901234567" gives "1234567".
        if (phoneOnlyNumbers.length >= 7) {
            val phoneNumber = phoneOnlyNumbers.substring(phoneOnlyNumbers.length - 7)
            binding.ipakInputText.setText(phoneNumber)
        }
    }

    // Falls back to "998" when no country code is entered
    private fun getCountryCode(): String {
        return if (binding.ipakInputCountryCode.text.toString().isNotEmpty()) binding.ipakInputCountryCode.text.toString()
        else "998"
    }

    /**
     * Returns null only in spinner mode when nothing is selected; getText and validate handle that
     * null themselves.
     */
    private fun getOperatorCode(): String? {
        return if (mInputOperatorCodeAsInput && binding.ipakInputOperatorCode != null) {
            binding.ipakInputOperatorCode.text.toString()
        } else if (binding.ipakSpinnerOperatorCode != null) {
            binding.ipakSpinnerOperatorCode.getSelectedItem()?.title
        } else {
            ""
        }
    }

    private fun getPhoneNumber(): String {
        // Removes the mask's dashes, so "123-45-67" becomes "1234567".
        return binding.ipakInputText.text.toString().replace("-", "")
    }

    override fun getText(): String {
        // For example "998" + "90" + "1234567" gives "998901234567"; a null operator code adds
        // nothing.
        return getCountryCode() + (getOperatorCode() ?: "") + getPhoneNumber()
    }

    override fun validate(showError: Boolean): Boolean {
        val prefixParam = mPrefixParam
        val phoneParam = mPhoneParam

        var isValid = true

        // Runs only when mandatory is "1"; minLength and length must then be present, or the
        // double-bangs below throw.
        if (prefixParam != null && prefixParam.mandatory == "1") {
            val operatorCode = getOperatorCode()
            if (operatorCode != null) {
                if (operatorCode.length < prefixParam.minLength?.toInt()!!) {
                    // Each failing check calls setState, so a later failure replaces the message
                    // of an earlier one.
                    setState(State.ERROR, "${resUtil.getString(R.string.minimum_length)} ${prefixParam.minLength?.toInt()}", showError)
                    isValid = false
                }

                if (operatorCode.length > prefixParam.length?.toInt()!!) {
                    setState(State.ERROR, "${resUtil.getString(R.string.maximum_length)} ${prefixParam.length?.toInt()}", showError)
                    isValid = false
                }
            }
        }

        if (phoneParam != null) {
            // The local-number checks are gated by the prefix parameter's mandatory flag, not the
            // phone parameter's own.
            if (prefixParam?.mandatory == "1") {
                if (getPhoneNumber().length < phoneParam.minLength?.toInt()!!) {
                    setState(State.ERROR, "${resUtil.getString(R.string.minimum_length)} ${phoneParam.minLength?.toInt()}", showError)
                    isValid = false
                }

                if (getPhoneNumber().length > phoneParam.length?.toInt()!!) {
                    setState(State.ERROR, "${resUtil.getString(R.string.maximum_length)} ${phoneParam.length?.toInt()}", showError)
                    // An over-long local number returns at once, skipping any remaining result,
                    // whereas the other failures only clear isValid.
                    return false
                }
            }
        }

        return isValid
    }

    fun setPrefixParameter(prefixParam: SupplierParameterModel, defaultValue: String?) {
        mPrefixParam = prefixParam
        // Each value becomes an option titled by its display text, which onNumberPick later
        // compares with the digits taken from a contact; a null values list or display throws.
        setOperatorCodes(prefixParam.values?.map { IpakOption(it?.display!!, it?.value) }!!)
        // indexOfFirst yields -1 when no value equals defaultValue, and null when values itself is
        // null.
        binding.ipakSpinnerOperatorCode.setSelectedPosition(prefixParam.values?.indexOfFirst { it?.value == defaultValue })
    }

    fun setPhoneParam(phoneParam: SupplierParameterModel?, defaultValue: String?) {
        mPhoneParam = phoneParam
        setLabel(phoneParam?.title ?: "")
        // setText passes through the masked listener, which formats the default into the
        // "[000]-[00]-[00]" pattern.
        defaultValue?.let { binding.ipakInputText.setText(defaultValue) }

        phoneParam?.let { param ->
            param.mask?.apply {
                if (length > 0) {
                    binding.ipakInputText.hint = this
                }
            }
        }
    }
}
