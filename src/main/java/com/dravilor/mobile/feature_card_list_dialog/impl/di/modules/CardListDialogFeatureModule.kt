/*
 * Binds the feature's interfaces to their implementations, so Dagger injects the concrete starter
 * and the valid cards use case wherever those interfaces are requested.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.di.modules

import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureStarter
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureStarterImpl
import com.dravilor.mobile.feature_card_list_dialog.impl.domain.GetValidCardsUseCase
import com.dravilor.mobile.feature_card_list_dialog.impl.domain.GetValidCardsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface CardListDialogFeatureModule {

    @Binds
    fun provideCardListDialogFeatureStarter(cardListDialogFeatureStarter: CardListDialogFeatureStarterImpl): CardListDialogFeatureStarter

    @Binds
    fun provideGetValidCardsUseCase(impl: GetValidCardsUseCaseImpl): GetValidCardsUseCase
}
