/*
 * Stores one composable lambda that renders ImageTextVerticalComponent with the plain Modifier, a
 * fixed label, an empty second string and false. It is reached through the field or its getter.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Modifier

object `ComposableSingletons$ImageTextVerticalComponentKt` {
  @JvmField
  var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-830417815,

      false, {
      it: Composer, changed: Int ->
      sourceInformation(it, "C63@2173L87:ImageTextVerticalComponent.kt#eo1wft")
      // Skips redrawing when the masked change flags equal 2 and the composer reports skipping.
      if ((changed and 0xb) != 2 || !it.skipping) {
              ImageTextVerticalComponentKt.ImageTextVerticalComponent(Modifier, "Оплатить услуги", "",
            false, it, 438, 8)
      } else {
          it.skipToGroupEnd()
      }

  }) as Function2<Composer, Int, Unit>

  public fun `getLambda_1$impl_googlePlayRelease`(): Function2<Composer, Int, Unit> = lambda_1
}
