/*
 * Applies each emitted recipient to the fragment: it stores the recipient in the main view model,
 * fills the phone input, and, when a first name is present, shows locked name fields and hides the
 * info layout. It then picks the next-button state, which is NEXT only when phone, country, bank,
 * first name, flag and currency are all set, and CALCULATE otherwise. A null value is still passed
 * to the view model and the phone input, but nothing else is touched.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.getRawValue
import com.dravilor.mobile.screen.home.constants.STATE
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.FlowCollector

internal class VisaAliasRecipientInfoFragmentRecipientCollector(
    private val fragment: VisaAliasRecipientInfoFragment
) : FlowCollector<VisaDirectRecipientInfoItem?> {
    override suspend fun emit(value: VisaDirectRecipientInfoItem?) {
        fragment.vdMainViewModel.setRecipientDetails(value)
        fragment.binding.phoneInput.setPhoneWithCode(
            null,
            value?.phoneNumber?.getRawValue()
        )
        value?.let { recipient ->
            if (recipient.country != null && recipient.bankName != null) {
                // Country "X" and bank "Y" give the bottom text "X, Y"; if either is null, the
                // bottom text is left as it was.
                val bottomText = "${recipient.country}, ${recipient.bankName}"
                fragment.binding.phoneInput.setBottomText(bottomText)
            }

            recipient.firstName?.let {
                fragment.binding.receiverNameInput.setText(recipient.firstName)
                fragment.binding.receiverNameInput.setInputEnable(false)
                fragment.binding.receiverNameInput.visible()
                fragment.binding.receiverSurNameInput.visible()

                // Skips setText when the field already holds the recipient's surname.
                if (fragment.binding.receiverSurNameInput.text != recipient.lastName) {
                    fragment.binding.receiverSurNameInput.setText(recipient.lastName ?: "")
                }

                fragment.binding.receiverInfoLayout.gone()
                fragment.binding.receiverSurNameInput.setTextChangedListener(
                    fragment.surnameTextWatcher,
                    fragment.lifecycleScope
                )
                fragment.binding.receiverSurNameInput.setFilterWithRegex("^[-a-zA-Z ']$")
                // A null lastName counts as not empty here, so the button is enabled; only an
                // empty string disables it.
                if (recipient.lastName?.isEmpty() == true) {
                    fragment.binding.checkNumberButton.disable()
                } else {
                    fragment.binding.checkNumberButton.enable()
                }
            }
            recipient.flag?.let {
                fragment.binding.phoneInput.setFlag(it)
            }
            if (
                recipient.phoneNumber != null && recipient.country != null &&
                recipient.bankName != null && recipient.firstName != null &&
                recipient.flag != null && recipient.currency != null
            ) {
                fragment.viewModel.setNextButtonState(STATE.NEXT)
                // Reads recipientDetails from the main view model, not value. When the recipient
                // is non-domestic with a non-empty surname, the button is enabled; otherwise the
                // enabled state set above is kept.
                if (fragment.vdMainViewModel.recipientDetails?.isDomestic != true &&
                    fragment.vdMainViewModel.recipientDetails?.lastName?.isNotEmpty() == true
                )
                    fragment.binding.checkNumberButton.enable()
            } else {
                fragment.viewModel.setNextButtonState(STATE.CALCULATE)
            }
        }
    }
}
