/*
 * Keeps two composable lambdas that draw InquiryTopBar with do-nothing actions: one passes true as
 * its first argument and the other passes false. Each lambda first checks the changed flags and,
 * when the composer allows skipping, jumps to the end of its group. Otherwise it fetches two empty
 * callbacks from remembered slots, creating them if needed, and passes them in. Because the
 * callbacks are remembered, every recomposition hands InquiryTopBar the same two lambda instances
 * rather than new ones.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformation

internal object `ComposableSingletons$InquiryTopBarKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1128443872, false, {
      composer: Composer, changed: Int ->
    sourceInformation(composer, "C46@1439L2,47@1472L2,44@1361L123:InquiryTopBar.kt#e7p6d8")
    if (changed and 0b1011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // No-op callbacks remembered across recompositions
      composer.startReplaceGroup(335206193)
      sourceInformation(composer, "CC(remember):InquiryTopBar.kt#9igjgp")
      // rememberedValue returns Composer.Empty only while this slot has never been written, so the
      // empty lambda is made on the first composition and stored, and later passes read the same
      // one back.
      var firstAction = composer.rememberedValue()
      if (firstAction == Composer.Empty) {
        firstAction = {}
        composer.updateRememberedValue(firstAction)
      }
      composer.endReplaceGroup()
      // A second replace group with its own key keeps this callback in a separate slot from
      // firstAction.
      composer.startReplaceGroup(335207249)
      sourceInformation(composer, "CC(remember):InquiryTopBar.kt#9igjgp")
      var secondAction = composer.rememberedValue()
      if (secondAction == Composer.Empty) {
        secondAction = {}
        composer.updateRememberedValue(secondAction)
      }
      composer.endReplaceGroup()
      // The casts restore the function type, which was lost when the value came back as an untyped
      // remembered value.
      InquiryTopBarKt.InquiryTopBar(true, firstAction as () -> Unit, secondAction as () -> Unit, composer, 438, 0)
    }
  }) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1886893756, false, {
      composer: Composer, changed: Int ->
    sourceInformation(composer, "C58@1686L2,59@1719L2,56@1607L124:InquiryTopBar.kt#e7p6d8")
    if (changed and 0b1011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(1842765906)
      sourceInformation(composer, "CC(remember):InquiryTopBar.kt#9igjgp")
      var firstAction = composer.rememberedValue()
      if (firstAction == Composer.Empty) {
        firstAction = {}
        composer.updateRememberedValue(firstAction)
      }
      composer.endReplaceGroup()
      composer.startReplaceGroup(1842766962)
      sourceInformation(composer, "CC(remember):InquiryTopBar.kt#9igjgp")
      var secondAction = composer.rememberedValue()
      if (secondAction == Composer.Empty) {
        secondAction = {}
        composer.updateRememberedValue(secondAction)
      }
      composer.endReplaceGroup()
      // Same as lambda_1 except that the first argument is false.
      InquiryTopBarKt.InquiryTopBar(false, firstAction as () -> Unit, secondAction as () -> Unit, composer, 438, 0)
    }
  }) as Function2<Composer, Int, Unit>
}
