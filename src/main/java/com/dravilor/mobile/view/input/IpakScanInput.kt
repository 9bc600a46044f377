/*
 * An IpakInput that replaces the clear button with a QR action. Once camera permission is granted,
 * the action starts a ZXing scan through IntentIntegrator with orientation locked. The scan result
 * is delivered to the hosting activity, not to this view.
 */
package com.dravilor.mobile.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.zxing.integration.android.IntentIntegrator
import com.dravilor.app.R
import com.dravilor.mobile.util.permissions.MyPermissionListener

class IpakScanInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : IpakInput(context, attrs) {

    init {
        initScanButton()
    }

    private fun initScanButton() {
        setClearable(false)
        binding.ipakInputAction.visibility = View.VISIBLE
        binding.ipakInputAction.setImageResource(R.drawable.qr)
        binding.ipakInputAction.setOnClickListener {

            (context as? FragmentActivity)?.let { fragmentActivity ->
                var listener = object : MyPermissionListener {
                    override fun onAllow() {
                        IntentIntegrator(fragmentActivity)
                                .setOrientationLocked(true)
                                .initiateScan()
                    }
                }

                permissionChecker.checkCameraPermission(fragmentActivity, listener)
            }
        }
    }
}
