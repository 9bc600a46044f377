/*
 * A card-list screen that reuses the shared all-cards layout but shows only local-currency cards
 * in both the main and the mini card lists. A card id can be passed through the fragment
 * arguments; it is read once when the view is created, used to pick the initial position in both
 * lists, and then removed from the arguments. Pull-to-refresh asks the shared cards view model to
 * reload.
 */
package com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravilor.app.databinding.FragmentUzcardBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.adapter.data
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsFragment
import kotlinx.coroutines.launch

class UzcardFragment : AllCardsFragment() {

    companion object {
        fun newInstance(selectedCard: Long?): UzcardFragment {
            val fragment = UzcardFragment()
            val cardBundle = Bundle()
            // With a null id the bundle stays empty, so the fragment later reads the -1 default.
            selectedCard?.let {
                cardBundle.putLong("uzcard", selectedCard)
            }
            fragment.arguments = cardBundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base binding must be set before any bindingBase access below.
        _bindingBase = FragmentUzcardBinding.bind(view)
        // A missing key yields -1, which normally matches no card id, so indexOfFirst returns -1.
        val card = arguments?.getLong("uzcard", -1L)
        bindingBase.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.in_done))
        bindingBase.swipeRefreshLayout.setOnRefreshListener {
            cardsMainViewModel.refreshCards()
            // The spinner is hidden right away rather than when the reload finishes.
            bindingBase.swipeRefreshLayout.isRefreshing = false
        }
        setUpCardsRecyclerView(
            cardClickListener,
            cardDragListener,
            miniCardDragListener,
            cardsMainViewModel.cardsDisplayMode
        )

        loadCollect(card)
        viewModel.handlePassedCard(card)
        // Removing the key means a later view recreation shows no preselected card, while the
        // collectors already started keep the captured id.
        arguments?.remove("uzcard")
    }

    // Shows only local-currency cards (loading placeholders are kept) and selects the passed card.
    private fun loadCollect(card: Long?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own coroutine because collect suspends indefinitely and would
                // block the second one.
                launch {
                    cardsMainViewModel.allSourcesList.collect {
                        var list = it
                        list =
                            list.filter { it is UserCardState.Loading || (it is UserCardState.Loaded && it.data.isLocalCurrency) }
                        // The index is taken from the filtered list, so it matches displayed
                        // positions: for [foreign A, local B id 5] and card 5, the result is [B]
                        // with index 0.
                        showCardList(list, list.indexOfFirst { it.data?.id == card })
                    }
                }
                launch {
                    cardsMainViewModel.sourceListForMiniCards.collect {
                        var list = it
                        list =
                            list.filter { it is UserCardState.Loading || (it is UserCardState.Loaded && it.data.isLocalCurrency) }
                        showMiniCardsList(list, list.indexOfFirst { it.data?.id == card })
                    }
                }
            }
        }
    }
}
