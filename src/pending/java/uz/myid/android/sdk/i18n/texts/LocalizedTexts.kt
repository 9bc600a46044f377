/*
 * Returns fixed on-screen texts for the locale in MyIdOptions.locale. The getters, the two inline
 * dispatch branches, getSampleNumber and getDateFormat all read that locale, map its ordinal
 * through LocaleMappings.caseByOrdinal to a case from 1 to 6, and return that case's string. Any
 * other case ends in NoWhenBranchMatchedException. dispatch picks one of twelve numbered entries,
 * or getSampleNumber by default, from an integer mixed out of its six key arguments. The counter
 * fields are shared by every call, and each call reads and rewrites them in turn. decodeString
 * rebuilds a string one character at a time through two routines fetched from MethodCache and
 * writes it to out[0].
 */
package uz.myid.android.sdk.i18n.texts

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import guard.runtime.cipher.CipherState
import guard.runtime.cipher.reflect.MethodCache
import java.lang.reflect.Method
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.MyIdLocale

object LocalizedTexts {
    private val primaryTable: ByteArray? = null
    private val primaryShift: Int = 0
    private val secondaryTable: ByteArray? = null
    private val secondaryShift: Int

    // Opaque counters, updated as a side effect of most calls
    private var decodeCount: Int = 0
    private var decodeParity: Int = 0
    /**
     * decodeKey is XORed, together with a fixed 64-bit constant, into every value decodeString
     * computes, so changing it changes every decoded character.
     */
    private var decodeKey: Long = 0L
    private var initCount: Int = 0
    private var initParity: Int = 0
    private var textCount: Int = 0
    private var textParity: Int = 0

    /**
     * Runs once, on first access to the object. secondaryShift has no initializer, so it must be
     * assigned here. initPartOne and initPartTwo run before the counters are set to 0 and 1 and
     * before initState is called.
     */
    init {
        secondaryShift = 0
        decodeParity = 1
        initPartOne()
        initPartTwo()
        initCount = 0
        initParity = 1
        textCount = 0
        textParity = 1
        initState()
        // initCount was just set to 0, so step is 43 and initParity becomes 43 % 128 = 43; 43 is
        // odd, so the branch below is skipped.
        val step = initCount + 43
        initParity = step % 128
        if (step % 2 == 0) {
            33 / 0
        }
    }

    // Picks the entry from a value mixed out of the key arguments
    @JvmStatic
    fun dispatch(args: Array<Any?>, k0: Int, k1: Int, k2: Int, k3: Int, k4: Int, k5: Int): Any? {
        // maskA, maskB and maskC are bitwise blends of k1, k2 and k3. k2 reaches the result only
        // through these masks. Each mask enters both mixed and the selector, with weights that
        // differ only in sign within each expression.
        val maskA = (k2.inv() or k3).inv() or k1
        val notK1 = k1.inv()
        val maskB = (notK1 or k3).inv() or (notK1 or k2).inv() or (k3 or k2).inv()
        val maskC = (k2 or k3.inv()).inv() or notK1
        // sum and its square feed both mixed and the selector. All arithmetic is Int and wraps on
        // overflow, so the selector value holds only modulo 2^32.
        val sum = k1 + k3 + k5 + -2137991558 * k0 + 111092868 * k4
        val sumSquared = sum * sum
        val mixed = k1 * -1469267343 + 1003592187 + k3 * -1469268429 + maskA * -362 + maskB * -362 + maskC * 362 + k5 * -1469268067 +
            k0 * 1951436498 + k4 * -746069772 + sumSquared * -1529348096
        // The selector is a fixed polynomial in the six keys, the three masks, sumSquared and
        // mixed squared. Values 1 to 12 pick the numbered entries. Every other value, negatives
        // included, falls through to getSampleNumber. args is handed only to the helper functions;
        // the two inline entries never read it.
        return when (-431794203 * k1 - 566755328 + 427185167 * k3 + maskA * 1717982222 + 1717982222 * maskB + -1717982222 * maskC +
            -1290797056 * k5 + -1247805440 * k0 + -1807745024 * k4 + -591921152 * sumSquared + mixed * mixed * 1762131968) {
            1 -> caseOneValue(args)
            2 -> getDateFormat(args)
            3 -> caseThreeValue(args)
            4 -> caseFourValue(args)
            5 -> caseFiveValue(args)
            // Inline entry that builds its text directly. Case 5 gives the English sentence about
            // several faces in the image. Case 3 also recomputes textCount from textParity before
            // returning.
            6 -> {
                2 % 2
                val step = textCount + 35
                textParity = step % 128
                step % 2
                val locale: MyIdLocale = MyIdOptions.locale
                // The locale's enum ordinal indexes caseByOrdinal. The mapped value must be 1 to
                // 6, or the else branch throws.
                when (LocaleMappings.caseByOrdinal[locale.ordinal]) {
                    1 -> "Tasvirda bir nechta yuz aniqlandi"
                    2 -> "\u0422\u0430\u0441\u0432\u0438\u0440\u0434\u0430 \u0431\u0438\u0440 \u043d\u0435\u0447\u0442\u0430 \u044e\u0437 \u0430\u043d\u0438\u049b\u043b\u0430\u043d\u0434\u0438"
                    3 -> {
                        val innerStep = textParity + 11
                        textCount = innerStep % 128
                        innerStep % 2
                        "Kadr\u01f5a bir neshe j\u00faz t\u00fasti"
                    }
                    4 -> "\u0417\u0438\u0451\u0434\u0430 \u0430\u0437 \u044f\u043a \u043d\u0430\u0444\u0430\u0440 \u0431\u0430 \u0447\u0430\u04b3\u043e\u0440\u0447\u04ef\u0431\u0430 \u0434\u043e\u0445\u0438\u043b \u043a\u0430\u0440\u0434\u0430 \u0448\u0443\u0434\u0430\u0430\u043d\u0434"
                    5 -> "Several faces in the image"
                    6 -> "\u0412 \u043a\u0430\u0434\u0440 \u043f\u043e\u043f\u0430\u043b\u043e \u0431\u043e\u043b\u0435\u0435 \u043e\u0434\u043d\u043e\u0433\u043e \u043b\u0438\u0446\u0430"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            7 -> caseSevenValue(args)
            8 -> caseEightValue(args)
            9 -> caseNineValue(args)
            10 -> caseTenValue(args)
            11 -> caseElevenValue(args)
            // Second inline entry, built the same way as entry 6. Case 5 gives the English request
            // to take off glasses. Case 2 also recomputes textParity from textCount.
            12 -> {
                2 % 2
                val step = textParity + 1
                textCount = step % 128
                step % 2
                val locale: MyIdLocale = MyIdOptions.locale
                when (LocaleMappings.caseByOrdinal[locale.ordinal]) {
                    1 -> "Ko'zoynaklaringizni yechib oling"
                    2 -> {
                        val innerStep = textCount + 47
                        textParity = innerStep % 128
                        innerStep % 2
                        "\u041a\u045e\u0437\u043e\u0439\u043d\u0430\u043a\u043b\u0430\u0440\u0438\u043d\u0433\u0438\u0437\u043d\u0438 \u0435\u0447\u0438\u0431 \u043e\u043b\u0438\u043d\u0433"
                    }
                    3 -> "K\u00f3z\u00e1ynekti sheship al\u0131\u0144"
                    4 -> "\u0410\u0439\u043d\u0430\u043a\u0438 \u0445\u0443\u0434\u0440\u043e \u043a\u0430\u0448\u0435\u0434"
                    5 -> "Take off your glasses"
                    6 -> "\u0421\u043d\u0438\u043c\u0438\u0442\u0435 \u043e\u0447\u043a\u0438"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> getSampleNumber(args)
        }
    }

    /**
     * Label for the login-or-register action, with the English text in case 5. Cases 3, 4 and 6
     * first recompute one counter from the other, modulo 128, before returning their text.
     */
    @JvmStatic
    fun getLoginLabel(): String {
        2 % 2
        val locale: MyIdLocale = MyIdOptions.locale
        return when (LocaleMappings.caseByOrdinal[locale.ordinal]) {
            1 -> "Kirish yoki ro'yxatdan o'tish"
            2 -> "\u041a\u0438\u0440\u0438\u0448 \u0451\u043a\u0438 \u0440\u045e\u0439\u0445\u0430\u0442\u0434\u0430\u043d \u045e\u0442\u0438\u0448"
            3 -> {
                val step = textParity + 55
                textCount = step % 128
                if (step % 2 != 0) {
                    52 / 0
                }
                "Dizimnen \u00f3tiw"
            }
            4 -> {
                val step = textCount + 125
                textParity = step % 128
                if (step % 2 == 0) {
                    0 / 0
                }
                "\u0411\u0430\u049b\u0430\u0439\u0434\u0433\u0438\u0440\u04e3"
            }
            5 -> "Login or register"
            6 -> {
                val step = textCount + 7
                textParity = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                "\u0412\u0445\u043e\u0434 \u0438\u043b\u0438 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f"
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Name of the personal identification number for the locale, such as "PINI" in case 5. Before
     * the lookup, textParity becomes (textCount + 61) % 128; for example, textCount 0 gives 61.
     */
    @JvmStatic
    fun getPinLabel(): String {
        2 % 2
        val step = textCount + 61
        textParity = step % 128
        if (step % 2 == 0) {
            val locale: MyIdLocale = MyIdOptions.locale
            LocaleMappings.caseByOrdinal[locale.ordinal]
            throw NullPointerException()
        }
        val locale: MyIdLocale = MyIdOptions.locale
        return when (LocaleMappings.caseByOrdinal[locale.ordinal]) {
            1 -> {
                val innerStep = textCount + 73
                textParity = innerStep % 128
                if (innerStep % 2 == 0) {
                    throw NullPointerException()
                }
                "JSHSHIR"
            }
            2 -> "\u0416\u0428\u0428\u0418\u0420"
            3 -> "FShJIN"
            4 -> {
                val innerStep = textParity + 11
                textCount = innerStep % 128
                if (innerStep % 2 != 0) {
                    29 / 0
                }
                "\u0420\u041c\u0428\u04b6"
            }
            5 -> "PINI"
            6 -> "\u041f\u0418\u041d\u0424\u041b"
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Hint naming the two accepted identifiers: passport series and number, or the personal
     * number. Each case ends with the same identifier name getPinLabel returns for that case, for
     * example "JSHSHIR" in case 1, "FShJIN" in case 3 and "PINI" in case 5.
     */
    @JvmStatic
    fun getPassportHint(): String {
        2 % 2
        val step = textParity + 125
        textCount = step % 128
        step % 2
        val locale: MyIdLocale = MyIdOptions.locale
        return when (LocaleMappings.caseByOrdinal[locale.ordinal]) {
            1 -> {
                val innerStep = textCount + 81
                textParity = innerStep % 128
                innerStep % 2
                "Pasport seriyasi va raqami yoki JSHSHIR"
            }
            2 -> "\u041f\u0430\u0441\u043f\u043e\u0440\u0442 \u0441\u0435\u0440\u0438\u044f\u0441\u0438 \u0432\u0430 \u0440\u0430\u049b\u0430\u043c\u0438 \u0451\u043a\u0438 \u0416\u0428\u0428\u0418\u0420"
            3 -> "Pasport seriyas\u0131 h\u00e1m nomeri yamasa FShJIN"
            4 -> "\u0421\u0438\u043b\u0441\u0438\u043b\u0430, \u0440\u0430\u049b\u0430\u043c\u0438 \u0448\u0438\u043d\u043e\u0441\u043d\u043e\u043c\u0430 \u0451\u043a\u0438 \u0420\u041c\u0428\u04b6"
            5 -> "Passport series and number or PINI"
            6 -> {
                val innerStep = textCount + 79
                textParity = innerStep % 128
                innerStep % 2
                "\u0421\u0435\u0440\u0438\u044f \u0438 \u043d\u043e\u043c\u0435\u0440 \u043f\u0430\u0441\u043f\u043e\u0440\u0442\u0430 \u0438\u043b\u0438 \u041f\u0418\u041d\u0424\u041b"
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Default target of dispatch. It returns a sample passport number, a bar, then the identifier
     * name getPinLabel gives for the same case. args is not read.
     */
    private fun getSampleNumber(args: Array<Any?>): Any? {
        2 % 2
        val step = textCount + 61
        textParity = step % 128
        if (step % 2 == 0) {
            val locale: MyIdLocale = MyIdOptions.locale
            LocaleMappings.caseByOrdinal[locale.ordinal]
            throw NullPointerException()
        }
        val locale: MyIdLocale = MyIdOptions.locale
        return when (LocaleMappings.caseByOrdinal[locale.ordinal]) {
            1 -> "AA1234567 | JSHSHIR"
            2 -> "AA1234567 | \u0416\u0428\u0428\u0418\u0420"
            3 -> {
                val innerStep = textParity + 47
                textCount = innerStep % 128
                if (innerStep % 2 != 0) {
                    throw NullPointerException()
                }
                "AA1234657 | FShJIN"
            }
            4 -> "AA1234657 | \u0420\u041c\u0428\u04b6"
            5 -> "AA1234567 | PINI"
            6 -> "AA1234567 | \u041f\u0418\u041d\u0424\u041b"
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Field label for the date of birth, with "Date of birth" in case 5. getDateFormat returns a
     * date pattern keyed by the same cases.
     */
    @JvmStatic
    fun getBirthDateLabel(): String {
        2 % 2
        val step = textCount + 103
        textParity = step % 128
        if (step % 2 == 0) {
            val locale: MyIdLocale = MyIdOptions.locale
            LocaleMappings.caseByOrdinal[locale.ordinal]
            throw NullPointerException()
        }
        val locale: MyIdLocale = MyIdOptions.locale
        return when (LocaleMappings.caseByOrdinal[locale.ordinal]) {
            1 -> "Tug'ilgan kun"
            2 -> "\u0422\u0443\u0493\u0438\u043b\u0433\u0430\u043d \u043a\u0443\u043d"
            3 -> "Tuw\u0131l\u01f5an s\u00e1nesi"
            4 -> "\u0421\u0430\u043d\u0430\u0438 \u0442\u0430\u0432\u0430\u043b\u043b\u0443\u0434"
            5 -> {
                val innerStep = textCount + 39
                textParity = innerStep % 128
                if (innerStep % 2 == 0) {
                    throw NullPointerException()
                }
                "Date of birth"
            }
            6 -> "\u0414\u0430\u0442\u0430 \u0440\u043e\u0436\u0434\u0435\u043d\u0438\u044f"
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Decodes each character through cipher routines that are looked up by id and loaded on first use
    private fun decodeString(encoded: String?, seed: Int, out: Array<Any?>) {
        // The result is delivered through out[0], not returned, so callers must pass an array with
        // at least one slot.
        2 % 2
        val step = decodeParity + 7
        decodeCount = step % 128
        step % 2
        // A null encoded string makes the cast to CharArray throw before decoding starts. An empty
        // string skips both loops and yields an empty result.
        val chars = encoded?.toCharArray() as CharArray
        // state carries the seed and the current index to both routines, which read and update it
        // between characters.
        val state = CipherState()
        state.seed = seed
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        // Nothing in this loop changes state.index itself, so the loop ends only if the routine
        // loaded under id 194645824 moves it forward.
        while (state.index < chars.size) {
            val loopStep = decodeCount + 111
            decodeParity = loopStep % 128
            loopStep % 2
            // position is captured before the calls, which share state, so each value lands at the
            // index its character came from.
            val position = state.index
            val c = chars[state.index]
            val value: Long
            try {
                val callArgs = arrayOfNulls<Any>(3)
                callArgs[2] = state
                callArgs[1] = state
                callArgs[0] = c.code
                // MethodCache.get returns null until the routine has been loaded; MethodCache.load
                // then builds it from arguments computed through platform calls. The routine is
                // invoked statically with the character code and state in both object slots.
                var method = MethodCache.get(-1648366676)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val minVolume = AudioTrack.getMinVolume()
                    method = MethodCache.load(
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 5076,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 38, 1392797324, false, "B",
                        arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    )
                }
                value = (method as Method).invoke(null, *callArgs) as Long
            } catch (e: Throwable) {
                // Reflection wraps a failure of the invoked routine. Rethrowing the cause hands
                // the routine's own exception to the caller. Errors without a cause are rethrown
                // unchanged.
                throw e.cause ?: e
            }
            // The routine's Long result is XORed with decodeKey and a fixed 64-bit constant before
            // it is stored.
            values[position] = value xor (decodeKey xor 0x8ae1cd520c3427d4uL.toLong())
            try {
                val callArgs = arrayOfNulls<Any>(2)
                callArgs[1] = state
                callArgs[0] = state
                // The second routine takes state in both slots. Its return value is ignored; only
                // its effect on state matters here.
                var method = MethodCache.get(194645824)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = MethodCache.load(
                        36 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                        16 - Gravity.getAbsoluteGravity(0, 0), -987659680, false, "C",
                        arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *callArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val endStep = decodeParity + 5
            decodeCount = endStep % 128
            endStep % 2
        }
        // Second pass: index is reset to 0 and the same advancing routine steps it again. Each
        // stored Long is narrowed to Int and then to Char, so only its low 16 bits survive.
        val result = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            result[state.index] = values[state.index].toInt().toChar()
            try {
                val callArgs = arrayOfNulls<Any>(2)
                callArgs[1] = state
                callArgs[0] = state
                var method = MethodCache.get(194645824)
                if (method == null) {
                    method = MethodCache.load(
                        TextUtils.indexOf("", "", 0) + 36,
                        (-1 - TextUtils.indexOf("", '0')).toChar(), 15 - TextUtils.indexOf("", '0', 0),
                        -987659680, false, "C", arrayOf(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *callArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The decoded text replaces whatever out[0] held.
        out[0] = String(result)
    }

    /**
     * Date pattern for the locale; case 5 gives "dd.mm.yyyy". The locale case is read into code on
     * both parity paths, so a single when serves both.
     */
    private fun getDateFormat(args: Array<Any?>): Any? {
        2 % 2
        val step = textParity + 59
        textCount = step % 128
        val code: Int
        if (step % 2 != 0) {
            val locale: MyIdLocale = MyIdOptions.locale
            code = LocaleMappings.caseByOrdinal[locale.ordinal]
            99 / 0
        } else {
            val locale: MyIdLocale = MyIdOptions.locale
            code = LocaleMappings.caseByOrdinal[locale.ordinal]
        }
        return when (code) {
            1 -> {
                val innerStep = textParity + 45
                textCount = innerStep % 128
                if (innerStep % 2 != 0) {
                    2 / 0
                }
                "kk.oo.yyyy"
            }
            2 -> "\u043a\u043a.\u043e\u043e.\u0439\u0439\u0439\u0439"
            3 -> "kk.aa.jjjj"
            4 -> "\u0440\u04ef\u0437.\u043c\u043e\u04b3.\u0441\u043e\u043b"
            5 -> "dd.mm.yyyy"
            // Case 6 recomputes textParity from textCount as (textCount + 111) % 128 before
            // returning its pattern.
            6 -> {
                val innerStep = textCount + 111
                textParity = innerStep % 128
                if (innerStep % 2 == 0) {
                    throw NullPointerException()
                }
                "\u0434\u0434.\u043c\u043c.\u0433\u0433\u0433\u0433"
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
