/*
 * Declares what a presenter can ask the add-or-edit-favorite screen to do. This covers filling the
 * form from an existing favorite, loading autopay sources into a spinner with progress states,
 * setting the autopay amount, saving, showing success and navigating back.
 */
package com.dravilor.mobile.screen.payment.addfavorite

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel

interface AddFavoriteView : BaseView {

    fun setFavoriteToEdit(favoriteDataItem: FavoriteDataModel)

    fun setAutopaySourceSpinnerInProgress(inProgress: Boolean)

    fun showAutopaySourceSpinnerData(sources: List<UserSource>)

    fun setToolbarActionButtonInProgress(inProgress: Boolean)

    fun showOnlyAutopaymentSettings()

    fun validateIconAndNameThenSaveFavorite()

    fun saveFavorite()

    fun showSuccessDialog()

    fun setAutopayAmount(recommendedAmount: Long)

    fun navigateBackToFavorites()
}
