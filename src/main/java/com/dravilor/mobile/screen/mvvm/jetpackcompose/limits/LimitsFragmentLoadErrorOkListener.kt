/*
 * Dialog click listener that leaves the limits screen through navigation.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import androidx.navigation.fragment.findNavController

import com.dravilor.mobile.view.dialog.DialogClickListener

internal class LimitsFragmentLoadErrorOkListener(private val fragment: LimitsFragment) : DialogClickListener {
    override fun onClick(result: Any) {
        // The click result is ignored; one popBackStack returns to the previous destination.
        fragment.findNavController().popBackStack()
    }

}
