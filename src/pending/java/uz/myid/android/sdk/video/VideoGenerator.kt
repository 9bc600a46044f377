/*
 * Runs ML Kit face mesh and face detection on camera frames, then picks recorded frames and turns
 * their mesh points into a JSON string. setVideoAnalysisAnalyzer sends each analysed frame's mesh
 * list, face list and image size to onResult on the main thread. generateFacemesh takes
 * FrameDataModel items and filters them by head angle. It then groups them by normalized face
 * area, thins them by how far the face centre moves, and reports through exactly one of its three
 * callbacks. Both detectors are created lazily on first use, are shared by the analyzer, and are
 * released by close.
 */
package uz.myid.android.sdk.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.CameraController
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.facemesh.FaceMesh
import com.google.mlkit.vision.facemesh.FaceMeshDetection
import com.google.mlkit.vision.facemesh.FaceMeshDetector
import com.google.mlkit.vision.facemesh.FaceMeshDetectorOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

internal class VideoGenerator {

    /**
     * Built on first access through faceMeshDetector, with default mesh options.
     */
    private val faceMeshDetectorLazy = lazy {
        val options = FaceMeshDetectorOptions.Builder()
            .build()
        FaceMeshDetection.getClient(options)
    }
    private val faceMeshDetector: FaceMeshDetector
        get() = faceMeshDetectorLazy.value

    /**
     * Fast mode with no landmarks or classification and with tracking on; faces as small as 0.1 of
     * the image width are reported. Built on first access.
     */
    private val faceDetectorLazy = lazy {
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            .setMinFaceSize(0.1f)
            .enableTracking()
            .build()
        FaceDetection.getClient(options)
    }
    private val faceDetector: FaceDetector
        get() = faceDetectorLazy.value

    fun setVideoAnalysisAnalyzer(
        context: Context,
        cameraController: CameraController,
        onResult: (List<FrameModel>?, List<Face>?, Int, Int) -> Unit
    ) {
        // One MlKitAnalyzer runs both detectors on each frame. COORDINATE_SYSTEM_ORIGINAL keeps
        // results in the analysis image's own pixels, which is why the raw image width and height
        // go to onResult. Analysis results are delivered on the main executor.
        cameraController.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(context),
            MlKitAnalyzer(
                listOf(
                    faceMeshDetector,
                    faceDetector
                ),
                ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL,
                ContextCompat.getMainExecutor(context)
            ) { result ->
                val faceMeshResult = result.getValue(faceMeshDetector)
                // getValue is nullable, so both the mesh list and the face list can reach onResult
                // as null.
                val faceResult = result.getValue(faceDetector)
                onResult(
                    getFacemesh(faceMeshResult), faceResult, result.imageWidth,
                    result.imageHeight
                )
            }
        )
    }

    suspend fun generateFacemesh(
        extractedFrames: List<FrameDataModel>,
        farImage: Bitmap,
        nearImage: Bitmap,
        onSuccess: (String) -> Unit,
        onError: (String?) -> Unit,
        onShowGuide: () -> Unit
    ) = withContext(Dispatchers.IO) {
        try {
            // Keep only frames whose head rotation stays within 20 degrees on every axis
            val extractedFramesWithEulerAngle = extractedFrames.filter {
                // The ranges are inclusive, so an angle of 20.0 passes and 20.1 drops the frame.
                it.headEulerAngleX in -20.0f..20.0f &&
                        it.headEulerAngleY in -20.0f..20.0f &&
                        it.headEulerAngleZ in -20.0f..20.0f
            }
            // Sorted by ascending raw box area, so frames enter faceAreas from the smallest face
            // to the largest.
            val sortedFrames = extractedFramesWithEulerAngle.sortedBy { frame ->
                frame.boundingBox.width() * frame.boundingBox.height()
            }

            // The map keeps insertion order and is keyed by normalized area. If two frames share a
            // key, only the later one is kept, at the earlier one's position.
            val faceAreas = mutableMapOf<Double, FrameCategory>()

            for (frame in sortedFrames) {
                val scaleX = (frame.imageWidth / 480.0f)
                val scaleY = (frame.imageHeight / 640.0f)
                // Scales the frame onto a 480x640 reference; for a 960x1280 frame, scale is 2.
                val scale = min(scaleX, scaleY)
                // Area in units of 500 reference pixels: a 200x250 box at scale 2 gives 50000 /
                // 2000 = 25.0.
                val normalizedFaceArea =
                    ((frame.boundingBox.width() * frame.boundingBox.height()) / (500 * scale * scale))
                // Centre in reference coordinates; for example, a centre at 480 becomes 480 / 2 =
                // 240.
                val normalizedFaceCenterX = frame.boundingBox.centerX() / scale
                val normalizedFaceCenterY = frame.boundingBox.centerY() / scale
                faceAreas[normalizedFaceArea.toDouble()] = FrameCategory(
                    frame,
                    normalizedFaceCenterX,
                    normalizedFaceCenterY
                )
            }

            var rightFace: FrameDataModel? = null
            var minDistance = 99999.0
            var loopIndex = 0
            val distances = mutableListOf<Double>()
            val oneMinDistanceFrames = mutableListOf<FrameDataModel>()
            // lastA is the area that opened the current step. lastC and lastD are the reference
            // centre that distances are measured from. lastB and lastE are the centre of the
            // step's current best frame.
            var lastA = 0.0
            var lastB = 0.0
            var lastC = 0.0
            var lastD = 0.0
            var lastE = 0.0

            // Walks the frames by growing face area; per whole-number area step keeps the frame
            // whose centre lies closest to the reference centre
            for ((a, frameCategory) in faceAreas) {
                val (data, x, y) = frameCategory
                val b = x.toDouble()
                val c = y.toDouble()
                when {
                    // The first entry is always kept and its centre becomes the reference. A first
                    // area of 0.0 leaves lastA at 0, so the next entry is also handled here.
                    lastA == 0.0 -> {
                        data?.let {
                            oneMinDistanceFrames.add(it)
                        }
                        loopIndex++
                        rightFace = data
                        lastA = a
                        lastC = b
                        lastD = c
                        continue
                    }

                    // Areas not above the area that opened the step are ignored.
                    !(lastA < a) -> {}
                    else -> {
                        // A new step starts once the integer part of a exceeds lastA. With lastA
                        // at 3.4, an area of 3.9 stays in the step and 4.2 opens the next.
                        if (lastA < a.toInt()) {
                            val minDistance2 = minDistance.roundToTwoDecimalPlaces()
                            distances.add(minDistance2)
                            // The closing step's winner is kept only if this is not the opening
                            // step and the winner lay under 28 reference pixels from the reference
                            // centre. When kept, it becomes the new reference; otherwise the
                            // reference stays where it was.
                            if (loopIndex != 1 && minDistance < 28) {
                                rightFace?.let {
                                    oneMinDistanceFrames.add(it)
                                }
                                lastC = lastB
                                lastD = lastE
                            }
                            loopIndex++
                            val diffAngle1 = abs(lastC - b)
                            val diffAngle2 = abs(lastD - c)
                            // The entry that opens a step is its first candidate, measured against
                            // the reference as it may have just been updated.
                            minDistance = sqrt(diffAngle1 * diffAngle1 + diffAngle2 * diffAngle2)
                            rightFace = data
                            lastB = b
                            lastE = c
                            lastA = a
                        } else {
                            // Within the same step, a frame whose centre is closer to the
                            // reference replaces the step's best frame.
                            val diffAngle1 = abs(lastC - b)
                            val diffAngle2 = abs(lastD - c)
                            val distance = sqrt(diffAngle1 * diffAngle1 + diffAngle2 * diffAngle2)
                            if (minDistance > distance) {
                                minDistance = distance
                                rightFace = data
                                lastB = b
                                lastE = c
                            }
                        }
                    }
                }
            }

            // The last step's best frame is appended without the 28 check. With a single entry,
            // this adds the first frame a second time.
            rightFace?.let { oneMinDistanceFrames.add(it) }

            // Both checks must return true, and more than 15 frames must be selected, for a JSON
            // result; otherwise onShowGuide runs.
            val shouldSkipSampleChecking = FaceChecker.checkFace(farImage)
            val shouldSkipSampleChecking2 = FaceChecker.checkFace(nearImage)

            if (oneMinDistanceFrames.size > 15 && shouldSkipSampleChecking && shouldSkipSampleChecking2) {
                val faceDataList = oneMinDistanceFrames.map { frame ->
                    val scale = min((frame.imageWidth / 480.0).toDouble(), frame.imageHeight / 640.0)
                    frame.allPoints.map { point ->
                        val normalized = listOf(
                            (point.position.x / scale).roundToTwoDecimalPlaces(),
                            (point.position.y / scale).roundToTwoDecimalPlaces()
                        )
                        normalized
                    }
                }
                // width and height come from the first selected frame. frames_count counts the
                // frames left after the angle filter, and area_frames_count counts the distinct
                // area keys.
                val result = generateJson(
                    width = oneMinDistanceFrames.firstOrNull()?.imageWidth,
                    height = oneMinDistanceFrames.firstOrNull()?.imageHeight,
                    framesCount = sortedFrames.size,
                    areaFramesCount = faceAreas.size,
                    bestFramesCount = oneMinDistanceFrames.size,
                    faceDataList = faceDataList,
                )
                // The callbacks switch to the main thread, while the work above runs on the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    onSuccess(result)
                }
            } else
                withContext(Dispatchers.Main) {
                    onShowGuide()
                }
        } catch (e: Throwable) {
            // Any Throwable from the selection, FaceChecker or the JSON building ends in onError
            // with its message, which may be null.
            withContext(Dispatchers.Main) {
                onError(e.message)
            }
        }
    }

    fun close() {
        // Reading the lazy properties builds any detector not yet used, so both clients exist when
        // they are closed.
        faceMeshDetector.close()
        faceDetector.close()
    }

    /**
     * A null input gives null. Each mesh becomes a FrameModel holding a RectF built from its box
     * and all of its points.
     */
    fun getFacemesh(facemeshResult: List<FaceMesh>?): List<FrameModel>? {
        return facemeshResult?.map { face ->
            val boundingBox: Rect = face.boundingBox
            FrameModel(RectF(boundingBox), face.allPoints)
        }
    }

    /**
     * Nests arrays three deep: frames, then points, then each point's coordinates.
     */
    private fun faceDataToJsonArray(faceDataList: List<List<List<Double>>>): JSONArray {
        val jsonArray = JSONArray()
        faceDataList.forEach { frameData ->
            val frameJson = JSONArray()
            frameData.forEach { point ->
                val pointJson = JSONArray().apply {
                    point.forEach { coordinate ->
                        put(coordinate)
                    }
                }
                frameJson.put(pointJson)
            }
            jsonArray.put(frameJson)
        }
        return jsonArray
    }


    /**
     * width and height are nullable so that the firstOrNull results can be passed straight in.
     */
    private fun generateJson(
        width: Int?,
        height: Int?,
        framesCount: Int,
        areaFramesCount: Int,
        bestFramesCount: Int,
        faceDataList: List<List<List<Double>>>,
    ): String {
        val result = JsonBuilder(
            "width" to width,
            "height" to height,
            "frames_count" to framesCount,
            "area_frames_count" to areaFramesCount,
            "best_frames_count" to bestFramesCount,
            "face_data" to faceDataToJsonArray(faceDataList)
        )
        return result.toJson()
    }

    private fun Double.roundToTwoDecimalPlaces(): Double {
        // Multiplies by 100, rounds to the nearest Int, then divides back: 3.14159 gives 314 and
        // then 3.14. roundToInt throws on NaN, and generateFacemesh reports that through onError.
        return (this * 100.0).roundToInt() / 100.0
    }

}
