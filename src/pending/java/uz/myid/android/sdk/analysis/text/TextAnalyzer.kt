/*
 * Runs on-device text recognition over camera frames, flattens the recognized blocks into one
 * upper-cased string and, once that string is long enough, pulls pieces out of it with patterns
 * and hands them to a ResultHolder, which reports pairs to the listener. Control runs analyze,
 * handleText, extractText, postResult, dispatchStatus and sometimes dispatchResult, and the
 * pattern stages swallow their exceptions through runCatching. A nested forwarder adapts the
 * listener to the two-argument callback the holder takes. Its companion rebuilds member names at
 * run time: decodeString transforms character pairs in sixteen rounds using reflected methods from
 * MethodCache, and initReflection uses decoded names to reach static fields and call a boolean
 * method on the store instance.
 */
package uz.myid.android.sdk.analysis.text

import android.content.Context
import android.graphics.Color
import android.media.Image
import android.os.SystemClock
import android.text.AndroidCharacter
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
import guard.runtime.strings.CipherState
import guard.runtime.strings.reflect.MethodCache
import uz.myid.android.sdk.NativeCallbackActivity
import uz.myid.android.sdk.analysis.base.BaseAnalyzer
import uz.myid.android.sdk.capture.core.MyIdStore
import uz.myid.android.sdk.internal.result.ResultHolder
import java.lang.reflect.Method

/**
 * Frames enter through process, which submits them to the recognizer, and recognized Text comes
 * back in analyze; the listener is reached only through a PairForwarder built in postResult.
 */
class TextAnalyzer(private val listener: TextResultListener) : BaseAnalyzer<Text>() {

    /**
     * Created eagerly at construction with the default Latin options, and released in close.
     */
    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /**
     * Built on first use through getResultHolder, so frames whose text is too short never create
     * it.
     */
    private val resultHolder: ResultHolder by lazy { ResultHolder() }

    override fun analyze(image: Image, result: Text, rotationDegrees: Float, outWith: Float) {
        handleText(image, result)
    }

    private fun handleText(image: Image, text: Text) {
        val resultText = extractText(text)
        postResult(resultText)
    }

    /**
     * Submits the frame asynchronously; the returned Task completes with the recognized Text or
     * fails.
     */
    override fun process(image: InputImage): Task<Text> = recognizer.process(image)

    // Keeps the last five text blocks without line breaks and spaces, upper-cased.
    private fun extractText(text: Text?): String {
        // A null Text yields an empty string through orEmpty. For example, blocks "ab 12" and
        // "cd\n3" become "ab12" and "cd3", are joined to "ab12cd3" and upper-cased to "AB12CD3";
        // fewer than five blocks are all kept.
        return text?.textBlocks
            ?.map { it.text.replace("\n", "").replace(" ", "").replace("", "") }
            ?.takeLast(5)
            ?.joinToString("")
            ?.uppercase()
            .orEmpty()
    }

    private fun postResult(value: String) {
        // A new forwarder is created for each result, and its bound forwardPair serves as the
        // (String, String) callback.
        dispatchStatus(value, PairForwarder(listener)::forwardPair)
    }

    // Short recognitions are ignored; a single match is handed to the holder,
    // which falls back to the two-part lookup through the given callback.
    private fun dispatchStatus(value: String, forwarder: (String, String) -> Unit) {
        // With this guard an 89-character string returns at once, while one of 90 or more goes on
        // to the pattern search.
        if (value.length < 90) return
        // Any exception from the patterns or the holder is caught and dropped here, so one bad
        // frame does not stop analysis of later frames.
        runCatching {
            val match = Regex("").find(value)?.value
            if (match.isNullOrEmpty()) {
                dispatchResult(value, forwarder)
            } else {
                // The lambda captures this frame's value and forwarder, so the two-part lookup it
                // starts works on the same text.
                getResultHolder().processMatch(match, { dispatchResult(value, forwarder) }, forwarder)
            }
        }
    }

    // Both parts have to be found before their joined value goes to the holder.
    private fun dispatchResult(value: String, forwarder: (String, String) -> Unit) {
        // Exceptions are dropped here as well, since this path can also run from inside the
        // holder's callback.
        runCatching {
            val first = Regex("").find(value)?.value
            val second = Regex("").find(value)?.value
            if (!first.isNullOrEmpty() && !second.isNullOrEmpty()) {
                // The two parts are joined in the order first then second, with no separator.
                getResultHolder().processCombined(first + second, forwarder)
            }
        }
    }

    /**
     * Recognition failures are neither retried nor reported.
     */
    override fun onFailure(exception: Throwable) {}

    private fun getResultHolder(): ResultHolder {
        return resultHolder
    }

    /**
     * The base class is closed first, then the recognizer; process must not be called afterwards.
     */
    override fun close() {
        super.close()
        recognizer.close()
    }

    companion object {

        /**
         * Keeps the argument order: the first string given to forwardPair becomes the first
         * argument of onResult.
         */
        private class PairForwarder(private val receiver: TextResultListener) {
            fun forwardPair(one: String, two: String) {
                receiver.onResult(one, two)
            }

            companion object {

                /**
                 * decodeLiteral reads this array only past the first output byte, so a length of 0
                 * never touches it.
                 */
                private var keyBytes: ByteArray? = ByteArray(0)
                private const val keyOffset: Int = 37

                /**
                 * These two keys feed the second half of each round in decodeString, while the two
                 * constants below feed the first half.
                 */
                private var keyCharA: Char = '\u7310'
                private var keyCharB: Char = '\u8D57'
                private const val keyCharC: Char = '\u8CA1'
                private const val keyCharD: Char = '\uA405'

                @JvmStatic
                fun initReflection(
                    context: Context?,
                    first: Long,
                    second: Long,
                ) {
                    // The field is read only for its side effects: getField throws when no field
                    // has the decoded name, and reading it runs the class's static initialisation.
                    NativeCallbackActivity::class.java
                        .getField(decodeString("", View.resolveSize(0, 0) + 9))
                        .get(null)
                    if (context == null) return

                    // The sign of the scroll friction picks the length passed to decodeString.
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val storeField =
                        MyIdStore::class.java.getField(
                            decodeString(
                                "",
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 7
                            )
                        )

                    val storeInstance = storeField.get(null)

                    try {
                        // Looked up as a public method that takes one primitive boolean, then
                        // called on the store instance read above with true.
                        val toggleMethod = MyIdStore::class.java.getMethod(
                            decodeString("", 20 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            Boolean::class.javaPrimitiveType
                        )
                        toggleMethod.isAccessible = true
                        toggleMethod.invoke(storeInstance, true)
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown inside the called method, so the
                        // cause is rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                }

                // Builds a short ASCII name from a start value and the key bytes.
                fun decodeLiteral(length: Int, flags: Byte, rotation: Short): String {
                    // Output holds length * 4 + 1 bytes: the first is baseChar, and each later
                    // byte adds the next key byte to the running value.
                    val lastIndex = length * 4
                    var baseChar = 111 - rotation * 3
                    var index = flags * 3 + 4

                    val source = keyBytes
                    val bytes = ByteArray(lastIndex + 1)
                    var position = 0
                    if (source == null) {
                        val step = index
                        index++
                        baseChar += step
                    }

                    while (true) {
                        bytes[position] = baseChar.toByte()
                        if (position == lastIndex) {
                            return String(bytes, Charsets.ISO_8859_1)
                        }
                        position++
                        baseChar += source!![index]
                        index++
                    }
                }

                // Decodes the characters pairwise in sixteen rounds; the round steps
                // are resolved through reflection.
                fun decodeString(value: String, length: Int): String {
                    // Characters are read two at a time, so the input length has to be even, and
                    // the length argument must not exceed the number of characters.
                    val chars = value.toCharArray()
                    val state = CipherState()
                    val result = CharArray(chars.size)
                    state.index = 0
                    val pair = CharArray(2)

                    while (state.index < chars.size) {
                        pair[0] = chars[state.index]
                        pair[1] = chars[state.index + 1]

                        var round = 0
                        var sum = 58224
                        // The round value starts at 58224 and drops by 40503 each round, giving
                        // 17721 after the first round and -22782 after the second; all of it is
                        // Int arithmetic.
                        while (round < 16) {
                            val low = pair[1]
                            val high = pair[0]
                            val mixedHigh = (high.code + sum) xor
                                ((high.code shl 4) + (keyCharC.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                            val shiftedHigh = high.code ushr 5

                            try {
                                val args = arrayOf<Any?>(low.code, mixedHigh, shiftedHigh, keyCharD.code)
                                // The step method is looked up by id first and loaded only when
                                // that lookup returns null; its result replaces the second
                                // character of the pair.
                                var method: Any? = MethodCache.find(-309397033)
                                if (method == null) {
                                    method = MethodCache.load(
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 902,
                                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                        TextUtils.indexOf("", '0') + 30,
                                        590705911,
                                        false,
                                        decodeLiteral(0, 0, 1),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                    )
                                }
                                pair[1] = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            val updated = pair[1]
                            val current = pair[0]
                            val mixedLow = (updated.code + sum) xor
                                ((updated.code shl 4) + (keyCharA.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                            val shiftedLow = updated.code ushr 5

                            try {
                                val args = arrayOf<Any?>(current.code, mixedLow, shiftedLow, keyCharB.code)
                                var method: Any? = MethodCache.find(-309397033)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    method = MethodCache.load(
                                        Color.red(0) + 901,
                                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                        29 - KeyEvent.keyCodeFromString(""),
                                        590705911,
                                        false,
                                        decodeLiteral(0, 0, 1),
                                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                    )
                                }
                                // This half uses the second character just updated above, so the
                                // two halves of a round must run in this order.
                                pair[0] = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            sum -= 40503
                            round++
                        }

                        result[state.index] = pair[0]
                        result[state.index + 1] = pair[1]

                        try {
                            // This call receives the shared state twice, and the loop relies on it
                            // to advance state.index, since nothing else in the loop changes it.
                            var method: Any? = MethodCache.find(-731926264)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = MethodCache.load(
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 929,
                                    AndroidCharacter.getMirror('0') - 48,
                                    View.getDefaultSize(0, 0) + 36,
                                    451165224,
                                    false,
                                    decodeLiteral(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    // Only the first length decoded characters are returned, which trims the
                    // output to the requested name length.
                    return String(result, 0, length)
                }
            }

        }
    }


}
