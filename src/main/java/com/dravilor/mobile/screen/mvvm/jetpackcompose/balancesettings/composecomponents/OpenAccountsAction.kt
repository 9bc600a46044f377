/*
 * Click action that starts the accounts screen from the stored activity.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import android.content.Intent

import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.account.accounts.AccountsActivity

internal class OpenAccountsAction(private val activity: BaseActivity?) : () -> Unit {
    override fun invoke() {
        // With a null activity, nothing happens and no intent is started.
        activity?.let { activity -> activity.startActivity(Intent(activity, AccountsActivity::class.java)) }
    }
}
