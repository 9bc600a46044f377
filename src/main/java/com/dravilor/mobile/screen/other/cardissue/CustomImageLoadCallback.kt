/*
 * Picasso callback for the custom card design image: both outcomes hide the progress indicator;
 * success enables and checks the custom design switch and shows its layout, while failure
 * re-enables the order button.
 */
package com.dravilor.mobile.screen.other.cardissue

import android.view.View
import com.dravilor.app.databinding.FragmentCardIssueBinding
import com.squareup.picasso.Callback

class CustomImageLoadCallback(private val binding: FragmentCardIssueBinding) :
    Callback {
    override fun onSuccess() {
        binding.imageProgress.visibility = View.GONE
        binding.switchCustomDesign.isEnabled = true
        binding.switchCustomDesign.isChecked = true
        binding.lyCustomDesign.visibility = View.VISIBLE
    }

    override fun onError(e: Exception?) {
        binding.imageProgress.visibility = View.GONE
        binding.orderButton.isEnabled = true
    }
}
