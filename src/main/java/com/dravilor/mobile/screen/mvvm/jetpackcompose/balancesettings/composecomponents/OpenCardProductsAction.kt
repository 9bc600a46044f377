/*
 * Zero-argument callback that starts CardProductsActivity with the "picker_type" extra set to 9;
 * with a null activity the safe call skips startActivity, so invoking it does nothing.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import android.content.Intent
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity

class OpenCardProductsAction(private val activity: BaseActivity?) : () -> Unit {
    override fun invoke() = openCardProducts()

    private fun openCardProducts() {
        activity?.startActivity(Intent(activity, CardProductsActivity::class.java).putExtra("picker_type", 9));
    }
}
