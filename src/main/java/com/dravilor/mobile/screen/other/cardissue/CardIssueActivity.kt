/*
 * Hosts the card order screen: it inflates its view binding, titles the toolbar, switching to the
 * reissue title when the launching intent carries a "card_reissue" extra, and adds the card issue
 * fragment. It forwards successful results for request code 14 to every attached fragment and
 * offers a loader toggle.
 */
package com.dravilor.mobile.screen.other.cardissue

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dravilor.app.databinding.ActivityCardIssueBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.util.pageradapter.PagerAdapterItem

class CardIssueActivity : BaseActivity() {

    private var tabs: List<PagerAdapterItem> = emptyList()
    /**
     * Lazy so inflation waits until layoutInflater is usable, and the same binding serves
     * setContentView and the later toolbar and loader calls.
     */
    private val binding by lazy { ActivityCardIssueBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setTitle(getString(R.string.order_card))
        setToolbarBackClickListener(binding.toolbar)

        intent?.also {
            // Only the extra's presence matters; its value is never read here.
            if (it.hasExtra("card_reissue")) {
                binding.toolbar.setTitle(getString(R.string.reissue_card))
            }
        }


        // This runs only on the first onCreate; after recreation the restored fragment tagged
        // "fragment" is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layout, CardIssueFragment.newInstance(Constants.TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS), "fragment")
                .commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are not forwarded by this method.
        if (resultCode == Activity.RESULT_OK && requestCode == 14) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    fun showLoader(show: Boolean) {
        binding.loader.show(show)
    }

    override fun onDestroy() {
        currentFocus?.clearFocus()
        hideKeyboard()
        super.onDestroy()
    }
}
