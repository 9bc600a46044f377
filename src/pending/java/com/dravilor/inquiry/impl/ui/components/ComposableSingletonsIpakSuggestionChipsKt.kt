/*
 * Keeps two composable lambdas that show IpakSuggestionChips across the full width. Both offer
 * every DateRangeOption as a choice and use a selection handler that ignores its argument. The
 * lambdas differ only in the third argument: lambda_1 passes null, and lambda_2 passes
 * DateRangeOption.SemiAnnual as a ChipOption. In both, the handler comes from a remembered slot,
 * so recompositions reuse one instance instead of making a new lambda on each pass.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Modifier
import com.dravilor.inquiry.impl.ui.models.ChipOption
import com.dravilor.inquiry.impl.ui.models.DateRangeOption

internal object `ComposableSingletons$IpakSuggestionChipsKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1584221723, false, {
      composer: Composer, changed: Int ->
    sourceInformation(composer, "C49@1748L2,46@1601L159:IpakSuggestionChips.kt#e7p6d8")
    if (changed and 0b1011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifier = Modifier.fillMaxWidth()
      // entries lists each DateRangeOption constant in declaration order.
      val entries: List<DateRangeOption> = DateRangeOption.entries
      // No-op selection handler remembered across recompositions
      composer.startReplaceGroup(894634916)
      sourceInformation(composer, "CC(remember):IpakSuggestionChips.kt#9igjgp")
      // Composer.Empty marks a slot that has never been written, so the handler is built once and
      // then stored.
      var onSelect = composer.rememberedValue()
      if (onSelect == Composer.Empty) {
        onSelect = { _: DateRangeOption -> }
        composer.updateRememberedValue(onSelect)
      }
      composer.endReplaceGroup()
      IpakSuggestionChipsKt.IpakSuggestionChips(modifier, entries, null, onSelect as (DateRangeOption) -> Unit,
          composer, 3142, 4)
    }
  }) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1093643494, false, {
      composer: Composer, changed: Int ->
    sourceInformation(composer, "C62@2119L2,58@1915L216:IpakSuggestionChips.kt#e7p6d8")
    if (changed and 0b1011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifier = Modifier.fillMaxWidth()
      val entries: List<DateRangeOption> = DateRangeOption.entries
      // SemiAnnual is a ChipOption, so a DateRangeOption constant can serve as the chosen option
      // here.
      val option: ChipOption = DateRangeOption.SemiAnnual
      composer.startReplaceGroup(-1892768699)
      sourceInformation(composer, "CC(remember):IpakSuggestionChips.kt#9igjgp")
      var onSelect = composer.rememberedValue()
      if (onSelect == Composer.Empty) {
        onSelect = { _: DateRangeOption -> }
        composer.updateRememberedValue(onSelect)
      }
      composer.endReplaceGroup()
      // Called the same way as in lambda_1 except for the chosen option.
      IpakSuggestionChipsKt.IpakSuggestionChips(modifier, entries, option, onSelect as (DateRangeOption) -> Unit,
          composer, 3526, 0)
    }
  }) as Function2<Composer, Int, Unit>
}
