/*
 * Shows caller-supplied rows under a title in a bottom sheet. Both arrive through the constructor,
 * not fragment arguments, so they last only as long as this instance does. Once the view exists,
 * onViewCreated binds the inflated layout, wires the close button to dismiss, and feeds the rows
 * to the list adapter.
 */
package com.dravilor.mobile.screen.payment.paymentcategories.bottomDialog

import android.os.Bundle
import android.view.View

import com.dravilor.app.databinding.IpakListBottomDialogLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.payment.paymentcategories.bottomDialog.adapter.IpakListItemAdapter
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

class IpakListBottomDialog(
    val list: List<IpakBottomDialogListParams> = listOf(),
    val title: String = ""
) : BaseBottomSheetDialog() {
    private lateinit var binding: IpakListBottomDialogLayoutBinding
    private lateinit var ipakListAdapter: IpakListItemAdapter

    override fun getLayoutResource(): Int = R.layout.ipak_list_bottom_dialog_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its caller's list and title, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ipakListAdapter = IpakListItemAdapter()
        binding = IpakListBottomDialogLayoutBinding.bind(view)
        binding.title.text = title
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Tapping a row runs only that row's own onClick; nothing here dismisses the sheet after a
        // pick, so an onClick that should close it must do so itself.
        ipakListAdapter.submitList(list)
        binding.listRv.adapter = ipakListAdapter
    }
}
