/*
 * Screen that shows a list of detail rows passed in by the caller. onCreate inflates the view
 * binding, sets the toolbar title and back action, then reads the "details" extra and gives its
 * detail items to the details view.
 */
package com.dravilor.mobile.screen.history.details

import android.os.Bundle

import com.dravilor.app.databinding.ActivityIpakDetailsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.view.details.IpakDetailItem

class IpakDetailsActivity : BaseActivity() {
    private val binding by lazy { ActivityIpakDetailsBinding.inflate(layoutInflater) }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setTitle(getString(R.string.details))
        setToolbarBackClickListener(binding.toolbar)
        (intent.getSerializableExtra("details") as? List<*>)?.let { list ->
            binding.ipakDetails.setItems(list.filterIsInstance<IpakDetailItem>())
        }
    }
}
