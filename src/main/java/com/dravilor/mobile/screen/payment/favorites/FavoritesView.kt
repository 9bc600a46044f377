/*
 * Contract for a favorites list screen: the list, search input visibility, a removal notice and
 * delete-dialog button progress, on top of BaseView.
 */
package com.dravilor.mobile.screen.payment.favorites

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel

interface FavoritesView : BaseView {
    fun showFavorites(favorites: List<FavoriteDataModel>)
    fun showSearchInput(show: Boolean)
    fun removedItem(removedItemId: String)
    fun setDeleteFavoriteDialogPositiveButtonInProgress(inProgress: Boolean)
}
