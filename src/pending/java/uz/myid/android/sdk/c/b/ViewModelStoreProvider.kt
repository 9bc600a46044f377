/*
 * Supplies the ViewModelStore of the wrapped ComponentActivity through a zero-argument function,
 * and sends every request through selectStoreBranch, which either reads activity.viewModelStore
 * directly or re-enters itself through selectStore. The companion also holds a per-character
 * transform driven by reflective calls (decryptString), two byte-sum string builders, and
 * prepareArgs, which runs a chain of reflective and file-based checks and packs the outcome into a
 * four-slot array. Every step rewrites shared companion counters modulo 128: counterA and counterB
 * in the string routine, and flagCounter and stateCounter everywhere else. Their values therefore
 * depend on the order of all earlier calls.
 */
package uz.myid.android.sdk.c.b

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import guard.runtime.strings.CipherState
import guard.runtime.strings.cache.MethodCache
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.callback.StateCollector

/**
 * Function that returns the [ViewModelStore] of [activity].
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Static state shared by every instance and never guarded by a lock. The key arrays feed
     * decodeChars and decodeBytes. counterA and counterB change only inside decryptString.
     * flagCounter and stateCounter pass values back and forth in the store lookup and in
     * prepareArgs. charSeed is the fixed second argument of the per-character transform.
     */
    companion object {
        /**
         * Read by decodeBytes and indexed at position 4 in prepareArgs before the reflective Long
         * lookup. Assigned by initKeyA during companion initialization.
         */
        private var keyBytesA: ByteArray? = null
        private var keyLengthA = 0
        /**
         * Read by decodeChars as the source of the per-byte increments that follow the first byte.
         * Assigned by initKeyB, which runs before initKeyA.
         */
        private var keyBytesB: ByteArray? = null
        private var keyLengthB = 0
        /**
         * decryptString sets counterB from counterA + 125 for each source character, and sets
         * counterA from counterB plus 73, 35 or 85 during reversal. Both always stay in 0..127
         * after their first update.
         */
        private var counterA = 0
        private var counterB = 0
        /**
         * flagCounter and stateCounter are updated in turn: most steps read one, add a constant
         * and store the result modulo 128 in the other. For example, fetchStore turns flagCounter
         * 0 into stateCounter 21.
         */
        private var flagCounter = 0
        private var stateCounter = 0
        /**
         * Passed unchanged as the second argument of the per-character transform in decryptString.
         * It is set once here and not reassigned by the shown code.
         */
        private var charSeed = 0

        /**
         * Runs once before any companion member is used. initKeyB is called first, then counterA
         * and counterB are set, then initKeyA, then the remaining counters. Starting values are
         * counterA 0, counterB 1, flagCounter 0 and stateCounter 1.
         */
        init {
            initKeyB()
            counterA = 0
            counterB = 1
            initKeyA()
            flagCounter = 0
            stateCounter = 1
            charSeed = -1052252259
        }

        /**
         * Chooses between the direct and the forwarded store lookup from the mixed key arguments.
         */
        @JvmStatic
        fun selectStoreBranch(seedA: Int, seedB: Int, seedC: Int, keyLow: Int, args: Array<Any?>, seedD: Int, keyHigh: Int): Any {
            // part6 through part11 are bitwise mixes of seedB, keyLow and keyHigh. All of this Int
            // arithmetic wraps modulo 2^32, so overflow is part of each value and never raises an
            // error.
            val part6 = seedB.inv()
            val part7 = (part6 or keyLow).inv() or keyHigh
            val part8 = keyLow.inv()
            val part9 = part6 or keyHigh
            val part10 = (seedB or (part8 or keyHigh)).inv() or (part9 or keyLow).inv()
            val part11 = part9.inv() or (part8 or keyHigh.inv()).inv()
            // keyHigh + keyLow is 0 for the pair passed by invoke (476853987, -476853987) and 1
            // for the pair passed by provideViewModelStore and selectStore (-1312778116,
            // 1312778117). The two entry points therefore feed different values into part12 and
            // its square part13, even when the seeds match.
            val part12 = keyHigh + keyLow + seedA + 1353909401 * seedC + -1351514252 * seedD
            val part13 = part12 * part12
            val part14 = keyHigh * 521834465 - 1171472169 + keyLow * 521833829 + part7 * -424 + part10 * 212 +
                    part11 * 212 + seedA * 521834041 + seedC * 1123214353 + seedD * -684621612 + part13 * 1028784128
            // The route depends on all seven arguments, and the four seeds come from
            // StateCollector.nextState at the call site, so this method alone does not fix which
            // branch runs. A value other than 1 goes through selectStore; exactly 1 goes to
            // fetchStore.
            if (1883508457 * keyHigh + 799145984 + -1483212659 * keyLow + 2050486552 * part7 + part10 * 1122240372 +
                    1122240372 * part11 + -360972288 * seedA + 337379328 * seedC + -1540358144 * seedD +
                    669122560 * part13 + part14 * part14 * 1635647488 != 1) {
                // args is forwarded untouched. selectStore reads only args[0] and builds its own
                // one-element array from it.
                return selectStore(args)
            }
            // fetchStore is the only branch that reads the activity's store directly. The other
            // branch reaches it only by recursing back into this method.
            return fetchStore(args)
        }

        /**
         * args[0] must be a ViewModelStoreProvider. Any other object fails the cast with
         * ClassCastException, and an empty array fails with ArrayIndexOutOfBoundsException before
         * any counter changes.
         */
        private fun fetchStore(args: Array<Any?>): Any {
            val provider = args[0] as ViewModelStoreProvider
            val parity = 2 % 2
            val flag = flagCounter
            // The pattern (a or b) shl 1 plus -(a xor b) equals a + b, and (x xor y) + ((x and y)
            // shl 1) equals x + y. So part4 is flagCounter + 21; for example, flagCounter 0 gives
            // part4 21 and stateCounter 21.
            val part2 = (flag or 0x15) shl 1
            val part3 = -(flag xor 0x15)
            val part4 = (part2 xor part3) + ((part3 and part2) shl 1)
            stateCounter = part4 % 128
            val branch = part4 % 2
            val activity = provider.activity
            if (branch == 0) {
                activity.viewModelStore
                throw NullPointerException()
            }
            // Only an odd part4 reaches this read. With flagCounter 0, part4 is 21 and the call
            // continues here.
            val viewModelStore = activity.viewModelStore
            val flag2 = flagCounter
            val part7 = flag2 or 0x3d
            // (-y).inv() equals y - 1, and ((flag2 and 0x3d).inv() and part7) equals flag2 xor
            // 0x3d, so part8 is 2*(flag2 or 61) - (flag2 xor 61), which is flag2 + 61. With
            // flagCounter 0, stateCounter becomes 61.
            val part8 = (part7 shl 1) - (-((flag2 and 0x3d).inv() and part7)).inv() - 1
            stateCounter = part8 % 128
            val tail = part8 % 2
            // The store is returned as Any; provideViewModelStore casts it back to ViewModelStore.
            return viewModelStore
        }

        /**
         * The same provider is re-wrapped in a fresh one-element array, so the nested call never
         * shares the caller's args array.
         */
        private fun selectStore(args: Array<Any?>): Any {
            val forwarded = arrayOf<Any?>(args[0] as ViewModelStoreProvider)
            val parity = 2 % 2
            val flag = flagCounter
            // part2 is flag xor 19 and part3 is twice (flag and 19), so part4 is flag + 19. With
            // flagCounter 3, part4 is 22 and stateCounter becomes 22.
            val part2 = (flag and 0x13.inv()) or (flag.inv() and 0x13)
            val part3 = (flag and 0x13) shl 1
            val part4 = (part2 xor part3) + ((part3 and part2) shl 1)
            stateCounter = part4 % 128
            val branch = part4 % 2
            // The four values are drawn in order state1..state4, but state2 is passed as seedA and
            // state1 as seedB. This matches invoke and provideViewModelStore, which also draw the
            // seedB value first.
            val state1 = StateCollector.nextState()
            val state2 = StateCollector.nextState()
            val state3 = StateCollector.nextState()
            val state4 = StateCollector.nextState()
            if (branch == 0) {
                selectStoreBranch(state2, state1, state3, -1312778116, forwarded, state4, 1312778117) as ViewModelStore
                throw NullPointerException()
            }
            // This recursion uses the -1312778116/1312778117 key pair, the same pair as
            // provideViewModelStore. Each level adds a stack frame, and the chain ends only when a
            // nested test equals 1 and fetchStore runs. A nested result that is not a
            // ViewModelStore throws ClassCastException here.
            val store = selectStoreBranch(state2, state1, state3, -1312778116, forwarded, state4, 1312778117) as ViewModelStore
            val current = stateCounter
            // part7 is stateCounter and 17, and part8 works out to stateCounter or 17. Their sum,
            // written bitwise in part9, is stateCounter + 17. For example, stateCounter 40 gives
            // flagCounter 57.
            val part7 = current and 0x11
            val part8 = (current xor 0x11) or part7
            val part9 = ((part7 or part8) shl 1) - (part8 xor part7)
            flagCounter = part9 % 128
            val tail = part9 % 2
            return store
        }

        /**
         * Decodes [source] with the given length, rotation and offset and stores the text in result[0].
         */
        private fun decryptString(source: String?, reverse: Boolean, length: Int, rotation: Int, offset: Int, result: Array<Any?>) {
            val parity = 2 % 2
            // A null source gives a null array, and the !! below then throws NullPointerException
            // on the first character. A length of 0 reads no character and returns an empty
            // string.
            val sourceChars: CharArray? = source?.toCharArray()
            // The CipherState holds index, current and shift, and the same object is handed to the
            // reflective advance call. The loop's progress therefore lives in this object, not in
            // a local counter.
            val state = CipherState()
            // The output is sized by length, not by the source, so source must hold at least
            // length characters. Otherwise indexing past its end throws before any result is
            // stored.
            var chars = CharArray(length)
            state.index = 0
            var failure: Throwable
            // Each pass writes one transformed character at state.index. Once the index reaches
            // length, the optional rotation and reversal run and the string is stored. Any
            // Throwable from a reflective call breaks out to the rethrow at the end.
            outer@ while (true) {
                if (state.index >= length) {
                    // Rotation is skipped for 0 or negative values. A shift larger than length
                    // makes arraycopy throw.
                    if (rotation > 0) {
                        state.shift = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        // The two copies rotate left by shift. For example, length 5 with shift 2
                        // turns abcde into cdeab: copy[2..5) moves to the front and copy[0..2)
                        // moves to positions 3 and 4.
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                    }
                    if (reverse) {
                        // The starting index for the reversed copy is 1 when counterB + 73 is odd
                        // and 0 when it is even. counterA keeps that sum modulo 128.
                        val step = counterB + 73
                        counterA = step % 128
                        val reversed: CharArray
                        if (step % 2 != 0) {
                            reversed = CharArray(length)
                            state.index = 1
                        } else {
                            reversed = CharArray(length)
                            state.index = 0
                        }
                        // This loop has no increment of its own. state.index moves only through
                        // the reflectively invoked method, which receives the state twice.
                        while (state.index < length) {
                            val innerStep = counterB + 35
                            counterA = innerStep % 128
                            val innerParity = innerStep % 2
                            // Mirror copy: for length 4, index 0 takes chars[3] and index 3 takes
                            // chars[0].
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                val advanceArgs = arrayOfNulls<Any>(2)
                                advanceArgs[1] = state
                                advanceArgs[0] = state
                                // The cache is consulted first with a fixed key. Only a null
                                // result triggers resolve, whose arguments are rebuilt from
                                // platform calls. The returned object is cast to Method and
                                // invoked with a null receiver.
                                var method: Any? = MethodCache.lookup(-771827297)
                                if (method == null) {
                                    // Each platform value is reduced to its sign (-1, 0 or 1) or
                                    // shifted right before it enters an argument. Only that sign
                                    // or the shifted high bits of the returned value affect the
                                    // lookup.
                                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = MethodCache.resolve(
                                            4450 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                            ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 18675).toChar(),
                                            58 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 524637375,
                                            false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, *advanceArgs)
                            } catch (e2: Throwable) {
                                // Recording the failure and leaving the outer loop leads to the
                                // unwrap-and-rethrow at the end. No partial result is written to
                                // result.
                                failure = e2
                                break@outer
                            }
                            val endStep = counterB + 85
                            counterA = endStep % 128
                            val endParity = endStep % 2
                        }
                        // From here on, chars refers to the reversed array, so the String built
                        // below reflects the rotation followed by the reversal.
                        chars = reversed
                    }
                    // Only slot 0 of result is written. Callers pass a one-element array and read
                    // that slot.
                    result[0] = String(chars)
                    return
                }
                // counterB takes counterA + 125 modulo 128 on every character. The parity is
                // computed but does not choose a path.
                val step = counterA + 125
                counterB = step % 128
                val stepParity = step % 2
                state.current = sourceChars!![state.index]
                // The offset is added to the raw code unit before the transform. For example,
                // offset 3 and code 65 give 68, which is then replaced by the transform's result.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = chars[position]
                val seed = charSeed
                // The transform receives the shifted code and charSeed and must return a Char. A
                // different return type fails the cast inside this try and is handled like any
                // other failure.
                val transformed: Char = try {
                    val transformArgs = arrayOfNulls<Any>(2)
                    transformArgs[1] = seed
                    transformArgs[0] = value.code
                    var method: Any? = MethodCache.lookup(533511336)
                    if (method == null) {
                        val nameOffset = View.resolveSize(0, 0) + 1377
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val nameKey = (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        val nameLength = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 24
                        // decodeChars receives zero for all three arguments. With count 0, it
                        // writes a single byte and returns before reading any key byte.
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = MethodCache.resolve(nameOffset, nameKey, nameLength, -780717688, false,
                                decodeChars(zero.toShort(), zeroCopy, zeroCopy.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *transformArgs) as Char
                } catch (e2: Throwable) {
                    failure = e2
                    break
                }
                // The transformed character overwrites the shifted one at the same position, so
                // each slot passes through the offset and the transform exactly once.
                chars[position] = transformed
                // The advance call must succeed before the loop continues. Its cache key and
                // parameter types match the call used in the reversal loop.
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    var method: Any? = MethodCache.lookup(-771827297)
                    if (method == null) {
                        val nameOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4450
                        val nameKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18676).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = MethodCache.resolve(nameOffset, nameKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58, 524637375,
                                false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *advanceArgs)
                    continue
                } catch (e2: Throwable) {
                    failure = e2
                }
                // Reached only when the advance call failed, because success continues the loop at
                // the line above.
                break
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause, when present, gives callers the original exception instead of
            // the wrapper.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        /**
         * Builds a four-element result: the resulting code, the original [base], a mixed hash of [seed]
         * and an optional line read during the environment checks.
         */
        @JvmStatic
        fun prepareArgs(base: Int, seed: Int): Array<Any?> {
            val parity = 2 % 2
            // flagCounter becomes stateCounter + 23 modulo 128; for example, stateCounter 1 gives
            // 24.
            val entryStep = stateCounter + 23
            flagCounter = entryStep % 128
            val entryParity = entryStep % 2
            var result: Array<Any?>
            // probe is left with a finished result when the name loop ends, whether or not a name
            // hit. fallback is left on an exception while building the names. An exception inside
            // the loop, or while building a hit result, also drops through to the base xor 2
            // result below fallback.
            probe@ do {
                fallback@ do {
                    val names: Array<String?>
                    var nameIndex: Int
                    try {
                        // Two method names are produced by decryptString. Their lengths, rotations
                        // and offsets come from getGidForName, nextState values and platform calls
                        // mixed by the bitwise sum identities used throughout.
                        names = arrayOfNulls(2)
                        val gid = android.os.Process.getGidForName("")
                        val state1 = StateCollector.nextState()
                        val part6 = gid * -1975
                        val part7 = gid.inv()
                        val part8 = ((part6 or 0x4d44) shl 1) - (part6 xor 0x4d44) +
                                (((part7 xor 0x14) or (part7 and 0x14)).inv() or state1) * 988
                        val part9 = ((0xffffffeb.toInt() xor gid) or (0x14.inv() and gid)).inv()
                        val part10 = state1.inv()
                        val part11 = ((part10 xor gid) or (part10 and gid)).inv()
                        val part12 = -(-(((part9 xor part11) or (part9 and part11)) * -1976))
                        // ((a or b) shl 1) - (a xor b) and (a and b) + (a or b) both equal a + b.
                        // Most partN lines in this method are additions and multiplications
                        // written bitwise, and all of them wrap modulo 2^32.
                        val part13 = ((part8 or part12) shl 1) - (part12 xor part8)
                        val part14 = gid.inv()
                        val part15 = ((part14 and 0x14) or (part14 xor 0x14)).inv()
                        val part16 = ((0x14.inv() and state1) or (0xffffffeb.toInt() xor state1)).inv()
                        val part17 = state1.inv()
                        val part18 = -(-((((part17 and 0x14) or (part17 xor 0x14)).inv() or
                                ((part15 and part16) or (part15 xor part16))) * 988))
                        val part19 = (part13 and part18) + (part18 or part13)
                        val argb = Color.argb(0, 0, 0, 0)
                        val state2 = StateCollector.nextState()
                        val part20 = argb * 46
                        val part21 = state2.inv()
                        val part22 = ((0x10.inv() and part21) or (0xffffffef.toInt() xor part21)).inv()
                        val part23 = ((0xffffffef.toInt() xor state2) or (0x10.inv() and state2)).inv()
                        val part24 = ((argb xor 0x10) or (argb and 0x10)).inv()
                        val part25 = (part20 xor 0x2e0) + ((part20 and 0x2e0) shl 1) -
                                (-(-(((part22 and argb) or (argb xor part22)) * -90))).inv() - 1 -
                                (-(-(((part23 xor part24) or (part23 and part24)) * -45))).inv() - 1
                        val part26 = (argb.inv() or state2).inv()
                        val part27 = state2.inv()
                        val part28 = -(-((((argb and part27) or (part27 xor argb)).inv() or
                                ((0x10.inv() and part26) or (0xffffffef.toInt() xor part26))) * 45))
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val part29 = -(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        val firstOut = arrayOfNulls<Any>(1)
                        decryptString("",
                                true, part19, (part25 and part28) + (part28 or part25),
                                (part29 xor 0x11e) + ((part29 and 0x11e) shl 1), firstOut)
                        // The first name is stored as the decoded String, which may be null if the
                        // slot was not written.
                        names[0] = firstOut[0] as String?
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val part30 = 17 - (-(-(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1))).inv()
                        val part31 = -KeyEvent.keyCodeFromString("")
                        val state3 = StateCollector.nextState()
                        val part32 = part31 * 465 - 6945
                        val part33 = state3.inv()
                        val part34 = ((0xfffffff0.toInt() xor part33) or (0xf.inv() and part33)).inv()
                        val part35 = ((0xfffffff0.toInt() xor part31) or (0xf.inv() and part31)).inv()
                        val part36 = (part34 xor part35) or (part34 and part35)
                        val part37 = ((part33 and part31) or (part33 xor part31)).inv()
                        val part38 = ((part36 and part37) or (part36 xor part37)) * 464
                        val part39 = part31.inv()
                        val part40 = (part39 and state3) or (state3 xor part39)
                        val part41 = (0xfffffff0.toInt() or part31).inv()
                        val part42 = ((part31 and state3) or (part31 xor state3)).inv()
                        val part43 = -(ViewConfiguration.getEdgeSlop() shr 16)
                        val state4 = StateCollector.nextState()
                        val part44 = part43.inv()
                        val part45 = state4.inv()
                        val part46 = (part45 and part44) or (part44 xor part45)
                        val part47 = ((0x120.inv() and state4) or (0xfffffedf.toInt() xor state4)).inv()
                        val part48 = part43.inv()
                        val part49 = ((state4 and part48) or (part48 xor state4)).inv()
                        val part50 = ((part43 and 0x120) or (part43 xor 0x120)).inv()
                        val secondOut = arrayOfNulls<Any>(1)
                        decryptString("",
                                true, part30,
                                (part32 and part38) + (part38 or part32) +
                                        ((part40 and 0xf.inv()) or (part40 xor 0xfffffff0.toInt())) * -464 +
                                        ((part41 and part42) or (part41 xor part42)) * 464,
                                part43 * -432 - -124992 -
                                        (-(-(((part46 and 0x120) or (part46 xor 0x120)).inv() * 433))).inv() - 1 -
                                        (-(-(((part44 and part47) or (part44 xor part47)) * -433))).inv() - 1 -
                                        (-(-(((part50 and part49) or (part49 xor part50)) * 433))).inv() - 1,
                                secondOut)
                        names[1] = secondOut[0] as String?
                        nameIndex = 0
                    } catch (e: Exception) {
                        break@fallback
                    }
                    // Checks names[0] and then names[1]. A true answer stops at the first hit; two
                    // false answers build the unchanged result.
                    while (true) {
                        val enabled: Boolean
                        try {
                            // After both names answer false, code stays equal to base. This lets
                            // the later checks at the base comparison continue.
                            if (nameIndex >= 2) {
                                result = arrayOfNulls(4)
                                val code = IntArray(1)
                                result[0] = code
                                val input = IntArray(1)
                                result[1] = input
                                result[2] = IntArray(1)
                                input[0] = base
                                code[0] = base
                                result[3] = null
                                val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                                val part7 = 1938170554 +
                                        ((0xedff37f7.toInt() or freeMemory).inv() or (0xfa7fca7f.toInt() or freeMemory).inv()) * 69 +
                                        ((freeMemory or 0xfa5fc838.toInt()).inv() or
                                                ((0xeddf35b0.toInt() or freeMemory).inv() or 0x200247)) * -69 - 1583674128
                                // part8 is seed + part7 by the sum identity, where part7 depends
                                // on the current free-memory reading.
                                val part8 = ((seed or part7) shl 1) - (seed xor part7)
                                // The next three steps are one xorshift32 round: x xor (x shl 13),
                                // then xor (x ushr 17), then xor (x shl 5). The result goes into
                                // slot 2.
                                val part9 = part8 shl 13
                                val part10 = (part8.inv() and part9) or (part9.inv() and part8)
                                val part11 = part10 ushr 17
                                val part12 = (part10.inv() and part11) or (part11.inv() and part10)
                                val part13 = part12 shl 5
                                (result[2] as IntArray)[0] = (part12.inv() and part13) or (part13.inv() and part12)
                                break@probe
                            }
                            val name = names[nameIndex]
                            // The class name is built without reversal. Its length, rotation and
                            // offset come from TextUtils and ViewConfiguration values.
                            val classLength = 15 - TextUtils.indexOf("", '0', 0)
                            val classRotation = 6 - (-(ViewConfiguration.getTouchSlop() shr 8)).inv()
                            val flingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
                            val classOut = arrayOfNulls<Any>(1)
                            decryptString("",
                                    false, classLength, classRotation,
                                    (flingShift xor 0x119) + ((flingShift and 0x119) shl 1), classOut)
                            // Class.forName loads the named class, and getMethod looks up a public
                            // no-argument method by the current name. Passing cls as the receiver
                            // has no effect for a static method.
                            val cls = Class.forName(classOut[0] as String?)
                            // The call must return a Boolean. A missing class or method, a failing
                            // call or another return type raises an exception, which ends the
                            // loop.
                            enabled = cls.getMethod(name).invoke(cls) as Boolean
                        } catch (e: Exception) {
                            break
                        }
                        if (enabled) {
                            val hitStep = stateCounter + 75
                            flagCounter = hitStep % 128
                            val hitParity = hitStep % 2
                            val part8 = base.inv()
                            // part9 is base with bit 0 flipped, that is base xor 1. For example,
                            // base 6 gives code 7, so the comparison with base returns this
                            // result.
                            val part9 = (base and 1.inv()) or (part8 and 1)
                            try {
                                result = arrayOfNulls(4)
                                val code = IntArray(1)
                                result[0] = code
                                val input = IntArray(1)
                                result[1] = input
                                result[2] = IntArray(1)
                                input[0] = base
                                code[0] = part9
                                result[3] = null
                                val part10 = (0x3bda123d or base).inv()
                                val part11 = 1976601143 + (0xc0248042.toInt() or part10) * -814 +
                                        (part10 or ((part8 or 0x2f597fb5).inv() or 0x2b581235)) * 407 +
                                        ((0xc425edc2.toInt() or base).inv() or 0x2b581235 or (0xd0a6804a.toInt() or base).inv()) * 407
                                val state1 = StateCollector.nextState()
                                // The hash mixes base, seed and two nextState values through
                                // bitwise sums and products, then finishes with the same xorshift
                                // round as the other branches.
                                val part12 = part11 * -163
                                val part13 = state1.inv()
                                val part14 = ((part13 xor part11) or (part13 and part11)).inv()
                                val part15 = (0xa50 xor part12) + ((part12 and 0xa50) shl 1) +
                                        ((part14 and 0x10) or (part14 xor 0x10)) * -328
                                val part16 = ((state1 xor 0x10) or (state1 and 0x10)) * 164
                                val part17 = (part15 xor part16) + ((part16 and part15) shl 1)
                                val part18 = part11.inv()
                                val part19 = ((state1 and part18) or (part18 xor state1)).inv() or
                                        ((0xffffffef.toInt() xor part18) or (0x10.inv() and part18)).inv()
                                val part20 = (part13 and 0x10) or (part13 xor 0x10)
                                val part21 = ((part20 and part11) or (part20 xor part11)).inv()
                                val part22 = -(-(((part19 and part21) or (part19 xor part21)) * 164))
                                val part23 = (part17 and part22) + (part22 or part17)
                                val state2 = StateCollector.nextState()
                                val part24 = part23 * 868 + seed * 868
                                val part25 = part23.inv()
                                val part26 = state2.inv()
                                val part27 = ((part25 xor part26) or (part25 and part26)).inv()
                                val part28 = seed.inv()
                                val part29 = (state2.inv() or part28).inv()
                                val part30 = ((part27 xor part29) or (part29 and part27)) * -867
                                val part31 = part23.inv()
                                val part32 = seed.inv()
                                val part33 = (part24 xor part30) + ((part30 and part24) shl 1) -
                                        (-(-((((part25 xor state2) or (part25 and state2)).inv() or
                                                ((part31 xor part32) or (part31 and part32)).inv() or
                                                ((part28 xor state2) or (part28 and state2)).inv()) * -1734))).inv() - 1
                                val part34 = (part31 or part32 or part26).inv()
                                val part35 = (part31 and seed) or (part31 xor seed)
                                val part36 = ((part35 and state2) or (part35 xor state2)).inv()
                                val part37 = (part36 and part34) or (part34 xor part36)
                                val part38 = (state2 or ((part23 and part32) or (part32 xor part23))).inv()
                                val part39 = ((part38 and part37) or (part37 xor part38)) * 867
                                val part40 = (part33 xor part39) + ((part39 and part33) shl 1)
                                val part41 = part40 shl 13
                                val part42 = (part41 or part40) and (part40 and part41).inv()
                                val part43 = part42 ushr 17
                                val part44 = (part42.inv() and part43) or (part43.inv() and part42)
                                val part45 = part44 shl 5
                                (result[2] as IntArray)[0] = (part44.inv() and part45) or (part45.inv() and part44)
                                break@probe
                            } catch (e: Exception) {
                                // A failure while building the hit result falls through to the
                                // base xor 2 result, not to the next name.
                                break
                            }
                        }
                        // The nextState value is drawn and discarded, so each unsuccessful name
                        // still advances whatever sequence StateCollector keeps.
                        nameIndex++
                        StateCollector.nextState()
                    }
                } while (false)
                // part5 is base xor 2; for example, base 6 gives code 4. This branch runs when
                // name building, a reflective check or a hit result fails.
                val part5 = (base and 2).inv() and (base or 2)
                result = arrayOfNulls(4)
                val code = IntArray(1)
                result[0] = code
                val input = IntArray(1)
                result[1] = input
                result[2] = IntArray(1)
                input[0] = base
                code[0] = part5
                result[3] = null
                val part6 = base.inv()
                val part7 = ((0xf3d458d8.toInt() or base).inv() or 0xc7f4c47) * 262 + 2001305203 +
                        ((0xf3d458d8.toInt() or part6).inv() or 0xc7f4c47) * 262
                val state1 = StateCollector.nextState()
                // The hash for this branch combines base, seed and one nextState value before the
                // shared xorshift round.
                val part8 = -2928 + part7 * 185
                val part9 = ((0xffffffef.toInt() xor part7) or (0x10.inv() and part7)).inv()
                val part10 = state1.inv()
                val part11 = ((part10 and part7) or (part10 xor part7)).inv()
                val part12 = -(-(((part9 and part11) or (part9 xor part11)) * 184))
                val part13 = (part8 and part12) + (part12 or part8)
                val part14 = part7.inv()
                val part15 = ((part14 and 0x10) or (part14 xor 0x10)).inv()
                val part16 = -(-(((part15 and state1) or (state1 xor part15)) * -184))
                val part17 = ((part13 or part16) shl 1) - (part16 xor part13)
                val part18 = (0xffffffef.toInt() or state1.inv()).inv() * 184
                val part19 = (part17 xor part18) + ((part18 and part17) shl 1)
                val part20 = part19 * -1975
                val part21 = -(-(seed * 989))
                val part22 = part19.inv()
                val part23 = ((part22 and seed) or (part22 xor seed)).inv()
                val part24 = (part20 and part21) + (part20 or part21) + ((part23 and base) or (base xor part23)) * 988
                val part25 = seed.inv()
                val part26 = base.inv()
                val part27 = (((part25 and part19) or (part25 xor part19)).inv() or
                        ((part26 and part19) or (part26 xor part19)).inv()) * -1976
                val part28 = part19.inv()
                val part29 = ((part28 and seed) or (part28 xor seed)).inv()
                val part30 = seed.inv()
                val part31 = ((part30 and base) or (part30 xor base)).inv()
                val part32 = (part29 and part31) or (part29 xor part31)
                val part33 = ((part6 xor seed) or (part6 and seed)).inv()
                val part34 = (part24 xor part27) + ((part27 and part24) shl 1) -
                        (-(-(((part32 and part33) or (part32 xor part33)) * 988))).inv() - 1
                val part35 = part34 shl 13
                val part36 = (part35 and part34.inv()) or (part35.inv() and part34)
                val part37 = part36 ushr 17
                val part38 = (part36 or part37) and (part36 and part37).inv()
                val part39 = part38 shl 5
                (result[2] as IntArray)[0] = (part38.inv() and part39) or (part39.inv() and part38)
            } while (false)
            // Any earlier branch that changed code returns at once. Only the result of two false
            // names, with code equal to base, goes on to the next checks.
            if (base != (result[0] as IntArray)[0]) {
                return result
            }
            val reflectedValue: Long = try {
                // The cached method is invoked statically with no arguments, and its result must
                // be a Long. On a cache miss, its name comes from decodeBytes with keyBytesA[4]
                // passed in all three forms.
                var method: Any? = MethodCache.lookup(1279598669)
                if (method == null) {
                    val nameOffset = ExpandableListView.getPackedPositionChild(0L) + 1523
                    val maxVolume = AudioTrack.getMaxVolume()
                    val nameKey = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    val friction = ViewConfiguration.getScrollFriction()
                    val nameLength = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 31
                    val key = keyBytesA!![4]
                    val keyCopy: Byte = key
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(key, keyCopy.toShort(), keyCopy.toInt(), nameOut)
                    method = MethodCache.resolve(nameOffset, nameKey, nameLength, -2097238675, false,
                            nameOut[0] as String?, arrayOf<Class<*>>())
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper as decryptString does, so the target's own
                // exception reaches the caller.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // wide8 mixes the reflected Long with a fixed wide constant and the current
            // totalMemory through bitwise products, in wrapping Long arithmetic.
            val wide: Long = -415896697
            val totalMemory = Runtime.getRuntime().totalMemory().toInt()
            val wide1: Long = -1
            val wide2 = ((wide xor wide1) or reflectedValue) xor wide1
            val wide3 = totalMemory.toLong()
            val wide4 = wide3 xor wide1
            val wide5: Long = 594
            val wide6 = reflectedValue xor wide1
            val wide7 = (wide4 or wide) xor wide1
            val wide8 = 595 * wide + -1187 * reflectedValue + -1188 * (wide2 or ((wide4 or reflectedValue) xor wide1)) +
                    (wide2 or ((wide3 or wide6) xor wide1) or wide7) * wide5 +
                    wide5 * (((wide6 or wide) xor wide1) or ((wide6 or wide4) xor wide1) or wide7) + -994750058
            val inverted = base.inv()
            // highCheck is the upper 32 bits of wide8 masked by a value derived from base.
            // lowCheck is the lower 32 bits masked by a value derived from maxMemory.
            val highCheck = (wide8 shr 32).toInt() and (-178743329 + (0xfdabffb5.toInt() or inverted).inv() * -783 +
                    ((0x39abbf30 or inverted).inv() or 0xe4016985.toInt()) * 783)
            val maxMemory = Runtime.getRuntime().maxMemory().toInt()
            val maxInverted = maxMemory.inv()
            val lowCheck = wide8.toInt() and (-751805725 +
                    ((0xa3f9a0b7.toInt() or maxInverted).inv() or (0x4e4f4b0d or maxMemory).inv()) * 333 +
                    ((maxMemory or 0xa3f9a0b7.toInt()).inv() or (maxInverted or 0x4e4f4b0d).inv()) * 333)
            val timed: Array<Any?>
            // (h and l) or (h xor l) equals h or l. The timed branch runs only when the two masked
            // halves OR to exactly 1.
            if (((highCheck and lowCheck) or (highCheck xor lowCheck)) == 1) {
                val step = stateCounter + 105
                flagCounter = step % 128
                val stepParity = step % 2
                timed = arrayOfNulls(4)
                val code = IntArray(1)
                timed[0] = code
                val input = IntArray(1)
                timed[1] = input
                timed[2] = IntArray(1)
                input[0] = base
                // (base and 10).inv() and (base or 10) is base xor 10; for example, base 6 gives
                // code 12, which differs from base and is returned below.
                code[0] = (base and 0xa).inv() and (base or 0xa)
                timed[3] = null
                val part13 = -907849271 + (0x13809288 or inverted) * 1444 +
                        ((0x184b9fdb or base).inv() or 0x3800000 or (0xf434f2ac.toInt() or base).inv()) * -1444 - 10307170
                val state1 = StateCollector.nextState()
                val part14 = part13 * 85
                val part15 = ((0x550 or part14) shl 1) - (part14 xor 0x550)
                val part16 = part13.inv()
                val part17 = ((0xffffffef.toInt() xor part16) or (0x10.inv() and part16)).inv()
                val part18 = state1.inv()
                val part19 = ((0xffffffef.toInt() xor part18) or (0x10.inv() and part18)).inv()
                val part20 = (part17 and part19) or (part17 xor part19)
                val part21 = state1.inv()
                val part22 = ((part16 xor part21) or (part16 and part21)).inv()
                val part23 = (part20 and part22) or (part20 xor part22)
                val part24 = part13 or 0x10
                val part25 = ((part24 xor state1) or (part24 and state1)).inv()
                val part26 = -(-(((part23 xor part25) or (part23 and part25)) * -84))
                val part27 = (state1 or part16).inv()
                val part28 = (part27 and 0x10) or (part27 xor 0x10)
                val part29 = ((part18 xor part13) or (part18 and part13)).inv()
                val part30 = ((part15 or part26) shl 1) - (part26 xor part15) -
                        (-(-(((part28 and part29) or (part28 xor part29)) * -84))).inv() - 1
                val part31 = ((part21 or part13).inv() or part24.inv()) * 84
                // seed - x.inv() - 1 equals seed + x, so part32 is seed plus the sum of part30 and
                // part31, followed by the xorshift round.
                val part32 = seed - (((part30 or part31) shl 1) - (part31 xor part30)).inv() - 1
                val part33 = part32 xor (part32 shl 13)
                val part34 = part33 ushr 17
                val part35 = (part33.inv() and part34) or (part34.inv() and part33)
                val part36 = part35 shl 5
                (timed[2] as IntArray)[0] = (part35.inv() and part36) or (part36.inv() and part35)
                val current = stateCounter
                // (c and 7) + (c or 7) equals c + 7, so flagCounter becomes stateCounter + 7
                // modulo 128.
                val part38 = (current and 7) + (current or 7)
                flagCounter = part38 % 128
                val part39 = part38 % 2
            } else {
                // When the masked halves do not OR to 1, code stays equal to base and the file
                // checks below run.
                timed = arrayOfNulls(4)
                val code = IntArray(1)
                timed[0] = code
                val input = IntArray(1)
                timed[1] = input
                timed[2] = IntArray(1)
                input[0] = base
                code[0] = base
                timed[3] = null
                val part11 = (0xfee11d0 or base).inv()
                val part12 = 108544663 +
                        ((0xf011ee2f.toInt() or base).inv() or 0xc820090 or (0x36d7f48 or base).inv()) * -880 +
                        ((0xf011ee2f.toInt() or inverted).inv() or 0xfc9280b7.toInt() or part11) * -880 + part11 * 880
                val state1 = StateCollector.nextState()
                val part13 = -(-(part12 * -475))
                val part14 = (part13 shl 1) - part13
                val part15 = ((0xffffffff.toInt() xor part12) or part12).inv()
                val part16 = part12.inv()
                val part17 = ((part16 xor state1) or (part16 and state1)).inv()
                val part18 = -(-(((part15 and part17) or (part15 xor part17)) * -476))
                val part19 = (part14 and part18) + (part18 or part14)
                val part20 = -(-((part16 or state1).inv() * 952))
                val part21 = state1.inv()
                val part22 = (part19 and part20) + (part20 or part19) -
                        (((part21 and part16) or (part16 xor part21)).inv() * 476).inv() - 1
                // part23 is seed + part22 by the sum identity. The three lines after it apply the
                // shared xorshift round.
                val part23 = (seed xor part22) + ((seed and part22) shl 1)
                val part24 = part23 shl 13
                val part25 = (part23 or part24) and (part23 and part24).inv()
                val part26 = part25 xor (part25 ushr 17)
                val part27 = part26 shl 5
                (timed[2] as IntArray)[0] = (part26.inv() and part27) or (part27.inv() and part26)
            }
            // Only the base xor 10 result differs from base here, so this returns the timed result
            // from that branch. stateCounter + 81 is stored in flagCounter first.
            if (base != (timed[0] as IntArray)[0]) {
                val step = stateCounter + 81
                flagCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return timed
            }
            // firstLine is the only text that can reach a result, in slot 3 of found.
            var firstLine: String? = null
            // The nested labels decide whether firstLine survives. It is kept only through the
            // break to lineRead after the readers close on the even path. This happens when the
            // first file is readable, its first line differs from the decoded text, and closing
            // succeeds. Every other exit reaches the assignment of null below.
            lineRead@ do {
                lineCleared@ do {
                    matched@ do {
                        failed@ do {
                            unreadable@ do {
                                val reader: Reader
                                val bufferedReader: BufferedReader
                                try {
                                    val part11 = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                                    val state1 = StateCollector.nextState()
                                    val part12 = part11 * -495 - 19800
                                    val part13 = part11.inv()
                                    val part14 = ((part13 and state1) or (part13 xor state1)).inv()
                                    val part15 = (((part13 xor 0xffffffd7.toInt()) or (part13 and 0x28.inv())).inv() or part14) * 992
                                    val part16 = part11.inv()
                                    val part17 = ((part16 and 0x28.inv()) or (part16 xor 0xffffffd7.toInt())).inv()
                                    val part18 = (part17 and part14) or (part17 xor part14)
                                    val part19 = part11 or state1.inv()
                                    val part20 = ((part19 and 0x28) or (part19 xor 0x28)).inv()
                                    val part21 = ViewConfiguration.getScrollDefaultDelay() shr 16
                                    val part22 = 609 - (part21 * 306).inv()
                                    val part23 = (part22 xor 0x264) + ((part22 and 0x264) shl 1)
                                    val part24 = ((part21 or 2).inv() or ((part21 xor base) or (part21 and base)).inv()) * 305
                                    val part25 = ((part21 and inverted) or (inverted xor part21)).inv()
                                    val part26 = -TextUtils.indexOf("", '0', 0)
                                    val pathOut = arrayOfNulls<Any>(1)
                                    // The file path comes from decryptString without reversal. Its
                                    // length and rotation mix the scroll delay, a nextState value
                                    // and base.
                                    decryptString("",
                                            false,
                                            ((part12 or part15) shl 1) - (part12 xor part15) +
                                                    ((part20 and part18) or (part18 xor part20)) * -496 +
                                                    ((state1 xor 0x28) or (state1 and 0x28)) * 496,
                                            ((part23 or part24) shl 1) - (part24 xor part23) -
                                                    (-(-(((part25 and 2.inv()) or (0xfffffffd.toInt() xor part25)) * 305))).inv() - 1,
                                            (part26 or 0x11b) + (part26 and 0x11b), pathOut)
                                    val path = pathOut[0] as String?
                                    val file = File(path)
                                    // An unreadable or missing file skips reading and goes to the
                                    // counter step after the unreadable block.
                                    if (!file.canRead()) {
                                        break@unreadable
                                    }
                                    reader = FileReader(file)
                                    bufferedReader = BufferedReader(reader)
                                    val firstMatches: Boolean
                                    try {
                                        // readLine returns null at end of file. The !! in the
                                        // comparison then throws NullPointerException, which
                                        // closes both readers, is rethrown and is caught as a
                                        // failure.
                                        firstLine = bufferedReader.readLine()
                                        val cpuTime = android.os.Process.getElapsedCpuTime()
                                        val part27 = -(if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                                        val part28 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                                        val part29 = -(ViewConfiguration.getPressedStateDuration() shr 16)
                                        val expectedOut = arrayOfNulls<Any>(1)
                                        decryptString("", true, (part27 and 4) + (part27 or 4), (part28 xor 2) + ((part28 and 2) shl 1),
                                                (part29 and 0x128) + (part29 or 0x128), expectedOut)
                                        firstMatches = firstLine!! == (expectedOut[0] as String?)
                                    } catch (e2: Throwable) {
                                        reader.close()
                                        bufferedReader.close()
                                        throw e2
                                    }
                                    // A first line equal to the decoded text closes the readers
                                    // and jumps past lineRead's keep path, so a matching line is
                                    // cleared to null.
                                    if (firstMatches) {
                                        reader.close()
                                        bufferedReader.close()
                                        break@matched
                                    }
                                } catch (e2: Exception) {
                                    break@failed
                                }
                                // flagCounter becomes stateCounter + 11 modulo 128. Its parity
                                // decides which close path runs.
                                val step = stateCounter + 11
                                flagCounter = step % 128
                                val stepParity = step % 2
                                closed@ do {
                                    try {
                                        // With an even parity, both readers close and control
                                        // breaks to lineRead with firstLine still set.
                                        if ((if (stepParity != 0) 1 else 0) == 0) {
                                            reader.close()
                                            bufferedReader.close()
                                            break@closed
                                        }
                                        reader.close()
                                        bufferedReader.close()
                                    } catch (e2: Exception) {
                                        break@failed
                                    }
                                    val trap = 33 / 0
                                } while (false)
                                break@lineRead
                            } while (false)
                            // An unreadable file sets stateCounter to flagCounter + 117 modulo
                            // 128. An odd sum breaks straight to the null assignment. An even sum
                            // throws and catches a local NullPointerException first, then reaches
                            // the same assignment.
                            val step = flagCounter + 117
                            stateCounter = step % 128
                            if ((if (step % 2 == 0) 0 else 1) != 0) {
                                break@lineCleared
                            }
                            try {
                                throw NullPointerException()
                            } catch (e2: Exception) {
                            }
                        } while (false)
                    } while (false)
                    // Every path that leaves the matched block, including failures, passes here
                    // and then clears firstLine.
                    val step = flagCounter + 57
                    stateCounter = step % 128
                    val stepParity = step % 2
                } while (false)
                firstLine = null
            } while (false)
            // secondMatches is true when the second file's first line matches, false on any
            // exception, and decided by counter parity when the file is unreadable.
            var secondMatches: Boolean
            secondChecked@ do {
                secondUnreadable@ do {
                    try {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val part11 = -(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val state1 = StateCollector.nextState()
                        val part12 = part11 * -167
                        val part13 = part11.inv()
                        val part14 = ((part13 xor 0xffffffdf.toInt()) or (part13 and 0x20.inv())).inv()
                        val part15 = state1.inv()
                        val part16 = ((0xffffffdf.toInt() xor part15) or (0x20.inv() and part15)).inv()
                        val part17 = part11.inv()
                        val part18 = (part17 xor 0xffffffdf.toInt()) or (part17 and 0x20.inv())
                        val part19 = ((part13 and part15) or (part13 xor part15)).inv()
                        val part20 = ((part17 and 0x20) or (part17 xor 0x20)).inv()
                        val part21 = (part20 and part19) or (part19 xor part20)
                        val part22 = (part11 and 0x20.inv()) or (0xffffffdf.toInt() xor part11)
                        val part23 = ((part22 and state1) or (part22 xor state1)).inv()
                        val part24 = (part12 xor 0xffffeb20.toInt()) + ((part12 and 0x14df.inv()) shl 1) -
                                (-(-(((part14 xor part16) or (part16 and part14)) * 168))).inv() - 1 -
                                (-(-(((part18 xor state1) or (part18 and state1)).inv() * 168))).inv() - 1 +
                                ((part21 and part23) or (part21 xor part23)) * 168
                        val part25 = -TextUtils.getOffsetAfter("", 0)
                        val part26 = part25 * -381 + 768
                        val part27 = part25.inv()
                        val part28 = part27 * -191
                        val part29 = ((base xor 4) or (base and 4)).inv()
                        val part30 = (part26 and part28) + (part26 or part28) + ((part25 and part29) or (part25 xor part29)) * 191
                        val part31 = ((part27 xor 4) or (part27 and 4)).inv()
                        val part32 = base.inv()
                        val part33 = ((part32 and 4) or (part32 xor 4)).inv()
                        val part34 = -(-(((part31 and part33) or (part31 xor part33)) * 191))
                        val part35 = -Color.red(0)
                        val pathOut = arrayOfNulls<Any>(1)
                        decryptString("",
                                true, part24, (part30 and part34) + (part34 or part30),
                                ((part35 or 0x11b) shl 1) - (part35 xor 0x11b), pathOut)
                        val path = pathOut[0] as String?
                        val file = File(path)
                        // An unreadable second file skips to the parity-based decision after the
                        // secondUnreadable block.
                        if (!file.canRead()) {
                            break@secondUnreadable
                        }
                        val reader: Reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        try {
                            // A null first line makes the !! throw. The finally block closes both
                            // readers, and the catch sets secondMatches to false.
                            val secondLine = bufferedReader.readLine()
                            val part36 = (ViewConfiguration.getLongPressTimeout() shr 16) + 1
                            val part37 = -TextUtils.lastIndexOf("", '0', 0, 0)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val part38 = -(-(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1))
                            val expectedOut = arrayOfNulls<Any>(1)
                            decryptString("", false, part36, part37, (part38 and 0xeb) + (part38 or 0xeb), expectedOut)
                            secondMatches = secondLine!! == (expectedOut[0] as String?)
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                    } catch (e: Exception) {
                        secondMatches = false
                        break@secondChecked
                    }
                    val step = stateCounter + 43
                    flagCounter = step % 128
                    val stepParity = step % 2
                    break@secondChecked
                } while (false)
                // For an unreadable file, secondMatches is true exactly when flagCounter + 91 is
                // even. For example, flagCounter 1 gives 92, which means true, and flagCounter 0
                // gives 91, which means false.
                val step = flagCounter + 91
                val stepBucket = step % 128
                stateCounter = stepBucket
                secondMatches = (if (step % 2 == 0) 96 else 33) == 96
                // nextStep is stepBucket + 3 by the sum identity. flagCounter keeps it modulo 128.
                val nextStep = ((stepBucket or 3) shl 1) - (stepBucket xor 3)
                flagCounter = nextStep % 128
                if ((if (nextStep % 2 != 0) 0 else 1) != 1) {
                    val filler = 3 % 4
                }
            } while (false)
            // The third file is examined only when the second check passed. Otherwise the method
            // goes straight to the fallback result.
            if (secondMatches) {
                var thirdMatches: Boolean
                thirdChecked@ do {
                    thirdFailed@ do {
                        try {
                            val part11 = -(ViewConfiguration.getTouchSlop() shr 8)
                            val state1 = StateCollector.nextState()
                            val part12 = part11 * 375
                            val part13 = part11.inv()
                            val part14 = ((part13 and 0x24) or (part13 xor 0x24)).inv()
                            val part15 = state1.inv()
                            val part16 = ((part15 xor part11) or (part15 and part11)).inv()
                            val part17 = (part12 and 0x690b.inv()) + (part12 or 0xffff96f4.toInt()) -
                                    (-(-(((part14 and part16) or (part14 xor part16)) * -374))).inv() - 1
                            val part18 = -(-(((0xffffffdb.toInt() xor part11) or (0x24.inv() and part11)).inv() * 748))
                            val part19 = (part17 xor part18) + ((part17 and part18) shl 1)
                            val part20 = part11.inv()
                            val part21 = ((0x24.inv() and part20) or (part20 xor 0xffffffdb.toInt())).inv()
                            val part22 = (part11 or part15).inv()
                            val part23 = -(-(((part22 and part21) or (part21 xor part22)) * 374))
                            // The rotation is derived from the calling thread's priority:
                            // (priority + 20) shr 6, plus 32.
                            val part24 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 32
                            val part25 = 283 - ExpandableListView.getPackedPositionType(0L)
                            val pathOut = arrayOfNulls<Any>(1)
                            decryptString("",
                                    false, (part19 and part23) + (part23 or part19), part24, part25, pathOut)
                            val path = pathOut[0] as String?
                            val file = File(path)
                            // A readable file is read and compared, and control leaves with
                            // thirdMatches set. An unreadable file falls to the counter step and
                            // ends with thirdMatches false.
                            if (file.canRead()) {
                                val reader: Reader = FileReader(file)
                                val bufferedReader = BufferedReader(reader)
                                try {
                                    // As with the earlier files, a null line makes the !! throw.
                                    // The readers close in finally, and the exception leads to
                                    // thirdMatches false.
                                    val thirdLine = bufferedReader.readLine()
                                    val part26 = 0 - Color.green(0).inv()
                                    val mode = View.MeasureSpec.getMode(0)
                                    val part27 = mode * -183 + 185
                                    val part28 = (mode.inv() or 1).inv()
                                    val part29 = (inverted or 1).inv()
                                    val part30 = -(-(((part28 and part29) or (part28 xor part29)) * 184))
                                    val part31 = (0xfffffffe.toInt() or mode).inv()
                                    val part32 = mode.inv()
                                    val uptime = SystemClock.uptimeMillis()
                                    val part33 = if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1
                                    val part34 = part33 * 567
                                    val part35 = ((part34 or 0xfffdfdc3.toInt()) shl 1) - (part34 xor 0xfffdfdc3.toInt())
                                    val part36 = part33.inv()
                                    val part37 = (part36 or 0xe9).inv()
                                    val part38 = ((part36 and base) or (part36 xor base)).inv()
                                    val part39 = ((part38 and part37) or (part37 xor part38)) * -566
                                    val part40 = (part35 xor part39) + ((part39 and part35) shl 1)
                                    val part41 = ((0xe9.inv() and part33) or (0xffffff16.toInt() xor part33)).inv() * 566
                                    val part42 = part33.inv() or 0xffffff16.toInt()
                                    val expectedOut = arrayOfNulls<Any>(1)
                                    decryptString("", false, part26,
                                            (part27 xor part30) + ((part27 and part30) shl 1) -
                                                    (((part31 and base) or (base xor part31)) * -184).inv() - 1 +
                                                    ((part32 and inverted) or (part32 xor inverted)).inv() * 184,
                                            (part40 and part41) + (part41 or part40) -
                                                    (((part42 and base) or (part42 xor base)).inv() * 566).inv() - 1,
                                            expectedOut)
                                    thirdMatches = thirdLine!! == (expectedOut[0] as String?)
                                } finally {
                                    reader.close()
                                    bufferedReader.close()
                                }
                                break@thirdChecked
                            }
                        } catch (e: Exception) {
                            break@thirdFailed
                        }
                        // flagCounter is written twice, and only the second value stays: (current
                        // xor 39) + ((current and 39) shl 1), which is stateCounter + 39, modulo
                        // 128.
                        val current = stateCounter
                        val step = current + 107
                        flagCounter = step % 128
                        val stepParity = step % 2
                        val nextStep = (current xor 0x27) + ((current and 0x27) shl 1)
                        flagCounter = nextStep % 128
                        if ((if (nextStep % 2 != 0) 0 else 1) != 1) {
                            val filler = 5 % 2
                        }
                    } while (false)
                    thirdMatches = false
                } while (false)
                // The 77/41 and 92/11 comparisons reduce to thirdMatches and firstLine != null.
                // Together with secondMatches above, all three conditions must hold for this
                // result.
                if ((if (thirdMatches) 77 else 41) != 41 && (if (firstLine != null) 92 else 11) != 11) {
                    val current = stateCounter
                    // (current and 35) + (current or 35) is stateCounter + 35, stored modulo 128
                    // in flagCounter.
                    val step = (current and 0x23) + (current or 0x23)
                    flagCounter = step % 128
                    val stepParity = step % 2
                    val found = arrayOfNulls<Any>(4)
                    val code = IntArray(1)
                    found[0] = code
                    val input = IntArray(1)
                    found[1] = input
                    found[2] = IntArray(1)
                    input[0] = base
                    // code is base xor 20; for example, base 6 gives 18. This marks the result
                    // that carries the kept first line in slot 3.
                    code[0] = base xor 0x14
                    found[3] = firstLine
                    val myPid = android.os.Process.myPid()
                    // part14 mixes the current process id with fixed masks. The hash then combines
                    // it with base and seed and finishes with the shared xorshift round.
                    val part14 = -522395250 +
                            ((0xefff3d6f.toInt() or myPid).inv() or (0xfc7fcff7.toInt() or myPid).inv()) * 69 +
                            ((myPid or 0xd830c6d6.toInt()).inv() or ((0xcbb0344e.toInt() or myPid).inv() or 0x244f0921)) * -69 -
                            185522466
                    val part15 = part14 * -139
                    val part16 = (0xffffffef.toInt() or part14).inv()
                    val part17 = ((0xffffffef.toInt() xor base) or (0x10.inv() and base)).inv()
                    val part18 = ((0x8d0 or part15) shl 1) - (part15 xor 0x8d0) -
                            (((part16 and part17) or (part16 xor part17)) * -280).inv() - 1
                    val part19 = part14.inv()
                    val part20 = -(-((((part19 and base) or (part19 xor base)).inv() or part17) * 140))
                    val part21 = (part18 and part20) + (part20 or part18)
                    val part22 = part14.inv()
                    val part23 = ((0xffffffef.toInt() xor part22) or (0x10.inv() and part22) or base).inv()
                    val part24 = 0xffffffef.toInt() or base.inv()
                    val part25 = ((part24 and part14) or (part24 xor part14)).inv()
                    val part26 = (part25 and part23) or (part23 xor part25)
                    val part27 = (part22 and inverted) or (part22 xor inverted)
                    val part28 = ((part27 and 0x10) or (part27 xor 0x10)).inv()
                    val part29 = ((part28 and part26) or (part26 xor part28)) * 140
                    val part30 = (part21 and part29) + (part29 or part21)
                    val part31 = ((seed or part30) shl 1) - (part30 xor seed)
                    val part32 = part31 shl 13
                    val part33 = (part31.inv() and part32) or (part32.inv() and part31)
                    val part34 = part33 ushr 17
                    val part35 = (part33 or part34) and (part33 and part34).inv()
                    val part36 = part35 shl 5
                    (found[2] as IntArray)[0] = (part35.inv() and part36) or (part36.inv() and part35)
                    val tailCurrent = flagCounter
                    // stateCounter becomes flagCounter + 3 modulo 128 by the (a and b) + (a or b)
                    // identity.
                    val tailStep = (tailCurrent and 3) + (tailCurrent or 3)
                    stateCounter = tailStep % 128
                    if (tailStep % 2 == 0) {
                        val trap = 29 / 0
                    }
                    return found
                }
            }
            // Reached when an earlier check did not pass or firstLine was cleared. code equals
            // base here, just as in the two-false-names result, so only the hash in slot 2
            // differs.
            val fallback = arrayOfNulls<Any>(4)
            val code = IntArray(1)
            fallback[0] = code
            val input = IntArray(1)
            fallback[1] = input
            val hash = IntArray(1)
            fallback[2] = hash
            input[0] = base
            code[0] = base
            fallback[3] = null
            // part11 mixes base with fixed masks. The following lines add multiples of base and
            // part11 and then seed, before the shared xorshift round writes the hash.
            val part11 = -1227441617 +
                    ((0x214e49c or base).inv() or 0xf5801200.toInt() or (0xa6badeb or base).inv()) * -744 +
                    (0x200a488 or inverted) * 744 + (0xa7fedff or base) * 744
            val part12 = -1 - (part11 * -215).inv()
            val part13 = base.inv() * 216
            val part14 = (part12 and part13) + (part13 or part12)
            val part15 = part11.inv()
            val part16 = base.inv()
            val part17 = ((part16 and part15) or (part15 xor part16)) * -216
            val part18 = (part14 and part17) + (part17 or part14)
            val part19 = inverted.inv()
            val part20 = ((part19 and part11) or (part11 xor part19)) * 216
            val part21 = -(-(((part18 or part20) shl 1) - (part20 xor part18)))
            val part22 = (seed xor part21) + ((part21 and seed) shl 1)
            val part23 = part22 shl 13
            val part24 = (part23 or part22) and (part22 and part23).inv()
            val part25 = part24 ushr 17
            val part26 = (part24.inv() and part25) or (part25.inv() and part24)
            val part27 = part26 shl 5
            hash[0] = (part26 or part27) and (part26 and part27).inv()
            return fallback
        }

        /**
         * Builds a Latin-1 string of count * 4 + 1 bytes. The first byte is 68 - base * 4, and
         * each later byte adds keyBytesB[position] to the previous value, starting at position
         * start * 2 + 4. ISO_8859_1 maps each byte to exactly one char, so the string length
         * equals the byte count.
         */
        private fun decodeChars(start: Short, count: Byte, base: Short): String {
            var position = start * 2 + 4
            val keys = keyBytesB
            var current = 68 - base * 4
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var index = -1
            // With no key array, the starting position is folded into the first byte and the read
            // position moves forward by one before the loop.
            if (keys == null) {
                current = position + current
                position++
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                // The loop stops right after writing the byte at index last, so count 0 writes one
                // byte and reads no key.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current += keys!![position]
                position++
            }
        }

        /**
         * Writes a Latin-1 string of 2 - first * 2 bytes into result[0]. The first byte starts at
         * third * 4 + 101, and each next byte is the previous value minus the key byte at the
         * current position and minus 52. Reading starts at position 4 - second * 3.
         */
        private fun decodeBytes(first: Byte, second: Short, third: Int, result: Array<Any?>) {
            val keys = keyBytesA
            var position = 4 - second * 3
            val size = 2 - first * 2
            var current = third * 4 + 101
            val bytes = ByteArray(size)
            decode@ do {
                var delta: Int
                var index: Int
                // Without a key array, the first delta is the size itself and the start value is
                // the position, so every byte follows the same minus-delta-minus-52 rule from that
                // start.
                if (keys == null) {
                    delta = size
                    current = position
                    index = 0
                } else {
                    index = 0
                    bytes[index] = current.toByte()
                    // A size of 1 stops after the first byte, before any key byte is read.
                    if (++index == size) {
                        break@decode
                    }
                    delta = keys[position].toInt()
                }
                while (true) {
                    position++
                    current = current + -delta - 52
                    bytes[index] = current.toByte()
                    if (++index == size) {
                        break
                    }
                    delta = keys!![position].toInt()
                }
            } while (false)
            result[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Called from the companion initializer after the counters are set. It assigns keyBytesA
         * and keyLengthA.
         */
        private fun initKeyA() {
            keyBytesA = byteArrayOf()
            keyLengthA = 15
        }

        /**
         * Called first in the companion initializer, so keyBytesB exists before any companion
         * member can run.
         */
        private fun initKeyB() {
            keyBytesB = byteArrayOf()
            keyLengthB = 9
        }
    }

    /**
     * Satisfies Function0. Kotlin evaluates arguments left to right, so the value drawn into first
     * comes before the three inline nextState calls and lands in seedB. The 476853987/-476853987
     * pair makes keyHigh + keyLow zero.
     */
    override fun invoke(): Any {
        val args = arrayOf<Any?>(this)
        val first = StateCollector.nextState()
        return selectStoreBranch(
                StateCollector.nextState(),
                first,
                StateCollector.nextState(),
                476853987,
                args,
                StateCollector.nextState(),
                -476853987
        )
    }

    /**
     * Same lookup as invoke, but with the -1312778116/1312778117 pair that selectStore also
     * passes, and with the result cast to ViewModelStore. Any other result type throws
     * ClassCastException here.
     */
    fun provideViewModelStore(): ViewModelStore {
        val args = arrayOf<Any?>(this)
        val first = StateCollector.nextState()
        return selectStoreBranch(
                StateCollector.nextState(),
                first,
                StateCollector.nextState(),
                -1312778116,
                args,
                StateCollector.nextState(),
                1312778117
        ) as ViewModelStore
    }
}
