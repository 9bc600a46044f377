/*
 * Keeps one composable lambda that draws CardStateInfoComponent for a fixed CardStateInfoModel.
 * The lambda is created once at object initialization and returned unchanged by its getter.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformation
import com.dravilor.mobile.f_credit_card.dialog.CardStateInfoModel

object `ComposableSingletons$CardStateInfoComponentKt` {
  @JvmField
  var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-887751799,

      false, { it: Composer, changed: Int ->
      sourceInformation(it, "C54@1962L246:CardStateInfoComponent.kt#eo1wft")
      if ((changed and 0xb) != 2 || !it.skipping) {
          // The model uses the same string resource for its first and third arguments, with an
          // outlined drawable between them. Every run of the lambda therefore passes identical
          // inputs.
          CardStateInfoComponentKt.CardStateInfoComponent(CardStateInfoModel(
              com.dravilor.mobile.cardList.shared.R.string.hidden,
              com.dravilor.mobile.f_credit_card.R.drawable.ic_main_outlined,
              com.dravilor.mobile.cardList.shared.R.string.hidden
          ), it, 0)
      } else {
          it.skipToGroupEnd()
      }

  }) as Function2<Composer, Int, Unit>

  public fun `getLambda_1$impl_googlePlayRelease`(): Function2<Composer, Int, Unit> = lambda_1
}
