/*
 * Holds a payment supplier parsed from JSON through the Gson names: payment limits, icons, menus
 * and payment parameters, alongside properties with no serialized name such as a drawable id and a
 * click listener. The chosen menu lives in a private mutable property, read through
 * getSelectedMenu and written through setSelectedMenu.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import android.view.View
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter defaults to null, so a Supplier can be built with only the
 * properties a caller has.
 */
data class Supplier(
    @SerializedName("max_payment") val maxPayment: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("cloud_icon") val cloudIcon: String? = null,
    @SerializedName("min_payment") val minPayment: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("menus") val menus: List<SupplierMenu>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("provider_supplier_id") val providerSupplierId: String? = null,
    @SerializedName("show_more") val showMore: Boolean? = null,
    @SerializedName("pay_params") val payParams: List<PayParamsDataItem>? = null,

    private var selectedMenu: SupplierMenu? = null,
    val iconDrawable: Int? = null,
    var clickListener: View.OnClickListener? = null,
    var paymentType: String? = null,
    @SerializedName("icon_resource") val iconResource: IconResourceResponse? = null,
    val amounts: MutableList<String>? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("transfer_type") val transferType: String? = null,
    val category: CategoryDataResponse? = null

    ) : Serializable {

    // Falls back to the first menu when none has been selected yet
    fun getSelectedMenu(): SupplierMenu? {
        selectedMenu?.let { return it }
        // A null or empty menus list gives null; with menus = [a, b] and nothing selected, the
        // result is a.
        return if (!menus.isNullOrEmpty()) menus[0] else null
    }

    /**
     * Because selectedMenu is a constructor property, the stored choice takes part in equals,
     * hashCode and copy.
     */
    fun setSelectedMenu(supplierMenu: SupplierMenu) {
        selectedMenu = supplierMenu
    }
}
