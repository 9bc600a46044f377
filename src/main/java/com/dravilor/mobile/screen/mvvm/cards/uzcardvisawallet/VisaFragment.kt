/*
 * Shows the inherited card screen limited to foreign-currency cards. newInstance stores an
 * optional card id in the arguments. onViewCreated binds the layout, wires pull-to-refresh to
 * cardsMainViewModel and sets up the card lists. loadCollect then collects the view model's two
 * card flows while the view is started, filters each and hands it to showCardList or
 * showMiniCardsList with the position of the passed card.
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
import com.dravilor.mobile.screen.mvvm.cards.adapter.getData
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsFragment
import kotlinx.coroutines.launch

class VisaFragment :
    AllCardsFragment() {

    companion object {
        private const val CARDS = "visa"

        fun newInstance(selectedCard: Long?): VisaFragment =
            VisaFragment().also {
                // The id is stored only when non-null, so a null selection leaves the key absent.
                it.arguments = Bundle().apply { selectedCard?.let { putLong(CARDS, it) } }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependency injection runs after the superclass setup and before any view is created.
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before bindingBase is read below.
        _bindingBase = FragmentUzcardBinding.bind(view)

        // Without the key this is -1, and with no arguments it is null; either way no card id
        // matches.
        val passedCard = arguments?.getLong(CARDS, -1)

        bindingBase.swipeRefreshLayout.setColorSchemeColors(
            resources.getColor(
                R.color.in_done
            )
        )
        bindingBase.swipeRefreshLayout.setOnRefreshListener {
            cardsMainViewModel.refreshCards()
            // The spinner is cleared straight away rather than when the refresh finishes.
            bindingBase.swipeRefreshLayout.isRefreshing = false
        }

        setUpCardsRecyclerView(
            cardClickListener, cardDragListener,
            miniCardDragListener, cardsMainViewModel.cardsDisplayMode
        )

        loadCollect(passedCard)
    }

    // Shows only foreign-currency cards (plus loading placeholders) and selects the passed card
    private fun loadCollect(passedCard: Long?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts from scratch on each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect never returns, so
                // sequential calls would block the second.
                launch {
                    cardsMainViewModel.allSourcesList.collect { list ->
                        val newList = list.filter { userCard ->
                            when (userCard) {
                                is UserCardState.Loading -> true
                                is UserCardState.Loaded -> userCard.data.isForeignCurrency
                            }
                        }
                        // For example, if the filtered list holds cards with ids 5 and 9 and
                        // passedCard is 9, index is 1; with no match it is -1.
                        val index = newList.indexOfFirst { it.getData()?.id == passedCard }

                        showCardList(newList, index)
                    }
                }
                launch {
                    cardsMainViewModel.sourceListForMiniCards.collect { list ->
                        val newList = list.filter { userCard ->
                            when (userCard) {
                                is UserCardState.Loading -> true
                                is UserCardState.Loaded -> userCard.data.isForeignCurrency
                            }
                        }
                        val index = newList.indexOfFirst { it.getData()?.id == passedCard }
                        showMiniCardsList(newList, index)

                    }
                }
            }
        }
    }
}
