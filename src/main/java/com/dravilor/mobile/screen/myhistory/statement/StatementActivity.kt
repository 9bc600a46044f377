/*
 * Reads the product kind and id from the launching intent and adds a StatementFragment built from
 * them to the container.
 */
package com.dravilor.mobile.screen.myhistory.statement

import android.os.Bundle
import com.dravilor.app.databinding.ActivityStatementBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector

class StatementActivity : BaseActivity() {
    private val binding by lazy { ActivityStatementBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        setContentView(binding.root)

        val all = intent?.getBooleanExtra("history_data_item", false)
        val customerType = intent?.getStringExtra("customer_item")
        val emporaBranch = intent?.getStringExtra("deposit_branch")
        var kindProduct = "deposit"
        // Extras are checked in the order deposit, card, account, loan, and the first one present
        // wins. For example, card 42 with no deposit gives kind card and id "42".
        val productId = if (intent?.hasExtra("deposit")!!) {
            "${intent?.getStringExtra("deposit")}"
        } else if (intent?.hasExtra("card") ?: false) {
            kindProduct = "card"
            "${intent?.getLongExtra("card", -1)}"
        } else {
            kindProduct = "account"
            if (intent?.hasExtra("account")!!) {
                intent?.getStringExtra("account")
            } else {
                // Reached when no deposit, card or account extra is present, so a missing loan
                // extra yields kind loan with id "0".
                kindProduct = "loan"
                "${intent?.getLongExtra("loan", 0)}"
            }
        }

        // Null extras become empty strings, and a null flag becomes false.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, StatementFragment.newInstance(kindProduct, productId ?: "", all ?: false, customerType ?: "", emporaBranch ?: ""))
            .commit()
    }
}
