/*
 * Defines what the order-account screen must offer a presenter: preparing its lists, switching a
 * loading state, receiving terms, branches, products and opportunity strings, setting two texts,
 * showing a success dialog and closing, on top of the actions inherited from BaseView.
 */
package com.dravilor.mobile.screen.account.order.page

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountProduct
import com.dravilor.mobile.data.datasource.remote.accounts.model.Branch
import com.dravilor.mobile.data.datasource.remote.accounts.model.Term

interface OrderAccountScreenView : BaseView {

    fun finish()

    // Установка адаптеров для RecycleView
    fun setupTermsRV()
    fun setupProductsRV()
    fun setupOpportunitiesRV()

    fun loadingState(isLoading : Boolean)

    // Отображение данных в адаптерах
    fun showTerms(terms: List<Term>)
    fun showBranches(branches: List<Branch>)
    fun showProducts(products: List<AccountProduct>)
    fun showOpportunities(opportunities: List<String>)

    // Установка данных
    fun setDescription(description: String)
    fun setTypeCardText(description: String)

    // Показать диалог об успехе
    fun showSuccessDialog()
}
