/*
 * Shows the user's accounts in two toolbar tabs: one for UZS accounts and one for all other
 * currencies. onCreate sets the layout and the toolbar. If the "account_add" extra is true, it
 * opens the account-ordering screen at once. After injection, a coroutine looks up the account
 * named by the "account" extra. That account chooses the starting tab and is passed to both
 * fragments as the preselected account. Fragments call showLoader to toggle the loader that all
 * tabs share.
 */
package com.dravilor.mobile.screen.account.accounts

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dravilor.app.databinding.ActivityAccountsBinding
import com.dravilor.app.databinding.IpakToolbarBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource
import com.dravilor.mobile.screen.account.order.OrderAccountActivity
import com.dravilor.mobile.util.pageradapter.PagerAdapterItem
import kotlinx.coroutines.launch
import javax.inject.Inject

class AccountsActivity : MvvmActivity() {

    @Inject
    lateinit var userAccountsLocalDataSource: AccountsLocalDataSource

    /**
     * Inflated on first access, which is the setContentView call, so every later use refers to
     * that same view tree.
     */
    private val binding by lazy { ActivityAccountsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setTitle(getString(R.string.accounts))
        setToolbarBackClickListener(binding.toolbar)

        if (intent.getBooleanExtra("account_add", false)) {
            val intent = Intent(this@AccountsActivity, OrderAccountActivity::class.java)
            intent.setArguments()
            startActivity(intent)
        }

        // Must run before the coroutine reads userAccountsLocalDataSource, because that lateinit
        // field would throw if it were read before injection.
        Injector.appComponent.inject(this)
        lifecycleScope.launch {
            // This is null when the extra is missing or the lookup finds nothing, and both
            // fragments then get a null account id.
            val account = intent.getStringExtra("account")?.let { userAccountsLocalDataSource.getAccount(it) }
            // Open the foreign currency tab only for a known non-UZS account
            val position = if (account != null && account.currency != "UZS") 1 else 0
            val pages = arrayListOf(
                PagerAdapterItem(getString(R.string.national_currency_type), AccountsFragment.newInstance(account?.primary, "type_uzs")),
                PagerAdapterItem(getString(R.string.foreign_currency_type), AccountsFragment.newInstance(account?.primary, "type_not_uzs"))
            )
            // For example, a "USD" account gives position 1, the foreign tab, while a missing
            // account gives 0.
            binding.toolbar.initTabs(supportFragmentManager, pages, position)
            (binding.toolbar.binding as IpakToolbarBinding).toolbarActionButton.setOnClickListener {
                val intent = Intent(this@AccountsActivity, OrderAccountActivity::class.java)
                intent.setArguments()
                startActivity(intent)
            }
        }
    }

    fun showLoader(show: Boolean) {
        binding.loader.show(show)
    }
}
