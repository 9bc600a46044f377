/*
 * Binds the mobile payment widget: a masked phone field, a loader, a clear button and a shortcut
 * that fills in the user's own number. onBind wires every listener and installs a fresh mask
 * listener after detaching the one kept in textListener. changeItem only pushes a new number and
 * loading state into an already bound row. Each text change reports the unmasked digits through
 * phoneNumberEntered.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.viewHolders.mobilePayment

import android.text.InputType
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dravilor.app.databinding.ListitemMobilePaymentLayoutBinding
import com.dravilor.mobile.screen.homewidgets.homeNew.state.MobilePaymentWidgetModel
import com.redmadrobot.inputmask.MaskedTextChangedListener

class WidgetMobilePaymentViewHolder(
    private val binding: ListitemMobilePaymentLayoutBinding,
    private val phoneNumberEnterFocused: () -> Unit,
    private val phoneInputClick: () -> Unit,
    private val phoneNumberEntered: (phoneNumber: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the mask listener attached by the last onBind so a rebind can detach it; otherwise a
     * recycled row would stack listeners and report each change more than once.
     */
    private var textListener: MaskedTextChangedListener? = null


    fun onBind(data: MobilePaymentWidgetModel) {

        binding.phoneInputFild.setOnFocusChangeListener { _, hasFocus ->
            binding.container.isSelected = hasFocus
            phoneNumberEnterFocused.invoke()
        }
        binding.loader.isVisible = data.isLoading
        binding.phoneInputFild.isEnabled = !data.isLoading

        binding.phoneInputFild.setOnClickListener {
            phoneNumberEnterFocused.invoke()
        }

        binding.phoneInput.setOnClickListener {
            phoneInputClick.invoke()
        }

        // Groups of two, three, two and two digits separated by spaces; 901234567 is shown as 90
        // 123 45 67, while the listener receives 901234567 as extractedValue.
        val formatMask = "[00] [000] [00] [00]"

        val listener = MaskedTextChangedListener(
            formatMask,
            binding.phoneInputFild,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean, extractedValue: String, formattedValue: String
                ) {

                    phoneNumberEntered.invoke(extractedValue)
                    // The field's enabled state mirrors the current loading flag.
                    this@WidgetMobilePaymentViewHolder.binding.clearText.isVisible =
                        extractedValue.isNotBlank() && this@WidgetMobilePaymentViewHolder.binding.phoneInputFild.isEnabled
                    this@WidgetMobilePaymentViewHolder.binding.myContact.isVisible =
                        extractedValue.isEmpty()
                }
            })


        binding.phoneInputFild.inputType = InputType.TYPE_CLASS_PHONE

        binding.clearText.setOnClickListener {
            binding.phoneInputFild.setText("")
        }
        binding.myContact.setOnClickListener {
            binding.phoneInputFild.setText(data.myNumber)
        }
        textListener?.let { binding.phoneInputFild.removeTextChangedListener(it) }
        textListener = listener
        binding.phoneInputFild.addTextChangedListener(listener)
        // Runs after the listener is attached, so setting the stored number also fires
        // onTextChanged and reports it back through phoneNumberEntered.
        binding.phoneInputFild.setText(data.number)


    }

    fun changeItem(data: MobilePaymentWidgetModel) {
        // Fires the existing mask listener, which reports the number and recomputes the clear and
        // contact buttons.
        binding.phoneInputFild.setText(data.number)
        binding.loader.isVisible = data.isLoading
        binding.phoneInputFild.isEnabled = !data.isLoading

        // Runs after setText because the listener just set clearText from the previous enabled
        // state; this reapplies it from the current one.
        binding.clearText.isVisible = !data.isLoading && data.number.isNotBlank()

    }
}
