/*
 * Runs subclass-supplied ML Kit detectors over passport images from bitmaps, NV21 byte buffers and
 * CameraX frames, sending each batch of finished detector tasks to onSuccess or an error to
 * onFailure. Byte buffers pass through two slots guarded by this object's lock: one frame in
 * detection and at most one newest frame waiting. CameraX frames are closed when detection
 * completes, and stop prevents further buffer and CameraX detection.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.processor.vision

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.FrameMetadata
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.ScopedExecutor
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.processor.image.PassportVisionImageProcessor
import java.nio.ByteBuffer

abstract class PassportVisionProcessor : PassportVisionImageProcessor {

    private var executor = ScopedExecutor(TaskExecutors.MAIN_THREAD)

    private var imageWidth: Float = 0F

    private var imageHeight: Float = 0F

    private var isShutdown: Boolean = false

    /**
     * Non-null while a buffer is being detected; processByteBuffer then only replaces the waiting
     * frame.
     */
    private var processingImage: ByteBuffer? = null

    private var processingMetaData: FrameMetadata? = null

    private var latestImage: ByteBuffer? = null

    private var latestImageMetaData: FrameMetadata? = null

    override fun processBitmap(bitmap: Bitmap) {
        val inputImage = InputImage.fromBitmap(bitmap, 0)
        requestDetectInImage(inputImage)
    }

    @Synchronized
    override fun processByteBuffer(data: ByteBuffer, frameMetadata: FrameMetadata) {
        latestImage = data
        latestImageMetaData = frameMetadata
        // Both processing slots are null only before the first frame arrives or after the waiting
        // slot has drained.
        if (processingImage == null && processingMetaData == null) {
            processLatestImage()
        }
    }

    @Synchronized
    private fun processLatestImage() {
        // Example: while frame 1 runs, frames 2 and 3 arrive; only 3 is kept and runs next, and an
        // empty waiting slot leaves both slots null.
        processingImage = latestImage
        processingMetaData = latestImageMetaData
        latestImage = null
        latestImageMetaData = null
        if (processingImage != null && processingMetaData != null && !isShutdown) {
            processImage(
                processingImage!!, processingMetaData!!
            )
        }
    }

    private fun processImage(data: ByteBuffer, frameMetadata: FrameMetadata) {

        val inputImage = InputImage.fromByteBuffer(
            data,
            frameMetadata.width,
            frameMetadata.height,
            frameMetadata.rotation,
            InputImage.IMAGE_FORMAT_NV21
        )

        // On success, processLatestImage is re-entered on the main-thread executor to run the
        // waiting frame.
        requestDetectInImage(inputImage).addOnSuccessListener(executor) { processLatestImage() }

    }

    override fun processImageProxy(image: ImageProxy) {
        // A stopped processor still closes frames so CameraX is not left holding them.
        if (isShutdown) {
            image.close()
            return
        }
        imageWidth = image.width.toFloat()
        imageHeight = image.height.toFloat()
        val inputImage = InputImage.fromMediaImage(image.image!!, image.imageInfo.rotationDegrees)
        val task = requestDetectInImage(inputImage)
        // Runs whether detection succeeded or failed, releasing the frame once the detectors are
        // done.
        task.addOnCompleteListener { image.close() }
    }

    private fun requestDetectInImage(inputImage: InputImage): Task<List<Task<*>>> {

        val detectorList = detectInImage(inputImage)

        // The combined task waits for every detector, so onSuccess may receive failed tasks among
        // the results.
        return Tasks.whenAllComplete(detectorList)
            .addOnSuccessListener { results -> onSuccess(results) }
            .addOnFailureListener { exception -> onFailure(exception) }
    }

    protected abstract fun detectInImage(image: InputImage): List<Task<*>>

    protected abstract fun onSuccess(results: List<Task<*>>)

    protected abstract fun onFailure(t: Throwable)

    override fun stop() {
        executor.shutdown()
        isShutdown = true
    }

}
