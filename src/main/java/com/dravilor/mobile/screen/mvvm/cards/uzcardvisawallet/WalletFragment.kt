/*
 * A cards screen that reuses its parent's card-list machinery but restricts both the main card
 * list and the mini-card list to wallet or Atto cards. On view creation it binds the layout, wires
 * pull-to-refresh to the shared view model and sets up the recycler with inherited listeners. It
 * then starts collectors that filter each emitted list before passing it to the parent's display
 * methods.
 */
package com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravilor.app.databinding.FragmentUzcardBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsFragment
import kotlinx.coroutines.launch

class WalletFragment : AllCardsFragment() {

    companion object {
        fun newInstance() = WalletFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here, before the refresh and recycler setup below read bindingBase.
        _bindingBase = FragmentUzcardBinding.bind(view)
        bindingBase.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.in_done))
        bindingBase.swipeRefreshLayout.setOnRefreshListener {
            cardsMainViewModel.refreshCards()
            // The spinner is hidden straight after the refresh request, without waiting for new
            // data.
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


    // Shows only wallet and Atto cards; loading placeholders are kept.
    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run while the view is at least CREATED, so updates still arrive when
            // it is stopped. They are cancelled on destroy.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each flow gets its own child coroutine because collect suspends indefinitely, so
                // a single coroutine would never reach the second collector.
                launch {
                    cardsMainViewModel.allSourcesList.collect {
                        // The when expression must cover every UserCardState subtype, so a new
                        // subtype needs a branch here.
                        showCardList(it.filter { cardItem ->
                            when(cardItem){
                                is UserCardState.Loaded ->{
                                    cardItem.data.isWallet || cardItem.data.isAtto
                                }
                                is UserCardState.Loading ->{
                                    true
                                }

                            }
                        })
                    }
                }
                launch {
                    cardsMainViewModel.sourceListForMiniCards.collect {
                        // The same filter is applied separately to the mini-card source.
                        showMiniCardsList(it.filter { cardItem ->
                            when(cardItem){
                                is UserCardState.Loaded ->{
                                    cardItem.data.isWallet || cardItem.data.isAtto
                                }
                                is UserCardState.Loading ->{
                                    true
                                }

                            }
                        })
                    }
                }
            }
        }
    }

}
