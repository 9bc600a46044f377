/*
 * Holds two composable lambdas that both draw CardStateErrorMessage with the same sample text. The
 * first wraps the text in MessageStateCards.ErrorMessage and the second in WarningMessage. Each
 * lambda is built once, when the object initializes, and is reached through its @JvmField or the
 * matching getter.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformation

object `ComposableSingletons$CardStateErrorMessageKt` {
  @JvmField
  var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1388954225,

      false, { it: Composer, changed: Int ->
      sourceInformation(it, "C44@1669L160:CardStateErrorMessage.kt#eo1wft")
      // Draws only when the change flags masked with 0xb differ from 2 or the composer is not
      // skipping. Otherwise skipToGroupEnd keeps the group's earlier content.
      if ((changed and 0xb) != 2 || !it.skipping) {
          CardStateErrorMessageKt.CardStateErrorMessage(null,
              MessageStateCards.ErrorMessage("Все входящие и исходящие средства " +
              "заморожены, одним словом заблокировано пользователем"), it, 0, 1)
      } else {
          it.skipToGroupEnd()
      }

  }) as Function2<Composer, Int, Unit>
  @JvmField
  var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(2078091555,

      false, { it: Composer, changed: Int ->
      sourceInformation(it, "C52@1931L162:CardStateErrorMessage.kt#eo1wft")
      // Uses the same skip rule as lambda_1, and only the message type passed differs.
      if ((changed and 0xb) != 2 || !it.skipping) {
          CardStateErrorMessageKt.CardStateErrorMessage(null,
              MessageStateCards.WarningMessage("Все входящие и исходящие средства заморожены," +
              " одним словом заблокировано пользователем"), it, 0, 1)
      } else {
          it.skipToGroupEnd()
      }

  }) as Function2<Composer, Int, Unit>

  public fun `getLambda_1$impl_googlePlayRelease`(): Function2<Composer, Int, Unit> = lambda_1

  public fun `getLambda_2$impl_googlePlayRelease`(): Function2<Composer, Int, Unit> = lambda_2
}
