/*
 * Extends the shared processor with a CameraX frame entry that also carries which ID card sides
 * were already detected.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.processor.image

import androidx.camera.core.ImageProxy
import com.google.mlkit.common.MlKitException

interface IdCardVisionImageProcessor: DSMVisionImageProcessor {
    @Throws(MlKitException::class)
    fun processImageProxy(image: ImageProxy, isFrontSideDetected: Boolean, isBackSideDetected: Boolean)
}
