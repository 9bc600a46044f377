/*
 * Loads a card's record from the database on the view model's coroutine scope, turns it into a
 * list of action menu items, and publishes that list together with the card ID. Nothing is emitted
 * until setItemId has been called and the first load has finished. The public flow drops the
 * initial null, so collectors only ever receive complete pairs.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.screen.mvvm.cards.dialog.helper.toActionsMenuList
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardActionsItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class CardOptionsBottomDialogViewModel @Inject constructor(
    private val findSourceFromDBUseCase: FindSourceFromDBUseCase
) : ViewModel() {

    // ID of the card whose actions are shown
    private var itemId: Long? = null

    private val _cardActionsListState =
        MutableStateFlow<Pair<Long, List<CardActionsItem>>?>(null)
    /**
     * Collectors get the latest (id, actions) pair, and new collectors get it straight away
     * because it comes from a StateFlow.
     */
    val cardActionsListState: Flow<Pair<Long, List<CardActionsItem>>> =
        _cardActionsListState.asStateFlow().filterNotNull()

    /**
     * Each call launches its own load, and whichever load finishes last sets the state.
     */
    fun setItemId(id: Long) {
        itemId = id
        findSource()
    }

    private fun findSource() {
        viewModelScope.launch {
            itemId?.let { id ->
                val item = findSourceFromDBUseCase.invoke(id)
                val actions = item.toActionsMenuList()
                // The ID goes out with the actions so a collector can tell which card the list
                // belongs to.
                _cardActionsListState.value = Pair(id, actions)
            }
        }
    }

}
