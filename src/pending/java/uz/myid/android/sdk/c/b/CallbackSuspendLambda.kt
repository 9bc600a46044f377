/*
 * A two-argument suspend lambda tied to a CallbackHost. Each coroutine entry point (invoke,
 * create, invokeSuspend and the private invokeTyped) puts its arguments into an array, takes four
 * values from EntropySource and calls the shared companion dispatch with its own pair of
 * constants. dispatch folds those integers into one value and picks a body: 1 runs invokeBridge, 2
 * builds a new instance holding the value in result, 3 runs invokeTypedBody, and any other value
 * runs invokeSuspendBody. invokeTypedBody and invokeBridge call dispatch again with the constant
 * pairs used by create, invokeSuspend and invokeTyped, so one call can pass through several
 * bodies. The companion counters lastIndex and tokenIndex are shared by all instances and are
 * updated in turn along these paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package uz.myid.android.sdk.c.b

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import runtime.cache.member.lookup.MemberCache
import uz.myid.android.sdk.app.job.action.data.entropy.EntropySource
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

class CallbackSuspendLambda internal constructor(
    private val outer: CallbackHost,
    completion: Continuation<in CallbackSuspendLambda>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * This is the value stored by the create branch of dispatch; invokeSuspendBody reads it as the
     * first argument of the first static method.
     */
    private var result: Any? = null
    private var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val os = arrayOf<Any?>(this, p1, p2)
        val first = EntropySource.nextValue()
        val second = EntropySource.nextValue()
        val third = EntropySource.nextValue()
        // The draws are stored first, second and third, and the fourth is taken inline. They land
        // in dispatch's i3, i, i4 and i1 positions respectively.
        return dispatch(second, EntropySource.nextValue(), 411332077, os, first, third, -411332076)
    }

    private fun invokeTyped(value: Any?, continuation: Continuation<in Unit>): Any? {
        val os = arrayOf<Any?>(this, value, continuation)
        val first = EntropySource.nextValue()
        val second = EntropySource.nextValue()
        val third = EntropySource.nextValue()
        return dispatch(second, EntropySource.nextValue(), 503534797, os, first, third, -503534794)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val os = arrayOf<Any?>(this, value, completion)
        val first = EntropySource.nextValue()
        val second = EntropySource.nextValue()
        val third = EntropySource.nextValue()
        return dispatch(second, EntropySource.nextValue(), -1372114276, os, first, third, 1372114278) as Continuation<Unit>
    }

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The Result is passed as its raw value, so a failure travels as the boxed failure object.
        // invokeSuspendBody turns it back into a throw.
        val os = arrayOf<Any?>(this, outcome.value)
        val first = EntropySource.nextValue()
        val second = EntropySource.nextValue()
        val third = EntropySource.nextValue()
        return dispatch(second, EntropySource.nextValue(), -1099288522, os, first, third, 1099288522)
    }

    companion object {
        /**
         * counter and uid are read and written here by processUid. Both are public fields, so an
         * outside write to counter moves the next refresh.
         */
        @JvmField
        var counter = 0
        private var lastIndex = 0
        @JvmField
        var uid = 0
        // Scratch counter that only feeds the parity checks below
        private var tokenIndex = 1

        // Evaluates an opaque predicate over the arguments to pick the target body
        @JvmStatic
        fun dispatch(i: Int, i1: Int, i2: Int, os: Array<Any?>, i3: Int, i4: Int, i5: Int): Any? {
            val i6 = i2.inv()
            val i7 = i3.inv()
            val i8 = i5.inv()
            val i9 = (i6 or i7).inv() or (i8 or i3).inv()
            val i10 = (i2 or i5).inv()
            val i11 = (i3 or i6).inv() or (i7 or i8).inv() or i10
            val i12 = i10 or i9
            // Every product wraps on Int overflow, so the route chosen below rests on exact 32-bit
            // arithmetic. Changing any constant or argument position changes the route.
            val i13 = i2 + i5 + i + -1585779005 * i4 + 640148872 * i1
            val i14 = i13 * i13
            val i15 = i2 * -1291220770 + 263398195 + i5 * -1291220770 + i9 * -1802 + i11 * -901 + i12 * 901 +
                i * -1291221671 + i4 * -1079815989 + i1 * 669414472 + i14 * 145489920
            val i16 = i2 * 308833806 + 153878528 + 308833806 * i5 + -448846874 * i9 + -224423437 * i11 +
                224423437 * i12 + 84410368 * i + 1159200768 * i4 + -734003200 * i1 + 2089549824 * i14 +
                i15 * i15 * -1699479552
            if (i16 != 1) {
                if (i16 != 2) {
                    if (i16 != 3) {
                        return invokeSuspendBody(os)
                    }
                    return invokeTypedBody(os)
                }
                // Creates a fresh copy bound to the given argument and completion
                val lambda = os[0] as CallbackSuspendLambda
                val value = os[1]
                val continuation = os[2] as Continuation<in CallbackSuspendLambda>?
                val created = CallbackSuspendLambda(lambda.outer, continuation)
                created.result = value
                val a5 = lastIndex
                // This reduces to lastIndex + 0x19, so with lastIndex 0 tokenIndex becomes 25.
                val i18 = (a5 and 0x19) - (-(-(a5 or 0x19))).inv() - 1
                tokenIndex = i18 % 128
                return created
            }
            return invokeBridge(os)
        }

        // Passes the argument through two reflectively resolved static methods with callbacks
        private fun invokeSuspendBody(os: Array<Any?>): Any? {
            val lambda = os[0] as CallbackSuspendLambda
            val value = os[1]
            // Rebuilding the Result rethrows the exception when invokeSuspend received a failure,
            // so the callbacks run only on success.
            Result<Any?>(value).throwOnFailure()
            val argument = lambda.result
            val function = CallbackFunction(lambda.outer)
            val chained: Any? = try {
                val os1 = arrayOfNulls<Any>(2)
                // The arguments follow the parameter order: the bound value first, then the
                // Function1 wrapper of outer.
                os1[1] = function
                os1[0] = argument
                val cached = MemberCache.cachedMember(237936797)
                ((cached ?: MemberCache.resolveMember(
                    TextUtils.getCapsMode("", 0, 0) + 6279,
                    (6391 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                    30 - ImageFormat.getBitsPerPixel(0), -1063965251, false, "callbackOne",
                    arrayOf<Class<*>>(
                        MemberCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 6010, Drawable.resolveOpacity(0, 0).toChar(),
                            52 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>, Function1::class.java
                    )
                )) as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val function1 = ReflectiveCallbackLambda(lambda.outer)
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = function1
                // The return value of the first static method becomes the first argument of the
                // second, so the two calls must stay in this order.
                os1[0] = chained
                val cached = MemberCache.cachedMember(1082904835)
                ((cached ?: MemberCache.resolveMember(
                    TextUtils.getTrimmedLength("") + 6279,
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 6391).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 31, -1909433309, false, "callbackTwo",
                    arrayOf<Class<*>>(
                        MemberCache.loadClass(
                            6009 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            52 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>, Function1::class.java
                    )
                )) as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val phase = tokenIndex
            // This reduces to tokenIndex + 99. From tokenIndex 1 it is 100, an even value, so Unit
            // is returned.
            val i1 = (phase xor 0x64) + ((phase and 0x64) shl 1) - 1
            lastIndex = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return Unit
        }

        // Creates a bound copy and runs its suspend body with Unit
        private fun invokeTypedBody(os: Array<Any?>): Any? {
            val os1 = arrayOfNulls<Any>(2)
            val os2 = arrayOf<Any?>(os[0] as CallbackSuspendLambda, os[1], os[2] as Continuation<*>?)
            val a5 = lastIndex
            // This reduces to lastIndex + 37, so with lastIndex 0 tokenIndex becomes 37.
            val i1 = -2 - (((a5 or 0x26) shl 1) - (a5 xor 0x26)).inv()
            tokenIndex = i1 % 128
            val createFirst = EntropySource.nextValue()
            val createSecond = EntropySource.nextValue()
            val createThird = EntropySource.nextValue()
            // This uses the constants that create passes. The result is cast to
            // CallbackSuspendLambda and then resumed with Unit through the constants that
            // invokeSuspend passes.
            os1[0] = dispatch(
                createSecond, EntropySource.nextValue(), -1372114276, os2, createFirst, createThird, 1372114278
            ) as CallbackSuspendLambda?
            os1[1] = Unit
            val resumeFirst = EntropySource.nextValue()
            val resumeSecond = EntropySource.nextValue()
            val resumeThird = EntropySource.nextValue()
            val result = dispatch(
                resumeSecond, EntropySource.nextValue(), -1099288522, os1, resumeFirst, resumeThird, 1099288522
            )
            val a51 = lastIndex
            // This reduces to lastIndex + 21. With lastIndex 0 it is 21, which is odd, so the
            // result is returned instead of the exception being thrown.
            val i3 = (a51 xor 0x15) - (-(-((a51 and 0x15) shl 1))).inv() - 1
            tokenIndex = i3 % 128
            if (i3 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        private fun invokeBridge(os: Array<Any?>): Any? {
            val lambda = os[0] as CallbackSuspendLambda
            val value = os[1]
            val completion = os[2]
            val phase = tokenIndex
            val i1 = phase and 0x67
            // This reduces to tokenIndex + 0x67. From tokenIndex 1 it is 104, which is even, so
            // the first branch returns the dispatched result and sets tokenIndex to (104 + 63) %
            // 128 = 39.
            val i2 = i1 - ((phase xor 0x67) or i1).inv() - 1
            lastIndex = i2 % 128
            val i3 = i2 % 2
            val continuation = completion as Continuation<*>?
            if (i3 == 0) {
                val os1 = arrayOf<Any?>(lambda, value, continuation)
                val first = EntropySource.nextValue()
                val second = EntropySource.nextValue()
                val third = EntropySource.nextValue()
                // This enters dispatch again with the constant pair that invokeTyped uses.
                val result = dispatch(second, EntropySource.nextValue(), 503534797, os1, first, third, -503534794)
                val i4 = lastIndex + 63
                tokenIndex = i4 % 128
                return result
            }
            // With an odd value the same dispatch still runs, with its effects, before the
            // exception is thrown.
            val os1 = arrayOf<Any?>(lambda, value, continuation)
            val first = EntropySource.nextValue()
            val second = EntropySource.nextValue()
            val third = EntropySource.nextValue()
            dispatch(second, EntropySource.nextValue(), 503534797, os1, first, third, -503534794)
            throw NullPointerException()
        }

        // Returns the process uid, refreshed once every 9755822 calls
        @JvmStatic
        fun processUid(): Int {
            val i = counter
            // Starting from counter 0, the first call reads Process.myUid. After counter wraps
            // past Int.MAX_VALUE the remainder is zero or negative, and refreshes still fall on
            // exact multiples of 9755822.
            val i1 = i % 9755822
            counter = i + 1
            if (i1 != 0) {
                return uid
            }
            uid = Process.myUid()
            return uid
        }
    }
}
