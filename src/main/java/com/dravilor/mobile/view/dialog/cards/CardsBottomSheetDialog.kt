/*
 * Shows a bottom sheet that lists the user's cards as mini cards and reports the card the user
 * taps through a callback. The constructor's filters and source lists go to the view model in a
 * single getCards call when the view is created. The view model's loadedSourceState flow then
 * drives the list. A non-empty result fills the mini card adapter. An empty result shows a
 * placeholder and swaps in an action list that opens the add card or card products screens.
 */
package com.dravilor.mobile.view.dialog.cards

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravilor.app.databinding.CardsBottomSheetDialogLayoutBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.mvvm.cards.adapter.minicard.IpakMiniCardsAdapter
import com.dravilor.mobile.screen.mvvm.cards.dialog.AddCardOptions
import com.dravilor.mobile.screen.mvvm.cards.dialog.adapter.CardsBottomSheetDialogAdapter
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardActionTypes
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardActionsItem
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Filter flags and source lists are passed unchanged to the view model. cardSelectCallback
 * defaults to a no-op, so a sheet built without one ignores taps.
 */
class CardsBottomSheetDialog(
    val filterExpire: Boolean = false,
    val filterValidity: Boolean = false,
    val cardSelectCallback: ((IpakMiniCardParams) -> Unit) = {},
    val cards: List<UserCardVendor> = listOf(),
    val wallets: List<String> = listOf(),
    val accounts: List<String> = listOf(),
    val title: String? = null,
    val sourceIdsToHide: List<Long> = listOf(),
    val isShowOverdue: Boolean = false,
) : BaseBottomSheetDialog() {

    // Filled by the injection in the init block. It must be set before the viewModel delegate is
    // first read.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val binding: CardsBottomSheetDialogLayoutBinding by viewBinding { i ->
        CardsBottomSheetDialogLayoutBinding.bind(i.requireView())
    }
    // Lazy delegate. The factory is first read when onViewCreated calls getCards, after injection
    // has run.
    private val viewModel: CardsBottomDialogViewModel by viewModels { viewModelFactory }
    private val mAdapter = IpakMiniCardsAdapter()


    // Injection runs at construction, ahead of every lifecycle callback, so viewModelFactory is
    // already set when the view is created.
    init {
        Injector.appComponent.inject(this)
    }

    override fun getLayoutResource() = R.layout.cards_bottom_sheet_dialog_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its caller's data and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // A null or empty title keeps whatever text the layout gives titleText.
            if (!title.isNullOrEmpty()) {
                titleText.text = title
            }

            recyclerview.adapter = mAdapter
            recyclerview.setHasFixedSize(true)

            closeButton.setOnClickListener { dismiss() }

            // Starts the load. The results arrive later through loadedSourceState, not as a return
            // value.
            viewModel.getCards(
                filterValidity, filterExpire, cards, wallets, accounts, sourceIdsToHide, isShowOverdue
            )

            recyclerview.setHasFixedSize(true)

            // Only the id is used. If the view model finds no parameters for it, the tap is
            // ignored. This listener does not dismiss the sheet.
            mAdapter.setCardClickListener { id, _, _ ->
                val card = viewModel.getParamsById(id)

                if (card != null) {
                    cardSelectCallback.invoke(card)
                }
            }

            closeButton.setOnClickListener {
                dismiss()
            }

            lifecycleScope.launch {
                // Collection runs only while the fragment is at least STARTED. It is cancelled
                // below that state and restarts on return.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.loadedSourceState.collect {
                        // An empty list means no card survived the filters, so the placeholder
                        // actions are shown instead.
                        if (it.isEmpty()) {
                            showEmptyViews()
                        } else {
                            binding.emptyViewContainer.gone()
                            // Reattaches the mini card adapter, because an earlier empty result
                            // may have replaced it with the action adapter.
                            binding.recyclerview.adapter = mAdapter
                            mAdapter.updateList(it)
                        }
                    }
                }
            }
        }
    }


    private fun showEmptyViews() {
        binding.apply {
            emptyViewContainer.visible()
            // Replaces the list's adapter rather than adding a second list, so the same
            // RecyclerView shows either cards or actions.
            recyclerview.adapter = CardsBottomSheetDialogAdapter(
                listOf(
                    CardActionsItem(
                        CardActionTypes.SECONDARY,
                        R.string.add_card,
                        R.drawable.ic_add_new_card,
                        actionType = AddCardOptions.CARD_ACTION_ADD.ordinal
                    ),
                    CardActionsItem(
                        CardActionTypes.SECONDARY,
                        R.string.order_card,
                        R.drawable.ic_order_card,
                        actionType = AddCardOptions.CARD_ACTION_ORDER.ordinal
                    ),
                    CardActionsItem(
                        CardActionTypes.SECONDARY,
                        R.string.open_visa_virtual,
                        R.drawable.ic_open_virtual_card,
                        actionType = AddCardOptions.CARD_ACTION_OPEN_VIRTUAL.ordinal
                    ),
                ),
            ) {
                // The callback receives the actionType set above, which is an enum ordinal.
                // values()[it] maps it back, and any integer outside the enum's range would throw.
                when (AddCardOptions.values()[it]) {
                    AddCardOptions.CARD_ACTION_ADD -> {
                        // activity is null once the fragment is detached, and then the tap does
                        // nothing.
                        this@CardsBottomSheetDialog.activity?.let { activity ->
                            val intent = Intent(activity, AddCardsActivity::class.java)
                            intent.setArguments()
                            activity.startActivity(intent)
                        }
                    }
                    AddCardOptions.CARD_ACTION_ORDER -> {
                        this@CardsBottomSheetDialog.activity?.let { activity ->
                            val intent = Intent(activity, CardProductsActivity::class.java)
                            intent.setArguments()
                            activity.startActivity(intent)
                        }
                    }
                    AddCardOptions.CARD_ACTION_OPEN_VIRTUAL -> {
                        this@CardsBottomSheetDialog.activity?.let { activity ->
                            val intent = Intent(activity, CardProductsActivity::class.java)
                            intent.setArguments()
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog. Any other dialog type would
        // throw ClassCastException here.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The white navigation bar is applied only on API 27 (O_MR1) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setWhiteNavigationBar(this)
            }
            // Sizing waits for the show event, when the dialog's views exist. The sheet is forced
            // to full height while its content wraps.
            setOnShowListener { alertDialog ->
                setFullHeightBehaviour(alertDialog, true, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
