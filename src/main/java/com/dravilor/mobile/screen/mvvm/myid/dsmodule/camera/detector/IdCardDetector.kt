/*
 * Runs ML Kit text, face and barcode recognition on each camera frame and uses the results to
 * confirm first the front and then the back of an ID card. detectInImage starts the three tasks in
 * a fixed order, and onSuccess reads them back by position: index 0 is text, 1 is faces, 2 is
 * barcodes. On the front, the recognized words are fuzzy-matched against the expected printed
 * labels, and a face must also be found. On the back, the barcode content goes to MrzParser, and
 * the parsed fields are cross-checked against text kept from the front. timeOutReasonData records
 * what each frame did or did not find.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.detector

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.listeners.IdCardCameraEventListener
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.processor.vision.IdCardVisionProcessor
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.AppOptions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.DSMScanTimeOutReason
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.PassportHelper
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers.jaroWinklerSimilarity
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.MrzParser

/**
 * threshold is the minimum jaroWinklerSimilarity score at which a scanned word counts as matching
 * an expected front label.
 */
class IdCardDetector(
    private val listener: IdCardCameraEventListener,
    private val threshold: Float = 0.5f
) : IdCardVisionProcessor() {

    // MLKit
    private val textRecognition = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    private val faceDetection = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .build()
    )
    /**
     * Only QR and Aztec codes are reported, so any other barcode format on the card gives an empty
     * result.
     */
    private val barcodeDetection =
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC).build()
        )

    // Constants
    private val frontLines = listOf(
        "0ZBEKISTON", "RESPUBLIKASI", "SHAXS", "GUVOHNOMASI", "IMZOSI", "SIGNATURE",
        "REPUBLIC", "OF", "UZBEKISTAN", "IDENTITY", "CARD",
        "FAMILIYASI", "SURNAME", "ISMI", "GIVEN", "NAME", "OTASINING",
        "ISMI", "PATRONYMIC",
        "TUGILGAN", "SANASI", "DATE", "OF", "BIRTH", "JINSI", "SEX",
        "FUQAROLIGI", "CITIZENSHIP", "KARTA", "RAQAMI", "CARD",
        "NUMBER", "BERILGAN", "SANASI", "AMAL", "QILISH", "MUDDATI",
        "DATE", "OF", "EXPIRY", "DATE", "OF", "ISSUE", "IMZOSI", "SIGNATURE"
    )

    private val mrzParser = MrzParser()

    /**
     * Reset only on front-side frames, so it still holds the front text while back-side frames are
     * processed and onMrzParser checks against it.
     */
    private var frontSideTextBuffer = ""
    /**
     * scannedTextBuffer and scannedLines hold the latest frame only and are rebuilt on every call
     * to checkTextRecognition.
     */
    private var scannedTextBuffer = ""
    private var scannedLines = mutableListOf<String>()

    /**
     * Updated through copy on processed frames with face presence, unmatched front words and QR
     * presence; callers can read it but not replace it.
     */
    var timeOutReasonData = DSMScanTimeOutReason(false, emptyList())
        private set

    /**
     * The three ML Kit clients are closed after the base stop and are not used again by this
     * class.
     */
    override fun stop() {
        super.stop()
        textRecognition.close()
        faceDetection.close()
        barcodeDetection.close()
    }

    /**
     * The list order is what onSuccess and checkTextRecognition rely on when they use indexes 0, 1
     * and 2.
     */
    override fun detectInImage(image: InputImage): MutableList<Task<*>> {
        return mutableListOf(
            textRecognition.process(image),
            faceDetection.process(image),
            barcodeDetection.process(image)
        )
    }

    override fun onSuccess(
        results: List<Task<*>>,
        isFrontSideDetected: Boolean,
        isBackSideDetected: Boolean
    ) {
        try {
            // Here you define: later you will detect text recognition into frontside or backside
            // once when frontside detected you recognize further yet backside

            if (!isFrontSideDetected) {
                // Check text recognition
                checkTextRecognition(results, true)

                val faceData = results.getOrNull(1)?.result as? List<*>
                timeOutReasonData = timeOutReasonData.copy(
                    hasFaces = !faceData.isNullOrEmpty()
                )

                // This runs even when no face was found, so unMatchedWords stays current for
                // the timeout reason.
                val isValid = checkFrontLines()
                // The front side is reported only when at least one face was found and enough
                // labels matched; otherwise the next frame is tried.
                if (faceData.isNullOrEmpty() || !isValid) return
                listener.onFrontSideDetected()
            } else if (!isBackSideDetected) {

                checkTextRecognition(results, false)
                // Task.result throws if the task failed, and the surrounding catch then drops the
                // whole frame.
                val barcodeData = results.getOrNull(2)?.result as? MutableList<*>
                timeOutReasonData = timeOutReasonData.copy(
                    idCardQrDetected = !barcodeData.isNullOrEmpty()
                )

                if (barcodeData.isNullOrEmpty()) return

                var barcodeStr = ""
                // Each pass overwrites barcodeStr, so only the last barcode in the list is parsed.
                for (barcode in barcodeData) {
                    barcodeStr = (barcode as? Barcode)?.rawValue.orEmpty().replace("\n", "")
                }

                Log.d("ZZZZ", "text length: ${scannedTextBuffer.length}")
                Log.d("ZZZZ", "barcode length: ${barcodeStr.length}")
                onMrzParser(barcodeStr)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Failures change neither the buffers nor timeOutReasonData.
     */
    override fun onFailure(t: Throwable) {
        // nothing to do
    }

    private fun checkTextRecognition(results: List<Task<*>>, isFrontSideDetected: Boolean) {
        try {
            // If reading the result throws, the reset steps below are skipped and the previous
            // frame's buffers stay in place.
            val textData = results.getOrNull(0)?.result as? Text
            if (isFrontSideDetected) frontSideTextBuffer = ""
            scannedTextBuffer = ""
            scannedLines = mutableListOf()

            textData?.apply {
                for (block in textBlocks) {
                    for (line in block.lines) {
                        for (element in line.elements) {
                            // Apostrophe characters are stripped and the text is uppercased so
                            // words compare the same way as the uppercase entries in frontLines.
                            scannedLines.add(
                                element.text
                                    .replace("'", "")
                                    .replace("ʻ", "")
                                    .uppercase()
                            )
                            // Elements are appended with no separator, so the buffers hold the
                            // recognized words run together.
                            scannedTextBuffer += element.text
                            if (isFrontSideDetected) {
                                frontSideTextBuffer += element.text
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // Mrz card Data
    private fun onMrzParser(key: String) {
        // The document is rejected if none of the five parsed fields appear in the front text, or
        // the back text lacks the document number, or it lacks both given names and surnames,
        // because && binds tighter than ||. For example, a back frame with the number and surname
        // but not the given names still passes. If parsing fails, the options are reset before
        // documentNotValid is called.
        with(PassportHelper) { mrzParser.isDataValid(
            key,
            onSuccess = {
                if (
                    !(
                            frontSideTextBuffer.contains(it.documentNumber) ||
                                    frontSideTextBuffer.contains(it.birthdate) ||
                                    frontSideTextBuffer.contains(it.expiryDate) ||
                                    frontSideTextBuffer.contains(it.givenNames) ||
                                    frontSideTextBuffer.contains(it.surnames)
                            ) || (!scannedTextBuffer.contains(it.documentNumber) ||
                            !scannedTextBuffer.contains(it.givenNames) &&
                            !scannedTextBuffer.contains(it.surnames))
                ) {
                    listener.documentNotValid()
                } else {
                    listener.onBackSideDetected(it) // Success
                }
            },
            onFailure = {
                AppOptions.deinitOptions()
                listener.documentNotValid()
            }
        ) }
    }

    private fun checkFrontLines(): Boolean {
        // A fresh copy is made on each call so frontLines keeps all 45 entries; duplicates such as
        // "OF" need one match per occurrence.
        val subList: MutableList<String> = frontLines.toMutableList()

        for (scan in scannedLines) {
            for (line in subList) {
                // The break makes each scanned word remove only one entry, namely the first one it
                // matches.
                if (scan.jaroWinklerSimilarity(line) >= threshold) {
                    subList.remove(line)
                    break
                }
            }
        }

        timeOutReasonData = timeOutReasonData.copy(unMatchedWords = subList)

        // With 45 entries and integer division, 11 unmatched gives 495 / 100 = 4, which passes,
        // while 12 gives 540 / 100 = 5, which fails. So at most 11 labels may stay unmatched.
        return ((frontLines.size * subList.size) / 100 < 5)
    }
}
