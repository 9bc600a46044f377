/*
 * Defines the Dagger component for the card list dialog feature. It is built from the dependencies
 * the host provides, plus the feature and view model modules. It exposes the feature's public API
 * and injects the dialog activity. Each call to initAndGet builds a new instance, so the holder
 * object keeps one and reuses it.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.di.components

import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureDependencies
import com.dravilor.mobile.feature_card_list_dialog.impl.di.modules.CardListDialogFeatureModule
import com.dravilor.mobile.feature_card_list_dialog.impl.di.modules.ViewModelModule
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.CardListDialogActivity
import dagger.Component
import javax.inject.Singleton

@Component(
    dependencies = [CardListDialogFeatureDependencies::class],
    modules = [CardListDialogFeatureModule::class, ViewModelModule::class]
)
@Singleton
internal abstract class CardListDialogFeatureComponent : CardListDialogFeatureApi {
    internal abstract fun inject(cardListDialogActivity: CardListDialogActivity)

    companion object {
        fun initAndGet(cardListDialogFeatureDependencies: CardListDialogFeatureDependencies): CardListDialogFeatureComponent {
            return DaggerCardListDialogFeatureComponent.builder()
                .cardListDialogFeatureDependencies(cardListDialogFeatureDependencies)
                .build()
        }
    }
}
