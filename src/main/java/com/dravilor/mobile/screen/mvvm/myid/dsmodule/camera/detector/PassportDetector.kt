/*
 * Runs text recognition and face detection on each camera frame, joins the recognized words into
 * one buffer and searches it for the two passport machine-readable lines. When both are found, the
 * joined lines go to MrzParser, and a result counts only if a face was seen and enough expected
 * page words matched. Detection takes two passes linked by the shared AppOptions.finalCheck flag:
 * a first success calls onDocumentDetected and sets the flag, and a later frame's check calls
 * onFinalDetected or onFinalNotDetected. timeOutReasonData keeps the face flag and unmatched words
 * of the latest frame.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.detector

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.listeners.PassportCameraEventListener
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.processor.vision.PassportVisionProcessor
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.AppOptions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.DSMScanTimeOutReason
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.jaroWinklerSimilarity
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.PassportHelper
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.MrzParser

import java.util.regex.Pattern

/**
 * threshold is the lowest Jaro-Winkler score at which a scanned word counts as matching an
 * expected word in checkLines.
 */
class PassportDetector(
    private val listener: PassportCameraEventListener,
    private val threshold: Float = 0.6f,
) : PassportVisionProcessor() {

    private val textRecognition =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    private val faceDetection =
        FaceDetection.getClient(FaceDetectorOptions.Builder().setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .build())

    // Words expected on the passport page, matched fuzzily against the recognized text
    private val passportAllLines = listOf(
        "OZBEKISTON", "RESPUBLIKASI", "FAMILIYASI", "ISMI",
        "OTASINING", "ISMI", "TUGILGAN", "SANASI",
        "MILLATI", "KIM", "TOMONIDAN", "BERILGAN",
        "TUGILGAN", "JOYI", "JINSI", "SHAXSIY", "IMZO",

        "HOLDERS", "SIGNATURE", "OZBEKISTON", "RESPUBLIKASI",
        "REPUBLIC", "UZBEKISTAN", "PASPORT", "PASSPORT",
        "DAVLAT", "COUNTRY", "PASPORT", "RAQAMI", "PASSPORT",

        "FAMILIYASI", "SURNAME", "ISMI", "GIVEN",
        "NAMES", "FUQAROLIGI", "NATIONALITY", "TUGILGAN", "SANASI",
        "JINSI", "SEX", "TUGILGAN", "JOYI", "PLACE",

        "BIRTH", "BERILGAN", "SANASI", "DATE", "OF",
        "ISSUE", "AMAL", "QILISH", "MUDDATI", "DATE",
        "EXPIRY", "PERSONALLASHTIRISH", "ORGANI", "AUTHORITY",

        "STATE", "PERSONALIZATION", "CENTRE", "UZB",
    )

    private val mrzParser = MrzParser()
    private var scannedTextBuffer = ""
    private var scannedLines: MutableList<String> = mutableListOf()
    var timeOutReasonData: DSMScanTimeOutReason = DSMScanTimeOutReason(false, emptyList())
        private set

    /**
     * Both ML Kit clients are closed after the base stop, so this detector cannot process frames
     * again.
     */
    override fun stop() {
        super.stop()
        textRecognition.close()
        faceDetection.close()
    }

    /**
     * The order matters: onSuccess reads the text result at index 0 and the face list at index 1.
     */
    override fun detectInImage(image: InputImage): List<Task<*>> {
        return mutableListOf(
            textRecognition.process(image), faceDetection.process(image)
        )
    }

    override fun onSuccess(results: List<Task<*>>) {
        try {
            val text = results.getOrNull(0)?.result as? Text
            val hasFaces = (results.getOrNull(1)?.result as? List<*>)?.isNotEmpty() ?: false
            // unMatchedWords starts at the full list, so a frame whose MRZ never passes parsing
            // reports every expected word as unmatched.
            timeOutReasonData = timeOutReasonData.copy(hasFaces = hasFaces, unMatchedWords = passportAllLines)
            // Buffer and word list are cleared per frame so that MRZ matches and word checks never
            // span two frames.
            scannedTextBuffer = ""
            scannedLines = mutableListOf()
            // Elements are appended without separators, so an MRZ line split into several elements
            // still forms one unbroken 44-character run.
            text?.textBlocks?.forEach { block ->
                block.lines.forEach { line ->
                    line.elements.forEach { element ->
                        filterScannedText(element, hasFaces)
                    }
                }
            }

            // In the final pass filterScannedText does not parse; the whole frame is checked here
            // once, and a missing line ends the final check as not detected.
            if (AppOptions.finalCheck) {
                val matcher1 =
                    Pattern.compile(PASSPORT_TD_3_LINE_1_REGEX).matcher(scannedTextBuffer)
                val matcher2 =
                    Pattern.compile(PASSPORT_TD_3_LINE_2_REGEX).matcher(scannedTextBuffer)
                if (matcher1.find() && matcher2.find()) {
                    val line1 = matcher1.group(0)
                    val line2 = matcher2.group(0)
                    onMrzParser("$line1$line2", hasFaces)
                } else {
                    AppOptions.deinitOptions()
                    listener.onFinalNotDetected()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * A failed frame during the final pass ends it the same way as a frame without an MRZ.
     */
    override fun onFailure(t: Throwable) {
        if (AppOptions.finalCheck) {
            AppOptions.deinitOptions()
            listener.onFinalNotDetected()
        }
    }

    private fun filterScannedText(element: Text.Element, hasFaces: Boolean) {
        try {
            scannedTextBuffer += element.text
            scannedLines.add(
                element.text.replace("'", "").replace("\u02bb", "").uppercase()
            )
            // The patterns run again after every element, so once both lines are present, each
            // later element of the frame can start another parse attempt until finalCheck becomes
            // true.
            val matcher1 = Pattern.compile(PASSPORT_TD_3_LINE_1_REGEX).matcher(scannedTextBuffer)
            val matcher2 = Pattern.compile(PASSPORT_TD_3_LINE_2_REGEX).matcher(scannedTextBuffer)
            if (matcher1.find() && matcher2.find()) {
                val line1 = matcher1.group(0)
                val line2 = matcher2.group(0)
                if (!AppOptions.finalCheck) {
                    onMrzParser("$line1$line2", hasFaces)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun onMrzParser(mrz: String, hasFaces: Boolean) {

        // Read before parsing so the callbacks act on the pass in which the parse started, even
        // though the success path sets finalCheck.
        val isFinalCheckActivated = AppOptions.finalCheck

        with(PassportHelper) { mrzParser.isDataValid(mrz, { passportParsedData ->
            val validated = checkLines()
            if (hasFaces && validated) {
                if (isFinalCheckActivated) {
                    listener.onFinalDetected(passportParsedData)
                } else {
                    listener.onDocumentDetected(passportParsedData)
                    // Set after reporting, so the next frame goes through the final check in
                    // onSuccess.
                    AppOptions.finalCheck = true
                }
            } else {
                if (isFinalCheckActivated) {
                    listener.onFinalNotDetected()
                    AppOptions.deinitOptions()
                }
            }
        }, {
            if (isFinalCheckActivated) {
                listener.onFinalNotDetected()
                AppOptions.deinitOptions()
            }
        }) }
    }

    /**
     * Each scanned word removes the first expected entry it matches, so repeated entries need
     * separate scanned words. With 62 entries, integer division makes 8 unmatched pass (496 / 100
     * = 4) and 9 fail (558 / 100 = 5).
     */
    private fun checkLines(): Boolean {
        val matches = passportAllLines.toMutableList()
        for (line in scannedLines) {
            for (value in matches) {
                val score = line.jaroWinklerSimilarity(value)
                if (score >= threshold) {
                    // Breaking right after the removal keeps the loop from iterating further over
                    // the list it just changed.
                    matches.remove(value)
                    break
                }
            }
        }
        timeOutReasonData = timeOutReasonData.copy(unMatchedWords = matches)
        return (passportAllLines.size * matches.size) / 100 < 5
    }

    companion object {
        /**
         * Three minutes and ten seconds, in milliseconds.
         */
        const val DOC_SCAN_TIMEOUT_DURATION: Long = 60000 * 3
        const val DOC_SCAN_TIMER_INTERVAL: Long = 10000

        private const val PASSPORT_TD_3_LINE_1_REGEX = "(P[A-Z0-9<]{1})([A-Z]{3})([A-Z0-9<]{39})"
        private const val PASSPORT_TD_3_LINE_2_REGEX = "([A-Z0-9<]{9})([0-9]{1})([A-Z]{3})([0-9]{6})([0-9]{1})([M|F|X|<]{1})([0-9]{6})([0-9]{1})([A-Z0-9<]{14})([0-9<]{1})([0-9]{1})"
    }
}
