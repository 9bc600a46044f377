/*
 * Toggles between delivery and branch pickup on the new card form: checked shows the address and
 * extra phone fields, hides the branch list and clears the selected address; unchecked hides those
 * fields and shows the branches.
 */
package com.dravilor.mobile.screen.other.cardissue

import android.view.View
import com.dravilor.app.databinding.FragmentCardIssueBinding
import com.dravilor.mobile.view.IpakCheckbox

class ShippingCheckboxListener(
    private val binding: FragmentCardIssueBinding,
    private val fragment: CardIssueFragment
) : IpakCheckbox.IpakCheckboxListener {
    override fun onCheckChanged(view: IpakCheckbox, checked: Boolean, byHuman: Boolean) {
        if (checked) {
            binding.inputAddress.visibility = View.VISIBLE
            binding.inputAdditionalPhone.visibility = View.VISIBLE
            binding.branchesSpinner.visibility = View.GONE
            binding.inputAddress.setText("")
            fragment.selectedAddress = null
        } else {
            binding.inputAddress.visibility = View.GONE
            binding.inputAdditionalPhone.visibility = View.GONE
            // Called before the spinner becomes visible, on every uncheck.
            fragment.showBranches()
            binding.branchesSpinner.visibility = View.VISIBLE
        }
    }
}
