/*
 * Inputs for the supplier list request, passed unchanged to getSuppliers.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

data class GetSuppliersParams(
	val categoryId: String,
	val isHome: Boolean
)
