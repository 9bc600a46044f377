/*
 * Shows a bottom sheet listing actions for one card item and reports the tapped position through a
 * callback. newInstance puts the item id in the arguments and the callback in a companion field
 * shared by every instance, plus a per-instance copy. After injection in onCreate, onViewCreated
 * starts collecting the view model's action-list state and then passes it the item id. Each
 * emission rebuilds the list adapter, and a tap forwards the position and the pair's first value
 * to the callback, clears it and dismisses the sheet.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravilor.app.databinding.BottomSheetDialogCardsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.cards.dialog.adapter.CardsBottomSheetDialogAdapter
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val ITEM_ID_ARG = "item_id_arg"

class CardOptionsBottomDialog : BaseBottomSheetDialog() {

    companion object {
        private var onOptionClick: CardOptionsCallback? = null

        fun newInstance(itemId: Long, callback: CardOptionsCallback) =
            CardOptionsBottomDialog().apply {

                onOptionClick = callback
                ownCallback = callback

                arguments = Bundle().apply {
                    putLong(ITEM_ID_ARG, itemId)
                }
            }
    }

    /**
     * Remembers which callback this instance installed, so onDestroy can tell whether the shared
     * field still belongs to it.
     */
    private var ownCallback: CardOptionsCallback? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(BottomSheetDialogCardsBinding::bind)

    override fun getLayoutResource(): Int = R.layout.bottom_sheet_dialog_cards

    private val viewModel by viewModels<CardOptionsBottomDialogViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read in onViewCreated, since the lazy factory lambda
        // uses viewModelFactory.
        Injector.getAppComponent().inject(this)
    }

    override fun onDestroy() {
        // Clears the shared callback only if it is still this instance's, leaving one set by a
        // newer dialog in place.
        if (onOptionClick === ownCallback) onOptionClick = null
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forces the sheet fully expanded when shown instead of the default collapsed peek height.
        dialog.setOnShowListener {
            (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
                BottomSheetBehavior.from<View>(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCollect()
        // Bundle.getLong yields 0 when the key is absent, so setItemId is called even without an
        // id.
        arguments?.getLong(ITEM_ID_ARG)?.let {
            viewModel.setItemId(it)
        }
    }

    private fun startCollect() {
        lifecycleScope.launch {
            // Collection stops when the dialog drops below STARTED and restarts when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cardActionsListState.collect {
                    binding.recyclerView.adapter = CardsBottomSheetDialogAdapter(it.second) { pos ->
                        onOptionClick?.onCardOptionsClick(pos, it.first)
                        // Nulling the shared callback makes any further tap before dismissal a
                        // no-op.
                        onOptionClick = null
                        dismiss()
                    }
                    binding.recyclerView.setHasFixedSize(true)
                }
            }
        }
    }

}
