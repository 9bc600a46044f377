/*
 * Shows the full card list and the mini-card list on top of the shared cards screen, with
 * swipe-to-refresh that asks the view model to reload the cards. Once the view exists, it binds
 * the layout, sets up the recycler with the click and drag listeners and the display mode, and
 * then collects two view-model flows while the view lifecycle is at least CREATED.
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
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AllFragment : AllCardsFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stores the binding in the field behind bindingBase, so it must run before the lines
        // below read bindingBase.
        _bindingBase = FragmentUzcardBinding.bind(view)
        bindingBase.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.in_done))
        bindingBase.swipeRefreshLayout.setOnRefreshListener {
            cardsMainViewModel.refreshCards()
            // The spinner is hidden right away rather than when the refresh finishes.
            bindingBase.swipeRefreshLayout.isRefreshing = false
        }
        setUpCardsRecyclerView(
            cardClickListener,
            cardDragListener,
            miniCardDragListener,
            cardsMainViewModel.cardsDisplayMode
        )
        loadCollect()
    }

    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view is destroyed and restarts for a new view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // combine emits again when either flow emits, once both have a value; for
                    // example, scrollToTop true gives the pair (cards, 0).
                    cardsMainViewModel.allSourcesList.combine(
                        cardsMainViewModel.scrollToTopState
                    ) { cards, scrollToTop ->
                        // 0 scrolls the list to the top, -1 keeps the current position
                        cards to if (scrollToTop) 0 else -1
                    }.collect { (cards, scrollToTop) ->
                        showCardList(
                            cards,
                            scrollToTop
                        )
                    }
                }
                // A separate child coroutine, so this collection runs alongside the card-list
                // collection and is not blocked by it.
                launch {
                    cardsMainViewModel.sourceListForMiniCards.collect {
                        showMiniCardsList(it)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): AllFragment = AllFragment()
    }
}
