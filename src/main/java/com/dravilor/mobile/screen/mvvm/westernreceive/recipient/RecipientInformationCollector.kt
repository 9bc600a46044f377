/*
 * Fills the recipient form from an emitted recipient item: the three name fields, the third-name
 * checkbox and whether the third-name input is editable.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import com.dravilor.app.databinding.WesternUnionRecipientFragmentBinding
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.RecipientInformationItem
import kotlinx.coroutines.flow.FlowCollector

class RecipientInformationCollector(
    val binding: WesternUnionRecipientFragmentBinding
) : FlowCollector<RecipientInformationItem?> {
    override suspend fun emit(item: RecipientInformationItem?) {

        binding.secondNameInput.setText(
            item?.secondName
        )
        binding.firstNameInput.setText(
            item?.firstName
        )
        binding.thirdNameInput.setText(
            item?.thirdName
        )

        // A null item or a null flag unchecks the box, and the input is then enabled exactly when
        // the box ends up unchecked.
        binding.thirdNameCheckbox.isChecked = item?.isThirdNameActive ?: false
        binding.thirdNameInput.setInputEnable(isEnabled = !binding.thirdNameCheckbox.isChecked)
    }
}
