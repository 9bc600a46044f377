/*
 * Asks the owning CaptureScreen to reset through a Function0. invoke and performReset pass four
 * ValueSource values, a key pair and an array holding this instance to dispatch. dispatch compares
 * one wrapped Int with 1. On any other value it goes to redispatch, which calls dispatch again
 * with performReset's key pair and returns Unit. On 1 it goes to unitBody, which calls
 * CaptureScreen.reset and returns null. Helpers derive stateIndex from guardIndex, which starts at
 * 1.
 */
package uz.myid.android.sdk.c.e

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.camera.util.ValueSource

class ResetUnitLambda internal constructor(private val owner: CaptureScreen) : Lambda<Any?>(0), Function0<Any?> {
  companion object {
    private var stateIndex: Int = 0

    private var guardIndex: Int = 1

    var cachedPid: Int = 0

    var callCounter: Int = 0

    // The key pair decides through an opaque predicate which branch runs.
    fun dispatch(
      noiseFirst: Int,
      noiseSecond: Int,
      noiseThird: Int,
      key: Int,
      noiseFourth: Int,
      keyComplement: Int,
      args: Array<Any?>,
    ): Any? {
      // notKey and the two masks fold noiseThird and keyComplement into the key bitwise before
      // weighting.
      val notKey = key.inv()
      val mixedMask = (notKey or noiseThird).inv() or keyComplement
      val unionMask = noiseThird or keyComplement or notKey
      val sum = keyComplement + key + noiseFirst + 1159740906 * noiseFourth + -617157175 * noiseSecond
      val square = sum * sum
      val mix = keyComplement * -824977050 + 1921657099 + key * -824977050 + mixedMask * -923 +
        unionMask * -923 + notKey * 923 + noiseFirst * -824977973 + noiseFourth * -135083378 +
        noiseSecond * 1125239651 + square * 298844160
      if (keyComplement * 934236018 - 2089811968 + 934236018 * key + mixedMask * -953110385 +
        -953110385 * unionMask + 953110385 * notKey + -18874368 * noiseFirst + 1488977920 * noiseFourth +
        2111832064 * noiseSecond + 2070937600 * square + mix * mix * 2098200576 != 1
      ) {
        return redispatch(args)
      }
      return unitBody(args)
    }

    /**
     * With guardIndex 1: low = 1 and (1 xor 0x1f) or 1 = 31, so step = 32.
     */
    private fun redispatch(args: Array<Any?>): Any? {
      val forwarded = arrayOf<Any?>(args[0] as ResetUnitLambda)
      val guard = guardIndex
      val low = guard and 0x1f
      val step = low + ((guard xor 0x1f) or low)
      stateIndex = step % 128
      val firstValue = ValueSource.value()
      val secondValue = ValueSource.value()
      val thirdValue = ValueSource.value()
      // Slots match performReset: second as noiseFirst, fourth as noiseSecond, first as
      // noiseThird, third as noiseFourth.
      dispatch(secondValue, ValueSource.value(), firstValue, 1149316870, thirdValue, -1149316869, forwarded)
      val unit = Unit
      // From guardIndex 1 the tail is 12, which is even, so Unit is returned.
      val tail = guardIndex + 11
      stateIndex = tail % 128
      if (tail % 2 != 0) {
        throw NullPointerException()
      }
      return unit
    }

    private fun unitBody(args: Array<Any?>): Any? {
      val lambda = args[0] as ResetUnitLambda
      val guard = guardIndex
      // With guardIndex 1: the xor part gives 84 and the carry part gives 2, so stateIndex becomes
      // 86.
      val step = ((guard and 0x55.inv()) or (guard.inv() and 0x55)) + ((guard and 0x55) shl 1)
      stateIndex = step % 128
      // The reset runs on the CaptureScreen captured at construction.
      CaptureScreen.reset(lambda.owner)
      val next = guardIndex
      // From guardIndex 1: 1 + 105 = 106, which is even, so null is returned.
      val nextStep = (next and 0x69) + (next or 0x69)
      stateIndex = nextStep % 128
      if (nextStep % 2 != 0) {
        throw NullPointerException()
      }
      return null
    }

    /**
     * Reads the pid on the first call and then whenever the pre-increment counter is a multiple of
     * 5536280.
     */
    fun pidOnce(): Int {
      val count = callCounter++

      if (count % 5536280 == 0) {
        cachedPid = android.os.Process.myPid()
      }
      return cachedPid
    }
  }

  /**
   * This key pair sums to 0, while performReset's sums to 1.
   */
  override fun invoke(): Any? {
    val firstValue = ValueSource.value()
    val secondValue = ValueSource.value()
    val thirdValue = ValueSource.value()
    return dispatch(
      secondValue, ValueSource.value(), firstValue, -198596618, thirdValue, 198596618, arrayOf<Any?>(this)
    )
  }

  fun performReset() {
    val firstValue = ValueSource.value()
    val secondValue = ValueSource.value()
    val thirdValue = ValueSource.value()
    dispatch(
      secondValue, ValueSource.value(), firstValue, 1149316870, thirdValue, -1149316869, arrayOf<Any?>(this)
    )
  }
}
