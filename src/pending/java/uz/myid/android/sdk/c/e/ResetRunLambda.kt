/*
 * Asks the owning CaptureScreen to restart through a Function0. invoke and performRestart pass a
 * key pair, four ClientCodeProvider values and an array holding this instance to dispatch.
 * dispatch reduces these to one wrapped Int. On any value other than 1 it runs invokeRun, which
 * calls CaptureScreen.restart and returns null. On 1 it runs redispatch, which re-enters dispatch
 * with performRestart's key pair and returns Unit. Companion state is shared by all instances, and
 * the helpers write guardIndex from stateIndex.
 */
package uz.myid.android.sdk.c.e

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.d.d.ClientCodeProvider

class ResetRunLambda internal constructor(private val owner: CaptureScreen) : Lambda<Any?>(0), Function0<Any?> {
  companion object {
    private var stateIndex: Int = 1

    private var guardIndex: Int = 0

    /**
     * Holds the pid last read by pidOnce.
     */
    var cachedPid: Int = 0

    var callCounter: Int = 0

    // The key pair decides through an opaque predicate which branch runs.
    fun dispatch(
      key: Int,
      noiseFirst: Int,
      noiseSecond: Int,
      keyComplement: Int,
      noiseThird: Int,
      noiseFourth: Int,
      args: Array<Any?>,
    ): Any? {
      // outerMask, innerMask and the three derived masks blend keyComplement, key and noiseFourth
      // bitwise before they are weighted into the sum below.
      val notComplement = keyComplement.inv()
      val outerMask = noiseFourth.inv() or notComplement
      val innerMask = outerMask.inv()
      val keyMask = (notComplement or key).inv() or innerMask
      val exclusionMask = (notComplement or key.inv() or noiseFourth).inv() or (outerMask or key).inv() or
        (keyComplement or key or noiseFourth).inv()
      val coverMask = (noiseFourth or keyComplement).inv() or (key or innerMask)
      val sum = keyComplement + key + noiseFirst + 5090439 * noiseThird + -1076018391 * noiseSecond
      val square = sum * sum
      val mix = keyComplement * -1092730454 + 799718796 + key * -1092731068 + keyMask * -307 +
        exclusionMask * -307 + coverMask * 307 + noiseFirst * -1092730761 + noiseThird * 1582232257 +
        noiseSecond * 741505039 + square * -1125187584
      if (1425068070 * keyComplement - 1475346432 + 1088368604 * key + keyMask * -168349733 +
        -168349733 * exclusionMask + 168349733 * coverMask + 1256718336 * noiseFirst + 1616379904 * noiseThird +
        -1222115328 * noiseSecond + 1028194304 * square + mix * mix * -410583040 != 1
      ) {
        return invokeRun(args)
      }
      return redispatch(args)
    }

    /**
     * Worked case with stateIndex 1: flipped = 10 and doubled = 22, so step = (22 and -10) + (22
     * or -10) = 22 - 10 = 12.
     */
    private fun invokeRun(args: Array<Any?>): Any? {
      val lambda = args[0] as ResetRunLambda
      val guard = stateIndex
      val flipped = guard xor 0xb
      val doubled = ((guard and 0xb) or flipped) shl 1
      val negated = -flipped
      val step = (doubled and negated) + (doubled or negated)
      guardIndex = step % 128
      // The restart works on the CaptureScreen captured when this lambda was built.
      CaptureScreen.restart(lambda.owner)
      // From stateIndex 1 this stores 96 in guardIndex.
      val tail = stateIndex + 95
      guardIndex = tail % 128
      return null
    }

    private fun redispatch(args: Array<Any?>): Any? {
      // Only args[0] is forwarded, wrapped in a fresh array for the nested call.
      val forwarded = arrayOf<Any?>(args[0] as ResetRunLambda)
      // From stateIndex 1, step is 62, so parity is 0 and the else branch runs.
      val step = stateIndex + 61
      guardIndex = step % 128
      val parity = step % 2
      val firstValue = ClientCodeProvider.value()
      val secondValue = ClientCodeProvider.value()
      val thirdValue = ClientCodeProvider.value()
      val fourthValue = ClientCodeProvider.value()
      val unit: Unit
      if (parity != 0) {
        dispatch(1261152843, secondValue, fourthValue, -1261152843, thirdValue, firstValue, forwarded)
        unit = Unit
        val trap = 64 / 0
      } else {
        // The nested call's result is dropped; this path always yields Unit instead.
        dispatch(1261152843, secondValue, fourthValue, -1261152843, thirdValue, firstValue, forwarded)
        unit = Unit
      }
      val tail = stateIndex
      // With stateIndex 1: low = 1 and merged = 45, so tailStep = 1 + 45 = 46. It is even, so Unit
      // is returned.
      val low = tail and 0x2d
      val merged = -(-((tail xor 0x2d) or low))
      val tailStep = (low and merged) + (merged or low)
      guardIndex = tailStep % 128
      if (tailStep % 2 != 0) {
        throw NullPointerException()
      }
      return unit
    }

    /**
     * Calls Process.myPid only when the pre-increment counter is a multiple of 8358484, so on the
     * first call and every 8358484th one after.
     */
    fun pidOnce(): Int {
      val count = callCounter++

      if (count % 8358484 == 0) {
        cachedPid = android.os.Process.myPid()
      }
      return cachedPid
    }
  }

  /**
   * This key pair sums to 1, while performRestart's sums to 0. The first three provider values are
   * drawn before the fourth, which is read inline.
   */
  override fun invoke(): Any? {
    val firstValue = ClientCodeProvider.value()
    val secondValue = ClientCodeProvider.value()
    val thirdValue = ClientCodeProvider.value()
    return dispatch(
      -1828948775, secondValue, ClientCodeProvider.value(), 1828948776, thirdValue, firstValue, arrayOf<Any?>(this)
    )
  }

  /**
   * The dispatch result is discarded; callers only get the restart side effect.
   */
  fun performRestart() {
    val firstValue = ClientCodeProvider.value()
    val secondValue = ClientCodeProvider.value()
    val thirdValue = ClientCodeProvider.value()
    dispatch(
      1261152843, secondValue, ClientCodeProvider.value(), -1261152843, thirdValue, firstValue, arrayOf<Any?>(this)
    )
  }
}
