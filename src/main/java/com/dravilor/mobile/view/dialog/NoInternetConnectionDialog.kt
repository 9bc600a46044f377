/*
 * Bottom sheet that shows a no-connection layout with the title given to its constructor and a
 * close button that dismisses it.
 */
package com.dravilor.mobile.view.dialog

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.NoConnectionLayoutItemBinding
import com.dravilor.mobile.R

class NoInternetConnectionDialog(val title: String = "") : BaseBottomSheetDialog() {
    /**
     * The binding is valid only while the sheet's view exists, so it is read from onViewCreated
     * on.
     */
    private val binding: NoConnectionLayoutItemBinding by viewBinding(NoConnectionLayoutItemBinding::bind)

    override fun getLayoutResource() = R.layout.no_connection_layout_item

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its caller's title, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The qualifier is needed because inside binding.apply, title means the layout's text
            // view, not this sheet's title property.
            title.text = this@NoInternetConnectionDialog.title
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
