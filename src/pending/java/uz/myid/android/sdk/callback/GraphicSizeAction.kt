package uz.myid.android.sdk.callback

import java.util.Random
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.b.d.ImageSize

/**
 * Wraps a CallbackHost as a zero-argument function that reports the width and height of the host's
 * graphic field image as an ImageSize. invoke and getGraphicSize fill dispatch's integer slots
 * with ActivityClientAction.nextCpuTime values and a constant pair. Dispatch builds the ImageSize
 * directly when its wrapping checksum equals 1. Otherwise it calls itself with getGraphicSize's
 * constants and returns that result. Its companion also keeps a random value, refreshed at a fixed
 * call interval and shared by all instances.
 */
class GraphicSizeAction internal constructor(private val host: CallbackHost) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        var randomValue = 0
        var callCount = 0

        // Picks the branch from a checksum of the arguments.
        @JvmStatic fun dispatch(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, args: Array<Any?>, sixth: Int): Any? {
            val notThird = third.inv()
            val norMask = (notThird or fifth).inv()
            val leftMask = (sixth or third).inv() or norMask
            val middleMask = (third or fifth.inv()).inv() or (sixth.inv() or notThird).inv() or norMask
            val rightMask = notThird or (sixth or fifth)
            // Int overflow wraps, so sum, its square and the polynomial are all modulo 2^32.
            val sum = sixth + fifth + first + 1050315579 * second + 2086215248 * fourth
            val sumSquared = sum * sum
            val poly = sixth * -961373039 - 1316831794 + fifth * -961373039 + leftMask * -990 + middleMask * 990 +
                rightMask * 990 + first * -961372049 + second * 755842709 + fourth * -1858722640 + sumSquared * -2040987648
            if (sixth * -1156115713 + 1671168000 + -1156115713 * fifth + -1856302338 * leftMask + middleMask * 1856302338 +
                1856302338 * rightMask + 700186624 * first + -1303117824 * second + 314572800 * fourth +
                431423488 * sumSquared + poly * poly * 1361641472 != 1) {
                val action = args[0] as GraphicSizeAction
                val firstSeed = ActivityClientAction.nextCpuTime()
                // The nested result is cast to ImageSize, so any other result throws
                // ClassCastException.
                val size = dispatch(ActivityClientAction.nextCpuTime(), ActivityClientAction.nextCpuTime(), firstSeed,
                    ActivityClientAction.nextCpuTime(), 218555602, arrayOf<Any?>(action), -218555601) as ImageSize
                return size
            }
            val action = args[0] as GraphicSizeAction
            // getGraphicFieldImageByType is called twice, once for the width and once for the
            // height.
            val size = ImageSize(CallbackHost.getGraphicFieldImageByType(action.host).getWidth(), CallbackHost.getGraphicFieldImageByType(action.host).getHeight())
            return size
        }

        // Refreshes the cached random value once every 7439298 calls.
        @JvmStatic fun nextRandom(): Int {
            // Counts 0, 7439298, 14878596 and so on trigger a refresh; all other counts return the
            // cached value, which is 0 before the first call.
            val count = callCount
            val remainder = count % 7439298
            callCount = count + 1
            if (remainder != 0) return randomValue
            // The bound is exclusive, so the value lies in 0 through 1402020512; a new Random is
            // created for each refresh.
            randomValue = Random().nextInt(1402020513)
            return randomValue
        }
    }

    override fun invoke(): Any? {
        val firstSeed = ActivityClientAction.nextCpuTime()
        return dispatch(ActivityClientAction.nextCpuTime(), ActivityClientAction.nextCpuTime(), firstSeed,
            ActivityClientAction.nextCpuTime(), -1042437053, arrayOf<Any?>(this@GraphicSizeAction), 1042437053)
    }

    fun getGraphicSize(): ImageSize {
        val firstSeed = ActivityClientAction.nextCpuTime()
        return dispatch(ActivityClientAction.nextCpuTime(), ActivityClientAction.nextCpuTime(), firstSeed,
            ActivityClientAction.nextCpuTime(), 218555602, arrayOf<Any?>(this@GraphicSizeAction), -218555601) as ImageSize
    }
}
