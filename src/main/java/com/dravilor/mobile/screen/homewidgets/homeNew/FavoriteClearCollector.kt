/*
 * Reacts to a favorites-update flag. A false value is ignored. A true one lowers the stored flag
 * and reloads favorites when a favorite widget is present.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteClearCollector(
    private val viewModel: HomeWidgetViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value.not()) {
            return
        }
        viewModel.localDataSource.setUpdateFavorite(false)
        // loadFavorites runs once per FavoriteState entry, so two such entries reload twice. With
        // none, the flag is still lowered but nothing reloads.
        viewModel.myWidgetList.forEach { homeWidgetScreenState ->
            if (homeWidgetScreenState is HomeWidgetScreenState.FavoriteState) {
                viewModel.loadFavorites()
            }
        }
    }
}
