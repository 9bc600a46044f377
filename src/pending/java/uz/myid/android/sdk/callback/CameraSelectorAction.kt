package uz.myid.android.sdk.callback

import androidx.camera.core.CameraSelector
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.c.e.ResetUnitLambda
import uz.myid.android.sdk.capture.core.MyIdOptions

/**
 * A single shared function object that yields the CameraSelector held in
 * MyIdOptions.cameraSelector. invoke and getCameraSelector supply seeds from
 * ResetUnitLambda.nextSeed and a constant pair to dispatch. Dispatch's wrapping integer checksum
 * picks resolveCameraSelector when the value differs from 1 and fetchSelector when it equals 1.
 * fetchSelector calls dispatch again with getCameraSelector's constants. Being an object, it keeps
 * no fields of its own.
 */
internal object CameraSelectorAction : Lambda<Any?>(0), Function0<Any?> {
    // Picks the branch from a checksum of the arguments.
    @JvmStatic fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int, fourth: Int, fifth: Int, sixth: Int): Any? {
        val notFourth = fourth.inv()
        val notFifth = fifth.inv()
        val orMask = second.inv() or notFifth
        val norMask = (second or notFifth).inv()
        // Int products wrap on overflow, so the comparison below works on the value modulo 2^32.
        val sum = fifth + fourth + third + -714989572 * sixth + 1142003473 * first
        val sumSquared = sum * sum
        val poly = fifth * -1158907614 + 1427560840 + fourth * -1158905656 + notFourth * 979 + orMask * -979 +
            norMask * 979 + third * -1158906635 + sixth * 1387703340 + first * 1202573125 + sumSquared * -451215360
        if (-190873766 * fifth - 1983905792 + 1136689320 * fourth + notFourth * -1483702105 + 1483702105 * orMask +
            -1483702105 * norMask + -1674575872 * third + -1891631104 * sixth + -1355808768 * first +
            -1882259456 * sumSquared + poly * poly * -310837248 != 1) {
            return resolveCameraSelector()
        }
        // Unlike resolveCameraSelector, this path needs args[0] to be a CameraSelectorAction or
        // the cast throws.
        return fetchSelector(args[0] as CameraSelectorAction)
    }

    private fun fetchSelector(action: CameraSelectorAction): Any? {
        val firstSeed = ResetUnitLambda.nextSeed()
        val secondSeed = ResetUnitLambda.nextSeed()
        val thirdSeed = ResetUnitLambda.nextSeed()
        // The cast requires the nested dispatch to produce a CameraSelector; a null or any other
        // value throws here.
        return dispatch(arrayOf<Any?>(action), ResetUnitLambda.nextSeed(), firstSeed, secondSeed, 319167137, -319167137, thirdSeed) as CameraSelector
    }

    private fun resolveCameraSelector(): Any? {
        // The option is read on each call rather than cached in this object.
        val cameraSelector: CameraSelector = MyIdOptions.cameraSelector
        return cameraSelector
    }

    override fun invoke(): Any? {
        val firstSeed = ResetUnitLambda.nextSeed()
        val secondSeed = ResetUnitLambda.nextSeed()
        val thirdSeed = ResetUnitLambda.nextSeed()
        return dispatch(arrayOf<Any?>(this@CameraSelectorAction), ResetUnitLambda.nextSeed(), firstSeed, secondSeed, -1823654490, 1823654491, thirdSeed)
    }

    fun getCameraSelector(): CameraSelector {
        val firstSeed = ResetUnitLambda.nextSeed()
        val secondSeed = ResetUnitLambda.nextSeed()
        val thirdSeed = ResetUnitLambda.nextSeed()
        // The cast throws if dispatch returns anything other than a CameraSelector.
        return dispatch(arrayOf<Any?>(this@CameraSelectorAction), ResetUnitLambda.nextSeed(), firstSeed, secondSeed, 319167137, -319167137, thirdSeed) as CameraSelector
    }
}
