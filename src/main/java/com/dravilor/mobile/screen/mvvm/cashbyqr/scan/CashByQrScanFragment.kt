/*
 * Asks for camera permission once the view exists, then binds a CameraX preview and an image
 * analyzer to this fragment's lifecycle, or leaves the screen with a toast if permission is
 * denied. Camera frames are analysed on a single-thread executor that is created in onCreate and
 * shut down in onDestroy. The first barcode found stops analysis, its raw value is passed back to
 * the previous screen under "atmId", and the fragment pops itself. Errors go to the host activity,
 * which must be a CashByQrActivity.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.scan

import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.mlkit.vision.barcode.common.Barcode
import com.dravilor.app.databinding.FragmentCashByQrScanBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment
import com.dravilor.mobile.screen.mvvm.cashbyqr.scan.qrscanner.QRCodeAnalyzer
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.util.permissions.MyPermissionListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.min

class CashByQrScanFragment :
    CashByQrBaseFragment(R.layout.fragment_cash_by_qr_scan) {

    private val binding by viewBinding(FragmentCashByQrScanBinding::bind)

    /**
     * Injected in onCreate; onViewCreated reads it, so injection must come first or this lateinit
     * throws.
     */
    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    /**
     * Analyzer callbacks run on this one thread, off the main thread.
     */
    private lateinit var analysisExecutor: ExecutorService

    /**
     * Passed to QRCodeAnalyzer; only QR codes unless this is reassigned before startCamera.
     */
    private var barcodeFormats: IntArray = intArrayOf(Barcode.FORMAT_QR_CODE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.getAppComponent().inject(this)

        analysisExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        // shutdown accepts no new tasks but lets queued frames finish.
        analysisExecutor.shutdown()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        permissionChecker.checkCameraPermission(requireActivity(), object : MyPermissionListener {
            override fun onAllow() {
                startCamera()
            }

            override fun onDeny() {
                activity?.showToast(getString(R.string.permission_denied))
                findNavController().popBackStack()
            }

        })

        binding.cancelButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor, so binding and view access happen on the main
        // thread.
        cameraProviderFuture.addListener({

            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.preView.surfaceProvider)
                }
            // CameraX treats 1280x1280 as a target and picks the closest supported size.
            val imageAnalysis = ImageAnalysis.Builder()
                .setTargetResolution(Size(1280, 1280))
                .build()
            // Clearing the analyzer before navigating keeps later frames from delivering a second
            // result; the third callback is empty.
            imageAnalysis.setAnalyzer(analysisExecutor, QRCodeAnalyzer(barcodeFormats,
                { barcode ->
                    /**
                     * Pass the scanned ATM id back to the previous screen
                     */
                    imageAnalysis.clearAnalyzer()
                    // If there is no previous entry, the safe calls store nothing and only the pop
                    // happens.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "atmId",
                        Bundle().apply { putString("atmId", barcode.rawValue) }
                    )
                    findNavController().popBackStack()
                }, { exception ->
                    onFailure(exception)
                }, {
                })
            )

            // Unbinding first means a repeated call does not stack use cases on earlier bindings.
            cameraProvider.unbindAll()
            try {
                cameraProvider.bindToLifecycle(
                    this,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageAnalysis
                )
                // The frame is resized only after a successful bind.
                setFrameSize()
            } catch (exc: Exception) {
                // Binding errors, such as a missing back camera, go to the host activity.
                onFailure(exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    fun analyzeQR() {
    }

    /**
     * The cast throws ClassCastException if the host is any other activity.
     */
    private fun onFailure(exception: Exception) {
        (requireActivity() as CashByQrActivity).handleFailure(exception)
    }

    /**
     * Makes previewContainer a square 2/3 of the shorter screen side, using integer division: on
     * 1080x2340, halves are 540 and 1170, min 540, 540 - 180 = 360, times 2 gives 720.
     */
    fun setFrameSize() {

        val widthPixels = resources.displayMetrics.widthPixels / 2
        val heightPixels = resources.displayMetrics.heightPixels / 2

        val min = min(widthPixels, heightPixels)
        val outerFrame = (min - min / 3) * 2

        val previewContainerParam = binding.previewContainer.layoutParams
        previewContainerParam.height = outerFrame
        previewContainerParam.width = outerFrame
        binding.previewContainer.layoutParams = previewContainerParam
    }

}
