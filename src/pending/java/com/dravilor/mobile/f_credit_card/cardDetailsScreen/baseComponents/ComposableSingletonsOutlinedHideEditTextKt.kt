/*
 * Holds two composable lambdas that draw OutlinedHideEditText with the card-number label. The
 * first passes a masked number, false and a null transformation. The second passes a full number,
 * true and VisualTransformation.None, so the text is shown as entered. Both are created once and
 * read through their fields or getters.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.text.input.VisualTransformation

object `ComposableSingletons$OutlinedHideEditTextKt` {
  @JvmField
  var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(577380926,

      false, {
      it: Composer, changed: Int ->
      sourceInformation(it, "C77@3091L73:OutlinedHideEditText.kt#eo1wft")
      if ((changed and 0xb) != 2 || !it.skipping) {
          OutlinedHideEditTextKt.OutlinedHideEditText(null, "Номер карты",
              "**** **** **** 1456", false, null, it, 432, 25)
      } else {
          it.skipToGroupEnd()
      }

  }) as Function2<Composer, Int, Unit>
  @JvmField
  var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-353953416,

      false, {
      it: Composer, changed: Int ->
      sourceInformation(it, "C85@3264L193:OutlinedHideEditText.kt#eo1wft")
      // Uses the same skip rule as lambda_1, and the two lambdas differ only in the arguments they
      // pass.
      if ((changed and 0xb) != 2 || !it.skipping) {
          OutlinedHideEditTextKt.OutlinedHideEditText(null, "Номер карты",
              "4023 4023 4023 1456", true, VisualTransformation.None, it, 28080, 1)
      } else {
          it.skipToGroupEnd()
      }

  }) as Function2<Composer, Int, Unit>

  public fun `getLambda_1$impl_googlePlayRelease`(): Function2<Composer, Int, Unit> = lambda_1

  public fun `getLambda_2$impl_googlePlayRelease`(): Function2<Composer, Int, Unit> = lambda_2
}
