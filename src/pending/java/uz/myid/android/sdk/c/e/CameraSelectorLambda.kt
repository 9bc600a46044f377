/*
 * Yields MyIdOptions.cameraSelector through a singleton Function0. invoke and cameraSelector draw
 * SeedSource.Counter values and hand them, with a key pair and an array holding the object, to
 * dispatch. dispatch folds these into one wrapped Int and compares it with 1. It chooses
 * fetchCameraSelector, which reads the selector directly, or selectCameraSelector, which calls
 * dispatch again with cameraSelector's key pair. Both helpers derive guardValue from stateIndex
 * and branch on its parity. Only guardValue is written by them.
 */
package uz.myid.android.sdk.c.e

import androidx.camera.core.CameraSelector
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.capture.core.MyIdOptions

internal object CameraSelectorLambda : Lambda<Any?>(0), Function0<Any?> {
    private var stateIndex: Int = 0

    private var guardValue: Int = 1

    private var markerState: Int = 0

    private var guardIndex: Int = 1

    /**
     * With markerState at 0, guardIndex becomes 5.
     */
    init {
        guardIndex = (markerState + 5) % 128
    }

    // The key pair decides through an opaque predicate which branch runs.
    fun dispatch(
        key: Int,
        noiseFirst: Int,
        noiseSecond: Int,
        args: Array<Any?>,
        noiseThird: Int,
        keyComplement: Int,
        noiseFourth: Int,
    ): Any? {
        // upperMask, lowerMask and keyMask mix the key pair with noiseFirst so the bit pattern of
        // each input enters the weighted sum.
        val upperMask = (key or noiseFirst).inv() or keyComplement
        val lowerMask = (noiseFirst.inv() or key).inv() or keyComplement
        val keyMask = keyComplement.inv() or key
        val sum = keyComplement + key + noiseSecond + 440753341 * noiseFourth + -634449194 * noiseThird
        val square = sum * sum
        val mix = keyComplement * 892202253 + 1676176333 + key * 892200102 + upperMask * -717 +
            lowerMask * -717 + keyMask * 717 + noiseSecond * 892200819 + noiseFourth * -770690073 +
            noiseThird * 448958498 + square * 1390542848
        if (-907101825 * keyComplement + 1075183616 + -1421434046 * key + upperMask * -1603099839 +
            -1603099839 * lowerMask + 1603099839 * keyMask + 181665792 * noiseSecond + 780402688 * noiseFourth +
            -180879360 * noiseThird + 353763328 * square + mix * mix * -1042677760 != 1
        ) {
            return fetchCameraSelector(args)
        }
        return selectCameraSelector(args)
    }

    private fun fetchCameraSelector(args: Array<Any?>): Any? {
        // The cast only confirms that args[0] is this object; the value itself is not used.
        args[0] as CameraSelectorLambda
        val guard = stateIndex
        // Worked case with stateIndex 0: the xor part gives 0x6f = 111, and the subtracted term is
        // -1, so step = 111 + 1 - 1 = 111. That is odd, so the direct read below runs.
        val step = ((guard and 0x6f.inv()) or (guard.inv() and 0x6f)) - ((guard and 0x6f) shl 1).inv() - 1
        guardValue = step % 128
        if (step % 2 == 0) {
            MyIdOptions.cameraSelector
            throw NullPointerException()
        }
        val cameraSelector = MyIdOptions.cameraSelector
        // From stateIndex 0 this stores 13 in guardValue.
        val tail = stateIndex + 13
        guardValue = tail % 128
        return cameraSelector
    }

    private fun selectCameraSelector(args: Array<Any?>): Any? {
        val forwarded = arrayOf<Any?>(args[0] as CameraSelectorLambda)
        val guard = stateIndex
        val low = guard and 0x1f
        val high = (guard or 0x1f) and low.inv()
        val doubled = low shl 1
        // With stateIndex 0: low = 0, high = 31 and doubled = 0, so step = 62 - 31 = 31, which is
        // odd.
        val step = ((high or doubled) shl 1) - (high xor doubled)
        guardValue = step % 128
        val parity = step % 2
        // The four values go into dispatch in the same slot order cameraSelector uses: first and
        // second as noiseFirst and noiseSecond, fourth as noiseThird, third as noiseFourth.
        val firstValue = SeedSource.Counter.value()
        val secondValue = SeedSource.Counter.value()
        val thirdValue = SeedSource.Counter.value()
        val fourthValue = SeedSource.Counter.value()
        if (parity == 0) {
            dispatch(1246877465, firstValue, secondValue, forwarded, fourthValue, -1246877465, thirdValue) as CameraSelector?
            throw NullPointerException()
        }
        val selector =
            dispatch(1246877465, firstValue, secondValue, forwarded, fourthValue, -1246877465, thirdValue) as CameraSelector?
        val tail = stateIndex
        // With stateIndex 0 this gives 244 - 122 - 1 = 121, which is odd, so the selector is
        // returned.
        val tailStep = ((tail or 0x7a) shl 1) - (tail xor 0x7a) - 1
        guardValue = tailStep % 128
        if (tailStep % 2 == 0) {
            throw NullPointerException()
        }
        return selector
    }

    /**
     * This key pair sums to 1, while cameraSelector's pair sums to 0.
     */
    override fun invoke(): Any? {
        val firstValue = SeedSource.Counter.value()
        val secondValue = SeedSource.Counter.value()
        val thirdValue = SeedSource.Counter.value()
        return dispatch(
            380555078, firstValue, secondValue, arrayOf<Any?>(this), SeedSource.Counter.value(),
            -380555077, thirdValue
        )
    }

    fun cameraSelector(): CameraSelector? {
        val firstValue = SeedSource.Counter.value()
        val secondValue = SeedSource.Counter.value()
        val thirdValue = SeedSource.Counter.value()
        return dispatch(
            1246877465, firstValue, secondValue, arrayOf<Any?>(this), SeedSource.Counter.value(),
            -1246877465, thirdValue
        ) as CameraSelector?
    }
}
