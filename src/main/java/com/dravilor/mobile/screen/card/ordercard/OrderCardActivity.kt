/*
 * Hosts the card-ordering screen: it injects dependencies, shows a toolbar with the order-card
 * title and back handling, and places OrderUzCardFragment into the layout container.
 */
package com.dravilor.mobile.screen.card.ordercard

import android.os.Bundle

import com.dravilor.app.databinding.ActivityOrderCardBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector

class OrderCardActivity : BaseActivity() {

    private val binding by lazy { ActivityOrderCardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        setContentView(binding.root)

        binding.toolbar.title = getString(R.string.order_card)
        setToolbarBackClickListener(binding.toolbar)

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and a second add would duplicate it.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(
                R.id.layout,
                OrderUzCardFragment.newInstance(),
                "fragment"
            )
            .disallowAddToBackStack()
            .commit()
    }
}
