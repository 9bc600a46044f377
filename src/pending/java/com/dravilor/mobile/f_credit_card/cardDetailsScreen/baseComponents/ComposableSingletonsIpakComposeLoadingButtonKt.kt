/*
 * Provides one composable lambda that draws IpakComposeLoadingButton labelled Continue, with a
 * click handler that does nothing. The handler is kept in the composition, so later recompositions
 * pass the same instance.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformation

object `ComposableSingletons$IpakComposeLoadingButtonKt` {
  @JvmField
  var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1662641925,

      false, {
      it: Composer, changed: Int ->
      sourceInformation(it, "C122@4439L2,119@4332L119:IpakComposeLoadingButton.kt#eo1wft")
      if ((changed and 0xb) != 2 || !it.skipping) {
          // Remembered no-op click handler
          it.startReplaceGroup(-1967805302)
          sourceInformation(it, "CC(remember):IpakComposeLoadingButton.kt#9igjgp")
          // On first composition rememberedValue returns Composer.Empty, so the empty lambda is
          // created and stored. On later runs the stored lambda is read back.
          var remembered = it.rememberedValue()
          if (remembered == Composer.Empty) {
              remembered = {}
              it.updateRememberedValue(remembered)
          }
          val onClick = remembered as Function0<Unit>
          // Closes the replace group opened above, and this must happen before the button is
          // drawn.
          it.endReplaceGroup()
              IpakComposeLoadingButtonKt.IpakComposeLoadingButton(null, "Continue", false,
            true, onClick, it, 27696, 5)
      } else {
          it.skipToGroupEnd()
      }

  }) as Function2<Composer, Int, Unit>

  public fun `getLambda_1$impl_googlePlayRelease`(): Function2<Composer, Int, Unit> = lambda_1
}
