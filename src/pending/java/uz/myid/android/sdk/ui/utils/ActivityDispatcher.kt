/*
 * Provides Android activity helpers: keeping the screen on at full brightness, vibrating, hiding
 * the soft keyboard, opening the dialer, registering activity-result and permission launchers, and
 * collecting a suspend block while the activity is started. Each public entry point packs its
 * arguments into an array and calls dispatch with a fixed key pair plus four values from
 * UploadMedia.Seeds, and dispatch routes to one private operation. Result callbacks registered
 * with the activity come back through dispatch a second time to deliver their values. Each
 * operation updates the shared stateCounter and stateFlag, and their parity picks some branches,
 * including ones that throw after the work is done. RepeatCollector is the suspend block handed to
 * lifecycleScope, and its companion routes its coroutine steps the same way through
 * dispatchCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uz.myid.android.sdk.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.myid.android.sdk.c.e.UploadMedia
import uz.myid.android.sdk.b.c.DetectionFailureListener

object ActivityDispatcher {
    // Guard counters; their parity picks the branch taken at each guarded spot.
    private var stateCounter = 1
    /**
     * Updates to both counters take % 128, so they stay within -127..127.
     */
    private var stateFlag = 0

    // The selector reduces to the operation keyed by the first two arguments.
    @JvmStatic
    fun dispatch(mix0: Int, mix1: Int, mix2: Int, mix3: Int, mix4: Int, mix5: Int, args: Array<Any?>): Any? {
        // orTerm, orAll, notKey and the squared linear term all feed the selector below; the four
        // Seeds values enter through linear and through the direct mix2, mix4 and mix5 terms.
        val orTerm = (mix1 or mix3).inv() or mix0
        val orAll = mix3 or (mix1 or mix0)
        val notKey = mix1.inv()
        val linear = mix1 + mix0 + mix2 + -421447895 * mix4 + -859425246 * mix5
        val squared = linear * linear
        val inner = mix1 * 1303038832 + 2077918271 + mix0 * 1303038832 + orTerm * -49 + orAll * -49 + notKey * 49 +
            mix2 * 1303038783 + mix4 * 1583617559 + mix5 * -1102559138 + squared * 510722048
        // Values 1 to 9 each name one operation; any other value falls through to vibrateDefault.
        return when (
            mix1 * -629045104 + 1817116672 + -629045104 * mix0 + orTerm * -1407420559 + -1407420559 * orAll +
                1407420559 * notKey + -2036465664 * mix2 + -2125594624 * mix4 + 888930304 * mix5 +
                441384960 * squared + inner * inner * 607191040
        ) {
            // next is stateCounter + 13, because xor plus twice the and is a sum; with
            // stateCounter 1 it is 14, which is even, so FLAG_KEEP_SCREEN_ON is the flag added.
            1 -> {
                val activity = args[0] as Activity
                val counter = stateCounter
                val next = (counter xor 0xe) + ((counter and 0xe) shl 1) - 1
                stateFlag = next % 128
                val window: Window
                val flags: Int
                if (next % 2 != 0) {
                    // Assigning attributes back makes the window apply the new brightness;
                    // changing the returned object alone does not notify the window.
                    activity.window.attributes = activity.window.attributes.apply { screenBrightness = 1.0f }
                    window = activity.window
                    flags = 24956
                } else {
                    activity.window.attributes = activity.window.attributes.apply { screenBrightness = 1.0f }
                    window = activity.window
                    flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                }
                // addFlags ORs the chosen value into the window's existing flags.
                window.addFlags(flags)
                null
            }

            2 -> requestPermissionLauncher(args)

            3 -> deliverResult(args)

            4 -> {
                val activity = args[0] as FragmentActivity
                @Suppress("UNCHECKED_CAST")
                val onResult = args[1] as (ActivityResult) -> Unit
                // The launcher's callback re-enters dispatch through deliverActivityResult, which
                // pairs onResult and the result in the array shape that deliverResult reads.
                val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    deliverActivityResult(onResult, it)
                }
                val counter = stateCounter
                // next works out to stateCounter + 103: flipped is the xor with 0x67, carry is
                // twice the shared bits, and (a or b) * 2 - (a xor b) equals a + b.
                val flipped = (counter and 0x67.inv()) or (counter.inv() and 0x67)
                val carry = -(-((counter and 0x67) shl 1))
                val next = ((flipped or carry) shl 1) - (carry xor flipped)
                stateFlag = next % 128
                launcher
            }

            5 -> vibrateOnce(args)

            6 -> hideSoftInput(args)

            7 -> dial(args)

            8 -> {
                val activity = args[0] as AppCompatActivity
                @Suppress("UNCHECKED_CAST")
                val collect = args[1] as (suspend CoroutineScope.() -> Unit)
                @Suppress("UNCHECKED_CAST")
                activity.lifecycleScope.launch(
                    block = RepeatCollector(activity, collect, null) as (suspend CoroutineScope.() -> Unit),
                )
                // stateCounter becomes stateFlag + 83, since inv(x) + 2x equals x - 1.
                val next = stateFlag + 84
                stateCounter = (next.inv() + (next shl 1)) % 128
                null
            }

            9 -> deliverPermission(args)

            else -> vibrateDefault(args)
        }
    }

    /**
     * Registers a RequestPermission launcher whose callback re-enters dispatch via
     * deliverPermissionResult; as registerForActivityResult requires, this must run before the
     * activity reaches STARTED. next is stateCounter + 23, so with stateCounter 1 it is 24, even,
     * and the launcher is returned; an odd value throws NullPointerException after registration.
     */
    private fun requestPermissionLauncher(args: Array<Any?>): Any? {
        val activity = args[0] as FragmentActivity
        @Suppress("UNCHECKED_CAST")
        val onResult = args[1] as (Boolean) -> Unit
        val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            deliverPermissionResult(onResult, it)
        }
        val counter = stateCounter
        val doubled = (counter or 0x17) shl 1
        val negated = -((counter.inv() and 0x17) or (counter and 0x17.inv()))
        val next = (doubled and negated) + (negated or doubled)
        stateFlag = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return launcher
    }

    /**
     * next is stateCounter + 119, since (a and b) + (a or b) is a + b; with stateCounter 1 it is
     * 120, even, so onResult runs once and null is returned, while an odd value runs onResult once
     * and then throws.
     */
    private fun deliverPermission(args: Array<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val onResult = args[0] as (Boolean) -> Unit
        val granted = args[1] as Boolean
        val counter = stateCounter
        val low = counter and 0x77
        val merged = -(-((counter xor 0x77) or low))
        val next = (low and merged) + (merged or low)
        stateFlag = next % 128
        if (next % 2 != 0) {
            onResult(granted)
            throw NullPointerException()
        }
        onResult(granted)
        val flag = stateFlag
        val flagLow = flag and 0x2b
        // The bit terms reduce to stateFlag + 43: the doubled or minus the xor gives the sum, and
        // the inv and the trailing - 1 cancel.
        val after = ((((flag xor 0x2b) or flagLow) shl 1) - (-((flag or 0x2b) and flagLow.inv())).inv()) - 1
        stateCounter = after % 128
        return null
    }

    /**
     * next is stateCounter + 67; with stateCounter 1 it is 68, even, so onResult runs and null is
     * returned, while an odd value runs onResult and then throws NullPointerException.
     */
    private fun deliverResult(args: Array<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val onResult = args[0] as (ActivityResult) -> Unit
        val result = args[1] as ActivityResult
        val counter = stateCounter
        val low = counter and 0x43
        val doubled = ((counter xor 0x43) or low) shl 1
        val negated = -((counter or 0x43) and low.inv())
        val next = (doubled xor negated) + ((negated and doubled) shl 1)
        stateFlag = next % 128
        if (next % 2 == 0) {
            onResult(result)
            return null
        }
        onResult(result)
        throw NullPointerException()
    }

    /**
     * Opens the dialer with the number prefilled; ACTION_DIAL does not place the call and needs no
     * CALL_PHONE permission. A null number opens nothing, and any Throwable from startActivity,
     * such as ActivityNotFoundException when no dialer exists, is swallowed, so the result is
     * always null.
     */
    private fun dial(args: Array<Any?>): Any? {
        val activity = args[0] as Activity
        val phoneNumber = args[1] as String?
        stateFlag = (stateCounter + 43) % 128
        try {
            val digits = if (phoneNumber != null) {
                // Keeps only digits and plus signs, so "+1 (555) 010-0000" becomes "+15550100000".
                val stripped = phoneNumber.replace(Regex("[^\\d+]"), "")
                val flag = stateFlag
                // merged is stateFlag + 42 and stateCounter becomes merged - 1, that is stateFlag
                // + 41.
                val merged = ((flag or 0x2a) shl 1) - (flag xor 0x2a)
                stateCounter = (merged.inv() + (merged shl 1)) % 128
                val trimmed = stripped.trim()
                val counter = stateCounter
                val low = counter and 0x5f
                val high = -(-((counter xor 0x5f) or low))
                stateFlag = ((low xor high) + ((high and low) shl 1)) % 128
                trimmed
            } else {
                val counter = stateCounter
                val low = counter and 0x4f
                val high = counter or 0x4f
                stateFlag = ((low xor high) + ((high and low) shl 1)) % 128
                null
            }
            // A number made only of other characters strips to an empty, non-null string, so the
            // dialer still opens with a bare tel: URI.
            if (digits != null) {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // NEW_TASK starts the dialer in its own task rather than on top of the calling
                    // activity's stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = Uri.parse("tel:$digits")
                }
                activity.startActivity(intent)
                val counter = stateCounter
                val low = counter and 0x6d
                val rest = (counter or 0x6d) and low.inv()
                val doubled = low shl 1
                stateFlag = ((rest and doubled) + (rest or doubled)) % 128
            } else {
                stateFlag = (stateCounter + 23) % 128
            }
            val counterAfter = stateCounter
            val low = counterAfter and 0x75
            val doubled = ((counterAfter xor 0x75) or low) shl 1
            val negated = -((counterAfter or 0x75) and low.inv())
            // next reduces to stateCounter + 117, the doubled or minus the xor being the sum of
            // doubled and negated.
            val next = ((doubled or negated) shl 1) - (negated xor doubled)
            stateFlag = next % 128
        } catch (ignored: Throwable) {
            // Failures while dialing are dropped.
        }
        return null
    }

    /**
     * Hides the keyboard using the focused view's window token; with no focused view nothing is
     * hidden and only the counters move. stateCounter becomes stateFlag + 115: with stateFlag 0,
     * (0 or 116) * 2 = 232, minus (0 xor 116) = 116 gives 116, minus 1 gives 115.
     */
    private fun hideSoftInput(args: Array<Any?>): Any? {
        val activity = args[0] as Activity
        val flag = stateFlag
        val next = ((flag or 0x74) shl 1) - (flag xor 0x74) - 1
        stateCounter = next % 128
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val focus = activity.currentFocus
        if (focus != null) {
            val counter = stateCounter
            val low = counter and 0x61
            val before = low - ((counter xor 0x61) or low).inv() - 1
            stateFlag = before % 128
            // Flags 0 hides the keyboard whether it was shown implicitly or explicitly.
            imm.hideSoftInputFromWindow(focus.windowToken, 0)
            val counterAfter = stateCounter
            val merged = counterAfter or 0x79
            val doubled = merged shl 1
            val negated = -((counterAfter and 0x79).inv() and merged)
            // after is stateCounter + 121; when it is odd, ArithmeticException is thrown even
            // though the keyboard is already hidden.
            val after = ((doubled or negated) shl 1) - (negated xor doubled)
            stateFlag = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }
        val flagAfter = stateFlag
        // stateCounter becomes stateFlag + 65, the and plus the or being the sum.
        stateCounter = ((flagAfter and 0x41) + (flagAfter or 0x41)) % 128
        return null
    }

    /**
     * Taken for any selector value outside 1 to 9. It forwards the activity with a 100 ms duration
     * under the same key pair that sendTimedSignal passes. stateCounter becomes stateFlag + 67;
     * when that is even, the forwarded call still runs and NullPointerException follows.
     */
    private fun vibrateDefault(args: Array<Any?>): Any? {
        val forwarded = arrayOfNulls<Any>(2)
        forwarded[0] = args[0] as Activity
        val flag = stateFlag
        val low = flag and 0x43
        val next = low - (-(-((flag xor 0x43) or low))).inv() - 1
        stateCounter = next % 128
        val parity = next % 2
        forwarded[1] = 100L
        val first = UploadMedia.Seeds.next()
        val second = UploadMedia.Seeds.next()
        val third = UploadMedia.Seeds.next()
        val fourth = UploadMedia.Seeds.next()
        if (parity == 0) {
            dispatch(95331526, -95331521, second, first, third, fourth, forwarded)
            throw NullPointerException()
        }
        dispatch(95331526, -95331521, second, first, third, fourth, forwarded)
        val counter = stateCounter
        val flipped = (counter and 0x7b.inv()) or (counter.inv() and 0x7b)
        val carry = -(-((counter and 0x7b) shl 1))
        // after is stateCounter + 123, read after the forwarded call has moved the counters; an
        // odd value throws ArithmeticException.
        val after = (flipped xor carry) + ((carry and flipped) shl 1)
        stateFlag = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return null
    }

    @Suppress("DEPRECATION")
    private fun vibrateOnce(args: Array<Any?>): Any? {
        val activity = args[0] as Activity
        (args[1] as Number).toLong()
        val flag = stateFlag
        val low = flag and 0x25
        // low - inv(x) - 1 equals low + x, so stateCounter becomes stateFlag + 37.
        val next = low - ((flag xor 0x25) or low).inv() - 1
        stateCounter = next % 128
        val vibrator: Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val step = stateFlag + 89
            stateCounter = step % 128
            // With step even, the manager is looked up and NullPointerException is thrown before
            // any vibration starts.
            if (step % 2 == 0) {
                (activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                throw NullPointerException()
            }
            vibrator = (activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            val counter = stateCounter
            val merged = counter or 0x4b
            // stateFlag becomes stateCounter + 75: twice the or, minus the xor.
            stateFlag = ((merged shl 1) - ((counter and 0x4b).inv() and merged)) % 128
        } else {
            vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            val flagAfter = stateFlag
            val flagLow = flagAfter and 0x41
            val flagHigh = flagAfter or 0x41
            stateCounter = ((flagLow and flagHigh) + (flagHigh or flagLow)) % 128
        }
        // VibrationEffect exists from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val counter = stateCounter
            val flipped = (counter and 0x29.inv()) or (counter.inv() and 0x29)
            val carry = (counter and 0x29) shl 1
            stateFlag = (((flipped or carry) shl 1) - (carry xor flipped)) % 128
            // A one-shot effect at DEFAULT_AMPLITUDE lets the device pick its usual strength.
            vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
            stateFlag = (stateCounter + 71) % 128
        } else {
            // vibrate(long) is the only duration-based call available before API 26.
            vibrator.vibrate(100L)
            stateCounter = (stateFlag + 105) % 128
        }
        return null
    }

    /**
     * Callback of the launcher from the ActivityResult branch: it re-enters dispatch with onResult
     * and result paired in one array.
     */
    private fun deliverActivityResult(onResult: (ActivityResult) -> Unit, result: ActivityResult) {
        val first = UploadMedia.Seeds.next()
        dispatch(
            286032002, -286031999, UploadMedia.Seeds.next(), first,
            UploadMedia.Seeds.next(), UploadMedia.Seeds.next(), arrayOf<Any?>(onResult, result),
        )
    }

    /**
     * Callback of the permission launcher: it re-enters dispatch with the callback and the granted
     * Boolean, the shape deliverPermission reads.
     */
    private fun deliverPermissionResult(onResult: (Boolean) -> Unit, granted: Boolean) {
        val first = UploadMedia.Seeds.next()
        dispatch(
            -1582412864, 1582412873, UploadMedia.Seeds.next(), first,
            UploadMedia.Seeds.next(), UploadMedia.Seeds.next(), arrayOf<Any?>(onResult, granted),
        )
    }

    @JvmStatic
    fun vibrate(activity: Activity) {
        // The first Seeds value is fetched before the second but passed as mix3, after it; every
        // wrapper keeps this order.
        val first = UploadMedia.Seeds.next()
        dispatch(
            -1531697778, 1531697778, UploadMedia.Seeds.next(), first,
            UploadMedia.Seeds.next(), UploadMedia.Seeds.next(), arrayOf<Any?>(activity),
        )
    }

    /**
     * Passes the activity and the duration in the shape vibrateOnce reads.
     */
    private fun sendTimedSignal(activity: Activity, durationToVibrate: Long) {
        val first = UploadMedia.Seeds.next()
        dispatch(
            95331526, -95331521, UploadMedia.Seeds.next(), first,
            UploadMedia.Seeds.next(), UploadMedia.Seeds.next(), arrayOf<Any?>(activity, durationToVibrate),
        )
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val first = UploadMedia.Seeds.next()
        dispatch(
            253734755, -253734749, UploadMedia.Seeds.next(), first,
            UploadMedia.Seeds.next(), UploadMedia.Seeds.next(), arrayOf<Any?>(activity),
        )
    }

    @JvmStatic
    fun keepScreenOn(activity: Activity) {
        val first = UploadMedia.Seeds.next()
        dispatch(
            2039362624, -2039362623, UploadMedia.Seeds.next(), first,
            UploadMedia.Seeds.next(), UploadMedia.Seeds.next(), arrayOf<Any?>(activity),
        )
    }

    @JvmStatic
    fun dialPhone(activity: Activity, phoneNumber: String?) {
        val first = UploadMedia.Seeds.next()
        dispatch(
            480711692, -480711685, UploadMedia.Seeds.next(), first,
            UploadMedia.Seeds.next(), UploadMedia.Seeds.next(), arrayOf<Any?>(activity, phoneNumber),
        )
    }

    @JvmStatic
    fun launchRepeatOnLifecycle(activity: AppCompatActivity, collect: suspend CoroutineScope.() -> Unit) {
        val first = UploadMedia.Seeds.next()
        dispatch(
            1690320722, -1690320714, UploadMedia.Seeds.next(), first,
            UploadMedia.Seeds.next(), UploadMedia.Seeds.next(), arrayOf<Any?>(activity, collect),
        )
    }

    @JvmStatic
    fun registerActivityResult(
        activity: FragmentActivity,
        onResult: (ActivityResult) -> Unit,
    ): ActivityResultLauncher<Intent> {
        val first = UploadMedia.Seeds.next()
        @Suppress("UNCHECKED_CAST")
        return dispatch(
            1396695096, -1396695092, UploadMedia.Seeds.next(), first,
            UploadMedia.Seeds.next(), UploadMedia.Seeds.next(), arrayOf<Any?>(activity, onResult),
        ) as ActivityResultLauncher<Intent>
    }

    @JvmStatic
    fun registerPermissionRequest(
        activity: FragmentActivity,
        onResult: (Boolean) -> Unit,
    ): ActivityResultLauncher<String> {
        val first = UploadMedia.Seeds.next()
        @Suppress("UNCHECKED_CAST")
        return dispatch(
            363572518, -363572516, UploadMedia.Seeds.next(), first,
            UploadMedia.Seeds.next(), UploadMedia.Seeds.next(), arrayOf<Any?>(activity, onResult),
        ) as ActivityResultLauncher<String>
    }

    // SuspendLambda is internal to the standard library, hence the file-level suppression.
    @Suppress("UNCHECKED_CAST")
    class RepeatCollector internal constructor(
        private val activity: AppCompatActivity,
        private val collect: suspend CoroutineScope.() -> Unit,
        completion: Continuation<*>?,
    ) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
        /**
         * Step of the body: 0 before the first run, 1 once repeatOnLifecycle has been started;
         * collectOnStart reads and advances it.
         */
        private var label = 0

        /**
         * Called as a two-argument function with the scope and the continuation; all three values
         * travel to dispatchCollector in one array.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val first = DetectionFailureListener.next()
            val second = DetectionFailureListener.next()
            val third = DetectionFailureListener.next()
            return dispatchCollector(
                arrayOf(this, p1, p2),
                DetectionFailureListener.next(),
                first,
                third,
                second,
                -1028012867,
                1028012868,
            )
        }

        /**
         * Same three values under another key pair, the one runCollectorChain forwards to.
         */
        private fun invokeTyped(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            val first = DetectionFailureListener.next()
            val second = DetectionFailureListener.next()
            val third = DetectionFailureListener.next()
            return dispatchCollector(
                arrayOf(this, scope, continuation),
                DetectionFailureListener.next(),
                first,
                third,
                second,
                440221159,
                -440221159,
            )
        }

        /**
         * Builds the coroutine for a given completion; the branch that creates a new
         * RepeatCollector reads args[0] and args[2] and does not read value.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val first = DetectionFailureListener.next()
            val second = DetectionFailureListener.next()
            val third = DetectionFailureListener.next()
            return dispatchCollector(
                arrayOf(this, value, completion),
                DetectionFailureListener.next(),
                first,
                third,
                second,
                -363989985,
                363989988,
            ) as Continuation<Unit>
        }

        /**
         * The coroutine machinery calls this on each resume; it forwards this collector and the
         * result, the shape collectOnStart reads.
         */
        public override fun invokeSuspend(result: Result<Any?>): Any? {
            val first = DetectionFailureListener.next()
            val second = DetectionFailureListener.next()
            val third = DetectionFailureListener.next()
            return dispatchCollector(
                arrayOf(this, result),
                DetectionFailureListener.next(),
                first,
                third,
                second,
                -859948465,
                859948467,
            )
        }

        companion object {
            /**
             * Guard counters for the collector paths, kept apart from ActivityDispatcher's own
             * pair.
             */
            private var guardFlag = 0
            private var guardCounter = 1

            @JvmField
            var callCount = 0

            @JvmField
            var cachedCpuTime = 0

            // Refreshes the cached CPU time once every 6013280 calls.
            @JvmStatic
            fun cpuTime(): Int {
                val currentCallCount = callCount
                callCount = currentCallCount + 1
                // With callCount 0 the cache is refreshed, calls 1 to 6013279 return the cached
                // value, and call 6013280 refreshes again; getElapsedCpuTime is in milliseconds
                // and toInt keeps the low 32 bits.
                if (currentCallCount % 6013280 != 0) {
                    return cachedCpuTime
                }
                cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
                return cachedCpuTime
            }

            @JvmStatic
            fun dispatchCollector(args: Array<Any?>, mix0: Int, mix1: Int, mix2: Int, mix3: Int, mix4: Int, mix5: Int): Any? {
                val notLow = (mix5 or mix1).inv() or mix4
                val notLast = mix5.inv()
                val masked = (mix4.inv() or notLast or mix1).inv()
                val mixed = (mix1 or mix4).inv() or (notLast or mix1.inv()).inv()
                val linear = mix5 + mix4 + mix3 + 1616745821 * mix2 + 2077170981 * mix0
                val squared = linear * linear
                val inner = mix5 * -1558553916 + 318941677 + mix4 * -1558553002 + notLow * -457 + masked * 457 +
                    mixed * 457 + mix3 * -1558553459 + mix2 * 397062201 + mix0 * 609114465 + squared * -138936320
                return when (
                    -162656556 * mix5 + 1587019776 + 806482222 * mix4 + -484569389 * notLow + masked * 484569389 +
                        484569389 * mixed + 321912832 * mix3 + -395313152 * mix2 + 904921088 * mix0 +
                        345505792 * squared + inner * inner * 1630011392
                ) {
                    1 -> runCollectorChain(args)

                    2 -> collectOnStart(args)

                    3 -> {
                        val collector = args[0] as RepeatCollector
                        val continuation = args[2] as Continuation<*>
                        // The new collector shares activity and collect but starts at label 0,
                        // with the passed continuation as its completion.
                        val created = RepeatCollector(collector.activity, collector.collect, continuation)
                        guardFlag = (guardCounter + 105) % 128
                        created
                    }

                    else -> {
                        // Rebuilds the (collector, scope, continuation) triple, calls
                        // dispatchCollector with create's key pair, then resumes the created
                        // collector with Result.success(Unit) under invokeSuspend's key pair, the
                        // usual order for starting a suspend lambda.
                        val forwarded = arrayOf<Any?>(
                            args[0] as RepeatCollector,
                            args[1] as CoroutineScope,
                            args[2] as Continuation<*>,
                        )
                        val counter = guardCounter
                        val low = counter and 0x7b
                        val merged = -(-((counter xor 0x7b) or low))
                        val next = ((low or merged) shl 1) - (merged xor low)
                        guardFlag = next % 128
                        val first = DetectionFailureListener.next()
                        val second = DetectionFailureListener.next()
                        val third = DetectionFailureListener.next()
                        val created = dispatchCollector(
                            forwarded,
                            DetectionFailureListener.next(),
                            first,
                            third,
                            second,
                            -363989985,
                            363989988,
                        ) as RepeatCollector
                        val resumeFirst = DetectionFailureListener.next()
                        val resumeSecond = DetectionFailureListener.next()
                        val resumeThird = DetectionFailureListener.next()
                        // The value is COROUTINE_SUSPENDED while repeatOnLifecycle waits, or Unit
                        // once it has returned.
                        val result = dispatchCollector(
                            arrayOf<Any?>(created, Result.success(Unit)),
                            DetectionFailureListener.next(),
                            resumeFirst,
                            resumeThird,
                            resumeSecond,
                            -859948465,
                            859948467,
                        )
                        val counterAfter = guardCounter
                        guardFlag = ((counterAfter xor 0x63) + ((counterAfter and 0x63) shl 1)) % 128
                        result
                    }
                }
            }

            /**
             * Runs the body as a two-step state machine keyed by label; any label other than 0 or
             * 1 is rejected with IllegalStateException.
             */
            private fun collectOnStart(args: Array<Any?>): Any? {
                val collector = args[0] as RepeatCollector
                val result = args[1] as Result<Any?>
                val counter = guardCounter
                val next = ((counter or 0x14) shl 1) - (counter xor 0x14) - 1
                guardFlag = next % 128
                val suspended = COROUTINE_SUSPENDED
                when (collector.label) {
                    0 -> {
                        // Rethrows any failure the coroutine was started with.
                        result.getOrThrow()
                        // Calls the suspend function with this collector as its continuation.
                        val repeat = LifecycleOwner::repeatOnLifecycle as
                            (LifecycleOwner, Lifecycle.State, suspend CoroutineScope.() -> Unit, Continuation<Unit>) -> Any?
                        collector.label = 1
                        // label is set to 1 before the call so a later resume goes to case 1
                        // instead of starting repeatOnLifecycle again; repeatOnLifecycle returns
                        // only once the activity is destroyed.
                        if (repeat(
                                collector.activity,
                                Lifecycle.State.STARTED,
                                collector.collect,
                                collector as Continuation<Unit>,
                            ) === suspended
                        ) {
                            val counterBefore = guardCounter
                            val step = (counterBefore xor 0x64) + ((counterBefore and 0x64) shl 1) - 1
                            guardFlag = step % 128
                            val low = counterBefore and 0x4b
                            val doubled = ((counterBefore xor 0x4b) or low) shl 1
                            val negated = -((counterBefore or 0x4b) and low.inv())
                            val after = (doubled xor negated) + ((negated and doubled) shl 1)
                            guardFlag = after % 128
                            // An odd after throws ArithmeticException even though
                            // repeatOnLifecycle has already been started.
                            if (after % 2 != 0) {
                                throw ArithmeticException("/ by zero")
                            }
                            // Returning COROUTINE_SUSPENDED makes the caller wait; the machinery
                            // later resumes this collector through invokeSuspend.
                            return suspended
                        }
                    }

                    1 -> {
                        // Resume after repeatOnLifecycle has finished; a failure it ended with is
                        // rethrown here.
                        result.getOrThrow()
                        guardFlag = (guardCounter + 29) % 128
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val counterAfter = guardCounter
                val low = counterAfter and 0x15
                val merged = (counterAfter xor 0x15) or low
                guardFlag = (((low or merged) shl 1) - (merged xor low)) % 128
                // Unit is the final result of the coroutine.
                return Unit
            }

            /**
             * Forwards the collector, scope and continuation under invokeTyped's key pair and
             * returns what that call gives; guardCounter becomes guardFlag + 109 first.
             */
            private fun runCollectorChain(args: Array<Any?>): Any? {
                val forwarded = arrayOfNulls<Any>(3)
                forwarded[0] = args[0] as RepeatCollector
                val scope = args[1]
                val continuation = args[2]
                val flag = guardFlag
                val doubled = ((flag xor 0x6d) or (flag and 0x6d)) shl 1
                val negated = -((flag.inv() and 0x6d) or (flag and 0x6d.inv()))
                val next = (doubled xor negated) + ((negated and doubled) shl 1)
                guardCounter = next % 128
                forwarded[1] = scope as CoroutineScope
                forwarded[2] = continuation as Continuation<*>
                val first = DetectionFailureListener.next()
                val second = DetectionFailureListener.next()
                val third = DetectionFailureListener.next()
                val result = dispatchCollector(
                    forwarded,
                    DetectionFailureListener.next(),
                    first,
                    third,
                    second,
                    440221159,
                    -440221159,
                )
                val counter = guardCounter
                val low = counter and 7
                // after is guardCounter + 7, as low - inv(x) - 1 is low + x; an odd value throws
                // ArithmeticException after the forwarded call has already run.
                val after = low - (-(-((counter xor 7) or low))).inv() - 1
                guardFlag = after % 128
                if (after % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return result
            }
        }
    }
}
