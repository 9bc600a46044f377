/*
 * Keeps one composable lambda that shows IpakSuggestionChip with the text "Chip" as its first
 * argument. Its click handler does nothing and is remembered, so every recomposition passes the
 * same instance.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformation

internal object `ComposableSingletons$IpakSuggestionChipKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(700134713, false, {
      composer: Composer, changed: Int ->
    sourceInformation(composer, "C54@1735L2,52@1666L81:IpakSuggestionChip.kt#e7p6d8")
    if (changed and 0b1011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // No-op click handler remembered across recompositions
      composer.startReplaceGroup(27055819)
      sourceInformation(composer, "CC(remember):IpakSuggestionChip.kt#9igjgp")
      // The handler is created only while the slot still reads Composer.Empty; it is then stored
      // and read back on later passes.
      var onClick = composer.rememberedValue()
      if (onClick == Composer.Empty) {
        onClick = {}
        composer.updateRememberedValue(onClick)
      }
      composer.endReplaceGroup()
      // Only the text and the handler carry real values; the other value arguments are null or 0L.
      IpakSuggestionChipKt.IpakSuggestionChip_fWhpE4E("Chip", onClick as () -> Unit, null, 0L, null, null, composer, 54, 60)
    }
  }) as Function2<Composer, Int, Unit>
}
