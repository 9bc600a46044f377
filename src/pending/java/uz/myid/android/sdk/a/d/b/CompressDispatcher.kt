/*
 * Wires a size transform and a compression transform onto a BitmapTransformHost through one shared
 * dispatcher. Public callers pack their arguments into an Any array and pass it to
 * callbackContract, along with a key pair and values drawn from OpaqueCounter. The integer
 * arithmetic in callbackContract, on those arguments alone, chooses between registering the
 * transforms directly and routing through applyDefaults. applyDefaults rebuilds a five-slot array
 * with MyIdOptions.imageFormat and quality 100, then calls callbackContract again. Two counters,
 * primaryState and secondaryState, are advanced on both paths and stay in 0..127.
 */
package uz.myid.android.sdk.a.d.b

import android.graphics.Bitmap
import android.os.Process
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.support.opaque.OpaqueCounter

object CompressDispatcher {
    /**
     * Written only in applyDefaults, as secondaryState plus 51 modulo 128, and read as the seed
     * for every state update here.
     */
    private var primaryState = 0
    @JvmField
    var sampledThreadId = 0
    @JvmField
    var callCount = 0
    /**
     * Set on both paths of callbackContract to primaryState plus a constant, modulo 128, then read
     * back at the end of applyDefaults.
     */
    private var secondaryState = 1

    /**
     * Adds the size and compression transforms to the host, using the configured
     * image format and full quality in place of the given format and quality.
     */
    @JvmStatic
    fun compressAsync(
        host: BitmapTransformHost,
        high: Int,
        low: Int,
        format: Bitmap.CompressFormat?,
        quality: Int,
        mask: Int
    ) {
        // Slot order is fixed as host, high, low, format, quality, mask; callbackContract and
        // applyDefaults read by these indices, and applyDefaults needs slot 5.
        val sdkObjects = arrayOf<Any?>(host, high, low, format, quality, mask)
        // The second and third draws happen before the call and the first and fourth while its
        // arguments are evaluated, so OpaqueCounter advances four times per call.
        val noiseSecond = OpaqueCounter.next()
        val noiseThird = OpaqueCounter.next()
        callbackContract(
            OpaqueCounter.next(),
            1038259676,
            noiseSecond,
            noiseThird,
            OpaqueCounter.next(),
            sdkObjects,
            -1038259675
        )
    }

    private fun attach(
        host: BitmapTransformHost,
        high: Int,
        low: Int,
        format: Bitmap.CompressFormat,
        quality: Int
    ) {
        // Five slots, in the same order as compressAsync but without the mask.
        val sdkObjects = arrayOf<Any?>(host, high, low, format, quality)
        val noiseSecond = OpaqueCounter.next()
        val noiseThird = OpaqueCounter.next()
        callbackContract(
            OpaqueCounter.next(),
            1116328232,
            noiseSecond,
            noiseThird,
            OpaqueCounter.next(),
            sdkObjects,
            -1116328232
        )
    }

    /**
     * Registers the transforms when [key] and [keyComplement] add up to zero,
     * otherwise forwards the call with the default format and quality.
     */
    @JvmStatic
    fun callbackContract(
        noiseFirst: Int,
        key: Int,
        noiseSecond: Int,
        noiseThird: Int,
        noiseFourth: Int,
        sdkObjects: Array<Any?>,
        keyComplement: Int
    ): Any? {
        // These bitwise mixes and the polynomial below wrap in 32-bit Int arithmetic; the branch
        // depends only on the integer arguments, never on sdkObjects.
        val invComplement = keyComplement.inv()
        val invKey = key.inv()
        val invSecond = noiseSecond.inv()
        val orMix = (invKey or invSecond).inv() or invComplement
        val notAny = (invKey or keyComplement or noiseSecond).inv()
        val mixSum = (noiseSecond or keyComplement).inv() or ((invComplement or invSecond).inv() or invKey)
        val linear = key + keyComplement + noiseThird + 62936680 * noiseFirst + -2032430997 * noiseFourth
        val square = linear * linear
        val poly = key * 1175661207 - 43826732 + keyComplement * 1175659659 + orMix * -774 +
            notAny * -774 + mixSum * 774 + noiseThird * 1175660433 + noiseFirst * 1188219112 +
            noiseFourth * -816965221 + square * 1798373376
        if (-476632153 * key + 797966336 + 1756943451 * keyComplement + orMix * -1030695846 +
            -1030695846 * notAny + 1030695846 * mixSum + -1507328000 * noiseThird +
            -264241152 * noiseFirst + -222822400 * noiseFourth + 2040594432 * square +
            poly * poly * 914292736 != 1
        ) {
            // Unpacks by fixed index; a wrong type in any slot throws ClassCastException before
            // any transform is added.
            val host = sdkObjects[0] as BitmapTransformHost
            val high = (sdkObjects[1] as Number).toInt()
            val low = (sdkObjects[2] as Number).toInt()
            val format = sdkObjects[3] as Bitmap.CompressFormat
            val quality = (sdkObjects[4] as Number).toInt()
            // Registration order is the size transform first, then the compression transform.
            host.addTransform(SizeTransform(high, low))
            host.addTransform(CompressTransform(format, quality))
            val state = primaryState
            // Works out to state + 15, because (s or 15) shl 1 minus (s xor 15) equals s + 15;
            // primaryState 0 stores 15.
            val shifted = ((state xor 0xf) or (state and 0xf)) shl 1
            val negated = -((state.inv() and 0xf) or (state and 0xf.inv()))
            val mixed = ((shifted or negated) shl 1) - (negated xor shifted)
            secondaryState = mixed % 128
            return null
        }
        return applyDefaults(sdkObjects)
    }

    /**
     * Expects the six-slot array from compressAsync; format, quality and mask are only cast, so
     * their values are dropped but a wrong type still throws.
     */
    private fun applyDefaults(sdkObjects: Array<Any?>): Any? {
        val sdkObjectsInternal = arrayOfNulls<Any>(5)
        sdkObjectsInternal[0] = sdkObjects[0] as BitmapTransformHost?
        val high = (sdkObjects[1] as Number).toInt()
        val low = (sdkObjects[2] as Number).toInt()
        sdkObjects[3] as Bitmap.CompressFormat?
        (sdkObjects[4] as Number).toInt()
        (sdkObjects[5] as Number).toInt()
        val state = primaryState
        val masked = state and 0x21
        // Reduces to state + 33, since (s xor 0x21) plus twice (s and 0x21) equals s + 0x21; state
        // 0 gives 33.
        val mixed = ((state or 0x21) and masked.inv()) - (masked shl 1).inv() - 1
        secondaryState = mixed % 128
        // The caller's format and quality are replaced here by the configured image format and a
        // fixed quality of 100.
        val imageFormat = MyIdOptions.imageFormat
        sdkObjectsInternal[1] = high
        sdkObjectsInternal[2] = low
        sdkObjectsInternal[3] = imageFormat
        sdkObjectsInternal[4] = 100
        val noiseSecond = OpaqueCounter.next()
        val noiseThird = OpaqueCounter.next()
        // Re-enters callbackContract with the five-slot array and the same key pair attach uses;
        // that call may overwrite secondaryState before it is read below.
        callbackContract(
            OpaqueCounter.next(),
            1116328232,
            noiseSecond,
            noiseThird,
            OpaqueCounter.next(),
            sdkObjectsInternal,
            -1116328232
        )
        val current = secondaryState
        val overlap = current and 0x33
        // Reduces to current + 51; for example, secondaryState 15 yields 66, which becomes
        // primaryState.
        val shifted = ((current xor 0x33) or overlap) shl 1
        val negated = -((current or 0x33) and overlap.inv())
        val next = (shifted xor negated) + ((negated and shifted) shl 1)
        primaryState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Returns the current thread id, refreshed once every 8538301 calls.
     */
    @JvmStatic
    fun sampleThreadId(): Int {
        // Refreshes when the count before incrementing is a multiple of 8538301: call 0 reads
        // Process.myTid(), calls 1 through 8538300 return the cached id, and call 8538301
        // refreshes again.
        val count = callCount
        val remainder = count % 8538301
        callCount = count + 1
        if (remainder != 0) {
            return sampledThreadId
        }
        sampledThreadId = Process.myTid()
        return sampledThreadId
    }
}
