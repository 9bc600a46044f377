/*
 * Hands back the default ViewModelProvider.Factory of the wrapped ComponentActivity. Both invoke
 * and viewModelFactory pass a key pair, four NonceSource values and an args array holding this
 * instance to the companion's dispatch. dispatch reduces these integers to one wrapped Int and
 * compares it with 1. On any other value it reads the factory in factoryBody; on 1 it goes to
 * redispatch, which calls dispatch again with viewModelFactory's key pair. The companion fields
 * are shared by every instance, and each helper rewrites stateIndex from guardValue around its
 * real work.
 */
package uz.myid.android.sdk.c.e

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.c.b.NonceSource

/**
 * Instances carry only the activity; the static helpers reach it by casting args[0] back to this
 * class.
 */
class FactoryProviderLambda(private val activity: ComponentActivity) : Lambda<Any?>(0), Function0<Any?> {
  companion object {
    private var stateIndex: Int = 1

    private var guardValue: Int = 0

    /**
     * Holds the last value read by freeMemoryOnce.
     */
    var cachedFreeMemory: Int = 0

    var callCount: Int = 0

    // The key pair decides through an opaque predicate which branch runs.
    fun dispatch(
      noiseFirst: Int,
      noiseSecond: Int,
      args: Array<Any?>,
      noiseThird: Int,
      key: Int,
      keyComplement: Int,
      noiseFourth: Int,
    ): Any? {
      // The complements and the two masks below combine the key pair with noiseFirst, so all three
      // affect the compared value bitwise as well as linearly.
      val notComplement = keyComplement.inv()
      val notKey = key.inv()
      val notFirst = noiseFirst.inv()
      val mixedMask = (notComplement or notFirst).inv() or notKey
      val clearedMask = (notFirst or (notKey or notComplement)).inv()
      // Every Int product and sum here wraps silently on overflow, so the test works on 32-bit
      // wrapped results.
      val sum = key + keyComplement + noiseSecond + -112346298 * noiseThird + 505796074 * noiseFourth
      val square = sum * sum
      val mix = key * -1233303660 + 1670658458 + keyComplement * -1233302158 + notComplement * 751 +
        mixedMask * -751 + clearedMask * 751 + noiseSecond * -1233302909 + noiseThird * 1075253458 +
        noiseFourth * 745806526 + square * 1512636416
      if (1543607772 * key - 1525940224 + 1734765094 * keyComplement + notComplement * 95578661 +
        -95578661 * mixedMask + 95578661 * clearedMask + 1639186432 * noiseSecond + 859308032 * noiseThird +
        310902784 * noiseFourth + 417529856 * square + mix * mix * -1737162752 != 1
      ) {
        return factoryBody(args)
      }
      return redispatch(args)
    }

    private fun factoryBody(args: Array<Any?>): Any? {
      // args[0] must be a FactoryProviderLambda; any other value throws ClassCastException.
      val owner = args[0] as FactoryProviderLambda
      val guard = guardValue
      val step = -2 - ((guard and 0x46) + (guard or 0x46)).inv()
      // Kotlin's % keeps the sign of the left operand, so stateIndex ends up in -127..127.
      stateIndex = step % 128
      val factory = owner.activity.defaultViewModelProviderFactory
      val next = guardValue
      val nextStep = (next xor 0x73) - ((next and 0x73) shl 1).inv() - 1
      stateIndex = nextStep % 128
      return factory
    }

    /**
     * Re-enters dispatch with a fresh single-element array and the same key pair that
     * viewModelFactory uses, then casts the result to a factory.
     */
    private fun redispatch(args: Array<Any?>): Any? {
      val owner = args[0] as FactoryProviderLambda
      val guard = guardValue
      val low = guard and 0x1b
      val merged = (guard xor 0x1b) or low
      val step = (low and merged) + (merged or low)
      stateIndex = step % 128
      val factory: ViewModelProvider.Factory?
      if (step % 2 == 0) {
        val forwarded = arrayOf<Any?>(owner)
        factory = dispatch(
          NonceSource.value(), NonceSource.value(), forwarded, NonceSource.value(), 1878179204,
          -1878179204, NonceSource.value()
        ) as ViewModelProvider.Factory?
        val trap = 0 / 0
      } else {
        val forwarded = arrayOf<Any?>(owner)
        factory = dispatch(
          NonceSource.value(), NonceSource.value(), forwarded, NonceSource.value(), 1878179204,
          -1878179204, NonceSource.value()
        ) as ViewModelProvider.Factory?
      }
      val tail = guardValue
      // The tail step is built from guardValue and 0xf, and its parity decides the following test.
      val doubled = ((tail xor 0xf) or (tail and 0xf)) shl 1
      val negated = -((tail.inv() and 0xf) or (tail and 0xf.inv()))
      val tailStep = ((doubled or negated) shl 1) - (negated xor doubled)
      stateIndex = tailStep % 128
      if (tailStep % 2 == 0) {
        val trap = 14 / 0
      }
      return factory
    }

    /**
     * Reads Runtime.freeMemory only when callCount before the increment is a multiple of 9341865,
     * so on the first call and every 9341865th one; for example counts 1 through 9341864 return
     * the cached value. toInt keeps only the low 32 bits of the byte count.
     */
    fun freeMemoryOnce(): Int {
      if ((callCount++) % 9341865 == 0) {
        val runtime = Runtime.getRuntime()
        cachedFreeMemory = runtime.freeMemory().toInt()
      }
      return cachedFreeMemory
    }
  }

  /**
   * The key pair here sums to 1, while viewModelFactory's sums to 0, so the two entry points give
   * dispatch different inputs.
   */
  override fun invoke(): Any? {
    return dispatch(
      NonceSource.value(), NonceSource.value(), arrayOf<Any?>(this), NonceSource.value(), 1714473258,
      -1714473257, NonceSource.value()
    )
  }

  fun viewModelFactory(): ViewModelProvider.Factory? {
    return dispatch(
      NonceSource.value(), NonceSource.value(), arrayOf<Any?>(this), NonceSource.value(), 1878179204,
      -1878179204, NonceSource.value()
    ) as ViewModelProvider.Factory?
  }
}
