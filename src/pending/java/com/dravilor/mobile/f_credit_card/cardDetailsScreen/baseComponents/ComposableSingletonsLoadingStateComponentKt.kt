/*
 * Exposes one composable lambda, built once at object initialization, that draws
 * LoadingStateComponent with a null first argument.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformation

object `ComposableSingletons$LoadingStateComponentKt` {
  @JvmField
  var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-872672833,

      false, {
      it: Composer, changed: Int ->
      sourceInformation(it, "C49@1889L23:LoadingStateComponent.kt#eo1wft")
      // When the masked change flags equal 2 and the composer is skipping, nothing is redrawn and
      // the group's stored content stays.
      if ((changed and 0xb) != 2 || !it.skipping) {
              LoadingStateComponentKt.LoadingStateComponent(null, it, 0, 1)
      } else {
          it.skipToGroupEnd()
      }

  }) as Function2<Composer, Int, Unit>

  public fun `getLambda_1$impl_googlePlayRelease`(): Function2<Composer, Int, Unit> = lambda_1
}
