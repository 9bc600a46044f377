/*
 * Shows the exchange screen to identified users and an identification prompt to everyone else,
 * choosing by the prefs flag each time onCreate runs. Intent extras are passed on to
 * ExchangeFragment with defaults: exchange type "11" when the extra is absent and 0 for a missing
 * id. Both branches ask for a visible back button. Because the container is replaced on every
 * onCreate, a recreated activity gets a fresh fragment.
 */
package com.dravilor.mobile.screen.exchange.exchange

import android.os.Bundle
import com.dravilor.app.databinding.ActivityExchangeBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.exchange.notidentified.NotIdentifiedFragment

class ExchangeActivity : BaseActivity() {

    private val binding by lazy { ActivityExchangeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        if (prefs.isUserIdentified) {
            supportFragmentManager.beginTransaction().replace(
                R.id.exchangeFragmentContainer,
                ExchangeFragment.newInstance(
                    exchangeType = intent.getStringExtra("exchange_type") ?: "11",
                    selectedSourceId = intent?.getLongExtra("selected_source_id", 0L),
                    selectedDestinationId = intent?.getLongExtra("selected_destination_id", 0L),
                    true
                )
            )
                .commit()
        } else {
            supportFragmentManager.beginTransaction().replace(
                R.id.exchangeFragmentContainer,
                NotIdentifiedFragment.newInstance(true)
            ).commit()
        }
    }

}
