/*
 * Adds the supplier menus screen's own calls to the BaseView contract; the moxy strategy
 * annotations decide how each call is queued.
 */
package com.dravilor.mobile.screen.payment.suppliermenus

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierMenu
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SupplierMenusView : BaseView {
	/**
	 * Both own methods keep only their newest call, so a view that attaches later gets the current
	 * title and menus.
	 */
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun setTitle(title: String?)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showSupplierMenus(supplier: Supplier, menus: List<SupplierMenu>)
}
