/*
 * Keeps two composable lambdas for IpakTabRow. lambda_1 draws nothing: it only runs the skip
 * check, so composing it emits no content. lambda_2 lays a full-width IpakTabRow over every
 * InquiryTabs entry. It passes 0 as the third argument, along with a remembered tab handler that
 * ignores the index it receives.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Modifier
import com.dravilor.inquiry.impl.ui.models.InquiryTabs

internal object `ComposableSingletons$IpakTabRowKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-861810042, false, {
      composer: Composer, changed: Int ->
    sourceInformation(composer, "C:IpakTabRow.kt#e7p6d8")
    // There is no else branch, so this lambda produces no UI whether or not the skip happens.
    if (changed and 0b1011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(691947289, false, {
      composer: Composer, changed: Int ->
    sourceInformation(composer, "C81@2899L2,77@2740L171:IpakTabRow.kt#e7p6d8")
    if (changed and 0b1011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifier = Modifier.fillMaxWidth()
      val entries: List<InquiryTabs> = InquiryTabs.entries
      // No-op tab selection handler remembered across recompositions
      composer.startReplaceGroup(1738190999)
      sourceInformation(composer, "CC(remember):IpakTabRow.kt#9igjgp")
      // The handler is made on the first pass, when the slot reads Composer.Empty, and the same
      // instance is reused after that.
      var onTabSelected = composer.rememberedValue()
      if (onTabSelected == Composer.Empty) {
        onTabSelected = { _: Int -> }
        composer.updateRememberedValue(onTabSelected)
      }
      composer.endReplaceGroup()
      IpakTabRowKt.IpakTabRow(modifier, entries, 0, onTabSelected as (Int) -> Unit, composer, 3526, 0)
    }
  }) as Function2<Composer, Int, Unit>
}
