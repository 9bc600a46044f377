/*
 * Hosts one TransferMeFragment for national-currency transfers, built from the source,
 * destination, branch and amount extras of the launching intent. It reads the amount, injects
 * dependencies, and places the fragment in R.id.container only on first creation.
 */
package com.dravilor.mobile.screen.transfer.transferme

import android.os.Bundle
import com.dravilor.app.databinding.ActivityTransferMeBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector

class TransferMeActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call below.
     */
    private val binding by lazy { ActivityTransferMeBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra gives the default 0, and the safe call makes amount a nullable Long.
        val amount = intent?.getLongExtra("INTENT_KEY_CARD_TRANSFER_AMOUNT", 0)

        Injector.appComponent.inject(this@TransferMeActivity)
        // When the activity is recreated, the fragment manager has already restored the fragment,
        // and replacing it would discard that state.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    TransferMeFragment.newInstance(
                        transferType = Constants.TRANSFER_TYPE_NATIONAL_CURRENCY,
                        tabPosition = 0,
                        selectedSource = intent?.getStringExtra("selected_source_id"),
                        selectedDestination = intent?.getStringExtra("selected_destination_id"),
                        branch = intent?.getStringExtra("branch"),
                        // a zero amount means none was passed
                        amount = amount?.takeIf { it != 0L })
                )
                .commit()
        }

    }
}
