/*
 * Publishes a countdown as a StateFlow of TimerState values. Each public method packs its receiver
 * and arguments into an array and calls the companion's dispatch with a key/salt pair and four
 * NoiseSource pads; dispatch's arithmetic turns these into a selector that picks one handler. The
 * handler that launches collection cancels any earlier collector job and then, in the scope passed
 * to the constructor, copies every emitted TimerState into the shared mutable flow. Building the
 * countdown flow also runs a reflective check. The check's results and a time stamp are kept in
 * static fields reached through MemberCache, and a mismatch between two result values is passed to
 * a reporting method. The companion's counters, byte tables and cipher data are shared by every
 * instance, and several handlers throw depending on those counters' parity.
 */
package uz.myid.android.sdk.core.countdown

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.runtime.reflect.IndexCursor
import guard.runtime.reflect.cache.MemberCache
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import uz.myid.android.sdk.support.runtime.NoiseSource

/**
 * Holds one timer's state flow and its current collector job. The constructor scope owns every
 * collection coroutine launched for this instance, so cancelling that scope also stops the
 * countdown.
 */
internal class CountdownTimer(scope: CoroutineScope) {

    /**
     * Scope that launchCountdown uses for the collection coroutine; it is never replaced after
     * construction.
     */
    private val collectorScope: CoroutineScope = scope
    /**
     * Starts at a default TimerState(). The collection coroutine and resetState are the only
     * writers in the code shown.
     */
    private val stateFlowInternal = MutableStateFlow(TimerState())
    /**
     * Read-only view of the same flow, returned by dispatch's case 2, so callers holding it cannot
     * assign a value.
     */
    private val stateFlowPublic: StateFlow<TimerState> =
        stateFlowInternal.asStateFlow()

    /**
     * Null until the first launch. launchCountdown cancels the old job before storing the new one,
     * so only the latest launch keeps writing state.
     */
    private var collectorJob: Job? = null

    /**
     * Passes only the receiver. The pads and the key/salt pair all feed dispatch's selector
     * arithmetic, and any value dispatch returns is discarded here.
     */
    fun reset() {
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        dispatch(first, NoiseSource.next(), second, NoiseSource.next(), arrayOf<Any?>(this), 1945588729, -1945588725)
    }

    @Suppress("UNCHECKED_CAST")
    private fun countdown(seconds: Long): Flow<TimerState> {
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        return dispatch(
            first, NoiseSource.next(), second, NoiseSource.next(), arrayOf<Any?>(this, seconds),
            339137457, -339137454
        ) as Flow<TimerState>
    }

    /**
     * The seconds value is boxed into the argument array, and the handlers read it back through
     * Number.toLong().
     */
    fun start(seconds: Long) {
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        dispatch(first, NoiseSource.next(), second, NoiseSource.next(), arrayOf<Any?>(this, seconds), 1250768668, -1250768663)
    }

    @Suppress("UNCHECKED_CAST")
    fun state(): StateFlow<TimerState> {
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        return dispatch(
            first, NoiseSource.next(), second, NoiseSource.next(), arrayOf<Any?>(this),
            2012762456, -2012762454
        ) as StateFlow<TimerState>
    }

    /**
     * Static state shared across all instances: byte tables and counters used by the name
     * decoders, the parity counters, and the cipher data read by decodeString.
     */
    companion object {
        private var methodNameBytes: ByteArray? = byteArrayOf()
        private var methodNameSeed = 166
        private var decodeParity = 0
        private var decodeStep = 1
        private var checkerNameBytes: ByteArray? = byteArrayOf()
        private var checkerNameSeed = 68
        private var fieldNameBytes: ByteArray? = byteArrayOf()
        private var fieldNameSeed = 26

        // Parity counters that steer the guarded branches below.
        private var flowParity = 0
        /**
         * Each update to flowParity or flowStep takes the remainder mod 128 of a sum of
         * non-negative values, so both counters stay between 0 and 127.
         */
        private var flowStep = 1
        /**
         * Characters that decodeString reads, using positions derived from its offset argument and
         * the loop index.
         */
        private var cipherChars = charArrayOf()
        /**
         * Passed unchanged to the reflective decode call for every character decodeString handles.
         */
        private var cipherKey = -5514893884128905402L

        // Routes a call to the handler selected by the mixed arguments.
        @JvmStatic
        fun dispatch(pad1: Int, pad2: Int, pad3: Int, pad4: Int, args: Array<Any?>, key: Int, salt: Int): Any? {
            // The complement of salt is combined with key and pad1 in the three masks below.
            val notSalt = salt.inv()
            val maskA = (notSalt or key).inv() or (notSalt or pad1).inv() or (key or pad1).inv()
            val maskB = (salt or pad1).inv() or key
            val maskC = (pad1 or (salt or key)).inv() or (notSalt or key.inv() or pad1.inv()).inv()
            // Sum of salt, key and all pads with weights, squared next; the pads therefore change
            // the selector as well.
            val sum = salt + key + pad3 + 862446602 * pad2 + 395103901 * pad4
            val sumSquared = sum * sum
            // Every product and sum here wraps modulo 2^32, as Kotlin Int arithmetic does, so the
            // selector depends only on the low 32 bits of each term.
            val mixed = salt * 1384179468 + 550727958 + key * 1384180977 + maskA * 503 + maskB * -1006 +
                maskC * 503 + pad3 * 1384179971 + pad2 * 1640285726 + pad4 * 120803543 +
                sumSquared * 2025127936
            val selector = -1892237052 * salt - 438566912 + -683246085 * key + maskA * 402996989 +
                -805993978 * maskB + 402996989 * maskC + -1489240064 * pad3 + -128450560 * pad2 +
                -674496512 * pad4 + -1108934656 * sumSquared + mixed * mixed * -275709952
            // Selectors 1 to 5 go to the handlers. Any other value falls through to the branch
            // that returns the mutable flow itself.
            return when (selector) {
                1 -> invokeCountdown(args)
                // Returns the read-only public flow and adjusts the parity counters around the
                // read.
                2 -> {
                    val timer = args[0] as CountdownTimer
                    val step = flowStep
                    flowParity = (step + 0x47) % 128
                    val state = timer.stateFlowPublic
                    flowParity = (step + 0x45) % 128
                    state
                }
                3 -> buildCountdown(args)
                4 -> resetState(args)
                5 -> launchCountdown(args)
                else -> {
                    val timer = args[0] as CountdownTimer
                    val step = (flowParity + 0x15) % 128
                    flowStep = step
                    val state = timer.stateFlowInternal
                    flowParity = (step + 0x6b) % 128
                    state
                }
            }
        }

        /**
         * Re-enters dispatch with countdown's key pair, then applies two parity checks. Example:
         * with flowStep = 1, step is 16 and even, so the first check passes and flowParity becomes
         * 16; check is 16 + 123 = 139, which is odd, so the flow is returned.
         */
        private fun invokeCountdown(args: Array<Any?>): Any? {
            val timer = args[0] as CountdownTimer
            val seconds = (args[1] as Number).toLong()
            val step = flowStep + 15
            flowParity = step % 128
            val first = NoiseSource.next()
            val second = NoiseSource.next()
            val countdown = dispatch(
                first, NoiseSource.next(), second, NoiseSource.next(), arrayOf<Any?>(timer, seconds),
                339137457, -339137454
            ) as Flow<*>?
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val check = flowParity + 0x7b
            flowStep = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return countdown
        }

        /**
         * Reads the timer and the seconds value, then passes a parity gate. Example: with
         * flowParity = 16, entry is 123, which is odd, so execution continues and flowStep becomes
         * 123.
         */
        private fun launchCountdown(args: Array<Any?>): Any? {
            val timer = args[0] as CountdownTimer
            val seconds = (args[1] as Number).toLong()
            val entry = flowParity + 107
            val step = entry % 128
            flowStep = step
            // An even entry throws before any job is touched, so the previous collector keeps
            // running.
            if (entry % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val job = timer.collectorJob
            // Cancelling the old job first keeps two collectors from interleaving writes to the
            // same state flow.
            if (job != null) {
                job.cancel()
                flowStep = (flowParity + 0x4d) % 128
            } else {
                flowParity = (step + 0x3b) % 128
            }
            // Each TimerState the flow emits replaces the current value. Because StateFlow skips a
            // value equal to the current one, a repeated equal state produces no new emission.
            timer.collectorJob = timer.collectorScope.launch {
                timer.countdown(seconds).collect { timer.stateFlowInternal.value = it }
            }
            flowParity = (flowStep + 0x13) % 128
            // Always null; start discards the result anyway.
            return null
        }

        /**
         * Writes a fresh default state before the parity check. Even when the NullPointerException
         * below is thrown, the state has already been reset.
         */
        private fun resetState(args: Array<Any?>): Any? {
            val timer = args[0] as CountdownTimer
            timer.stateFlowInternal.value = TimerState()
            val step = flowParity + 0x11
            flowStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        // Builds the countdown flow and refreshes the cached check results when they are missing or stale.
        @Suppress("UNCHECKED_CAST")
        private fun buildCountdown(args: Array<Any?>): Any? {
            val timer = args[0] as CountdownTimer
            val seconds = (args[1] as Number).toLong()
            // Example for seconds = 3: onStart emits 3 at once, then 2, 1 and 0 each follow a
            // one-second delay. For seconds = 0 the range -1 downTo 0 is empty, so only 0 is
            // emitted. With conflate, a slow collector sees only the newest count.
            val ticks = (seconds - 1L downTo 0)
                .asFlow()
                .onEach { delay(1000L) }
                .onStart { emit(seconds) }
                .conflate()
            // Maps each count to a TimerState built from the count and from whether it is above
            // zero, so the final 0 gives false.
            val states = flow {
                ticks.collect { remaining -> emit(TimerState(remaining, remaining > 0L)) }
            }
            // Identity hash of this timer, mixed into several offset, length and key formulas for
            // the names decoded below.
            val hash = System.identityHashCode(timer)

            // MemberCache.cached returns null when nothing is held for the id; only then is
            // resolve called with a decoded field name.
            var stampField = MemberCache.cached(1532848612)
            if (stampField == null) {
                stampField = MemberCache.resolve(
                    465 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    19 - java.lang.Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L),
                    -1780030268, false, decodeFieldName(0, -1, 0), null
                )
            }
            // Static long field read with a null receiver. The value -1 means there is no stamp,
            // which skips reuse and forces a refresh.
            val lastCheck = (stampField as Field).getLong(null)

            var checkResults: Array<Any?>? = null
            // Cached results are reused only while the stamp plus 2036 is not before the current
            // clock reading. Example: with a stamp of 10000, a reading of 11500 gives a deadline
            // of 12036 that is still ahead, so the results are reused; a reading of 12100 forces a
            // refresh.
            if (lastCheck != -1L) {
                NoiseSource.next()
                val deadline = lastCheck + 2036L

                // PointF.length(0, 0) is 0, so floatSign returns 0 here.
                val clockOffset = floatSign(PointF.length(0.0f, 0.0f))
                val slop = ViewConfiguration.getEdgeSlop() shr 16
                val noise = NoiseSource.next()
                val clockLength = 319 * slop - 0x1b3e -
                    318 * ((slop and noise.inv()) or 0x16.inv()) +
                    318 * ((noise and slop.inv() and 0x16.inv()) or (0x16 and noise.inv())) +
                    318 * ((0x16 and noise and slop.inv()) or (slop.inv() and 0x16.inv() and noise.inv()))
                val alpha = -Color.alpha(0)
                val clockKey = -494 * alpha - 6902168 - 495 * (alpha or 0x3694).inv() +
                    495 * ((alpha and 0x3694) - 1)
                // The class name is decoded at run time. A ClassNotFoundException from
                // Class.forName propagates out of buildCountdown.
                val clockClass = Class.forName(decodeString(clockOffset, clockLength, clockKey.toChar()))

                val zoom = java.lang.Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)
                val nowOffset = -433 * zoom - 0x11b8 +
                    217 * (((hash and zoom) or (hash.inv() and 0x15)) +
                        ((zoom and 0x15) or (zoom and hash.inv())) +
                        (zoom or (hash and 0x15)))
                val nowLength = -TextUtils.getOffsetBefore("", 0) + 15
                val gravity = -Gravity.getAbsoluteGravity(0, 0)
                val nowKey = 221 * gravity - 5739552 +
                    220 * ((gravity and 0x6660) or (hash and gravity.inv() and 0x6660.inv())) -
                    440 * ((hash and 0x6660.inv()) or gravity) +
                    220 * (gravity or 0x6660 or hash)
                // Invokes a static no-argument method and casts its result to Long.
                val now = clockClass.getDeclaredMethod(decodeString(nowOffset, nowLength, nowKey.toChar()))
                    .invoke(null) as Long

                if (deadline >= now) {
                    NoiseSource.next()
                    var resultsField = MemberCache.cached(-1190802737)
                    if (resultsField == null) {
                        resultsField = MemberCache.resolve(
                            466 - java.lang.Long.compare(SystemClock.elapsedRealtimeNanos(), 0L),
                            TextUtils.indexOf("", "").toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 18,
                            2008958959, false, decodeFieldName(1, 0, 1), null
                        )
                    }
                    // Expected layout of the results array: slots 0 and 1 each hold a one-element
                    // IntArray compared later, slot 2 holds an IntArray slot, and slot 3 holds a
                    // nullable String.
                    val cached = (resultsField as Field).get(null) as Array<Any?>
                    val expected = (cached[1] as IntArray)[0]
                    val value = (cached[0] as IntArray)[0]
                    val label = cached[3] as String?
                    val copy = arrayOf<Any?>(intArrayOf(value), intArrayOf(expected), IntArray(1), label)
                    val free = Runtime.getRuntime().freeMemory().toInt()
                    val notFree = free.inv()
                    val seed = -1277721898 +
                        ((0xff9a9519.toInt() or notFree).inv() or 0xc1b27a1) * 519 +
                        ((notFree or 0xff9bb7b9.toInt()).inv() or (0xc7f6fe7 or free).inv()) * -519 +
                        ((free or 0xc1b27a1).inv() or 0x656ae6) * 519
                    (copy[2] as IntArray)[0] = xorShift(seed + 0xe9d72b00.toInt())
                    flowParity = (flowStep + 0x45) % 128
                    checkResults = copy
                }
            }

            // Runs when there is no stamp, when the stamp has expired, or when the reuse branch
            // produced nothing.
            if (checkResults == null) {
                val marker = -TextUtils.lastIndexOf("", '0', 0)
                val providerOffset = 881 * marker + 0x7be4 -
                    880 * ((marker and 0x24) or (marker and hash.inv()) or (0x24 and hash.inv())) -
                    880 * ((marker and hash) or 0x24 or (marker or hash).inv()) +
                    880 * (marker or hash).inv()
                val empty = TextUtils.indexOf("", "", 0)
                val providerLength = 284 * empty - 0x1ca4 -
                    283 * ((empty and 0x1a.inv()) or (empty and hash.inv())) +
                    283 * (empty.inv() and 0x1a) +
                    283 * (empty and 0x1a and hash.inv())
                val providerKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val providerClass = Class.forName(decodeString(providerOffset, providerLength, providerKey))

                val keyCode = -KeyEvent.keyCodeFromString("")
                val accessorOffset = -721 * keyCode - 0xb16f +
                    1444 * (hash.inv() or (keyCode and 0x3f) or (keyCode or 0x3f).inv()) -
                    1444 * ((hash or 0x3f).inv() or (keyCode or 0x3f).inv() or (keyCode or hash).inv()) +
                    722 * (keyCode xor 0x3f)
                val accessorLength = -(ViewConfiguration.getEdgeSlop() shr 16) + 0x12
                val accessorKey = (View.MeasureSpec.makeMeasureSpec(0, 0) + 0x15d1).toChar()
                // A static no-argument accessor supplies the Context; a null result leaves context
                // null.
                val provided = providerClass.getMethod(decodeString(accessorOffset, accessorLength, accessorKey))
                    .invoke(null) as Context?

                var context: Context? = provided
                if (provided != null) {
                    NoiseSource.next()
                    NoiseSource.next()
                    var detached = false
                    // A ContextWrapper whose baseContext is null is dropped. Any other Context is
                    // replaced by its applicationContext.
                    if (provided is ContextWrapper) {
                        val step = flowParity + 0x21
                        flowStep = step % 128
                        // An even step reads baseContext and then throws ArithmeticException, so
                        // the checker is never reached on that path.
                        if (step % 2 == 0) {
                            provided.baseContext
                            throw ArithmeticException("/ by zero")
                        }
                        if (provided.baseContext == null) {
                            flowParity = (flowStep + 0x73) % 128
                            detached = true
                        }
                    }
                    if (detached) {
                        context = null
                    } else {
                        context = provided.applicationContext
                        flowParity = (flowStep + 33) % 128
                    }
                }

                val opacity = Drawable.resolveOpacity(0, 0)
                val mixNoise = NoiseSource.next()
                val tokenOffset = 221 * opacity - 17739 +
                    220 * ((opacity and 0x51) or (mixNoise and opacity.inv() and 0x51.inv())) -
                    440 * ((mixNoise and 0x51.inv()) or opacity) +
                    220 * (opacity or 0x51 or mixNoise)
                val fling = ViewConfiguration.getMinimumFlingVelocity() shr 16
                val tokenLength = -55 * fling - 880 +
                    56 * ((fling or hash).inv() or 0x10) -
                    56 * (fling or 0x10).inv() +
                    56 * (fling or (hash and 0x10.inv()))
                val bits = ImageFormat.getBitsPerPixel(0)
                val tokenKey = -381 * bits + 0xc0 - 191 * bits.inv() +
                    191 * (bits or (hash or 1).inv()) +
                    191 * ((bits or hash) and 1.inv())
                val tokenClass = Class.forName(decodeString(tokenOffset, tokenLength, tokenKey.toChar()))

                val tap = ViewConfiguration.getTapTimeout() shr 16
                val opacityAgain = Drawable.resolveOpacity(0, 0)
                val size = View.MeasureSpec.getSize(0)
                // A static method that takes Any is invoked with the timer, and its Int result
                // becomes the token passed to the checker.
                val token = tokenClass.getMethod(
                    decodeString(tap + 0x61, 16 + opacityAgain, (size + 0x6262).toChar()),
                    Any::class.java
                ).invoke(null, timer) as Int
                val tick = flowStep + 27
                flowParity = tick % 128
                flowStep = (flowParity + 0x67) % 128

                // Wrapped in unwrapping, so an exception thrown inside a reflective call surfaces
                // as the cause rather than as InvocationTargetException.
                val refreshed = unwrapping {
                    val bytes = checkerNameBytes!!
                    val classStart = bytes[99]
                    val classShift = (-bytes[4]).toByte()
                    val classOffset = bytes[15]
                    val checkerClass = Class.forName(
                        decodeCheckerName(classStart.toInt(), classShift.toInt(), classOffset.toInt())
                    )
                    val methodShift = bytes[87]
                    val methodOffset = bytes[9]
                    // Called with the possibly null context, the token, 0 and a constant. A null
                    // result makes the later non-null assertion throw NullPointerException.
                    checkerClass.getMethod(
                        decodeCheckerName(18, methodShift.toInt(), methodOffset.toInt()),
                        Context::class.java, Int::class.java, Int::class.java, Int::class.java
                    ).invoke(null, context, token, 0, -371774720) as Array<Any?>?
                }
                checkResults = refreshed

                // Results and the stamp are stored only when a context exists. With a null context
                // the results serve this call alone, and the next build refreshes them again.
                if (context != null) {
                    NoiseSource.next()
                    var resultsField = MemberCache.cached(-1190802737)
                    if (resultsField == null) {
                        resultsField = MemberCache.resolve(
                            465 - Color.green(0),
                            TextUtils.getTrimmedLength("").toChar(),
                            18 - ExpandableListView.getPackedPositionType(0L),
                            2008958959, false, decodeFieldName(1, 0, 1), null
                        )
                    }
                    (resultsField as Field).set(null, refreshed)

                    val now: Long
                    // Any failure while reading the clock becomes a bare RuntimeException that
                    // carries no cause.
                    try {
                        val clockOffset = ExpandableListView.getPackedPositionChild(0L) + 1
                        val argb = -Color.argb(0, 0, 0, 0)
                        val clockNoise = NoiseSource.next()
                        val clockLength = 370 * argb + 8140 -
                            369 * ((argb or 0x16) or clockNoise.inv()) -
                            369 * ((argb and clockNoise) or 0x16) +
                            369 * ((argb.inv() and 0x16) or (argb or clockNoise).inv() or
                                (argb and clockNoise and 0x16.inv()))
                        val clockKey = (13972 + (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        val clockClass = Class.forName(decodeString(clockOffset, clockLength, clockKey))
                        val uptime = java.lang.Long.compare(SystemClock.uptimeMillis(), 0L)
                        val jump = ViewConfiguration.getJumpTapTimeout() shr 16
                        val spec = -View.MeasureSpec.makeMeasureSpec(0, 0)
                        val nowKey = 306 * spec + 0x262 + 0x7a5ec1 - 1 +
                            305 * ((spec.inv() and 0x6660.inv()) or (spec or hash).inv()) +
                            305 * ((spec.inv() and hash) or 0x6660.inv())
                        now = clockClass.getDeclaredMethod(decodeString(uptime + 0x15, jump + 15, nowKey.toChar()))
                            .invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }

                    var freshStampField = MemberCache.cached(1532848612)
                    if (freshStampField == null) {
                        freshStampField = MemberCache.resolve(
                            Color.red(0) + 465,
                            (android.os.Process.myPid() shr 22).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 18,
                            -1780030268, false, decodeFieldName(0, -1, 0), null
                        )
                    }
                    (freshStampField as Field).set(null, now)
                }
            }

            // Throws NullPointerException if neither path produced results.
            val checked = checkResults!!
            val checkValue = (checked[0] as IntArray)[0]
            val expectedValue = (checked[1] as IntArray)[0]
            // Matching values return the flow straight away. The flow is cold, so this check runs
            // when the flow is built, while the ticks start only when someone collects it.
            if (expectedValue == checkValue) {
                val step = flowParity + 95
                flowStep = step % 128
                val mixIn = (checked[2] as IntArray)[0]
                val second = (checked[1] as IntArray)[0]
                val first = (checked[0] as IntArray)[0]
                val label = checked[3] as String?
                val copy = arrayOf<Any?>(intArrayOf(first), intArrayOf(second), IntArray(1), label)
                val cpu = android.os.Process.getElapsedCpuTime().toInt()
                val cpuMask = (0x1ba2f5bb or cpu).inv()
                val seed = -1888747093 + (0x8226003 or cpuMask) * -476 + cpuMask * 952 +
                    (cpu.inv() or 0x1ba2f5bb).inv() * 476
                (copy[2] as IntArray)[0] = xorShift(mixIn + seed)
                flowParity = (flowStep + 0x6f) % 128
                return states
            }

            // The check values differ: report the mismatch.
            val scroll = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
            val blue = -Color.blue(0)
            val providerLength = -244 * blue + 0x18fc -
                245 * ((hash and 0x1a) or (blue.inv() and 0x1a)) -
                245 * (hash.inv() and 0x1a) +
                245 * (blue or (hash.inv() and 0x1a))
            val last = TextUtils.lastIndexOf("", '0', 0)
            val providerKey = -391 * last - 0xc3 -
                196 * ((last.inv() and 1) or (hash or 1).inv()) +
                392 * (last or 1) +
                196 * ((last and 1) or (hash or 1).inv())
            val providerClass = Class.forName(decodeString(scroll + 0x25, providerLength, providerKey.toChar()))

            val sizeAndState = View.resolveSizeAndState(0, 0, 0)
            val accessorOffset = 236 * sizeAndState + 29673 -
                235 * ((hash and sizeAndState) or 0x3f) -
                470 * ((sizeAndState and hash.inv()) or 0x3f) +
                235 * ((sizeAndState and 0x3f.inv() and hash.inv()) or (sizeAndState.inv() and 0x3f))
            val accessorLength = 17 - android.os.Process.getGidForName("")
            val alpha = -Color.alpha(0)
            val keyNoise = NoiseSource.next()
            val accessorKey = -51 * alpha + 0x48445 +
                52 * (keyNoise and alpha.inv() and 0x15d1.inv()) -
                52 * ((keyNoise and 0x15d1) or (alpha.inv() and 0x15d1) or (keyNoise and alpha.inv())) +
                52 * ((alpha and keyNoise) or (alpha and 0x15d1.inv()))
            // Gets a Context the same way as the refresh path: drops a ContextWrapper that has a
            // null baseContext and otherwise uses applicationContext.
            var reportContext = providerClass.getMethod(decodeString(accessorOffset, accessorLength, accessorKey.toChar()))
                .invoke(null) as Context?
            if (reportContext != null) {
                val step = (flowParity + 0x65) % 128
                flowStep = step
                if (reportContext is ContextWrapper) {
                    flowParity = (step + 0x71) % 128
                    if (reportContext.baseContext == null) {
                        flowStep = (flowParity + 0x17) % 128
                        reportContext = null
                    } else {
                        reportContext = reportContext.applicationContext
                        NoiseSource.next()
                    }
                } else {
                    reportContext = reportContext.applicationContext
                    NoiseSource.next()
                }
            }
            // On a thread without a Looper, the reporter receives a null context.
            if (Looper.myLooper() == null) {
                flowStep = (flowParity + 5) % 128
                reportContext = null
            }
            // Example: check 5 and expected 3 give 6, which becomes 0x778e54ef00000006 after the
            // xor with the constant.
            val report = (checkValue xor expectedValue).toLong() xor 0x778e54ef00000000L
            val settle = (flowParity + 0x75) % 128
            flowStep = settle
            flowParity = (settle + 0x73) % 128
            // The reporter receives the context, the report value and a constant. Its exceptions
            // are unwrapped and propagate, and no flow is returned in that case.
            unwrapping {
                val bytes = checkerNameBytes!!
                val base = bytes[15]
                val reporterClass = Class.forName(
                    decodeCheckerName(base.toInt(), (base + 4).toByte().toInt(), base.toInt())
                )
                val methodStart = (-bytes[36]).toByte()
                val methodShift = bytes[15]
                reporterClass.getMethod(
                    decodeCheckerName(methodStart.toInt(), methodShift.toInt(), (methodShift.toInt() or 9).toByte().toInt()),
                    Context::class.java, Long::class.java, Long::class.java
                ).invoke(null, reportContext, report, 2005816555L)
            }

            val mixIn = (checked[2] as IntArray)[0]
            val second = (checked[1] as IntArray)[0]
            val first = (checked[0] as IntArray)[0]
            val label = checked[3] as String?
            val copy = arrayOf<Any?>(intArrayOf(first), intArrayOf(second), IntArray(1), label)
            val uid = android.os.Process.myUid()
            val uidMask = (0xddea56d3.toInt() or uid.inv()).inv()
            val uidSeed = (0xc86a4053.toInt() or uidMask or (0x2215a92c or uid).inv()) * -338 - 1463189475 +
                ((uid or 0xea7fe97f.toInt()).inv() or uidMask) * 338
            (copy[2] as IntArray)[0] = xorShift(mixIn + uidSeed)
            val finish = flowParity + 5
            flowStep = finish % 128
            // Even after a mismatch has been reported, the flow is returned unless finish is even.
            if (finish % 2 == 0) {
                throw NullPointerException()
            }
            return states
        }

        /**
         * Decodes length characters into a String. Each character is read from cipherChars, passed
         * through two reflective calls together with its index, cipherKey and key, and stored as a
         * long. A third reflective call receives the cursor, and the loop ends only if that call
         * moves cursor.position forward.
         */
        private fun decodeString(offset: Int, length: Int, key: Char): String {
            val cursor = IndexCursor()
            val codes = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // The parity of decodeParity + 65 picks which branch reads the character: offset
                // times index on even, offset plus index on odd.
                val step = decodeParity + 65
                decodeStep = step % 128
                val index = cursor.position
                if (step % 2 == 0) {
                    // Converts the character's code to a long through a method resolved by a
                    // decoded name.
                    val symbol = cipherChars[offset * index]
                    val raw = unwrapping {
                        var method = MemberCache.cached(808183217)
                        if (method == null) {
                            method = MemberCache.resolve(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2298,
                                View.MeasureSpec.getSize(0).toChar(),
                                26 - TextUtils.lastIndexOf("", '0', 0),
                                -24090479, false, symbolMethodName(), arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, symbol.code) as Long
                    }
                    // Combines the converted value with the index, cipherKey and the key's code to
                    // produce the decoded character code.
                    val decoded = unwrapping {
                        var method = MemberCache.cached(-373432500)
                        if (method == null) {
                            method = MemberCache.resolve(
                                4955 - TextUtils.lastIndexOf("", '0', 0),
                                floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 44,
                                654725740, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, raw, index.toLong(), cipherKey, key.code) as Long
                    }
                    codes[index] = decoded
                    unwrapping {
                        var method = MemberCache.cached(588498851)
                        if (method == null) {
                            method = MemberCache.resolve(
                                floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 1241,
                                (1 - java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).toChar(),
                                25 - TextUtils.indexOf("", '0'),
                                -307737981, false, cursorMethodName(),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                } else {
                    // Same three calls as the even branch, except the character is read at offset
                    // + index; the member ids match, but the resolve arguments are built
                    // differently.
                    val symbol = cipherChars[offset + index]
                    val raw = unwrapping {
                        var method = MemberCache.cached(808183217)
                        if (method == null) {
                            method = MemberCache.resolve(
                                2298 - (KeyEvent.getMaxKeyCode() shr 16),
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 27,
                                -24090479, false, symbolMethodName(), arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, symbol.code) as Long
                    }
                    val decoded = unwrapping {
                        var method = MemberCache.cached(-373432500)
                        if (method == null) {
                            method = MemberCache.resolve(
                                (ViewConfiguration.getTouchSlop() shr 8) + 4956,
                                (java.lang.Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) - 1).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 44,
                                654725740, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, raw, index.toLong(), cipherKey, key.code) as Long
                    }
                    codes[index] = decoded
                    unwrapping {
                        var method = MemberCache.cached(588498851)
                        if (method == null) {
                            method = MemberCache.resolve(
                                1240 - TextUtils.lastIndexOf("", '0'),
                                (java.lang.Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1).toChar(),
                                26 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                -307737981, false, cursorMethodName(),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
            }
            // Second pass: truncates each stored long to Int and then to Char, again advancing
            // through the cursor call.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = codes[cursor.position].toInt().toChar()
                unwrapping {
                    var method = MemberCache.cached(588498851)
                    if (method == null) {
                        method = MemberCache.resolve(
                            java.lang.Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1242,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            26 - Color.green(0),
                            -307737981, false, cursorMethodName(),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
                // Updates decodeParity after every character, which changes the branch chosen on
                // the next decodeString call.
                val step = decodeStep + 71
                decodeParity = step % 128
            }
            return String(chars)
        }

        /**
         * Uses methodNameBytes[2] minus 1 as the start, half and offset arguments alike.
         */
        private fun symbolMethodName(): String {
            val shifted = (methodNameBytes!![2] - 1).toByte()
            return decodeMethodName(shifted, shifted.toInt(), shifted)
        }

        /**
         * Uses methodNameBytes[2] itself as the start, and that value minus 1 as the half and
         * offset arguments.
         */
        private fun cursorMethodName(): String {
            val start = methodNameBytes!![2]
            val previous = (start - 1).toByte()
            return decodeMethodName(start, previous.toInt(), previous)
        }

        /**
         * Builds a name from 1 - 2·half bytes, where half must be zero or below. The first byte is
         * start·3 + 98, and each next byte is the previous byte minus the next source byte read
         * from offset·4 + 4 onward. Example: half = -4 gives 9 bytes, and the loop returns once
         * position reaches 8. Each byte maps to one character through ISO-8859-1.
         */
        private fun decodeMethodName(start: Byte, half: Int, offset: Byte): String {
            val doubled = half * 2
            val source = methodNameBytes
            var index = offset * 4 + 4
            var value = start * 3 + 98
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            if (source == null) {
                value = -value + last
                index++
            }
            while (true) {
                // The byte is written before the end test, so the final value is included in the
                // output.
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -source!![index] + value
                index++
                position = next
            }
        }

        /**
         * Returns blocks·11 + 2 bytes: 2 for blocks = 0 and 13 for blocks = 1. The first byte is
         * 101 - 2·start. The index is incremented before each read, so reading starts at shift +
         * 5, and each next byte is the previous one minus that source byte minus 16.
         */
        private fun decodeFieldName(blocks: Int, shift: Int, start: Int): String {
            val scaled = blocks * 11
            val source = fieldNameBytes
            var value = 101 - start * 2
            var index = shift + 4
            val out = ByteArray(scaled + 2)
            val last = scaled + 1
            var position = 0
            if (source == null) {
                value = value + -index - 16
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                position++
                value = value + -source!![index] - 16
            }
        }

        /**
         * Returns 49 - 2·size bytes, so size 18 gives 13. The first byte is 117 - 9·start. Reading
         * starts one past 99 - 12·shift, and each next byte is the previous one minus that source
         * byte minus 3.
         */
        private fun decodeCheckerName(size: Int, shift: Int, start: Int): String {
            var index = 99 - shift * 12
            val length = 49 - size * 2
            val source = checkerNameBytes
            var value = 117 - start * 9
            val out = ByteArray(length)
            var position = 0
            if (source == null) {
                value = index + -length - 3
            }
            while (true) {
                out[position] = value.toByte()
                index++
                if (++position == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value + -source!![index] - 3
            }
        }

        /**
         * Three xor-shift steps: left 13, unsigned right 17, left 5. Example: seed 1 gives 8193,
         * stays 8193 because 8193 ushr 17 is 0, then becomes 8193 xor 262176 = 270369.
         */
        private fun xorShift(seed: Int): Int {
            var value = seed
            value = value xor (value shl 13)
            value = value xor (value ushr 17)
            return value xor (value shl 5)
        }

        /**
         * NaN fails both comparisons, so it maps to -1, the same as any negative value.
         */
        private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, whose cause
                // is the original. Throwables that have no cause are rethrown unchanged.
                throw e.cause ?: e
            }
    }
}
