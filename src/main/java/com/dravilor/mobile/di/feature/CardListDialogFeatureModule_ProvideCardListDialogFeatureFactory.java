/*
 * Builds the CardListDialogFeatureApi by calling provideCardListDialogFeature on the stored
 * CardListDialogFeatureModule. get() first resolves the dependencies provider, whose type is the
 * one the sibling dependencies factory produces, then passes that value to the module through the
 * static method, so every get() triggers a fresh module call.
 */
package com.dravilor.mobile.di.feature;

import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi;
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardListDialogFeatureModule_ProvideCardListDialogFeatureFactory implements Factory<CardListDialogFeatureApi> {
  private final CardListDialogFeatureModule module;

  private final Provider<CardListDialogFeatureDependencies> dependenciesProvider;

  public CardListDialogFeatureModule_ProvideCardListDialogFeatureFactory(
      CardListDialogFeatureModule module,
      Provider<CardListDialogFeatureDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CardListDialogFeatureApi get() {
    return provideCardListDialogFeature(module, dependenciesProvider.get());
  }

  public static CardListDialogFeatureModule_ProvideCardListDialogFeatureFactory create(
      CardListDialogFeatureModule module,
      Provider<CardListDialogFeatureDependencies> dependenciesProvider) {
    return new CardListDialogFeatureModule_ProvideCardListDialogFeatureFactory(module, dependenciesProvider);
  }

  public static CardListDialogFeatureApi provideCardListDialogFeature(
      CardListDialogFeatureModule instance, CardListDialogFeatureDependencies dependencies) {
    // A null return from the module method raises NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCardListDialogFeature(dependencies));
  }
}
