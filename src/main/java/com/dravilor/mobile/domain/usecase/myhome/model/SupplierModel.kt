/*
 * Holds one supplier's payment limits, icons, menus, category and payment parameters, and can be
 * serialized by both kotlinx.serialization and Java serialization. The chosen menu is mutable
 * state kept apart from the constructor values and read through selectedMenu.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class SupplierModel(
    val maxPayment: String,
    val icon: String,
    val minPayment: String,
    val id: String,
    val menus: List<SupplierMenuModel>,
    val title: String,
    val provider: String,
    val providerSupplierId: String,
    val showMore: Boolean,
    val payParams: List<PayParamsDataItemModel>?,
    val iconDrawable: Int,
    var paymentType: String,
    val categoryId: String,
    val iconResourceModel: IconResourceModel,
    val transferType: String,
    val categoryModel: CategoryDataModel,
    val amounts: List<String>,
    val isEnabled: Boolean = true,
    val value: String = "",
    val cloudIcon: String
) : java.io.Serializable {
    /**
     * Declared in the class body, so the generated equals, hashCode, toString and copy ignore it,
     * and a copy starts with no chosen menu.
     */
    var _selectedMenu: SupplierMenuModel? = null

    // Falls back to the first menu while none has been chosen.
    val selectedMenu: SupplierMenuModel?
        get() {
            if (_selectedMenu !== null) return _selectedMenu
            // With no chosen menu and an empty menus list, the result is null.
            if (menus.isNotEmpty()) return menus[0]
            return null
        }

    fun setSelectedMenu(supplierMenu: SupplierMenuModel) {
        _selectedMenu = supplierMenu
    }
}
