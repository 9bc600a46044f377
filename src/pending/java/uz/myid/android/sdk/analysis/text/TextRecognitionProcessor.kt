/*
 * Runs ML Kit Latin text recognition on camera images and scans the recognized text for a 14-digit
 * run that must pass a chain of validators before it is reported to the result callback. recognize
 * hands each InputImage to the recognizer, while onFrame receives a frame with its recognized Text
 * and passes it through cleaning and matching. Recognition failures are dropped. The companion
 * object holds character keys and a byte table used by a pair-wise 16-round string decoder, plus a
 * static entry point that reads fields and calls a store method by reflection using decoded names.
 */
package uz.myid.android.sdk.analysis.text

import android.content.Context
import android.graphics.Color
import android.media.Image
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import runtime.strings.decoding.DecodeCursor
import runtime.strings.decoding.reflection.MethodCache
import uz.myid.android.sdk.NativeCallbackActivity
import uz.myid.android.sdk.analysis.base.ImageAnalyzer
import uz.myid.android.sdk.capture.core.MyIdStore
import uz.myid.android.sdk.util.validation.NumberValidator
import uz.myid.android.sdk.util.validation.ValueChecker
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The callback gets two strings: the matched 14 digits first and their converted form second.
 */
class TextRecognitionProcessor(private val resultCallback: ResultCallback) : ImageAnalyzer() {

    /**
     * One client is created per processor with default Latin options and reused for every frame.
     */
    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    override fun onFrame(image: Image, imageProxy: Any, rotationX: Float, rotationZ: Float) {
        // The second argument must be an ML Kit Text; any other type throws ClassCastException
        // here, before any matching runs.
        handleFrame(image, imageProxy as Text)
    }

    override fun onFailure(e: Throwable) {
        // Recognition failures are ignored.
    }

    override fun recognize(image: InputImage): Task<Text> {
        // Returns the pending task at once; its Text result arrives asynchronously.
        return recognizer.process(image)
    }

    private fun handleFrame(image: Image, result: Text) {
        processText(image, result)
    }

    private fun processText(image: Image, result: Text) {
        val text = cleanText(result)
        forwardResult(text, resultCallback::onCodeFound)
    }

    private fun forwardResult(text: String, launchMain: (String, String) -> Unit) {
        matchAndForward(text, launchMain)
    }

    /**
     * Removing spaces and newlines joins digits split across words or lines, so "1234567
     * \n8901234" becomes "12345678901234"; a null result or null text gives an empty string, which
     * cannot match.
     */
    private fun cleanText(result: Text?): String = result?.text?.replace("\n","")?.replace(" ", "")?.uppercase() ?: ""

    // Forwards a 14-digit number only when it and its converted form pass validation.
    private fun matchAndForward(text: String, launchMain: (String, String) -> Unit) {
        // runCatching swallows exceptions from the validators and from the callback itself, so a
        // failing frame simply reports nothing.
        runCatching {
            val regex = "[0-9]{14}".toRegex()
            // Only the first match is used; a run of 15 digits such as "123456789012345" yields
            // "12345678901234".
            val matchResult = regex.find(text) ?: return@runCatching
            val matchedGroup = matchResult.value
            // Each check returns early from the runCatching block, so the callback fires only if
            // every check passes in this order.
            if (!NumberValidator.isValid(matchedGroup, true)) return@runCatching
            val converted = NumberValidator.convert(matchedGroup)
            if (!ValueChecker.isComplete(converted)) return@runCatching
            if (!ValueChecker.isConsistent(converted)) return@runCatching
            // The formatted value only has to be non-empty; it is not passed on.
            if (ValueChecker.format(converted).isNotEmpty()) {
                launchMain(matchedGroup, converted)
            }
        }
    }

    companion object {
        private val nameData: ByteArray? = byteArrayOf()
        private val secondMixKey = '\uf582'
        private val secondRoundKey = '\ub4bd'
        private val firstMixKey = '\u1f4f'
        private val firstRoundKey = '\uf135'

        @JvmStatic
        fun reflectiveAccess(context: Context?, callback: Long, startTime: Long) {
            // Color.red(0) is 0, so the decoded length is 9; the field value is read with a null
            // receiver, so it must be static, and the value is discarded.
            NativeCallbackActivity::class.java.getField(decode("", 9 - Color.red(0))).get(null)
            if (context != null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                // For a positive uptime, sign is 1 and the length is 8.
                val store = MyIdStore::class.java.getField(decode("", uptimeMillis.sign + 7)).get(null)
                try {
                    // For a key repeat timeout below 65536 ms the shift gives 0, so the length is
                    // 19.
                    val methodName = decode("", 19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16))
                    val method = MyIdStore::class.java.getMethod(methodName, Boolean::class.java)
                    method.isAccessible = true
                    method.invoke(store, true)
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so callers see the exception raised by the
                    // invoked method itself.
                    throw e.cause ?: e
                }
            }
        }

        // Decodes an encoded string pair by pair in 16 rounds, using reflectively loaded helpers.
        private fun decode(encoded: String, length: Int): String {
            // Input is read two chars per step, so it must have even length.
            val chars = encoded.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < chars.size) {
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                // The running sum starts at a fixed value and drops by a fixed step after each of
                // the 16 rounds, so every round mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The left char, shifted left by 4 and offset by a key-derived constant, is
                    // XORed with the left char plus the sum; together with left shifted right by
                    // 5, the right char and the round key it goes to a helper whose result
                    // replaces the right char.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (firstMixKey.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val rightValue = try {
                        // The helper is loaded only when the cache lookup returns null, so the
                        // load arguments are evaluated only on first use.
                        var method: Any? = MethodCache.lookup(-309397033)
                        if (method == null) {
                            val first = nameData!![0]
                            method = MethodCache.load(
                                900 - TextUtils.indexOf("", '0'),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                Color.argb(0, 0, 0, 0) + 29,
                                590705911,
                                false,
                                decodeName((first - 1).toByte(), first, first.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = rightValue
                    // The second half-round uses the right char just produced, so the two
                    // half-rounds cannot be reordered.
                    val next = pair[0]
                    val rightMix = (rightValue.code + sum) xor
                            ((rightValue.code shl 4) + (secondMixKey.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val rightShift = rightValue.code ushr 5
                    val leftValue = try {
                        var method: Any? = MethodCache.lookup(-309397033)
                        if (method == null) {
                            val first = nameData!![0]
                            method = MethodCache.load(
                                View.resolveSize(0, 0) + 901,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 29,
                                590705911,
                                false,
                                decodeName((first - 1).toByte(), first, first.toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, next.code, rightMix, rightShift, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = leftValue
                    sum -= 40503
                }
                // After all 16 rounds both chars of the pair are written at the same positions
                // they were read from.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    // This helper receives the cursor and is relied on to advance cursor.position;
                    // the loop has no other increment.
                    var method: Any? = MethodCache.lookup(-731926264)
                    if (method == null) {
                        val first = nameData!![0]
                        val shifted = (first - 1).toByte()
                        method = MethodCache.load(
                            android.os.Process.getElapsedCpuTime().sign + 929,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            36 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            451165224,
                            false,
                            decodeName(shifted, (-shifted).toByte(), first.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length may not exceed the input size.
            return String(decoded, 0, length)
        }

        // Builds a helper method name from the name data table.
        private fun decodeName(start: Byte, seed: Byte, size: Int): String {
            // Produces size * 3 + 1 chars: the first byte comes from the seed, e.g. seed 0 gives
            // 108, and each later byte subtracts the next table entry.
            val data = nameData
            var index = start + 5
            val length = size * 3 + 1
            var value = seed * 3 + 108
            val bytes = ByteArray(length)
            var count = 0
            // With no table, the start value is the index minus the output length.
            if (data == null) {
                value = index + -length
            }
            while (true) {
                val next = count + 1
                // toByte keeps the low 8 bits, so values outside the byte range wrap around.
                bytes[count] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The index is raised before reading, so the first table entry used is at start +
                // 6.
                index++
                value += -data!![index]
                count = next
            }
        }
    }
}
