/*
 * Common entry points for feeding camera byte buffers or still bitmaps to a vision detector, plus
 * stop to end processing.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.processor.image

import android.graphics.Bitmap
import com.google.mlkit.common.MlKitException
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.FrameMetadata
import java.nio.ByteBuffer

interface DSMVisionImageProcessor {

    @Throws(MlKitException::class)
    fun processByteBuffer(data: ByteBuffer, frameMetadata: FrameMetadata)

    fun processBitmap(bitmap: Bitmap)

    fun stop()

}
