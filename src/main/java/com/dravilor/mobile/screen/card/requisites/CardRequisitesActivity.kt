/*
 * Shows a list of detail items passed in through the launching intent, and copies a value to the
 * clipboard when the list adapter reports a tap. startActivity puts the list under the shared
 * extra key, and onCreate reads it back, falling back to an empty list, then submits it before
 * setting up the RecyclerView. Each tap vibrates briefly when a vibrator is available, copies the
 * value the adapter passes, and shows a confirmation snackbar.
 */
package com.dravilor.mobile.screen.card.requisites

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ActivityCardRequisitesBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.card.requisites.adapter.RequisitesAdapter
import com.dravilor.mobile.util.ClipboardUtil
import com.dravilor.mobile.view.details.IpakDetailItem
import com.dravilor.uikit.IpakSnackbar
import java.util.ArrayList
import javax.inject.Inject

class CardRequisitesActivity : BaseActivity() {

    @Inject
    lateinit var clipboardUtil: ClipboardUtil

    companion object {
        fun startActivity(context: Context, list: ArrayList<IpakDetailItem>) {
            context.startActivity(Intent(context, CardRequisitesActivity::class.java).apply {
                putExtra(INTENT_KEY_DETAILS_LIST_DATA, list)
            })
        }
    }

    private val binding by lazy { ActivityCardRequisitesBinding.inflate(layoutInflater) }

    /**
     * Resolved on first access, which is the first tap. On API 31 and later it goes through
     * VibratorManager, otherwise through the older service, and any failure leaves it null so taps
     * skip vibration.
     */
    private val vibrator by lazy {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                getSystemService(VIBRATOR_SERVICE) as Vibrator?
            }
        } catch (throwable: Throwable) {
            null
        }
    }

    private val adapter = RequisitesAdapter {
        // A 25 ms one-shot at amplitude 200, on the 1 to 255 scale.
        vibrator?.vibrate(VibrationEffect.createOneShot(25, 200))
        clipboardUtil.copyToClipboard(it)
        IpakSnackbar.make(
            binding.root,
            getString(R.string.text_copied_to_clipboard),
            R.drawable.ic_check_success
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // clipboardUtil is lateinit, so injection has to finish here, before the adapter callback
        // can run.
        Injector.appComponent.inject(this)
        val list = intent?.getParcelableArrayListExtra<IpakDetailItem>(INTENT_KEY_DETAILS_LIST_DATA)
            ?: arrayListOf()
        adapter.submitList(list)
        initViews()
    }

    private fun initViews() {
        binding.toolbar.setOnBackPressed {
            onBackPressed()
        }
        binding.requisitesRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@CardRequisitesActivity)
            adapter = this@CardRequisitesActivity.adapter
        }
    }
}
