/*
 * Zero-argument callback that opens CardProductsActivity with "picker_type" 9 and
 * "openvisavirtual" true; with a null activity, invoking it does nothing.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import android.content.Intent
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import java.io.Serializable

class OpenVirtualCardProductsAction(private val activity: BaseActivity?) : () -> Unit {
    override fun invoke() = openVirtualCardProducts()

    private fun openVirtualCardProducts() {
        // The Serializable casts send both values through putExtra's Serializable overload instead
        // of the Int and Boolean overloads.
        activity?.startActivity(
            Intent(activity, CardProductsActivity::class.java)
                .putExtra("picker_type", 9 as Serializable)
                .putExtra("openvisavirtual", true as Serializable)
        )
    }
}
