/*
 * Extends the shared processor with a CameraX frame entry for passport scanning that takes only
 * the frame.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.processor.image

import androidx.camera.core.ImageProxy
import com.google.mlkit.common.MlKitException

interface PassportVisionImageProcessor: DSMVisionImageProcessor {
    @Throws(MlKitException::class)
    fun processImageProxy(image: ImageProxy)
}
