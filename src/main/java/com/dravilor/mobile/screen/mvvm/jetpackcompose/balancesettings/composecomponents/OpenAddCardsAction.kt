/*
 * Zero-argument callback that opens AddCardsActivity from the held activity; with a null activity,
 * invoking it does nothing and throws nothing.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import android.content.Intent
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.card.add.AddCardsActivity

class OpenAddCardsAction(private val activity: BaseActivity?) : () -> Unit {
    override fun invoke() = openAddCards()

    private fun openAddCards() {
        activity?.apply { startActivity(Intent(this, AddCardsActivity::class.java)) }
    }
}
