/*
 * Declares the payment-categories screen contract: the calls that push categories, favorites, two
 * progress flags and layout visibility to the screen, plus a request to show suppliers for a
 * category id.
 */
package com.dravilor.mobile.screen.payment.paymentcategories

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.FavoriteDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory

interface PaymentCategoriesView : BaseView {
    fun showPaymentCategories(data: List<PaymentCategory>?)
    fun showPaymentCategoriesProgress(inProgress: Boolean)
    fun showFavoritesProgress(inProgress: Boolean)
    fun showFavorites(favorites: List<FavoriteDataItem?>?)
    fun showPaymentCategoriesLayout(b: Boolean)
    fun showSupplierWithRequestedCategory(paymentCategoryId: String)
}
