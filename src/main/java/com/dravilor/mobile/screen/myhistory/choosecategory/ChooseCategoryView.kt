/*
 * Declares what a category-choosing screen can show: a nullable category list and whether loading
 * is in progress.
 */
package com.dravilor.mobile.screen.myhistory.choosecategory

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory

interface ChooseCategoryView : BaseView {
    fun showPaymentCategories(categories: List<PaymentCategory>?)
    fun showPaymentCategoriesProgress(inProgress: Boolean)
}
