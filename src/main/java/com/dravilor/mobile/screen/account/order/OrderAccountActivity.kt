/*
 * Hosts the account order flow. It sets the lazily inflated binding as the content view and, on a
 * first launch only, puts an OrderAccountScreen built from the "account" intent extra into the
 * container.
 */
package com.dravilor.mobile.screen.account.order

import android.os.Bundle

import com.dravilor.app.databinding.ActivityOrderAccountBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.account.order.page.OrderAccountScreen

import moxy.presenter.InjectPresenter

class OrderAccountActivity : BaseActivity(), OrderAccountActivityView {

    private val binding: ActivityOrderAccountBinding by lazy {
        ActivityOrderAccountBinding.inflate(layoutInflater)
    }

    @InjectPresenter
    lateinit var presenter: OrderAccountActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Skipped on recreation because the fragment manager restores the existing fragment, and
        // replacing it would rebuild the screen and lose its state. A missing extra is passed on
        // as null.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    OrderAccountScreen.newInstance(
                        intent.getStringExtra("account")
                    )
                )
                .commitNow()
        }
    }
}
