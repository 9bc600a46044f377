/*
 * Orders items by an integer key and builds a four-slot result whose contents depend on comparing
 * runtime-resolved objects. compare fetches each item's key through Items.Item.dispatch and orders
 * the larger key first. createReflectiveObjects names every type, method, field and argument with
 * strings produced by decodePairs or decodeWide. It invokes them on the context, walks an array
 * read from the returned object, and checks a value built from each entry against two reference
 * objects. A match flips the lowest bit of the first slot and changes the third slot's mix. No
 * context, or any throwable, gives the default result. Both decoders share
 * decodeCounter/decodeCounterNext, and decodePairs reads the round masks and keys.
 */
package uz.myid.android.sdk.a.a

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Method
import java.util.Comparator
import kotlin.comparisons.compareValues
import a.c.d.MyIdConfig
import runtime.support.core.PairState
import runtime.support.core.reflect.ReflectionCache
import uz.myid.android.sdk.callback.CameraControllerLambda
import uz.myid.android.sdk.a.b.StateCollector

/**
 * Implements Comparator for any T, but compare casts both arguments to Items.Item, so T must hold
 * those items.
 */
class ReflectiveStringDecoder<T> : Comparator<T> {

    /**
     * Each item's key comes from the same dispatch call with the same two fixed ints. The item
     * travels in a one-element array and four fresh opaque ints are mixed in.
     */
    override fun compare(first: T, second: T): Int {
        val sum = 2 % 2
        val counter = compareCounter
        // k1 to k4 compute compareCounter + 0x45 with bit operations. k2 is counter xor 0x45, k3
        // is twice counter and 0x45, and (a or b) shl 1 minus (a xor b) equals a + b. Example:
        // counter 0 gives 69, stored modulo 128 in compareCounterNext.
        val k1 = counter and 0x45
        val k2 = (counter or 0x45) and k1.inv()
        val k3 = k1 shl 1
        val k4 = ((k2 or k3) shl 1) - (k2 xor k3)
        compareCounterNext = k4 % 128
        val parity = k4 % 2
        // A non-Items.Item argument throws ClassCastException here, before any key is fetched.
        val secondArgs = arrayOf<Any?>(second as Items.Item)
        val seed1 = CameraControllerLambda.opaqueInt()
        val seed2 = CameraControllerLambda.opaqueInt()
        val seed3 = CameraControllerLambda.opaqueInt()
        // The dispatch result is cast to Int, so a non-Int return throws ClassCastException.
        val secondKey = Items.Item.dispatch(928923395, seed2, seed1, secondArgs, CameraControllerLambda.opaqueInt(), seed3, -928923393) as Int
        val firstArgs = arrayOf<Any?>(first as Items.Item)
        val seed4 = CameraControllerLambda.opaqueInt()
        val seed5 = CameraControllerLambda.opaqueInt()
        val seed6 = CameraControllerLambda.opaqueInt()
        // Arguments go in reversed order, giving descending order. Example: first key 3 and second
        // key 5 give compareValues(5, 3) > 0, so the first item sorts after the second.
        val result = compareValues(secondKey, Items.Item.dispatch(928923395, seed5, seed4, firstArgs, CameraControllerLambda.opaqueInt(), seed6, -928923393) as Int)
        val counterAfter = compareCounter
        // k5 and k6 compute compareCounter + 0x19, because not(counter and 0x19) and k5 is counter
        // xor 0x19. Example: counter 0 stores 25.
        val k5 = counterAfter or 0x19
        val k6 = (k5 shl 1) - ((counterAfter and 0x19).inv() and k5)
        compareCounterNext = k6 % 128
        val parityAfter = k6 % 2
        return result
    }

    companion object {
        /**
         * Byte table that decodeString indexes from the running offset. The init block sets it
         * before any decoding runs.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed = 0
        /**
         * The decode counters are advanced by both decodeWide and decodePairs, each step kept in
         * 0..127 by % 128.
         */
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        /**
         * compare reads compareCounter and writes its sums to compareCounterNext.
         */
        private var compareCounter = 0
        private var compareCounterNext = 1
        /**
         * The two round masks and round keys feed the half-rounds of decodePairs: the first pair
         * updates the high char, the second pair the low char.
         */
        private var secondRoundMask = '\u556c'
        private var secondRoundKey = '\ue46b'
        private var firstRoundMask = '\u3f22'
        private var firstRoundKey = '\u8569'
        /**
         * wideKey is combined with a fixed 64-bit constant in decodeWide, giving one mask for
         * every char of a call.
         */
        private var wideKey = -8397897828073903643L

        /**
         * Runs once when the companion is first used, so keyBytes and keySeed are set before any
         * decode helper reads them.
         */
        init {
            initKeyState()
        }

        private fun initKeyState() {
            keyBytes = ByteArray(0)
            keySeed = 132
        }

        /**
         * Returns four slots: two int holders seeded from [localSettLength], a derived int holder and null.
         * The derived value depends on whether a value obtained reflectively through [context]
         * matches one of two decoded reference objects.
         */
        @JvmStatic
        fun createReflectiveObjects(context: Context?, localSettLength: Int, localDocLength: Int): Array<Any?> {
            // Without a context nothing is resolved. The result is built straight from the two
            // lengths and no reference comparison takes place.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val firstSlot = IntArray(1)
                result[0] = firstSlot
                val secondSlot = IntArray(1)
                result[1] = secondSlot
                val thirdSlot = IntArray(1)
                result[2] = thirdSlot
                // In this path both of the first two slots hold localSettLength unchanged.
                secondSlot[0] = localSettLength
                firstSlot[0] = localSettLength
                result[3] = null
                // k1 offsets localDocLength by a constant plus two masked terms of
                // localSettLength, each scaled by 529, so both inputs affect the third slot.
                val k1 = localDocLength + (-500211808 + ((localSettLength.inv() or 0x5a0c77e).inv() or 0xf8003080.toInt()) * 529 + ((localSettLength or 0x5a0c77e).inv() or 0xf92034f6.toInt()) * 529)
                // k2..k6 form a shift-xor mix: (a or b) and not(a and b) is a xor b. Example: k1 =
                // 1 gives k3 = 8193, k4 = 0, k5 = 8193, k6 = 262176, and the slot becomes 8193 xor
                // 262176 = 270369.
                val k2 = k1 shl 13
                val k3 = (k1 or k2) and (k1 and k2).inv()
                val k4 = k3 ushr 17
                val k5 = (k3 or k4) and (k3 and k4).inv()
                val k6 = k5 shl 5
                thirdSlot[0] = (k5.inv() and k6) or (k6.inv() and k5)
                return result
            }
            // Every reflective step below sits in this try. A missing class or method, a failed
            // cast or a thrown call ends the search and falls to the default result.
            try {
                // The static fading-edge length is far below 65536, so the shift yields 0 and the
                // decode length is 0x26 = 38.
                val fadeShift = ViewConfiguration.getFadingEdgeLength() shr 16
                val typeName = arrayOfNulls<Any>(1)
                decodePairs("", (fadeShift xor 0x26) + ((fadeShift and 0x26) shl 1), typeName)
                // The reference array has exactly two slots, matching the two-iteration loop over
                // references further down.
                val localArray = ReflectArray.newInstance(Class.forName(typeName[0] as String), 2) as Array<Any?>
                val slopKey = 49991 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val firstArgOut = arrayOfNulls<Any>(1)
                decodeWide("", slopKey, firstArgOut)
                val firstArg = firstArgOut[0] as String

                var settComplement = 0
                // Builds the first reference by loading a class by decoded name and calling its
                // one-String constructor with the decoded firstArg.
                val firstExpected = try {
                    val ctorArgs = arrayOf<Any?>(firstArg)
                    val k1 = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val k2 = k1.inv()
                    val k3 = k1 * -381 + 7296 - (k2 * -191).inv() - 1
                    val k4 = ((localSettLength xor 0x26) or (localSettLength and 0x26)).inv()
                    val k5 = -(-(((k1 xor k4) or (k4 and k1)) * 191))
                    val k6 = ((k3 or k5) shl 1) - (k5 xor k3)
                    val k7 = ((k2 xor 0x26) or (k2 and 0x26)).inv()
                    // settComplement keeps the bitwise complement of localSettLength for reuse in
                    // later length computations.
                    settComplement = localSettLength.inv()
                    val k8 = ((settComplement xor 0x26) or (settComplement and 0x26)).inv()
                    val k9 = -(-(((k7 xor k8) or (k7 and k8)) * 191))
                    val typeOut = arrayOfNulls<Any>(1)
                    // (k6 xor k9) + ((k9 and k6) shl 1) is k6 + k9, so the type-name length
                    // combines the double-tap term with localSettLength masked by 0x26.
                    decodePairs("", (k6 xor k9) + ((k9 and k6) shl 1), typeOut)
                    Class.forName(typeOut[0] as String).getDeclaredConstructor(String::class.java).newInstance(*ctorArgs)
                } catch (e: Throwable) {
                    // Reflective calls wrap the thrown exception in InvocationTargetException.
                    // Rethrowing the cause exposes the original, and the outer catch absorbs it
                    // anyway.
                    throw e.cause ?: e
                }

                localArray[0] = firstExpected
                // View.getDefaultSize(0, 0) returns 0 for an unspecified spec, so the key passed
                // to decodeWide is 10391.
                val defaultKey = 10391 - View.getDefaultSize(0, 0)
                val secondArgOut = arrayOfNulls<Any>(1)
                decodeWide("", defaultKey, secondArgOut)
                val secondArg = secondArgOut[0] as String
                val secondExpected = try {
                    val ctorArgs = arrayOf<Any?>(secondArg)
                    // PointF.length(0, 0) is 0, so k1 is 0. ((0 or 0x26) shl 1) - (0 xor 0x26)
                    // then gives 38.
                    val length = PointF.length(0.0f, 0.0f)
                    val k1 = -(if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val typeOut = arrayOfNulls<Any>(1)
                    decodePairs("", ((k1 or 0x26) shl 1) - (k1 xor 0x26), typeOut)
                    Class.forName(typeOut[0] as String).getDeclaredConstructor(String::class.java).newInstance(*ctorArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                localArray[1] = secondExpected

                var settComplementCopy = 0
                // receiver is the result of a no-argument method found on a decoded type and
                // invoked with the context as target, so the context must be an instance of that
                // type.
                val receiver = try {
                    // View.combineMeasuredStates(0, 0) is 0, and 0.inv() is -1, so the decode
                    // length is 22 + 1 = 23.
                    val k1 = 22 - (-View.combineMeasuredStates(0, 0)).inv()
                    val typeOut = arrayOfNulls<Any>(1)
                    decodePairs("", k1, typeOut)
                    val type = Class.forName(typeOut[0] as String)
                    val indexOf = TextUtils.indexOf("", '0', 0)
                    val k2 = indexOf * -445
                    val k3 = indexOf.inv()
                    val k4 = ((k3 xor 0xffff64c9.toInt()) or (k3 and 0x9b36.inv())).inv()
                    settComplementCopy = localSettLength.inv()
                    val k5 = ((0xffff64c9.toInt() xor settComplementCopy) or (0x9b36.inv() and settComplementCopy)).inv()
                    val k6 = indexOf.inv()
                    val k7 = ((k6 xor 0x9b36) or (k6 and 0x9b36)).inv()
                    val k8 = 0xffff64c9.toInt() or indexOf
                    val k9 = ((k8 and localSettLength) or (k8 xor localSettLength)).inv()
                    val k10 = ((k2 or 0xfef23322.toInt()) shl 1) - (k2 xor 0xfef23322.toInt()) - (((k4 xor k5) or (k4 and k5)) * 446).inv() - 1 - (((k7 and k9) or (k7 xor k9)) * 446).inv() - 1
                    val k11 = -(-((k3 or 0xffff64c9.toInt()).inv() * 446))
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeWide("", (k10 and k11) + (k10 or k11), nameOut)
                    type.getMethod(nameOut[0] as String).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // nameArg is a second no-argument method invoked on the context. Its result later
                // becomes the String argument of the info lookup.
                val nameArg = try {
                    val k1 = ViewConfiguration.getScrollBarFadeDuration() shr 16
                    val token = StateCollector.opaqueInt()
                    val k2 = k1 * 141
                    val k3 = k1.inv()
                    val k4 = ((k3 xor 0x17) or (k3 and 0x17)).inv()
                    val k5 = k1.inv()
                    val k6 = ((k5 xor token) or (k5 and token)).inv()
                    val k7 = ((k3 xor token) or (k3 and token)).inv()
                    val k8 = ((0xffffffe8.toInt() xor token) or (0x17.inv() and token)).inv()
                    val k9 = (k2 xor 0xfffff383.toInt()) + ((k2 and 0xc7c.inv()) shl 1) + ((k4 xor k6) or (k4 and k6)) * -280 - (((k7 xor k8) or (k7 and k8)) * 140).inv() - 1
                    val k10 = (k5 xor 0xffffffe8.toInt()) or (k5 and 0x17.inv())
                    val k11 = ((k10 and token) or (k10 xor token)).inv()
                    val k12 = token.inv() or k3
                    val k13 = ((k12 and 0x17) or (k12 xor 0x17)).inv()
                    val k14 = token.inv()
                    val k15 = (k14 and 0x17.inv()) or (0xffffffe8.toInt() xor k14)
                    val k16 = (((k1 and k15) or (k15 xor k1)).inv() or ((k11 and k13) or (k11 xor k13))) * 140
                    val typeOut = arrayOfNulls<Any>(1)
                    decodePairs("", ((k9 or k16) shl 1) - (k16 xor k9), typeOut)
                    val type = Class.forName(typeOut[0] as String)
                    val k17 = ViewConfiguration.getScrollBarFadeDuration() shr 16
                    val token2 = StateCollector.opaqueInt()
                    val k18 = k17 * -183
                    val k19 = (k18 and 0x6744ef) + (k18 or 0x6744ef)
                    val k20 = token2.inv()
                    val k21 = -(-(((k17.inv() or 0x8ee7).inv() or (0x8ee7 or k20).inv()) * 184))
                    val k22 = (0xffff7118.toInt() or k17).inv()
                    val k23 = ((k19 or k21) shl 1) - (k21 xor k19) - (-(-(((token2 and k22) or (token2 xor k22)) * -184))).inv() - 1
                    val k24 = (k17.inv() or k20).inv() * 184
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeWide("", ((k23 or k24) shl 1) - (k24 xor k23), nameOut)
                    type.getMethod(nameOut[0] as String).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // info comes from a method taking (String, int) on a decoded type, called on
                // receiver with nameArg and 64.
                val info = try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = 64
                    callArgs[0] = nameArg
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    // A positive global-action timeout gives k1 = 1, and the name-length sum (k1
                    // or 0xa60) shl 1 - (k1 xor 0xa60) becomes 0xa60 + 1 = 2657.
                    val k1 = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
                    val typeOut = arrayOfNulls<Any>(1)
                    decodeWide("", ((k1 or 0xa60) shl 1) - (k1 xor 0xa60), typeOut)
                    val type = Class.forName(typeOut[0] as String)
                    // getTrimmedLength("") is 0, so the method-name key reduces to 0x9031 by the
                    // same add-by-bits identity.
                    val k2 = -TextUtils.getTrimmedLength("")
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeWide("", (k2 xor 0x9031) + ((k2 and 0x9031) shl 1), nameOut)
                    type.getMethod(nameOut[0] as String, String::class.java, Int::class.javaPrimitiveType).invoke(receiver, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val f1 = -TextUtils.indexOf("", "", 0, 0)
                val infoTypeOut = arrayOfNulls<Any>(1)
                decodePairs("", (f1 xor 0x1e) + ((f1 and 0x1e) shl 1), infoTypeOut)
                val infoType = Class.forName(infoTypeOut[0] as String)
                val f2 = -TextUtils.lastIndexOf("", '0')
                val f3 = f2 * -129
                val f4 = ((f3 or 0x49b) shl 1) - (f3 xor 0x49b)
                val f5 = (9.inv() and settComplementCopy) or (0xfffffff6.toInt() xor settComplementCopy)
                val f6 = -(-(((f5 and f2) or (f5 xor f2)).inv() * 130))
                val f7 = f2.inv()
                val f8 = ((f7 and 9) or (f7 xor 9)).inv()
                val f9 = f2 or 0xfffffff6.toInt()
                val f10 = ((f9 and localSettLength) or (f9 xor localSettLength)).inv()
                val fieldOut = arrayOfNulls<Any>(1)
                decodePairs("", (f4 and f6) + (f6 or f4) - (((0xfffffff6.toInt() xor f2) or (9.inv() and f2)).inv() * -260).inv() - 1 + ((f10 and f8) or (f8 xor f10)) * 130, fieldOut)
                // Reads a public field of info by decoded name and casts it to an object array.
                // Each element is one entry to check against the references.
                val entries = infoType.getField(fieldOut[0] as String).get(info) as Array<Any?>
                val entryCount = entries.size
                var entryIndex = 0
                // Stops at the first entry whose derived value equals either reference. Otherwise
                // every entry is tried before the default result is built.
                while (entryIndex < entryCount) {
                    val entry = entries[entryIndex]
                    val n1 = -KeyEvent.normalizeMetaState(0)
                    val n2 = n1 * 302
                    val n3 = n1.inv()
                    // The n terms fold settComplement, localSettLength and the constants 5 and
                    // 0xbc7 into one decode length, using the add-by-bits identities with n1 = 0.
                    val n4 = ((n3 xor settComplement) or (n3 and settComplement)).inv()
                    val n5 = (n2 xor 0xbc7) + ((n2 and 0xbc7) shl 1) + ((n4 and 5) or (n4 xor 5)) * -602
                    val n6 = ((n3 xor 0xfffffffa.toInt()) or (n3 and 5.inv())).inv()
                    val n7 = n1.inv()
                    val n8 = ((n7 and localSettLength) or (n7 xor localSettLength)).inv()
                    val n9 = (n1 and settComplementCopy) or (settComplementCopy xor n1)
                    val n10 = -(-((((n9 and 5) or (n9 xor 5)).inv() or ((n6 and n8) or (n6 xor n8))) * -301))
                    val argOut = arrayOfNulls<Any>(1)
                    decodePairs("", (n5 and n10) + (n10 or n5) - (-(-(((settComplementCopy xor 5) or (settComplementCopy and 5)).inv() * 301))).inv() - 1, argOut)
                    val factoryArg = argOut[0] as String

                    // factory comes from a static method taking one String, invoked with a null
                    // target and the decoded factoryArg. It is rebuilt for every entry.
                    val factory = try {
                        val factoryArgs = arrayOf<Any?>(factoryArg)
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val k1 = -(if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                        val token = StateCollector.opaqueInt()
                        val k2 = k1 * -661
                        val k3 = ((k2 or 0xfd8f9272.toInt()) shl 1) - (k2 xor 0xfd8f9272.toInt())
                        val k4 = k1.inv()
                        val k5 = -(-((((k4 xor 0xffff0e29.toInt()) or (k4 and 0xf1d6.inv())).inv() or token.inv()) * 1324))
                        val k6 = (k1 or token).inv()
                        val k7 = ((token xor 0xf1d6) or (token and 0xf1d6)).inv()
                        val k8 = (k4 or 0xf1d6).inv()
                        val k9 = ((k1 and 0xf1d6.inv()) or (0xffff0e29.toInt() xor k1)).inv()
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeWide("", ((k3 or k5) shl 1) - (k3 xor k5) - (((k6 xor k7) or (k6 and k7)) * -1324).inv() - 1 + ((k8 and k9) or (k8 xor k9)) * 662, typeOut)
                        val type = Class.forName(typeOut[0] as String)
                        val group = ExpandableListView.getPackedPositionGroup(0L)
                        val nameOut = arrayOfNulls<Any>(1)
                        // getPackedPositionGroup(0L) is 0, so the method-name length is 0xb = 11.
                        decodePairs("", (group xor 0xb) + ((group and 0xb) shl 1), nameOut)
                        type.getMethod(nameOut[0] as String, String::class.java).invoke(null, *factoryArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // entryBytes is the ByteArray returned by a no-argument method on the entry. A
                    // different return type throws ClassCastException and ends the search.
                    val entryBytes = try {
                        val k1 = -(-(ViewConfiguration.getFadingEdgeLength() shr 16))
                        val typeOut = arrayOfNulls<Any>(1)
                        // The fading-edge shift is 0, so (0 and 0x1c) + (0 or 0x1c) gives a length
                        // of 28.
                        decodePairs("", (k1 and 0x1c) + (k1 or 0x1c), typeOut)
                        val type = Class.forName(typeOut[0] as String)
                        val k2 = -TextUtils.lastIndexOf("", '0', 0, 0)
                        val k3 = k2 * -589
                        val k4 = ((k3 or 0x1716) shl 1) - (k3 xor 0x1716)
                        val k5 = ((0xfffffff5.toInt() xor settComplementCopy) or (0xa.inv() and settComplementCopy)).inv()
                        val k6 = ((0xfffffff5.toInt() xor k2) or (0xa.inv() and k2)).inv()
                        val k7 = (k5 xor k6) or (k6 and k5)
                        val k8 = ((settComplement xor k2) or (settComplement and k2)).inv()
                        val k9 = k2.inv()
                        val k10 = (k9 xor 0xa) or (k9 and 0xa)
                        val k11 = (k7 xor k8) or (k7 and k8)
                        val k12 = ((k10 xor localSettLength) or (k10 and localSettLength)).inv()
                        val k13 = -(-(((k11 xor k12) or (k11 and k12)) * 590))
                        val k14 = ((k4 or k13) shl 1) - (k13 xor k4)
                        val k15 = ((0xfffffff5.toInt() xor settComplementCopy) or (0xa.inv() and settComplementCopy)).inv()
                        val k16 = (0xfffffff5.toInt() or k2).inv()
                        val k17 = ((k15 xor k16) or (k15 and k16) or ((k2 and settComplementCopy) or (settComplementCopy xor k2)).inv()) * -1180
                        val nameOut = arrayOfNulls<Any>(1)
                        decodePairs("", (k14 and k17) + (k14 or k17) + (((k9 xor settComplementCopy) or (k9 and settComplementCopy)).inv() or ((settComplement xor 0xa) or (settComplement and 0xa)).inv()) * 590, nameOut)
                        type.getMethod(nameOut[0] as String).invoke(entry) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The entry bytes are wrapped in an in-memory stream so the factory method
                    // taking an InputStream can read them.
                    val stream = ByteArrayInputStream(entryBytes)
                    // parsed is what the factory returns for this stream. It is the object whose
                    // derived value is compared with each reference.
                    val parsed = try {
                        val streamArgs = arrayOf<Any?>(stream)
                        val indexOf = TextUtils.indexOf("", "", 0, 0)
                        val k1 = indexOf * 46
                        val k2 = (0xffff0e2a.toInt() or settComplementCopy).inv()
                        val k3 = (k1 and 0x2b7446) + (k1 or 0x2b7446) + ((k2 and indexOf) or (indexOf xor k2)) * -90
                        val k4 = ((0xffff0e2a.toInt() xor localSettLength) or (0xf1d5.inv() and localSettLength)).inv()
                        val k5 = (0xf1d5 or indexOf).inv()
                        val k6 = -(-(((k4 and k5) or (k4 xor k5)) * -45))
                        val k7 = ((k3 or k6) shl 1) - (k6 xor k3)
                        val k8 = indexOf.inv()
                        val k9 = ((k8 and localSettLength) or (k8 xor localSettLength)).inv()
                        val k10 = (0xf1d5.inv() and k9) or (0xffff0e2a.toInt() xor k9)
                        val k11 = ((indexOf and settComplementCopy) or (settComplementCopy xor indexOf)).inv()
                        val k12 = -(-(((k11 and k10) or (k10 xor k11)) * 45))
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeWide("", ((k7 or k12) shl 1) - (k12 xor k7), typeOut)
                        val type = Class.forName(typeOut[0] as String)
                        val k13 = -Color.argb(0, 0, 0, 0)
                        val token = StateCollector.opaqueInt()
                        val k14 = k13 * 165
                        val k15 = (k14 xor 0xff992d69.toInt()) + ((k14 and 0x66d296.inv()) shl 1)
                        val k16 = (token.inv() or 0xa17d).inv()
                        val k17 = -(-(((k13 xor k16) or (k16 and k13)) * -328))
                        val k18 = (k15 and k17) + (k17 or k15)
                        val k19 = ((k13 xor token) or (k13 and token)) * 164
                        val k20 = ((k18 or k19) shl 1) - (k18 xor k19)
                        val k21 = k13.inv()
                        val k22 = ((k21 xor 0xffff5e82.toInt()) or (k21 and 0xa17d.inv())).inv()
                        val k23 = ((0xffff5e82.toInt() xor token) or (0xa17d.inv() and token)).inv()
                        val k24 = (k22 xor k23) or (k22 and k23)
                        val k25 = token.inv()
                        val k26 = (k13 and k25) or (k25 xor k13)
                        val k27 = ((k26 and 0xa17d) or (k26 xor 0xa17d)).inv()
                        val k28 = -(-(((k27 and k24) or (k24 xor k27)) * 164))
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeWide("", ((k20 or k28) shl 1) - (k28 xor k20), nameOut)
                        type.getMethod(nameOut[0] as String, InputStream::class.java).invoke(factory, *streamArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val expectedCount = localArray.size
                    // Checks the parsed value against both references stored in localArray[0] and
                    // localArray[1].
                    for (slot in 0 until 2) {
                        val expected = localArray[slot]
                        // The same no-argument method is resolved and invoked on parsed for each
                        // reference, so it runs twice per entry when the first check fails.
                        val parsedValue = try {
                            val k1 = android.os.Process.myTid() shr 22
                            val k2 = k1 * -317 + 577709
                            val k3 = k1.inv()
                            val k4 = ((k3 xor 0xfffff8ec.toInt()) or (k3 and 0x713.inv()) or localSettLength).inv()
                            val k5 = (settComplement xor k1) or (settComplement and k1)
                            val k6 = ((k5 xor 0x713) or (k5 and 0x713)).inv()
                            val k7 = ((k6 and k4) or (k4 xor k6)) * -318
                            val k8 = (k2 and k7) + (k7 or k2)
                            val k9 = ((0x713.inv() and k1) or (0xfffff8ec.toInt() xor k1)).inv()
                            val k10 = ((k1 and localSettLength) or (k1 xor localSettLength)).inv()
                            val k11 = ((k9 and k10) or (k9 xor k10)) * -318
                            val k12 = (k8 xor k11) + ((k11 and k8) shl 1)
                            val k13 = -(-((((k3 xor localSettLength) or (k3 and localSettLength)).inv() or 0xfffff8ec.toInt()) * 318))
                            val typeOut = arrayOfNulls<Any>(1)
                            decodeWide("", ((k12 or k13) shl 1) - (k13 xor k12), typeOut)
                            val type = Class.forName(typeOut[0] as String)
                            val k14 = -(-(ViewConfiguration.getMinimumFlingVelocity() shr 16))
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeWide("", (k14 xor 0x5855) + ((k14 and 0x5855) shl 1), nameOut)
                            type.getMethod(nameOut[0] as String).invoke(parsed)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Kotlin == calls equals on the reference after a null check, so a match
                        // is decided by the reference's equals.
                        if (expected == parsedValue) {
                            val result = arrayOfNulls<Any>(4)
                            val firstSlot = IntArray(1)
                            result[0] = firstSlot
                            val secondSlot = IntArray(1)
                            result[1] = secondSlot
                            result[2] = IntArray(1)
                            secondSlot[0] = localSettLength
                            // The first slot takes all bits of localSettLength except bit 0, which
                            // comes from its complement, so the low bit flips. Example: 6 becomes
                            // 7 and 7 becomes 6.
                            firstSlot[0] = (localSettLength and 1.inv()) or (settComplementCopy and 1)
                            result[3] = null
                            // m1 starts from a constant plus three masked terms of localSettLength
                            // and its complement, each scaled by ±865, so the match path differs
                            // from the null-context formula.
                            val m1 = -1317284226 + ((0xc4f94790.toInt() or settComplementCopy).inv() or 0x2e8625e7) * -865 + (localSettLength or 0x3b06b86f).inv() * 865 + ((0x3b06b86f or settComplementCopy).inv() or (0x2e8625e7 or settComplementCopy).inv()) * 865
                            val m2 = -(-(m1 * 517))
                            val m3 = (0xffffdfd0.toInt() xor m2) + ((m2 and 0x202f.inv()) shl 1)
                            val m4 = m1.inv()
                            val m5 = ((m4 xor localSettLength) or (m4 and localSettLength)).inv()
                            val m6 = ((settComplement xor 0x10) or (settComplement and 0x10)).inv()
                            val m7 = (m5 and m6) or (m5 xor m6)
                            val m8 = ((settComplement xor m1) or (settComplement and m1)).inv()
                            val m9 = -(-(((m7 and m8) or (m7 xor m8)) * -516))
                            val m10 = (m3 xor m9) + ((m9 and m3) shl 1)
                            val m11 = (m4 and 0x10.inv()) or (0xffffffef.toInt() xor m4)
                            val m12 = (((m11 and localSettLength) or (m11 xor localSettLength)).inv() or (0xffffffef.toInt() or settComplementCopy or m1).inv()) * 516
                            val m13 = ((0xffffffef.toInt() xor m1) or (0x10.inv() and m1)).inv()
                            val m14 = (m10 xor m12) + ((m12 and m10) shl 1) - (((m13 and m8) or (m13 xor m8)) * 516).inv() - 1
                            val token = StateCollector.opaqueInt()
                            // m15 through m29 mix m14 with localDocLength and a fresh opaque
                            // token, so the third slot can differ between calls even for equal
                            // inputs.
                            val m15 = m14 * 141 + localDocLength * -139
                            val m16 = m14.inv()
                            val m17 = (m16 or localDocLength).inv()
                            val m18 = ((m16 xor token) or (m16 and token)).inv()
                            val m19 = ((m17 and m18) or (m17 xor m18)) * -280
                            val m20 = localDocLength.inv()
                            val m21 = (m15 xor m19) + ((m15 and m19) shl 1) - (-(-((((m16 xor token) or (m16 and token)).inv() or ((m20 xor token) or (m20 and token)).inv()) * 140))).inv() - 1
                            val m22 = localDocLength.inv()
                            val m23 = (m22 and m16) or (m16 xor m22)
                            val m24 = token.inv()
                            val m25 = m16 or m24
                            val m26 = ((m23 and token) or (m23 xor token)).inv() or ((m25 and localDocLength) or (m25 xor localDocLength)).inv()
                            val m27 = ((m24 and m20) or (m20 xor m24) or m14).inv()
                            val m28 = ((m27 and m26) or (m26 xor m27)) * 140
                            val m29 = (m21 xor m28) + ((m28 and m21) shl 1)
                            // Same shift-xor mix as the null-context path: shift left 13, right 17
                            // unsigned, left 5, xoring each time.
                            val m30 = m29 shl 13
                            val m31 = (m30 or m29) and (m29 and m30).inv()
                            val m32 = m31 ushr 17
                            val m33 = (m31.inv() and m32) or (m32.inv() and m31)
                            val m34 = m33 shl 5
                            (result[2] as IntArray)[0] = (m33 or m34) and (m33 and m34).inv()
                            return result
                        }
                    }
                    // (i xor 1) + ((i and 1) shl 1) equals i + 1. Example: 1 becomes 0 + 2 = 2 and
                    // 2 becomes 3 + 0 = 3.
                    entryIndex = (entryIndex xor 1) + ((entryIndex and 1) shl 1)
                }
            } catch (e: Throwable) {
                // Any failure falls through to the default result below.
            }
            // Reached when no entry matched or any step threw. The first two slots hold
            // localSettLength and the fourth is null, as in the other paths.
            val result = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            result[0] = firstSlot
            val secondSlot = IntArray(1)
            result[1] = secondSlot
            result[2] = IntArray(1)
            secondSlot[0] = localSettLength
            firstSlot[0] = localSettLength
            result[3] = null
            // Current free heap memory truncated to Int seeds the third slot, so repeated calls
            // can produce different values.
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val d1 = (0x1ff5d7be or freeMemory).inv()
            val d2 = -878397357 + (0x12754226 or d1) * -476 + d1 * 952 + (freeMemory.inv() or 0x1ff5d7be).inv() * 476
            val token = StateCollector.opaqueInt()
            val d3 = token.inv()
            val d4 = d2.inv()
            val d5 = (d4 or (0xffffffff.toInt() xor d4)).inv()
            val d6 = token.inv()
            val d7 = ((token and d2) or (d2 xor token)).inv()
            val d8 = d2 * -661 + ((d3 and d5) or (d3 xor d5)) * 1324 + ((d7 and d6) or (d6 xor d7)) * -1324
            val d9 = d2.inv().inv() * 662
            val d10 = -(-((d8 and d9) + (d9 or d8)))
            // ((a or b) shl 1) - (a xor b) adds localDocLength to d10 before the shift-xor mix.
            val d11 = ((localDocLength or d10) shl 1) - (d10 xor localDocLength)
            val d12 = d11 shl 13
            val d13 = (d12 or d11) and (d11 and d12).inv()
            // d13 xor (d13 ushr 17) is the middle shift-xor step. d13 is d11 xor (d11 shl 13),
            // written as (a or b) and not(a and b).
            val d14 = d13 xor (d13 ushr 17)
            val d15 = d14 shl 5
            (result[2] as IntArray)[0] = (d14.inv() and d15) or (d15.inv() and d14)
            return result
        }

        /**
         * Produces lengthBase * 4 + 1 chars. The first byte comes from the seed. Each later byte
         * subtracts the next keyBytes entry from the running value, so the key is read only for
         * lengths above 1.
         */
        private fun decodeString(offsetBase: Int, seedBase: Short, lengthBase: Int): String {
            val key = keyBytes
            // With all three arguments 0, offset is 3, value is 108 and length is 1. The loop
            // stores one byte and returns without reading keyBytes.
            var offset = 3 - offsetBase * 3
            var value = seedBase * 3 + 108
            val length = lengthBase * 4 + 1
            val result = ByteArray(length)
            var index: Int
            // If keyBytes were null, the first byte would come from offset minus length instead of
            // the seed.
            if (key == null) {
                value = offset + -length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val nextIndex = index + 1
                // toByte keeps the low 8 bits of the running value, and the return maps each byte
                // to a char 0..255 through and 0xff.
                result[index] = value.toByte()
                offset++
                if (nextIndex == length) {
                    // Each byte becomes the low byte of one char.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // offset has already advanced, so the first key read is keyBytes[4 - 3 *
                // offsetBase].
                value += -key!![offset]
                index = nextIndex
            }
        }

        /** Decodes [str] one char at a time through reflectively resolved helpers. */
        private fun decodeWide(str: String?, key: Int, out: Array<Any?>) {
            val sum = 2 % 2
            var counter = decodeCounter
            // decodeCounterNext becomes (decodeCounter + 121) % 128 before the input is read.
            val step = counter + 121
            decodeCounterNext = step % 128
            val parity = step % 2
            val chars: Any?
            if (str != null) {
                counter += 53
                decodeCounterNext = counter % 128
                if (counter % 2 == 0) {
                    chars = str.toCharArray()
                    val trap = 75 / 0
                } else {
                    chars = str.toCharArray()
                }
            } else {
                chars = str
            }
            // A null input leaves chars null, and this cast throws, so callers must pass a
            // non-null string.
            val source = chars as CharArray
            // The key reaches the reflective helpers only through config, together with the index
            // both loops use.
            val config = MyIdConfig()
            config.key = key
            val length = source.size
            val mixed = LongArray(length)
            config.index = 0
            // Neither loop increments config.index itself. The second helper, handed config twice,
            // must advance it, or the loop never ends.
            while (config.index < source.size) {
                val position = config.index
                val c = source[config.index]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = config
                    args[1] = config
                    args[0] = c.code
                    // Methods are cached under a fixed id. On a miss they are resolved once from
                    // platform-derived numbers and a signature of (int, Object, Object).
                    var method = ReflectionCache.lookup(-1648366676)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.resolve(
                            5078 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                            38 - TextUtils.indexOf("", "", 0, 0), 1392797324, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // wideKey xor the constant is the same for every char in a call, so each stored
                // value is the helper's Long under one fixed mask.
                mixed[position] = longValue xor (wideKey xor 0x8ae1cd520c3427d4UL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = config
                    args[0] = config
                    var method = ReflectionCache.lookup(194645824)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            36 - KeyEvent.keyCodeFromString(""),
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16, -987659680, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCounterNext + 57
                // After each char, decodeCounter becomes (decodeCounterNext + 57) % 128.
                decodeCounter = next % 128
                val nextParity = next % 2
            }
            val decoded = CharArray(length)
            config.index = 0
            val step2 = decodeCounter + 3
            decodeCounterNext = step2 % 128
            val parity2 = step2 % 2
            while (config.index < source.size) {
                // Each output char is the low 16 bits of the stored Long: toInt keeps 32 bits and
                // toChar keeps 16.
                decoded[config.index] = mixed[config.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = config
                    args[0] = config
                    var method = ReflectionCache.lookup(194645824)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            ImageFormat.getBitsPerPixel(0) + 37,
                            TextUtils.indexOf("", "").toChar(),
                            16 - (ViewConfiguration.getFadingEdgeLength() shr 16), -987659680, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output holds exactly one char per input char.
            out[0] = String(decoded)
        }

        /** Decodes [str] two chars at a time in 16 mixing rounds and keeps the first [key] chars. */
        private fun decodePairs(str: String?, key: Int, out: Array<Any?>) {
            val sum = 2 % 2
            val chars: Any?
            if (str != null) {
                chars = str.toCharArray()
                val step = decodeCounter + 73
                decodeCounterNext = step % 128
                val parity = step % 2
            } else {
                chars = str
            }
            // The input is processed in pairs, and source[state.index + 1] is read each time. An
            // odd length throws on the last char, ending the call.
            val source = chars as CharArray
            val state = PairState()
            val decoded = CharArray(source.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < source.size) {
                val step = decodeCounter + 111
                decodeCounterNext = step % 128
                val parity = step % 2
                pair[0] = source[state.index]
                pair[1] = source[state.index + 1]
                // delta starts at 58224 and drops by 40503 per round. Rounds 0, 1 and 2 use 58224,
                // 17721 and -22782, and round 15 uses -549321.
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounter + 51
                    decodeCounterNext = roundStep % 128
                    val roundParity = roundStep % 2
                    val high = pair[1]
                    val low = pair[0]
                    // mixedLow is (low + delta) xor ((low shl 4) + m), where m is the low 16 bits
                    // of firstRoundMask xor a fixed 64-bit constant. It is fixed unless that field
                    // changes.
                    val mixedLow = (low.code + delta) xor ((low.code shl 4) + (firstRoundMask.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val roundKey = firstRoundKey
                    // The new high char comes from a static helper taking four ints: the old high
                    // char, mixedLow, low ushr 5 and the first round key. It must return a Char.
                    val newHigh = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shiftedLow
                        args[1] = mixedLow
                        args[0] = high.code
                        var method = ReflectionCache.lookup(-309397033)
                        if (method == null) {
                            val keyIndex = (ViewConfiguration.getFadingEdgeLength() shr 16) + 901
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val keyChar = (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            // getPackedPositionForGroup(0) packs to 0L, so the sign term is 0 and
                            // the key length is 29.
                            val keyLength = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 29
                            val offsetByte: Byte = 0
                            val seedByte = offsetByte
                            // decodeString(0, 0, 0) yields a one-char string from the seed alone,
                            // used as one resolve argument.
                            method = ReflectionCache.resolve(
                                keyIndex, keyChar, keyLength, 590705911, false,
                                decodeString(offsetByte.toInt(), seedByte.toShort(), seedByte.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new high char is stored before the second half-round, so the low update
                    // mixes the new value, not the old one.
                    pair[1] = newHigh
                    val lowAgain = pair[0]
                    // Mirrors the first half with secondRoundMask and secondRoundKey, updating the
                    // low char from the fresh high char.
                    val mixedHigh = (newHigh.code + delta) xor ((newHigh.code shl 4) + (secondRoundMask.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val shiftedHigh = newHigh.code ushr 5
                    val roundKey2 = secondRoundKey
                    val newLow = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey2.code
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = lowAgain.code
                        var method = ReflectionCache.lookup(-309397033)
                        if (method == null) {
                            val keyIndex = View.resolveSize(0, 0) + 901
                            // getBitsPerPixel(0) is -1, so the key char is 0, and resolveSize(0,
                            // 0) is 0, giving index 901 as in the first half-round.
                            val keyChar = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val keyLength = 29 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val offsetByte: Byte = 0
                            val seedByte = offsetByte
                            method = ReflectionCache.resolve(
                                keyIndex, keyChar, keyLength, 590705911, false,
                                decodeString(offsetByte.toInt(), seedByte.toShort(), seedByte.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLow
                    delta -= 40503
                    round++
                }
                // The pair is written back at its own position after all 16 rounds, so the output
                // is the same length as the input.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                // state.index is advanced only by this helper, so the pair loop ends only if it
                // moves the index forward.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.lookup(-731926264)
                    if (method == null) {
                        val keyIndex = TextUtils.indexOf("", "", 0, 0) + 930
                        val keyChar = View.resolveSizeAndState(0, 0, 0).toChar()
                        // Color.argb(0, 0, 0, 0) is 0, so the key length is 36. The seed is 1 and
                        // the length argument 0, so decodeString again returns one char.
                        val keyLength = 36 - Color.argb(0, 0, 0, 0)
                        val offsetByte: Byte = 0
                        val seedByte = (offsetByte + 1).toByte()
                        method = ReflectionCache.resolve(
                            keyIndex, keyChar, keyLength, 451165224, false,
                            decodeString(offsetByte.toInt(), seedByte.toShort(), (seedByte - 1).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first key chars of the decoded buffer. A key larger than the input length,
            // or negative, throws here.
            out[0] = String(decoded, 0, key)
        }
    }
}
