/*
 * Bottom sheet that lists the given cards under a title and reports the one tapped. Its
 * constructor values feed an AvailableItemsAdapter once the view exists. The defaults are an empty
 * list, an empty title and a callback that does nothing.
 */
package com.dravilor.mobile.screen.card.add.bottomdialog

import android.os.Bundle
import android.view.View
import com.dravilor.app.databinding.BottomSheetDialogSourcesBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.card.add.model.availablecards.AvailableCardDataItem
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

class SourcesBottomSheetDialog(val dataList: List<AvailableCardDataItem> = listOf(),val titleDialog:String = "",val callBack: (AvailableCardDataItem) -> Unit = {}) :
  BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its caller's data and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getLayoutResource(): Int {
        return R.layout.bottom_sheet_dialog_sources

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(BottomSheetDialogSourcesBinding.bind(view)) {
            // The callback goes to the adapter unchanged, so the sheet stays open after a tap
            // unless the caller closes it.
            val adapter = AvailableItemsAdapter(dataList,callBack)
            recyclerView.adapter = adapter
            titleText.text =titleDialog

        }
    }


}
