/*
 * Holds two stored composable lambdas that call CartInfoComponent with sample card data: one
 * passes a HiddenInfo state with isBackVisible true, the other a VisibleInfo state with
 * isBackVisible false.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo.state.CardInfoState
import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialModel

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$CartInfoComponentKt` {

  internal val lambda_1: (Composer, Int) -> Unit =
    composableLambdaInstance(
      1956591959,
      false,
      @Composable {
        // The hidden sample masks the number except its last four digits, which match the visible
        // sample's, and fully masks the other two fields.
        val hidden =
          CardInfoState.HiddenInfo(
            cardInfo = CardCredentialModel("************1456", "****", "***")
          )

        CartInfoComponent(state = hidden, isBackVisible = true) {}
      },
    ) as (Composer, Int) -> Unit

  internal val lambda_2: (Composer, Int) -> Unit =
    composableLambdaInstance(
      292771929,
      false,
      @Composable {
        val visible =
          CardInfoState.VisibleInfo(
            cardInfo = CardCredentialModel("1234567891231456", "1232", "123")
          )

        CartInfoComponent(state = visible, isBackVisible = false) {}
      },
    ) as (Composer, Int) -> Unit
}
