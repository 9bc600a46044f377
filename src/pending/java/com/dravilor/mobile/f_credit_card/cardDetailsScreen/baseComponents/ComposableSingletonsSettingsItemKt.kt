/*
 * Supplies one composable lambda that draws SettingsItem for a sample CardActionModel, paired with
 * a click handler that ignores the clicked item. The model and its parts are rebuilt on every run
 * of the lambda. The handler is remembered, so recompositions pass the same instance.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.sourceInformation
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.LinksModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionTypeModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionModel
import com.aldavik.bd_ui.model.domain.rendering.Rendering

object `ComposableSingletons$SettingsItemKt` {
  @JvmField
  var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(210532041,

      false, { it: Composer, changed: Int ->
      sourceInformation(it, "C71@2868L12,55@2247L633:SettingsItem.kt#eo1wft")
      if ((changed and 0xb) != 2 || !it.skipping) {
          // The action target, the icon links and several model strings are empty. Only the two
          // Russian sample texts and the two true flags carry values.
          val action = ActionModel(ActionTypeModel.DEEPLINK, "")
          val icon = IconResourceModel(links = LinksModel("", ""))
          val rendering = Rendering.default()
          val item = CardActionModel("", "", icon, "Заморозить карту", "Информация в двух словах, что то короткое и" +
              " при этом понятное", "", true, true, action, rendering)
          // Remembered no-op click handler
          it.startReplaceGroup(2040785867)
          sourceInformation(it, "CC(remember):SettingsItem.kt#9igjgp")
          // First composition sees Composer.Empty and stores the ignoring lambda, and later runs
          // reuse it. SettingsItem therefore receives a stable onClick.
          var remembered = it.rememberedValue()
          if (remembered == Composer.Empty) {
              remembered = { _: CardActionModel -> }
              it.updateRememberedValue(remembered)
          }
          val onClick = remembered as Function1<CardActionModel, Unit>
          it.endReplaceGroup()
          SettingsItemKt.SettingsItem(item, onClick, it, 56)
      } else {
          it.skipToGroupEnd()
      }

  }) as Function2<Composer, Int, Unit>

  public fun `getLambda_1$impl_googlePlayRelease`(): Function2<Composer, Int, Unit> = lambda_1
}
