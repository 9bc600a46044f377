/*
 * Hosts the payment categories screen: the activity inflates its view binding, sets it as content,
 * then places a PaymentCategoriesFragment built with true into the fragment container.
 */
package com.dravilor.mobile.screen.payment.paymentcategories

import android.os.Bundle
import com.dravilor.app.databinding.ActivityPaymentCategoriesBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity

class PaymentCategoriesActivity : BaseActivity() {
    private val binding by lazy { ActivityPaymentCategoriesBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Using replace rather than add means a recreated activity swaps out any restored fragment
        // instead of stacking a second one.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, PaymentCategoriesFragment.newInstance(true))
                .commit()

    }
}
