/*
 * Hosts a HistoryFragment in R.id.container and passes the home filter extras from the launching
 * intent on as the fragment's arguments.
 */
package com.dravilor.mobile.screen.history

import android.os.Bundle
import com.dravilor.app.databinding.ActivityHistoryBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity

class HistoryActivity : BaseActivity() {
    private val binding: ActivityHistoryBinding by lazy {
        ActivityHistoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val isHome = intent.getBooleanExtra("filter_isHome", false)
        // If the extra is absent, the -1 default applies and the fragment gets no filter_home_id
        // key. filter_isHome is always put, and is false when absent.
        val homeId = intent.getLongExtra("filter_home_id", -1L)

        val fragment = HistoryFragment().apply {
            arguments = Bundle().apply {
                putBoolean("filter_isHome", isHome)

                // -1 means no home id was passed
                if (homeId != -1L) {
                    putLong("filter_home_id", homeId)
                }
            }
        }

        // Only added on first creation; on recreation the restored fragment is kept
        // with its own state.
        if (savedInstanceState == null) {
            // replace removes anything already in the container, and commit schedules the
            // transaction rather than running it immediately.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment).commit()
        }
    }
}
