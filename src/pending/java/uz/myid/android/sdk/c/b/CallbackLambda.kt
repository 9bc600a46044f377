/*
 * A zero-argument singleton callback whose invoke and invokeTyped both put the object itself into
 * a one-element array, take four values from DispatchSeed.nextSeed and pass everything to
 * dispatch. dispatch folds its integer arguments into a single value. When that value is 1 it goes
 * to forward, which calls invokeTyped and so enters dispatch again; any other value goes to
 * construct, which builds a new object through a constructor found by MemberCache. The private
 * counters are shared by every path: construct writes tokenIndex from lastIndex, forward writes
 * lastIndex from tokenIndex, and each parity test reads them.
 */
package uz.myid.android.sdk.c.b

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import runtime.cache.member.lookup.MemberCache
import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object CallbackLambda : Lambda<Any?>(0), Function0<Any?> {
    // Scratch counters that only feed the parity checks below
    private var lastIndex = 0
    private var seed = 1
    private var tokenIndex = 1
    private var cachedMask = 0

    init {
        val i = seed
        // An xor plus the shifted and is plain addition, so this is seed + 0x31. With seed 1 it is
        // 50, cachedMask becomes 50, and the even result skips the throw.
        val i1 = (i xor 0x31) + ((i and 0x31) shl 1)
        cachedMask = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Evaluates an opaque predicate over the arguments to pick the target body
    @JvmStatic
    fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int): Any? {
        val i6 = i5.inv()
        val i7 = (i6 or i1).inv()
        val i8 = (i6 or i1.inv() or i).inv() or (i or i5 or i1).inv()
        val i9 = i.inv()
        val i10 = (i1 or i5).inv() or ((i9 or i1).inv() or (i9 or i5).inv())
        // Every product here wraps on Int overflow, so the branch taken below rests on exact
        // 32-bit arithmetic and on the order of the arguments.
        val i11 = i + i5 + i3 + 1698977638 * i4 + 1466394737 * i2
        val i12 = i11 * i11
        val i13 = i * -1787956080 - 1478154965 + i5 * -1787955198 + i7 * -441 + i8 * -441 + i10 * 441 +
            i3 * -1787955639 + i4 * 552005654 + i2 * -2013897159 + i12 * -429457408
        if (-1250291696 * i - 490274816 + -1116082190 * i5 + i7 * -67104753 + -67104753 * i8 + 67104753 * i10 +
            -1183186944 * i3 + 1553727488 * i4 + 1859780608 * i2 + 925827072 * i12 + i13 * i13 * -402587648 != 1
        ) {
            return construct(os)
        }
        return forward(os)
    }

    // Creates the result through a reflectively resolved constructor
    private fun construct(os: Array<Any?>): Any? {
        val instance: Any? = try {
            val cached = MemberCache.cachedMember(1023974578)
            ((cached ?: MemberCache.resolveMember(
                Drawable.resolveOpacity(0, 0) + 3455,
                (903 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(), 32 - KeyEvent.getDeadChar(0, 0),
                -206368366, false, null, arrayOf<Class<*>>()
            )) as Constructor<*>).newInstance()
        } catch (e: Throwable) {
            // Reflective failures arrive wrapped, so the cause is rethrown when there is one, and
            // the throwable itself otherwise.
            throw e.cause ?: e
        }
        val i1 = lastIndex
        // This reduces to lastIndex + 0x65. From the initial lastIndex 0 it gives 101, which is
        // odd, so the instance is returned.
        val i2 = (i1 xor 0x65) + ((i1 and 0x65) shl 1)
        tokenIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return instance
    }

    private fun forward(os: Array<Any?>): Any? {
        val lambda = os[0] as CallbackLambda
        val i1 = tokenIndex
        val i2 = i1 or 0x5b
        val i3 = i2 shl 1
        val i4 = -((i1 and 0x5b).inv() and i2)
        // The bit operations reduce to tokenIndex + 0x5b. From the initial tokenIndex 1 this is
        // 92, an even value, so the single-call path runs.
        val i5 = (i3 xor i4) + ((i4 and i3) shl 1)
        lastIndex = i5 % 128
        if (i5 % 2 != 0) {
            // With an odd sum the call still runs, with its effects, before the exception is
            // thrown.
            lambda.invokeTyped()
            throw NullPointerException()
        }
        val result = lambda.invokeTyped()
        val i6 = tokenIndex + 51
        lastIndex = i6 % 128
        if (i6 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun invoke(): Any? {
        val os = arrayOf<Any?>(this)
        val first = DispatchSeed.nextSeed()
        val second = DispatchSeed.nextSeed()
        val third = DispatchSeed.nextSeed()
        // The fourth draw is made last but goes into the i2 position.
        return dispatch(os, -1523857401, first, DispatchSeed.nextSeed(), second, third, 1523857402)
    }

    fun invokeTyped(): Any? {
        val os = arrayOf<Any?>(this)
        val first = DispatchSeed.nextSeed()
        val second = DispatchSeed.nextSeed()
        val third = DispatchSeed.nextSeed()
        return dispatch(os, -607700747, first, DispatchSeed.nextSeed(), second, third, 607700747)
    }
}
