/*
 * Shows a looping NFC animation while waiting for a card tap, then returns the card number and
 * expiry to the caller. The reader starts in onStart and stops in onStop, so detection runs only
 * while the activity is visible. A successful read sets RESULT_OK with the number and the month
 * and year joined by a slash, then closes. Errors appear as toasts and the screen stays open.
 */
package com.dravilor.mobile.screen.nfcread

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.dravilor.app.databinding.ActivityNfcCardScannerBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.nfcreader.NfcCardReader

import javax.inject.Inject

/**
 * Keys under which the result intent carries the expiry and the card number.
 */
const val ARG_CARDEXP = "cardExpire"
const val ARG_CARDNUMBER = "cardNumber"

class NfcCardReaderActivity : BaseActivity() {

    @Inject
    lateinit var nfcCardReader: NfcCardReader

    private val binding by lazy { ActivityNfcCardScannerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection runs before onStart, which is where nfcCardReader is first used.
        Injector.appComponent.inject(this)
        setToolbarBackClickListener(binding.toolbar)
        binding.closeButton.setOnClickListener {
            finish()
        }
        val drawable = AnimatedVectorDrawableCompat.create(this, R.drawable.nfc_animation)
        // Restarting on end makes the animation loop. The callback is registered only when create
        // returned a drawable.
        drawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(dr: Drawable?) {
                drawable.start()
            }
        })
        binding.nfcAnimation.setImageDrawable(drawable)
        drawable?.start()
    }

    private fun initNfcReader() {
        nfcCardReader.initNFCDetector(this, object : NfcCardReader.NfcReadListener {
            override fun onSuccess(cardNumer: String, cardExpMonth: String, cardExpYear: String) {
                // setResult, finish and the toast are posted with runOnUiThread, so they run on
                // the main thread whatever thread the reader calls back from.
                runOnUiThread {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(ARG_CARDNUMBER, cardNumer)
                        putExtra(ARG_CARDEXP, "$cardExpMonth/$cardExpYear")
                    })
                    finish()
                }
            }

            override fun onError(message: String?) {
                runOnUiThread {
                    // A null message shows an empty toast.
                    showToast(message.orEmpty())
                }
            }

        })

    }

    override fun onStart() {
        super.onStart()
        initNfcReader()
    }

    override fun onStop() {
        super.onStop()
        nfcCardReader.stopDetector(this)
    }

    override fun isBalanceSensorEnabled(): Boolean {
        return false
    }

}
