package uz.myid.android.sdk.callback

import android.graphics.Bitmap
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.d.d.SeedSource

/**
 * Binds a CallbackHost and a Bitmap into a two-String function that forwards both strings, with
 * the bitmap, to CallbackHost.handleBitmap. invoke and launchShare fill dispatch's integer slots
 * from SeedSource.instance.nextSeed and a fixed constant pair, and dispatch reduces those integers
 * to a wrapping checksum. Any value other than 1 calls shareBitmap, while 1 calls forwardShare,
 * which re-enters dispatch with launchShare's constants. Every args array built here carries the
 * action at index 0 and the two strings at 1 and 2.
 */
internal class BitmapShareAction(private val host: CallbackHost, private val bitmap: Bitmap) : Lambda<Any?>(2), Function2<String?, String?, Any?> {
    companion object {
        /**
         * Shared by all instances; counts nextMaxMemory calls and decides when cachedMemory is
         * reread.
         */
        var memCallCount = 0
        var cachedMemory = 0

        // Picks the branch from a checksum of the arguments.
        @JvmStatic fun dispatch(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, args: Array<Any?>, sixth: Int): Any? {
            val notSecond = second.inv()
            val notThird = third.inv()
            val norBoth = (notSecond or notThird).inv()
            val leftMask = (notSecond or first).inv() or norBoth or (notThird or first).inv()
            val notFirst = first.inv()
            val rightMask = (notFirst or notThird or second).inv() or (notSecond or notFirst or third).inv()
            // Int overflow wraps here, so the checksum is computed modulo 2^32.
            val sum = second + third + fourth + -195996979 * fifth + -904719387 * sixth
            val sumSquared = sum * sum
            val poly = second * 1590984816 + 1398186415 + third * 1590984816 + leftMask * 737 + norBoth * 737 +
                rightMask * 737 + fourth * 1590985553 + fifth * -1025631779 + sixth * 1121679989 + sumSquared * 622657536
            if (second * 1886715248 + 940376064 + 1886715248 * third + leftMask * -42925423 + norBoth * -42925423 +
                -42925423 * rightMask + 1843789824 * fourth + -1389494272 * fifth + 1623064576 * sixth +
                1510801408 * sumSquared + poly * poly * -1928134656 != 1) {
                return shareBitmap(args)
            }
            return forwardShare(args)
        }

        private fun forwardShare(args: Array<Any?>): Any? {
            val action = args[0] as BitmapShareAction
            val firstText = args[1] as String?
            val secondText = args[2] as String?
            dispatch(SeedSource.instance.nextSeed(), 406492828, -406492828,
                SeedSource.instance.nextSeed(),
                SeedSource.instance.nextSeed(), arrayOf<Any?>(action, firstText, secondText),
                SeedSource.instance.nextSeed())
            // Returns Unit rather than null and discards the nested dispatch result.
            return Unit
        }

        private fun shareBitmap(args: Array<Any?>): Any? {
            val action = args[0] as BitmapShareAction
            val firstText = args[1] as String?
            val secondText = args[2] as String?
            CallbackHost.handleBitmap(action.host, action.bitmap, firstText, secondText)
            return null
        }

        // Refreshes the cached maximum memory once every 8175461 calls.
        @JvmStatic fun nextMaxMemory(): Int {
            val count = memCallCount
            val remainder = count % 8175461
            memCallCount = count + 1
            if (remainder != 0) return cachedMemory
            // maxMemory is a Long byte count; toInt keeps only its low 32 bits.
            cachedMemory = Runtime.getRuntime().maxMemory().toInt()
            return cachedMemory
        }
    }

    override fun invoke(p1: String?, p2: String?): Any? {
        // Passes 1316894235 and -1316894234, whose sum is 1, where launchShare passes a pair
        // summing to zero; the result is null or Unit depending on the branch taken.
        return dispatch(SeedSource.instance.nextSeed(), 1316894235, -1316894234,
            SeedSource.instance.nextSeed(),
            SeedSource.instance.nextSeed(), arrayOf<Any?>(this@BitmapShareAction, p1, p2),
            SeedSource.instance.nextSeed())
    }

    fun launchShare(p1: String?, p2: String?) {
        dispatch(SeedSource.instance.nextSeed(), 406492828, -406492828,
            SeedSource.instance.nextSeed(),
            SeedSource.instance.nextSeed(), arrayOf<Any?>(this@BitmapShareAction, p1, p2),
            SeedSource.instance.nextSeed())
    }
}
