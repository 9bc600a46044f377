/*
 * Compresses a Bitmap in memory with a fixed format and quality, decodes the bytes back into a new
 * Bitmap and records that it did so. Both BitmapTransform methods pack the instance and the bitmap
 * into an array. They then call the companion dispatch with a key pair and four OpaqueValueSource
 * draws. The integer arithmetic in dispatch selects compress or isCompressed, and each caller
 * casts the result to the type it expects. The companion also holds two small state counters, a
 * memory sample refreshed on a call count, and a reflective char lookup whose method is resolved
 * through MethodCache using a name built by decode.
 */
package uz.myid.android.sdk.a.d.b

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.ViewConfiguration
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method
import loader.reflect.method.cache.MethodCache
import uz.myid.android.sdk.runtime.noise.OpaqueValueSource

class CompressTransform(
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) : BitmapTransform {
    /**
     * Set to true by compress just before decoding and never reset in this class; isApplied
     * reports it.
     */
    private var compressed = false

    override fun transform(bitmap: Bitmap): Bitmap {
        // Slot 0 holds this transform and slot 1 the bitmap; compress and isCompressed read them
        // by these indices.
        val args = arrayOf<Any?>(this, bitmap)
        val noiseFourth = OpaqueValueSource.next()
        // The result is cast to Bitmap, so this key pair must lead dispatch to compress; isApplied
        // differs only in its key pair and casts to Boolean.
        return dispatch(
            args,
            OpaqueValueSource.next(),
            942366863,
            OpaqueValueSource.next(),
            OpaqueValueSource.next(),
            -942366863,
            noiseFourth
        ) as Bitmap
    }

    override fun isApplied(bitmap: Bitmap): Boolean {
        val args = arrayOf<Any?>(this, bitmap)
        val noiseFourth = OpaqueValueSource.next()
        return dispatch(
            args,
            OpaqueValueSource.next(),
            1038915290,
            OpaqueValueSource.next(),
            OpaqueValueSource.next(),
            -1038915289,
            noiseFourth
        ) as Boolean
    }

    companion object {
        /**
         * Step table read by decode, one entry per output byte after the first.
         */
        private var decodeTable: ByteArray? = byteArrayOf()
        @JvmField
        var callCount = 0
        @JvmField
        var sampledMemory = 0
        /**
         * compress sets evenState from oddState and isCompressed sets oddState from evenState,
         * each as the other plus a constant modulo 128, so both stay in 0..127.
         */
        private var evenState = 0
        private var oddState = 1

        /**
         * Runs the compression when [key] and [keyComplement] add up to zero,
         * otherwise reports whether a compression already happened.
         */
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            noiseFirst: Int,
            key: Int,
            noiseSecond: Int,
            noiseThird: Int,
            keyComplement: Int,
            noiseFourth: Int
        ): Any? {
            val invComplement = keyComplement.inv()
            val invKey = key.inv()
            // As in CompressDispatcher, these mixes and the polynomial wrap in 32-bit Int
            // arithmetic and depend only on the integer arguments; args is only forwarded.
            val mixed = (noiseFourth.inv() or invKey or keyComplement).inv()
            val orMix = (invComplement or invKey or noiseFourth).inv() or mixed
            val notEither = (invKey or keyComplement).inv()
            val mixSum = (noiseFourth or invComplement).inv() or (invComplement or key).inv() or mixed
            val linear = keyComplement + key + noiseFirst + 1787548100 * noiseSecond + 1101416392 * noiseThird
            val square = linear * linear
            val poly = keyComplement * -930662234 + 656878810 + key * -930660720 + orMix * -757 +
                notEither * -757 + mixSum * 757 + noiseFirst * -930661477 +
                noiseSecond * 2052861356 + noiseThird * 749768216 + square * -2028863488
            if (-61410478 * keyComplement - 623378432 + 561581232 * key + orMix * -311495855 +
                -311495855 * notEither + 311495855 * mixSum + 250085376 * noiseFirst +
                -778043392 * noiseSecond + -46137344 * noiseThird + 324403200 * square +
                poly * poly * -1850081280 != 1
            ) {
                return compress(args)
            }
            return isCompressed(args)
        }

        private fun isCompressed(args: Array<Any?>): Any {
            val transform = args[0] as CompressTransform
            val bitmap = args[1]
            val first = evenState xor 0x5b
            // Equals evenState + 91, so evenState 0 gives 91.
            val mixed = (((evenState and 0x5b) or first) shl 1) - first
            oddState = mixed % 128
            bitmap as Bitmap
            val result = transform.compressed
            // Equals evenState + 43, because (e or 0x2c) shl 1 minus (e xor 0x2c) is e + 44;
            // evenState 0 gives 43. This overwrites the value set above.
            val second = ((evenState or 0x2c) shl 1) - (evenState xor 0x2c) - 1
            oddState = second % 128
            if (second % 2 == 0) {
                val unused = 49 / 0
            }
            return result
        }

        private fun compress(args: Array<Any?>): Any {
            val transform = args[0] as CompressTransform
            val bitmap = args[1] as Bitmap
            // use closes the stream even if compress throws; format and quality come from the
            // constructor, and the input bitmap itself is not changed.
            val compressed = ByteArrayOutputStream().use {
                bitmap.compress(transform.format, transform.quality, it)
                it.toByteArray()
            }
            transform.compressed = true
            // The result is a new Bitmap decoded from the compressed bytes, so any loss from a
            // lossy format shows in it.
            val result: Bitmap = BitmapFactory.decodeByteArray(compressed, 0, compressed.size)
            // (o and 35) + (o or 35) equals o + 35; oddState 91 gives 126.
            val mixed = (oddState and 0x23) + (oddState or 0x23)
            evenState = mixed % 128
            if (mixed % 2 != 0) {
                val unused = 25 / 0
            }
            return result
        }

        /**
         * Returns the runtime's total memory, refreshed once every 7790779 calls.
         */
        @JvmStatic
        fun sampledTotalMemory(): Int {
            // Same sampling as sampleThreadId: call 0 and every 7790779th call after it read the
            // runtime, and the others return the cached value.
            val count = callCount
            val remainder = count % 7790779
            callCount = count + 1
            if (remainder != 0) {
                return sampledMemory
            }
            // totalMemory() is a Long in bytes, and toInt keeps only its low 32 bits, so values of
            // 2 GiB or more wrap.
            sampledMemory = Runtime.getRuntime().totalMemory().toInt()
            return sampledMemory
        }

        private fun decode(width: Byte, offset: Int, base: Short): String {
            // Output length is 1 - 4·width and the first byte is 108 - 3·base; each later byte
            // adds the next table entry, starting at index 4 - 4·offset.
            var index = 4 - offset * 4
            val scaled = width * 4
            val table = decodeTable
            var value = 108 - base * 3
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            // Without a table, the start value and the index are shifted instead.
            if (table == null) {
                value = index + last
                index++
            }
            while (true) {
                out[position] = value.toByte()
                // When width is zero, last is 0, so the loop returns after the first byte without
                // reading the table.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value += table!![index]
                index++
            }
        }

        /**
         * Looks up a char through a reflectively resolved method, unwrapping invocation failures.
         */
        @JvmStatic
        fun lookupChar(first: Int, second: Int, third: Int, fourth: Int): Char {
            try {
                val args = arrayOf<Any?>(first, second, third, fourth)
                // A cached method is reused, and resolution runs only when the cache has no entry
                // for this id.
                var method = MethodCache.cached(-309397033)
                if (method == null) {
                    val size = 901 - TextUtils.indexOf("", "", 0)
                    val marker = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val length = 29 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val zero: Byte = 0
                    // Resolves a method taking four Int parameters, named by a string that decode
                    // builds from zero arguments.
                    method = MethodCache.resolve(
                        size,
                        marker,
                        length,
                        590705911,
                        false,
                        decode(zero, zero.toInt(), zero.toShort()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                // Invoked with a null receiver, so the resolved method must be static; its result
                // is cast to Char.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrows the underlying cause, such as the target exception wrapped by an
                // InvocationTargetException, or the throwable itself when it has no cause.
                throw e.cause ?: e
            }
        }
    }
}
