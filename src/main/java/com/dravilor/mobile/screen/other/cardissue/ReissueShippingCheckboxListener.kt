/*
 * Toggles between delivery and branch pickup on the card form when the shipping box changes,
 * whether a person or code changed it.
 */
package com.dravilor.mobile.screen.other.cardissue

import android.view.View
import com.dravilor.app.databinding.FragmentCardIssueBinding
import com.dravilor.mobile.view.IpakCheckbox

class ReissueShippingCheckboxListener(
    private val binding: FragmentCardIssueBinding,
    private val fragment: CardIssueFragment
) : IpakCheckbox.IpakCheckboxListener {
    override fun onCheckChanged(view: IpakCheckbox, checked: Boolean, byHuman: Boolean) {

        if (checked) {
            binding.inputAddress.visibility = View.VISIBLE
            binding.inputAdditionalPhone.visibility = View.VISIBLE
            binding.branchesSpinner.visibility = View.GONE
            binding.inputAddress.setText("")
            // Cleared together with the field so a stale address cannot outlive its text.
            fragment.selectedAddress = null
        } else {
            binding.inputAddress.visibility = View.GONE
            binding.inputAdditionalPhone.visibility = View.GONE
            // A reissue keeps the branch list hidden, so unchecking leaves no pickup choice shown.
            if (!fragment.isReissueCard) {
                fragment.showBranches()
                binding.branchesSpinner.visibility = View.VISIBLE
            }
        }
    }
}
