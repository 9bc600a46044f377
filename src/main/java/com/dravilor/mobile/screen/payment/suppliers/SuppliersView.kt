/*
 * Declares the supplier-list screen that a Moxy presenter drives; the class-level
 * AddToEndSingleStrategy keeps each method's latest call as state and replays it to a view that
 * attaches later.
 */
package com.dravilor.mobile.screen.payment.suppliers

import android.content.Intent
import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SuppliersView : BaseView {

    fun setToolbarTitle(title: String)

    fun initSearchInput()

    fun setSearchInputInProgress(inProgress: Boolean)

    /**
     * addHouseholderSupplier defaults to false for callers that leave it out.
     */
    fun showSuppliers(data: List<Any>, addHouseholderSupplier: Boolean = false)

    fun showTermsDialog(url: String, prefTermsKey: String, intent: Intent)

    fun addTransferServicesList(
        list: MutableList<Any>,
        paymentCategory: PaymentCategory?,
        categoryId: String
    )

    fun handleSupplierFromDeeplink(supplier: Supplier)
}
