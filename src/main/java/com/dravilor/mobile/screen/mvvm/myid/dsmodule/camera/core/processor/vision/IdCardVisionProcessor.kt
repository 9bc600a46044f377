/*
 * Runs subclass-supplied ML Kit detectors over ID card images from bitmaps, NV21 byte buffers and
 * CameraX frames. Each input becomes an InputImage that requestDetectInImage passes to
 * detectInImage. When all returned tasks complete, onSuccess gets them along with the side flags
 * last given to processImageProxy. Byte buffers are detected one at a time, keeping only the
 * newest waiting frame, and stop blocks new buffer and CameraX work.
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
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.processor.image.IdCardVisionImageProcessor
import java.nio.ByteBuffer

abstract class IdCardVisionProcessor : IdCardVisionImageProcessor {

    private val executor = ScopedExecutor(TaskExecutors.MAIN_THREAD)

    private var imageWidth: Float = 0F

    private var imageHeight: Float = 0F

    /**
     * Frame under detection; while it is set, processByteBuffer only queues new frames.
     */
    private var processingImage: ByteBuffer? = null

    private var processingMetaData: FrameMetadata? = null

    private var latestImage: ByteBuffer? = null

    private var latestImageMetaData: FrameMetadata? = null

    private var isFrontSideDetected = false

    private var isBackSideDetected = false

    private var isShutdown: Boolean = false

    override fun processBitmap(bitmap: Bitmap) {
        val inputImage = InputImage.fromBitmap(bitmap, 0)
        requestDetectInImage(inputImage)
    }

    @Synchronized
    override fun processByteBuffer(data: ByteBuffer, frameMetadata: FrameMetadata) {
        latestImage = data
        latestImageMetaData = frameMetadata
        // Starts at once only when idle; otherwise processLatestImage picks the frame up after the
        // current detection succeeds.
        if (processingImage == null && processingMetaData == null) {
            processLatestImage()
        }
    }

    @Synchronized
    private fun processLatestImage() {
        // If nothing was waiting, both slots become null, which marks the processor idle. Example:
        // A runs while B and then C arrive; C replaces B, so C follows A.
        processingImage = latestImage
        processingMetaData = latestImageMetaData
        latestImage = null
        latestImageMetaData = null
        if (processingImage != null && processingMetaData != null && !isShutdown) {
            processImage(
                processingImage!!,
                processingMetaData!!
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
        // The next waiting frame is pulled only after success, on the main-thread executor.
        requestDetectInImage(inputImage).addOnSuccessListener(executor) { processLatestImage() }
    }

    override fun processImageProxy(
        image: ImageProxy,
        isFrontSideDetected: Boolean,
        isBackSideDetected: Boolean
    ) {
        // The success callback reads these fields when results arrive, so a later call can change
        // them first.
        this.isFrontSideDetected = isFrontSideDetected
        this.isBackSideDetected = isBackSideDetected

        if (isShutdown) {
            // Closing lets CameraX deliver further frames even though this one is skipped.
            image.close()
            return
        }

        imageWidth = image.width.toFloat()
        imageHeight = image.height.toFloat()
        val inputImage = InputImage.fromMediaImage(image.image!!, image.imageInfo.rotationDegrees)

        val task = requestDetectInImage(inputImage)
        // Closes on success or failure, after all detectors are finished with the frame.
        task.addOnCompleteListener { image.close() }
    }

    private fun requestDetectInImage(inputImage: InputImage): Task<List<Task<*>>> {

        val detectorList = detectInImage(inputImage)

        // whenAllComplete finishes after every detector task ends, whether it succeeded or failed.
        return Tasks.whenAllComplete(detectorList)
            .addOnSuccessListener { results: List<Task<*>> ->
                onSuccess(results, isFrontSideDetected, isBackSideDetected)
            }
            .addOnFailureListener { exception: Exception ->
                onFailure(exception)
            }
    }

    protected abstract fun detectInImage(image: InputImage): List<Task<*>>

    protected abstract fun onSuccess(
        results: List<Task<*>>,
        isFrontSideDetected: Boolean,
        isBackSideDetected: Boolean
    )

    protected abstract fun onFailure(t: Throwable)

    override fun stop() {
        executor.shutdown()
        isShutdown = true
    }

}
