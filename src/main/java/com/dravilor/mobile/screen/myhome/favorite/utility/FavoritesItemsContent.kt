/*
 * Fills a lazy list with favorite account payment rows only when the favorites state is Loaded;
 * any other state adds no rows. Each row reports selection changes to the view model by account
 * id, which lets the view model track the chosen accounts. Row clicks do nothing.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

import androidx.compose.foundation.lazy.LazyListScope
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItem
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItemParams
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentSelectable
import com.dravilor.mobile.screen.myhome.favorite.utility.viewState.FavoritesListUiState

class FavoritesItemsContent(
    private val favorites: FavoritesListUiState,
    private val viewModel: UtilityViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val item = listScope
        when (val favorites = favorites) {
            is FavoritesListUiState.Loaded -> {
                // The null key makes rows keyed by position, and the content type lambda gives
                // null for every row; each index selects data[it].
                item.items(favorites.data.size, null, { null }, {
                    AccountPaymentItem(
                        params = favorites.data[it],
                        onClick = { },
                        selectable = object : AccountPaymentSelectable {
                            override fun onSelect(isAdded: Boolean, model: AccountPaymentItemParams) {
                                viewModel.addAccountId(model.id, added = isAdded)
                            }
                        }
                    )
                })
            }
            else -> Unit
        }
    }


}
